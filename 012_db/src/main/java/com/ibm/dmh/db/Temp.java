/*
 * Runs a sequence of DbAdmin calls covering each query and update form: plain, with the REUSABLE
 * flag, with a bound parameter, and through a prepared statement. Each result set is closed before
 * the statement that produced it.
 */
package com.ibm.dmh.db;

public class Temp
{

	public static void main(String[] args)
	{
		DbResultSet rs;
		rs = DbAdmin.query("select ...");
		DbAdmin.close(rs);
		
		rs = DbAdmin.query(DbFlags.REUSABLE, "select ...");
		DbAdmin.close(rs);
		
		rs = DbAdmin.query("select ... where foo=?", "foo");
		DbAdmin.close(rs);

		DbPreparedStatement stmt = DbAdmin.getPreparedStatement("select ...");
		rs = stmt.query();
		DbAdmin.close(rs);
		DbAdmin.close(stmt);
		
		stmt = DbAdmin.getPreparedStatement(DbFlags.REUSABLE, "select ...");
		rs = stmt.query();
		DbAdmin.close(rs);
		DbAdmin.close(stmt);
		
		DbAdmin.update("update ...");
		
		DbAdmin.update(DbFlags.REUSABLE, "update ...");
		
		DbAdmin.update("update ... where foo=?", "foo");
		
		stmt = DbAdmin.getPreparedStatement("update ...");
		stmt.update();
		DbAdmin.close(stmt);
		
		stmt = DbAdmin.getPreparedStatement(DbFlags.REUSABLE, "update ...");
		stmt.update();
		DbAdmin.close(stmt);
	}
}
