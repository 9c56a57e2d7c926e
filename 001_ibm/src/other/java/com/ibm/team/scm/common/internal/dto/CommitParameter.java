/*
 * Commit input for one change set handle. It carries lists of items to save, undo, mark as merged,
 * delete and revert, folders whose subtree is deleted, and predecessor infos. Only the change set
 * has a setter; each list has get, unset and isSet.
 */
package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IChangeSetHandle;

import java.util.List;

public interface CommitParameter extends ICommitParameter {

	IChangeSetHandle getChangeSet();
	void setChangeSet(IChangeSetHandle changeSet);
	void unsetChangeSet();
	boolean isSetChangeSet();

	List getItemsToSave();
	void unsetItemsToSave();
	boolean isSetItemsToSave();

	List getItemsToUndo();
	void unsetItemsToUndo();
	boolean isSetItemsToUndo();

	List getItemsToMarkAsMerged();
	void unsetItemsToMarkAsMerged();
	boolean isSetItemsToMarkAsMerged();

	List getPredecessorInfos();
	void unsetPredecessorInfos();
	boolean isSetPredecessorInfos();

	List getItemsToDelete();
	void unsetItemsToDelete();
	boolean isSetItemsToDelete();

	List getItemsToRevert();
	void unsetItemsToRevert();
	boolean isSetItemsToRevert();

	List getFoldersToDeleteSubtree();
	void unsetFoldersToDeleteSubtree();
	boolean isSetFoldersToDeleteSubtree();
}
