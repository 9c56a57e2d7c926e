package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents the perform statement.
 * <p>
 * Simple examples of a PERFORM statement are given below.<br>
 * 
 * <pre>
 * PERFORM THIS-PARA  
 * -----+----1----+----2----+----3
 * TIMES
 * </pre>
 * 
 * <pre>
 * PERFORM THIS-PARA   
 * -----+----1----+----2----+----3
 * UNTIL COUNT &gt; 10
 * </pre>
 * 
 * <pre>
 * PERFORM THIS-PARA   
 * -----+----1----+----2----+----3
 * UNTIL COUNT = 10 OR
 * WHATEVER = 'YES'
 * </pre>
 *
 * <pre>
 * PERFORM THIS-PARA THRU THAT-PARA
 * -----+----1----+----2----+----3
 * </pre>
 *
 */
public class DmhStatementPerform extends DmhStatementScope {

	private static final String copyright = "Licensed Material - Property of Sample Vendor\n5724-V27\nCopyright Sample Vendor 2000, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	// label to which the perform will branch
	protected int labelId;
	private DmhStatementLabel label = null;
	//	If there is a THRU variation
	protected int thruLabelId;
	private DmhStatementLabel thruLabel;

	/**
	 * Constructor
	 * 
	 * @param iAssetKey The asset key identifying the program.
	 */
	public DmhStatementPerform(AssetKey iAssetKey) {
		super(iAssetKey);
		labelId = 0;
		thruLabel = null;
		thruLabelId = 0;
	}

	/*
	 * Function to resolve the target of the perform.
	 */
	protected void getDestinations(List<DmhStatementLabel> iLabels) {
		// See if this is an in-line perform
		if (isScopedStatement()) {
			// An in-line perform has no target label, so label and thruLabel stay null.
			return;
		}
		// See if the label for this statement is in the label list
		for (DmhStatementLabel workLabel : iLabels) {
			int workLabelId = workLabel.getLabelId();
			// The checks are exclusive, so a label whose id matches both labelId and thruLabelId
			// is only ever taken as the start label.
			if (workLabelId == labelId) {
				label = workLabel;
			} else if (workLabelId == thruLabelId) {
				thruLabel = workLabel;
			}
			// Stops early once every needed label is found: the start label alone when there is no
			// THRU, otherwise both. If a label is missing, the whole list is scanned and the field
			// stays null.
			if (labelId != 0 && label != null) {
				if (thruLabelId == 0) {
					break;
				} else if (thruLabel != null) {
					break;
				}
			}
		}
	}

	/**
	 * Method to turn a statement flow into a range of statements.
	 */
	public int getEndOfRangeIndex(DmhStatement[] iStatements) {
		// Starts at the label itself, so a paragraph with no statements ends its range at its own
		// label.
		DmhStatement prevStmt = (thruLabel == null) ? label : thruLabel;

		// If there's no thru label value, we only want to search to the return
		if (thruLabel == null) {
			// If there is a return, done
			if (label.getStmtTypeId() == 4633) {
				return label.getLabelReturn().getStmtIndex();
			}
			// no return so go through statements until the next label
			int nextStmtIndex = label.getNextStmtIndex();
			// Index 0 ends the chain, so the walk stops at the last statement even when no later
			// label exists.
			while (nextStmtIndex != 0) {
				DmhStatement stmt = iStatements[nextStmtIndex];
				// Reaching the next label closes the range; the statement before it is the end.
				if (stmt.getStmtTypeId() == 4632) {
					break;
				}
				prevStmt = stmt;
				nextStmtIndex = stmt.getNextStmtIndex();
			}
			// Have found next label, so return previous statement
			return prevStmt.getStmtIndex();
		}

		// There is a thruLabel

		// If there is a return, done
		if (thruLabel.getStmtTypeId() == 4633) {
			return thruLabel.getLabelReturn().getStmtIndex();
		}

		// no return so go through statements until the next label
		int nextStmtIndex = thruLabel.getNextStmtIndex();
		while (nextStmtIndex != 0) {
			DmhStatement stmt = iStatements[nextStmtIndex];
			if (stmt.getStmtTypeId() == 4632) {
				break;
			}
			prevStmt = stmt;
			nextStmtIndex = stmt.getNextStmtIndex();
		}
		// Have found next label, so return previous statement
		return prevStmt.getStmtIndex();

	}

	/** {@inheritDoc} */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean statementFlow) {
		// A perform with no following statement reports no flow at all, not an empty list.
		if (nextStmtIndex == 0) {
			return null;
		}

		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();

		// when branching from this statement, return value refers the logic following 
		// the location where the perform was invoked
		int workStmtIndex;
		if (statementFlow) {
			// The first entry uses 0 as its origin and is the fall-through to the next statement.
			// The second starts at this statement and is the branch into the performed label.
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
			relatedStmtsList.add(relatedStmts);

			if (label != null) {
				relatedStmts = new DmhRelatedStatementsByFlow(stmtIndex, stmtIndex, label.getStmtIndex());
				relatedStmtsList.add(relatedStmts);
			}
		} else {
			DmhStatement nextStmt = statements[nextStmtIndex];
			/*
			 *  when branching to this statement, return value refers the logic following 
			 *  the location of the perform's return statement, if there is one
			 */
			if (nextStmt instanceof DmhStatementPerformReturn) {
				workStmtIndex = nextStmt.getNextStmtIndex();
				if (workStmtIndex != 0) { //just in case
					DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, workStmtIndex);
					relatedStmtsList.add(relatedStmts);
				}
			} else {
				DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
				relatedStmtsList.add(relatedStmts);
			}
		}

		return relatedStmtsList;
	}

	/**
	 * @return Returns the label that this perform branches to.
	 */
	public DmhStatementLabel getLabel() {
		return label;
	}

	/** {@inheritDoc} */
	@Override
	public String getLabelForNode() {

		StringBuffer buffer = new StringBuffer();
		// Assumes name is set; a null name throws here.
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

	/**
	 * @return Returns the THRU label of this perform.
	 */
	public DmhStatementLabel getThruLabel() {
		return thruLabel;
	}

	/**
	 * @return Returns true if the perform statement has a TIMES phrase
	 */
	public boolean hasTimesPhrase() {
		if (references == null) {
			return false;
		}
		boolean rc = false;
		for (DmhSourceReference reference : references) {
			int phraseTypeId = reference.getPhraseTypeId();
			// Phrase type 47 marks the TIMES phrase. The first match ends the scan.
			if (phraseTypeId == 47) {
				rc = true;
				break;
			}
		}
		return rc;
	}

	/**
	 * @return Returns true if the perform statement has an UNTIL phrase
	 */
	public boolean hasUntilPhrase() {
		if (references == null) {
			return false;
		}
		boolean rc = false;
		for (DmhSourceReference reference : references) {
			int phraseTypeId = reference.getPhraseTypeId();
			// Phrase type 50 marks the UNTIL phrase.
			if (phraseTypeId == 50) {
				rc = true;
				break;
			}
		}
		return rc;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isScopedStatement() {
		// No target label id means the perform is in-line and scoped.
		return labelId == 0;
	}

	/**
	 * Functions tells caller if this statement has no flow paths into or out of it.
	 * 
	 * @param programModel The program model.
	 * @param activeRange The active range.
	 * @return true if the statement is tidy.
	 */
	public boolean isTidy(DmhProgramModel programModel, DmhRelatedStatementsByRange activeRange) {
		// Only a visited perform with no scope terminator, so not in-line, can be tidy.
		if (getVisited(activeRange) && getScopeTerminatorStmtIndex() == 0) {
			DmhRelatedStatementsByRange range = programModel.matchRange(this, true);
			int rangeResolved = range.getRangeResolved();
			// Tidy when the range is resolved as 1, or resolved as 2 with a restriction value of
			// 2.
			if (rangeResolved == 1
					|| (rangeResolved == 2
							&& range.isRangeRestricted() == 2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Collects the label and THRU label referenced by this perform.
	 * 
	 * @return true if a target label was found.
	 */
	public boolean selectReferencedLabels() {
		if (references == null || references.size() == 0) {
			return false;
		}
		// Loop through all the references on a perform and find the targeted labels
		// If no labels, this is a scoped perform
		for (DmhSourceReference reference : references) {
			// Only references of asset type 34 name labels. The first one becomes the target, the
			// second the THRU target, and any more are ignored.
			if (reference.getAssetTypeId() != 34) {
				continue;
			}
			if (labelId == 0) {
				// Assumes the reference id is numeric; otherwise parseInt throws
				// NumberFormatException.
				labelId = Integer.parseInt(reference.getId());
			} else if (thruLabelId == 0) {
				thruLabelId = Integer.parseInt(reference.getId());
			}
		}
		// If no label, this is a scoped perform. 
		if (labelId == 0) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {

		// Resolve the target of the perform
		getDestinations(iLabels);
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		if (label == null) {
			// Blank padding keeps the columns lined up with the flow text printed when a label
			// exists.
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
