/*
 * Groups a list of baselines under one component handle; only the component has a setter, the list
 * has unset and isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;

public interface ComponentBaselineEntry {

	List getBaselines();
	void unsetBaselines();
	boolean isSetBaselines();

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();
}
