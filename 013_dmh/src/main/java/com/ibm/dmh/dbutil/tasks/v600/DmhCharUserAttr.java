package com.ibm.dmh.dbutil.tasks.v600;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbFlags;
import com.ibm.dmh.db.PrimaryKeyGenerator;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

/**
 * <p>
 * Copy rows from DMH_USER_CHAR_ATTR to DMH_USER_ATTR. Users referenced by DMH_USER_CHAR_ATTR
 * that are missing from DMH_USER are added first, so that every row can be joined to a user id.
 * </p>
 */
public class DmhCharUserAttr implements ITask {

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
            Main.logln("Running task [DmhCharUserAttr]...");
            PrimaryKeyGenerator pkGen = DbAdmin.getPkGenerator("DMH_USER", "USER_ID");

            // Ensure all users referenced by DMH_USER_CHAR_ATTR exist in DMH_USER.
            for (Object[] r : DbAdmin.query(
                    "select distinct UCA.USER_ID from $(SCHEMA).DMH_USER_CHAR_ATTR UCA where not exists (select 1 from $(SCHEMA).DMH_USER U where UCA.USER_ID=U.USER_NAME)")
                    .toRows()) {
                // The column list is positional: DMH_USER is assumed to have exactly two columns,
                // with the id first and the name second.
                DbAdmin.update(DbFlags.REUSABLE, "insert into $(SCHEMA).DMH_USER values (?, ?)", pkGen.getKey(), r[0]);
            }
            // Commits the added users before the copy, which relies on every referenced name
            // having a DMH_USER row.
            DbAdmin.commit();

            // Copy the attributes, keyed by the user ids from DMH_USER.
            DbAdmin.update(DbFlags.AC,
                    "insert into $(SCHEMA).DMH_USER_ATTR select U.USER_ID, UCA.ATTR_TYPE_ID, UCA.ATTR_CHAR_VALUE from $(SCHEMA).DMH_USER_CHAR_ATTR UCA, $(SCHEMA).DMH_USER U where UCA.USER_ID=U.USER_NAME");

            Main.logln("done\n");
            return 0;
        } catch (Exception e) {
            Main.logException(e);
            return 2;
        }
    }
}
