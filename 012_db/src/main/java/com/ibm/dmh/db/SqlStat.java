/*
 * Accumulates per-statement counters for runs, total elapsed time and rows affected; DbStats
 * updates the package-visible fields directly, and the getters expose them read-only.
 */
package com.ibm.dmh.db;

public class SqlStat
{
    protected String sql;
    protected int numRuns;
    protected int totalExecuteTime;
    protected int numRowsAffected;

    protected SqlStat(String sql) {
        this.sql = sql;
    }
    
    public String getSql() {
        return sql;
    }
    
    public int getNumRuns() {
        return numRuns;
    }
    
    public int getTotalExecuteTime() {
        return totalExecuteTime;
    }
    
    public int getNumRowsAffected() {
        return numRowsAffected;
    }
}
