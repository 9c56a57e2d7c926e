/*
 * Collects the flows found inside the range of one range-defining statement on a stack and records
 * two merged status codes for that range. push filters each flow before it is stored, and
 * setRangeResolved and setRangeRestricted fold successive results into a single code each.
 * resetRangeStatus clears flows and codes together. The constructor calls resetRangeStatus, so the
 * stack exists before any other method runs.
 */
package com.ibm.dmh.programModel.statement;

import java.util.Stack;

/**
 * Collects the statement flows within the range defined by a statement,
 * together with the resolved and restricted status of that range.
 */
public class DmhRelatedStatementsByRange {

	private static final String copyright = "Licensed Material - Property of Northwind Software\n" + "5724-V27\n"
			+ "Copyright Northwind Software 2002, 2019\n" + "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/*
	 * rangeResolved
	 */
	public static final int RANGE_RESOLVED_UNKNOWN = 0; // row is in process
	public static final int RANGE_RESOLVED_ALWAYS = 1; // range detection reached all paths
	public static final int RANGE_RESOLVED_SOMETIMES = 2; // range detection was incomplete
	public static final int RANGE_RESOLVED_NEVER = 3; // range detection invalid or was not attempted

	/*
	 * rangeRestricted
	 */
	public static final int RANGE_IS_NOT_RESTRICTED = 0;
	public static final int RANGE_RESTRICTED_BY_RANGE_VIOLATION = 1;
	public static final int RANGE_RESTRICTED_BY_TERMINATION = 2;
	public static final int RANGE_RESTRICTED_BY_UNRESOLVED_RANGE = 3;
	public static final int RANGE_RESTRICTED_MULTIPLE_WAYS = 4;

	private int definesRangeIndex;
	private int rangeResolved;
	private int rangeRestricted;

	private Stack<DmhRelatedStatementsByFlow> stmtFlowStack;

	public DmhRelatedStatementsByRange(int definesRangeIndex) {
		this.definesRangeIndex = definesRangeIndex;
		this.resetRangeStatus();
	}

	public boolean isEmpty() {
		return stmtFlowStack.isEmpty();
	}

	public int getDefinesRangeIndex() {
		return definesRangeIndex;
	}

	public int getRangeResolved() {
		return rangeResolved;
	}

	/**
	 * Returns one of the RANGE_* restriction codes, not a boolean.
	 */
	public int isRangeRestricted() {
		return rangeRestricted;
	}

	/**
	 * peek and pop throw EmptyStackException when no flow is held; check isEmpty first.
	 */
	public DmhRelatedStatementsByFlow peek() {
		return stmtFlowStack.peek();
	}

	public DmhRelatedStatementsByFlow pop() {
		return stmtFlowStack.pop();
	}

	/**
	 * Returns true only when the flow was added. A flow is refused when an equal one is present or
	 * when any stored flow has the same range and target index, even from a different source: with
	 * (5, 2, 9) held, (5, 4, 9) is refused and (5, 4, 10) is pushed.
	 */
	public boolean push(DmhRelatedStatementsByFlow relatedStmts) {
		if (stmtFlowStack.contains(relatedStmts)) {
			return false;
		}

		if (hasSameToStmt(relatedStmts)) {
			return false;
		}

		stmtFlowStack.push(relatedStmts);
		return true;
	}

	private boolean hasSameToStmt(DmhRelatedStatementsByFlow iRelatedStmts) {

		boolean rc = false;

		for (DmhRelatedStatementsByFlow relatedStmts : stmtFlowStack) {

			if ((relatedStmts.getDefinesRangeStmtIndex() == iRelatedStmts.getDefinesRangeStmtIndex())
					&& (relatedStmts.getToStmtIndex() == iRelatedStmts.getToStmtIndex())) {
				rc = true;
				break;
			}

		}
		return rc;
	}

	public void resetRangeStatus() {
		rangeResolved = RANGE_RESOLVED_UNKNOWN;
		rangeRestricted = RANGE_IS_NOT_RESTRICTED;
		stmtFlowStack = new Stack<DmhRelatedStatementsByFlow>();
	}

	/**
	 * Folds repeated outcomes. The first call from UNKNOWN gives ALWAYS for true or NEVER for
	 * false, and a later opposite outcome turns either into SOMETIMES, which no further call
	 * changes. For example true, true, false yields ALWAYS, ALWAYS, SOMETIMES.
	 */
	public void setRangeResolved(boolean setting) {
		if (this.rangeResolved == RANGE_RESOLVED_UNKNOWN) {
			if (setting) {
				this.rangeResolved = RANGE_RESOLVED_ALWAYS;
			} else {
				this.rangeResolved = RANGE_RESOLVED_NEVER;
			}
			return;
		}
		if (this.rangeResolved == RANGE_RESOLVED_NEVER) {
			if (setting) {
				this.rangeResolved = RANGE_RESOLVED_SOMETIMES;
			}
			return;
		}
		if (this.rangeResolved == RANGE_RESOLVED_ALWAYS) {
			if (!setting) {
				this.rangeResolved = RANGE_RESOLVED_SOMETIMES;
			}
			return;
		}
	}

	/**
	 * The first value is stored as given while the status is NOT_RESTRICTED. Afterwards any
	 * different value, including NOT_RESTRICTED, moves the status to MULTIPLE_WAYS, which then
	 * stays. For example TERMINATION then RANGE_VIOLATION gives 4.
	 */
	public void setRangeRestricted(int iSetting) {
		if (this.rangeRestricted == RANGE_IS_NOT_RESTRICTED) {
			this.rangeRestricted = iSetting;
			return;
		}
		if (this.rangeRestricted == RANGE_RESTRICTED_BY_RANGE_VIOLATION) {
			if (iSetting != RANGE_RESTRICTED_BY_RANGE_VIOLATION) {
				this.rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
			}
			return;
		}
		if (this.rangeRestricted == RANGE_RESTRICTED_BY_TERMINATION) {
			if (iSetting != RANGE_RESTRICTED_BY_TERMINATION) {
				this.rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
			}
			return;
		}
		if (this.rangeRestricted == RANGE_RESTRICTED_BY_UNRESOLVED_RANGE) {
			if (iSetting != RANGE_RESTRICTED_BY_UNRESOLVED_RANGE) {
				this.rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
			}
			return;
		}
	}

	/**
	 * Status codes print as numbers; stored flows follow one per line in push order.
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append("definesRangeIndex(").append(this.definesRangeIndex).append(")");
		sb.append(" rangeResolved(").append(this.rangeResolved).append(")");
		sb.append(" rangeRestricted(").append(this.rangeRestricted).append(")");
		if (stmtFlowStack.size() != 0) {
			sb.append("\nStatements:\n");
			for (DmhRelatedStatementsByFlow relatedStmts : stmtFlowStack) {
				sb.append(relatedStmts.toString()).append("\n");
			}
		}
		return sb.toString();
	}

}
