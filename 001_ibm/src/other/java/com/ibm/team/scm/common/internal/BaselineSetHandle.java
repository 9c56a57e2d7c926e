/*
 * Ties baseline set handles to SimpleItemHandle and the public IBaselineSetHandle type.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface BaselineSetHandle extends SimpleItemHandle, com.ibm.team.scm.common.IBaselineSetHandle {
}
