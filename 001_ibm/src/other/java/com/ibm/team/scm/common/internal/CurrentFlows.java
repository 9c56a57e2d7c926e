package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * Helper recording a workspace's current and default accept and deliver flows, each identified by
 * a UUID.
 */
public interface CurrentFlows extends Helper{
    /**
     * Gets the value of the property current accept flow.
     * 
     * @return the value
     */
    UUID getCurrentAcceptFlow();
    
    /**
     * Sets the value of the property "currentAcceptFlow".
     * 
     * @param newValue - the new value to be set.
     */
    void setCurrentAcceptFlow(UUID newValue);

    /**
     * Unsets the "currentAcceptFlow" property
     */
    void unsetCurrentAcceptFlow();

    /**
     * Returns <code>true</code> if the value of "currentAcceptFlow" is not the default state.
     * @return true if currentAcceptFlow is set
     */
    boolean isSetCurrentAcceptFlow();
    
    /**
     * Gets the value of the property current deliver flow.
     * 
     * @return the value
     */
    UUID getCurrentDeliverFlow();
    
    /**
     * Sets the value of the property "currentDeliverFlow".
     * 
     * @param newValue - the new value to be set.
     */
    void setCurrentDeliverFlow(UUID newValue);

    /**
     * Unsets the "currentDeliverFlow" property
     */
    void unsetCurrentDeliverFlow();

    /**
     * Returns <code>true</code> if the value of "currentDeliverFlow" is not the default state.
     * @return true if currentDeliverFlow is set
     */
    boolean isSetCurrentDeliverFlow();
    
    /**
     * Gets the value of the property default accept flow.
     * 
     * @return the value
     */
    UUID getDefaultAcceptFlow();
    
    /**
     * Sets the value of the property "defaultAcceptFlow".
     * 
     * @param newValue - the new value to be set.
     */
    void setDefaultAcceptFlow(UUID newValue);

    /**
     * Unsets the "defaultAcceptFlow" property
     */
    void unsetDefaultAcceptFlow();

    /**
     * Returns <code>true</code> if the value of "defaultAcceptFlow" is not the default state.
     * @return true if defaultAcceptFlow is set
     */
    boolean isSetDefaultAcceptFlow();
    
    /**
     * Gets the value of the property default deliver flow.
     * 
     * @return the value
     */
    UUID getDefaultDeliverFlow();
    
    /**
     * Sets the value of the property "defaultDeliverFlow".
     * 
     * @param newValue - the new value to be set.
     */
    void setDefaultDeliverFlow(UUID newValue);

    /**
     * Unsets the "defaultDeliverFlow" property
     */
    void unsetDefaultDeliverFlow();

    /**
     * Returns <code>true</code> if the value of "defaultDeliverFlow" is not the default state.
     * @return true if defaultDeliverFlow is set
     */
    boolean isSetDefaultDeliverFlow();    
}
