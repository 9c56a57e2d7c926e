/*
 * Returns the status and lists passed to the constructor; the lists are held by reference, so
 * later changes made through them show in this result.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.Result;

import java.util.List;

/**
 * Immutable class implementing the Result interface.
 */
public class ResultImpl implements Result {
    private int status;

    private List results;

    private List errors;

    /**
     * Status is kept as given even if neither OK nor ERROR; either list may be null.
     */
    public ResultImpl(int status, List results, List errors) {
        this.status = status;
        this.results = results;
        this.errors = errors;
    }

    public int getStatus() {
        return status;
    }

    public List getResults() {
        return results;
    }

    public List getErrors() {
        return errors;
    }
}
