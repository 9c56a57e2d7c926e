/*
 * Rewrites the applArchives field of each crawl root in DMH_CRAWL_ROOT_DAT. run reads every stored
 * fragment, joins the fragments for each crawl root in IDX order, and then deletes the old rows.
 * It extracts each Name/ApplArchive pair with a regular expression and writes the joined pairs
 * back as new fragments cut by fragment. All old values are held in memory before the delete,
 * because the delete removes the only copy.
 */
package com.ibm.dmh.dbutil.tasks.v510;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.db.SQLRuntimeException;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;
import com.ibm.dmh.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.NamedNodeMap;

/**
 * Converts the applArchives crawl root field. The old value holds entries of the form
 * Name='Class1' ApplArchive='Class1'; these become a ',' separated list of name=applArchive
 * pairs, stored again in DMH_CRAWL_ROOT_DAT in fragments of at most 125 characters.
 */
public class ScanRootWasApplArchives implements ITask {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPlanTaskBody(String taskBody, NamedNodeMap elementAttrs) {
        return(taskBody);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int run(String taskBody, NamedNodeMap elementAttrs,
                   String currentStepName, String nextStepName) {

        DbResultSet rs = null;
        String sql = null;
        try {
            Map<Integer,String> oldFields = new HashMap<Integer,String>();
            Main.logln("Running task [ScanRootWasApplArchives]...");
            sql = "select CRAWL_ROOT_ID, IDX, DATA from $(SCHEMA).DMH_CRAWL_ROOT_DAT where FIELD='applArchives' order by CRAWL_ROOT_ID, IDX";
            rs = DbAdmin.query(sql);
            // Rows arrive sorted by CRAWL_ROOT_ID and then IDX, so appending DATA rebuilds each
            // value in its stored order; for example, 'ab' at IDX 0 and 'cd' at IDX 1 give 'abcd'.
            while(rs.next()) {
                Integer crawlRootId = new Integer(rs.getInt("CRAWL_ROOT_ID"));
                String s = "";
                if (oldFields.containsKey(crawlRootId))
                    s = oldFields.get(crawlRootId);
                s += rs.getString("DATA");
                oldFields.put(crawlRootId, s);
            }
            DbAdmin.close(rs);
            Main.logln("Found [" + oldFields.size() + "] fields to convert.");

            Main.executeSql("delete from $(SCHEMA).DMH_CRAWL_ROOT_DAT where FIELD='applArchives'", true, true, false);
            // Quotes may be single or double, values cannot contain either quote, and whitespace
            // must separate the two attributes; for example, Name='A' ApplArchive='a.ear' yields
            // A=a.ear.
            Pattern p = Pattern.compile("Name=['\"]([^'\"]*)['\"]\\s+ApplArchive=['\"]([^'\"]*)['\"]");

            Iterator<Integer> i = oldFields.keySet().iterator();
            while(i.hasNext()) {
                Integer crawlRootId = i.next();
                String oldData = oldFields.get(crawlRootId);
                Matcher m = p.matcher(oldData);
                List<String> l = new LinkedList<String>();
                while(m.find()) {
                    String name = m.group(1);
                    String applArchive = m.group(2);
                    l.add(name + "=" + applArchive);
                }
                @SuppressWarnings("null")
                String[] newData = fragment(StringUtils.join(l.iterator(), ',', true), 125);
                for (int j=0; j<newData.length; j++)
                    Main.executeSql("insert into $(SCHEMA).DMH_CRAWL_ROOT_DAT (CRAWL_ROOT_ID, FIELD, IDX, DATA) values (" + crawlRootId + ", 'applArchives', " + j + ", '" + newData[j] + "')", true, true, false);
            }
            Main.logln("done\n");
            return 0;
        }
        catch(SQLRuntimeException e) {
            Main.logException(e);
            Main.logln("sql=" + sql + "");
            return 2;
        }
        finally {
            DbAdmin.close(rs);
        }
    }

    /**
     *  Split up a string into fragments.
     * @param query - The input string to split into fragments.
     * @param length - The maximum length of each fragment. The last fragment
     *               may be shorter.
     * @return The array of fragments of query.
     */
    private static String[] fragment(String query, int length) {
        List<String> l = new LinkedList<String>();
        // Steps through the string one whole fragment at a time, and Math.min trims the last
        // fragment to the end of the string.
        for (int i=0; i<query.length(); i+=length) {
            int j = Math.min(i+length, query.length());
            l.add(query.substring(i, j));
        }
        return(l.toArray(new String[l.size()]));
    }
}
