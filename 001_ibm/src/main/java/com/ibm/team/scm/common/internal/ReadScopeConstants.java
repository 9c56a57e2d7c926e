package com.ibm.team.scm.common.internal;

/**
 * {@code ReadScopeConstants} provides constants that represent read permission required to access a repository/component.
 * 
 * @noimplement This interface is not intended to be implemented by clients.
 * @noextend This class is not intended to be subclassed by clients.
 */
public interface ReadScopeConstants {
	
	/**
	 * The read permission is required by contributors/owner of provided project area. <br/>
	 */
    int READ_PERMISSION_CONTRIBUTOR_OR_PROJECT_AREA         = 0;
	
    /**
     * The private read permission is required by team area member herself or admin of the provided project area. <br/>
     */
    int READ_PERMISSION_TEAM_AREA_PRIVATE                   = 1;
}
