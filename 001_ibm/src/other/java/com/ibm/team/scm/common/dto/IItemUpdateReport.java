package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Before and after states of one item changed by an update.
 */
public interface IItemUpdateReport extends IItemBaseReport
{
    /**
     * @return the previous state of the item.
     */
    IVersionableHandle getPreviousState();

    /**
     * @return the new current state of the item
     */
    IVersionableHandle getNewCurrentState();

    /**
     * @return the component in which the {@link #getPreviousState() previous item}
     * resides
     */
    IComponentHandle getPriorComponent();
}
