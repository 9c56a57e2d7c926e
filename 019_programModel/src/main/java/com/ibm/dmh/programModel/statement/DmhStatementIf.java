/*
 * Models an if statement: it records where control goes when the condition is true or false,
 * derives those targets from the statement array, and decides whether the statements it governs
 * form a tidy sequence. setStmtFlow fills trueStmtIndex and falseStmtIndex from nextStmtIndex, the
 * matching else and scope data. getFlowStmt, scanForTidySequence and toString then read those
 * targets, so they depend on setStmtFlow having run first. scanForTidySequence picks a forward
 * linear scan when the type id is 4009 and otherwise a branch-by-branch check; on success it
 * records tidySequenceEndStmtIndex. Throughout, an index of 0 means "not set".
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * Class to represent an if statement.
 */
public class DmhStatementIf extends DmhStatementScope {

    /**
     * Set by setStmtFlow or setFalseStmtIndex; the tidy scan and getFlowStmt read it as the
     * statement reached when the condition fails.
     */
    private int falseStmtIndex = 0; // non-zero if we have scanned the 'if' flow
    /**
     * Supplied from outside through setMatchingElseStmtIndex; when non-zero it decides the false
     * target in setStmtFlow, the branch choice in the tidy logic and the extra reachability
     * marking.
     */
    private int matchingElseStmtIndex = 0;

    /**
     * setStmtFlow always copies nextStmtIndex here, so the true target is the statement right
     * after the if.
     */
    private int trueStmtIndex = 0; // non-zero if we have scanned the 'if' flow

    public DmhStatementIf(AssetKey iAssetKey) {

        super(iAssetKey);
    }

    public int getFalseStmtIndex() {

        return (falseStmtIndex);
    }

    /**
     * Emits up to two flow relations from this statement, the false target first and then the true
     * target, skipping a target that is still 0; before setStmtFlow has run the list is empty.
     */
    @Override
    public List<DmhRelatedStatementsByFlow> getFlowStmt(
            DmhStatement[] statements,
            boolean iStatementFlow
    ) {

        List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<>();

        if (falseStmtIndex != 0) {
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, falseStmtIndex);
            relatedStmtsList.add(relatedStmts);
        }

        if (trueStmtIndex != 0) {
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, trueStmtIndex);
            relatedStmtsList.add(relatedStmts);
        }

        return (relatedStmtsList);
    }

    public int getMatchingElseStmtIndex() {

        return (matchingElseStmtIndex);
    }

    public int getTrueStmtIndex() {

        return (trueStmtIndex);
    }

    /**
     * Exactly fifteen type ids return true; both PLI tidy helpers treat these statements as tidy
     * and as ending at their own index.
     */
    public static boolean isSuperflousPliStatement(int stmtTypeId) {

        boolean rc;

        switch (stmtTypeId) {
            case 5004:
            case 5007:
            case 5008:
            case 5009:
            case 5014:
            case 5015:
            case 5017:
            case 5018:
            case 5023:
            case 5028:
            case 5029:
            case 5030:
            case 5034:
            case 5040:
            case 5041:
                rc = true;
                break;
            default:
                rc = false;
        }

        return (rc);
    }

    /**
     * The type-id checks here must stay in the same order as in getTidyPliStatementEndIndex,
     * because that method computes the end of whatever this one accepted. The final fallback
     * accepts a statement only if an earlier scan already gave it a non-zero
     * tidySequenceEndStmtIndex.
     */
    private static boolean isTidyPliStatement(
            DmhStatement stmt,
            DmhProgramModel programModel,
            DmhRelatedStatementsByRange activeRange
    ) {

        int stmtTypeId = stmt.getStmtTypeId();

        if (stmtTypeId == 5010) {
            DmhStatementPliBlock doStmt = (DmhStatementPliBlock)stmt;
            boolean isTidy = true;
            int currentIndex = stmt.getNextStmtIndex();
            int endStmtIndex = doStmt.getScopeTerminatorStmtIndex();
            // Walks the block body through next-statement links until the scope terminator,
            // stopping at the first untidy statement; an empty body (next equals terminator)
            // counts as tidy.
            while (currentIndex != endStmtIndex) {
                if (isTidy) {
                    DmhStatement checkStmt = programModel.getStatementAt(currentIndex);
                    isTidy = isTidyPliStatement(checkStmt, programModel, activeRange);
                    currentIndex = checkStmt.getNextStmtIndex();
                } else {
                    break;
                }
            }
            return (isTidy);
        }

        if (stmtTypeId == 5011) {
            return (true);
        }

        // A nested if is checked through its own PLI scan, which also records that if's
        // tidySequenceEndStmtIndex as a side effect.
        if (stmtTypeId == 5020) {
            DmhStatementIf ifStmt = (DmhStatementIf)stmt;
            return (ifStmt.scanForTidySequence_PLI(programModel, activeRange));
        }

        if (isSuperflousPliStatement(stmtTypeId)) {
            return (true);
        }

        if (stmtTypeId == 5046) {
            return (true);
        }

        if (stmtTypeId == 5003) {
            DmhStatementRange rangeStmt = (DmhStatementRange)stmt;
            return (DmhStatementPerform.isTidy(programModel, activeRange, rangeStmt));
        }

        if (stmt.getTidySequenceEndStmtIndex() != 0) {
            return (true);
        }

        return (false);
    }

    /**
     * Returns the last index covered by a statement already accepted by isTidyPliStatement;
     * callers add 1. Example: a block whose terminator is at 20 gives 19.
     */
    private static int getTidyPliStatementEndIndex(
            DmhStatement stmt,
            DmhProgramModel programModel,
            DmhRelatedStatementsByRange activeRange
    ) {

        int stmtTypeId = stmt.getStmtTypeId();

        if (stmtTypeId == 5010) {
            DmhStatementPliBlock doStmt = (DmhStatementPliBlock)stmt;
            return (doStmt.getScopeTerminatorStmtIndex() - 1);
        }

        if (stmtTypeId == 5011) {
            return (stmt.getStmtIndex());
        }

        // For a nested if, follows the branch that ends last: the false target when it has an
        // else, otherwise its true target, recursing into that statement.
        if (stmtTypeId == 5020) {
            DmhStatementIf ifStmt = (DmhStatementIf)stmt;
            int nextStmtIndex;
            if (ifStmt.getMatchingElseStmtIndex() == 0) {
                nextStmtIndex = ifStmt.getTrueStmtIndex();
            } else {
                nextStmtIndex = ifStmt.getFalseStmtIndex();
            }
            DmhStatement nextStmt = programModel.getStatementAt(nextStmtIndex);
            return (getTidyPliStatementEndIndex(nextStmt, programModel, activeRange));
        }

        if (isSuperflousPliStatement(stmtTypeId)) {
            return (stmt.getStmtIndex());
        }

        if (stmtTypeId == 5046) {
            return (stmt.getStmtIndex());
        }

        if (stmtTypeId == 5003) {
            return (stmt.getStmtIndex());
        }

        // For a statement accepted only by the fallback check, this recorded end is non-zero;
        // otherwise the result is 0.
        return (stmt.getTidySequenceEndStmtIndex());
    }

    @Override
    public boolean scanForTidySequence(
            DmhProgramModel programModel,
            DmhRelatedStatementsByRange activeRange
    ) {

        if (getStmtTypeId() == 4009) {
            return (scanForTidySequence_COBOL(programModel, activeRange));
        }

        return (scanForTidySequence_PLI(programModel, activeRange));
    }

    /**
     * Examines statements one index at a time from the statement after the if. It stops at the
     * first untidy one or as soon as tidySequenceEndStmtIndex becomes non-zero. If it runs off the
     * end of the array without either, it returns true with no end recorded.
     */
    private boolean scanForTidySequence_COBOL(
            DmhProgramModel programModel,
            DmhRelatedStatementsByRange activeRange
    ) {

        boolean isTidy = true;
        DmhStatement[] statements = programModel.getStatements();
        int workStmtIndex = getNextStmtIndex();
        int workStmtTypeId;

        while (workStmtIndex < statements.length) {

            DmhStatement workStmt = statements[workStmtIndex];
            workStmtTypeId = workStmt.getStmtTypeId();

            switch (workStmtTypeId) {

                // Type 0 statements: a label return ends the sequence at itself, a perform return
                // is passed over, and any other type 0 statement is untidy.
                case 0:
                    if (workStmt instanceof DmhStatementLabelReturn) {
                        tidySequenceEndStmtIndex = workStmtIndex;
                        break;
                    }
                    if (workStmt instanceof DmhStatementPerformReturn) {
                        break;
                    }
                    isTidy = false;
                    break;

                // These types are passed over without affecting the result.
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
                case 4642:
                case 4660:
                    break;

                // These scope statements are tidy only when they have no explicit scope
                // terminator.
                case 4001:
                case 4005:
                case 4007:
                case 4012:
                case 4020:
                case 4021:
                case 4023:
                case 4693:
                    if (((DmhStatementScope)workStmt).getScopeTerminatorStmtIndex() != 0) {
                        isTidy = false;
                    }
                    break;

                // A call flagged as non-returning makes the sequence untidy.
                case 4002:
                    DmhStatementCall call = (DmhStatementCall)workStmt;
                    if (call.isNonReturning()) {
                        isTidy = false;
                    }
                    break;

                // Nested conditionals are scanned recursively and, on success, the loop jumps to
                // their end. Example: a nested end of 30 whose type is 4640 sets the index to 29;
                // the increment then lands on 30, and case 4640 ends this sequence there too. Any
                // other end of 30 resumes at 31.
                case 4009:
                case 4017:
                case 4558:
                    if (workStmt.scanForTidySequence(programModel, activeRange)) {
                        int nestedIfsTidySequenceEndStmtIndex = workStmt.getTidySequenceEndStmtIndex();
                        DmhStatement endStmt = statements[nestedIfsTidySequenceEndStmtIndex];
                        if (endStmt.getStmtTypeId() == 4640) {
                            workStmtIndex = nestedIfsTidySequenceEndStmtIndex - 1;
                        } else {
                            workStmtIndex = nestedIfsTidySequenceEndStmtIndex;
                        }
                    } else {
                        isTidy = false;
                    }
                    break;

                case 4014:
                    DmhStatementPerform perform = (DmhStatementPerform)workStmt;
                    if (!DmhStatementPerform.isTidy(programModel, activeRange, perform)) {
                        isTidy = false;
                    }
                    break;

                // These types end the sequence at the current index.
                case 4640:
                case 4676:
                    tidySequenceEndStmtIndex = workStmtIndex;
                    break;

                // Next-sentence statements decide tidiness themselves from the statement array.
                case 4659:
                    DmhStatementNextSentence nextSentence = (DmhStatementNextSentence)workStmt;
                    if (!nextSentence.isTidy(statements)) {
                        isTidy = false;
                    }
                    break;

                default:
                    isTidy = false;
            }

            // Checked after every statement so the scan halts on the first failure or recorded
            // end.
            if (!isTidy || tidySequenceEndStmtIndex != 0) {
                break;
            }

            workStmtIndex++;
        }

        return (isTidy);
    }

    /**
     * Without an else, only the true statement must be tidy. With one, both must be, and the end
     * follows the false statement. Example: if the true statement is a block whose terminator is
     * at 12, the end index is 11 and tidySequenceEndStmtIndex becomes 12. It reads trueStmtIndex
     * and falseStmtIndex, so setStmtFlow must have run.
     */
    private boolean scanForTidySequence_PLI(
            DmhProgramModel programModel,
            DmhRelatedStatementsByRange activeRange
    ) {

        boolean isTidy = true;
        DmhStatement[] statements = programModel.getStatements();
        int elseStmtIndex = getMatchingElseStmtIndex();
        int trueStmtIndex = getTrueStmtIndex();
        DmhStatement trueStmt = statements[trueStmtIndex];
        if (elseStmtIndex == 0) {
            if (isTidyPliStatement(trueStmt, programModel, activeRange)) {
                tidySequenceEndStmtIndex = getTidyPliStatementEndIndex(trueStmt, programModel, activeRange) + 1;
            } else {
                isTidy = false;
            }
        } else {
            int falseStmtIndex = getFalseStmtIndex();
            DmhStatement falseStmt = statements[falseStmtIndex];
            if (isTidyPliStatement(trueStmt, programModel, activeRange) &&
                    isTidyPliStatement(falseStmt, programModel, activeRange)) {
                tidySequenceEndStmtIndex = getTidyPliStatementEndIndex(falseStmt, programModel, activeRange) + 1;
            } else {
                isTidy = false;
            }
        }

        return (isTidy);
    }

    /**
     * Used to set a statement as reachable and set the active range number. We need to override this
     * method because the matching 'else' of this conditional block has to be marked as well.
     */
    @Override
    public void setReachableAndActiveRange(
            DmhStatement[] iStatements,
            DmhRelatedStatementsByRange iActiveRange,
            DmhRelatedStatementsByRange iActivePerformRange
    ) {

        // The if itself is marked first, then its matching else receives the same ranges.
        super.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);

        if (matchingElseStmtIndex != 0) {
            DmhStatement elseStmt = iStatements[matchingElseStmtIndex];
            elseStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
        }
    }

    public void setFalseStmtIndex(int iSetting) {

        falseStmtIndex = iSetting;
    }

    public void setMatchingElseStmtIndex(int iSetting) {

        matchingElseStmtIndex = iSetting;
    }

    /**
     * The false target is the statement after the matching else when there is one. Example: an
     * else at 15 gives 16.
     */
    @Override
    public void setStmtFlow(
            DmhStatement[] statements,
            List<DmhStatementLabel> labels
    ) {

        trueStmtIndex = nextStmtIndex;
        if (matchingElseStmtIndex != 0) {
            falseStmtIndex = matchingElseStmtIndex + 1;
        } else {
            // For type 4009 with no scope terminator, it follows next links from the true target
            // to the first 4640 statement or label return. If the chain reaches 0 first,
            // falseStmtIndex keeps its previous value.
            if (getStmtTypeId() == 4009) {
                if (scopeTerminatorStmtIndex == 0) {
                    int workStmtIndex = nextStmtIndex;
                    DmhStatement workStmt;
                    while (workStmtIndex != 0) {
                        workStmt = statements[workStmtIndex];
                        int workStmtTypeId = workStmt.getStmtTypeId();
                        if (workStmtTypeId == 4640 || workStmt instanceof DmhStatementLabelReturn) {
                            falseStmtIndex = workStmtIndex;
                            return;
                        }
                        workStmtIndex = workStmt.getNextStmtIndex();
                    }
                } else {
                    // With a scope terminator, the false target is the terminator itself.
                    falseStmtIndex = scopeTerminatorStmtIndex;
                }
            } else {
                // Otherwise the true branch is the single statement that follows, and the false
                // target is placed just past it.
                DmhStatement nextStmt = statements[nextStmtIndex];
                int nextStmtTypeId = nextStmt.getStmtTypeId();
                switch (nextStmtTypeId) {
                    case 5010:
                        DmhStatementPliBlock doStmt = (DmhStatementPliBlock)nextStmt;
                        // Example: a block whose terminator is at 40 gives a false target of 41.
                        falseStmtIndex = doStmt.getScopeTerminatorStmtIndex() + 1;
                        break;
                    case 5020:
                        DmhStatementIf ifStmt = (DmhStatementIf)nextStmt;
                        // This local shadows the field, so it holds the nested if's else, not this
                        // one's. The nested if's false index is only meaningful once that if's own
                        // flow has been set.
                        int matchingElseStmtIndex = ifStmt.getMatchingElseStmtIndex();
                        if (matchingElseStmtIndex == 0) {
                            falseStmtIndex = ifStmt.getFalseStmtIndex();
                        } else {
                            DmhStatementElse elseStmt = (DmhStatementElse)(statements[matchingElseStmtIndex]);
                            falseStmtIndex = findFlowPastElseStmt(statements, elseStmt);
                        }
                        break;
                    case 5003:
                        // Example: a next statement at 8 gives a false target of 10.
                        falseStmtIndex = nextStmtIndex + 2;
                        break;
                    default:
                        falseStmtIndex = nextStmtIndex + 1;
                }
            }
        }

        return;
    }

    /**
     * Builds one summary line: line number, flow targets, type id, condition name, else/scope
     * indices and references.
     */
    @Override
    public String toString() {

        StringBuffer buffer = new StringBuffer();
        toStringLineNo(buffer);

        if (trueStmtIndex == 0 && falseStmtIndex == 0) {
            // Twenty spaces match the width of the flow text when each number takes five
            // characters, which keeps columns aligned.
            buffer.append("                    ");
        } else {
            buffer.append(" flow(");
            buffer.append(DmhString.longToString(trueStmtIndex, 5));
            buffer.append(" : ");
            buffer.append(DmhString.longToString(falseStmtIndex, 5));
            buffer.append(")");
        }

        buffer.append(" type ");
        buffer.append(DmhString.longToString(getStmtTypeId(), 4));
        toStringVirtCondName(buffer);

        // The parenthesized part appears only when an else or a scope terminator is set, with a
        // space between them when both are.
        if (matchingElseStmtIndex != 0 || scopeTerminatorStmtIndex != 0) {
            buffer.append(" (");
        }
        if (matchingElseStmtIndex != 0) {
            buffer.append("else:");
            buffer.append(DmhString.longToString(matchingElseStmtIndex, 5));
            if (scopeTerminatorStmtIndex != 0) {
                buffer.append(" ");
            }
        }
        if (scopeTerminatorStmtIndex != 0) {
            buffer.append("scope:");
            buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
        }
        if (matchingElseStmtIndex != 0 || scopeTerminatorStmtIndex != 0) {
            buffer.append(")");
        }

        toStringReferences(buffer);

        return (buffer.toString());
    }
}
