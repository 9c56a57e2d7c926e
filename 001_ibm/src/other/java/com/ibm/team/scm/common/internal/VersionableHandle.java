package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.UnmanagedItemHandle;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Handle to a {@link Versionable} item.
 */
public interface VersionableHandle extends UnmanagedItemHandle, IVersionableHandle {
}
