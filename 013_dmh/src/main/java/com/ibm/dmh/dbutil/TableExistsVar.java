/*
 * Resolves to "true" when table metadata for args[0] is found under the schema read from
 * User.Database.tSchema, else "false"; SQL failures are logged, then raised as VarException with
 * the driver's message.
 */
package com.ibm.dmh.dbutil;

import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.cfgmgr.vars.AbstractVar;
import com.ibm.dmh.cfgmgr.vars.VarException;
import com.ibm.dmh.cfgmgr.vars.VarTracker;
import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbMetaData;

import java.sql.SQLException;

/**
 * Table exists variable.
 */
public class TableExistsVar extends AbstractVar
{
  /**
   * Resolve this variable usage.
   */
  public String resolve(String varName, String[] args, VarTracker vt) throws VarException
  {
    try {
      DbMetaData dmd = new DbMetaData(DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"), "");
      // Only args[0] is read, so any extra arguments are ignored.
      return (dmd.getTable(args[0]) == null ? "false" : "true");
    }
    catch(SQLException e) {
      Main.logException(e);
      throw new VarException(varName, args, "Unexpected exception caught: " +
          e.getMessage() + "");
    }
  }
}
