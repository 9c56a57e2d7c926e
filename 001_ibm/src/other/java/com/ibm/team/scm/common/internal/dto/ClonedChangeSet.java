/*
 * Pairs a source change set, kept only as a handle, with the target change set as a full
 * IChangeSet object; both can be set, unset and tested.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;

public interface ClonedChangeSet {

	IChangeSetHandle getSourceChangeSetHandle();
	void setSourceChangeSetHandle(IChangeSetHandle sourceChangeSetHandle);
	void unsetSourceChangeSetHandle();
	boolean isSetSourceChangeSetHandle();

	IChangeSet getTargetChangeSet();
	void setTargetChangeSet(IChangeSet targetChangeSet);
	void unsetTargetChangeSet();
	boolean isSetTargetChangeSet();
}
