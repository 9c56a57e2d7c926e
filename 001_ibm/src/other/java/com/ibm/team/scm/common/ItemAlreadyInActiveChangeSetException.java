/*
 * Signals that an item already sits in an active change set, carrying IItemOverlapData when built
 * with the message-and-data constructor.
 */
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.dto.IItemOverlapData;

/**
 * Raised when an item is already in an active change set
 *
 */
public class ItemAlreadyInActiveChangeSetException extends TeamRepositoryException {

	public ItemAlreadyInActiveChangeSetException(String message,
			IItemOverlapData data) {
		super(message);
		// The null check runs after super, so an invalid payload fails before setData.
		if (data == null) {
			throw new IllegalArgumentException();
		}
		setData(data);
	}

	public ItemAlreadyInActiveChangeSetException(String message, Throwable cause) {
		super(message, cause);
	}

	public ItemAlreadyInActiveChangeSetException(Object origin, String message) {
		super(origin, message);
	}

	public ItemAlreadyInActiveChangeSetException(Throwable cause) {
		super(cause);
	}

	public ItemAlreadyInActiveChangeSetException(Object origin, String message,
			Throwable cause) {
		super(origin, message, cause);
	}

	private static final long serialVersionUID = -1328094781923578693L;

	/**
	 * Only the data-taking constructor calls setData here, so other constructors leave this cast
	 * to whatever the superclass holds.
	 */
	public IItemOverlapData getErrorDescription() {
		return (IItemOverlapData) getData();
	}

}
