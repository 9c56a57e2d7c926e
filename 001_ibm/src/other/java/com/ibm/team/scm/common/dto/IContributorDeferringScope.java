package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * A read scope which restricts the scope to an associated auditable handle
 */
public interface IContributorDeferringScope extends IReadScope
{
	/**
	 * Set the desired read scope to be that of the provided auditable
	 * 
	 * @param auditable the desired scope, will not be <code>null</code>
	 */
	public void setScope(IAuditableHandle auditable);
	
	/**
	 * Answer the item that scopes the contributor
	 * 
	 * @return the scope, will not be <code>null</code>
	 */
	public IAuditableHandle getScope();
}
