/*
 * Each search field has a getter, setter, unset and isSet, so a query can leave a field out
 * entirely instead of sending a default value. The fields are component, baseline, workspace,
 * item, author, the two modification time bounds, suspending contributor, name, change type,
 * ordering, the intermediate-search flag and the source id. The primitive fields changeType,
 * oldestFirst and searchIntermediatesForItem depend on isSet for this, since 0 and false are
 * ordinary values.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IChangeSetSearchCriteria;

import java.sql.Timestamp;

/**
 * The criteria used to query the repository for a set of ChangeSets
 *
 */
public interface ChangeSetSearchCriteria extends IChangeSetSearchCriteria {

	IComponentHandle getComponent();
	void setComponent(IComponentHandle component);
	void unsetComponent();
	boolean isSetComponent();
	
	IBaselineHandle getBaseline();
	void setBaseline(IBaselineHandle baseline);
	void unsetBaseline();
	boolean isSetBaseline();
	
	IWorkspaceHandle getWorkspace();
	void setWorkspace(IWorkspaceHandle workspace);
	void unsetWorkspace();
	boolean isSetWorkspace();

	IVersionableHandle getItem();
	void setItem(IVersionableHandle item);
	void unsetItem();
	boolean isSetItem();

	IContributorHandle getAuthor();
	void setAuthor(IContributorHandle author);
	void unsetAuthor();
	boolean isSetAuthor();

	/**
	 * The bounds use java.sql.Timestamp, which carries nanoseconds beyond the milliseconds of
	 * java.util.Date.
	 */
	Timestamp getModifiedBefore();
	void setModifiedBefore(Timestamp modifiedBefore);
	void unsetModifiedBefore();
	boolean isSetModifiedBefore();

	Timestamp getModifiedAfter();
	void setModifiedAfter(Timestamp modifiedAfter);
	void unsetModifiedAfter();
	boolean isSetModifiedAfter();

	IContributorHandle getSuspendedBy();
	void setSuspendedBy(IContributorHandle suspendedBy);
	void unsetSuspendedBy();
	boolean isSetSuspendedBy();

	String getName();
	void setName(String name);
	void unsetName();
	boolean isSetName();

	/**
	 * Change type is a bare int, so isSetChangeType is what tells 0 apart from no filter.
	 */
	int getChangeType();
	void setChangeType(int changeType);
	void unsetChangeType();
	boolean isSetChangeType();

	boolean isOldestFirst();
	void setOldestFirst(boolean oldestFirst);
	void unsetOldestFirst();
	boolean isSetOldestFirst();

	boolean isSearchIntermediatesForItem();
	void setSearchIntermediatesForItem(boolean searchIntermediatesForItem);
	void unsetSearchIntermediatesForItem();
	boolean isSetSearchIntermediatesForItem();

	/**
	 * The source id is a repository UUID rather than an item handle, unlike the other identity
	 * fields here.
	 */
	UUID getSourceId();
	void setSourceId(UUID sourceId);
	void unsetSourceId();
	boolean isSetSourceId();
}
