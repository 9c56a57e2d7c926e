package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;

/**
 * XML component description containing a field with the one or two
 * repository-based and client-based times for time stamp comparison.
 * A second timestamp pair will also be presented if information is available
 * about the current stream to which the component belonged.
 */
public interface IComponentStateSummary {

	/**
	 * Answer the component for which status is being provided.
	 * 
	 * @return component handle
	 */
	public IComponentHandle getComponent();
	
	/**
	 * Answer the sync point pair for the component configuration that described
	 * the component for the basis (or stream) where the component was living.
	 */
	public ISyncTime getConfigurationTime();
	
	/**
	 * Answer the sync point pair for composite change history.
	 * 
	 * @return the sync point pair for change history
	 */
	public ISyncTime getChangeHistoryTime();

	/**
	 * Answer the sync point pair for pending change history (the port list of
	 * the most recent working copy description record pending from the
	 * workspace to which the component belongs)
	 */
	public ISyncTime getPendingPortsListTime();
	
	/**
	 * Answer the sync point pair for the current port (the most recently
	 * accepted change set in the workspace to which the component belongs)
	 */
	public ISyncTime getCurrentPortTime();
}
