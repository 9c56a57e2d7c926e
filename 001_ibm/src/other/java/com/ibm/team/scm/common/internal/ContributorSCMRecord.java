package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Persisted record of SCM lock and suspend information held for a single contributor.
 */
public interface ContributorSCMRecord extends SimpleItem, ContributorSCMRecordHandle {
    
    /**
     * The contributor for which information is being recorded.
     * @return - the property's current value.
     **/
    IContributorHandle getContributor();

    /**
     * Sets the value of the property "contributor".
     * @param newValue - the new value to be set.
     **/
    void setContributor(IContributorHandle newValue);

    /**
     * Unsets the "contributor" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetContributor();

    /**
     * Returns <code>true</code> if the value of "contributor" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "contributor" property is not the default state; otherwise the "contributor" property is in the default state.
     */
    boolean isSetContributor();

    /**
     * The time at which the suspended flag was set in the contributor's scm record.
     * @return - the property's current value.
     **/
    long getSuspendTime();

    /**
     * Sets the value of the property "suspendTime".
     * @param newValue - the new value to be set.
     **/
    void setSuspendTime(long newValue);

    /**
     * Unsets the "suspendTime" property, resetting it to its default state.
     */
    void unsetSuspendTime();

    /**
     * Returns <code>true</code> if the value of "suspendTime" is not the default state.
     * @return - if <code>true</code>, the "suspendTime" property is not the default state; otherwise the "suspendTime" property is in the default state.
     */
    boolean isSetSuspendTime();
    
    /**
     * The time in which the contributor was set into locked mode in their scm record
     * @return - the property's current value. 
     */
    long getLockTime();
    
    /**
     * Sets the value of the property "lockTime".
     * @param newValue - the new value to be set.
     **/
    void setLockTime(long newValue);
    
    /**
     * Unsets the "lockTime" property, resetting it to its default state.
     */
    void unsetLockTime();

    /**
     * Returns <code>true</code> if the value of "lockTime" is not the default state.
     * @return - if <code>true</code>, the "lockTime" property is not the default state; otherwise the "lockTime" property is in the default state.
     */
    boolean isSetLockTime();
    
    /**
     * When a locked owner delivery to a locked workspace, resulting in a pending state, the contributor record
     * for the owner should be updated so that any actions partaking in the shared lock (like unlock) should fix the pending
     * item. 
     * 
     * @return should typically be lockTime but could be other values
     */
    long getPendingTime();
    
    /**
     * Sets the value of the property "pendingTime".
     * @param newValue - the new value to be set.
     */
    void setPendingTime(long newValue);
    
    /**
     * Unsets the "pendingTime" property, resetting it to its default state.
     */
    void unsetPendingTime();

    /**
     * Returns <code>true</code> if the value of "pendingTime" is not the default state.
     * @return - if <code>true</code>, the "pendingTime" property is not the default state; otherwise the "pendingTime" property is in the default state.
     */
    boolean isSetPendingTime();    
}
