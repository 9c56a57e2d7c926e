/*
 * Migration step that turns each FileSystem crawl root and its path into a DMH_SCAN_ROOT row and
 * commits. It then queues one DMH_ANALYSIS_QUEUE entry for every row in DMH_SCAN_ROOT at that
 * point. Any exception is logged and reported as return code 2.
 */
package com.ibm.dmh.dbutil.tasks.v600;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbFlags;
import com.ibm.dmh.db.PrimaryKeyGenerator;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

/**
 * Copies the file system crawl roots to DMH_SCAN_ROOT and queues an
 * analysis request for each scan root.
 */
public class DmhCrawlRoot implements ITask {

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
    public int run(String taskBody, NamedNodeMap elementAttrs, String thisStep, String nextStep) {
        String sql = null;

        try {
            Main.logln("Running task [DmhCrawlRoot]...");
            // On DB2 for z/OS the crawl root's own resource manager id is copied; on other
            // platforms every scan root gets resource manager id 1.
            boolean isZos = DbAdmin.getInfo().isDb2Zos();
            sql =
                    "select CR.CRAWL_ROOT_ID, CR.USERNAME, CR.DESCRIPTION, RM.SITE_ID, CRD.DATA, RM.RESOURCE_MNGR_ID " +
                    "\tfrom $(SCHEMA).DMH_CRAWL_ROOT CR, $(SCHEMA).DMH_RESOURCE_MNGR RM, $(SCHEMA).DMH_CRAWL_ROOT_DAT CRD " +
                    "\twhere CR.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID and RM.RESOURCE_NAME='FileSystem' " +
                    "and CR.CRAWL_ROOT_ID=CRD.CRAWL_ROOT_ID and CRD.FIELD='path'";
            for (Object[] r : DbAdmin.query(sql).toRows()) {
                int resourceMngrId = (isZos ? ((Integer)r[5]) : 1);
                int siteId = ((Integer)r[3]);
                // Windows separators become '/', so C:\data\src is stored as C:/data/src.
                String path = ((String)r[4]).replace('\\', '/');
                // The scan root reuses CRAWL_ROOT_ID as its ID and is set to scan archives and
                // subdirectories (1, 1), with SCAN_UT 0 and RM_URI /file.
                DbAdmin.update(DbFlags.REUSABLE,
                        "insert into $(SCHEMA).DMH_SCAN_ROOT (ID, RESOURCE_MNGR_ID, SITE_ID, SCAN_ZIPS, SCAN_SUBDIRS, SCAN_UT, RM_URI, RM_PATH, DESCRIPTION) values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        r[0], resourceMngrId, siteId, 1, 1, 0, "/file", path, r[2]);
            }
            DbAdmin.commit();

            // Queue an analysis request for every scan root.
            PrimaryKeyGenerator pkGen = DbAdmin.getPkGenerator("DMH_ANALYSIS_QUEUE", "ANALYSIS_QUEUE_ID");
            sql = "select ID from $(SCHEMA).DMH_SCAN_ROOT";
            // Reads all of DMH_SCAN_ROOT, not only the rows inserted above; each row gets a fresh
            // key from pkGen and the same constant column values.
            for (Object[] r : DbAdmin.query(sql).toRows()) {
                DbAdmin.update(DbFlags.REUSABLE, "insert into $(SCHEMA).DMH_ANALYSIS_QUEUE values (?, ?, ?, ?, ?, ?, current timestamp, ?, substr(user, 1, 8), ?)",
                        pkGen.getKey(), r[0], 0, 10, 50, 0, 2000000, "");
            }
            DbAdmin.commit();
            Main.logln("done\n");
            return 0;
        } catch (Exception e) {
            Main.logException(e);
            return 2;
        }
    }
}
