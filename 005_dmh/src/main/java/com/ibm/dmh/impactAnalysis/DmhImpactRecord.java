package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <h4>Purpose</h4>
 * 
 * This class is used to hold one impacted item record.
 * 
 * <h4>Responsibilities</h4>
 * 
 * <ul>
 * <li>
 * Provide easier access to the data in the impact analysis data record.
 * </ul>
 * <p>
 */

public class DmhImpactRecord { 
	private static final String copyright = "Licensed Material - Property of Example Corp\n5724-V27\nCopyright Example Corp. 2000, 2017\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	private AssetKey assetKey;
	private boolean include;
	private boolean isHidden;
	private boolean isInScope;
	private DmhImpactRecord parent;
	private int extraId1;
	private int extraId2;
	private int impactId;
	private int originImpactId;
	private Integer impactTypeId;
    private List<DmhImpactRecord> children;		
    private List<DmhImpactRecord> visibleChildren;
    private Map<Integer, DmhImpactRecord> allImpacts;
	private String extraText1;
	private String name;
	private String statementId;
	
	/**
	 * Constructor.
	 * 
	 * @param allImpacts - all impact records
	 * @param impactId
	 * @param impactTypeId
	 * @param originImpactId
	 * @param assetKey
	 * @param name
	 * @param extraId1
	 * @param extraId2
	 * @param extraText1
	 * @param isInScope
	 * @param statementId
	 */
	public DmhImpactRecord(
		Map<Integer, DmhImpactRecord> allImpacts,
		int impactId,
		Integer impactTypeId,
		int originImpactId,
		AssetKey assetKey,
		String name,
		int extraId1,
		int extraId2,
		String extraText1,
		boolean isInScope,
		String statementId) {
			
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
		// The parent is looked up in allImpacts by originImpactId, so it is found only if the
		// parent record was put in the map before this one is built; otherwise parent stays null
		// here and the record is never added to any child list.
		parent = getParentImpactRecord();		// parent may be null
		
		if(parent != null) {
			// Registering with the parent builds the children tree as records are created; records
			// created before their parent are not linked by this step.
			parent.getChildren().add(this);
		}
	}
	
	/**
	 * @return assetKey
	 */
	public AssetKey getAssetKey() {
		return assetKey;
	}
	
	/**
	 * @return children
	 */
	public List<DmhImpactRecord> getChildren() {
		return children;
	}
	
	/**
	 * Returns the statementId of the impacted statement
	 * @return statementId
	 */
	public String getStatementId() {
		return statementId;
	}
	
	/**
	 * Make this impact hidden from the user interface.
	 * @param iSetting
	 */
	public void setHidden(boolean iSetting) {
		isHidden = iSetting;
	}
	
	/**
	 * @return True if this impact is hidden from the user interface
	 */
	public boolean isHidden() {
		return isHidden;
	}
	
	/**
	 * Returns the list of visible (not hidden) children. For non-hidden
	 * records the returned list would simply be the list of non-hidden
	 * children.  For hidden records the returned list would be set of
	 * non-hidden child records down the hierarchy under the currrent record. 
	 * @return visibleChildren
	 */
	public List<DmhImpactRecord> getVisibleChildren() {
		if(visibleChildren == null) {
			
			// visible children values have not been calculated yet
			gatherVisibleDescendants();
		}
		return visibleChildren;		
	}

	/**
	 * Scan the visible descendants for this node and include them in the 
	 * visibleChildren list.
	 */
	private void gatherVisibleDescendants() {
		// The list is computed once; a second call, including one from a hidden parent, reuses the
		// cached result.
		if(visibleChildren != null) return;
		visibleChildren = new LinkedList<DmhImpactRecord>();
		for(DmhImpactRecord ir : children) {
			if(!ir.isHidden()) {
				visibleChildren.add(ir);
			}
			else {
				ir.gatherVisibleDescendants();		
				// A hidden child contributes its own visible descendants in its place, so a chain
				// of hidden records collapses to the first visible record on each branch. Results
				// are cached per record, so later changes to children or hidden flags are not
				// reflected.
				visibleChildren.addAll(ir.visibleChildren);		// recurse
			}
		}
	}
	
	/**
	 * This method looks for a visible parent of the current IR record.
	 * If one is found it is returned, otherwise this method returns null.
	 * @return parent
	 */
	public DmhImpactRecord getVisibleParentRecord() {
		DmhImpactRecord parentImpactRecord = getParentImpactRecord();
		// Hidden parents are skipped upward; the result is null when every ancestor is hidden or
		// there is no parent.
		while(parentImpactRecord != null && parentImpactRecord.isHidden()) {
			parentImpactRecord = parentImpactRecord.getParentImpactRecord();
		}
		return parentImpactRecord;
	}

	/**
	 * This method return the child of the current impact record with the given
	 * impact type.
	 * @param impactTypeId
	 * @return child or null.
	 */
	public DmhImpactRecord getChildWithImpactType(Integer impactTypeId) {
		DmhImpactRecord result = null;
		for(DmhImpactRecord ir : children) {
			// The child's impactTypeId is dereferenced, so a child built with a null impactTypeId
			// throws NullPointerException here. Only the first match in children order is
			// returned.
			if(ir.getImpactTypeId().equals(impactTypeId)) {
				result = ir;
				break;
			}
		}
		return result;
	}
	
	/**
	 * This method return the list of children of the current impact record with the 
	 * given impact type.
	 * @param impactType
	 * @return list
	 */
	public List<DmhImpactRecord> getChildrenWithImpactTypeId(Integer impactType) {
		List<DmhImpactRecord> list = new LinkedList<DmhImpactRecord>();
		for(DmhImpactRecord ir : children) {
			if(ir.getImpactTypeId().equals(impactType)) {
				list.add(ir);
			}
		}	
		return list;
	}
	
	/**
	 * Returns list of descendants of the provided component type.  The
	 * list returned contains the direct descendants of the current record
	 * only, or all depending on the value of the isDirectOnly parameter.
	 * This method always returns a non-null result.
	 * 
	 * @param cmpntTypeId
	 * @param isDirectOnly
	 * @return the list of descendants matching the parameters 
	 */
	public List<DmhImpactRecord> getDescendantsWithComponentTypeId(
		int cmpntTypeId, 
		boolean isDirectOnly) {
			
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		addDescendantsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		return list;
	}

	/**
	 * Returns the matching ancestors of the current impact record.
	 * This method always returns a non-null result.
	 * 
	 * @param cmpntTypeId
	 * @param isDirectOnly
	 * @return the list of ancestors matching the parameters 
	 */
	public List<DmhImpactRecord> getAncestorsWithComponentTypeId(
		int cmpntTypeId, 
		boolean isDirectOnly) {
			
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		addAncestorsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		return list;
	}

	/**
	 * Finds and adds ancestors with the given component type id.
	 * 
	 * @param list
	 * @param cmpntTypeId
	 * @param isDirectOnly
	 */
	public void addAncestorsWithComponentTypeId(
		List<DmhImpactRecord> list, 
		int cmpntTypeId, 
		boolean isDirectOnly) {
			
		if(parent != null && parent.getComponentTypeId() == cmpntTypeId) {
			list.add(parent);
		}
		// With isDirectOnly false the walk continues to the root, so the list is ordered from
		// nearest ancestor outward.
		if(!isDirectOnly && parent != null) {
			parent.addAncestorsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		}
	}
	
	private void addDescendantsWithComponentTypeId(
		List<DmhImpactRecord> list, 
		int cmpntTypeId, 
		boolean isDirectOnly) {
			
		for(DmhImpactRecord ir : children) {
			if(ir.getComponentTypeId() == cmpntTypeId) {
				list.add(ir);
			}
		}
		// Direct children are added before any grandchildren of the same node, so each level's
		// direct matches precede the deeper matches for that subtree.
		if(!isDirectOnly) {
			for(DmhImpactRecord ir : children) {
				ir.addDescendantsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
			}
		}
	}
	
	/**
	 * Return true if the this impact record is the ancestor of another
	 * impact record which is included.
	 * @param isDirectOnly
	 * @return result
	 */
	public boolean hasIncludedDescendants(boolean isDirectOnly) {
		boolean result = false;
		for(DmhImpactRecord ir : children) {
			if(ir.isIncluded()) {
				result = true;
				break;
			}
		}
		// The deep search runs only when no direct child is included, and stops at the first
		// subtree that reports a hit.
		if(!result && !isDirectOnly) {
			for(DmhImpactRecord ir : children) {
				result = ir.hasIncludedDescendants(isDirectOnly);
				if(result) {
					break;
				}
			}
		}
		return result;		
	}
	
	/**
	 * Return true if the this impact record is the descendant of another
	 * impact record which is included.
	 * @param isDirectOnly
	 * @return result
	 */
	public boolean hasIncludedAncestors(boolean isDirectOnly) {
		// The record itself does not count; with isDirectOnly true only the parent is checked.
		boolean result = parent != null && parent.isIncluded();
		if(!result) {
			if(parent != null && !isDirectOnly) {
				result = parent.hasIncludedAncestors(isDirectOnly);
			}
		}
		return result;
	}
	
	/**
	 * Set or clear the isInlcuded flag to the value in flag.
	 * @param flag
	 */
	public void setInclude(boolean flag) {
		include = flag;
	}
	
	/**
	 * @return include
	 */
	public boolean isIncluded() {
		return include;
	}
	
	/*
	 * Return true if the current node is only used by nodes of type
	 * GROUP_ITEM_CONTAINING_DATA_ELEMENT or PROGRAM_CONTAINING_DATA_ELEMENT.
	 */
	public boolean isUsedOnlyByGroupRecords() {
		
		// Calling this on any other impact type throws rather than returning false; a null
		// impactTypeId throws NullPointerException.
		if(!impactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT)) {
		
			throw new  RuntimeException(
				"Impact record not a GROUP_ITEM_CONTAINING_DATA_ELEMENT.  rec=" + toString()	
			);
		}

		boolean result = true;

		// Every record in allImpacts is scanned, not just children, so the cost is linear in the
		// map size. A record with no users returns true.
		for(Integer impactId : allImpacts.keySet()) {
			DmhImpactRecord otherIR = allImpacts.get(impactId);
			if(otherIR.getOriginImpactId() == this.impactId) {
				Integer otherImpactTypeId = otherIR.getImpactTypeId();
				if(	!otherImpactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT) && 
					!otherImpactTypeId.equals(ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT)) {
			
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * @param iSetting
	 */
	public void setName(String iSetting) {
		name = iSetting;
	}

	/**
	 * @return parent impact record or null
	 */
	public DmhImpactRecord getParentImpactRecord() {
		// A null parent triggers a fresh map lookup on each call, so a parent added to allImpacts
		// after construction is picked up and cached here, though it is not added to that parent's
		// children.
		if(parent == null) {		
			parent = allImpacts.get(originImpactId);
		}
		return parent;
	}
	
	/**
	 * Returns the ancestor IO record.  Only records of asset type 4 or 3
	 * are supported; for other records, or when no IO record is found,
	 * null is returned.
	 * 
	 * @return IO record for this item or null
	 */
	public DmhImpactRecord getIORecord() {
	
		int assetTypeId = getComponentTypeId();
		// Only asset types 4 and 3 are searched; every other type returns null without walking
		// ancestors.
		if(	assetTypeId != AssetTypeId.ID_DATA_SET &&
			assetTypeId != AssetTypeId.ID_DATA_STORE) {
			
			return null;
		}
		
		/*
		 * Walk up the ancestors looking for an IO record
		 */
		DmhImpactRecord ioRec = null;
		DmhImpactRecord parentImpactRecord = getParentImpactRecord();
		while(parentImpactRecord != null) {
			int parentAssetTypeId = parentImpactRecord.getComponentTypeId();
			// Asset type 24 matches on type alone; asset type 2 matches only with one of the three
			// IO_RECORD impact types, otherwise the walk goes on upward.
			if(parentAssetTypeId == AssetTypeId.ID_IO_RECORD_DESCRIPTION) {			
				ioRec = parentImpactRecord;
				break;
			}
			else if(parentAssetTypeId == AssetTypeId.ID_DATA_ELEMENT) {
				Integer parentImpactTypeId = parentImpactRecord.getImpactTypeId();
				if(	parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
					parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) ||
					parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT)) {
				
					ioRec = parentImpactRecord;
					break;
				}
			}
			parentImpactRecord = parentImpactRecord.getParentImpactRecord();
		}
		return ioRec;
	}
	
	/**
	 * @return name
	 */
	public String getName() {
		return name;
	}		

	/**
	 * @return A name and other info for debugging purposes
	 */
	public String getNameWithDebugInfo() {
		StringBuffer sb = new StringBuffer();
		// An empty name is shown as "?" so it stays visible in debug output; a null name throws
		// NullPointerException.
		if(name.equals("")) {
			sb.append("?");
		}
		else {
			sb.append(name);
		}
		sb.append("(").append(assetKey.getAssetTypeId()).append(")");
		sb.append(" id=").append(impactId);
		sb.append(" it=").append(impactTypeId).append("    ");
		return sb.toString();
	}
	
	/**
	 * @return impactId
	 */
	public int getImpactId() {
		return impactId;
	}
	
	/**
	 * @return impactTypeId
	 */
	public Integer getImpactTypeId() {
		return impactTypeId;
	}	

	/**
	 * @return originImpactId
	 */
	public int getOriginImpactId() {
		return originImpactId;
	}

	/**
	 * @return The impactId of the nearest visible parent, or zero if no
	 * visible parent was found.
	 */
	public int getVisbleOriginImpactId() { 
	
		DmhImpactRecord vp = getVisibleParentRecord();
		// Zero stands for no visible parent, so callers cannot tell that case apart from a record
		// whose impactId is zero.
		return vp == null ? 0 : vp.getImpactId();
	}
	
	/**
	 * @return componentTypeId
	 */
	public int getComponentTypeId() {
		return assetKey.getAssetTypeId();
	}
	
	/**
	 * @return extraId1
	 */
	public int getExtraId1() {
		return extraId1;
	}
	
	/**
	 * @return extraId2
	 */
	public int getExtraId2() {
		return extraId2;
	}
	
	/**
	 * @return extraText1
	 */
	public String getExtraText1() {
		return extraText1;
	}
	
	/**
	 * @return assetkey.id1
	 */
	public int getId1() {
		return assetKey.getId1();
	}

	/**
	 * @return isInScope
	 */
	public boolean isInScope() {
		return isInScope;
	}

	/**
	 * @return assetKey.key
	 */
	public String getKey() {
		return assetKey.getKey();		
	}
	
	/**
	 * For impact records of asset type 15 or 14 this returns the key
	 * of the corresponding DB2 table, otherwise it returns an empty string.
	 * 
	 * @return string key or empty string
	 */
	public String getDB2TableKey() {
		String result = "";
		int cmpntTypeId = getComponentTypeId();
		if(cmpntTypeId == AssetTypeId.ID_SQL_TABLE_REFERENCE || cmpntTypeId == AssetTypeId.ID_SQL_COLUMN_REFERENCE) {
			// The table key is built from extraId1 as a type 39 asset key and formatted as type,
			// underscore, id; for example an id of 7 gives "39_7" if getId returns that id.
			AssetKey key = new AssetKey(AssetTypeId.ID_DB2_TABLE, extraId1);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		return result;		
	}
	
	/**
	 * For impact records of asset type 14 this returns the key of the
	 * corresponding DB2 column, otherwise it returns an empty string.
	 * 
	 * @return string key or empty string
	 */
	public String getDB2ColumnKey() {
		String result = "";
		if(getComponentTypeId() == AssetTypeId.ID_SQL_COLUMN_REFERENCE) {
			// The column key combines extraId1 and extraId2 under asset type 40 and is formatted
			// in the same "type_id" form as the table key.
			AssetKey key = new AssetKey(AssetTypeId.ID_DB2_COLUMN, extraId1, extraId2);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		return result;		
	}	
	
	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("impactId=").append(impactId);
		buffer.append(" originImpactId=").append(originImpactId);
		buffer.append(" impactType=").append(impactTypeId);
		buffer.append(" key=").append(getKey());
		buffer.append(" name=").append(name);
		return buffer.toString();
	}
}
