/*
 * Works out which statements of one program model can run. It starts a walk at each entry point
 * and then at each EXEC CICS HANDLE ABEND label. As it goes, it records issue codes and range
 * resolution state on the model's statements and ranges. traceRangeControlFlow drives the walk
 * with a stack of ranges, and each range is itself a stack of pending from/to flows. For each
 * target statement, the traceStatement_ helpers decide whether to queue its successors, stop the
 * flow, or open a nested range for a PERFORM or scoped statement. One iteration counter caps the
 * whole run, and the getGraph methods later turn the marks left on statements into a fresh
 * DmhProgramControlFlowGraph.
 */
package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.codeReview.DmhCodeReviewIssue;
import com.ibm.dmh.programModel.statement.DmhRelatedStatementsByFlow;
import com.ibm.dmh.programModel.statement.DmhRelatedStatementsByRange;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStatementElse;
import com.ibm.dmh.programModel.statement.DmhStatementEntry;
import com.ibm.dmh.programModel.statement.DmhStatementEvaluate;
import com.ibm.dmh.programModel.statement.DmhStatementExceptionPhrase;
import com.ibm.dmh.programModel.statement.DmhStatementGoTo;
import com.ibm.dmh.programModel.statement.DmhStatementIf;
import com.ibm.dmh.programModel.statement.DmhStatementLabel;
import com.ibm.dmh.programModel.statement.DmhStatementLabelReturn;
import com.ibm.dmh.programModel.statement.DmhStatementNextSentence;
import com.ibm.dmh.programModel.statement.DmhStatementPerform;
import com.ibm.dmh.programModel.statement.DmhStatementPerformReturn;
import com.ibm.dmh.programModel.statement.DmhStatementRange;
import com.ibm.dmh.programModel.statement.DmhStatementScope;
import com.ibm.dmh.programModel.statement.DmhStatementScopeTerminator;
import com.ibm.dmh.programModel.statement.DmhStatementSearch;
import com.ibm.dmh.programModel.statement.DmhStatementSortProcedure;
import com.ibm.dmh.programModel.statement.DmhStatementTermination;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Holds one program model's statement table, the graph being built, the diagram mode used by the
 * analysis walk and the iteration counters. run and each getGraph call write their per-statement
 * state (reachability, visited marks, diagram node ids) onto the model's statements rather than
 * onto fields of this class.
 */
public class DmhProgramControlFlow {
    private static final String copyright = "Licensed Material - Property of Example Vendor\n" + "5724-V27\n"
            + "Copyright Example Vendor 2005, 2013\n" + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

    /**
     * Selects what getFlowStmt is asked for during a trace: label flow passes labelFlow true,
     * statement flow passes statementFlow true, and perform-group flow passes false for both.
     * getGraph takes its own mode argument, while the analysis in run uses the diagramMode field.
     */
    public static final int DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW = 1;
    public static final int DIAGRAM_MODE_IS_STATEMENT_FLOW = 2;
    public static final int DIAGRAM_MODE_IS_LABEL_FLOW = 3;
    /**
     * Default cap on flow pops for one run, summed over every entry point trace and every HANDLE
     * ABEND trace.
     */
    public static final int MAX_ITERATIONS = 1000000;

    /**
     * Values reported by getReturnCode. executeControlFlowAnalysis sets NO_STATEMENTS or
     * NO_ENTRY_POINTS before any tracing, and EXCESSIVE_ITERATIONS when the cap stops a trace.
     * Otherwise it sets NORMAL or NO_RANGES, depending on whether the model holds any ranges once
     * tracing ends.
     */
    public static final int CFA_RC_HAS_NEVER_BEEN_RUN = -1;
    public static final int CFA_RC_EXCESSIVE_ITERATIONS = 0;
    public static final int CFA_RC_NO_STATEMENTS = 1;
    public static final int CFA_RC_NO_ENTRY_POINTS = 3;
    public static final int CFA_RC_NO_RANGES = 4;
    public static final int CFA_RC_NORMAL = 5;

    /**
     * Results of the traceStatement_ helpers as read by traceRangeControlFlow. TRACE_BREAK means a
     * nested range was pushed and a continuation flow queued on the current range, so the inner
     * loop must stop and switch ranges. TRACE_CONTINUE means the flow ends here with nothing more
     * to follow. TRACE_NEXT means the caller should mark the target reachable and queue its
     * successors through getFlowStmt.
     */
    private static final int TRACE_BREAK = 0;
    private static final int TRACE_CONTINUE = 1;
    private static final int TRACE_NEXT = 2;

    /**
     * Gates every console print of flow steps, graph steps, issue diagnostics and recursion dumps;
     * it has no effect on what is recorded on statements or ranges.
     */
    private boolean logFlowSteps;
    /**
     * Gates the statement dump written once static flows have been set.
     */
    private boolean logStatements;
    /**
     * Replaced by a new graph at the start of each getGraph call; the graph-building helpers are
     * reached only through getGraph, which sets this field first.
     */
    private DmhProgramControlFlowGraph pcfGraph;
    private DmhProgramModel programModel;
    /**
     * Statement table of the model. Slot 0 holds no statement, and the scans here start at 1 and
     * stop at the first null slot; index 0 in a flow means there is no statement at that end.
     */
    private DmhStatement[] statements;
    /**
     * Outcome of the last run, read back through getReturnCode.
     */
    private int cfaRC = CFA_RC_NORMAL;
    /**
     * Mode used by traceRangeControlFlow during run; getGraph leaves it unchanged.
     */
    private int diagramMode = DIAGRAM_MODE_IS_LABEL_FLOW;
    /**
     * Flow pops counted during the current run. It is reset to 0 only in processPointsOfEntry, so
     * it accumulates across all entry points and HANDLE ABEND labels of one run.
     */
    private int iterationsLimValue = 0;
    /**
     * Compared with >= right after each increment. With a cap of N, N-1 flows are processed and
     * the Nth pop stops the walk; a cap of 1 or less stops on the very first pop.
     */
    private int iterationsMaxValue = MAX_ITERATIONS;

    /**
     * Keeps the defaults given in the field declarations: label flow mode, MAX_ITERATIONS as the
     * cap, and both logging switches off.
     */
    public DmhProgramControlFlow(DmhProgramModel iProgramModel) {
        logFlowSteps = false;
        logStatements = false;
        pcfGraph = null;
        programModel = iProgramModel;
        statements = iProgramModel.getStatements();
    }

    /**
     * Lets a caller choose the diagram mode the analysis walk passes to getFlowStmt, the iteration
     * cap and the two logging switches.
     */
    public DmhProgramControlFlow(DmhProgramModel iProgramModel, int iDiagramMode, int iIterationsMaxValue, boolean iLogStatements,
                                 boolean iLogFlowSteps) {
        diagramMode = iDiagramMode;
        iterationsMaxValue = iIterationsMaxValue;
        logFlowSteps = iLogFlowSteps;
        logStatements = iLogStatements;
        pcfGraph = null;
        programModel = iProgramModel;
        statements = iProgramModel.getStatements();
    }

    /**
     * Checks a scope terminator reached by the walk for issue 759. Terminator types 4675, 4676 and
     * 4682 go straight to the implicit-terminator check, and type 4678 is never flagged here.
     * Every other type is first checked against the statement just before it.
     */
    private void codeReviewOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        int scopeTerminatorStmtTypeId = iScopeTerminator.getStmtTypeId();
        switch (scopeTerminatorStmtTypeId) {
            case 4675:
            case 4676:
            case 4682:
                followedByImplicitScopeTerminator(iScopeTerminator);
                break;
            case 4678:
                break;
            default: {
                // The preceding statement decides the case: when validateExplicitScopeTerminator
                // accepts the pair, that statement is the scope being closed, and the cast below
                // relies on this.
                int prevStmtIndex = iScopeTerminator.getPrevStmtIndex();
                DmhStatement prevStmt = statements[prevStmtIndex];
                int prevStmtTypeId = prevStmt.getStmtTypeId();
                if (DmhProgramModel.validateExplicitScopeTerminator(prevStmtTypeId, scopeTerminatorStmtTypeId)) {
                    DmhStatementScope scopeStmt = (DmhStatementScope)prevStmt;
                    int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
                    DmhStatement nextStmt = statements[nextStmtIndex];
                    // A terminator followed by an exception phrase that validates against the same
                    // scope is accepted outright. A phrase that does not validate records 759 and
                    // skips the implicit-terminator check.
                    if (nextStmt instanceof DmhStatementExceptionPhrase) {
                        DmhStatementExceptionPhrase exceptionPhraseStmt = (DmhStatementExceptionPhrase)nextStmt;
                        boolean rc = DmhProgramModel.validateExceptionPhrase(scopeStmt, exceptionPhraseStmt);
                        if (rc) {
                            return;
                        } else {
                            // The diagnostic line is printed only when addCodeReviewIssue returns
                            // true.
                            if (iScopeTerminator.addCodeReviewIssue(759)) {
                                writeFlowDiagnostic(iScopeTerminator, 759);
                            }
                            break;
                        }
                    }
                }
                // Reached when the pair does not validate or the next statement is not an
                // exception phrase.
                followedByImplicitScopeTerminator(iScopeTerminator);
            }
        }
    }

    /**
     * Records issue 761 on an EVALUATE with no WHEN OTHER phrase. It is called both when the walk
     * reaches an EVALUATE and for each EVALUATE inside a tidy sequence.
     */
    private void codeReviewMissingWhenOther(DmhStatementEvaluate iEvaluate) {
        if (iEvaluate.hasWhenOtherPhrase()) {
            return;
        }
        if (iEvaluate.addCodeReviewIssue(761)) {
            writeFlowDiagnostic(iEvaluate, 761);
        }
    }

    /**
     * Flags a GO TO that leaves the active PERFORM range. The GO TO must lie strictly between the
     * performed label and the end-of-range statement, and its target outside them, with both
     * bounds counting as inside. Example: label at 100, end at 150, and a GO TO at 120 aiming at
     * 160 records 762 and marks the range restricted (1) and unresolved. The same GO TO aiming at
     * 150, or a GO TO sitting at 100, records nothing.
     */
    private void codeReviewPerformRangeViolation(DmhStatementPerform iPerform, DmhStatementGoTo iGoToStmt,
                                                 DmhStatementLabel iGoToLabel, DmhRelatedStatementsByRange iRange) {
        int goToStmtIndex = iGoToStmt.getStmtIndex();
        int goToLabelStmtIndex = iGoToLabel.getStmtIndex();
        int startOfRangeIndex = iPerform.getLabel().getStmtIndex();
        int endOfRangeIndex = iPerform.getEndOfRangeIndex(statements);
        if (goToStmtIndex > startOfRangeIndex && goToStmtIndex < endOfRangeIndex) {
            if (goToLabelStmtIndex < startOfRangeIndex || goToLabelStmtIndex > endOfRangeIndex) {
                if (iGoToStmt.addCodeReviewIssue(762)) {
                    writeFlowDiagnostic(iGoToStmt, 762);
                }
                iRange.setRangeRestricted(1);
                iRange.setRangeResolved(false);
            }
        }
    }

    /**
     * Walks the range stack from the top down through consecutive scoped scope statements. The GO
     * TO or NEXT SENTENCE in iStmt gets issue 764 for each scope that contains it and has a real
     * (non-virtual) terminator, and that range is restricted (1) and unresolved. The walk stops at
     * the first range that is not a scope, is a scope that is not scoped, or is a sort procedure.
     * So only the innermost run of scoped statements is examined.
     */
    private void codeReviewScopedRangeViolation(DmhStatement iStmt, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        for (int i = iRangeFlowStack.size() - 1; i >= 0; i--) {
            DmhRelatedStatementsByRange range = iRangeFlowStack.elementAt(i);
            int definesRangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[definesRangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)rangeStmt;
                if (rangeStmt instanceof DmhStatementSortProcedure) { // Cannot escape range of a Sort procedure.
                    break;
                }
                if (scopeStmt.isScopedStatement()) {
                    int stmtIndex = iStmt.getStmtIndex();
                    int scopeTerminatorStmtIndex = scopeStmt.getScopeTerminatorStmtIndex();
                    // Containment is strict on both sides. Example: a scope at 40 with its
                    // terminator at 60 flags a statement at 50, but not one at 60 or 70; either
                    // way the walk goes on to the next range down.
                    if (stmtIndex > scopeStmt.getStmtIndex() && stmtIndex < scopeTerminatorStmtIndex) {
                        DmhStatement scopeTerminatorStatement = statements[scopeTerminatorStmtIndex];
                        if (!scopeTerminatorStatement.isVirtual()) {
                            if (iStmt.addCodeReviewIssue(764)) {
                                writeFlowDiagnostic(iStmt, 764);
                            }
                            range.setRangeRestricted(1);
                            range.setRangeResolved(false);
                        }
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }

    /**
     * Records issue 760 on a CONTINUE unless the statement before it is one of the listed opener
     * types and the statement after it is one of the listed closer types. Example: in IF ...
     * CONTINUE ELSE, an IF precedes and an ELSE follows, so nothing is flagged. A CONTINUE after
     * an ordinary statement is flagged. No diagnostic line is printed for this code.
     */
    private void codeReviewSuspectUseOfContinue(DmhStatement iContinueStmt) {
        boolean previousStmtStartsConditionalBlock = false;
        int prevStmtIndex = iContinueStmt.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        switch (prevStmtTypeId) {
            case 4009: // If
            case 4627:
            case 4642: // Else
            case 4643:
            case 4644:
            case 4646:
            case 4647:
            case 4648:
            case 4649:
            case 4650:
            case 4651:
            case 4652:
            case 4653:
            case 4654:
            case 4655:
            case 4656:
            case 4658:
                previousStmtStartsConditionalBlock = true;
                break;
            // A PERFORM counts as an opener only when isScopedStatement is true.
            case 4014: // PERFORM
                DmhStatementPerform performStmt = (DmhStatementPerform)prevStmt;
                if (performStmt.isScopedStatement()) {
                    previousStmtStartsConditionalBlock = true;
                } else {
                    previousStmtStartsConditionalBlock = false;
                }
                break;
            default:
                previousStmtStartsConditionalBlock = false;
                break;
        }
        if (!previousStmtStartsConditionalBlock) {
            iContinueStmt.addCodeReviewIssue(760);
        } else {
            // The following statement must come from a wider list. It adds type 4640 and the
            // terminator types that traceRangeControlFlow routes to
            // traceStatement_ScopeTerminator.
            int nextStmtIndex = iContinueStmt.getNextStmtIndex();
            DmhStatement nextStmt = statements[nextStmtIndex];
            int nextStmtTypeId = nextStmt.getStmtTypeId();
            boolean nextStmtEndsConditionalBlock = false;
            switch (nextStmtTypeId) {
                case 4009: // If
                case 4627:
                case 4640:
                case 4642: // Else
                case 4643:
                case 4644:
                case 4646:
                case 4647:
                case 4648:
                case 4649:
                case 4650:
                case 4651:
                case 4652:
                case 4653:
                case 4654:
                case 4655:
                case 4656:
                case 4658:
                case 4670:
                case 4671:
                case 4672:
                case 4673:
                case 4674:
                case 4675:
                case 4676:
                case 4677:
                case 4678:
                case 4679:
                case 4680:
                case 4681:
                case 4682:
                case 4683:
                case 4684:
                case 4685:
                case 4686:
                case 4687:
                case 4692:
                case 4694:
                    nextStmtEndsConditionalBlock = true;
                    break;
                default:
                    nextStmtEndsConditionalBlock = false;
                    break;
            }
            if (!nextStmtEndsConditionalBlock) {
                iContinueStmt.addCodeReviewIssue(760);
            }
        }
    }

    /**
     * Decides whether a GO TO that does not target its own paragraph is unstructured, and records
     * issue 768 if so. A backward jump is unstructured unless the GO TO's owning paragraph is
     * virtual and the statement just before that paragraph is the Section label being targeted. A
     * forward jump is judged against the innermost non-scoped PERFORM whose THRU paragraph differs
     * from its performed label. It is unstructured unless it targets that THRU paragraph, and with
     * no such PERFORM on the stack it is accepted.
     */
    private void codeReviewUnstructuredGoTo(DmhStatementGoTo iGoToStatement, DmhStatementLabel iOwningLabel, int iGoToLabelStmtIndex,
                                            Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        boolean unstructuredGoTo = false;
        int gotoStmtIndex = iGoToStatement.getStmtIndex();
        if (iGoToLabelStmtIndex < gotoStmtIndex) {
            if (iOwningLabel.isVirtual()) {
                int prevStmtIndex = iOwningLabel.getPrevStmtIndex();
                DmhStatement prevStmt = statements[prevStmtIndex];
                // Example: a Section label at 30, followed by a virtual paragraph at 31 that owns
                // a GO TO back to 30, is structured. The same backward jump from a named paragraph
                // is flagged.
                if (prevStmt.getStmtTypeId() == 4632 && prevStmt.getStmtIndex() == iGoToLabelStmtIndex) {
                    unstructuredGoTo = false;
                } else {
                    unstructuredGoTo = true;
                }
            } else {
                unstructuredGoTo = true;
            }
        } else {
            DmhStatementLabel innerMostThruLabel = null;
            // Stack iterates from bottom to top, so the last assignment leaves the qualifying
            // PERFORM nearest the top. The THRU paragraph is taken as the paragraph that owns the
            // end-of-range statement.
            for (DmhRelatedStatementsByRange range : iRangeFlowStack) {
                int rangeIndex = range.getDefinesRangeIndex();
                DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
                if (rangeStmt instanceof DmhStatementPerform) {
                    DmhStatementPerform perform = (DmhStatementPerform)rangeStmt;
                    if (!perform.isScopedStatement()) {
                        DmhStatementLabel label = perform.getLabel();
                        int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
                        DmhStatement endOfRangeStmt = statements[endOfRangeIndex];
                        DmhStatementLabel owningLabel = endOfRangeStmt.getOwningParagraph(statements);
                        if (owningLabel.getStmtIndex() != label.getStmtIndex()) {
                            // Thru does not equal Perform.
                        } else {
                            continue;
                        }
                        innerMostThruLabel = owningLabel;
                    }
                }
            }
            if (innerMostThruLabel == null) {
                unstructuredGoTo = false;
            } else if (innerMostThruLabel.getStmtIndex() == iGoToLabelStmtIndex) {
                unstructuredGoTo = false;
            } else {
                unstructuredGoTo = true;
            }
        }
        if (!unstructuredGoTo) {
            return;
        }
        if (iGoToStatement.addCodeReviewIssue(768)) {
            writeFlowDiagnostic(iGoToStatement, 768);
        }
    }

    /**
     * Handles a flow reaching a label return while ranges are nested. From the top down it passes
     * over scoped statements and non-PERFORM ranges until the first non-scoped PERFORM. If the
     * target is that PERFORM's end of range, its range is marked resolved and true is returned.
     * Otherwise the search goes on through the PERFORMs further down. A match there marks the
     * target reachable, restricts the active range (3), unresolves it, and returns true.
     */
    private boolean checkForCobolUnresolvedRange(int iRangeStmtIndex, Stack<DmhRelatedStatementsByRange> iRangeFlowStack,
                                                 DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange,
                                                 DmhRelatedStatementsByRange iActivePerformRange) {
        if (iRangeFlowStack.isEmpty()) {
            return false;
        }
        int stackSize = iRangeFlowStack.size();
        if (stackSize == 1) {
            return false;
        }
        boolean endOfCurrentRange = false;
        int i = 0;
        // The loop stops above index 0, so the bottom range is never examined. A non-scoped
        // PERFORM ends the loop whether or not it matches.
        for (i = stackSize - 1; 0 < i; i--) {
            DmhRelatedStatementsByRange range = iRangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)rangeStmt;
                if (scopeStmt.isScopedStatement()) {
                } else if (rangeStmt instanceof DmhStatementPerform) {
                    if (iFlowToStmt.getStmtIndex() == ((DmhStatementPerform)rangeStmt).getEndOfRangeIndex(statements)) {
                        range.setRangeResolved(true);
                        endOfCurrentRange = true;
                    }
                    break;
                }
            }
        }
        if (endOfCurrentRange) {
            return true;
        }
        // Reached when the first loop found no non-scoped PERFORM above the bottom entry.
        if (i == 0) { // Cannot go back further
            return false;
        }
        boolean rc = false;
        // The search starts just below the PERFORM found above. Example: with stack [entry,
        // PERFORM A, PERFORM B] and a flow reaching A's end of range, B is found first and does
        // not match. A then matches here, and the active range (B's, when B is on top) is
        // restricted.
        i--;
        for (; 0 < i; i--) {
            DmhRelatedStatementsByRange range = iRangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)rangeStmt;
                if (scopeStmt.isScopedStatement()) {
                } else if (rangeStmt instanceof DmhStatementPerform) {
                    if (iFlowToStmt.getStmtIndex() == ((DmhStatementPerform)rangeStmt).getEndOfRangeIndex(statements)) {
                        rc = true;
                        break;
                    }
                }
            }
        }
        if (rc) {
            iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
            iActiveRange.setRangeRestricted(3);
            iActiveRange.setRangeResolved(false);
        }
        return rc;
    }

    /**
     * createStmtToNode caches node ids on statements and each getGraph call starts a new graph, so
     * the ids are reset after a build. Left in place, they would name nodes of the previous graph.
     */
    private void clearStatementDiagramNodeId() {
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.setDiagramNodeId(null);
        }
    }

    /**
     * Visited marks steer traceStatement_Label and the graph walks. Clearing them after run and
     * after each graph build lets the next walk start without them.
     */
    private void clearStatementVisitedAttribute() {
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.freeVisited();
        }
    }

    /**
     * Records issue 759 on a terminator whose next statement is of type 4640 or a label return,
     * unless the scope it closes is conditional. Any other next statement is accepted without a
     * record.
     */
    private void followedByImplicitScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        if (nextStmtTypeId == 4640 || nextStmt instanceof DmhStatementLabelReturn) {
            int scopeIndex = iScopeTerminator.getScopeIndex();
            DmhStatementScope scopeStmt = (DmhStatementScope)statements[scopeIndex];
            if (scopeStmt.getIsConditional()) {
            } else {
                if (iScopeTerminator.addCodeReviewIssue(759)) {
                    writeFlowDiagnostic(iScopeTerminator, 759);
                }
            }
        }
    }

    /*
     * Get program control flow graph (pcf). Use default parameters.
     */
    public DmhProgramControlFlowGraph getGraph() {
        return getGraph(true);
    }

    /*
     * Get program control flow graph (pcf). Use default parameters except for
     * supplied parameter.
     */
    public DmhProgramControlFlowGraph getGraph(boolean includeExitNodes) {
        return getGraph(DIAGRAM_MODE_IS_LABEL_FLOW, null, includeExitNodes);
    }

    /*
     * Get program control flow graph (pcf). For Perform group flow, only walk
     * the tree for the specified node id.
     */
    public DmhProgramControlFlowGraph getGraph(int iDiagramMode, String iStmtId, boolean includeExitNodes) {
        // Each call discards the previous graph. Label flow reads the reachable values left by
        // run. Perform-group flow with a statement id builds that one range. Without an id, it
        // links the main program node to each entry point that immediatelyAfterProcDiv does not
        // exclude, and builds a perform group per entry point. Statement flow walks those same
        // entry points. An unknown mode returns the new empty graph.
        pcfGraph = new DmhProgramControlFlowGraph();
        if (iDiagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            buildGraph_LabelFlow(includeExitNodes);
            clearStatementDiagramNodeId();
        } else {
            if (iDiagramMode == DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW) {
                if (iStmtId != null && !iStmtId.equals("")) {
                    buildGraph_PerformGroup(iStmtId, iDiagramMode);
                } else {
                    Integer mainProgramNodeId = createMainProgramNode();
                    ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
                    for (Iterator<DmhStatementEntry> entryPointIterator = entryPoints.iterator(); entryPointIterator.hasNext();) {
                        DmhStatement entryPoint = entryPointIterator.next();
                        if (immediatelyAfterProcDiv(entryPoint)) {
                            continue;
                        }
                        createNodeAndArc(mainProgramNodeId, null, entryPoint, false);
                        buildGraph_PerformGroup(entryPoint.getAssetKey().getId(), iDiagramMode);
                    }
                }
                clearStatementDiagramNodeId();
            } else {
                if (iDiagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
                    buildGraph_StatementRange(iDiagramMode);
                    clearStatementDiagramNodeId();
                }
            }
        }
        return pcfGraph;
    }

    /*
     * Get the number of control flow iterations performed.
     */
    public int getIterationsLimValue() {
        // Also counts the pop that reached the cap, so after excessive iterations it equals
        // iterationsMaxValue.
        return iterationsLimValue;
    }

    public int getReturnCode() {
        return cfaRC;
    }

    /**
     * Runs before any tracing, so setStmtFlow has been called on every statement, with the full
     * label list, before the walk asks for successors.
     */
    private void setStaticStatementFlows(ArrayList<DmhStatementLabel> iLabels) {
        for (int i = 1; i < statements.length; i++) {
            DmhStatement stmt = statements[i];
            if (stmt == null) {
                break;
            }
            stmt.setStmtFlow(statements, iLabels);
        }
    }

    /*
     * Execute the control flow analysis.
     */
    public void run() {
        // Results are left on the model's statements and ranges and read back through
        // getReturnCode, getIterationsLimValue and getGraph.
        executeControlFlowAnalysis();
    }

    /*
     * Execute the control flow analysis.
     */
    private void executeControlFlowAnalysis() {
        // Runs the whole analysis in a fixed order: static flows, optional dump, tracing from
        // entry points and HANDLE ABEND labels, return code, range-state checks, Section marking,
        // unreachable issues, and clearing of visited marks. A model with no statement table stops
        // here with NO_STATEMENTS and leaves nothing marked.
        if (statements == null) {
            cfaRC = CFA_RC_NO_STATEMENTS;
            return;
        }
        ArrayList<DmhStatementLabel> labels = programModel.getLabels();
        setStaticStatementFlows(labels);
        writeStatements();
        ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
        // Static flows are already set at this point, even when the run stops for lack of entry
        // points.
        if (entryPoints.isEmpty()) {
            cfaRC = CFA_RC_NO_ENTRY_POINTS;
            return;
        }
        // False means the cap was hit. The range check is then skipped and the return code is
        // EXCESSIVE_ITERATIONS, but the passes below still run on whatever was marked.
        boolean rc = processPointsOfEntry(entryPoints, labels);
        if (!rc) {
            cfaRC = CFA_RC_EXCESSIVE_ITERATIONS;
        } else {
            List<DmhRelatedStatementsByRange> ranges = programModel.getRanges();
            if (!ranges.isEmpty()) {
                cfaRC = CFA_RC_NORMAL;
            } else {
                cfaRC = CFA_RC_NO_RANGES;
            }
        }
        // Post-pass over statements whose reachable value is neither 0 nor 1 and that are real
        // (non-virtual) scope statements. A scoped statement whose range ended with resolved value
        // 3 gets issue 767, and a non-scoped PERFORM in the same state gets 766.
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            int reachable = statement.getReachable();
            if (reachable == 0) {
                continue;
            }
            if (reachable == 1) {
                continue;
            }
            if (statement.isVirtual()) {
                continue;
            }
            if (statement instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)statement;
                int stmtTypeId = statement.getStmtTypeId();
                // An EVALUATE, IF or SEARCH that headed a tidy sequence (non-zero end index) is
                // skipped. The break leaves only the switch, so the others go on to the range
                // checks.
                switch (stmtTypeId) {
                    case 4558:
                    case 4009:
                    case 4017:
                        int tidySequenceEndStmtIndex = scopeStmt.getTidySequenceEndStmtIndex();
                        if (tidySequenceEndStmtIndex == 0) {
                            break;
                        } else {
                            continue;
                        }
                    default:
                        break;
                }
                if (scopeStmt.isScopedStatement()) {
                    DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange)statement, false);
                    int rangeResolved = range.getRangeResolved();
                    if (rangeResolved == 3) {
                        if (statement.addCodeReviewIssue(767)) {
                            writeFlowDiagnostic(statement, 767);
                        }
                    }
                } else if (statement instanceof DmhStatementPerform) {
                    DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange)statement, false);
                    int rangeResolved = range.getRangeResolved();
                    if (rangeResolved == 3) {
                        if (statement.addCodeReviewIssue(766)) {
                            writeFlowDiagnostic(statement, 766);
                        }
                    }
                }
            }
        }
        // Runs before the unreachable list is fetched, so Section labels that own reachable code
        // already carry reachable value 1 when getUnreachableStatements is called.
        markNecessarySectionsAsReachable();
        ArrayList<DmhStatement> unreachableStatements = programModel.getUnreachableStatements();
        for (DmhStatement unreachableStatement : unreachableStatements) {
            // Issue 765 is recorded without a diagnostic line.
            unreachableStatement.addCodeReviewIssue(765);
        }
        clearStatementVisitedAttribute();
    }

    /*
     * Mark each Section label that is not reachable but contains a reachable
     * statement.
     */
    private void markNecessarySectionsAsReachable() {
        // Gives reachable value 1 to each Section label whose value is not 2 but which owns a
        // statement with value 2 before the next Section label. Example: Section at 10
        // unreachable, statement 13 reachable. Label 10 gets 1, and the scan resumes at 14. If
        // nothing is reachable before the next Section at 15, i becomes 14, so the outer loop
        // picks up 15 next.
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            if (statement.getStmtTypeId() == 4632) { // Section label...
                if (statement.getReachable() == 2) { // Is reachable...
                    continue;
                } else { // Is not reachable. Check subsequent statements to end of section for reachable statement.
                    for (int j = i + 1; j < statements.length; j++) {
                        // statement is reused as a cursor here and is reloaded from index i below
                        // to reach the Section label again.
                        statement = statements[j];
                        // Setting i to j-1 makes the outer loop's increment land on the null slot
                        // or on the next Section label.
                        if (statement == null || statement.getStmtTypeId() == 4632) { // End of statements or next Section label
                            i = j - 1;
                            break;
                        }
                        if (statement.getReachable() == 2) { // Is reachable...
                            statement = statements[i];
                            statement.setReachable(1); // Mark the Section label
                            i = j;
                            break;
                        }
                    }
                }
            }
        }
    }

    /*
     * Attempt to map the CICS HANDLE ABEND ( Label ) references to the
     * label-handle-abend program model statements. Return a boolean, the value
     * is false if traceRangeControlFlow encountered excessive iterations.
     */
    private boolean processCicsHandleAbendStatements(ArrayList<DmhStatementLabel> iLabels) {
        // Traces each EXEC CICS HANDLE ABEND whose single reference resolves to a label, in
        // statement order. Each trace is a fresh range stack rooted at that label's range.
        // References that do not resolve are skipped without any record. The first trace that hits
        // the cap ends the loop, and false is returned.
        boolean rc = true;
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            if (statement.getStmtTypeId() == 8055) { // EXEC CICS HANDLE ABEND (Label)
                DmhStatementLabel label = getCicsHandleAbendLabelStatement(statement, iLabels);
                if (label == null) {
                    // Unresolvable EXEC CICS HANDLE ABEND (Label).
                } else {
                    if (logFlowSteps) {
                        System.out.println("Process EXEC CICS HANDLE ABEND(" + label.getName() + ")...");
                    }
                    DmhRelatedStatementsByRange range = programModel.matchRange(label, true);
                    label.setReachableAndActiveRange(statements, range, null);
                    rc = traceRangeControlFlow(range);
                    if (rc == false) { // Excessive iterations
                        break;
                    }
                }
            }
        }
        return rc;
    }

    /*
     * Get a label-handle-abend program model statement from an EXEC CICS HANDLE
     * ABEND ( Label ) statement. The statement may have a variable as its
     * reference (and consequently will have a null return value).
     */
    private DmhStatementLabel getCicsHandleAbendLabelStatement(DmhStatement iStatement, ArrayList<DmhStatementLabel> iLabels) {
        // Matches by the numeric label id at the end of the reference id. A label matches when the
        // id ends with its digits and either equals them or has a non-digit just before them. With
        // reference id x_123, label 123 matches, while label 23 does not because a 1 precedes it.
        // The first matching label in list order is returned.
        List<DmhSourceReference> references = iStatement.getReferences();
        if (references == null || references.size() != 1) { // Must be exactly one reference
            return null;
        }
        DmhSourceReference reference = references.get(0);
        // Type 34 is also the node type used for label nodes in the label-flow graph.
        if (reference.getAssetTypeId() != 34) { // Must be a label
            return null;
        }
        DmhStatementLabel handleAbendLabel = null;
        String id = reference.getId();
        for (DmhStatementLabel label : iLabels) {
            String labelId = String.valueOf(label.getLabelId());
            if (id.endsWith(labelId) && (id.length() == labelId.length()
                    || !Character.isDigit(id.charAt(id.length() - labelId.length() - 1)))) {
                handleAbendLabel = label;
                break;
            }
        }
        return handleAbendLabel;
    }

    /*
     * Process the points of entry. Return a boolean, the value is false if
     * traceRangeControlFlow encountered excessive iterations.
     */
    private boolean processEntryPoints(ArrayList<DmhStatementEntry> iEntryPoints) {
        // Traces the entry points in model order. Each starts from the range returned by
        // matchRange(entryPoint, true), after the entry point is marked reachable with no active
        // PERFORM range. The loop stops at the first trace that hits the cap.
        boolean rc = true;
        for (DmhStatementEntry entryPoint : iEntryPoints) {
            if (logFlowSteps) {
                System.out.println("Process " + entryPoint.getName() + " entry point...");
            }
            DmhRelatedStatementsByRange range = programModel.matchRange(entryPoint, true);
            entryPoint.setReachableAndActiveRange(statements, range, null);
            rc = traceRangeControlFlow(range);
            if (rc == false) { // Excessive iterations
                break;
            }
        }
        return rc;
    }

    /*
     * Process the points of entry and the various event handler
     * label-handle-abends. Return a boolean, the value is false if
     * traceRangeControlFlow encountered excessive iterations. Labels are
     * supplied for labels which have event handler labels.
     */
    private boolean processPointsOfEntry(ArrayList<DmhStatementEntry> iEntryPoints, ArrayList<DmhStatementLabel> iLabels) {
        // Resetting here makes the cap cover entry points and HANDLE ABEND labels together. HANDLE
        // ABEND labels are traced only when every entry point finished under the cap.
        iterationsLimValue = 0;
        if (logFlowSteps) {
            System.out.println("Start control flow analysis walk...");
        }
        if (!processEntryPoints(iEntryPoints)) {
            return false;
        }
        if (!processCicsHandleAbendStatements(iLabels)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the topmost non-scoped PERFORM range on the stack, or null when there is none.
     * Example: stack [entry, PERFORM A, IF] returns A's range, so code inside the IF is still
     * judged against A.
     */
    private DmhRelatedStatementsByRange setActivePerformRange(Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhRelatedStatementsByRange performRange = null;
        int rangeFlowStackSize = iRangeFlowStack.size();
        for (int i = rangeFlowStackSize - 1; i >= 0; i--) {
            DmhRelatedStatementsByRange range = iRangeFlowStack.elementAt(i);
            int definesRangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[definesRangeIndex];
            if (rangeStmt instanceof DmhStatementPerform) {
                DmhStatementPerform perform = (DmhStatementPerform)rangeStmt;
                if (!perform.isScopedStatement()) {
                    performRange = range;
                    return performRange;
                }
            }
        }
        return performRange;
    }

    /*
     * Trace range control flow starting at the supplied flow range. Return a
     * boolean, the value is false if excessive iterations is encountered. Trace
     * statements in the range by adding the range's successor statements. Trace
     * incoming ranges from perform statements, go to statements, label returns
     * and labels. A Range is restricted if the range is recursive. When a
     * restricted range is walked its successor statements are not traced.
     */
    private boolean traceRangeControlFlow(DmhRelatedStatementsByRange iRange) {
        // activeRange is the range on top of the stack in the current pass. activePerformRange is
        // the nearest non-scoped PERFORM range at or below it. Both are recomputed at the start of
        // every outer pass.
        DmhRelatedStatementsByRange activeRange = null;
        DmhRelatedStatementsByRange activePerformRange = null;
        // Uses two nested stacks: rangeFlowStack holds the ranges being walked, and each range
        // holds its own stack of pending flows. A helper that opens a nested range also queues a
        // continuation flow on the current range and breaks out. When the nested range drains, it
        // is popped, and the range below resumes at that continuation.
        Stack<DmhRelatedStatementsByRange> rangeFlowStack = new Stack<DmhRelatedStatementsByRange>();
        rangeFlowStack.push(iRange);
        boolean labelFlow;
        boolean statementFlow;
        // Decides, from the diagramMode field, what getFlowStmt produces as successors.
        if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            labelFlow = true;
            statementFlow = false;
        } else if (diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
            labelFlow = false;
            statementFlow = true;
        } else {
            labelFlow = false;
            statementFlow = false;
        }
        while (!rangeFlowStack.empty()) { // Iterate stack of ranges
            // Remembers the range worked on in the previous pass, which after a pop is the nested
            // range that just finished.
            DmhRelatedStatementsByRange priorActiveRange = activeRange;
            activeRange = rangeFlowStack.peek();
            activePerformRange = setActivePerformRange(rangeFlowStack);
            int rangeStmtIndex = activeRange.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeStmtIndex];
            // A range with no pending flows is seeded from its defining statement before the inner
            // loop runs.
            if (activeRange.isEmpty()) { // Stack of flows is empty for current range
                if (rangeStmt instanceof DmhStatementEntry || rangeStmt instanceof DmhStatementLabel) {
                    rangeStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                } else if (rangeStmt instanceof DmhStatementScope) { // Scope statements are traced from scoped statement
                    // EVALUATE, IF and SEARCH supply their own branch flows; other scope
                    // statements get a single seeded flow below.
                    if (rangeStmt instanceof DmhStatementEvaluate || rangeStmt instanceof DmhStatementIf ||
                        rangeStmt instanceof DmhStatementSearch) {
                        rangeStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                    } else if (rangeStmt instanceof DmhStatementPerform) {
                        DmhRelatedStatementsByFlow relatedStmts;
                        // A scoped PERFORM continues with its next statement inside the range. A
                        // non-scoped one gets a flow into its performed label that carries the
                        // PERFORM's index as its defining range.
                        if (((DmhStatementScope)rangeStmt).isScopedStatement()) {
                            relatedStmts =
                                    new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                        } else {
                            DmhStatementLabel label = ((DmhStatementPerform)rangeStmt).getLabel();
                            // The range is popped without any flow, so the walk returns to the
                            // range beneath.
                            if (label == null) { // Range trace may have hit an unresolvable perform statement
                                rangeFlowStack.pop();
                                continue;
                            }
                            relatedStmts =
                                    new DmhRelatedStatementsByFlow(rangeStmtIndex, rangeStmtIndex,
                                                                   ((DmhStatementPerform)rangeStmt).getLabel().getStmtIndex());
                        }
                        activeRange.push(relatedStmts);
                    } else {
                        DmhRelatedStatementsByFlow relatedStmts =
                                new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                        activeRange.push(relatedStmts);
                    }
                } else {
                    continue;
                }
            } else { // Stack of flows is not empty for current range
                // Returning from a nested range that ended with resolved value 3. A non-scoped
                // range prints 766 and restricts (3) and unresolves this range too; a scoped one
                // prints 767. Either way, the top pending flow is dropped. That flow is the
                // continuation queued when the nested range was pushed, so code after it is not
                // followed from here. Only diagnostics are printed; nothing is recorded.
                if (priorActiveRange != null && priorActiveRange.getRangeResolved() == 3) {
                    int priorActiveRangeIndex = priorActiveRange.getDefinesRangeIndex();
                    DmhStatement statement = statements[priorActiveRangeIndex];
                    if (!statement.isScopedStatement()) {
                        writeFlowDiagnostic(statement, 766);
                        activeRange.setRangeRestricted(3);
                        activeRange.setRangeResolved(false);
                    } else {
                        writeFlowDiagnostic(statement, 767);
                    }
                    activeRange.pop();
                }
            }
            boolean foundNewRange = false;
            while (!activeRange.isEmpty()) { // Stack of flows for current range is not empty
                // Every pop counts toward the cap. Reaching it stops before the flow is processed
                // and leaves the remaining flows queued.
                iterationsLimValue++;
                if (iterationsLimValue >= iterationsMaxValue) {
                    break;
                }
                DmhRelatedStatementsByFlow relatedStmts = activeRange.pop();
                int flowRangeStmtIndex = relatedStmts.getDefinesRangeStmtIndex();
                int flowFromStmtIndex = relatedStmts.getFromStmtIndex();
                DmhStatement flowFromStmt = statements[flowFromStmtIndex];
                int flowToStmtIndex = relatedStmts.getToStmtIndex();
                DmhStatement flowToStmt = statements[flowToStmtIndex];
                // In statement flow mode, a flow carrying a defining-range index, such as the one
                // seeded into a performed label, is dropped without marking its target. Other
                // modes process it normally.
                if (flowRangeStmtIndex != 0 && diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
                } else {
                    writeFlowStep(rangeFlowStack.size(), flowFromStmtIndex, flowFromStmt, flowToStmtIndex, flowToStmt);
                    // Process outbound perform, goto, and next statements.
                    if (flowToStmt instanceof DmhStatementLabelReturn) {
                        if (traceStatement_LabelReturn(flowToStmt, rangeStmt, activeRange, activePerformRange, rangeStmtIndex,
                                                       rangeFlowStack, flowToStmtIndex) == TRACE_NEXT) {
                            flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                        }
                        continue;
                    }
                    // Process outbound statements.
                    int flowToStmtTypeId = flowToStmt.getStmtTypeId();
                    // Scope statements other than EVALUATE, IF and SEARCH, such as PERFORM, go
                    // through traceStatement_Scope. Those three have their own handlers because
                    // they may head a tidy sequence.
                    if (flowToStmt instanceof DmhStatementScope &&
                        flowToStmtTypeId != 4558 && // Evaluate
                        flowToStmtTypeId != 4009 && // If
                        flowToStmtTypeId != 4017 // Search
                    ) {
                        int traceAction =
                                traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
                        // TRACE_BREAK means a nested range was pushed, so the inner loop is left
                        // and the outer loop switches to that range.
                        if (traceAction == TRACE_BREAK) {
                            foundNewRange = true;
                            break;
                        } else if (traceAction == TRACE_NEXT) {
                            flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                            continue;
                        } else {
                            // TRACE_CONTINUE means nothing more is followed from this statement.
                            continue;
                        }
                    } else {
                        switch (flowToStmtTypeId) {
                            case 4009:
                                if (traceStatement_If(programModel, flowToStmt, flowToStmtIndex, activeRange, activePerformRange,
                                                      rangeFlowStack, labelFlow, statementFlow) == TRACE_BREAK) {
                                    foundNewRange = true;
                                }
                                break;
                            case 4017:
                                int searchAction = traceStatement_Search(programModel, flowToStmt, flowToStmtIndex, activeRange,
                                                                         activePerformRange, rangeFlowStack, labelFlow, statementFlow);
                                if (searchAction == TRACE_BREAK) {
                                    foundNewRange = true;
                                } else if (searchAction == TRACE_NEXT) {
                                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                }
                                break;
                            case 4558:
                                int evaluateAction = traceStatement_Evaluate(programModel, flowToStmt, flowToStmtIndex, activeRange,
                                                                             activePerformRange, rangeFlowStack);
                                if (evaluateAction == TRACE_BREAK) {
                                    foundNewRange = true;
                                } else if (evaluateAction == TRACE_NEXT) {
                                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                }
                                break;
                            case 4603: // Go to
                                if (traceStatement_GoTo((DmhStatementGoTo)flowToStmt, activeRange, activePerformRange,
                                                        rangeFlowStack) == TRACE_NEXT) {
                                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                }
                                break;
                            // Section and the two other label types go through
                            // traceStatement_Label, which decides whether a label already walked
                            // is walked again.
                            case 4632: // Section
                            case 4633:
                            case 5043:
                                if (traceStatement_Label(flowFromStmt, (DmhStatementLabel)flowToStmt, activeRange,
                                                         activePerformRange) == TRACE_NEXT) {
                                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                }
                                break;
                            // These types end the flow. The statement is marked but no successors
                            // are queued, and inside a PERFORM range the range is restricted.
                            case 4635:
                            case 4636:
                            case 4637:
                            case 8107:
                                traceStatement_Termination(flowToStmt, rangeStmt, activeRange, activePerformRange);
                                break;
                            // An ELSE reached along the flow is not marked; traceStatement_Else
                            // queues a flow past the end of the IF instead.
                            case 4642: // Else
                                traceStatement_Else(flowToStmt, activeRange, flowFromStmtIndex);
                                break;
                            // Type 4643 ends the flow here without marking the statement.
                            case 4643:
                                break;
                            // These types are marked and followed like ordinary statements.
                            case 4646:
                            case 4647:
                            case 4648:
                            case 4649:
                            case 4650:
                            case 4651:
                            case 4652:
                            case 4653:
                            case 4654:
                            case 4655:
                            case 4656:
                            case 4657:
                            case 4658:
                                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                break;
                            case 4659: // Next Sentence
                                traceStatement_NextSentence((DmhStatementNextSentence)flowToStmt, activeRange, activePerformRange,
                                                            rangeFlowStack, labelFlow, statementFlow);
                                break;
                            case 4660: // Continue
                                traceStatement_Continue(flowToStmt, activeRange, activePerformRange, labelFlow, statementFlow);
                                break;
                            // Each of these goes through traceStatement_ScopeTerminator, which
                            // either closes the active scoped range or continues to the
                            // terminator's successors.
                            case 4670:
                            case 4671:
                            case 4672:
                            case 4673:
                            case 4674:
                            case 4675:
                            case 4676:
                            case 4677:
                            case 4678:
                            case 4679:
                            case 4680:
                            case 4681:
                            case 4682:
                            case 4683:
                            case 4684:
                            case 4685:
                            case 4686:
                            case 4687:
                            case 4692:
                            case 4694:
                                traceStatement_ScopeTerminator((DmhStatementScopeTerminator)flowToStmt, rangeStmt, activeRange,
                                                               activePerformRange, labelFlow, statementFlow);
                                break;
                            // Ordinary statements are marked reachable in the active range, and
                            // their successors are queued.
                            default:
                                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                                flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                                break;
                        }
                        // A nested range opened by IF, SEARCH or EVALUATE also ends the inner
                        // loop.
                        if (foundNewRange) {
                            break;
                        } else {
                            continue;
                        }
                    }
                }
            }
            // Once the cap is hit, the outer loop stops as well, leaving ranges on the stack.
            if (iterationsLimValue >= iterationsMaxValue) {
                break;
            }
            // The range drained without opening a nested one, so it is finished. Popping it
            // resumes the range below at the continuation flow queued for it.
            if (!foundNewRange) {
                if (!rangeFlowStack.empty()) {
                    rangeFlowStack.pop();
                }
            }
        }
        if (iterationsLimValue >= iterationsMaxValue) {
            return false;
        }
        return true;
    }

    /**
     * Marks the CONTINUE, checks it for issue 760, and queues its successors; the result of the
     * check does not change the flow.
     */
    private void traceStatement_Continue(DmhStatement iContinueStmt, DmhRelatedStatementsByRange iActiveRange,
                                         DmhRelatedStatementsByRange iActivePerformRange, boolean labelFlow, boolean statementFlow) {
        iContinueStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
        codeReviewSuspectUseOfContinue(iContinueStmt);
        iContinueStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
    }

    /**
     * Called when a flow reaches an ELSE, meaning the true branch has ended. It follows the
     * next-statement chain to the end of the IF and queues one flow from the original source. The
     * flow goes to a label return, to the statement after a type 4640 statement, or to a 4644,
     * 4643, 4676 or 4675 statement itself. Statements passed on the way are not marked, and
     * nothing is queued if the chain reaches index 0.
     */
    private void traceStatement_Else(DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange, int iFlowFromStmtIndex) {
        for (int stmtIndex = iFlowToStmt.getNextStmtIndex(); stmtIndex != 0;) {
            DmhStatement stmt = statements[stmtIndex];
            if (stmt instanceof DmhStatementLabelReturn) {
                DmhRelatedStatementsByFlow relatedStmts =
                        new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getStmtIndex());
                iActiveRange.push(relatedStmts);
                break;
            }
            int stmtTypeId = stmt.getStmtTypeId();
            if (stmtTypeId == 4640) {
                DmhRelatedStatementsByFlow relatedStmts =
                        new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getNextStmtIndex());
                iActiveRange.push(relatedStmts);
                break;
            } else if (stmtTypeId == 4644 ||
                       stmtTypeId == 4643 ||
                       stmtTypeId == 4676 ||
                       stmtTypeId == 4675
            ) {
                DmhRelatedStatementsByFlow relatedStmts =
                        new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getStmtIndex());
                iActiveRange.push(relatedStmts);
                break;
            }
            stmtIndex = stmt.getNextStmtIndex();
        }
    }

    /**
     * The missing WHEN OTHER check runs first, so it applies whether or not the EVALUATE heads a
     * tidy sequence. A tidy sequence is handled in one step by walkTidySequence; otherwise the
     * EVALUATE becomes a nested scoped range.
     */
    private int traceStatement_Evaluate(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex,
                                        DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange,
                                        Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate)iFlowToStmt;
        codeReviewMissingWhenOther(evaluateStmt);
        if (evaluateStmt.checkForTidySequence(programModel, iActiveRange, iActivePerformRange)) {
            walkTidySequence(iFlowToStmt, iActiveRange, iActivePerformRange);
            return TRACE_CONTINUE;
        } else {
            DmhStatementScope scopeStmt = (DmhStatementScope)iFlowToStmt;
            return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iActivePerformRange, iRangeFlowStack);
        }
    }

    /**
     * Graph-building variant. It adds the GO TO's node, with an arc from the source statement's
     * node. A GO TO to its own paragraph also gets an arc back to that paragraph's node and ends
     * the flow. A GO TO to another single label, or with no single destination, returns
     * TRACE_NEXT. buildRangeControlFlowNodes then marks it visited, draws the arc and queues its
     * successors.
     */
    private int traceStatement_GoTo(DmhStatement iFlowFromStmt, DmhStatementGoTo iFlowToStmt) {
        Integer fromStmtNodeId = iFlowFromStmt.getDiagramNodeId();
        createNodeAndArc(fromStmtNodeId, iFlowFromStmt, iFlowToStmt, false);
        DmhStatementLabel goToLabel = iFlowToStmt.getSingleDestination();
        if (goToLabel == null) {
            return TRACE_NEXT;
        }
        DmhStatementLabel owningLabel = iFlowToStmt.getOwningParagraph(statements);
        if (goToLabel.getStmtIndex() == owningLabel.getStmtIndex()) {
            Integer toStmtNodeId = iFlowToStmt.getDiagramNodeId();
            createNodeAndArc(toStmtNodeId, iFlowToStmt, owningLabel, false);
            return TRACE_CONTINUE;
        } else {
            return TRACE_NEXT;
        }
    }

    /**
     * Analysis variant. A GO TO without a single destination skips the checks and is followed
     * through its static successors. Otherwise it is first checked for leaving a scoped statement
     * (764). A jump to its own paragraph is then marked and ends the flow, so the paragraph loop
     * is not walked again. Other jumps are checked for unstructured use (768) and, inside a
     * PERFORM range, for leaving that range (762), and are then followed.
     */
    private int traceStatement_GoTo(DmhStatementGoTo iGoToStmt, DmhRelatedStatementsByRange iActiveRange,
                                    DmhRelatedStatementsByRange iActivePerformRange,
                                    Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhStatementLabel goToLabel = iGoToStmt.getSingleDestination();
        if (goToLabel == null) {
            return TRACE_NEXT;
        }
        codeReviewScopedRangeViolation(iGoToStmt, iRangeFlowStack);
        int goToLabelStmtIndex = goToLabel.getStmtIndex();
        DmhStatementLabel owningLabel = iGoToStmt.getOwningParagraph(statements);
        if (goToLabelStmtIndex == owningLabel.getStmtIndex()) {
            iGoToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
            return TRACE_CONTINUE;
        } else {
            codeReviewUnstructuredGoTo(iGoToStmt, owningLabel, goToLabelStmtIndex, iRangeFlowStack);
        }
        if (iActivePerformRange == null) {
        } else {
            int rangeStmtIndex = iActivePerformRange.getDefinesRangeIndex();
            DmhStatementPerform perform = (DmhStatementPerform)statements[rangeStmtIndex];
            codeReviewPerformRangeViolation(perform, iGoToStmt, goToLabel, iActivePerformRange);
        }
        return TRACE_NEXT;
    }

    /**
     * A tidy sequence is handled in one step. Otherwise the IF is marked. A scoped IF may open a
     * nested range (TRACE_BREAK) or be skipped to its terminator (TRACE_CONTINUE). When
     * traceStatement_Scoped answers TRACE_NEXT, and for a non-scoped IF, the IF's own branch
     * successors are queued.
     */
    private int traceStatement_If(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex,
                                  DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange,
                                  Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow, boolean statementFlow) {
        DmhStatementIf ifStmt = (DmhStatementIf)iFlowToStmt;
        if (ifStmt.checkForTidySequence(programModel, iActiveRange, iActivePerformRange)) {
            walkTidySequence(iFlowToStmt, iActiveRange, iActivePerformRange);
            return TRACE_CONTINUE;
        } else {
            ifStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
            DmhStatementScope scopeStmt = (DmhStatementScope)iFlowToStmt;
            if (scopeStmt.isScopedStatement()) {
                int traceAction =
                        traceStatement_Scope(iFlowToStmt, iFlowToStmtIndex, iActiveRange, iActivePerformRange, iRangeFlowStack);
                if (traceAction == TRACE_BREAK || traceAction == TRACE_CONTINUE) {
                    return traceAction;
                }
            }
            ifStmt.getFlowStmt(iProgramModel, iActiveRange, labelFlow, statementFlow);
            return TRACE_CONTINUE;
        }
    }

    /**
     * Sets fall-into on a label reached from a label return, the Procedure Division, a Section
     * label or a type 4633 label. Flows from other statements leave the flag unchanged.
     */
    private void updateFallIntoProperty(DmhStatement iFlowFromStmt, DmhStatementLabel iLabel) {
        if (iFlowFromStmt instanceof DmhStatementLabelReturn) {
            iLabel.setFallInto(true);
        } else {
            int fromStmtTypeId = iFlowFromStmt.getStmtTypeId();
            switch (fromStmtTypeId) {
                case 4631: // Procedure Division
                case 4632: // Section
                case 4633:
                    iLabel.setFallInto(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Decides whether walking into a label goes on. Arrival from a PERFORM always goes on, so a
     * paragraph is walked again for each PERFORM; otherwise a label not yet visited in the active
     * range goes on. A visited label ends the flow. When the active range is the PERFORM range,
     * the top pending flow is also dropped if its target is reachable (2) and visited there. When
     * the active range is nested inside the PERFORM range, visited state in the PERFORM range
     * decides.
     */
    private int traceStatement_Label(DmhStatement iFlowFromStmt, DmhStatementLabel iLabel,
                                     DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange) {
        updateFallIntoProperty(iFlowFromStmt, iLabel);
        int fromStmtTypeId = iFlowFromStmt.getStmtTypeId();
        if (fromStmtTypeId == 4014) { // Perform
            // Continue with next statement
            return TRACE_NEXT;
        } else {
            boolean visited = iLabel.getVisited(iActiveRange);
            if (!visited) {
                return TRACE_NEXT;
            } else {
                if (iActivePerformRange == null) {
                    return TRACE_CONTINUE;
                }
                if (iActiveRange.getDefinesRangeIndex() == iActivePerformRange.getDefinesRangeIndex()) {
                    if (iActiveRange.isEmpty()) {
                        return TRACE_CONTINUE;
                    }
                    DmhRelatedStatementsByFlow firstStmtInRange = iActiveRange.peek();
                    int toStmtIndex = firstStmtInRange.getToStmtIndex();
                    DmhStatement toStmt = statements[toStmtIndex];
                    if (toStmt.getReachable() == 2 &&
                        toStmt.getVisited(iActiveRange)) {
                        iActiveRange.pop();
                    }
                    return TRACE_CONTINUE;
                } else {
                    visited = iLabel.getVisited(iActivePerformRange);
                    if (!visited) {
                        return TRACE_NEXT;
                    } else {
                        return TRACE_CONTINUE;
                    }
                }
            }
        }
    }

    /**
     * A label return first gets the nested-PERFORM check. Otherwise, inside a sort procedure or
     * PERFORM range, reaching the end-of-range statement marks it, resolves the range and ends the
     * flow, so the drained range is popped. Any other label return gives TRACE_NEXT, and the walk
     * continues into the code after it.
     */
    private int traceStatement_LabelReturn(DmhStatement iFlowToStmt, DmhStatement iRangeStmt, DmhRelatedStatementsByRange iActiveRange,
                                           DmhRelatedStatementsByRange iActivePerformRange, int iRangeStmtIndex,
                                           Stack<DmhRelatedStatementsByRange> iRangeFlowStack, int iFlowToStmtIndex) {
        if (checkForCobolUnresolvedRange(iRangeStmtIndex, iRangeFlowStack, iFlowToStmt, iActiveRange, iActivePerformRange)) {
            return TRACE_CONTINUE;
        }
        if (iRangeStmt instanceof DmhStatementSortProcedure ||
            iRangeStmt instanceof DmhStatementPerform) {
            DmhStatementPerform perform = (DmhStatementPerform)iRangeStmt;
            int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
            if (iFlowToStmtIndex == endOfRangeIndex) {
                iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
                iActiveRange.setRangeResolved(true);
                return TRACE_CONTINUE;
            }
        }
        return TRACE_NEXT;
    }

    /**
     * Marks the NEXT SENTENCE with null as the PERFORM range, unlike the other handlers. It then
     * checks the statement for leaving a scoped statement (764) and queues its successors.
     */
    private void traceStatement_NextSentence(DmhStatementNextSentence iNextSentenceStmt, DmhRelatedStatementsByRange iActiveRange,
                                             DmhRelatedStatementsByRange iActivePerformRange,
                                             Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow,
                                             boolean statementFlow) {
        iNextSentenceStmt.setReachableAndActiveRange(statements, iActiveRange, null);
        codeReviewScopedRangeViolation(iNextSentenceStmt, iRangeFlowStack);
        iNextSentenceStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
    }

    /**
     * Same shape as traceStatement_Evaluate, without the WHEN OTHER check.
     */
    private int traceStatement_Search(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex,
                                      DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange,
                                      Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow, boolean statementFlow) {
        DmhStatementSearch searchStmt = (DmhStatementSearch)iFlowToStmt;
        if (searchStmt.checkForTidySequence(programModel, iActiveRange, iActivePerformRange)) {
            walkTidySequence(iFlowToStmt, iActiveRange, iActivePerformRange);
            return TRACE_CONTINUE;
        } else {
            DmhStatementScope scopeStmt = (DmhStatementScope)iFlowToStmt;
            return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iActivePerformRange, iRangeFlowStack);
        }
    }

    /**
     * Routes scoped statements to traceStatement_Scoped and non-scoped PERFORMs to
     * traceStatement_Perform. Any other scope statement returns TRACE_NEXT and is followed as
     * ordinary code.
     */
    private int traceStatement_Scope(DmhStatement iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange,
                                     DmhRelatedStatementsByRange iActivePerformRange,
                                     Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhStatementScope scopeStmt = (DmhStatementScope)iFlowToStmt;
        if (scopeStmt.isScopedStatement()) {
            return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iActivePerformRange, iRangeFlowStack);
        } else if (iFlowToStmt instanceof DmhStatementPerform) {
            return traceStatement_Perform((DmhStatementRange)iFlowToStmt, iFlowToStmtIndex, iActiveRange, iActivePerformRange,
                                          iRangeFlowStack);
        } else {
            return TRACE_NEXT;
        }
    }

    /**
     * Branches on the range's resolved value. For 0 or 2, the body is walked as a new range: the
     * scope is marked, its range pushed, and a continuation from the scope to its terminator
     * queued on the current range. The walk therefore resumes at the terminator once the body
     * drains. For 1, only the continuation is queued and the body is not walked again. Other
     * values return TRACE_NEXT.
     */
    private int traceStatement_Scoped(DmhStatementScope iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange,
                                      DmhRelatedStatementsByRange iActivePerformRange,
                                      Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhRelatedStatementsByRange newRange = programModel.matchRange(iFlowToStmt, true);
        int rangeResolved = newRange.getRangeResolved();
        int scopeStmtIndex = iFlowToStmt.getStmtIndex();
        if (rangeResolved == 0 || rangeResolved == 2) {
            iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
            iRangeFlowStack.push(newRange);
            DmhRelatedStatementsByFlow relatedStmts =
                    new DmhRelatedStatementsByFlow(0, scopeStmtIndex, iFlowToStmt.getScopeTerminatorStmtIndex());
            iActiveRange.push(relatedStmts);
            return TRACE_BREAK;
        } else if (rangeResolved == 3) {
            return TRACE_NEXT;
        } else if (rangeResolved == 1) {
            DmhRelatedStatementsByFlow relatedStmts =
                    new DmhRelatedStatementsByFlow(0, scopeStmtIndex, iFlowToStmt.getScopeTerminatorStmtIndex());
            iActiveRange.push(relatedStmts);
            return TRACE_CONTINUE;
        } else {
            return TRACE_NEXT;
        }
    }

    /**
     * Marks the PERFORM before deciding. For resolved value 0 or 2, a range already on the stack
     * counts as recursion: issue 763, the stack is restricted from that range up, and no
     * continuation is queued. Otherwise the range is pushed with a continuation to the next
     * statement. For 1, only the continuation is queued. Other values: recursion is handled the
     * same way, a range restricted with 4 is walked again, and anything else prints 766 and queues
     * nothing.
     */
    private int traceStatement_Perform(DmhStatementRange iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange,
                                       DmhRelatedStatementsByRange iActivePerformRange,
                                       Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        DmhRelatedStatementsByRange newRange = programModel.matchRange(iFlowToStmt, true);
        int rangeResolved = newRange.getRangeResolved();
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
        if (rangeResolved == 0 || rangeResolved == 2) {
            // A range already on the stack means the PERFORM re-enters a range that is still being
            // walked.
            if (iRangeFlowStack.contains(newRange)) {
                if (iFlowToStmt.addCodeReviewIssue(763)) {
                    writeFlowDiagnostic(iFlowToStmt, 763);
                }
                markStackTraceForRecursion(iRangeFlowStack, newRange);
                return TRACE_CONTINUE;
            } else {
                iRangeFlowStack.push(newRange);
                DmhRelatedStatementsByFlow relatedStmts =
                        new DmhRelatedStatementsByFlow(0, iFlowToStmtIndex, iFlowToStmt.getNextStmtIndex());
                iActiveRange.push(relatedStmts);
                return TRACE_BREAK;
            }
        } else if (rangeResolved == 1) {
            DmhRelatedStatementsByFlow relatedStmts;
            relatedStmts = new DmhRelatedStatementsByFlow(0, iFlowToStmtIndex, iFlowToStmt.getNextStmtIndex());
            iActiveRange.push(relatedStmts);
            return TRACE_CONTINUE;
        } else {
            if (iRangeFlowStack.contains(newRange)) { // is recursive
                if (iFlowToStmt.addCodeReviewIssue(763)) {
                    writeFlowDiagnostic(iFlowToStmt, 763);
                }
                markStackTraceForRecursion(iRangeFlowStack, newRange);
                return TRACE_CONTINUE;
            } else { // not recursive
                // A range whose restriction is 4 is pushed and walked again, like the 0 or 2 case.
                if (newRange.isRangeRestricted() == 4) {
                    iRangeFlowStack.push(newRange);
                    DmhRelatedStatementsByFlow relatedStmts =
                            new DmhRelatedStatementsByFlow(0, iFlowToStmtIndex, iFlowToStmt.getNextStmtIndex());
                    iActiveRange.push(relatedStmts);
                    return TRACE_BREAK;
                }
                writeFlowDiagnostic(iFlowToStmt, 766);
                return TRACE_CONTINUE;
            }
        }
    }

    /**
     * Checks the terminator for issue 759 first. If the active range is the scoped statement this
     * terminator closes, the terminator is marked, the range resolved, and the flow ends. The
     * parent range then resumes at the continuation queued by traceStatement_Scoped, which targets
     * this same terminator; processed there, the terminator continues to its successors.
     */
    private void traceStatement_ScopeTerminator(DmhStatementScopeTerminator iScopeTerminatorStmt, DmhStatement iRangeStmt,
                                                DmhRelatedStatementsByRange iActiveRange,
                                                DmhRelatedStatementsByRange iActivePerformRange, boolean iLabelFlow,
                                                boolean iStatementFlow) {
        codeReviewOptionalScopeTerminator(iScopeTerminatorStmt);
        if (iRangeStmt instanceof DmhStatementScope) {
            DmhStatementScope scopeStmt = (DmhStatementScope)iRangeStmt;
            if (scopeStmt.isScopedStatement()) {
                // The terminator closes the active range only when its scope index equals the
                // active range's defining statement index.
                if (scopeStmt.getStmtIndex() == iScopeTerminatorStmt.getScopeIndex()) {
                    iScopeTerminatorStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
                    iActiveRange.setRangeResolved(true);
                    return;
                }
            }
        }
        iScopeTerminatorStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
        iScopeTerminatorStmt.getFlowStmt(programModel, iActiveRange, iLabelFlow, iStatementFlow);
    }

    /**
     * Marks a terminating statement and queues nothing after it. Inside a PERFORM range, that
     * range is restricted (2) and marked unresolved.
     */
    private void traceStatement_Termination(DmhStatement iFlowToStmt, DmhStatement iRangeStmt,
                                            DmhRelatedStatementsByRange iActiveRange,
                                            DmhRelatedStatementsByRange iActivePerformRange) {
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
        if (iRangeStmt instanceof DmhStatementPerform) {
            iActiveRange.setRangeRestricted(2);
            iActiveRange.setRangeResolved(false);
        }
    }

    /**
     * Handles an IF, EVALUATE or SEARCH that checkForTidySequence accepted, without walking its
     * branches. Only the head is passed to setReachableAndActiveRange, and code 799 is printed as
     * a diagnostic only. The statements between the head and the tidy end index are scanned for
     * CONTINUE and EVALUATE checks. The post-pass later skips such heads because their tidy end
     * index is non-zero.
     */
    private void walkTidySequence(DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange,
                                  DmhRelatedStatementsByRange iActivePerformRange) {
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
        writeFlowDiagnostic(iFlowToStmt, 799);
        int tidySequenceEndStmtIndex = iFlowToStmt.getTidySequenceEndStmtIndex();
        // The bounds exclude both the head and the statement at the tidy end index.
        for (int workStmtIndex = iFlowToStmt.getStmtIndex() + 1; workStmtIndex < tidySequenceEndStmtIndex; workStmtIndex++) {
            DmhStatement workStmt = statements[workStmtIndex];
            int workStmtTypeId = workStmt.getStmtTypeId();
            if (workStmtTypeId == 4660) { // Continue
                codeReviewSuspectUseOfContinue(workStmt);
            } else if (workStmtTypeId == 4558) { // Evaluate
                DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate)workStmt;
                codeReviewMissingWhenOther(evaluateStmt);
            } else {
            }
        }
    }

    /**
     * Prints an issue line for logging only. Recording the issue on the statement is done
     * separately through addCodeReviewIssue, and some callers print without recording.
     */
    private void writeFlowDiagnostic(DmhStatement iStatement, int iAttrTypeId) {
        if (logFlowSteps == false) {
            return;
        }
        Integer fileId = iStatement.getFileId();
        String fileName = programModel.getFileName(fileId);
        int fileLineNo = iStatement.getFileLineNo();
        DmhCodeReviewIssue codeReviewIssue = new DmhCodeReviewIssue(iAttrTypeId, fileName, fileLineNo);
        System.out.println("***** " + codeReviewIssue.toString());
    }

    private void writeFlowStep(int iFlowDepth, int iFlowFromStmtIndex, DmhStatement iFlowFromStmt, int iFlowToStmtIndex,
                               DmhStatement iFlowToStmt) {
        if (logFlowSteps == false) {
            return;
        }
        int fromStmtIndex;
        String strFromStmtDesc;
        if (iFlowFromStmtIndex == 0) {
            fromStmtIndex = 0;
            strFromStmtDesc = "null";
        } else {
            fromStmtIndex = iFlowFromStmt.getStmtIndex();
            strFromStmtDesc = iFlowFromStmt.toShortString();
        }
        int toStmtIndex;
        String strToStmtDesc;
        if (iFlowToStmtIndex == 0) {
            toStmtIndex = 0;
            strToStmtDesc = "null";
        } else {
            toStmtIndex = iFlowToStmt.getStmtIndex();
            strToStmtDesc = iFlowToStmt.toShortString();
        }
        int fromStmtFileLineNo = 0;
        if (!iFlowFromStmt.isVirtual()) {
            fromStmtFileLineNo = iFlowFromStmt.getFileLineNo();
        }
        int toStmtFileLineNo = 0;
        if (!iFlowToStmt.isVirtual()) {
            toStmtFileLineNo = iFlowToStmt.getFileLineNo();
        }
        System.out.println("depth(" + DmhString.longToString(iFlowDepth, 2) + ")" + // 2 digits
                           " flow(" + DmhString.longToString(iterationsLimValue, 7) + ")" + // 7 digits
                           " fileLine(" + DmhString.longToString(fromStmtFileLineNo, 5) + // 5
                                                                                          // digits
                           " -> " + DmhString.longToString(toStmtFileLineNo, 5) + ")" + ""
                           + " stmt(" + DmhString.longToString(fromStmtIndex, 5) + // 5
                                                                                   // digits
                           " -> " + DmhString.longToString(toStmtIndex, 5) + ")" + // 5
                                                                                   // digits
                           " " + strFromStmtDesc + " -> " + strToStmtDesc);
    }

    /**
     * Graph-building counterpart of writeFlowStep, without the depth and counter fields.
     */
    private void writeGraphStep(int iFlowFromStmtIndex, DmhStatement iFlowFromStmt, int iFlowToStmtIndex,
                                DmhStatement iFlowToStmt) {
        if (logFlowSteps == false) {
            return;
        }
        int fromStmtIndex;
        String strFromStmtDesc;
        if (iFlowFromStmtIndex == 0) {
            fromStmtIndex = 0;
            strFromStmtDesc = "null";
        } else {
            fromStmtIndex = iFlowFromStmt.getStmtIndex();
            strFromStmtDesc = iFlowFromStmt.toShortString();
        }
        int toStmtIndex;
        String strToStmtDesc;
        if (iFlowToStmtIndex == 0) {
            toStmtIndex = 0;
            strToStmtDesc = "null";
        } else {
            toStmtIndex = iFlowToStmt.getStmtIndex();
            strToStmtDesc = iFlowToStmt.toShortString();
        }
        int fromStmtFileLineNo = 0;
        if (!iFlowFromStmt.isVirtual()) {
            fromStmtFileLineNo = iFlowFromStmt.getFileLineNo();
        }
        int toStmtFileLineNo = 0;
        if (!iFlowToStmt.isVirtual()) {
            toStmtFileLineNo = iFlowToStmt.getFileLineNo();
        }
        System.out.println("fileLine(" + DmhString.longToString(fromStmtFileLineNo, 5) + // 5
                                                                                         // digits
                           " -> " + DmhString.longToString(toStmtFileLineNo, 5) + ")" + ""
                           + " stmt(" + DmhString.longToString(fromStmtIndex, 5) + // 5
                                                                                   // digits
                           " -> " + DmhString.longToString(toStmtIndex, 5) + ")" + // 5
                                                                                   // digits
                           " " + strFromStmtDesc + " -> " + strToStmtDesc);
    }

    /**
     * Marks every range from the first stack entry that is the re-entered range up to the top as
     * restricted (3) and unresolved; entries below it keep their state. Example: with stack
     * [entry, A, B, C] and C performing A again, A, B and C are restricted. With logging on, it
     * also prints the stack indented by depth, followed by the re-entered range one level deeper.
     */
    private void markStackTraceForRecursion(Stack<DmhRelatedStatementsByRange> iRangeFlowStack, DmhRelatedStatementsByRange iRange) {
        if (logFlowSteps) {
            System.out.println("***** --------------------------------------------------------------------------------");
        }
        boolean recursiveEntryFound = false;
        int stackDepth = 0;
        for (DmhRelatedStatementsByRange range : iRangeFlowStack) {
            boolean recursiveEntry = (range == iRange);
            if (!recursiveEntryFound) {
                if (recursiveEntry) {
                    recursiveEntryFound = true;
                }
            }
            if (logFlowSteps) {
                System.out.println(constructStatementString(range, stackDepth, recursiveEntry));
            }
            if (recursiveEntryFound) {
                range.setRangeRestricted(3);
                range.setRangeResolved(false);
            }
            stackDepth++;
        }
        if (logFlowSteps) {
            System.out.println(constructStatementString(iRange, stackDepth, false));
            System.out.println("***** --------------------------------------------------------------------------------");
        }
    }

    /**
     * Builds a log line indented two characters per stack depth; for the re-entered range, the
     * first two characters become an arrow. Example: depth 2 on the recursive entry gives the
     * prefix, then -> and two spaces, then the statement's short text and its references.
     */
    private String constructStatementString(DmhRelatedStatementsByRange iRange, int iStackDepth, boolean recursiveEntry) {
        int stmtIndex = iRange.getDefinesRangeIndex();
        DmhStatement stmt = statements[stmtIndex];
        StringBuffer buffer = new StringBuffer();
        buffer.append("***** ");
        for (int i = 0; i < iStackDepth; i++) {
            if (recursiveEntry && i == 0) {
                buffer.append("->");
            } else {
                buffer.append("  ");
            }
        }
        buffer.append(stmt.toShortString());
        stmt.toStringReferences(buffer);
        return buffer.toString();
    }

    /**
     * When statement logging is on, prints each statement's toString in table order up to the
     * first null slot.
     */
    private void writeStatements() {
        if (logStatements == false) {
            return;
        }
        System.out.println("Statements:");
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            System.out.println(statement.toString());
        }
    }

    /**
     * Creates a node of type 1 keyed by program id and program name. matchPcfGraphNode returns the
     * existing node on repeat calls within one graph, so every caller in a build shares the same
     * main node.
     */
    private Integer createMainProgramNode() {
        DmhSourceFile sourceFile = programModel.getMainSourceFile();
        Integer mainProgramNodeId =
                matchPcfGraphNode(1, String.valueOf(programModel.getProgramId()),
                                  programModel.getProgramName(), sourceFile, 0);
        return mainProgramNodeId;
    }

    /**
     * Builds the label flow graph from the marks left by run. The first pass adds a node for each
     * label whose reachable value is neither 0 nor 1 and that is not virtual, skipping exit labels
     * when asked. The node id joins program id, source line and verb column, e.g. 7_120_8. The
     * second pass walks statements in order, with currentNodeId tracking the last Section or
     * paragraph node as the arc source for PERFORM and GO TO.
     */
    private void buildGraph_LabelFlow(boolean includeExitNodes) {
        Integer mainProgramNodeId = createMainProgramNode();
        ArrayList<DmhStatementLabel> labels = programModel.getLabels();
        for (DmhStatementLabel label : labels) {
            int reachable = label.getReachable();
            if (reachable == 0) {
                continue;
            }
            if (reachable == 1) {
                continue;
            }
            if (label.isVirtual()) {
                continue;
            }
            if (includeExitNodes == false && label.isExitNode()) {
                continue;
            }
            int sourceLineNo = label.getSourceLineNo();
            int verbColumnNo = label.getVerbColumnNo();
            String id =
                    String.valueOf(programModel.getProgramId()) + "_"
                            + String.valueOf(sourceLineNo) + "_" + String.valueOf(verbColumnNo);
            String labelForNode = label.getLabelForNode();
            matchPcfGraphNode(34, id, labelForNode, label.getSourceFile(), label.getFileLineNo());
        }
        DmhStatement[] statements = programModel.getStatements();
        Integer currentNodeId = null;
        int stopAt = statements.length;
        for (int statementsLowValue = 1; statementsLowValue < stopAt; statementsLowValue++) {
            DmhStatement stmt = statements[statementsLowValue];
            if (stmt == null) {
                break;
            }
            // Value 0 is skipped here, while value 1, set on Section labels by
            // markNecessarySectionsAsReachable, still lets statements through; the Section case
            // below filters it out itself.
            if (stmt.getReachable() == 0) {
                continue;
            }
            if (stmt instanceof DmhStatementLabelReturn) {
                continue;
            }
            if (stmt instanceof DmhStatementPerformReturn) {
                continue;
            }
            int stmtTypeId = stmt.getStmtTypeId();
            Integer nodeId;
            switch (stmtTypeId) {
                case 4014: // Perform
                case 4691:
                    // Both types are read as PERFORM statements. Unless it is an excluded exit
                    // label, the performed label gets an arc from the current node, or from the
                    // main program node before any label node exists.
                    DmhStatementLabel label = ((DmhStatementPerform)stmt).getLabel();
                    if (label == null) { // Unresolvable perform statement
                        continue;
                    }
                    if (includeExitNodes == false && label.isExitNode()) {
                        // do nothing
                    } else {
                        nodeId = matchPcfGraphNode(34, label.getAssetKey().getId(), label.getLabelForNode(),
                                                   label.getSourceFile(), label.getFileLineNo());
                        addAnArc(mainProgramNodeId, currentNodeId, nodeId, stmt);
                    }
                    // A THRU label with reachable value other than 0 and 1 gets a node but no arc;
                    // otherwise the THRU label adds nothing.
                    DmhStatementLabel thruLabel = ((DmhStatementPerform)stmt).getThruLabel();
                    if (thruLabel == null) {
                        continue;
                    }
                    int reachable = thruLabel.getReachable();
                    if (reachable == 0) {
                        continue;
                    }
                    if (reachable == 1) {
                        continue;
                    }
                    if (includeExitNodes == false && thruLabel.isExitNode()) {
                        // do nothing
                    } else {
                        matchPcfGraphNode(34, thruLabel.getAssetKey().getId(), thruLabel.getLabelForNode(),
                                          thruLabel.getSourceFile(), thruLabel.getFileLineNo());
                    }
                    break;
                case 4603: // Go To
                    // Each resolved destination that is not an excluded exit label gets an arc
                    // from the current node; a GO TO with no destination list adds nothing.
                    ArrayList<DmhStatementLabel> destinations = ((DmhStatementGoTo)stmt).getDestinations();
                    if (destinations == null) {
                        continue;
                    }
                    for (DmhStatementLabel destination : destinations) {
                        if (includeExitNodes == false && destination.isExitNode()) {
                            // do nothing
                        } else {
                            nodeId = matchPcfGraphNode(34, destination.getAssetKey().getId(), destination.getLabelForNode(),
                                                       destination.getSourceFile(), destination.getFileLineNo());
                            addAnArc(mainProgramNodeId, currentNodeId, nodeId, stmt);
                        }
                    }
                    break;
                case 4632: // Section
                    // A Section label with value 1 was marked only because it owns reachable code,
                    // and it gets no node; a virtual one gets none either. Otherwise the node is
                    // linked to whatever falls into it and becomes the current node.
                    if (stmt.getReachable() == 1) {
                        // do nothing
                    } else if (stmt.isVirtual()) {
                        // do nothing
                    } else {
                        nodeId = matchPcfGraphNode(34, stmt.getAssetKey().getId(), stmt.getLabelForNode(),
                                                   stmt.getSourceFile(), stmt.getFileLineNo());
                        connectFallIntoNodes(statements, (DmhStatementLabel)stmt, mainProgramNodeId, currentNodeId, nodeId,
                                             includeExitNodes);
                        currentNodeId = nodeId;
                    }
                    break;
                case 4633:
                    // Other labels become the current node unless they are virtual or excluded
                    // exit labels; in those cases currentNodeId keeps pointing at the previous
                    // label.
                    if (stmt.isVirtual()) {
                        // do nothing
                    } else {
                        label = (DmhStatementLabel)stmt;
                        if (includeExitNodes == false && label.isExitNode()) {
                            // do nothing
                        } else {
                            nodeId = matchPcfGraphNode(34, stmt.getAssetKey().getId(), stmt.getLabelForNode(),
                                                       stmt.getSourceFile(), stmt.getFileLineNo());
                            connectFallIntoNodes(statements, label, mainProgramNodeId, currentNodeId, nodeId, includeExitNodes);
                            currentNodeId = nodeId;
                        }
                    }
                    break;
                // The arc for a resolved HANDLE ABEND label starts at the main program node and
                // carries no statement.
                case 8055: // EXEC CICS Handle Abend (Label)
                    label = getCicsHandleAbendLabelStatement(stmt, labels);
                    if (label == null) {
                        // do nothing - unresolvable variable
                    } else {
                        if (includeExitNodes == false && label.isExitNode()) {
                            // do nothing
                        } else {
                            nodeId = matchPcfGraphNode(34, label.getAssetKey().getId(), label.getLabelForNode(),
                                                       label.getSourceFile(), label.getFileLineNo());
                            addAnArc(mainProgramNodeId, null, nodeId, null);
                        }
                    }
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }

    /**
     * Adds a fall-into arc for a label that can be fallen into. It searches backward from the
     * statement before the label. A Procedure Division links from the main program node; a
     * non-virtual Section or paragraph label links from iCurrentNodeId, the node current before
     * this label. Ordinary statements, virtual labels and excluded exit paragraphs are passed
     * over. The search ends when matchArc returns an id or index 0 is reached.
     */
    private void connectFallIntoNodes(DmhStatement[] iStatements, DmhStatementLabel iStmt, Integer iMainProgramNodeId,
                                      Integer iCurrentNodeId, Integer iNodeId, boolean includeExitNodes) {
        if (iStmt.canFallInto() == false) {
            return;
        }
        Integer arcId = null;
        for (int prevStmtIndex = iStmt.getPrevStmtIndex(); prevStmtIndex > 0; prevStmtIndex--) {
            DmhStatement prevStmt = iStatements[prevStmtIndex];
            int prevStmtTypeId = prevStmt.getStmtTypeId();
            switch (prevStmtTypeId) {
                case 4631: // Procedure Division
                    arcId = pcfGraph.matchArc(iMainProgramNodeId, iNodeId, prevStmt, true);
                    break;
                case 4632: // Section
                    if (prevStmt.isVirtual()) {
                        break;
                    }
                    arcId = pcfGraph.matchArc(iCurrentNodeId, iNodeId, prevStmt, true);
                    break;
                case 4633:
                    if (prevStmt.isVirtual()) {
                        break;
                    }
                    if (includeExitNodes || !((DmhStatementLabel)prevStmt).isExitNode()) {
                        arcId = pcfGraph.matchArc(iCurrentNodeId, iNodeId, prevStmt, true);
                    }
                    break;
                default:
                    break;
            }
            if (arcId != null) {
                break;
            }
        }
    }

    /**
     * Without a current node, the arc starts at the main program node and carries no statement;
     * otherwise it carries the statement that causes it.
     */
    private void addAnArc(Integer iMainProgramNodeId, Integer iSourceNodeId, Integer iTargetNodeId, DmhStatement iStatement) {
        if (iSourceNodeId == null) {
            pcfGraph.matchArc(iMainProgramNodeId, iTargetNodeId, null, false);
        } else {
            pcfGraph.matchArc(iSourceNodeId, iTargetNodeId, iStatement, false);
        }
    }

    /*
     * Trace range control flow starting at the supplied flow range. Trace
     * statements in the range by adding the range's successor statements. Trace
     * incoming ranges from perform statements.
     */
    private void buildRangeControlFlowNodes(DmhRelatedStatementsByRange iActiveRange,
                                            DmhRelatedStatementsByRange iActivePerformRange, DmhStatement[] iStatements,
                                            int iDiagramMode) {
        // Graph-building walk of one range. Unlike traceRangeControlFlow, it keeps no range stack
        // and applies no iteration cap. A PERFORM's target is entered through flows carrying a
        // defining-range index, which draw an arc to the performed label and continue at the
        // statement after it. An empty range defined by anything other than an entry point or
        // scope statement leaves the graph unchanged.
        boolean labelFlow;
        boolean statementFlow;
        if (iDiagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            labelFlow = true;
            statementFlow = false;
        } else if (iDiagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
            labelFlow = false;
            statementFlow = true;
        } else {
            labelFlow = false;
            statementFlow = false;
        }
        int rangeStmtIndex = iActiveRange.getDefinesRangeIndex();
        DmhStatementRange rangeStmt = (DmhStatementRange)iStatements[rangeStmtIndex];
        if (iActiveRange.isEmpty()) {
            if (rangeStmt instanceof DmhStatementEntry) {
                rangeStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
            } else if (rangeStmt instanceof DmhStatementScope) {
                if (rangeStmt instanceof DmhStatementIf) {
                    rangeStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
                } else {
                    DmhRelatedStatementsByFlow relatedStmts;
                    if (rangeStmt instanceof DmhStatementPerform) {
                        // From will be set to implicit stmt so node will have no label.
                        relatedStmts =
                                new DmhRelatedStatementsByFlow(0, 0, ((DmhStatementPerform)rangeStmt).getLabel().getStmtIndex());
                    } else {
                        relatedStmts =
                                new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                    }
                    iActiveRange.push(relatedStmts);
                }
            } else {
                return;
            }
        }
        while (!iActiveRange.isEmpty()) {
            DmhRelatedStatementsByFlow relatedStmts = iActiveRange.pop();
            int flowRangeStmtIndex = relatedStmts.getDefinesRangeStmtIndex();
            int flowFromStmtIndex = relatedStmts.getFromStmtIndex();
            DmhStatement flowFromStmt = iStatements[flowFromStmtIndex];
            int flowToStmtIndex = relatedStmts.getToStmtIndex();
            DmhStatement flowToStmt = iStatements[flowToStmtIndex];
            // Handle perform label next statements.
            if (flowRangeStmtIndex != 0) { // perform target label
                DmhStatementPerform flowDefinesRangeStmt = (DmhStatementPerform)iStatements[flowRangeStmtIndex];
                DmhStatementLabel label = flowDefinesRangeStmt.getLabel();
                createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, label, false);
                relatedStmts = new DmhRelatedStatementsByFlow(0, label.getStmtIndex(), label.getNextStmtIndex());
                iActiveRange.push(relatedStmts);
                continue;
            }
            writeGraphStep(flowFromStmtIndex, flowFromStmt, flowToStmtIndex, flowToStmt);
            // Process subordinate ranges: perform in perform, perform return.
            if (flowToStmt instanceof DmhStatementElse) {
                traceStatement_Else(flowToStmt, iActiveRange, flowFromStmtIndex);
                continue;
            } else if (flowToStmt instanceof DmhStatementExceptionPhrase) {
                DmhStatementExceptionPhrase exceptionPhrase = (DmhStatementExceptionPhrase)flowToStmt;
                if (exceptionPhrase.getStmtTypeId() == 4643) {
                    int nextStmtIndex = exceptionPhrase.getNextStmtIndex();
                    DmhStatement nextStmt = iStatements[nextStmtIndex];
                    int nextStmtTypeId = nextStmt.getStmtTypeId();
                    while (nextStmtTypeId == 4643) {
                        flowToStmt = nextStmt;
                        exceptionPhrase = (DmhStatementExceptionPhrase)flowToStmt;
                        nextStmtIndex = exceptionPhrase.getNextStmtIndex();
                        nextStmt = iStatements[nextStmtIndex];
                        nextStmtTypeId = nextStmt.getStmtTypeId();
                    }
                }
                if (exceptionPhrase.getTrueStmtIndex() == 0 && exceptionPhrase.getFalseStmtIndex() == 0) {
                    int scopeStmtIndex = exceptionPhrase.getMatchingStmtIndex();
                    DmhStatementScope scope = ((DmhStatementScope)iStatements[scopeStmtIndex]);
                    int scopeTerminatorStmtIndex = scope.getScopeTerminatorStmtIndex();
                    DmhStatement scopeTerminator = iStatements[scopeTerminatorStmtIndex];
                    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, scopeTerminator, false);
                } else {
                    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
                    flowToStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
                }
                continue;
            } else if (flowToStmt instanceof DmhStatementGoTo) { // Go to
                // A GO TO to its own paragraph ends here; other GO TOs fall through to the common
                // handling below.
                if (traceStatement_GoTo(flowFromStmt, (DmhStatementGoTo)flowToStmt) == TRACE_CONTINUE) {
                    continue;
                }
            } else if (flowToStmt instanceof DmhStatementLabel) {
                // A label already visited gets an arc between the existing nodes and ends the
                // flow. No PERFORM range is passed, so the visited check uses the active range
                // alone.
                if (traceStatement_Label(flowFromStmt, (DmhStatementLabel)flowToStmt, iActiveRange, null) == TRACE_CONTINUE) {
                    pcfGraph.matchArc(flowFromStmt.getDiagramNodeId(), flowToStmt.getDiagramNodeId(), flowFromStmt, false);
                    continue;
                }
            } else if (flowToStmt instanceof DmhStatementLabelReturn && rangeStmt instanceof DmhStatementPerform) {
                // Reaching the PERFORM's end of range draws a fall-into arc and resolves the
                // range, ending the flow; other label returns fall through to the common handling.
                if (flowToStmtIndex == ((DmhStatementPerform)rangeStmt).getEndOfRangeIndex(iStatements)) {
                    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, true);
                    flowToStmt.setVisited(iActiveRange, iActivePerformRange);
                    iActiveRange.setRangeResolved(true);
                    continue;
                }
            } else if (flowToStmt instanceof DmhStatementTermination) {
                // Terminating statements are marked and get an arc, but no successors.
                traceStatement_Termination(flowToStmt, rangeStmt, iActiveRange, iActivePerformRange);
                createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
                continue;
            }
            // Common handling: mark visited, draw the arc, and queue successors. A PERFORM whose
            // range ended with resolved value 3 is drawn but not followed.
            flowToStmt.setVisited(iActiveRange, iActivePerformRange);
            createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
            if (flowToStmt instanceof DmhStatementPerform) {
                DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange)flowToStmt, true);
                int rangeResolved = range.getRangeResolved();
                if (rangeResolved == 3) {
                    continue;
                } else {
                    flowToStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
                }
            } else {
                flowToStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
            }
        }
    }

    /**
     * Returns the node cached on the statement, creating and caching it on first use. The
     * Procedure Division (4631) is given node type 4008. This cache is what
     * clearStatementDiagramNodeId resets after each build.
     */
    private Integer createStmtToNode(DmhStatement iStmt) {
        Integer toNodeId = iStmt.getDiagramNodeId();
        if (toNodeId == null) {
            int assetTypeId = iStmt.getStmtTypeId();
            if (assetTypeId == 4631) { // Procedure Division
                assetTypeId = 4008;
            }
            toNodeId = matchPcfGraphNode(assetTypeId, iStmt.getAssetKey().getId(), iStmt.getLabelForNode(),
                                         iStmt.getSourceFile(), iStmt.getFileLineNo());
            iStmt.setDiagramNodeId(toNodeId);
        }
        return toNodeId;
    }

    /*
     * Find the graph node with the given type, id and label, adding a new node
     * when there is none.
     */
    private Integer matchPcfGraphNode(int iAssetTypeId, String iId, String iLabelForNode, DmhSourceFile iSourceFile,
                                      int iFileLineNo) {
        // Searches every node on each call, comparing type, id and label, and takes the first
        // match. Two calls with the same three values return the same key, while a different label
        // alone creates a second node with the same id.
        Integer matchedNodeId = null;
        LinkedHashMap<Integer, DmhProgramControlFlowNode> nodes = pcfGraph.getNodes();
        Set<Integer> keys = nodes.keySet();
        for (Integer key : keys) {
            DmhProgramControlFlowNode node = nodes.get(key);
            if (node.getTypeId() == iAssetTypeId && node.getId().equals(iId) && node.getLabel().equals(iLabelForNode)) {
                matchedNodeId = key;
                break;
            }
        }
        if (matchedNodeId == null) {
            DmhProgramControlFlowNode pcfNode = new DmhProgramControlFlowNode();
            pcfNode.setTypeId(iAssetTypeId);
            pcfNode.setId(String.valueOf(iId));
            pcfNode.setLabel(iLabelForNode);
            pcfNode.setSourceFile(iSourceFile);
            pcfNode.setFileLineNo(iFileLineNo);
            matchedNodeId = pcfGraph.addNode(pcfNode);
        }
        return matchedNodeId;
    }

    /*
     * Generate flows from the statement with the specified id.
     */
    private void buildGraph_PerformGroup(String iStmtId, int iDiagramMode) {
        // Finds the first statement whose asset key equals one built from iStmtId and walks its
        // range, passing that range as both the active and the PERFORM range. With no match, the
        // graph is left unchanged. Visited marks are cleared afterwards, so the next perform group
        // starts unvisited.
        AssetKey searchAssetKey = new AssetKey(iStmtId);
        DmhStatement[] statements = programModel.getStatements();
        DmhStatementRange matchedStatement = null;
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            if (statement.getAssetKey().equals(searchAssetKey)) {
                matchedStatement = (DmhStatementRange)statement;
                break;
            }
        }
        if (matchedStatement == null) {
            // do nothing
        } else {
            DmhRelatedStatementsByRange range = programModel.matchRange(matchedStatement, true);
            buildRangeControlFlowNodes(range, range, statements, iDiagramMode);
            clearStatementVisitedAttribute();
        }
    }

    /**
     * Walks each entry point that immediatelyAfterProcDiv does not exclude: it links the entry
     * point from the main program node, marks it visited in its own range, and walks that range.
     * Visited marks are cleared only after the last entry point, so marks left by earlier entry
     * points are still present for later ones.
     */
    private void buildGraph_StatementRange(int iDiagramMode) {
        ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
        Integer mainProgramNodeId = createMainProgramNode();
        for (Iterator<DmhStatementEntry> entryPointIterator = entryPoints.iterator(); entryPointIterator.hasNext();) {
            DmhStatementRange entryPoint = entryPointIterator.next();
            if (immediatelyAfterProcDiv(entryPoint)) {
                continue;
            }
            createNodeAndArc(mainProgramNodeId, null, entryPoint, false);
            DmhRelatedStatementsByRange range = programModel.matchRange(entryPoint, true);
            entryPoint.setVisited(range, null);
            buildRangeControlFlowNodes(range, null, statements, iDiagramMode);
        }
        clearStatementVisitedAttribute();
    }

    /**
     * The first argument is used as the arc's source node, whether that is the main program node
     * or a statement's node; the target node is created or reused through createStmtToNode.
     */
    private void createNodeAndArc(Integer iMainProgramNodeId, DmhStatement iFromStmt, DmhStatement iToStmt, boolean iCanFallInto) {
        Integer toNodeId = createStmtToNode(iToStmt);
        pcfGraph.matchArc(iMainProgramNodeId, toNodeId, iFromStmt, iCanFallInto);
    }

    // True if only labels lie between the Procedure Division and the entry point.
    private boolean immediatelyAfterProcDiv(DmhStatement iEntryPoint) {
        // An entry point with no previous statement is not excluded. Walking backward, Section and
        // paragraph labels are passed over; reaching the Procedure Division, or index 0, returns
        // true, and any other statement returns false. Example: Procedure Division at 1, Section
        // label at 2 and entry at 3 gives true; any other statement type at 2 gives false.
        int prevStmtIndex = iEntryPoint.getPrevStmtIndex();
        if (prevStmtIndex == 0) {
            return false;
        }
        boolean rc = true;
        for (; prevStmtIndex != 0; prevStmtIndex--) {
            DmhStatement prevStmt = statements[prevStmtIndex];
            int stmtTypeId = prevStmt.getStmtTypeId();
            if (stmtTypeId == 4631) { // Procedure Division
                break;
            }
            if (stmtTypeId == 4633 || stmtTypeId == 4632) {
                continue;
            } else {
                rc = false;
                break;
            }
        }
        return rc;
    }
}
