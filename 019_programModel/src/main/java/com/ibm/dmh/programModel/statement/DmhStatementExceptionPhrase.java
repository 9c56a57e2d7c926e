/*
 * Models a conditional exception phrase or WHEN phrase and works out where control goes when its
 * condition is true or false, storing both targets as indexes into the statement array.
 * setStmtFlow fills these indexes by walking forward along next-statement links. An exception
 * phrase walks to a terminator or sibling phrase of its owning scope statement; a WHEN phrase
 * walks to the next WHEN or the end of its EVALUATE/SEARCH. getFlowStmt then turns the indexes
 * into flow edges, so it gives full results only after setStmtFlow has run. Index 0 means unset
 * throughout, and dual phrases of one scope link to each other so that the partner handled later
 * skips its own walk.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Program Model - <code>EXCEPTION PHRASE</code> Statement
 */
public class DmhStatementExceptionPhrase extends DmhStatement {

	private static final String copyright = "Licensed Material - Property of Examplesoft" + "\n" + "5655-D92" + 
		"\n" + "Copyright Examplesoft 2002, 2024" + "\n" + 
		"The source code for this program is not published or otherwise" + "\n" + 
		"divested of its trade secrets, irrespective of what has been" + "\n" + 
		"deposited with the U.S. Copyright Office.";

	// Index of the statement reached when the condition is false (0 if not set)
	private int falseStmtIndex = 0;

	// Index of the matching ELSE statement (0 if none)
	private int matchingElseStmtIndex = 0;
	
	// Index of the matching EVALUATE/SEARCH statement if this is a WHEN phrase (0 if none)
	private int matchingEvaluateSearchStmtIndex = 0;
	 
	// Index of the scope statement this exception phrase belongs to
	private int matchingStmtIndex = 0;

	// Index of the statement reached when the condition is true (0 if not set)
	private int trueStmtIndex = 0;
	
	// Index of the paired exception phrase of the same scope statement (0 if none)
	private int matchingExceptionPhraseStmtIndex = 0;
	
	/**
	 * Creates an exception phrase statement
	 * 
	 * @param iAssetKey - The instance of <code>AssetKey</code> for this statement
	 */
	public DmhStatementExceptionPhrase (AssetKey iAssetKey) {
		super (iAssetKey);
	}

	// ************************
	// *****     Flow     *****
	// ************************

	// Get the statement flow for this exception phrase
	public List<DmhRelatedStatementsByFlow> getFlowStmt (DmhStatement [] statements, boolean statementFlow) {
		// Edges all start at this statement. With neither flow set, a single edge to the next
		// statement is added only when the phrase is tied to an EVALUATE/SEARCH; otherwise the
		// list stays empty. With both flows set, the false edge is added before the true edge, so
		// list order is false first, then true.
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		if (trueStmtIndex == 0) {
			if (falseStmtIndex == 0) {
				// Only a WHEN phrase flows on to its next statement
				if (matchingEvaluateSearchStmtIndex != 0) {
					DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, nextStmtIndex);
					relatedStmtsList.add(relatedStmts);
				}
			} else {
				// Only a false flow
				DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, falseStmtIndex);
				relatedStmtsList.add(relatedStmts);
			}
		} else if (falseStmtIndex == 0) {
			// Only a true flow
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, trueStmtIndex);
			relatedStmtsList.add(relatedStmts);
		} else {
			// False flow first, then true flow
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, falseStmtIndex);
			relatedStmtsList.add(relatedStmts);
			relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, trueStmtIndex);
			relatedStmtsList.add(relatedStmts);
		}
		return relatedStmtsList;
	}
	
	public int getFalseStmtIndex () {
		return falseStmtIndex;
	}
	
	public int getMatchingElseStmtIndex () {
		return matchingElseStmtIndex;
	}
	
	public int getMatchingEvaluateSearchStmtIndex () {
		return matchingEvaluateSearchStmtIndex;
	}
	
	public int getMatchingExceptionPhraseStmtIndex () {
		return matchingExceptionPhraseStmtIndex;
	}
	
	public int getMatchingStmtIndex () {
		return matchingStmtIndex;
	}
	
	public int getTrueStmtIndex () {
		return trueStmtIndex;
	}
	
	public void setReachableAndActiveRange (DmhStatement [] iStatements,
		DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange) {
		// The superclass marks this statement first, then the matching ELSE, if any, gets the same
		// active ranges. The slot at matchingElseStmtIndex must hold a DmhStatementElse or the
		// cast fails.
		super.setReachableAndActiveRange (iStatements, iActiveRange, iActivePerformRange);
		if (matchingElseStmtIndex != 0) {
			DmhStatementElse elseStmt = (DmhStatementElse) iStatements [matchingElseStmtIndex];
			elseStmt.setReachableAndActiveRange (iStatements, iActiveRange, iActivePerformRange);
		}
	}
	
	private void setFalseStmtIndex (int iSetting) {
		// First write wins, and later calls are ignored once a false target is recorded. For
		// example, after a dual partner sets the false flow to the statement after that partner, a
		// scope terminator found later in the same walk does not overwrite it.
		if (falseStmtIndex == 0) {
			falseStmtIndex = iSetting;
		}
	}

	public void setMatchingElseStmtIndex (int iSetting) {
		matchingElseStmtIndex = iSetting;
	}
	
	public void setMatchingEvaluateSearchStmtIndex (int iSetting) {
		matchingEvaluateSearchStmtIndex = iSetting;
	}

	public void setMatchingExceptionPhraseStmtIndex (int iSetting) {
		matchingExceptionPhraseStmtIndex = iSetting;
	}
	
	public void setMatchingStmtIndex (int iSetting) {
		matchingStmtIndex = iSetting;
	}

	public void setStmtFlow (DmhStatement [] iStatements, List<DmhStatementLabel> iLabels) {
		// WHEN phrases are handled separately
		int stmtTypeId = getStmtTypeId();
		// The first four type ids always take the WHEN handling, but 4650 does so only when tied
		// to an EVALUATE/SEARCH; the same type without that link takes the scope path below.
		if (stmtTypeId == 4644 ||
			stmtTypeId == 4643 ||
			stmtTypeId == 5055 ||
			stmtTypeId == 5057 ||
			(stmtTypeId == 4650 && matchingEvaluateSearchStmtIndex != 0)) {
			setStmtFlowForWhenStmts (iStatements);
		} else {
			// Flow already set by the paired exception phrase
			if (matchingExceptionPhraseStmtIndex != 0) return;
			// The true flow is always the next statement
			trueStmtIndex = nextStmtIndex;
			// Walk forward to find the false flow
			DmhStatementScope scopeStmt = (DmhStatementScope) iStatements [matchingStmtIndex];
			// The slot at matchingStmtIndex must hold a DmhStatementScope. The walk follows
			// next-statement links until a link of 0 ends the chain; if nothing matched,
			// falseStmtIndex stays 0 and getFlowStmt reports only the true edge.
			int workStmtIndex = nextStmtIndex;
			while (workStmtIndex != 0) {
				DmhStatement workStmt = iStatements [workStmtIndex];
				// A paired exception phrase of the same scope statement
				if (workStmt instanceof DmhStatementExceptionPhrase) {
					DmhStatementExceptionPhrase exceptionPhrase = (DmhStatementExceptionPhrase) workStmt;
					// Only a scope in dual mode pairs phrases, and only with one of its own
					// phrases. The partner gets its link back plus this phrase's conditional flag,
					// so its own setStmtFlow returns at once if it runs later. The walk then moves
					// past the partner, so the scope terminator can still be recorded below even
					// though the false flow is already fixed.
					if (scopeStmt.getExceptionPhrase() == DmhStatementScope.EXCEPTION_PHRASE_DUAL &&
					    exceptionPhrase.getMatchingStmtIndex() == matchingStmtIndex) {
						setFalseStmtIndex (workStmt.getNextStmtIndex());
						// Link both phrases to each other
						matchingExceptionPhraseStmtIndex = exceptionPhrase.getStmtIndex();
						exceptionPhrase.setMatchingExceptionPhraseStmtIndex (stmtIndex);
						exceptionPhrase.setIsConditional (isConditional);
						workStmtIndex = workStmt.getNextStmtIndex();
						continue;
					}
				}
				int workStmtsStmtTypeId = workStmt.getStmtTypeId();
				// These cases end the search: for types 4640, 4642 and 5059 the false flow is the
				// statement after them, while a label return becomes the false target itself.
				if (workStmtsStmtTypeId == 4640) {
					setFalseStmtIndex (workStmt.getNextStmtIndex());
					return;
				} else if (workStmt instanceof DmhStatementLabelReturn) {
					setFalseStmtIndex (workStmtIndex);
					return;
				} else if (workStmtsStmtTypeId == 4642 ||
					  workStmtsStmtTypeId == 5059) {
					setFalseStmtIndex (workStmt.getNextStmtIndex());
					return;
				} else if (workStmt instanceof DmhStatementScope) {
					// Skip a nested scope that already has its terminator
					DmhStatementScope workScopeStmt = (DmhStatementScope) workStmt;
					// A nested scope whose terminator is known is skipped whole by jumping past
					// its terminator, so that terminator cannot be taken for this scope's own. A
					// nested scope without a known terminator is walked through statement by
					// statement.
					int workScopeTerminatorStmtIndex = workScopeStmt.getScopeTerminatorStmtIndex();
					if (workScopeTerminatorStmtIndex != 0) {
						workStmt = iStatements [workScopeTerminatorStmtIndex];
						workStmtIndex = workStmt.getNextStmtIndex();
						continue;
					}
				}
				boolean scopeIndentify = false;
				if (workStmt instanceof DmhStatementScopeTerminator) {
					// Check whether this terminator ends the scope of this phrase
					DmhStatementScopeTerminator workScopeTerminatorStmt = (DmhStatementScopeTerminator) workStmt;
					int scopeTerminatorTypeId = workStmtsStmtTypeId;
					int scopesTypeId = scopeStmt.getStmtTypeId();
					// A terminator closes this scope only when its type and this phrase's type
					// both fit the scope's type. For example, with a scope of type 4001, a
					// terminator of type 4670 matches only phrases of type 4646 or 4647. Scope
					// types not listed never match, so the walk goes on past any terminator.
					switch (scopesTypeId) {
						case 4001: {
							if (scopeTerminatorTypeId == 4670 &&
							   (stmtTypeId == 4646 ||
									stmtTypeId == 4647)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4002: {
							if (scopeTerminatorTypeId == 4671 &&
							   (stmtTypeId == 4654 ||
							    stmtTypeId == 4652 ||
							    stmtTypeId == 4655)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4005: {
							if (scopeTerminatorTypeId == 4672 &&
							   (stmtTypeId == 4646 ||
									stmtTypeId == 4647)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4006: {
							if (scopeTerminatorTypeId == 4673 &&
							   (stmtTypeId == 4648 ||
							    stmtTypeId == 4649)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4007: {
							if (scopeTerminatorTypeId == 4674 &&
							   (stmtTypeId == 4646 ||
							    stmtTypeId == 4647)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4012: {
							if (scopeTerminatorTypeId == 4677 &&
							   (stmtTypeId == 4646 ||
							    stmtTypeId == 4647)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4015: {
							if (scopeTerminatorTypeId == 4679 &&
								(stmtTypeId == 4650 ||
									stmtTypeId == 4648 ||
									stmtTypeId == 4651 ||
									stmtTypeId == 4649)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4016: {
							if (scopeTerminatorTypeId == 4681 &&
							   (stmtTypeId == 4648 ||
							    stmtTypeId == 4649)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4017: {
							if (scopeTerminatorTypeId == 4682 &&
							   (stmtTypeId == 4650)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4019: {
							if (scopeTerminatorTypeId == 4683 &&
							   (stmtTypeId == 4648 ||
							    stmtTypeId == 4649)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4020: {
							if (scopeTerminatorTypeId == 4684 &&
							   (stmtTypeId == 4652 ||
							    stmtTypeId == 4653)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4021: {
							if (scopeTerminatorTypeId == 4685 &&
							   (stmtTypeId == 4646 ||
									stmtTypeId == 4647)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4023: {
							if (scopeTerminatorTypeId == 4686 &&
							   (stmtTypeId == 4652 ||
							    stmtTypeId == 4653)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4500: {
							if (scopeTerminatorTypeId == 4687 &&
							   (stmtTypeId == 4656 ||
							    stmtTypeId == 4648 ||
							    stmtTypeId == 4657 ||
							    stmtTypeId == 4649)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4607: {
							if (scopeTerminatorTypeId == 4680 &&
							   (stmtTypeId == 4650 ||
							    stmtTypeId == 4651)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4691: {
							if (scopeTerminatorTypeId == 4692 &&
									(stmtTypeId == 4654 ||
									 stmtTypeId == 4655)) {
								scopeIndentify = true;
							}
							break;
						}
						case 4693: {
							if (scopeTerminatorTypeId == 4694 &&
							   (stmtTypeId == 4654 ||
							    stmtTypeId == 4655)) {
								scopeIndentify = true;
							}
							break;
						}
						default:
							break;
					}
					// On a match the scope and the terminator record each other, and the false
					// flow lands on the terminator itself, not on the statement after it.
					if (scopeIndentify) {
						scopeStmt.setScopeTerminatorStmtIndex (workStmtIndex);
						workScopeTerminatorStmt.setScopeIndex (matchingStmtIndex);
						setFalseStmtIndex (workStmt.getStmtIndex());
						return;
					}
				}
				workStmtIndex = workStmt.getNextStmtIndex();
			}
		}
		return;
	}
	
	private void setStmtFlowForWhenStmts (DmhStatement [] iStatements) {
		// Nothing to do when the next statement is another WHEN statement
		DmhStatement nextStmt = iStatements [nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();
		if (nextStmtTypeId == 4644 ||
			nextStmtTypeId == 4643 ||
			nextStmtTypeId == 5055 ||
			nextStmtTypeId == 5057) {
			return;
		}
		trueStmtIndex = nextStmtIndex;
		DmhStatementEvaluateSearch evaluateStmt = (DmhStatementEvaluateSearch) iStatements [matchingEvaluateSearchStmtIndex];
		// Walk back over this run of WHENs to reach the last statement of the previous branch, or
		// the EVALUATE/SEARCH itself when this is the first WHEN.
		DmhStatement workPrevStmt = iStatements [prevStmtIndex];
		int workPrevStmtIndex = workPrevStmt.getStmtIndex();
		int workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		// Skip back over the preceding WHEN statements
		while (workPrevStmtTypeId == 4644 ||
				workPrevStmtTypeId == 4643 ||
				workPrevStmtTypeId == 5055 ||
				workPrevStmtTypeId == 5057) {
			workPrevStmtIndex = workPrevStmt.getPrevStmtIndex();
			workPrevStmt = iStatements [workPrevStmtIndex];
			workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
		}
		// The previous branch continues at the end of the EVALUATE/SEARCH scope
		if (workPrevStmtIndex != matchingEvaluateSearchStmtIndex && evaluateStmt != null) {
			workPrevStmt.setNextStmtIndex (evaluateStmt.getScopeTerminatorStmtIndex());
		}
		int workStmtIndex = nextStmtIndex;
		while (workStmtIndex != 0) {
			DmhStatement workStmt = iStatements [workStmtIndex];
			int workStmtTypeId = workStmt.getStmtTypeId();
			// Statements of these types are skipped up to their terminator, and the walk then
			// steps past it, so WHENs nested inside them are not taken as this WHEN's successor.
			// The cast requires them to be DmhStatementEvaluateSearch.
			if (workStmtTypeId == 4558 ||
					   workStmtTypeId == 4017 ||
					   workStmtTypeId == 5035) {
				// Skip a nested scope up to its terminator
				workStmtIndex = ((DmhStatementEvaluateSearch) workStmt).getScopeTerminatorStmtIndex();
				workStmt = iStatements [workStmtIndex];
			} else if (evaluateStmt != null && workStmtIndex == evaluateStmt.getScopeTerminatorStmtIndex()) {
				// End of the EVALUATE/SEARCH scope
				falseStmtIndex = workStmtIndex;
				return;
			} else if (workStmtTypeId == 4644 ||
				 workStmtTypeId == 4643 ||
				 workStmtTypeId == 5055 ||
				 workStmtTypeId == 5057 ||
				 (workStmtTypeId == 4650 &&
				  ((DmhStatementExceptionPhrase) workStmt).getMatchingEvaluateSearchStmtIndex() != 0)) {
				// Next WHEN phrase
				falseStmtIndex = workStmtIndex;
				return;
			}
			workStmtIndex = workStmt.getNextStmtIndex();
		}
	}

	// ************************
	// *****     Report   *****
	// ************************
	
	public String toString () {
		StringBuffer buffer = new StringBuffer ();
		toStringLineNo (buffer);
		// With neither flow set, 20 spaces keep later columns aligned. The flow text is 6 + 5 + 3
		// + 5 + 1 = 20 characters, with both indexes padded to 5.
		if (trueStmtIndex == 0 && falseStmtIndex == 0) {
			buffer.append ("                    ");
		} else {
			buffer.append (" flow(");
			buffer.append (DmhString.longToString (trueStmtIndex, 5));
			buffer.append (" : ");
			buffer.append (DmhString.longToString (falseStmtIndex, 5));
			buffer.append (")");
		}
		buffer.append (" type ");
		buffer.append (DmhString.longToString (getStmtTypeId(), 4));
		toStringVirtCondName (buffer);
		// The EVALUATE/SEARCH index takes precedence over the scope index, and only one of the two
		// is printed.
		if (matchingEvaluateSearchStmtIndex != 0) {
			buffer.append (" (stmt: ");
			buffer.append (matchingEvaluateSearchStmtIndex);
			buffer.append (")");
		} else if (matchingStmtIndex != 0) {
			buffer.append (" (stmt: ");
			buffer.append (matchingStmtIndex);
			buffer.append (")");
		}
		if (matchingExceptionPhraseStmtIndex != 0) {
			buffer.append (" (dual: ");
			buffer.append (matchingExceptionPhraseStmtIndex);
			buffer.append (")");
		}
		toStringReferences (buffer);
		return buffer.toString();
	}
	
}
