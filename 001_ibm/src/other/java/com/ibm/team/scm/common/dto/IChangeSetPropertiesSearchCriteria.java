package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

import java.sql.Timestamp;

/**
 * Interface used to specify a set of search criteria that describe the properties of any change sets that will
 * be of interest.
 * <p>
 * Instances of this interface or its extensions are used to create searches of the scm model
 * for matching change sets.  This interface provides for the definition of the criteria for change set
 * properties.
 * <p>
 * The properties are AND'ed together in order to further refine any matching change set.  Simply,
 * each property which is not <code>null</code> must be matched in order to be included 
 * in the match set of change sets.
 */
public interface IChangeSetPropertiesSearchCriteria 
{
    /**
     * A factory class for creating new change set search criteria objects
     * 
     * An instance (which is public, static and final) of this class can
     * be defined and used to improve the readability of the invocations of
     * FACTORY#newInstance.  Note that this instance is defined as the field 
     * {@link IChangeSetPropertiesSearchCriteria#FACTORY}
     */
    public static class ChangeSetPropertiesSearchCriteriaFactory
    {
		/**
		 * Private so that outside code can only reach the factory through FACTORY, which is
		 * declared below this class and, as an interface field, is implicitly static and final.
		 */
		private ChangeSetPropertiesSearchCriteriaFactory()
		{}
		
        /**
         * Declared to return the base properties type, so callers see only the property
         * predicates, not the ordering, name or context settings of the extended criteria.
         */
        public IChangeSetPropertiesSearchCriteria newInstance() {
            // This is the same creation call used by the IChangeSetSearchCriteria factory, so the
            // object returned is the full change set criteria, typed here as its base interface.
            // Each call yields a separate instance.
            return ScmDtoFactory.eINSTANCE.createChangeSetSearchCriteria();
        }

    }
    
    /** A static instance of the factory for use in creating change set search criteria */
    public final ChangeSetPropertiesSearchCriteriaFactory FACTORY = new ChangeSetPropertiesSearchCriteriaFactory();
    
	/**
	 * Answer the handle for the component that is expected by the matching change sets.  After calling
	 * this method, the search criteria must have the component returned explicitly required in order to
	 * match an change set.  If the search criteria is updated to not require the component then this
	 * method will return <code>null</code>, until of course the required component is set again.
	 * 
	 * @return the desired component handle, may be <code>null</code>
	 */
    public IComponentHandle getComponent();
    
    /**
     * Answer the associated handle to component whose matching change set property predication will
     * be considered for a matching change set. When other properties have been added to the search
     * criteria then any matched change sets must be associated with this component and satisfy those
     * other properties.
     * 
     * @param component, the component whose change sets will be matched
     */
    public void setComponent(IComponentHandle component);
    
	/**
	 * Answer the handle for the item that is expected by the matching change sets.  After calling
	 * this method, the search criteria must have the item returned explicitly required in order to
	 * match an change set.  If the search criteria is updated to not require the item then this
	 * method will return <code>null</code>, until of course the required item is set again.
	 * 
	 * @return the desired item handle, may be <code>null</code>
	 */
    public IVersionableHandle getItem();
    
    /**
     * Answer the associated handle to item whose matching change set property predication will
     * be considered for a matching change set. When other properties have been added to the search
     * criteria then any matched change sets must be associated with this item and satisfy those
     * other properties.
     * 
     * @param item, the item whose change sets will be matched
     */
    public void setItem(IVersionableHandle item);

	/**
	 * Answer the handle for the author that is expected by the matching change sets.  After calling
	 * this method, the search criteria must have the author returned explicitly required in order to
	 * match an change set.  If the search criteria is updated to not require the author then this
	 * method will return <code>null</code>, until of course the required author is set again.
	 * <p>
	 * The author handle must uniquely identify a contributor, known to the repository.
	 * <p>
	 * For the most part, the name of the author cannot be considered as unique and thus this
	 * criteria property is not satisfied by any such name.  A contributor handle can identify
	 * the contributor through a contributor search and such a handle will be unique.
	 * 
	 * @return the desired author handle, may be <code>null</code>
	 */
	public IContributorHandle getAuthor();
    
    /**
     * Answer the associated handle to author (contributor) that will be used in matching individual
     * author properties of matching change sets.
     * 
     * @param author, the desired author or <code>null</code>
     */
    public void setAuthor(IContributorHandle author);

	/**
	 * Answer the time stamp date (exclusive) which will be used to restrict found matches to those
	 * which were modified no later than this point in time.  After calling this method
	 * the search criteria must restrict matched change sets to have been last changed
	 * no later than the time stamp returned.
	 * <p>
	 * Keep in mind that the time stamp matching is to the point in time which
	 * is specified.  It is up-to the client to provide a meaningful date.
	 * A date can be constructed from a date string by parsing subject to a 
	 * calendar and its associated time zone.  Any such local calendar will 
	 * not map a date into a timestamp.
	 * 
	 * @see #setModifiedBefore(Timestamp)
	 *  
	 * @return date, the end date for final modification of any matching change set 
	 */
	public Timestamp getModifiedBefore();
	
	/**
	 * Set the desired time stamp to be used in the matching change set search, subject to ANDing
	 * with the time stamp lower bound.
	 * 
	 * @param modifiedBefore, this pre-date the restricts modification of matched change sets
	 */
	public void setModifiedBefore(Timestamp modifiedBefore);
	
	/**
	 * Answer the time stamp date (exclusive) which will be used to restrict found matches to those
	 * which were modified no earlier than this point in time.  After calling this method
	 * the search criteria must restrict matched change sets to have last been changed
	 * no earlier than the time stamp returned.
	 * <p>
	 * Keep in mind that the time stamp matching is to the point in time which
	 * is specified.  It is up-to the client to provide a meaningful date.
	 * A date can be constructed from a date string by parsing subject to a 
	 * calendar and its associated time zone.  Any such local calendar will 
	 * not map a date into a timestamp.
	 * 
	 * @see #setModifiedAfter(Timestamp)
	 *  
	 * @return date, the date that the modification of matched change sets must post date
	 */
	public Timestamp getModifiedAfter();
	
	/**
	 * Set the desired time stamp to be used in the matching change set search, subject to ANDing
	 * with the time stamp upper bound.
	 * 
	 * @param modifiedAfter, this post date that restricts modification of matched change sets
	 */
	public void setModifiedAfter(Timestamp modifiedAfter);
	
	/**
	 * Set the required kind of change for any matched change set.  The desired change is to be represented as an
	 * OR of the change requirement flags starting at {@link IVersionableChange#INITIAL} offset by {@link IVersionableChange#FLAGS_MASK}.
	 * The returned value will have its bit set which is requested to be searched for.
	 * 
	 * @param changeType
	 */
	public void setChangeType(int changeType);
	
	/**
	 * Answer the change type that this search is looking for.
	 * 
	 * @return an int representing the OR of desired change types.  Only change types that have been ored together will be matched.
	 */
	public int getChangeType();
	
	/**
	 * Answer the UUID value representing what source is known to supply changes to the workspace.  Often this is
	 * the UUID of a repository known to contribute changes but may be some other UUID.  The returned value will
	 * be the concrete UUID or <code>null</code> if not required.
	 * 
	 * @return the desired source id, <code>null</code> when it is not required.
	 */
	public UUID getSourceId();
	
	/**
	 * Set the desired source id for any returned change set copy.
	 * 
	 * @param sourceId once set this will match the desired source id for any change set
	 */
	public void setSourceId(UUID sourceId);
	
	/**
	 * Answer whether the provided change set should satisfy the predicate of the search.  The receiver
	 * performs a simple evaluation, the decision is made based on the data in the provided change set.
	 * 
	 * @param changeSet the change set to be evaluated
	 * @return <code>true</code> if the change set matches the assertions of the predicate, <code>false</code> otherwise.
	 */
	public boolean matches(IChangeSet changeSet);
}
