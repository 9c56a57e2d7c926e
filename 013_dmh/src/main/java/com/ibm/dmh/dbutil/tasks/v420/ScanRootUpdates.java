/*
 * Rebuilds the field/value data of each crawl root from the ACCESS text held in DMH_CR_TEMP. `run`
 * joins each crawl root with its resource manager and its DMH_CR_TEMP row. It parses ACCESS into a
 * map whose keys depend on the resource name. It then replaces the root's DMH_CRAWL_ROOT_DAT rows
 * with one row per map entry, all at IDX 0. When the loop finishes, DMH_CR_TEMP is dropped.
 * `getToken` pulls option values from the Pvcs access text, and `escapeLiteral` makes each value
 * fit inside an SQL string literal.
 */
package com.ibm.dmh.dbutil.tasks.v420;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.db.SQLRuntimeException;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;
import com.ibm.dmh.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;

public class ScanRootUpdates implements ITask {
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
            Main.logln("Running task [ScanRootUpdates]...");

            // Because this is an inner join, a crawl root with no DMH_CR_TEMP row or no matching
            // resource manager is never visited.
            sql = "select A.CRAWL_ROOT_ID, C.FILESYSTEM_PATH, C.ACCESS, B.RESOURCE_NAME from $(SCHEMA).DMH_CRAWL_ROOT A, $(SCHEMA).DMH_RESOURCE_MNGR B, $(SCHEMA).DMH_CR_TEMP C where A.RESOURCE_MNGR_ID=B.RESOURCE_MNGR_ID and A.CRAWL_ROOT_ID=C.CRAWL_ROOT_ID";
            rs = DbAdmin.query(sql, new Object[] {});
            while (rs.next()) {
                int srId = rs.getInt(1);
                String access = rs.getString(3).trim();
                String resourceName = rs.getString(4).trim();

                // If the trimmed access is empty, the root is skipped, and its existing
                // DMH_CRAWL_ROOT_DAT rows stay as they are.
                if (!access.equals("")) {
                    Map<String, String> m = new HashMap<String, String>();
                    
                    // If the resource name matches none of these branches, the map stays empty, so
                    // the root's data rows are deleted and none are written.
                    if (resourceName.equals("FileSystem")) {
                        m.put("path", access);
                    }
                    else if (resourceName.equals("ClearCase")) {
                        m.put("viewPath", access);
                    }
                    else if (resourceName.equals("WAS4AE")
                            || resourceName.equals("WAS5")) {
                        // This info is JUST made up - this code should be REMOVED if possible
                        m.put("reuseXMLConfig", "true");
                        m.put("adminNodeName", "unknown");
                        m.put("nameServiceNode", "unknown");
                        m.put("nameServicePort", "900");
                        // Values wrapped in % are stored exactly as written; nothing here replaces
                        // them.
                        m.put("wasHome", "%wasHome%");
                        m.put("javaHome", "%javaHome%");
                        m.put("wsExtDirs", "%javaHome%\\lib;%wasHome%\\classes;%wasHome%\\lib;%wasHome%\\lib\\ext;%wasHome%\\web\\help;%db2JdbcDriverJar%");
                        m.put("dbDriverPath", "%db2JdbcDriverJar%");
                        m.put("applArchives", "");
                    }
                    else if (resourceName.equals("Pvcs")) {
                        // For "-pr C:\db -pp Proj -r 1.0 -id bob:x", this gives dbLocation
                        // "C:\db", projectName "Proj", revisionLabel "1.0" and user "bob:x". Any
                        // value containing '-' is cut short at that dash.
                        m.put("dbLocation", getToken(access, "-pr"));
                        m.put("projectName", getToken(access, "-pp"));
                        m.put("revisionLabel", getToken(access, "-r"));
                        String user = getToken(access, "-id");
                        String pw = "";
                        // The user text is split at its first colon, so "bob:x" becomes user "bob"
                        // and pw "x". Without a colon, pw stays "".
                        if (user.indexOf(':') != -1) {
                            pw = user.substring(user.indexOf(':') + 1);
                            user = user.substring(0, user.indexOf(':'));
                        }
                        m.put("user", user);
                        m.put("pw", pw);
                    }
                    else if (resourceName.equals("CVSS")) {
                        // Splitting ":pserver:anon:pw@host#2401:/repo$mod$1.2" on '$' gives the
                        // connection text, module "mod" and revision "1.2". With only two tokens,
                        // no revision is stored.
                        String [] tokens = StringUtils.split(access, '$');
                        if (tokens.length == 3) {
                            // last token is the revision - so there was a revision on the original string
                            m.put("revision", tokens[2]);
                        }
                        m.put("module", tokens[1]);
                        // The first character of the connection text is dropped before splitting
                        // on ':'. That turns the example into pserver, anon, pw@host#2401 and
                        // /repo.
                        tokens = StringUtils.split(tokens[0].substring(1),':');
                        // With fewer than four ':'-separated parts, every connection field is
                        // filled with "unknown".
                        if (tokens.length < 4) {
                            // the access string may hold a password, so it is not logged
                            Main.logln("CVSS path not valid for crawl root [" + srId + "]\n");
                            // This info is JUST made up - this code should be REMOVED if possible
                            m.put("serverType", "unknown");
                            m.put("hostname", "unknown");
                            m.put("port", "unknown");
                            m.put("user", "unknown");
                            m.put("pw", "unknown");
                            m.put("path", "unknown");
                        }
                        else {
                            m.put("serverType", tokens[0]);
                            m.put("user", tokens[1]);
                            m.put("path", tokens[3]);
                            tokens = StringUtils.split(tokens[2],'@');
                            // If the third part has no '@', the password, host and port cannot be
                            // told apart.
                            if (tokens.length < 2) {
                                Main.logln("CVSS path not valid for crawl root [" + srId + "]\n");
                                // This info is JUST made up - this code should be REMOVED if possible
                                m.put("hostname", "unknown");
                                m.put("port", "unknown");
                                m.put("pw", "unknown");
                            }
                            else {
                                m.put("pw", tokens[0]);
                                // If there is no '#', the port is stored as "0". Otherwise
                                // "host#2401" gives hostname "host" and port "2401".
                                if (tokens[1].indexOf('#') == -1) {
                                    m.put("hostname", tokens[1]);
                                    m.put("port", "0");
                                }
                                else {
                                    tokens = StringUtils.split(tokens[1], '#');
                                    m.put("hostname", tokens[0]);
                                    m.put("port", tokens[1]);
                                }
                            }
                        }
                    }

                    // Old rows are deleted first so that rerunning the task replaces the data
                    // instead of adding duplicates. The commit keeps the delete even if a later
                    // insert fails.
                    Main.executeSql("delete from $(SCHEMA).DMH_CRAWL_ROOT_DAT where CRAWL_ROOT_ID=" + srId, true, false, false);
                    DbAdmin.commit();

                    // HashMap order is not fixed, so the insert order varies from run to run; each
                    // row still uses IDX 0.
                    Iterator<String> i = m.keySet().iterator();
                    while (i.hasNext()) {
                        String field = i.next();
                        String value = m.get(field);
                        Main.executeSql("insert into $(SCHEMA).DMH_CRAWL_ROOT_DAT (CRAWL_ROOT_ID, FIELD, IDX, DATA) values ("
                                        + srId + ", '" + escapeLiteral(field) + "', 0, '"+ escapeLiteral(value) + "')", true, false, false);
                    }
                    DbAdmin.commit();
                }
            }

            // The temporary table is dropped only after every root is handled. A failure earlier
            // returns 2 and leaves it in place for a rerun.
            Main.executeSql("drop table $(SCHEMA).DMH_CR_TEMP", true, false, false);
            DbAdmin.commit();

            Main.logln("done\n");
            return 0;
        } catch (SQLRuntimeException e) {
            Main.logException(e);
            Main.logln("sql=" + sql + "");
            return 2;
        }
    }


    // doubles single quotes so the value can be placed inside an SQL string literal
    private static String escapeLiteral(String s) {
        return s == null ? "" : s.replace("'", "''");
    }


    // returns the trimmed text following tokenId up to the next '-', or "" if tokenId is absent
    private static String getToken(String s, String tokenId) {
        // For getToken("-pp Proj -r 1", "-pp"), i is 0 and the next '-' is found at 9. The text
        // between them, " Proj ", is trimmed to "Proj".
        int i = s.indexOf(tokenId);
        if (i == -1) {
            return "";
        }
        // The search starts after i so that the dash opening tokenId itself is not taken as the
        // end.
        int j = s.indexOf('-', i + 1);
        if (j == -1) {
            j = s.length();
        }
        return s.substring(i + tokenId.length(), j).trim();
    }

}
