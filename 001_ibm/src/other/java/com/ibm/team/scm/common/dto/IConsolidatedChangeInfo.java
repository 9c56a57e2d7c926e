package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * An interface representing a single change of a versionable in a change set.
 */
public interface IConsolidatedChangeInfo
{
	/**
	 * Answer the id of the change set to which this change belongs
	 * 
	 * @return the change set id
	 */
	public UUID getChangeSetId();
	
	/**
	 * Answer an int containing the bitwise OR of the change flags or'd with
	 * {@link IVersionableChange#FLAGS_MASK}.
	 * 
	 * @return the int describing the type of change
	 * 
	 * @see IVersionableChange
	 */
	public int getKind();
	
	/**
	 * Answer the representation of the state before the change.
	 * 
	 * This value will be <code>null</code> if the {@link #getKind() kind} of this
	 * change is {@link IVersionableChange#INITIAL_ADDED} or 
	 * {@link IVersionableChange#INITIAL_ADDED_TO_COMPONENT}.
	 * 
	 * @return the state id before the change report
	 */
	public IConsolidatedStateInfo getBeforeState();
	
	/**
	 * Answer the representation of the state after the change.
	 * 
	 * This value will be <code>null</code> if the {@link #getKind() kind} of this
	 * change is {@link IVersionableChange#FINAL_DELETED} or 
	 * {@link IVersionableChange#FINAL_DELETED_FROM_COMPONENT}.
	 * 
	 * @return the state id after the change report
	 */
	public IConsolidatedStateInfo getAfterState();

	/**
	 * Answer a list of the states which were merged.  This value will be <code>null</code>
	 * if this change is not a merge.
	 * 
	 * @return the list of merge change sets or <code>null</code> if this change
	 * is not a merge.
	 */
	public List<IConsolidatedStateInfo> getMergeStates();
	
	/**
	 * Answer a list of the indices into the {@link IConsolidatedItemChanges#getChanges()}
	 * of the changes which are predecessors of this change.
	 * 
	 * @return the predecessor indices
	 */
	public List<Integer> getPredecessorIndices();
	
	/**
	 * Answer a list of the indices into the {@link IConsolidatedItemChanges#getChanges()}
	 * of the changes which are successors of this change.
	 * 
	 * @return the successor indices
	 */
	public List<Integer> getSuccessorIndices();
	
}
