package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.AssetKey;

import java.util.List;

/**
 * Represents an END statement in PLI.
 */
public class DmhStatementPliEnd extends DmhStatementScopeTerminator {
	private static final String copyright = "Licensed Material - Property of Sample Vendor\n5724-V27\nCopyright Sample Vendor 2015\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * Constructor.
	 * 
	 * @param iAssetKey The asset key identifying the program.
	 */
	public DmhStatementPliEnd(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	/** {@inheritDoc} */
	@Override
	public void setStmtFlow(DmhStatement[] statements, List<DmhStatementLabel> labels) {
		/*
		 * Since an END statement is not necessarily associated with an encompassing block,
		 * we need to go back before the END to know which scoped statement we are terminating. 
		 * We just need to go back to a scoped statement with no scope terminator already associated.
		 */
		DmhStatement workPrevStmt = statements[prevStmtIndex];
		int workPrevStmtIndex = workPrevStmt.getStmtIndex();
		int workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		// Loop through the previous statements until we locate a scoped statement with terminator not yet found.
		while (workPrevStmtIndex != 0) {
			// Scoped types are 5002, 5010, 5027 and 5035. The nearest one still without a
			// terminator is the one this END closes. Nested scopes already closed by their own END
			// are skipped.
			if (workPrevStmtTypeId == 5002 || workPrevStmtTypeId == 5010
					|| workPrevStmtTypeId == 5027 || workPrevStmtTypeId == 5035) {
				// Care only about scoped statements
				DmhStatementScope scopeStmt = (DmhStatementScope) workPrevStmt;
				// Need scoped statement with no scope terminator
				if (scopeStmt.getScopeTerminatorStmtIndex() == 0) {
					break;
				}
			}
			workPrevStmtIndex = workPrevStmt.getPrevStmtIndex();
			workPrevStmt = statements[workPrevStmtIndex];
			workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		}
		// Block statements also get a link back to this END
		if (workPrevStmtTypeId == 5002 || workPrevStmtTypeId == 5010) {
			DmhStatementPliBlock pliBlockStmt = (DmhStatementPliBlock) workPrevStmt;
			pliBlockStmt.setScopeTerminatorStmtIndex(getStmtIndex());
			pliBlockStmt.setPliEnd(this);
		} else {
			DmhStatementScope scopeStmt = (DmhStatementScope) workPrevStmt;
			scopeStmt.setScopeTerminatorStmtIndex(getStmtIndex());
		}
		// Records which scoped statement this END terminates.
		setScopeIndex(workPrevStmtIndex);
	}

}
