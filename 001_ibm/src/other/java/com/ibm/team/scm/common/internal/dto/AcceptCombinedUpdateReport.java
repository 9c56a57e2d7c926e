/*
 * Bundles an update report, a change history sync report and a list of item n-way conflict
 * reports. Each property has unset and isSet; the conflict list has no setter.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IAcceptCombinedUpdateReport;
import com.ibm.team.scm.common.dto.IChangeHistorySyncReport;
import com.ibm.team.scm.common.dto.IUpdateReport;

import java.util.List;

public interface AcceptCombinedUpdateReport extends IAcceptCombinedUpdateReport {

	IUpdateReport getUpdateReport();
	void setUpdateReport(IUpdateReport updateReport);
	void unsetUpdateReport();
	boolean isSetUpdateReport();

	IChangeHistorySyncReport getSyncReport();
	void setSyncReport(IChangeHistorySyncReport syncReport);
	void unsetSyncReport();
	boolean isSetSyncReport();

	List getItemNWayConflictReports();
	void unsetItemNWayConflictReports();
	boolean isSetItemNWayConflictReports();
}
