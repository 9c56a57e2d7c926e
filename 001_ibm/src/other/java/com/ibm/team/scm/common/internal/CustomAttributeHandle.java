/*
 * Joins AuditableHandle and ICustomAttributeHandle into one handle type, which CustomAttribute
 * also extends.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.scm.common.ICustomAttributeHandle;

public interface CustomAttributeHandle extends AuditableHandle, ICustomAttributeHandle {
}
