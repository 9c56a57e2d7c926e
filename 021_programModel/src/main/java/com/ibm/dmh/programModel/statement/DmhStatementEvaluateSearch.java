package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Scope statement with WHEN phrases.
 */
public class DmhStatementEvaluateSearch extends DmhStatementScope {

	private static final String  copyright = "Licensed Material - Property of Acme Software" + "\n" + "5655-D92" + "\n" +
		"Copyright Acme Software 2009, 2016" + "\n" + "The source code for this program is not published or otherwise" + "\n" +
		"divested of its trade secrets, irrespective of what has been" + "\n" + "deposited with the U.S. Copyright Office.";

	/**
	 * Indices are kept in ascending order, as added by the forward walk in setStmtFlow.
	 */
	protected ArrayList<Integer> whenStmtIndices = new ArrayList<Integer>(3);
	
	public DmhStatementEvaluateSearch(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	protected List<DmhRelatedStatementsByFlow> getWhenFlowStmts( DmhStatement[] iStatements ) {
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		
		// Walks WHEN indices backwards; only the first WHEN of each run of adjacent indices
		// produces a flow, so indices 10, 11 and 15 give flows for 15 and 10.
		for (int i = whenStmtIndices.size() - 1; i > -1; i--) {		
			Integer whenStmtIndex = whenStmtIndices.get(i);
			
			int j = i - 1;
			
			if (j > -1) {
			    Integer priorWhenStmtIndex = whenStmtIndices.get(j);
			    // If this when follows the one before it immediately, then no additional work is
			    // required.
			    if (whenStmtIndex - 1 == priorWhenStmtIndex) continue;
			}
			// Flow goes to the statement following the run of consecutive WHEN statements.
			int adjustment = skipConsecutiveWhenStmts(iStatements, whenStmtIndex);
			// Flow targets the first statement after the run, e.g. WHENs at 10 and 11 give
			// adjustment 2 and target 12.
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, whenStmtIndex + adjustment);
			relatedStmtsList.add(relatedStmts);
		}		
	     
		return relatedStmtsList;
	}

	/**
	 * Set this statement and all its components reachable
	 *
	 * @param iStatements array of DmhStatement.
	 * @param iActiveRange active range object.
	 * @param iActivePerformRange active perform range
	 */
	@Override
	public void setReachableAndActiveRange(DmhStatement[] iStatements,
				DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange) {

		super.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
		Iterator <Integer> statementIndexIterator = whenStmtIndices.iterator();
		while (statementIndexIterator.hasNext()) {
			DmhStatementExceptionPhrase whenStmt = (DmhStatementExceptionPhrase) iStatements[statementIndexIterator.next()];
			whenStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);

		}
	}
    /**
     * Count the consecutive WHEN statements starting at the given position.
     *
     * @param iStatements array of DmhStatement.
     * @param iWhenStmtIndex position of the first WHEN
     * @return amount of adjustment of the iWhenStmtIndex position
     */
    private int skipConsecutiveWhenStmts(DmhStatement[] iStatements, int iWhenStmtIndex) {
        int adjustment = 0;
        DmhStatement stmt = iStatements[iWhenStmtIndex];
        // Assumes a non-WHEN statement follows each run; a WHEN as the last array element would
        // index past the end.
        while (stmt.getStmtTypeId() == 4643 || stmt.getStmtTypeId() == 5057) {
            adjustment++;
            iWhenStmtIndex++;
            stmt = iStatements[iWhenStmtIndex];
        }
        return adjustment;
	}
}
