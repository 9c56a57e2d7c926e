package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to an {@link IChangeSet}
 */
public interface IChangeSetHandle extends IAuditableHandle {
}
