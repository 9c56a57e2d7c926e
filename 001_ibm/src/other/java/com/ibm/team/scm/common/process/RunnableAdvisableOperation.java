/*
 * Wraps a RepositoryRunnable as an advisable operation. The constructors resolve the process area
 * and development line for the target item through a ProcessProxy before the superclass is built.
 * processExec then takes one of two paths. It runs the block directly through a ProcessOverride
 * when there is no process area or the override asks for it; otherwise it hands this operation to
 * the proxy for advice, with or without execution. run executes the block and keeps its result in
 * returnValue, and wrap attaches the advice report to that same result. The block must be set
 * before run or processExec.
 */
package com.ibm.team.scm.common.process;

import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.process.common.advice.IObjectsResponse;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class RunnableAdvisableOperation extends AdvisableOperation {
	
	/**
	 * Carries the results of the static init helper into the private constructor, since values
	 * passed to super cannot come from instance fields.
	 */
	private static class ProcessData {
		public IProcessArea area;
		public IDevelopmentLine line;
		public Object data;
	}

	private ProcessOverride processOverride;
	private RepositoryRunnable block;
	private Object returnValue;
	/**
	 * The empty defaults keep the getters from returning null unless a setter is given null.
	 */
	private String[] actionPaths = new String[0];
	private String[] secondaryActionPaths = new String[0];
	private IProcessArea[] secondaryProcessAreas = new IProcessArea[0];
	private ProcessProxy proxy;
	private boolean ignoreException = false;
	private boolean shouldThrowPermissionDenied = false;
	private boolean isBeingRerun = false;
	
	/*
	 * Constructors used directly by subclasses.
	 */

	protected RunnableAdvisableOperation(String operationId, Object operationData, IItem item, ProcessProxy inProxy,
			String[] actions, RepositoryRunnable block,
			IProgressMonitor monitor) {
		// init is evaluated before super runs, so the proxy lookups happen first; block and proxy
		// are assigned only after the superclass exists.
		this (operationId, init(item, operationData, inProxy, monitor));
		this.block = block;
		this.proxy = inProxy;
	    if (actions != null) {
			this.actionPaths = actions;
		}
	}
	
	/**
	 * No block or actions are given here, so setBlock must be called before running, or run fails
	 * on the null block.
	 */
	protected RunnableAdvisableOperation(String operationId, IItem item, ProcessProxy inProxy, IProgressMonitor monitor) {
		this (operationId, init(item, null, inProxy, monitor));
		this.proxy = inProxy;
	}

	
	private RunnableAdvisableOperation(String operationId, ProcessData data) {
		super (operationId, data.data, data.area, data.line);
	}
	
	
	/*
	 * Packaging constructor
	 */
	
	protected RunnableAdvisableOperation(String operationId, Object operationData, IItem item, ProcessProxy inProxy, 
			IProcessArea proc, IDevelopmentLine line) {
		// Takes the process area and line as given and skips the proxy lookup; the item argument
		// is not used.
		super (operationId, operationData, proc, line);
		this.proxy = inProxy;
	}

	public IOperationReport reRun(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
		// The flag is never reset, so this operation reports being rerun from then on.
		isBeingRerun = true;
		return run(configuration, monitor);
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.process.common.advice.AdvisableOperation#run(com.ibm.team.process.common.IBehaviorConfiguration, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IOperationReport run(IBehaviorConfiguration config, IProgressMonitor monitor)
			throws TeamRepositoryException {
		returnValue = block.run(monitor);
		if (returnValue instanceof IOperationReport) {
			return (IOperationReport) returnValue;
		} else if (returnValue instanceof IItemsResponse) {
			return ((IItemsResponse)returnValue).getOperationReport();
		} else if (returnValue instanceof IObjectsResponse) {
			return ((IObjectsResponse)returnValue).getOperationReport();
		}
		// A null result, or a result that carries no report, gives a null report.
		return null;
	}

	public void setAction(String[] action) {
		actionPaths = action;
	}

	public void setProcessOverride(ProcessOverride override) {
		processOverride = override;
	}
	
	public void setBlock(RepositoryRunnable block) {
		this.block = block;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.process.common.advice.AdvisableOperation#getActions()
	 */
	public String[] getActions() {
		return actionPaths;
	}

	/**
	 * The area argument is ignored, so every area gets the same paths.
	 */
	public String[] getSecondaryActions(IProcessArea area) {
		return secondaryActionPaths;
	}

	public boolean shouldThrowPermissionDeniedException() {
		return shouldThrowPermissionDenied;
	}
	
	public void setThrowPermissionDenied(boolean throwPDE) {
		shouldThrowPermissionDenied = throwPDE;
	}

	public boolean isBeingRerun() {
		return isBeingRerun;
	}
	
	public IProcessArea[] getSecondaryProcessAreas() {
		return secondaryProcessAreas;
	}
	
	
	/**
	 * @return The return value associated with this Advisable Operation.
	 */
	public Object getReturnValue() {
		return returnValue;
	}
	
	public IItem getItemReturnValue() {
		if (returnValue instanceof IItemsResponse) {
			// Only the first client item is returned; any other kind of result gives null.
			return ((IItemsResponse)returnValue).getClientItems()[0];
		}
		return null;
	}
	
	public Object getObjectReturnValue() {
		if (returnValue instanceof IObjectsResponse) {
			return ((IObjectsResponse)returnValue).getClientObjects()[0];
		}
		return null;
	}

	public IOperationReport processExec(IProgressMonitor monitor) throws TeamRepositoryException {
		return processExec(false, monitor);
	}
	
	public IOperationReport processExec() throws TeamRepositoryException {
		return processExec(false, null);
	}
	
	public IOperationReport processExec(boolean preview, IProgressMonitor monitor) throws TeamRepositoryException {
		// The override is created lazily; its argument is true exactly when no process area was
		// resolved.
		if (processOverride == null)
			processOverride = new DelegatedProcessOverride(getProcessArea() == null);
			
		try {
			if (getProcessArea() == null || processOverride.shouldRun()) {
				// Run the block directly, without process advice
				returnValue = processOverride.run(block);
				
				// The direct path yields no report; the block's result is available only through
				// getReturnValue.
				return null;
			} else {
				// Now setup the op report appropriately
				if (preview)
					return wrap(proxy.advise(this, monitor));
				else
					return wrap(proxy.adviseAndExecute(this, monitor));
			}
		} catch (TeamOperationCanceledException e) {
			// The exception is rethrown only when neither the proxy nor this operation ignores
			// cancellations. For example, a proxy returning false combined with
			// setIgnoredExceptions(true) still returns the report.
			if (!proxy.ignoreProcessCancellationExceptions() && !ignoreException) {
				throw e;
			}
			return e.getReport();
		}
	}
	
	/*
	 * Private helpers
	 */
	
	private static ProcessData init(IItem item, Object operationData, ProcessProxy proxy, IProgressMonitor monitor)  {
		ProcessData data = new ProcessData();
		data.data = operationData;
		// Progress is split 70 for the area lookup and 30 for the development line.
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		try {	

			data.area = proxy.getProcessArea(item, progress.newChild(70));
			if (data.area instanceof ITeamArea) {
				// Only team areas get a development line; for any other area it stays null.
				data.line = proxy.getDevelopmentLine((ITeamArea)data.area, progress.newChild(30));
			} 
			
		} catch (TeamRepositoryException e) {
			// A failed lookup leaves both values null, so processExec later runs the block without
			// advice.
			data.area = null;
			data.line = null;
		}
		progress.done();
		return data;
	}
	
	private IOperationReport wrap(IOperationReport report) {
		// Storing the report in the response lets callers reading returnValue see the advice
		// outcome; any other kind of result is left untouched.
		if (returnValue instanceof IItemsResponse) {
			((IItemsResponse)returnValue).setOperationReport(report);
		} else if (returnValue instanceof IObjectsResponse) {
			((IObjectsResponse)returnValue).setOperationReport(report);
		}
		return report;
	}
	

	public void setIgnoredExceptions(boolean ignored) {
		ignoreException  = ignored;
	}
	
	public void setSecondaryProcessAreas(IProcessArea[] secondaryProcessAreas) {
		this.secondaryProcessAreas = secondaryProcessAreas;
	}
	
	public void setSecondaryActionPaths(String[] actions) {
		secondaryActionPaths = actions;
	}
}
