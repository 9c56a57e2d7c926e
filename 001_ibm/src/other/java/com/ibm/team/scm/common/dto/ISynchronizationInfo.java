/*
 * Declares a record of workspace, change-history and configuration sync times, keyed by workspace
 * and component. It is filled by the add calls or from an update report, and read back as
 * ISynchronizationTimes arrays. A singleton creator builds SynchronizationInfo instances, either
 * empty or from existing times.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.SynchronizationInfo;

public interface ISynchronizationInfo {

	public static final class SynchronizationInfoCreator {

		/**
		 * The private constructor leaves FACTORY as the only creator instance.
		 */
		private SynchronizationInfoCreator() {
			// do nothing
		}

		public ISynchronizationInfo newInstance() {
			return new SynchronizationInfo();
		}

		public ISynchronizationInfo newInstance(ISynchronizationTimes[] timesDescriptors) {
			return new SynchronizationInfo(timesDescriptors);
		}

	}

	public static final SynchronizationInfoCreator FACTORY = new SynchronizationInfoCreator();

	public void addWorkspaceTime(IWorkspaceHandle workspace, ISyncTime time);

	public void addChangeHistoryTime(IWorkspaceHandle workspace, IComponentHandle component, ISyncTime time);

	public void addConfigurationTime(IWorkspaceHandle workspace, IComponentHandle component, ISyncTime time);

	public void updateTimes(IWorkspaceHandle workspace, IUpdateReport report);

	public ISynchronizationTimes[] getSyncTimes();

}
