package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * COBOL EVALUATE statement.
 */
public class DmhStatementEvaluate extends DmhStatementEvaluateSearch {

	private static final String  copyright = "Licensed Material - Property of Acme Software" + "\n" + "5655-D92" + "\n" +
		"Copyright Acme Software 2009, 2016" + "\n" + "The source code for this program is not published or otherwise" + "\n" +
		"divested of its trade secrets, irrespective of what has been" + "\n" + "deposited with the U.S. Copyright Office.";
	
	private int whenOtherStmtIndex = 0;

	public DmhStatementEvaluate(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	/**
	 * Return the related flow statements in DmhRelatedStatementsByFlow form: the WHEN OTHER phrase or the
	 * scope terminator, followed by the WHEN phrases.
	 *
	 * @param iStatements array of DmhStatement.
	 * @param iJumpInsteadOfFallThru not used by this statement.
	 * @return List of related flow statements in DmhRelatedStatementsByFlow form.
	 */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] iStatements, boolean iJumpInsteadOfFallThru ) {

		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		
		// WHEN OTHER takes priority over the scope terminator; only one of them yields a flow
		// entry, and the +1 targets the statement after the WHEN OTHER phrase.
		if (whenOtherStmtIndex != 0) {
		    DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, whenOtherStmtIndex + 1);
		    relatedStmtsList.add(relatedStmts);
		}
		
		else if (scopeTerminatorStmtIndex != 0) {
		    DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, scopeTerminatorStmtIndex);
                    relatedStmtsList.add(relatedStmts);	
	        }
		
		// WHEN flows are appended after the fall-through entry, so the first list element is
		// always the WHEN OTHER or terminator flow when either exists.
		List<DmhRelatedStatementsByFlow> relaedWhenStmtsList = getWhenFlowStmts(iStatements);
		relatedStmtsList.addAll(relaedWhenStmtsList);

		return relatedStmtsList;
	}

	/**
	 * @return true if the evaluate has a WHEN OTHER phrase.
	 */
	public boolean hasWhenOtherPhrase() {
		return whenOtherStmtIndex != 0;
	}
	
	/**
	 * Scan this compound statement for a tidy sequence of statement(s).
	 * @param iProgramModel program model holding the statements
	 * @param iActiveRange active range object
	 * @return true if a tidy sequence was found.
	 */
	@Override
	public boolean scanForTidySequence(DmhProgramModel iProgramModel, DmhRelatedStatementsByRange iActiveRange) {

		boolean isTidy = true;

		DmhStatement[] statements = iProgramModel.getStatements();
		// The scan stops at the first statement that breaks tidiness or that sets
		// tidySequenceEndStmtIndex.
		for (int workStmtIndex = getNextStmtIndex(); workStmtIndex < statements.length; workStmtIndex++) {
			DmhStatement workStmt = statements[workStmtIndex];
			int workStmtTypeId = workStmt.getStmtTypeId();
			switch (workStmtTypeId) {
				case 0:
					// A label return ends the sequence; a perform return is tolerated; any other
					// type 0 statement is untidy.
					if (workStmt instanceof DmhStatementLabelReturn)  tidySequenceEndStmtIndex = workStmtIndex;
					else if (!(workStmt instanceof DmhStatementPerformReturn)) isTidy = false;
					break;
				case 4000:
				case 4003:
				case 4010:
				case 4011:
				case 4013:
				case 4602:
				case 4604:
				case 4608:
				case 4610:
				case 4611:
				case 4612:
				case 4643:
				case 4644:
				case 4660:
				case 5041:
				case 5057:
					break;
				case 4001:
				case 4005:
				case 4007:
				case 4012:
				case 4020:
				case 4021:
				case 4023:
				case 4693:
					// These scope statements are tidy only when they carry no explicit scope
					// terminator.
					if (((DmhStatementScope)workStmt).getScopeTerminatorStmtIndex() != 0) isTidy = false;
					break;
				case 4002:
					DmhStatementCall call = (DmhStatementCall)workStmt;
        					if (call.isNonReturning()) isTidy = false;
        					break;
				case 4009:
				case 4017:
				case 4558:
				case 5020:
				case 5035:
					// A nested compound statement must itself be tidy; scanning then resumes after
					// its end so its inner statements are not rescanned.
					if (workStmt.scanForTidySequence(iProgramModel, iActiveRange)) {
                    						workStmtIndex = workStmt.getTidySequenceEndStmtIndex();
                    						 DmhStatement endStmt = statements[workStmtIndex];
				
                    						 // When the nested sequence ended on a 4640 statement,
                    						 // stepping back lets the loop increment land on it
                    						 // and record it as this sequence's end too.
                    						 if (endStmt.getStmtTypeId() == 4640) {
                    							 workStmtIndex--; // Step back so this loop processes the end statement itself
                    						 }
					}
					else {
						isTidy = false;
					}
					break;
				case 4014:
					DmhStatementPerform perform = (DmhStatementPerform)workStmt;
					if (!DmhStatementPerform.isTidy(iProgramModel, iActiveRange, perform)) isTidy = false;
					break;
				case 4640:
					tidySequenceEndStmtIndex = workStmtIndex;
					break;
				case 4659:
					isTidy = false;
					break;
				case 4675:
					tidySequenceEndStmtIndex = workStmtIndex;
					break;
					default:
						isTidy = false;
						break;
			}
			if ((!isTidy) || (tidySequenceEndStmtIndex != 0)) break;
		}
		return isTidy;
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

		if (whenOtherStmtIndex != 0) {
			DmhStatementExceptionPhrase whenOtherStmt = (DmhStatementExceptionPhrase)iStatements[whenOtherStmtIndex];
			whenOtherStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
		}
	}

	/**
	 * Apply control flow to the component statement(s) of this compound statement.
	 *
	 * @param iStatements array of DmhStatement.
	 * @param iLabels array of label statements.
	 */
	@Override
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {
		// Walks the next-statement chain from the first component; index 0 ends the walk.
		for (int workStmtIndex = nextStmtIndex; workStmtIndex != 0; ) {
			DmhStatement workStmt = iStatements[workStmtIndex];
			int workStmtTypeId = workStmt.getStmtTypeId();
			// Nested statements of these types are jumped over whole, so their WHEN phrases are
			// not claimed by this statement.
			if (workStmtTypeId == 4558 ||
					workStmtTypeId == 4017 ||
					workStmtTypeId == 5035) {
				// Skip over the nested statement up to its scope terminator
				workStmtIndex = ((DmhStatementEvaluateSearch) workStmt).getScopeTerminatorStmtIndex();
				workStmt = iStatements[workStmtIndex];
			}
			else if (workStmt instanceof DmhStatementLabelReturn || workStmtTypeId == 4640) return;
			else if (workStmt instanceof DmhStatementExceptionPhrase) {
				// WHEN OTHER and the 4675 terminator are claimed only when this statement is type
				// 4558; other types just pass over them.
				if (workStmtTypeId == 4644 &&
						this.getStmtTypeId() == 4558) {
					whenOtherStmtIndex = workStmtIndex;
					((DmhStatementExceptionPhrase)workStmt).setMatchingEvaluateSearchStmtIndex(this.stmtIndex);
					workStmt.setIsConditional(isConditional);
				}
				else if (workStmtTypeId == 4643 ||
						workStmtTypeId == 5057) {
					whenStmtIndices.add(Integer.valueOf(workStmtIndex));
					((DmhStatementExceptionPhrase)workStmt).setMatchingEvaluateSearchStmtIndex(this.stmtIndex);
					workStmt.setIsConditional(isConditional);
				}
			}
			else if (workStmt instanceof DmhStatementScopeTerminator) {
				// Reaching the terminator already bound to this statement ends the component walk.
				if (((DmhStatementScopeTerminator)workStmt).getScopeIndex() == stmtIndex) return;
				if (workStmtTypeId == 4675 &&
						this.getStmtTypeId() == 4558) {
					scopeTerminatorStmtIndex = workStmtIndex;
					((DmhStatementScopeTerminator)workStmt).setScopeIndex(stmtIndex);
					return;
				}
			}
			workStmtIndex = workStmt.getNextStmtIndex();
		}
	}

	@Override
	public String toString( ) {
		StringBuffer buffer =  new StringBuffer();
		toStringLineNo(buffer);
		buffer.append("                    ");
		buffer.append(" type ");
		buffer.append(DmhString.longToString(getStmtTypeId(),4));
		toStringVirtCondName(buffer);
		buffer.append(" (");
		if (whenOtherStmtIndex != 0) {
			buffer.append("other:");
			buffer.append(DmhString.longToString(whenOtherStmtIndex,5));
			buffer.append(" ");
		}
		if (scopeTerminatorStmtIndex != 0) {
			buffer.append("scope:");
			buffer.append(DmhString.longToString(scopeTerminatorStmtIndex,5));
		}
		buffer.append(")");
		toStringReferences(buffer);
		return buffer.toString();
	}

}
