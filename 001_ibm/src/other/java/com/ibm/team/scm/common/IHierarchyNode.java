package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

/**
 * Represents the nodes in a  hierarchy. Each node also maintains the ordered list of child 
 * nodes in a hierarchy. 
 * 
 * @param N must be the type associated with the concrete node type in the implementation. It must also be a IHierarchyNode. 
 * @param H must be the type associated with the concrete handle contained in the node
 */
public interface IHierarchyNode<N extends IHierarchyNode,H extends IItemHandle>  {

    
    /**
     * Returns the actual element
     * @return element related to the actual node.
     */
    public H getElementHandle();

    /**
     * Returns the associated component handle.
     * @return the component handle associated with this node.
     */
    public IComponentHandle getComponentHandle();

    /**
     * Returns all associated children.
     * @return the list of children.
     */
    public Collection<N> getChildren();
    /**
     * Returns the list of ancestors in their breadth first order starting from a root to the nearest direct parent of this node. 
     * @return the list of ancestors identifiers
     */
    public List<UUID> getAncestorPath();

    /**
     * Whether the node has one ancestor in his branch (which is the path from 
     * the node to a root) which appears in its children, either directly or indirectly. 
     * Means the node has one child that is one of its ancestor. 
     * 
     * @return wether the node branch contains cycles
     */
    public boolean isBranchContainsCycles();

    /**
     * Whether this node is in a cycle. Which means it has one of its children contained in its ancestor set (see {@link #getAncestorPath()}).
     * This means this node will be repeated one time or more in the getFlattenedElementsMap() of the hierarchy result.We could just call  that a simple cycle (eventually indirect). 
     * @return wether the node is in a cycle
     */
    public boolean isInCycle();
}
