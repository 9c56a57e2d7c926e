/*
 * Collects execution statistics for SQL statements and batches and logs a summary. Callers record
 * each run through addSqlStats or addBatchStats, passing the start time; the elapsed time is
 * computed when the run is recorded and added to a SqlStat keyed by the statement text with IN
 * lists collapsed. Commits are counted separately through addCommit, and addStats merges another
 * instance's counters into this one. logStats prints each map sorted by total time and then a row
 * total per statement kind, unless debugLevel is 0.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.log.LoggerManager;
import com.ibm.dmh.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DbStats
{
    private static Logger logger = LoggerManager.getMainLogger();

    /**
     * Keyed by the normalized SQL text; insertion order keeps the first-seen order for
     * getSqlStats. Batch runs go to batchStats instead, so the same text run both ways has two
     * entries.
     */
    private Map<String,SqlStat> sqlStats = new LinkedHashMap<String, SqlStat>();
    private Map<String,SqlStat> batchStats = new LinkedHashMap<String, SqlStat>();
    private int numCommits;
    private long totalCommitTime;

    /**
     * A value of 0 suppresses logStats, 1 (the no-argument default) logs only the summary, and 2
     * or more also logs each run as it is recorded.
     */
    private int debugLevel;

    public DbStats() {
        this(1);
    }

    public DbStats(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    /**
     * Builds a new list of statement entries followed by batch entries; the list is new but its
     * SqlStat objects are the live ones, so their counters keep changing.
     */
    public List<SqlStat> getSqlStats() {
        List<SqlStat> list = new ArrayList<SqlStat>(sqlStats.size() + batchStats.size());
        list.addAll(sqlStats.values());
        list.addAll(batchStats.values());
        return list;
    }

    protected void addSqlStats(String sql, long startTime, int rows, Object[] params)
    {
        // Rewrites each IN list to a fixed placeholder so statements differing only in list values
        // share one entry, e.g. 'where id in (1,2)' becomes 'where id in (...)'. The regex runs
        // only if the text contains ' in ' or ' IN ' with spaces on both sides, so a lone
        // 'IN(1,2)' or 'In (1,2)' is left as is.
        if (sql.indexOf(" in ") != -1 || sql.indexOf(" IN ") != -1) {
            sql = sql.replaceAll("(?i)\\sin\\s*\\([^\\)]*\\)", " in (...)");
        }
        // startTime must come from System.currentTimeMillis taken before execution; anything
        // between execution and this call counts as run time.
        long elapseTime = System.currentTimeMillis() - startTime;
        if (!sqlStats.containsKey(sql)) {
            sqlStats.put(sql, new SqlStat(sql));
        }
        SqlStat stat = sqlStats.get(sql);
        stat.numRuns++;
        stat.totalExecuteTime += elapseTime;
        stat.numRowsAffected += rows;
        
        if (debugLevel >= 2) {
            String msg = sql + " (time=" + StringUtils.getTimeStringShort(elapseTime) + ", rows=[" + rows + "]" + 
                    (params == null ? "" : ", parms=[" + StringUtils.join(params, ",") + "]") + ")";
            logger.log(Level.INFO, StringUtils.format("%s", msg));
        }
    }

    /**
     * Same normalization and counting as addSqlStats, but into batchStats, with rows as passed by
     * the caller and no parameter logging.
     */
    protected void addBatchStats(String sql, long startTime, int rows)
    {
        if (sql.indexOf(" in ") != -1 || sql.indexOf(" IN ") != -1) {
            sql = sql.replaceAll("(?i)\\sin\\s*\\([^\\)]*\\)", " in (...)");
        }
        long elapseTime = System.currentTimeMillis() - startTime;
        if (!batchStats.containsKey(sql)) {
            batchStats.put(sql, new SqlStat(sql));
        }
        SqlStat stat = batchStats.get(sql);
        stat.numRuns++;
        stat.totalExecuteTime += elapseTime;
        stat.numRowsAffected += rows;

        if (debugLevel >= 2) {
            String msg = sql + " (time=" + StringUtils.getTimeStringShort(elapseTime) + ", rows=[" + rows + "])";
            logger.log(Level.INFO, StringUtils.format("%s", msg));
        }
    }

    /**
     * Matching keys sum their runs, time and rows; a key new to this instance takes the other's
     * SqlStat object itself, not a copy, so later additions here also change it in otherStats. A
     * null argument is ignored.
     */
    public void addStats(DbStats otherStats)
    {
        if (otherStats != null) {
            for (SqlStat otherStat : otherStats.sqlStats.values()) {
                SqlStat thisStat = sqlStats.get(otherStat.sql);
                if (thisStat == null) {
                    sqlStats.put(otherStat.sql, otherStat);
                }
                else {
                    thisStat.numRuns += otherStat.numRuns;
                    thisStat.totalExecuteTime += otherStat.totalExecuteTime;
                    thisStat.numRowsAffected += otherStat.numRowsAffected;
                }
            }

            for (SqlStat otherStat : otherStats.batchStats.values()) {
                SqlStat thisStat = batchStats.get(otherStat.sql);
                if (thisStat == null) {
                    batchStats.put(otherStat.sql, otherStat);
                }
                else {
                    thisStat.numRuns += otherStat.numRuns;
                    thisStat.totalExecuteTime += otherStat.totalExecuteTime;
                    thisStat.numRowsAffected += otherStat.numRowsAffected;
                }
            }
            
            this.numCommits += otherStats.numCommits;
            this.totalCommitTime += otherStats.totalCommitTime;
        }
    }

    public void addCommit(long elapseTime)
    {
        numCommits++;
        totalCommitTime += elapseTime;
    }

    /**
     * Log the statistics.
     */
    public void logStats()
    {
        if (debugLevel == 0) {
            return;
        }
        
        // Orders by total time, largest first, e.g. 500 before 120.
        Comparator<SqlStat> comparator = new Comparator<SqlStat>() {
            public int compare(SqlStat s1, SqlStat s2) {
                return s2.totalExecuteTime - s1.totalExecuteTime;
            }
        };
        
        int insertRows = 0;
        int updateRows = 0;
        int deleteRows = 0;
        int queryRows = 0;

        if (!sqlStats.isEmpty()) {
            logger.log(Level.INFO, "----- SQL statement statistics -----");
            // Sorts a copy, so the map order, and with it the getSqlStats order, is unchanged.
            List<SqlStat> statList = new ArrayList<SqlStat>(sqlStats.values());
            Collections.sort(statList, comparator);

            for (SqlStat stat : statList) {
                String sql = stat.sql.toLowerCase();
                String msg = "\ttime=[%12s], runs=[%5d], rows=[%6d], sql=[%s]";
                logger.log(Level.INFO, StringUtils.format(msg, StringUtils.getTimeStringShort(stat.totalExecuteTime), stat.numRuns, stat.numRowsAffected, stat.sql));
                
                // Classified by the lowercased leading keyword; anything not starting with insert,
                // delete or update, such as a select, counts as queried. Leading whitespace also
                // puts a statement in the query bucket.
                if (sql.startsWith("insert")) {
                    insertRows += stat.numRowsAffected;
                }
                else if (sql.startsWith("delete")) {
                    deleteRows += stat.numRowsAffected;
                }
                else if (sql.startsWith("update")) {
                    updateRows += stat.numRowsAffected;
                }
                else {
                    queryRows += stat.numRowsAffected;
                }
            }
        }

        if (!batchStats.isEmpty()) {
            logger.log(Level.INFO, "----- SQL batch statistics -----");
            List<SqlStat> statList = new ArrayList<SqlStat>(batchStats.values());
            Collections.sort(statList, comparator);

            for (SqlStat stat : statList) {
                String sql = stat.sql.toLowerCase();
                String msg = "\ttime=[%12s], runs=[%5d], rows=[%6d], sql=[%s]";
                logger.log(Level.INFO, StringUtils.format(msg, StringUtils.getTimeStringShort(stat.totalExecuteTime), stat.numRuns, stat.numRowsAffected, stat.sql));
                
                if (sql.startsWith("insert")) {
                    insertRows += stat.numRowsAffected;
                }
                else if (sql.startsWith("delete")) {
                    deleteRows += stat.numRowsAffected;
                }
                else if (sql.startsWith("update")) {
                    updateRows += stat.numRowsAffected;
                }
                else {
                    queryRows += stat.numRowsAffected;
                }
            }
        }

        // Logged even when both maps are empty, giving all zero counts.
        String msg = "\tTotal rows:  " + 
                "inserted=[" + insertRows + "], updated=[" + updateRows + "], deleted=[" + deleteRows + "], queried=[" + queryRows +
                "], commits=[" + this.numCommits + "], totalCommitTime=[" + this.totalCommitTime + "ms]";
        logger.log(Level.INFO, msg);
    }
}
