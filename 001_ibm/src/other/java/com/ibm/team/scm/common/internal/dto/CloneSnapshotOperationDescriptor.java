/*
 * Workspace operation descriptor naming one snapshot, held as a baseline set handle, with set,
 * unset and isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IBaselineSetHandle;

public interface CloneSnapshotOperationDescriptor extends WorkspaceOperationDescriptor {

	IBaselineSetHandle getSnapshot();
	void setSnapshot(IBaselineSetHandle snapshot);
	void unsetSnapshot();
	boolean isSetSnapshot();
}
