package com.ibm.dmh.programModel.statement;

import java.util.Stack;

/**
 * Statements connected by range.
 * 
 * A perform range, an initially reachable range, or a restricted range.
 */
public class DmhRelatedStatementsByRange {
    private static final String copyright =
        "Licensed Material - Property of Example Corp\n" +
        "5724-V27\n" +
        "Copyright Example Corp. 2002, 2012\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.";
    
    /* Range is resolved states. */
    public static final int RANGE_RESOLVED_UNKNOWN = 0;
    /**
     * The four resolved states form a small lattice: the first boolean reported moves UNKNOWN to
     * ALWAYS or NEVER, and a later contradicting boolean moves to SOMETIMES, which is final.
     */
    public static final int RANGE_RESOLVED_ALWAYS = 1;
    public static final int RANGE_RESOLVED_SOMETIMES = 2;
    public static final int RANGE_RESOLVED_NEVER = 3;
    /* Range is restricted states. */
    public static final int RANGE_IS_NOT_RESTRICTED = 0;
    /**
     * Restriction reasons merge like resolved states: the first reason is kept, and a second,
     * different reason turns the setting into MULTIPLE_WAYS, which is final.
     */
    public static final int RANGE_RESTRICTED_BY_RANGE_VIOLATION = 1;
    public static final int RANGE_RESTRICTED_BY_TERMINATION = 2;
    public static final int RANGE_RESTRICTED_BY_UNRESOLVED_RANGE =3;
    public static final int RANGE_RESTRICTED_MULTIPLE_WAYS =4;

    private int definesRangeIndex;
    private int rangeResolved;
    private int rangeRestricted;

    // Alterations to statement flow defined by the perform.
    private Stack<DmhRelatedStatementsByFlow> stmtFlowStack;

    /**
     * Initialize a statement flow conditionally by range.
     * 
     * This is for knowledge that a particular range can be reached or has
     * unresolved PERFORM statements that could reach into the range or out of
     * the range. This is only part of the flow knowledge for a range. There may
     * be alterations to an existing flow inherent in the physical range.
     * 
     * Initial ranges are ranges that can be reached or are unresolved.
     * Restricted ranges are ranges that must terminate after they execute.
     * 
     * @param iDefinesRangeIndex
     *            Statement index of the statement that defines this range (or 0
     *            for none)
     */
    public DmhRelatedStatementsByRange(int iDefinesRangeIndex) {
        definesRangeIndex = iDefinesRangeIndex;
        rangeResolved = RANGE_RESOLVED_UNKNOWN;
        rangeRestricted = RANGE_IS_NOT_RESTRICTED;
        stmtFlowStack = new Stack<DmhRelatedStatementsByFlow>();
    }

    /**
     * Check for empty.
     * 
     * @return boolean empty?
     */
    public boolean isEmpty() {
        return stmtFlowStack.isEmpty();
    }

    /**
     * Get the index of the defining statement.
     * 
     * @return int index to perform or 0 if flow at level 0
     */
    public int getDefinesRangeIndex() {
        return definesRangeIndex;
    }

    /**
     * Check range resolved setting.
     * 
     * @return int RANGE_RESOLVED_UNKNOWN, RANGE_RESOLVED_ALWAYS,
     *         RANGE_RESOLVED_SOMETIMES, RANGE_RESOLVED_NEVER
     */
    public int getRangeResolved() {
        return rangeResolved;
    }

    /**
     * Check range restricted setting
     * 
     * @return int RANGE_IS_NOT_RESTRICTED, RANGE_RESTRICTED_BY_RANGE_VIOLATION,
     *         RANGE_RESTRICTED_BY_TERMINATION,
     *         RANGE_RESTRICTED_BY_UNRESOLVED_RANGE,
     *         RANGE_RESTRICTED_MULTIPLE_WAYS
     */
    public int isRangeRestricted() {
        return rangeRestricted;
    }

    /**
     * Peek at the next statement flow.
     * 
     * @return DmhRelatedStatementsByFlow top statement flow entry
     */
    public DmhRelatedStatementsByFlow peek() {
        // Throws EmptyStackException when the stack is empty; check isEmpty() first.
        return stmtFlowStack.peek();
    }

    /**
     * Pop the last statement flow from the stack.
     * 
     * @return DmhRelatedStatementsByFlow top statement flow entry
     */
    public DmhRelatedStatementsByFlow pop() {
        // Throws EmptyStackException when the stack is empty; check isEmpty() first.
        return stmtFlowStack.pop();
    }

    /**
     * Push a statement flow onto the stack. Do not push a duplicate or a
     * different statement flow with the same defining statement and ToStmtIndex.
     * 
     * @param relatedStmts
     * @return boolean pushed?
     */
    public boolean push(DmhRelatedStatementsByFlow relatedStmts) {
        // contains() compares with equals(), so this first check catches the same or an equal
        // flow; the next check also rejects an unequal flow that leads to the same place.
        if (stmtFlowStack.contains(relatedStmts)) {
            return false;
        }
        if (hasSameToStmt(relatedStmts)) {
            return false;
        }
        stmtFlowStack.push(relatedStmts);
        return true;
    }

    /**
     * Look for another flow with same defining and to stmts.
     * 
     * @param iRelatedStmts statement to look for
     * @return boolean is same to stmt?
     */
    private boolean hasSameToStmt(DmhRelatedStatementsByFlow iRelatedStmts) {
        boolean rc = false;
        // Linear scan over the whole stack, so every push costs time in proportion to the stack
        // depth.
        for (DmhRelatedStatementsByFlow relatedStmts : stmtFlowStack) {
            if (relatedStmts.getDefinesRangeStmtIndex() == iRelatedStmts.getDefinesRangeStmtIndex()) {
                if (relatedStmts.getToStmtIndex() == iRelatedStmts.getToStmtIndex()) {
                    rc = true;
                    break;
                }
            }
        }
        return rc;
    }

    /**
     * Set range resolved setting
     * 
     * @param setting boolean range is always resolved
     */
    public void setRangeResolved(boolean setting) {
        // Calls only move the state forward: for example, true then false gives ALWAYS then
        // SOMETIMES, and any later call leaves SOMETIMES unchanged.
        if (rangeResolved == RANGE_RESOLVED_UNKNOWN) {
            if (setting) {
                rangeResolved = RANGE_RESOLVED_ALWAYS;
            } else {
                rangeResolved = RANGE_RESOLVED_NEVER;
            }
        } else if (rangeResolved == RANGE_RESOLVED_NEVER) {
            if (setting) {
                rangeResolved = RANGE_RESOLVED_SOMETIMES;
            }
        } else if (rangeResolved == RANGE_RESOLVED_ALWAYS) {
            if (!setting) {
                rangeResolved = RANGE_RESOLVED_SOMETIMES;
            }
        }
    }

    /**
     * Set range restricted setting
     * 
     * @param iSetting int 0,1,2,3
     */
    public void setRangeRestricted(int iSetting) {
        // The first non-zero setting is taken as given, with no range check, so a value outside
        // the listed constants is stored as is; passing RANGE_IS_NOT_RESTRICTED here has no
        // effect.
        if (rangeRestricted == RANGE_IS_NOT_RESTRICTED) {
            rangeRestricted = iSetting;
        } else if (rangeRestricted == RANGE_RESTRICTED_BY_RANGE_VIOLATION) {
            if (iSetting != RANGE_RESTRICTED_BY_RANGE_VIOLATION) {
                rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
            }
        } else if (rangeRestricted == RANGE_RESTRICTED_BY_TERMINATION) {
            if (iSetting != RANGE_RESTRICTED_BY_TERMINATION) {
                rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
            }
        } else if (rangeRestricted == RANGE_RESTRICTED_BY_UNRESOLVED_RANGE) {
            if (iSetting != RANGE_RESTRICTED_BY_UNRESOLVED_RANGE) {
                rangeRestricted = RANGE_RESTRICTED_MULTIPLE_WAYS;
            }
        }
    }

    /**
     * Convert to a readable string.
     * 
     * @return String to print
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("definesRangeIndex(").append(definesRangeIndex).append(")");
        sb.append(" rangeResolved(").append(rangeResolved).append(")");
        sb.append(" rangeRestricted(").append(rangeRestricted).append(")");
        // Each flow entry is printed on its own line in the stack's iteration order, oldest push
        // first.
        if (stmtFlowStack.size() != 0) {
            sb.append("\n" + "Statements:\n");
            for (DmhRelatedStatementsByFlow relatedStmts : stmtFlowStack) {
                sb.append(relatedStmts.toString()).append("\n");
            }
        }
        return sb.toString();
    }
}
