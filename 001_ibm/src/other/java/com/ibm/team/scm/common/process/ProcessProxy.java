/*
 * Abstract bridge between SCM operations and process services: subclasses supply process-area and
 * development-line lookup, advice and execution of an AdvisableOperation, the current contributor
 * and the repository root. RunnableAdvisableOperation calls getProcessArea and getDevelopmentLine
 * while it is being constructed, then calls advise or adviseAndExecute from processExec. It
 * consults ignoreProcessCancellationExceptions when a cancellation is raised. convert maps an
 * operation target to a process-area handle where one can be derived.
 */
package com.ibm.team.scm.common.process;

import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspace;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * SCM's proxy for Process Services.
 * 
 * This behavior is simply a wrapper around the various Process Server items necessary
 * for SCM to run Advisable Operations.
 */
public abstract class ProcessProxy {

	public abstract IProcessArea getProcessArea(IItem inItem, IProgressMonitor monitor) throws TeamRepositoryException;
	
	public abstract IOperationReport advise(AdvisableOperation inOp, IProgressMonitor monitor) throws TeamRepositoryException;
	
	public abstract IOperationReport adviseAndExecute(AdvisableOperation inOp, IProgressMonitor monitor) throws TeamRepositoryException;
	
	public abstract IDevelopmentLine getDevelopmentLine(ITeamArea inDevArea, IProgressMonitor monitor) throws TeamRepositoryException;
	
	public abstract IContributorHandle getContributor();
	
	public abstract UUID getRepositoryRoot();
	
	/**
	 * The default of true makes RunnableAdvisableOperation return the cancellation's report
	 * instead of rethrowing it; a subclass returning false lets cancellations propagate unless the
	 * operation itself ignores them.
	 */
	public boolean ignoreProcessCancellationExceptions() {
		return true;
	}

	/**
	 * Converts the operation target into an item handle for the operation implementation if necessary.
	 */ 
	protected IItemHandle convert(IItem operationTarget) {
		if (operationTarget instanceof IProcessAreaHandle) {
			return operationTarget;
		} else if (operationTarget instanceof IWorkspace) {
			// A workspace maps to its owner only when a process area owns it; a workspace owned by
			// anything else, such as a contributor, yields null.
			IWorkspace workspace = (IWorkspace)operationTarget;
			IAuditableHandle workspaceOwner = workspace.getOwner();
			return workspaceOwner instanceof IProcessAreaHandle ?
					workspaceOwner :
					null;
		} else if (operationTarget instanceof IComponent) {
			IAuditableHandle componentOwner = getComponentOwner((IComponentHandle)operationTarget);
			return componentOwner instanceof IProcessAreaHandle ?
					componentOwner :
					null;
		} else {
			return operationTarget;
		}
	}

	protected abstract IAuditableHandle getComponentOwner(IComponentHandle component);
	
}
