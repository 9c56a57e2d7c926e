package com.ibm.team.scm.common.internal.dto;

/**
 * Describes the Result of a Workspace operation that resulted in zero or one items.
 *  
 */
public interface WorkspaceOperationResult 
{

    /**
     * The refresh result is kept apart from the zero or one item of the operation, so subtypes can
     * add their own payload.
     */
    public WorkspaceRefreshResult getRefreshResult();

    public void setRefreshResult(WorkspaceRefreshResult refreshResult);

    public void unsetRefreshResult();

    public boolean isSetRefreshResult();

}
