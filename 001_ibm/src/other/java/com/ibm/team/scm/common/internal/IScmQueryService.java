package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IGenericQueryNode;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IBaselineSearchCriteria;
import com.ibm.team.scm.common.dto.IBaselineSetSearchCriteria;
import com.ibm.team.scm.common.dto.IChangeSetFlowReport;
import com.ibm.team.scm.common.dto.IChangeSetSearchCriteria;
import com.ibm.team.scm.common.dto.IComponentSearchCriteria;
import com.ibm.team.scm.common.dto.IGapFillingChangeSetsReportList;
import com.ibm.team.scm.common.dto.ILocateChangeSetsSearchCriteria;
import com.ibm.team.scm.common.dto.ILocateChangeSetsSearchResult;
import com.ibm.team.scm.common.dto.ILockSearchCriteria;
import com.ibm.team.scm.common.dto.ILockSearchResult;
import com.ibm.team.scm.common.dto.IReadScope;
import com.ibm.team.scm.common.dto.ISynchronizationTimes;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;
import com.ibm.team.scm.common.internal.dto.ItemQueryResult;
import com.ibm.team.scm.common.internal.dto.WorkspaceEnum;
import com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult;

/**
 * This service provides query methods for entities of the SCM model.
 */
public interface IScmQueryService {

    /**
     * Upper bound on the number of results a query page may hold. Callers that ask for more must
     * page through the results.
     */
    int MAX_PAGE_SIZE = 512;

    /**
     * Name of the configuration property that caps how many values go into a single SQL IN list.
     * getMaxParmForInOperation reports the value in effect.
     */
    String MAX_MEMBERS_IN_SQL_IN_OPERATION_PROPERTY_NAME = "max.members.in.sql.in.operation";
    /**
     * Name of the configuration property that caps how many locks a lock query returns.
     */
    String MAX_LOCKS_IN_QUERY_PROPERTY_NAME = "max.locks.returned.in.query";

    /**
     * Upper bound on the number of change sets that one locate-change-sets search may name.
     */
    int MAX_LOCATE_CHANGESETS = 256;
    /**
     * Upper bound on the number of targets that one locate-change-sets search may name.
     */
    int MAX_LOCATE_TARGETS = 512;

    /**
     * Returns workspace handles that match the criteria, with at most maxResults entries.
     */
    ItemQueryResult findWorkspaces(IWorkspaceSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Same search as findWorkspaces, but each match comes back as a refresh result instead of a
     * bare handle.
     */
    WorkspaceRefreshResult[] findWorkspacesRefreshResults(IWorkspaceSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor)
            throws TeamRepositoryException;

    /**
     * Returns component handles that match the criteria, with at most maxResults entries.
     */
    ItemQueryResult findComponents(IComponentSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Returns baseline handles that match the criteria, with at most maxResults entries.
     */
    ItemQueryResult findBaselines(IBaselineSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @return the distinct names of all the components in the repository
     * @throws TeamRepositoryException
     */
    String[] findComponentNames(IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @return the distinct names of all the workspaces in the context of the specified owning item
     * @throws TeamRepositoryException
     */
    String[] findWorkspaceNames(IAuditableHandle context, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Returns baseline set handles that match the criteria, with at most maxResults entries.
     */
    ItemQueryResult findBaselineSets(IBaselineSetSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Returns the baseline sets that include the given component.
     */
    IBaselineSetHandle[] findBaselineSetsUsing(IComponentHandle component, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Returns the contributors who have suspended change sets in the given component.
     */
    IContributorHandle[] findContributorsWithSuspendedChangesIn(IComponentHandle component, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Returns the workspaces and streams whose configuration includes the given component.
     */
    IWorkspaceHandle[] findWorkspacesUsing(IComponentHandle component, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @param context  the repository context item
     * @param name  the name of the desired workspace
     * 
     * @return a list of all active workspaces with the given name in the specified context
     * 
     * @deprecated replaced by {@link #findWorkspaces(IWorkspaceSearchCriteria, int, IRepositoryProgressMonitorHandle)}
     * 
     * Note: any include archived flag is OK provided it is false or null
     * but any other capacity parameter (getMine, deliveredTo etc) is illegal.
     */
    @Deprecated
    WorkspaceRefreshResult[] findAllWorkspaces(IAuditableHandle context, String name, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @param workspaceHandle
     * @return the workspaces to which the specified workspace delivers
     * @throws TeamRepositoryException  should anything go wrong
     * @deprecated retained solely for migrator
     */
    @Deprecated
    IWorkspaceHandle[] findWorkspaceDeliverFlows(IWorkspaceHandle workspaceHandle, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @param workspaceHandle
     * @return the workspaces of which the specified workspace is a deliver (flow) target
     * @throws TeamRepositoryException  all errors
     * @deprecated retained solely for migrator
     */
    @Deprecated
    IWorkspaceHandle[] findWorkspaceAcceptFlows(IWorkspaceHandle workspaceHandle, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
    
    /**
     * @param namePattern
     * @param matchExact
     * @param caseSensitive
     * @param includeArchived
     * @param maxResults
     * @param monitor
     * @return {@link IWorkspaceHandle}s or {@link IStream}s
     * @deprecated replaced by {@link #findAllWorkspaces(IAuditableHandle, String, IRepositoryProgressMonitorHandle)}
     */
    @Deprecated
    IItemQueryPage findWorkspacesByName(String namePattern, boolean matchExact, boolean caseSensitive, boolean includeArchived, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Runs a change set search using the search criteria provided. If this is infeasible, that is the
     * criteria would cost too much to execute, the search criteria will be disregarded and non-repository-
     * specific criteria used instead.
     * 
     * @param syncTimes the targets for the synchronization times predicate within the change set search criteria, if this parameter is
     * not null
     */
    IChangeSetHandle[] findChangeSets(IChangeSetSearchCriteria criteria, int maxResults, ISynchronizationTimes[] syncTimes, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Run a change set flow report using the search criteria provided. If this is infeasible, that is the
     * criteria would cost too much to execute, the returned reports will have {@link IChangeSetFlowReport#isCutOff() cutoff} set.
     * When the report is incomplete, the {@link IChangeSetFlowReport#getCutoffReason()} can be {@link IChangeSetFlowReport4#CUT_OFF_REASON_LIMITED_CHANGE_SETS() too
     * many change sets to be searched} or {@link IChangeSetFlowReport4#CUT_OFF_REASON_LIMITED_FLOW_TABLE() too many flow records to be considered}.  Problem
     * cases are thus indicated on a per-change set basis.
     */
    IChangeSetFlowReport[] findWhereChangeSetsHaveFlowed(IWorkspaceHandle context, int flowSearchLimit, IChangeSetHandle[] changeSets, ISynchronizationTimes[] syncTimes, IRepositoryProgressMonitorHandle monitor)
            throws TeamRepositoryException;

    /**
     * Provide the identity of the owner of the given components. This is primarily for effective application security checks and is of little use generally.
     * The array positions are consistent with those for the components given.
     */
    IAuditableHandle[] findComponentOwners(IComponentHandle[] components, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Provide the visibility information for the given components. This is primarily for effective application security checks and is of little use generally.
     * The array positions are consistent with those for the components given.
     * @deprecated replaced by {@link #findDetailedComponentVisibilities(IComponentHandle[], IRepositoryProgressMonitorHandle)} 
     */
    @Deprecated
    UUID[] findComponentVisibilities(IComponentHandle[] components, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
    
    /**
     * {@link IReadScope} contains visibility details for the given component.<br>
     * 
     * Clients can use this to determine whether the user has the required permission depending on the permission required.
     * For eg: read-write permission is required, then 
     * 1. If {@link IReadScope#getPrivateComponentUsers()} is not null {@link IReadScope#getPrivateComponentUsers()} must classify the user and {@link IReadScope#isAllowReadOfNonTeamAreaContributors()} is false. Then read write permission is granted.<br>
     * 2. If {@link IReadScope#isAllowReadOfNonTeamAreaContributors()} is true and {@link IReadScope#getPrivateComponentUsers()} is null, then read write permission is granted 
     * <br>
     * {@link IReadScope} is immutable. 
     * @param components components whose {@link IReadScope} is requested for.
     */
    IReadScope[] findDetailedComponentVisibilities(IComponentHandle[] components, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * @param criteria
     * @param maxResults
     * @return {@link ILockSearchResult} object
     * @throws TeamRepositoryException
     */
    ILockSearchResult findLocks(ILockSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * NOT_API
     */
    ILockSearchResult findLocksInFlowTargets(IWorkspaceHandle context, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * NOT_API
     */
    ItemQueryResult findWorkspacesForChangeset(IChangeSetHandle changeSet, IWorkspaceSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor)
            throws TeamRepositoryException;

    /**
     * NOT_API
     */
    ItemQueryResult findWorkspacesForComponent(IComponentHandle component, IWorkspaceSearchCriteria criteria, int maxResults, IRepositoryProgressMonitorHandle monitor)
            throws TeamRepositoryException;

    /**
     * Searches are bounded by MAX_LOCATE_CHANGESETS change sets and MAX_LOCATE_TARGETS targets.
     */
    ILocateChangeSetsSearchResult[] findLocateChangeSets(ILocateChangeSetsSearchCriteria criteria, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * NOT_API
     */
    IGapFillingChangeSetsReportList findChangeSetsToAcceptToFillGap(IWorkspaceHandle workspaceHandle, IChangeSetHandle[] changeSetHandles, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * Largest number of parameters one SQL IN operation may take. Callers with larger sets must
     * split them into batches of at most this size.
     */
    int getMaxParmForInOperation();

    /**
     * Versionable for IGenericQueryNodes
     * NOT_API
     * 
     * @param query
     * @param maxResults
     * @return IVersionableHandle[]
     */
    IVersionableHandle[] findVersionablesQuery(IGenericQueryNode query, int maxResults, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * NOT_API
     */
    ItemQueryResult findWorkspaces2(IGenericQueryNode query, int maxResults, WorkspaceEnum workspaceEnum, boolean completedResultsEnabled, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    
    /**
     * NOT_API
     */
    ItemQueryResult findBaseline2(IGenericQueryNode query, int maxResults, boolean completedResultsEnabled, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;

    /**
     * NOT_API
     */
    ItemQueryResult findBaselineSet2(IGenericQueryNode query, int maxResults, boolean completedResultsEnabled, IRepositoryProgressMonitorHandle monitor) throws TeamRepositoryException;
}
