/*
 * Declares one change history entry as a Helper that records a change set handle, the contributor
 * in createdBy and a creation timestamp. Each of the three attributes has get, set, unset and
 * isSet.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IChangeSetHandle;

import java.sql.Timestamp;

public interface ChangeHistoryEntry extends Helper {

	public IChangeSetHandle getChangeSet();

	public void setChangeSet(IChangeSetHandle changeSet);

	public void unsetChangeSet();

	public boolean isSetChangeSet();

	public IContributorHandle getCreatedBy();

	public void setCreatedBy(IContributorHandle createdBy);

	public void unsetCreatedBy();

	public boolean isSetCreatedBy();

	public Timestamp getCreationDate();

	public void setCreationDate(Timestamp creationDate);

	public void unsetCreationDate();

	public boolean isSetCreationDate();

}
