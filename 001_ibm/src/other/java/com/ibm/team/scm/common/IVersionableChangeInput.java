package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

/**
 * Accessor class for input generation for IVersionableChange.
 * This class is equivalent to the change to versionable structure. 
 * 
 */
public interface IVersionableChangeInput {
    /**
     * 
     * @return The versionable to which the change applies
     */
    public IVersionableHandle getVersionable();
    /**
     * 
     * @return The before state id
     */
    public UUID getBeforeStateId();
    /**
     * 
     * @return The after state id
     */
    public UUID getAfterStateId();
    /**
     * 
     * @return The before state handle
     */
    public IVersionableHandle getBeforeState();
    /**
     * 
     * @return The after state handle
     */
    public IVersionableHandle getAfterState();
}
