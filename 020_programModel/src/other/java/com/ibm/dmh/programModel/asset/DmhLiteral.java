/*
 * In impact-analysis mode, a literal reached by a trace yields a reference to the source file
 * whose id the parent impact carries as its member id. Any other run mode, or a member id of zero
 * or less, gives an empty list. The physical length of a literal is reported as 0.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.List;

public class DmhLiteral extends ZosAliasIA {
  private static final String copyright = "Licensed Material - Property of Example Corp\n5724-V27\n"
      + "Copyright Example Corp. 2004, 2016\n" + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

  public DmhLiteral(AssetKey assetKey) {
    super(assetKey);
  }

  @Override
  public List<ImpactInfo> gatherImpactInfo(RunMode runMode, DmhProgramModel programModel, Impact parentImpact) {
    // Capacity one since at most a single file record is produced.
    List<ImpactInfo> impactInfos = new ArrayList<>(1);

    if (runMode == RunMode.IMPACT_ANALYSIS) {
      int fileId = parentImpact.getAssetMemberId();
      // A member id of 0 or below means the parent carries no file, so nothing is added.
      if (fileId > 0) {
        // asset type 9: source file
        AssetKey assetKey = new AssetKey(9, fileId);
        ImpactInfo impactInfo = new ImpactInfo(assetKey, "", parentImpact, ImpactTypeId.REF_ASSET, parentImpact.getDirectImpact());
        impactInfos.add(impactInfo);
      }
    }
    return impactInfos;
  }

  public int getPhysicalLength() {
    return 0;
  }

}
