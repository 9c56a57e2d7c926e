package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;

/**
 * <p>Reports change sets for a particular component.</p>
 */
public interface IGapFillingChangeSetsReport
{
    /**
     * @return a list of IChangeSetHandles
     */
     List<IChangeSetHandle> getChangeSets();
 
     /**
      * The component for which this report lists the change sets.
      * @return the component.
      */
     IComponentHandle getComponent();
}
