package com.ibm.team.scm.common.internal.changenodes;

import com.ibm.team.scm.common.IChange;

/**
 * Intermediate node that is used when creating the change node model for the
 * change history
 */
public class IntermediateNode {

	/**
	 * Both fields are final and set only by the constructor, so a pair cannot be re-pointed after
	 * creation.
	 */
	private final ItemChangeNode node;
	private final IChange change;

	public IntermediateNode(ItemChangeNode node, IChange change) {
		this.node = node;
		this.change = change;
	}

	public ItemChangeNode getNode() {
		return node;
	}

	public IChange getChange() {
		return change;
	}

}
