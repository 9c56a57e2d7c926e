package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.programModel.DmhProgramModel;

/**
 * Impact Analysis representation of an SQL table reference (asset type 15), bound to a DB2 table
 * when its id is known.
 */
public class DmhSqlTableRef extends ZosAliasIA {

	private int    db2TableId;
	private String name;

	public DmhSqlTableRef(AssetKey assetKey, String name, int db2TableId) {
		super(assetKey);
		this.db2TableId = db2TableId;
		this.name       = name;
	}

	/**
	 * The DB2 table the reference is bound to, then the statements using the reference.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {
		// An id of 0 or less means the reference is unbound, so only the statement trace runs.
		if (db2TableId > 0) {
			AssetKey db2TableAssetKey = new AssetKey(39, db2TableId);
			if (programModel.getDb2Table(db2TableAssetKey) == null) db2TableAssetKey = new AssetKey(44, db2TableId);	// a view
			// The table key (39) is tried first and the view key (44) only when no table is found.
			// When neither exists, no table impact is added.
			DmhDb2Table db2Table = programModel.getDb2Table(db2TableAssetKey);
			if (db2Table != null) {
				// The table impact keeps the parent's impact type and its direct-impact flag.
				addImpactInfo(new ImpactInfo(db2TableAssetKey, db2Table.getName(), parentImpact,
						parentImpact.getImpactTypeId(), parentImpact.getDirectImpact()));
			}
		}
		getUsageRelatedByStatements(iaRunMode, programModel, parentImpact);
	}

	public String getName() {
		return name;
	}
}
