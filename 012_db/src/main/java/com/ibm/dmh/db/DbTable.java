/*
 * Holds a table's schema metadata: columns, indexes and triggers. Package code fills it through
 * the add methods; columns are kept both in a name-sorted map for lookup and in a list in the
 * order added, which gives their 1-based positions.
 */
package com.ibm.dmh.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DbTable
{
    private String name = null;
    private char type;
    private boolean optional;
    protected String pkColumns = "";
    protected Map<String,DbColumn> columns = new TreeMap<String,DbColumn>();
    protected Map<String,DbIndex> indexes = new TreeMap<String,DbIndex>();
    protected Map<String,DbTrigger> triggers = new TreeMap<String,DbTrigger>();
    protected List<DbColumn> columnsList = new ArrayList<DbColumn>();
    protected String[] columnNames = null;
    
    public DbTable(String name, char type, boolean optional) {
        this.name = name;
        this.type = type;
        this.optional = optional;
    }

    public String getName() {
        return name;
    }

    public char getType() {
        return type;
    }

    public boolean isOptional() {
        return optional;
    }

    /**
     * A duplicate name replaces the map entry but appears twice in the list, so the count and
     * positions include both.
     */
    void addColumn(DbColumn column) {
        columns.put(column.getName(), column);
        columnsList.add(column);
    }

    void addIndex(DbIndex index) {
        indexes.put(index.getName(), index);
    }

    void addTrigger(DbTrigger trigger) {
        triggers.put(trigger.getName(), trigger);
    }

    public DbColumn getColumn(String columnName) {
        return columns.get(columnName);
    }
    
    /**
     * 1-based like JDBC column indexes: position 1 returns the first column added; 0 or a value
     * beyond getNumColumns throws IndexOutOfBoundsException.
     */
    public DbColumn getColumn(int columnIndex) {
        return columnsList.get(columnIndex-1);
    }
    
    public DbIndex getIndex(String indexName) {
        return indexes.get(indexName);
    }
    
    public DbTrigger getTrigger(String triggerName) {
        return triggers.get(triggerName);
    }
    
    public String getPkColumns() {
        return pkColumns;
    }
    
    public int getNumColumns() {
        return columnsList.size();
    }
    
    public List<DbColumn> getColumns() {
        return columnsList;
    }
    
    /**
     * Built once on the first call and cached; columns added afterwards are not reflected, so call
     * this only after all columns are added.
     */
    public String[] getColumnNames() {
        if (columnNames == null) {
            columnNames = new String[columnsList.size()];
            for (int i=0; i<columnNames.length; i++) {
                columnNames[i] = columnsList.get(i).getName();
            }
        }
        return columnNames;
    }

    @Override
    public String toString() {
        return name + "[" + columnsList.size() + "]";
    }
}
