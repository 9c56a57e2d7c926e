package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.Map;

/**
 * Represents the set of roots (nodes with no parent). <br><br>
 * <b>Notes:</b>
 * <ul>
 * <li>The structure uses the invariant identifiers of the handles (e.g. the identity UUID) 
 * and the IHierarchyNode objects</li>
 * <li>There can be multiple parent to child links between two handles, but the structure only contains one link or none (if it has been removed). </li>
 * <li>This structure does not contain all elements from a workspace if the include removed elements flag was false. </li>
 * <li>An element repeats as something is contained multiple times as a child of different nodes in the structure. Thus, a single {@link IItemHandle} can be contained
 * in multiple {@link IHierarchyNode}s.</li> 
 * </ul>
 */
public interface IHierarchyResult<N extends IHierarchyNode, H extends IItemHandle> {


    /**
     * A list of hierarchies (usually trees) resulting from the current query (starting from actual roots in the structure).
     * @return list of roots of the current query.
     */
    public Collection<N> getRoots();

    /**
     * The parent to children links expressed as a set of children associated with a parent id.
     * @return map containing the key is the parent and the values are the children.
     */
    public Map<UUID, Collection<H>> getParentToChildrenMap();

    /**
     * The child to parents links expressed as a sets of ids of parents that the key (child id) belongs to.
     * @return map containing key is the child and the values are the parents of that key (child).
     */
    public Map<UUID, Collection<H>> getChildToParentsMap();
    
    /**
     * Returns a map of the ids of the elements found in the structure associated with their handles.   
     * @return map of flattened elements, keyed by element id.
     */
    public Map<UUID,H> getFlattenedElementsMap();
}
