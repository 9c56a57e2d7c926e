package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Process area scope is used to fetch the items of a process area.
 */
public interface IProcessAreaScope extends IReadScope {
    /**
     * @return the process area of the scope
     */
    IAuditableHandle getProcessArea();
}
