package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.programModel.DmhProgramModel;

/**
 * Source file (asset type 9) reached by an impact; within one program model it adds no impacts of
 * its own.
 */
public class DmhFile extends DmhImpactAsset {

	public DmhFile(AssetKey assetKey) {
		super(assetKey);
	}

	/**
	 * Left empty, so gathering impacts from a file adds nothing under the parent impact.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {
	}
}
