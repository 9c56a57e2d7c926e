package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclaration;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds program data usage mapping information related to a specific PhysicalOffset.
 *
 */
public class DmhDataElement extends ZosAliasIA {
	private static final String copyright =
			"" +
			"Licensed Material - Property of Northwind Systems" + "\n" +
			"5655-D92" + "\n" +
			"Copyright Northwind Systems 2000, 2016" + "\n" +
			"The source code for this program is not published or otherwise" + "\n" +
			"divested of its trade secrets, irrespective of what has been" + "\n" +
			"deposited with the U.S. Copyright Office.";


	private AssetKey literalAssetKey;
	private AssetKey parentAssetKey;
	private AssetKey rootAssetKey;
	private char definingSection;
	private int fileId;
	private int physicalLength;
	private int physicalOffset;
	
	private List<DmhControlXfer> controlTransfers = null;
		
	private List<DmhDataElement> _parentDEAs;
	
	private Map<Integer, ArrayList<Integer>> _haveOverlapDEAsBetween; 		// <Integer offsetStart, ArrayList<iOffsetEnd>>
	private Map<String, List<DmhDataElement>> dataElementsAtOffset = null; // <"offsetStart_offsetEnd", List<AliasAssets>>
	private Map<String, List<DmhDataStore>> _instructsToDStores;			// <Instruction, List<DataStore>>

	private String dataTypeCd = null;
	
	private String name;
	

	/**
	 * Instantiate an aliases resource containing data element mapping information. All of the structural and hierarchical variants create
	 * specific assets for each occurrence of a data element alias that appears within a program.
	 * @param assetKey An AssetKey instance that identifies this resource within the program model.
	 */
	public DmhDataElement(AssetKey assetKey)
	{
		super(assetKey);

		definingSection = 'U'; 
		fileId = 0;

		_haveOverlapDEAsBetween = null;
		
		_instructsToDStores = null;
		literalAssetKey = null;
		name = null;
		parentAssetKey = null;
		_parentDEAs = null;
		physicalLength = 0;
		physicalOffset = 0;
		rootAssetKey = null;
	}

	public void setup(String aliasName, int aliasFileId, String aliasDataTypeCd, int aliasPhysicalOffset, int aliasPhysicalLength, char aliasDefiningSection, AssetKey aliasRootAssetKey, AssetKey aliasParentAssetKey, AssetKey aliasLiteralAssetKey) {
		dataTypeCd = aliasDataTypeCd;
		definingSection = aliasDefiningSection;
		fileId = aliasFileId;
		literalAssetKey = aliasLiteralAssetKey;
		name = aliasName;
		parentAssetKey = aliasParentAssetKey;
		physicalLength = aliasPhysicalLength;
		physicalOffset = aliasPhysicalOffset;
		rootAssetKey = aliasRootAssetKey;		
	}
	
	private List<DmhControlXfer> getControlTransfers (DmhProgramModel programModel)
	{
		if (controlTransfers == null) {
			loadControlXfers(programModel);
		}
		return controlTransfers;
	}
	
	private List<DmhDataElement> getDataElementsBetween (DmhProgramModel programModel, Integer offsetStart, Integer offsetEnd)
	{
		if (dataElementsAtOffset == null)
		{
			dataElementsAtOffset = new TreeMap<String, List<DmhDataElement>> ();
		}
		
		// build key from start & end offset
		String key = (Integer.toString(offsetStart) + "_" + Integer.toString(offsetEnd));	// add _ so we guarantee uniqueness --> will not have 2 3's and 3 2's

		// A cached empty list still counts as loaded, so a range with no overlaps is not
		// rescanned.
		if (dataElementsAtOffset.containsKey(key) == false)
		{
			loadDataElementsBetweenOffsets(programModel, key, offsetStart, offsetEnd);
		}
		return dataElementsAtOffset.get(key);
	}
	
	public List<DmhDataStore> getDataStores (DmhProgramModel programModel, String instruction)
	{
		if (_instructsToDStores == null)
		{
			loadIORecordDataStores(programModel);
		}
		
		// The instruction-to-store map is built once per instance. A missing instruction gets a
		// new empty list that is not stored, so adding to it has no lasting effect.
		List<DmhDataStore> dstores = (List<DmhDataStore>)_instructsToDStores.get(instruction);
		if (dstores == null)
		{
			dstores = new LinkedList<DmhDataStore>();
		}

		return dstores;
	}
	
	public String getDataTypeCd ()
	{
		return dataTypeCd;
	}
	public char getDefiningSection ()
	{
		return definingSection;
	}
	
	public int getFileId ()
	{
		return fileId;
	}

	public Set<String> getIORecInstructions (DmhProgramModel programModel)
	{
		if (_instructsToDStores == null)
		{
			loadIORecordDataStores(programModel);
		}
		
		return _instructsToDStores.keySet();
	}
	
	public AssetKey getLiteralAssetKey ()
	{
		return literalAssetKey;
	}
	
	public String getName ()
	{
		return name;
	}
	
	/**
	 * Returns the asset key of the parent DEA for this resource.
	 * @return AssetKey of the parent DEA for this resource
	 */
	public AssetKey getParentAssetKey()
	{
		return parentAssetKey;
	}
	
	public int getPhysicalLength()
	{
		return physicalLength;
	}
	
	public int getPhysicalOffset()
	{
		return physicalOffset;
	}
	
	/**
	 * Returns the asset key of the top most parent (or root) in the DEA lineage.
	 * @return AssetKey of the root DEA resource in the lineage.
	 */
	public AssetKey getRootAssetKey()
	{
		return rootAssetKey;
	}
	

	public boolean isFiller ()
	{
		boolean isFiller = name.equalsIgnoreCase("FILLER"); 
		return isFiller;
	}
	
	/**
	 * likeALiteral -  Evaluates an alias to determine if the field seems to act like a literal:
	 * it comes from Working-Storage and neither it nor any of its parents are modified.
	 * @param programModel the program model that contains this data element
	 * @return true if the data element seems to act like a literal
	 */
	public boolean likeALiteral (DmhProgramModel programModel )
	{
		boolean likeALiteral = false;
		
		// if this DEA didn't come from Working-Storage, bye!
		if (getDefiningSection() != 'W')
		{
			return false;
		}
		
		// if this DEA has data operations that modify it, bye!
		if (getDOsThatModifyMe(programModel, false).size() != 0)
		{
			return false;
		}
		
		// If the parents aren't modified, and I'm not modified, then it's likely a literal's initial value.
		
		// walk down the tree, if not modified, see if parent is modified, bye.
		likeALiteral = true;
		loadParentDataElements(programModel);
		Iterator <DmhDataElement> deas = _parentDEAs.iterator();
		
		while (deas.hasNext())
		{
			DmhDataElement parent = deas.next();
			if (parent.getDOsThatModifyMe(programModel, false).size() > 0)
			{
				likeALiteral = false;
				break;
			}
		}
		
		return likeALiteral;
	}
	
	/**
	 * Load the control transfer map.
	 * @param programModel the program model that contains the data elementsAtOffset
	 */
	private void loadControlXfers(DmhProgramModel programModel)
	{
		controlTransfers = new LinkedList<DmhControlXfer> ();
		
		int programId = programModel.getProgramId();
		int aliasId = assetKey.getId2();
		
		Map<DmhControlXfer, List<DmhActualParm>> programsControlTransfers = programModel.getControlTransfers();
		Set<DmhControlXfer> keys = programsControlTransfers.keySet();
		
		Iterator <DmhControlXfer> controlXferIt = keys.iterator();
		
		while (controlXferIt.hasNext())
		{
			List<DmhActualParm> actualParms;
			
			DmhControlXfer key = controlXferIt.next();
			actualParms = programsControlTransfers.get(key);
			
			Iterator <DmhActualParm> actualParmsIt = actualParms.iterator();
			
			while (actualParmsIt.hasNext())
			{
				DmhActualParm actualParm = actualParmsIt.next();
				
				// if this is an alias, and it's this alias, then add this control transfer to the list
				if (actualParm.getCmpntTypeId() == 2 && actualParm.getRelatedId() == aliasId)
				{
					controlTransfers.add(key);
				}
			}
		}
	}

	
	/**
	 * Load the map of data element at an offset.
	 * @param programModel the program model that contains the data elementsAtOffset
	 */
	private void loadDataElementsBetweenOffsets(DmhProgramModel programModel, String iKey, Integer offsetStart, Integer offsetEnd)
	{
		List<DmhDataElement> dataElements = new ArrayList<DmhDataElement>();
		int dea1AliasId = assetKey.getId2();

		LinkedHashMap<String, DmhSourceDeclaration> declarations = programModel.getDeclarations();
		Collection<DmhSourceDeclaration> deas = declarations.values();
		Iterator<DmhSourceDeclaration> it = deas.iterator();

		while (it.hasNext())
		{
			DmhSourceDeclaration dea2 = it.next();			
			AssetKey dea2AssetKey = dea2.getAssetKey();
			int dea2PhysicalOffset = dea2.getPhysicalOffset();
			String dea2DataTypeCd = dea2.getDataTypeCd();
			
			// If same alias id... don't trace.
			if (dea2AssetKey.getId2() != dea1AliasId)
			{
				// If the offset falls inside this alias, mark the alias for trace.
				if ((dea2PhysicalOffset < offsetStart && (dea2PhysicalOffset + dea2.getPhysicalLength() - 1) >= offsetStart) || (dea2PhysicalOffset == offsetStart) ||
						(dea2PhysicalOffset > offsetStart && dea2PhysicalOffset <= offsetEnd))
				{
					// Only these four type codes take part in overlap tracing. Any declaration
					// with a null type code would throw here once its offset matched.
					if (dea2DataTypeCd.equals("CHAR") || dea2DataTypeCd.equals("GRP") || dea2DataTypeCd.equals("NUMB") || dea2DataTypeCd.equals("PTR"))
					{
						DmhDataElement dataElement = programModel.getDataElement(dea2AssetKey);
						dataElements.add(dataElement);
					}
				}
			}
		}
		
		dataElementsAtOffset.put(iKey, dataElements);
	}


	/**
	 * Load the data store information
	 * @param programModel the program model that contains the data elementsAtOffset
	 */
	private void loadIORecordDataStores(DmhProgramModel programModel)
	{
		_instructsToDStores = new HashMap<String, List<DmhDataStore>>();

		int aliasId = assetKey.getId2();

		// add all the DataStores for this DOE...
		Set<AssetKey> dataRecords = programModel.getDataRecords();
		Iterator <AssetKey> dataRecordsIt = dataRecords.iterator();
		
		while (dataRecordsIt.hasNext())
		{
			AssetKey dataRecord = dataRecordsIt.next();

			// if this isn't the same alias id, bye, bye.
			if (dataRecord.getId3() != aliasId)
			{
				continue;
			}
			
			int dataStoreId = dataRecord.getId2();
			// The fourth key id holds the I/O instruction name, such as READ or WRITE, and groups
			// data stores by instruction.
			String instruction = dataRecord.getId4().toString();

			List<DmhDataStore> instructionsDStores;

			// if we already have instructions for ds, then tell them about this ds.
			if (_instructsToDStores.containsKey(instruction))
			{
				instructionsDStores = (List<DmhDataStore>)_instructsToDStores.get(instruction);
			}
			// else, first time for instruction to have ds collection
			else
			{
				instructionsDStores = new LinkedList<DmhDataStore>();
				_instructsToDStores.put(instruction, instructionsDStores);
			}
				
			// have we've already told instruction about this ds, if not tell it.
			boolean matched = false;
			Iterator <DmhDataStore> instructionsDStoresIt = instructionsDStores.iterator();
			
			while (instructionsDStoresIt.hasNext())
			{
				DmhDataStore instructionsDStore = instructionsDStoresIt.next();
				
				// Duplicate data records for the same store and instruction collapse into one
				// entry per instruction.
				if (instructionsDStore.getAssetKey().getId2() == dataStoreId && instructionsDStore.getAssetKey().getId4().equals(instruction))
				{
					matched = true;
					break;
				}
			}
			
			if (matched == false)
			{
				// The store key is built from the program id (first key id of this element) and
				// the store id taken from the data record.
				AssetKey dataStoreAssetKey = new AssetKey(3, assetKey.getId1(), dataStoreId);
				DmhDataStore dataStore = programModel.getDataStore(dataStoreAssetKey);
				
				// A data record that names a store missing from the model is a broken model. This
				// aborts the whole load, and the map is left partly filled.
				if (dataStore == null) {
					throw new RuntimeException( "Program model has improperly built collection: " + "dataStores");
				}
				
				instructionsDStores.add(dataStore);
			}
		}
	}
	

	/**
	 * Load the _parentDEAs collection.
	 * @param programModel the program model that contains the parent data elements
	 */
	private void loadParentDataElements(DmhProgramModel programModel)
	{
		// Parents are loaded once and cached, so later changes to parentAssetKey are not
		// reflected.
		if (_parentDEAs != null)
		{
			return;
		}
		
		_parentDEAs = new LinkedList<DmhDataElement>();
		int childDEId = assetKey.getId2();
		AssetKey parentDEId = parentAssetKey;
				
		// The walk stops at a null parent or at a node that names itself as its parent, which
		// marks the root. Nothing else guards against a longer cycle, and a parent key the model
		// cannot resolve would throw.
		while (parentDEId != null && parentDEId.getId2() != childDEId)
		{
			childDEId = parentDEId.getId2();
			
			DmhDataElement parentDEA = programModel.getDataElement(parentDEId);
			parentDEId = parentDEA.getParentAssetKey();
			_parentDEAs.add(parentDEA);
		}
	}

	
	/**
	 * Perform calculation to determine the part of the dataElements impacted.
	 * Example1: Parent group item, A(1) = 10 bytes, Overlap B(4) = 5 bytes -- thus, impacted area is 4-8
	 * Example2: Parent group item, A(1) = 10 bytes, Overlap B(4) = 10 bytes -- thus, impacted area is 4-10
	 * Example3: Parent group item, A(1) = 10 bytes, Overlap B(2) = 10 bytes -- thus, impacted area is 2-10
	 * Example4: Parent group item, A(1) = 15 bytes, Overlap B(3) = 5 bytes -- thus, impacted area is 3-7
	 * Example5: Parent group item, A(1) = 15 bytes, Overlap B(3) = 5 bytes, overlap C(9) = 5 bytes,  -- Overlap B impact area is 3-7, C impact area is 9-13
	 * @param parentImpact the parent DOE as part of ImpactInfo being worked.
	 * @param overlapDataElement the DOE that overlaps the parent DOE
	 * @param impactInfo the impact info that receives the impacted offset and length
	 */
	private void calculateImpactedArea (Impact parentImpact, DmhDataElement overlapDataElement, ImpactInfo impactInfo)
	{
		// offset end = offset + length - 1.
		// B = 5 bytes: |-----|																	offset=1,	len=5, end=5
		// A = 10 bytes:|----------|																offset=1,	len=10, end=10
		// C = 5 bytes: 	|-----|																offset=4,	len=5, end=8

		
		int overlapDataElementsPhysOffset = overlapDataElement.getPhysicalOffset();
		int overlapDataElementsPhysLength = overlapDataElement.getPhysicalLength();
		int overlapDataElementsOffsetEnd = overlapDataElementsPhysOffset + overlapDataElementsPhysLength - 1;
		
		int parentDataElementsImpactedOffset = parentImpact.getImpactedOffset();
		int parentDataElementsImpactedLength = parentImpact.getImpactedLength();
		int parentDataElementsOffsetEnd = parentDataElementsImpactedOffset + parentDataElementsImpactedLength - 1;
		
		int startOfImpact;
		int lengthOfImpact;

		// if overlap starts before the parent's impacted area
		if (overlapDataElementsPhysOffset  < parentDataElementsImpactedOffset )	//		|----------|        
		{																		// |------|
			startOfImpact = parentDataElementsImpactedOffset;
			if (overlapDataElementsOffsetEnd < parentDataElementsOffsetEnd)
			{
				// Example: parent area 4..13 and overlap 1..8 give start 4 and length 8-4+1=5. An
				// overlap ending before the parent area starts would give a length of zero or
				// less, because nothing here checks that the two ranges actually meet.
				lengthOfImpact = overlapDataElementsOffsetEnd - parentDataElementsImpactedOffset + 1;
			}
			else // must be >=
			{
				lengthOfImpact = parentDataElementsImpactedLength; 
			}
		} 
		else if (overlapDataElementsPhysOffset  == parentDataElementsImpactedOffset )	//		|----------|        
		{																				// |------------------|
			startOfImpact = parentDataElementsImpactedOffset ;	// this is either parent or overlaping aliases offset
			if (overlapDataElementsOffsetEnd < parentDataElementsOffsetEnd)
			{
				lengthOfImpact = overlapDataElementsPhysLength;
			}
			else
			{
				lengthOfImpact = parentDataElementsImpactedLength;
			}
		}
		else	// overlap starts inside the parent's impacted area
		{
			startOfImpact = overlapDataElementsPhysOffset;
			if (overlapDataElementsOffsetEnd > parentDataElementsOffsetEnd) 	//       |------|
			{																	//    |----------|
			 	lengthOfImpact = parentDataElementsOffsetEnd - overlapDataElementsPhysOffset + 1;
			}
			else
			{
				lengthOfImpact = overlapDataElementsPhysLength;
			}
		}
		
		impactInfo.setImpactedOffset(startOfImpact);
		impactInfo.setImpactedLength(lengthOfImpact);
	}

	/**
	 * Gathers the ImpactInfo for this data element within a specific Program.
	 * @param runMode
	 * @param programModel the program
	 * @param parentImpact the parent instance of Impact that stores impact response data for this Program.
	 * @return the list of impact info instances gathered for the dea
	 */
	@Override
	public List<ImpactInfo> gatherImpactInfo(RunMode runMode, DmhProgramModel programModel, Impact parentImpact)
	{
		DmhDataElement dataElement = programModel.getDataElement(this.assetKey);
		
		if (dataElement == null)
		{
			return null;
		}
		
		List<ImpactInfo> impactInfos =  new LinkedList<ImpactInfo>();
		
		// The program and file are only collected for impact analysis runs
		if (runMode == RunMode.IMPACT_ANALYSIS)
		{
			AssetKey programAssetKey = new AssetKey(1, this.assetKey.getId1());
			AssetKey fileAssetKey = new AssetKey(9, dataElement.getFileId());
	
			List<ImpactInfo> tempImpactInfos = DmhImpactAsset.getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey, ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT);
			addAll(impactInfos, tempImpactInfos);
		}
		
		getInitialValueImpact(programModel, dataElement, parentImpact, impactInfos);
		
		List<ImpactInfo> tempImpactInfos = getRelatedOverlappingDataElements(programModel, parentImpact);
		addAll(impactInfos, tempImpactInfos);
		
		tempImpactInfos = getUsageRelatedByStatements(runMode, programModel, parentImpact);
		addAll(impactInfos, tempImpactInfos);
		
		TraceDirection traceDirection = parentImpact.getTraceDirection();
		
		// Entries whose parameters receive this element are followed only when tracing backward or
		// both ways. Calls that pass it are followed only when tracing forward or both ways.
		if (traceDirection == TraceDirection.BOTH || traceDirection == TraceDirection.BACKWARD)
		{
			tempImpactInfos = processEntryToCallUsingArguments(programModel, dataElement, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		
		if (traceDirection == TraceDirection.BOTH || traceDirection == TraceDirection.FORWARD )
		{
			tempImpactInfos = processCallToEntryUsingArguments(programModel, dataElement, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		
		tempImpactInfos = processDeaInIO(programModel, dataElement, parentImpact);
		addAll(impactInfos, tempImpactInfos);
		
		// if variable is used as an entry point
		tempImpactInfos = processDeaAsAnEntryPoint(dataElement, parentImpact);
		addAll(impactInfos, tempImpactInfos);
		
		Integer impactType = parentImpact.getImpactTypeId();
		
		// Data store impacts are added only when the impact that led here was itself an I/O record
		// impact.
		if ( impactType.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) ||
		     impactType.equals(ImpactTypeId.IO_RECORD_FOR_INPUT)||
		     impactType.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT) )
		{
			tempImpactInfos = getIODataStores(programModel, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		
		return impactInfos;
	}

	/**
	 * Get the List of data stores used for a data element
	 * @param programModel The program model
	 * @param parentImpact parentImpact
	 * @return an ArrayList containing data store impacts
	 */
	private ArrayList<ImpactInfo> getIODataStores (DmhProgramModel programModel, Impact parentImpact) {
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();

		DmhDataElement dataElement = programModel.getDataElement(assetKey);
		
		Set<String> instructions = dataElement.getIORecInstructions(programModel);
		
		Iterator<String> instructionsIt = instructions.iterator();
		
		while (instructionsIt.hasNext())
		{
			String instruction = instructionsIt.next();
			List<DmhDataStore> dataStores = dataElement.getDataStores(programModel, instruction);
			
			Iterator <DmhDataStore> dataStoresIt = dataStores.iterator();
			
			while (dataStoresIt.hasNext())
			{
				DmhDataStore dataStore = dataStoresIt.next();

				// The copy carries the original store's asset key and records that job step
				// impacts have been collected for this parent impact.
				DmhDataStore dStore = new DmhDataStore(dataStore.getAssetKey());				
				dStore.setJobStepImpactsCollected(true, parentImpact);
				String dataStoreTypeCode = dataStore.getDataStoreTypeCd();
				
				ImpactInfo impactInfo = DmhDataStore.makeImpactInfo(dataStore.getAssetKey(), dataStore.getName(), dataStore.getFileId(), parentImpact, parentImpact.getDirectImpact() );
				impactInfos.add(impactInfo);
				
				// This condition has an empty body and causes no effect, whatever the type code.
				if (dataStoreTypeCode.equals("CICSFILE") == false &&
						dataStoreTypeCode.equals("CICSTDQ") == false &&
						dataStoreTypeCode.equals("CICSTSQ") == false &&
						dataStoreTypeCode.equals("FILE") == false &&
						dataStoreTypeCode.equals("IMSSEGMT") == false ||
						dataStoreTypeCode.equals("CICSFILE") ||
						dataStoreTypeCode.equals("CICSTDQ") ||
						dataStoreTypeCode.equals("CICSTSQ") ||
						dataStoreTypeCode.equals("FILE"))
				{
				}
			}
		}

		return impactInfos;
	}
	
	/**
	 * Handle the case when  a data element is passed to a program as a parameter.  
	 * Example Program A passes an array D to PROG:   CALL 'PROG' USING A B C D(1) D(2) D(3)
	 * then, when parent is tracing Forward, we will find PROG called with this data element as a parameter.
	 * @param programModel the program model
	 * @param dataElement the data element being traced
	 * @param parentImpact the parent impact
	 * @return the impact infos for the calls using this data element
	 */
	private List<ImpactInfo> processCallToEntryUsingArguments(DmhProgramModel programModel, DmhDataElement dataElement, Impact parentImpact)
	{
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();

		boolean directImpact = parentImpact.getDirectImpact();	

		// get progs and their parms
		List<DmhControlXfer> controlTransfers = dataElement.getControlTransfers(programModel);	
		Iterator<DmhControlXfer> controlTransfersIt = controlTransfers.iterator();

		// foreach prog and its parm
		while (controlTransfersIt.hasNext())
		{
			DmhControlXfer controlTransfer = controlTransfersIt.next();
			ImpactInfo impactInfo = new ImpactInfo(
				controlTransfer.getAssetKey(), 
				controlTransfer.getName(), 
				parentImpact, 
				ImpactTypeId.PROGRAM_CALLING_WITH_PARM, 
				directImpact);

			impactInfo.setOffset(parentImpact.getOffset());
			impactInfo.setLength(parentImpact.getLength());
			impactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
			impactInfo.setImpactedLength(parentImpact.getImpactedLength());				

			impactInfo.setAssetMemberId(controlTransfer.getFileId()); 
			impactInfo.setTraceDirection(TraceDirection.FORWARD);
			impactInfos.add(impactInfo);
		}

		return impactInfos; 
	}
	
	/**
	 * Handle the case when our DEA is used as a variable that ends up being an entry point.  
	 * No impacts are produced for this case; the returned list is always empty.
	 * @param dataElement the data element being traced
	 * @param parentImpact the parent impact
	 * @return an empty list
	 */
	private ArrayList<ImpactInfo> processDeaAsAnEntryPoint (DmhDataElement dataElement, Impact parentImpact)
	{
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		
		Map<Integer, Map<AssetKey, Impact>> instructionsToFormalParms = new HashMap<Integer, Map<AssetKey, Impact>>(); // <InstructionId, Map<FormalParmAssetKey, ActualParmImpact>>
		Map<AssetKey, Impact> entryPointsToActualParm = new HashMap<AssetKey, Impact> ();
		
		Impact ctImpact = null;

		return impactInfos;
	}

	private static void getInitialValueImpact(DmhProgramModel programModel, DmhDataElement dataElement, Impact parentImpact, List<ImpactInfo> impactInfos)
	{
		// Initial values feed into the element, so they are traced only backward or both ways.
		if (parentImpact.tracingBoth()	== false && parentImpact.tracingBackward() == false)
		{
			return;
		}
		
		// If there is an initial value, we can trace that.
		AssetKey literalAssetKey = dataElement.getLiteralAssetKey();
		if (literalAssetKey == null)
		{	
			return;
		}
		
		// The literal holding the initial value is reported as something that modifies this data
		// element.
		ImpactInfo impactInfo = new ImpactInfo(literalAssetKey, "", parentImpact, ImpactTypeId.MODIFIES_DATA_ELEMENT, parentImpact.getDirectImpact());
		
		
		impactInfo.setAssetMemberId(parentImpact.getAssetMemberId());
		
		impactInfos.add(impactInfo);					
	}
	
	@Override
	public String getDataTypeCode(DmhProgramModel programModel)
	{
		DmhDataElement dataElement = programModel.getDataElement(this.assetKey);
		return dataElement.getDataTypeCd();
	}
	
	@Override
	public int getPhysicalOffset(DmhProgramModel programModel)
	{
		DmhDataElement dataElement = programModel.getDataElement(this.assetKey);
		return dataElement.getPhysicalOffset();
	}
	
	@Override
	public int getPhysicalLength(DmhProgramModel programModel)
	{
		DmhDataElement dataElement = programModel.getDataElement(this.assetKey);
		return dataElement.getPhysicalLength();
	}

	private List<ImpactInfo> processDeaInIO(DmhProgramModel programModel, DmhDataElement dataElement, Impact parentImpact)
	{
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		boolean directImpact = parentImpact.getDirectImpact();
		
		Set<String> instructions = dataElement.getIORecInstructions(programModel);	// returns all instructions (ie, READ, WRITE, REWRITE, etc)
		Iterator<String> instructionsIt = instructions.iterator();
		
		while (instructionsIt.hasNext())
		{
			String instruction = instructionsIt.next();
			Integer iorecImpactType;

			// Decide which direction we're tracing based on the current statements disposition to the IORecord
			if (instruction.equals("DLET") ||
				instruction.equals("ISRT") ||
				instruction.equals("LOAD") ||
				instruction.equals("PUT") ||
				instruction.equals("REPL") ||
				instruction.equals("REWRITE") ||
				instruction.equals("WRITE")	)
			{
				iorecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
			}
			else if (instruction.equals("GET") ||
					instruction.equals("GHN") ||
					instruction.equals("GHNP") ||
					instruction.equals("GHU") ||
					instruction.equals("GN") ||
					instruction.equals("GNP") ||
					instruction.equals("GU") ||
					instruction.equals("POS") ||
					instruction.equals("READ") ||
					instruction.equals("READPTR")	)
			{
				iorecImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT;
			}
			else if (instruction.equals("READINTO")	)
			{
				iorecImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT;
			}
			else if (instruction.equals("REWRITEFROM") ||
					 instruction.equals("WRITEFROM"))
			{
				iorecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
			}
			else
			{
				continue;
			}
			
			// let's get each Data Store that's been used (i.e., an instruction & dstore can be used 50 times.
			// but, just list it once...
			List<DmhDataStore> dataStores = dataElement.getDataStores(programModel, instruction);
			Iterator <DmhDataStore> dataStoresIt = dataStores.iterator();
			
			while (dataStoresIt.hasNext())
			{
				DmhDataStore dataStore = dataStoresIt.next();
				
				TraceDirection nextTraceDirection;

				// Input records are traced backward, output records forward.
				if (iorecImpactType.equals(ImpactTypeId.IO_RECORD_FOR_INPUT))
				{
					nextTraceDirection = TraceDirection.BACKWARD;
				}
				else
				{
					nextTraceDirection = TraceDirection.FORWARD;
				}
				
				AssetKey parentAssetKey = parentImpact.getAssetKey();
				// If we're hitting recursively on the same DEA, we need to determine the trace direction.
				if (parentAssetKey.getAssetTypeId() == 2)
				{
					if (parentAssetKey.getId().equals(dataElement.getAssetKey().getId()))
					{
						TraceDirection parentTraceDirection = parentImpact.getTraceDirection();
						
						if (parentTraceDirection == TraceDirection.BOTH || 
							parentTraceDirection != nextTraceDirection)
						{
							// if our parent is already an IORec, don't add a repeat...
							if (parentImpact.getImpactTypeId().equals(iorecImpactType))
							{
								continue;
							}
						}
					}
				}

				ImpactInfo iorecImpactInfo;
				
				// The new impact keeps this data element's key but is tagged with the store's file
				// id and the new direction. Input is traced backward and output forward.
				iorecImpactInfo = new ImpactInfo(dataElement.getAssetKey(), dataElement.getName(), parentImpact, iorecImpactType, directImpact); 
				

				iorecImpactInfo.setAssetMemberId(dataStore.getFileId());
				
				iorecImpactInfo.setOffset(parentImpact.getOffset());
				iorecImpactInfo.setLength(parentImpact.getLength());
				iorecImpactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
				iorecImpactInfo.setImpactedLength(parentImpact.getImpactedLength());
				iorecImpactInfo.setTraceDirection(nextTraceDirection);
				
				impactInfos.add(iorecImpactInfo);
			}
		}
		
		return impactInfos;
	}
	

	public List<ImpactInfo> processEntryToCallUsingArguments(DmhProgramModel programModel, DmhDataElement dataElement, Impact parentImpact)
	{
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();

		boolean directImpact = parentImpact.getDirectImpact();	

		Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>> entryPointMap = programModel.getParamSeqNumInEntryPointMap(dataElement);
				
		Set<AssetKey> entryPoints = entryPointMap.keySet();
		
		// foreach entry point call
		Iterator<AssetKey> entryPointsIt = entryPoints.iterator();
		while (entryPointsIt.hasNext())
		{
			AssetKey entryPoint = entryPointsIt.next();
			
			Map<Integer, Map<AssetKey, List<DmhDataElement>>> formalParmMap = entryPointMap.get(entryPoint);
			
			Set<Integer> formalParmSequences = formalParmMap.keySet();
			
			Iterator<Integer> formalParmSequencesIt = formalParmSequences.iterator();
			
			while (formalParmSequencesIt.hasNext())
			{
				Integer formalParmSequence = formalParmSequencesIt.next();
			
				// One EP impact is made for each formal parameter position that this element fills
				// in each entry point. The impact is traced backward.
				ImpactInfo impactInfo = new ImpactInfo(
						entryPoint, 
						"",
						parentImpact, 
						ImpactTypeId.EP, 
						directImpact);

				impactInfo.setOffset(parentImpact.getOffset());
				impactInfo.setLength(parentImpact.getLength());
				impactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
				impactInfo.setImpactedLength(parentImpact.getImpactedLength());				

				impactInfo.setParameterSequence(formalParmSequence);
				impactInfo.setTraceDirection(TraceDirection.BACKWARD);
				impactInfos.add(impactInfo);
			}
		}

		return impactInfos; 
	}
	

	/**
	 * When the DOE data element won't completely overlap another DOE, look up DOEs with overlapping
	 * ParentAsset Keys and create Impact instances for them to continue the trace.
	 * Also, define impact records for REDEFINES (implied and explicit).
	 * @param programModel
	 * @param parentImpact  This impact instance is anticpated to hold the matching attribute set of impact info. 
	 * @return	the list of impact infos for the related data elements
	 */

	public List<ImpactInfo> getRelatedOverlappingDataElements(DmhProgramModel programModel, Impact parentImpact)
	{			
		List<ImpactInfo>  impactInfos = new ArrayList<ImpactInfo>();

		Integer impactedOffset = new Integer(parentImpact.getImpactedOffset());
		Integer impactedLength = new Integer(parentImpact.getImpactedLength());

		Map<DmhDataElement, Boolean> allRelatedDataElements = getRelatedAliasAssets(programModel, impactedOffset, impactedLength);

		// Group-item impacts are made only from the overlaps found in the parent impact's impacted
		// range. A range already processed yields an empty map, so no group-item impacts are made.
		if (allRelatedDataElements != null)
		{
			List<ImpactInfo> tempImpactInfos = getImpactInfoForRelatedParent(allRelatedDataElements, parentImpact);
			addAll(impactInfos, tempImpactInfos);				// **** uses ImpactedOffset/Length attributes from parentImpact.
			
			tempImpactInfos = getImpactInfoForRelatedChildren(programModel, allRelatedDataElements, parentImpact);
			addAll(impactInfos, tempImpactInfos);
		}
		
		List<ImpactInfo> tempImpactInfos = getImpactInfoForImpliedRedefines();
		addAll(impactInfos, tempImpactInfos);

		tempImpactInfos = getImpactInfoForExplicitRedefines();

		addAll(impactInfos, tempImpactInfos);
		return impactInfos;
	}
	/**
	 * Capture impact to the related data elements whose parent is the impacted data element.
	 * @param iAllRelatedDataElements the collection of related DEA resources for this impact.
	 * @param parentImpact the impact instance used as the beginning point of this trace step.
	 * @return A List&lt;ImpactInfo&gt; instance 
	 */
	private List<ImpactInfo> getImpactInfoForRelatedParent (Map<DmhDataElement, Boolean> iAllRelatedDataElements, Impact parentImpact)
	{
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		
		AssetKey iAliasId = parentImpact.getAssetKey();
		Set<DmhDataElement> dataElements = iAllRelatedDataElements.keySet();

		Iterator <DmhDataElement> dataElementsIt = dataElements.iterator();
				
		while (dataElementsIt.hasNext())
		{
			DmhDataElement dataElement = dataElementsIt.next();
			
			AssetKey parentAssetKey = dataElement.getParentAssetKey();
			
			// only data elements whose parent is the impacted alias
			if (parentAssetKey != null && parentAssetKey.equals(iAliasId))
			{
				AssetKey dataElementAssetKey = dataElement.getAssetKey();
				
				// don't loop back on selves.  If self is parent, and parent's parent, don't proceed.
				Impact parentsParentImpact = (Impact)parentImpact.getParentImpact();
				if (parentsParentImpact != null)
				{
					AssetKey parentsParentAssetKey = parentsParentImpact.getAssetKey();					
					if (dataElementAssetKey.equals(parentsParentAssetKey))
					{
						continue;
					}
				}
				
				ImpactInfo impactInfo = new ImpactInfo(dataElementAssetKey, 
						dataElement.getName(), 
						parentImpact, 
						ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT, 
						parentImpact.getDirectImpact());

				int physicalOffset = dataElement.getPhysicalOffset();
				int physicalLength = dataElement.getPhysicalLength();
				
				impactInfo.setOffset(physicalOffset);
				impactInfo.setLength(physicalLength);
				
				calculateImpactedArea(parentImpact, dataElement, impactInfo);
				impactInfo.setTraceDirection(parentImpact.getTraceDirection());
				
				impactInfos.add(impactInfo);
			}
		}			

		return impactInfos;
	}
	/**
	 * Capture impact to the related data element that is the parent of the impacted data element.
	 * @param programModel the program model that contains the data elementsAtOffset
	 * @param iAllRelatedDataElements the collection of related DEA resources for this impact.
	 * @param parentImpact the impact instance used as the beginning point of this trace step.
	 * @return A List&lt;ImpactInfo&gt; instance 
	 */
	private List<ImpactInfo> getImpactInfoForRelatedChildren (DmhProgramModel programModel, Map<DmhDataElement, Boolean> iAllRelatedDataElements, Impact parentImpact)
	{
		List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		
		// The element for the parent impact's key must exist in the model, or the next line
		// throws.
		DmhDataElement parentDataElement = programModel.getDataElement(parentImpact.getAssetKey());
		AssetKey parentAssetKey = parentDataElement.getParentAssetKey();
		
		Set<DmhDataElement> dataElements = iAllRelatedDataElements.keySet();
		Iterator <DmhDataElement> dataElementsIt = dataElements.iterator();
					
		while (dataElementsIt.hasNext())
		{
			DmhDataElement dataElement = dataElementsIt.next();
			
			AssetKey dataElementAssetKey = dataElement.getAssetKey();
			
			// Only the direct parent of the impacted element, among the overlaps, is turned into
			// an impact here.
			if (dataElementAssetKey.equals(parentAssetKey) == false)
			{
				continue;
			}
			
			// don't loop back on yourself.  If self is parent, and parent's parent, don't proceed.
			Impact parentsParentImpact = (Impact)parentImpact.getParentImpact();
			
			if (parentsParentImpact != null)
			{
				AssetKey parentsParentAssetKey = parentsParentImpact.getAssetKey();					
				if (dataElementAssetKey.equals(parentsParentAssetKey))
				{
					continue;
				}
			}

			ImpactInfo impactInfo = new ImpactInfo(dataElementAssetKey, 
					dataElement.getName(), 
					parentImpact, 
					ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT,
					parentImpact.getDirectImpact());
			
			int physicalOffset = dataElement.getPhysicalOffset();
			int physicalLength = dataElement.getPhysicalLength();

			impactInfo.setOffset(physicalOffset);
			impactInfo.setLength(physicalLength);

			calculateImpactedArea(parentImpact, dataElement, impactInfo);
			impactInfo.setTraceDirection(parentImpact.getTraceDirection());
			
			impactInfos.add(impactInfo);
		}
		
		return impactInfos;
	}	
	/**
	 * Impacts for implied REDEFINES; none are produced.
	 * @return	an empty list
	 */
	private ArrayList<ImpactInfo> getImpactInfoForImpliedRedefines ()
	{
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		
		return impactInfos; 
	}
	
	/**
	 * Impacts for explicit REDEFINES; none are produced.
	 * @return	an empty list
	 */
	private ArrayList<ImpactInfo> getImpactInfoForExplicitRedefines ()
	{
		ArrayList<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();
		
		return impactInfos;
	}

	/**
	 * Get a Map of DataElements that overlay (or are overlayed by) the specific range of bytes on this instance of <class>DmhDataElement</class>.
	 * @param programModel A reference to the generic program model representation.
	 * @param iImpactedOffset offset for scoping thge collection.
	 * @param iImpactedLength length for scoping the collection.
	 * @return	Map&lt;DataElement, Boolean&gt; the unique collection of data elements overlaying the target, with whether each should be traced;
	 * 		empty if the range was already processed.
	 */
	public Map<DmhDataElement, Boolean> getRelatedAliasAssets (DmhProgramModel programModel, Integer iImpactedOffset, Integer iImpactedLength)
	{
		// Range end is inclusive: offset 4 with length 5 gives end 8. The pair (start, end) is the
		// cache key both for the processed-range record and for the per-range element list.
		Integer impactedOffsetEnd = new Integer(iImpactedOffset + iImpactedLength - 1);
		Map<DmhDataElement, Boolean> impactedDEsToTrace = null;
		Boolean trace = null;

		// A range already processed on this instance returns an empty map, not null, so callers
		// get nothing new for a repeated (start, end) pair. Only the exact same pair counts; an
		// overlapping but different range is processed again.
		if (haveOverlapDEAsBetween(iImpactedOffset, impactedOffsetEnd) == false)
		{
			// set to size() so we have at least enough Maps to hold all the impacted results
			List<DmhDataElement> overlapDataElements = getDataElementsBetween(programModel, iImpactedOffset, impactedOffsetEnd);
			impactedDEsToTrace = new HashMap<DmhDataElement, Boolean>(overlapDataElements.size());

			Iterator<DmhDataElement> overlapDataElementsIt = overlapDataElements.iterator();

			while (overlapDataElementsIt.hasNext())
			{
				DmhDataElement overlapDataElement = overlapDataElementsIt.next();
				
				// The check is made against this instance, not the element the model returns for
				// this asset key.
				boolean recordOverlapImpacted = recordOverlapImpacted(programModel, this, overlapDataElement);
				

				if (recordOverlapImpacted)
				{
					// Only elements that pass the structure check get an entry. The Boolean value
					// is whether the overlap should be traced, but neither related-impact builder
					// reads it; both use only the keys.
					trace = traceOverlap(programModel, this, overlapDataElement);
					impactedDEsToTrace.put(overlapDataElement, trace);
				}
			}

			// The range is recorded only after every overlap has been evaluated, so an exception
			// part way through leaves the range unmarked and it is retried next time.
			processedOverlapDEAsBetween(iImpactedOffset, impactedOffsetEnd);
		}
		else
		{
			// the set is flagged as size 0.  This tells others that someone else helped populate the result.  Short Circuit return.
			impactedDEsToTrace = new HashMap<DmhDataElement, Boolean>();
		}

		return impactedDEsToTrace;
	}

	/**
	 * Query the existence within the collection for alias overlay impact results for the range of Offset/Length provided 
	 * @param offsetStart offset into the original data determined to start the range of processed bytes (inclusive).
	 * @param offsetEnd ending offset into the original data that ends the range of processed bytes (inclusive).
	 * @return boolean true if the range has already been processed, or false.
	 */
	private boolean haveOverlapDEAsBetween (Integer offsetStart, Integer offsetEnd)
	{
		if (_haveOverlapDEAsBetween != null)
		{
			if (_haveOverlapDEAsBetween.containsKey(offsetStart) == true)
			{
				List<Integer> offsetEnds = (ArrayList<Integer>)_haveOverlapDEAsBetween.get(offsetStart);
				return offsetEnds.contains(offsetEnd);				
			}
		}
		return false;
	}
	/**
	 * Query program sections for formal parameters.
	 * @param programModel 
	 * @param _paramSeqNumsInEntryPointMap Collection to store the information.
	 */
	public void loadFormalParamInfo (DmhProgramModel programModel, Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>> _paramSeqNumsInEntryPointMap)
	{
		DmhStatement[] allStatements = programModel.getStatements();
		int compUnitId = programModel.getProgramId();
		AssetKey entryPointAssetKey = null;
		int epSeq = 0;
		
		// Index 0 of the statement array is skipped, and the first null entry ends the scan.
		for (int i=1; i < allStatements.length; i++)
		{
			DmhStatement aStatement = allStatements[i];
			if (aStatement == null)
			{
				break;
			}
			
			int stmtTypeId = aStatement.getStmtTypeId();
			// only statements that define entry points are of interest
			if (stmtTypeId == 4008 || stmtTypeId == 4631)
			{
				// reset the entry point for each occurrence
				entryPointAssetKey = null;
				epSeq ++;								

				List<DmhSourceReference> references = aStatement.getReferences();
				
				if (references != null)
				{					
					short referenceCount = 0;
					
					Iterator<DmhSourceReference> referencesIt = references.iterator();
					while (referencesIt.hasNext())
					{
						// The count is 1-based and counts every reference, including ones to other
						// assets. This makes it the parameter's position in the statement.
						referenceCount++;
						
						DmhSourceReference reference = (DmhSourceReference) referencesIt.next();
						
						// if this reference refers to the current data element
						if (reference.getAssetTypeId() == 2 && reference.getId().equals(assetKey.getId()))
						{
							Map<Integer, Map<AssetKey, List<DmhDataElement>>> sequenceNumbers;
							
							if (entryPointAssetKey == null)
							{
								// Asset type 16 is the entry point, keyed by program id and the
								// entry's ordinal. The map entry is created only when this element
								// first appears in that entry.
								entryPointAssetKey = new AssetKey(16, compUnitId, epSeq);
								
								sequenceNumbers = new HashMap<Integer, Map<AssetKey, List<DmhDataElement>>>();
								_paramSeqNumsInEntryPointMap.put(entryPointAssetKey, sequenceNumbers);
							}
							else
							{
								sequenceNumbers = _paramSeqNumsInEntryPointMap.get(entryPointAssetKey);
							}
							
							// Only the sequence numbers are recorded; the map values are left
							// null.
							sequenceNumbers.put(new Integer(referenceCount), null);
						}
					}
				}
			}
		}			
	}
	
	/**
	 * Record that the overlapping data elements between the given offsets have been processed.
	 * @param iOffsetStart
	 * @param iOffsetEnd
	 */
	private void processedOverlapDEAsBetween (Integer iOffsetStart, Integer iOffsetEnd)
	{
		if (_haveOverlapDEAsBetween == null)
		{
			_haveOverlapDEAsBetween = new HashMap<Integer, ArrayList<Integer>> ();
		}
		
		ArrayList<Integer> offsetEnds;
		
		if (_haveOverlapDEAsBetween.containsKey(iOffsetStart) == true)
		{
			offsetEnds = (ArrayList<Integer>)_haveOverlapDEAsBetween.get(iOffsetStart);
		}
		else
		{
			offsetEnds = new ArrayList<Integer> ();
			_haveOverlapDEAsBetween.put(iOffsetStart, offsetEnds);
		}
		
		if (offsetEnds.contains(iOffsetEnd) == false)
		{
			offsetEnds.add(iOffsetEnd);
		}
	}
	/**
	 * Process the first step in the decision tree of whether an REDEFINES/65 alias can be traced by this process. 
	 * @param programModel The business entity holding all of the model data.
	 * @param dataElement the primary data element from the actual AIA. 
	 * @param overlapDataElement the aliased data element to compare in this request. 
	 * @return boolean true if the pairing of dataElement and overlapAlias are viable for tracing, a
	 * 		or false if any anomalies prevent further tracing.
	 */
	private boolean recordOverlapImpacted (DmhProgramModel programModel, DmhDataElement dataElement, DmhDataElement overlapDataElement)
	{
		if (overlapDataElement.isFiller() == true)		// We don't impact (or are impacted by) FILLER
		{
			return false;
		}
		
		// Both root keys must resolve in the model, or the equals call throws.
		DmhDataElement rootDataElement = programModel.getDataElement(dataElement.getRootAssetKey());

		DmhDataElement overlapRootDataElement = programModel.getDataElement(overlapDataElement.getRootAssetKey());
		
		
		// are these from the same data element? If so, they impact each other
		if (rootDataElement.equals(overlapRootDataElement) == true)
		{
			return true;
		}

		// if either is similar to the overlay, are similar, return true.
		boolean similar = isSimilarToOverlaidStructure(programModel, rootDataElement, overlapRootDataElement);
		
		if (similar == false)
		{
			similar = isSimilarToOverlaidStructure(programModel, rootDataElement, overlapDataElement);  // have to use as it may be a partialOverlap
		}
		
		return similar;
	}
	
    /**
     * Determines whether a redefining structure is aligned with the overlaid structure by
     * comparing the offsets of the sub-level statements embedded in both structures.
     * @param programModel the program model
     * @param iDataElement the overlaid data element
     * @param iOverlayDataElement the overlaying data element
     * @return boolean true if the structures are similarly aligned, or false.
     */
    private boolean isSimilarToOverlaidStructure (DmhProgramModel programModel, DmhDataElement iDataElement, DmhDataElement iOverlayDataElement)
    {
		List<DmhDataElement> myChildDOs;
		Integer myStartOffsetInteger;
		Integer myEndOffsetInteger;
		
		List<DmhDataElement> overlayChildDOs;
		Integer overlayStartOffsetInteger;
		Integer overlayEndOffsetInteger;
		
		
		// create a TreeMap that has the starts of the children as keys and the offset ofChild.end as values
		//	A REDEFINES B KEY 1
		//	05  B1
		//	05  B2  
		//	05  B3
		
		//	A(1 ... 100)
		//	B(1 ... 35)
		//	B1(1 ... 10)
		//	B2(11 ... 20)
		//	B3(21 ... 35)

		boolean recordOverlayImpact = true;
		
		int myStartOffset = iDataElement.getPhysicalOffset();
		int myEndOffset = (myStartOffset  + iDataElement.getPhysicalLength() - 1);
		
		myChildDOs = programModel.getChildren(iDataElement);
		
		TreeMap<Integer, Integer> myChildDOsOffsets  = new TreeMap<Integer, Integer>();
		Iterator <DmhDataElement> myChildDOsIt = myChildDOs.iterator();
		
		Integer thisChildDOStartOffset;
		Integer thisChildDOEndOffset;
		while (myChildDOsIt.hasNext())
		{
			DmhDataElement myChildDO = myChildDOsIt.next();
			thisChildDOStartOffset = new Integer(myChildDO.getPhysicalOffset());
			thisChildDOEndOffset = new Integer(thisChildDOStartOffset + myChildDO.getPhysicalLength() - 1);
			
			// only the first child at a given start offset is kept
			if (myChildDOsOffsets.containsKey(thisChildDOStartOffset) == false)
			{
				myChildDOsOffsets.put(thisChildDOStartOffset, thisChildDOEndOffset);
			}
		}
		
		// Add the start and end of the parent as a structure to compare against
		myStartOffsetInteger = new Integer(myStartOffset);
		myEndOffsetInteger = new Integer(myEndOffset);
		
		if (myChildDOsOffsets.containsKey(myStartOffsetInteger) == false)
		{
			myChildDOsOffsets.put(myStartOffsetInteger, myEndOffsetInteger);			
		}
		
		// Do the same process for the overlayChildren. 
		overlayChildDOs = programModel.getChildren(iOverlayDataElement);
		
		int overlayStartOffset = iOverlayDataElement.getPhysicalOffset();
		int overlayEndOffset = overlayStartOffset + iOverlayDataElement.getPhysicalLength() - 1;
		
		TreeMap<Integer, Integer> overlayChildDOsOffsets = new TreeMap<Integer, Integer>();
		
		Iterator <DmhDataElement> overlayChildDOsIt = overlayChildDOs.iterator();
		
		while (overlayChildDOsIt.hasNext())
		{
			DmhDataElement overlayChildDO = overlayChildDOsIt.next();
			
			thisChildDOStartOffset = new Integer(overlayChildDO.getPhysicalOffset());
			thisChildDOEndOffset = new Integer(thisChildDOStartOffset + overlayChildDO.getPhysicalLength() - 1);
			
			if (overlayChildDOsOffsets.containsKey(thisChildDOStartOffset) == false)
			{
				overlayChildDOsOffsets.put(thisChildDOStartOffset, thisChildDOEndOffset);
			}
		}
		
		overlayStartOffsetInteger = new Integer(overlayStartOffset);
		overlayEndOffsetInteger = new Integer(overlayEndOffset);
		
		if (overlayChildDOsOffsets.containsKey(overlayStartOffsetInteger) == false)
		{
			overlayChildDOsOffsets.put(overlayStartOffsetInteger, overlayEndOffsetInteger);			
		}

		Map.Entry overlayChildDOsOffsetObj;
		Iterator overlayChildDOsOffsetsIt = overlayChildDOsOffsets.entrySet().iterator();
		
		// Compare each element of the two Treemaps (the overlay first, myOverlain 2nd) to see if the pairs match.
		// if we find that the subValues do not match up, then we handle the overlay as a partial REDEFINES and walk
		// both maps to determine if a real partial REDEFINES issue exists.
						
		Collection<Integer> myStartOffsets = myChildDOsOffsets.keySet();
		Collection<Integer> myEndOffsets = myChildDOsOffsets.values();
		
		// by default, overlay child is considered to be aligned with parent, unless something says otherwise
		boolean overlayChildAligned = true;
		while (overlayChildDOsOffsetsIt.hasNext())
		{
			overlayChildDOsOffsetObj = (Map.Entry)overlayChildDOsOffsetsIt.next();

			Integer overlayChildDOsStartOffset = (Integer) overlayChildDOsOffsetObj.getKey();
			Integer overlayChildDOsEndOffset = (Integer) overlayChildDOsOffsetObj.getValue();
			
			// Fast path: the overlay counts as aligned if every one of its start offsets is found
			// among this structure's starts and every end among its ends. The starts and ends are
			// checked separately, not as pairs.
			if (myStartOffsets.contains(overlayChildDOsStartOffset) == false || myEndOffsets.contains(overlayChildDOsEndOffset) == false)
			{
				overlayChildAligned = false;
				break;
			}
			
			overlayChildAligned = true;
		}

		if (overlayChildAligned == true)
		{
			recordOverlayImpact = overlayChildAligned;
		}
		else
		{
			// The tree maps could be misaligned, so we have to walk them as one to determine if there is a boundary overlap.			
			Iterator<Integer> myStartOffsetsIt = myChildDOsOffsets.keySet().iterator();
			Iterator<Integer> overlayStartOffsetsIt = overlayChildDOsOffsets.keySet().iterator();
			
			boolean similarSoFar = true;
			boolean done = false;

			// There must be at least one location defined in the Maps (the parent), so get the first one...
			Integer thisMyStartOffset = (Integer)myStartOffsetsIt.next();
			Integer thisOverlayStartOffset = (Integer)overlayStartOffsetsIt.next();
			
			// This is a merge walk over the two sorted maps. Matching spans move both iterators
			// forward. An overlay span nested inside, or starting with, the current span moves
			// only the overlay iterator. Any other shape stops the walk, and the last similarSoFar
			// value is the result.
			while (similarSoFar == true && done == false)
			{
				similarSoFar = false;
				
				Integer thisMyEndOffset = (Integer)myChildDOsOffsets.get(thisMyStartOffset);
				Integer thisOverlayEndOffset = (Integer)overlayChildDOsOffsets.get(thisOverlayStartOffset);
				
				if (thisOverlayStartOffset.intValue() == thisMyStartOffset.intValue() && thisOverlayEndOffset.intValue() == thisMyEndOffset.intValue())		//__________		alias overlays parent alias's children
				{																//	--------						
					similarSoFar = true;		//This looks good, let's look at the next collection of entries

					if (overlayStartOffsetsIt.hasNext() == true)										
					{
						thisOverlayStartOffset = (Integer)overlayStartOffsetsIt.next();
					}
					else
					{
						done = true;		// we're at the end of the list - this is a happy ending...
					}
					
					if (myStartOffsetsIt.hasNext() == true)
					{
						thisMyStartOffset = (Integer)myStartOffsetsIt.next();
					}
					else
					{
						done = true;		// we're at the end of the list - this is a happy ending...
					}
				}
				else
				{
					// Proper Alignment is the concept the myOverlay is aligned (i.e., overlaps), but leaves no intrusion of the overlay outside the bounds on the left or right 
					if (thisOverlayStartOffset.intValue() == thisMyStartOffset.intValue() && thisOverlayEndOffset < thisMyEndOffset)	//*_______		alias overlays with some children
					{																	//* --------
						// This is a properly aligned Overlay.  Go look at the children.
						similarSoFar = true;		//This looks good, let's look at the next collection of entries

						if (overlayStartOffsetsIt.hasNext() == true)										
						{
							thisOverlayStartOffset = (Integer)overlayStartOffsetsIt.next();
						}
						else
						{
							done = true;		// we're at the end of the list - this is a happy ending...
						}
					}
					else if (thisOverlayStartOffset.intValue() == thisMyStartOffset.intValue() && thisOverlayEndOffset > thisMyEndOffset)
					{
						// This Overlay starts properly.  Do not continue to look...
						done = true;
					}
					else
					{
						if (thisMyEndOffset.intValue() == thisOverlayEndOffset.intValue() && thisOverlayStartOffset > thisMyStartOffset)		//       _______		alias overlays with some children
																														//* --------
						{
							// This is a properly aligned Overlay.  Go look at the children.
							similarSoFar = true;		//This looks good, let's look at the next collection of entries

							if (overlayStartOffsetsIt.hasNext() == true)										
							{
								thisOverlayStartOffset = (Integer)overlayStartOffsetsIt.next();
							}
							else
							{
								done = true;		// we're at the end of the list - this is a happy ending...
							}
							
							if (myStartOffsetsIt.hasNext() == true)
							{
								thisMyStartOffset = (Integer)myStartOffsetsIt.next();
							}
							else
							{
								done = true;		// we're at the end of the list - this is a happy ending...
							}
						}
						else if (thisMyEndOffset.intValue() == thisOverlayEndOffset.intValue() && thisOverlayStartOffset < thisMyStartOffset)
						{
							// This Overlay does not start in the proper location.  Do not continue to look...
							done = true;
						}
						else if (thisOverlayStartOffset > thisMyStartOffset &&						// alias overlays parent alias's child
								 thisOverlayEndOffset < thisMyEndOffset)										//       _______
																														//  --------
						{
							// This is a properly aligned Overlay.  Go look at the children.
							similarSoFar = true;		//This looks good, let's look at the next collection of entries

							if (overlayStartOffsetsIt.hasNext() == true)										
							{
								thisOverlayStartOffset = (Integer)overlayStartOffsetsIt.next();
							}
							else
							{
								done = true;		// we're at the end of the list - this is a happy ending...
							}							
						}
						else
						{
							// Alignment is misaligned in ways other than those above...
							done = true;
						}
					}
				}
			}
			
			recordOverlayImpact = similarSoFar;
		}
		
		return recordOverlayImpact;
	}
    /**
     * Complete the traceability processing of this data element wrt its relationship to the other related data element
     * @param programModel the program model
     * @param iDataElement the data element being traced
     * @param iOverlapDataElement the overlapping data element
     * @return whether the overlap should be traced
     */
	private Boolean traceOverlap (DmhProgramModel programModel, DmhDataElement iDataElement, DmhDataElement iOverlapDataElement)
	{
		int myStartOffset = iDataElement.getPhysicalOffset();
		int myEndOffset = myStartOffset + iDataElement.getPhysicalLength() - 1;

		
		// A length of zero or less would put the end before the start, so the span is clamped to a
		// single byte.
		if (myEndOffset < myStartOffset)
		{
			myEndOffset = myStartOffset;
		}
		
		int overlapStartOffset = iOverlapDataElement.getPhysicalOffset();
		int overlapEndOffset = overlapStartOffset + iOverlapDataElement.getPhysicalLength() - 1;
		
		if (overlapEndOffset < overlapStartOffset)
		{
			overlapEndOffset = overlapStartOffset;
		}
		
	    //  Handle the boundary conditions for the two basic alignments (from Similar function) 
		if (myStartOffset == overlapStartOffset)		// The Overlaps starts at the same location as the parent.
		{
			// for cases when overlap is immediateParent
			if (myEndOffset > overlapEndOffset)
			{
				boolean behaviorFlag = parentAlignsWithEnd (programModel, iOverlapDataElement, myEndOffset);
				
				if (behaviorFlag == false)
				{
					return false;
				}
			}
			
			return true;
		}
		else																// The Overlaps starts at a different location than the parent's.
		{
			if (myStartOffset > overlapStartOffset )						// The Overlaps starts before the parent --> 
			{
				// The overlap starts earlier but ends inside this element, so it cuts into the
				// element and is not traced.
				if (myEndOffset > overlapEndOffset)							// This is a right side intrusion into my overlay (and therefore a true REDEFINES)
				{
					return false;
				}
				else if (myEndOffset == overlapEndOffset)					// This is an overlay relationship, only if the immediate parent aligns.
				{
					if (parentAlignsWithStart(programModel, overlapStartOffset) == false)
					{
						return false;
					}

					return true;
				}
				else		//		<DEA.end><myStartOffset.end>			// This could still be a true overlay, but we need to know if the immediate parent aligns.
				{
					// When the overlap encloses this element, it is traced only if this element's
					// parent starts where the overlap starts and also ends where the overlap ends.
					// Otherwise the method falls through to false.
					if (parentAlignsWithStart(programModel, overlapStartOffset) == true)
					{
						if (parentAlignsWithEnd (programModel, iDataElement, overlapEndOffset) == true)
						{
							return true;
						}
					}
				}
			}
			else
			{
				// There is other more subtle intrusion possibilities that require further analysis.
				if (myEndOffset > overlapEndOffset)
				{
					// _______
					// * --------
					return true;
				}
				else if (myEndOffset == overlapEndOffset)
				{
					return true;
				}
				else
				{
					// _______
					// * --------
					if (parentAlignsWithEnd(programModel, iDataElement, overlapEndOffset))
					{
						return true;
					}
				 	return false;				// any processing done at this level will not completely overlay parent
				}
			}
		}
		
		return false;
	}
	/**
	 * Return true if this data element has no parent, or its immediate parent starts at the given offset.
	 * @param programModel
	 * @param startOffset
	 * @return true if the parent aligns with the start offset
	 */
	private boolean parentAlignsWithStart (DmhProgramModel programModel, int startOffset)
	{
		// This checks the parent of this instance's element in the model, not the overlap element
		// passed to traceOverlap.
		DmhDataElement dataElement = programModel.getDataElement(assetKey);
		AssetKey parentAssetKey = dataElement.getParentAssetKey();
		
		if (parentAssetKey == null)
		{
			return true;
		}

		DmhDataElement parentDataElement = programModel.getDataElement(parentAssetKey);

		Integer integerStartOffset = new Integer(startOffset);
		
		// if the parent has the same starting offset
		if (parentDataElement.getPhysicalOffset() == integerStartOffset)
		{
			return true;
		}
		
		return false;
	}
	
	private boolean parentAlignsWithEnd (DmhProgramModel programModel, DmhDataElement dataElement, int endOffset)
	{		
		AssetKey parentAssetKey = dataElement.getParentAssetKey();
		// A null parent key reaches the model lookup here. The lookup result being null is read as
		// having no parent, which counts as aligned.
		DmhDataElement parentDataElement = programModel.getDataElement(parentAssetKey);

		if (parentDataElement == null)
		{
			return true;
		}

		int parentPhysicalOffset = parentDataElement.getPhysicalOffset();
		
		int parentEndOffset = (parentPhysicalOffset + parentDataElement.getPhysicalLength() - 1);
		
		if (parentEndOffset < parentPhysicalOffset)
		{
			parentEndOffset = parentPhysicalOffset;
		}
		
		if (parentEndOffset == endOffset)
		{
			return true;
		}
		
		return false;
	}

	/**
	 * toString public method.
	 * @return String, containing the data element name, in a standardized format.
	 */
	@Override
	public String toString ()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Name(").append(name).append(")");
		return sb.toString();
	}
}
