package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 * Defines parameters for workspace operations. 
 *
 */
public interface   WorkspaceOperationDescriptor  {
     
    /**
     * The name of the accept operation
     */
    public static final String ACCEPT = "accept";

    /**
     * The name of the accept baseline combination operation
     */
    public static final String ACCEPT_COMBINED = "accept baseline"; //$NON-NLS-1$
    /**
     * The name of the clone a snapshot operation
     */
    public static final String CLONE_SNAPSHOT = "clone snapshot"; //$NON-NLS-1$

    /**
     * The name of the deliver operation
     */
    public static final String DELIVER = "deliver";

    /**
     * The name of the history harmonization operation
     */
    public static final String HARMONIZE_HISTORY = "history harmonization"; //$NON-NLS-1$

    /**
     * The name of the create workspace operation
     */
    public static final String CREATE_WORKSPACE = "create workspace"; //$NON-NLS-1$

    /**
     * The name of the resume operation
     * 
     * resume is desctructive (for 2-way workspaces) 
     * all unaccepted changes in the source will be lost
     */
    public static final String RESUME = "resume"; //$NON-NLS-1$

    /**
     * The name of the discard operation
     * 
     * discard is destructive (for 2-way workspaces) 
     * all unaccepted changes in the source will be lost
     */
    public static final String DISCARD = "discard"; //$NON-NLS-1$


    /**
     * The name of the update components operation
     *  
     */
    public static final String UPDATE_COMPONENTS = "update components"; //$NON-NLS-1$

    /**
     * @return Returns the operationName.
     */
    public String getOperationName() ;

    /**
     * Return the Workspace that this workspace operation should be invoked on.
     * @return Returns the workspace.
     */
    public IWorkspaceHandle getWorkspace();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceOperationDescriptor#getWorkspace <em>Workspace</em>}' container reference.
     * @param workspace the new value of the '<em>Workspace</em>' container reference.
     * @see #isSetWorkspace()
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @generated
     */
    public void setWorkspace(IWorkspaceHandle workspace);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceOperationDescriptor#getWorkspace <em>Workspace</em>}' container reference.
     * @see #isSetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    public void unsetWorkspace();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceOperationDescriptor#getWorkspace <em>Workspace</em>}' container reference is set.
     * @return whether the value of the '<em>Workspace</em>' container reference is set.
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    boolean isSetWorkspace();

}
