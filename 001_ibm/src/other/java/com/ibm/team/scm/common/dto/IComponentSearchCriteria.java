package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.util.Date;
import java.util.List;

/**
 * Specification of a search over components.
 * 
 * 
 */
public interface IComponentSearchCriteria extends IOrderedSearchCriteria
{
	/**
	 * Shared factory instance; interface fields are implicitly static and final. The private
	 * constructor below leaves this as the only instance outside the interface.
	 */
	public static final ComponentSearchCriteriaFactory FACTORY = new ComponentSearchCriteriaFactory();
	
    /**
     * Add a case insensitive partial name matching optional predicate to the component search.
     * 
     * @param partialName a possibly partial name for the found components must contain 
     * @return this search descriptor
     */
    public IComponentSearchCriteria setPartialName(String partialName);
    
    /**
     * Add an exact case sensitive name matching optional predicate to the component search.
     * 
     * @param exactName the exact name that the found components must have
     * @return this search descriptor
     */
    public IComponentSearchCriteria setExactName(String exactName);
    
    /**
     * Add a case insensitive partial name matching optional predicate to the component search.
     * 
     * @param partialName a possibly partial name for the found components must contain 
     * @return this search descriptor
     */
    public IComponentSearchCriteria setPartialNameIgnoreCase(String partialName);
    
    /**
     * Add a modification date before optional predicate to the component search.
     * 
     * @param before the date object, if any, that must be before the modification date of the found components
     * @return this search descriptor
     */
    public IComponentSearchCriteria setModifiedBeforeOptional(Date before);
    
    /**
     * Add a modification date after optional predicate to the component search.
     * 
     * @param after the date object, if any, that must be after the modification date of the found components
     * @return this search descriptor
     */
    public IComponentSearchCriteria setModifiedAfterOptional(Date after);
    
	/**
	 * Answer the list of project area users who are the direct owners of the desired components.
	 * For a user, project or project area to be specified in any search of the result, then
	 * the search must be narrowed (based on the desired relationship) independent of requesting
	 * the list of components from the desired owners.  This methodology eliminates the need for
	 * the predication function to compute specific containment for a search.
	 * <p>
	 * The owners filter list is consulted only if the list is non-empty.
	 * 
	 * @return a list of project area contributor (users) handles, each is a possible owner of results.
	 */
    public List<IAuditableHandle> getFilterByOwnerOptional();
    
    /**
     * {@inheritDoc}
     * <p>
     * For this search, the date will be modification date of the component.
     */
    @Override
    public void setOldestFirst(boolean oldestFirst);
    
	/**
	 * A class that is used to create new search criteria for component searches
	 * 
	 * A local variable instance of this class can be defined in order to improve the 
	 * readability of the invocations of {@link ComponentSearchCriteriaFactory#newInstance()}
	 * 
	 */
    static class ComponentSearchCriteriaFactory
    {
        /**
         * Private so that FACTORY remains the sole instance.
         */
        private ComponentSearchCriteriaFactory() {}
        /**
         * Create a new component search criteria instance
         * 
         * @return  new, empty component search criteria descriptor
         */
        public IComponentSearchCriteria newInstance()
        {
        	// Each call yields a new, empty criteria object, so criteria are not shared between
        	// callers. Build one per search and chain the setters, each of which returns this.
        	return ScmDtoFactory.eINSTANCE.createComponentSearchCriteria();
        }
    }

}
