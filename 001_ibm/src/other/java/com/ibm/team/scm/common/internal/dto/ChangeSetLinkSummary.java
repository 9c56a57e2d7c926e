/*
 * Pairs a change set handle with a list of links and a summary string. The handle and summary can
 * be set; the link list can only be read, unset or tested.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.dto.IChangeSetLinkSummary;

import java.util.List;

public interface ChangeSetLinkSummary extends IChangeSetLinkSummary {

	IChangeSetHandle getChangeSet();
	void setChangeSet(IChangeSetHandle changeSet);
	void unsetChangeSet();
	boolean isSetChangeSet();

	List getLinks();
	void unsetLinks();
	boolean isSetLinks();

	String getSummary();
	void setSummary(String summary);
	void unsetSummary();
	boolean isSetSummary();
}
