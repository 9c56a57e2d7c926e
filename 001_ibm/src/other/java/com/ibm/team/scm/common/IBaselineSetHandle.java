package com.ibm.team.scm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * A BaselineSet handle
 */
public interface IBaselineSetHandle extends ISimpleItemHandle {
}
