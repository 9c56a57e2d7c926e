package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;
import java.util.Map;

/**
 * A report describing the results of a workspace and component (relative to a
 * remote workspace, which may be absent) change history combined sync. It is
 * via this report that one discovers:
 * 
 * <ul>
 * <li>The set of components in a workspace</li>
 * <li>A summary of what changes are incoming from the remote workspace</li>
 * <li>A summary of the contents of the local workspace</li>
 * <li>A summary of what changes are outgoing to the remote workspace</li>
 * </ul>
 */
public interface IChangeHistorySyncReport {
	
	/**
	 * Answer a list of components ( {@link IComponent}) which describe what the
	 * named remote workspace believes is contained in the local workspace.
	 * 
	 * If this synchronization is addressing a local workspace with no connected
	 * workspace then this method will return null.
	 * 
	 * @return the list of local envisioned components
	 */
	public List localComponents();

	/**
	 * Answer the list of remote components ( {@link IComponent}) which
	 * describe what the local workspace believes is contained in the remote
	 * workspace.
	 * 
	 * If this synchronization is addressing a local workspace with no connected
	 * workspace then this method will return null.
	 * 
	 * @return the list of remote envisioned components
	 */
	public List remoteComponents();

	/**
	 * Get the change sets which are incoming for the designated component.
	 * 
	 * @param component
	 *            the component whose incoming change sets are to be returned
	 *            (the component must be present in the local components list)
	 * @return a non null list of incoming change set handles ( {@link IChangeSetHandle})
	 */
	public List incomingChangeSets(IComponentHandle component);

	/**
	 * Answer the consolidated list of all incoming change sets collectively
	 * identified.
	 * 
	 * @return the list of incoming change set handles ( {@link IChangeSetHandle})
	 */
	public List incomingChangeSets();

	/**
	 * Get the change sets which are outgoing for the designated component.
	 * 
	 * @param component
	 *            the component whose outgoing change sets are to be returned
	 *            (the component must be present in the remote components list)
	 * @return a non null list of outgoing change set handles ( {@link IChangeSetHandle})
	 */
	public List outgoingChangeSets(IComponentHandle component);

	/**
	 * Answer the consolidated list of all outgoing change sets collectively
	 * identified.
	 * 
	 * @return the list of outgoing change set handles ( {@link IChangeSetHandle})
	 */
	public List outgoingChangeSets();
	
	/**
	 * Answer the local workspace synchronization time stamp pair.
	 * 
	 * @return the local workspace sync point pair for both the change history 
	 * 			and content.
	 */
	public ISyncTime getLocalWorkspaceTime();
	
	/**
	 * Answer the remote workspace synchronization time stamp pair, if any.
	 * 
	 * @return the remote workspace sync point pair for both the change history 
	 * 			and content, may be <code>null</code>
	 */
	public ISyncTime getRemoteWorkspaceTime();
	
	/**
	 * Answer a map of local component ({@link IComponent}) to baseline for
	 * each local (envisioned) component in the workspace.
	 * 
	 * If this synchronization is addressing a local workspace with no connected
	 * workspace then this method will return null.
	 * 
	 * @return the map from component to local baseline, may be <code>null</code>
	 */
	public Map localBases();

	/**
	 * Answer a map of remote component ({@link IComponent}) to baseline for
	 * each local (envisioned) component in the workspace.
	 * 
	 * If this synchronization is addressing a local workspace with no connected
	 * workspace then this method will return null.
	 * 
	 * @return the map from component to remote baseline, may be <code>null</code>
	 */
	public Map remoteBases();
	
	/**
	 * Get the baselines which have been added to the designated remote component 
	 * ({@link IComponent}) since the common remote ancestor workspace for the 
	 * designated remote component.
	 * 
	 * @param component
	 *            the remote component whose incoming baselines are to be
	 *            returned
	 * @return a non null list of baselines
	 */
	public List incomingBaselines(IComponentHandle component);

	/**
	 * Answer the realized list of baselines each of which represents a 
	 * workspace baseline added to at least one remote component, where each
	 * intervening workspace baseline occurred between the common ancestor 
	 * workspace baseline and most recent remote workspace state for the 
	 * respective component.  The baselines are ordered by the corresponding 
	 * remote workspace baseline time with more recent to older.
	 * 
	 * @return the realized list of baselines, each of which represents a distinct remote workspace
	 * baseline between the common ancestor workspace and the current remote workspace 
	 * state for the component.
	 */
	public List incomingBaselines();

	/**
	 * Get the baselines which have been added to the designated local component 
	 * ({@link IComponent}) since the common local ancestor 
	 * workspace for the designated component.
	 * 
	 * @param component
	 *            the local component whose outgoing baselines are to be
	 *            returned
	 * @return a non null list of @{List} baseline handles ( {@link IBaselineHandle})
	 */
	public List outgoingBaselines(IComponentHandle component);

	/**
	 * Answer the realized list of baselines each of which represents a 
	 * workspace baseline added to at least one local component, where each
	 * intervening workspace baseline occurred between the common ancestor 
	 * workspace baseline and most recent local workspace state for the 
	 * respective component.  The baselines are ordered by the corresponding 
	 * local workspace baseline time with more recent to older.
	 * 
	 * @return the realized list of baselines, each of which represents a 
	 * distinct local workspace baseline between the common ancestor workspace 
	 * and the current local workspace state for the component.
	 */
	public List outgoingBaselines();

	/**
	 * Get the set of change sets added to the remote workspace which are
	 * incoming for the designated component and correspond to intervening 
	 * baselines between the local basis baseline of the remote repository and
	 * the remote workspace for the respective component.
	 * 
	 * @param component the component whose incoming change sets are to be returned 
	 * 			(the component must be present in the local components list)
	 * @return a non null list of incoming change set handles  ( {@link IChangeSetHandle})
	 */
	public List incomingChangeSetsAfterBasis(IComponentHandle component);

	/**
	 * Answer a consolidated list of all incoming change sets from the remote
	 * workspace, collectively identified, corresponding to intervening 
	 * baselines between the local bases baseline of the remote repository and 
	 * the remote workspace for the respective component.
	 * 
	 * @return the consolidated list of incoming change set handles ( {@link IChangeSetHandle})
	 */
	public List incomingChangeSetsAfterBasis();

	/**
	 * Get the set of change sets from the local workspace which are
	 * outgoing for the designated component and correspond to intervening 
	 * baselines between the remote basis baseline of the local repository and
	 * the local workspace for the respective component.
	 * 
	 * @param component
	 *            the component whose outgoing change sets are to be returned
	 *            (the component must be present in the local components list)
	 * @return a non null list of outgoing change set handles ( {@link IChangeSetHandle})
	 */
	public List outgoingChangeSetsAfterBasis(IComponentHandle component);

	/**
	 * Answer a consolidated list of all outgoing change sets from the local
	 * workspace, collectively identified, corresponding to intervening 
	 * baselines between the remote bases baseline of the local repository and 
	 * the local workspace for the respective component.
	 * 
	 * @return the consolidated list of outgoing change set handles ( {@link IChangeSetHandle})
	 */
	public List outgoingChangeSetsAfterBasis();
	
	/**
	 * Answer the common baseline for the designated component between the local
	 * and remote workspace, if any.
	 * 
	 * A baseline will be returned if this component was included in any prior 
	 * combined change history synchronization.
	 * 
	 * @param component - the local workspace component whose common baseline 
	 * 			with the remote workspace is requested.  Must be a component in 
	 * 			both workspaces
	 * @return the common baseline handle ( {@link IBaselineHandle}), may be <code>null</code>
	 */
	public IBaselineHandle commonBaseline(IComponentHandle component);
	
	/**
	 * Answer a list of commonly shared baselines ( {@link IBaseline}) from the
	 * associated local and remote workspaces, in order of participating
	 * components.
	 * 
	 * The baselines, from the local and remote workspace, will be ordered by
	 * corresponding respective component, thus, from the list of local components
	 * and aligned to commonality with a corresponding pair of remote workspace
	 * and local workspace baselines.
	 * 
	 * The list of commonly shared local and remote baselines will be a proper
	 * subset of the localComponents() and remoteComponents(). When a common
	 * baseline cannot be identified for a particular component an entry of
	 * null will be made in the results list. As a result the ordered list of
	 * common baselines will be of length equal to the localComponents() Thus,
	 * if the common baseline is requested for a specific component, the
	 * commonality will be returned using the index for that component within
	 * the localComponents() list. If additional handling of remote components
	 * is required, additional work will have to be undertaken by the ordered
	 * list of remote baselines and the resulting localIndex --> remoteComponent
	 * mapping established by the baseline order.
	 * 
	 * Note that access to the ordered list of common baselines implies disjoint
	 * processing of the local and remote participants.
	 * 
	 * @return the aligned list of commonly shared local and remote baselines.
	 */
	public List commonBaselines();
	
	
	/**
	 * Get an integer containing a bit-wise combination of sync status flags.
	 * 
	 * @see com.ibm.team.repository.common.ISyncStatus
	 * 
	 * @return the integer containing a bit-wise combination of sync status flags
	 */
	public int getFlags();
	
	/**
	 * Answer a list of the components in the source workspace which reflect a
	 * replacement change for an associated component in the destination 
	 * repository.  A component will be present in the list if it is a change 
	 * from the respective component previously present in this workspace.  If 
	 * no such change is present (either the component is new to this workspace 
	 * or the component is being added to yet another workspace in the target 
	 * repository) then no element will be present in the list.
	 * 
	 * @return the list of incoming components (in the source workspace) which 
	 * 			correspond to changes from the last respective component in the 
	 * 			destination workspace.
	 */
	public List<? extends IComponentHandle> getReplacedComponents();
	
	/**
	 * Answer the descriptor for the remote repository referred to by an
	 * (incomplete) available copy.
	 * 
	 * The return will be non-null only if the local workspace was configured to
	 * a remote workspace which has been removed and an operation which involves
	 * some form of content transfer has been requested.
	 * 
	 * @return the restricted repository descriptor for the remote workspace
	 * 			which was previously requested, <code>null</code> otherwise
	 */
	public IRepositoryDescriptor getRemoteRepositoryInfo();
	
	/**
	 * Answer a list of those incoming copies which originated from this
	 * repository requiring this repository to provide representatives.
	 * 
	 * @return the complete list of incoming change set copies which originated
	 * 			from this repository and this repository must import its
	 * 			representatives.
	 */
	public List<IChangeSetHandle> getIncomingChangeSetCopies();
	
	/**
	 * Get the originally created change sets in the remote repository which
	 * were copied into the workspace and now must be imported from by this
	 * repository for the designated component.
	 * 
	 * @param component the component whose incoming change sets are to be
	 *            returned (the component must be present in the local 
	 *            components list)
	 * @return a non null list of incoming change set handles
	 */
	public List<IChangeSetHandle> getIncomingChangeSetCopies(IComponentHandle component);
	
	/**
	 * Answer a list of those outgoing copies which originated from the remote
	 * repository requiring this repository to provide representatives.
	 * 
	 * @return the complete list of outgoing change set copies which originated
	 * 			from the remote repository and must be imported from this 
	 * 			repository.
	 */
	public List<IChangeSetHandle> getOutgoingChangeSetCopies();
	
	/**
	 * Get the originally created change sets in the workspace which were copied
	 * into the remote workspace and must be imported from by the remote
	 * repository for the designated component.
	 * 
	 * @param component the component whose outgoing change sets are to be
	 *            returned (the component must be present in the local 
	 *            components list)
	 * @return a non null list of outgoing change set handles
	 */
	public List<IChangeSetHandle> getOutgoingChangeSetCopies(IComponentHandle component);
}
