/*
 * Carries a trigger's name, type and targets as public strings; DbTable keys triggers by name.
 */
package com.ibm.dmh.db;

public class DbTrigger {
		
	public String name;	
	public String type;
	public String targets;

public DbTrigger(String name, String type, String targets) {
	super();
	this.name = name;	
	this.type = type;
	this.targets = targets;
}

}
