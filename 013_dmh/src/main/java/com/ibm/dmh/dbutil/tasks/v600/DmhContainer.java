package com.ibm.dmh.dbutil.tasks.v600;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbFlags;
import com.ibm.dmh.db.DbPreparedStatement;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

/**
 * Fix up NTFS containers in DMH_CONTAINER:
 *    1. Remove a trailing '/' from container names (e.g. 'C:/' becomes 'C:').
 *    2. Replace '\' with '/' in container names and populate SHORT_NAME with
 *       the last segment of the name.
 *    3. Attach containers whose name is a path but whose PAR_CONTAINER_ID is 0
 *       to the container of the enclosing path, creating missing ones.
 * In addition, this tool populates the DMH_CONTAINER_TC table.
 */
public class DmhContainer implements ITask {

    /**
     * This class represents a path token of a path.
     */
    private static class PathToken {
        String name;     // last segment of path
        String path;     // the path up to (not including) the next '/', without a trailing '!'
        boolean isZip;   // true if this segment ended with '!'
        PathToken prev;  // token of the enclosing path
        PathToken next;  // token of the next longer path
        int containerId;

        /**
         * Parse given path into tokens.
         */
        public PathToken(String p, int i) {
            // i is the index of the '/' that starts this segment, or 0 for the first. Example
            // "C:/a/b.jar!/c" gives tokens "C:", "C:/a", "C:/a/b.jar" (isZip) and "C:/a/b.jar!/c"
            // (name "c").
            int nextSlash = p.indexOf('/', i+1);
            path = p.substring(0, (nextSlash==-1) ? p.length() : nextSlash);
            isZip = path.endsWith("!");
            path = isZip ? path.substring(0, path.length()-1) : path;
            name = path.substring(path.lastIndexOf('/')+1);
            if (nextSlash != -1) {
                // The whole chain is built eagerly, one recursion level per '/'.
                next = new PathToken(p, nextSlash);
                next.prev = this;
            }
        }
    }

    public static void main(String[] args) {
        String c = "C:/";
        System.err.println(c.substring(0, c.length()-1));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPlanTaskBody(String taskBody, NamedNodeMap elementAttrs) {
        return taskBody;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int run(String taskBody, NamedNodeMap elementAttrs, String currentStepName, String nextStepName) {
        DbResultSet rs = null;
        DbPreparedStatement ps = null;

        try {
            Main.logln("Running task [DmhContainer]...");

            // Strip the trailing '/' from NTFS container names
            Main.logln("Removing extraneous '/' characters from the end of paths (i.e. 'C:/')");
            ps = DbAdmin.getPreparedStatement(DbFlags.LOCK | DbFlags.ABEC, "update $(SCHEMA).DMH_CONTAINER set CONTAINER_NAME=? where CONTAINER_ID=?");
            for (Object[] r :  DbAdmin.query("select CONTAINER_ID, CONTAINER_NAME from $(SCHEMA).DMH_CONTAINER where CONTAINER_TYPE_CD='NTFS' and CONTAINER_NAME like '%/'").toRows()) {
                String c = (String)r[1];
                Main.logln("Fixing container [" + c + "]");
                ps.addBatch(c.substring(0, c.length()-1), r[0]);
            }
            ps.executeBatch(true);
            DbAdmin.close(ps,rs);

            Main.logln("Populating DMH_CONTAINER.SHORT_NAME and fixing DMH_CONTAINER.CONTAINER_NAME");
            ps = DbAdmin.getPreparedStatement(DbFlags.LOCK | DbFlags.ABEC, "update $(SCHEMA).DMH_CONTAINER set CONTAINER_NAME=?, SHORT_NAME=? where CONTAINER_ID=?");
            // Selects by the resource manager's type rather than CONTAINER_TYPE_CD. Running after
            // the strip above keeps names like 'C:/' from getting an empty SHORT_NAME.
            rs = DbAdmin.query(
                      "select C.CONTAINER_ID, C.CONTAINER_NAME " +
                      "\tfrom $(SCHEMA).DMH_CONTAINER C, $(SCHEMA).DMH_RESOURCE_MNGR RM " +
                      "\twhere C.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID and RM.RESOURCE_TYPE='NTFS'");
            while(rs.next()) {
                int containerId = rs.getInt(1);
                // Example: 'C:\dir\f' is stored as 'C:/dir/f' with SHORT_NAME 'f'. A name with no
                // '/' is its own short name.
                String containerName = rs.getString(2).replace('\\', '/');
                int i = containerName.lastIndexOf('/');
                String shortName = ((i == -1) ? containerName : containerName.substring(i+1));
                ps.addBatch(containerName, shortName, containerId);
            }
            ps.executeBatch(true);
            DbAdmin.close(ps,rs);

            Main.logln("Fixing non-root containers with PAR_CONTAINER_ID == 0");
            // Every placeholder container created below is attached to this one resource manager.
            int rmId = DbAdmin.query("select RESOURCE_MNGR_ID from $(SCHEMA).DMH_RESOURCE_MNGR where RESOURCE_TYPE='NTFS' fetch first 1 row only").toSingleInt();
            for (int siteId : DbAdmin.query("select distinct SITE_ID from $(SCHEMA).DMH_CONTAINER where CONTAINER_TYPE_CD='NTFS'").toInts()) {
                // Processed per site because the enclosing containers are looked up by name within
                // a SITE_ID. Names without '/' are roots and keep parent 0.
                rs = DbAdmin.query(
                        "select C.CONTAINER_ID, C.CONTAINER_NAME " +
                        "\tfrom $(SCHEMA).DMH_CONTAINER C, $(SCHEMA).DMH_RESOURCE_MNGR RM " +
                        "\twhere C.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID and RM.RESOURCE_TYPE='NTFS' and C.SITE_ID=" + siteId + " and C.PAR_CONTAINER_ID=0 and C.CONTAINER_NAME like '%/%'" );
                while(rs.next()) {
                    int containerId = rs.getInt(1);
                    String containerName = rs.getString(2);
                    Main.logln("Fixing container [" + containerName + "] in site [" + siteId + "]");
                    // Walk the enclosing paths of the container name; a segment ending with '!' is an archive.
                    for (PathToken p = new PathToken(containerName,0); p != null; p=p.next) {
                        if (p.next == null) {
                            // the container of the enclosing path becomes the parent of the leaf
                            DbAdmin.update(DbFlags.REUSABLE | DbFlags.AC, "update $(SCHEMA).DMH_CONTAINER set PAR_CONTAINER_ID=? where CONTAINER_ID=?", p.prev==null?0:p.prev.containerId, containerId);
                        } else {
                            // look up the container of this enclosing path
                            p.containerId = DbAdmin.query(DbFlags.REUSABLE, "select CONTAINER_ID from $(SCHEMA).DMH_CONTAINER where CONTAINER_NAME=? and SITE_ID=?", p.path, siteId).toSingleInt();
                            // The code treats -1 as no row found for this path in the site.
                            if (p.containerId == -1) {
                                // create a placeholder container for the missing path
                                p.containerId = DbAdmin.getPkGenerator("DMH_CONTAINER", "CONTAINER_ID").getKey();
                                Main.logln("Inserting container [" + p.path + "], id=[" + p.containerId + "], siteId=[" + siteId + "]");
                                // The placeholder gets type ARC for a segment ending in '!' and
                                // NTFS otherwise. Its parent is the enclosing token's id (0 at the
                                // top), and it takes this token's path and name.
                                DbAdmin.update(DbFlags.REUSABLE | DbFlags.AC,
                                        "insert into $(SCHEMA).DMH_CONTAINER values (?, ?, ?:4, ?, ?:1, ?, current timestamp, ?, substr(user, 1, 8), ?, ?, current timestamp, current timestamp, ?, ?)",
                                        p.containerId,0,(p.isZip?"ARC":"NTFS"),p.prev==null?0:p.prev.containerId,"I",rmId,1000001,siteId,0,p.path,p.name);
                            }
                        }
                    }
                }
            }
            DbAdmin.close(rs);

            // Fill DMH_CONTAINER_TC: ancestor rows up to depth 20, then a depth 0 row for each container
            Main.logln("Populating DMH_CONTAINER_TC");
            ps = DbAdmin.getPreparedStatement(DbFlags.LOCK | DbFlags.ABEC,
                    "insert into $(SCHEMA).DMH_CONTAINER_TC (CONTAINER_ID, DESC_CONTAINER_ID, DEPTH) values (?, ?, ?)");
            // Depth 1 pairs each NTFS container with its direct parent, and each recursion adds
            // one level. The depth limit of 20 stops the recursion, so ancestors further up get no
            // row. Example: A>B>C yields (A,B,1), (B,C,1) and (A,C,2). Pairs already in
            // DMH_CONTAINER_TC are skipped, so a rerun adds no duplicates.
            rs = DbAdmin.query(
                    "\twith DESCENDANTS(PARENT, CHILD, DEPTH) as (" +
                    "\t\tselect C.PAR_CONTAINER_ID, C.CONTAINER_ID, 1" +
                    "\t\t\tfrom $(SCHEMA).DMH_CONTAINER C, $(SCHEMA).DMH_RESOURCE_MNGR RM " +
                    "\t\t\twhere PAR_CONTAINER_ID<>0 and C.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID and RM.RESOURCE_TYPE='NTFS'" +
                    "\t\tunion all " +
                    "\t\tselect D.PARENT, C.CONTAINER_ID, D.DEPTH+1" +
                    "\t\t\tfrom DESCENDANTS D, $(SCHEMA).DMH_CONTAINER C" +
                    "\t\t\twhere D.CHILD=C.PAR_CONTAINER_ID " +
                    "\t\t\tand D.DEPTH<20 " +
                    "\t) " +
                    "\tselect D.PARENT, D.CHILD, D.DEPTH" +
                    "\t\tfrom DESCENDANTS D" +
                    "\t\twhere not exists " +
                    "\t\t\t(select 1 " +
                    "\t\t\t\tfrom $(SCHEMA).DMH_CONTAINER_TC TC" +
                    "\t\t\t\twhere D.PARENT=TC.CONTAINER_ID " +
                    "\t\t\t\tand D.CHILD=TC.DESC_CONTAINER_ID)");
            while(rs.next()) {
                ps.addBatch(rs.getInt(1), rs.getInt(2), rs.getInt(3));
            }
            DbAdmin.close(rs);
            // Adds the depth 0 self row for each NTFS container that lacks one. It goes into the
            // same batch as the ancestor rows.
            rs = DbAdmin.query(
                    " select C.CONTAINER_ID " +
                    " \tfrom $(SCHEMA).DMH_CONTAINER C, $(SCHEMA).DMH_RESOURCE_MNGR RM " +
                    "\t\twhere C.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID and RM.RESOURCE_TYPE='NTFS' " +
                    "\t\tand not exists (select 1 from $(SCHEMA).DMH_CONTAINER_TC TC2 where TC2.CONTAINER_ID=C.CONTAINER_ID and TC2.DEPTH=0)");
            while(rs.next()) {
                ps.addBatch(rs.getInt(1), rs.getInt(1), 0);
            }
            ps.executeBatch(true);
            DbAdmin.close(ps,rs);

            Main.logln("done\n");
            return 0;
        } catch (Exception e) {
            Main.logException(e);
            return 2;
        }
    }
}
