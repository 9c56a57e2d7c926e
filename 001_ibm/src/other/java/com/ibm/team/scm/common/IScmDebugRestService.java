/*
 * REST service type whose only addition is the "fetch" action.
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface IScmDebugRestService extends ITeamRestService {
    public static final String ACTION_FETCH = "fetch";
}
