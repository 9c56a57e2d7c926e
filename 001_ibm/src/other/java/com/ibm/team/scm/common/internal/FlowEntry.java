package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IFlowEntry;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.util.List;

/**
 * Flow entry linking a workspace to a target workspace, with direction and options encoded in the
 * flags.
 */
public interface FlowEntry extends Helper, IFlowEntry {

    /**
     * Flag value marking the flow as incoming; it is kept in the flags property.
     */
    public final static int FLOW_IN = 1;

    /**
     * Flag value marking the flow as outgoing; as a separate bit it can be combined with FLOW_IN.
     */
    public final static int FLOW_OUT = 2;

    /**
     * The target workspace (this is the workspace to or from which change
     * sets can/have flowed to).
     * 
     * @return - the property's current value.
     **/
    public IWorkspaceHandle getTargetWorkspace();

    /**
     * Sets the value of the property "targetWorkspace".
     * 
     * @param newValue - the new value to be set.
     **/
    public void setTargetWorkspace(IWorkspaceHandle newValue);

    /**
     * Unsets the "targetWorkspace" property, resetting it to its default state (a <code>null</code> reference).
     */
    public void unsetTargetWorkspace();

    /**
     * Returns <code>true</code> if the value of "targetWorkspace" is not the default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "targetWorkspace" property is not the default state; otherwise the "targetWorkspace" property is in the default state.
     */
    public boolean isSetTargetWorkspace();

    /**
     * Flags describing the types of change sets to be included in the flow and
     * the direction the flow (see {@link #FLOW_IN} and {@link #FLOW_OUT}).
     * 
     * @return - the property's current value.
     **/
    public int getFlags();

    /**
     * Sets the value of the property "flags".
     * 
     * @param newValue - the new value to be set.
     **/
    public void setFlags(int newValue);

    /**
     * Unsets the "flags" property, resetting it to its default state.
     */
    public void unsetFlags();

    /**
     * Returns <code>true</code> if the value of "flags" is not the default state.
     * 
     * @return - if <code>true</code>, the "flags" property is not the default state; otherwise the "flags" property is in the default state.
     */
    public boolean isSetFlags();

    /**
     * The free-text description of the flow entry; its default state is a null reference.
     */
    @Override
    public String getDescription();
    
    /**
     * Sets the value of the property "description".
     * 
     * @param newValue - the new value to be set.
     **/
    public void setDescription(String newValue);

    /**
     * Unsets the "description" property, resetting it to its default state
     * (a <code>null</code> reference).
     */
    public void unsetDescription();

    /**
     * Returns <code>true</code> if the value of "description" is not the
     * default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "description" property is not the
     *         default state; otherwise the "description" property is in the
     *         default state.
     */
    public boolean isSetDescription();
    
    /**
     * Scopes for the entry. An entry must include each component at most once.
     * 
     * @return - the property's current value.
     **/
    @Override
    public List getComponentScopes();

    /**
     * Unsets the "componentScopes" property, resetting it to its default state (the empty list).
     */
    public void unsetComponentScopes();

    /**
     * Returns <code>true</code> if the value of "componentScopes" is not the default state (the empty list).
     * @return - if <code>true</code>, the "componentScopes" property is not the default state; otherwise the "componentScopes" property is in the default state.
     */
    public boolean isSetComponentScopes();
    
    /**
     * A list of ComponentSyncInfo data transfer objects.
     * @return the value
     */
    public List getComponentSyncInfo();

    /**
     * Unsets the "componentSyncInfo" property, resetting it to its default state (the empty list).
     */
    public void unsetComponentSyncInfo();

    /**
     * Returns <code>true</code> if the value of "componentSyncInfo" is not the default state (the empty list).
     * @return - if <code>true</code>, the "componentSyncInfo" property is not the default state; otherwise the "componentSyncInfo" property is in the default state.
     */
    public boolean isSetComponentSyncInfo();

    /**
     * The remote location and authentication fields necessary to contact the remote location
     * @return - the property's current value.
     */
    RemoteDescriptor getRemoteDescriptor();

    /**
     * Sets the value of the property "remoteDescriptor".
     * 
     * @param newValue - the new value to be set.
     **/
    public void setRemoteDescriptor(RemoteDescriptor newValue);

    /**
     * Unsets the "remoteDescriptor" property, resetting it to its default state (a <code>null</code> reference).
     */
    public void unsetRemoteDescriptor();

    /**
     * Returns <code>true</code> if the value of "remoteDescriptor" is not the default state (a <code>null</code> reference).
     */
    public boolean isSetRemoteDescriptor();
}
