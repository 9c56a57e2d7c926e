package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.ISynchronizationTimes;
import com.ibm.team.scm.common.internal.dto.ICommitParameter;
import com.ibm.team.scm.common.internal.dto.WorkspaceImportResult;
import com.ibm.team.scm.common.internal.dto.WorkspaceItemListResult;
import com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter;

/**
 * The ScmImportService provides additional services specific to importing from other repositories.
 */
public interface IScmImportService{

    /**
     * Import the file contents identified by the given package into the workspace.
     * @param workspace
     * @param component
     * @param changePackageString
     * @param completeWith
     * @param timestamp
     * @param contributor
     * @param refreshParameter
     * @param monitor
     * @return WorkspaceImportResult
     * @throws TeamRepositoryException
     */
    public WorkspaceImportResult importChangeSet(IWorkspaceHandle workspace, IComponentHandle component, String changePackageString, ICommitParameter completeWith, long timestamp,
            IContributorHandle contributor, WorkspaceRefreshParameter refreshParameter, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
    
    /**
     * Creates a baseline once an import has finished. The timestamps array carries the
     * synchronization times that apply to the workspace refresh.
     */
    public WorkspaceItemListResult createPostImportBaseline(IWorkspaceHandle workspace, IComponentHandle component, String baselineName, String baselineObjectTypeId, WorkspaceRefreshParameter refreshParameter,
            ISynchronizationTimes[] timestamps, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
  
    /**
     * Closes the change set that earlier import calls filled in. The contributor and timestamp are
     * recorded with the close, and the refresh parameter controls what the returned result carries
     * back.
     */
    WorkspaceItemListResult closeChangeSet(IWorkspaceHandle workspace, IChangeSetHandle completeWith, long timestamp, IContributorHandle contributor,
            WorkspaceRefreshParameter refreshParameter, ISynchronizationTimes[] timestamps, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
    }
