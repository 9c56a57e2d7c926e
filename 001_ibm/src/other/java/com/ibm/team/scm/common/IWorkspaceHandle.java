/*
 * Workspace handle type joining flow node and context handle roles.
 */
package com.ibm.team.scm.common;

public interface IWorkspaceHandle extends IFlowNodeHandle, IContextHandle {

}
