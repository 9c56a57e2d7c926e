package com.ibm.team.scm.common.internal;

import com.ibm.team.scm.common.IFolder;

/**
 * Folder versionable whose flags hold per-folder bits on read-only handling and on adding to
 * non-stream components.
 */
public interface Folder extends Versionable, FolderHandle, IFolder {
    
     /**
     * Flags for the folder. The two used flags are
     * 
     * 0x0000 0001 0x0000 0002
     * 
     * Setting bit 1 indicates that this folder (and its children) should not
     * be made read only in a normal pull caused by this folder being added.
     * 
     * Setting bit 2 indicates that this folder is permitted to be added to
     * non-stream components. Consequently the component mapping entry in the
     * workspace must exclude it in order to prevent it from being unloaded
     * when it is made read only elsewhere.
     * 
     * @return - the property's current value.
     **/
    int getFlags();

    /**
     * Sets the value of the property "flags".
     * @param newValue - the new value to be set.
     **/
    void setFlags(int newValue);

    /**
     * Unsets the "flags" property, resetting it to its default state.
     */
    void unsetFlags();

    /**
     * Returns <code>true</code> if the value of "flags" is not the default state.
     * @return - if <code>true</code>, the "flags" property is not the default state; otherwise the "flags" property is in the default state.
     */
    boolean isSetFlags();

}
