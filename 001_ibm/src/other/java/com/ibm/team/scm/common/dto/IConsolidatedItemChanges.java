package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.List;

/**
 * Interface containing a summary of all the changes of an item between two workspace baselines
 */
public interface IConsolidatedItemChanges
{

    /**
     * Get the versionable handle for the item
     * 
     * If access has been prohibited based on the component containing this item, then only
     * the id will be available (and any necessary id->path mappings for the parent folders
     * thereof).
     * 
     * @return a handle for the versionable item whose changes are described by this object,
     * may be one of several type of versionables (file, folder, folder) deleted item, or not present
     */
    public IVersionableHandle getVersionableHandle();
    
    /**
     * Answer the merge count for this item
     * 
     * A count of -1 indicates no inferred counts.  In the case where the counts may be
     * inferred, if the counts are -1 then there is a change set copy which is involved
     * in the topology which will later contribute a count.
     * 
     * @return the merge count, or <code>-1</code> if the merge counts cannot be determined
     */
    public int getMergeCount();
    
    /**
     * Answer an int containing bitwise OR of the change flags or'd with
     * {@link IVersionableChange#FLAGS_MASK}.
     * 
     * @return the int describing the type of change
     * 
     * @see IVersionableChange
     */
    public int getKind();
    
	/**
	 * Answer whether this change item appears as a single line of descent from
	 * its initial state to its final state. This is faster than analyzing the
	 * change flags of each change report and implies the same.
	 * 
	 * @return <code>true</code> if each identity contains one and only one
	 * incoming and outgoing relation, <code>false</code> if any identity does not
	 * contain one and only one incoming or outgoing relation.
	 */
	public boolean isSingleLineOfDescent();

    /**
     * Answer a universally unique identifier for the version of the item
     * with which this change starts or <code>null</code> if the change is 
     * {@link IVersionableChange#INITIAL_ADDED}. 
     * 
     * @return the initial state id or <code>null</code>
     */
    public UUID getUniqueStartingStateId();

    /**
     * Answer a universally unique identifier for the version of the item
     * with which this change ends or <code>null</code> if the change is 
     * {@link IVersionableChange#FINAL_DELETED}. 
     * 
     * @return the ending state id or <code>null</code>
     */
    public UUID getUniqueEndingStateId();

    /**
     * Answer the versionable identifier for the ending version of the item
     * 
     * This differs from the return of #getVersionableHandle() in that if
     * the item was deleted there will still be an item version identifier
     * if the deletion was into a version repository.
     * 
     * @return the ending versionable identifier, or <code>null</code> if
     * the item was deleted in a different version repository
     */
    public IVersionableIdentifier getEndingVersionableIdentifier();

    /**
     * Answer the list of UUIDs of the parent folders of this
     * version of the item
     * 
     * @return the list of ids of the parent folders of this item, 
     * may contain <code>null</code> elements if the item did not exist or 
     * was not a part of a component
     */
    public List<UUID> getParents();

    /**
     * Answer the initial parent index of this changed item.  This
     * index will be used to 1) retrieve the uuid of the initial parent of
     * the item, and 2) to look up the offset into the getNames() list of
     * the name of file associated with this change.
     * 
     * @return the initial parent index
     * 
     * @see #getParents()
     */
    public int getInitialParentIndex();

    /**
     * Answer the final parent index of this changed item.  This
     * index will be used to 1) retrieve the uuid of the final parent of
     * the item, and 2) to look up the offset into the getNames() list of
     * the name of file associated with this change.
     * 
     * @return the final parent index
     * 
     * @see #getParents()
     */
    public int getFinalParentIndex();

    /**
     * Answer the list of all names for the versionable for which changes
     * occurred
     * 
     * @return the list of versionable names
     * 
     * @see #getInitialNameIndex()
     * @see #getFinalNameIndex()
     */
    public List<String> getNames();

    /**
     * Answer the initial name index of this changed item.  This
     * index will be used into the getNames() list to retrieve the name of
     * the item associated with this change.
     * 
     * @return the initial name index
     * 
     * @see #getNames()
     */
    public int getInitialNameIndex();
    
    /**
     * Answer the final name index of this changed item.  This
     * index will be used into the getNames() list to retrieve the name of
     * the item associated with this change.
     * 
     * @return the final name index
     * 
     * @see #getNames()
     */
    public int getFinalNameIndex();
    
    /**
     * Answer the list of changes which comprise the changes of interest
     * for this version of the item
     * <p>
     * In the case the change is an additive or deletion operation.  The (single) changes in {@link #getChanges()} will
     * include exactly one change with one of 
     * {@link IVersionableChange#INITIAL_ADDED},
     * {@link IVersionableChange#FINAL_DELETED}
     * {@link IVersionableChange#INITIAL_ADDED_TO_COMPONENT}, or
     * {@link IVersionableChange#FINAL_DELETED_FROM_COMPONENT}
     * as the type of change.  Any other type of change would have a non-null value
     * for both {@link IConsolidatedChangeInfo#getBeforeState()} and {@link IConsolidatedChangeInfo#getAfterState()}.  
     * </p><p>
     * In the case the change could possibly be a merge then, for a workspace with just
     * a few change sets, the change set source was available to the server being 
     * queried in order to calculate the exact changes between the two workspaces.  
     * In this circumstance, there will be exactly one change in the list.  The change is
     * completely defined by its corresponding change type which is described by the value
     * returned by {@link #getKind()}. 
     * <p>
     * For the case where the changes are more numerous, such that the remote corral could
     * not be contacted, the list of changes provides a sequenced history of those changes
     * which are partially ordered over the item.  Such changes are consequences of copies
     * and merges to the repository.  In this case, all change types with the exception
     * {@link IVersionableChange#COPY_DESTINATION} are included in the list.  For COPY_DESTINATION,
     * an ordering is only implicit (requiring "the correct copy" knowledge associated with
     * the corral).  The kind describing the final change, which is the last entry in the
     * list, will be "OR'ed" with {@link IVersionableChange#HIGHER_ORDER_CHANGES}.
     * 
     * @return the list of changes relative to the concatenated selection from the
     * 			combined initial and final state records.
     */
    public List<IConsolidatedChangeInfo> getChanges();
}
