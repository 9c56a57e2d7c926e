/*
 * Wraps one JDBC PreparedStatement, reading `?:` annotations in the SQL to record a SQL type and
 * byte size for each parameter, then preparing the text produced by DbAdmin.replaceVars. Parameter
 * values pass through setObject or setString, which keep a copy in currentParams for error
 * messages and statistics and truncate sized strings. update and executeBatch first lock the
 * autoLock tables and, with the locking flag, the table parsed from the SQL, then add the row
 * count to updateCount and commit or roll back according to flags. addBatch counts queued rows and
 * flushes or commits once the configured limits are reached. SQLExceptions are rethrown as
 * SQLRuntimeException.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.log.LoggerManager;
import com.ibm.dmh.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DbPreparedStatement {
    private static Logger logger = LoggerManager.getMainLogger();
    private static boolean debug = logger.isLoggable(Level.FINE);
    protected String sql, sqlFixed;
    private int columnSizes[], sqlTypes[];
    protected Object currentParams[];
    protected int flags;
    protected PreparedStatement ps;
    /**
     * executeSize counts rows queued since the last batch execution and commitSize rows since the
     * last commit made by executeBatch(true); with the Integer.MAX_VALUE defaults, addBatch never
     * flushes on its own.
     */
    public int executeSize, commitSize, maxBatchExecuteSize=Integer.MAX_VALUE, maxBatchCommitSize=Integer.MAX_VALUE, commitWeight=1;
    /**
     * updateCount sums rows from both update and executeBatch, while updateTime adds up
     * milliseconds of batch executions only.
     */
    public long updateCount, updateTime;
    /**
     * Tables locked before every update and batch execution; empty by default.
     */
    public String autoLock[] = new String[0];
    private Connection connection;
    
    /**
     * Group 1 is the name after `?:` and group 2 the digits in parentheses, so `?:VARCHAR(20)`
     * gives VARCHAR and 20, and a bare `?` gives neither.
     */
    private static Pattern
        sqlVarPattern = Pattern.compile("\\?(?:\\:(?:([\\w\\d\\_]+)(?:\\((\\d+)\\))?))?")
        ;

    /**
     * A SQL text starting with select or with counts as a query; otherwise the table name after
     * the literal `$(SCHEMA).` of an insert, update or delete is captured.
     */
    Pattern
        isQueryPattern = Pattern.compile("^\\s*(?:select|with).*", Pattern.CASE_INSENSITIVE|Pattern.DOTALL),  
        modifiedTablePattern = Pattern.compile("^\\s*(?:insert\\s+into|delete\\s+from|update|delete\\s+from\\s*\\(?\\s*select\\s+.*\\s+from)\\s+\\$\\(SCHEMA\\)\\.([\\d\\w\\_]+).*", Pattern.CASE_INSENSITIVE|Pattern.DOTALL)
        ;

    protected DbPreparedStatement() {} // Dummy object

    protected DbPreparedStatement(int flags, Connection connection, CharSequence sql) throws SQLRuntimeException {
        this.connection = connection;
        this.flags = flags;
        this.sql = sql.toString();

        // The arrays are sized by the count of `?` characters and filled in the order the matcher
        // finds them.
        int questions = StringUtils.countChars(this.sql, '?', false);
        columnSizes = new int[questions];
        sqlTypes = new int[questions];
        currentParams = new Object[questions];

        // Parameters may be annotated as ?:size or ?:TYPE or ?:TYPE(size)
        int i=0;
        Matcher m = sqlVarPattern.matcher(sql);
        while (m.find()) {
            String size = m.group(2), name = m.group(1);
            if (name != null) {
                // The size-only form `?:30` leaves the SQL type at 0 and sets the size to 30.
                if (StringUtils.isNumeric(name))
                    columnSizes[i] = StringUtils.getInt(name, 0);
                else {
                    sqlTypes[i] = DbUtil.getSqlType(name);
                    // A type result of 0 is treated as unknown, and the whole statement is
                    // rejected.
                    if (sqlTypes[i] == 0) {
                        throw new SQLRuntimeException("Unknown SQL type [" + name + "] specified for prepared statement [" + sql + "]");
                    }
                    if (size != null)
                        columnSizes[i] = StringUtils.getInt(size, 0);
                }
            }
            i++;
        }

        // The auto batch flag replaces the unbounded defaults with the limits held by DbAdmin.
        if (DbFlags.isAutoBatchExecuteAndCommit(flags)) {
            maxBatchExecuteSize = DbAdmin.maxBatchExecuteSize;
            maxBatchCommitSize = DbAdmin.maxBatchCommitSize;
        }

        // Only sqlFixed is prepared; sql keeps the annotated text used for pattern matching,
        // logging and equality.
        sqlFixed = DbAdmin.replaceVars(sql);

        open();
    }

    private void open() throws SQLRuntimeException {
        // open returns at once when a statement already exists, so each setter can call it
        // cheaply, and the statement is prepared again after close has set ps to null.
        if (ps != null)
            return;
        try {
            // The legacy path uses the one-argument form, so the scrollability, updatability and
            // holdability flags are not passed.
            if (DbAdmin.isLegacyDriver)
                ps = connection.prepareStatement(sqlFixed);
            else
                ps = connection.prepareStatement(sqlFixed, DbFlags.getScrollability(flags), DbFlags.getUpdatability(flags), DbFlags.getHoldability(flags));
        } catch (SQLException e) {
            throw wrap(e);
        }
    }
    
    public DbPreparedStatement setMaxBatchSizes(int maxBatchExecuteSize, int maxBatchCommitSize) {
        this.maxBatchExecuteSize = maxBatchExecuteSize;
        this.maxBatchCommitSize = maxBatchCommitSize;
        return this;
    }
     
    public DbPreparedStatement setAutoLock(String... autoLock) {
        this.autoLock = autoLock;
        return this;
    }
    
    public DbPreparedStatement setCommitWeight(int commitWeight) {
        this.commitWeight = commitWeight;
        return this;
    }
    
    /**
     * Binds params to positions 1..n; positions beyond the array keep whatever was bound before.
     */
    public DbPreparedStatement setParams(Object... params) throws SQLRuntimeException {
        open();
        for (int i=0; i<params.length; i++)
            setObject(i + 1, params[i]);
        return this;
    }

    public DbResultSet query(Object... params) throws SQLRuntimeException {
        long start = System.currentTimeMillis();
        try {
            setParams(params);
            if (debug) logger.log(Level.FINER, "Running prepared statement:  " + sql);
            // The result set receives the start time and current parameters and is registered in
            // the result set cache before being returned.
            DbResultSet dbrs = new DbResultSet(this, ps.executeQuery(), start, currentParams);
            DbAdmin.getRsCache().add(dbrs);
            return dbrs;
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public int update(Object... params) throws SQLRuntimeException {
        try {
            // Locks are taken before parameters are bound and the statement runs, the autoLock
            // tables first.
            DbAdmin.lockTable(autoLock);
            if (DbFlags.isLocking(flags))
                DbAdmin.lockTable(getModifiedTable());
            setParams(params);
            long t1 = System.currentTimeMillis();
            int updateCount = ps.executeUpdate();
            // Statistics are recorded before any commit, so they are kept even if the commit
            // fails.
            DbAdmin.addUpdateStats(sql, t1, updateCount, currentParams);
            // With auto-commit, a commit happens even when no rows were changed, so the
            // transaction and any table locks taken above are always released.
            if (DbFlags.isAutoCommit(flags))
                DbAdmin.commit();
            this.updateCount += updateCount;
            return updateCount;
        } catch (SQLException e) {
            // Only an SQLException triggers the rollback; a SQLRuntimeException raised while
            // binding passes through without one.
            if (DbFlags.isAutoRollback(flags))
                DbAdmin.rollback();
            throw wrap(e);
        }
    }
    
    public DbPreparedStatement addBatch(Object... params) throws SQLRuntimeException {
        try {
            setParams(params);
            ps.addBatch();
            executeSize++;
            commitSize++;
            // With limits 100 and 1000, every 100th row executes the batch without committing, and
            // the flush at row 1000 commits and resets commitSize.
            if (executeSize >= maxBatchExecuteSize)
                executeBatch(commitSize >= maxBatchCommitSize);
            return this;

        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public DbPreparedStatement executeBatch() throws SQLRuntimeException {
        // Commits after the batch only when the statement has the auto-commit flag.
        return executeBatch(DbFlags.isAutoCommit(flags));
    }

    public DbPreparedStatement executeBatch(boolean forceCommit) throws SQLRuntimeException {
        open();
        // An empty batch returns without locking, executing or committing, even when forceCommit
        // is true.
        if (executeSize == 0)
            return this;

        long t1 = System.currentTimeMillis();
        try {
            DbAdmin.lockTable(autoLock);
            if (DbFlags.isLocking(flags))
                DbAdmin.lockTable(getModifiedTable());
            int batchCounts[];
            batchCounts = ps.executeBatch();
            int updateCount = 0;
            for (int statementCount: batchCounts)
                updateCount += (statementCount == Statement.SUCCESS_NO_INFO ? 0 : statementCount);
            DbAdmin.addBatchStats(sql, t1, updateCount);
            // The counter is cleared only after a successful execution; after a failure the queued
            // count remains and close reports it.
            executeSize = 0;
            this.updateCount += updateCount;
            // The time is clamped to at least 1 ms so the rate below never divides by zero. For
            // example, 500 rows in 0 ms are reported as 500000/s.
            long millis = System.currentTimeMillis() - t1;
            if (millis < 1)
                millis = 1;
            this.updateTime += millis;
            // Avg rate divides the cumulative updateCount, which includes rows from update, by the
            // cumulative batch time.
            if (DbFlags.isVerbose(flags))
                logger.info("[" + updateCount + "] rows affected in [" + millis + "ms]. Instant rate=[" + (updateCount*1000/millis) + "/s], Avg rate=[" + (this.updateCount*1000/updateTime) + "/s], Total rows=[" + this.updateCount + "]");
            if (forceCommit) {
                commitSize = 0;
                DbAdmin.commit();
            }
            return this;
        } catch (SQLException e) {
            if (DbFlags.isAutoRollback(flags))
                DbAdmin.rollback();
            // This message lists the parsed types and sizes rather than the parameter values used
            // by wrap.
            throw new SQLRuntimeException("SQL exception on prepared statement [" + sql + "]/[" + sqlFixed + "], sqlTypes=[" + StringUtils.join(sqlTypes, ",") + "], columnSizes=[" + StringUtils.join(columnSizes, ",") + "]" , e);
        }
    }
    
    public String getSQL() {
        return sql;
    }

    public boolean isReusable() {
        return DbFlags.isReusable(flags);
    }

    /**
     * For `UPDATE $(SCHEMA).orders SET ...` this returns ORDERS; queries and unmatched SQL return
     * null, and a warning is logged unless the text contains SESSION.
     */
    public String getModifiedTable() {
        if (isQueryPattern.matcher(sql).matches())
            return null;
        Matcher m2 = modifiedTablePattern.matcher(sql);
        if (!m2.matches()) {
            if (sql.toUpperCase().indexOf("SESSION") == -1)
                logger.log(Level.WARNING, "modifiedTablePattern didn't match!  SQL=[" + sql + "]");
            return null;
        }
        return m2.group(1).toUpperCase();
    }
    
    public void setObject(int parameterIndex, Object o) throws SQLRuntimeException {
        open();
        int i = parameterIndex - 1;

        // The value is recorded before binding so that a failure message shows it.
        currentParams[i] = o;

        if (o == null) {
            // setNull needs a SQL type, so a null is accepted only for a parameter annotated with
            // a type.
            if (sqlTypes[i] == 0) {
                throw new SQLRuntimeException("Attempting to set null on variable [" + parameterIndex + "] of prepared statement [" + sql + "] with unspecified sql type");
            }
            try {
                ps.setNull(parameterIndex, sqlTypes[i]);
                return;
            } catch (SQLException e) {
                throw wrap(e);
            }
        }

        // A sized parameter is always bound as text so it can be truncated: Integer 12345 with
        // size 3 becomes "12345" passed to truncateBytes with limit 3. Characters are also bound
        // as strings.
        if (columnSizes[i] != 0)
            setString(parameterIndex, o.toString());
        else if (o instanceof Character)
            setString(parameterIndex, o.toString());
        else try {
            ps.setObject(parameterIndex, o);
        } catch (SQLException e) {
            throw new SQLRuntimeException("SQL exception on prepared statement [" + sql + "]|[" + sqlFixed + "] trying to set parameter [" + parameterIndex + "] with value [" + o.getClass().getName() + ":" + o + "].", e);
        }
    }

    public void setString(int parameterIndex, String s) throws SQLRuntimeException {
        open();
        currentParams[parameterIndex - 1] = s;
        try {
            // Size 0 binds the string unchanged. On an unsupported encoding the error is only
            // logged, leaving the earlier binding in place while currentParams shows the new
            // string.
            ps.setString(parameterIndex, columnSizes[parameterIndex - 1] == 0 ? s : StringUtils.truncateBytes(s, columnSizes[parameterIndex - 1], DbAdmin.encoding));
        } catch (UnsupportedEncodingException e) {
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    /**
     * The statement is closed and cleared before the pending-row check, so it is released even
     * when the exception is thrown; executeSize is not reset in that case.
     */
    protected void close() throws SQLRuntimeException {
        try {
            if (ps != null)
                ps.close();
            ps = null;
            // Throw exception
            if (executeSize > 0)
                throw new SQLRuntimeException("DbPreparedStatement [" + sql + "] closed with [" + executeSize + "] unexecuted batch inserts.");
            executeSize = 0;
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public void setNull(int parameterIndex, int sqlType) throws SQLRuntimeException {
        open();
        try {
            currentParams[parameterIndex - 1] = null;
            ps.setNull(parameterIndex, sqlType);
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public void setInt(int parameterIndex, int i) throws SQLRuntimeException {
        open();
        try {
            currentParams[parameterIndex - 1] = i;
            ps.setInt(parameterIndex, i);
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public void setTimestamp(int parameterIndex, Timestamp ts) throws SQLRuntimeException {
        open();
        try {
            currentParams[parameterIndex - 1] = ts;
            ps.setTimestamp(parameterIndex, ts);
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public Connection getConnection() throws SQLRuntimeException {
        open();
        try {
            return ps.getConnection();
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    public void clearParameters() throws SQLRuntimeException {
        open();
        try {
            ps.clearParameters();
        } catch (SQLException e) {
            throw wrap(e);
        }
    }
    
    public int getResultSetHoldability() {
        open();
        // Legacy drivers report HOLD_CURSORS_OVER_COMMIT without asking the driver.
        if (DbAdmin.isLegacyDriver)
            return ResultSet.HOLD_CURSORS_OVER_COMMIT;
        try {
            return ps.getResultSetHoldability();
        } catch (SQLException e) {
            throw wrap(e);
        }
    }

    private SQLRuntimeException wrap(SQLException e) {
        return new SQLRuntimeException("Exception on prepared statement [" + getDebugSql() + "]", e);
    }
    
    /**
     * Appends the recorded parameter values when the statement has any placeholders.
     */
    protected String getDebugSql() {
        return sql + (currentParams.length > 0 ? " (params=[" + StringUtils.join(currentParams, ",") + "])" : "");
    }
    
    @Override
    public boolean equals(Object o2) {
        // Equality and hashing depend only on the annotated SQL text, so statements with the same
        // text but different flags are equal.
        return sql.equals(((DbPreparedStatement)o2).sql);
    }
    
    @Override
    public int hashCode() {
        return sql.hashCode();
    }

    /**
     * Runs the given query as holdable and queues each row as a batch entry, returning the number
     * of rows. The row array is reused, which works because addBatch binds the values at once.
     * Rows below the execute limit stay queued until executeBatch is called, and the result set is
     * closed in the finally block.
     */
    public int loadFromSelect(String sql) {
        open();
        DbResultSet rs = null;
        Logger log = LoggerManager.getMainLogger();
        try  {
            rs = DbAdmin.query(DbFlags.HOLDABLE, sql);
            int iLoop = 0;
            Object row[] = new Object[rs.getMetaData().getColumnCount()];
            while (rs.next()) {
                iLoop++;
                for (int i=0; i<row.length; i++)
                    row[i] = rs.getObject(i + 1);
                addBatch(row);
            }

            if (DbFlags.isVerbose(flags))
                log.info("[" + iLoop + "] rows loaded into prepared statement.");
            return iLoop;
        } catch (SQLException e) {
            throw new SQLRuntimeException(e);
        } finally {
            DbAdmin.close(rs);
        }
    }
}
