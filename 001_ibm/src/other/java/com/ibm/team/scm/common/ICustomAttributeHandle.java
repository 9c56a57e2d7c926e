package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * A CustomAttribute handle
 */
public interface ICustomAttributeHandle extends IAuditableHandle {
}
