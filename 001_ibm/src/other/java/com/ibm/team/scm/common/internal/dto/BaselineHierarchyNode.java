/*
 * Hierarchy node for one baseline handle, with a list of child nodes. The baseline can be set,
 * unset and tested; the children can only be read, unset and tested.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IBaselineHierarchyNode;

import java.util.List;

public interface BaselineHierarchyNode extends HierarchyNode, IBaselineHierarchyNode {

	IBaselineHandle getBaseline();
	void setBaseline(IBaselineHandle baseline);
	void unsetBaseline();
	boolean isSetBaseline();

	List getChildren();
	void unsetChildren();
	boolean isSetChildren();
}
