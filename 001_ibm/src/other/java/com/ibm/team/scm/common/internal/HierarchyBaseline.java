package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IBaselineHandle;

import java.util.List;

/**
 * Records enough information to compute a baseline for a component, with a
 * parent baseline and a list of children.
 **/
public interface HierarchyBaseline extends SimpleItem, HierarchyBaselineHandle {

    /**
     * The parent baseline. May be null if allowed by the context.
     * @return - the property's current value.
     **/
    IBaselineHandle getParent();

    /**
     * Sets the value of the property "parent".
     * @param newValue - the new value to be set.
     **/
    void setParent(IBaselineHandle newValue);

    /**
     * Unsets the "parent" property, resetting it to its default state (a <code>null</code> reference).
     */
    void unsetParent();

    /**
     * Returns <code>true</code> if the value of "parent" is not the default state (a <code>null</code> reference).
     * @return - if <code>true</code>, the "parent" property is not the default state; otherwise the "parent" property is in the default state.
     */
    boolean isSetParent();

    /**
     * The children of this baseline.
     * @return - the property's current value.
     **/
    List getChildren();

    /**
     * Unsets the "children" property, resetting it to its default state (the empty list).
     */
    void unsetChildren();

    /**
     * Returns <code>true</code> if the value of "children" is not the default state (the empty list).
     * @return - if <code>true</code>, the "children" property is not the default state; otherwise the "children" property is in the default state.
     */
    boolean isSetChildren();
}
