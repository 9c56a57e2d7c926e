/*
 * Declares tool operations over change sets and workspace components; both may fail with
 * TeamRepositoryException.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

public interface IScmToolsService {

	public String findChangeSet(IChangeSetHandle handle, IRepositoryProgressMonitorHandle monitor)
			throws TeamRepositoryException;

	/**
	 * Unlike findChangeSet, takes no progress monitor; returns an array of folder last-modified
	 * records for the given workspace and component.
	 */
	public FolderLastModifiedInWorkspaceEntry[] getLastModificationRecords(IWorkspaceHandle wsroot, IComponentHandle component)
			throws TeamRepositoryException;

}
