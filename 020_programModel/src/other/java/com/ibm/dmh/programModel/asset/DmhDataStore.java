/*
 * Represents a data store used by a program and works out which impacts flow through it. setup
 * supplies the name, type code and file id after construction, and it must run before
 * gatherImpactInfo, which reads the name. In impact-analysis mode, gatherImpactInfo first adds
 * REF_ASSET impacts linking the program and the store's file. Then, unless the store is named
 * TERMINAL, it adds one I/O-record impact for each data element used by each instruction on the
 * store. Read-type instructions trace forward and all other instructions trace backward. The
 * instruction-to-element map is built lazily from the model's data records on first use and cached
 * for the object's lifetime. The static makeImpactInfo builds a DSTORE impact with a rebased
 * offset.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DmhDataStore extends DmhImpactAsset {
  private static final String copyright = "Licensed Material - Property of Northwind Software\n" + "5655-D92\n"
      + "Copyright Northwind Software 2000, 2016\n" + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n"
      + "deposited with the U.S. Copyright Office.";

  /**
   * Keys are instruction codes taken from the fourth part of each data record key. The field stays
   * null until loadDataElements fills it, and after that it is never rebuilt, so a different model
   * passed later is ignored.
   */
  private Map<String, List<DmhDataElement>> instruction_to_dataElements;
  private int fileId;
  private String dataStoreTypeCd;
  /**
   * Created on the first collected impact and changed only by setJobStepImpactsCollected.
   */
  private List<Impact> _jobStepImpactsCollected;
  private String name;

  public DmhDataStore(AssetKey key) {
    super(key);
    dataStoreTypeCd = null;
    fileId = 0;
    instruction_to_dataElements = null;
    _jobStepImpactsCollected = null;
    name = null;
  }

  public void setup(String iName, String iDataStoreTypeCd, int iFileId) {
    dataStoreTypeCd = iDataStoreTypeCd;
    fileId = iFileId;
    name = iName;
  }

  public String getDataStoreTypeCd() {
    return dataStoreTypeCd;
  }

  public int getFileId() {
    return fileId;
  }

  @Override
  public List<ImpactInfo> gatherImpactInfo(RunMode theRunMode, DmhProgramModel theModel, Impact iParentImpact) {
    List<ImpactInfo> impacts = new ArrayList<ImpactInfo>();
    
    
    if (theRunMode == RunMode.IMPACT_ANALYSIS) {
      AssetKey fileAssetKey;
      
      // A file id of 0 means there is no file, and then no REF_ASSET impacts are added.
      if(fileId != 0) {
          fileAssetKey = new AssetKey(9, fileId);
      } else {
          fileAssetKey = null;
      }
      
      AssetKey programAssetKey = new AssetKey(1, theModel.getProgramId());

      // adds 'Refers to Dataset'

      if (fileAssetKey != null) {
        List<ImpactInfo> tempImpacts = DmhImpactAsset.getProgramAndFileImpactInfos(iParentImpact, fileAssetKey, programAssetKey,
                                                                                   ImpactTypeId.REF_ASSET);
        impacts.addAll(tempImpacts);
      }

    }

    // The comparison is case-sensitive. A TERMINAL store gets only the reference impacts, and even
    // those only in impact-analysis mode.
    if (name.equals("TERMINAL")) {
      return impacts;
    }

    // Every I/O-record impact inherits the parent's direct/indirect flag.
    List<ImpactInfo> tempImpacts = getIORecordImpacts(theModel, iParentImpact, this, iParentImpact.getDirectImpact());
    impacts.addAll(tempImpacts); 

    return impacts;
  }

  /**
   * An instruction with no elements gets a fresh empty list, so callers can loop without a null
   * check. A known instruction returns the cached list itself, so changing it changes the cache.
   */
  private List<DmhDataElement> getDataElements(DmhProgramModel theModel, String instruction) {
    if (instruction_to_dataElements == null) {
      loadDataElements(theModel);
    }

    List<DmhDataElement> ret = instruction_to_dataElements.get(instruction);
    if (ret == null) {
      ret = new LinkedList<DmhDataElement>();
    }

    return ret;
  }

  private Set<String> getInstructions(DmhProgramModel theModel) {
    if (instruction_to_dataElements == null) {
      loadDataElements(theModel);
    }

    return instruction_to_dataElements.keySet();
  }

  public String getName() {
    return name;
  }

  /**
   * Impacts of opposite directions can appear in one call when the parent is the root.
   */
  private List<ImpactInfo> getIORecordImpacts(DmhProgramModel theModel, Impact iParentImpact, DmhDataStore dataStore,
                                              boolean directIndirect) {
    List<ImpactInfo> impactInfos = new ArrayList<ImpactInfo>();

    Set<String> instructions = dataStore.getInstructions(theModel);

    for (String instruction : instructions) {
      List<DmhDataElement> dataElements;

      int ioRecImpactType;
      TraceDirection traceDir;

      // The listed codes count as input and trace forward. Any other code, including an
      // unrecognised one, counts as output and traces backward.
      if (instruction.equals("GET") || instruction.equals("GHN") || instruction.equals("GHNP")
          || instruction.equals("GHU") || instruction.equals("GN") || instruction.equals("GNP")
          || instruction.equals("GU") || instruction.equals("POS") || instruction.equals("READ")
          || instruction.equals("READINTO") || instruction.equals("READPTR")) {
        ioRecImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT;
        traceDir = TraceDirection.FORWARD;
      } else {
        ioRecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
        traceDir = TraceDirection.BACKWARD;
      }

      // Below the root, an instruction whose direction opposes the parent's trace is skipped, so a
      // trace never reverses. For example, a parent traced BACKWARD skips READ. The root accepts
      // both directions.
      if (!iParentImpact.isRoot()) {
        TraceDirection parentTraceDir = iParentImpact.getTraceDirection();
        if ((parentTraceDir == TraceDirection.BACKWARD && traceDir == TraceDirection.FORWARD)
            || (parentTraceDir == TraceDirection.FORWARD && traceDir == TraceDirection.BACKWARD)) {
          continue;
        }
      }

      dataElements = getDataElements(theModel, instruction);
      for (DmhDataElement de : dataElements) {
        // traverse to find the Impact that still has a impactedOffset and impactedLength
        // or we get to the root.
        Impact myParentImpact = iParentImpact;
        // The walk stops at the first ancestor with a positive impacted offset or length, or at
        // the root.
        while (myParentImpact.getParentImpact() != null && myParentImpact.getImpactedOffset() <= 0
            && myParentImpact.getImpactedLength() <= 0) {
          myParentImpact = myParentImpact.getParentImpact();
        }

        final int workingImpactedOffset;
        final int workingImpactedLength;

        // Example: an ancestor with impacted offset 8 and length 4, and an element with physical
        // offset 100 and length 50, give impacted offset 108 and length 4. With no such ancestor,
        // the element's own range 100 and 50 is used.
        if (myParentImpact.getImpactedOffset() <= 0 && myParentImpact.getImpactedLength() <= 0) {
          workingImpactedOffset = de.getPhysicalOffset();
          workingImpactedLength = de.getPhysicalLength();
        } else {
          workingImpactedOffset = myParentImpact.getImpactedOffset() + de.getPhysicalOffset();
          workingImpactedLength = myParentImpact.getImpactedLength();
        }

        // The impact is parented to the direct parent, not to the ancestor that supplied the
        // range.
        ImpactInfo impactInfo = new ImpactInfo(de.getAssetKey(), de.getName(), iParentImpact, ioRecImpactType,
                                               directIndirect);
        impactInfo.setOffset(de.getPhysicalOffset());
        impactInfo.setLength(de.getPhysicalLength());
        impactInfo.setImpactedOffset(workingImpactedOffset);
        impactInfo.setImpactedLength(workingImpactedLength);
        impactInfo.setTraceDirection(traceDir);
        impactInfos.add(impactInfo);
      }
    }

    return impactInfos;
  }

  /**
   * A record belongs to this store when its second key part equals the store's second key part.
   * Its third part gives the element id, which is looked up under this store's first key part. A
   * repeated record adds the same element again.
   */
  private void loadDataElements(DmhProgramModel theModel) {
    instruction_to_dataElements = new HashMap<String, List<DmhDataElement>>();

    int programId = assetKey.getId1();
    int fsd1Id = assetKey.getId2();

    Set<AssetKey> dataRecords = theModel.getDataRecords();
    for (AssetKey fsd2Key : dataRecords) {
      if (fsd2Key.getId2() != fsd1Id) {
        continue;
      }

      int deId = fsd2Key.getId3();
      String instruction = fsd2Key.getId4().toString();
      List<DmhDataElement> dataElements;

      if (instruction_to_dataElements.containsKey(instruction)) {
        dataElements = instruction_to_dataElements.get(instruction);
      } else {
        dataElements = new LinkedList<DmhDataElement>();
        instruction_to_dataElements.put(instruction, dataElements);
      }

      AssetKey deKey = new AssetKey(2, programId, deId);

      DmhDataElement tmp = theModel.getDataElement(deKey);

      tmp.getPhysicalOffset();
      tmp.getPhysicalLength();
      dataElements.add(tmp);
    }
  }

  /**
   * Passing true appends the impact, duplicates included. Passing false removes one occurrence if
   * present and does nothing when no list exists yet.
   */
  public void setJobStepImpactsCollected(boolean collected, Impact iImpact) {
    if (collected) {
      if (_jobStepImpactsCollected == null) {
        _jobStepImpactsCollected = new ArrayList<Impact>();
      }

      _jobStepImpactsCollected.add(iImpact);
    } else {
      if (_jobStepImpactsCollected != null && _jobStepImpactsCollected.contains(iImpact)) {
        _jobStepImpactsCollected.remove(iImpact);
      }
    }
  }

  /**
   * The offset is rebased as in DmhDataSet.makeImpactInfo: a parent offset of 10 with impacted
   * offset 25 gives 15. The parent's trace direction is copied, and fileId is stored as the asset
   * member id.
   */
  public static ImpactInfo makeImpactInfo(AssetKey assetKey, String name, int fileId, Impact parentImpact, boolean direct) {
    ImpactInfo impactInfo = new ImpactInfo(assetKey, name, parentImpact, ImpactTypeId.DSTORE, direct);

    int dsOffset = parentImpact.getOffset();
    int wiOffset = parentImpact.getImpactedOffset();
    int wiLength = parentImpact.getImpactedLength();

    if (dsOffset == 0) { // DS doesn't have offset
      impactInfo.setImpactedOffset(wiOffset);
      impactInfo.setImpactedLength(wiLength);
    } else {
      wiOffset -= dsOffset;
      impactInfo.setImpactedOffset(wiOffset);
      impactInfo.setImpactedLength(wiLength);
    }

    impactInfo.setTraceDirection(parentImpact.getTraceDirection());
    impactInfo.setAssetMemberId(fileId);

    return impactInfo;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // The name is not included in this dump.
    sb.append("assetKey(").append(assetKey).append(")");
    sb.append(" fileId(").append(fileId).append(")");
    sb.append(" dataStoreTypeCd(").append(dataStoreTypeCd).append(")");
    return sb.toString();
  }

}
