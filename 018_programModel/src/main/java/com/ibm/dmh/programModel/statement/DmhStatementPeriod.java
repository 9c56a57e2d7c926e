/*
 * A plain statement whose only flow goes onward: getFlowStmt returns one edge from this statement
 * to its successor, or null when the next index is 0.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementPeriod extends DmhStatement {

    public DmhStatementPeriod(AssetKey iAssetKey) {
        super(iAssetKey);
    }

	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean iStatementFlow) {
		if (nextStmtIndex == 0) {
			return null;
		}
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
		relatedStmtsList.add(relatedStmts);
		return relatedStmtsList;
	}
}
