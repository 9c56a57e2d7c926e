package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

/**
 * A single workspace possesses one AcceptFlowTable and one DeliverFlowTable. 
 * Each of these FlowTables has a default and a current flow entry for 
 * the Workspace, and can also define a default and current flow entry at the 
 * component level for the workspace.<br><br>
 * 
 * The FlowTable operates differently for Deliver and Accept FlowTables.<br><br>
 * 
 * The Delivery for the given FlowTable is:
 * <ol>
 *  <li>The component current deliver flow.</li>
 *  <li>If the current delivery flow for the component set is set to <code>null</code>, and there 
 *       exists a workspace level current flow, then this flow is chosen.</li>
 *  <li>If there is no current delivery flow set then the component's default delivery flow is used.</li>
 *  <li>Last, if there no default flow for the component is set, then the workspace's default delivery 
 *       flow is used.</li>
 * </ol>
 * ADDITONAL NOTES:
 * <ul>
 * <li>If all of the above are <code>null</code>, then there is no flow.</li>
 * </ul>
 * 
 * <br>The Acceptance for the given FlowTable is:
 * <ol>
 *  <li>If no current flow for the workspace has been set then the workspace's default flow is used,
 *      for all components.</li>
 *  <li>If the current flow for the workspace has been set, then this flow is used for all components
 *      unless a current flow for the component has been explicitely set. In this case, that flow
 *      is used instead for this component.</li>
 * </ol> 
 * <br>
 * 
 * ADDITONAL NOTES:
 * <ul>
 * <li>For accept, the workspace current flow overrides any component current flow, and the 
 *     workspace default flow is only used if no workspace's current flow has been set.</li>
 * <li>If all of the above are <code>null</code>, then there is no flow.</li>
 * </ul>
 */
public interface IFlowTable {
    
    /**
     * Currently only the FlowTable from the {@link IWorkspaceWorkingCopy}
     * can be modified.
     * @return the working copy if present, or the readonly version otherwise.
     */
    IFlowTable getWorkingCopy();

	/**
	 * @return List of delivery targets defined in this FlowTable.
	 */
	List deliverTargets();

	/**
	 * @return List of accept sources defined in this FlowTable.
	 */
	List acceptSources();

	/**
	 * Add permission for deliver operations from this workspace to a target workspace.
	 * 
	 * @param target The target of the deliver operation.
	 * @param workspaceID the repository id of the target.
	 * @param workspaceURI the repository URI of the target.
	 * @param componentScopes A (possibly empty) array of components from this workspace
	 * that are delivered to the target.
	 * @param description Description of the delivery
	 */
	void addDeliverFlow(IFlowNodeHandle target, UUID workspaceID, String workspaceURI, Collection componentScopes, String description);

	/**
	 * Add permission for accept operations from a source to this workspace.
	 * 
	 * @param flowSource The source of the accept operation.
	 * @param workspaceID the repository id of the source.
	 * @param workspaceURI the repository URI of the source.
	 * @param componentScopes A (possibly empty) array of components from the target
	 * that are delivered to this workspace.
	 * @param description Description of the accept permission
     */
	void addAcceptFlow(IFlowNodeHandle flowSource, UUID workspaceID, String workspaceURI, Collection componentScopes, String description);

	/**
	 * Revoke permission for deliver operations from this workspace to a target workspace.
	 * @param target The target of the deliver operation.
	 */
	void removeDeliverFlow(IFlowNodeHandle target);

	/**
	 * Revoke permission for accept operations from a source to this workspace.
     * @param flowSource The source of the accept operation.
     */
	void removeAcceptFlow(IFlowNodeHandle flowSource);

    /**
     * Revoke permission for both deliver and accept operations on the provided flow source
     * @param flowSource The source of the  operation.
     */
    public void removeAll(IFlowNodeHandle flowSource);

    /**
	 * Returns the general accept flow entry to a given target. If multiple accept flows to the given
     * target are defined (due to component scoping), the default wildcard flow entry is returned, if this
     * default wildcard flow entry is not defined, the first flow entry to the given target is returned.
     * @param flowSource The source of the flow table to be returned.
     */
	IFlowEntry getAcceptFlow(IFlowNodeHandle flowSource);

	/**
	 * Returns the accept flow entry from a given target and for the specified component scopes.
     * @param flowSource The flowSource of the Accept operation.
	 * @param componentScopes The collection of component scopes
     */
	IFlowEntry getAcceptFlow(IFlowNodeHandle flowSource, Collection componentScopes);

	/**
	 * Returns the general deliver flow entry to a given target. If multiple deliver flows to the given
     * target are defined (due to component scoping), the default wildcard flow entry is returned, if this
     * default wildcard flow entry is not defined, the first flow entry to the given target is returned.
     * Note: This method does not search for specific components. See {@link #getDeliverFlow(IFlowNodeHandle, Collection)} 
     * for searching for specific components.
	 * @param flowTarget The flowTarget of the deliver operation.
	 * @return the deliver flow entry to the specified flow target.
     */
	IFlowEntry getDeliverFlow(IFlowNodeHandle flowTarget);

	/**
	 * Returns the deliver flow entry to a given target for the specified components.
	 * @param flowTarget The flowTarget of the Deliver operation.
	 * @param componentScopes The collection of component scopes
	 * @return the deliver flow entry to a given target for the specified component scope.
     */
	IFlowEntry getDeliverFlow(IFlowNodeHandle flowTarget, Collection componentScopes);
	
	/**
	 * Set the description of a flow entry in this FlowTable. For a given flow from a source to a target, 
	 * the target is the key which determines if the entry exists. 
	 * 
	 * @param flowEntry The IFlowEntry to update the description for
	 * @param description The description of the flow
	 */
	void setFlowEntryDescription(IFlowEntry flowEntry, String description);

	/**
	 * Returns the current accept flow entry for the workspace, if there is one,
	 * or <b>null</b> if no current accept flow is defined for the workspace
	 * 
	 * @return The current accept flow entry for the workspace, or <b>null</b>
	 * if no current accept flow is defined for the workspace
	 */
	IFlowEntry getCurrentAcceptFlow();

	/**
	 * Returns the current accept flow entry for the specified component in 
	 * this workspace, if one is defined, <b>null</b> otherwise
	 * 
	 * @param component The component for which to get any current accept flow entry
	 * @return The current accept flow entry for the specified component in 
	 * this workspace, if one is defined, <b>null</b> otherwise
     */
	IFlowEntry getCurrentAcceptFlow(IComponentHandle component);

	/**
	 * Returns the current deliver flow entry for the workspace, if there is one,
	 * or <b>null</b> if no current deliver flow is defined for the workspace
	 * 
	 * @return The current deliver flow entry for the workspace, or <b>null</b>
	 * if no current deliver flow is defined for the workspace
	 */
	IFlowEntry getCurrentDeliverFlow();

	/**
	 * Returns the current deliver flow entry for the specified component in 
	 * this workspace, if one is defined, <b>null</b> otherwise
	 * 
	 * @param component The component for which to get any current deliver flow entry
	 * @return The current deliver flow entry for the specified component in 
	 * this workspace, if one is defined, <b>null</b> otherwise
     */
	IFlowEntry getCurrentDeliverFlow(IComponentHandle component);
	
    /**
	 * Unsets the current accept flow entry for the workspace, if set
     */
	void unsetCurrentAcceptFlow();

	/**
	 * Unsets the current accept flow entry for the specified component in 
	 * this workspace, if set
	 * 
	 * @param component The component to unset any current accept flow for
     */
	void unsetCurrentAcceptFlow(IComponentHandle component);

	/**
	 * Unsets the current deliver flow entry for the workspace, if set
     */
	void unsetCurrentDeliverFlow();

	/**
	 * Unsets the current deliver flow entry for the specified component in 
	 * this workspace, if set
	 * 
	 * @param component The component to unset any current deliver flow for
     */
	void unsetCurrentDeliverFlow(IComponentHandle component);


	/**
	 * Set the flow entry as the current flow entry for the workspace
	 */
	void setCurrent(IFlowEntry flowEntry);

	/**
	 * Set the flow entry as the current flow entry for the specified component
	 * in this workspace
	 * 
	 * @param component The component to set the current flow entry for
	 */
	void setCurrent(IFlowEntry flowEntry, IComponentHandle component);

	/**
	 * Get the default accept flow entry for the workspace
	 */
	IFlowEntry getDefaultAcceptFlow();

	/**
	 * Get the default accept flow entry for the specified component in this workspace
	 * 
	 * @param component The component to get the default accept flow entry for
	 */
	IFlowEntry getDefaultAcceptFlow(IComponentHandle component);

	/**
	 * Get the default deliver flow entry for the workspace
	 */
    IFlowEntry getDefaultDeliverFlow();

	/**
	 * Get the default deliver flow entry for the specified component in this workspace
	 * @param component The component to get the default deliver flow entry for
	 */
    IFlowEntry getDefaultDeliverFlow(IComponentHandle component);

    /**
	 * Unset the default accept flow entry for the workspace.
	 */
	void unsetDefaultAcceptFlow();

	/**
	 * Unset the default accept flow entry for the specified component in this workspace
	 */
	void unsetDefaultAcceptFlow(IComponentHandle component);

	/**
	 * Unset the default deliver flow entry for the workspace
	 */
    void unsetDefaultDeliverFlow();
    
	/**
	 * Unset the default deliver flow entry for the specified component in this workspace
	 */
    void unsetDefaultDeliverFlow(IComponentHandle component);

	/**
	 * Set the flow entry as the default flow entry for the workspace
	 */
	void setDefault(IFlowEntry flowEntry);

	/**
	 * Set the flow entry as the default flow entry for the specified component
	 * @param component The component to set the default flow entry for
	 */
    void setDefault(IFlowEntry flowEntry, IComponentHandle component);

    /**
	 * @return Returns a list of {@link IComponent}s on which this flow has been
	 * limited. If this list is empty, the entire workspace will be flowed.
	 * @param flowNode The IFlowNode providing the components for
	 */
	Collection getComponentScopes(IFlowNodeHandle flowNode);
    
    /**
     * Set the component scope for a given target/source. If the collection is empty, all components will
     * be a part of this flow. 
     * @param flowNode the IFlowNode to provide component scopes for
     * @param componentScopes The list of component scopes for this FlowEntry
     */
    public void setComponentScopes(IFlowNodeHandle flowNode, Collection componentScopes);
    
}
