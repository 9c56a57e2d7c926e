package com.ibm.team.scm.common.process;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.IChangeSet;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes an edit to a change set; the change set and type are never null after construction.
 */
public class SaveClosedChangeSetOperationData {
	
	/**
	 * The various kinds of operations we can perform on closed change sets.
	 *
	 */
	public enum ChangeType {
		/**
		 * Describes an update to the comment.
		 */
		COMMENT,
		/**
		 * Describes an addition of a link to the changeset.
		 */
		ADD_LINK,
		/**
		 * Describes a removal of a link from the changeset.
		 */
		REMOVE_LINK
	}
	
	/** The changeset being updated. */
	private IChangeSet changeSet;
	
	/** The type of change to the changeset. */
	private ChangeType changeType;
	
	/** All the associated links. */
	private List<? extends IAuditableHandle> links;

	/** All the associated remote links. */
	private List<URI> remoteURIs;

	/**
	 * Creates a new instance with no links.
	 * 
	 * @param	changeSet	The changeset we are operating upon.
	 * @param	changeType	The type of change being made.
	 * @throws 	IllegalArgumentException	If either changeset or changeType is null.
	 */
	public SaveClosedChangeSetOperationData(IChangeSet changeSet, ChangeType changeType) {
		// Both arguments are checked before any field is set, so a failed construction leaves no
		// partial object.
		if (changeSet == null) {
			throw new IllegalArgumentException("changeSet cannot be null");
		}

		if (changeType == null) {
			throw new IllegalArgumentException("changeType cannot be null");
		}
		
		this.changeSet = changeSet;
		this.changeType = changeType;
		
		// The links start as shared immutable empty lists; adding to them throws
		// UnsupportedOperationException.
		this.links = Collections.emptyList();
		this.remoteURIs = Collections.emptyList();
	}
	
	/**
	 * Creates a new instance, and does a null check on the associated links.
	 * 
	 * @param	changeSet	The changeset we are operating upon.
	 * @param	changeType	The type of change being made.
	 * @param	links		The links associated with the change.
	 * @throws	IllegalArgumentException	If either changeset or changeType is null.
	 */
	public SaveClosedChangeSetOperationData(IChangeSet changeSet, ChangeType changeType, List<? extends IAuditableHandle> links) {
		this(changeSet, changeType);
		
		// A null list becomes an empty list; a non-null list is stored without copying.
		this.links = links == null ? Collections.<IAuditableHandle>emptyList() : links;
	}
	
	/**
	 * Creates a new instance with remote links, and ensures the remote links list is null-safe.
	 * 
	 * @param	changeSet	The changeset we are operating upon.
	 * @param	changeType	The type of change being made.
	 * @param	remoteURIs	The remote links associated with the change.
	 * @throws	IllegalArgumentException	If either changeset or changeType is null.
	 */
	public SaveClosedChangeSetOperationData(IChangeSet changeSet, ChangeType changeType, ArrayList<URI> remoteURIs) {
		// Local links are given a new mutable empty list, unlike the first constructor's immutable
		// one.
		this(changeSet, changeType, new ArrayList<IAuditableHandle>());
		// A null list becomes an empty list; the caller's list is stored without copying.
		this.remoteURIs = remoteURIs == null ? Collections.<URI>emptyList() : remoteURIs;
	}
	
	/**
	 * @return	The type of change being performed, in its most generic form.
	 */
	public ChangeType getChangeType() {
		return this.changeType;
	}
	
	/**
	 * Allows an override if the client wants the generic type to change.
	 * 
	 * @param changeType
	 */
	public void setChangeType(ChangeType changeType) {
		// There is no null check here, so this setter can break the constructor's non-null rule.
		this.changeType = changeType;
	}

	/**
	 * @return The change set we are operating against.
	 */
	public IChangeSet getChangeSet() {
		return this.changeSet;
	}

	/**
	 * @return All the links associated with the operation.
	 */
	public List<? extends IAuditableHandle> getLinks() {
		return this.links;
	}

	/**
	 *@see com.ibm.team.scm.common.process.SaveClosedChangeSetOperationData.getLinks -- but for remote links.
	 */
	public List<URI> getRemoteLinks() {
		return this.remoteURIs;
	}
}
