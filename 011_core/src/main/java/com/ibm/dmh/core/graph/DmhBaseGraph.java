package com.ibm.dmh.core.graph;

/**************************************************
 *   Class:  DmhBaseGraph
 **************************************************/
public class DmhBaseGraph
{
	/**
	 * The last node id and the last arc id handed out; a graph increments the count before it
	 * uses it, so the first id is 1.
	 */
	protected int nodeCount;
	protected int arcCount;

	public DmhBaseGraph()
	{
		this.nodeCount = 0;
		this.arcCount  = 0;
	}
}
