/*
 * Models a transfer of control to a target in the program model. The superclass is keyed by the
 * transfer's own asset key, and the object also keeps the target's asset key, name and file id.
 * gatherImpactInfo overrides the DmhImpactAsset hook and gives back a newly created list on each
 * call.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;

public class DmhControlXfer extends DmhImpactAsset {
  private static final String copyright =
      "Licensed Material - Property of Northwind Software\n" +
          "5655-D92\n" +
          "Copyright Northwind Software 2009, 2016\n" +
          "The source code for this program is not published or otherwise\n" +
          "divested of its trade secrets, irrespective of what has been\n" +
          "deposited with the U.S. Copyright Office.";

  private AssetKey targetAssetKey;
  private int    fileId;
  private String name;


  /**
   * The first key identifies the transfer itself and goes to the superclass. The remaining
   * arguments all describe the target.
   */
  public DmhControlXfer(AssetKey        iControlXferKey,
                        AssetKey        iTargetAssetKey,
                        String          iTargetName,
                        int             iTargetFileId
                        ) {
    super(iControlXferKey);
    this.fileId = iTargetFileId;
    this.targetAssetKey = iTargetAssetKey;
    this.name = iTargetName;
  }


  @Override
  public ArrayList<ImpactInfo> gatherImpactInfo(RunMode       runMode,
                                                DmhProgramModel model,
                                                Impact          iParentImpact) {

    ArrayList<ImpactInfo>   impacts = new ArrayList<ImpactInfo>();

    if (runMode == RunMode.IMPACT_ANALYSIS) {
      if (this.fileId == 0) {
      }
    }

    return impacts;
    
  }
   
  public int getFileId() {
    return fileId;
  }
  
  public String getName() {
    return name;
  }


  @Override
  public String toString(){
    StringBuffer sb = new StringBuffer();
    // Uses the inherited key of the transfer, not targetAssetKey, so two transfers with different
    // targets can print the same text.
    sb.append(this.assetKey.toString());
    return sb.toString();
  }
}
