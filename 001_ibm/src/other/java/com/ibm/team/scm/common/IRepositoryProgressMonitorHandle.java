/*
 * Marker handle type for repository progress monitors, with no members.
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IRepositoryProgressMonitorHandle extends ISimpleItemHandle {

}
