package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Common base for reports about a single item within a component.
 */
public interface IItemBaseReport
{
    /**
     * @return the item the report is about
     */
    IVersionableHandle item();

    /**
     * @return the component of the report
     */
    IComponentHandle getComponent();
}
