package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IComponentHandle;

/**
 * Holds the mapping information from a component to a baseline.
 */
public interface BasisMapping {

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();

	IBaselineHandle getBaseline();
	void setBaseline(IBaselineHandle baseline);
	void unsetBaseline();
	boolean isSetBaseline();
}
