package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Interface identifying an access group scope. Instances of this
 * interface also implement any specific scope interface that is appropriate
 * for this operation. Any scope requires an access group.
 * 
 */
public interface IAccessGroupScope {

	/**
	 * Answer the required {@link IAuditableHandle} for the appropriate
	 * access group.
	 * 
	 * @return the access group to work in.
	 */
	public IAuditableHandle getAccessGroup();

}
