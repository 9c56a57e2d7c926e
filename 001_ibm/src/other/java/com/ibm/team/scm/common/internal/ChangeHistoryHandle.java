/*
 * Handle type for ChangeHistory, extending only SimpleItemHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ChangeHistoryHandle extends SimpleItemHandle {
}
