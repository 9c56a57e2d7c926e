package com.ibm.dmh.dbutil;

import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.cfgmgr.vars.AbstractVar;
import com.ibm.dmh.cfgmgr.vars.VarException;
import com.ibm.dmh.cfgmgr.vars.VarTracker;
import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbMetaData;

import java.sql.SQLException;

/**
 * Column exists variable.
 */
public class ColumnExistsVar extends AbstractVar
{
  /**
   * Resolve this variable usage.
   */
  public String resolve(String varName, String[] args, VarTracker vt) throws VarException
  {
    // "Column exists" variable happens to use same args as Index exists variable!
    try {
      // The lookup runs on this thread's connection against the schema named by
      // User.Database.tSchema; args[0] and args[1] are passed through unchanged, so fewer than two
      // args throws an unchecked index exception rather than VarException.
      DbMetaData dmd = new DbMetaData(DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"), "");
      // The result is the literal string "true" or "false" so it can be substituted as variable
      // text.
      return (dmd.getColumn(args[0], args[1]) == null ? "false" : "true");
    }
    catch(SQLException e) {
      // The SQL error is logged here and rethrown as VarException carrying the variable name and
      // args.
      Main.logException(e);
      throw new VarException(varName, args, "Unexpected exception caught: " +
          e.getMessage() + "");
    }
  }
}
