package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;

import java.util.Collection;
import java.util.List;

/**
 * Result of an update operation: item updates, conflicts, sync times before and after, and
 * per-component summaries and deltas.
 */
public interface IUpdateReport {

	/**
	 * All item updates, across every component.
	 */
	public Collection<IItemUpdateReport> updates();

	/**
	 * Updates that resolved something incidentally, kept apart from the main updates.
	 */
	public Collection<IItemUpdateReport> incidentalResolutionUpdates();

	/**
	 * Conflicts left by the operation, across every component.
	 */
	public Collection<IItemConflictReport> conflicts();

	/**
	 * True when the operation reported errors; the other collections may then be partial.
	 */
	public boolean hasErrors();

	/**
	 * 
	 * @return An {@link ISyncTime} of when the changes were made, with null meaning 0
	 */
	public ISyncTime getTimeBefore();

	/**
	 * 
	 * @return An {@link ISyncTime} of when the changes were made
	 */
	public ISyncTime getTimeAfter();

	/**
	 * Components affected by the operation, including both those that were modified and those that were unchanged.
	 * <p>
	 * Note: This may not include components modified in the component workspace when the "include component workspaces" return option is not selected.
	 * </p>
	 * 
	 * @return The affected {@link IComponentHandle}s
	 */
	public List<? extends IComponentHandle> getAffectedComponents();

	/**
	 * Components modified during the operation.
	 * <p>
	 * Note: This may not include components modified in the component workspace when the "include component workspaces" return option is not selected.
	 * </p>
	 * 
	 * @return The modified {@link IComponentHandle}s
	 */
	public List<? extends IComponentHandle> getModifiedComponents();

	/**
	 * Provides the collection of IItemUpdateResults for the specified component, or an empty collection if there are none for the specified component in this UpdateReport.
	 * 
	 * @param component The component associated with the UpdateReport
	 * @return A Collection of IItemUpdateResults (possibly empty)
	 */
	public Collection<IItemUpdateReport> getUpdatesForComponent(IComponentHandle component);

	/**
	 * Per-component form of incidentalResolutionUpdates.
	 */
	public Collection<IItemUpdateReport> getIncidentalResolutionUpdatesForComponent(IComponentHandle component);

	/**
	 * Per-component form of conflicts.
	 */
	public Collection<IItemConflictReport> getConflictsForComponent(IComponentHandle component);

	/**
	 * Provides summary information for all components that have been modified during the operation.
	 * 
	 * @return Collection of {@link IComponentStateSummary}
	 */
	public Collection getComponentStatesBefore();

	/**
	 * Provides summary information indicating the state of the component before the operation
	 * 
	 * @param component the {@link IComponentHandle} representing the requested component
	 * @return an {@link IComponentStateSummary} containing the state before the operation, or null if there is no state info for this component
	 */
	public IComponentStateSummary getComponentSummaryBefore(IComponentHandle component);

	/**
	 * Provides summary information for all components that have been modified during the operation.
	 * 
	 * @return Collection of {@link IComponentStateSummary}
	 */
	public Collection getComponentStatesAfter();

	/**
	 * Provides summary information indicating the state of the component after the operation
	 * 
	 * @param component the {@link IComponentHandle} representing the requested component
	 * @return an {@link IComponentStateSummary} containing the state after the operation, or null if there is no state info for this component
	 */
	public IComponentStateSummary getComponentSummaryAfter(IComponentHandle component);

	/**
	 * Provides delta information for any component that was modified during the operation. The delta information indicates when the refresh operation was performed as well as the tip of the
	 * component before and after the operation.
	 * 
	 * @param component the {@link IComponentHandle} representing the requested component
	 * @return the {@link IComponentDeltaReport} if the component was modified during the operation or null if it was not
	 */
	public IComponentDeltaReport getDeltaForComponent(IComponentHandle component);

	/**
	 * Provides delta information for all components that have been modified in the destination during the operation. The delta information indicates when the operation was performed as well as the
	 * tip of each of the components before and after the operation.
	 * 
	 * @return List of {@link IComponentDeltaReport}s.
	 */
	public List<IComponentDeltaReport> getComponentDeltas();

	/**
	 * The remote repository involved in the operation, if any.
	 */
	public IRepositoryDescriptor getRemoteRepositoryInfo();

}
