package com.ibm.team.scm.common.dto;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.util.Date;

/**
 * A description of a search which will provide a list of baselines sets matching the criteria specification
 */
public interface IBaselineSetSearchCriteria extends IOrderedSearchCriteria
{
	/**
	 * This nested class has the same simple name as the one in IBaselineSearchCriteria but is a
	 * separate type. Use the qualified name, or just this FACTORY field, to avoid mixing the two.
	 */
	public static final WorkspaceSearchCriteriaFactory FACTORY = new WorkspaceSearchCriteriaFactory();
	
    /**
     * Add a case insensitive partial name matching optional predicate to the baseline set search.
     * 
     * @param partialName a possibly partial name for the found baseline sets must contain 
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setPartialName(String partialName);
    
    /**
     * Add an exact case sensitive name matching optional predicate to the baseline set search.
     * 
     * @param exactName the exact name that the found baseline sets must have
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setExactName(String exactName);
    
    /**
     * Add a case insensitive partial name matching optional predicate to the baseline set search.
     * 
     * @param partialName a possibly partial name for the found baseline sets must contain 
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setPartialNameIgnoreCase(String partialName);
    
    /**
     * Add a modification date before optional predicate to the baseline set search.
     * 
     * @param before the date object, if any, that must be before the modification date of the found baseline sets
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setModifiedBeforeOptional(Date before);
    
    /**
     * Add a modification date after optional predicate to the baseline set search.
     * 
     * @param after the date object, if any, that must be after the modification date of the found baseline sets
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setModifiedAfterOptional(Date after);
    
    /**
     * Add an owner matching optional predicate to the baseline set search.  This
     * will only match baseline sets owned by the workspace in the list.
     * 
     * @param ownerWorkspace the workspace the found baseline sets must be owned by
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setOwnerWorkspaceOptional(IWorkspaceHandle ownerWorkspace);
    
    /**
     * Add a process area predicate to the baseline search
     * 
     * @param processArea the process area that the return baselines must belong to
     * @return this search descriptor
     */
    public IBaselineSetSearchCriteria setProcessArea(IProcessAreaHandle processArea);
    
    /**
     * A class that is used to create new search criteria for baseline set searches
     * 
     * A local variable instance of this class can be defined in order to improve the 
     * readability of the invocations of {@link WorkspaceSearchCriteriaFactory#newInstance()}
     * 
     */
    static class WorkspaceSearchCriteriaFactory
    {
        /**
         * Private so that outside code can only use the shared FACTORY instance; no other factory
         * object can be created outside this interface.
         */
        private WorkspaceSearchCriteriaFactory() {}
            
        /**
         * Create a new baseline set search criteria instance
         * 
         * @return  new, empty baseline set search criteria descriptor
         */
        public IBaselineSetSearchCriteria newInstance()
        {
        	// Each call yields a new, empty baseline set criteria, not shared with any other
        	// caller. Predicates are added afterwards with the setters, which return this so that
        	// they can be chained.
        	return ScmDtoFactory.eINSTANCE.createBaselineSetSearchCriteria();
        }
    }
}
