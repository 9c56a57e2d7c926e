/*
 * Base type for assets that take part in impact tracing. Each subclass turns a parent Impact into
 * new ImpactInfo records through gatherImpactInfo. The shared static helper builds the usual pair
 * of records for a program and the file that holds it, and DmhEntryPoint uses it in
 * impact-analysis mode.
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
import java.util.List;

public abstract class DmhImpactAsset extends DmhAsset {
  private static final String copyright = "Licensed Material - Property of Example Corp\n5724-V27\n"
      + "Copyright Example Corp. 2004, 2016\n" + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

  DmhImpactAsset(AssetKey assetKey) {
    super(assetKey);
  }

  /**
   * Implementations return a new list, possibly empty, of records derived from parentImpact;
   * runMode decides which kinds of records are produced.
   */
  public abstract List<ImpactInfo> gatherImpactInfo(RunMode runMode, DmhProgramModel programModel, Impact parentImpact);

  /**
   * Add impact info for program and file.
   *
   * @param parentImpact
   * @param fileAssetKey
   * @param programAssetKey
   * @param impactType impact type used for the program impact
   * @return list of impact info objects
   */

  protected static List<ImpactInfo> getProgramAndFileImpactInfos(Impact parentImpact, AssetKey fileAssetKey,
      AssetKey programAssetKey, int impactType) {
    // Capacity two because exactly two records are added, program first and file second.
    List<ImpactInfo> impactInfos = new ArrayList<>(2);

    // Both records inherit the parent's direct-impact flag.
    boolean directImpact = parentImpact.getDirectImpact();

    // impact program
    ImpactInfo impactInfo = new ImpactInfo(programAssetKey, "", parentImpact, impactType, directImpact);
    impactInfos.add(impactInfo);

    // impact file
    impactInfo = new ImpactInfo(fileAssetKey, "", parentImpact, ImpactTypeId.REF_ASSET, directImpact);
    // Only the file record is set to trace backward; the program record keeps whatever direction
    // the constructor gives it.
    impactInfo.setTraceDirection(TraceDirection.BACKWARD);
    impactInfos.add(impactInfo);

    return impactInfos;
  }

}
