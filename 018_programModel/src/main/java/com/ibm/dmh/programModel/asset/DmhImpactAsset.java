package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.LinkedList;
import java.util.List;

/**
 * Asset that can be included in an impact.
 * 
 */
public abstract class DmhImpactAsset extends DmhAsset {

	private static final String copyright = "Licensed Material - Property of IBM\n5724-V27\nCopyright IBM Corp. 2004, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";
	/**
	 * Stays null until the first impact is added.
	 */
	private List<ImpactInfo> impactInfos = null;

	/**
	 * DmhImpactAsset constructor, sets assetKey value.
	 * 
	 * @param assetKey key of this asset
	 */
	DmhImpactAsset(AssetKey assetKey) {
		super(assetKey);
	}

	/**
	 * Add an impact affected by this asset.
	 * 
	 * @param impactInfo information about the impact
	 */
	protected void addImpactInfo(ImpactInfo impactInfo) {
		if (this.impactInfos == null) {
			this.impactInfos = new LinkedList<ImpactInfo>();
		}
		this.impactInfos.add(impactInfo);
	}

	public abstract void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact);

	/**
	 * @return a list of all impacts
	 */
	public List<ImpactInfo> getImpactInfos() {
		// Returns null, not an empty list, when no impact was ever added. The caller gets the live
		// list.
		return this.impactInfos;
	}

	/**
	 * Creates an {@link ImpactInfo} object for the specified program and file and adds them to
	 * the current DmhImpactAsset
	 * 
	 * @param parentImpact - parentImpact
	 * @param fileAssetKey - fileAssetKey
	 * @param programAssetKey - programAssetKey
	 * @param impactType - impactType
	 */
	protected void getProgramAndFileImpactInfos(Impact parentImpact, AssetKey fileAssetKey, AssetKey programAssetKey,
			final int impactType) {
		boolean directImpact = parentImpact.getDirectImpact();

		// The file impact always uses REF_ASSET and a name of ""; only the program impact uses
		// impactType. Both are traced backward.
		if (fileAssetKey != null) {
			ImpactInfo impactInfo = new ImpactInfo(fileAssetKey, "", parentImpact, ImpactTypeId.REF_ASSET,
					TraceDirection.BACKWARD, directImpact);
			this.addImpactInfo(impactInfo);
		}

		if (programAssetKey != null) {
			ImpactInfo impactInfo = new ImpactInfo(programAssetKey, "", parentImpact, impactType, TraceDirection.BACKWARD, directImpact);
			this.addImpactInfo(impactInfo);
		}
	}
}
