package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;

import java.io.IOException;

/**
 * Service for moving version identifiers of workspace items in and out of files, and for assigning
 * them. Every method can fail with an IOException as well as a repository error.
 */
public interface IScmIdentifierService {
    
    /**
     * This method exports all identifiable items of the workspace into a file. 
     */
    public void exportVersionIdentifiers(String entityId, String entityType, IRepositoryProgressMonitorHandle monitor) throws IOException, TeamRepositoryException;
    
    /**
     * This method imports identifiers of the workspace and overwrites previously existing ones.
     */    
    public boolean importVersionIdentifiers(String workspaceId, String type, boolean overwriteExisting, IRepositoryProgressMonitorHandle monitor) throws IOException, TeamRepositoryException;
    
    /**
     * This method assigns identifiers to the items that don't have any and overwrites existing ones depending on the parameter.
     */     
    public boolean assignVersionIdentifiers(String workspaceId, String type, boolean overwriteExisting, IRepositoryProgressMonitorHandle monitor) throws IOException, TeamRepositoryException;    
}
