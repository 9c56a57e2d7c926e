package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * Handle to a {@link Suspended} item.
 */
public interface SuspendedHandle extends SimpleItemHandle {
}
