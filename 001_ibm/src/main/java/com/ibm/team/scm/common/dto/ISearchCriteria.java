package com.ibm.team.scm.common.dto;

/**
 * Marker interface for search criteria.
 */
public interface ISearchCriteria {

}
