/*
 * A siloed workspace operation descriptor that declares no members of its own.
 */
package com.ibm.team.scm.common.internal.dto;

public interface AcceptOperationDescriptor extends SiloedWorkspaceOperationDescriptor {
}
