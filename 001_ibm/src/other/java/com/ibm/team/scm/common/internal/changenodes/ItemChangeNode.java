/*
 * A node in a change history graph for one versionable state, recording the node type, the change
 * set handle, a date and a comment. Predecessor and successor lists link the nodes together. Both
 * lists are stored by reference and returned directly, so callers build the graph by editing them.
 * Type is the only field with a setter.
 */
package com.ibm.team.scm.common.internal.changenodes;

import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.changenodes.IChangeNode;

import java.util.ArrayList;
import java.util.Date;

public class ItemChangeNode implements IChangeNode {
	
    public ItemChangeNode(IVersionableHandle state, IChangeSet cs, NodeType type) {
        // Takes the change set's state handle, last change date and comment, and starts both edge
        // lists empty with capacity 1. A null cs throws NullPointerException here.
        this(state,type,(IChangeSetHandle) cs.getStateHandle(), cs.getLastChangeDate(),
                cs.getComment(), new ArrayList<ItemChangeNode>(1), new ArrayList<ItemChangeNode>(1));
    }
	
	public ItemChangeNode(IVersionableHandle state, NodeType type, IChangeSetHandle cs, Date date, String comment, 
			ArrayList<ItemChangeNode> predecessors, ArrayList<ItemChangeNode> successors) {
		this.state = state;
		this.type = type;
		this.cs = cs;
		this.date = date;
		this.comment = comment;
		// The lists are kept as passed, not copied, so the caller and this node share them.
		this.predecessors = predecessors;
		this.successors = successors;
	}

	private IVersionableHandle state;
	private NodeType type;
    private IChangeSetHandle cs;
	private Date date;
    private String comment;
	/**
	 * Information about predecessors
	 */
	private ArrayList<ItemChangeNode> predecessors;
	/**
	 * Information about successors
	 */
	private ArrayList<ItemChangeNode> successors;
	
	/**
	 * Returns the stored list itself, so adding a node to it changes this node's links.
	 */
	public ArrayList<ItemChangeNode> getPredecessors() {
		return predecessors;
	}
	
	public ArrayList<ItemChangeNode> getSuccessors() {
		return successors;
	}
	
	public void setType(NodeType type) { 
		this.type = type; 
	}
	
	public NodeType getType() { 
		return type; 
	}
	
	public IVersionableHandle getState() { 
		return state; 
	}
	
	public IChangeSetHandle getChangeSet() { 
		return cs; 
	}
	
	public Date getDate() {
		return date;
	}
	
	public String getComment() {
		return comment;
	}
}
