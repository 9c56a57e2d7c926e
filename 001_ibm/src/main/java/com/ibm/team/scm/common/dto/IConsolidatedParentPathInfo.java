package com.ibm.team.scm.common.dto;

import java.util.List;

/**
 * An interface providing the information associated with
 * rendering a path from a specific context.
 *
 */
public interface IConsolidatedParentPathInfo
{
    /**
     * Answer a list of possible paths to the indicated parent.
     *
     * If the parent folder is in the workspace then this list will
     * be context relative paths to that parent, from the perspective
     * of the requestor's workspace.  If the parent is not in the
     * workspace, a single parent explaining the parent's location
     * relative to some ancestor which is in the workspace, is returned.
     *
     * Where folder pathnames are ambiguous relative to other folder
     * paths then the pathnames will present as multi-paths.
     *
     * Otherwise the pathname will be returned as the sole element in the
     * string array and can be accessed using the zeroth element.
     *
     * In the case of multi-paths, the client is left to decide on the best
     * path to present through some user interface mechanism.  A default
     * best path is encoded in the return for the parent info and
     * accessible by answering the designated element (indexed by the
     * best path index).
     *
     * @return a list of possible paths to the indicated parent. This
     * 			may be a list containing a single element.
     */
    public List<String> getPossiblePaths();

    /**
     * Answer the index for the best path (in the event that the possible paths
     * has more than one element)
     *
     * @return the index of the best path to be used to render the parent
     */
    public int getBestPathIndex();

    /**
     * Answer whether the pathname rendered is possible for the current
     * context of the requester.
     *
     * If the context is <code>true</code> then the parents are within
     * the context of the designated workspace stream.
     *
     * @return <code>true</code> if the parent info can be constructed from
     * the workspace connection, <code>false</code> if the path has been
     * constructed from an implicit workspace associated with the parent.
     */
    public boolean isPathInContext();
}
