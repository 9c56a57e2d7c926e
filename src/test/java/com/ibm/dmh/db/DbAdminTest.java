/*
 * Runs DbAdmin against the JDBC driver and URL set up at the start of each test. One test checks
 * that commit fails while a prepared statement still holds batched rows. The other checks that
 * replaceVars puts in the schema for $(SCHEMA) and runs only the $(select ...) subqueries. Each
 * test ends by closing the current thread's connection.
 */
package com.ibm.dmh.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** A transaction does not end while rows of a batch are still unexecuted. */
class DbAdminTest {

    @Test
    void commitRefusesUnexecutedBatchRows() throws Exception {
        DbAdmin.initializeJdbc("jdbc:db2standin:mem:dbadmin", "dmh", "dmh", "standin.db2.Db2StandInDriver", null,
            "DMH", "UTF-8", false, 100, 100);
        DbAdmin.update("create schema DMH");
        DbAdmin.update("create table DMH.T (ID integer not null)");
        // One pass with the REUSABLE flag and one without, so both kinds of statement must block
        // commit.
        for (int flags : new int[] {DbFlags.REUSABLE, 0}) {
            DbPreparedStatement ps = DbAdmin.getPreparedStatement(flags, "insert into $(SCHEMA).T (ID) values (?)");
            // flags + 1 gives each pass its own ID value, 2 and 1.
            ps.addBatch(flags + 1);
            assertThrows(SQLRuntimeException.class, DbAdmin::commit);
            ps.executeSize = 0;
            DbAdmin.close(ps);
        }
        DbPreparedStatement ps = DbAdmin.getPreparedStatement("insert into $(SCHEMA).T (ID) values (?)");
        // executeBatch(true) runs the row that was just added.
        ps.addBatch(3).executeBatch(true);
        DbAdmin.close(ps);
        // The count is 1, from ID 3 alone: neither row batched in the loop reached the table.
        assertEquals(1, DbAdmin.query("select count(*) from $(SCHEMA).T").toSingleInt());
        DbAdmin.closeThreadConnection();
    }

    @Test
    void replaceVarsRunsOnlyDollarParenSelects() throws Exception {
        DbAdmin.initializeJdbc("jdbc:db2standin:mem:vars", "dmh", "dmh", "standin.db2.Db2StandInDriver", null,
            "DMH", "UTF-8", false, 100, 100);
        // A "$" without "(" is plain text: the later "(select ...)" stays, the "$(select ...)" is run.
        assertEquals("update DMH.T set D='US$' where ID in (select 1 from sysibm.sysdummy1) and N=2",
            DbAdmin.replaceVars("update $(SCHEMA).T set D='US$' where ID in (select 1 from sysibm.sysdummy1)"
                + " and N=$(select 2 from sysibm.sysdummy1)"));
        DbAdmin.closeThreadConnection();
    }
}
