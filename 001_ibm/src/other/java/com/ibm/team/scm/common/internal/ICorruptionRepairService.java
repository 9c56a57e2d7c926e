/*
 * A REST service type that extends ITeamRestService and declares no methods of its own.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface ICorruptionRepairService extends ITeamRestService {
}
