package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.util.List;

/**
 * a collection of locks that may be present in a workspace.
 * its also used to summarize locks to be released after workspace operations are completed.
 * 
 */
public interface WorkspaceLocks {

	/**
	 * @return Returns the workspace.
	 */
	public IWorkspaceHandle getWorkspace() ;

	/**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceLocks#getWorkspace <em>Workspace</em>}' container reference.
     * @param workspace the new value of the '<em>Workspace</em>' container reference.
     * @see #isSetWorkspace()
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @generated
     */
	public void setWorkspace(IWorkspaceHandle workspace);
	/**
	 * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceLocks#getWorkspace <em>Workspace</em>}' container reference.
	 * @see #isSetWorkspace()
	 * @see #getWorkspace()
	 * @see #setWorkspace(IWorkspaceHandle)
	 * @generated
	 */
	public void unsetWorkspace();
	/**
	 * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceLocks#getWorkspace <em>Workspace</em>}' container reference is set.
	 * @return whether the value of the '<em>Workspace</em>' container reference is set.
	 * @see #unsetWorkspace()
	 * @see #getWorkspace()
	 * @see #setWorkspace(IWorkspaceHandle)
	 * @generated
	 */
	public boolean isSetWorkspace();

	
	/**
	 * @return Returns the componentLocks.
	 */
	public List getComponentLocks() ;

	/**
	 * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceLocks#getComponentLocks <em>Component Locks</em>}' containment reference list.
	 * @see #isSetComponentLocks()
	 * @see #getComponentLocks()
	 * @generated
	 */
	public void unsetComponentLocks();
	/**
	 * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceLocks#getComponentLocks <em>Component Locks</em>}' containment reference list is set.
	 * @return whether the value of the '<em>Component Locks</em>' containment reference list is set.
	 * @see #unsetComponentLocks()
	 * @see #getComponentLocks()
	 * @generated
	 */
	public boolean isSetComponentLocks();
	
	public ComponentLocks getComponentLock(IComponentHandle component);
	
}
