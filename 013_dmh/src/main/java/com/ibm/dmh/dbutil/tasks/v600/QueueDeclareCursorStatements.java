/*
 * Finds files whose compile unit contains a type 7030 statement on a member with attribute 33
 * above zero, then adds one analysis queue row per matching file and container. The query result
 * is read by column position, keys come from the primary key generator, and all inserts are
 * committed together once the loop ends.
 */
package com.ibm.dmh.dbutil.tasks.v600;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.PrimaryKeyGenerator;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

public class QueueDeclareCursorStatements implements ITask {

	public QueueDeclareCursorStatements() {
		
	}

	/**
	 * Returns the body unchanged; the attributes are not used.
	 */
	@Override
	public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
		return taskBody;
	}
	
	@Override
	public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName) {
		String sql;
		PrimaryKeyGenerator aqGen;
		
		try {
			Main.logln("Running task [QueueDeclareCursorStatements]...");
			
			aqGen = DbAdmin.getPkGenerator("DMH_ANALYSIS_QUEUE", "ANALYSIS_QUEUE_ID");
			
			// The IN subquery means a compile unit with several matching statements still yields
			// one row per file and container link.
			sql = "select SIT.name, CON.container_type_cd, CON.container_name, FIL.file_name, FIL.language_cd, FIL.file_id" +
			      "\tfrom $(SCHEMA).dmh_file FIL," +
			      "\t\t$(SCHEMA).dmh_container CON," +
			      "\t\t$(SCHEMA).dmh_file_to_cont FCN," +
			      "\t\t$(SCHEMA).dmh_compile_unit CUT," +
			      "\t\t$(SCHEMA).dmh_site SIT" +
			      "\twhere FIL.file_id = CUT.member_id" +
			      "\t\tand FIL.file_id = FCN.file_id" +
			      "\t\tand FCN.container_id = CON.container_id " +
			      "\t\tand SIT.site_id = CON.site_id" +
			      "\t\tand CUT.comp_unit_id in (" +
			      "\t\t\tselect distinct stm.comp_unit_id" +
			      "\t\t\tfrom $(SCHEMA).dmh_cu_stmt STM" +
			      "\t\t\tjoin $(SCHEMA).dmh_mem_num_attr MEA" +
			      "\t\t\t\ton MEA.member_id = STM.member_id" +
			      "\t\t\t\tand MEA.attr_type_id = 33" +
			      "\t\t\t\tand MEA.attr_num_value > 0" +
			      "\t\t\twhere STM.stmt_type_id = 7030" +
			      "\t\t)" +
			      "\torder by 1, 2, 3, 4, 5";
		      
			// queue every file whose compile unit has a flagged statement of type 7030
			for (Object[] row : DbAdmin.query(sql).toRows()) {
				// Row order is site name, container type, container name, file name, language and
				// file id, so file id 42 at site SITEA gives RELATED_ID_1 = 42 and ANALYSIS_PARMS
				// "site=SITEA".
				DbAdmin.update("insert into $(SCHEMA).DMH_ANALYSIS_QUEUE " +
			               "\t(ANALYSIS_QUEUE_ID, RELATED_ID_1, RELATED_ID_2, ANALYSIS_TYPE_CD, CMPNT_TYPE_ID_1, CMPNT_TYPE_ID_2, CREATE_USER_ID, ANALYSIS_PARMS) " +
			               "\tvalues (?, ?, 0, 8, 9, 0, substr(user, 1, 8), ?)",
			               
			               aqGen.getKey(),
			               row[5],
			               "site=" + row[0]);
			}
			
			// The commit is reached only if every insert succeeded.
			DbAdmin.commit();
			
			Main.logln("done\n");
		}
		catch (Exception ex) {
			Main.logException(ex);
    		return 2;
    	}
    	
		return 0;
	}
	
}
