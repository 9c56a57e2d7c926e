/*
 * Makes baseline handles both auditable handles and public IBaselineHandle references.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface BaselineHandle extends AuditableHandle, com.ibm.team.scm.common.IBaselineHandle {
}
