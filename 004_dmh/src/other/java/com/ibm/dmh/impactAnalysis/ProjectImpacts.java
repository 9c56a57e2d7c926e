package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * This class contains the impacts found for a whole project. The top level key is the asset type ID and the second
 * level key is the asset ID; each holds the list of impacts for that asset.
 */
public class ProjectImpacts {

    private static final String copyright = "Licensed Material - Property of Sample Vendor\n" + "5724-V27\n"
            + "Copyright Sample Vendor Inc. 2004, 2016\n" + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

    private Map<Integer, Map<String, List<Impact>>> impacts;
    /**
     * Set to 0 in the constructor and incremented by addImpact for each impact it adds.
     */
    private int impactCount;

    public ProjectImpacts() {
        super();
        this.impactCount = 0;
        // TreeMaps keep asset types and asset IDs in sorted order when the maps are iterated.
        this.impacts = new TreeMap<Integer, Map<String, List<Impact>>>();
    }

    /**
     * This method adds a new impact to the tree of impacts for this project. It is only added if it is not already in the
     * list.
     * 
     * @param impact
     *            The Impact object to add.
     */
    public void addImpact(Impact impact) {
        Integer assetTypeId = new Integer(impact.getAssetTypeId());

        Map<String, List<Impact>> keysMap;
        if (this.impacts.containsKey(assetTypeId)) {
            keysMap = this.impacts.get(assetTypeId);
        } else {
            keysMap = new TreeMap<String, List<Impact>>();
            this.impacts.put(assetTypeId, keysMap);
        }

        String key = impact.getAssetId();
        List<Impact> impacts;
        if (keysMap.containsKey(key)) {
            impacts = keysMap.get(key);
        } else {
            impacts = new ArrayList<Impact>();
            keysMap.put(key, impacts);
        }

        // Uses the list's contains, so the duplicate test is Impact's equals; the looser duplicate
        // rules live in contains(ImpactInfo).
        if (!impacts.contains(impact)) {
            impacts.add(impact);
            this.impactCount++;
        }
    }

    /**
     * Returns an existing impact if the input ImpactInfo object contains data indicating
     * that it doesn't need to be added again.
     * 
     * @param impactInfo The new impact to look for.
     * @return An Impact object that is similar to the input ImpactInfo
     *         object and doesn't need to be added again, or null.
     */
    public Impact contains(ImpactInfo impactInfo) {
        Integer assetTypeId = new Integer(impactInfo.getAssetTypeId());

        if (!this.impacts.containsKey(assetTypeId)) {
            return null;
        }

        boolean isDuplicate;
        Map<String, List<Impact>> keysMap = this.impacts.get(assetTypeId);

        // Mapping records are all handled differently. Any existing 
        // mapping record will do.
        Impact matchedImpact = null;
        // Mapping records (type 10) match on id1, id2 and id4 of the asset key rather than on the
        // full asset ID, so the first stored impact for any matching key is returned.
        if (assetTypeId == 10) {
            Set<String> keys = keysMap.keySet();
            for (String key : keys) {
                AssetKey impactAssetKey = new AssetKey(10, key);
                AssetKey impactInfoAssetKey = impactInfo.getAssetKey();
                if (impactAssetKey.getId1() == impactInfoAssetKey.getId1() && impactAssetKey.getId2() == impactInfoAssetKey.getId2()
                        && impactAssetKey.getId4().equals(impactInfoAssetKey.getId4())) {
                    matchedImpact = this.impacts.get(assetTypeId).get(key).get(0);
                    break;
                }
            }
        }
        // All other impact types are checked for specific criteria.
        else {
            String key = impactInfo.getAssetId();

            if (!keysMap.containsKey(key)) {
                return null;
            }

            List<Impact> impacts = keysMap.get(key);
            for (Impact impact : impacts) {
                // Assume it's the same until proven different
                isDuplicate = true;
                switch (assetTypeId) {
                // DMH data elements
                case 2:
                    isDuplicate = duplicatesDataElementImpact(impact, impactInfo);
                    break;
                // DB2 columns
                case 40:
                    isDuplicate = duplicatesDB2ColumnImpact(impact, impactInfo);
                    break;
                // Datasets
                case 4:
                    isDuplicate = duplicatesDataSetImpact(impact, impactInfo);
                    break;
                // Data Stores
                case 3:
                    isDuplicate = duplicatesDataStoreImpact(impact, impactInfo);
                    break;
                default: 
                        break;
                }
    
                if (isDuplicate)
                {
                    matchedImpact = impact;
                    break;
                }
            }
        }

        return matchedImpact;
    }

    /**
     * Returns true if the new impact of a data element should be considered a duplicate of the existing input impact record.
     * 
     * @param iExistingImpact An Impact object containing an existing data element impact and it's data.
     * @param iNewImpact An ImpactInfo object describing a new data element impact.
     * @return True if the new impact is the same as an existing impact and shouldn't be added.
     */
    private boolean duplicatesDataElementImpact(Impact iExistingImpact, ImpactInfo iNewImpact) {
        TraceDirection existingTraceDirection = iExistingImpact.getTraceDirection();
        int existingImpactedOffset = iExistingImpact.getImpactedOffset();
        int existingImpactedLength = iExistingImpact.getImpactedLength();
        int existingParameterSequence = iExistingImpact.getParameterSequence();
        Integer existingImpactTypeId = iExistingImpact.getImpactTypeId();

        TraceDirection newTraceDirection = iNewImpact.getTraceDirection();
        int newImpactedOffset = iNewImpact.getImpactedOffset();
        int newImpactedLength = iNewImpact.getImpactedLength();
        int newParameterSequence = iNewImpact.getParameterSequence();
        Integer newImpactTypeId = iNewImpact.getImpactTypeId();

        // If the types don't match, only certain combinations can be the possible duplicates.
        if (!existingImpactTypeId.equals(newImpactTypeId)) {
            if (newImpactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT)) {
                // Only an original data element can have a new parent record record
                // structure.
                if (!existingImpactTypeId.equals(ImpactTypeId.ORIGINAL_DATA_ELEMENT)) {
                    return false;
                }
            }
            // An input or output IO record only duplicates an existing
            // input and output IO record.
            else if (newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) || newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT)) {
                if (!existingImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT)) {
                    return false;
                }
            } 
        }

        // If the trace directions are different, only certain ones are duplicates.
        if (existingTraceDirection != newTraceDirection) {
            // A new NEITHER direction is covered by any existing one, and an existing BOTH covers
            // either single direction; two different single directions are not duplicates.
            if (newTraceDirection == TraceDirection.NEITHER) {
                // The existing trace direction already includes the new type's behavior.
                return true;
            } else if (existingTraceDirection != TraceDirection.BOTH) {
                // The already existing impact's trace direction is a single
                // direction while the new trace direction is something different.
                return false;
            }
        }

        // If the parameter sequence numbers are different and the impact types aren't special ones.
        if ((existingParameterSequence != newParameterSequence) && 
                (!existingImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT)) && existingParameterSequence != 0) {
            return false;
        }
        

        // Compare the impacted ranges of the two impacts.
        if (existingImpactedOffset < newImpactedOffset) {
            int existingEndOffset = existingImpactedOffset + existingImpactedLength - 1;
            int newEndOffset = newImpactedOffset + newImpactedLength - 1;
            if (existingImpactedLength < newImpactedLength) {
                return false;
            } else if (existingImpactedLength == newImpactedLength) {
                return false;
            } else {
                if (existingEndOffset < newEndOffset) {
                    return false;
                } else if (existingEndOffset == newEndOffset) {
                    return true;
                } else // existingEndOffset > newEndOffset
                {
                    return true;
                }
            }
        } else if (existingImpactedOffset == newImpactedOffset) {
            if (existingImpactedLength < newImpactedLength) {
                return false;
            } else if (existingImpactedLength == newImpactedLength) {
                return true;
            } else {
                return true;
            }
        } else // existingOffset > newOffset
        {
            // With the new range starting earlier, it is never covered by the existing range, so
            // every length returns false.
            if (existingImpactedLength < newImpactedLength) {
                return false;
            } else if (existingImpactedLength == newImpactedLength) {
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Compares the input impact for a data store with the impact info object. Only
     * certain attributes in each impact type are relevant for determining if they're duplicates.
     * 
     * @param iImpact An Impact object holding information for an existing data
     *                store impact.
     * @param iImpactInfo An ImpactInfo object describing a new data store being impacted
     *                    by some asset.
     * @return True if the new impact is the same as an existing impact and shouldn't be added.
     */
    private boolean duplicatesDataStoreImpact(Impact iImpact, ImpactInfo iImpactInfo) {
        // The impact type must be the same.
        Integer impactTypeId = iImpactInfo.getImpactTypeId();
        if (!iImpact.hasImpactType(impactTypeId)) {
            return false;
        }

        // The offset must be the same.
        if (iImpact.getOffset() != iImpactInfo.getOffset()) {
            return false;
        }

        // The length must be the same.
        if (iImpact.getLength() != iImpactInfo.getLength()) {
            return false;
        }

        // The impacted offset must be the same.
        if (iImpact.getImpactedOffset() != iImpactInfo.getImpactedOffset()) {
            return false;
        }

        // The impacted length must be the same.
        if (iImpact.getImpactedLength() != iImpactInfo.getImpactedLength()) {
            return false;
        }

        // The traceDirection must be either the same or a subset of the other's.
        return checkTraceDirection(iImpact, iImpactInfo);
    }

    /**
     * Returns true if the trace directions match, the new trace direction is NEITHER, or the existing trace direction
     * is BOTH.
     * 
     * @param iImpact An Impact object containing an existing impact and it's
     *                data.
     * @param iImpactInfo An ImpactInfo object describing a new impact.
     * @return True if the trace directions match or include each other's direction types.
     */
    private boolean checkTraceDirection(Impact iImpact, ImpactInfo iImpactInfo) {
        TraceDirection existingTraceDirection = iImpact.getTraceDirection();
        TraceDirection newTraceDirection = iImpactInfo.getTraceDirection();
        if (existingTraceDirection != newTraceDirection) {
            if (newTraceDirection == TraceDirection.NEITHER) {
                return true;
            } else if (existingTraceDirection != TraceDirection.BOTH) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if the new impact of a DB2 column should be considered a duplicate of the
     * existing input impact record.
     * 
     * @param iImpact An Impact object containing an existing DB2 column impact and it's
     *                data.
     * @param iImpactInfo An ImpactInfo object describing a new DB2 column impact.
     * @return True if the new impact is the same as an existing impact and shouldn't be added.
     */
    private boolean duplicatesDB2ColumnImpact(Impact iImpact, ImpactInfo iImpactInfo) {
        // The impact type must be the same.
        Integer impactTypeId = iImpactInfo.getImpactTypeId();
        if (!iImpact.hasImpactType(impactTypeId)) {
            return false;
        }

        return checkTraceDirection(iImpact, iImpactInfo);
    }

    /**
     * Returns true if the new impact of a data set should be considered a duplicate of the existing input impact record.
     * 
     * @param iImpact An Impact object containing an existing data set impact and it's
     *                data.
     * @param iImpactInfo An ImpactInfo object describing a new data set impact.
     * @return True if the new impact is the same as an existing impact and shouldn't be added.
     */
    private boolean duplicatesDataSetImpact(Impact iImpact, ImpactInfo iImpactInfo) {
        // The impact type must be the same.
        Integer impactTypeId = iImpactInfo.getImpactTypeId();
        if (!iImpact.hasImpactType(impactTypeId)) {
            return false;
        }

        // The offset must be the same.
        if (iImpact.getOffset() != iImpactInfo.getOffset()) {
            return false;
        }

        // The length must be the same.
        if (iImpact.getLength() != iImpactInfo.getLength()) {
            return false;
        }

        // The impacted offset must be the same.
        if (iImpact.getImpactedOffset() != iImpactInfo.getImpactedOffset()) {
            return false;
        }

        // The impacted length must be the same.
        if (iImpact.getImpactedLength() != iImpactInfo.getImpactedLength()) {
            return false;
        }

        // Unlike the data store check, trace direction is not compared for data sets.
        return true;
    }

    public Map<Integer, Map<String, List<Impact>>> getImpacts() {
        return this.impacts;
    }

    public int getSize() {
        return this.impactCount;
    }
}
