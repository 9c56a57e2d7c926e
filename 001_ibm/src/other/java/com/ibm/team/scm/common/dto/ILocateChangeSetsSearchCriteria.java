package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto2.LocateChangeSetCriteria;
import com.ibm.team.scm.common.internal.dto2.ScmDto2Factory;

import java.util.List;

/**
 * Given a set of change sets, find all the workspaces, baseline sets and 
 * baselines that include these change sets.  
 */
public interface ILocateChangeSetsSearchCriteria
{
    /**
     * @return a list of IChangeSetHandles to locate or empty if there are none.
     */
    List<IChangeSetHandle> getChangeSets();

    /**
     * The {@link IWorkspaceHandle}s for which to search whether
     * any of the target change sets are present.
     * @see #getChangeSets()
     * @return a list of IWorkspaceHandles or empty if there are none.
     */    
    List<IWorkspaceHandle> getWorkspaces();

    /**
     * The {@link IBaselineSetHandle}s for which to search whether
     * any of the target change sets are present.
     * @see #getChangeSets()
     * @return a list of IBaselineSetHandles or empty if there are none.
     */  
    List<IBaselineSetHandle> getSnapshots();  

    /**
     * The {@link IBaselineHandle}s for which to search whether
     * any of the target change sets are present.
     * @see #getChangeSets()
     * @return a list of IBaselineHandles or empty if there are none.
     */  
    List<IBaselineHandle> getBaselines(); 
    
    /**
     * True means copies should be included in the report. 
     */
     boolean isIncludeCopies();
        
     /**
      * Both overloads reject null lists; an empty list is allowed.
      */
     public interface ILocateChangeSetSearchCriteriaFactory
     {

         /**
          * Constructs a new search criteria request without copies.
          * All lists must be non-null.
          */
         ILocateChangeSetsSearchCriteria create(List<IChangeSetHandle> changesets, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines);

         /**
          * Constructs a new search criteria request.
          * All lists must be non-null.
          */
         public ILocateChangeSetsSearchCriteria create(List<IChangeSetHandle> changesets, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines, boolean includeCopies);
     }
     
     
     /**
      * Lists are copied into the criteria with addAll, so later changes to the caller's lists do
      * not affect it.
      */
     public static final ILocateChangeSetSearchCriteriaFactory FACTORY = new ILocateChangeSetSearchCriteriaFactory()
     {
         public ILocateChangeSetsSearchCriteria create(List<IChangeSetHandle> changesets, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines)
         {
             // The four-list overload is the five-argument call with includeCopies false.
             return create(changesets, workspaces, snapshots, baselines, false);
         }

         // Each null list throws IllegalArgumentException before the criteria object is created,
         // so no half-filled result is returned.
         public ILocateChangeSetsSearchCriteria create(List<IChangeSetHandle> changesets, List<IWorkspaceHandle> workspaces, List<IBaselineSetHandle> snapshots, List<IBaselineHandle> baselines, boolean includeCopies)
         {
             if (changesets == null)
                 throw new IllegalArgumentException();
             if (workspaces == null)
                 throw new IllegalArgumentException();
             if (snapshots == null)
                 throw new IllegalArgumentException();
             if (baselines == null)
                 throw new IllegalArgumentException();
             
             LocateChangeSetCriteria result = ScmDto2Factory.eINSTANCE.createLocateChangeSetCriteria();
             result.getChangeSetsToLocate().addAll(changesets);
             result.getWorkspacesToSearch().addAll(workspaces);
             result.getSnapshotsToSearch().addAll(snapshots);
             result.getBaselinesToSearch().addAll(baselines);
             result.setIncludeCopies(includeCopies);
            return result;
         }
     };
     
}
