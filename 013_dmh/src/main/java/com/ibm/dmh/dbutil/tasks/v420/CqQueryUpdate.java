/*
 * Copies each stored custom query into numbered pieces and then blanks the original text. `run`
 * reads CQ_ID and QUERY from every DMH_CUSTOM_QUERY row. `fragment` cuts each query into
 * 250-character pieces, and each piece becomes one DMH_CQ_QUERY row. Only after all rows are
 * copied is QUERY set to '' across the table. It returns 0 on success, or 2 when an
 * SQLRuntimeException is caught.
 */
package com.ibm.dmh.dbutil.tasks.v420;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.db.SQLRuntimeException;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;

public class CqQueryUpdate implements ITask {
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.dmh.dbutil.tasks.ITask#getPlanTaskBody(java.lang.String,
     * org.w3c.dom.NamedNodeMap)
     */
    public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
        return taskBody;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.dmh.dbutil.tasks.ITask#run(java.lang.String, org.w3c.dom.NamedNodeMap, java.lang.String,
     *      java.lang.String)
     */
    public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName) {
        DbResultSet rs = null;
        String sql = null;

        try {
            Main.logln("Running task [CqQueryUpdate]...");

            sql = "select CQ_ID, QUERY from $(SCHEMA).DMH_CUSTOM_QUERY";
            rs = DbAdmin.query(sql, new Object[] {});
            while (rs.next()) {
                int cqId = rs.getInt("CQ_ID");
                String query = rs.getString("QUERY");
                // A 600-character query gives pieces 0-249, 250-499 and 500-599, stored as
                // FRAGMENT_ID 1, 2 and 3. An empty query gives no pieces, so it gets no
                // DMH_CQ_QUERY rows.
                String[] queryFrags = fragment(query, 250);
                for (int i = 0; i < queryFrags.length; i++) {
                    Main.executeSql("insert into $(SCHEMA).DMH_CQ_QUERY (CQ_ID, FRAGMENT_ID, FRAGMENT) values ("
                            + cqId + ", " + (i + 1) + ", '"
                            + escapeLiteral(queryFrags[i]) + "')", false, false, false);
                }
            }

            DbAdmin.close(new Object[] { rs });

            // This runs only after every fragment is inserted, because clearing first would leave
            // nothing to copy.
            Main.executeSql("update $(SCHEMA).DMH_CUSTOM_QUERY set QUERY=''", true, true, false);

            Main.logln("done\n");
            return 0;
        } catch (SQLRuntimeException e) {
            Main.logException(e);
            // `sql` still holds the select statement here, even when an insert failed.
            Main.logln("sql=" + sql + "");
            return 2;
        }
        finally {
            DbAdmin.close(new Object[] { rs });
        }
    }


    // doubles single quotes so the value can be placed inside an SQL string literal
    private static String escapeLiteral(String s) {
        return s == null ? "" : s.replace("'", "''");
    }

    // splits the query into consecutive pieces of at most the given length
    private static String[] fragment(String query, int length) {
        List<String> l = new LinkedList<String>();
        for (int i = 0; i < query.length(); i += length) {
            // Math.min clamps the last piece, so a 25-character string with length 10 yields 0-9,
            // 10-19 and 20-24.
            int j = Math.min(i + length, query.length());
            l.add(query.substring(i, j));
        }
        return l.toArray(new String[l.size()]);
    }

    /**
     * A standalone check that prints each 10-character piece of a sample string on its own line.
     */
    public static void main(String[] args) {
        String query = "01234567890123456789012345678901234567890123456789012345678901234567890123456789012345678901234567890";
        String[] frags = fragment(query, 10);
        for (int i = 0; i < frags.length; i++) {
            System.out.println(frags[i]);
        }
    }

}
