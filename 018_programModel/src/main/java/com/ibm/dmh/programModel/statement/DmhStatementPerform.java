/*
 * Models a statement that transfers control to a target label, optionally through a second THRU
 * label, or that acts as a scoped statement when no label id was found. selectReferencedLabels
 * takes the ids from references, and setStmtFlow then resolves them to label objects.
 * getEndOfRangeIndex, getFlowStmt, getLabelForNode and toString all read those resolved labels.
 * The ids must be selected before setStmtFlow runs: while labelId is null the statement counts as
 * scoped and no label is resolved.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementPerform extends DmhStatementScope {
	/**
	 * Label objects set by getDestinations; both stay null for a scoped statement, or when no
	 * label in the list has a matching id.
	 */
	private DmhStatementLabel label = null;
	private DmhStatementLabel thruLabel;
	/**
	 * Ids filled by selectReferencedLabels; a null labelId is exactly what makes isScopedStatement
	 * return true, so every instance counts as scoped until ids are selected.
	 */
	protected String labelId = null;
	protected String thruLabelId;

	public DmhStatementPerform(AssetKey iAssetKey) {
		super(iAssetKey);
		thruLabel = null;
		thruLabelId = null;
	}

	protected void getDestinations(List<DmhStatementLabel> labels) {
		// A scoped statement has no target to resolve, so label and thruLabel stay null.
		if (isScopedStatement() == true) {
			return;
		}
		for (DmhStatementLabel workLabel : labels) {
			String workLabelId = workLabel.getLabelId();
			// Because of the else-if, a label matching labelId is never also taken as thruLabel,
			// even when both ids are equal.
			if (workLabelId.equals(labelId)) {
				label = workLabel;
			} else if (workLabelId.equals(thruLabelId)) {
				thruLabel = workLabel;
			}
			// Stops once the target label, and the THRU label if one was asked for, are both
			// found; otherwise the scan runs to the end of the list.
			if ((labelId != null && label != null)
					&& (thruLabelId == null || (thruLabelId != null && thruLabel != null))) {
				break;
			}
		}
	}

	// This might be a PERFORM THRU situation
	public int getEndOfRangeIndex(DmhStatement[] iStatements) {
		// The THRU label ends the range when one was resolved, otherwise the target label does. A
		// type 4633 label ends the range at its label return's index. Any other label ends it at
		// the last statement before the next type 4632 statement, or before chain index 0.
		// Example: label 10 with successors 11 and 12, where 12 is type 4632, gives 11.
		DmhStatement prevStmt = null;

		if (thruLabel == null) {
			if (label.getStmtTypeId() == 4633) {
				return label.getLabelReturn().getStmtIndex();
			} else {
				// Find last statement before next label.
				int nextStmtIndex = label.getNextStmtIndex();
				DmhStatement stmt;
				while (nextStmtIndex != 0) {
					stmt = iStatements[nextStmtIndex];
					if (stmt.getStmtTypeId() == 4632) {
						break;
					}
					prevStmt = stmt;
					nextStmtIndex = stmt.getNextStmtIndex();
				}
				// prevStmt stays null if the very first statement after the label is a 4632 label
				// or the chain is empty; the range then ends at the label itself.
				return (prevStmt == null) ? label.getStmtIndex() : prevStmt.getStmtIndex();
			}
		} else {
			if (thruLabel.getStmtTypeId() == 4633) {
				return thruLabel.getLabelReturn().getStmtIndex();
			} else {
				// Find last statement before next label.
				int nextStmtIndex = thruLabel.getNextStmtIndex();
				DmhStatement stmt;
				while (nextStmtIndex != 0) {
					stmt = iStatements[nextStmtIndex];
					if (stmt.getStmtTypeId() == 4632) {
						break;
					}
					prevStmt = stmt;
					nextStmtIndex = stmt.getNextStmtIndex();
				}
				return (prevStmt == null) ? thruLabel.getStmtIndex() : prevStmt.getStmtIndex();
			}
		}
	}

	/**
	 * Returns null when there is no next statement. In statement-flow mode it adds the
	 * fall-through edge and, for a resolved label, an edge from this statement to that label.
	 * Otherwise it adds a single onward edge.
	 */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean statementFlow) {
		if (nextStmtIndex == 0) {
			return null;
		}
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		if (statementFlow == true) {
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
			relatedStmtsList.add(relatedStmts);
			if (label != null) {
				relatedStmts = new DmhRelatedStatementsByFlow(stmtIndex, stmtIndex, label.getStmtIndex());
				relatedStmtsList.add(relatedStmts);
			}
		} else {
			// In this case it is assumed that where appropriate the code has
			// convert return to perform return or goto
			DmhStatement nextStmt = statements[nextStmtIndex];
			// The edge skips the return and goes to its successor; no edge is added when that
			// index is 0, so the list can come back empty.
			if (nextStmt instanceof DmhStatementPerformReturn) {
				int workStmtIndex = nextStmt.getNextStmtIndex();
				if (workStmtIndex != 0) {
					DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex,
							workStmtIndex);
					relatedStmtsList.add(relatedStmts);
				}
			} else {
				DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
				relatedStmtsList.add(relatedStmts);
			}
		}
		return relatedStmtsList;
	}

	public DmhStatementLabel getLabel() {
		return label;
	}

	@Override
	public String getLabelForNode() {
		// With name PERFORM and labels A and B this gives "PERFORM A THRU B"; with no label the
		// result ends in a space.
		StringBuffer buffer = new StringBuffer();
		buffer.append(name.trim()).append(" ");
		if (label != null) {
			buffer.append(label.getName());
		}
		if (thruLabel != null) {
			buffer.append(" THRU ");
			buffer.append(thruLabel.getName());
		}
		return buffer.toString();
	}

	public DmhStatementLabel getThruLabel() {
		return thruLabel;
	}

	/**
	 * True when any reference carries the TIMES phrase type; false for null or empty references.
	 */
	public boolean hasTimesPhrase() {
		if (references == null) {
			return false;
		}
		boolean rc = false;
		for (DmhSourceReference reference : references) {
			int phraseTypeId = reference.getPhraseTypeId();
			if (phraseTypeId == DmhPhraseType.PHRASE_TIMES) {
				rc = true;
				break;
			}
		}
		return rc;
	}

	/**
	 * Same scan as hasTimesPhrase, for the UNTIL phrase type.
	 */
	public boolean hasUntilPhrase() {
		if (references == null) {
			return false;
		}
		boolean rc = false;
		for (DmhSourceReference reference : references) {
			int phraseTypeId = reference.getPhraseTypeId();
			if (phraseTypeId == DmhPhraseType.PHRASE_UNTIL) {
				rc = true;
				break;
			}
		}
		return rc;
	}

	@Override
	public boolean isScopedStatement() {
		return ((labelId == null) ? true : false);
	}

	public static boolean isTidy(DmhProgramModel programModel, DmhRelatedStatementsByRange activeRange,
			DmhStatementRange statement) {
		// A statement not visited within activeRange is never tidy.
		if (statement.getVisited(activeRange) == false) {
			return false;
		}
		// if it is a scoped PERFORM and the scoped PERFORM is in a valid
		// range then it is a tidy statement.
		// Statements which start and end the range are always tidy
		if (statement instanceof DmhStatementScope
				&& ((DmhStatementScope) statement).getScopeTerminatorStmtIndex() == 0
				|| !(statement instanceof DmhStatementScope)) {
			// Reached for statements that are not scope statements, and for scope statements with
			// terminator index 0; a scope statement that has a terminator gets false. Since &&
			// binds tighter than ||, the termination restriction is needed only for SOMETIMES,
			// while ALWAYS is tidy alone.
			DmhRelatedStatementsByRange range = programModel.matchRange(statement, true);
			int rangeResolved = range.getRangeResolved();
			if (rangeResolved == DmhRelatedStatementsByRange.RANGE_RESOLVED_ALWAYS
					|| rangeResolved == DmhRelatedStatementsByRange.RANGE_RESOLVED_SOMETIMES
							&& range.isRangeRestricted() == DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_TERMINATION) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes type 34 references in order: the first id becomes labelId, the second thruLabelId, and
	 * later ones are ignored. Ids already set are kept, so a repeated call can only fill an empty
	 * thruLabelId.
	 */
	public boolean selectReferencedLabels() {
		if (references == null) {
			return false;
		}
		if (references.size() == 0) {
			return false;
		}
		for (DmhSourceReference reference : references) {
			AssetKey referenceAssetKey = reference.getAssetKey();
			if (referenceAssetKey.getAssetTypeId() != 34) {
				continue;
			}
			if (labelId == null) {
				labelId = referenceAssetKey.getId();
			} else if (thruLabelId == null) {
				thruLabelId = referenceAssetKey.getId();
			}
		}
		return ((labelId == null) ? false : true);
	}

	@Override
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {
		// Only resolves labels; iStatements is not used.
		getDestinations(iLabels);
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		// Each branch writes a 20-character flow column when the indexes fill their 5-character
		// width, so the type column lines up.
		if (label == null) {
			buffer.append("                    ");
		} else {
			buffer.append(" flow(");
			buffer.append(DmhString.longToString(label.getStmtIndex(), 5));
			if (thruLabel == null) {
				buffer.append(")        ");
			} else {
				buffer.append(" : ");
				buffer.append(DmhString.longToString(thruLabel.getStmtIndex(), 5));
				buffer.append(")");
			}
		}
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
}
