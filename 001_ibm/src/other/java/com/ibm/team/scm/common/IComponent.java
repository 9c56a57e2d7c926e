package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.scm.common.internal.ScmPackage;

/**
 * Components group a set of related versioned resources. For instance, a Component
 * might represent a Java package or a technical service architecture area. A component can be "placed-in" 
 * a workspace. When an IComponent is placed into an IWorkspace the version of that component
 * {@link IBaseline} that is used as the basis for this IWorkspace is identified.
 */

public interface IComponent extends IComponentHandle, IAuditable {

    /**
     * The type is resolved in the shared registry by the Component model class name and the
     * "com.ibm.team.scm" namespace. INITIAL_BASELINE_NAME below is a fixed display string, while
     * the property constants are read from the model's feature names.
     */
    public final static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
            .getItemType(
                    ScmPackage.eINSTANCE.getComponent().getName(),
                    "com.ibm.team.scm");

    /**  
     * The feature identifier for the <em>Name</em> feature of the item.
     */
    public static final String NAME_PROPERTY = ScmPackage.eINSTANCE.getComponent_Name().getName();

    /**  
     * The feature identifier for the <em>Root Folder</em> feature of the item.
     */
    public static final String ROOT_FOLDER_PROPERTY = ScmPackage.eINSTANCE.getComponent_RootFolder().getName();
    
    /**
     * The feature identifier for the <em>Initial Baseline</em> feature of the item.
     */
    public static final String INITIAL_BASELINE_PROPERTY = ScmPackage.eINSTANCE.getComponent_InitialBaseline().getName();
    
    /**
     * The default name for the initial baseline of this component.
     */
    public static final String INITIAL_BASELINE_NAME = "Initial Baseline";

    /**
     * The short description of this component. Component is a user visible, not a generated name.
     */
    public String getName();

    /**
     * The root folder of the component. Each component must contain a rootFolder which is
     * similar to the concept of a home directory in UNIX file system.
     */
    public IFolderHandle getRootFolder();

    /**
     * @return the initial baseline of this component
     */
    public IBaselineHandle getInitialBaseline();
}
