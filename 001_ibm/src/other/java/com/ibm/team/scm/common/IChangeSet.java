package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Date;
import java.util.List;

/**
 *
 * ChangeSets contain a list of Changes ({@link IChange}) describing the set of 
 * modifications to a set of versioned items. ChangeSets are items which belong to 
 * a component and a workspace. 
 */
public interface IChangeSet extends IChangeSetHandle, IAuditable {

    /**
     * The type is resolved in the shared registry by the ChangeSet model class name and the
     * "com.ibm.team.scm" namespace. Some property names below differ from the features they read.
     * AUTHOR_PROPERTY is the "Owner" feature, which getAuthor() returns.
     * LAST_CHANGED_DATE_PROPERTY is the "LastUpdatedDate" feature, which getLastChangeDate()
     * returns. Use these constants, not names guessed from the getters.
     */
    public final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            ScmPackage.eINSTANCE.getChangeSet().getName(),
            "com.ibm.team.scm"
    );
    
    /** 
     * The feature identifier for the <em>Changes</em> feature of the item.
     */
    public static final String CHANGES_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_Changes().getName();
    
    /** 
     * The feature identifier for the <em>Component</em> feature of the item.
     */
    public static final String COMPONENT_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_Component().getName();
    
    /**
     * The feature identifier for the <em>Active</em> feature of the item.
     */
    public static final String ACTIVE_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_Active().getName();
    
    /** 
     * The feature identifier for the <em>Comment</em> feature of the item.
     */
    public static final String COMMENT_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_Comment().getName();
    
    /** 
     * The feature identifier for the <em>Owner</em> feature of the item.
     */
    public static final String AUTHOR_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_Owner().getName();
    
    /** 
     * The feature identifier for the <em>Last Changed Date</em> feature of the
     * item.
     */
    public static final String LAST_CHANGED_DATE_PROPERTY = ScmPackage.eINSTANCE.getChangeSet_LastUpdatedDate().getName();
    
    /**
     * @return Returns a string describing the purpose of this set of changes.
     */
    public String getComment();
    /**
     * @return Returns a list of {@link IChange}s contained in this changeSet.
     */
    public List changes();
    /**
     * @return Returns the component to which this changeSet belongs.
     */
    public IComponentHandle getComponent();
 
    /**
     * @return Returns a new or active changeSet. Deleted or completed changeSets
     * return false.
     */
    public boolean isActive();
    
    /**
     * @return Returns the user who created this changeSet.
     */
    public IContributorHandle getAuthor();
    
    /**
     * @return Returns the date on which the last change in this changeSet was modified.
     */
    public java.util.Date getLastChangeDate();
    
    /**
     * Returns the UUID of the original source that created this change set. 
     * 
     * @return the original source id
     */
    public UUID getOriginalSourceId();
    
    /**
     * Returns the higher level change set that this change set resolves (e.g. the pre-delivery change set). 
     * Otherwise this property will return null. 
     * 
     * @return change set handle
     */
    public IChangeSetHandle getSourceChangeSet();
    
    /**
     * Returns the original change set (e.g. the pre-delivery change set) of the given change set. 
     * If the given change set does not have a source change set, it will return null. 
     * 
     * @return change set handle
     */
    public IChangeSetHandle getOriginalChangeSet(); 

}
