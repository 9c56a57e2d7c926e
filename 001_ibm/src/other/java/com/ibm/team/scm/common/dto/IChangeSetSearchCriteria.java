package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

/**
 * Interface used to specify a set of search criteria that describe the properties of any change sets that will
 * be of interest.
 * <p>
 * Instances of this interface or its extensions are used to create searches of the scm model
 * for matching change sets.  This interface provides the definition of the criteria for change set
 * properties based on client specific considerations.  As such it extends the base change set
 * criteria description whose properties can be reused as part of other searches.
 * <p>
 * The properties are AND'ed together in order to further refine any matching change set.  Simply,
 * each property which is not <code>null</code> must be matched in order to be included 
 * in the match set of change sets.
 */
public interface IChangeSetSearchCriteria extends IChangeSetPropertiesSearchCriteria, IOrderedSearchCriteria
{
	/**
	 * This field hides the FACTORY inherited from IChangeSetPropertiesSearchCriteria.
	 * IChangeSetSearchCriteria.FACTORY yields the extended criteria, while the base interface's
	 * FACTORY still yields the base-typed one, and both end in the same DTO creation call.
	 */
	public static final ChangeSetSearchCriteriaFactory FACTORY = new ChangeSetSearchCriteriaFactory();
	
	/**
	 * Answer the handle for the suspending contributor that is expected by the matching change sets
	 * that are suspended.  After calling this method, the search criteria must have the suspending 
	 * contributor returned explicitly required in order to match an change set.  If the search criteria 
	 * is updated to not require the suspending contributor then this method will return <code>null</code>, 
	 * until of course the required contributor is set again.
	 * 
	 *  
	 * @return the desired suspending contributor handle, may be <code>null</code>
	 */
	public IContributorHandle getSuspendedBy();
	
    /**
     * Answer the associated handle to suspending contributor that will be used in matching of the suspension status of any 
     * matching change set.
     * 
     * @param suspendedBy, the desired suspending contributor, or <code>null</code>
     */
    public void setSuspendedBy(IContributorHandle suspendedBy);

	/**
	 * Answer the associated context handle to the context that will be used in matching the component of any matching
	 * change set. The context must be resolved prior to being set to the search criteria.  This requires that the 
	 * search criteria must only accept change sets that are in the component which is identified in the associated context.
	 * 
	 * @return the desired context, will not be <code>null</code>
	 */
	public IContextHandle getContext();
	
	/**
	 * Set the desired context as a matching predicate for any found change set.
	 * Once set the matching change sets must only occur within the component of the associated context.
	 * <p>
	 * The context supplied must have been resolved (has the associated workspace and/or component).
	 * 
	 * @param context the context to be used to filtering of the results
	 */
	public void setContext(IContextHandle context);
	
	/**
	 * Answer the required name for any matching change set.
	 * 
	 * @return the name, may be <code>null</code> when it is not required
	 */
	public String getName();
	
	/**
	 * Set the name to be used as a matching criteria for any change set.
	 * Once set the returned matching change sets must have this name.
	 * 
	 * @param name the name of the change sets to match
	 */
	public void setName(String name);
	
	/**
	 * Answer whether the search should also include any states in which any
	 * item of interest occurs. Answer <code>true</code> if the search should also 
	 * include states other than the most recent state of an item. Answer <code>false</code> 
	 * if the search should exclude intermediate states of interest. This will only 
	 * limit the search if the criteria includes an {@link IVersionableHandle} or
	 * {@link IFileContentHandle} as the search target of interest.
	 * 
	 * @see #setSearchIntermediatesForItem(boolean)
	 * 
	 * @return <code>true</code> to search intermediate states of interest, <code>false</code> to search only the current state of any item of interest
	 */
	public boolean getSearchIntermediatesForItem();
	
	/**
	 * Set whether intermediate states of the item of interest, if any, should be searched.
	 * 
	 * @param onlyIncluded answer whether any matched change set must include any intermediate state for the 
	 * item of interest
	 */
	public void setSearchIntermediatesForItem(boolean onlyIncluded);
	
    /**
     * A class that is used to create new search criteria for change set searches
     * 
     * A local variable instance of this class can be defined in order to improve the 
     * readability of the invocations of {@link ChangeSetSearchCriteriaFactory#newInstance()}
     * 
     */
    static public class ChangeSetSearchCriteriaFactory
    {
        /**
         * Private so that FACTORY is the only instance reachable from outside this interface.
         */
        private ChangeSetSearchCriteriaFactory() {}
            
        /**
         * Create a new change set search criteria instance
         * 
         * @return  new, empty change set search criteria descriptor
         */
        public IChangeSetSearchCriteria newInstance()
        {
        	// Typed as the extended interface, so name, context, suspension and intermediate-state
        	// settings are available alongside the inherited property predicates and the ordering
        	// from IOrderedSearchCriteria. A context passed to setContext must already be
        	// resolved.
        	return ScmDtoFactory.eINSTANCE.createChangeSetSearchCriteria();
        }
    }

}
