package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.List;

/**
 * A Flow Entry is the record of a single flow operation for a pair of source
 * and target {@link IWorkspace}s and a set of {@link IComponent}s. The direction of flow is 
 * determined implicitly by whether it is contained in a DeliverFlowTable or an AcceptFlowTable.
 *
 */

public interface IFlowEntry {

    /** 
     * The feature identifier for the <em>Target Workspace</em> feature of the item.
     */
    public static final String TARGET_WORKSPACE_PROPERTY = ScmPackage.eINSTANCE.getFlowEntry_TargetWorkspace().getName();
    
    /** 
     * The feature identifier for the <em>Component Scopes</em> feature of the item.
     */
    public static final String COMPONENT_SCOPES_PROPERTY = ScmPackage.eINSTANCE.getFlowEntry_ComponentScopes().getName();
    
    /** 
     * The feature identifier for the <em>Description</em> feature of the item.
     */
    public static final String DESCRIPTION_PROPERTY = ScmPackage.eINSTANCE.getFlowEntry_Description().getName();
    
	/** 
	 * @return Returns the target or source of this flow
	 */
	public IFlowNodeHandle getFlowNode();

    /**
     * @return Returns repository identifier of this flow table.
     */
    public UUID getRemoteRepositoryIdentifier();
    
    /**
     * @return Returns repository URI of this flow table.
     */
    public String getRemoteRepositoryURI();

    /**
     * @return Returns a list of {@link IComponent}s on which this flow has been
     * limited. If this list is empty, the entire workspace will be flowed.
     */
    public List getComponentScopes();
    
    /**
     * Add a {@link IComponent} on which this flow has been limited. If a 
     * wildcard is used for this entry in the flow table then no components
     * need to be specified as it is implied that all components are affected
     * by this flow entry.
     */
    public void addComponent(IComponentHandle component);

    /**
     * Remove a {@link IComponent} on which this flow has been limited. If a 
     * wildcard is used for this entry in the flow table then no components
     * need to be specified as it is implied that all components are affected
     * by this flow entry.
     */
    public void removeComponent(IComponentHandle component);
    
    /**
     * @return Returns a String to describe the FlowEntry
     */
    public String getDescription();
}
