/*
 * Models a call to one label, taken from the first reference of asset type 34, and never counts as
 * scoped. selectReferencedLabels must run first to set labelId. setStmtFlow then resolves it to a
 * label object, which getEndOfRangeIndex, getFlowStmt, getLabelForNode and toString read. With no
 * resolved label, the range end is 0 and flow has at most the onward edge.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementPliCall extends DmhStatementRange {

	/**
	 * Null until getDestinations finds a label whose id equals labelId.
	 */
	private DmhStatementLabel label = null;
	private String labelId = null;

	public DmhStatementPliCall(AssetKey assetKey) {
		super(assetKey);
	}

	private void getDestinations(List<DmhStatementLabel> labels) {
		// With no id selected there is nothing to resolve, so label stays null.
		if (labelId == null) {
			return;
		}
		for (DmhStatementLabel workLabel : labels) {
			String workLabelId = workLabel.getLabelId();
			if (workLabelId.equals(labelId)) {
				label = workLabel;
				// The first matching label wins.
				break;
			}
		}
	}

	/**
	 * Returns the index of the first type 5027 statement after the label, skipping any type 5043
	 * statements in between. A result of 0 means no label was resolved or another type follows.
	 * Example: label 30, 31 type 5043, 32 type 5027 gives 32.
	 */
	public int getEndOfRangeIndex(DmhStatement[] statements) {
		if (label == null) { // not linked to an internal subroutine
			return 0;
		}
		int nextStmtIndex = label.getNextStmtIndex();
		DmhStatement nextStmt = statements[nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();
		while (nextStmtTypeId == 5043) {
			nextStmtIndex = nextStmt.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();
		}
		if (nextStmtTypeId != 5027) {
			// Error - perhaps should throw preprocessor exception
			return 0;
		}
		return nextStmtIndex;
	}

	/**
	 * Builds the same edges as the PERFORM form: fall-through plus an edge to a resolved label in
	 * statement-flow mode. Otherwise it adds one onward edge that skips a following
	 * DmhStatementPerformReturn, or none if that return has no successor.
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
		StringBuffer buffer = new StringBuffer();
		// Ends in a space when no label was resolved.
		buffer.append(name.trim()).append(" ");
		if (label != null) {
			buffer.append(label.getName());
		}
		return buffer.toString();
	}

	@Override
	public boolean isScopedStatement() {
		return false;
	}

	/**
	 * Only the first type 34 reference counts; there is no second label. The result stays true
	 * from an earlier call even if no type 34 reference remains.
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
			if (referenceAssetKey.getAssetTypeId() == 34) {
				labelId = referenceAssetKey.getId();
				break;
			}
		}
		return ((labelId == null) ? false : true);
	}

	@Override
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {
		getDestinations(iLabels);
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		// Both branches write a 20-character flow column when the index fills its 5-character
		// width.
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
