/*
 * A component handle paired with a list of change sets; only the component has a setter, the list
 * has unset and isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;

public interface ComponentChangeSetsPair {

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();

	List getChangeSets();
	void unsetChangeSets();
	boolean isSetChangeSets();
}
