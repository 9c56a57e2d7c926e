package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/*******************************************************************************
 * 
 *  This class maintains information about an impact asset.  
 *  Impact records will be Impact Elements or a child of 
 *  an Impact Element.
 */
public class DmhImpactRecord 
{
	private static final String copyright = 
	 		"Licensed Material - Property of Example Vendor\n" +
	 		"5724-V27\n" +
			"Copyright Example Vendor 2000, 2017\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	private java.util.Map<Integer,DmhImpactRecord> allImpacts;
	private AssetKey  assetKey;
	private List<DmhImpactRecord> children;
	private List<DmhImpactRecord> visibleChildren;
	private DmhImpactRecord parent;
	private int  extraId1;
	private int  extraId2;
	private boolean isHidden;
	private String extraText1;
	private int  impactId;
	private int  originImpactId;
	private Integer impactTypeId;
	private boolean isInScope;
	private boolean include;
	private String   name;
	private String   statementId;
	
	/**
	 * The constructor links this record under its parent only if the parent is already in
	 * allImpacts, so records must be built parent first. A record whose parent is added later
	 * stays unlinked until getParentImpactRecord finds the parent.
	 */
	public DmhImpactRecord(
					Map<Integer,DmhImpactRecord> allImpacts,
					int     impactId,
					Integer impactTypeId,
					int     originImpactId,
					AssetKey assetKey,
					String   name,
					int      extraId1,
					int      extraId2,
					String   extraText1,
					boolean  isInScope,
					String   statementId )

	{
		this.allImpacts = allImpacts;
		this.assetKey = assetKey;
		this.extraId1 = extraId1;
		this.extraId2 = extraId2;
		this.extraText1 = extraText1;
		this.impactId = impactId;
		this.impactTypeId = impactTypeId;
		this.isInScope = isInScope;
		this.name = name;
		this.originImpactId = originImpactId;
		this.statementId = statementId;
		
		children = new LinkedList<DmhImpactRecord>();
		include = false;
		isHidden = false;
		visibleChildren = null;
		
		// The lookup uses originImpactId. When no record has that id, the parent stays null and
		// this record is a root.
		parent = getParentImpactRecord();

		if (parent != null)
		{
			// link this impact record as a child of the parent.
			parent.getChildren().add(this);
		}
	}

	public AssetKey getAssetKey()
	{
		return assetKey;
	}

	public List<DmhImpactRecord> getChildren()
	{
		return children;
	}
	
	/**
	 * Returns statement identifier.
	 * 
	 * @return statement identifier
	 */
	public String getStatementId()
	{
		return statementId;
	}
	
	/**
	 * Mark this as being a hidden impact.  A hidden impact
	 * is one that should not be normally seen by the user.  
	 * For example, an impact resulting from referencing a 
	 * member of a structure may be hidden.
	 * 
	 * If a impact record is hidden, it's children may
	 * still be visible.   Thus, getting all visible children
	 * for a node must account for this.  Getting the parent of
	 * a visible child node must also account for hidden parents.
	 * 
	 * @param iSetting
	 */
	public void setHidden( boolean iSetting )
	{
		isHidden = iSetting;
	}
	
	public boolean isHidden()
	{
		return isHidden;
	}
	
	/**
	 * The visible list is computed once and cached. Children added or hidden flags changed after
	 * the first call are not reflected.
	 */
	public List<DmhImpactRecord> getVisibleChildren()
	{
		if (visibleChildren == null)
		{
			gatherVisibleDescendants();
		}

		return visibleChildren;
	}
	
	/**
	 * The result flattens hidden children. For example, with visible child A and hidden child H
	 * holding visible children B and C, the list is [A, B, C].
	 */
	private void gatherVisibleDescendants()
	{
		if (visibleChildren != null)
			return;
		
		visibleChildren = new LinkedList<DmhImpactRecord>();

		// For each child, if the child is visible, add it to the visible 
		// list.  If the child is not visible, get the children for the
		// non-visible child.  The non-visible child themselves will recurse
		// and continue to get their non-visible children, or determine that
		// they themselves are visible.
		//
		for (DmhImpactRecord ir : children)
		{
			if (!ir.isHidden())
			{
				visibleChildren.add(ir);
			}
			else
			{
				ir.gatherVisibleDescendants();
				
				// Reading the field directly is valid because the call just above always leaves it
				// non-null.
				visibleChildren.addAll(ir.visibleChildren);
			}
		}
	}
	
	/**
	 * Return the first parent that is not hidden.  Returns null if all parents are hidden.
	 * @return the next visible parent record.
	 */
	public DmhImpactRecord getVisibleParentRecord()
	{
		// Each step up goes through getParentImpactRecord, so a parent that was unresolved at
		// construction time is picked up here.
		DmhImpactRecord parent = getParentImpactRecord();
		
		while (parent != null && parent.isHidden())
		{
			parent = parent.getParentImpactRecord();
		}
		
		return parent;
	}
	
	public DmhImpactRecord getChildWithImpactType(
			Integer impactTypeId)
	{
		DmhImpactRecord result = null;
		
		for (DmhImpactRecord ir : children)
		{
			// This assumes every child has a non-null impact type id. A null here throws
			// NullPointerException.
			if (ir.getImpactTypeId().equals(impactTypeId))
			{
				result = ir;
				break;
			}
		}
		
		return result;	
	}
	
	public List<DmhImpactRecord> getChildrenWithImpactTypeId(
			Integer impactType)
	{
		List<DmhImpactRecord> list = new LinkedList<DmhImpactRecord>();
		
		for (DmhImpactRecord ir : children)
		{
			if (ir.getImpactTypeId().equals(impactType))
			{
				list.add(ir);
			}
		}
		
		return list;
	}
	
	public List<DmhImpactRecord> getDescendantsWithComponentTypeId(
			int cmpntTypeId,
			boolean isDirectOnly)
	{
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		addDescendantsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		return list;    
	}
	
	public List<DmhImpactRecord> getAncestorsWithComponentTypeId(
			int cmpntTypeId,
			boolean isDirectOnly)
	{
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		addAncestorsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		return list;
	}
	
	/**
	 * Only parents of component type cmpntTypeId are collected. Without
	 * isDirectOnly, the walk continues up to the root and collects the matching ancestors nearest
	 * first.
	 */
	public void addAncestorsWithComponentTypeId(
		List<DmhImpactRecord> list,
		int cmpntTypeId,
		boolean isDirectOnly)
	{
		// Only parents of component type cmpntTypeId are collected.
		//
		if (parent != null && parent.getComponentTypeId() == cmpntTypeId)
		{
			list.add(parent);
		}

		if (!isDirectOnly && parent != null)
		{
			parent.addAncestorsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		}
	}

	/**
	 * The results are breadth-by-level per node: first the matching direct children, then the
	 * matches from each child's subtree in turn.
	 */
	private void addDescendantsWithComponentTypeId(
			List<DmhImpactRecord> list,
			int cmpntTypeId,
			boolean isDirectOnly)
	{
		// Direct descendants
		//
		for (DmhImpactRecord ir : children)
		{
			if (ir.getComponentTypeId() == cmpntTypeId)
			{
				list.add(ir);
			}
		}

		if (!isDirectOnly)
		{
			for (DmhImpactRecord ir : children)
			{
				ir.addDescendantsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
			}
		}
	}

	/**
	 * With direct set, only immediate children are checked. Otherwise the whole subtree is
	 * searched, stopping at the first included record.
	 */
	public boolean hasIncludedDescendants(
			boolean direct)
	{
		boolean result = false;
		
		for (DmhImpactRecord ir : children)
		{
			if (ir.isIncluded())
			{
				result = true;
				break;
			}
		}			
		
		if (!result && !direct)
		{
			for (DmhImpactRecord ir : children)
			{
				result = ir.hasIncludedDescendants(direct);
				if (result)
				{
					break;
				}
			}
		}
		
		return result;
	}
	
	public boolean hasIncludedAncestors(
			boolean direct)
	{
		// Unlike the descendant check, this counts the record itself. With direct set, the result
		// is just this record's own flag.
		boolean result = this.isIncluded();
		if (!result && parent != null && !direct)
		{
			result = parent.hasIncludedAncestors(direct);
		}
		return result;
	}
	
	public void setInclude( boolean flag )
	{
		include = flag;
	}
	
	public boolean isIncluded()
	{
		return include;
	}
	
	/**
	 * This may only be called on a GROUP_ITEM_CONTAINING_DATA_ELEMENT record and throws otherwise.
	 * It returns true when every entry selected by the loop is a group item or program containing
	 * data element, and true on an empty map.
	 */
	public boolean isUsedOnlyByGroupRecords()
	{
		if (! impactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT))
		{
			throw new RuntimeException( "Impact record not a GROUP_ITEM_CONTAINING_DATA_ELEMENT.  rec="+toString() );
		}
		
		boolean result = true;
		
		for ( Iterator<Integer> iter = allImpacts.keySet().iterator(); iter.hasNext(); )
		{
			// The loop variable hides the impactId field, so the test below uses this.impactId to
			// compare each entry's origin with this record's id.
			Integer impactId = iter.next();
			
			DmhImpactRecord otherIR = allImpacts.get( impactId );
			
			if (otherIR.getOriginImpactId() == this.impactId )
			{
				Integer otherImpactTypeId = otherIR.getImpactTypeId();
				
				if ( otherImpactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT) ||
				     otherImpactTypeId.equals(ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT) )
				{
					// do nothing
				}
				else
				{
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	public void setName( String iSetting )
	{
		this.name = iSetting;
	}
	
	/**
	 * The lookup is lazy and cached. Once a parent is found it is never looked up again, and a
	 * miss is retried on every call.
	 */
	public DmhImpactRecord getParentImpactRecord()
	{
		if (parent == null)
		{
			Integer parentImpactId = new Integer(originImpactId);
			parent = allImpacts.get(parentImpactId);
		}
		return parent;
	}
	
	/**
	 * If this impact record resides in an IO Record, return the IO Record associated with this
	 *   Impact Record.
	 * @return DmhImpactRecord representing the enclosing I/O record, or null if none is found
	 */
	public DmhImpactRecord getIORecord()
	{
		// The walk climbs until it reaches the first ancestor of component type 24, or a type-2
		// ancestor whose impact type is one of the three IO record types. If there is no such
		// ancestor, the result is null.
		int assetTypeId = getComponentTypeId();
		
		// only component types 4 and 3 are looked up; otherwise the result stays null.
		DmhImpactRecord result = null;
		if ((assetTypeId == 4) || (assetTypeId == 3))
		{
			// loop thru parents looking for the parent we want for this this impact record.
			for (DmhImpactRecord parent = this.getParentImpactRecord(); parent != null; parent = parent.getParentImpactRecord())
			{
				int parentAssetTypeId = parent.getComponentTypeId();
				
				if (parentAssetTypeId == 24)
				{
					result = parent;
					break;
				}
				else if (parentAssetTypeId == 2)
				{
					Integer parentImpactTypeId = parent.getImpactTypeId();
					
					if (parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
						parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) ||
						parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT))
					{
						result = parent;
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * For debugging output.
	 */
	public String getNameWithDebugInfo()
	{
		StringBuffer sb = new StringBuffer();
		
		// This throws NullPointerException when name is null; only the empty string is replaced
		// with "?".
		if (name.equals(""))
		{
			sb.append( "?" );
		}
		else
		{
			sb.append(name);
		}
		sb.append( "(" ).append(assetKey.getAssetTypeId()).append( ")" );
		sb.append( " id=" ).append(impactId);
		sb.append( " it=" ).append(impactTypeId).append("    ");
		
		return sb.toString();
	}
	
	public int getImpactId()
	{
		return impactId;
	}
	
	public Integer getImpactTypeId()
	{
		return impactTypeId;
	}

	public int getOriginImpactId()
	{
		return originImpactId;
	}

	/**
	 * Get the closest parent that is not hidden.
	 * @return Id of the closest parent record that is not hidden.
	 */
	public int getVisbleOriginImpactId()
	{
		DmhImpactRecord vp = getVisibleParentRecord();
		int id = vp == null ? 0 : vp.getImpactId();
		return id;
	}

	public int getComponentTypeId()
	{
		return assetKey.getAssetTypeId();
	}

	public int getExtraId1()
	{
		return extraId1;
	}

	public int getExtraId2()
	{
		return extraId2;
	}
	
	public String getExtraText1()
	{
		return extraText1;
	}
	
	public int getId1()
	{
		return assetKey.getId1();
	}
	
	public boolean isInScope()
	{
		return isInScope;
	}

	public String getKey()
	{
		return assetKey.getKey();
	}
	
	/**
	 * The key has the form "typeId_id" and is built from a new AssetKey of type 39 using extraId1.
	 * Any component type other than 15 or 14 gives "".
	 */
	public String getDB2TableKey()
	{
		String result = "";
		
		int cmpntTypeId = getComponentTypeId();
		if ((cmpntTypeId == 15) ||
		    (cmpntTypeId == 14))
		{
			// the db2 table id is stored in extraId1
			AssetKey key = new AssetKey(39, extraId1);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		
		return result;
	}

	/**
	 * Only component type 14 carries a column. The key is built from type 40 with extraId1 and
	 * extraId2.
	 */
	public String getDB2ColumnKey()
	{
		String result = "";
		
		if (getComponentTypeId() == 14)
		{
			// the db2 column is identified by extraId1 and extraId2
			AssetKey key = new AssetKey(40, extraId1, extraId2);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		
		return result;
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("impactId=").append(impactId);
		buffer.append(" originImpactId=").append(originImpactId);
		buffer.append(" impactType=").append(impactTypeId);
		buffer.append(" key=").append(getKey());
		buffer.append(" name=").append(name);
		return buffer.toString();
	}
}
