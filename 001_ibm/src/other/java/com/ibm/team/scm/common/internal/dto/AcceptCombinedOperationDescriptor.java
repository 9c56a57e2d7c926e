/*
 * Workspace operation descriptor listing baselines and change sets; the lists have only unset and
 * isSet, no setter.
 */
package com.ibm.team.scm.common.internal.dto;

import java.util.List;

public interface AcceptCombinedOperationDescriptor extends WorkspaceOperationDescriptor {

	List getBaselines();
	void unsetBaselines();
	boolean isSetBaselines();

	List getChangeSets();
	void unsetChangeSets();
	boolean isSetChangeSets();
}
