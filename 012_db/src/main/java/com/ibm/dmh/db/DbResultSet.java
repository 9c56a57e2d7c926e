/*
 * Wraps a JDBC ResultSet together with the Statement or DbPreparedStatement that produced it, and
 * turns every SQLException into a SQLRuntimeException after handing the wrapper to DbAdmin.close.
 * The to* helpers (toRows, toMapList, toSingle*, toInts, toStrings) drain the cursor through
 * next() and then pass the wrapper to DbAdmin.close, so one call uses up the results. String
 * values read through getString and getObject are trimmed when DbFlags.isTrimming(flags) is set.
 * isEmpty and next share the nextFlag buffer, so a row that isEmpty peeks at is not lost.
 * getRowCount runs a separate count(*) query built from the SQL text and reuses the prepared
 * statement's current parameters.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.util.StringUtils;

import java.sql.Clob;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * PARTIAL wrapper on ResultSet
 */
public class DbResultSet
{
    /**
     * SQL text shown in error messages when ps is null, and the base from which getRowCount builds
     * its count query.
     */
    protected String sql;
    protected ResultSet rs;
    /**
     * Set only by the plain-statement constructor and closed in close(); it stays null for
     * prepared queries.
     */
    protected Statement st;
    /**
     * Set only by the prepared-statement constructor; close() releases it only when it is not
     * reusable, and getDebugSql asks it for the message text.
     */
    protected DbPreparedStatement ps;
    protected long startTime;
    /**
     * Only next() and isEmpty() change this. Moves through first(), absolute(), previous() and the
     * other cursor methods leave it as it is.
     */
    protected int numRowsScrolled; // keeps track of how many rows we've read from the RS
    /**
     * Checked by trim() through DbFlags.isTrimming to decide whether string values are trimmed.
     */
    protected int flags;
    /**
     * -1 means no count has been taken yet, because a real count(*) result is never negative.
     */
    private int rowCount = -1;     // specially used by getRowCount() method
    /**
     * Stays null until getRowCount builds it from sql or setRowCountQuery supplies one.
     */
    private String rowCountQuery = null;
    protected Object[] args;

    // This is needed in the case where isEmpty() has to advance the result set cursor, and counts that row
    // itself in numRowsScrolled. Essentially, it buffers the result of that next() call.
    private Boolean nextFlag = null;

    /**
     * Plain-statement path: ps stays null, so getDebugSql reports the raw sql and close() closes
     * st.
     */
    protected DbResultSet(int flags, String sql, Statement st, ResultSet rs, long startTime)
    {
        this.flags = flags;
        this.sql = sql;
        this.rs = rs;
        this.st = st;
        this.startTime = startTime;
    }

    /**
     * Prepared path: flags and sql come from ps and st stays null, so close() releases ps (unless
     * it is reusable) instead of a Statement.
     */
    protected DbResultSet(DbPreparedStatement ps, ResultSet rs, long startTime, Object ... args)
    {
        this.flags = ps.flags;
        this.ps = ps;
        this.sql = ps.sql;
        this.rs = rs;
        this.startTime = startTime;
        this.args = args;
    }

    /**
     * Reads every row from the current position by passing startRow 1 (nothing skipped) and endRow
     * Integer.MAX_VALUE (no row limit).
     */
    public List<Object[]> toRows(String ... cols)
    {
        return toRows(1, Integer.MAX_VALUE, cols);
    }

    /**
     * Intended to return List<Object[]> where List contains each row of the ResultSet and each
     * row is represented by an Object[]. Primary purpose is for quick verification in unit tests.
     *
     * @param startRow   1-based row to start reading at
     * @param endRow     maximum number of rows to read
     * @param cols       to include, or all if not specified
     * @return list
     */
    public List<Object[]> toRows(int startRow, int endRow, String ... cols)
    {
        List<Object[]> result = new LinkedList<Object[]>();

        boolean allCols = (cols.length == 0);
        // With no names given, the width comes from the metadata and values are read by 1-based
        // index; otherwise each value is read by label, in the order the names were passed.
        int numCols = (allCols) ? getColumnCount() : cols.length;

        // scroll down to where you want to start
        while (--startRow > 0)
        {
            // The pre-decrement skips startRow - 1 rows. For example, startRow 3 runs next()
            // twice, so the first row copied is row 3; startRow 1 or less skips nothing. The
            // result of next() is ignored, so skipping past the end just leaves the loop below
            // with no rows.
            next();
        }

        // we know the number of rows/cols, so allocate and return
        while (endRow-- > 0 && next())
        {
            // endRow is a row count, not a row number. The post-decrement is tested before next(),
            // so endRow 2 copies at most two rows and never moves the cursor a third time; endRow
            // 0 copies none.
            Object[] r = new Object[numCols];
            for (int i = 0; i < numCols; i++)
            {
                // JDBC columns are 1-based, hence i + 1.
                r[i] = (allCols) ? getObject(i + 1) : getObject(cols[i]);
            }
            result.add(r);
        }

        // Also reached when no row was read. A failure while reading closes the wrapper through
        // wrap() instead.
        DbAdmin.close(this);

        return result;
    }

    public Object[] toSingleRow(String ... cols)
    {
        // Stays null when the query returns no rows, and that null is what the caller receives.
        Object[] r = null;

        boolean allCols = (cols.length == 0);
        int numCols = (allCols) ? getColumnCount() : cols.length;

        int rowCount = 0;
        // Every row is read and each one overwrites r. This lets the loop count the rows, so it
        // can report how many came back when there is more than one.
        while (next())
        {
            rowCount++;

            // we know the number of rows/cols
            r = new Object[numCols];
            for (int i = 0; i < numCols; i++)
            {
                r[i] = (allCols) ? getObject(i + 1) : getObject(cols[i]);
            }
        }

        DbAdmin.close(this);

        // The check runs after the wrapper is closed, so the exception leaves nothing open. Three
        // rows would report "returned [3] rows".
        if (rowCount > 1)
        {
            throw new SQLRuntimeException("Query [" + getDebugSql() + "] was supposed to return 1 row, but returned [" + rowCount + "] rows");
        }

        return r;
    }

    public Object[] toSingleColumn()
    {
        // A list is used because the row count is not known until the cursor is drained.
        List<Object> result = new LinkedList<Object>();

        while (next())
        {
            result.add(getObject(1));
        }

        DbAdmin.close(this);

        return result.toArray(new Object[result.size()]);
    }

    public int toSingleInt()
    {
        // Returns -1 when the query yields no rows.
        return toSingleInt(-1);
    }

    public int toSingleInt(int defaultNull)
    {
        int rowCount = 0;
        // defaultNull applies only when there are no rows. If a single row holds SQL NULL, JDBC
        // getInt gives 0, not defaultNull.
        int val = defaultNull;
        while (next())
        {
            val = getInt(1);
            rowCount++;
        }

        DbAdmin.close(this);

        if (rowCount > 1)
        {
            throw new SQLRuntimeException("Query [" + getDebugSql() + "] was supposed to return 1 row, but returned [" + rowCount + "] rows");
        }

        return val;
    }

    public Timestamp toSingleTimestamp()
    {
        int rowCount = 0;
        // Stays null when there are no rows. A NULL column also gives null, so the two cases
        // cannot be told apart.
        Timestamp val = null;
        while (next())
        {
            val = getTimestamp(1);
            rowCount++;
        }

        DbAdmin.close(this);
        if (rowCount > 1)
        {
            throw new SQLRuntimeException("Query [" + getDebugSql() + "] was supposed to return 1 row, but returned [" + rowCount + "] rows");
        }

        return val;
    }

    public String toSingleString()
    {
        return toSingleString(null);
    }

    public String toSingleString(String defaultNull)
    {
        int rowCount = 0;
        // As with toSingleInt, the default covers only the no-row case. A NULL value in the single
        // row comes back as null, and a non-null value is trimmed when the trimming flag is set.
        String val = defaultNull;
        while (next())
        {
            val = getString(1);
            rowCount++;
        }

        DbAdmin.close(this);

        if (rowCount > 1)
        {
            throw new SQLRuntimeException("Query [" + getDebugSql() + "] was supposed to return 1 row, but returned [" + rowCount + "] rows");
        }

        return val;
    }

    public int [] toInts()
    {
        // The rows are collected as boxed Integers first because the array size is only known once
        // the cursor is drained. NULL values become 0 through getInt.
        List<Integer> result = new LinkedList<Integer>();

        while (next())
        {
            result.add(getInt(1));
        }

        DbAdmin.close(this);

        int [] ints = new int[result.size()];
        int i = 0;
        for (Integer anInt : result)
        {
            ints[i++] = anInt;
        }

        return ints;

    }

    public String [] toStrings()
    {
        List<String> result = new LinkedList<String>();

        while (next())
        {
            // Goes through getString, so values are trimmed when the trimming flag is set.
            result.add(getString(1));
        }

        DbAdmin.close(this);

        return result.toArray(new String[result.size()]);
    }

    public List<Map<String, Object>> toMapList(String ... cols)
    {
        // Same defaults as toRows(cols): start at row 1 and take every remaining row.
        return toMapList(1, Integer.MAX_VALUE, cols);
    }

    public List<Map<String, Object>> toMapList(int startRow, int endRow, String ... cols)
    {
        try
        {
            List<Map<String, Object>> result = new LinkedList<Map<String, Object>>();
            // The metadata is fetched before scrolling because the labels serve as map keys for
            // every row.
            ResultSetMetaData meta = getMetaData();

            boolean allCols = (cols.length == 0);
            int numCols = (allCols) ? getColumnCount() : cols.length;

            // scroll down to where you want to start
            while (--startRow > 0)
            {
                next();
            }

            // we know the number of rows/cols, so allocate and return
            while (endRow-- > 0 && next())
            {
                // A LinkedHashMap keeps the column order. Two columns with the same label leave
                // only the later value under that key.
                Map<String, Object> r = new LinkedHashMap<String, Object>(numCols);
                if (allCols)
                {
                    // Walks columns 1 through numCols inclusive, matching JDBC's 1-based indexing.
                    for (int i = 1; i < numCols + 1; i++)
                    {
                        r.put(meta.getColumnLabel(i), getObject(i));
                    }
                }
                else
                {
                    for (String col : cols)
                    {
                        // Here the key is the name exactly as the caller passed it, not the label
                        // the driver reports.
                        r.put(col, getObject(col));
                    }
                }
                result.add(r);
            }

            DbAdmin.close(this);

            return result;
        }
        catch (SQLException e)
        {
            // getMetaData and the other wrapper calls already convert their own SQLExceptions.
            // This catch covers meta.getColumnLabel, which calls the driver directly.
            throw wrap(e);
        }
    }

    /**
     * Returns all rows, each one comma-joined and wrapped in brackets -- make sure you are calling this
     * on the first row so debugging is legible
     *
     * @return string
     */
    public String toDebugString()
    {
        List<String> list = new LinkedList<String>();
        // toRows() reads from the current cursor position to the end and closes the wrapper, so
        // rows already scrolled past are left out.
        for (Object [] vals : toRows())
        {
            // Each row is trimmed, joined with commas, and has its square brackets escaped, so the
            // "][" separators below stay unambiguous.
            list.add(StringUtils.escapeChars(StringUtils.join(debugTrim(vals), ',', true), new char[]{'[', ']'}));
        }

        // With no rows the result is an empty string, not "[]".
        return (list.size() == 0) ? "" : "[" + StringUtils.join(list, "][") + "]";
    }

    public String toDebugSingleRow()
    {
        // Uses toSingleRow, so more than one row raises the same SQLRuntimeException.
        return StringUtils.join(debugTrim(toSingleRow()), ',', true);
    }

    public String toDebugSingleColumn()
    {
        return StringUtils.join(debugTrim(toSingleColumn()), ',', true);
    }

    private Object[] debugTrim(Object[] vals)
    {
        // Trims String entries in place, whatever the trimming flag says, and returns the same
        // array it was given.
        for (int i = 0; i < vals.length; i++)
        {
            if (vals[i] instanceof String)
            {
                vals[i] = vals[i].toString().trim();
            }
        }
        return vals;
    }

    private String trim(String s)
    {
        // With the flag off, or for a null value, the string is returned unchanged.
        return (DbFlags.isTrimming(this.flags) && s != null) ? s.toString().trim() : s;
    }

    /**
     * If the cursor is still before the first row, this advances the ResultSet to determine
     * whether there are any rows that can be returned.  If there are no rows, then isEmpty
     * returns true.
     *
     * @return true if no rows can be returned; otherwise whether no row has been scrolled.
     */
    public boolean isEmpty()
    {
        try
        {
            // special case to advance result set
            if (rs.isBeforeFirst())
            {
                // The cursor must move to learn whether a row exists. The result is kept in
                // nextFlag so the following next() returns it without moving again. With rows,
                // this stores true, sets numRowsScrolled to 1, returns false, and the caller's
                // first next() still lands on row 1. With no rows, it stores false and next() then
                // reports false.
                nextFlag = rs.next();
                numRowsScrolled += (nextFlag) ? 1 : 0;

                // we only return this set if it's POPULATED
                return !nextFlag;
            }

            // otherwise, let's just return whether we've scrolled no row
            return (numRowsScrolled == 0);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    protected void close() throws SQLException
    {
        // The Statement is closed first, then the prepared statement if it is not reusable, and
        // the ResultSet last.
        if (st != null) st.close();

        // don't close the PreparedStatement if it is reusable
        if (ps != null && !ps.isReusable()) DbAdmin.close(ps);

        rs.close();
    }

    public boolean next() throws SQLRuntimeException
    {
        try
        {
            // A result buffered by isEmpty is handed out once and then cleared. That row was
            // already counted, so numRowsScrolled is not changed again here.
            if (nextFlag != null)
            {
                boolean rtn = nextFlag;
                nextFlag = null;
                return rtn;
            }
            else
            {
                boolean result = rs.next();
                // Only successful moves are counted, so reaching the end leaves the counter
                // unchanged.
                numRowsScrolled += (result) ? 1 : 0;
                return result;
            }
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public String getString(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            // The label overload below trims in the same way.
            return trim(rs.getString(columnIndex));
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public String getString(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return trim(rs.getString(columnLabel));
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Object getObject(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            Object o = rs.getObject(columnIndex);
            // Only String values are trimmed; numbers, dates and other objects pass through as the
            // driver returns them.
            return o instanceof String ? trim(o.toString()) : o;
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Object getObject(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            Object o = rs.getObject(columnLabel);
            return o instanceof String ? trim(o.toString()) : o;
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getColumnCount() throws SQLRuntimeException
    {
        try
        {
            return rs.getMetaData().getColumnCount();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean getBoolean(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            // Unlike getString and getObject, the typed getters return the driver's value
            // unchanged. For SQL NULL, JDBC gives false or 0 for primitives and null for objects.
            return rs.getBoolean(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getInt(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getInt(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public short getShort(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getShort(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public long getLong(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getLong(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public float getFloat(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getFloat(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public double getDouble(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getDouble(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Date getDate(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getDate(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Time getTime(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getTime(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getTimestamp(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Date getDate(int columnIndex, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getDate(columnIndex, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Time getTime(int columnIndex, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getTime(columnIndex, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getTimestamp(columnIndex, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Clob getClob(int columnIndex) throws SQLRuntimeException
    {
        try
        {
            return rs.getClob(columnIndex);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLRuntimeException
    {
        try
        {
            // The type-map overloads skip the trimming that the plain getObject overloads apply.
            return rs.getObject(columnIndex, map);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean getBoolean(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            // The label-based getters follow the same rules as their index-based versions: no
            // trimming, and each SQLException goes through wrap().
            return rs.getBoolean(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getInt(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getInt(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public short getShort(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getShort(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public long getLong(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getLong(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public float getFloat(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getFloat(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public double getDouble(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getDouble(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Date getDate(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getDate(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Time getTime(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getTime(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Timestamp getTimestamp(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getTimestamp(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Date getDate(String columnLabel, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getDate(columnLabel, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Time getTime(String columnLabel, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getTime(columnLabel, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLRuntimeException
    {
        try
        {
            return rs.getTimestamp(columnLabel, cal);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLRuntimeException
    {
        try
        {
            return rs.getObject(columnLabel, map);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Clob getClob(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.getClob(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public SQLWarning getWarnings() throws SQLRuntimeException
    {
        try
        {
            return rs.getWarnings();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public ResultSetMetaData getMetaData() throws SQLRuntimeException
    {
        try
        {
            return rs.getMetaData();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int findColumn(String columnLabel) throws SQLRuntimeException
    {
        try
        {
            return rs.findColumn(columnLabel);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean isBeforeFirst() throws SQLRuntimeException
    {
        try
        {
            // Only asks the driver. Unlike isEmpty, it never moves the cursor or fills nextFlag.
            return rs.isBeforeFirst();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean isAfterLast() throws SQLRuntimeException
    {
        try
        {
            return rs.isAfterLast();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean isFirst() throws SQLRuntimeException
    {
        try
        {
            return rs.isFirst();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean isLast() throws SQLRuntimeException
    {
        try
        {
            return rs.isLast();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public void beforeFirst() throws SQLRuntimeException
    {
        try
        {
            // Repositioning leaves nextFlag and numRowsScrolled untouched, so a row buffered by
            // isEmpty will still be returned by the next call to next().
            rs.beforeFirst();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public void afterLast() throws SQLRuntimeException
    {
        try
        {
            rs.afterLast();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean first() throws SQLRuntimeException
    {
        try
        {
            return rs.first();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean last() throws SQLRuntimeException
    {
        try
        {
            return rs.last();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getRow() throws SQLRuntimeException
    {
        try
        {
            // The row number comes from the driver; numRowsScrolled is kept separately and can
            // differ after scrollable moves.
            return rs.getRow();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean absolute(int row) throws SQLRuntimeException
    {
        try
        {
            return rs.absolute(row);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean relative(int rows) throws SQLRuntimeException
    {
        try
        {
            return rs.relative(rows);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public boolean previous() throws SQLRuntimeException
    {
        try
        {
            return rs.previous();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public void setFetchDirection(int direction) throws SQLRuntimeException
    {
        try
        {
            rs.setFetchDirection(direction);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getFetchDirection() throws SQLRuntimeException
    {
        try
        {
            return rs.getFetchDirection();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public void setFetchSize(int size) throws SQLRuntimeException
    {
        try
        {
            rs.setFetchSize(size);
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getFetchSize() throws SQLRuntimeException
    {
        try
        {
            return rs.getFetchSize();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getType() throws SQLRuntimeException
    {
        try
        {
            return rs.getType();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public int getConcurrency() throws SQLRuntimeException
    {
        try
        {
            return rs.getConcurrency();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    public Statement getStatement() throws SQLRuntimeException
    {
        try
        {
            // Asks the driver for the statement, which is separate from the st field; for prepared
            // queries st is null.
            return rs.getStatement();
        }
        catch (SQLException e)
        {
            throw wrap(e);
        }
    }

    /********************************* PRIVATE METHODS *********************************/

    private SQLRuntimeException wrap(SQLException e)
    {
        // The resources are released before the exception is raised.
        DbAdmin.close(this);
        // This method throws instead of returning. Callers write "throw wrap(e)" only so the
        // compiler sees every path end in a throw.
        throw new SQLRuntimeException("Exception on SQL [" + getDebugSql() + "]", e);
    }

    private String getDebugSql()
    {
        final String msg;
        // For prepared queries, the message text comes from ps.getDebugSql(); otherwise the raw
        // sql is used.
        if (ps == null)
        {
            msg = sql;
        }
        else
        {
            msg = ps.getDebugSql();
        }

        return msg;
    }

    /**
     * Grab the underlying ResultSet
     * @return result set
     */
    @Deprecated
    public ResultSet getInnerResultSet()
    {
        // Using the raw ResultSet skips the nextFlag buffer, the row counter, trimming and
        // exception wrapping.
        return rs;
    }

    /********************************* COMMONS METHODS *********************************/

    /**
     * Returns the row count.
     *
     * The count is obtained by running a count(*) query wrapped around this query, with ORDER BY and
     * OPTIMIZE FOR clauses and a trailing semicolon stripped off. The result is cached, so the count
     * query runs only once. A different count query can be supplied with setRowCountQuery(String).
     *
     * @return number of rows found by query()
     */
    @Deprecated
    public int getRowCount()
    {
        // The count is computed once and cached. If the count query returns no row, toSingleInt
        // yields -1, so the count query runs again on the next call.
        if (rowCount == -1)
        {
            // lazy instantiation
            if (rowCountQuery == null)
            {
                // first strip off ORDER BY and OPTIMIZE FOR clauses
                this.rowCountQuery = sql.replaceAll("(?i) ORDER BY.*", "").replaceAll("(?i) OPTIMIZE FOR.*", "").replaceAll("\\;\\s*$", ""); // remove trailing semicolon
                // Wrapped as a derived table, the query above becomes "select count(*) from
                // (select a from t) as MYTAB".
                this.rowCountQuery = "select count(*) from (" + rowCountQuery + ") as MYTAB"; // need to nest it
            }

            // reuse the current parameters when the query was prepared
            if (this.ps != null)
            {
                // A new prepared statement is built for the count query and bound with
                // ps.currentParams. toSingleInt closes its result set when done.
                rowCount = DbAdmin.getPreparedStatement(rowCountQuery).query(ps.currentParams).toSingleInt();
            }
            else
            {
                rowCount = DbAdmin.query(rowCountQuery).toSingleInt();
            }
        }

        return rowCount;
    }

    public DbResultSet setRowCountQuery(String sql)
    {
        // Used verbatim, without stripping. It only takes effect if no count has been cached yet,
        // because getRowCount returns a cached value without checking this field. Returns this so
        // calls can be chained.
        this.rowCountQuery = sql;
        return this;
    }

    public String getSql() {
        // For prepared queries, this is the sql copied from ps at construction.
        return sql;
    }
}
