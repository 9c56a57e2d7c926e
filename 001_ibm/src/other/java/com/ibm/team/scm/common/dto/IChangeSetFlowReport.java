package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.util.Collection;

/**
 * A description of the dependencies of a change set <br/>
 * 
 * This description indicates a change set's containing workspace. This
 * description does not include the full set of workspaces in which the change
 * set is included for that requires comparing the DVS workspace of the change
 * set creation with the current project.
 * 
 * 
 */
public interface IChangeSetFlowReport {

	/**
	 * Returns the change set whose workspaces this flow report describes.
	 * 
	 * @return the change set whose workspaces this flow report describes.
	 */
	IChangeSetHandle getChangeSet();

	/**
	 * Returns the <code>IWorkspaceHandle</code> handles of the workspaces in
	 * which the change set returned by {@link #getChangeSet()} is included.
	 * 
	 * @return the <code>IWorkspaceHandle</code> handles of the workspaces in
	 *         which the change set returned by {@link #getChangeSet()} is
	 *         included.
	 */
	Collection<IWorkspaceHandle> getWorkspaces();

}
