/*
 * Models a COBOL period, whose flow only falls through to the statement that follows it.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.AssetKey;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents the PERIOD(.) statement.
 * 
 */
public class DmhStatementPeriod extends DmhStatement {

	private static final String copyright = "Licensed Material - Property of Sample Vendor\n5724-V27\nCopyright Sample Vendor 2000, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * Constructor.
	 * 
	 * @param iAssetKey The asset key identifying the program.
	 */
	public DmhStatementPeriod(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	/** {@inheritDoc} */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean iStatementFlow) {
		// An index of 0 means no following statement, so the caller gets null instead of an empty
		// list.
		if (nextStmtIndex == 0) {
			return null;
		}

		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		// The same single entry is built whether iStatementFlow is true or false. Its leading 0
		// matches the plain fall-through entries other statements build, while their branch
		// entries put the source index there.
		DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, this.stmtIndex, this.nextStmtIndex);
		relatedStmtsList.add(relatedStmts);

		return relatedStmtsList;
	}

}
