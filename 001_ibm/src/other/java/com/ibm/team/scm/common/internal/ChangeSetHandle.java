/*
 * Ties change set handles to AuditableHandle and the public IChangeSetHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.AuditableHandle;

public interface ChangeSetHandle extends AuditableHandle, com.ibm.team.scm.common.IChangeSetHandle {
}
