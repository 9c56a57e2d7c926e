package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents the CALL statement.
 * <p>
 * Simple examples of a CALL statements are given below.<br>
 * 
 * <pre>
 *        CALL name
 * -----+----1----+----2--
 *    ;
 * </pre>
 * 
 * <pre>
 *        CALL name (arg,argtype(arg),arg)
 * -----+----1----+----2
 *   ;
 * </pre>
 *
 */
public class DmhStatementPliCall extends DmhStatementRange {

	private static final String copyright = "Licensed Material - Property of Sample Vendor\n5724-V27\nCopyright Sample Vendor 2015, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	// label to which the call will branch
	protected int labelId;
	private DmhStatementLabel label = null;

	/**
	 * Constructor.
	 * 
	 * @param assetKey The asset key identifying the program.
	 */
	public DmhStatementPliCall(AssetKey assetKey) {
		super(assetKey);
		labelId = 0;
	}

	/*
	 * Function to resolve the target of the call.
	 */
	protected void getDestinations(List<DmhStatementLabel> iLabels) {
		// See if the label for this statement is in the label list
		for (DmhStatementLabel workLabel : iLabels) {
			int workLabelId = workLabel.getLabelId();
			// Only the first label whose id matches is kept, and the loop breaks once it is found.
			if (workLabelId == labelId) {
				label = workLabel;
			}
			if (labelId != 0 && label != null) { // Done
				break;
			}
		}
	}

	/**
	 * Method to turn a statement flow into a range of statements.
	 * 
	 * @param statements The program model statement list.
	 */
	public int getEndOfRangeIndex(DmhStatement[] statements) {
		// Without a resolved label the call has no range, and 0 means not found.
		if (label == null) {
			return 0;
		}
		int nextStmtIndex = label.getNextStmtIndex();
		DmhStatement nextStmt = statements[nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();

		// The statement logically following the label may be a comment. If it is,  
		// skip past and get the next statement.
		while (nextStmtTypeId == 5043) {
			nextStmtIndex = nextStmt.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();
		}

		// Only return the index if the next statement starts a block.
		if (nextStmtTypeId != 5027) {
			return 0;
		}

		return nextStmtIndex;
	}

	/** {@inheritDoc} */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean statementFlow) {
		if (nextStmtIndex == 0) {
			return null;
		}

		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();

		// when branching from this statement, return value refers the logic following 
		// the location where the range was invoked
		if (statementFlow) {
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
			relatedStmtsList.add(relatedStmts);

			if (label != null) {
				// Second flow: a branch from this call to its target label. It is added only if
				// the label was resolved.
				relatedStmts = new DmhRelatedStatementsByFlow(stmtIndex, stmtIndex, label.getStmtIndex());
				relatedStmtsList.add(relatedStmts);
			}
		} else {
			/*
			 *  when branching to this statement, return value refers the logic following 
			 *  the location of the called range's return statement, if there is one.
			 */
			DmhStatement nextStmt = statements[nextStmtIndex];
			// The return check is kept the same as in the perform, so flow into a call resumes
			// after such a return.
			if (nextStmt instanceof DmhStatementPerformReturn) {
				int workStmtIndex = nextStmt.getNextStmtIndex();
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
	 * @return Returns the label that this call branches to.
	 */
	public DmhStatementLabel getLabel() {
		return label;
	}

	/** {@inheritDoc} */
	@Override
	public String getLabelForNode() {

		StringBuffer buffer = new StringBuffer();
		buffer.append(name.trim()).append(" ");
		if (label != null) {
			buffer.append(label.getName());
		}
		return buffer.toString();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isScopedStatement() {
		return false;
	}

	/**
	 * Collects the label referenced by this call.
	 * 
	 * @return true if a target label was found.
	 */
	public boolean selectReferencedLabels() {
		if (references == null || references.size() == 0) {
			return false;
		}
		// Loop through all the references on a call and save the first targeted label
		for (DmhSourceReference reference : references) {
			if (reference.getAssetTypeId() != 34) {
				continue;
			}
			// Only the first reference of label type 34 counts. Later ones are ignored, so a call
			// has a single target.
			if (labelId == 0) {
				labelId = Integer.parseInt(reference.getId());
			}
		}

		if (labelId == 0) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {

		// Resolve the target of the call
		getDestinations(iLabels);
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		if (label == null) {
			buffer.append("                    ");
		} else {
			buffer.append(" flow(");
			buffer.append(DmhString.longToString(label.getStmtIndex(), 5));
			buffer.append(")        ");
		}
		buffer.append(" type ");
		buffer.append(DmhString.longToString(getStmtTypeId(), 4));
		toStringVirtCondName(buffer);
		toStringReferences(buffer);
		return buffer.toString();
	}
}
