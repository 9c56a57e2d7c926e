package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

/**
 * An abstract representation of the IChangeSet Source. Instances of this interface represents a tuple 
 * of the source type and the source ID that are used to find the original change set that created the 
 * patch or proposal which is then used to implement the given change set. 
 * 
 * @see IChangeSet
 */
public interface IChangeSetSource {

    /**
     * Source type integer representing the actual change set. 
     */
    public static final int CHANGE_SET_TYPE = 1;
    
    /**
     * Source type integer representing a patch. 
     */
    public static final int PATCH_TYPE = 2;
    
    /**
     * Resolves the original source that created the change set. If the source type is a patch and the source id is 
     * the UUID of the IPatch item. 
     */
    public UUID getSourceId();
    
    /**
     * Returns the source type. This can be either the CHANGE_SET_TYPE or PATCH_TYPE. 
     */
    public int getSourceType();
    
    /**
     * Returns the change set handle that refers to the given source type and source id. If the source type is 
     * CHANGE_SET_TYPE, the source id will be the resolution Id of the change set handle. 
     */
    public IChangeSetHandle getChangeSet();
}
