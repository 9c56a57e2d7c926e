package com.ibm.team.scm.common;

/**
 * Represents the nodes in a component hierarchy. Each node also maintains the ordered list of child 
 * nodes. 
 * @see IComponentHierarchyResult
 */
public interface IComponentHierarchyNode extends IHierarchyNode<IComponentHierarchyNode, IComponentHandle>{

}
