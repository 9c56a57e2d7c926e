/*
 * Runs the string utility's main method with standard output sent to a buffer and checks the four
 * printed lines. The last line is empty because the output ends with a line separator.
 */
package com.ibm.dmh.programModel.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class DmhStringTest {

    @Test
    void mainStripsTheNeedleFromBothEnds() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            DmhString.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(String.join(System.lineSeparator(), "'This is a strip test'", "This is a strip test",
                "is is a strip test'", ""), buffer.toString());
    }
}
