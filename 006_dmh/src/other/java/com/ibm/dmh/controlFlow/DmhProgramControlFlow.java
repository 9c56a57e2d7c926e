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
import com.ibm.dmh.programModel.statement.DmhStatementPliBlock;
import com.ibm.dmh.programModel.statement.DmhStatementPliCall;
import com.ibm.dmh.programModel.statement.DmhStatementPliEnd;
import com.ibm.dmh.programModel.statement.DmhStatementRange;
import com.ibm.dmh.programModel.statement.DmhStatementScope;
import com.ibm.dmh.programModel.statement.DmhStatementScopeTerminator;
import com.ibm.dmh.programModel.statement.DmhStatementSearch;
import com.ibm.dmh.programModel.statement.DmhStatementSortProcedure;
import com.ibm.dmh.programModel.statement.DmhStatementTermination;
import com.ibm.dmh.programModel.statement.DmhStmtType;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Construct a control flow graph (CFG) for a program.
 */
public class DmhProgramControlFlow {
    private final static String copyright = "Licensed Material - Property of Example Corp\n5724-V27\nCopyright Example Corp. 2005, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

    /**
     * Analysis has not been run yet.
     */
    public static final int CFA_RC_HAS_NEVER_BEEN_RUN = -1;

    /**
     * Control flow analysis failed because there were excessive iterations.
     */
    public static final int CFA_RC_EXCESSIVE_ITERATIONS = 0;

    /**
     * Control flow analysis failed because there were no statements.
     */
    public static final int CFA_RC_NO_STATEMENTS = 1;

    /**
     * Control flow analysis failed because there were no entry points.
     */
    public static final int CFA_RC_NO_ENTRY_POINTS = 3;

    /**
     * Control flow analysis failed because there were no ranges.
     */
    public static final int CFA_RC_NO_RANGES = 4;

    /**
     * Control flow analysis completed normally.
     */
    public static final int CFA_RC_NORMAL = 5;

    /**
     * Draw flow for the auto detected mode.
     */
    public static final int DIAGRAM_MODE_IS_AUTO_DETECT = 0;

    /**
     * Draw flow at the perform group level.
     */
    public static final int DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW = 1;

    /**
     * Draw flow at the individual statement level.
     */
    public static final int DIAGRAM_MODE_IS_STATEMENT_FLOW = 2;

    /**
     * Draw flow at the label level.
     */
    public static final int DIAGRAM_MODE_IS_LABEL_FLOW = 3;

    /**
     * Do group loop has no loop modifier.
     */
    private final static int DO_GROUP_LOOP_TYPE_NONE = 0;

    /**
     * Do group loop has an UNTIL modifier.
     */
    private final static int DO_GROUP_LOOP_TYPE_UNTIL = 1;

    /**
     * Do group loop has a WHILE modifier.
     */
    private final static int DO_GROUP_LOOP_TYPE_WHILE = 2;

    /**
     * Do group loop contains both a WHILE and UNTIL modifier.
     */
    private final static int DO_GROUP_LOOP_TYPE_BOTH = 3;

    /**
     * Maximum control flow analysis iterations.
     */
    public static final int MAX_ITERATIONS = 1000000;

    /**
     * Flag to break from the current range analysis because a new range was found.
     */
    private static final int TRACE_BREAK = 0;

    /**
     * Flag to continue with the next queued flow.
     */
    private static final int TRACE_CONTINUE = 1;

    /**
     * Flag to trace the statements following the current statement.
     */
    private static final int TRACE_NEXT = 2;

    /**
     * Print debugging statements.
     */
    private boolean debug;

    /**
     * Include exit nodes in graph.
     */
    private boolean includeExitNodes;

    /**
     * Print logging messages for this control flow analysis.
     */
    private boolean logFlowSteps;

    /**
     * Print logging messages for a dump of all statements.
     */
    private boolean logStatements;

    /**
     * Program control flow graph being created.
     */
    private DmhProgramControlFlowGraph graph;

    /**
     * Program model for this control flow analysis.
     */
    private DmhProgramModel programModel;

    /**
     * Statements table associated with the program model.
     */
    private DmhStatement[] statements;

    /**
     * Return code from control flow analysis.
     */
    private int cfaRC;

    /**
     * The mode for which to draw the diagram.
     */
    private int diagramMode;

    /**
     * Number of iterations within control flow analysis.
     */
    private int iterationsLimValue;

    /**
     * Maximum number of iterations to take before giving up.
     */
    private int iterationsMaxValue;

    /**
     * Node ID for the program node.
     */
    private Integer programNodeId;

    /**
     * Statement ID to trace, or {@code null} for all.
     */
    private String stmtId;

    /**
     * Build a Control Flow Analysis (CFA) object for running CFA processing.
     *
     * @param programModel        The program model to perform CFA on.
     */
    @Deprecated
    public DmhProgramControlFlow(DmhProgramModel programModel) {
        this(programModel, DIAGRAM_MODE_IS_LABEL_FLOW, null, true, MAX_ITERATIONS, false, false, false);
    }

    /**
     * Build a Control Flow Analysis (CFA) object for running CFA processing.
     *
     * @param programModel        The program model to perform CFA on.
     * @param includeExitNodes    Include exit nodes in the graph.
     */
    @Deprecated
    public DmhProgramControlFlow(DmhProgramModel programModel, boolean includeExitNodes) {
        this(programModel, DIAGRAM_MODE_IS_LABEL_FLOW, null, includeExitNodes, MAX_ITERATIONS, false, false, false);
    }

    /**
     * Build a Control Flow Analysis (CFA) object for running CFA processing.
     *
     * @param programModel        The program model to perform CFA on.
     * @param iterationsMaxValue  Maximum number of iterations to take before giving up.
     * @param logStatements       Enable statement-level logging.
     * @param logFlowSteps        Enable control flow logging.
     * @param debug               Enable debug logging.
     */
    public DmhProgramControlFlow(DmhProgramModel programModel, int iterationsMaxValue, boolean logStatements, boolean logFlowSteps, boolean debug) {
        this(programModel, DIAGRAM_MODE_IS_AUTO_DETECT, null, false, iterationsMaxValue, logStatements, logFlowSteps, debug);
    }

    /**
     * Build a Control Flow Analysis (CFA) object for running CFA processing.
     *
     * @param programModel        The program model to perform CFA on.
     * @param diagramMode         The mode for which to draw the diagram.
     * @param stmtId              The ID of the statement for which to trace flow graph or {@code null} for all.
     * @param includeExitNodes    Include exit nodes in the graph.
     * @param iterationsMaxValue  Maximum number of iterations to take before giving up.
     * @param logStatements       Enable statement-level logging.
     * @param logFlowSteps        Enable control flow logging.
     * @param debug               Enable debug logging.
     */
    public DmhProgramControlFlow(DmhProgramModel programModel, int diagramMode, String stmtId, boolean includeExitNodes,
                                 int iterationsMaxValue, boolean logStatements, boolean logFlowSteps, boolean debug) {
        this.diagramMode = diagramMode;
        this.debug = debug;
        this.includeExitNodes = includeExitNodes;
        this.iterationsMaxValue = iterationsMaxValue;
        this.logFlowSteps = logFlowSteps;
        this.logStatements = logStatements;
        this.programModel = programModel;
        this.stmtId = stmtId;

        // cfaRC starts as CFA_RC_NORMAL, not CFA_RC_HAS_NEVER_BEEN_RUN, so getReturnCode gives
        // NORMAL before run() is called.
        cfaRC = CFA_RC_NORMAL;
        iterationsLimValue = 0;
        graph = new DmhProgramControlFlowGraph();
        // The program node is created before anything else, so it is the graph's first node and
        // the source for entry arcs and ownerless arcs.
        programNodeId = createProgramNode();
        statements = programModel.getStatements();
    }

    /**
     * Make sure an arc exists between source and target node.
     *
     * @param sourceNodeId  Source node associated with the arc.
     * @param targetNodeId  Target node associated with the arc.
     * @param statement     The statement that caused this arc to be added to the graph.
     */
    private void addAnArc(Integer sourceNodeId, Integer targetNodeId, DmhStatement statement) {
        // A null source means the statement had no non-virtual owning label. The arc is then drawn
        // from the program node and carries no statement.
        if (sourceNodeId == null) {
            graph.matchArc(programNodeId, targetNodeId, null, false);
        } else {
            graph.matchArc(sourceNodeId, targetNodeId, statement, false);
        }
    }

    /**
     * Capture a graph node and arc for a PL/I BEGIN statement.
     *
     * @param pliBeginStmt  A PL/I BEGIN block statement.
     * @param flowToStmt    The statement the BEGIN flows to.
     */
    private void captureArcs_pliBegin(DmhStatementPliBlock pliBeginStmt, DmhStatement flowToStmt) {
        //
        // Capture BEGIN node to the target node...
        //
        int flowToStmtTypeId = flowToStmt.getStmtTypeId();
        switch (flowToStmtTypeId) {
        case 5011:
            break;
        default:
            Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
            graph.matchArc(pliBeginStmt.getGraphNodeId(), flowToStmtNodeId, pliBeginStmt);
        }
    }

    /**
     * Capture a graph node and arc associated with a COBOL paragraph.
     *
     * @param flowFromStmt  The statement that flows to the label statement.
     * @param label  Label statement to create an arc for.
     */
    private void captureArc_CobolParagraph(DmhStatement flowFromStmt, DmhStatementLabel label) {
        switch (diagramMode) {
        case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
        case DIAGRAM_MODE_IS_STATEMENT_FLOW:
            Integer labelNodeId = graph.matchNode(34, label, label.isExitNode());
            graph.matchArc(flowFromStmt.getGraphNodeId(), labelNodeId, flowFromStmt, false);
            break;
        case DIAGRAM_MODE_IS_LABEL_FLOW:
            // Virtual paragraphs are not in the source, so no node is drawn for them in label
            // mode.
            if (!label.isVirtual()) {
                Integer nodeId = graph.matchNode(34, label, label.isExitNode());
                connectFallIntoNodes(statements, label, nodeId);
            }
            break;
        }
    }

    /**
     * Capture a graph node and arc associated with an explicit COBOL perform.
     *
     * @param performStmt  The perform statement to capture the arc for.
     */
    private void captureArc_CobolPerform(DmhStatementPerform performStmt) {
        // A PERFORM without a label has no node to connect to...
        DmhStatementLabel label = performStmt.getLabel();
        // A PERFORM with no label has no target node, so no arc is drawn.
        if (label == null) {
            return;
        }
        Integer owningLabelNodeId = getNonVirtualOwningLabel(performStmt);
        Integer nodeId = graph.matchNode(34, label, label.isExitNode());
        addAnArc(owningLabelNodeId, nodeId, performStmt);
    }

    /**
     * Capture a graph node and arc associated with a COBOL section.
     *
     * @param flowFromStmt  The statement that flows to the label statement.
     * @param label  Label statement to create an arc for.
     */
    private void captureArc_CobolSection(DmhStatement flowFromStmt, DmhStatementLabel label) {
        switch (diagramMode) {
        case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
        case DIAGRAM_MODE_IS_STATEMENT_FLOW:
            Integer labelNodeId = graph.matchNode(34, label, label.isExitNode());
            graph.matchArc(flowFromStmt.getGraphNodeId(), labelNodeId, flowFromStmt, false);
            break;
        case DIAGRAM_MODE_IS_LABEL_FLOW:
            // In label mode, a section already set to 1 and a virtual section get no fall-into
            // arc.
            if (label.getReachable() != 1 && !label.isVirtual()) {
                Integer nodeId = graph.matchNode(34, label, label.isExitNode());
                connectFallIntoNodes(statements, label, nodeId);
            }
            break;
        }
    }

    /**
     * Capture a graph node and arc for a non-conditional IF statement.
     * 
     * @param endStmt  A PL/I END statement.
     */
    private void captureArc_PliIfWithoutElse_BlockStmt(DmhStatementPliEnd endStmt) {
        int scopeIndex = endStmt.getScopeIndex();
        DmhStatement blockStmt = statements[scopeIndex];
        // With no ELSE, the END of the block following the IF gets an arc to the next statement,
        // which is the IF's false path joining the true path.
        if (previousStmtIsIfWithoutElse(blockStmt)) {
            Integer flowFromStmtNodeId = createNodeForStmt(endStmt);
            int nextStmtIndex = endStmt.getNextStmtIndex();
            DmhStatement nextStmt = statements[nextStmtIndex];
            Integer flowToStmtNodeId = createNodeForStmt(nextStmt);
            graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
        } else if (previousStmtIsIf(blockStmt)) {
            //
            // This PL/I END marks the end of a scoped statement following an IF statement with an ELSE
            // statement - no arc needs to be created here, however we do support the "IF - DO - ELSE - DO"
            // where we treat the PL/I END as an ELSE.
            //
            if (blockStmt.getStmtTypeId() == 5010) {
                //
                // Check for a DO GROUP loop...
                //
                int doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock)blockStmt);
                // The arcs of a looping DO are drawn by captureArcs_pliDo, so they are not drawn
                // again here.
                if (doGroupLoopType != DO_GROUP_LOOP_TYPE_NONE) {
                    return;
                }
                //
                // Check whether a subsequent ELSE statement exists...
                //
                int nextStmtIndex = endStmt.getNextStmtIndex();
                DmhStatement nextStmt = statements[nextStmtIndex];
                if (nextStmt.getStmtTypeId() != 5059) {
                    return;
                }
                //
                // Find where the ELSE flow ends...
                //
                Integer flowFromStmtNodeId = createNodeForStmt(endStmt);
                DmhStatementElse elseStmt = (DmhStatementElse)nextStmt;
                int toStmtIndex = DmhStatement.findFlowPastPliElseStmt(statements, elseStmt);
                DmhStatement flowToStmt = statements[toStmtIndex];
                Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
                graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
            }
        } else {
            int nextStmtIndex = endStmt.getNextStmtIndex();
            // A next index of 0 means nothing follows the END, so no arc is drawn.
            if (nextStmtIndex == 0) {
                //
                // No statement follows the END...
                //
                return;
            }
            DmhStatement nextStmt = statements[nextStmtIndex];
            int nextStmtTypeId = nextStmt.getStmtTypeId();
            if (nextStmtTypeId == 5011) {
                // Flow into an END that closes everything, with nothing after it, is only drawn
                // when this END is conditional.
                if (nextStmt.getNextStmtIndex() == 0 && !endStmt.getIsConditional()) {
                    return;
                }
            } else if (nextStmtTypeId == 5043) {
                //
                // Flow skips over internal procedure that doesn't need to be shown...
                //
                nextStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(nextStmt, statements);
                if (nextStmtIndex == 0) {
                    return;
                } else {
                    nextStmt = statements[nextStmtIndex];
                }
            }
            Integer flowFromStmtNodeId = createNodeForStmt(endStmt);
            Integer flowToStmtNodeId = createNodeForStmt(nextStmt);
            graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
        }
    }

    /**
     * Capture a graph node and arc for a non-conditional IF statement.
     * 
     * @param stmt  A single statement after an IF without an ELSE.
     */
    private void captureArc_PliIfWithoutElse_SingleStmt(DmhStatement stmt) {
        // Single statements after an IF without an ELSE get a bypass arc to the next statement.
        // Block-opening and transfer types are listed in the switch and get no arc; block
        // statements get theirs at their END.
        if (!previousStmtIsIfWithoutElse(stmt)) {
            return;
        }
        int stmtTypeId = stmt.getStmtTypeId();
        switch (stmtTypeId) {
        case 5002:
        case 5010:
        case 5013:
        case 5019:
        case 5021:
        case 5022:
        case 5032:
        case 5035:
        case 5037:
        case 5178:
            return;
        default:
            int nextStmtIndex = stmt.getNextStmtIndex();
            DmhStatement nextStmt = statements[nextStmtIndex];
            Integer nextStmtNodeId = createNodeForStmt(nextStmt);
            graph.matchArc(stmt.getGraphNodeId(), nextStmtNodeId, stmt);
        }
    }

    /**
     * Capture a graph node and arc for a COBOL exception phrase.
     * 
     * @param flowFromStmt  The statement that flows to the exception phrase.
     * @param exceptionPhrase  Exception phrase statement to create an arc for.
     */
    private void captureArcs_ExceptionPhrase(DmhStatement flowFromStmt,
                                             DmhStatementExceptionPhrase exceptionPhrase) {
        switch (diagramMode) {
        case DIAGRAM_MODE_IS_STATEMENT_FLOW:
        case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
            break;
        default:
            return;
        }

        //
        // If this is a compound phrase, use the last phrase...
        //
        int stmtTypeId = exceptionPhrase.getStmtTypeId();
        // A compound exception phrase (4643 or 5057) is followed forward to its last phrase, and
        // the arc targets that phrase.
        if (stmtTypeId == 4643 ||
            stmtTypeId == 5057) {
            int nextStmtIndex = exceptionPhrase.getNextStmtIndex();
            DmhStatement nextStmt = statements[nextStmtIndex];
            stmtTypeId = nextStmt.getStmtTypeId();
            while (stmtTypeId == 4643 ||
                   stmtTypeId == 5057) {
                DmhStatement flowToStmt = nextStmt;
                exceptionPhrase = (DmhStatementExceptionPhrase)flowToStmt;
                nextStmtIndex = exceptionPhrase.getNextStmtIndex();
                nextStmt = statements[nextStmtIndex];
                stmtTypeId = nextStmt.getStmtTypeId();
            }
        }

        Integer toNodeId;
        // A phrase with no true or false branch has nothing to show, so the arc goes straight to
        // the scope terminator of the matching statement.
        if (exceptionPhrase.getTrueStmtIndex() == 0 && exceptionPhrase.getFalseStmtIndex() == 0) {
            int scopeStmtIndex = exceptionPhrase.getMatchingStmtIndex();
            DmhStatementScope scope = (DmhStatementScope)statements[scopeStmtIndex];
            int scopeTerminatorStmtIndex = scope.getScopeTerminatorStmtIndex();
            DmhStatement scopeTerminator = statements[scopeTerminatorStmtIndex];
            toNodeId = createNodeForStmt(scopeTerminator);
        } else {
            toNodeId = createNodeForStmt(exceptionPhrase);
        }
        graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
    }

    /**
     * Capture a graph node and arc for a DO statement.
     * 
     * @param doStmt  A statement of type DmhStatementPliBlock.
     * @param flowToStmt  The statement the DO flows to.
     */
    private void captureArcs_pliDo(DmhStatementPliBlock doStmt, DmhStatement flowToStmt) {
        //
        // Capture DO node to the target node...
        //
        if (flowToStmt.getStmtTypeId() != 5011) {
            Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
            graph.matchArc(doStmt.getGraphNodeId(), flowToStmtNodeId, doStmt);
        }
        Integer doStmtNodeId = doStmt.getGraphNodeId();
        //
        // Capture DO loop back to itself...
        //
        int doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock)doStmt);
        // A non-looping DO only gets the entry arc.
        if (doGroupLoopType == DO_GROUP_LOOP_TYPE_NONE) {
            return;
        }
        //
        // Capture DO group flow exiting the loop...
        //
        DmhStatementPliEnd endStmt = doStmt.getPliEndStatement();
        Integer endStmtNodeId = createNodeForStmt(endStmt);
        // The END-to-DO arc is the loop back. UNTIL exits from the END, WHILE exits from the DO,
        // and BOTH exits from both.
        graph.matchArc(endStmtNodeId, doStmtNodeId, doStmt);
        int nextStmtIndex = endStmt.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        Integer nextStmtNodeId = createNodeForStmt(nextStmt);
        switch (doGroupLoopType) {
        case DO_GROUP_LOOP_TYPE_UNTIL:
            graph.matchArc(endStmtNodeId, nextStmtNodeId, doStmt);
            break;
        case DO_GROUP_LOOP_TYPE_WHILE:
            graph.matchArc(doStmtNodeId, nextStmtNodeId, doStmt);
            break;
        default:
            graph.matchArc(doStmtNodeId, nextStmtNodeId, doStmt);
            graph.matchArc(endStmtNodeId, nextStmtNodeId, doStmt);
        }
    }

    /**
     * Capture a graph node and arc for a PL/I END statement.
     * 
     * @param endStmt  A PL/I END statement.
     * @param flowToStmt  The statement the END flows to.
     */
    private void captureArcs_pliEnd(DmhStatementPliEnd endStmt, DmhStatement flowToStmt) {
        int scopeIndex = endStmt.getScopeIndex();
        DmhStatement blockStmt = statements[scopeIndex];
        if (blockStmt.getStmtTypeId() == 5010) {
            //
            // Check for a DO GROUP loop...
            //
            int doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock)blockStmt);
            if (doGroupLoopType != DO_GROUP_LOOP_TYPE_NONE) {
                return;
            }
        }
        //
        // Capture non-conditional IF...
        //
        captureArc_PliIfWithoutElse_BlockStmt(endStmt);
    }

    /**
     * Capture a graph node and arc for a PL/I ENTRY statement.
     * 
     * @param entryStmt  A PL/I ENTRY statement.
     */
    private void captureArcs_pliEntry(DmhStatementEntry entryStmt) {
        DmhStatement firstLabelStmt = findStmtsFirstLabel(entryStmt);
        Integer toNodeId = createNodeForStmt(firstLabelStmt);
        graph.matchArc(programNodeId, toNodeId, firstLabelStmt);
        DmhStatement flowFromStmt = firstLabelStmt;
        DmhStatement flowToStmt = statements[firstLabelStmt.getNextStmtIndex()];
        // Draws a chain of arcs from the first leading label through each following statement up
        // to the entry statement. The program node connects to the first label.
        while (!flowFromStmt.equals(entryStmt)) {
            toNodeId = createNodeForStmt(flowToStmt);
            graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
            flowFromStmt = flowToStmt;
            flowToStmt = statements[flowFromStmt.getNextStmtIndex()];
        }
    }

    /**
     * Capture a graph node and arc for a PL/I PROCEDURE statement.
     *
     * @param pliProcedureStmt  A statement of type DmhStatementPliBlock for a procedure statement.
     * @param flowToStmt  The statement the procedure statement flows to.
     */
    private void captureArcs_pliProcedure(DmhStatementPliBlock pliProcedureStmt, DmhStatement flowToStmt) {
        //
        // Capture PROCEDURE node to the target node...
        //
        int flowToStmtTypeId = flowToStmt.getStmtTypeId();
        // Arcs into an END or an ON statement are not drawn from a procedure header, since ON
        // units are entered from the program node.
        if (flowToStmtTypeId == 5011 ||
            DmhStmtType.isPliOnStatement(flowToStmtTypeId)) {
            return;
        }
        Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
        graph.matchArc(pliProcedureStmt.getGraphNodeId(), flowToStmtNodeId, pliProcedureStmt);
    }

    /**
     * Capture a graph node and arc for a PL/I SELECT statement.
     *
     * @param selectStmt   A PL/I SELECT statement.
     * @param flowToStmt   The statement the SELECT flows to.
     */
    private void captureArcs_pliSelect(DmhStatementSearch selectStmt, DmhStatement flowToStmt) {
        //
        // Capture SELECT node to the target node...
        //
        if (flowToStmt.getStmtTypeId() != 5011) {
            Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
            graph.matchArc(selectStmt.getGraphNodeId(), flowToStmtNodeId, selectStmt);
        }
    }

    /**
     * Capture a graph node and arc for a statement.
     * 
     * @param flowFromStmt  Statement at the source of the control flow.
     * @param flowToStmt    Statement at the destination of the control flow.
     */
    private void captureNodeAndArc(DmhStatement flowFromStmt, DmhStatement flowToStmt) {
        switch (diagramMode) {
        case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
        case DIAGRAM_MODE_IS_STATEMENT_FLOW:
            break;
        default:
            return;
        }
        Integer toNodeId = createNodeForStmt(flowToStmt);
        graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
    }

    /**
     * Capture graph nodes and arcs associated with control flow.
     *
     * @param flowFromStmt  Statement at the source of the control flow.
     * @param flowToStmt    Statement at the destination of the control flow.
     */
    private void captureNodesAndArcs(DmhStatement flowFromStmt, DmhStatement flowToStmt) {
        switch (diagramMode) {
        case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
        case DIAGRAM_MODE_IS_STATEMENT_FLOW:
            int flowFromStmtTypeId = flowFromStmt.getStmtTypeId();
            // ON statements are drawn as nodes with direct arcs and skip the per-type handling.
            if (DmhStmtType.isPliOnStatement(flowFromStmtTypeId)) {
                createNodeForStmt(flowFromStmt);
                Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
                graph.matchArc(flowFromStmt.getGraphNodeId(), flowToStmtNodeId, flowFromStmt);
                break;
            }
            switch (flowFromStmtTypeId) {
            case 5002:
                captureArcs_pliBegin((DmhStatementPliBlock)flowFromStmt, flowToStmt);
                break;
            case 5010:
                captureArcs_pliDo((DmhStatementPliBlock)flowFromStmt, flowToStmt);
                break;
            case 5011:
                captureArcs_pliEnd((DmhStatementPliEnd)flowFromStmt, flowToStmt);
                break;
            case 5027:
                captureArcs_pliProcedure((DmhStatementPliBlock)flowFromStmt, flowToStmt);
                break;
            case 5035:
                captureArcs_pliSelect((DmhStatementSearch)flowFromStmt, flowToStmt);
                break;
            // Type 5059 arcs are handled by traceStatement_Else and by the END handling of IF - DO
            // - ELSE - DO.
            case 5059:
                break;
            default:
                Integer flowFromStmtNodeId = createNodeForStmt(flowFromStmt);
                Integer flowToStmtNodeId = createNodeForStmt(flowToStmt);
                graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, flowFromStmt);
                captureArc_PliIfWithoutElse_SingleStmt(flowToStmt);
                break;
            }
            break;
        case DIAGRAM_MODE_IS_LABEL_FLOW:
            // Label mode draws only perform and call arcs between owning labels. Other flows
            // appear there through label, GO TO and fall-into arcs.
            int flowToStmtTypeId = flowToStmt.getStmtTypeId();
            switch (flowToStmtTypeId) {
            case 4014:
            case 4691:
                DmhStatementPerform performStmt = (DmhStatementPerform)flowToStmt;
                captureArc_CobolPerform(performStmt);
                break;
            case 5003:
                DmhStatementPliCall procCallStmt = (DmhStatementPliCall) flowToStmt;
                DmhStatementLabel owningLabel = flowToStmt.getOwningLabel(statements);
                // The owning label node is used as it is, even when virtual. A call with no label
                // is drawn to a node for the call statement itself.
                Integer owningLabelNodeId = graph.matchNode(34, owningLabel, false);
                Integer nodeId;
                DmhStatementLabel label = procCallStmt.getLabel();
                if (label != null) {
                    nodeId = graph.matchNode(34, label, false);
                } else {
                    nodeId = createNodeForStmt(flowToStmt);
                }
                addAnArc(owningLabelNodeId, nodeId, flowToStmt);
                break;
            }
            break;
        }
    }

    /**
     * Create "unreachable statement" code review issues.
     */
    private void captureCodeReview_unreachableStatements() {
        ArrayList<DmhStatement> unreachableStatements = programModel.getUnreachableStatements();
        for (DmhStatement unreachableStatement : unreachableStatements) {
            unreachableStatement.addCodeReviewIssue(765);
        }
    }

    /**
     * Create code review issue and report findings when a structured statement should be paired with a terminator statement.
     */
    private void captureCodeReview_unresolvedRanges() {
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            if (statement.isVirtual()) continue;

            int reachable = statement.getReachable();
            // Only statements whose reachable state is neither 0 nor 1 are checked. In practice
            // that means statements reached by the trace, since the trace sets state 2.
            if (reachable == 0 || 
                reachable == 1) {
                continue;
            }
            if (!(statement instanceof DmhStatementScope)) {
                continue;
            }
            DmhStatementScope scopeStmt = (DmhStatementScope)statement;
            int stmtTypeId = statement.getStmtTypeId();
            switch (stmtTypeId) {
            case 5010:
            case 5020:
            case 5035:
                break;
            case 4558:
            case 4009:
            case 4017:
                //
                // Only checked when not part of a tidy sequence...
                //
                if (scopeStmt.getTidySequenceEndStmtIndex() != 0) {
                    break;
                }
            default:
                if (scopeStmt.isScopedStatement()) {
                    DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange)statement, false);
                    int rangeResolved = range.getRangeResolved();
                    // Resolved state 3 is the unresolved-after-trace state set through
                    // setRangeResolved(false). Issue 767 applies to scoped statements and 766 to
                    // open PERFORMs, the same split as in traceRangeControlFlow.
                    if (rangeResolved == 3) {
                        if (statement.addCodeReviewIssue(767)) {
                            writeFlowDiagnostic(statement, 767);
                        }
                    }
                }
                else if (statement instanceof DmhStatementPerform) {
                    DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange)statement, false);
                    int rangeResolved = range.getRangeResolved();
                    if (rangeResolved == 3) {
                        if (statement.addCodeReviewIssue(766)) {
                            writeFlowDiagnostic(statement, 766);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Check for any unresolved PERFORM ...THRU ranges.  This method is called when an EXIT paragraph was encountered.
     * 
     * @param rangeFlowStack  The range flow stack.
     * @param flowToStmt  The statement that flows to a return.
     * @param activeRange  The current active range.
     * @param activePerformRange  The current active perform range.
     * 
     * @return  A boolean of True indicates we need to skip this return flow because it's part of an unresolved PERFORM ..THRU.
     */
    private boolean checkForCobolUnresolvedRange(Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                                 DmhStatement flowToStmt,
                                                 DmhRelatedStatementsByRange activeRange,
                                                 DmhRelatedStatementsByRange activePerformRange) {
        if (rangeFlowStack.isEmpty()) {
            return false;
        }
        // With a single range on the stack there is no enclosing PERFORM ... THRU to check. The
        // loops below also stop before index 0, so the bottom entry-point range is never examined.
        int stackSize = rangeFlowStack.size();
        if (stackSize == 1) {
            return false;
        }
        //
        // Is this paragraph the end of the innermost PERFORM ..THRU?
        //
        DmhRelatedStatementsByRange currentPerformRange = null;
        int i = stackSize - 1;
        // Only the innermost non-scoped PERFORM on the stack is tested. The loop breaks at the
        // first one found whether or not this return ends its range, so an unmatched inner PERFORM
        // leaves i pointing at it for the outer search.
        for (; 0 < i; i--) {
            DmhRelatedStatementsByRange range = rangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)rangeStmt;
                if (!scopeStmt.isScopedStatement() && rangeStmt instanceof DmhStatementPerform) {
                    if (flowToStmt.getStmtIndex() == ((DmhStatementPerform)rangeStmt).getEndOfRangeIndex(statements)) {
                        currentPerformRange = range;
                    }
                    break;
                }
            }
        }
        // The return closes the innermost PERFORM ... THRU. That range is resolved and the caller
        // does not trace past the return.
        if (currentPerformRange != null) {
            currentPerformRange.setRangeResolved(true);
            return true;
        }
        //
        // Is this paragraph the end of an outer PERFORM ..THRU that has not yet finished?
        //
        if (i == 0) {
            return false;
        }
        DmhRelatedStatementsByRange priorPerformRange = null;
        // Start the outer search one entry below the innermost PERFORM found above.
        i--;
        for (; 0 < i; i--) {
            DmhRelatedStatementsByRange range = rangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope)rangeStmt;
                if (!scopeStmt.isScopedStatement() && rangeStmt instanceof DmhStatementPerform &&
                    flowToStmt.getStmtIndex() == ((DmhStatementPerform)rangeStmt).getEndOfRangeIndex(statements)) {
                    priorPerformRange = range;
                    break;
                }
            }
        }
        // The return ends an outer THRU range while an inner one is still open. The current range
        // is marked restricted (3) and unresolved, and tracing stops at this return so flow does
        // not leak past the outer range's end.
        if (priorPerformRange != null) {
            flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
            activeRange.setRangeRestricted(3);
            activeRange.setRangeResolved(false);
            return true;
        }
        return false;
    }

    /**
     * Clear the graph node ID of every statement.
     */
    private void clearStatementGraphNodeIds() {
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.setGraphNodeId(null);
        }
    }

    /**
     * Reset the visited flag for all statements.
     */
    private void clearStatementVisitedAttribute() {
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.freeVisited();
        }
    }

    /**
     * Check if the EVALUATE statement is missing a WHEN OTHER imperative-statement.
     * 
     * @param iEvaluate  An EVALUATE statement object.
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
     * See if the scope terminator of a COBOL statement aligns with its matching scope statement.
     * 
     * @param iScopeTerminator  Scope terminator statement.
     */
    private void codeReviewOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        int scopeTerminatorStmtTypeId = iScopeTerminator.getStmtTypeId();
        // Types 4675, 4676 and 4682 are only checked for an implicit terminator that follows them;
        // type 4678 is never checked.
        if (scopeTerminatorStmtTypeId == 4675 ||
            scopeTerminatorStmtTypeId == 4676 ||
            scopeTerminatorStmtTypeId == 4682) {
            followedByImplicitScopeTerminator(iScopeTerminator);
            return;
        }
        if (scopeTerminatorStmtTypeId == 4678) {
            return;
        }

        //
        // Check whether the terminator aligns with the statement that started the scope...
        //
        int prevStmtIndex = iScopeTerminator.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        // An explicit terminator directly after a matching scope statement, and followed by an
        // exception phrase, is needed only if that phrase belongs to the scope statement.
        if (DmhProgramModel.validateExplicitScopeTerminator(prevStmtTypeId, scopeTerminatorStmtTypeId)) {
            DmhStatementScope scopeStmt = (DmhStatementScope)prevStmt;

            int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
            DmhStatement nextStmt = statements[nextStmtIndex];
            int nextStmtTypeId = nextStmt.getStmtTypeId();
            if (DmhStmtType.isExceptionPhrase(nextStmtTypeId)) {
                if (DmhProgramModel.validateExceptionPhrase(scopeStmt.getStmtTypeId(), nextStmtTypeId)) {
                    return;
                }
                recordOptionalScopeTerminator(iScopeTerminator);
                return;
            }
        }
        followedByImplicitScopeTerminator(iScopeTerminator);
    }

    /**
     * See if a label that has been performed-thru has a GOTO statement that also transfers control
     * outside the perform range.
     * 
     * Example of a code review issue (see tail end of A040):
     * <pre>
     *    IF (EIBCALEN NOT EQUAL 0)
     *    ...
     *    GO TO A030-REBUILD-PROCESS.
     *    ...
     * A030-REBUILD-PROCESS SECTION.
     *    ...
     * A030-CONTINUE-A040.
     *    ...
     *    GO TO A900-CLEANUP-EXIT
     *    ...
     * A040-NEW-CUST.
     *    ...
     *    GO TO A030-CONTINUE-A040
     *    ...
     * A900-CLEANUP-EXIT SECTION.
     * A900-EXIT.
     *    ...
     *    PERFORM A000-MAIN THRU A999-EXIT
     * </pre>
     * 
     * @param iPerform       Statement object for the PERFORM statement.
     * @param iGoToStmt      Statement object for the GOTO statement.
     * @param iGoToLabel     Destination label statement object for the GOTO statement.
     * @param iRange         Range associated with the PERFORM statement.
     */
    private void codeReviewPerformRangeViolation(DmhStatementPerform  iPerform,
                                                 DmhStatementGoTo     iGoToStmt,
                                                 DmhStatementLabel    iGoToLabel,
                                                 DmhRelatedStatementsByRange iRange) {
        int goToStmtIndex = iGoToStmt.getStmtIndex();
        int goToLabelStmtIndex = iGoToLabel.getStmtIndex();
        int startOfRangeIndex = iPerform.getLabel().getStmtIndex();
        int endOfRangeIndex = iPerform.getEndOfRangeIndex(statements);
        // The GO TO must lie strictly inside the range. Its target may equal either boundary label
        // index and still count as inside: with a range from 10 to 40, a GO TO at 25 to label 40
        // is accepted, but one to label 41 is flagged.
        if (goToStmtIndex > startOfRangeIndex &&
            goToStmtIndex < endOfRangeIndex) {
            if (goToLabelStmtIndex >= startOfRangeIndex &&
                goToLabelStmtIndex <= endOfRangeIndex) {
                return;
            }
            if (iGoToStmt.addCodeReviewIssue(762)) {
                writeFlowDiagnostic(iGoToStmt, 762);
            }
            iRange.setRangeRestricted(1);
            iRange.setRangeResolved(false);
        }
    }

    /**
     * Generate code review when a statement within a scoped range transfers control
     * outside the scoped range.
     * 
     * @param stmt           A statement within the {@code rangeFlowStack}.
     * @param rangeFlowStack Stack of active ranges.
     */
    private void codeReviewScopedRangeViolation(DmhStatement stmt, Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        int stmtIndex = stmt.getStmtIndex();
        boolean iMostInnerIf = true;
        int iMostInnerScopeTerminatorIndex = 0;
        // Walks from the innermost range outward. It stops at the first range that is not a scoped
        // scope statement, or that is a type 5027 procedure or a sort procedure, so only the chain
        // of directly nested scoped statements is checked.
        for (int i = rangeFlowStack.size() - 1; i >= 0; i--) {
            DmhRelatedStatementsByRange range = rangeFlowStack.elementAt(i);
            int definesRangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange) statements[definesRangeIndex];
            if (!(rangeStmt instanceof DmhStatementScope) || rangeStmt.getStmtTypeId() == 5027 ||
                    rangeStmt instanceof DmhStatementSortProcedure) {
                break;
            }
            DmhStatementScope scopeStmt = (DmhStatementScope) rangeStmt;
            if (!scopeStmt.isScopedStatement()) {
                break;
            }
            int scopeTerminatorStmtIndex = scopeStmt.getScopeTerminatorStmtIndex();
            // The statement must sit strictly between the scope statement and its terminator. A
            // statement on either boundary does not violate this scope.
            if (stmtIndex > scopeStmt.getStmtIndex() && stmtIndex < scopeTerminatorStmtIndex) {
                int stmtTypeId = stmt.getStmtTypeId();
                switch (stmtTypeId) {
                    case 4603:
                    case 4659:
                        DmhStatement iScopeTerminatorStatement = statements[scopeTerminatorStmtIndex];
                        // This reads the statement right after the terminator,
                        // scopeTerminatorStmtIndex + 1. It relies on the terminator never being
                        // the last array slot; the scan loops elsewhere show that the table ends
                        // with a null slot.
                        DmhStatement nextStmtAfterScopeTerminator = statements[scopeTerminatorStmtIndex + 1];
                        // The innermost enclosing scope's terminator is recorded once. It becomes
                        // the redirect target for a NEXT SENTENCE when some enclosing terminator
                        // is followed by a type 4640 statement.
                        if (iMostInnerIf) {
                            iMostInnerScopeTerminatorIndex = scopeTerminatorStmtIndex;
                            iMostInnerIf = false;
                        }
                        if (nextStmtAfterScopeTerminator.getStmtTypeId() == 4640 &&
                            stmt.getStmtTypeId() == 4659) {
                            ((DmhStatementNextSentence) stmt).setFlowStmtIndex(iMostInnerScopeTerminatorIndex);
                        }
                        // Virtual terminators are not in the source, so no issue is raised for
                        // them. The range is still marked restricted below.
                        if (!iScopeTerminatorStatement.isVirtual()) {
                            if (stmt.addCodeReviewIssue(764)) {
                                writeFlowDiagnostic(stmt, 764);
                            }
                        }
                }
                // Every enclosing scoped range the statement breaks out of is marked restricted
                // (1) and unresolved, not just the innermost one. Other statement types are not
                // reviewed, but their ranges are still marked.
                range.setRangeRestricted(1);
                range.setRangeResolved(false);
            }
        }
    }

    /**
     * Check if a CONTINUE statement has valid scoping - it should be the first or last statement in a block.
     * 
     * @param iContinueStmt  A CONTINUE statement to check for proper scoping.
     */
    private void codeReviewSuspectUseOfContinue(DmhStatement iContinueStmt) {
        //
        // Determine if this statement begins a conditional block...
        //
        boolean previousStmtStartsConditionalBlock;
        int prevStmtIndex = iContinueStmt.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        // A CONTINUE is accepted only as the first statement after a conditional or scoped opener,
        // and as the last before a block end. Failing either test adds issue 760.
        switch (prevStmtTypeId) {
        case 4009:
        case 4627:
        case 4642:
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
        case 4014:
            // A PERFORM starts a block only when it is scoped (in-line).
            DmhStatementPerform performStmt = (DmhStatementPerform)prevStmt;
            if (performStmt.isScopedStatement()) {
                previousStmtStartsConditionalBlock = true;
            } else {
                //
                // The CONTINUE statement follows a simple PERFORM...
                //
                previousStmtStartsConditionalBlock = false;
            }
            break;
        default:
            previousStmtStartsConditionalBlock = false;
        }
        if (!previousStmtStartsConditionalBlock) {
            //
            // If it doesn't start a block, then it's not valid, for example:
            //
            // IF X NOT = Y
            //     CONTINUE
            // ELSE
            //     ADD Y TO XFER
            // END-IF.
            //
            iContinueStmt.addCodeReviewIssue(760);
            return;
        }

        //
        // Check if this statement ends a conditional block...
        //
        boolean nextStmtEndsConditionalBlock;
        int nextStmtIndex = iContinueStmt.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        switch (nextStmtTypeId) {
        case 4009:
        case 4627:
        case 4640:
        case 4642:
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
        }
        if (!nextStmtEndsConditionalBlock) {
            //
            // If it doesn't end a block, then it's not valid...
            //
            iContinueStmt.addCodeReviewIssue(760);
        }
    }

    /**
     * Analyze the GOTO statement to determine if it is suspect.
     * 
     * @param iGoToStatement       Statement object for a reference.
     * @param iOwningLabel         Label statement object for the owning GOTO.
     * @param iGoToLabelStmtIndex  Destination label statement index for the GOTO statement.
     * @param rangeFlowStack       Range flow stack to analyze for suspect gotos.
     */
    private void codeReviewUnstructuredGoTo(DmhStatementGoTo            iGoToStatement,
                                            DmhStatementLabel           iOwningLabel,
                                            int                         iGoToLabelStmtIndex,
                                            Stack<DmhRelatedStatementsByRange> rangeFlowStack)
    {
        //
        // Unstructured - GOing TO a prior label...
        //
        int gotoStmtIndex = iGoToStatement.getStmtIndex();
        boolean unstructuredGoTo;
        // A GO TO to a label with a lower statement index is a backward jump and is flagged as
        // unstructured, apart from the one virtual-label case below.
        if (iGoToLabelStmtIndex < gotoStmtIndex) {
            //
            // Not flagged when the owning label is virtual and the destination is the
            // paragraph immediately before it, for example:
            //
            //                 MOVE ZERO TO WS-TMP-RETURN-CODE
            //                 GO TO E015-001000
            //                 .
            //    E015-001000.
            //        MULTIPLY 0.0 BY VAR1 VAR2.
            //                 IF WS-TMP-RETURN
            //                   GO TO E015-999999
            //                 .
            //
            if (iOwningLabel.isVirtual()) {
                int prevStmtIndex = iOwningLabel.getPrevStmtIndex();
                DmhStatement prevStmt = statements[prevStmtIndex];
                // The exemption needs both conditions: the virtual owning label is directly
                // preceded by a type 4632 label, and that label is the GO TO target. Any other
                // backward GO TO is still reported.
                if (prevStmt.getStmtTypeId() == 4632 &&
                    prevStmt.getStmtIndex() == iGoToLabelStmtIndex) {
                    return;
                }
            }
            unstructuredGoTo = true;
        } else {
            //
            // Forward referenced GOTOs may or may not be suspect...
            //
            DmhStatementLabel innerMostThruLabel = null;
            for (DmhRelatedStatementsByRange range : rangeFlowStack) {
                int rangeIndex = range.getDefinesRangeIndex();
                DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeIndex];
                if (!(rangeStmt instanceof DmhStatementPerform)) {
                    continue;
                }
                DmhStatementPerform perform = (DmhStatementPerform)rangeStmt;
                if (perform.isScopedStatement()) {
                    continue;
                }
                DmhStatementLabel label = perform.getLabel();
                int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
                DmhStatement endOfRangeStmt = statements[endOfRangeIndex];
                DmhStatementLabel owningLabel = endOfRangeStmt.getOwningLabel(statements);
                // A non-scoped PERFORM whose end-of-range statement is owned by its own start
                // label covers a single paragraph, so leaving it is not a THRU-range breakout.
                if (owningLabel.getStmtIndex() == label.getStmtIndex()) {
                    continue;
                }
                innerMostThruLabel = owningLabel;
            }
            if (innerMostThruLabel == null) {
                //
                // GO TO doesn't break out of a PERFORM ... THRU...
                //
                unstructuredGoTo = false;
            } else if (innerMostThruLabel.getStmtIndex() == iGoToLabelStmtIndex) {
                unstructuredGoTo = false;
            } else {
                //
                // Example of suspect unstructured code...
                //            
                //    3000-AQUIRE-CONTROL SECTION.
                //    3000-CHECK-CONTROL.
                //        EXEC SQL SELECT REC_LOCK INTO :REC-LOCK
                //            FROM CONTROL_TBL FOR UPDATE
                //            WITH RR
                //        END-EXEC.
                //        IF SQLCODE = 0
                //          IF REC_LOCK = 0
                //            ADD +1 TO REC_LOCK
                //            EXEC SQL UPDATE CONTROL_TBL SET REC_LOCK = :REC-LOCK
                //            END-EXEC
                //             .
                //
                //    6000-POST-CONTROL SECTION.
                //    6000-UPDATE-CONTROL.
                //        EXEC SQL SELECT REC_LOCK INTO :REC-LOCK
                //            FROM CONTROL_TBL FOR UPDATE
                //            WITH RR
                //        END-EXEC.
                //        IF SQLCODE = 0
                //          SUBTRACT +1 FROM REC_LOCK GIVING REC-LOCK
                //          IF REC-LOCK = 0
                //          ELSE
                //             GO TO 6100-TIME-OUT-CONTROL
                //          END-IF
                //          EXEC SQL UPDATE CONTROL_TBL SET REC_LOCK = :REC-LOCK
                //          END-EXEC
                //        END-IF.
                //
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
     * Construct a formated string representing a range statement.
     * 
     * @param iRange               The statements related to this statement object.
     * @param iStackDepth          Depth of ranges being traversed.
     * @param recursiveEntry       This statement is a recursive entry into the range stack.
     */
    private String constructStatementString(DmhRelatedStatementsByRange iRange, int iStackDepth, boolean recursiveEntry) {
        int stmtIndex = iRange.getDefinesRangeIndex();
        DmhStatement stmt = statements[stmtIndex];
        StringBuffer sb = new StringBuffer();
        sb.append("***** ");
        for (int i=0; i < iStackDepth; i++) {
            // The marker for a recursive entry replaces only the first indent step.
            if (recursiveEntry && i == 0) {
                sb.append("->");
            } else {
                sb.append("  ");
            }
        }
        sb.append(stmt.toShortString());
        stmt.toStringReferences(sb);
        return sb.toString();
    }

    /**
     * Find the first of the consecutive label-type (5043) statements immediately preceding
     * a statement, or the statement itself when none precede it.
     * 
     * @param stmt The entry point statement to walk.
     * @return the first statement to trace.
     */
    private DmhStatement findStmtsFirstLabel(DmhStatement stmt) {
        int prevStmtIndex = stmt.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        // Backs up over consecutive type 5043 statements. If the run reaches index 0, the earliest
        // 5043 is returned. Otherwise the walk stops one past the run, so it steps forward again
        // to the first 5043. With no 5043 before it, that forward step returns the statement
        // itself.
        while (prevStmtTypeId == 5043) {
            prevStmtIndex = prevStmt.getPrevStmtIndex();
            if (prevStmtIndex == 0) {
                break;
            }
            prevStmt = statements[prevStmtIndex];
            prevStmtTypeId = prevStmt.getStmtTypeId();
        }
        if (prevStmtIndex != 0 && prevStmtTypeId != 5043) {
            prevStmtIndex = prevStmt.getNextStmtIndex();
            prevStmt = statements[prevStmtIndex];
        }
        return prevStmt;
    }

    /**
     * Check if the next statement is an implicit terminator for the current COBOL statement.
     * 
     * @param iScopeTerminator  Scope terminator statement.
     */
    private void followedByImplicitScopeTerminator(DmhStatementScopeTerminator iScopeTerminator)
    {
        //
        // Check if next statement is an implicit scope terminator...
        //
        int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        // A terminator followed by a type 4640 statement or a label return is redundant unless the
        // scope statement is conditional.
        if (nextStmtTypeId != 4640 &&
                !(nextStmt instanceof DmhStatementLabelReturn)) {
            return;
        }

        //
        // A conditional scope statement needs its explicit terminator...
        //
        int scopeIndex = iScopeTerminator.getScopeIndex();
        DmhStatementScope scopeStmt = (DmhStatementScope)statements[scopeIndex];
        if (scopeStmt.getIsConditional()) {
            return;
        }
        recordOptionalScopeTerminator(iScopeTerminator);
    }

    /**
     * Get the control flow graph.
     *
     * @return the control flow graph for this program.
     */
    public DmhProgramControlFlowGraph getGraph() {
        return graph;
    }

    /**
     * Get the limit iterations value used for this CFA object.
     *
     * @return the limit iterations value for this CFA object.
     */
    public int getIterationsLimValue() {
        return iterationsLimValue;
    }

    /**
     * Get the node ID of the closest owning label statement that isn't virtual.
     * 
     * @param stmt  A COBOL statement.
     * 
     * @return the owning label node ID for the statement passed.
     */
    private Integer getNonVirtualOwningLabel(DmhStatement stmt) {
        DmhStatementLabel owningLabel = stmt.getOwningLabel(statements);
        // Climbs through virtual owning labels to the first real one. It returns null when the
        // chain runs out, and callers then fall back to the program node.
        while (owningLabel != null && owningLabel.isVirtual()) {
            owningLabel = owningLabel.getOwningLabel(statements);
        }
        Integer owningLabelNodeId;
        if (owningLabel == null) {
            owningLabelNodeId = null;
        } else {
            owningLabelNodeId = graph.matchNode(34, owningLabel, owningLabel.isExitNode());
        }
        return owningLabelNodeId;
    }

    /**
     * Get the return code from the control flow analysis object after it's been run.
     *
     * @return the return code for the control flow analysis object after it's been run.
     */
    public int getReturnCode() {
        return cfaRC;
    }

    /**
     * Mark a COBOL SECTION statement as reachable when any statement within the section is reachable.
     */
    private void markNecessarySectionsAsReachable() {
        // Only COBOL programs get this pass. A section's reachable flag is otherwise left unset
        // when it is only passed through.
        if (!programModel.getLanguageCd().equals("COB")) {
            return;
        }
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            // For each section not yet reachable, the scan looks forward to the next section or
            // the end of the table. If any statement in that span is reachable (2), the section is
            // set to 1 and the outer scan resumes after that statement. If none is, the scan
            // resumes at the next section.
            if (statement.getStmtTypeId() == 4632 &&
                statement.getReachable() != 2) {
                for (int j=i+1; j < statements.length; j++) {
                    statement = statements[j];
                    if (statement == null || statement.getStmtTypeId() == 4632) {
                        // j - 1 is used because the outer loop's i++ then lands exactly on the
                        // next section or the null slot.
                        i = j - 1;
                        break;
                    }
                    if (statement.getReachable() == 2) {
                        statement = statements[i];
                        statement.setReachable(1);
                        i = j;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Check if the statement immediately before iStmt is an IF statement.
     *
     * @param iStmt   Statement that we need to check is preceded with an IF.
     *
     * @return {@code true} if the preceding statement is an IF statement.
     */
    private boolean previousStmtIsIf(DmhStatement iStmt) {
        int prevStmtIndex = iStmt.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        if (prevStmtTypeId == 5003) {
            prevStmtIndex = prevStmt.getPrevStmtIndex();
            prevStmt = statements[prevStmtIndex];
            prevStmtTypeId = prevStmt.getStmtTypeId();
        }
        return prevStmtTypeId == 5020;
    }

    /**
     * Check if the statement immediately before iStmt is an IF statement without an ELSE.
     *
     * @param iStmt   Statement that we need to check is preceded with an IF without an ELSE
     *                statement.
     *
     * @return {@code true} if the preceding statement is an IF statement without an ELSE statement.
     */
    private boolean previousStmtIsIfWithoutElse(DmhStatement iStmt) {
        int prevStmtIndex = iStmt.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        if (prevStmtTypeId == 5003) {
            prevStmtIndex = prevStmt.getPrevStmtIndex();
            prevStmt = statements[prevStmtIndex];
            prevStmtTypeId = prevStmt.getStmtTypeId();
        }
        if (prevStmtTypeId != 5020) {
            return false;
        }
        DmhStatementIf ifStmt = (DmhStatementIf)prevStmt;
        int elseStmtIndex = ifStmt.getMatchingElseStmtIndex();
        return (elseStmtIndex == 0) ? true : false;
    }
    
    /**
     * Process any CICS handle statements that could redirect operation flow.
     * 
     * @param labels  Labels associated with the program model.
     * 
     * @return a boolean of True indicates processing was successful, False indicates there was a problem.
     */
    private boolean processCicsHandleAbendStatements(ArrayList<DmhStatementLabel> labels) {
        boolean rc = true;
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            if (statement.getStmtTypeId() == 8055) {
                DmhStatementLabel label = getCicsHandleAbendLabelStatement(statement, labels);
                if (label != null) {
                    if (logFlowSteps) {
                        System.out.println("Process EXEC CICS HANDLE ABEND(" + label.getName() + ")...");
                    }
                    if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
                        Integer nodeId = graph.matchNode(34, label, label.isExitNode());
                        graph.matchArc(programNodeId, nodeId, label);
                    }
                    DmhRelatedStatementsByRange range = programModel.matchRange(label, true);
                    label.setReachableAndActiveRange(statements, range, null);
                    rc = traceRangeControlFlow(range);
                    if (!rc) {
                        return rc;
                    }
                }
            }
        }
        return rc;
    }
    
    /**
     * Find the label being handled for an EXEC CICS HANDLE ABEND LABEL(abend-label) command.
     * 
     * @param statement  An EXEC CICS HANDLE ABEND command.
     * @param labels  Labels associated with the program model.
     * 
     * @return the label being managed by the handle abend statement.
     */
    private DmhStatementLabel getCicsHandleAbendLabelStatement(DmhStatement statement, ArrayList<DmhStatementLabel> labels) {
        List<DmhSourceReference> references = statement.getReferences();
        if (references == null || references.size() != 1) {
            return null;
        }
        DmhSourceReference reference = references.get(0);
        // Only a HANDLE ABEND with exactly one reference of asset type 34 names a label. Anything
        // else returns null and the statement is skipped.
        if (reference.getAssetTypeId() != 34) {
            return null;
        }
        DmhStatementLabel handleAbendLabel = null;
        String id = reference.getId();
        for (DmhStatementLabel label : labels) {
            String labelId = String.valueOf(label.getLabelId());
            // This matches the reference ID by suffix against each label's ID in decimal, where
            // the suffix must not follow another digit, and the first match in list order wins.
            if (id.endsWith(labelId) &&
                (id.length() == labelId.length() ||
                 !Character.isDigit(id.charAt(id.length() - labelId.length() - 1)))) {
                handleAbendLabel = label; 
                break;
            }
        }
        return handleAbendLabel;
    }

    /**
     * Process any PL/I ON Statement type statement found and search for reachable statements.
     *
     * @return a boolean of True if processing was successful, or False if there had been a problem.
     */
    private boolean processPliOnStatements() {
        // blockDepth counts nesting through types 5002, 5010, 5027 and 5035 against 5011. Only ON
        // statements at depth 1, directly inside the outermost procedure, are treated as extra
        // entry points.
        boolean rc = true;
        int blockDepth = 0;
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            int stmtTypeId = statement.getStmtTypeId();
            if (DmhStmtType.isPliOnStatement(stmtTypeId)) {
                //
                // Only PL/I ON statements at block depth 1 are used as entry points...
                //
                if (blockDepth == 1) {
                    if (logFlowSteps) {
                        System.out.println("Process PL/I " + DmhStmtType.convertStmtTypeIdToStmt(stmtTypeId) + " statement...");
                    }
                    statement.setReachable(2);
                    Integer pliOnStmtNodeId = createNodeForStmt(statement);
                    if (diagramMode != DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW && diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {}
                    // This uses the next array slot (i + 1), not getNextStmtIndex. A following
                    // type 5002 block is traced as its own range; any other single statement is
                    // only marked reachable.
                    DmhStatement stmtAfterPliOn = statements[i+1];
                    Integer flowToNodeId = createNodeForStmt(stmtAfterPliOn);
                    graph.matchArc(pliOnStmtNodeId, flowToNodeId, statement);
                    if (stmtAfterPliOn.getStmtTypeId() != 5002) {
                        stmtAfterPliOn.setReachable(2);
                    } else {
                        DmhStatementPliBlock blockStmt = (DmhStatementPliBlock)stmtAfterPliOn;
                        DmhRelatedStatementsByRange range = programModel.matchRange(blockStmt, true);
                        blockStmt.setReachableAndActiveRange(statements, range, null);
                        rc = traceRangeControlFlow(range);
                        if (!rc) {
                            return rc;
                        }
                    }
                }
            } else {
                switch (stmtTypeId) {
                case 5002:
                case 5010:
                case 5027:
                case 5035:
                    blockDepth++;
                    break;
                case 5011:
                    blockDepth--;
                    break;
                }
            }
        }
        return rc;
    }
    
    /**
     * Start walking the control flow analysis process for each entry point in the program.
     * 
     * @param entryPoints  A list of entry points for this control flow analysis object.
     * 
     * @return a boolean of True if processing was successful, or False if there had been a problem.
     */
    private boolean processEntryPoints(List<DmhStatementRange> entryPoints) {
        boolean rc = true;
        for (DmhStatementRange entryPoint : entryPoints) {
            if (logFlowSteps) {
                System.out.println("Process " + entryPoint.getName() + " entry point...");
            }
            switch (diagramMode) {
            case DIAGRAM_MODE_IS_LABEL_FLOW:
                if (!programModel.getLanguageCd().equals("COB")) {
                    DmhStatement firstLabelStmt = findStmtsFirstLabel(entryPoint);
                    Integer toNodeId = graph.matchNode(34, firstLabelStmt, false);
                    graph.matchArc(programNodeId, toNodeId, firstLabelStmt);
                }
                break;
            case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
                // In perform-group mode, entry arcs are drawn only when no single statement is
                // being traced. Entry points preceded only by labels back to the procedure
                // division get no arc here.
                if (stmtId == null || stmtId.equals("")) {
                    if (!immediatelyAfterProcDiv(entryPoint)) {
                        Integer toNodeId = graph.matchNode(5043, entryPoint, false);
                        graph.matchArc(programNodeId, toNodeId, entryPoint);
                    }
                }
                break;
            case DIAGRAM_MODE_IS_STATEMENT_FLOW:
                if (programModel.getLanguageCd().equals("COB")) {
                    if (!immediatelyAfterProcDiv(entryPoint)) {
                        Integer toNodeId = createNodeForStmt(entryPoint);
                        graph.matchArc(programNodeId, toNodeId, entryPoint);
                    }
                } else {
                    captureArcs_pliEntry((DmhStatementEntry)entryPoint);
                }
                break;
            }
            // Every entry point starts with a fresh stack whose bottom is its own range. It is
            // marked reachable before tracing so its first statements are recorded under that
            // range.
            DmhRelatedStatementsByRange range = programModel.matchRange(entryPoint, true);
            entryPoint.setReachableAndActiveRange(statements, range, null);
            rc = traceRangeControlFlow(range);
            if (!rc) {
                return rc;
            }
        }
        return rc;
    }
    
    /**
     * Start walking the control flow analysis process for each point of entry in the program.
     * 
     * @param entryPoints  A list of entry points for this control flow analysis object.
     * @param labels  Labels associated with the program model.
     * 
     * @return a boolean of True if processing was successful, or False if there had been a problem.
     */
    private boolean processPointsOfEntry(List<DmhStatementRange> entryPoints, ArrayList<DmhStatementLabel> labels) {
        // The iteration budget is shared by all entry points, ON statements and HANDLE ABEND
        // labels in one run.
        iterationsLimValue = 0;
        if (logFlowSteps) {
            System.out.println("Start control flow analysis...");
        }
        //
        // Process each entry point, abend and pli-on statement found...
        //
        if (!processEntryPoints(entryPoints)) {
            return false;
        }
        if (!processPliOnStatements()) {
            return false;
        }
        if (!processCicsHandleAbendStatements(labels)) {
            return false;
        }
        return true;
    }
    
    /**
     * Store away the optional scope terminator code review issue.
     * 
     * @param iScopeTerminator  Terminator statement object for the scope statement.
     */
    private void recordOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        // Virtual terminators are not in the source, so they are never reported.
        if (iScopeTerminator.isVirtual()) {
            return;
        }
        if (iScopeTerminator.addCodeReviewIssue(759)) {
            writeFlowDiagnostic(iScopeTerminator, 759);
        }
    }

    /**
     * Run control flow analysis for the program model.
     */
    public void run() {
        //
        // Check program model...
        //
        if (statements == null) {
            // Only a null statements table is rejected. An empty array proceeds to the entry point
            // check.
            cfaRC = CFA_RC_NO_STATEMENTS;
            return;
        }

        //
        // Log statements...
        //
        if (logStatements) {
            writeStatements();
        }

        //
        // Check for entry points...
        //
        List<DmhStatementRange> entryPoints = programModel.getEntryPoints();
        if (entryPoints.isEmpty()) {
            cfaRC = CFA_RC_NO_ENTRY_POINTS;
            return;
        }

        //
        // Collect array of labels
        //
        ArrayList<DmhStatementLabel> labels = programModel.getLabels();

        //
        // Process entry points...
        //
        boolean rc = processPointsOfEntry(entryPoints, labels);
        // The iteration limit is the only reason processPointsOfEntry returns false. The reviews
        // and cleanup below still run, so partial results are kept.
        if (!rc) {
            cfaRC = CFA_RC_EXCESSIVE_ITERATIONS;
        } else {
            List<DmhRelatedStatementsByRange> ranges = programModel.getRanges();
            if (ranges.isEmpty()) {
                cfaRC = CFA_RC_NO_RANGES;
            } else {
                cfaRC = CFA_RC_NORMAL;
            }
        }

        //
        // Record code review issues and clean up statement attributes...
        //
        captureCodeReview_unresolvedRanges();
        markNecessarySectionsAsReachable();
        captureCodeReview_unreachableStatements();
        // Node IDs and visited flags live on the shared statement objects. They are cleared so a
        // later analysis on the same model starts clean.
        clearStatementGraphNodeIds();
        clearStatementVisitedAttribute();

        //
        // Reduce the number of nodes in the graph...
        //
        if (!debug) {
            graph.adjustGraphByRemovingSuperfluousNodes(includeExitNodes);
        }
    }

    /**
     * Find the active perform range within the range flow stack.
     * 
     * @param rangeFlowStack  The stack of ranges to traverse through.
     * 
     * @return the perform range on the flow stack or {@code null} if none was found.
     */
    private DmhRelatedStatementsByRange setActivePerformRange(Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        DmhRelatedStatementsByRange performRange = null;
        int rangeFlowStackSize = rangeFlowStack.size();
        for (int i=rangeFlowStackSize-1; i >= 0; i--) {
            DmhRelatedStatementsByRange range = rangeFlowStack.elementAt(i);
            int definesRangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[definesRangeIndex];
            if (rangeStmt instanceof DmhStatementPerform) {
                DmhStatementPerform perform = (DmhStatementPerform)rangeStmt;
                if (perform.isScopedStatement()) {
                    continue;
                }
            } else {
                int rangeStmtTypeId = rangeStmt.getStmtTypeId();
                // Besides non-scoped PERFORMs, type 5003 call ranges also count as perform ranges.
                // Scoped PERFORMs are skipped as ordinary blocks.
                if (rangeStmtTypeId != 5003) {
                    continue;
                }
            }
            performRange = range;
            break;
        }
        return performRange;
    }

    /**
     * Push all related statements onto the range stack for later processing.
     * 
     * @param activeRange           The active range to add information to.
     * @param relatedStmtsList      List of related statement objects.
     *
     * @return {@code true} if any of the related statements was already queued.
     */
    private boolean queueRelatedStatements(DmhRelatedStatementsByRange activeRange,
                                               List<DmhRelatedStatementsByFlow> relatedStmtsList) {
        if (relatedStmtsList == null) {
            return false;
        }
        boolean alreadyQueued = false;
        for (DmhRelatedStatementsByFlow relatedStmts : relatedStmtsList) {
            // push returns false when the flow is already queued, so duplicates are dropped. The
            // caller is told so it can still draw the arcs.
            boolean rc = activeRange.push(relatedStmts);
            if (!rc) {
                alreadyQueued = true;
            }
        }
        return alreadyQueued;
    }

    /**
     * Find the first statement within the range.
     *
     * @param rangeStmt              Range to find the first statement for.
     * @param activeRange            The current active range.
     * @param activePerformRange     The current active perform range.
     * @param statementFlow          Whether to trace by statement or label flow.
     *
     * @return A list of statements that relate to the range.
     */
    private List<DmhRelatedStatementsByFlow> findRangesFirstStatement(DmhStatementRange rangeStmt,
                                                                      DmhRelatedStatementsByRange activeRange,
                                                                      DmhRelatedStatementsByRange activePerformRange,
                                                                      boolean statementFlow) {
        if (rangeStmt instanceof DmhStatementEntry ||
            rangeStmt instanceof DmhStatementLabel ||
            rangeStmt instanceof DmhStatementPliBlock) {
            return rangeStmt.getFlowStmt(statements, statementFlow);
        }

        //
        // Find first statement within range with more complicated checks...
        //
        int rangeStmtIndex = rangeStmt.getStmtIndex();
        int rangeStmtTypeId = rangeStmt.getStmtTypeId();
        if (rangeStmtTypeId == 5003) {
            DmhStatementLabel label = ((DmhStatementPliCall)rangeStmt).getLabel();
            if (label == null) {
                return null;
            }
            // A labelled call flows from the call into its label, with the call's index as the
            // defining range, so statement flow mode skips it.
            List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(rangeStmtIndex, rangeStmtIndex, label.getStmtIndex());
            relatedStmtsList.add(relatedStmts);
            return relatedStmtsList;
        }
        if (rangeStmt instanceof DmhStatementScope) {
            if (rangeStmt instanceof DmhStatementEvaluate ||
                rangeStmt instanceof DmhStatementIf ||
                rangeStmt instanceof DmhStatementSearch) {
                return rangeStmt.getFlowStmt(statements, statementFlow);
            }

            List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
            DmhRelatedStatementsByFlow relatedStmts;
            if (rangeStmt instanceof DmhStatementPerform) {
                if (((DmhStatementScope)rangeStmt).isScopedStatement()) {
                    //
                    // Scoped PERFORM - flow continues with the statement following the PERFORM...
                    //
                    relatedStmts = new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                } else {
                    //
                    // Open PERFORM - flow continues with the performed label...
                    //
                    DmhStatementLabel label = ((DmhStatementPerform)rangeStmt).getLabel();
                    if (label == null) {
                        return null;
                    }
                    // An open PERFORM's first flow is into its label. A scoped PERFORM, and any
                    // other scope statement, continues with the next statement.
                    relatedStmts = new DmhRelatedStatementsByFlow(rangeStmtIndex, rangeStmtIndex, label.getStmtIndex());
                }
            } else {
                relatedStmts = new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
            }
            relatedStmtsList.add(relatedStmts);
            return relatedStmtsList;
        }
        return null;
    }

    /**
     * Find every executable statement within a range.
     *
     * @param range             Range to check for executable statements.
     *
     * @return a boolean of True if processing was successful, or False if there had been a problem.
     */
    private boolean traceRangeControlFlow(DmhRelatedStatementsByRange range) {
        boolean statementFlow = (diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW);
        DmhRelatedStatementsByRange activeRange = null;
        Stack<DmhRelatedStatementsByRange> rangeFlowStack = new Stack<DmhRelatedStatementsByRange>();
        rangeFlowStack.push(range);
        // Depth-first walk over ranges. The top of rangeFlowStack is always the range being
        // traced. Pushing a new range breaks out of the inner loop so the new top is traced at
        // once. When a range's queue drains, it is popped and tracing resumes with the pending
        // flows still queued in the range below it.
        while (!rangeFlowStack.empty()) {
            // The range traced on the previous pass is remembered so that, when control comes back
            // to an outer range, the code can see whether the inner range that just finished ended
            // unresolved (state 3).
            DmhRelatedStatementsByRange priorActiveRange = activeRange;
            activeRange = rangeFlowStack.peek();
            // This is recomputed every pass because the stack may have grown or shrunk since the
            // last one. The innermost open PERFORM or type 5003 range decides how labels and
            // returns are handled below.
            DmhRelatedStatementsByRange activePerformRange = setActivePerformRange(rangeFlowStack);

            int rangeStmtIndex = activeRange.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange)statements[rangeStmtIndex];
            // An empty queue here means the range has just been pushed and never seeded; a range
            // that has been traced and drained is popped at the bottom of the loop instead. Seed
            // it with its first flow or flows.
            if (activeRange.isEmpty()) {
                //
                // First time we've hit this range - find the first statement to set...
                //
                List<DmhRelatedStatementsByFlow> relatedStmtsList = findRangesFirstStatement(rangeStmt, activeRange, activePerformRange, statementFlow);
                // A range with no derivable first statement, such as a PERFORM or type 5003 call
                // with no label, is dropped without tracing, and the prior range resumes.
                if (relatedStmtsList == null) {
                    //
                    // There is no first statement...
                    //
                    rangeFlowStack.pop();
                    continue;
                }
                queueRelatedStatements(activeRange, relatedStmtsList);
            } else if (priorActiveRange != null && priorActiveRange.getRangeResolved() == 3) {
                int priorActiveRangeIndex = priorActiveRange.getDefinesRangeIndex();
                DmhStatement statement = statements[priorActiveRangeIndex];
                // Scoped statements only get a diagnostic. Types 5010, 5020 and 5035 are exempt,
                // matching the exemption in captureCodeReview_unresolvedRanges.
                if (statement.isScopedStatement()) {
                    int stmtTypeId = statement.getStmtTypeId();
                    switch (stmtTypeId) {
                    case 5010:
                    case 5020:
                    case 5035:
                        break;
                    default:
                        writeFlowDiagnostic(statement, 767);
                    }
                } else {
                    writeFlowDiagnostic(statement, 766);
                    activeRange.setRangeRestricted(3);
                    activeRange.setRangeResolved(false);
                }
                // This drops the next queued flow of the resuming range. That flow was queued when
                // the inner range was pushed: the PERFORM or scope statement's own continuation.
                // Because the inner range did not finish, flow is not continued past it.
                activeRange.pop();
            }
            boolean foundNewRange = false;
            while (!activeRange.isEmpty()) {
                // Every popped flow counts as one iteration, across all ranges and entry points of
                // this run. The counter is reset only in processPointsOfEntry. With the default
                // MAX_ITERATIONS, the millionth flow stops tracing and run() reports
                // CFA_RC_EXCESSIVE_ITERATIONS.
                iterationsLimValue++;
                if (iterationsLimValue >= iterationsMaxValue) {
                    break;
                }
                DmhRelatedStatementsByFlow relatedStmts = activeRange.pop();
                // In statement-flow mode, only flows with a zero defining-range index are
                // followed. Flows that enter a performed or called range (non-zero index) are
                // skipped, because that range is traced separately when its PERFORM or call is
                // reached.
                if (statementFlow) {
                    int flowRangeStmtIndex = relatedStmts.getDefinesRangeStmtIndex();
                    if (flowRangeStmtIndex != 0) {
                        continue;
                    }
                }

                int flowFromStmtIndex = relatedStmts.getFromStmtIndex();
                DmhStatement flowFromStmt = statements[flowFromStmtIndex];
                int flowToStmtIndex = relatedStmts.getToStmtIndex();
                DmhStatement flowToStmt = statements[flowToStmtIndex];
                int flowFromStmtTypeId = flowFromStmt.getStmtTypeId();
                int flowToStmtTypeId   = flowToStmt.getStmtTypeId();

                //
                // Skip over internal procedures...
                //
                if (flowFromStmtTypeId != 5003 &&
                    flowToStmtTypeId   == 5043) {
                    int nextStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(flowToStmt, statements);
                    if (nextStmtIndex != 0) {
                        flowToStmtIndex = nextStmtIndex;
                        flowToStmt = statements[flowToStmtIndex];
                        flowToStmtTypeId = flowToStmt.getStmtTypeId();
                    }
                }
                writeFlowStep(rangeFlowStack.size(), flowFromStmt, flowToStmt);

                // Arcs are captured before the target statement is classified, so every followed
                // flow draws its arc even when the trace then stops at the target.
                captureNodesAndArcs(flowFromStmt, flowToStmt);
                // Label returns are checked first because a return may close a PERFORM range.
                // Checking the statement-type switch first would queue flow past the end of the
                // range instead.
                if ((flowToStmt instanceof DmhStatementLabelReturn)) {
                    if (traceStatement_LabelReturn(flowToStmt, rangeStmt, activeRange, activePerformRange, rangeFlowStack, flowToStmtIndex) == TRACE_NEXT) {
                        flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                        List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                        queueRelatedStatements(activeRange, relatedStmtsList);
                    }
                    continue;
                }
                // Scope statements open a new range here. The excluded types (4558, 4009, 4017,
                // 5020, 5035) are routed to traceFlowToStmt instead, so they can first be checked
                // for an already-traced tidy sequence.
                if (flowToStmtTypeId == 5003 ||
                    (flowToStmt instanceof DmhStatementScope &&
                     flowToStmtTypeId != 4558 &&
                     flowToStmtTypeId != 4009 &&
                     flowToStmtTypeId != 4017 &&
                     flowToStmtTypeId != 5020 &&
                     flowToStmtTypeId != 5035)) {
                    int traceAction = traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
                    // TRACE_BREAK means a new range was pushed onto rangeFlowStack. The current
                    // queue is left as it is and resumes once that range is popped.
                    if (traceAction == TRACE_BREAK) {
                        foundNewRange = true;
                        break;
                    }
                    if (traceAction == TRACE_NEXT) {
                        flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                        List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                        queueRelatedStatements(activeRange, relatedStmtsList);
                    }
                    continue;
                } else if (flowToStmtTypeId == 5011 &&
                           traceStatement_PliEnd((DmhStatementScopeTerminator)flowToStmt, rangeStmt, activeRange, activePerformRange, statementFlow) == TRACE_CONTINUE) {
                    continue;
                }
                foundNewRange = traceFlowToStmt(flowFromStmt,
                                                flowToStmt,
                                                rangeStmt,
                                                activeRange,
                                                activePerformRange,
                                                rangeFlowStack,
                                                statementFlow);
                if (foundNewRange) {
                    break;
                }
            }
            // Stop all ranges, not just the current one, once the limit is reached. The final
            // comparison below turns this into a false return.
            if (iterationsLimValue >= iterationsMaxValue) {
                break;
            }
            // If a new range was pushed, the outer loop picks it up as the new top. An empty stack
            // here can only follow a pop made inside the loop.
            if (foundNewRange || rangeFlowStack.empty()) {
                continue;
            }
            //
            // Since no new range was found and we're not done for good, pop active range
            // so we can pickup again with the prior range...
            //
            rangeFlowStack.pop();
        }

        //
        // Check for an iteration limit error...
        //
        return iterationsLimValue < iterationsMaxValue;
    }

    private boolean traceFlowToStmt(DmhStatement    flowFromStmt,
                                    DmhStatement    flowToStmt,
                                    DmhStatementRange rangeStmt,
                                    DmhRelatedStatementsByRange activeRange,
                                    DmhRelatedStatementsByRange activePerformRange,
                                    Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                    boolean         statementFlow) {
        boolean foundNewRange = false;

        int flowToStmtTypeId = flowToStmt.getStmtTypeId();
        if (DmhStmtType.isExceptionPhrase(flowToStmtTypeId)) {
            flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
            List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
            queueRelatedStatements(activeRange, relatedStmtsList);
            captureArcs_ExceptionPhrase(flowFromStmt, (DmhStatementExceptionPhrase)flowToStmt);
        } else if (DmhStmtType.isPliOnStatement(flowToStmtTypeId)) {
            traceStatement_PliOn(rangeFlowStack.size(), flowToStmt, activeRange, statementFlow);
        } else {
            int flowFromStmtIndex = flowFromStmt.getStmtIndex();
            int flowToStmtIndex = flowToStmt.getStmtIndex();
            switch (flowToStmtTypeId) {
            case 4009:
            case 5020:
                if (traceStatement_If(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack, statementFlow) == TRACE_BREAK) {
                    foundNewRange = true;
                }
                break;
            case 4017:
            case 5035:
                int searchAction = traceStatement_Search(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack, statementFlow);
                if (searchAction == TRACE_BREAK) {
                    foundNewRange = true;
                } else if (searchAction == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            case 4558:
                int evaluateAction = traceStatement_Evaluate(programModel, flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
                if (evaluateAction == TRACE_BREAK) {
                    foundNewRange = true;
                } else if (evaluateAction == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            case 4603:
            case 5019:
                if (traceStatement_GoTo(flowFromStmt, (DmhStatementGoTo)flowToStmt, activeRange, activePerformRange, rangeFlowStack) == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            case 4632:
                DmhStatementLabel label = (DmhStatementLabel)flowToStmt;
                int traceAction = traceStatement_Label(flowFromStmt, label, activeRange, activePerformRange);
                // Section and paragraph arcs are drawn even when the label is not traced further,
                // so repeated entries still show.
                captureArc_CobolSection(flowFromStmt, label);
                if (traceAction == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            case 4633:
                label = (DmhStatementLabel)flowToStmt;
                traceAction = traceStatement_Label(flowFromStmt, label, activeRange, activePerformRange);
                captureArc_CobolParagraph(flowFromStmt, label);
                if (traceAction == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            case 4635:
            case 4636:
            case 4637:
            case 5013:
            case 5037:
            case 5178:
            case 8107:
                DmhStatementTermination terminationStmt = (DmhStatementTermination)flowToStmt;
                traceStatement_Termination(terminationStmt, rangeStmt, activeRange, activePerformRange);
                captureNodeAndArc(flowFromStmt, terminationStmt);
                break;
            case 4642:
            case 5059:
                traceStatement_Else((DmhStatementElse)flowToStmt, activeRange, flowFromStmtIndex);
                break;
            case 4659:
                traceStatement_NextSentence((DmhStatementNextSentence)flowToStmt, activeRange, activePerformRange, rangeFlowStack, statementFlow);
                break;
            case 4660:
                traceStatement_Continue(flowToStmt, activeRange, activePerformRange, statementFlow);
                break;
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
                traceStatement_ScopeTerminator((DmhStatementScopeTerminator)flowToStmt, rangeStmt, activeRange, activePerformRange, statementFlow);
                break;
            case 5011:
                switch (diagramMode) {
                case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
                case DIAGRAM_MODE_IS_STATEMENT_FLOW:
                    captureArc_PliIfWithoutElse_BlockStmt((DmhStatementPliEnd)flowToStmt);
                }
                break;
            case 5032:
                traceStatement_PliReturn(flowToStmt, rangeFlowStack, activeRange, activePerformRange);
                break;
            case 5043:
                label = (DmhStatementLabel)flowToStmt;
                traceAction = traceStatement_Label(flowFromStmt, label, activeRange, activePerformRange);
                if (traceAction == TRACE_NEXT) {
                    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                    queueRelatedStatements(activeRange, relatedStmtsList);
                }
                break;
            default:
                //
                // The default catch-all for statements...
                // Set current statement and all its siblings to be processed
                // within the context of the sub-routine currently being traced...
                //
                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
                boolean alreadyQueued = queueRelatedStatements(activeRange, relatedStmtsList);
                switch (diagramMode) {
                case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
                case DIAGRAM_MODE_IS_STATEMENT_FLOW:
                    // When the continuation was already queued, it will not be traced again, so
                    // its arcs are drawn now from each flow's own source. Otherwise, a single arc
                    // from the source to this statement is enough.
                    if (alreadyQueued) {
                        Integer fromNodeId;
                        Integer toNodeId;
                        for (DmhRelatedStatementsByFlow relatedStmt : relatedStmtsList) {
                            flowFromStmtIndex = relatedStmt.getFromStmtIndex();
                            flowFromStmt = statements[flowFromStmtIndex];
                            fromNodeId = createNodeForStmt(flowFromStmt);
                            flowToStmtIndex = relatedStmt.getToStmtIndex();
                            flowToStmt = statements[flowToStmtIndex];
                            toNodeId = createNodeForStmt(flowToStmt);
                            graph.matchArc(fromNodeId, toNodeId, flowFromStmt);
                        }
                    } else {
                        Integer toNodeId = createNodeForStmt(flowToStmt);
                        graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
                    }
                }
            }
        }
        return foundNewRange;
    }

    /**
     * Trace the continuation of the current statement - there is no range.
     *
     * @param continueStmt          CONTINUE statement object.
     * @param activeRange           Range associated with the CONTINUE statement.
     * @param activePerformRange    The current active perform range.
     * @param statementFlow         Flow type.
     */
    private void traceStatement_Continue(DmhStatement             continueStmt,
                                         DmhRelatedStatementsByRange activeRange,
                                         DmhRelatedStatementsByRange activePerformRange,
                                         boolean                  statementFlow) {
        continueStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        codeReviewSuspectUseOfContinue(continueStmt);

        List<DmhRelatedStatementsByFlow> relatedStmtsList = continueStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
    }

    /**
     * The ELSE statement is special - find its endpoint then find all reachable statements from there.
     *
     * @param elseStmt              The ELSE statement to check for its flow end.
     * @param activeRange           The current active range.
     * @param flowStmtIndex         Index of the statement that flows to the ELSE.
     */
    private void traceStatement_Else(DmhStatementElse elseStmt, DmhRelatedStatementsByRange activeRange, int flowStmtIndex) {
        //
        // Capture flow to end of else...
        //
        List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
        // Walks forward from the ELSE to where its branch ends: a label return, a type 4640
        // statement (flow goes to the statement after it), or one of the listed types (flow goes
        // to that statement). If the walk reaches index 0 first, nothing is queued.
        int stmtIndex = elseStmt.getNextStmtIndex();
        while (stmtIndex != 0) {
            DmhStatement stmt = statements[stmtIndex];
            if ((stmt instanceof DmhStatementLabelReturn)) {
                // The new flow starts from the statement that reached the ELSE, not from the ELSE
                // itself, so the ELSE body is skipped on this path. The body is traced from the
                // IF's own flows.
                DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, flowStmtIndex, stmt.getStmtIndex());
                relatedStmtsList.add(relatedStmts);
                break;
            }
            int stmtTypeId = stmt.getStmtTypeId();
            if (stmtTypeId == 4640) {
                DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, flowStmtIndex, stmt.getNextStmtIndex());
                relatedStmtsList.add(relatedStmts);
                break;
            } else if (stmtTypeId == 4644 ||
                       stmtTypeId == 4643 ||
                       stmtTypeId == 4676 ||
                       stmtTypeId == 4675 ||
                       stmtTypeId == 5055 ||
                       stmtTypeId == 5057) {
                DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, flowStmtIndex, stmt.getStmtIndex());
                relatedStmtsList.add(relatedStmts);
                break;
            }
            stmtIndex = stmt.getNextStmtIndex();
        }
        queueRelatedStatements(activeRange, relatedStmtsList);
    }

    /**
     * Trace all reachable statements through an EVALUATE statement.
     *
     * @param programModel          Program model currently being walked.
     * @param flowToStmt            Statement object for the EVALUATE statement.
     * @param flowToStmtIndex       Statement index for the EVALUATE statement.
     * @param activeRange           The current active range.
     * @param activePerformRange    The current active perform range.
     * @param rangeFlowStack        Stack of operating ranges.
     *
     * @return TRACE_BREAK if a new range is to be traced, otherwise TRACE_CONTINUE or TRACE_NEXT.
     */
    private int traceStatement_Evaluate(DmhProgramModel programModel,
                                        DmhStatement flowToStmt,
                                        int flowToStmtIndex,
                                        DmhRelatedStatementsByRange activeRange,
                                        DmhRelatedStatementsByRange activePerformRange,
                                        Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate)flowToStmt;
        codeReviewMissingWhenOther(evaluateStmt);

        //
        // Check for a tidy EVALUATE where the scope has already been traced...
        //
        if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            // In label flow mode, an IF, EVALUATE or SEARCH sequence that was already traced is
            // not traced again. Its statements still get the CONTINUE and WHEN OTHER review, and
            // only the onward flows are queued.
            List<DmhRelatedStatementsByFlow> relatedStmtsList = evaluateStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
            if (relatedStmtsList != null) {
                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                walkTidySequence(flowToStmt);
                queueRelatedStatements(activeRange, relatedStmtsList);
                return TRACE_CONTINUE;
            }
        }

        //
        // Trace this EVALUATE...
        //
        DmhStatementScope scopeStmt = (DmhStatementScope)flowToStmt;
        return traceStatement_Scoped(scopeStmt, activeRange, activePerformRange, rangeFlowStack);
    }

    /**
     * Trace all reachable statements through a GOTO statement.
     *
     * @param flowFromStmt     Statement object for the flow.
     * @param goToStmt         Statement object for the GOTO.
     * @param activeRange      The current active range.
     * @param activePerformRange  The active PERFORM range.
     * @param rangeFlowStack   Stack of operating ranges.
     *
     * @return TRACE_CONTINUE if the GOTO targets its owning label, otherwise TRACE_NEXT.
     */
    private int traceStatement_GoTo(DmhStatement             flowFromStmt,
                                    DmhStatementGoTo         goToStmt,
                                    DmhRelatedStatementsByRange  activeRange,
                                    DmhRelatedStatementsByRange  activePerformRange,
                                    Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        captureNodeAndArc(flowFromStmt, goToStmt);
        DmhStatementLabel goToLabel = goToStmt.getSingleDestination();
        // A GO TO with no single destination, such as one with several targets, is not checked for
        // structure. Its flows come from getFlowStmt.
        if (goToLabel == null) {
            //
            // No single destination label...
            //
            return TRACE_NEXT;
        }

        //
        // Draw arcs for label transfers...
        //
        DmhStatementLabel owningLabel = goToStmt.getOwningLabel(statements);
        if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            Integer owningLabelNodeId;
            // A virtual owning label has no node of its own, so the arc starts from the nearest
            // non-virtual owner. When there is none, addAnArc starts it from the program node.
            if (owningLabel.isVirtual()) {
                owningLabelNodeId = getNonVirtualOwningLabel(owningLabel);
            } else {
                owningLabelNodeId = graph.matchNode(34, owningLabel, false);
            }

            //
            // Generate arcs for each destination label...
            //
            List<DmhStatementLabel> destinations = goToStmt.getDestinations();
            if (destinations != null) {
                for (DmhStatementLabel destination : destinations) {
                    Integer nodeId = graph.matchNode(34, destination, destination.isExitNode());
                    addAnArc(owningLabelNodeId, nodeId, goToStmt);
                }
            }
        }

        //
        // Check for gotos originating out of a scoped range...
        //
        codeReviewScopedRangeViolation(goToStmt, rangeFlowStack);

        int goToLabelStmtIndex = goToLabel.getStmtIndex();
        // A GO TO to its own owning label is a loop. The trace does not follow it again, since the
        // paragraph is already being traced. Statement and perform-group modes still draw the back
        // arc.
        if (goToLabelStmtIndex == owningLabel.getStmtIndex()) {
            //
            // GOTO to its own owning label...
            //
            goToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
            if (diagramMode == DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW ||
                diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
                Integer toNodeId = createNodeForStmt(owningLabel);
                graph.matchArc(goToStmt.getGraphNodeId(), toNodeId, goToStmt);
            }
            return TRACE_CONTINUE;
        }

        //
        // Validate structured programming...
        //
        int stmtTypeId = goToStmt.getStmtTypeId();
        // Structure checks apply only to type 4603 GO TOs; type 5019 transfers are traced without
        // review.
        if (stmtTypeId == 4603) {
            codeReviewUnstructuredGoTo(goToStmt, owningLabel, goToLabelStmtIndex, rangeFlowStack);
            // A GO TO inside an open PERFORM ... THRU that leaves the range marks that range
            // restricted (1) and unresolved, besides raising issue 762.
            if (activePerformRange != null) {
                int rangeStmtIndex = activePerformRange.getDefinesRangeIndex();
                DmhStatementPerform perform = (DmhStatementPerform)statements[rangeStmtIndex];
                codeReviewPerformRangeViolation(perform, goToStmt, goToLabel, activePerformRange);
            }
        }
        return TRACE_NEXT;
    }

    /**
     * Trace all reachable statements through an IF statement.
     *
     * @param flowToStmt       Statement object for the IF statement.
     * @param flowToStmtIndex  Statement index for the IF statement.
     * @param activeRange      The current active range.
     * @param activePerformRange The active PERFORM range.
     * @param rangeFlowStack   Stack of operating ranges.
     * @param statementFlow    Flow type.
     *
     * @return TRACE_BREAK if a new range is to be traced, otherwise TRACE_CONTINUE.
     */
    private int traceStatement_If(DmhStatement             flowToStmt,
                                  int                      flowToStmtIndex,
                                  DmhRelatedStatementsByRange  activeRange,
                                  DmhRelatedStatementsByRange  activePerformRange,
                                  Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                  boolean                  statementFlow) {
        DmhStatementIf ifStmt = (DmhStatementIf)flowToStmt;

        //
        // Check for a tidy IF where the scope has already been traced...
        //
        if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            List<DmhRelatedStatementsByFlow> relatedStmtsList = ifStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
            if (relatedStmtsList != null) {
                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                walkTidySequence(flowToStmt);
                queueRelatedStatements(activeRange, relatedStmtsList);
                return TRACE_CONTINUE;
            }
        }

        //
        // Trace this IF...
        //
        ifStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        DmhStatementScope scopeStmt = (DmhStatementScope)flowToStmt;
        // A scoped IF that opened a new range or was already resolved stops here. Otherwise, its
        // branch flows are queued directly.
        if (scopeStmt.isScopedStatement()) {
            int traceAction = traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
            if (traceAction == TRACE_BREAK) {
                return TRACE_BREAK;
            }
            if (traceAction == TRACE_CONTINUE) {
                return TRACE_CONTINUE;
            }
        }
        List<DmhRelatedStatementsByFlow> relatedStmtsList = ifStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
        return TRACE_CONTINUE;
    }

    /**
     * Trace all reachable statements through a section or paragraph.
     *
     * You can get here through either a section or a paragraph,
     * so take care of both here with a single block of common logic.
     *
     * @param flowFromStmt         Statement object for the flow.
     * @param label                Statement object for the label.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active PERFORM range.
     *
     * @return TRACE_NEXT if the next statement is to be traced, otherwise TRACE_CONTINUE.
     */
    private int traceStatement_Label(DmhStatement flowFromStmt, DmhStatementLabel label,
                                     DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange) {
        // Flow from a type 5003 statement (a call) always enters the label without a visited
        // check, and does not set the fall-into flag.
        int fromStmtTypeId = flowFromStmt.getStmtTypeId();
        if (fromStmtTypeId == 5003) {
            return TRACE_NEXT;
        }

        // Flow from a type 5012 statement marks the label as fallen into and always continues.
        if (fromStmtTypeId == 5012) {
            label.setCanFallInto();
            return TRACE_NEXT;
        }

        if (label.getStmtTypeId() == 5043) {
            return TRACE_NEXT;
        }
        // This runs after the 5003, 5012 and 5043 exits, so the fall-into flag is set only for
        // COBOL labels reached by ordinary flow.
        updateFallIntoProperty(flowFromStmt, label);
        // A type 4014 source always continues into the label even if it was visited, because each
        // perform entry is traced in its own range.
        if (fromStmtTypeId == 4014) {
            return TRACE_NEXT;
        }

        //
        // Check if this label has already been visited...
        //
        boolean visited = label.getVisited(activeRange);
        if (!visited) {
            return TRACE_NEXT;
        }

        //
        // Special processing for labels when within a PERFORM...
        //
        if (activePerformRange == null) {
            return TRACE_CONTINUE;
        }
        int definesRangeIndex = activeRange.getDefinesRangeIndex();
        int performDefinesRangeIndex = activePerformRange.getDefinesRangeIndex();
        // The label was revisited inside the PERFORM range itself. If the next queued flow targets
        // a statement that is already reachable and visited in this range, it is discarded to stop
        // the loop.
        if (definesRangeIndex == performDefinesRangeIndex) {
            if (activeRange.isEmpty()) {
                //
                // No statements remaining in the current range...
                //
                return TRACE_CONTINUE;
            }
            DmhRelatedStatementsByFlow toStmt = activeRange.peek();
            int toStmtIndex = toStmt.getToStmtIndex();
            DmhStatement nextReachedStmt = statements[toStmtIndex];
            if (nextReachedStmt.getReachable() == 2 &&
                nextReachedStmt.getVisited(activeRange)) {
                //
                // Next statement has previously been reached within current perform range...
                //
                activeRange.pop();
            }
            return TRACE_CONTINUE;
        }
        // In a nested non-PERFORM range inside a PERFORM, a label visited in the inner range is
        // traced again unless it was also visited in the enclosing PERFORM range.
        visited = label.getVisited(activePerformRange);
        if (!visited) {
            return TRACE_NEXT;
        }
        return TRACE_CONTINUE;
    }

    /**
     * Trace all reachable statements through a label or a perform/call return.
     *
     * @param flowToStmt           Statement object for the label.
     * @param rangeStmt            Statement object for the range entry point.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active PERFORM range.
     * @param rangeFlowStack       Stack of operating ranges.
     * @param flowToStmtIndex      Statement index.
     *
     * @return TRACE_NEXT if the next statement is to be traced, otherwise TRACE_CONTINUE.
     */
    private int traceStatement_LabelReturn(DmhStatement flowToStmt,
                                           DmhStatement rangeStmt,
                                           DmhRelatedStatementsByRange activeRange,
                                           DmhRelatedStatementsByRange activePerformRange,
                                           Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                           int flowToStmtIndex) {
        //
        // Skip this return flow when it ends an unresolved PERFORM ..THRU...
        //
        if (checkForCobolUnresolvedRange(rangeFlowStack, flowToStmt, activeRange, activePerformRange)) {
            return TRACE_CONTINUE;
        }
        // Only perform-type ranges have an end of range. Reaching that statement resolves the
        // range and stops tracing there, so flow returns to the continuation the PERFORM queued.
        if ((rangeStmt instanceof DmhStatementSortProcedure) ||
            (rangeStmt instanceof DmhStatementPerform)) {
            //
            // Handle return from SORT procedure etc. processing...
            //
            DmhStatementPerform perform = (DmhStatementPerform)rangeStmt;
            int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
            if (flowToStmtIndex == endOfRangeIndex) {
                //
                // Returning to end of range...
                //
                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                activeRange.setRangeResolved(true);
                return TRACE_CONTINUE;
            }
        }
        return TRACE_NEXT;
    }

    /**
     * NEXT SENTENCE statement can be resolved when it's within a range - do so here.
     *
     * @param nextSentenceStmt     NEXT SENTENCE statement object.
     * @param activeRange          The current active range.
     * @param activePerformRange   The current active perform range.
     * @param rangeFlowStack       Stack of operating ranges.
     * @param statementFlow        Flow type.
     */
    private void traceStatement_NextSentence(DmhStatementNextSentence nextSentenceStmt,
                                             DmhRelatedStatementsByRange activeRange,
                                             DmhRelatedStatementsByRange activePerformRange,
                                             Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                             boolean statementFlow) {
        nextSentenceStmt.setReachableAndActiveRange(statements, activeRange, null);
        codeReviewScopedRangeViolation(nextSentenceStmt, rangeFlowStack);
        List<DmhRelatedStatementsByFlow> relatedStmtsList = nextSentenceStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
    }

    /**
     * Trace all reachable statements through a PL/I ON statement.
     *
     * @param flowDepth             Depth of the range flow stack.
     * @param flowToStmt            Statement object for ON statement.
     * @param activeRange           The current active range.
     * @param statementFlow         Flow type.
     */
    private void traceStatement_PliOn(int                      flowDepth,
                                      DmhStatement             flowToStmt,
                                      DmhRelatedStatementsByRange activeRange,
                                      boolean                  statementFlow) {
        flowToStmt.setReachableAndActiveRange(statements, activeRange, null);
        List<DmhRelatedStatementsByFlow> relatedStmtsList = flowToStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
    }

    /**
     * Trace all reachable statements through a PL/I RETURN statement.
     *
     * @param flowToStmt           Statement object for the RETURN statement.
     * @param rangeFlowStack       Stack of operating ranges.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active PERFORM range.
     */
    private void traceStatement_PliReturn(DmhStatement            flowToStmt,
                                          Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                          DmhRelatedStatementsByRange activeRange,
                                          DmhRelatedStatementsByRange activePerformRange) {
        // A RETURN is always reachable. With only the bottom range, or none, on the stack, there
        // is no procedure to return from.
        flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        if (rangeFlowStack.isEmpty()) {
            return;
        }
        int stackSize = rangeFlowStack.size();
        if (stackSize == 1) {
            return;
        }

        //
        // Find the enclosing PL/I procedure range...
        //
        for (int i=stackSize-1; 0 < i; i--) {
            DmhRelatedStatementsByRange range = rangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatement statement = statements[rangeIndex];
            if (statement instanceof DmhStatementPliCall) {
                continue;
            }

            DmhStatementPliBlock rangeStmt = (DmhStatementPliBlock)statements[rangeIndex];
            int rangeStmtTypeId = rangeStmt.getStmtTypeId();
            if (rangeStmtTypeId == 5027) {
                //
                // Found an open PL/I procedure range when RETURNing...
                //
                range.setRangeResolved(true);

                //
                // Capture return to end-of-range...
                //
                int scopeTerminatorIndex = rangeStmt.getScopeTerminatorStmtIndex();
                List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
                // The RETURN is queued as a flow to the procedure's terminator, so the procedure's
                // range then resolves at its END.
                DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmt.getStmtIndex(), scopeTerminatorIndex);
                relatedStmtsList.add(relatedStmts);
                queueRelatedStatements(activeRange, relatedStmtsList);
                return;
            }

            range.setRangeResolved(false);
        }
    }

    /**
     * Trace all reachable statements through a SEARCH statement.
     *
     * @param flowToStmt           Statement object for the SEARCH statement.
     * @param flowToStmtIndex      Statement index for the SEARCH statement.
     * @param activeRange          The current active range.
     * @param activePerformRange   The current active perform range.
     * @param rangeFlowStack       Stack of operating ranges.
     * @param statementFlow        Flow type.
     *
     * @return TRACE_BREAK if a new range is to be traced, otherwise TRACE_CONTINUE or TRACE_NEXT.
     */
    private int traceStatement_Search(DmhStatement             flowToStmt,
                                      int                      flowToStmtIndex,
                                      DmhRelatedStatementsByRange  activeRange,
                                      DmhRelatedStatementsByRange  activePerformRange,
                                      Stack<DmhRelatedStatementsByRange> rangeFlowStack, boolean statementFlow) {
        //
        // Check for a tidy SEARCH where the scope has already been traced...
        //
        DmhStatementSearch searchStmt = (DmhStatementSearch)flowToStmt;
        if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
            List<DmhRelatedStatementsByFlow> relatedStmtsList = searchStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
            if (relatedStmtsList != null) {
                flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                walkTidySequence(flowToStmt);
                queueRelatedStatements(activeRange, relatedStmtsList);
                return TRACE_CONTINUE;
            }
        }

        //
        // Trace this SEARCH...
        //
        DmhStatementScope scopeStmt = (DmhStatementScope)flowToStmt;
        return traceStatement_Scoped(scopeStmt, activeRange, activePerformRange, rangeFlowStack);
    }

    /**
     * Trace all reachable statements through a scope statement.
     *
     * @param flowToStmt           Statement object for the scope statement.
     * @param flowToStmtIndex      Statement index for the scope statement.
     * @param activeRange          The current active range.
     * @param activePerformRange   Active range that also represents a perform statement.
     * @param rangeFlowStack       Stack of operating ranges.
     *
     * @return TRACE_NEXT if the next statement is to be traced, TRACE_BREAK if next range from the perform stack is to be traced, or TRACE_CONTINUE.
     */
    private int traceStatement_Scope(DmhStatement             flowToStmt,
                                     int                      flowToStmtIndex,
                                     DmhRelatedStatementsByRange  activeRange,
                                     DmhRelatedStatementsByRange  activePerformRange,
                                     Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        int flowToStmtTypeId = flowToStmt.getStmtTypeId();
        if (flowToStmtTypeId == 5003) {
            return traceStatement_Perform((DmhStatementRange)flowToStmt,
                                          flowToStmtIndex,
                                          activeRange,
                                          activePerformRange,
                                          rangeFlowStack);
        }
        DmhStatementScope scopeStmt = (DmhStatementScope)flowToStmt;
        if (scopeStmt.isScopedStatement()) {
            return traceStatement_Scoped(scopeStmt, activeRange, activePerformRange, rangeFlowStack);
        } else if (flowToStmt instanceof DmhStatementPerform) {
            return traceStatement_Perform((DmhStatementRange)flowToStmt,
                                          flowToStmtIndex,
                                          activeRange,
                                          activePerformRange,
                                          rangeFlowStack);
        }
        return TRACE_NEXT;
    }

    /**
     * Trace all reachable statements through a COBOL scoped statement like IF, COMPUTE etc.
     *
     * @param flowToStmt           Statement object for the scoped statement.
     * @param activeRange          The current active range.
     * @param activePerformRange   Active range that also represents a perform statement.
     * @param rangeFlowStack       Stack of operating ranges.
     *
     * @return TRACE_NEXT if the next statement is to be traced, TRACE_BREAK if next range from the perform stack is to be traced, or TRACE_CONTINUE.
     */
    private int traceStatement_Scoped(DmhStatementScope          flowToStmt,
                                      DmhRelatedStatementsByRange activeRange,
                                      DmhRelatedStatementsByRange activePerformRange,
                                      Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        // matchRange(..., true) returns the range record shared by every occurrence of this scope
        // statement, so resolution found on one visit is reused later.
        DmhRelatedStatementsByRange newRange = programModel.matchRange(flowToStmt, true);
        int rangeResolved = newRange.getRangeResolved();
        int rc;
        List<DmhRelatedStatementsByFlow> relatedStmtsList;
        int scopeStmtIndex = flowToStmt.getStmtIndex();
        // States 0 and 2 are not yet settled. The scope is traced as a new range, and its own
        // statement-to-terminator flow is queued on the outer range so that flow continues past
        // the terminator once the scope's range finishes.
        switch (rangeResolved) {
        case 0:
        case 2:
            flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
            rangeFlowStack.push(newRange);
            relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, scopeStmtIndex, flowToStmt.getScopeTerminatorStmtIndex());
            relatedStmtsList.add(relatedStmts);
            rc = TRACE_BREAK;
            break;
        // State 1 means the scope was already traced and resolved. Flow jumps straight from the
        // scope statement to its terminator without retracing the body.
        case 1:
            relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
            relatedStmts = new DmhRelatedStatementsByFlow(0, scopeStmtIndex, flowToStmt.getScopeTerminatorStmtIndex());
            relatedStmtsList.add(relatedStmts);
            rc = TRACE_CONTINUE;
            break;
        // Any other state (the unresolved state 3) queues nothing and returns TRACE_NEXT, so the
        // caller queues the statement's own next flows.
        default:
            relatedStmtsList = null;
            rc = TRACE_NEXT;
        }
        queueRelatedStatements(activeRange, relatedStmtsList);
        return rc;
    }

    /**
     * Trace all reachable statements through a PERFORM statement.
     *
     * @param flowToStmt           Statement object for the PERFORM statement.
     * @param flowToStmtIndex      Statement index for the PERFORM statement.
     * @param activeRange          The current active range.
     * @param activePerformRange   The current active perform range.
     * @param rangeFlowStack       Stack of operating ranges.
     *
     * @return TRACE_BREAK if a new range is to be traced, otherwise TRACE_CONTINUE.
     */
    private int traceStatement_Perform(DmhStatementRange             flowToStmt,
                                       int                      flowToStmtIndex,
                                       DmhRelatedStatementsByRange  activeRange,
                                       DmhRelatedStatementsByRange  activePerformRange,
                                       Stack<DmhRelatedStatementsByRange> rangeFlowStack) {
        DmhRelatedStatementsByRange newRange = programModel.matchRange(flowToStmt, true);
        int rangeResolved = newRange.getRangeResolved();
        int rc;
        List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
        // The PERFORM itself is marked reachable in every state, including recursion and
        // unresolved ranges.
        flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        DmhRelatedStatementsByFlow relatedStmts;
        switch (rangeResolved) {
        case 0:
        case 2:
            // A PERFORM whose range is already on the stack is a recursive perform. It is reported
            // once (addCodeReviewIssue returns false on a repeat), every range from the first
            // occurrence upward is marked restricted, and flow does not continue past the PERFORM.
            if (rangeFlowStack.contains(newRange)) {
                if (flowToStmt.addCodeReviewIssue(763)) {
                    writeFlowDiagnostic(flowToStmt, 763);
                }
                markStackTraceForRecursion(rangeFlowStack, newRange);
                rc = TRACE_CONTINUE;
                break;
            }
            rangeFlowStack.push(newRange);
            // The continuation after the PERFORM is queued on the outer range before the break, so
            // it is traced once the performed range finishes. If that range finishes unresolved,
            // traceRangeControlFlow pops this flow instead.
            relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
            relatedStmtsList.add(relatedStmts);
            rc = TRACE_BREAK;
            break;
        case 3:
            if (rangeFlowStack.contains(newRange)) {
                if (flowToStmt.addCodeReviewIssue(763)) {
                    writeFlowDiagnostic(flowToStmt, 763);
                }
                markStackTraceForRecursion(rangeFlowStack, newRange);
                rc = TRACE_CONTINUE;
                break;
            }
            // An unresolved range restricted with state 4 is retraced. Any other restriction
            // reports 766 and stops flow at this PERFORM.
            if (newRange.isRangeRestricted() == 4) {
                rangeFlowStack.push(newRange);
                relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
                relatedStmtsList.add(relatedStmts);
                rc = TRACE_BREAK;
                break;
            }
            writeFlowDiagnostic(flowToStmt, 766);
            rc = TRACE_CONTINUE;
            break;
        // Already-resolved ranges (state 1) are not retraced. Flow simply continues to the next
        // statement after the PERFORM.
        default:
            relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
            relatedStmtsList.add(relatedStmts);
            rc = TRACE_CONTINUE;
        }
        queueRelatedStatements(activeRange, relatedStmtsList);
        return rc;
    }

    /**
     * Check if the END statement is for the scope range currently being traversed.
     *
     * @param endStmt              Statement object for the END statement.
     * @param rangeStmt            Statement object for the scoped range.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active PERFORM range.
     * @param statementFlow        Flow type.
     *
     * @return TRACE_CONTINUE if the END resolves the current range, otherwise TRACE_NEXT.
     */
    private int traceStatement_PliEnd(DmhStatementScopeTerminator endStmt,
                                      DmhStatement               rangeStmt,
                                      DmhRelatedStatementsByRange activeRange,
                                      DmhRelatedStatementsByRange activePerformRange,
                                      boolean                    statementFlow) {
        //
        // Range is unresolved and it's mine - resolve it and continue...
        //
        if (rangeStmt instanceof DmhStatementScope) {
            DmhStatementScope blockStmt = (DmhStatementScope)rangeStmt;
            if (blockStmt.isScopedStatement()) {
                // The END closes the range only when it belongs to the scoped statement defining
                // the current range. Otherwise, flow continues after it like ordinary code.
                if (blockStmt.getStmtIndex() == endStmt.getScopeIndex()) {
                    endStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    activeRange.setRangeResolved(true);
                    return TRACE_CONTINUE;
                }
            }
        } else if (rangeStmt instanceof DmhStatementPliCall) {
            int endOfRangeIndex = ((DmhStatementPliCall)rangeStmt).getEndOfRangeIndex(statements);
            // A zero end-of-range index means the call has no known end, so no END can resolve it.
            if (endOfRangeIndex != 0 &&
                endOfRangeIndex == endStmt.getScopeIndex()) {
                    endStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    activeRange.setRangeResolved(true);
                    return TRACE_CONTINUE;
            }
        }
        //
        // All other statements that follow me are also traceable - queue them...
        //
        endStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        List<DmhRelatedStatementsByFlow> relatedStmtsList = endStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
        return TRACE_NEXT;
    }

    /**
     * Check if the scope terminator is for the scope range currently being traversed.
     *
     * @param endStmt              Statement object for the scope terminator.
     * @param rangeStmt            Statement object for the scoped range.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active-PERFORM range.
     * @param statementFlow        Flow type.
     *
     */
    private void traceStatement_ScopeTerminator(DmhStatementScopeTerminator endStmt,
                                                DmhStatement               rangeStmt,
                                                DmhRelatedStatementsByRange activeRange,
                                                DmhRelatedStatementsByRange activePerformRange,
                                                boolean                    statementFlow) {
        //
        // Perform code review for explicit optional scope terminator...
        //
        codeReviewOptionalScopeTerminator(endStmt);

        //
        // Range is unresolved and it's mine - resolve it and continue...
        //
        if (rangeStmt instanceof DmhStatementScope) {
            DmhStatementScope blockStmt = (DmhStatementScope)rangeStmt;
            if (blockStmt.isScopedStatement()) {
                // Same ownership rule as for PL/I END: only the terminator of the range-defining
                // scope resolves the range.
                if (blockStmt.getStmtIndex() == endStmt.getScopeIndex()) {
                    endStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
                    activeRange.setRangeResolved(true);
                    return;
                }
            }
        }
        //
        // All other statements that follow me are also traceable - queue them...
        //
        endStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
        List<DmhRelatedStatementsByFlow> relatedStmtsList = endStmt.getFlowStmt(statements, statementFlow);
        queueRelatedStatements(activeRange, relatedStmtsList);
    }

    /**
     * Trace a termination statement - flow ends here.
     *
     * @param terminationStmt      Statement object for the termination statement.
     * @param rangeStmt            Statement object for the scoped range.
     * @param activeRange          The current active range.
     * @param activePerformRange   The active PERFORM range.
     */
    private void traceStatement_Termination(DmhStatementTermination terminationStmt,
                                            DmhStatement            rangeStmt,
                                            DmhRelatedStatementsByRange activeRange,
                                            DmhRelatedStatementsByRange activePerformRange) {
        //
        // Flow from here ends here...
        //
        terminationStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

        //
        // Unbalanced perform range...
        //
        if (rangeStmt instanceof DmhStatementPerform ||
            rangeStmt.getStmtTypeId() == 5010) {
            activeRange.setRangeRestricted(2);
            activeRange.setRangeResolved(false);
        }
    }

    /**
     * If a statement was already walked as a tidy set of transfers, then only one real
     * transfer needs to be documented for the group of transfers - do so here.
     *
     * @param flowToStmt           Statement object for the EVALUATE|IF|SEARCH statement.
     */
    private void walkTidySequence(DmhStatement flowToStmt) {
        writeFlowDiagnostic(flowToStmt, 799);

        int tidySequenceEndStmtIndex = flowToStmt.getTidySequenceEndStmtIndex();
        int workStmtIndex = flowToStmt.getStmtIndex() + 1;
        // Only statements strictly between the tidy statement and the sequence end are scanned.
        // The end index itself is excluded, and an end of 0 scans nothing.
        while (workStmtIndex < tidySequenceEndStmtIndex) {
            DmhStatement workStmt = statements[workStmtIndex];
            int workStmtTypeId = workStmt.getStmtTypeId();
            if (workStmtTypeId == 4660) {
                codeReviewSuspectUseOfContinue(workStmt);
            } else if (workStmtTypeId == 4558) {
                DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate)workStmt;
                codeReviewMissingWhenOther(evaluateStmt);
            }
            workStmtIndex++;
        }
    }

    /**
     * Write diagnostic information to the log.
     *
     * @param iStatement             Statement to reference within this diagnostic.
     * @param iAttrTypeId            Type of diagnostic message.
     */
    private void writeFlowDiagnostic(DmhStatement iStatement, int iAttrTypeId) {
        // Diagnostics are printed only with flow logging on. Issues are recorded on statements
        // separately, whatever the logging setting.
        if (!logFlowSteps) {
            return;
        }
        Integer fileId = iStatement.getFileId();
        String  fileName = programModel.getFileName(fileId);
        int fileLineNo = iStatement.getFileLineNo();

        DmhCodeReviewIssue codeReviewIssue = new DmhCodeReviewIssue(iAttrTypeId, fileName, fileLineNo);
        System.out.println("***** " + codeReviewIssue.toString());
    }

    /**
     * Print flow steps to the log.
     *
     * @param flowDepth            Depth of the range flow stack.
     * @param flowFromStmt         Statement object for the from node.
     * @param flowToStmt           Statement object for the to node.
     */
    private void writeFlowStep(int flowDepth, DmhStatement flowFromStmt, DmhStatement flowToStmt) {
        if (!logFlowSteps) { return; }

        int fromStmtIndex;
        String strFromStmtDesc;
        // Index 0 is printed as "null" so the log still reads for empty flow endpoints.
        if (flowFromStmt.getStmtIndex() == 0) {
            fromStmtIndex = 0;
            strFromStmtDesc = "null";
        } else {
            fromStmtIndex = flowFromStmt.getStmtIndex();
            strFromStmtDesc = flowFromStmt.toShortString();
        }

        int toStmtIndex;
        String strToStmtDesc;
        if (flowToStmt.getStmtIndex() == 0) {
            toStmtIndex = 0;
            strToStmtDesc = "null";
        } else {
            toStmtIndex = flowToStmt.getStmtIndex();
            strToStmtDesc = flowToStmt.toShortString();
        }

        int fromStmtFileLineNo = 0;
        if (!flowFromStmt.isVirtual()) {
            fromStmtFileLineNo = flowFromStmt.getFileLineNo();
        }

        int toStmtFileLineNo = 0;
        if (!flowToStmt.isVirtual()) {
            toStmtFileLineNo = flowToStmt.getFileLineNo();
        }

        System.out.println("depth(" + DmhString.longToString(flowDepth, 2) + ")" +
                           " flow(" + DmhString.longToString(iterationsLimValue, 7) + ")" + 
                           " fileLine(" + DmhString.longToString(fromStmtFileLineNo, 5) + " -> " + DmhString.longToString(toStmtFileLineNo, 5) + ")" +
                           " stmt(" + DmhString.longToString(fromStmtIndex, 5) + " -> " + DmhString.longToString(toStmtIndex, 5) + ")" +
                           " " + strFromStmtDesc + " -> " + strToStmtDesc);
    }


    /**
     * Mark the ranges of a recursion as restricted and print the stack of ranges.
     *
     * @param rangeFlowStack       Range stack being used to trace CFA range objects.
     * @param iRange               Range already on the stack whose traversal would be a recursion.
     */
    private void markStackTraceForRecursion(Stack<DmhRelatedStatementsByRange> rangeFlowStack,
                                            DmhRelatedStatementsByRange iRange) {
        if (logFlowSteps) {
            System.out.println("***** --------------------------------------------------------------------------------");
        }

        boolean recursiveEntryFound = false;
        int stackDepth = 0;
        // Stack iteration runs from bottom to top. Every range from the first occurrence of the
        // recursive range up to the top is marked restricted (3), because all of them are inside
        // the recursion.
        for (DmhRelatedStatementsByRange range : rangeFlowStack) {
            boolean recursiveEntry = (range == iRange) ? true : false;
            if (!recursiveEntryFound && recursiveEntry) {
                recursiveEntryFound = true;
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
     * Set the CanFallInto flag of a label when the flow comes from a label return
     * or from a label-type statement.
     *
     * @param flowFromStmt           The from-statement of the trace.
     * @param label                  The label statement.
     */
    private void updateFallIntoProperty(DmhStatement flowFromStmt, DmhStatementLabel label) {
        if ((flowFromStmt instanceof DmhStatementLabelReturn)) {
            label.setCanFallInto();
            return;
        }
        int fromStmtTypeId = flowFromStmt.getStmtTypeId();
        switch (fromStmtTypeId) {
        case 4631:
        case 4632:
        case 4633:
            label.setCanFallInto();
            break;
        }
    }

    /**
     * Print all statements to the log.
     */
    private void writeStatements() {
        System.out.println("Statements:");
        for (int i=1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            System.out.println(statement.toString());
        }
    }

    /**
     * Create the program node for the graph.
     * 
     * @return the Node ID for the program node.
     */
    private Integer createProgramNode() {
        DmhSourceFile sourceFile = programModel.getMainSourceFile();
        DmhProgramControlFlowNode node = new DmhProgramControlFlowNode_PGM(1,
                                                                           Integer.toString(programModel.getProgramId()),
                                                                           programModel.getProgramName(),
                                                                           sourceFile);
        return graph.addNode(node);
    }

    /**
     * Some labels are marked as FALL_INTO - add an arc from the label they are fallen into from.
     * 
     * @param statements  The statements table for the program.
     * @param stmt        Label statement to check for fall into.
     * @param nodeId      The node ID for the label being checked.
     */
    private void connectFallIntoNodes(DmhStatement[] statements, DmhStatementLabel stmt, Integer nodeId) {
        if (!stmt.canFallInto()) {
            return;
        }
        Integer arcId = null;
        int prevStmtIndex = stmt.getPrevStmtIndex();
        // Scans backward from the label to the nearest type 4631, or non-virtual 4632 or 4633,
        // statement and draws one fall-into arc. A 4631 arc starts at the program node; a label
        // arc starts at this label's nearest non-virtual owner. Virtual labels are passed over.
        while (prevStmtIndex > 0) {
            DmhStatement prevStmt = statements[prevStmtIndex];
            int prevStmtTypeId = prevStmt.getStmtTypeId();
            switch (prevStmtTypeId) {
            case 4631:
                arcId = graph.matchArc(programNodeId, nodeId, prevStmt, true);
                break;
            case 4632:
                if (prevStmt.isVirtual()) {
                    break;
                }
                Integer owningLabelNodeId = getNonVirtualOwningLabel(stmt);
                arcId = graph.matchArc(owningLabelNodeId, nodeId, prevStmt, true);
                break;
            case 4633:
                if (prevStmt.isVirtual()) {
                    break;
                }
                owningLabelNodeId = getNonVirtualOwningLabel(stmt);
                arcId = graph.matchArc(owningLabelNodeId, nodeId, prevStmt, true);
                break;
            }
            if (arcId != null) {
                break;
            }
            prevStmtIndex--;
        }
    }

    /**
     * Make sure a node exists in the graph for the statement passed.
     * 
     * @param statement  The statement to add to the graph.
     * 
     * @return the Node ID of the statement after it has been added to the graph.
     */
    private Integer createNodeForStmt(DmhStatement statement) {
        // The node ID is cached on the statement, so each statement gets one node for the whole
        // run until clearStatementGraphNodeIds resets it. Types 4632 and 4633 map to asset type
        // 34, which is the same type the label-mode code uses for label nodes.
        Integer nodeId = statement.getGraphNodeId();
        if (nodeId == null) {
            int assetTypeId = statement.getStmtTypeId();
            switch (assetTypeId) {
            case 4631:
                assetTypeId = 4008;
                break;
            case 4632:
            case 4633:
                assetTypeId = 34;
                break;
            }
            nodeId = graph.matchNode(assetTypeId, statement, false);
            statement.setGraphNodeId(nodeId);
        }
        return nodeId;
    }

    /**
     * Determine if a given entry-point is preceded only by labels up to the COBOL "PROCEDURE DIVISION".
     * 
     * @param entryPoint  An entry point statement that sets the top of a new range.
     */
    private boolean immediatelyAfterProcDiv(DmhStatement entryPoint) {
        // Returns false when the entry point is the first statement. Otherwise, it is true only if
        // every statement back to a type 4631 statement, or to index 0, is a 4632 or 4633 label.
        int prevStmtIndex = entryPoint.getPrevStmtIndex();
        if (prevStmtIndex == 0) {
            return false;
        }
        boolean rc = true;
        while (prevStmtIndex != 0) {
            DmhStatement prevStmt = statements[prevStmtIndex];
            int stmtTypeId = prevStmt.getStmtTypeId();
            if (stmtTypeId == 4631) {
                break;
            }
            if (stmtTypeId != 4633 &&
                stmtTypeId != 4632) {
                rc = false;
                break;
            }
            prevStmtIndex--;
        }
        return rc;
    }
}
