package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.LockReport;

import java.util.Collection;

/**
 * Lock report for one stream, holding one component lock report per component.
 */
public interface IStreamLockReport {

	public static interface IFactory {

		public IStreamLockReport createInstance(IWorkspaceHandle stream, Collection<IComponentLockReport> components);

	}

	public static final IFactory FACTORY = new IFactory() {

		// The stream and collection are passed to LockReport as given.
		public IStreamLockReport createInstance(IWorkspaceHandle stream, Collection<IComponentLockReport> components) {
			return new LockReport(stream, components);
		}

	};

	public IWorkspaceHandle getStream();

	public Collection<IComponentLockReport> getComponentLocks();

	/**
	 * Returns the {@link IComponentLockReport} for the given component, or null if there isn't one.
	 * 
	 * @param component A component handle
	 * @return The corresponding IComponentLockReport, or null if there isn't one
	 */
	public IComponentLockReport getComponentLockReport(IComponentHandle component);

}
