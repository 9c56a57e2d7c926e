package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;
import com.ibm.team.scm.common.internal.dto2.HistoryGraphNodesDTO;

/**
 * Service that reads graph nodes and their configurations from the external scm-history server by
 * node key.
 */
public interface IScmHistoryGraphNodeService {

    /**
     * Fetches the graph nodes for the given key.
     * 
     * @param nodeKey - The key of the graph node in the external scm-history
     *            server
     * @param progressMonitor
     * @return The graph nodes located in the external scm-history server.
     * @throws TeamRepositoryException
     */
	HistoryGraphNodesDTO fetchHistoryGraphNodes(String nodeKey, IRepositoryProgressMonitorHandle progressMonitor) throws TeamRepositoryException;

	/**
	 * Returns the configuration associated with the graph node key.
	 * 
	 * @param nodeKey - The key of the graph node in the external scm-history server
	 * @param progressMonitor
	 * 
	 * @return the handle of the configuration associated with the key.
	 * 
	 * @throws TeamRepositoryException
	 */
	ConfigurationHandle getConfiguration(String nodeKey, IRepositoryProgressMonitorHandle progressMonitor) throws TeamRepositoryException;
}
