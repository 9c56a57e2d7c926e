package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactAssetKey;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.asset.DmhControlXfer;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class maintains the list of all impact assets.
 */
public class ProjectImpacts 
{
	private static final String copyright = 
 			"Licensed Material - Property of Example Vendor\n" +
 			"5724-V27\n" +
			"Copyright Example Vendor 2004, 2019\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	/**
	 * The number of impacts added.
	 */
	private int impactCount = 0;
	
	//				   AssetTypeId				  ListOfImpactsKey				List of Impacts
	private Map<Integer, Map<ImpactAssetKey, List<Impact>>> impacts;
	
	/******************************************************************************************************
	 *  Constructors
	 */
	public ProjectImpacts()
	{
		impacts = new TreeMap<Integer, Map<ImpactAssetKey, List<Impact>>>();
	}

	/**
	 * The caller is expected to call contains first. addImpact itself never rejects duplicates and
	 * always appends.
	 */
	public void addImpact(Impact impact)
	{
		int assetTypeId = impact.getAssetTypeId();
		
		Map<ImpactAssetKey, List<Impact>> keysMap = null;

		if (impacts.containsKey(assetTypeId))
		{
			keysMap = impacts.get(assetTypeId);
		}
		else
		{
			// Make the association between the asset type (e.g. DataElement) and the impacted asset (e.g. BH1 Value)
			keysMap = new TreeMap<ImpactAssetKey, List<Impact>>();
			impacts.put(assetTypeId, keysMap);
		}
		
		ImpactAssetKey key = new ImpactAssetKey(impact.getAssetKey());
		
		// This local list hides the impacts field; only the list for this asset key is appended
		// to.
		List<Impact> impacts = null;
		
		if (keysMap.containsKey(key))
		{
			impacts = keysMap.get(key);
		}
		else
		{
			// Make the association between the impacted asset (e.g. BH1 Value) and the list of impacts for that asset
			impacts = new ArrayList<Impact>();
			keysMap.put(key, impacts);
		}

		impacts.add(impact);
		impactCount++;
	}
	
	/**
	 * Returns the first impact in the list that the new impact info duplicates, or null.
	 * 
	 * @param assetTypeId
	 * @param impactInfo
	 * @param impacts
	 * @return the matching existing impact, or null if none matches
	 */
	private Impact checkForDuplicateImpact(Integer assetTypeId, ImpactInfo impactInfo, List<Impact> impacts)
	{
		Impact matchedImpact = null;

		boolean duplicateFound;
		
		for (Iterator<Impact> iter = impacts.iterator(); iter.hasNext(); )
		{
			Impact impact = iter.next();
			
			switch (assetTypeId)
			{
				case AssetTypeId.ID_DATA_ELEMENT: // Data Element
					duplicateFound = duplicatesDataElementImpact(impact, impactInfo);
					break;
					
				case AssetTypeId.ID_DATA_STORE: // Data Store
					duplicateFound = duplicatesDataStoreImpact(impact, impactInfo);
					break;
					
				case AssetTypeId.ID_DATA_SET: // Data Set
					duplicateFound = duplicatesDataSetImpact(impact, impactInfo);
					break;
					
				case AssetTypeId.ID_CONTROL_TRANSFER: // Control Transfer
					duplicateFound = duplicatesControlXferImpact(impact, impactInfo);
					break;

				case AssetTypeId.ID_SQL_COLUMN_REFERENCE: // Sql Column Reference
					duplicateFound = duplicatesSqlColumnReferenceImpact(impact, impactInfo);
					break;

				case AssetTypeId.ID_DB2_COLUMN: // DB2 Column
					duplicateFound = duplicatesDB2ColumnImpact(impact, impactInfo);
					break;

				default:
					duplicateFound = true;
			}
			
			if (duplicateFound)
			{
				matchedImpact = impact;
				break;
			}
		}
		
		return matchedImpact;
	}

	/**
	 * The result is null when the asset type or asset key has no entry yet, or when no existing
	 * impact matches by the type-specific rule.
	 */
	public Impact contains(ImpactInfo impactInfo)
	{
		int assetTypeId = impactInfo.getAssetTypeId();
		
		if (! impacts.containsKey(assetTypeId))
		{
			return null;
		}
		
		Map<ImpactAssetKey, List<Impact>> keysMap = impacts.get(assetTypeId);
		
		ImpactAssetKey key = new ImpactAssetKey(impactInfo.getAssetKey());
		
		if (! keysMap.containsKey(key))
		{
			return null;
		}
		
		List<Impact> impacts = keysMap.get(key);
		
		return checkForDuplicateImpact(assetTypeId, impactInfo, impacts);
	}
	
	/**
	 * Determines whether the new data element impact is already covered by the
	 * existing impact, based on impact type, parameter sequence, impacted range
	 * and trace direction.
	 * 
	 * @param existingImpact
	 * @param newImpactInfo
	 * @return true if the new impact duplicates the existing one
	 */
	private boolean duplicatesDataElementImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		int existingImpactedOffset = existingImpact.getImpactedOffset();
		int existingImpactedLength = existingImpact.getImpactedLength();
		int existingParameterSequence = existingImpact.getParameterSequence();
		Integer existingImpactTypeId = existingImpact.getImpactTypeId();
		
		int newImpactedOffset = newImpactInfo.getImpactedOffset();
		int newImpactedLength = newImpactInfo.getImpactedLength();
		int newParameterSequence = newImpactInfo.getParameterSequence();
		Integer newImpactTypeId = newImpactInfo.getImpactTypeId();
		
		boolean impactsSameDeclarationViaDifferentPaths = false;
		
		if (! existingImpactTypeId.equals(newImpactTypeId))
		{
			if (newImpactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT))
			{
				if (existingImpactTypeId.equals(ImpactTypeId.ORIGINAL_DATA_ELEMENT))
				{
					// a group item impact may duplicate the original data element impact
				}
				else
				{
					return false;
				}
			}
			else
			{
				if (newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
					newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT))
				{
					// An existing input-and-output impact covers a new input or output impact.
					impactsSameDeclarationViaDifferentPaths = existingImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT);
					
					if (!impactsSameDeclarationViaDifferentPaths)
					{
						return false;
					}
				}
			}
		}
		
		// Parameter sequence 0 on the existing impact matches any new sequence.
		if (existingParameterSequence != newParameterSequence && !impactsSameDeclarationViaDifferentPaths)
		{
			// A different parameter sequence is still a duplicate when the existing
			// impact is input-and-output or has no parameter sequence.
			if (!existingImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) &&
			     existingParameterSequence != 0)
			{
				return false;
			}
		}
		
		// The range test uses inclusive end offsets. For example, offset 4 and length 6 ends at 9.
		// An existing impact covering 4 to 9 contains a new one covering 5 to 8, so it counts as a
		// duplicate without comparing trace direction. Equal ranges fall through to the trace
		// direction check.
		if (existingImpactedOffset < newImpactedOffset)
		{
			int existingEndOffset = (existingImpactedOffset + existingImpactedLength - 1);
			int newEndOffset = (newImpactedOffset + newImpactedLength - 1);

			// When the existing offset is lower, equal lengths mean the new range is shifted past
			// the existing end, so it is not covered.
			if (existingImpactedLength < newImpactedLength)
			{
				// existing impact is shorter than the new impact
				return false;
			}
			else
			{
				if (existingImpactedLength == newImpactedLength)
				{
					// new range extends past the existing end
					return false;
				}
				else
				{
					if (existingEndOffset < newEndOffset)
					{
						// partial overlap
						return false;
					}
					else
					{
						if (existingEndOffset == newEndOffset)
						{
							// new impact ends where the existing impact ends
							return true;
						}
						else
						{
							// new impact lies wholly within the existing impact
							return true;
						}
					}
				}
			}
		}
		else
		{
			if (existingImpactedOffset == newImpactedOffset)
			{
				if (existingImpactedLength < newImpactedLength)
				{
					// existing impact is shorter than the new impact
					return false;
				}
				else
				{
					if (existingImpactedLength == newImpactedLength)
					{
						// same range: the trace direction decides below
					}
					else
					{
						// the existing one overlaps everything new
						return true;
					}
				}
			}
			else
			{
				// new offset is lower than the existing offset
				if (existingImpactedLength < newImpactedLength)
				{
					return false;
				}
				else
				{
					if (existingImpactedLength == newImpactedLength)
					{
						// new range starts before the existing start
						return false;
					}
					else
					{
						return false;
					}
				}
			}
		}
		
		TraceDirection existingTraceDirection = existingImpact.getTraceDirection();
		TraceDirection newTraceDirection = newImpactInfo.getTraceDirection();
		
		return checkTraceDirection(existingTraceDirection, newTraceDirection);
	}
	
	private boolean duplicatesDataSetImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		Integer impactTypeId = newImpactInfo.getImpactTypeId();
		
		if (! existingImpact.hasImpactType(impactTypeId))
		{
			return false;
		}
		
		if (existingImpact.getOffset() != newImpactInfo.getOffset())
		{
			return false;
		}
		
		if (existingImpact.getLength() != newImpactInfo.getLength())
		{
			return false;
		}
		
		if (existingImpact.getImpactedOffset() != newImpactInfo.getImpactedOffset())
		{
			return false;
		}
		
		if (existingImpact.getImpactedLength() != newImpactInfo.getImpactedLength())
		{
			return false;
		}
				
		return true;		
	}

	private boolean duplicatesDB2ColumnImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		Integer impactTypeId = newImpactInfo.getImpactTypeId();
		
		if (! existingImpact.hasImpactType(impactTypeId))
		{
			return false;
		}
		
		TraceDirection existingTraceDirection = existingImpact.getTraceDirection();
		TraceDirection newTraceDirection = newImpactInfo.getTraceDirection();
		
		return checkTraceDirection(existingTraceDirection, newTraceDirection);
	}
	
	/**
	 * IMS control transfers are never treated as duplicates. Other transfers match only with the
	 * same id1 and id2 and equal non-null names. Quotes and apostrophes are stripped only for the
	 * IMS test.
	 */
	private boolean duplicatesControlXferImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		Integer impactTypeId = newImpactInfo.getImpactTypeId();
		
		if (! existingImpact.hasImpactType(impactTypeId))
		{
			return false;
		}
		
		String name = newImpactInfo.getName();
		String nameNoApost = DmhString.strip(name, "'");
		String nameNoQuote = DmhString.strip(nameNoApost, "\"");
		
		if (! DmhControlXfer.isImsControlTransfer(nameNoQuote))
		{
			AssetKey existingKey = existingImpact.getAssetKey();
			AssetKey newKey = newImpactInfo.getAssetKey();
			
			if (existingKey.getId1() == newKey.getId1() &&
			    existingKey.getId2() == newKey.getId2())
			{
				String n1 = existingImpact.getName();
				String n2 = newImpactInfo.getName();
				
				if (n1 != null && n2 != null && n1.equals(n2))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			
			return false;
		}
				
		return false;
	}
	
	private boolean duplicatesSqlColumnReferenceImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		boolean isSqlCmnd = false;
		
		Integer existingImpactTypeId = existingImpact.getImpactTypeId();
		Integer newImpactTypeId = newImpactInfo.getImpactTypeId();
		
		if (! existingImpactTypeId.equals(newImpactTypeId))
		{
			if (newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
				newImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT))
			{
				// An existing input-and-output impact covers a new input or output impact.
				//
				isSqlCmnd = existingImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT);
				
				if (! isSqlCmnd)
				{
					return false;
				}
			}
		}

		TraceDirection existingTraceDirection = existingImpact.getTraceDirection();
		TraceDirection newTraceDirection = newImpactInfo.getTraceDirection();
		
		return checkTraceDirection(existingTraceDirection, newTraceDirection);
	}
	
	/**
	 * The new direction is covered when it matches, when the new one is NEITHER, or when the
	 * existing one is BOTH. For example, an existing BOTH covers a new FORWARD, but an existing
	 * FORWARD does not cover a new BOTH.
	 */
	private boolean checkTraceDirection(TraceDirection existingTraceDirection, TraceDirection newTraceDirection)
	{
		if (existingTraceDirection == newTraceDirection ||
			newTraceDirection == TraceDirection.NEITHER ||
			existingTraceDirection == TraceDirection.BOTH)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Unlike data sets, data stores also require a compatible trace direction on top of the exact
	 * offset, length and impacted range match.
	 */
	private boolean duplicatesDataStoreImpact(Impact existingImpact, ImpactInfo newImpactInfo)
	{
		Integer impactTypeId = newImpactInfo.getImpactTypeId();
		
		if (! existingImpact.hasImpactType(impactTypeId))
		{
			return false;
		}
		
		if (existingImpact.getOffset() != newImpactInfo.getOffset())
		{
			return false;
		}
		
		if (existingImpact.getLength() != newImpactInfo.getLength())
		{
			return false;
		}
		
		if (existingImpact.getImpactedOffset() != newImpactInfo.getImpactedOffset())
		{
			return false;
		}
		
		if (existingImpact.getImpactedLength() != newImpactInfo.getImpactedLength())
		{
			return false;
		}
			
		TraceDirection existingTraceDirection = existingImpact.getTraceDirection();
		TraceDirection newTraceDirection = newImpactInfo.getTraceDirection();
		
		return checkTraceDirection(existingTraceDirection, newTraceDirection);
	}
	
	//				   AssetTypeId				  ListOfImpactsKey				List of Impacts
	public Map<Integer, Map<ImpactAssetKey, List<Impact>>> getImpacts() 
	{
		return impacts;
	}

	public int getSize()
	{
		return impactCount;
	}
	
}	// end of class ProjectImpacts
