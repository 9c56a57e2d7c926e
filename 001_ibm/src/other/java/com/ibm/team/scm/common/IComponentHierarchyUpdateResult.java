package com.ibm.team.scm.common;

import com.ibm.team.scm.common.dto.IUpdateReport;
import com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult;

import java.util.Collection;

/**
 * The result associated with an update operation.
 */
public interface IComponentHierarchyUpdateResult {
    
    /**
     * The main {@link IChangeSetHandle} that addressed all the changes.
     * @return the change set associated with the changes that have been acted upon via the update operation.  It could be null.
     */
    public IChangeSetHandle getAffectedChangeSet();
    
    /**
     * The set of children that have been included into the flow.
     * @return the set of children that have been included into the flow.
     */
    public Collection<IComponentHandle> getUpdatedChildren();
    
    /**
     * The result of the refresh operation that was run as part of the update
     * @return the result of the refresh operation that was run as part of the update
     */
    public WorkspaceRefreshResult getRefreshResult();
    
    /**
     * The Update Report
     * @return the Update Report
     */
    public IUpdateReport getReport();
    
}
