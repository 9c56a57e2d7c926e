/*
 * Resolves to "true" or "false" depending on whether trigger metadata for args[0] and args[1]
 * exists in the configured schema; SQL failures are logged and turned into VarException.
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
 * Trigger exists variable.
 */
public class TriggerExistsVar extends AbstractVar
{
  /**
   * Resolve this variable usage.
   */
  public String resolve(String varName, String[] args, VarTracker vt) throws VarException
  {
    try {
      // A fresh DbMetaData is created on every resolve call, and none is kept in a field.
      DbMetaData dmd = new DbMetaData(DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"), "");
      return (dmd.getTrigger(args[0], args[1]) == null ? "false" : "true");
    }
    catch(SQLException e) {
      Main.logException(e);
      throw new VarException(varName, args, "Unexpected exception caught: " +
          e.getMessage() + "");
    }
  }
}
