/*
 * Ties component handles to AuditableHandle and the public IComponentHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface ComponentHandle extends AuditableHandle, com.ibm.team.scm.common.IComponentHandle {
}
