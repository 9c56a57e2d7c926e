/*
 * Checks DbMetaData.compareTo, which lists the differences between the schema read from one XML
 * file and the schema an expected file describes. read writes each XML text to a file in a
 * temporary directory and loads it with schema "DMH". EXPECTED is the reference schema for both
 * tests and includes optional tables, columns and indexes. One test compares a formatVersion 2
 * file and checks each message. The other reads a file without formatVersion, written with numeric
 * column types and sizes, and expects no message at all.
 */
package com.ibm.dmh.db;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The comparison of a schema with the one a verify file expects. */
class DbMetaDataTest {

    @TempDir
    Path dir;

    private DbMetaData read(String name, String xml) throws Exception {
        // Each file gets its own name in the JUnit temporary directory, so a test's two files
        // never overwrite each other.
        File f = dir.resolve(name).toFile();
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return new DbMetaData(f, "DMH");
    }

    /**
     * Items marked optional are not reported when absent: the first test's actual schema lacks
     * MAYBE, GONE, T1_IX2 and T4, and none of them appears among the expected messages.
     */
    private static final String EXPECTED = "<DbMetaData desc='expected' formatVersion='2'>"
        + "<Table name='T1' pk='ID' type='T'>"
        + "<Column name='ID' type='INTEGER'/>"
        + "<Column name='NAME' type='VARCHAR(20)' default=''/>"
        + "<Column name='NOTE' type='VARCHAR(50)' nullable='true'/>"
        + "<Column name='OLD' type='INTEGER'/>"
        + "<Column name='MAYBE' type='INTEGER' default='0' optional='true'/>"
        + "<Column name='GONE' type='INTEGER' optional='true'/>"
        + "<Index name='T1_IX' colTokens='NAME-A'/>"
        + "<Index name='T1_IX2' colTokens='NOTE-A' optional='true'/>"
        + "<Trigger name='T1_TR' type='D' targets='T2-D'/>"
        + "</Table>"
        + "<Table name='T3' pk='' type='T'/>"
        + "<Table name='T4' pk='' type='T' optional='true'/>"
        + "</DbMetaData>";

    @Test
    void compareReportsEachDifference() throws Exception {
        DbMetaData actual = read("actual.xml", "<DbMetaData desc='actual' formatVersion='2'>"
            + "<Table name='T1' pk='ID,NAME' type='T'>"
            + "<Column name='ID' type='INTEGER'/>"
            + "<Column name='NAME' type='VARCHAR(30)' default='x'/>"
            + "<Column name='NOTE' type='VARCHAR(50)'/>"
            + "<Column name='NEW' type='INTEGER'/>"
            + "<Index name='T1_IX' colTokens='NAME-D'/>"
            + "<Index name='T1_IX3' colTokens='ID-A'/>"
            + "<Trigger name='T1_TR' type='U' targets='T2-D'/>"
            + "</Table>"
            + "<Table name='T2' pk='' type='T'/>"
            + "</DbMetaData>");
        // compareTo gives no order that the test relies on, so the messages are first put into the
        // order of the fragments in sorted. NOTE has no nullable attribute in the actual file and
        // is reported as 'false'.
        assertArrayEquals(new String[] {
            "Table 'T1' primary key columns should be 'ID' but is 'ID,NAME'",
            "Column default value should be '' but is 'x' for column 'NAME' in table 'T1'.",
            "Column nullable should be 'true' but is 'false' for column 'NOTE' in table 'T1'.",
            "Column type should be 'VARCHAR(20)' but is 'VARCHAR(30)' for column 'NAME' in table 'T1'.",
            "Database is missing column 'OLD' in table 'T1'",
            "Columns on index 'T1_IX' are different.  Expected='NAME-A', actual='NAME-D'.",
            "Trigger 'T1_TR' was expected to be of type 'D' but was actually of type 'U'.",
            "Database is missing table 'T3'.",
            "Database has extra column 'NEW' in table 'T1'",
            "Database has extra index 'T1_IX3' in table 'T1'",
            "Database has extra table 'T2'.",
        }, sorted(actual.compareTo(read("expected.xml", EXPECTED))));
    }

    @Test
    void formatOneComparesNamesTypesAndKeysOnly() throws Exception {
        DbMetaData actual = read("v1.xml", "<DbMetaData desc='old'>"
            + "<Table name='T1' pk='ID' type='T'>"
            + "<Column name='ID' type='4' size='0'/>"
            + "<Column name='NAME' type='12' size='20'/>"
            + "<Column name='NOTE' type='12' size='50'/>"
            + "<Column name='OLD' type='4' size='0'/>"
            + "<Index name='T1_IX' colTokens='NAME-D'/>"
            + "<Trigger name='T1_TR' type='U' targets='T9-I'/>"
            + "</Table>"
            + "<Table name='T3' pk='' type='T'/>"
            + "</DbMetaData>");
        // The empty result means the old-format file draws no message, although its index
        // direction, trigger type and targets, and column defaults differ from EXPECTED.
        assertEquals("", String.join("\n", actual.compareTo(read("expected.xml", EXPECTED))));
        // Found although both names are lower case and the table is qualified with its schema.
        assertNotNull(actual.getColumn("dmh.t1", "name"));
    }

    private static String[] sorted(String[] a) {
        // Each message is placed by the fragment it contains, in this order.
        String[] order = {"primary", "default", "nullable", "type should", "missing column", "index 'T1_IX' are",
            "Trigger", "missing table", "extra column", "extra index", "extra table"};
        String[] out = new String[a.length];
        int n = 0;
        for (String o : order) {
            for (String s : a) {
                if (s.contains(o)) {
                    out[n++] = s;
                }
            }
        }
        // A message that matches no fragment leaves n short of the message count, and the failure
        // prints every message.
        assertEquals(a.length, n, String.join("\n", a));
        return out;
    }
}
