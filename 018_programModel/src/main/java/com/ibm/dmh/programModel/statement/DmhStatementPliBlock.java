/*
 * Models a block statement that always counts as scoped and keeps a link to the DmhStatementPliEnd
 * that closes it. DmhStatementPliEnd.setStmtFlow sets that link together with the scope terminator
 * index. The static skipOverInternalProcedures uses those terminator indexes to step past blocks.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

public class DmhStatementPliBlock extends DmhStatementScope {
	/**
	 * Stays null until a matching end statement calls setPliEnd.
	 */
	DmhStatementPliEnd pliEndStatement = null;

	public DmhStatementPliBlock(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	public DmhStatementPliEnd getPliEndStatement() {
		return pliEndStatement;
	}

	@Override
	public boolean isScopedStatement() {
		return true;
	}

	public void setPliEnd(DmhStatementPliEnd setting) {
		pliEndStatement = setting;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		// Blocks have no flow target, so the 20-character flow column is left blank.
		buffer.append("                    ");
		buffer.append(" type ");
		buffer.append(DmhString.longToString(getStmtTypeId(), 4));
		toStringVirtCondName(buffer);
		if (scopeTerminatorStmtIndex != 0) {
			buffer.append(" scope:");
			buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
		}
		toStringReferences(buffer);
		return buffer.toString();
	}

	/**
	 * Starting after labelStmt, skips type 5043 statements; if the next one is not type 5027, it
	 * returns labelStmt's own index. Each type 5027 block is jumped to the statement after its
	 * terminator, along with any type 5043 run there. Example: label 10, 11 type 5043, block 12
	 * ending at 20, 21 type 5043, and 22 of another type gives 22.
	 */
	public static int skipOverInternalProcedures(DmhStatement labelStmt, DmhStatement[] statements) {
		DmhStatement nextStmt;
		DmhStatementPliBlock blockStmt;
		int nextStmtIndex = labelStmt.getNextStmtIndex();
		nextStmt = statements[nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();
		while (nextStmtTypeId == 5043) {
			nextStmtIndex = nextStmt.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();
		}
		if (nextStmtTypeId != 5027) {
			// Error - perhaps should throw preprocessor exception
			return labelStmt.getStmtIndex();
		}
		while (nextStmtTypeId == 5027) {
			// Each type 5027 statement reached here must be a DmhStatementPliBlock for this cast
			// to succeed.
			blockStmt = (DmhStatementPliBlock) nextStmt;
			int scopeTerminatorIndex = blockStmt.getScopeTerminatorStmtIndex();
			nextStmtIndex = scopeTerminatorIndex + 1;
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();
			if (nextStmtTypeId != 5043) {
				break;
			}
			while (nextStmtTypeId == 5043) {
				nextStmtIndex = nextStmt.getNextStmtIndex();
				nextStmt = statements[nextStmtIndex];
				nextStmtTypeId = nextStmt.getStmtTypeId();
			}
		}
		return nextStmtIndex;
	}
}
