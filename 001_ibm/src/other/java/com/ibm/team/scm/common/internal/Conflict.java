package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.List;

/**
 * A conflict encapsulates the versions and states of a versionable item that
 * are pertinent to resolving a conflict between the configuration selections
 * for this item of two workspaces. The conflict differentiates between the
 * item being modified in one workspace and added in the other. These are two
 * different outcomes of the conflict resolution. This info allows the UI to
 * phrase the messages customized to these different cases.
 **/
public interface Conflict extends Helper {

    /**
     * The current state of the item (for which the conflict is being/has been
     * resolved) at the time the conflict record is created. This is the id of
     * a versionable state. It may be null in which case the item did not
     * exist.
     * 
     * @return - the property's current value.
     **/
    UUID getOldCurrent();

    /**
     * Sets the value of the property "oldCurrent".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setOldCurrent(UUID newValue);

    /**
     * Unsets the "oldCurrent" property, resetting it to its default state (a
     * <code>null</code> reference).
     */
    void unsetOldCurrent();

    /**
     * Returns <code>true</code> if the value of "oldCurrent" is not the default
     * state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "oldCurrent" property is not the
     *         default state; otherwise the "oldCurrent" property is in the
     *         default state.
     */
    boolean isSetOldCurrent();

    /**
     * The selection made in the selected contributor. This id of a
     * VersionableState which is null if selection for this item was that it
     * did not exist.
     * 
     * @return - the property's current value.
     **/
    UUID getSelectedContributorStateId();

    /**
     * Sets the value of the property "selectedContributorStateId".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setSelectedContributorStateId(UUID newValue);

    /**
     * Unsets the "selectedContributorStateId" property, resetting it to its
     * default state (a <code>null</code> reference).
     */
    void unsetSelectedContributorStateId();

    /**
     * Returns <code>true</code> if the value of "selectedContributorStateId" is
     * not the default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "selectedContributorStateId" property
     *         is not the default state; otherwise the
     *         "selectedContributorStateId" property is in the default state.
     */
    boolean isSetSelectedContributorStateId();

    /**
     * The common ancestor state. In the reconcile two workspace CA of case
     * this is the selected contributor state from the last merge. In the
     * deliver set of nests case, this is the value in the delivery workspace
     * of the version that caused the conflict. It may be <code>null</code> if
     * the item did not exist in the CA.
     * 
     * @return - the property's current value.
     **/
    UUID getCommonAncestorStateId();

    /**
     * Sets the value of the property "commonAncestorStateId".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setCommonAncestorStateId(UUID newValue);

    /**
     * Unsets the "commonAncestorStateId" property, resetting it to its default
     * state (a <code>null</code> reference).
     */
    void unsetCommonAncestorStateId();

    /**
     * Returns <code>true</code> if the value of "commonAncestorStateId" is not
     * the default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "commonAncestorStateId" property is
     *         not the default state; otherwise the "commonAncestorStateId"
     *         property is in the default state.
     */
    boolean isSetCommonAncestorStateId();

    /**
     * The selection made in the proposed contributor. This may be
     * <code>null</code> if selection for this item was that it did not exist.
     * 
     * @return - the property's current value.
     **/
    UUID getProposedContributorStateId();

    /**
     * Sets the value of the property "proposedContributorStateId".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setProposedContributorStateId(UUID newValue);

    /**
     * Unsets the "proposedContributorStateId" property, resetting it to its
     * default state (a <code>null</code> reference).
     */
    void unsetProposedContributorStateId();

    /**
     * Returns <code>true</code> if the value of "proposedContributorStateId" is
     * not the default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "proposedContributorStateId" property
     *         is not the default state; otherwise the
     *         "proposedContributorStateId" property is in the default state.
     */
    boolean isSetProposedContributorStateId();

    /**
     * The item for which this conflict record was created.
     * 
     * @return - the property's current value.
     **/
    IVersionableHandle getVersionable();

    /**
     * Sets the value of the property "versionable".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setVersionable(IVersionableHandle newValue);

    /**
     * Unsets the "versionable" property, resetting it to its default state (a
     * <code>null</code> reference).
     */
    void unsetVersionable();

    /**
     * Returns <code>true</code> if the value of "versionable" is not the
     * default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "versionable" property is not the
     *         default state; otherwise the "versionable" property is in the
     *         default state.
     */
    boolean isSetVersionable();

    /**
     * The selected contributor's state id when the previous merge took place.
     * (If no merge has yet taken place this item must exist in the same state
     * in both workspaces be null.)
     * 
     * @return - the property's current value.
     **/
    UUID getOriginalSelectedContributorStateId();

    /**
     * Sets the value of the property "originalSelectedContributorStateId".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setOriginalSelectedContributorStateId(UUID newValue);

    /**
     * Unsets the "originalSelectedContributorStateId" property, resetting it to
     * its default state (a <code>null</code> reference).
     */
    void unsetOriginalSelectedContributorStateId();

    /**
     * Returns <code>true</code> if the value of
     * "originalSelectedContributorStateId" is not the default state (a
     * <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "originalSelectedContributorStateId"
     *         property is not the default state; otherwise the
     *         "originalSelectedContributorStateId" property is in the default
     *         state.
     */
    boolean isSetOriginalSelectedContributorStateId();

    /**
     * If the version/state of this item did not place in a merge context, then
     * this will be null. Otherwise, it will be the id of a VersionableMerge
     * record which contains details of the merge that place and may help
     * determine which conflicts to check for. This VersionableMerge may be for
     * the same or different item, but all items in the context will have the
     * same merge id.
     * 
     * @return - the property's current value.
     **/
    UUID getMergeStateId();

    /**
     * Sets the value of the property "mergeStateId".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setMergeStateId(UUID newValue);

    /**
     * Unsets the "mergeStateId" property, resetting it to its default state (a
     * <code>null</code> reference).
     */
    void unsetMergeStateId();

    /**
     * Returns <code>true</code> if the value of "mergeStateId" is not the
     * default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "mergeStateId" property is not the
     *         default state; otherwise the "mergeStateId" property is in the
     *         default state.
     */
    boolean isSetMergeStateId();

    /**
     * True if this conflict is predicted to not cause a conflict in nest merge.
     * False otherwise.
     * 
     * @return - the property's current value.
     **/
    boolean isIncidental();

    /**
     * Sets the value of the property "incidental".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setIncidental(boolean newValue);

    /**
     * Unsets the "incidental" property, resetting it to its default state
     * (<code>false</code>).
     */
    void unsetIncidental();

    /**
     * Returns <code>true</code> if the value of "incidental" is not the default
     * state (<code>false</code>).
     * 
     * @return - if <code>true</code>, the "incidental" property is not the
     *         default state; otherwise the "incidental" property is in the
     *         default state.
     */
    boolean isSetIncidental();

    /**
     * Special merge details for the affected items.
     * 
     * @return - the property's current value.
     **/
    List getItemSpecificMergeDetails();

    /**
     * Unsets the "itemSpecificMergeDetails" property, resetting it to its
     * default state (the empty list).
     */
    void unsetItemSpecificMergeDetails();

    /**
     * Returns <code>true</code> if the value of "itemSpecificMergeDetails" is
     * not the default state (the empty list).
     * 
     * @return - if <code>true</code>, the "itemSpecificMergeDetails" property
     *         is not the default state; otherwise the
     *         "itemSpecificMergeDetails" property is in the default state.
     */
    boolean isSetItemSpecificMergeDetails();
}
