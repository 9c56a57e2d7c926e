package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.util.Date;
import java.util.List;

/**
 * A description of a search which will provide a list of baselines matching the criteria specification
 */
public interface IBaselineSearchCriteria extends IOrderedSearchCriteria
{
    /**
     * Interface fields are implicitly static and final, so every caller shares this one factory.
     * The factory's constructor is private, so this field is the only way for outside code to
     * reach it; new criteria come from FACTORY.newInstance().
     */
    public static final WorkspaceSearchCriteriaFactory FACTORY = new WorkspaceSearchCriteriaFactory();
    
    /**
     * Add a component as a required predicate for the search.
     * Calls to this method may be cascaded.
     * 
     * @param component the component that the found baselines must belong to
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setComponentRequired(IComponentHandle component);
    
    /**
     * Add a case insensitive partial name matching optional predicate to the baseline search.
     * 
     * @param partialName a possibly partial name for the found baselines must contain 
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setPartialName(String partialName);
    
    /**
     * Add a case insensitive partial name matching optional predicate to the baseline search.
     * 
     * @param partialName a possibly partial name for the found baselines must contain 
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setPartialNameIgnoreCase(String partialName);
    
    /**
     * Add an exact case sensitive name matched optional predicate to the baseline search.
     * 
     * @param exactName the exact name that the found baselines must have
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setExactName(String exactName);
    
    /**
     * Add a modification date before optional predicate to the baseline search.
     * 
     * @param before the date object, if any, that must be before the modification date of the found baselines
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setModifiedBeforeOptional(Date before);
    
    /**
     * Add a modification date after optional predicate to the baseline search.
     * 
     * @param after the date object, if any, that must be after the modification date of the found baselines
     * @return this search descriptor
     */
    public IBaselineSearchCriteria setModifiedAfterOptional(Date after);
    
    /**
     * Answer the optional list of creators used to filter the baseline search.  Only
     * baselines whose creator is contained in the list will be matched.
     * 
     * @return the list of contributor handles that must collectively contain 
     *     	 			the creator to select the found baselines
     */
    public List<IContributorHandle> getFilterByCreatorOptional();
    
    /**
     * Return the user specified component that is required to be present in the found baselines.
     * 
     * @return the component that the baselines are required to be a part of, will not be <code>null</code>
     */
    public IComponentHandle getRequiredComponent();
    
    /**
     * A class that is used to create new search criteria for baseline searches
     * 
     * A local variable instance of this class can be defined in order to improve the 
     * readability of the invocations of {@link WorkspaceSearchCriteriaFactory#newInstance()}
     * 
     */
    static class WorkspaceSearchCriteriaFactory
    {
        /**
         * Private so that no further factory objects can be made outside this interface; FACTORY
         * stays the sole instance.
         */
        private WorkspaceSearchCriteriaFactory() {}
            
        /**
         * Create a new baseline search criteria instance
         * 
         * @return  new, empty baseline search criteria descriptor
         */
        public IBaselineSearchCriteria newInstance()
        {
        	// Each call goes back to the DTO factory and keeps nothing, so every caller gets its
        	// own empty descriptor and setters on one do not affect another. Add predicates with
        	// the setters, which return this so that calls can be chained.
        	return ScmDtoFactory.eINSTANCE.createBaselineSearchCriteria();
        }
    }

}
