package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.scm.common.ICustomAttribute;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Custom attribute item tied to one versionable state through versionableStateId; the versionable
 * handle may be null for attributes not scoped to a versionable.
 */
public interface CustomAttribute extends Auditable, CustomAttributeHandle, ICustomAttribute {

    /**
     * The id of the state of the IVersionable item to which this CustomAttribute
     * instance is attached.
     * @return - the property's current value.
     **/
    @Override
    UUID getVersionableStateId();

    /**
     * Sets the value of the property "versionableStateId".
     * @param newValue - the new value to be set.
     **/
    @Override
    void setVersionableStateId(UUID newValue);

    /**
     * Unsets the "versionableStateId" property, resetting it to its default state (a <code>null</code> reference).
     */
    @Override
    void unsetVersionableStateId();

    /**
     * Returns <code>true</code> if the value of "versionableStateId" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "versionableStateId" property is not the default state; otherwise the "versionableStateId" property is in the default state.
     */
    @Override
    boolean isSetVersionableStateId();

    /**
     * Versionable handle for which this custom attribute is intended. This may
     * be null for custom attributes whose scope is other than a Versionable
     * item.
     * 
     * @return - the property's current value.
     **/
    IVersionableHandle getVersionableHandle();

    /**
     * Sets the value of the property "versionableHandle".
     * @param newValue - the new value to be set.
     **/
    void setVersionableHandle(IVersionableHandle newValue);

    /**
     * Unsets the "versionableHandle" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetVersionableHandle();

    /**
     * Returns <code>true</code> if the value of "versionableHandle" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "versionableHandle" property is not the default state; otherwise the "versionableHandle" property is in the default state.
     */
    boolean isSetVersionableHandle();
}
