package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * Provides the information needed to execute an apply {@link IPatchHandle} operation.
 *
 */

public interface ICurrentPatchInput {

    /**
     * Records a state change of the given item.
     * @param item the item for the applied operation
     * @param beforeStateVersionId the state if any before the operation
     * @param afterStateVersionID the state if any after the operation
     */
    public void applyStateChange(IVersionableHandle item, UUID beforeStateVersionId, UUID afterStateVersionID);
    
    /**
     * @return the changes associated with this apply
     */
    public List<IVersionableChangeInput> getChanges();

}
