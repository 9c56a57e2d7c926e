package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * service used internally to provide replication capabilities.
 */
public interface IScmReplicationService extends ITeamRestService {

}
