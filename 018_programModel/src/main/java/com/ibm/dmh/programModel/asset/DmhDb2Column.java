/*
 * Represents a DB2 column in impact analysis; gathering impacts adds one impact for the table or
 * view that owns the column, located through the first part of the column's key. The program model
 * checks the owning key first, and if that check fails no impact is added.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.programModel.DmhProgramModel;

public class DmhDb2Column extends DmhImpactAsset {

	private final static String copyright =
		"Licensed Material - Property of IBM\n5655-D92\nCopyright IBM Corp. 2017\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	private String name;

	public DmhDb2Column(final AssetKey assetKey, final String name) {

		super(assetKey);
		this.name = name;
	}

	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

		boolean directImpact = parentImpact.getDirectImpact();
		ImpactInfo impactInfo = getOwningAsset(programModel, parentImpact, directImpact);
		// add back that impact asset and parent impact
		if (impactInfo != null) {
			this.addImpactInfo(impactInfo);
		}
	}

	public String getName() {
		return this.name;
	}

	private ImpactInfo getOwningAsset(DmhProgramModel programModel, Impact parentImpact, boolean directImpact) {

		// The first key part is reused as the owning asset's id under both candidate types.
		int db2TableId = assetKey.getId1();
		AssetKey owningAssetKey = new AssetKey(39, db2TableId);
		int assetTypeId;
		try {
			assetTypeId = programModel.verifyTableOrView(owningAssetKey);
		} catch (Exception e) {
			// Any exception from the check means there is no owning impact, so gatherImpactInfo
			// adds nothing.
			return null;
		}
		// the owning asset is a view rather than a table
		if (assetTypeId == 44) {
			owningAssetKey = new AssetKey(44, db2TableId);
		}
		DmhDb2Table db2Table = programModel.getDb2Table(owningAssetKey);
		// The impact is typed as a group containing the element and keeps the parent's direct
		// flag.
		ImpactInfo impactInfo = new ImpactInfo(owningAssetKey, db2Table.getName(), parentImpact,
				ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT, directImpact);
		return impactInfo;
	}
}
