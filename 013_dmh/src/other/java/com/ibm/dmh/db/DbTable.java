/*
 * Holds one table's schema: its columns in an OrderedMap and its indexes and triggers in
 * name-sorted TreeMaps, each keyed by the object's name. Package-private add methods fill the
 * maps. The public getters return the maps themselves, so callers see and can change the table's
 * own contents.
 */
package com.ibm.dmh.db;

import com.ibm.wsaa.util.OrderedMap;

import java.util.Map;
import java.util.TreeMap;

public class DbTable {
	
	public String name = null;
	public char type;
	protected OrderedMap columns = new OrderedMap();
	protected TreeMap indexes = new TreeMap();
	protected TreeMap triggers = new TreeMap();
	public String pkColumns = "";

public DbTable(String name, char type) {
	super();
	this.name = name;
	this.type = type;
}

/**
 * A column with an existing name replaces the earlier one.
 */
void addColumn(DbColumn col) {
	columns.put(col.name, col);
}

void addIndex(DbIndex index) {
	indexes.put(index.name, index);
}

void addTrigger(DbTrigger trigger) {
	triggers.put(trigger.name, trigger);
}


public Map getColumns() {
	return columns;
}

public DbColumn getColumn(String name) {
	return (DbColumn) columns.get(name);	
}

public Map getIndexes() {
	return indexes;
}

public DbIndex getIndex(String name) {
	return (DbIndex) indexes.get(name);
}

public Map getTriggers() {
	return triggers;
}

public DbTrigger getTrigger(String name) {
	return (DbTrigger) triggers.get(name);
}

public String toString() {
	return name+"["+columns.size()+"]";
}

}
