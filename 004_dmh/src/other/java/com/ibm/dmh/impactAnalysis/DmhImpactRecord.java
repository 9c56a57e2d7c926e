package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The DmhImpactRecord class represents an impact within the DMH impact analysis.
 * An impact has a type and originating asset. An originating asset can have one 
 * or more impacts, which are impact records under the originating record. All
 * impact records can have impacted impact records under them and so on. A
 * hierarchal tree of origination assets and their impacts is built.
 *
 */
public class DmhImpactRecord {

    private static final String copyright =
        "Licensed Material - Property of Sample Vendor\n" +
        "5724-V27\n" +
        "Copyright Sample Vendor Inc. 2000, 2014\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.";
    
	// All the original impacts.
	private Map<Integer,DmhImpactRecord> allImpacts;
	
    // This record's key. This is the type Id and (primary) key of the DMH
    // asset that is the subject of the impact.
	private AssetKey assetKey;
	
    // This records children. Other records that have been impacted by this
	// one.
	private List<DmhImpactRecord> children;
	
	// Only the visible children. This means the visible impact records
	// below this record, looking through hidden children.
	private List<DmhImpactRecord> visibleChildren;
	
	// This records parent impact record. This is the record that this one
	// is a child of.
	private DmhImpactRecord parent;
	
    // Debugging level. When above zero, getName adds debugging details.
	private int debugging;
	
	// Name of the asset if its name is used for display.
	private String name;
	
    // Extra ID value, used for the DB2 table and column keys.
	private int extraId1;
	
    // Extra ID value, used for the DB2 column key.
	private int extraId2;
	
    // Extra text value for the asset.
	private String extraText1;
	
    // This record's ID. This is the ImpactId column value.
	private int impactId;
	
    // The ImpactId column value of the record that is the parent of this one.
	private int originImpactId;
	
	// This records type, which informs the user of the direction they need to
	// trace to find this impact relative to their originating impact.
	private Integer impactTypeId;
	
	// Flag indicating if this impact is in scope.
	private boolean isInScope;
	
	// Statement ID of this impact.
	private String statementId;
	
	// Flag indicating if this record is hidden or not.
	private boolean isHidden;

	// Flag to include or exclude this record.
	private boolean include;
	
	// Constructor for all Impact Records
	public DmhImpactRecord(Map<Integer,DmhImpactRecord> allImpacts, int impactId,
			Integer impactTypeId, int originImpactId, AssetKey assetKey, String name, 
			int extraId1, int extraId2, String extraText1, boolean isInScope, 
			String statementId, int debugging ) {
		this.allImpacts = allImpacts;
		this.assetKey = assetKey;
		this.debugging = debugging;
		this.extraId1 = extraId1;
		this.extraId2 = extraId2;
		this.extraText1 = extraText1;
		this.impactId = impactId;
		this.impactTypeId = impactTypeId;
		this.isInScope = isInScope;
		this.name = name;
		this.originImpactId = originImpactId;
		this.statementId = statementId;
		// Children start empty and are filled only by later records whose constructor finds this
		// one as their parent.
		this.children = new ArrayList<DmhImpactRecord>();
		this.include = false;
		this.isHidden = false;
		// Null marks the visible children as not yet gathered; getVisibleChildren computes them
		// once on first use, so hiding or unhiding records after that call does not change the
		// cached list.
		this.visibleChildren = null;
		
		// The parent is looked up in allImpacts by originImpactId, so a record only attaches to
		// its parent if the parent was put in the map before this one was built; otherwise parent
		// stays null here and is retried lazily by getParentRecord, but the record is then never
		// added to that parent's children list.
		this.parent = getParentRecord();
		if (this.parent != null)
		{
			List<DmhImpactRecord> children = parent.getChildren();
			children.add(this);
		}
	}
	
	//---------------------------------------------------------------
	
	public AssetKey getAssetKey() {
		return assetKey;
	}

	public List<DmhImpactRecord> getChildren() {
		return children;
	}
	
	public String getStatementId() {
		return statementId;
	}
	
	public void setHidden(boolean iSetting)
	{
		isHidden = iSetting;
	}
	
	public boolean isHidden()
	{
		return isHidden;
	}

	public List<DmhImpactRecord> getVisibleChildren()
	{
		if (visibleChildren == null)
			gatherVisibleDescendants();
		return visibleChildren;
	}
	
	/**
	 * This gathers all the visible descendants in the impact tree beneath
	 * this impact record.  A visible child is added to this impact record's
	 * visible children. For a hidden child, its own visible descendants are
	 * gathered and added instead.
	 */
	private void gatherVisibleDescendants()
	{
		// Only do this once.
		if (visibleChildren != null)
			return;
		
		visibleChildren = new ArrayList<DmhImpactRecord>();
		
		for (DmhImpactRecord ir:children)
		{
			if (!ir.isHidden())
				visibleChildren.add(ir);
			else
			{
				// A hidden child is looked through: its own visible descendants are gathered first
				// and take its place, recursing through any chain of hidden records. For example,
				// visible A with hidden child B whose children are visible C and D gives A the
				// visible children C and D.
				ir.gatherVisibleDescendants();
				visibleChildren.addAll(ir.visibleChildren);
			}
		}
	}
	
	/**
	 * @return The first visible parent found.  If it's hidden, move to the next
	 *         parent up the tree.
	 */
	public DmhImpactRecord getVisibleParentRecord()
	{
		DmhImpactRecord visParent = getParentRecord();
		// Walks up past every hidden ancestor; null means no visible ancestor exists, which
		// getVisbleOriginImpactId reports as 0.
		while (visParent != null && visParent.isHidden())
			visParent = visParent.getParentRecord();
		
		return visParent;
	}
	
	/**
	 * @return The child for the specified impact type.
	 */
	public DmhImpactRecord getChildWithImpactType(Integer impactTypeId)
	{
		for (DmhImpactRecord ir:children)
		{
			// Returns only the first matching child in list order; getChildrenWithImpactTypeId
			// returns all of them.
			if (ir.getImpactTypeId().equals(impactTypeId))
				return ir;
		}
		return null;
	}
	
	/**
	 * Return all child records with the specified impact type id.
	 */
	public List<DmhImpactRecord> getChildrenWithImpactTypeId(Integer impactType) {
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		for (DmhImpactRecord ir:children)
		{
			if (ir.getImpactTypeId().equals(impactType))
			{
				list.add(ir);
			}
		}
		return list;
	}
	
	/**
	 * Returns a list of all the descendant (children's children's children etc)
	 * impact records that have the input component type.
	 * 
	 * @param cmpntTypeId The component type ID to use to compare asset records
	 *                    with.
	 * @param isDirectOnly Flag indicating if only the children should be
	 *                     checked. If only children are checked then it
	 *                     isn't a recursive search.
	 */
	public List<DmhImpactRecord> getDescendantsWithComponentTypeId(int cmpntTypeId,
			boolean isDirectOnly)
	{
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		
		addDescendantsWithComponentTypeId(list, cmpntTypeId, isDirectOnly);
		
		return list;
	}
	
	/**
	 * Returns a list of all the ancestors (parent's parent's parent etc)
	 * impact records that have the input component type.
	 * 
	 * @param cmpntTypeId The component type ID to use to compare asset records
	 *                    with.
	 * @param isDirectOnly Flag indicating if only the parent should be
	 *                     checked. If only the first parent is checked then 
	 *                     it isn't a recursive search.
	 */
	public List<DmhImpactRecord> getAncestorsWithComponentTypeId(int cmpntTypeId,
			boolean isDirectOnly)
	{
		List<DmhImpactRecord> list = new ArrayList<DmhImpactRecord>();
		
		addAncestorsWithComponentTypeId(list, cmpntTypeId, 
				isDirectOnly);
		
		return list;
	}
	
	/**
	 * This should be called by the getAncestorsWithComponentTypeId.
	 * This goes through each of this record's parents to check
	 * if their component type is what was passed in.
	 * It is recursive since the parent is also asked to compare if any of the 
	 * parent's parents equal the component type.
	 * 
	 * @param list  A List of DmhImpactRecords that have the specified component type.
	 * @param cmpntTypeId  The ID of the type of DMH program component.
	 * @param isDirectOnly Flag indicating if only the parent should be
	 *                     checked. If only the first parent is checked then 
	 *                     it isn't a recursive search.
	 */
	public void addAncestorsWithComponentTypeId(List<DmhImpactRecord> list,
			int cmpntTypeId, boolean isDirectOnly) {
		if (parent != null && parent.getComponentTypeId() == cmpntTypeId) {
		    list.add(parent);
		}
		
		// The same isDirectOnly flag is passed up, so false walks the whole ancestor chain and
		// matches are added nearest parent first.
		if (!isDirectOnly && parent != null) {
		    // Check the parent's parent.
		    parent.addAncestorsWithComponentTypeId(list, cmpntTypeId,
		            isDirectOnly);
		}
	}
	
	/**
	 * This should be called by the getDescendantsWithComponentTypeId.
	 * This goes through each of this record's children to check
	 * if their component type is what was passed in.
	 * It is recursive since the children are also asked to compare if any of the 
	 * children's children equal the component type.
	 * 
	 * @param list  A List of DmhImpactRecords that have the specified component type.
	 * @param cmpntTypeId  The ID of the type of DMH program component.
	 * @param isDirectOnly Flag indicating if only the children should be
	 *                     checked. If only children are checked then it
	 *                     isn't a recursive search.
	 */
	public void addDescendantsWithComponentTypeId(List<DmhImpactRecord> list,
			int cmpntTypeId, boolean isDirectOnly)
	{
		// Add this record's children records.
		for (DmhImpactRecord ir2:children)
		{
			if (ir2.getComponentTypeId() == cmpntTypeId)
				list.add(ir2);
		}
		
		// Now add each child's descendant records.
		if (!isDirectOnly)
		{
			for (DmhImpactRecord ir2:children)
			{
				ir2.addDescendantsWithComponentTypeId(list, cmpntTypeId,
						isDirectOnly);
			}
		}
	}
	
	/**
	 * Check if any of this impact record's descendants are included.
	 * 
     * @param isDirectOnly Flag indicating if only children should be
     *                     checked, or if all descendants should be.
	 */
	public boolean hasIncludedDescendants(boolean isDirectOnly) {
        boolean result = false;
        for (DmhImpactRecord ir : children) {
            if (ir.isIncluded()) {
                result = true;
                break;
            }
        }
        
        // Direct children are checked first so a match at the first level stops before any deeper
        // recursion.
        if (!result && !isDirectOnly) {
            // Check this record's descendants.
            for (DmhImpactRecord ir : children) {
                result = ir.hasIncludedDescendants(isDirectOnly);
                if (result) {
                    break;
                }
            }
        }
        
        return result;
	}
	
    /**
     * Check if this impact record or any of its ancestors are included.
     * 
     * @param isDirectOnly Flag indicating if only this record should be
     *                     checked, or if all ancestors should be.
     */
	public boolean hasIncludedAncestors(boolean isDirectOnly) {
        boolean result = false;
        
        // Unlike hasIncludedDescendants, this record itself counts, so isDirectOnly true checks
        // only this record.
        result = this.isIncluded();
        if (!result && this.parent != null && !isDirectOnly) {
            // Check this record's ancestors.
            result = this.parent.hasIncludedAncestors(isDirectOnly);
        }
        
        return result;
	}

	// Sets the include flag for this record.
	public void setInclude(boolean flag)
	{
		this.include = flag;
	}
	
	// Returns the state of the include flag.
	public boolean isIncluded()
	{
		return this.include;
	}
	
	/**
	 * The purpose of this method is to find out whether a specific impact 
	 * is only used by GROUP_ITEM_CONTAINING_DATA_ELEMENT or 
	 * PROGRAM_CONTAINING_DATA_ELEMENT impacts.
	 * */
	public boolean isUsedOnlyByGroupRecords() {
		
		// Only valid for GROUP_ITEM_CONTAINING_DATA_ELEMENT records; any other type throws instead
		// of returning false.
		if (!impactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT)) {
			throw new RuntimeException("Impact record not a GROUP_ITEM_CONTAINING_DATA_ELEMENT.  " +
										"rec=" + this.toString());
		}
		
		// record structures only used by GROUP_ITEM_CONTAINING_DATA_ELEMENT or 
		// PROGRAM_CONTAINING_DATA_ELEMENT
		
		// default to true
		boolean result = true;
		// Scans every record in allImpacts for those whose origin is this record rather than using
		// the children list, so records that were not linked as children are still counted. With
		// no such records the result stays true.
		List<Integer> impactKeys = new LinkedList<Integer>(allImpacts.keySet());
		
		for (Integer impactKey: impactKeys) {
			DmhImpactRecord otherIR = allImpacts.get(impactKey);
			if (otherIR.getOriginImpactId() == impactId) {
				if (otherIR.getImpactTypeId().equals(
						ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT)) {
					continue; 
				}
				else if (otherIR.getImpactTypeId().equals(
						ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT)) {
					continue;
				}
				else {
					// used outside GROUP_ITEM_CONTAINING_DATA_ELEMENT so return false
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	public void setName(String iSetting)
	{
		name = iSetting;
	}
	
	public DmhImpactRecord getParentRecord()
	{
		if (parent == null)
		{
			// Looked up only while parent is null, so a missing parent is searched again on every
			// call until one appears in the map.
			Integer parentImpactId = new Integer(originImpactId);
			parent = allImpacts.get(parentImpactId);
		}
		return parent;
	}
	
	/**
	 * Get the record IO record if associated with this one.
	 */
	public DmhImpactRecord getIORecord()
	{
		int assetTypeId = getComponentTypeId();
		// Only asset types 4 and 3 can have an IO record; all others return null immediately.
		if (assetTypeId != 4 && 
				assetTypeId != 3)
			return null;
		
		// Move up the originating records hierarchy until
		// an IO record is found.
		DmhImpactRecord ioRec = null;
		DmhImpactRecord parentRec = getParentRecord();
		while (parentRec != null)
		{
			int parentAssetTypeId = parentRec.getComponentTypeId();
			// An ancestor of asset type 24 is accepted as the IO record whatever its impact type,
			// while type 2 ancestors qualify only with one of the three IO_RECORD impact types.
			if (parentAssetTypeId == 24)
			{
				ioRec = parentRec;
				break;
			}
			else if (parentAssetTypeId == 2)
			{
				// Only return it if it's an IO record impact.
				Integer parentImpactTypeId = parentRec.getImpactTypeId();
				if (parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
					parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) ||
					parentImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT))
				{
					ioRec = parentRec;
					break;
				}
			}
			
			parentRec = parentRec.getParentRecord();
		}			
		
		return ioRec;
	}
	
	public String getName()
	{
		String tempName;
		if (debugging > 0)
		{
			// An empty name shows as "?" so the debugging suffix still has something in front of
			// it.
			if (name.equals(""))
				tempName = "?";
			else
				tempName = name;
			
			tempName = tempName + "(" + assetKey.getAssetTypeId() + ") id=" + impactId +
				" it=" + impactTypeId + "    ";
		} else
			tempName = name;
		return tempName;
	}

	/**
	 * @return Returns the impactId.
	 */
	public int getImpactId() {
		return impactId;
	}

	/**
	 * @return Returns the impactType.
	 */
	public Integer getImpactTypeId() {
		return impactTypeId;
	}

	/**
	 * @return Returns the originImpactId.
	 */
	public int getOriginImpactId() {
		return originImpactId;
	}

	/**
	 * @return Returns the visible originating record id.
	 */
	public int getVisbleOriginImpactId() {
		DmhImpactRecord vp = getVisibleParentRecord();
		int id = vp == null ? 0 : vp.getImpactId();
		return id;
	}
	/**
	 * @return Returns the componentTypeId.
	 */
	public int getComponentTypeId() {
		return assetKey.getAssetTypeId();
	}

	/**
	 * @return Returns the extraId1.
	 */
	public int getExtraId1() {
		return extraId1;
	}

	/**
	 * @return Returns the extraId2.
	 */
	public int getExtraId2() {
		return extraId2;
	}
	
	/**
	 * @return Returns the extraText1.
	 */
	public String getExtraText1() {
		return extraText1;
	}
	
	/**
	 * @return Returns the id1.
	 */
	public int getId1() {
		return assetKey.getId1();
	}

	public boolean isInScope() {
		return isInScope;
	}
	
	public String getKey()
	{
		// Key format is assetTypeId + "_" + id, the same format used for the DB2 table and column
		// keys below.
		return assetKey.getAssetTypeId() + "_" + assetKey.getId();
	}
	
	public String getDB2TableKey()
	{
		// An empty string is returned for asset types that have no DB2 table, so callers can tell
		// the key is absent.
		String result = "";
		int cmpntTypeId = getComponentTypeId();
		if (cmpntTypeId == 15 ||
		        cmpntTypeId == 14)
		{
			// Key of the DB2 table asset (type 39).
			AssetKey key = new AssetKey(39, extraId1);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		return result;
	}

	public String getDB2ColumnKey()
	{
		String result = "";
		// Only type 14 has a column key, built from extraId1 and extraId2.
		if (getComponentTypeId() == 14)
		{
			// Key of the DB2 column asset (type 40).
			AssetKey key = new AssetKey(40, extraId1, extraId2);
			result = key.getAssetTypeId() + "_" + key.getId();
		}
		return result;
	}
	
	/** 
	 * A simple toString method for debugging purposes.
	 */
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
