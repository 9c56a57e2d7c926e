package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

/**
 * Persisted record of the last historic basis in which a folder was modified for one workspace and
 * component. The historic basis index records where the modification was last found, and the last
 * compared index records how far the check has run, so later checks can begin after that point
 * without rescanning earlier bases.
 */
public interface FolderLastModifiedInWorkspaceEntry extends SimpleItem, FolderLastModifiedInWorkspaceEntryHandle {
    
    /**
     * Handle of the workspace where the folder was last modified.
     * @return - the property's current value.
     **/
    IWorkspaceHandle getWorkspace();

    /**
     * Sets the value of the property "workspace".
     * @param newValue - the new value to be set.
     **/
    void setWorkspace(IWorkspaceHandle newValue);

    /**
     * Unsets the "workspace" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetWorkspace();

    /**
     * Returns <code>true</code> if the value of "workspace" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "workspace" property is not the default state; otherwise the "workspace" property is in the default state.
     */
    boolean isSetWorkspace();
    
    /**
     * Handle of the component where the folder was last modified.
     * @return - the property's current value.
     **/
    IComponentHandle getComponent();

    /**
     * Sets the value of the property "component".
     * @param newValue - the new value to be set.
     **/
    void setComponent(IComponentHandle newValue);

    /**
     * Unsets the "component" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetComponent();

    /**
     * Returns <code>true</code> if the value of "component" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "component" property is not the default state; otherwise the "component" property is in the default state.
     */
    boolean isSetComponent();
    
    /**
     * Handle of the folder that was last modified in the workspace.  
     * @return - the property's current value.
     **/
    IFolderHandle getFolder();

    /**
     * Sets the value of the property "folder".
     * @param newValue - the new value to be set.
     **/
    void setFolder(IFolderHandle newValue);

    /**
     * Unsets the "folder" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetFolder();

    /**
     * Returns <code>true</code> if the value of "folder" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "folder" property is not the default state; otherwise the "folder" property is in the default state.
     */
    boolean isSetFolder();
    
    /**
     * The index of the last historic basis in the workspace in which the folder had been modified.
     * 
     * @return - the property's current value.
     **/
    long getHistoricBasisIndex();

    /**
     * Sets the value of the property "historicBasisIndex".
     * @param newValue - the new value to be set.
     **/
    void setHistoricBasisIndex(long newValue);

    /**
     * Unsets the "historicBasisIndex" property, resetting it to its default state.
     */
    void unsetHistoricBasisIndex();

    /**
     * Returns <code>true</code> if the value of "historicBasisIndex" is not the default state.
     * @return - if <code>true</code>, the "historicBasisIndex" property is not the default state; otherwise the "historicBasisIndex" property is in the default state.
     */
    boolean isSetHistoricBasisIndex();
    
    /**
     * The index of the historic basis last checked when determining whether the folder had been modified for this workspace. 
     * @return - the property's current value.
     **/
    long getLastComparedHistoricBasisIndex();

    /**
     * Sets the value of the property "lastComparedHistoricBasisIndex".
     * @param newValue - the new value to be set.
     **/
    void setLastComparedHistoricBasisIndex(long newValue);

    /**
     * Unsets the "lastComparedHistoricBasisIndex" property, resetting it to its default state.
     */
    void unsetLastComparedHistoricBasisIndex();

    /**
     * Returns <code>true</code> if the value of "lastComparedHistoricBasisIndex" is not the default state.
     * @return - if <code>true</code>, the "lastComparedHistoricBasisIndex" property is not the default state; otherwise the "lastComparedHistoricBasisIndex" property is in the default state.
     */
    boolean isSetLastComparedHistoricBasisIndex();
    
    /**
     * The id of the historic basis that is used to check whether the folder had been modified. 
     * @return - the property's current value.
     */
    UUID getHistoricBasisId();

    /**
     * Sets the value of the property "historicBasisId".
     * @param newValue - the new value to be set.
     */
    void setHistoricBasisId(UUID newValue);

    /**
     * Unsets the "historicBasisId" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetHistoricBasisId();

    /**
     * Returns <code>true</code> if the value of "historicBasisId" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "historicBasisId" property is not the default state; otherwise the "historicBasisId" property is in the default state.
     */
    boolean isSetHistoricBasisId();
}
