/*
 * Holds an index name with its columns kept as one unsplit token string.
 */
package com.ibm.dmh.db;

public class DbIndex {

	public String name = null;
	public String colTokens  = null; 
	
	public DbIndex(String name,
				   String colTokens)
	{
		this.name = name;
		this.colTokens = colTokens;
	}

}
