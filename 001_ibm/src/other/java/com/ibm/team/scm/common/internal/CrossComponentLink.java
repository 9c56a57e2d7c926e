package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * This encapsulates the process context and components for the former changes whenever a file is moved from one component to another.
 **/
public interface CrossComponentLink extends Helper {
    
    /**
     * History era for the component of the previous context.
     * @return - the property's current value.
     **/
    ChangeHistoryHandle getEra();
    
    /**
     * Sets the value of the property "era".
     * @param newValue - the new value to be set.
     **/
    void setEra(ChangeHistoryHandle newValue);
    
    /**
     * Unsets the "era" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetEra();
    
    /**
     * Returns <code>true</code> if the value of "era" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "era" property is not the default state; otherwise the "era" property is in the default state.
     */
    boolean isSetEra();
    
    /**
     * This ordered list contains zero or more ItemMoved data-transfer objects. Each of the entries describes an
     * item that moved from the specified folder in the previous component to the specified folder in the current
     * component.
     * 
     * @return - the property's current value.
     **/
    List getItemsMoved();
    
    /**
     * Unsets the "itemsMoved" property, resetting it to its default state (the empty list).
     */
    void unsetItemsMoved();
    
    /**
     * Returns <code>true</code> if the value of "itemsMoved" is not the default state (the empty list).
     * @return - if <code>true</code>, the "itemsMoved" property is not the default state; otherwise the "itemsMoved" property is in the default state.
     */
    boolean isSetItemsMoved();
    
    /**
     * This field will be the key of the graph node in the external SCM History Server
     * that stores the configurations after this link.
     * 
     * @return - the property's current value.
     **/
    String getHistoryGraphNode();

    /**
     * Sets the value of the property "historyGraphNode".
     * @param newValue - the new value to be set.
     **/
    void setHistoryGraphNode(String newValue);

    /**
     * Unsets the "historyGraphNode" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetHistoryGraphNode();

    /**
     * Returns <code>true</code> if the value of "historyGraphNode" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "historyGraphNode" property is not the default state; otherwise the "historyGraphNode" property is in the default state.
     */
    boolean isSetHistoryGraphNode();
}
