/*
 * Criteria for a baseline set search: an optional name filter, date range, workspace and process
 * area, plus an oldest-first flag. Each property has a setter, unset and isSet, so
 * isSetOldestFirst tells an unset flag from one set to false.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;

public interface BaselineSetSearchCriteria extends IBaselineSetSearchCriteria {
	
	NameFilter getOptionalNameFilter();
	void setOptionalNameFilter(NameFilter optionalNameFilter);
	void unsetOptionalNameFilter();
	boolean isSetOptionalNameFilter();

	DateRange getOptionalDateRange();
	void setOptionalDateRange(DateRange optionalDateRange);
	void unsetOptionalDateRange();
	boolean isSetOptionalDateRange();

	IWorkspaceHandle getOptionalWorkspace();
	void setOptionalWorkspace(IWorkspaceHandle optionalWorkspace);
	void unsetOptionalWorkspace();
	boolean isSetOptionalWorkspace();

	boolean isOldestFirst();
	void setOldestFirst(boolean oldestFirst);
	void unsetOldestFirst();
	boolean isSetOldestFirst();

	/**
	 * The process area is typed only as an auditable handle, so any IAuditableHandle satisfies
	 * this signature.
	 */
	IAuditableHandle getOptionalProcessArea();
	void setOptionalProcessArea(IAuditableHandle optionalProcessArea);
	void unsetOptionalProcessArea();
	boolean isSetOptionalProcessArea();
}
