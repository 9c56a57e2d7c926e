/*
 * Probes a connection to learn the database platform, whether distribution tables exist and the
 * schema version. The constructor checks tables in the given schema through DbMetaData, tests JDBC
 * metadata for the platform and reads a stored attribute row for the version. Only when that row
 * gives no version does it infer one from which tables, columns, indexes and triggers exist.
 * checkSupportFor tests one driver capability.
 */
package com.ibm.dmh.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DbInfo {
	
	public int     version;
	public String  os;
	public boolean isDistEnabled;
	
	public DbInfo(Connection c, 
			      String tableSchema)
	throws SQLException
	{
		Statement st = null;
		ResultSet rs = null;
		
		DbMetaData dmd = new DbMetaData(c, tableSchema, "n/a");	
		
		// True if either distribution table exists; the 311 check below also requires it.
		isDistEnabled = 
			(dmd.getTable("DMH_BYTECODE_CLASS") != null ||
			 dmd.getTable("BYTECODE") != null);
			
		// a SYSIBM.SYSDATABASE table means z/OS, otherwise UDB
		
		rs = c.getMetaData().getTables(null, "SYSIBM", "SYSDATABASE", null);
		
		// Any metadata row for SYSIBM.SYSDATABASE gives "zOS".
		os = (rs.next() ? "zOS" : "UDB");
		rs.close();
			
		System.out.println("Database os detected as [" + os + "]");
		
		version = 0;
		
		// A missing or unreadable attribute table is reported and ignored, leaving version 0 so
		// the inference below runs.
		try {
		
		    st = c.createStatement();
		    rs = st.executeQuery("select SYS_INT_ATTR from " +
		                                tableSchema + ".DMH_SYSTEM_ATTR " +
		                         "where SYS_ATTR_ID=500");
		    
		    if (rs.next()) {
		        version = rs.getInt(1);
		    }
		} catch (SQLException sqle) {
		    System.err.println("Could not query " + tableSchema + ".DMH_SYSTEM_ATTR");
		} 
		finally {
		    DbAdmin.close(st, rs);
		}
		
		// A stored nonzero version wins. Otherwise the checks below run in order and the first
		// match sets the version; no DMH_SITE, or a layout that matches none of them, gives 0.
		if (version != 0)
		    return;
		
		// no stored version, so derive it from the schema objects present
		if (dmd.getTable("DMH_SITE") == null) {
			version = 0;
		} else if (dmd.getTable("DMH_CHAR_PROPERTY") == null &&
				   dmd.getTable("DMH_DB2_PROC") == null &&
				   dmd.getTable("DMH_SQL_PROC") == null) {
			// 220 has DMH_SITE but none of the three procedure or property tables.
			version = 220;
		} else if (dmd.getIndex("DMH_COMPILE_UNIT", "RDICOU3") == null &&
				   dmd.getTrigger("DMH_DATA_ELMT_ALAS", "DMHTRDE1") == null &&
				   dmd.getTrigger("DMH_DB2_COLUMN", "DMHTRCO1") == null &&
				   dmd.getTrigger("DMH_ENTRY_POINT", "DMHTREP1") == null) {
			// 310 lacks the listed index and all three listed triggers.
			version = 310;				  	
		} else if (isDistEnabled && 
				      dmd.getTable("DMH_CL_DPL_EAR") == null &&
				      dmd.getTable("DMH_CL_DPL_EJB_M") == null &&
				      dmd.getTable("DMH_CL_DPL_WEB_M") == null &&
				      dmd.getTable("DMH_CL_W4AAPPSVR") == null &&
				      dmd.getColumn("DMH_DPL_EAR", "FILE_LOCATION") != null &&
				      dmd.getColumn("DMH_DPL_EAR", "NODE") != null) {
			// 311 needs distribution tables and DMH_DPL_EAR with FILE_LOCATION and NODE, but none
			// of the four DMH_CL tables.
			version = 311;				   	
		} else if (dmd.getTable("DMH_BOOKMARK") == null &&
				 (dmd.getColumn("DMH_CMPNT_TYPE", "NAME") == null &&
				  dmd.getColumn("DMH_CMPNT_TYPE", "MAIN_TABLE") == null) &&	
				  dmd.getTable("DMH_CQ_COLUMN") == null &&
				  dmd.getTable("DMH_CUSTOM_QUERY") == null &&
				  dmd.getTable("DMH_ELMT_CHAR_ATTR") != null &&
				  dmd.getTable("DMH_ELMT_NUM_ATTR") != null) {
			// 312 has the element attribute tables but no bookmark, custom query tables or named
			// component types; 410 below is the exact reverse.
			version = 312;
		} else if (dmd.getTable("DMH_BOOKMARK") != null &&
					 (dmd.getColumn("DMH_CMPNT_TYPE", "NAME") != null &&
					  dmd.getColumn("DMH_CMPNT_TYPE", "MAIN_TABLE") != null) &&	
					  dmd.getTable("DMH_CQ_COLUMN") != null &&
					  dmd.getTable("DMH_CUSTOM_QUERY") != null &&
					  dmd.getTable("DMH_ELMT_CHAR_ATTR") == null &&
					  dmd.getTable("DMH_ELMT_NUM_ATTR") == null) {
			version = 410;
		}		 
		else {
			version = 0; 
		}
	}
	
	/**
	 * Capability code for checkSupportFor; any other code makes it return false.
	 */
	public static int SUPPORT_GET_GENERATED_KEYS = 1;
	
	public static boolean checkSupportFor(Connection c, int support)
		throws SQLException
	{
		boolean b = false;
		if (support == DbInfo.SUPPORT_GET_GENERATED_KEYS) {
			DatabaseMetaData dmd = c.getMetaData();
			try {
				// Reflection first checks that the driver's metadata class declares the method, so
				// a class without it makes this return false instead of failing on the call.
				dmd.getClass().getMethod("supportsGetGeneratedKeys", null);
			} catch (NoSuchMethodException nsme) {
				nsme.printStackTrace();
				return false;
			}
			
			b = dmd.supportsGetGeneratedKeys();
			
		}
		return b;
	}
}
