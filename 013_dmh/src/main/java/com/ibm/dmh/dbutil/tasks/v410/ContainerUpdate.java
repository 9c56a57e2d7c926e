/*
 * Normalizes container names of four configuration management resource managers created by tool
 * 2000000 by prefixing each name with a slash. Resource manager ids are looked up by name first.
 * ClearCase containers also lose everything up to the first '@', and the containers of the other
 * managers keep their names apart from the prefix.
 */
package com.ibm.dmh.dbutil.tasks.v410;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.db.SQLRuntimeException;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;

public class ContainerUpdate implements ITask {
 
 public ContainerUpdate() {
 }
 
 public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
  return taskBody; // no planning needed
 }
 
 /**
  * Prefixes the container names of the CM crawlers with '/', stripping the part up to '@' for ClearCase.
  */
 public int run(String taskBody, NamedNodeMap attrs, String stepName, String nextStepName) {
  DbResultSet rs = null;
  String sql = null;
  try {
   Main.log("Running multiple queries...");
   Map<String, Integer> crawlerIDs = new HashMap<String, Integer>();
   String[] cmCrawlers = {"ClearCase","Pvcs","CMVC","CVSS"}; 
   for(int i=0;i< cmCrawlers.length;i++)
    {
     sql =
      "select RESOURCE_MNGR_ID from $(SCHEMA).DMH_RESOURCE_MNGR where RESOURCE_NAME = '"
       + cmCrawlers[i] + "' and CREATE_TOOL_ID = 2000000";
     rs = DbAdmin.query(sql);
     // A manager with no matching row is simply absent from the map, and none of its containers
     // are touched.
     if (rs.next()) {
      crawlerIDs.put(cmCrawlers[i], new Integer(rs.getInt("RESOURCE_MNGR_ID")));
     }
    }
   if (crawlerIDs.containsKey("ClearCase")) {
    // remove takes the ClearCase id out of the map, so the generic loop below does not prefix
    // those containers a second time.
    sql =
     "select CONTAINER_ID, CONTAINER_NAME from $(SCHEMA).DMH_CONTAINER where RESOURCE_MNGR_ID = "
      + crawlerIDs.remove("ClearCase") + " and CREATE_TOOL_ID = 2000000";
    rs = DbAdmin.query(sql);
    while (rs.next()) {
     int id = rs.getInt("CONTAINER_ID");
     String oldName = rs.getString("CONTAINER_NAME");
     // With no '@', indexOf gives -1 and the whole name is kept; 'view@src' becomes '/src'.
     String newName = oldName.substring(oldName.indexOf('@') + 1);
     // Single quotes are doubled so the name stays a valid SQL string literal.
     Main.executeSql("update $(SCHEMA).DMH_CONTAINER set CONTAINER_NAME = '/"
      + newName.replace("'", "''") + "' where CONTAINER_ID = " + id, false, false, false);
    }
   }
   Main.logln("done\n");
   Main.log("Running multiple updates...");
   Iterator<Map.Entry<String, Integer>> iter = crawlerIDs.entrySet().iterator();
   while (iter.hasNext()) {
    Map.Entry<String, Integer> elem = iter.next();
    Integer crawlerId = elem.getValue();
    sql =
     "select CONTAINER_ID, CONTAINER_NAME from $(SCHEMA).DMH_CONTAINER where RESOURCE_MNGR_ID = "
      + crawlerId + " and CREATE_TOOL_ID = 2000000";
    Main.log(".");
    rs = DbAdmin.query(sql);
    while (rs.next()) {
     int id = rs.getInt("CONTAINER_ID");
     String name = rs.getString("CONTAINER_NAME");
     Main.executeSql("update $(SCHEMA).DMH_CONTAINER set CONTAINER_NAME = '/"
      + name.replace("'", "''") + "' where CONTAINER_ID = " + id, false, false, false);
    }
   }
   Main.logln("done\n");
  } catch (SQLRuntimeException e) {
   // Only SQL runtime errors are caught here; the failing statement is logged with the exception,
   // and status 2 is returned.
   Main.logException(e);
   Main.logln("sql=" + sql + "");
   return 2;
  }
  return 0;
 }
}
