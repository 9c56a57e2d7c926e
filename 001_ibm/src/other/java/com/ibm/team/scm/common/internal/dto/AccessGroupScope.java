/*
 * Scope holding one access group handle, which can be set, cleared with unset and tested with
 * isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.dto.IAccessGroupScope;

public interface AccessGroupScope extends IAccessGroupScope {

	IAuditableHandle getAccessGroup();
	void setAccessGroup(IAuditableHandle accessGroup);
	void unsetAccessGroup();
	boolean isSetAccessGroup();
}
