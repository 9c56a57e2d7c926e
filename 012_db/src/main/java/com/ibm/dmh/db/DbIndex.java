/*
 * Holds an index's name, its column token string exactly as given, and whether the index is
 * optional; nothing is parsed.
 */
package com.ibm.dmh.db;

public class DbIndex {

	private String name;
	protected String colTokens;
	private boolean optional;

	public DbIndex(String name, String colTokens, boolean optional) {
		this.name = name;
		this.colTokens = colTokens;
		this.optional = optional;
	}

	public String getName() {
		return name;
	}

	public String getColTokens() {
		return colTokens;
	}

	public boolean isOptional() {
		return optional;
	}
}
