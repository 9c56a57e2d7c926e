/*
 * Works as an index check gated by an object type: args[0] must be "INDEX" in any letter case,
 * then args[1] and args[2] name the index looked up in the configured schema, yielding "true" or
 * "false".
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
 * Schema object exists variable. Only index objects are supported.
 */
public class SchemaExistsVar extends AbstractVar
{
  /**
   * Resolve this variable usage.
   */
  public String resolve(String varName, String[] args, VarTracker vt) throws VarException
  {
    try {
      if (!args[0].equalsIgnoreCase("INDEX")) {
        // This VarException is not an SQLException, so it skips the catch below and reaches the
        // caller without being logged.
        throw new VarException(varName, args, "Invalid value specified for first argument.");
      }
      DbMetaData dmd = new DbMetaData(DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"), "");
      return (dmd.getIndex(args[1], args[2]) == null ? "false" : "true");
    }
    catch(SQLException e) {
      Main.logException(e);
      throw new VarException(varName, args, "Unexpected exception caught: " +
          e.getMessage() + "");
    }
  }
}
