/*
 * A read scope variant that also exposes a team area as an auditable handle.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITeamAreaPrivateScope extends IReadScope {

	public IAuditableHandle getTeamArea();

}
