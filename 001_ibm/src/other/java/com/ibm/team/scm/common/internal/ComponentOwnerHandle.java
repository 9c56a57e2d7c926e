/*
 * Handle type for ComponentOwner, extending only SimpleItemHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ComponentOwnerHandle extends SimpleItemHandle {
}
