package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * <code><b>Configuration</b></code> is used to represent a base (on some
 * <code>HierarchyBaseline</code>) along with an ordered set of input
 * (<code>Selection</code>) with the ability to obtain information about items
 * regardless of the kind of item.
 **/
public interface Configuration extends SimpleItem, ConfigurationHandle {

    /**
     * Returns the list of <code>Selection</code>
     * 
     * @return - the property's current value.
     **/
    List getSelections();

    /**
     * Unsets the "selections" property, resetting it to its default state (the
     * empty list).
     */
    void unsetSelections();

    /**
     * Returns <code>true</code> if the value of "selections" is not the default
     * state (the empty list).
     * 
     * @return - if <code>true</code>, the "selections" property is not the default state;
     *         otherwise the "selections" property is in the default state.
     */
    boolean isSetSelections();

    /**
     * Returns the total number of WorkspaceVersionable and
     * ComponentVersionable items in this configuration.
     * 
     * @return - the property's current value.
     **/
    long getNumSelections();

    /**
     * Sets the value of the property "numSelections".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setNumSelections(long newValue);

    /**
     * Resets the value of numSelections to the default value.
     */
    void unsetNumSelections();

    /**
     * Returns <code>true</code> if the value of the property "numSelections"
     * is not the default value.
     * 
     * @return - if <code>true</code>, the property "numSelections" is not set
     *         to its default value; otherwise the property "numSelections" is
     *         set to its default value.
     */
    boolean isSetNumSelections();

    /**
     * Returns the base configuration.
     * 
     * @return - the property's current value.
     **/
    ConfigurationHandle getBaseConfiguration();

    /**
     * Sets the value of the property "baseConfiguration".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setBaseConfiguration(ConfigurationHandle newValue);

    /**
     * Unsets the "baseConfiguration" property, resetting it to its default
     * state (a <code>null</code> reference).
     */
    void unsetBaseConfiguration();

    /**
     * Returns <code>true</code> if the value of "baseConfiguration" is not the
     * default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "baseConfiguration" property is not
     *         the default state; otherwise the "baseConfiguration" property is
     *         in the default state.
     */
    boolean isSetBaseConfiguration();

    /**
     * Returns the total number of WorkspaceVersionable and
     * ComponentVersionable items in the base of this configuration.
     * 
     * @return - the property's current value.
     **/
    long getNumSelectionsInBase();

    /**
     * Sets the value of the property "numSelectionsInBase".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setNumSelectionsInBase(long newValue);

    /**
     * Resets the value of numSelectionsInBase to the default value.
     */
    void unsetNumSelectionsInBase();

    /**
     * Returns <code>true</code> if the value of the property
     * "numSelectionsInBase" is not the default value.
     * 
     * @return - if <code>true</code>, the property "numSelectionsInBase" is not
     *         set to its default value; otherwise the property
     *         "numSelectionsInBase" is set to its default value.
     */
    boolean isSetNumSelectionsInBase();

    /**
     * Returns the overrides configuration. This configuration contains
     * contributor specific modifications that require recursive updates.
     * 
     * @return - the property's current value.
     **/
    ConfigurationHandle getOverridesConfiguration();

    /**
     * Sets the value of the property "overridesConfiguration".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setOverridesConfiguration(ConfigurationHandle newValue);

    /**
     * Unsets the "overridesConfiguration" property, resetting it to its default
     * state (a <code>null</code> reference).
     */
    void unsetOverridesConfiguration();

    /**
     * Returns <code>true</code> if the value of "overridesConfiguration" is not
     * the default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "overridesConfiguration" property is
     *         not the default state; otherwise the "overridesConfiguration"
     *         property is in the default state.
     */
    boolean isSetOverridesConfiguration();

    /**
     * Returns the history for which this configuration represents a snapshot.
     * This configuration will be complete because it will contain all
     * selections in the change history up until the creation of this
     * snapshot.
     * 
     * Do not use this field without also checking the historyGraphNode. If the
     * latter exists, then it does not have a compressed representation of the
     * configuration. If not, then the changeHistory is needed to compute the
     * configuration..
     * 
     * @return - the property's current value.
     **/
    ChangeHistoryHandle getChangeHistory();

    /**
     * Sets the value of the property "changeHistory".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setChangeHistory(ChangeHistoryHandle newValue);

    /**
     * Unsets the "changeHistory" property, resetting it to its default state (a
     * <code>null</code> reference).
     */
    void unsetChangeHistory();

    /**
     * Returns <code>true</code> if the value of "changeHistory" is not the
     * default state (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "changeHistory" property is not the
     *         default state; otherwise the "changeHistory" property is in the
     *         default state.
     */
    boolean isSetChangeHistory();

    /**
     * Returns the data structure that will contain the compressed
     * representation of the configuration. It is possible that for some
     * historic configurations this is <code>null</code>. In that case, the
     * configuration can be computed from the full change history of the
     * workspace up to that point.
     * 
     * The MD5 key of the historyGraphNodeHandle is associated with the same MD5
     * key of the scm-history server. The former is used to retrieve the
     * configuration from the latter.
     * 
     * Do not use this field without also checking the changeHistory. If the
     * changeHistory exists then it must be used for generating the
     * configuration. I.e., if both this field and the changeHistory exists
     * ALWAYS use the changeHistory.
     * 
     * @return - the property's current value.
     **/
    String getHistoryGraphNode();

    /**
     * Sets the value of the property "HistoryGraphNode".
     * 
     * @param newValue
     *            - the new value to be set.
     **/
    void setHistoryGraphNode(String newValue);

    /**
     * Unsets the "HistoryGraphNode" property, resetting it to its default state
     * (a <code>null</code> reference).
     */
    void unsetHistoryGraphNode();

    /**
     * Returns <code>true</code> if the value of "HistoryGraphNode" is not the default state
     * (a <code>null</code> reference).
     * 
     * @return - if <code>true</code>, the "HistoryGraphNode" property is not
     *         the default state; otherwise the "HistoryGraphNode" property is
     *         in the default state.
     */
    boolean isSetHistoryGraphNode();
}
