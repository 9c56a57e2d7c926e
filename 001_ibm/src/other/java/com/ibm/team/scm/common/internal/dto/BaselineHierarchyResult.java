/*
 * Result holding the root node of a baseline hierarchy, which can be set, unset and tested.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IBaselineHierarchyNode;
import com.ibm.team.scm.common.IBaselineHierarchyResult;

public interface BaselineHierarchyResult extends IBaselineHierarchyResult {

	IBaselineHierarchyNode getRoot();
	void setRoot(IBaselineHierarchyNode root);
	void unsetRoot();
	boolean isSetRoot();
}
