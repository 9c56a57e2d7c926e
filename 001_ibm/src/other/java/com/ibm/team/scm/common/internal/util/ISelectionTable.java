package com.ibm.team.scm.common.internal.util;

import com.ibm.team.repository.common.UUID;

import java.util.Set;

/**
 *  An interface for a selection table, which contains the set of items selected for a client operation. 
 */
public interface ISelectionTable {

	/**
	 * @param itemId
	 * @return State UUID of the given id, if it exists.
	 */
	public abstract UUID getState(UUID itemId );

	/**
	 * @param itemId
	 * @return Parent UUID of the given id, if it exists and has a parent.
	 */
	public UUID getParentId(UUID itemId);
	
	public String getName(UUID itemId);

	public Set<UUID> getItemIds();

	public int size();
	
	public Set<UUID> getItemIds(int type);
}
