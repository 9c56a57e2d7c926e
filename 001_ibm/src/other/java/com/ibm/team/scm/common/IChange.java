package com.ibm.team.scm.common;

import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.List;

/**
 * Represents an individual entry in a ChangeSet. This class should be included in the
 * appropriate memberset relationship type.
 */
public interface IChange {

    /**
     * These names come from the model's Change features. The constant names do not always match
     * the feature names: BEFORE_STATE_PROPERTY reads the "Before" feature.
     */
    public static final String KIND_PROPERTY = ScmPackage.eINSTANCE.getChange_Kind().getName();
    public static final String ITEM_PROPERTY = ScmPackage.eINSTANCE.getChange_Item().getName();
    public static final String BEFORE_STATE_PROPERTY = ScmPackage.eINSTANCE.getChange_Before().getName();
    public static final String MERGES_PROPERTY = ScmPackage.eINSTANCE.getChange_Merges().getName();
    public static final String AFTER_PROPERTY = ScmPackage.eINSTANCE.getChange_After().getName();

    /**
     * Each kind is a distinct power of two, so one kind() value can hold several at once. For
     * example, RENAME | REPARENT = 12. Test a kind with (kind() & RENAME) != 0, not ==. NONE is 0,
     * meaning no bit is set. A new kind needs the next free bit, 32.
     */
    int NONE = 0;
    int ADD = 1;
    int MODIFY = 2;
    int RENAME = 4;
    int REPARENT = 8;
    int DELETE = 16;

    /**
     * @return an int representing the kind of change. The returned value is
     * a bit mask which can be one of the following: NONE, ADD, MODIFY, RENAME,
     * REPARENT or DELETE.
     */
    public int kind();

    /**
     * @return Returns a IVersionableHandle of the item who's state was changed in this changeSet.
     */
    public IVersionableHandle item();

    /**
     * Returns the 'before' or baseline state of the item affected by this change. 
     * This method returns the handle but not the complete object so that you can 
     * load the portions you need with the state object.
     * 
     * @return a handle to the before state of the changed item affected by this change.
     */
    public IVersionableHandle beforeState();

    /**
     * @return Returns a list of version resource handles that were merged into the
     * item represented by this change in this change set. Returns an empty list 
     * if no merge operation took place.
     */
    public List mergeStates();
    
    /**
     * Returns the kind of merge that took place for the given merged state.
     * 
     * @param handle
     * @return the merge kind
     */
    public int getMergeKind(IVersionableHandle handle);

    /**
     * @return Returns a IVersionableHandle of the changed item's new state.
     */
    public IVersionableHandle afterState();

}
