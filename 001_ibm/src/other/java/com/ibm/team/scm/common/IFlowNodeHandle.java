package com.ibm.team.scm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * A Flow Node handle
 */
public interface IFlowNodeHandle extends ISimpleItemHandle {
}
