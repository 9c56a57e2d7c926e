/*
 * Holds one process-wide DataSource found through JNDI and hands out connections from it. init
 * must run and succeed before getConnection, because the static dataSource stays null until then.
 * Later init calls return at once, so the first name and server code passed in stay in effect.
 */
package com.ibm.dmh.db;

import com.ibm.wsaa.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DataSourceAdmin {

	private static DataSource dataSource = null;
	
	private static boolean isInitialized = false;
	
	public static void init(String dataSourceName, 
							String appServerCode) throws Exception
	{
	    if (isInitialized) {
	        return;
	    }
	    
	    // Only the exact codes "was5" and "was6" take the special context factory; any other
	    // value, including different case, gets the default InitialContext. A null appServerCode
	    // throws NullPointerException here.
	    boolean isWas5or6 = 
	        appServerCode.equals("was5") || appServerCode.equals("was6");
	    
	    Context ctx = null;
	    
	    if (isWas5or6) {
	      Hashtable parms = new Hashtable();
	      parms.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.ejs.ns.jndi.CNInitialContextFactory");
		  ctx = new InitialContext(parms);
	    } else {
	      ctx = new InitialContext();
	    }  
	    
	    // was 5 and 6 use the dataSourceName unqualified
	    if (isWas5or6 || dataSourceName.startsWith("java:comp/env/")) {
	        ;
	    } else {
	        // Other names are qualified, so "jdbc/X" becomes "java:comp/env/jdbc/X".
	        dataSourceName = "java:comp/env/" + dataSourceName;
	    }
	    
		dataSource = (DataSource)ctx.lookup(dataSourceName);
		
		// isInitialized is set only after a non-null lookup, so a failed init can be retried.
		if (dataSource == null) {
		    throw new Exception("DataSource with name [" + dataSourceName + "] could not be located in JNDI registry.");
		}
		
		isInitialized = true;
	}
	
	public static Connection getConnection(String userId, String pw)
	throws SQLException
	{
   		// A missing user or password, or the user "*default*" in any case, falls back to the
   		// DataSource's own credentials.
   		if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(pw) ||
   		    userId.equalsIgnoreCase("*default*")) {
    		return dataSource.getConnection();
   		} else {
    		return dataSource.getConnection(userId, pw);
   		}		
	}
}
