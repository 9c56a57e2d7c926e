/*
 * Migration step that deletes resource managers with CREATE_TOOL_ID 2000000, then the containers
 * left without a resource manager and every DIR and ARC container, then analysis queue entries of
 * type 21. Both container id lists are read before any container is deleted, and those deletes run
 * together as one batch.
 */
package com.ibm.dmh.dbutil.tasks.v600;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbFlags;
import com.ibm.dmh.db.DbPreparedStatement;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

/**
 * <p>
 * Remove distributed resource managers and their orphaned containers.
 * <ol>
 * <li>Resource managers created by tool 2000000.</li>
 * <li>All containers of nonexistent resource managers.</li>
 * <li>All containers of type DIR and ARC in any resource manager.</li>
 * <li>Analysis queue entries of type 21.</li>
 * </ol>
 * </p>
 */
public class DmhDistCleanup implements ITask {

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
        try {
            Main.logln("Running task [DmhDistCleanup]...");
            Main.logln("Eliminate distributed resource managers.");
            // This delete must come first, because the orphan query below finds containers whose
            // resource manager no longer exists, including those of the managers removed here.
            DbAdmin.update(DbFlags.AC,
                    "delete from $(SCHEMA).DMH_RESOURCE_MNGR where CREATE_TOOL_ID=2000000");

            DbPreparedStatement ps = DbAdmin
                    .getPreparedStatement("delete from $(SCHEMA).DMH_CONTAINER where CONTAINER_ID=?")
                    .setMaxBatchSizes(1, 1);

            Main.logln("Eliminate files and containers of non-existent resource managers.");
            int[] orphanContainerIds = DbAdmin.query(
                    "select C.CONTAINER_ID as containerId from $(SCHEMA).DMH_CONTAINER C where not exists (select 1 from $(SCHEMA).DMH_RESOURCE_MNGR RM where C.RESOURCE_MNGR_ID=RM.RESOURCE_MNGR_ID) order by containerId desc")
                    .toInts();
            // Ids are queued from highest to lowest, in the order the query returns them.
            for (int id : orphanContainerIds) {
                Integer containerId = id;
                Main.logln("Deleting container [" + containerId + "]");
                ps.addBatch(containerId);
            }

            Main.logln("Eliminate 'DIR' and 'ARC' containers.");
            int[] dirArcContainerIds = DbAdmin
                    .query("select CONTAINER_ID from $(SCHEMA).DMH_CONTAINER where CONTAINER_TYPE_CD='DIR' or CONTAINER_TYPE_CD='ARC' order by CONTAINER_ID desc")
                    .toInts();
            // A DIR or ARC container that is also orphaned appears in both lists, so its id is
            // queued twice.
            for (int id : dirArcContainerIds) {
                Integer containerId = id;
                Main.logln("Deleting container [" + containerId + "]");
                ps.addBatch(containerId);
            }

            // Container rows are deleted only here; both lists were built from the table before
            // any of these deletes ran.
            ps.executeBatch(true);
            DbAdmin.close(ps);

            Main.logln("Eliminate old distributed analysis queue entries.");
            DbAdmin.update(DbFlags.AC, "delete from $(SCHEMA).DMH_ANALYSIS_QUEUE where ANALYSIS_TYPE_CD=21");
            DbAdmin.commit();
            Main.logln("done\n");
            return 0;
        } catch (Exception e) {
            Main.logException(e);
            return 2;
        }
    }
}
