/*
 * Closes the nearest open scope. The opener found gets this statement's index as its terminator,
 * and a type 5002 or 5010 opener also gets this end linked as its DmhStatementPliEnd. This end
 * then records the opener's index as its scope index.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.List;

public class DmhStatementPliEnd extends DmhStatementScopeTerminator {

	public DmhStatementPliEnd(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	@Override
	public void setStmtFlow(DmhStatement[] statements, List<DmhStatementLabel> labels) {
		DmhStatement workPrevStmt = statements[prevStmtIndex];
		int workPrevStmtIndex = workPrevStmt.getStmtIndex();
		int workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		// Walk back to the nearest scope opener that has no terminator yet
		while (workPrevStmtIndex != 0) {
			if (workPrevStmtTypeId == 5002
					|| workPrevStmtTypeId == 5010
					|| workPrevStmtTypeId == 5027
					|| workPrevStmtTypeId == 5035) {
				DmhStatementScope scopeStmt = (DmhStatementScope) workPrevStmt;
				// Openers already closed by an earlier end are skipped, so inner scopes pair
				// first; nested scopes pair correctly only when ends are processed in source
				// order.
				if (scopeStmt.getScopeTerminatorStmtIndex() == 0) {
					break;
				}
			}
			workPrevStmtIndex = workPrevStmt.getPrevStmtIndex();
			workPrevStmt = statements[workPrevStmtIndex];
			workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		}
		if (workPrevStmtTypeId == 5002
				|| workPrevStmtTypeId == 5010) {
			DmhStatementPliBlock pliBlockStmt = (DmhStatementPliBlock) workPrevStmt;
			pliBlockStmt.setScopeTerminatorStmtIndex(stmtIndex);
			pliBlockStmt.setPliEnd(this);
		} else {
			DmhStatementScope scopeStmt = (DmhStatementScope) workPrevStmt;
			scopeStmt.setScopeTerminatorStmtIndex(stmtIndex);
		}
		setScopeIndex(workPrevStmtIndex);
	}
}
