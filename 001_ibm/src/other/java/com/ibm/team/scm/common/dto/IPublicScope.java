package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Public scope is used to fetch an owner's public items.
 */
public interface IPublicScope extends IReadScope {
	/**
	 * @return the owner of the items
	 */
	IAuditableHandle getOwner();
}
