package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point asset for impact analysis; links the entry symbol to the file and program that hold
 * it, and traces impact between call arguments and formal parameters by parameter sequence.
 */
public class DmhEntryPoint extends DmhImpactAsset {
  private static final String copyright = "Licensed Material - Property of Example Corp\n5655-D92\n"
      + "Copyright Example Corp. 2000, 2016\n" + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

  private List<AssetKey> callerAssetKeys;
  private int epSymbolId;
  private AssetKey fileAssetKey;
  private int parameterSequence;
  private String epSymbol;
  private AssetKey programAssetKey;

  /**
   * Starts with no symbol, file or program, and an empty caller list; those fields stay null until
   * setup is called.
   */
  public DmhEntryPoint(AssetKey assetKey) {

    super(assetKey);
    this.callerAssetKeys = new ArrayList<>();
    this.epSymbol = null;
    this.epSymbolId = 0;
    this.fileAssetKey = null;
    this.parameterSequence = 0;
    this.programAssetKey = null;
  }

  /**
   * Called once the entry point's symbol, file and program are known; until then gatherImpactInfo
   * adds no program or file impact.
   */
  public void setup(int epSymbolId, String epSymbol, AssetKey fileAssetKey, AssetKey programAssetKey) {
    this.epSymbol = epSymbol;
    this.epSymbolId = epSymbolId;
    this.fileAssetKey = fileAssetKey;
    this.programAssetKey = programAssetKey;
  }

  /**
   * Returns the live list, not a copy, so callers that change it change this entry point's
   * callers.
   */
  public List<AssetKey> getCallerPrograms() {
    return callerAssetKeys;
  }

  public String getEpSymbol() {
    return epSymbol;
  }

  public int getEpSymbolId() {
    return epSymbolId;
  }

  public AssetKey getFileAssetKey() {
    return this.fileAssetKey;
  }

  public AssetKey getProgramAssetKey() {
    return this.programAssetKey;
  }

  /**
   * Stores the argument position that the formal parameters should line up with during a backward
   * trace.
   */
  public void setFormalParmSequence(int setting) {
    this.parameterSequence = setting;
  }

  @Override
  public List<ImpactInfo> gatherImpactInfo(RunMode runMode, DmhProgramModel programModel, Impact parentImpact) {
    List<ImpactInfo> impactInfos = new ArrayList<>();
    // The model's registered instance for this key is used rather than this object, so its setup
    // data is what gets read; if the model has no entry for the key this yields null and the calls
    // below fail.
    DmhEntryPoint entryPoint = programModel.getEntryPoint(assetKey);

    if (runMode == RunMode.IMPACT_ANALYSIS) {
      AssetKey fileAssetKey = entryPoint.getFileAssetKey();
      AssetKey programAssetKey = entryPoint.getProgramAssetKey();

      // Program and file impacts need both keys; an entry point without full setup adds neither.
      if (fileAssetKey != null && programAssetKey != null) {
        // add program and file involved in the impact
        List<ImpactInfo> tempImpactInfos =
            getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey, ImpactTypeId.REF_ASSET);
        impactInfos.addAll(tempImpactInfos);
      }
    }

    // Control transfer is only considered at the root of the trace, so it is not repeated at every
    // level.
    if (parentImpact.isRoot()) {
      List<ImpactInfo> tempImpactInfos = getControlXferImpactInfos(parentImpact);
      impactInfos.addAll(tempImpactInfos);
    }

    // Both directions are always tried; each returns an empty list unless the parent's trace
    // direction and parameter sequence match it.
    List<ImpactInfo> tempImpactInfos = processCallToEntryUsingArguments(parentImpact, entryPoint);
    impactInfos.addAll(tempImpactInfos);
    tempImpactInfos = processEntryToCallUsingArguments(parentImpact, entryPoint);
    impactInfos.addAll(tempImpactInfos);
    return impactInfos;
  }

  /**
   * Always returns an empty list, so the root step adds nothing.
   */
  private ArrayList<ImpactInfo> getControlXferImpactInfos(Impact parentImpact) {

    // control transfer impacts are currently not collected
    ArrayList<ImpactInfo> impactInfos = new ArrayList<>();
    return impactInfos;
  }

  /**
   * Given a Call asset touched, determine which File, Records and FIelds are involved through the use of this call in each file
   */
  public List<ImpactInfo> processCallToEntryUsingArguments(Impact parentImpact, // The asset entered <b>on</b> to create the
                                                                                // current impact
      DmhEntryPoint entryPoint // Entry point asset
  ) {
    List<ImpactInfo> impactInfos = new ArrayList<>();

    // A sequence of 0 means the parent impact has no argument position, so no formal parameter can
    // be matched.
    int parameterSequence = parentImpact.getParameterSequence();
    if (parameterSequence == 0) { // call statement doesn't contain formal
      // parameter
      return impactInfos;
    }

    TraceDirection traceDirection = parentImpact.getTraceDirection();

    if (traceDirection == TraceDirection.FORWARD) { // call statement
      // invokes entry point

      // now gather all targetCU DE's and invoke each

      List<DmhDataElement> formalParameters =
          DmhFormalParm.getTargetCUsDEAs(entryPoint.getAssetKey().getId1(), parameterSequence, entryPoint.getEpSymbol());

      for (DmhDataElement dea : formalParameters) {
        ImpactInfo impactInfo =
            new ImpactInfo(dea.getAssetKey(), dea.getName(), parentImpact, ImpactTypeId.MODIFIED_BY_DATA_ELEMENT, false);
        impactInfo.setAssetMemberId(dea.getFileId());
        impactInfo.setParameterSequence(parameterSequence);
        impactInfo.setOffset(dea.getPhysicalOffset());
        impactInfo.setLength(dea.getPhysicalLength());
        // The impacted range comes from the parent, while offset and length describe the
        // parameter's own storage.
        impactInfo.setImpactedOffset(parentImpact.getImpactedOffset());
        impactInfo.setImpactedLength(parentImpact.getImpactedLength());
        impactInfo.setTraceDirection(TraceDirection.FORWARD);
        impactInfos.add(impactInfo);
      }
    }
    return impactInfos;
  }

  /**
   * Process a re-invocation of impact analysis with a contract asset
   */
  private List<ImpactInfo> processEntryToCallUsingArguments(Impact parentImpact, DmhEntryPoint entryPoint) {
    List<ImpactInfo> impactInfos = new ArrayList<>();

    // Same rule as the forward path: with no argument position there is nothing to trace.
    int parameterSequence = parentImpact.getParameterSequence();
    if (parameterSequence == 0) { // call statement doesn't contain formal
      // parameter
      return impactInfos;
    }

    TraceDirection traceDirection = parentImpact.getTraceDirection();

    if (traceDirection == TraceDirection.BACKWARD) { // call statement that
      // calls this epPoint

      entryPoint.setFormalParmSequence(parameterSequence); // tell formal
      // parms to
      // associate
      // with this
      // parm pos
      List<AssetKey> callerAssetKeys = entryPoint.getCallerPrograms(); // return
      // all
      // program
      // that
      // calls
      // this
      // EP

      for (AssetKey programAssetKey : callerAssetKeys) {
      } // end for each caller
    } // end if direction == backward
    // Returns an empty list in all cases, because the caller loop adds nothing.
    return impactInfos;
  }

}
