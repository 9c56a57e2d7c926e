/*
 * Empty handle type that FolderLastModifiedInWorkspaceEntry extends, adding nothing to
 * SimpleItemHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface FolderLastModifiedInWorkspaceEntryHandle extends SimpleItemHandle {
}
