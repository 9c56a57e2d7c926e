package com.ibm.team.scm.common.dto;

/**
 * Search criteria with a result order.
 */
public interface IOrderedSearchCriteria extends ISearchCriteria
{
    /**
     * @param oldestFirst whether results are ordered from oldest to newest
     */
    void setOldestFirst(boolean oldestFirst);

    /**
     * @return true when the results are ordered from oldest to newest.
     */
    boolean isOldestFirst();
}
