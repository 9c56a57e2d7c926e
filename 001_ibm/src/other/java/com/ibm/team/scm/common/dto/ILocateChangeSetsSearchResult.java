/*
 * Holds one located change set together with either the workspaces, snapshots and baselines found
 * to contain it or its copy data, plus a factory that builds these results through ScmDto2Factory.
 * The two factory methods fill separate parts of the result: one adds the three lists and the
 * other sets the copy data. A result built by either method leaves the other part unset by the
 * factory.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto2.LocateChangeSetResult;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import java.util.List;

/**
 * Report for {@link ILocateChangeSetsSearchCriteria}
 */
public interface ILocateChangeSetsSearchResult {
    /**
     * @return a non-null change set.
     */
    IChangeSetHandle getChangeSet();

    /**
     * @return a possibly empty list of IWorkspaceHandle
     */
    List<IWorkspaceHandle> getWorkspaces();

    /**
     * @return a possibly empty list of IBaselineSetHandle
     */
    List<IBaselineSetHandle> getSnapshots();

    /**
     * @return a possibly empty list of IBaselineHandle
     */
    List<IBaselineHandle> getBaselines();
    
    /**
     * @return the copy data of the change set, may be <code>null</code>
     */
    IChangeSetCopyData getCopyData();

    public interface ILocateChangeSetSearchResultFactory
    {
        ILocateChangeSetsSearchResult create(IChangeSetHandle changeSet, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines);

        ILocateChangeSetsSearchResult create(IChangeSetHandle changeSet, IChangeSetCopyData portData);
    }
    
    /**
     * Shared factory; every call builds a new result object.
     */
    public static final ILocateChangeSetSearchResultFactory FACTORY = new ILocateChangeSetSearchResultFactory()
    {
        public ILocateChangeSetsSearchResult create(IChangeSetHandle changeSet, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines)
        {
            // The change set and all three lists must be non-null; empty lists are allowed and
            // give empty result lists.
            if (changeSet == null)
                throw new IllegalArgumentException();
            if (workspaces == null)
                throw new IllegalArgumentException();
            if (snapshots == null)
                throw new IllegalArgumentException();
            if (baselines == null)
                throw new IllegalArgumentException();
            
            LocateChangeSetResult result = ScmDto2Factory.eINSTANCE.createLocateChangeSetResult();
            result.setChangeSet(changeSet);
            // Elements are copied into the result's own lists, so later changes to the caller's
            // lists do not affect the result.
            result.getWorkspaces().addAll(workspaces);
            result.getSnapshots().addAll(snapshots);
            result.getBaselines().addAll(baselines);
            return result;
        }

        public ILocateChangeSetsSearchResult create(IChangeSetHandle changeSet, IChangeSetCopyData portData) 
        {
            // Only the change set is checked; portData may be null, which matches the getCopyData
            // contract that allows null.
            if (changeSet == null)
                throw new IllegalArgumentException();

            LocateChangeSetResult result = ScmDto2Factory.eINSTANCE.createLocateChangeSetResult();
            result.setChangeSet(changeSet);
            result.setCopyData(portData);
            return result;
        }
    };

}
