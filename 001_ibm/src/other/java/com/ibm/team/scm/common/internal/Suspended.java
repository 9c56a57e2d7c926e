package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IChangeSetHandle;

/**
 * A suspended change set, together with the contributor it belongs to.
 */
public interface Suspended extends SimpleItem, SuspendedHandle {
	/**
	 * Returns the IContributorHandle value of the 'Contributor' reference.
	 * @return                 the value of the Contributor reference
	 */
	IContributorHandle getContributor();

	/**
	 * Sets the IContributorHandle value of the 'Contributor' reference.
	 * @param value                  The new value
	 */
	void setContributor(IContributorHandle value);

	/**
	 * Unsets the IContributorHandle value of the 'Contributor' reference.
	 */
	void unsetContributor();

	/**
	 * Returns whether the value of the 'Contributor' reference is set.
	 * @return                 true if the value is set
	 */
	boolean isSetContributor();

	/**
	 * Returns the IChangeSetHandle value of the 'Change Set' reference.
	 * @return                 the value of the Change Set reference
	 */
	IChangeSetHandle getChangeSet();

	/**
	 * Sets the IChangeSetHandle value of the 'Change Set' reference.
	 * @param value                  The new value
	 */
	void setChangeSet(IChangeSetHandle value);

	/**
	 * Unsets the IChangeSetHandle value of the 'Change Set' reference.
	 */
	void unsetChangeSet();

	/**
	 * Returns whether the value of the 'Change Set' reference is set.
	 * @return                 true if the value is set
	 */
	boolean isSetChangeSet();
}
