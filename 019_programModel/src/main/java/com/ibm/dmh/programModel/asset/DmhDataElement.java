package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStmtType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DmhDataElement extends ZosAliasIA {

    // Usage bit mask values 
    public static final int   DEAUSEMASK_NOT_USED      =  0;           // Placeholder - should not be defined in the mask for a DEA
    /**
     * The explicit bits occupy the low values (1 and 2) and the implied bits occupy 16 and 32.
     * This lets both sets be ORed into one typeId by updateTypeIdMask.
     */
    public static final int   DEAUSEMASK_EXP_REFERENCED=  1;           // reference is direct
    public static final int   DEAUSEMASK_EXP_MODIFIED  =  2;           // modification is direct
    /**
     * Combined explicit reference and modification bits, which equals 3.
     */
    public static final int   DEAUSEMASK_EXP_REF_MOD   =          DEAUSEMASK_EXP_REFERENCED | DEAUSEMASK_EXP_MODIFIED;    
    public static final int   DEAUSEMASK_IMP_REFERENCED= 16;           // reference is indirect
    public static final int   DEAUSEMASK_IMP_MODIFIED  = 32;           // modification is indirect
    /**
     * Combined implied reference and modification bits, which equals 48.
     */
    public static final int   DEAUSEMASK_IMP_REF_MOD   =          DEAUSEMASK_IMP_REFERENCED | DEAUSEMASK_IMP_MODIFIED;    

    /**
     * Starts as 'U' until setup supplies the real section. likeALiteral accepts only 'W'.
     */
    private char           definingSection      = 'U';      // 'U' = Undetermined, 'F' = file section, 'W' = Working storage
    
    private int            fileId               = 0 ;       // id of the COMPUNIT_ASSET that defines this data element
    
    /**
     * Keyed by start offset. Each value lists the end offsets already processed by
     * getRelatedAliasAssets.
     */
    private Map<Integer,List<Integer>> _haveOverlapDEAsBetween = null;
    
    /**
     * Key is the record I/O instruction text taken from the data record key. It is filled once by
     * loadIORecordDataStores.
     */
    private Map<String, List<DmhDataStore>> _instructsToDStores = null;    // key is instruction
    
    private int            level                = 0;                        // level in data hierarchy
    
    private AssetKey       literalAssetKey      = null;                     // asset key of the initial value for this DEA
    
    private String         name                 = null;                     // data element name

    private AssetKey       parentAssetKey       = null;                     // parent asset key or null 
    
    private List<DmhDataElement> _parentDEAs        = null;                     // all parent data elements of this data element
    
    private int            physicalLength       = 0 ;                       // length of the data element
    
    private int            physicalOffset       = 0 ;                       // offset of the data element

    private List<DmhControlXfer> relatedControlTransfers = null;            // control transfers passing this data element as a parameter
    
    private AssetKey       rootAssetKey         = null;                     // defines the structure within which this DEA is found
    
    private int            typeId               = 0;                        // usage mask value 

    private List<DmhControlXfer> _namedControlXferDOs = null;              // Control Transfer's for which the target id is this data element
    
    /**
     * The keys are "<start>_<end>" strings. The TreeMap orders them as text, not numerically.
     */
    private Map<String, List<DmhDataElement>> dataElementsAtOffset = null;   // Lists of Data Elements, key is <offsetStart>_<offsetEnd>
    
    private String         dataTypeCd         			  = null;               //      data type code
    
    
    public DmhDataElement(AssetKey key) {
        super(key);
    }
   
   /**
    * Fields are stored as given, with no checks. A null name makes isFiller and toString depend on
    * that null, and a null dataTypeCd breaks the overlap type filter.
    */
   public void setup(int level, String name, int fileId, String dataTypeCd,
         int physicalOffset, int physicalLength, char definingSection, int typeId,
         AssetKey rootAssetKey, AssetKey parentAssetKey, AssetKey literalAssetKey){
      this.dataTypeCd = dataTypeCd;
      this.definingSection = definingSection;
      this.fileId = fileId;
      this.level = level;
      this.literalAssetKey = literalAssetKey;
      this.name = name;
      this.parentAssetKey = parentAssetKey;
      this.physicalLength = physicalLength;
      this.physicalOffset = physicalOffset;
      this.rootAssetKey = rootAssetKey;
      this.typeId = typeId;
      
   }
    
   /**
    * All of the Control Transfers passing this Data Element as a parameter    
    * @param programModel    
    * @return the related control transfers  
    */
   private List<DmhControlXfer> getRelatedControlTransfers(DmhProgramModel programModel){
      // Lazy load and getter 
      
      if (relatedControlTransfers == null){
         loadRelatedControlTransfers(programModel);
      }
      return relatedControlTransfers;
   }
   
   /**
    * Get a list of all Data Elements this Data Element overlaps.   This means 
    * any DEA other than this data element which starts before this DEA and ends
    * after this DEA's starting offset, or starts exactly at this DEA's starting 
    * offset, or starts after this DEA's starting offset and before or at the 
    * ending offset.
    * 
    * Overlapping dataElements will be returned even if this Data Element doesn't
    * have a relationship with that data element (not even conceivable 
    * overlay).
    * 
    * This will make for conservative impact analysis.
    * 
    * @param programModel program model to use as data store
    * @param offsetStart starting offset to search
    * @param offsetEnd ending offset to search
    * @return (zero or more) Data Elements overlapping the offsets
    */

   private List<DmhDataElement> getDataElementsBetween (DmhProgramModel programModel, 
                                    Integer offsetStart, Integer offsetEnd) {
      
      // This is a per-range cache of overlapping elements, filled on demand. Each distinct (start,
      // end) pair is scanned over all data elements only once.
      if (dataElementsAtOffset == null){
         dataElementsAtOffset = new TreeMap<>();
      }
      // The cache key joins the inclusive bounds, so offsets 4 to 11 give the key "4_11".
      String key = Integer.toString(offsetStart) + "_" + Integer.toString(offsetEnd);
      if (!dataElementsAtOffset.containsKey(key)){
         loadDataElementsBetweenOffsets(programModel, key, offsetStart, offsetEnd);
      }
      return dataElementsAtOffset.get(key);
   }
   
    /**
     *  Get DmhDataStores for the provided Record I/O instruction (for example, READ) 
     *  in which this DEA is found.
     *   
     * @param programModel program model for this type of asset
     * @param instruction Record IO instruction for which the corresponding DStores are to be returned
     * @return (zero or more) data stores matching the criteria, or null
     */
    public List<DmhDataStore> getDataStores(DmhProgramModel programModel, String instruction) {

       // lazy load and getter
       if (_instructsToDStores == null) {
            loadIORecordDataStores(programModel);
        }
        // Returns null for an instruction with no record I/O entry for this element.
        return _instructsToDStores.get(instruction);
    }
   
   /**
    *  Return the data type code
    */
   public String getDataTypeCd(){
      return dataTypeCd;
   }
   
   /**
    * Return indication from which section in the DATA_DIVISION (FILE SECTION or 
    * WORKING_STORAGE) this data element is defined.
    * 
    * @return U = undetermined, F = file section, W = working storage
    */
   public char getDefiningSection(){
      return(definingSection);
   }
   
   /**
    * Return the file id (COMPUNIT_ASSET) in which this DEA is defined
    * 
    * @return file asset id 
    */

   public int getFileId() {
      return (fileId);
   }
   
   /**
    *  Get the record I/O instructions (for example, READ) in which this DEA is found.
    * 
    * @param programModel program model for this type of asset
    * @return (zero or more) instructions
    */

    public Set<String> getIORecInstructions(DmhProgramModel programModel) {
       
        // lazy load and getter
        if (_instructsToDStores == null) {
            loadIORecordDataStores(programModel);
        }
        // This returns the cache's live key set. Changing it changes the cached map.
        return _instructsToDStores.keySet();
    }
   
   public AssetKey getInitialValue(){
      return(literalAssetKey);
   }
   
   /**
    * This data element's level
    * @return data element's level
    */
   public int getLevel(){
       return(level);        
   }
   
   /**
    *  Get the Data Element's name
    *  @return Data Element's name
    */
   
   public String getName(){
      return(name);
   }
   
   public AssetKey getParentAssetKey(){
       return(parentAssetKey);
   }
   
   /**
    * Get the length of this Data Element
    * 
    * @return length of this DataElement
    */
   
   public int getPhysicalLength(){
       return(physicalLength);
   }
   
   /**
    * Get the offset of this Data Element
    * 
    * @return offset of this DataElement
    */

   public int getPhysicalOffset(){
       return(physicalOffset);
   }
   
   public AssetKey getRootAssetKey(){
       return( rootAssetKey );
   }
   
   /**
    * Get the type of this DataElement
    * 
    * @return type of this DataElement
    */

   public int getTypeId(){
       return(typeId);
   }
   /**
    * Returns true if this data element's name is FILLER.
    * @return true if this data element's name is FILLER
    */
   public boolean isFiller(){
      return name.equalsIgnoreCase("FILLER");
   }
   
   /**
    * Check if a Working Storage Data Element is never modified, neither 
    * directly nor through any of its parents, so that it can be treated 
    * as a literal.
    * 
    * @param programModel Program Model accessor
    * @return true if this DataElement should be treated as if it was "like a literal" 
    */
     
   public boolean likeALiteral (DmhProgramModel programModel) {
      
      boolean likeALiteral = false;
            
      // Only working-storage items can be like a literal. FILE SECTION and undetermined items are
      // never treated as literals.
      if (getDefiningSection() != 'W'){
         return false;
      }
      
      // Any modifier of this element itself rules it out before the parent chain is loaded.
      if (getDOsThatModifyMe(programModel, false).size() != 0){
         return(false);
      }
      
      likeALiteral = true;
      // The parent chain is cached after the first call, so later changes to parentAssetKey are
      // not reflected.
      loadParentDataElements(programModel);
      
      // A modifier on any ancestor also rules out literal treatment, because changing a group
      // changes the items inside it.
      for (DmhDataElement parent : _parentDEAs){
         if (parent.getDOsThatModifyMe(programModel, false).size() > 0){
            likeALiteral = false;
            break;
         }            
      }
    	
      return likeALiteral;
   }
    
   
   // --------------------------------------------------------------------------------------
   //                                      Private methods
   // -------------------------------------------------------------------------------------- 
   
   /**
    * Collect the Control Transfers which pass this Data Element as an actual parameter.
    * 
    * @param programModel program model to use as data store
    */

   private void loadRelatedControlTransfers(DmhProgramModel programModel) {

       // Matches use only id2 of this element's key, which is compared with the actual parameter's
       // related id.
       int aliasId = assetKey.getId2();
      
      relatedControlTransfers = new LinkedList<>();
      
      // Find control transfers passing this data element as a parameter       
      Map<DmhControlXfer, List<DmhActualParm>> programsControlTransfers = programModel.getControlTransfers();
      
      // A missing control transfer map leaves an empty list cached, so later calls do not rescan.
      if (programsControlTransfers == null){
         return;
      }
      Set<DmhControlXfer> keys = programsControlTransfers.keySet();
      for (DmhControlXfer programsControlTransfer : keys){
         AssetKey targetAssetKey = programsControlTransfer.getTargetAssetKey();
         int targetAssetTypeId = targetAssetKey.getAssetTypeId();
         // Only targets of asset type 2, 12 or 17
         if (targetAssetTypeId != 2 &&
            targetAssetTypeId != 12 &&
            targetAssetTypeId != 17 ){
            continue;
         }
         List<DmhActualParm> actualParms = programsControlTransfers.get(programsControlTransfer);
         for (DmhActualParm actualParm : actualParms){
            // Only actual parameters of component type 2 can name this data element.
            if (actualParm.getCmpntTypeId() != 2){
               continue;
            }
            if (actualParm.getRelatedId() != aliasId){
               continue;
            }
            
            // A transfer is added once per matching parameter, so one passing this element twice
            // appears twice.
            relatedControlTransfers.add( programsControlTransfer);
         }
      }  
   }  
   
   private void loadDataElementsBetweenOffsets (DmhProgramModel programModel,
                           String iKey, Integer offsetStart, Integer offsetEnd) {
      
      List<DmhDataElement> dataElements  = new ArrayList<DmhDataElement>();
      int dea1AliasId = assetKey.getId2();
      
      // Find all Data Elements with a physical offset between the parms                          
      Collection<DmhDataElement> allDataElements = programModel.getDataElements().values();
      Iterator<DmhDataElement> dataElementsIt = allDataElements.iterator();
      while (dataElementsIt.hasNext()) {
         
         DmhDataElement dea2 =  dataElementsIt.next(); 
         AssetKey dea2AssetKey = dea2.getAssetKey(); 
         int dea2PhysicalOffset = dea2.getPhysicalOffset();
         String dea2DataTypeCd = dea2.getDataTypeCd();
         
         // Skip if this is itself
         if (dea2AssetKey.getId2() == dea1AliasId) {
            continue;
         }
         
         // Skip this DataElement if it doesn't start between the parms and 
         //  and certainly doesn't start before and overlap!
         if (!((dea2PhysicalOffset < offsetStart &&
                (dea2PhysicalOffset + dea2.getPhysicalLength() - 1) >= offsetStart) ||
               dea2PhysicalOffset == offsetStart ||
               (dea2PhysicalOffset > offsetStart &&
                dea2PhysicalOffset  <= offsetEnd))){
            continue;
         }
         // Skip if this data element isn't of the appropriate type
         if (!(dea2DataTypeCd.equals("CHAR") ||
                dea2DataTypeCd.equals("GRP") ||
                dea2DataTypeCd.equals("NUMB") ||
                dea2DataTypeCd.equals("PTR")) ){
            continue;
         }
         // The entry is stored as the model's copy for this key, which may be a different object
         // from dea2.
         DmhDataElement dataElement = programModel.getDataElement(dea2AssetKey);        
         dataElements.add(dataElement);
         
      }
      dataElementsAtOffset.put(iKey, dataElements);
      
   }
   
   private void loadIORecordDataStores(DmhProgramModel programModel) {

       int aliasId = assetKey.getId2();

       _instructsToDStores = new HashMap<>();

       // Figure out what data stores are associated with what Record IO (READ,
       // etc.) instruction into this DEA.
       Set<AssetKey> dataRecords = programModel.getDataRecords();
       for (AssetKey dataRecord : dataRecords) {
           // A data record key carries this element's id in id3, the data store id in id2, and the
           // instruction in id4.
           if (dataRecord.getId3() != aliasId) {
               continue;
           }
           int dataStoreId = dataRecord.getId2();
           String instruction = dataRecord.getId4().toString();
           List<DmhDataStore> instructionsDStores;
           // One list is kept per instruction, so the same data store may appear under several
           // instructions.
           if (_instructsToDStores.containsKey(instruction)) {
               // existing instruction mapping for this DEA
               instructionsDStores = _instructsToDStores.get(instruction);
           } else {
               // Add to Map and List
               instructionsDStores = new LinkedList<DmhDataStore>();
               _instructsToDStores.put(instruction, instructionsDStores);
           }

           // Make sure this DStore isn't already in the list!
           boolean matched = false;
           for (DmhDataStore instructionsDStore : instructionsDStores) {
               // Duplicates are found by the data store id2 plus an id4 equal to the instruction
               // text.
               if (instructionsDStore.getAssetKey().getId2() == dataStoreId
                       && instructionsDStore.getAssetKey().getId4()
                               .equals(instruction)) {
                   matched = true;
                   break;
               }
           }
           if (!matched) {
               // asset type 3 is the data store
               AssetKey dataStoreAssetKey = new AssetKey(
                       3, assetKey.getId1(), dataStoreId);
               DmhDataStore dataStore = programModel.getDataStore(dataStoreAssetKey);
               // Every data record must have its data store in the model. A missing one stops the
               // whole load.
               if (dataStore == null) {
                   // Program model is inconsistent
                   throw new RuntimeException(
                           "Program model has improperly built collection: dataStores");
               }
               instructionsDStores.add(dataStore);
           }

       }

   }
   
   /**
    * Collect all parent data elements of this data element, stopping when
    * a data element is its own parent.
    * 
    * @param programModel
    */
    private void loadParentDataElements(DmhProgramModel programModel) {

       if (_parentDEAs != null){
          return;
       }
             
       _parentDEAs = new LinkedList<DmhDataElement>();
       int childDEId = assetKey.getId2();
       AssetKey parentDEId = parentAssetKey;
       
       // The walk stops at null or at an element listed as its own parent, which marks the top of
       // a structure. Every parent key on the way must resolve in the model.
       while (parentDEId != null && parentDEId.getId2() != childDEId) {        
          
          DmhDataElement parentDEA = programModel.getDataElement(parentDEId);
          _parentDEAs.add(parentDEA);
          // The id just followed becomes the child for the next step, so a self-reference at any
          // level ends the chain.
          childDEId = parentDEId.getId2();
          parentDEId = parentDEA.getParentAssetKey();            
          
       }
       
    }

   /**
    * This method calculate the size of the impacted area based on the parameters passed in.  
    * 
    * @param parentImpact
    * @param overlapDataElement
    * @param impactInfo
    */
   private void calculateImpactedArea(Impact parentImpact,
         DmhDataElement overlapDataElement, ImpactInfo impactInfo) {
      
      // Sets the impacted area to the intersection of the parent impact's area and the overlapping
      // element. End offsets are inclusive.
      int startOfImpact,lengthOfImpact;

      // Calculate some important values
      int overlapDataElementsPhysOffset = overlapDataElement.getPhysicalOffset();
      int overlapDataElementsPhysLength = overlapDataElement.getPhysicalLength();
      int overlapDataElementsOffsetEnd = overlapDataElementsPhysOffset + overlapDataElementsPhysLength - 1;
      int parentDataElementsImpactedOffset = parentImpact.getImpactedOffset();
      int parentDataElementsImpactedLength = parentImpact.getImpactedLength();
      int parentDataElementsOffsetEnd = parentDataElementsImpactedOffset + parentDataElementsImpactedLength - 1;
            
      // The overlap starts earlier, so the intersection starts at the impacted offset. For
      // example, an overlap at 10 with length 8 ends at 17, and an impact at 15 with length 10
      // ends at 24. The result starts at 15 with length 17 - 15 + 1 = 3.
      if (overlapDataElementsPhysOffset < parentDataElementsImpactedOffset) {
         startOfImpact = parentDataElementsImpactedOffset;
         if (overlapDataElementsOffsetEnd < parentDataElementsOffsetEnd) {
            lengthOfImpact = overlapDataElementsOffsetEnd - parentDataElementsImpactedOffset + 1;
         } else {
            // The overlap covers the whole impacted range. For example, an overlap at 10 with
            // length 20 against an impact at 15 with length 10 keeps 15 and 10.
            lengthOfImpact = parentDataElementsImpactedLength;
         }
      } else if (overlapDataElementsPhysOffset == parentDataElementsImpactedOffset) {
         startOfImpact = parentDataElementsImpactedOffset;
         if (overlapDataElementsOffsetEnd < parentDataElementsOffsetEnd) {
            lengthOfImpact = overlapDataElementsPhysLength;
         } else {
            lengthOfImpact = parentDataElementsImpactedLength;
         }
      } else  {
         startOfImpact = overlapDataElementsPhysOffset;
         if (overlapDataElementsOffsetEnd > parentDataElementsOffsetEnd) {
            lengthOfImpact = parentDataElementsOffsetEnd - overlapDataElementsPhysOffset + 1;
         } else {
            lengthOfImpact = overlapDataElementsPhysLength;
         }
      }
      
      impactInfo.setImpactedOffset(startOfImpact);
      impactInfo.setImpactedLength(lengthOfImpact);
   }

   
   /**
    * Gather Impact Information for this Data Element.  This method will call 
    * other methods depending on whether this Data Element is a node that is 
    * INTERNAL or EXTERNAL to the current program.
    *
    * @param iaRunMode full or min run mode
    * @param programModel 
    * @param parentImpact
    */
   @Override
   public void gatherImpactInfo( IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

      // Impact types for I/O records mean the trace arrived through a data store. Only the
      // connected data stores are added in that case.
      Integer impactTypeId = parentImpact.getImpactTypeId();
      
      if (impactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT) ||
          impactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) ||
          impactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_OUTPUT)) {
         gatherImpactInfoOutsideProgramBoundaries(programModel, parentImpact);
      
      } else {
         gatherImpactInfoInsideProgramBoundaries(iaRunMode, programModel, parentImpact);
      }
      
      
   }

   /**
    * This method will search the current program model for ALL of the related   
    * assets to this Data Element and get all of the impact information associated 
    * with each of the related assets that have been discovered.  This method will
    * call other methods that contain defined varying algorithms for finding 
    * Information.
    * 
    * Note: The order in which the other methods are called is important.  This 
    * will affect the order in which the ImpactInfo is collected and added to
    * the parentImpact variable.
    */
   private void gatherImpactInfoInsideProgramBoundaries(IaRunMode iaRunMode, 
                           DmhProgramModel programModel, Impact parentImpact) {
      
      TraceDirection  traceDirection ;
         
      // The containing program and file impact is added only in full analysis mode.
      if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {
         // asset type 9 is the file, asset type 1 the program
         AssetKey fileAssetKey = new AssetKey(9, this.getFileId());
         AssetKey programAssetKey = new AssetKey(1, this.assetKey.getId1());
         
         getProgramAndFileImpactInfos( parentImpact, fileAssetKey, programAssetKey, 
               ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT);
      }
      
      // The call order fixes the order of the impact infos under parentImpact. The initial value
      // comes first, then overlaps, statement usage, parameters, record I/O, and finally named
      // entry points.
      getInitialValueImpact(programModel, parentImpact);
    
      getRelatedOverlappingDataElements(programModel, parentImpact);
       
      getUsageRelatedByStatements(iaRunMode, programModel, parentImpact);
         
      traceDirection = parentImpact.getTraceDirection();
     
      // Process backward (entry to call) by parameter
      if (traceDirection == TraceDirection.BOTH || traceDirection == TraceDirection.BACKWARD) {
         processEntryToCallUsingArguments( programModel, parentImpact);
      }
      
      if (traceDirection == TraceDirection.BOTH || traceDirection == TraceDirection.FORWARD) {
         // Process forward (call to entry) by parameter
         processCallToEntryUsingArguments(programModel, parentImpact);
      }
      
      // Record IO impact
      processDeaInIO(programModel, parentImpact);
      
      // Named entry impact
      processDeaAsAnEntryPoint(programModel, parentImpact);
      
   }

   /*
    * This method is called when this data element is reached as an IO record.
    * The record will then be connected to each related data store. 
    */
   private void gatherImpactInfoOutsideProgramBoundaries ( DmhProgramModel programModel, 
         Impact parentImpact) {
      
      getIODataStores(programModel, parentImpact);

   } // gatherImpactInfoOutsideProgramBoundaries 
   
   /**
    * This method will find all of the Datastores that are connected to this 
    * Data Element via a record IO operation. 
    * 
    * @param programModel
    * @param parentImpact
    */
   private void getIODataStores(DmhProgramModel programModel, Impact parentImpact) {
      
      Set<String> instructions = getIORecInstructions(programModel);
      
      for (String instruction : instructions) {
      
         List<DmhDataStore> dataStores = getDataStores(programModel, instruction);
         if (dataStores == null) {
            continue;
         }
         
         for (DmhDataStore dataStore : dataStores) { 
            
            // The data store is marked as collected for this impact before its impact info is
            // built.
            dataStore.setJobStepImpactsCollected(true, parentImpact);
            
            ImpactInfo impactInfo = DmhDataStore.makeImpactInfo(dataStore.getAssetKey(), 
                  dataStore.getName(), dataStore.getFileId(), parentImpact, parentImpact.getDirectImpact());
            
            this.addImpactInfo(impactInfo);
            
         }
      }
   }

   /**
    * Return all named control xfer DO's for this Data Element.  They are 
    * built within a lazy getter if not previously built.    
    * 
    * @param programModel
    * @return the named control transfers
    */
   private List<DmhControlXfer> getNamedControlXfers(DmhProgramModel programModel) {
      
      // Lazy load and getter
      if (_namedControlXferDOs == null) {
          loadNamedControlXfers(programModel);
      }
      
      return _namedControlXferDOs;
   }
   
   /**
    * This method will find all of the (named) control transfers targeting
    * this Data Element in the current program model. 
    * 
    * @param programModel
    */
   private void loadNamedControlXfers(DmhProgramModel programModel) {
      
      _namedControlXferDOs = new LinkedList<DmhControlXfer>();
      
      Map<DmhControlXfer, List<DmhActualParm>> controlTransfers = 
                                                          programModel.getControlTransfers();
      // The control transfer map must be non-null here, unlike in loadRelatedControlTransfers,
      // which checks for null.
      for (DmhControlXfer controlTransfer : controlTransfers.keySet() ){
         
         // Skip any control xfers not targeting a data element (asset type 2)
         AssetKey controlTransferTargetAssetKey = controlTransfer.getTargetAssetKey();
         int assetTypeId = controlTransferTargetAssetKey.getAssetTypeId();
         if (assetTypeId != 2) {
            continue;
         }
         
         // Skip each control xfer if the related Id doesn't match this DO's 
         int relatedId = controlTransferTargetAssetKey.getId2();
         if (relatedId != this.assetKey.getId2()) {
            continue;
         }
         
         // Get the literals for this Data Element
         List<DmhLitForDea> litForDeas = programModel.getLitForDea(controlTransferTargetAssetKey);
      
         if (litForDeas == null) {
            continue;
         }
         
         // Add the Control Xfer with each linked literal which is not the
         // initial value
         for( DmhLitForDea litForDea : litForDeas) {
            
            // Skip any initial value flag that is set to TRUE 
            String initialFlag = litForDea.getInitialFlag();
            // Literals flagged as the initial value ("T") are skipped, because
            // getInitialValueImpact covers them. getInitialFlag must never return null.
            if (initialFlag.equals("T")) {
               continue;
            } 
            
            // Add this (named) Control Transfer to the list for each literal
            // found.
            int literalId = litForDea.getLiteralId();
            // The same control transfer object is added once per literal. setLiteralId updates
            // that shared object each time, so all its list entries carry the last literal id set.
            controlTransfer.setLiteralId(literalId);
            _namedControlXferDOs.add(controlTransfer);
         }
      }
   
   }
   /**
    * Adds an impact for each control transfer passing this data element as a parameter.
    * 
    * @param programModel
    * @param parentImpact
    */
   private void processCallToEntryUsingArguments(DmhProgramModel programModel,
         Impact parentImpact) {
      
      ImpactInfo impactInfo;
      
      boolean directImpact = parentImpact.getDirectImpact();
      DmhControlXfer parentControlTransfer;
      List<DmhControlXfer> relatedControlTransfers = getRelatedControlTransfers(programModel);

      for (int i = 0; i < relatedControlTransfers.size(); i++) {
         parentControlTransfer = relatedControlTransfers.get(i);
         // Each forward impact copies the parent's offsets, so the called program sees the same
         // impacted area.
         impactInfo = new ImpactInfo(parentControlTransfer.getAssetKey(),
               parentControlTransfer.getName(), parentImpact,
               ImpactTypeId.PROGRAM_CALLING_WITH_PARM, directImpact);
         impactInfo.setOffset(parentImpact.getOffset());
         impactInfo.setLength(parentImpact.getLength());
         impactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
         impactInfo.setImpactedLength(parentImpact.getImpactedLength());
         impactInfo.setAssetMemberId(parentControlTransfer.getFileId());
         impactInfo.setTraceDirection(TraceDirection.FORWARD);
         addImpactInfo(impactInfo);
      }
   }

   /*
    * This method will determine if this Data Element is used as the target
    * of a named control transfer, by name or by literal value.
    */
   private void processDeaAsAnEntryPoint(DmhProgramModel programModel,
         Impact parentImpact) {
      
      List<DmhControlXfer> targetingCXfers = this.getNamedControlXfers(programModel);
      Map<String, Impact> textTo1stCXImpact = new HashMap<>();
      Map<String, DmhLiteral> textToLiteral = new HashMap<>(); 
      DmhLiteral literal;
      
      for( DmhControlXfer controlTransfer : targetingCXfers) {
         
         ImpactInfo impactInfo = new ImpactInfo( controlTransfer.getAssetKey(),
               controlTransfer.getName(),  parentImpact, 
               ImpactTypeId.CONTROL_XFER, parentImpact.getDirectImpact());
         impactInfo.setAssetMemberId(controlTransfer.getFileId());

         Impact ctImpact = null;
         // Only transfers with literal text take part in the per-text deduplication. Those without
         // text add no control transfer impact.
         if (controlTransfer.getLiteralText() != null) {
           
            // Only the first control transfer for each literal text is added
            if (!textTo1stCXImpact.containsKey(controlTransfer.getLiteralText())){
               addImpactInfo(impactInfo);
               // The stored impact is null, so the reference loop below adds nothing for control
               // transfer texts. Only the initial value entry, which maps to parentImpact, yields
               // a REF_ASSET impact.
               textTo1stCXImpact.put(controlTransfer.getLiteralText(), ctImpact);
            }
            
            // Set the literal object values 
            if (!textToLiteral.containsKey(controlTransfer.getLiteralText())) {
               textToLiteral.put(controlTransfer.getLiteralText(), 
                                            controlTransfer.getLiteral());
            } 
         }   
            
         // Now save the InitialValue of the Data Element into the lists (if  
         // this DeA was initialized with a VALUE.)
         AssetKey literalAssetKey = this.getInitialValue();
         // The initial value is looked up on every pass of the outer loop, but it is entered only
         // once per literal text.
         if (literalAssetKey != null) {
            literal = new DmhLiteral(literalAssetKey);
            String literalName = programModel.getLiteral(literalAssetKey.getId());
            if (!textTo1stCXImpact.containsKey(literalName)){
               // The initial value is related to the parent impact
               textTo1stCXImpact.put(literalName, parentImpact);
            }
            
            // Set the literal object values from the programModel                     
            if (!textToLiteral.containsKey(literalName)) {      
               textToLiteral.put(literalName, literal);    
            } 
         
         } 
      
         // Finally, add a reference impact for each literal with an impact
         for( String cxLiteral : textTo1stCXImpact.keySet() ) {
            literal = textToLiteral.get(cxLiteral);
            Impact cxImpact = textTo1stCXImpact.get(cxLiteral); 
            if (cxImpact != null){
               impactInfo = new ImpactInfo( literal.getAssetKey(),
                     "", cxImpact,
                     ImpactTypeId.REF_ASSET, cxImpact.getDirectImpact());
               addImpactInfo(impactInfo);
            }
         }
      }
            
   }

   /**
    * This method will ask the DmhProgramModel for the literal this data element
    * is initialized with and attach it to the impact as a literal modifying
    * this data element.
    *
    * @param programModel
    * @param parentImpact
    */
   private void getInitialValueImpact(DmhProgramModel programModel, Impact parentImpact) {

      // An initial value acts as a modifier of the element, so it is relevant only when tracing
      // backward.
      if (parentImpact.tracingBackward() || parentImpact.tracingBoth()) {
         AssetKey literalAssetKey = this.getInitialValue();
         if (literalAssetKey == null) {
            return;
         }
         String name = programModel.getLiteral(literalAssetKey.getId());
         ImpactInfo impactInfo = new ImpactInfo(literalAssetKey, name,
               parentImpact, ImpactTypeId.MODIFIES_DATA_ELEMENT,
               TraceDirection.NEITHER, parentImpact.getDirectImpact());
         // The literal impact is placed in the same member as the parent impact.
         impactInfo.setAssetMemberId(parentImpact.getAssetMemberId());
         addImpactInfo(impactInfo);
      }
   }
   
   @Override
   public String getDataTypeCode(DmhProgramModel programModel) {
      // These overrides read the model's stored copy of this key rather than this object's fields.
      // The two can differ if this object was not the one set up.
      DmhDataElement dataElement = programModel.getDataElement(assetKey);
      return dataElement.getDataTypeCd();
   }
   
   @Override
   public int getPhysicalOffset(DmhProgramModel programModel) {
      DmhDataElement dataElement = programModel.getDataElement(assetKey);
      return dataElement.getPhysicalOffset();
   }
   
   @Override
   public int getPhysicalLength(DmhProgramModel programModel) {
      DmhDataElement dataElement = programModel.getDataElement(assetKey);
      return dataElement.getPhysicalLength();
   }
   
   /**
    * Checks the program model's IO data stores to see if this Data Element is 
    * in one of them.
    * 
    * @param programModel
    * @param parentImpact
    */
   private void processDeaInIO(DmhProgramModel programModel, Impact parentImpact) {

     
     Integer iorecImpactType;
     boolean directImpact = parentImpact.getDirectImpact();
     
      Set<String> instructions = getIORecInstructions(programModel);
      
      for (String instruction : instructions) {
        
         // Set the Impact Type based on the instruction
         if (instruction.equals("READINTO")) {
            iorecImpactType =  ImpactTypeId.IO_RECORD_FOR_INPUT;
         } else if (instruction.equals("REWRITEFROM") || 
                    instruction.equals("WRITEFROM")) {
            iorecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
         } else if (DmhStmtType.getReadInstructions().contains(instruction)){
            iorecImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT; 
         } else if (DmhStmtType.getAllUpdateInstructions().contains(instruction)){
            iorecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
         } else {
            continue;
         }
      
         List<DmhDataStore> dataStores = getDataStores(programModel, instruction);
         if (dataStores == null) {
            continue;
         }
         
         // Build the ImpactInfo objects
         for (DmhDataStore dataStore : dataStores) { 
            
            // Impact decides per store whether tracing may continue. NEITHER drops this data
            // store.
            TraceDirection nextTraceDirection =
                  Impact.continueTracingDataRecordIO(this.getAssetKey().getId(), iorecImpactType, parentImpact);
            if (nextTraceDirection == TraceDirection.NEITHER) {
               continue;
            }
               
            ImpactInfo iorecImpactInfo = new ImpactInfo( this.getAssetKey(), 
                  this.getName(), parentImpact,  iorecImpactType, 
                  nextTraceDirection, directImpact);
                                                                   
            // The record impact is placed in the data store's member, not in the member of this
            // element.
            iorecImpactInfo.setAssetMemberId(dataStore.getFileId());
            iorecImpactInfo.setOffset(parentImpact.getOffset());
            iorecImpactInfo.setLength(parentImpact.getLength());
            iorecImpactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
            iorecImpactInfo.setImpactedLength(parentImpact.getImpactedLength());
            
            this.addImpactInfo(iorecImpactInfo);
         }
      }   
   }

   /*
    * Analyze a DataElement that is a formal parameter of entry points.
    * An impact is added for each entry point and parameter sequence number
    * at which this DataElement is received.
    *          
    * @param programModel
    * @param parentImpact
    */

   public void processEntryToCallUsingArguments(DmhProgramModel  programModel, 
                              Impact parentImpact) {
   
      ImpactInfo impactInfo;
      
      boolean directImpact = parentImpact.getDirectImpact();
      
      // This lookup is built from data supplied by loadFormalParamInfo. Each entry point key maps
      // parameter sequence numbers to a value that is not used here.
      Map<AssetKey, Map<Integer , Map<AssetKey, List<DmhDataElement>>>> entryPointMap = 
                  programModel.getParamSeqNumInEntryPointMap(this);   
      
      Set<AssetKey> entryPointAssetKeys = entryPointMap.keySet();
      
      for (AssetKey entryPointAssetKey: entryPointAssetKeys ){  
                  
         Map<Integer,  Map<AssetKey, List<DmhDataElement>>> formalParmMap = 
                  entryPointMap.get(entryPointAssetKey);
         Set<Integer> formalParmSequences = formalParmMap.keySet();
         
         for (Integer formalParmSequence : formalParmSequences) {
            
            // One entry point impact is added per sequence number, so an element received twice by
            // the same entry point yields two impacts.
            DmhEntryPoint entryPoint = programModel.getEntryPoint(entryPointAssetKey);
            impactInfo = new ImpactInfo( entryPointAssetKey, 
                  entryPoint.getEpSymbol(), parentImpact, 
                  ImpactTypeId.EP, directImpact);
           
            impactInfo.setOffset( parentImpact.getOffset());
            impactInfo.setLength( parentImpact.getLength());
            impactInfo.setImpactedOffset( parentImpact.getImpactedOffset());
            impactInfo.setImpactedLength( parentImpact.getImpactedLength());
            impactInfo.setParameterSequence(formalParmSequence);
            impactInfo.setTraceDirection(TraceDirection.BACKWARD);
            addImpactInfo( impactInfo );
         }
      }
   }
   
   /**
    * This method will find all of the related overlapping data elements 
    * and build related impact information for each DataElement found.  Related  
    * overlaps meaning that they are already REDEFINEs.   
    * 
    * @param programModel
    * @param parentImpact
    */
   public void getRelatedOverlappingDataElements(DmhProgramModel programModel, 
         Impact parentImpact) {

      Map<DmhDataElement, Boolean> allRelatedDataElements;
      
      Integer impactedOffset = new Integer(parentImpact.getImpactedOffset());
      Integer impactedLength = new Integer(parentImpact.getImpactedLength());

       allRelatedDataElements = getRelatedAliasAssets( programModel,
            impactedOffset, impactedLength);  

      if (allRelatedDataElements != null) {

         // All three passes work on the same related map. The first two add impact infos directly,
         // while the redefines pass returns its list, which is added here.
         getImpactInfoForRelatedParent (allRelatedDataElements, parentImpact);

         getImpactInfoForRelatedChildren(programModel, allRelatedDataElements,
               parentImpact);

         for (ImpactInfo redefineImpactInfo : getImpactInfoForExplicitAndImpliedRedefines(programModel,
               allRelatedDataElements, parentImpact)) {
            this.addImpactInfo(redefineImpactInfo);
         }

      }

   }

   /**
    * Looks for data elements of the allRelatedDataElements Map whose parent is 
    * the data element of the parent impact and builds an ImpactInfo object for 
    * each.  The newly created objects are then attached to the parent Impact object.
    * @param allRelatedDataElements
    * @param parentImpact
    */
   private void getImpactInfoForRelatedParent (Map<DmhDataElement, Boolean> allRelatedDataElements, 
                                 Impact parentImpact) {
      
      
      // Only related elements whose parent is the impacted element are considered here. They are
      // reported as group items with the parent's trace direction.
      AssetKey aliasId = parentImpact.getAssetKey(); 
      
      for (DmhDataElement relatedDataElement : allRelatedDataElements.keySet()) {
         
         // Only data elements whose parent is the impacted data element
         AssetKey relatedDataElementParentAssetKey = relatedDataElement.getParentAssetKey();
         if (relatedDataElementParentAssetKey != null && 
               relatedDataElementParentAssetKey.equals(aliasId)) {
            
            AssetKey relatedDataElementAssetKey = relatedDataElement.getAssetKey();  
            // An element is skipped when it is the impact one step above the parent. This keeps
            // the trace from going straight back to where it came from.
            if (parentImpactCausedThisImpact(relatedDataElementAssetKey, parentImpact)) {
               continue;
            }
            
            ImpactInfo impactInfo = new ImpactInfo( relatedDataElementAssetKey,
                  relatedDataElement.getName(), parentImpact,
                  ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT, 
                  parentImpact.getDirectImpact());
            impactInfo.setOffset(relatedDataElement.getPhysicalOffset());
            impactInfo.setLength(relatedDataElement.getPhysicalLength());
            calculateImpactedArea( parentImpact, relatedDataElement, impactInfo);
            impactInfo.setTraceDirection(parentImpact.getTraceDirection());

            this.addImpactInfo(impactInfo);
         }
      }
   }


    /**
     * Looks for the data element of the allRelatedDataElements Map which is the parent 
     * of the data element of the parent impact and creates an ImpactInfo object for it.
     * The ImpactInfo objects are then added to the parentImpact object. 
     * 
     * @param programModel
     * @param allRelatedDataElements
     * @param parentImpact
     */
   private void getImpactInfoForRelatedChildren( DmhProgramModel programModel, 
            Map<DmhDataElement, Boolean> allRelatedDataElements, Impact parentImpact) {
      
      // The parent impact's asset must be a data element in the model. Its parent key selects the
      // one related element reported by this method.
      DmhDataElement parentDataElement = programModel.getDataElement(parentImpact.getAssetKey()); 
      AssetKey parentDataElementAssetKey = parentDataElement.getParentAssetKey();
      
         for (DmhDataElement relatedDataElement : allRelatedDataElements.keySet() ) {
            
            AssetKey relatedDataElementsAssetKey = relatedDataElement.getAssetKey();
            
            if (!relatedDataElementsAssetKey.equals(parentDataElementAssetKey)) {
               continue;
            }
            
            if (parentImpactCausedThisImpact(relatedDataElementsAssetKey, parentImpact)) {
               continue;
            }
           
            ImpactInfo impactInfo = new ImpactInfo( relatedDataElementsAssetKey,
                  relatedDataElement.getName(), parentImpact,
                  ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT, 
                  parentImpact.getDirectImpact());
            impactInfo.setOffset(relatedDataElement.getPhysicalOffset());
            impactInfo.setLength(relatedDataElement.getPhysicalLength());
            calculateImpactedArea( parentImpact, relatedDataElement, impactInfo);
            impactInfo.setTraceDirection(parentImpact.getTraceDirection());

            this.addImpactInfo(impactInfo);
        }
   }
   
   /**
    * To get all of the possibility of having a DataElement be overlapped 
    * @param programModel
    * @param allRelatedDataElements
    * @param parentImpact
    * @return List<ImpactInfo>
    */
   private List<ImpactInfo> getImpactInfoForExplicitAndImpliedRedefines(
         DmhProgramModel programModel,
         Map<DmhDataElement, Boolean> allRelatedDataElements,
         Impact parentImpact) {
      
      List<ImpactInfo> impactInfos = new ArrayList<>();
      
      AssetKey aliasId = parentImpact.getAssetKey();    
      DmhDataElement parentDataElement = programModel.getDataElement(aliasId);
      AssetKey parentAssetKey = parentDataElement.getParentAssetKey();
      for (DmhDataElement relatedDataElement : allRelatedDataElements.keySet() ) {
            
         AssetKey relatedDataElementAssetKey = relatedDataElement.getAssetKey();

         AssetKey relatedDataElementParentAssetKey = relatedDataElement.getParentAssetKey();
         // Children and the parent of the impacted element are skipped here, because the two
         // previous methods cover them.
         if (relatedDataElementParentAssetKey != null && 
               relatedDataElementParentAssetKey.equals(aliasId)) {
            continue;
         }
           
         if (relatedDataElementAssetKey.equals(parentAssetKey)) {
            continue;
         }
         
         if (parentImpactCausedThisImpact(relatedDataElementAssetKey, parentImpact)) {
            continue;
         }
           
         ImpactInfo impactInfo = new ImpactInfo( relatedDataElementAssetKey,
               relatedDataElement.getName(), parentImpact,
               ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT, 
               parentImpact.getDirectImpact());
         impactInfo.setOffset(relatedDataElement.getPhysicalOffset());
         impactInfo.setLength(relatedDataElement.getPhysicalLength());
         calculateImpactedArea( parentImpact, relatedDataElement, impactInfo);
         impactInfo.setTraceDirection(parentImpact.getTraceDirection());
         
         impactInfos.add(impactInfo);
      }
      
      return impactInfos;
   }
   
   /**
    * This method checks the parameters received and sees if the parent of the 
    * parentImpact was already traced (but could not be rolled up).   
    * For example....If Data Element (DEA) CUSTOMER-NUMB was already traced, we 
    * don't want to trace the parent asset as a RELATED OVERLAP because if we do
    * the jstree will be out of control.  
    * 
    * This method will ask the parentImpact if the parent of the parentImpact 
    * is the same DEA that we are checking. 
    *   
    * @param dataElementsAssetKey
    * @param parentImpact
    * @return false by default.
    */
   private boolean parentImpactCausedThisImpact(AssetKey dataElementsAssetKey,
         Impact parentImpact) {
      
      // Only the immediate grandparent impact is checked. Loops longer than that are not prevented
      // here.
      Impact parentsParentImpact = parentImpact.getParentImpact();
      if (parentsParentImpact == null) {
         return false;
      }
      AssetKey parentsParentAssetKey = parentsParentImpact.getAssetKey();
      if (dataElementsAssetKey.equals(parentsParentAssetKey) ) {
         return true;
      }
         
      return false;
      
   }
   
   /**
    * This method calls the diff. methods that will calculate what Data Elements
    * overlapping the passed in area have a relationship with this Data Element
    * via redefines. 
    * 
    * @param programModel Program Model accessor      
    * @param impactedOffset offset of the impacted area
    * @param impactedLength length of the impacted area
    * @return the related Alias Assets, or null if this area was already processed
    */
   public Map<DmhDataElement, Boolean>  getRelatedAliasAssets (  
                              DmhProgramModel programModel, 
                              Integer impactedOffset, Integer impactedLength) {

      Map<DmhDataElement, Boolean>  all = null;
      Boolean                             redefinesSuccessful; 

      // End offsets are inclusive, so an impact at offset 8 with length 4 covers 8 to 11.
      Integer impactedOffsetEnd = new Integer(impactedOffset + 
                                                     impactedLength - 1); 

      // Each impacted range is processed once per data element. A repeat request returns null
      // rather than an empty map, and callers treat null as nothing to do.
      if ( haveOverlapDEAsBetween(impactedOffset, impactedOffsetEnd) ) {
         return all;
      }
      List<DmhDataElement> overlapDataElements = getDataElementsBetween( programModel, 
                                    impactedOffset, impactedOffsetEnd);
      Map<DmhDataElement, Boolean> impactedDEsToTrace = new HashMap<>(overlapDataElements .size());
         
      for ( DmhDataElement overlapDataElement : overlapDataElements) {

         // Is this DEA impacted
         boolean recordImpactedDEA = recordOverlapImpacted( programModel,  
                                                            this,  
                                                            overlapDataElement);
         if (recordImpactedDEA ){
            
            // Set to trace DEA
            redefinesSuccessful = traceOverlap(programModel, this,  overlapDataElement );
            // The value records whether traceOverlap judged the redefinition traceable. Elements
            // that fail recordOverlapImpacted are left out entirely.
            impactedDEsToTrace.put(overlapDataElement , redefinesSuccessful);                              
         }                              
      }
      
      // The range is marked processed only after the scan, so any exception during the scan leaves
      // it open for a retry.
      processedOverlapDEAsBetween(impactedOffset, impactedOffsetEnd);
      
      return impactedDEsToTrace;
   
   }
   
   /**
    * Return whether or not the overlaps between the same offsets have been
    * processed before
    * @param offsetStart starting offset
    * @param offsetEnd ending offset
    * @return true if the offsets were processed before
    */
   private boolean haveOverlapDEAsBetween(Integer offsetStart, Integer offsetEnd) 
   {
      
      // Processed ranges are kept as start offset mapped to a list of end offsets. A range counts
      // as seen only when the exact pair was recorded.
      if (_haveOverlapDEAsBetween != null && 
         _haveOverlapDEAsBetween.containsKey(offsetStart)) {
         List<Integer> offsetEnds = _haveOverlapDEAsBetween.get(offsetStart);
         return offsetEnds.contains(offsetEnd); 
      }
      return false;
   }
   
   /**
    * Records for each entry point the parameter sequence numbers at which
    * this data element is received.
    * 
    * @param  programModel
    * @param  _paramSeqNumsInEntryPointMap
    */
   public void loadFormalParamInfo(DmhProgramModel  programModel, 
         Map<AssetKey, Map<Integer , Map<AssetKey, List<DmhDataElement>>>> _paramSeqNumsInEntryPointMap) 
   { 
      AssetKey entryPointAssetKey = null;
      
      DmhStatement[] allStatements  =    programModel.getStatements();      
      int compUnitId  = programModel.getProgramId();
      
      int epSeq = 0;
      
      // Statement index 0 is never read, and the first null entry ends the scan.
      for (int i = 1 ; i < allStatements.length; i++) {
         
         DmhStatement aStatement = allStatements[i];
         
         // No more statements
         if (aStatement == null) {
            break;
         }
         
         // Only entry point statements (types 4008 and 4631)
         int stmtTypeId = aStatement.getStmtTypeId();
         if (stmtTypeId != 4008 &&
             stmtTypeId != 4631) {
            continue;
         } 
         // Reset the EntryPointAsset
         entryPointAssetKey = null;
         // Every entry statement advances epSeq even without references, so the sequence number
         // matches the entry statement's position.
         epSeq++;
         
         // Get all USING parms for this SOURCE
         List<DmhSourceReference> references = aStatement.getReferences();
         if (references == null) {
            continue;
         }         
         
         short referenceCount = 0;
         for (DmhSourceReference reference : references ) {
            
            // Every reference is counted, including ones that are not data elements. The sequence
            // number is the 1-based position in the USING list, so for USING A B C this element as
            // C records 3.
            referenceCount++;
            AssetKey referenceAssetKey = reference.getAssetKey();
            if (referenceAssetKey.getAssetTypeId() != 2) {
               continue;
            }            
            
            if (referenceAssetKey.getId().equals(this.assetKey.getId())) {
               
               Map<Integer, Map<AssetKey, List<DmhDataElement>>> sequenceNumbers;
               // The first match in a statement creates the map for that entry point. Later
               // matches in the same statement reuse it.
               if (entryPointAssetKey == null) {
                  // asset type 16 is the entry point
                  entryPointAssetKey = new AssetKey(16, compUnitId, epSeq);
                  sequenceNumbers = new HashMap<>();
                  _paramSeqNumsInEntryPointMap.put(entryPointAssetKey, sequenceNumbers);
               } else {
                  sequenceNumbers = _paramSeqNumsInEntryPointMap.get(entryPointAssetKey);
               }
               // Value is not used; only the sequence number is recorded
               sequenceNumbers.put(new Integer(referenceCount), null);
            }
         }
      }
   }

   /**
    * Record that the overlaps between the given offsets have been processed
    *  
    * @param offsetStart starting offset
    * @param offsetEnd ending offset
    */  
   private void processedOverlapDEAsBetween (Integer offsetStart, Integer offsetEnd) {
      
      if (_haveOverlapDEAsBetween == null) {
         _haveOverlapDEAsBetween = new HashMap<>();
      }
      List<Integer> offsetEnds;
      if (_haveOverlapDEAsBetween.containsKey(offsetStart)){
         offsetEnds =  _haveOverlapDEAsBetween.get(offsetStart);
      } else {
         offsetEnds = new ArrayList<Integer>();
         _haveOverlapDEAsBetween.put(offsetStart, offsetEnds);
      }
      
      // Duplicate ends are skipped, so the list for a start offset stays a set of ends.
      if (!offsetEnds.contains (offsetEnd)){
         offsetEnds.add(offsetEnd);
      }
   }
   

   /**
    * Determine if the overlap Data Element should be traced.
    * 
    * The decision is simple.   If overlap Data Element is in the same structure 
    * as this Data Element under investigation, then return TRUE;  
    * if not, then test for pseudo-overlay.  This means that the general 
    * structure of the overlay's contents is similar to the general structure 
    * of the overlaid data.
    * 
    * @param programModel Data store accessor for all program assets and relationships
    * @param dataElement Data Element under investigation
    * @param overlapDataElement some other Data Element which overlaps this 
    * Data Element
    * @return true if the overlap Data Element is impacted
    */

   private boolean recordOverlapImpacted(
      DmhProgramModel  programModel, DmhDataElement dataElement, DmhDataElement overlapDataElement) {
    
      // FILLER elements are not going to affect the functionality of the 
      // target data element, so exclude FILLER elements from overlap 
      // consideration, if any!
      if (overlapDataElement.isFiller()) {
         return false;
      }
      
      DmhDataElement rootDataElement = programModel.getDataElement(
            dataElement.getRootAssetKey());
      
      DmhDataElement overlapRootDataElement = programModel.getDataElement(
            overlapDataElement.getRootAssetKey());
      
      // Trace any item in the same structure
      if (rootDataElement.equals(overlapRootDataElement)) {
         return true;
      }
      
      // Test the structure of the overlap's root, then the overlap itself
      boolean similar = isSimilarToOverlaidStructure(programModel, rootDataElement,  overlapRootDataElement);
      
      // The overlap's root structure is compared first. Only if that fails is the overlapping
      // element itself compared against this element's root.
      if (!similar){
         similar = isSimilarToOverlaidStructure(programModel, rootDataElement,  overlapDataElement);
      }  
      return(similar);
   
   }
   
   
   /**
    * It is possible that the REDEFINES is being applied to a sibling whose 
    * structure is similar to the 01 level being REDEFINED.
    * 
    * For example:
    * 
    *    01  STORE-REC.   02  STORE-KEY.     03 STORE-NUMB
    *        02  STORE-DATA
    *            03 BUFFER-DATA.   
    *               04 BUFFER-TYPE 
    *               04 BUFFER-BUS-OBJ 
    *               04 BUFFER-VERSION 
    *               04 BUFFER-BUSINESS-ID
    *            03 BUFFER-DATA-REST 
           
    *    01 BUFFER-AREA.  
    *       02 BUFFER-HEADER.   03 BUFFER-HDR-TYPE    PIC 99.   
    *                          03 BUFFER-HDR-BUS-OBJ PIC S9(x) comp.
    *       02 BUFFER-DATA.     03 FILLER             PIC X(999). 
     
    * @param programModel
    * @param dataElement
    * @param overlayDataElement
    * @return true if the structures are similar
    */
   private boolean isSimilarToOverlaidStructure (DmhProgramModel programModel, 
         DmhDataElement dataElement, DmhDataElement overlayDataElement) {
      
      // Compares the child layout of two structures by (start, end) offset pairs. If every overlay
      // span lines up with spans here, the structures count as similar. Otherwise an ordered walk
      // of both span lists decides.
      boolean isSimilar = false;   // assume not similar to be conservative
      
      int myStartOffset;
      List<DmhDataElement> myChildren;
      int myEndOffset;
      
        // Where do the children DO's lie in relative to this DO?
      myStartOffset = dataElement.getPhysicalOffset();   // can be 0 or > 0
      myEndOffset = (myStartOffset + dataElement.getPhysicalLength() - 1);
      
        // Collect all of my children and store them away in 
        // a tree map in order of childrens' starting offset 
        // values.  Key is the start offset of the child, Data is 
        // the end offset of the child.
      myChildren  = programModel.getChildren(dataElement); 
      TreeMap<Integer, Integer>    myChildDOsOffsets   = new TreeMap<Integer, Integer>();
      for (DmhDataElement myChild : myChildren ){         
                 
        Integer thisChildDOStartOffset = new Integer(myChild.getPhysicalOffset());
        Integer thisChildDOEndOffset = new Integer(thisChildDOStartOffset + myChild.getPhysicalLength() -1);

        // Only the first child seen at a given start offset is kept, so a shorter or longer child
        // at the same offset is ignored.
        if (!myChildDOsOffsets.containsKey(thisChildDOStartOffset)) {
          myChildDOsOffsets.put(thisChildDOStartOffset, thisChildDOEndOffset);
        }      
      }
      // Add data element just to make things easier!
      Integer myStartOffsetInteger = new Integer(myStartOffset);
      Integer myEndOffsetInteger = new Integer(myEndOffset);
      // This element's own span is added only when no child already starts at its offset. A child
      // at offset 0 therefore hides the whole-element span.
      if (!myChildDOsOffsets.containsKey(myStartOffsetInteger)) {
           myChildDOsOffsets.put(myStartOffsetInteger, myEndOffsetInteger);
      }
    
        // Where does the OVERLAY DO begin and end?
      List<DmhDataElement> overlayChildren = programModel.getChildren(overlayDataElement);
      int                                   overlayStartOffset   = overlayDataElement.getPhysicalOffset();
      int                                   overlayEndOffset     = overlayStartOffset + overlayDataElement.getPhysicalLength() -1;
    
                  
        // Collect all of the overlay children and store
        // them away in a tree map.           
      TreeMap<Integer, Integer>            overlayChildDOsOffsets   = new TreeMap<Integer, Integer>();
      
      for (DmhDataElement overlayChild : overlayChildren) {
        
        Integer thisChildDOStartOffset = new Integer(overlayChild.getPhysicalOffset());
        Integer thisChildDOEndOffset = new Integer(thisChildDOStartOffset + overlayChild.getPhysicalLength() - 1);
        if (!overlayChildDOsOffsets.containsKey(thisChildDOStartOffset)) {
          overlayChildDOsOffsets.put(thisChildDOStartOffset, thisChildDOEndOffset);
        }
        
      } 
    
      // Cover all bases by entering the overlay DO anyway
      // Add data element just to make things easier!
      Integer overlayStartOffsetInteger = new Integer(overlayStartOffset);
      Integer overlayEndOffsetInteger = new Integer(overlayEndOffset);
    
      if (!overlayChildDOsOffsets.containsKey(overlayStartOffsetInteger)) {
        overlayChildDOsOffsets.put(overlayStartOffsetInteger, overlayEndOffsetInteger);
      }
    
    // Let's sort out how the overlay offsets relate to my offsets 

      Iterator<Map.Entry<Integer, Integer>> overlayOffsetsIt = overlayChildDOsOffsets.entrySet().iterator();
      
      Collection<Integer> myStartOffsets = myChildDOsOffsets.keySet();
      Collection<Integer> myEndOffsets = myChildDOsOffsets.values();

      boolean overlayChildAligned = true;

      while ( overlayOffsetsIt.hasNext() ) {
         Map.Entry<Integer, Integer> overlayStartEnd = overlayOffsetsIt.next();
         Integer overlayChildDOsStartOffset = overlayStartEnd.getKey();
         Integer overlayChildDOsEndOffset = overlayStartEnd.getValue();
         // Start and end are looked up in separate collections. So an overlay span counts as
         // aligned when its start matches some span start of mine and its end matches some span
         // end of mine, even if those come from different spans.
         if (!myStartOffsets.contains(overlayChildDOsStartOffset) ||
             !myEndOffsets.contains(overlayChildDOsEndOffset)){
            overlayChildAligned = false;
            break;
         }
         overlayChildAligned = true;
      }
         
    if (overlayChildAligned) {   
        // The children DO's of the overlay align nicely with the children DO's 
        // of this DO
      isSimilar = overlayChildAligned;
      
    } else {
       
        // The children DO's of the overlay straddle children DO's in this DO,
        // or this DO is the overlay of somekind of earlier anomaly. 
       
        // Seek the context of what is going on between the the offsets of 
        // this DO and the offsets of the overlay
      Iterator<Integer> myStartOffsetsIt = myChildDOsOffsets.keySet().iterator();
      Iterator<Integer> overlayStartOffsetsIt = overlayChildDOsOffsets.keySet().iterator();
      
      Integer thisMyStartOffset;
      Integer thisOverlayStartOffset;
      Integer thisMyEndOffset;
      Integer thisOverlayEndOffset;
      
      boolean similarSoFar = true;
      boolean done = false;

      // Both maps always hold at least one entry, because this element's own span and the
      // overlay's own span were added when no child starts at those offsets. So the first next()
      // on each iterator cannot fail. Worked example: my spans {0-3, 4-9} and overlay spans {0-1,
      // 2-3, 4-9}. The overlay starts at 0 and ends at 1, inside 0-3, so only the overlay
      // advances. The overlay span 2-3 then shares the end 3, so both advance. The span 4-9
      // matches exactly, so the result is similar.
      thisMyStartOffset = myStartOffsetsIt.next();
      thisOverlayStartOffset = overlayStartOffsetsIt.next();

      
      while (similarSoFar && !done) {
         
           // similarSoFar is cleared on every pass, so any branch that continues without setting
           // it back to true ends the loop as not similar.
           similarSoFar = false;
           thisMyEndOffset = myChildDOsOffsets.get(thisMyStartOffset);
           thisOverlayEndOffset = overlayChildDOsOffsets.get(thisOverlayStartOffset);
               
            // both offsets align
            if (thisOverlayStartOffset.intValue() == thisMyStartOffset.intValue() &&
                thisOverlayEndOffset.intValue() == thisMyEndOffset.intValue()) {
                  
                  // if the offsets align properly it doesn't matter what they are!
                  similarSoFar = true;
                  if ( overlayStartOffsetsIt.hasNext() ) {
                     thisOverlayStartOffset = overlayStartOffsetsIt.next();
                  } else {
                     done = true;          // overlay process is done
                  }
                  if ( myStartOffsetsIt.hasNext() ) {
                     thisMyStartOffset = myStartOffsetsIt.next();
                  } else {
                     done = true;          // overlay process is done
                  }
                  continue;
               }
            
              // if the starting offsets align properly 
              if (thisOverlayStartOffset.intValue() == thisMyStartOffset.intValue()) {
                 
                  // go to next end offset or start overlay next 
                  if ( thisOverlayEndOffset < thisMyEndOffset ) {
                     
                     similarSoFar = true;          // go around again for next end point
                     if ( overlayStartOffsetsIt.hasNext() ) {
                        thisOverlayStartOffset = overlayStartOffsetsIt.next();
                     } else {
                        done = true;          // overlay process is done
                     }
                     continue;
                  } 
                  // A shared start where the overlay ends later means the overlay runs past my
                  // item. Both flags end up false here, so the loop exits and the result is not
                  // similar.
                  if ( thisOverlayEndOffset > thisMyEndOffset ) {
                     done = true;     // stop! bad news!! the item extends past my item
                  }
                  continue;
               }
               
             // if the ending offsets align properly
             if (thisMyEndOffset.intValue() == thisOverlayEndOffset.intValue()) {
                 
                 // With a shared end, an overlay that starts later fits inside my span, so both
                 // iterators advance. An overlay that starts earlier runs in front of my item and
                 // ends the walk as not similar.
                 if (thisOverlayStartOffset > thisMyStartOffset) {
                    similarSoFar = true;             // found!
                    if ( overlayStartOffsetsIt.hasNext() ) {
                       thisOverlayStartOffset = overlayStartOffsetsIt.next();     // next start offset to check for end alignment
                    } else {
                       done = true;          // overlay process is done
                    }
                    
                     if ( myStartOffsetsIt.hasNext() ) {
                        thisMyStartOffset = myStartOffsetsIt.next();     // next end offset to check for start alignment
                     } else {
                        done = true;          // overlay process is done
                    }
                    continue;
                 }
                 if ( thisOverlayStartOffset < thisMyStartOffset ) {
                   done = true;     // stop! bad news!! the item starts before my item
                 }
                 continue;
               } 
               // interior overlay?  check for "nicely"
               if (thisOverlayStartOffset > thisMyStartOffset &&
                   thisOverlayEndOffset < thisMyEndOffset){
                  
                  similarSoFar = true;
                  if ( overlayStartOffsetsIt.hasNext() ) {
                     thisOverlayStartOffset = overlayStartOffsetsIt.next();     // next start offset to check for end alignment
                  } else {
                     done = true;          // overlay process is done
                  } 
                  continue;
               }
               // Any other relation, such as a span that straddles the boundary between two of my
               // children, ends the walk as not similar.
               done = true; 
      }   // end of loop through start offsets
      
       isSimilar = similarSoFar;
    }   // end of else
    return(isSimilar);
   }
   
   
   private Boolean traceOverlap(DmhProgramModel programModel,
                             DmhDataElement dataElement,
                             DmhDataElement overlapDataElement) {
     
      // Decides whether this element and an overlapping element redefine each other cleanly enough
      // to trace. The end offsets are inclusive.
      int myStartOffset  = dataElement.getPhysicalOffset();        // can be 0 or > 0
      int myEndOffset    = (myStartOffset + dataElement.getPhysicalLength() - 1);
      
      // Don't allow zero length data elements
      if ( myEndOffset < myStartOffset){
         myEndOffset = myStartOffset;
      }
      
      // Fully describe the character of the overlaying data element
      int overlapStartOffset = overlapDataElement.getPhysicalOffset();
      int overlapEndOffset    = (overlapStartOffset + overlapDataElement.getPhysicalLength() - 1);
      
      // Don't allow zero length data elements
      if ( overlapEndOffset < overlapStartOffset){
         overlapEndOffset = overlapStartOffset;
      }
      
      //  If this data element aligns with the left edge of the overlap area, 
      //  it can be traced unless it extends past the overlap and the 
      //  overlap's parent doesn't end where this data element ends.
      if ( myStartOffset == overlapStartOffset ) {
         if ( myEndOffset > overlapEndOffset ) {
             if (parentAlignsWithEnd(programModel, overlapDataElement, myEndOffset)) {
                 return Boolean.TRUE;
             }
             return Boolean.FALSE;
         }
         return Boolean.TRUE;
      }   
      
      //  If this data element starts to the right of the left edge of the 
      //  overlap, it can only be traced if it lies within the overlap and 
      //  the parent structure aligns with the overlap.
       if ( myStartOffset > overlapStartOffset ) {
          if ( myEndOffset > overlapEndOffset ) {
             return Boolean.FALSE;
          }
          if ( myEndOffset == overlapEndOffset ) {
             if (parentAlignsWithStart(programModel, overlapStartOffset)) {
                return Boolean.TRUE;
             }
             return Boolean.FALSE;
          }
          if (parentAlignsWithStart(programModel, overlapStartOffset) &&
                parentAlignsWithEnd(programModel, dataElement, overlapEndOffset)) {
             return Boolean.TRUE;
          }
       return Boolean.FALSE;
       }
       //   If my DataElement starts before the overlap and the end 
       //   extends beyond, then the overlap can be traced.  
       if (myEndOffset > overlapEndOffset) {
          return Boolean.TRUE;
       }
       //   AT THIS POINT the overlap upper limits are embedded within mine!
       
       //   If the ending offsets align then by default we can 
       //   assume integrity of the REDEFINES and trace it.   
       if (myEndOffset == overlapEndOffset ) {
          return Boolean.TRUE;
       }
       //   The overlap ends before my end.
       //   If the ending offset aligns with the end of my parent
       //   then the REDEFINES can be traced
       if (parentAlignsWithEnd(programModel, dataElement, overlapEndOffset)) {
             return Boolean.TRUE;
       }
       return Boolean.FALSE;
      
   
   }

   
private boolean parentAlignsWithStart(DmhProgramModel  programModel,int startOffset) {
    // The parent looked up here is always that of this element as stored in the program model. The
    // element passed to traceOverlap plays no part.
    DmhDataElement dataElement = programModel.getDataElement(this.assetKey);
    
    AssetKey parentAssetKey = dataElement.getParentAssetKey();
    // A data element with no parent key is a top-level item, so any start offset is accepted.
    if (parentAssetKey == null){
       return(true);
    }
    
    DmhDataElement parentDataElement = programModel.getDataElement(parentAssetKey);
    if (parentDataElement.getPhysicalOffset() == startOffset){
       return(true);
    }
    return(false);
}

private boolean parentAlignsWithEnd(DmhProgramModel  programModel,
                                    DmhDataElement dataElement, 
                                    int endOffset) {

   AssetKey parentAssetKey = dataElement.getParentAssetKey();
   // No parent means a top-level item, which is always accepted as aligned.
   if (parentAssetKey == null){
      return(true);
   }
   DmhDataElement parentDataElement = programModel.getDataElement(parentAssetKey);
   int parentPhysicalOffset = parentDataElement.getPhysicalOffset();
   int parentEndOffset = parentPhysicalOffset + parentDataElement.getPhysicalLength() - 1;
   
   // Don't allow zero length data elements
   if ( parentEndOffset < parentPhysicalOffset){
      parentEndOffset = parentPhysicalOffset;
   }

   if (parentEndOffset == endOffset ){
      return(true);
   }
   return(false);
}  


   /**
    * Return the node name
    * @return the node name
    */
   @Override
   public String toString() {

       // Only the name is shown, as "Name(X)".
       StringBuffer sb = new StringBuffer();
       sb.append("Name(").append(name).append(")");
       return sb.toString();
   }

   /**
    * Merges usage bits into typeId. Equal values and a zero typeId simply take the new value.
    * Otherwise any missing bits are ORed in. For example, typeId 1 with new 16 gives 17, and
    * typeId 3 with new 1 stays 3.
    */
   public int updateTypeIdMask(int newTypeId) {
      if (typeId == newTypeId) {
         return typeId;
      }

      if (typeId == 0) {
         typeId = newTypeId;
         return typeId;
      }

      int existingTypeId = (typeId & newTypeId);
      if (existingTypeId != newTypeId) {
         typeId |= newTypeId;
      }

      return typeId;
   }

}
