package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

/**
 * The kind sits in the low two bits (KIND_FLAGS_MASK = 3), and AUTO, CONFLICT and INCIDENTAL all
 * fit there. Further flags use higher bits, all inside the low 16 bits covered by
 * RESERVED_FLAGS_MASK.
 */
public interface IChangeDetail {
    
    /** Mask for the reserved bits of a change detail's flags. */
    public static final int RESERVED_FLAGS_MASK = 0xFFFF;
    
    /** Mask for the kind bits of a change detail's flags. */
    public static final int KIND_FLAGS_MASK = 3;
    
    
    /** Simple add, delete or modify */
    public static final int AUTO  = 0;
    
    /** Add, delete or modify with a conflict */
    public static final int CONFLICT = 1;
    
    /** Add, delete or modify that was resolved incidentally (n-way merge) */
    public static final int INCIDENTAL = 2;
    
    
    
    /** the change was resolved manually by the user */
    public static final int MANUAL_MARK_AS_RESOLVED = 1 << 10;
    
    /** 
     * Returns the feature for which this detail provides more information.
     * @return an identifier for the feature
     */
    public abstract UUID getId();

    /** 
     * The change must be resolved if the kind contains a conflict and
     * the MANUAL_MARK_AS_RESOLVED bit is clear. If the MANUAL_MARK_AS_RESOLVED
     * bit is set then the change may not be published if the kind contains
     * a conflict. If the kind is not a conflict, the change was resolved
     * automatically by the system. 
     */
    public abstract boolean isResolved();

    public abstract int kind();

    /**
     * For example, a conflict marked resolved by hand has flags 1 | 1024 = 1025, and 1025 &
     * KIND_FLAGS_MASK = 1, which is CONFLICT.
     */
    public abstract int getFlags();

    public abstract UUID getParentId();

    

}
