package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 *
 * pairs up a workspace with a component 
 *    
 */
public interface WorkspaceComponentPair  {

    public IWorkspaceHandle getWorkspace() ;
 
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getWorkspace <em>Workspace</em>}' container reference.
     * @param workspace the new value of the '<em>Workspace</em>' container reference.
     * @see #isSetWorkspace()
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @generated
     */
    public void setWorkspace(IWorkspaceHandle workspace); 
 
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getWorkspace <em>Workspace</em>}' container reference.
     * @see #isSetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    public void unsetWorkspace(); 

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getWorkspace <em>Workspace</em>}' container reference is set.
     * @return whether the value of the '<em>Workspace</em>' container reference is set.
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    boolean isSetWorkspace();

    
    public IComponentHandle getComponent();
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getComponent <em>Component</em>}' reference.
     * @param component the new value of the '<em>Component</em>' reference.
     * @see #isSetComponent()
     * @see #unsetComponent()
     * @see #getComponent()
     * @generated
     */
    public void setComponent(IComponentHandle component);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getComponent <em>Component</em>}' reference.
     * @see #isSetComponent()
     * @see #getComponent()
     * @see #setComponent(IComponentHandle)
     * @generated
     */
    public void unsetComponent(); 

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceComponentPair#getComponent <em>Component</em>}' reference is set.
     * @return whether the value of the '<em>Component</em>' reference is set.
     * @see #unsetComponent()
     * @see #getComponent()
     * @see #setComponent(IComponentHandle)
     * @generated
     */
    
    boolean isSetComponent();

}
