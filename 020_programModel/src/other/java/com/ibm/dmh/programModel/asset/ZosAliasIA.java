package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*******************************************************************************************/
/**
 * Abstract class in the DMH Impact Asset class hierarchy.  
 * Defines common methods & attributes for use in conducting impact analysis for different 
 * analysis model artifact types.   
 *
 */
public abstract class ZosAliasIA extends DmhImpactAsset {
	private static final String copyright = 
		"Licensed Material - Property of Example Corp\n"+
		"5724-V27\n"+
		"Copyright Example Corp. 2004, 2012\n"+
		"The source code for this program is not published or otherwise\n"+
		"divested of its trade secrets, irrespective of what has been\n"+
		"deposited with the U.S. Copyright Office.";

	private Map<AssetKey, List<DmhSourceStatement>> _dosIModify = null;
	private Map<AssetKey, List<DmhSourceStatement>> _dosIReference = null;
	private Map<AssetKey, List<DmhSourceStatement>> _dosThatModifyMe = null;

	private Map<DmhSourceStatement, List<AssetKey>> _stmtsThatModifyMe = null;
	private Map<DmhSourceStatement, List<AssetKey>> _stmtsWhereIReference = null;
	private Map<DmhSourceStatement, List<AssetKey>> _stmtsWhereIModify = null;

	/**************************************************************************************/
	/**
	 * Constructor
	 * @param assetKey - DmhAssetKey
	 */
	protected ZosAliasIA(AssetKey assetKey) {
		super(assetKey);
	}
/*******************************************************************************************/
	/**
	 * Figure out what to do when we need to add a series of AssetImapctInfo objects.   
	 * @param target -- existing list containing AssetImapctInfo objects
	 * @param source -- list to be added to the existing list of AssetImapctInfo objects 
	 */
	protected void addAll(List<ImpactInfo> target, List<ImpactInfo> source) {
		// An empty source is ignored; a null source would throw here.
		if (source.size() == 0) {
			return;
		}
		target.addAll(source);
	}
	/**************************************************************************************/
	/**
	 * Not supported at this level.  
	 * @return null
	 */
	@Override
	public List<ImpactInfo> gatherImpactInfo(
			RunMode runMode, DmhProgramModel programModel, Impact iParentImpact) {
		// This level returns null rather than an empty list, so callers must check for null.
		return null;  
	}
	/**************************************************************************************/
	/**
	 * Root code to be overridden by methods in subclasses.
	 * @param programModel
	 * @return
	 */
	public String getDataTypeCode(DmhProgramModel programModel) {
		return "UNKN";  
	}
	/**************************************************************************************/
	/**
	 * Root code to be overridden by methods in subclasses.
	 * @param programModel
	 * @return
	 */
	public int getPhysicalLength(DmhProgramModel programModel) {
		return 0;
	}
	/**************************************************************************************/
	/**
	 * Root code to be overridden by methods in subclasses.
	 * @param programModel
	 * @return
	 */
	public int getPhysicalOffset(DmhProgramModel programModel) {
		return 0;  
	}
	/**************************************************************************************/
	/**
	 * execute the backward trace
	 * @param programModel - DmhProgramModel
	 * @return - list of ImpactInfo
	 */
	private List<ImpactInfo> executeBackwardTrace(DmhProgramModel programModel, Impact iParentImpact) {
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		List<AssetKey> modifyingDOs = getModifyingAliases(programModel, false);
		for (AssetKey dataObject : modifyingDOs) {
			List<DmhSourceStatement> whereIModify = getStmtsThatModifyMeWith(programModel, dataObject, false);
			if (whereIModify == null) {
				continue;
			}
			for (DmhSourceStatement stmt : whereIModify) {
				List<ImpactInfo> tempImpactInfos = 
						getUsageRelatedAliasImpacts(programModel, 
								iParentImpact, dataObject, stmt, ImpactTypeId.MODIFIES_DATA_ELEMENT);

				addAll(impactInfos, tempImpactInfos);
			}
		}			
		return impactInfos;
	}
	/**************************************************************************************/
	/**
	 * This is where we gather up the things used with this asset.  
	 * Our getUsedWithAliases method does that for us.  
	 * @param programModel - DmhProgramModel
	 * @return List<DmhImpactInfo> containing zero or more impacts
	 */
	private List<ImpactInfo> executeBothWaysTrace(DmhProgramModel programModel, Impact iParentImpact) {
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		List<AssetKey> usedWithDOs = getUsedWithAliases(programModel, false);
		for (AssetKey dataObject : usedWithDOs) {
			List<DmhSourceStatement> whereImRefdWithStmts = 
			                            getStmtsWhereImRefdWith(programModel, dataObject, false);
			if (whereImRefdWithStmts == null) {
				continue;
			}
			for (DmhSourceStatement refdWithStmt : whereImRefdWithStmts) {
				// These statement types are skipped from references because the data-element path
				// reclassifies them as calculation uses.
				int statementTypeCd = refdWithStmt.getStmtTypeId();
				switch(statementTypeCd) {
				case 4001:
				case 4610:
				case 4005:
				case 4007:
				case 4012:
				case 4021:
				case 4612:
					continue;   //leave these out of the "usedWith" list of impacts
				default:
					//fall through to generate this impact
				}
				List<ImpactInfo> tempImpactInfos = 
						getUsageRelatedAliasImpacts(programModel, 
								iParentImpact, dataObject, refdWithStmt, ImpactTypeId.REF_ASSET);
				addAll(impactInfos, tempImpactInfos);
			}
		}			
		return impactInfos;		
	}
	/**************************************************************************************/
	/**
	 * execute the forward trace (modifyingTrace)
	 * @param programModel - DmhProgramModel
	 * @return - list of ImpactInfo
	 */
	private List<ImpactInfo> executeForwardTrace(DmhProgramModel programModel, Impact parentImpact) {
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		List<AssetKey> assetKeys = getModifiedAliases(programModel, false);
		for (AssetKey assetKey : assetKeys) {
			List<DmhSourceStatement> stmtsWhereIModify = 
				getStmtsWhereIModify(programModel, assetKey, false);
			if (stmtsWhereIModify == null) {
				continue;
			}
			for (DmhSourceStatement stmt : stmtsWhereIModify) {
				List<ImpactInfo> tempImpactInfos = 
						getUsageRelatedAliasImpacts(
								programModel, parentImpact, assetKey, stmt, 
								ImpactTypeId.MODIFIED_BY_DATA_ELEMENT);
				addAll(impactInfos, tempImpactInfos);
			}
		}			
		return impactInfos;
	}
	/**************************************************************************************/
	/**
	 * Returns a list of the modified aliases.  A modified alias is one that this
	 * alias modifies; i.e., the receiving field.
	 * @param programModel - DmhProgramModel
	 * @return List<DmhAssetKey>.  Note that each of the AssetKeys in the list will be 
	 * 					           one of the "alias" types.
	 */
	public List<AssetKey> getModifiedAliases(DmhProgramModel programModel, boolean filterForBRM) {
		List<AssetKey> modifiedAliases = new LinkedList<AssetKey>();
		Set<AssetKey> dataObjects = getDOsIModify(programModel, filterForBRM);
		for (AssetKey dataObject : dataObjects) {
			int assetTypeId = dataObject.getAssetTypeId();
			switch (assetTypeId) {
			// Only data elements (2), literals (12) and SQL column refs (14) are kept; other
			// related types are dropped.
			case 2: 	 { modifiedAliases.add(dataObject); break; }   // data element
			case 12:	 { modifiedAliases.add(dataObject); break; }   // literal
			case 14:	 { modifiedAliases.add(dataObject); break; }   // SQL column ref
			}
		}
		return modifiedAliases;
	}
	/**************************************************************************************/
	/**
	 * Returns a list the modifying data objects for this data element
	 * @param programModel - the DmhProgramModel
	 * @return List<DmhAssetKey>.  Note that each of the AssetKeys in the list will be 
	 * 					           one of the "alias" types.
	 */
	private List<AssetKey> getModifyingAliases(DmhProgramModel programModel, boolean filterForBRM) {
		List<AssetKey> modifyingAliases = new LinkedList<AssetKey>();
		Set<AssetKey> dataObjects = getDOsThatModifyMe(programModel, filterForBRM);
		for (AssetKey dataObject : dataObjects) {
			int assetTypeId =dataObject.getAssetTypeId();
			switch (assetTypeId) {
			case 2: 	 { modifyingAliases.add(dataObject); break; }   // data element
			case 12:	 { modifyingAliases.add(dataObject); break; }   // literal
			case 14:	 { modifyingAliases.add(dataObject); break; }   // SQL column ref
			}
		}
		return modifyingAliases;
	}
	/**************************************************************************************/
	/**
	 * Return all of the statements which have a common source file id, source line number, verb column 
	 * number, and statement type code as the modifying data object; that is, all of the statements 
	 * in which this data modified. 
	 * @param programModel - DmhProgramModel
	 * @param modifyingDO - DmhAssetKey
	 * @return List<DmhSourceStatement>
	 */
	public List<DmhSourceStatement> getStmtsThatModifyMeWith(DmhProgramModel programModel, 
			AssetKey modifyingDO, boolean filterForBRM) {
		List<DmhSourceStatement> stmts = null;
		Set<AssetKey> dosThatModifyMe = getDOsThatModifyMe(programModel, filterForBRM);
		for (AssetKey doThatModifyMe : dosThatModifyMe) {
			if (doThatModifyMe.equals(modifyingDO)) {
				// Reads the cached map directly; this is valid only because the getDOsThatModifyMe
				// call above guarantees it is loaded. Returns null when the object is not a key.
				stmts = _dosThatModifyMe.get(doThatModifyMe);  
				break;
			}
		}
		return stmts;
	}
	/**************************************************************************************/
	/**
	 * Return all of the statements which have a common source file id, source line number, verb column 
	 * number, and statement type code as the modified data object; that is, all of the statements 
	 * in which this field modified.  
	 * @param programModel - DmhProgramModel
	 * @param modifiedDO - DmhAssetKey (the data element or data object that is modified)
	 * @return List<DmhSourceStatement> the list of statements in which the current minimal alias
	 *    object modifies the object received in argument modifiedDO.
	 */
	public List<DmhSourceStatement> getStmtsWhereIModify(DmhProgramModel programModel, 
			AssetKey modifiedDO, boolean filterForBRM) {
		List<DmhSourceStatement> stmts = null;
		Set<AssetKey> dosIModifyKeys = getDOsIModify(programModel, filterForBRM);
		for (AssetKey doIModifyKey : dosIModifyKeys) {
			if (doIModifyKey.equals(modifiedDO)) {
				// Relies on getDOsIModify having just filled _dosIModify; null means the object is
				// not related this way.
				stmts = _dosIModify.get(doIModifyKey);   
				break;
			}
		}
		return stmts;
	}
	/**************************************************************************************/
	/**
	 * Return all of the statements which have a common source file id, source line number, verb column 
	 * number, and statement type code as the modifying data object; that is, all of the statements 
	 * in which this field was referenced.  
	 * @param programModel - DmhProgramModel
	 * @param refdDO - DmhAssetKey (the data element or data object that is referenced)
	 * @return List<DmhSourceStatement> the list of statements in which the current minimal alias
	 *    object (this object) references the object received in argument refdDO.
	 */
	public List<DmhSourceStatement> getStmtsWhereImRefdWith(DmhProgramModel programModel, 
			AssetKey refdDO, boolean filterForBRM) {
		List<DmhSourceStatement> stmts = null;
		Set<AssetKey> dosIReference = getDOsIReference(programModel, filterForBRM);
		for (AssetKey doIReference : dosIReference) {
			if (doIReference.equals(refdDO)) {
				// Relies on getDOsIReference having just filled _dosIReference; null means no
				// reference relationship exists.
				stmts = _dosIReference.get(doIReference);  
				break;
			}
		}
		return stmts;
	}
	/**************************************************************************************/
	/**
	 * create an DmhImpactInfo object for the given usedAlias and add it to the list we've been building
	 * @param programModel
	 * @param parentImpact
	 * @param aliasAssetKey
	 * @param stmt
	 * @param impactType
	 * @return - List<ImpactInfo>
	 */
	private List<ImpactInfo> getUsageRelatedAliasImpacts(DmhProgramModel programModel, 
				Impact parentImpact, AssetKey aliasAssetKey, 
				DmhSourceStatement stmt, Integer impactType) {
		List<ImpactInfo> impactInfos;
		int assetTypeId = aliasAssetKey.getAssetTypeId();
		switch (assetTypeId) {
		case 2:    // data element
			impactInfos = getUsageRelatedToDataElement(
								programModel, parentImpact, aliasAssetKey, stmt, impactType);
			break;
		case 12:   // literal
			impactInfos = getUsageRelatedToLiteral(
								programModel, parentImpact, aliasAssetKey, stmt, impactType);
			break;
		case 14:   // SQL column ref
			impactInfos = getUsageRelatedToSqlColumnRef(parentImpact, aliasAssetKey, stmt, impactType);
			break;
		// Asset types other than data element, literal and SQL column ref produce no impacts.
		default:
			//we do not currently support tracing to other notification types
			impactInfos = new ArrayList<ImpactInfo>(0);
			break;
		}
		return impactInfos;
	}
	/**************************************************************************************/
	/**
	 * Trace the statement relationships of this asset in the directions allowed by
	 * the parent impact's trace direction.
	 * @param runMode - RunMode
	 * @param programModel - DmhProgramModel
	 * @param parentImpact - the impact being traced from
	 * @return List<ImpactInfo> containing zero or more impacts
	 */
	protected List<ImpactInfo> getUsageRelatedByStatements(RunMode runMode, 
			DmhProgramModel programModel, Impact parentImpact) {
		TraceDirection parentTraceDirection = parentImpact.getTraceDirection();
		// BOTH enables backward and forward tracing; any direction except NEITHER also enables the
		// reference trace.
		boolean traceBackward = (parentTraceDirection == TraceDirection.BOTH 
				|| parentTraceDirection == TraceDirection.BACKWARD);
		boolean traceForward = (parentTraceDirection == TraceDirection.BOTH 
				|| parentTraceDirection == TraceDirection.FORWARD);
		boolean traceReferences = (parentTraceDirection != TraceDirection.NEITHER);
		return traceStatementRelationships(runMode, programModel, parentImpact, 
				traceBackward, traceReferences, traceForward);
	}
	/**************************************************************************************/
	/**
	 * Get the data objects that are defined in the given alias object's usage statements.  
	 * If the minimal alias object is a data element, this would include all of the data objects 
	 * that it modifies; that is, where it's the field being updated.  If the minimal alias 
	 * object is a data object, that includes all of the data objects that the current minimal 
	 * alias object modifies. 
	 * @param programModel
     * @param parentImpact    -- impact of the alias on the original targeted referenced asset.
     * @param dataElementAssetKey -- the data element for which we're getting impact info
     * @param execStmt        -- the statement in which the current asset and the data element are related
     * @param impactType      -- the impact type id of the relationship.  
     * @return ArrayList of related impacts, as DmhImpactInfo objects 
	 */
	@SuppressWarnings("incomplete-switch")
	private ArrayList<ImpactInfo> getUsageRelatedToDataElement(
								DmhProgramModel programModel, Impact parentImpact,
								AssetKey dataElementAssetKey, DmhSourceStatement execStmt,
								int impactType){
		boolean impactFits = true;
		
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>(2);
		DmhDataElement dataElement = programModel.getDataElement(dataElementAssetKey);
		String usageAssetDataTypeCd = dataElement.getDataTypeCd();
		// Entry points and unknown (unmapped) data end the trace here with an empty list.
		if (usageAssetDataTypeCd.equals("ENTR") || usageAssetDataTypeCd.equals("UNKN")) {
			//  do not trace through entry points or unknown (unmapped) data
			return impactInfos;
		}
		int physicalLength=-1;
        int physicalOffsetOfImpact=-1;
        int lengthOfImpact=0;
        int physOffsetEndRelatedAsset = 0;

		// For the record types FD, RD and SD the impact is taken from this asset's own offset and
		// length. Example: offset 10 and length 5 give an end of 14.
		switch (usageAssetDataTypeCd) {
		case "FD":
		case "RD":
		case "SD": {
			// the impact covers the whole of this asset
			physicalOffsetOfImpact = this.getPhysicalOffset(programModel);
			physicalLength    = this.getPhysicalLength(programModel);
			lengthOfImpact    = this.getPhysicalLength(programModel);
            physOffsetEndRelatedAsset  = this.getPhysicalOffset(programModel)+this.getPhysicalLength(programModel)-1;
			break;
		}
		default: {
			// For an SQL column ref the impact covers the whole related data element.
			if (this instanceof DmhSqlColumnRef) {
				physicalLength    = dataElement.getPhysicalLength();
                physicalOffsetOfImpact    = dataElement.getPhysicalOffset();
                lengthOfImpact            = dataElement.getPhysicalLength();
                physOffsetEndRelatedAsset = dataElement.getPhysicalOffset() + dataElement.getPhysicalLength() - 1;
			}
			else {
				// Shifts the parent's impacted offset by this asset's offset into the related
				// element. Example: parent impact at 12, this asset at 10, element at 100 gives
				// 102.
				physicalOffsetOfImpact = dataElement.getPhysicalOffset() + 
                		(parentImpact.getImpactedOffset() - this.getPhysicalOffset(programModel));
				physicalLength = this.getPhysicalLength(programModel);

                lengthOfImpact = parentImpact.getImpactedLength();
                physOffsetEndRelatedAsset = dataElement.getPhysicalOffset() + dataElement.getPhysicalLength() - 1;
                
                // Reference relationships skip the fit checks; modify relationships are dropped
                // when the shifted start lies past the element's end, or at its last byte unless
                // the element is one byte long.
                if (impactType != ImpactTypeId.REF_ASSET) {
                	
                	if(physicalOffsetOfImpact > physOffsetEndRelatedAsset){
                		impactFits     = false;
                	}
                	else if (physicalOffsetOfImpact == physOffsetEndRelatedAsset){
                		if (dataElement.getPhysicalLength() != 1){
                			impactFits = false;
                		}
                	}
                	else if (!(usageAssetDataTypeCd.equals("NUMB") && getDataTypeCode(programModel).equals("NUMB"))){
                		if(impactType == ImpactTypeId.MODIFIED_BY_DATA_ELEMENT && parentImpact.getImpactedLength() > dataElement.getPhysicalLength()){
                			if (parentImpact.tracingBackward()) {
                				impactFits = false;
                			}
                		}
                		else if (impactType == ImpactTypeId.MODIFIES_DATA_ELEMENT && dataElement.getPhysicalLength() > parentImpact.getImpactedLength()) {
                			if (!parentImpact.tracingBoth() && !parentImpact.tracingBackward()) {
                				impactFits = false;
                			}
                		}
                	}
                }
			}
		}
		}
        if (impactFits == false) {
        	return impactInfos;
        }
        
        boolean usageModifiedByRel = false;
        boolean usageModifiesRel = false;

        // Modify types keep their type; a reference in one of the listed statement types becomes a
        // calculation use, and any other reference becomes a comparison use.
        int usageImpactType = impactType; // override later as needed based on following rules:
		
		if (usageImpactType == ImpactTypeId.MODIFIES_DATA_ELEMENT) { 
			usageModifiesRel= true;
		}
		else if (usageImpactType == ImpactTypeId.MODIFIED_BY_DATA_ELEMENT) { 
			usageModifiedByRel= true;
		}
		else if (usageImpactType == ImpactTypeId.REF_ASSET && 
			(execStmt.getStmtTypeId() == 4001 ||
			 execStmt.getStmtTypeId() == 4610 ||
			 execStmt.getStmtTypeId() == 4005 ||
			 execStmt.getStmtTypeId() == 4007 ||
			 execStmt.getStmtTypeId() == 4012 ||
			 execStmt.getStmtTypeId() == 4021 ||
			 execStmt.getStmtTypeId() == 4612)) {

			usageImpactType = ImpactTypeId.DATA_ELEMENT_USED_IN_CALCULATION;
		}
		else {
			usageImpactType = ImpactTypeId.DATA_ELEMENT_USED_IN_COMPARISON; //set to comparison even if tracing both ways
		}
		
		int impactLength = 0; //set default to 0
		
		// Picks the impacted length passed on, depending on how the lengths compare and on the
		// relationship and data types; numeric-to-numeric moves pass the whole element length.
		if (physicalLength == dataElement.getPhysicalLength()) { 
			// Both asset lengths are the same: pass the impacted length down.  
			
			impactLength = lengthOfImpact;
		} 
		else if (physicalLength < dataElement.getPhysicalLength()) {// Impact is less than entire related asset.
			
			if (usageModifiesRel) {
				if (getDataTypeCode(programModel).equals("NUMB") && usageAssetDataTypeCd.equals("NUMB")) {
					// both numeric: just pass the length of the field
					impactLength = dataElement.getPhysicalLength();
				}
				else {
					if(physicalLength < lengthOfImpact){
						impactLength = physicalLength;
					}
					else{
						if (dataElement.getPhysicalLength() < lengthOfImpact){
							// Example: element at offset 100 with length 4, impact starting at
							// 102, gives a length of 4-(102-100)=2, the bytes left in the element.
							impactLength = dataElement.getPhysicalLength()-(physicalOffsetOfImpact-dataElement.getPhysicalOffset());
						}							
						else{
							impactLength = lengthOfImpact;
						}
					}
				}
			}
			else if (usageModifiedByRel) {
				if(usageAssetDataTypeCd.equals("NUMB")){
					if (getDataTypeCode(programModel).equals("NUMB")){
						impactLength = dataElement.getPhysicalLength();
					}
					else if (getDataTypeCode(programModel).equals("CHAR")){
						impactLength = dataElement.getPhysicalLength();
					}
					else{
						if(this.getPhysicalLength(programModel)<lengthOfImpact){
							 impactLength = dataElement.getPhysicalLength();
						}
						else{
							impactLength = lengthOfImpact;
						}
					}
				}
				else{
					if(dataElement.getPhysicalLength()<lengthOfImpact){
						impactLength = dataElement.getPhysicalLength();
					}
					else{
						impactLength = lengthOfImpact;
					}
				}
			}
			else {
				if(physicalLength < lengthOfImpact) {
					impactLength = physicalLength; // physical length is shorter
				}
				else {
					impactLength = lengthOfImpact; // use impact because it is shorter
				}
			}
		}
		else{
			if (usageModifiesRel) {
				if (getDataTypeCode(programModel).equals("NUMB") && usageAssetDataTypeCd.equals("NUMB")) {
					// both numeric: just pass the length of the field
					impactLength = dataElement.getPhysicalLength();
				}
				else {
					if(lengthOfImpact>dataElement.getPhysicalLength()){
						impactLength = dataElement.getPhysicalLength();
					}
					else{
						impactLength = lengthOfImpact;
					}
				}
			}
			else if (usageModifiedByRel) {
				if(physicalLength < lengthOfImpact){
					impactLength = physicalLength;
				}
				else if(dataElement.getPhysicalLength() < lengthOfImpact){
					if (getDataTypeCode(programModel).equals("NUMB") && usageAssetDataTypeCd.equals("NUMB")) {
						impactLength = dataElement.getPhysicalLength();
					}
					else{
						impactLength = dataElement.getPhysicalLength()-(physicalOffsetOfImpact-dataElement.getPhysicalOffset());
					}
				}
				else{
					impactLength = lengthOfImpact;
				}
			}
            else {
    			if(dataElement.getPhysicalLength()<lengthOfImpact){
    				impactLength = dataElement.getPhysicalLength();
    			}
    			else{
    				impactLength = lengthOfImpact;
    			}
            }
		}
		// Shorten the impacted length when it runs past the end of the related asset.
		
		int impactedOffsetEnd = physicalOffsetOfImpact + impactLength - 1;
		
		// If the impact runs past the element end, the length becomes the bytes remaining in the
		// element. Example: start 100, length 6 and element end 103 give end 105 and a
		// new length of 4.
		if (impactedOffsetEnd > physOffsetEndRelatedAsset) {
			int newLength = physOffsetEndRelatedAsset - physicalOffsetOfImpact + 1;
			impactLength = newLength;
		}
		//
		if (physicalOffsetOfImpact < dataElement.getPhysicalOffset()) {
			//testing issue: out-of-field starting point
			System.out.println("self test failed - impact begins before field starts for asset " +
					dataElementAssetKey.toString() + "; startOfImpact=" + 
					String.valueOf(physicalOffsetOfImpact) + " but usage related asset has " +
					"Physical Offset=" + String.valueOf(dataElement.getPhysicalOffset()));
			System.out.println("   relatedAlias:" + this + "; usageAlias:" + dataElement.getName());
		}
		
		boolean suppressTracing = false;
		TraceDirection nextTraceDirection = TraceDirection.BOTH;
		// A modifies relationship continues backward, a modified-by relationship continues
		// forward, and reference-only uses stop tracing (NEITHER).
		if (!usageModifiesRel) {
			if (!usageModifiedByRel) {
				suppressTracing = true;
				nextTraceDirection = TraceDirection.NEITHER;
			}
			else {
				nextTraceDirection = TraceDirection.FORWARD;
			}
		} else {
			nextTraceDirection = TraceDirection.BACKWARD;
			// When tracing backward, an element that has a literal key and behaves like a literal
			// sets suppressTracing.
			if (parentImpact.tracingBoth() || parentImpact.tracingBackward()) {
				// determine whether the related asset being populated
				// generally is a const value, and thus should not be
				// explored in the backward direction
				AssetKey dmhAssetKey = dataElement.getLiteralAssetKey();
				if (dmhAssetKey != null){
					if (dataElement.likeALiteral(programModel)) {
						suppressTracing = true;
					}
				}
			}
		}
		// add the data element as an impacted asset
		ImpactInfo impactInfo = new ImpactInfo(
				dataElementAssetKey, dataElement.getName(), parentImpact, usageImpactType, parentImpact.getDirectImpact());
	
		// The offset and length record the whole element, while the impacted offset and length
		// record only the affected part.
		impactInfo.setOffset(dataElement.getPhysicalOffset());
		
		impactInfo.setLength(dataElement.getPhysicalLength());
		impactInfo.setImpactedOffset(physicalOffsetOfImpact);
		impactInfo.setImpactedLength(impactLength);
		impactInfo.setTraceDirection(nextTraceDirection);
		
		impactInfo.setAssetMemberId(dataElement.getFileId());
		impactInfo.setStatementId(execStmt.getAssetKey().getId());
		
		impactInfos.add(impactInfo); 

		return impactInfos;
	}
	/**************************************************************************************/
	/**
	 * We have a situation where we need to display a literal as opposed to the data
	 * object id from which it was derived in the data flow; this is for the case of referenced
     * asset analysis.   
	 * @param programModel
     * @param parentImpact    -- impact of the alias on the original targeted referenced asset.
     * @param literal -- usage alias for which we're getting impact info
     * @param execStmt -- the statement where that use is being made
     * @param iImpactType -- the impact type id of the relationship.  
     * @return ArrayList of related impacts (size 0 or 1), as DmhImpactInfo objects. 
	 */
	private ArrayList<ImpactInfo> getUsageRelatedToLiteral(
								DmhProgramModel programModel, Impact parentImpact,
                                AssetKey literal, DmhSourceStatement execStmt, int iImpactType){
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>(2);
		
		// Literal impacts are produced only when this object is a data element; all other cases
		// return an empty list.
		if (!(this instanceof DmhDataElement)) {
			return impactInfos;
		}
		String literalId = literal.getId();
		String literalText = programModel.getLiteral(literalId);
		//check whether this literal would have caused impact of the field you came in on given the offset
		if (literalText != null) {
			// For a quoted literal, the text length minus the two quotes is compared with how far
			// the parent's impact starts into this field. Example: 'AB' gives length 2, so an
			// impact at offset 3 of the field is not reached.
			if (literalText.startsWith("'") || literalText.startsWith("\"")) {
				// length of the literal without its quotes
				int tempLitLength = literalText.length() - 2;
				int tempOffsetDiff = parentImpact.getImpactedOffset() - 
						this.getPhysicalOffset(programModel);
				if (tempLitLength <= tempOffsetDiff) {
					//the literal does not reach the impacted part of the field
					return impactInfos;
				}
			}
		}
		//we fell through to here, so add impact info to list
		ImpactInfo impactInfo = new ImpactInfo(
                literal, literalText, parentImpact, 
                iImpactType, parentImpact.getDirectImpact());
		impactInfo.setAssetMemberId(execStmt.getFileId());
		impactInfo.setStatementId(execStmt.getAssetKey().getId());
		impactInfos.add(impactInfo);
		return impactInfos;		
	}
	/**************************************************************************************/
	/**
	 * create an impact info object for SQL Column Refs
	 * @param parentImpact
	 * @param sqlColumnRef
	 * @param stmt
	 * @param impactType
	 * @return List<ImpactInfo>
	 */
	private ArrayList<ImpactInfo> getUsageRelatedToSqlColumnRef(Impact parentImpact,
									AssetKey sqlColumnRef, DmhSourceStatement stmt, int impactType) {
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>(2);
		// SQL column refs get an empty name and no member id, and no offset or length checks.
		ImpactInfo impactInfo = new ImpactInfo(
				sqlColumnRef, "", parentImpact, impactType, parentImpact.getDirectImpact());
		impactInfo.setStatementId(stmt.getAssetKey().getId());
		impactInfos.add(impactInfo);
		return impactInfos;		
	}
	/**************************************************************************************/
	/**
	 * Returns a list of all data objects referenced by/used with this asset.  
	 * @param programModel - DmhProgramModel
	 * @return List<DmhAssetKey>
	 */
	public List<AssetKey> getUsedWithAliases(DmhProgramModel programModel, boolean filterForBRM){ 
		List<AssetKey> usedWithAliases = new LinkedList<AssetKey>();
		Set<AssetKey> dataObjects = getDOsIReference(programModel, filterForBRM);
		for (AssetKey dataObject : dataObjects) {
			int assetTypeId = dataObject.getAssetTypeId();
			switch (assetTypeId) {
			case 2:    // data element
				usedWithAliases.add(dataObject);
				break;
			case 12:   // literal
				String literalId = dataObject.getId();
				// The literal lookup result is discarded; the literal key is added either way.
				programModel.getLiteral(literalId);
				usedWithAliases.add(dataObject);
				break;
			case 14:   // SQL column ref
				usedWithAliases.add(dataObject);
				break;
			}
		}
		return usedWithAliases;
	}
	/**************************************************************************************/
	/**
	 * This method is a simple passing point for a number of different impact traces
	 * @param runMode - RunMode
	 * @param programModel - DmhProgramModel
	 * @param parentImpact - DmhImpact
	 * @param traceBackward - boolean
	 * @param traceReferences - boolean
	 * @param traceForward - boolean
	 * @return
	 */
	private List<ImpactInfo> traceStatementRelationships(
							RunMode runMode, DmhProgramModel programModel, 
							Impact parentImpact, boolean traceBackward, 
							boolean traceReferences, boolean traceForward) {
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		if (traceBackward) {
			List<ImpactInfo> tempImpactInfos = executeBackwardTrace(programModel, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		// The reference trace runs only in impact analysis mode; backward results come first, then
		// references, then forward.
		if (runMode == RunMode.IMPACT_ANALYSIS) {
			if (traceReferences) {
				List<ImpactInfo> tempImpactInfos = executeBothWaysTrace(programModel, parentImpact);
				addAll(impactInfos, tempImpactInfos);
			}
		}
		if (traceForward) {
			List<ImpactInfo> tempImpactInfos = executeForwardTrace(programModel, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		return impactInfos;
	}
	/**************************************************************************************/
	/**
	 * Returns a list of the data objects that this object modifies, very much like
	 * getModifiedAliases, but unfiltered.  
	 * The data objects may or may not be hooked to Analysis Assets.  
	 * @param programModel - DmhProgramModel
	 * @return Set<DmhAssetKey> - the list of data objects that this data object modifies
	 *           (that is, the receiving field)
	 */
	private Set<AssetKey> getDOsIModify(DmhProgramModel programModel, boolean filterForBRM) {
		// Built once on first call and cached; the filterForBRM value of that first call decides
		// the contents for every later call, whatever flag they pass.
		if (_dosIModify == null) {
			_dosIModify = new HashMap<AssetKey, List<DmhSourceStatement>>();
			_stmtsWhereIModify = new HashMap<DmhSourceStatement, List<AssetKey>>();
			// Flags "F","T": this asset is used unmodified while the related use is modified, so
			// the keys are the receiving fields this asset modifies.
			loadStmts(programModel, _dosIModify, _stmtsWhereIModify, assetKey, "F", "T", filterForBRM);
		}
		return _dosIModify.keySet();
	}
	/**************************************************************************************/
	/**
	 * Return the list of data objects that this object references.
	 * The data objects may or may not be hooked to Analysis Assets.
	 * @param programModel - DmhProgramModel
	 * @return Set<DmhAssetKey> - the list of data objects that this data object references 
	 */
	private Set<AssetKey> getDOsIReference(DmhProgramModel programModel, boolean filterForBRM) {
		if (_dosIReference == null) {
			_dosIReference = new HashMap<AssetKey, List<DmhSourceStatement>>();
			_stmtsWhereIReference = new HashMap<DmhSourceStatement, List<AssetKey>>();
			// Flags "F","F": both uses are unmodified, giving objects referenced alongside this
			// asset in the same expression.
			loadStmts(programModel, _dosIReference, _stmtsWhereIReference, assetKey, "F", "F", filterForBRM);
		}
		return _dosIReference.keySet();
	}
	/**************************************************************************************/
	/**
	 * Return the list of data objects that modify the current data object.
	 * The data objects may or may not be hooked to Analysis Assets.
	 * @param programModel
	 * @return Set<DmhAssetKey> - the list of data objects that modify this data object
	 *           (that is, the sending field).
	 */
	public Set<AssetKey> getDOsThatModifyMe(DmhProgramModel programModel, boolean filterForBRM) { 
		if (_dosThatModifyMe == null) {
			_dosThatModifyMe = new HashMap<AssetKey, List<DmhSourceStatement>>();
			_stmtsThatModifyMe = new HashMap<DmhSourceStatement, List<AssetKey>>();
			// Flags "T","F": this asset is modified while the related use is not, giving the
			// sending fields that modify this asset.
			loadStmts(programModel, _dosThatModifyMe, _stmtsThatModifyMe, assetKey, "T", "F", filterForBRM);
		}
		return _dosThatModifyMe.keySet();
	}
	/**************************************************************************************/
	/**
	 * load the related data objects and the statements relating them to the given asset,
	 * selected by the modified flags of the asset's use (flag 1) and of the related use (flag 2)
	 * @param programModel - DmhProgramModel
	 */
	private static void loadStmts(DmhProgramModel programModel, 
			Map<AssetKey, List<DmhSourceStatement>> dosMap, 
			Map<DmhSourceStatement, List<AssetKey>> stmtsMap, AssetKey assetKey,
			String modifiedFlag1, String modifiedFlag2, boolean filterForBRM) {

		// get all of the statements in the current program which reference 
		// the reference asset.  
		DmhStatement[] allStatements = programModel.getStatements();
		List<DmhStatement> filter_1_Statements = new LinkedList<DmhStatement>();
		// Index 0 of the statement array is never examined; scanning starts at 1 and stops at the
		// first null slot, so any statements stored after a null entry are ignored.
		for (int i = 1; i < allStatements.length; i++) {
			DmhStatement aStatement = allStatements[i];
			if (aStatement == null) {
				break;
			}
			List<DmhSourceReference> references = aStatement.getReferences();
			if (references == null) {
				continue;
			}
			for (DmhSourceReference reference : references) {
				if (reference.getAssetTypeId() != assetKey.getAssetTypeId() 
				||  !reference.getId().equals(assetKey.getId())) {
					continue;
				}
				// Keeps a statement only when some reference to this asset has the modified state
				// selected by flag 1 ("T" keeps modifying uses, "F" keeps non-modifying uses); one
				// matching reference is enough, so the loop breaks.
				if ((reference.getIsModified() && modifiedFlag1.equals("T")) ||
					(!reference.getIsModified() && modifiedFlag1.equals("F"))) {
					//we fell through to here, so we need this statement in our array
					filter_1_Statements.add(aStatement);
					break;
				}
			}
		}
		// Each stage returns early when nothing survives, leaving both maps empty but non-null, so
		// the lazy getters do not reload them.
		if (filter_1_Statements.size() == 0) {
			return;
		}
		// now filter the statements to drop the types we're not supporting since
		// we don't support doing impact analysis (drill down) for them.  
		List<DmhStatement> filter_2_Statements = new LinkedList<DmhStatement>();
		// With the BRM filter only the listed statement types are kept; without it, the listed
		// types are dropped and all others are kept.
		if (filterForBRM) {
			for (DmhStatement filter_1_Statement : filter_1_Statements) {
				int stmtTypeCd = filter_1_Statement.getStmtTypeId();
				switch(stmtTypeCd) {
				case 4011: 
				case 5041: 
				case 7011: 
				case 7030: 
				case 7043: 
				case 7048: 
				case 7057: 
				case 7069: {
					//we fell through to here, so we need this statement in our array
					filter_2_Statements.add(filter_1_Statement);
					break;
				}
				}
			}
		} else {
			for (DmhStatement filter_1_Statement : filter_1_Statements) {
				int stmtTypeCd = filter_1_Statement.getStmtTypeId();
				switch(stmtTypeCd) {
				case 4002: 
				case 4003: 
				case 4004: 
				case 4006: 
				case 4008: 
				case 4013: 
				case 4019: 
				case 4022: 
				case 4601: 
				case 4602: 
				case 4603: 
				case 4605: 
				case 4609: { 
					//we've got one of the statements we don't care about, so drop it
                    break;
				}
				default: {
					//it's not one of the statements we don't care about,
					//so add it to the list
					filter_2_Statements.add(filter_1_Statement);
				}
				}
			}
		}
		if (filter_2_Statements.size() == 0) {
			return;
		}
        //now pair each matching use of the reference asset with another use
        //in the same expression  
		List<Map<String,Object>> filter_3_Statements = new LinkedList<Map<String,Object>>();
		for (DmhStatement filter_2_Statement : filter_2_Statements) {
			List<DmhSourceReference> references = filter_2_Statement.getReferences();
			// A statement with a single reference has nothing to pair with this asset.
			if (references.size() == 1) {
				continue;
			}
			for (int i=0; i<references.size(); i++) {
				DmhSourceReference use1 = references.get(i);

				if (use1.getAssetTypeId() != assetKey.getAssetTypeId() || 
					!use1.getId().equals(assetKey.getId())) {
					continue;
				}
				// This condition is the negation of the flag 1 test above, so only uses of this
				// asset whose modified state matches flag 1 are paired with other uses.
				if ((!use1.getIsModified() || !modifiedFlag1.equals("T")) &&
					(use1.getIsModified()  || !modifiedFlag1.equals("F"))) {
						continue;
					}	
				for (int j=0; j<references.size(); j++) {
					DmhSourceReference use2 = references.get(j);
					// Skips any reference whose id equals this asset's id, even when the asset
					// types differ, so a related object that shares the id string is never paired.
					if (use2.getId().equals(use1.getId())) {
						continue;
					}
					if ((use2.getIsModified() && modifiedFlag2.equals("T")) ||
						(!use2.getIsModified() && modifiedFlag2.equals("F"))) { 
						// Only references in the same expression number are paired; after the
						// first such partner is found, the loop breaks, so each matching use of
						// this asset records at most one partner.
						if (use2.getExpressionNo() == use1.getExpressionNo()) { 
							Map<String, Object> filteredReference = new HashMap<String, Object>();
							filteredReference.put("CMPNT_TYPE_ID", 
														new Integer(use2.getAssetTypeId()));
							filteredReference.put("RELATED_ID", use2.getId());
							filteredReference.put("PHRASE_TYPE_ID", 
														new Integer(use2.getPhraseTypeId()));
							filteredReference.put("STMT_TYPE_ID", 
                                                        new Integer(filter_2_Statement.getStmtTypeId()));
							filteredReference.put("MEMBER_ID", new Integer(use2.getFileId()));
							filteredReference.put("SOURCE_LINE_NO", 
                                                        new Integer(filter_2_Statement.getSourceLineNo()));
							filteredReference.put("VERB_COLUMN_NO", 
														new Integer(filter_2_Statement.getVerbColumnNo()));
							filter_3_Statements.add(filteredReference);
							break;
						}
					}
				}
			}
		}
		if (filter_3_Statements.size() == 0) {
			return;
		}
		// Now use our most recent list of statement components (filter_3Statements) to populate
		// the list of statements where related (that is, we are either being changed or 
		// altered by) the current DMH data element. The current statement is used to help identify
		// the ExecutableStatement object. Note that this is a bit of a fake relationship in that 
		// it is really the relationship between two elements within the same statement. 
		for (Map<String, Object> rs : filter_3_Statements) {
			int stmtTypeId = (Integer)rs.get("STMT_TYPE_ID");
			// Outside the BRM filter, statement types 4020 and 4023 never yield reference pairs
			// (both flags "F"), and in the modified-by load they drop partners whose phrase type
			// is 10.
			if ((!filterForBRM) &&
				(stmtTypeId == 4020 || stmtTypeId == 4023)) {
				if (modifiedFlag1.equals("F") && modifiedFlag2.equals("F")) {
					continue;
				}
				if (modifiedFlag1.equals("T") && modifiedFlag2.equals("F")) {
					int phraseTypeId = (Integer)rs.get("PHRASE_TYPE_ID");
					if (phraseTypeId == 10) {
						continue;
					}
				}
			}
			int assetTypeId = (Integer)rs.get("CMPNT_TYPE_ID");
			String relAliasId = (String)rs.get("RELATED_ID");
			int sourceFileId = (Integer)rs.get("MEMBER_ID");
			int srcLineNo = (Integer)rs.get("SOURCE_LINE_NO");
			int verbColNo = (Integer)rs.get("VERB_COLUMN_NO");
			DmhSourceStatement stmt = null;
			Iterator<DmhSourceStatement> statementsI = stmtsMap.keySet().iterator();
			List<AssetKey> statementsDOs = null;
			// Statements are matched by source line, verb column and statement type only, not by
			// file, so equal coordinates in different members share one statement entry.
			while (statementsDOs == null && statementsI.hasNext()) {
				DmhSourceStatement thisStmt = statementsI.next();
				if (thisStmt.getSourceLineNo() == srcLineNo && 
					thisStmt.getVerbColumnNo()     == verbColNo  &&
					thisStmt.getStmtTypeId() == stmtTypeId) {
					statementsDOs = stmtsMap.get(thisStmt);
					stmt = thisStmt;
				}
			}
			// A statement seen for the first time gets a new source statement key built from this
			// asset's first id part plus the line and verb column; it is created with an empty
			// description, line 0 and a source file that carries only the member id.
			if (stmt == null || statementsDOs == null) {
            	AssetKey stmtAssetKey = new AssetKey(17,          // source statement
                		assetKey.getId1(), srcLineNo, verbColNo);
            	String description = "";
            	int fileLineNo = 0;
            	DmhSourceFile sourceFile = new DmhSourceFile(0, sourceFileId, null, null, null);
				stmt = new DmhSourceStatement(stmtAssetKey, stmtTypeId, description, fileLineNo, sourceFile);
				statementsDOs = new LinkedList<AssetKey>();
				stmtsMap.put(stmt, statementsDOs);
			}
			// Once we have the executable statement, we need to determine what to tie it to. 
			// That's where our data object comes into play.
			AssetKey dmhComponentCuDataUse = null;
			if (assetTypeId == 2) {
				dmhComponentCuDataUse = new AssetKey(2, relAliasId);
			}
			else if (assetTypeId == 12) {
				dmhComponentCuDataUse = new AssetKey(12, relAliasId);
			}
			else if (assetTypeId == 14) {
				dmhComponentCuDataUse = new AssetKey(14, relAliasId);
			}
			else {
				// Any other asset type skips this entry; remaining pairs in the list are still
				// recorded.
				continue;   // unsupported asset type
			}
			//now, see if a data object with the current id was already added 
			AssetKey dmhComponent = null;
			Iterator<AssetKey> dataObjectI = dosMap.keySet().iterator();
			List<DmhSourceStatement> statements = null;
			// This linear scan finds an existing key equal to the new one so that all statements
			// for the same related object accumulate in one list.
			while (statements == null && dataObjectI.hasNext()) {
				AssetKey thisDO = dataObjectI.next();
				if (thisDO.equals(dmhComponentCuDataUse)) {
					statements = dosMap.get(thisDO);
					dmhComponent = thisDO;
				}
			}
			if (dmhComponent == null || statements == null) {
				dmhComponent = dmhComponentCuDataUse;
				statements = new LinkedList<DmhSourceStatement>();
				dosMap.put(dmhComponent, statements);
			}
			// Both maps are filled together: the statement's list gets the related object and the
			// related object's list gets the statement, so a pair recorded twice appears twice in
			// each list.
			statementsDOs.add(dmhComponent);
			statements.add(stmt);
		}
	}
}
