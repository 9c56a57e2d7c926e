/*
 * A unit of repository work whose result RunnableAdvisableOperation stores and inspects for an
 * operation report.
 */
package com.ibm.team.scm.common.process;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface RepositoryRunnable {

	public Object run(IProgressMonitor monitor) throws TeamRepositoryException;
	
}
