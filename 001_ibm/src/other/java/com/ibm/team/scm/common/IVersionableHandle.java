/*
 * Marker handle type for versionables, adding nothing to its parent.
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IUnmanagedItemHandle;

public interface IVersionableHandle extends IUnmanagedItemHandle {

}
