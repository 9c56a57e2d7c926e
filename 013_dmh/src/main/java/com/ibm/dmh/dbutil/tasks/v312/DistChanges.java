package com.ibm.dmh.dbutil.tasks.v312;

import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.Utils;
import com.ibm.dmh.dbutil.tasks.ITask;

import java.sql.Connection;
import java.util.List;

import org.w3c.dom.NamedNodeMap;

/**
 * Copies the node and file location data of EARs and URL Providers
 * into their location tables.
 */
public class DistChanges implements ITask {

	public DistChanges() {
	}
	
	public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
		return taskBody; // no planning needed
	}

	/**
	 * Reads the NODE and FILE_LOCATION columns of the EAR and URL Provider tables
	 * and stores them in the matching location tables.
	 */
	public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName) {
		try {
			String tSchema = ConfigMgr.get("User.Database.tSchema");
			Connection conn = DbAdmin.getThreadConnection();
			
			String[] keys = {
					"ASSET_ID",
			};
			String[] fields = {
					"NODE",
					"FILE_LOCATION"
			};
			
			// EARs
			List<List<Object>> contents = Utils.parseContents(conn, tSchema+".DMH_DPL_EAR", keys[0], fields);
			// The same key and column list are used for reading and writing, so each row in the
			// location table must have these column names.
			Utils.storeContents(conn, contents, tSchema+".DMH_DPL_EAR_LOC", keys[0], fields);
			
			// URL Providers
			contents = Utils.parseContents(conn, tSchema+".DMH_W4AEURLPROVIDR", keys[0], fields);
			// URL providers are copied only after the EAR copy succeeds. An exception in either
			// copy skips the rest.
			Utils.storeContents(conn, contents, tSchema+".DMH_W4URLPRVDR_LOC", keys[0], fields);

			return 0;
		}
		catch (Exception e) {
			Main.logException(e);
			// The task returns 1 on any failure after logging it, and 0 only when both copies
			// finish.
			return 1;
		}
	}
}
