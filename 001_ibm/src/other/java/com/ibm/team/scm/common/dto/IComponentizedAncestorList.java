package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IComponentHandle;

import java.util.Map;

/**
 * A list of the ancestors of a single component
 */
public interface IComponentizedAncestorList {

	/**
	 * Answer the handle for the component of the receiver.
	 * 
	 * @return the component that is being investigated
	 */
	public IComponentHandle getComponent();

	/**
	 * Answer a map from effective synchronization point to a list of ancestor reports.
	 * 
	 * If the effective state of the component participating in the synchronization operation
	 * is volatile the list of such mappings will in point represent a sub set of the ordered
	 * synchronization operations that were requested.  Otherwise, it will be a full list.
	 * 
	 * @return the map from synchronization point to ancestral report
	 */
	public Map<UUID, IAncestorReport> getAncestorReports();
}
