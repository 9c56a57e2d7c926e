/*
 * Each test calls a class's static main with no arguments and checks what it prints. Before each
 * test, System.out and System.err are pointed at one buffer, and afterwards they are restored.
 * lines() trims the buffer and splits it at any line break.
 */
package com.ibm.dmh.dbutil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.db.SqlUtils;
import com.ibm.dmh.dbutil.tasks.v420.CqQueryUpdate;
import com.ibm.dmh.dbutil.tasks.v600.DmhContainer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The small mains of dbutil's classes, which print what they compute. */
class SmallMainsTest {

    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    /**
     * Both streams share this buffer, so anything a main prints to stderr also shows up in the
     * asserted text.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeEach
    void capture() {
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
    }

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    private String[] lines() {
        return printed.toString().trim().split("\\R");
    }

    @Test
    void sqlUtilsPrintsTheTypeOfVarchar() {
        SqlUtils.main(new String[0]);
        // 12 is the value of java.sql.Types.VARCHAR.
        assertEquals("12", printed.toString().trim());
    }

    @Test
    void cqQueryUpdatePrintsTheFragments() {
        CqQueryUpdate.main(new String[0]);
        String[] l = lines();
        // Eleven lines, where the first is 0123456789 and the last is 0.
        assertEquals(11, l.length);
        assertEquals("0123456789", l[0]);
        assertEquals("0", l[10]);
    }

    @Test
    void dmhContainerPrintsAPathWithoutItsSlash() {
        DmhContainer.main(new String[0]);
        assertEquals("C:", printed.toString().trim());
    }
}
