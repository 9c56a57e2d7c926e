package com.ibm.team.scm.common;

/**
 * The conflict reasons use bits 6, 7 and 8 (64, 128 and 256). These sit above the two kind bits
 * and below MANUAL_MARK_AS_RESOLVED (bit 10), all within RESERVED_FLAGS_MASK, so one flags value
 * can combine them. For example, a conflict with a name collision is 1 | 128 = 129. A new reason
 * needs a bit not already used by IChangeDetail.
 */
public interface IMoveChangeDetail extends IChangeDetail {
    
    /** the target parent folder could not be found */
    public static final int TARGET_PARENT_MISSING = 1 << 6;
    
    /** the target name collided with an existing object in the same folder */
    public static final int TARGET_NAME_COLLISION = 1 << 7;
    
    /** the conflict is that another change depends on this one (eg, creating a child of a rename) */
    public static final int DEPENDS_ON_CHANGE = 1 << 8;
    
    
    /**
     * Returns the folder handle resolved from either the before state - the last common ancestor of the local and remote move of the outgoing (source) changes
     * @return folder handle resolved from the before state
     */
    public IFolderHandle getBeforeParent();
    
    /**
     * Returns the folder handle resolved either from the remote change target or remote root
     * @return folder handle resolved from remote target or remote root
     */
    public IFolderHandle getAfterParent();
    
    
    /**
     * Returns the before name - the before name used to resolve the before folder idx. Since we don't have before state, 
     * if it's getBeforeParent() == null, then it will use the inbound target parent path
     * @return the before name
     */
    public String getBeforeName();
    


    /**
     * Returns the name of the after state
     * @return the name of after state
     */
    public String getAfterName();
    
    
    /**
     * Returns the path hint (provided by origin change) used to find the before parent
     * @return path hint (provided by origin change) used to find the before parent
     * 
     */
    public String[] getBeforeParentPathHint();
    
    
    /**
     * Returns the path provided by origin change from where to look for remote parent
     * @return path provided by origin change from where to look for remote parent
     */
    public String[] getAfterParentPathHint();
    
    /**
     * Returns the kind of change: move or rename operation
     * @return true if this is a move 
     */
    public boolean isMove();
    
    /**
     * Returns the kind of change: move or rename operation
     * @return true if this is a rename
     */
    public boolean isRename();
    
}
