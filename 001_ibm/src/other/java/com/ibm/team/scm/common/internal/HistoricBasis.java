package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.sql.Timestamp;

/**
 * Persisted record of one baseline delivered into a workspace component, with who delivered it,
 * when, and its index. The latestRemoved and replace flags mark bases whose latest activity was
 * removed or that came from a replace deliver.
 */
public interface HistoricBasis extends SimpleItem, HistoricBasisHandle {
    
    /**
     * The baseline that this historic basis records; its default state is a null reference.
     */
    IBaselineHandle getBasis();

    /**
     * Sets the value of the property "basis".
     **/
    void setBasis(IBaselineHandle newValue);

    /**
     * Unsets the "basis" property, resetting it to its default state (a <code>null</code> reference).
     **/
    void unsetBasis();

    /**
     * Returns <code>true</code> if the value of "basis" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "basis" property is not the default state; otherwise the "basis" property is in the default state.
     */
    boolean isSetBasis();
    
    /**
     * The Contributor who requested this HistoricBasis
     **/
    IContributorHandle getDeliveredBy();

    /**
     * Sets the value of the property "deliveredBy".
     * @param newValue - the new value to be set.
     **/
    void setDeliveredBy(IContributorHandle newValue);

    /**
     * Unsets the "deliveredBy" property, resetting it to its default state (a <code>null</code> reference).
     **/
    void unsetDeliveredBy();

    /**
     * Returns <code>true</code> if the value of "deliveredBy" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "deliveredBy" property is not the default state; otherwise the "deliveredBy" property is in the default state.
     */
    boolean isSetDeliveredBy();
    
    /**
     * The date and time that this HistoricBasis was created.
     **/
    Timestamp getDeliveryDate();

    /**
     * Sets the value of the property "deliveryDate".
     * @param newValue - the new value to be set.
     **/
    void setDeliveryDate(Timestamp newValue);

    /**
     * Unsets the "deliveryDate" property, resetting it to its default state (a <code>null</code> reference).
     **/
    void unsetDeliveryDate();

    /**
     * Returns <code>true</code> if the value of "deliveryDate" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "deliveryDate" property is not the default state; otherwise the "deliveryDate" property is in the default state.
     */
    boolean isSetDeliveryDate();
    
    /**
     * The index of this HistoricBasis.
     **/
    long getIndex();

    /**
     * Sets the value of the property "index".
     * @param newValue - the new value to be set.
     **/
    void setIndex(long newValue);

    /**
     * Unsets the "index" property, resetting it to its default state.
     **/
    void unsetIndex();

    /**
     * Returns <code>true</code> if the value of "index" is not the default state.
     * @return - if <code>true</code>, the "index" property is not the default state; otherwise the "index" property is in the default state.
     */
    boolean isSetIndex();
    
    /**
     * The workspace for which this HistoricBasis was generated.
     **/
    IWorkspaceHandle getWorkspace();

    /**
     * Sets the value of the property "workspace".
     * @param newValue - the new value to be set.
     **/
    void setWorkspace(IWorkspaceHandle newValue);

    /**
     * Unsets the "workspace" property, resetting it to its default state (a <code>null</code> reference).
     **/
    void unsetWorkspace();

    /**
     * Returns <code>true</code> if the value of "workspace" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "workspace" property is not the default state; otherwise the "workspace" property is in the default state.
     */
    boolean isSetWorkspace();
    
    /**
     * The component for which this HistoricBasis was generated.
     **/
    IComponentHandle getComponent();

    /**
     * Sets the value of the property "component".
     * @param newValue - the new value to be set.
     **/
    void setComponent(IComponentHandle newValue);

    /**
     * Unsets the "component" property, resetting it to its default state (a <code>null</code> reference).
     **/
    void unsetComponent();

    /**
     * Returns <code>true</code> if the value of "component" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "component" property is not the default state; otherwise the "component" property is in the default state.
     */
    boolean isSetComponent();
    
    /**
     * A flag indicating if the latest activity of a HistoricBasis has been removed.
     **/
    boolean isLatestRemoved();

    /**
     * Sets the value of the property "latestRemoved".
     * @param newValue - the new value to be set.
     **/
    void setLatestRemoved(boolean newValue);

    /**
     * Unsets the "latestRemoved" property, resetting it to its default state.
     **/
    void unsetLatestRemoved();

    /**
     * Returns <code>true</code> if the value of "latestRemoved" is not the default state.
     * @return - if <code>true</code>, the "latestRemoved" property is not the default state; otherwise the "latestRemoved" property is in the default state.
     */
    boolean isSetLatestRemoved();
    
    /**
     * A flag indicating if this HistoricBasis is from a replace deliver.
     **/
    boolean isReplace();

    /**
     * Sets the value of the property "replace".
     * @param newValue - the new value to be set.
     **/
    void setReplace(boolean newValue);

    /**
     * Unsets the "replace" property, resetting it to its default state.
     **/
    void unsetReplace();

    /**
     * Returns <code>true</code> if the value of "replace" is not the default state.
     * @return - if <code>true</code>, the "replace" property is not the default state; otherwise the "replace" property is in the default state.
     */
    boolean isSetReplace();

}
