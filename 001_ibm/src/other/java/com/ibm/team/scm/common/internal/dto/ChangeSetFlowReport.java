/*
 * Reports the flow of one change set: its handle, a list of workspaces and an int flow type. The
 * handle and flow type have setters; the workspace list does not.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.dto.IChangeSetFlowReport;

import java.util.List;

public interface ChangeSetFlowReport extends IChangeSetFlowReport {

	IChangeSetHandle getChangeSet();
	void setChangeSet(IChangeSetHandle changeSet);
	void unsetChangeSet();
	boolean isSetChangeSet();

	List getWorkspaces();
	void unsetWorkspaces();
	boolean isSetWorkspaces();

	int getFlowType();
	void setFlowType(int flowType);
	void unsetFlowType();
	boolean isSetFlowType();
}
