package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 * Service that checks stored history for change sets, workspaces and graph nodes. Each method
 * returns a failure description string for the history it validates.
 */
public interface IScmHistoryValidationService {

    /**
     * Runs the history validations on modified change sets.
     * 
     * @param monitor
     * @return the validation result
     * @throws TeamRepositoryException
     */
	String validateModifiedChangesets(IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;


	/**
	 * @param changeSet - The ChangeSet to be validated
	 * @param component - The component which the ChangeSet belongs to
	 * @param monitor
	 * @return The history failure, if any.
	 * @throws TeamRepositoryException
	 */
	String validateChangeSet(IChangeSet changeSet,
			IComponent component, IRepositoryProgressMonitorHandle monitor)
			throws TeamRepositoryException;


	/**
     * Verifies that the given node key is the last key stored for the given workspace
     * @param workspaceHandle - The workspace for which the given is the last history key
     * @param keyStr - The history key
     * @param monitor
     * 
     * @return The history failure, if any.
     * @throws TeamRepositoryException
     */
	String validateWorkspace(IWorkspaceHandle workspaceHandle, String keyStr, IRepositoryProgressMonitorHandle monitor)
	throws TeamRepositoryException;
	

    /**
     * Validates the history of the given graph node.
     * 
     * @param workspaceHandle - The workspace to validate
     * @param graphNodeKey - The key of the graph node
     * @param comp - The component to validate
     * @param monitor
     * 
     * @return The history failure, if any.
     * @throws TeamRepositoryException
     */
    String validateHistory(IWorkspaceHandle workspaceHandle, String graphNodeKey, IComponent comp, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
}
