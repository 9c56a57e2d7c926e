/*
 * Carries the two parts of a workspace or stream update's result, an IUpdateReport and a
 * WorkspaceRefreshResult, each exposed through its own get, set, unset and isSet methods.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IUpdateReport;

/**
 * Client-side result of a Workspace/Stream update operation.
 * 
 */
public interface UpdateResult {

    public IUpdateReport getUpdateReport();

    public void setUpdateReport(IUpdateReport updateReport);

    public void unsetUpdateReport();
    
    public boolean isSetUpdateReport();

    /**
     * The refresh result is held beside the report, not inside it.
     */
    public WorkspaceRefreshResult getRefreshResult();

    public void setRefreshResult(WorkspaceRefreshResult refreshResult);

    public void unsetRefreshResult();
    
    public boolean isSetRefreshResult();

}
