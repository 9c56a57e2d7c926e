/*
 * Describes a directed arc from one node id to another, with a marker on each end set to END_NONE
 * or END_ARROW. Arcs are built only through the protected constructor, so only by subclasses or
 * code in this package, and every field can be changed afterwards.
 */
package com.ibm.dmh.core.graph;

/**************************************************
 *   Class:  DmhBaseArc
 **************************************************/

public class DmhBaseArc
{
	private final static String copyright =
			"Licensed Material - Property of Sample Vendor\n" +
			"5724-V27\n" +
			"Copyright Sample Vendor 2015, 2016\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	public static final int END_NONE  = 1;
	public static final int END_ARROW = 2;
		
	public int sourceEnd;
	public int targetEnd;

	protected Integer sourceNodeId;
	protected Integer targetNodeId;
	
	protected DmhBaseArc(Integer sourceNodeId, int sourceEnd, Integer targetNodeId, int targetEnd)
	{
		this.sourceEnd    = sourceEnd;
		this.sourceNodeId = sourceNodeId;
		this.targetEnd    = targetEnd;
		this.targetNodeId = targetNodeId;
	}

	@Override
	public boolean equals(Object o)
	{
		if (! (o instanceof DmhBaseArc))
		{
			return false;
		}
		
		DmhBaseArc arc = (DmhBaseArc)o;
		// Both node ids must be non-null here, because equals is called on them; arcs with the
		// same ids but different end styles are not equal.
		if ((this.sourceEnd == arc.getSourceEnd()) &&
				this.sourceNodeId.equals(arc.getSourceNodeId()) &&
				(this.targetEnd == arc.getTargetEnd()) &&
				this.targetNodeId.equals(arc.getTargetNodeId()))
		{
			return true;
		}
		
		return false;
	}
	
	public int getSourceEnd()
	{
		return this.sourceEnd;
	}
	public Integer getSourceNodeId()
	{
		return this.sourceNodeId;
	}

	public int getTargetEnd()
	{
		return this.targetEnd;
	}
	
	public Integer getTargetNodeId()
	{
		return this.targetNodeId;
	}
	
	@Override
	public int hashCode()
	{
		// The sum ignores direction and end styles, so arcs 3 to 5 and 5 to 3 both hash to 8 yet
		// are unequal; changing an id while an arc is held in a hash set leaves it filed under its
		// old hash.
		return this.sourceNodeId.hashCode() + this.targetNodeId.hashCode();
	}
	
	public void setSourceEnd(int setting)
	{
		this.sourceEnd = setting;
	}
	public void setSourceNodeId(Integer setting)
	{
		this.sourceNodeId = setting;
	}
	
	public void setTargetEnd(int setting)
	{
		this.targetEnd = setting;
	}
	
	public void setTargetNodeId(Integer setting)
	{
		this.targetNodeId = setting;
	}
}
