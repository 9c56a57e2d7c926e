package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The BaselineSet item is used as a memberset relationship type, for a base membership type of Baseline. It defines the name, 
 * comment and the set of Baselines that will be contained within it. A baseline may be in more than one baseline set. 
 */
public interface IBaselineSet extends ISimpleItem, IBaselineSetHandle {
    /**
     * The item type is looked up in the shared registry by the model class name plus the
     * "com.ibm.team.scm" namespace. Both parts must match what the model registers, or the lookup
     * finds a different type or none.
     */
    public final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            ScmPackage.eINSTANCE.getBaselineSet().getName(),
            "com.ibm.team.scm"
    );
    
    /**
     * Property names are read from the model's feature names rather than written as literals, so
     * they follow the model if a feature is renamed.
     */
    public final static String NAME_PROPERTY = ScmPackage.eINSTANCE.getBaselineSet_Name().getName();
    
    public final static String COMMENT_PROPERTY = ScmPackage.eINSTANCE.getBaselineSet_Comment().getName();
    
    public final static String BASELINES_PROPERTY = ScmPackage.eINSTANCE.getBaselineSet_Baselines().getName();
    
    /**
     * Get the short description (or name of this baseline set).
     */
    public String getName();

    /**
     * Get the long description of this baseline set.
     */
    public String getComment();

    /**
     * Get the workspace that this BaselineSet belongs to. 
     */
    public IWorkspaceHandle getOwner();

    /**
     * @return Returns a list containing zero or more BaselineHandles selected 
     * by the user to be in the baseline set.
     */
    public List getBaselines();
    
    /**
     * Returns the creator information
     */
    public IContributorHandle getCreator();
    
    /**
     * Returns creation date information
     */
    public Date getCreationDate();
    
    /**
     * Returns the custom attributes of this BaselineSet
     * 
     * @return {@link Map} of custom attributes
     */
    public Map<String,Object> getCustomAttributes();
}
