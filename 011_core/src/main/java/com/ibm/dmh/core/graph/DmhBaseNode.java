package com.ibm.dmh.core.graph;

/**************************************************
 *   Class:  DmhBaseNode
 **************************************************/

public class DmhBaseNode
{
	private final static String copyright =
			"Licensed Material - Property of Sample Vendor\n" +
			"5724-V27\n" +
			"Copyright Sample Vendor 2015, 2017\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	/**
	 * Public and not final, so any caller can replace the shared sentinel; new nodes compare
	 * against whatever value is held at construction.
	 */
	public static Integer UNASSIGNED_NODE_ID = new Integer(-1);

	protected Integer nodeId;

	private boolean isSuperfluous = false;

	public DmhBaseNode()
	{
		// Every node starts unassigned until setNodeId is called.
		nodeId = UNASSIGNED_NODE_ID;
	}
	
	public Integer getNodeId()
	{
		return this.nodeId;
	}
	
	/*
	 * Tells whether this node has been marked as logically
	 * redundant and superfluous.
	 */
	public boolean isSuperfluous()
	{
		return this.isSuperfluous;
	}

	/*
	 * Invoked without specifying a value, this method marks this node
	 * as being logically redundant and superfluous.
	 */
	public void setIsSuperfluous()
	{
		// One-way flag: no method shown clears it once set.
		this.isSuperfluous = true;
	}

	public void setNodeId(Integer iSetting)
	{
		this.nodeId = iSetting;
	}
}
