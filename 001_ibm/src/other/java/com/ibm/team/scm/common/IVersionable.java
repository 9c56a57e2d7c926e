package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IUnmanagedItem;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * An abstract, unmanageable item representing an entity in the source control
 * store.
 */
public interface IVersionable extends IVersionableHandle, IUnmanagedItem {

    /**
     * Model attribute name, read from the EMF package when the class loads; used to name the
     * property in queries and change events.
     */
    final static String NAME_PROPERTY = ScmPackage.eINSTANCE.getVersionable_Name().getName();

    /**
     * Names the parent id attribute, not a handle.
     */
    final static String PARENT_PROPERTY = ScmPackage.eINSTANCE.getVersionable_ParentId().getName();

    /**
     * @return The name of this entity.
     */
    public String getName();

    /**
     * Sets the name of this entity.
     * 
     * @param name
     *            the new name.
     */
    public void setName(String name);

    /**
     * Gets the <code>IFolder</code> that is the parent of the versionable item.
     * Only the root is allowed to not have a parent.
     */
    public IFolderHandle getParent();

    /**
     * Sets the parent of this entity.
     * 
     */
    public void setParent(IFolderHandle parent);
    
    /**
     * Gets a map of all user-defined properties associated with this item. Any 
     * changes made to this map will not affect the state or properties of the item,
     * to add, change or remove a property use the provided API: {@link #setUserProperty(String, String)},
     * {@link #removeUserProperty(String)}
     * 
     * @return a map of all name-value pairs.
     */
    public Map<String, String> getUserProperties();
    
    /**
     * Sets a user-defined property on this item.
     * 
     * @return the previous value
     */
    public String setUserProperty (String name, String value);
    
    /**
     * Removes the user-defined property from this item.
     * 
     * @return the removed value
     */
    public String removeUserProperty (String name);     

    /**
     * Returns an IStatus describing whether this versionable's current state is valid.
     */
    public IStatus validate();

}
