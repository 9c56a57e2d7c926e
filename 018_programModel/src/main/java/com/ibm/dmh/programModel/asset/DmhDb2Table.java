package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.programModel.DmhProgramModel;

/**
 * DB2 table (asset type 39) or view (44) known to the program model; its columns name it as their
 * owning asset. It adds no impacts of its own.
 */
public class DmhDb2Table extends DmhImpactAsset {

	private String name;

	/**
	 * The name is fixed at construction and is the name that table-reference impacts show.
	 */
	public DmhDb2Table(final AssetKey assetKey, final String name) {
		super(assetKey);
		this.name = name;
	}

	/**
	 * Adds no impact info, so tracing into a table or view gains nothing from this asset.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {
	}

	public String getName() {
		return this.name;
	}
}
