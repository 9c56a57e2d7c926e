package com.ibm.team.scm.common;

/**
 * Represents the set of roots (nodes with no parent). <br><br>
 * <b>Notes:</b>
 * <ul>
 * <li>The structure does not contain any IBaselineHandle</li>
 * <li>The structure uses the invariant identifiers of the component handles (e.g. the identity UUID) 
 * and the IComponentHierarchyNode objects</li>
 * <li>There can be multiple parent to child links between two components, but the structure only contains one link or none (if it has been removed). </li>
 * <li>This structure does not contain all components from a workspace if the include removed components flag was false. </li>
 * <li>A Component can be reachable from multiple different root components through different paths.  Thus, a single {@link IComponentHandle} can be contained
 * in multiple {@link IComponentHierarchyNode}s.</li> 
 * </ul>
 * @see IComponentHierarchyNode
 */
public interface IComponentHierarchyResult extends IHierarchyResult<IComponentHierarchyNode, IComponentHandle>{


}
