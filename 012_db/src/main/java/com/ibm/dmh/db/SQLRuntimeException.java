/*
 * Wraps an SQLException, or just a message, in an unchecked exception whose message includes the
 * SQL error chain.
 */
package com.ibm.dmh.db;

import java.sql.SQLException;

/**
 * This class hides SQLException inside a RuntimeException, so callers
 * are not forced to catch or declare the checked SQLException.
 */
public class SQLRuntimeException extends RuntimeException
{
    private SQLException innerException = null;
    private String msg = null;

    public SQLRuntimeException(SQLException e)
    {
        innerException = e;
        msg = "SQLRuntimeException";
        // Adopts the wrapped exception's stack trace, so the trace shows where the SQLException
        // was created; e must not be null.
        setStackTrace(e.getStackTrace());
    }

    public SQLRuntimeException(String msg)
    {
        this.msg = msg;
    }

    public SQLRuntimeException(String msg, SQLException e)
    {
        this.msg = msg;
        innerException = e;
        setStackTrace(e.getStackTrace());
    }

    /**
     * Returns the wrapped exception itself, not its successor; null when built from a message
     * only.
     */
    public SQLException getNextException()
    {
        return innerException;
    }

    public int getErrorCode()
    {
        return (innerException == null ? 0 : innerException.getErrorCode());
    }

    @Override
    public String getMessage()
    {
        StringBuilder buf = new StringBuilder(msg);
        SQLException e = innerException;
        // Appends at most 10 messages from the getNextException chain, starting with the wrapped
        // one.
        int count = 10;
        while (e != null && count > 0) {
            buf.append("\n\tCaused by: " + e.getLocalizedMessage());
            e = e.getNextException();
            count--;
        }
        return buf.toString();
    }
}
