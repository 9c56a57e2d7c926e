/*
 * Checks StringUtils splitting and joining: empty parts at the ends, separators escaped by a
 * backslash or quoted, join-then-split round trips, and splitting on whitespace with double-quoted
 * groups.
 */
package com.ibm.dmh.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void splitAndJoin() {
        // A separator at the end gives a trailing empty part, and one at the start gives a leading
        // empty part.
        assertArrayEquals(new String[] {"v311.100", ""}, StringUtils.split("v311.100-", '-'));
        assertArrayEquals(new String[] {"", "v311.1"}, StringUtils.split("-v311.1", '-'));
        assertArrayEquals(new String[] {"17", "0", "2"}, StringUtils.split("17.0.2", '.'));
        // With the flag set, a ';' inside single quotes or after a backslash does not split. The
        // backslash before ';' is dropped, the one in x\y is kept, and the newline after the last
        // ';' stays as a part of its own.
        assertArrayEquals(new String[] {"insert into T values ('a;b')", " x\\y;z", "\n"},
            StringUtils.split("insert into T values ('a;b'); x\\y\\;z;\n", ';', true));
        // Escaped joining puts a backslash before each separator inside a value and writes null as
        // the text "null".
        String joined = StringUtils.join(new Object[] {"a,b", 1, null}, ',', true);
        assertEquals("a\\,b,1,null", joined);
        assertArrayEquals(new String[] {"a,b", "1", "null"}, StringUtils.split(joined, ',', true));
        String[] values = {"D:\\ears\\", "it's", "b"};
        assertArrayEquals(values, StringUtils.split(StringUtils.join(values, ',', true), ',', true));
        assertEquals("1,2", StringUtils.join(new int[] {1, 2}, ","));
        // A run of spaces counts as one separator, double quotes keep "db user" together, and ""
        // gives an empty value.
        assertArrayEquals(new String[] {"-user", "db user", "-pw", ""},
            StringUtils.splitQuoted("-user  \"db user\" -pw \"\"", ' '));
    }
}
