package com.ibm.dmh.external.wsed;

import java.util.List;

/**
 * Result of a Web Services Edition web service.
 */
public interface Result {
    /**
     * Returned as the value of getStatus() for an operation that is completes
     * successfully.
     */
    public static final int OK = 0;

    /**
     * Returned as the value of getStatus() for an operation that returns an
     * error.
     */
    public static final int ERROR = 4;

    /**
     * If successful, an operation returns a status of OK. If errors are
     * detected, the operation returns a status of ERROR and a list of errors
     * available from the <code>getErrors</code> method.
     * 
     * @return the status of the operation.
     */
    public int getStatus();

    /**
     * If the operation returned a list of results locations, the
     * <code>getResults</code> method returns the operation's results. The<br>
     * operation returns no results if it has no results or the operation
     * returned a status of ERROR.
     * 
     * @return the results
     */
    public List getResults();

    /**
     * If the operation returned a list of errors, the <code>getErrors</code>
     * method returns a list of errors.
     * 
     * @return the errors.
     */
    public List getErrors();
}
