/*
 * Rewrites table ids stored in the servlet map, URL map and link tables so that they equal the
 * component type id whose main table has the same name. Under exclusive locks it first builds a
 * map from lowercased, unqualified main table names to component type ids. It then pairs each
 * DMH_TABLES id with the component type id of the same name, keeping only pairs whose ids differ.
 * After a commit it locks the six referencing tables, moves every old id to its new id plus 1000,
 * and finally subtracts 1000 from values above 1000 before committing again.
 */
package com.ibm.dmh.dbutil.tasks.v410;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;

public class CmpntTypeUpdate implements ITask {

	public CmpntTypeUpdate() {
	}

	public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
		return taskBody; // no planning needed
	}
	
	/**
	 * Remaps the table ids in the map and link tables to the matching component type ids.
	 */
	public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName) {
		 try {
			 DbResultSet rs = null;
			 
			 String sql;
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_CMPNT_TYPE IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_TABLES IN EXCLUSIVE MODE", true, false, false);
				
			 // Maps a DMH_TABLES id to the component type id that should replace it; it is filled
			 // only in the read phase and consumed by the update loop.
			 HashMap<Integer,Integer> oldToNewIds = new HashMap<Integer,Integer>();
			
			 Main.log("Running multiple queries...");
			 Map<String,Integer> cmpntTypeIdsByTable = new HashMap<String,Integer>();
			 sql = "SELECT CMPNT_TYPE_ID,MAIN_TABLE from $(SCHEMA).DMH_CMPNT_TYPE";
			 rs = DbAdmin.query(sql);
			 while (rs.next()) {
			 		Integer cmpntTypeId = new Integer(rs.getInt("CMPNT_TYPE_ID"));
			 		String mainTable = rs.getString("MAIN_TABLE").toLowerCase(); //safer to compare lowercase only
			 		// Drops everything up to the first dot, so a qualified name such as
			 		// 'S.DMH_DPL_EAR' is keyed as 'dmh_dpl_ear' and matches an unqualified NAME in
			 		// DMH_TABLES. If two main tables reduce to the same key, the later row
			 		// overwrites the earlier id.
			 		if (mainTable.indexOf('.') != -1)
				 			mainTable = mainTable.substring(mainTable.indexOf('.')+1);
			 		
			 		cmpntTypeIdsByTable.put(mainTable, cmpntTypeId);
			 }
			 DbAdmin.close(rs);
			 
			 sql = "SELECT ID,NAME from $(SCHEMA).DMH_TABLES";
			 rs = DbAdmin.query(sql);
			 while (rs.next()) {
			 		Integer tableId = new Integer(rs.getInt("ID"));
			 		String tableName = rs.getString("NAME").toLowerCase(); //safer to compare lowercase only
			 		if (tableName.indexOf('.') != -1)
			 				tableName = tableName.substring(tableName.indexOf('.')+1);
			 		
			 		// Table names with no component type are left out, so their ids stay unchanged
			 		// in the referencing tables.
			 		if (cmpntTypeIdsByTable.containsKey(tableName)) {
			 				Integer cmpntTypeId = cmpntTypeIdsByTable.get(tableName);
			 				// Equal ids need no rewrite, and skipping them also keeps them out of
			 				// the offset pass.
			 				if (!cmpntTypeId.equals(tableId)) {
			 		 			 oldToNewIds.put(tableId, cmpntTypeId);
			 		 	}
			 		}
			 }
			 Main.logln("done\n");
			 // Ends the read phase before the referencing tables are locked and changed.
			 Main.executeSql("COMMIT", true, false, false);

			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_SRVLMAP IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_URLMAP IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_LINKS_R IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_LINKS_C IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_LINKS_H IN EXCLUSIVE MODE", true, false, false);
			 Main.executeSql("LOCK TABLE $(SCHEMA).DMH_LINKS_TC IN EXCLUSIVE MODE", true, false, false);

			 Main.log("Running multiple updates...");
			 // new ids are offset by 1000 so they don't collide with old ids still to be remapped
			 for (Iterator<Integer> i = oldToNewIds.keySet().iterator(); i.hasNext();) {
			 		Integer oldId = i.next();
			 		// Worked case: if 5 maps to 7 and 7 maps to 9, rows at 5 become 1007 and rows
			 		// at 7 become 1009 in either order. Rewriting 5 straight to 7 could let the
			 		// 7-to-9 step catch those rows too and leave them at 9.
			 		Integer newId = new Integer(oldToNewIds.get(oldId).intValue()+1000);
			 		
			 		Main.log(".");
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_SRVLMAP set T_TABLE="+newId+" where T_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_URLMAP set T_TABLE="+newId+" where T_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_R set S_TABLE="+newId+" where S_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_R set T_TABLE="+newId+" where T_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_C set P_TABLE="+newId+" where P_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_C set C_TABLE="+newId+" where C_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_H set P_TABLE="+newId+" where P_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_H set C_TABLE="+newId+" where C_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_TC set S_TABLE="+newId+" where S_TABLE="+oldId, false, true, false);
			 		Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_TC set T_TABLE="+newId+" where T_TABLE="+oldId, false, true, false);
			 }
			 
			 Main.logln("done\n");

			 // This second pass restores the offset ids, turning 1007 and 1009 into 7 and 9. It
			 // applies to every value above 1000 in these columns, not only the ones written by
			 // the loop above.
			 Main.executeSql("UPDATE $(SCHEMA).DMH_SRVLMAP set T_TABLE=T_TABLE-1000 where T_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_URLMAP set T_TABLE=T_TABLE-1000 where T_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_R set S_TABLE=S_TABLE-1000 where S_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_R set T_TABLE=T_TABLE-1000 where T_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_C set P_TABLE=P_TABLE-1000 where P_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_C set C_TABLE=C_TABLE-1000 where C_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_H set P_TABLE=P_TABLE-1000 where P_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_H set C_TABLE=C_TABLE-1000 where C_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_TC set S_TABLE=S_TABLE-1000 where S_TABLE>1000", true, false, false);
			 Main.executeSql("UPDATE $(SCHEMA).DMH_LINKS_TC set T_TABLE=T_TABLE-1000 where T_TABLE>1000", true, false, false);
			 // Commits the id rewrite as the final step.
			 Main.executeSql("COMMIT", true, false, false);

		 return 0;
		 }
		catch (Exception e) {
			// Any failure in either phase is logged and reported as status 2, while the success
			// path returns 0.
			Main.logException(e);
			return 2;
		}
	}
}
