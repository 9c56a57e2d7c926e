package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IManagedItemHandle;

/**
 * A simple abstraction of a handle that should be common to any handle type 
 * that is used as the 'context' argument in an API call. 
 *
 */
public interface IContextHandle extends IManagedItemHandle {

}
