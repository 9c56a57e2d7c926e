package com.ibm.team.scm.common.dto;

import java.util.Collection;

/**
 * The result structure of a lock search operation.
 */
public interface ILockSearchResult
{
    /**
     * @return the lock reports of the streams searched.
     */
    Collection<IStreamLockReport> getReports();
    
    /**
     * @return true when the results were capped
     */
    boolean cappedResults();
}
