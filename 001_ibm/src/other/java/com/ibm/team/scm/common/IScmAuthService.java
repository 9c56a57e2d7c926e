/*
 * Client-facing service with one call that creates an auth token string from a progress monitor
 * handle.
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/*******************************************************************************
 * Client facing SCM Auth service
 *  
 */
public interface IScmAuthService {

    public String createAuthToken(IRepositoryProgressMonitorHandle monitorHandle) throws TeamRepositoryException; 
}
