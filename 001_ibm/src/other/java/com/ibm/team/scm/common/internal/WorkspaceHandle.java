package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 * Handle to a {@link Workspace} item.
 */
public interface WorkspaceHandle extends SimpleItemHandle, IWorkspaceHandle {
}
