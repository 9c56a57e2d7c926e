package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;

/**
 * An interface representing a single item version's parent, name and identity
 */
public interface IConsolidatedStateInfo
{
    /**
     * Answer a universally unique identifier for the version of the item
     * with which this change starts.
     * 
     * @return the initial state id, may only be <code>null</code> if this value
     * 			is contained in {@link IConsolidatedChangeInfo#getMergeStates()}.
     */
    public UUID getStateId();

    /**
     * Answer the versionable identifier associated with this state
     * 
     * @return the versionable identifier of the state, or <code>null</code> if
     * this state was deleted in a non-versioning repository
     */
    public IVersionableIdentifier getVersionableIdentifier();

    /**
     * Answer the name index of the state.  This
     * index will be used into the getNames() list to retrieve the name of
     * the item associated with this change.
     * 
     * @return the name index
     * 
     * @see IConsolidatedItemChanges#getNames()
     */
    public int getNameIndex();
    
    /**
     * Answer the parent index of the state.  This
     * index will be used to 1) retrieve the uuid of the parent of
     * the item, and 2) to look up the offset into the getNames() list of
     * the name of file associated with this change.
     * 
     * @return the  parent index
     * 
     * @see IConsolidatedItemChanges#getParents()
     */
    public int getParentIndex();
}
