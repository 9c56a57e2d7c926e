package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * A reference to a component that is available from another repository.
 */
public interface RemoteDescriptor extends Helper {

	/**
	 *            File system root for the remote repository.
	 */
    UUID getRepoRoot();

    /**
     * Identifies the remote repository, paired with its URI.
     */
    void setRepoRoot(UUID value);

    void unsetRepoRoot();

    boolean isSetRepoRoot();

	/**
	 *            URI reference to the repository endpoint point.
	 */
    String getRepoURI();

    /**
     * Endpoint used to reach the remote repository.
     */
    void setRepoURI(String value);

    void unsetRepoURI();

    boolean isSetRepoURI();

}
