/*
 * Criteria for a baseline search: an optional name filter, an optional date range, a list of
 * optional created-by filters, a component, and an oldest-first ordering flag. Every property has
 * unset and isSet, so a caller can tell an oldestFirst that was never set from one set to false.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.dto.IBaselineSearchCriteria;

import java.util.List;

public interface BaselineSearchCriteria extends IBaselineSearchCriteria{

	NameFilter getOptionalNameFilter();
	void setOptionalNameFilter(NameFilter optionalNameFilter);
	void unsetOptionalNameFilter();
	boolean isSetOptionalNameFilter();

	DateRange getOptionalDateRange();
	void setOptionalDateRange(DateRange optionalDateRange);
	void unsetOptionalDateRange();
	boolean isSetOptionalDateRange();

	List getOptionalCreatedByFilters();
	void unsetOptionalCreatedByFilters();
	boolean isSetOptionalCreatedByFilters();

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();

	boolean isOldestFirst();
	void setOldestFirst(boolean oldestFirst);
	void unsetOldestFirst();
	boolean isSetOldestFirst();
}
