/*
 * Groups a list of change sets under one component handle; the component can be set, the list only
 * read, unset or tested.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;

public interface ComponentChangeSetEntry {

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();

	List getChangeSets();
	void unsetChangeSets();
	boolean isSetChangeSets();
}
