/*
 * Hierarchy node whose only own property is a list of child nodes, with no setter.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHierarchyNode;

import java.util.List;

public interface ComponentHierarchyNode extends HierarchyNode, IComponentHierarchyNode {
	List getChildren();
	void unsetChildren();
	boolean isSetChildren();
}
