/*
 * Traces a parsed COBOL or PL/I program model into a control flow graph, marking statements
 * reachable and attaching issue codes to them as it goes. run() passes the model's entry points to
 * processPointsOfEntry, which traces them and then PL/I ON units, CICS HANDLE labels and SQL
 * WHENEVER GO TO targets through traceRangeControlFlow. That method keeps a stack of ranges
 * holding queued from/to statement pairs and sends each target statement by type to a
 * traceStatement_ method, while capture methods add nodes and arcs as diagramMode dictates.
 * Afterwards run() reports unresolved ranges and unreachable code, clears per-statement caches and
 * prunes the graph unless debug is on.
 */
package com.ibm.dmh.controlFlow;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class DmhProgramControlFlow {

	private static final String copyright = "Licensed Material - Property of Example Vendor\n5724-V27\nCopyright Example Vendor Corp. 2005, 2019\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	// Control flow analyzer return codes
	public static final int CFA_RC_HAS_NEVER_BEEN_RUN  	 		  = -1;
	/**
	 * Values run() leaves in cfaRC: NO_STATEMENTS when the model has no statement array,
	 * NO_ENTRY_POINTS when it lists no entry points, EXCESSIVE_ITERATIONS when tracing reached
	 * iterationsMaxValue, NO_RANGES when tracing finished but the model holds no ranges, and
	 * NORMAL otherwise. The constructor also starts cfaRC at NORMAL.
	 */
	public static final int CFA_RC_EXCESSIVE_ITERATIONS 		  = 0;
	public static final int CFA_RC_NO_STATEMENTS        		  = 1;
	public static final int CFA_RC_NO_ENTRY_POINTS      		  = 3;
	public static final int CFA_RC_NO_RANGES            		  = 4;
	public static final int CFA_RC_NORMAL 						  = 5;

	// Diagram mode
    // Diagram mode not specified, determine best mode for statement analysis
	public static final int DIAGRAM_MODE_IS_AUTO_DETECT       	  = 0;
	/**
	 * PERFORM_GROUP_FLOW and STATEMENT_FLOW make the capture methods draw statement-level nodes
	 * and arcs, while LABEL_FLOW draws only section, paragraph and label nodes. STATEMENT_FLOW
	 * also makes the walk drop flow pairs that carry a nonzero defining-range index.
	 * determineDiagramMode resolves AUTO_DETECT and turns any unlisted value into LABEL_FLOW.
	 */
	public static final int DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW	  = 1;
	public static final int DIAGRAM_MODE_IS_STATEMENT_FLOW    	  = 2;
	public static final int DIAGRAM_MODE_IS_LABEL_FLOW    		  = 3;
	/**
	 * Default iteration cap used by the deprecated constructors; one iteration is one flow pair
	 * taken in traceRangeControlFlow, counted across every trace of a run.
	 */
	public static final int MAX_ITERATIONS 				   = 1000000;

	/**
	 * Results of the traceStatement_ helpers: TRACE_BREAK means a new range was pushed onto the
	 * range stack and the current walk must stop so that range is walked first; TRACE_CONTINUE
	 * means the statement is fully handled, with successors queued or flow deliberately stopped;
	 * TRACE_NEXT asks the caller to mark the statement reachable and queue its ordinary successors
	 * from getFlowStmt.
	 */
	private static final int TRACE_BREAK                  = 0;
	private static final int TRACE_CONTINUE 			  = 1;
	private static final int TRACE_NEXT 			      = 2;

	private boolean debug;
	private boolean includeExitNodes;
	private boolean logFlowSteps;
	private boolean logStatements;
	/**
	 * Graph that every capture method writes into; the constructor creates it and adds the program
	 * node, and getGraph returns it.
	 */
	private DmhProgramControlFlowGraph graph;
	private DmhProgramModel programModel;
	/**
	 * Statement array of the model, used from index 1; loops over it stop at the first null entry,
	 * and a next or previous index of 0 means there is no such statement.
	 */
	private DmhStatement [] statements;
	/**
	 * Result of run(), read through getReturnCode.
	 */
	private int cfaRC;
	private int diagramMode;
	/**
	 * Count of flow pairs taken since processPointsOfEntry reset it. Every trace of the run shares
	 * it, so once it reaches iterationsMaxValue each further traceRangeControlFlow call ends with
	 * false after at most one seeding step.
	 */
	private int iterationsLimValue;
	private int iterationsMaxValue;
	/**
	 * Graph node of the program itself; entry point arcs, CICS HANDLE label arcs, fall-in arcs
	 * from the PROCEDURE DIVISION statement and arcs whose source label is missing all start here.
	 */
	private Integer programNodeId;
	/**
	 * Only read in PERFORM_GROUP_FLOW: when it is null or empty, processEntryPoints draws arcs
	 * from the program node into the entry points.
	 */
	private String stmtId;

    // Creates a new instance of DmhProgramControlFlow
	@Deprecated
	public DmhProgramControlFlow(DmhProgramModel programModel) {
		// Label flow, no statement id, includeExitNodes true, the default iteration cap, and
		// logging and debug off.
		this(programModel, DIAGRAM_MODE_IS_LABEL_FLOW, null, true, MAX_ITERATIONS, false, false, false);
	}

    // Creates a new instance of DmhProgramControlFlow
	@Deprecated
	public DmhProgramControlFlow(DmhProgramModel programModel, boolean includeExitNodes) {

		// Same defaults as the one-argument constructor except that the caller chooses
		// includeExitNodes.
		this(programModel, DIAGRAM_MODE_IS_LABEL_FLOW, null, includeExitNodes, MAX_ITERATIONS, false, false, false);
	}

    // Creates a new instance of DmhProgramControlFlow
	public DmhProgramControlFlow(DmhProgramModel programModel, int iterationsMaxValue,
		                         boolean logStatements, boolean logFlowSteps, boolean debug) {


		// Picks the mode from the model through determineDiagramMode, which has to be static
		// because it runs before this(...) completes; includeExitNodes is false and no statement
		// id is set.
		this(programModel, determineDiagramMode(programModel, DIAGRAM_MODE_IS_AUTO_DETECT),
		     null, false, iterationsMaxValue, logStatements,
		     logFlowSteps, debug);
	}

    // Creates a new instance of DmhProgramControlFlow
	public DmhProgramControlFlow(DmhProgramModel programModel, int diagramMode, String stmtId,
		                         boolean includeExitNodes, int iterationsMaxValue,
		                         boolean logStatements, boolean logFlowSteps, boolean debug) {
   	   	this.diagramMode = diagramMode;
		this.debug = debug;
		this.includeExitNodes = includeExitNodes;
		this.iterationsMaxValue = iterationsMaxValue;
		this.logFlowSteps = logFlowSteps;
		this.logStatements = logStatements;
		this.programModel = programModel;
		this.stmtId = stmtId;
        this.cfaRC = CFA_RC_NORMAL;
        this.iterationsLimValue = 0;
        // graph must exist before createProgramNode adds the program node to it, and programModel,
        // assigned above, supplies that node's id, name and source file. A null statement array is
        // not rejected here; run() answers it with NO_STATEMENTS.
        this.graph = new DmhProgramControlFlowGraph();
        this.programNodeId = createProgramNode();
        this.statements = programModel.getStatements();
	}

	/**
	 * Adds an arc that carries statement. A null source, as getNonVirtualOwningLabel returns when
	 * no non-virtual owning label exists, is replaced by the program node, and that arc then
	 * carries no statement.
	 */
	private void addAnArc(Integer sourceNodeId, Integer targetNodeId, DmhStatement statement) {

		if (sourceNodeId==null) {
			graph.matchArc(programNodeId, targetNodeId, null, false);
		} else {
			graph.matchArc(sourceNodeId, targetNodeId, statement, false);
		}
	}

	/**
	 * Statement modes: draws the arc from a PL/I BEGIN into the first statement of its block,
	 * using the node id already stored on the BEGIN. A BEGIN followed directly by its END has no
	 * inner statement, so nothing is added.
	 */
	private void captureArcs_pliBegin(DmhStatementPliBlock pliBeginStmt, DmhStatement flowToStmt) {

        final int pliBlockEndId = DmhStmtType.ID_PLI_END;
		Integer flowToStmtNodeId;
		int flowToStmtTypeId;

		flowToStmtTypeId = flowToStmt.getStmtTypeId();

	    // empty block
		if (flowToStmtTypeId == pliBlockEndId) {
			return;
		}

		flowToStmtNodeId = createNodeForStmt(flowToStmt);

		// flow into first statement of the block
		graph.matchArc(pliBeginStmt.getGraphNodeId(), flowToStmtNodeId, pliBeginStmt);
		return;

	}

	/**
	 * Called when flow reaches a COBOL paragraph. In the statement modes it links the statement
	 * that flowed in to the paragraph's label node. In label flow it creates the paragraph node
	 * and lets connectFallIntoNodes link it from the preceding label or the program when the
	 * paragraph can be fallen into.
	 */
	private void captureArc_CobolParagraph(DmhStatement flowFromStmt, DmhStatementLabel label) {

		Integer nodeId;
		Integer labelNodeId;

		switch (diagramMode) {

		case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
		case DIAGRAM_MODE_IS_STATEMENT_FLOW:
			labelNodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
			graph.matchArc(flowFromStmt.getGraphNodeId(), labelNodeId, flowFromStmt, false);
			break;

		case DIAGRAM_MODE_IS_LABEL_FLOW:
			// Virtual paragraphs get no node of their own in label flow.
			if (label.isVirtual()) {
				break;
			}

			nodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
			connectFallIntoNodes(statements, label, nodeId);
			break;
		}

	}

	/**
	 * Label flow for PERFORM and XML PARSE: links the nearest non-virtual label owning the
	 * statement to the performed label. A statement without a label adds nothing; one with no
	 * non-virtual owner is linked from the program node by addAnArc.
	 */
	private void captureArc_CobolPerform(DmhStatementPerform performStmt) {

		DmhStatementLabel label;
		Integer nodeId;
		Integer owningLabelNodeId;

		label = performStmt.getLabel();
		if (label==null) {
			return;
		}

		owningLabelNodeId = getNonVirtualOwningLabel(performStmt);

		// flow into performed section or paragraph
		nodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
		addAnArc(owningLabelNodeId, nodeId, performStmt);

		return;
	}

	/**
	 * Section counterpart of captureArc_CobolParagraph. In label flow a section gets a node and
	 * fall-in arcs only when it is neither virtual nor marked UNREACHABLE_BUT_NECESSARY.
	 */
	private void captureArc_CobolSection(DmhStatement flowFromStmt, DmhStatementLabel label) {

		Integer nodeId;
		Integer labelNodeId;

		switch(diagramMode) {

		case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
		case DIAGRAM_MODE_IS_STATEMENT_FLOW:
			labelNodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
			graph.matchArc(flowFromStmt.getGraphNodeId(), labelNodeId, flowFromStmt, false);
			break;

		case DIAGRAM_MODE_IS_LABEL_FLOW:
			if (label.getReachable()!=DmhStatement.STMT_IS_UNREACHABLE_BUT_NECESSARY && !label.isVirtual()) {
				nodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
				connectFallIntoNodes(statements, label, nodeId);
			}
			break;
		}

	}


	/**
	 * Statement modes: decides whether the END of a PL/I block gets an arc to the statement after
	 * it, by looking at what precedes the block's opening statement. A block after an IF without
	 * ELSE always gets the arc; a block after an IF with ELSE gets one only when it is a
	 * non-looping DO followed by the ELSE. Otherwise the arc is left out for the last END, for DO
	 * WHILE groups and for an unconditional END flowing into a final END, and internal procedures
	 * after the END are skipped.
	 */
	private void captureArc_PliIfWithoutElse_BlockStmt(DmhStatementPliEnd endStmt) {

		final int pliElseId = DmhStmtType.ID_PLI_ELSE;

		int scopeIndex;
		int nextStmtIndex;
		int nextStmtTypeId;
		int doGroupLoopType;
		DmhStatement blockStmt;
		DmhStatement nextStmt;
		Integer flowFromStmtNodeId;
		Integer flowToStmtNodeId;

	    // The END's scope index points back to the statement that opens the block.
	    scopeIndex = endStmt.getScopeIndex();
	    blockStmt = statements[scopeIndex];

	    // IF THEN block with no ELSE: the END is linked to its next statement without the further
	    // checks below.
	    if (previousStmtIsIfWithoutElse(blockStmt)) {

	    	// flow out of the block following an if without else
	    	flowFromStmtNodeId = createNodeForStmt(endStmt);

	    	nextStmtIndex = endStmt.getNextStmtIndex();
	    	nextStmt = statements[nextStmtIndex];
	    	flowToStmtNodeId = createNodeForStmt(nextStmt);

	    	graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
	    	return;
	    }

	    // A looping DO after an IF draws no END arc here, because captureArcs_pliDo draws the loop
	    // exits; any non-DO block after an IF with ELSE draws none either.
	    if (previousStmtIsIf(blockStmt)) {
	    	if (blockStmt.getStmtTypeId()==DmhStmtType.ID_PLI_DO) {
	    		doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock) blockStmt);
	    		if (doGroupLoopType!=DmhStatementScope.DO_GROUP_LOOP_TYPE_NONE) {
	    			return;
	    		}

	    		// do group is not a loop

	    		nextStmtIndex = endStmt.getNextStmtIndex();
	    		nextStmt = statements[nextStmtIndex];
	    		if (nextStmt.getStmtTypeId()!=pliElseId) {
	    			return;
	    		}

	    		flowFromStmtNodeId = createNodeForStmt(endStmt);
	    		// The target is computed from the index after END by calculateToStmtIndex instead
	    		// of taking that ELSE statement itself.
	    		nextStmtIndex = DmhStatement.calculateToStmtIndex(endStmt.getNextStmtIndex(), statements);
	    		nextStmt = statements[nextStmtIndex];
	    		flowToStmtNodeId = createNodeForStmt(nextStmt);

	    		graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
	    	}
	    	return;
	    }

	    // From here the block does not follow an IF; an END with no next statement ends the flow
	    // and draws nothing.
	    nextStmtIndex = endStmt.getNextStmtIndex();
	    if (nextStmtIndex==0) {
	    	return;
	    }

	    // remove do while from analysis
    	if (blockStmt.getStmtTypeId()==DmhStmtType.ID_PLI_DO) {
    		doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock) blockStmt);
    		// DO WHILE groups (loop type 2) exit from their DO statement, so no END arc is
    		// drawn. That arc comes from captureArcs_pliDo.
    		if (doGroupLoopType==DmhStatementScope.DO_GROUP_LOOP_TYPE_WHILE) {
    			return;
    		}
    	}

	    nextStmt = statements[nextStmtIndex];
	    nextStmtTypeId = nextStmt.getStmtTypeId();

	    // A following END with no successor is the final END; an unconditional END flowing into it
	    // is not drawn.
	    if (nextStmtTypeId==DmhStmtType.ID_PLI_END) {
	    	if (nextStmt.getNextStmtIndex()==0 && endStmt.getIsConditional()==false) {
	    		// remove flow into end statement
	    		return;
	    	}

	    } else if (nextStmtTypeId==DmhStmtType.ID_PLI_LABEL) {
	    	// skip over internal procedure
	    	nextStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(nextStmt, statements);
	    	// skipOverInternalProcedures gives 0 when nothing follows the procedures, and then no
	    	// arc is drawn.
	    	if (nextStmtIndex==0) {
	    		return;
	    	}
	    	nextStmt = statements[nextStmtIndex];
	    }

		flowFromStmtNodeId = createNodeForStmt(endStmt);
		flowToStmtNodeId = createNodeForStmt(nextStmt);
		graph.matchArc(flowFromStmtNodeId, flowToStmtNodeId, endStmt);
		return;
	}


	/**
	 * Statement modes: when stmt comes right after a PL/I IF that has no ELSE, with one CALL
	 * allowed in between, links stmt to its next statement. The node of stmt is already stored
	 * because captureNodesAndArcs creates it just before calling here. Block openers and
	 * statements that jump, return or stop are left out.
	 */
	private void captureArc_PliIfWithoutElse_SingleStmt(DmhStatement stmt) {

		int stmtTypeId;
		int nextStmtIndex;
		DmhStatement nextStmt;
		Integer nextStmtNodeId;

	    if (previousStmtIsIfWithoutElse(stmt)==false) {
	    	return;
	    }

	    // statement follows if without else

	    stmtTypeId = stmt.getStmtTypeId();
	    switch (stmtTypeId) {
	    case DmhStmtType.ID_PLI_BEGIN:
	    case DmhStmtType.ID_PLI_DO:
	    case DmhStmtType.ID_PLI_EXIT:
	    case DmhStmtType.ID_PLI_GOTO:
	    case DmhStmtType.ID_PLI_ITERATE:
	    case DmhStmtType.ID_PLI_LEAVE:
	    case DmhStmtType.ID_PLI_RETURN:
	    case DmhStmtType.ID_PLI_SELECT:
	    case DmhStmtType.ID_PLI_STOP:
	    case DmhStmtType.ID_PLI_SIGNAL_ERROR:
	    	return;

	    default:
	    	// flow into single statement
	    	nextStmtIndex = stmt.getNextStmtIndex();
	    	nextStmt = statements[nextStmtIndex];
	    	nextStmtNodeId = createNodeForStmt(nextStmt);
	    	graph.matchArc(stmt.getGraphNodeId(), nextStmtNodeId, stmt);
	    	return;
	    }
	}

	/**
	 * Statement modes: links flowFromStmt to an exception phrase such as AT END or WHEN. A run of
	 * consecutive WHEN phrases is collapsed to its last one, and when that phrase has neither a
	 * true nor a false statement index the arc bypasses it and goes to the scope terminator of the
	 * statement the phrase belongs to.
	 */
	private void captureArcs_ExceptionPhrase(DmhStatement flowFromStmt, DmhStatementExceptionPhrase exceptionPhrase) {

		boolean isReadNoteNext;
		int scopeStmtIndex;
		int scopeTerminatorStmtIndex;
		int stmtTypeId;
		int nextStmtIndex;
		DmhStatement nextStmt;
		DmhStatementScope scope;
		DmhStatement scopeTerminator;
		Integer toNodeId;

		switch (diagramMode) {

		case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
		case DIAGRAM_MODE_IS_STATEMENT_FLOW:
			break;

		case DIAGRAM_MODE_IS_LABEL_FLOW:
		default:
			return;
		}

		stmtTypeId = exceptionPhrase.getStmtTypeId();
		if (stmtTypeId==DmhStmtType.ID_COBOL_WHEN || stmtTypeId==DmhStmtType.ID_PLI_WHEN) {

			// Example: with WHEN 1 followed directly by WHEN 2 and then a DISPLAY, the loop below
			// leaves exceptionPhrase on WHEN 2, so the arc targets that phrase or its scope
			// terminator.
			isReadNoteNext = true;

			nextStmtIndex = exceptionPhrase.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];

			stmtTypeId = nextStmt.getStmtTypeId();
			while (isReadNoteNext==true) {

				if (stmtTypeId==DmhStmtType.ID_COBOL_WHEN || stmtTypeId==DmhStmtType.ID_PLI_WHEN) {

					// skip consecutive exception phrases
					exceptionPhrase = (DmhStatementExceptionPhrase) nextStmt;
					nextStmtIndex = exceptionPhrase.getNextStmtIndex();
					nextStmt = statements[nextStmtIndex];
					stmtTypeId = nextStmt.getStmtTypeId();

				} else {
					isReadNoteNext = false;
					break;
				}
			}
		}

		if (exceptionPhrase.getTrueStmtIndex()==0 && exceptionPhrase.getFalseStmtIndex()==0) {

			// flow from phrase and join scope terminator by-passing end-phrase nodes

			scopeStmtIndex = exceptionPhrase.getMatchingStmtIndex();
			scope = (DmhStatementScope) statements[scopeStmtIndex];

			scopeTerminatorStmtIndex = scope.getScopeTerminatorStmtIndex();
			scopeTerminator = statements[scopeTerminatorStmtIndex];

			toNodeId = createNodeForStmt(scopeTerminator);

		} else {

			// flow from phrase into end phrase node
			toNodeId = createNodeForStmt(exceptionPhrase);
		}

		graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
	}

	/**
	 * Statement modes for a PL/I DO: draws the arc into the first inner statement unless the group
	 * is empty, then, for looping groups only, the back arc from END to DO and the exit arcs to
	 * the statement after END found by calculateToStmtIndex. UNTIL loops exit from END, WHILE
	 * loops from DO and other loop types from both.
	 */
	private void captureArcs_pliDo(DmhStatementPliBlock doStmt, DmhStatement flowToStmt) {

		DmhStatementPliEnd endStmt;
		Integer doStmtNodeId;
		int doGroupLoopType;
		int nextStmtIndex;
		Integer endStmtNodeId;
		Integer nextStmtNodeId;
		DmhStatement nextStmt;

		// flow into inner do statement block.
		if (flowToStmt.getStmtTypeId()!=DmhStmtType.ID_PLI_END) {
			nextStmtNodeId = createNodeForStmt(flowToStmt);
			graph.matchArc(doStmt.getGraphNodeId(), nextStmtNodeId, doStmt);
		}

		doStmtNodeId = doStmt.getGraphNodeId();

		doGroupLoopType = DmhStatementScope.doGroupLoopType(doStmt);
		if (doGroupLoopType==DmhStatementScope.DO_GROUP_LOOP_TYPE_NONE) {
			return;
		}

		// do group is a loop
		endStmt = doStmt.getPliEndStatement();
		endStmtNodeId = createNodeForStmt(endStmt);

		// flow from end-do node back to start-do node for loop
		graph.matchArc(endStmtNodeId, doStmtNodeId, doStmt);

		// flow loop to next sentence
		nextStmtIndex = DmhStatement.calculateToStmtIndex(endStmt.getNextStmtIndex(), statements);
		nextStmt = statements[nextStmtIndex];
		nextStmtNodeId = createNodeForStmt(nextStmt);

		switch (doGroupLoopType) {

		case DmhStatementScope.DO_GROUP_LOOP_TYPE_UNTIL:
			// flow from end-do node to next sentence node
			graph.matchArc(endStmtNodeId, nextStmtNodeId, doStmt);
			break;

		case DmhStatementScope.DO_GROUP_LOOP_TYPE_WHILE:
			// flow from start-do node to next sentence node
			graph.matchArc(doStmtNodeId, nextStmtNodeId, doStmt);
			break;

		default:
			// flow from start-do node and end do node to next sentence node
			graph.matchArc(doStmtNodeId, nextStmtNodeId, doStmt);
			graph.matchArc(endStmtNodeId, nextStmtNodeId, doStmt);
			break;
		}
	}

	/**
	 * Arcs leaving the END of a looping DO are drawn by captureArcs_pliDo when flow enters the DO,
	 * so only other blocks go on to captureArc_PliIfWithoutElse_BlockStmt.
	 */
	private void captureArcs_pliEnd(DmhStatementPliEnd endStmt, DmhStatement flowToStmt) {

		int scopeIndex;
		int doGroupLoopType;
		DmhStatement blockStmt;

		scopeIndex = endStmt.getScopeIndex();
		blockStmt = statements[scopeIndex];

		if (blockStmt.getStmtTypeId()==DmhStmtType.ID_PLI_DO) {
			doGroupLoopType = DmhStatementScope.doGroupLoopType((DmhStatementPliBlock) blockStmt);
			if (doGroupLoopType!=DmhStatementScope.DO_GROUP_LOOP_TYPE_NONE) {
				return;
			}
		}

		captureArc_PliIfWithoutElse_BlockStmt(endStmt);
		return;
	}

	/**
	 * Statement flow for a PL/I ENTRY: links the program node to the first of the labels just
	 * before the entry, then chains arcs forward statement by statement until the entry is
	 * reached. Example: labels A and B before ENTRY E give program to A, A to B and B to E. The
	 * loop ends only when flowFromStmt equals entryStmt, so the entry must lie on the chain of
	 * next indices from that first label.
	 */
	private void captureArcs_pliEntry(DmhStatementEntry entryStmt) {

		DmhStatement firstLabelStmt;
		DmhStatement flowFromStmt;
		DmhStatement flowToStmt;
		Integer nextStmtNodeId;

		// Traverse statement list backwards from entry statement to first label, then flow forward to the entry.

		firstLabelStmt = findStmtsFirstLabel(entryStmt);

		nextStmtNodeId = createNodeForStmt(firstLabelStmt);
		graph.matchArc(programNodeId, nextStmtNodeId, firstLabelStmt);

		flowFromStmt = firstLabelStmt;
		flowToStmt = statements[flowFromStmt.getNextStmtIndex()];

		while (flowFromStmt.equals(entryStmt)==false) {

			nextStmtNodeId = createNodeForStmt(flowToStmt);
			graph.matchArc(flowFromStmt.getGraphNodeId(), nextStmtNodeId, flowFromStmt);

			flowFromStmt = flowToStmt;
			flowToStmt = statements[flowFromStmt.getNextStmtIndex()];
		}

	}

	/**
	 * Links a PL/I PROCEDURE to its first inner statement, except for an empty procedure or one
	 * that starts with an ON statement; ON units are traced from processPliOnStatements instead.
	 */
	private void captureArcs_pliProcedure(DmhStatementPliBlock pliProcedureStmt, DmhStatement flowToStmt) {

		Integer flowToStmtNodeId;
		int flowToStmtTypeId;

		flowToStmtTypeId = flowToStmt.getStmtTypeId();
		if (flowToStmtTypeId==DmhStmtType.ID_PLI_END || DmhStmtType.isPliOnStatement(flowToStmtTypeId)) {
			return;
		}

		// flow into internal procedure
		flowToStmtNodeId = createNodeForStmt(flowToStmt);
		graph.matchArc(pliProcedureStmt.getGraphNodeId(), flowToStmtNodeId, pliProcedureStmt);
	}

	/**
	 * Links a PL/I SELECT to its first inner statement unless the group is empty.
	 */
	private void captureArcs_pliSelect(DmhStatementSearch selectStmt, DmhStatement flowToStmt) {

		Integer flowToStmtNodeId;

		if (flowToStmt.getStmtTypeId()==DmhStmtType.ID_PLI_END) {
			// empty select group
			return;
		}

		flowToStmtNodeId = createNodeForStmt(flowToStmt);
		graph.matchArc(selectStmt.getGraphNodeId(), flowToStmtNodeId, selectStmt);
	}

	/**
	 * Statement modes only: links the stored node of flowFromStmt to a node for flowToStmt. It is
	 * used when flow reaches a GO TO or a termination statement; label flow draws nothing here.
	 */
	private void captureNodeAndArc(DmhStatement flowFromStmt, DmhStatement flowToStmt) {

		switch (diagramMode) {

		case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
		case DIAGRAM_MODE_IS_STATEMENT_FLOW:
			break;

		case DIAGRAM_MODE_IS_LABEL_FLOW:
		default:
			return;
		}

		Integer toNodeId = createNodeForStmt(flowToStmt);
		graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
	}

	/**
	 * Arc capture for every flow pair taken in traceRangeControlFlow. In label flow only PERFORM,
	 * XML PARSE and PL/I CALL targets add arcs, all from the owning label. In the statement modes
	 * a PL/I ON source links into its target, PL/I block sources use their own capture methods, an
	 * ELSE source draws nothing, and any other source links to the target and then gets the
	 * IF-without-ELSE check.
	 */
	private void captureNodesAndArcs(DmhStatement flowFromStmt, DmhStatement flowToStmt) {

		Integer fromNodeId;
		Integer toNodeId;
		Integer nodeId;
		Integer owningLabelNodeId;
		int flowFromStmtTypeId;
		DmhStatementLabel label;
		DmhStatementLabel owningLabel;

		switch (diagramMode) {

		case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
		case DIAGRAM_MODE_IS_STATEMENT_FLOW:
			break;

		case DIAGRAM_MODE_IS_LABEL_FLOW:
			switch (flowToStmt.getStmtTypeId()) {

			case DmhStmtType.ID_COBOL_PERFORM:
			case DmhStmtType.ID_COBOL_XML_PARSE:
				captureArc_CobolPerform((DmhStatementPerform) flowToStmt);
				break;

			case DmhStmtType.ID_PLI_CALL:
				// flow from owning label into called label
				owningLabel = flowToStmt.getOwningLabel(statements);
				owningLabelNodeId = graph.matchNode(AssetTypeId.ID_LABEL, owningLabel, false);
				label = ((DmhStatementPliCall) flowToStmt).getLabel();
				if (label!=null) {
					nodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, false);
				} else {
					// A CALL with no resolved label is linked to its own statement node instead.
					nodeId = createNodeForStmt(flowToStmt);
				}
				addAnArc(owningLabelNodeId, nodeId, flowToStmt);
				break;

			default:
				break;
			}
			return;

		default:
			return;
		}

		// flow into statement
		flowFromStmtTypeId = flowFromStmt.getStmtTypeId();

		if (DmhStmtType.isPliOnStatement(flowFromStmtTypeId)) {
			fromNodeId = createNodeForStmt(flowFromStmt);
			// flow into on
			toNodeId = createNodeForStmt(flowToStmt);
			graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
			return;
		}

		switch (flowFromStmtTypeId) {

		case DmhStmtType.ID_PLI_BEGIN:
			captureArcs_pliBegin((DmhStatementPliBlock) flowFromStmt, flowToStmt);
			break;

		case DmhStmtType.ID_PLI_DO:
			captureArcs_pliDo((DmhStatementPliBlock) flowFromStmt, flowToStmt);
			break;

		case DmhStmtType.ID_PLI_END:
			captureArcs_pliEnd((DmhStatementPliEnd) flowFromStmt, flowToStmt);
			break;

		case DmhStmtType.ID_PLI_PROCEDURE:
			captureArcs_pliProcedure((DmhStatementPliBlock) flowFromStmt, flowToStmt);
			break;

		case DmhStmtType.ID_PLI_SELECT:
			captureArcs_pliSelect((DmhStatementSearch) flowFromStmt, flowToStmt);
			break;

		case DmhStmtType.ID_PLI_ELSE:
			break;

		default:
			fromNodeId = createNodeForStmt(flowFromStmt);
			toNodeId = createNodeForStmt(flowToStmt);
			graph.matchArc(fromNodeId, toNodeId, flowFromStmt);
			captureArc_PliIfWithoutElse_SingleStmt(flowToStmt);
			break;

		}
	}

	/**
	 * Adds the unreachable-code issue to each statement in the model's unreachable list; run()
	 * calls it after markNecessarySectionsAsReachable.
	 */
	private void captureCodeReview_unreachableStatements() {

		ArrayList<DmhStatement> unreachableStatements = programModel.getUnreachableStatements();

		unreachableStatements
		.forEach(stmt -> {

			stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_UNREACHABLE_CODE);

		});
	}


	/**
	 * Post-trace check of scoped statements and PERFORMs whose range was never resolved.
	 * Statements that are virtual, unreachable or not scope statements are skipped, as are COBOL
	 * IF, EVALUATE and SEARCH marked as tidy sequences and the PL/I block statements. An
	 * explicitly scoped statement is flagged only when its terminator is a real source statement;
	 * an out-of-line PERFORM is flagged as an unresolved PERFORM.
	 */
	private void captureCodeReview_unresolvedRanges() {

        final int evaluateStmtId = DmhStmtType.ID_COBOL_EVALUATE;
        final int ifStmtId = DmhStmtType.ID_COBOL_IF;
        final int searchStmtId = DmhStmtType.ID_COBOL_SEARCH;

		int stmtTypeId;
		int rangeResolved;
		int stmtIndex;
		int scopeTerminatorStmtIndex;
		DmhStatement rangeStmt;
		DmhStatementRange dmhStatement;
		DmhStatementScope scopeStmt;
		DmhRelatedStatementsByRange range;
		DmhStatement scopeTerminatorStatement;

		for (stmtIndex=1; stmtIndex<statements.length; stmtIndex++) {

			rangeStmt = statements[stmtIndex];
			if (rangeStmt==null) {
				break;
			}
			if (rangeStmt.isVirtual()) {
				continue;
			}
			// Ranges flow never reached, including those only marked UNREACHABLE_BUT_NECESSARY,
			// are not reported.
			rangeResolved = rangeStmt.getReachable();
			if (rangeResolved==DmhStatement.STMT_IS_UNREACHABLE || rangeResolved==DmhStatement.STMT_IS_UNREACHABLE_BUT_NECESSARY) {
				continue;
			}

		    if (rangeStmt instanceof DmhStatementScope==false) {
		    	// unstructured range (not-scoped)
		    	continue;
		    }
		    scopeStmt = (DmhStatementScope) rangeStmt;

		    stmtTypeId = rangeStmt.getStmtTypeId();
		    if (stmtTypeId==evaluateStmtId || stmtTypeId==ifStmtId || stmtTypeId==searchStmtId) {
		    	if (scopeStmt.getTidySequenceEndStmtIndex()!=0) {
		    		// tidy sequence
		    		continue;
		    	}
		    }

		    if (stmtTypeId==DmhStmtType.ID_PLI_BEGIN ||
		        stmtTypeId==DmhStmtType.ID_PLI_DO ||
		        stmtTypeId==DmhStmtType.ID_PLI_IF ||
		        stmtTypeId==DmhStmtType.ID_PLI_SELECT) {
		    	// PL/I scoped statements - not range specifications
		    	continue;
		    }

			if (scopeStmt.isScopedStatement()==true) {

			    // scoped statement
				dmhStatement = (DmhStatementRange) rangeStmt;
				range = programModel.matchRange(dmhStatement, false);

				rangeResolved = range.getRangeResolved();
				if (rangeResolved==DmhRelatedStatementsByRange.RANGE_RESOLVED_NEVER) {

					// find scope terminator statement
					scopeTerminatorStmtIndex = scopeStmt.getScopeTerminatorStmtIndex();
			    	scopeTerminatorStatement = statements[scopeTerminatorStmtIndex];

                    // A virtual terminator is synthesized and not in the source, so the statement
                    // is not flagged.
                    if (!scopeTerminatorStatement.isVirtual()) {

    					// The diagnostic line is printed only when addCodeReviewIssue returns
    					// true.
    					if (rangeStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_SCOPED_STATEMENT)) {
    						writeFlowDiagnostic(rangeStmt, DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_SCOPED_STATEMENT);
    					}
                    }
				}

			} else if (rangeStmt instanceof DmhStatementPerform) {

				// Perform of section/paragraph
				dmhStatement = (DmhStatementRange) rangeStmt;
				range = programModel.matchRange(dmhStatement, false);

				rangeResolved = range.getRangeResolved();
				if (rangeResolved==DmhRelatedStatementsByRange.RANGE_RESOLVED_NEVER) {
					if (rangeStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_PERFORM)) {
						writeFlowDiagnostic(rangeStmt, DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_PERFORM);
					}
				}
			}
		}
	}

	/**
	 * Called when flow reaches a label return. It looks at the innermost out-of-line PERFORM on
	 * the range stack above the bottom entry: if this statement ends that PERFORM's range, the
	 * range is resolved and true stops the walk here. Otherwise it searches lower PERFORMs; if one
	 * of them ends here, flow has left the inner PERFORM through an enclosing range's end, so the
	 * statement is marked reachable, the active range becomes restricted and unresolved, and true
	 * again stops the walk. False lets the caller continue.
	 */
	private boolean checkForCobolUnresolvedRange(Stack <DmhRelatedStatementsByRange> rangeFlowStack,
                                                 DmhStatement flowToStmt,
                                                 DmhRelatedStatementsByRange activeRange,
                                                 DmhRelatedStatementsByRange activePerformRange) {

       boolean rc;
       int definesRangeIndex;
       int i;
       int rangeStmtIndex;
       int stackSize;
       DmhRelatedStatementsByRange range;
       DmhRelatedStatementsByRange currentPerformRange;
       DmhRelatedStatementsByRange priorPerformRange;
       DmhStatementPerform perform;
       DmhStatementRange rangeStmt;
       DmhStatementScope scopeStmt;

       rc=false;

       if (rangeFlowStack.isEmpty()) {
           return rc;
       }

       stackSize = rangeFlowStack.size();
       // An empty stack or a lone bottom range is not examined, and the bottom entry, index 0, is
       // excluded from both scans below.
       if (stackSize==1) {
           return rc;
       }

       // current perform range
       currentPerformRange = null;

       // The scan stops at the first out-of-line PERFORM from the top whether or not its range
       // ends here, so only the innermost PERFORM can be resolved.
       for (i=(stackSize-1); i>0; i--) {
           range = rangeFlowStack.elementAt(i);
           definesRangeIndex = range.getDefinesRangeIndex();
           rangeStmt = (DmhStatementRange) statements[definesRangeIndex];
           if (rangeStmt instanceof DmhStatementScope) {
              scopeStmt = (DmhStatementScope) rangeStmt;
              if (scopeStmt.isScopedStatement() != true) {
                  if (rangeStmt instanceof DmhStatementPerform) {
                      rangeStmtIndex = flowToStmt.getStmtIndex();
                      perform = (DmhStatementPerform) rangeStmt;
                      if (rangeStmtIndex == perform.getEndOfRangeIndex(statements)) {
                         currentPerformRange = range;
                      }
                      break;
                   }
               }
            }
       }

       if (currentPerformRange!=null) {
           // end of current perform range reached
           currentPerformRange.setRangeResolved(true);
           return true;
       }

       // i reaches 0 only when the scan found no out-of-line PERFORM at all.
       if (i==0) {
           return false;
       }

       // prior perform range
       priorPerformRange = null;

       for (i--; i>0; i--) {
           range = rangeFlowStack.elementAt(i);
           definesRangeIndex = range.getDefinesRangeIndex();
           rangeStmt = (DmhStatementRange) statements[definesRangeIndex];
           if (rangeStmt instanceof DmhStatementScope) {
              scopeStmt = (DmhStatementScope) rangeStmt;
              if (scopeStmt.isScopedStatement() != true) {
                  if (rangeStmt instanceof DmhStatementPerform) {
                      rangeStmtIndex = flowToStmt.getStmtIndex();
                      perform = (DmhStatementPerform) rangeStmt;
                      if (rangeStmtIndex == perform.getEndOfRangeIndex(statements)) {
                          priorPerformRange = range;
                          break;
                      }
                   }
               }
            }
       }

       // Example: with stack entry, PERFORM P1 THRU P3, PERFORM P2, a GO TO from P2 into P3 that
       // reaches P3's return finds P2 innermost but not ending here, then finds PERFORM P1 THRU P3
       // below and takes this branch.
       if (priorPerformRange!=null) {

           flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

           activeRange.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_UNRESOLVED_RANGE);
           activeRange.setRangeResolved(false);
           return true;
       }

       return rc;
    }

	/**
	 * createNodeForStmt caches node ids on the statements; clearing them after run() keeps a later
	 * run over the same model from reusing ids of this graph.
	 */
	private void clearStatementGraphNodeIds() {

	    DmhStatement statement;
		for (int i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}

			statement.setGraphNodeId(null);
		}
	}

	/**
	 * Releases the visited marks that traceStatement_Label reads through getVisited.
	 */
	private void clearStatementVisitedAttribute() {

	    DmhStatement statement;
		for (int i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}

			statement.freeVisited();
		}
	}

	/**
	 * Adds the missing WHEN OTHER issue to an EVALUATE that lacks the phrase, printing it only
	 * when addCodeReviewIssue returns true.
	 */
	private void codeReviewMissingWhenOther(DmhStatementEvaluate iEvaluate) {

		if (iEvaluate.hasWhenOtherPhrase()==true) {
			return;
		}

		if (iEvaluate.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_MISSING_WHEN_OTHER)) {
			// write code review error
			writeFlowDiagnostic(iEvaluate, DmhCodeReviewIssue.ID_COBOL_MISSING_WHEN_OTHER);
		}
	}


	/**
	 * Decides whether an explicit COBOL scope terminator could be left out. END-EVALUATE, END-IF
	 * and END-SEARCH go straight to the implicit-terminator test and END-PERFORM is never flagged.
	 * For other terminators, when the preceding statement matches the terminator and the statement
	 * after it is an exception phrase, the terminator is flagged only if validateExceptionPhrase
	 * rejects that phrase for the scope statement's type; all remaining cases get the
	 * implicit-terminator test.
	 */
	private void codeReviewOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {

		boolean scopeTerminatorValid;
		boolean nextIsExceptionPhrase;
		int matchingStmtTypeId;
		int scopeTerminatorStmtTypeId;
		int nextStmtIndex;
		DmhStatement nextStmt;
		int prevStmtIndex;
		DmhStatement prevStmt;
		DmhStatementScope scopeStmt;

		scopeTerminatorStmtTypeId = iScopeTerminator.getStmtTypeId();

		switch(scopeTerminatorStmtTypeId) {

		case DmhStmtType.ID_COBOL_END_EVALUATE:
		case DmhStmtType.ID_COBOL_END_IF:
		case DmhStmtType.ID_COBOL_END_SEARCH:
			followedByImplicitScopeTerminator(iScopeTerminator);
			return;

		case DmhStmtType.ID_COBOL_END_PERFORM:
			return;
		}

		prevStmtIndex = iScopeTerminator.getPrevStmtIndex();
		prevStmt = statements[prevStmtIndex];
		matchingStmtTypeId = prevStmt.getStmtTypeId();

		// Only the statement directly before the terminator is compared, as in a READ immediately
		// followed by END-READ.
		scopeTerminatorValid = DmhProgramModel.validateExplicitScopeTerminator(matchingStmtTypeId, scopeTerminatorStmtTypeId);
		if (scopeTerminatorValid==true) {

			scopeStmt = (DmhStatementScope) prevStmt;

			nextStmtIndex = iScopeTerminator.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];
			matchingStmtTypeId = nextStmt.getStmtTypeId();
		    nextIsExceptionPhrase = DmhStmtType.isExceptionPhrase(matchingStmtTypeId);
			if (nextIsExceptionPhrase) {
			    if (DmhProgramModel.validateExceptionPhrase(scopeStmt.getStmtTypeId(), matchingStmtTypeId)==true) {
			    	return;
			    }
			    recordOptionalScopeTerminator(iScopeTerminator);
			    return;
			}
		}

		followedByImplicitScopeTerminator(iScopeTerminator);
	}



	/**
	 * Flags a GO TO that lies strictly inside the active PERFORM range, between the performed
	 * label and the end-of-range statement, and jumps to a label outside that range including its
	 * ends. Example: for a range from index 10 to 40, a GO TO at 25 is flagged for a target at 50
	 * or 5 but not for one at 10 or 40. The range is marked restricted and unresolved even when
	 * addCodeReviewIssue returns false.
	 */
	private void codeReviewPerformRangeViolation(DmhStatementPerform iPerform, DmhStatementGoTo iGoToStmt, DmhStatementLabel iGoToLabel, DmhRelatedStatementsByRange iRange) {

		int endOfRangeIndex;
		int goToLabelStmtIndex;
		int goToStmtIndex;
		int startOfRangeIndex;

		goToStmtIndex = iGoToStmt.getStmtIndex();
		goToLabelStmtIndex = iGoToLabel.getStmtIndex();

		startOfRangeIndex = iPerform.getLabel().getStmtIndex();
		endOfRangeIndex = iPerform.getEndOfRangeIndex(statements);

		if (goToStmtIndex > startOfRangeIndex && goToStmtIndex < endOfRangeIndex) {
			if (goToLabelStmtIndex < startOfRangeIndex || goToLabelStmtIndex > endOfRangeIndex) {

				if (iGoToStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_PERFORM_RANGE_VIOLATION)) {
					writeFlowDiagnostic(iGoToStmt,  DmhCodeReviewIssue.ID_COBOL_PERFORM_RANGE_VIOLATION);
				}

				iRange.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_RANGE_VIOLATION);
				iRange.setRangeResolved(false);
			}
		}
	}

	/**
	 * Checks a GO TO or NEXT SENTENCE against the explicitly scoped statements at the top of the
	 * range stack, walking down until a non-scope range, a PL/I PROCEDURE, a SORT procedure or an
	 * unscoped range is met. For each enclosing scope whose statement and terminator strictly
	 * surround stmt, a COBOL GO TO or NEXT SENTENCE is flagged unless the terminator is virtual.
	 */
	private void codeReviewScopedRangeViolation(DmhStatement stmt, Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		boolean iMostInnerIf;
		int definesRangeIndex;
		int i;
		int scopeTerminatorStmtIndex;
		int stmtIndex;
		int iMostInnerScopeTerminatorIndex;
		int stmtTypeId;
		DmhRelatedStatementsByRange range;
		DmhStatementRange rangeStmt;
		DmhStatementScope scopeStmt;
		DmhStatement scopeTerminatorStatement;
		DmhStatement nextStmtAfterScopeTerminator;

		iMostInnerScopeTerminatorIndex=0;

		iMostInnerIf = true;
		stmtIndex = stmt.getStmtIndex();

		for (i=rangeFlowStack.size()-1; i>=0; i--) {

			range = rangeFlowStack.elementAt(i);
			definesRangeIndex = range.getDefinesRangeIndex();
			rangeStmt = (DmhStatementRange) statements[definesRangeIndex];

			if (rangeStmt instanceof DmhStatementScope==false) {
				break;
			}
			if (rangeStmt.getStmtTypeId()==DmhStmtType.ID_PLI_PROCEDURE || rangeStmt instanceof DmhStatementSortProcedure==true) {
				// only look at currently active range
				break;
			}

		    scopeStmt = (DmhStatementScope) rangeStmt;
			if (scopeStmt.isScopedStatement()!=true) {
				break;
			}

			scopeTerminatorStmtIndex = scopeStmt.getScopeTerminatorStmtIndex();

			if (stmtIndex > scopeStmt.getStmtIndex() && stmtIndex < scopeTerminatorStmtIndex) {

				// statement is within range
			    stmtTypeId = stmt.getStmtTypeId();
				if (stmtTypeId==DmhStmtType.ID_COBOL_GOTO || stmtTypeId==DmhStmtType.ID_COBOL_NEXT_SENTENCE) {

					scopeTerminatorStatement = statements[scopeTerminatorStmtIndex];
					nextStmtAfterScopeTerminator = statements[scopeTerminatorStmtIndex+1];

    				// The first scope found from the top is the innermost, so its terminator index
    				// is kept for NEXT SENTENCE.
    				if (iMostInnerIf==true) {
    					iMostInnerScopeTerminatorIndex = scopeTerminatorStmtIndex;
    					iMostInnerIf = false;
    				}

    				// When the terminator of the scope being checked is directly followed by the
    				// start of a sentence, a NEXT SENTENCE is given the innermost terminator index
    				// as its flow index.
    				if (nextStmtAfterScopeTerminator.getStmtTypeId()==DmhStmtType.ID_COBOL_BEGIN_SENTENCE) {
    					if (stmt.getStmtTypeId()==DmhStmtType.ID_COBOL_NEXT_SENTENCE) {
    						// set flowStmtIndex for next sentence statement contained within a scoped statement
    						((DmhStatementNextSentence)stmt).setFlowStmtIndex(iMostInnerScopeTerminatorIndex);
    					}
    				}

    				if (scopeTerminatorStatement.isVirtual()==false) {
    					// statement is not virtual/synthesized
    					if (stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_SCOPED_RANGE_VIOLATION)) {
    						// write code review error
    						writeFlowDiagnostic(stmt, DmhCodeReviewIssue.ID_COBOL_SCOPED_RANGE_VIOLATION);
    					}
                    }
				}

				// Reached for any statement inside the scope, including a PL/I GO TO that raises
				// no issue.
				range.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_RANGE_VIOLATION);
				range.setRangeResolved(false);
			}
		}

		return;
	}

	/**
	 * Accepts CONTINUE only as the whole body of a conditional branch: the statement before it
	 * must open a branch (IF, ON, ELSE, WHEN, OTHER, an exception phrase or an inline PERFORM) and
	 * the one after it must close one (another phrase, the start of a sentence or an explicit
	 * terminator). For example IF A CONTINUE ELSE passes, while a MOVE followed by CONTINUE is
	 * flagged. Unlike the other checks it prints no diagnostic.
	 */
	private void codeReviewSuspectUseOfContinue(DmhStatement iContinueStmt) {

		// statement must follow a statement that starts a conditional block and precede one that ends it

		boolean previousStmtStartsConditionalBlock;
		boolean nextStmtEndsConditionalBlock;
		int nextStmtIndex;
		int nextStmtTypeId;
		int prevStmtIndex;
		int prevStmtTypeId;
		DmhStatement nextStmt;
		DmhStatement prevStmt;
		DmhStatementPerform performStmt;

		previousStmtStartsConditionalBlock = false;

		prevStmtIndex = iContinueStmt.getPrevStmtIndex();
		prevStmt = statements[prevStmtIndex];
	    prevStmtTypeId = prevStmt.getStmtTypeId();

	    switch (prevStmtTypeId) {
	    case DmhStmtType.ID_COBOL_IF:
	    case DmhStmtType.ID_COBOL_ON:
		case DmhStmtType.ID_COBOL_ELSE:
		case DmhStmtType.ID_COBOL_WHEN:
		case DmhStmtType.ID_COBOL_OTHER:
		case DmhStmtType.ID_COBOL_SIZE_ERROR:
		case DmhStmtType.ID_COBOL_NOT_SIZE_ERROR:
		case DmhStmtType.ID_COBOL_INVALID:
		case DmhStmtType.ID_COBOL_NOT_INVALID:
		case DmhStmtType.ID_COBOL_AT_END:
		case DmhStmtType.ID_COBOL_NOT_AT_END:
		case DmhStmtType.ID_COBOL_OVERFLOW:
		case DmhStmtType.ID_COBOL_NOT_OVERFLOW:
		case DmhStmtType.ID_COBOL_EXCEPTION:
		case DmhStmtType.ID_COBOL_NOT_EXCEPTION:
		case DmhStmtType.ID_COBOL_EOP:
		case DmhStmtType.ID_COBOL_NO_DATA:
	    	previousStmtStartsConditionalBlock = true;
	    	break;

	    case DmhStmtType.ID_COBOL_PERFORM:
	    	// inline perform starts conditional block
	    	performStmt = (DmhStatementPerform) prevStmt;
	    	if (performStmt.isScopedStatement()==true) {
	    		previousStmtStartsConditionalBlock = true;
	    	}
	    	break;
	    }


    	if (previousStmtStartsConditionalBlock==false) {

    		iContinueStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_SUSPECT_USE_OF_CONTINUE);
    		return;
    	}


		nextStmtIndex = iContinueStmt.getNextStmtIndex();
		nextStmt = statements[nextStmtIndex];
		nextStmtTypeId = nextStmt.getStmtTypeId();

	    switch (nextStmtTypeId) {
	    case DmhStmtType.ID_COBOL_IF:
	    case DmhStmtType.ID_COBOL_ON:
		case DmhStmtType.ID_COBOL_BEGIN_SENTENCE:
		case DmhStmtType.ID_COBOL_ELSE:
		case DmhStmtType.ID_COBOL_WHEN:
		case DmhStmtType.ID_COBOL_OTHER:
		case DmhStmtType.ID_COBOL_SIZE_ERROR:
		case DmhStmtType.ID_COBOL_NOT_SIZE_ERROR:
		case DmhStmtType.ID_COBOL_INVALID:
		case DmhStmtType.ID_COBOL_NOT_INVALID:
		case DmhStmtType.ID_COBOL_AT_END:
		case DmhStmtType.ID_COBOL_NOT_AT_END:
		case DmhStmtType.ID_COBOL_OVERFLOW:
		case DmhStmtType.ID_COBOL_NOT_OVERFLOW:
		case DmhStmtType.ID_COBOL_EXCEPTION:
		case DmhStmtType.ID_COBOL_NOT_EXCEPTION:
		case DmhStmtType.ID_COBOL_EOP:
		case DmhStmtType.ID_COBOL_NO_DATA:
		case DmhStmtType.ID_COBOL_END_ADD:
		case DmhStmtType.ID_COBOL_END_CALL:
		case DmhStmtType.ID_COBOL_END_COMPUTE:
		case DmhStmtType.ID_COBOL_END_DELETE:
		case DmhStmtType.ID_COBOL_END_DIVIDE:
		case DmhStmtType.ID_COBOL_END_EVALUATE:
		case DmhStmtType.ID_COBOL_END_IF:
		case DmhStmtType.ID_COBOL_END_MULTIPLY:
		case DmhStmtType.ID_COBOL_END_PERFORM:
		case DmhStmtType.ID_COBOL_END_READ:
		case DmhStmtType.ID_COBOL_END_RETURN:
		case DmhStmtType.ID_COBOL_END_REWRITE:
		case DmhStmtType.ID_COBOL_END_SEARCH:
		case DmhStmtType.ID_COBOL_END_START:
		case DmhStmtType.ID_COBOL_END_STRING:
		case DmhStmtType.ID_COBOL_END_SUBTRACT:
		case DmhStmtType.ID_COBOL_END_UNSTRING:
		case DmhStmtType.ID_COBOL_END_WRITE:
		case DmhStmtType.ID_COBOL_END_XML:
		case DmhStmtType.ID_COBOL_END_INVOKE:
	    	nextStmtEndsConditionalBlock = true;
	    	break;

	    default:
	    	nextStmtEndsConditionalBlock = false;
	    }

	    if (nextStmtEndsConditionalBlock==true) {
	    	return;
	    }

	    iContinueStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_SUSPECT_USE_OF_CONTINUE);
	    return;
	}

	/**
	 * Decides whether a COBOL GO TO is unstructured. A backward GO TO passes only when its owning
	 * label is virtual and directly preceded by the SECTION statement it jumps to. A forward GO TO
	 * passes when no out-of-line PERFORM on the stack has a range ending outside its performed
	 * label, or when it targets the label that owns the end of the innermost such range.
	 */
	private void codeReviewUnstructuredGoTo(DmhStatementGoTo iGoToStatement, DmhStatementLabel iOwningLabel,
			                                int iGoToLabelStmtIndex, Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		boolean unstructuredGoTo;
		int endOfRangeIndex;
		int gotoStmtIndex;
		int rangeIndex;
		int prevStmtIndex;
		int owningLabelStmtIndex;
		DmhStatement prevStmt;
		DmhStatement endOfRangeStmt;
		DmhStatementLabel label;
		DmhStatementLabel owningLabel;
		DmhStatementLabel innerMostThruLabel;
		DmhStatementPerform perform;
		DmhStatementRange rangeStmt;
		DmhRelatedStatementsByRange range;

		gotoStmtIndex = iGoToStatement.getStmtIndex();

		if (iGoToLabelStmtIndex < gotoStmtIndex) {
			// backward go-to

			if (iOwningLabel.isVirtual()) {
				prevStmtIndex = iOwningLabel.getPrevStmtIndex();
				prevStmt = statements[prevStmtIndex];
				if (prevStmt.getStmtTypeId()==DmhStmtType.ID_COBOL_SECTION) {
					if (prevStmt.getStmtIndex()==iGoToLabelStmtIndex) {
						unstructuredGoTo = false;
					} else {
						unstructuredGoTo = true;
					}
				} else {
					unstructuredGoTo = true;
				}

			} else {
				unstructuredGoTo = true;
			}

		} else {

			// forward go-to: search stack for the innermost perform thru whose end of range lies in another label;
			// the go-to is structured only if it targets that label.

			innerMostThruLabel = null;

			// The stack is iterated bottom to top, so the last assignment wins and
			// innerMostThruLabel belongs to the innermost PERFORM THRU. Example: with PERFORM P1
			// THRU P1-EXIT active, GO TO P1-EXIT passes and GO TO P2 is flagged.
			for (DmhRelatedStatementsByRange rng : rangeFlowStack) {

				range = rng;
				rangeIndex = range.getDefinesRangeIndex();
				rangeStmt = (DmhStatementRange) statements[rangeIndex];
				if (rangeStmt instanceof DmhStatementPerform) {
					perform = (DmhStatementPerform) rangeStmt;
					if (perform.isScopedStatement()) {
						continue;
					}

					label = perform.getLabel();
					endOfRangeIndex = perform.getEndOfRangeIndex(statements);
					endOfRangeStmt = statements[endOfRangeIndex];

					owningLabel = endOfRangeStmt.getOwningLabel(statements);
					owningLabelStmtIndex = owningLabel.getStmtIndex();

					if (owningLabelStmtIndex==label.getStmtIndex()) {
						// range ends in the performed label
						continue;
					}
					innerMostThruLabel = owningLabel;
				}
			}

			if (innerMostThruLabel==null) {
				unstructuredGoTo = false;
			} else {

				if (innerMostThruLabel.getStmtIndex()==iGoToLabelStmtIndex) {
					unstructuredGoTo = false;
				} else {
					unstructuredGoTo = true;
				}
			}
		}

		if (unstructuredGoTo==false) {
			return;
		}

		if (iGoToStatement.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_UNSTRUCTURED_GO_TO)) {

			writeFlowDiagnostic(iGoToStatement, DmhCodeReviewIssue.ID_COBOL_UNSTRUCTURED_GO_TO);
		}
	}


	/**
	 * Builds a log line for a range: the defining statement's short text and references after an
	 * indent of two characters per stack level, with the first indent replaced by an arrow for the
	 * recursive entry. For depth 2 the prefix is "***** " plus four spaces, or "->" and two spaces
	 * when recursive.
	 */
	private String constructStatementString(DmhRelatedStatementsByRange iRange, int iStackDepth, boolean recursiveEntry) {

		int stmtIndex;
		StringBuffer sb;
		DmhStatement stmt;

		stmtIndex = iRange.getDefinesRangeIndex();
		stmt = statements[stmtIndex];

		sb = new StringBuffer();
		sb.append("***** ");

		for (int i=0; i<iStackDepth; i++) {

			if (recursiveEntry==true && i==0) {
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
	 * Counts PL/I IF and SELECT statements plus DO groups that isLoopingPliDoGroup accepts;
	 * determineDiagramMode switches to label flow when the count exceeds 25.
	 */
	private static int countPLI_ConditionalStatements(DmhProgramModel programModel) {

		int count;
		DmhStatement [] statements;
		DmhStatement statement;

		count = 0;
		statements = programModel.getStatements();

		for (int i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement == null) {
				break;
			}

			switch(statement.getStmtTypeId()) {

			case DmhStmtType.ID_PLI_IF:
			case DmhStmtType.ID_PLI_SELECT:
				count++;
				break;

			case DmhStmtType.ID_PLI_DO:
				if (isLoopingPliDoGroup(statement)) {
					count++;
				}
				break;

			default:
				break;
			}
		}

		return count;
	}

	/**
	 * True when the statement has at least one source reference; a null or empty list gives false.
	 */
	public static boolean hasReferences(DmhStatement statement) {

		List <DmhSourceReference> references = statement.getReferences();
		if (references!= null && references.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * A DO statement counts as looping when it carries any source reference; no other test is
	 * made.
	 */
	public static boolean isLoopingPliDoGroup(DmhStatement statement) {

		if (statement.getStmtTypeId()==DmhStmtType.ID_PLI_DO) {
		    if (hasReferences(statement)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Resolves the diagram mode. AUTO_DETECT gives label flow for language code "COB"; otherwise
	 * label flow when more than 25 conditional statements are counted, when there are inner
	 * procedures and hasIntraProcedureCalls is true, or, without inner procedures, when
	 * hasInterProcedureCalls is true, and statement flow in all other cases. Example: a non-COB
	 * program with 10 conditionals and inner procedures but no intra-procedure calls gets
	 * statement flow. PERFORM_GROUP_FLOW and STATEMENT_FLOW pass through and any other value
	 * becomes LABEL_FLOW.
	 */
	public static int determineDiagramMode(DmhProgramModel programModel, int mode) {

		int count;

		if (mode==DIAGRAM_MODE_IS_AUTO_DETECT) {

			if (programModel.getLanguageCd().equals("COB")) {
				return DIAGRAM_MODE_IS_LABEL_FLOW;
			}

			count = countPLI_ConditionalStatements(programModel);
			if (count>25) {
				return DIAGRAM_MODE_IS_LABEL_FLOW;
			}

			if (programModel.hasInnerProcedures()) {
				if (programModel.hasIntraProcedureCalls()) {
					return DIAGRAM_MODE_IS_LABEL_FLOW;
				} else {
					return DIAGRAM_MODE_IS_STATEMENT_FLOW;
				}
			}

			if (programModel.hasInterProcedureCalls()) {
				return DIAGRAM_MODE_IS_LABEL_FLOW;
			}

			return DIAGRAM_MODE_IS_STATEMENT_FLOW;

		} else if (mode==DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW || mode==DIAGRAM_MODE_IS_STATEMENT_FLOW) {

			return mode;
		}

		return DIAGRAM_MODE_IS_LABEL_FLOW;
	}

	/**
	 * Returns the first of the PL/I labels directly before stmt, walking back through previous
	 * indices. When no label precedes stmt, the walk stops at once and the next statement of that
	 * predecessor is returned. Example: LABEL A at 5, LABEL B at 6 and ENTRY at 7 walk back to
	 * statement 4 and return the statement after it, A.
	 */
	private DmhStatement findStmtsFirstLabel(DmhStatement stmt) {

		int prevStmtIndex;
		int prevStmtTypeId;
		DmhStatement prevStmt;

		prevStmtIndex = stmt.getPrevStmtIndex();
		prevStmt = statements[prevStmtIndex];
		prevStmtTypeId = prevStmt.getStmtTypeId();
		while (prevStmtTypeId==DmhStmtType.ID_PLI_LABEL) {

			prevStmtIndex = prevStmt.getPrevStmtIndex();
			if (prevStmtIndex==0) {
				break;
			}
			prevStmt = statements[prevStmtIndex];
			prevStmtTypeId = prevStmt.getStmtTypeId();
		}
		// If the walk ran back to index 0 while still on labels, the earliest label reached is
		// returned as it is.
		if (prevStmtIndex!=0 && prevStmtTypeId!=DmhStmtType.ID_PLI_LABEL) {
		   prevStmtIndex = prevStmt.getNextStmtIndex();
		   prevStmt = statements[prevStmtIndex];
		}

		return prevStmt;
	}

	/**
	 * Flags an explicit terminator as optional when the next statement starts a new sentence or is
	 * a label return, unless the terminator's scope statement is marked conditional; virtual
	 * terminators are then dropped by recordOptionalScopeTerminator.
	 */
	private void followedByImplicitScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {

		boolean isNextSentenceId;
		boolean isReturnId;
		int nextStmtIndex;
		int nextStmtTypeId;
		int scopeIndex;
		DmhStatement nextStmt;
		DmhStatementScope scopeStmt;

		nextStmtIndex = iScopeTerminator.getNextStmtIndex();
		nextStmt = statements[nextStmtIndex];
		nextStmtTypeId = nextStmt.getStmtTypeId();

		isNextSentenceId = false;
		isReturnId = false;

		if (nextStmtTypeId==DmhStmtType.ID_COBOL_BEGIN_SENTENCE) {
			isNextSentenceId = true;

		} else if (nextStmt instanceof DmhStatementLabelReturn) {
		    isReturnId = true;
		}
		if (isNextSentenceId==false && isReturnId==false) {
			return;
		}

		scopeIndex = iScopeTerminator.getScopeIndex();
		scopeStmt = (DmhStatementScope) statements[scopeIndex];

		if (scopeStmt.getIsConditional()) {
			return;
		}

		recordOptionalScopeTerminator(iScopeTerminator);
		return;
	}


	public DmhProgramControlFlowGraph getGraph() {
		return graph;
	}

	public int getIterationsLimValue() {
		return iterationsLimValue;
	}

	/**
	 * Climbs owning labels until one is not virtual and returns its label node, or null when the
	 * chain runs out; addAnArc maps null to the program node.
	 */
	private Integer getNonVirtualOwningLabel(DmhStatement stmt) {

        DmhStatementLabel owningLabel;
        Integer owningLabelNodeId;

        // find first non-virtual owning label

        owningLabel = stmt.getOwningLabel(statements);
        while (owningLabel!=null && owningLabel.isVirtual()) {
            owningLabel = owningLabel.getOwningLabel(statements);
        }
        if (owningLabel==null) {
            owningLabelNodeId = null;
        } else {
            owningLabelNodeId = graph.matchNode(AssetTypeId.ID_LABEL, owningLabel, owningLabel.isExitNode());
        }

        return owningLabelNodeId;
	}

	public int getReturnCode() {
		return cfaRC;
	}


	/**
	 * COBOL only, after tracing: a SECTION left unreachable is marked UNREACHABLE_BUT_NECESSARY
	 * when any statement before the next SECTION was reached. Example: a section at 10 is
	 * unreachable and statement 12 reachable, so the section is marked and the scan resumes at 13;
	 * with nothing reachable the scan resumes at the next section. A null entry ends a section's
	 * scan like a new section and then ends the outer scan too.
	 */
	private void markNecessarySectionsAsReachable() {

		int i;
		int j;
		int stmtTypeId;
		DmhStatement statement;

		if (programModel.getLanguageCd().equals("COB")==false) {
			return;
		}

		for (i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}
			stmtTypeId = statement.getStmtTypeId();
			if (stmtTypeId==DmhStmtType.ID_COBOL_SECTION && statement.getReachable()!=DmhStatement.STMT_IS_REACHABLE) {

				// scan to next section
				for (j=i+1; j<statements.length; j++) {

					statement = statements[j];
					if (statement==null || statement.getStmtTypeId()==DmhStmtType.ID_COBOL_SECTION) {
						// resume scan at section label
						i=j-1;
						break;
					} else if (statement.getReachable()==DmhStatement.STMT_IS_REACHABLE) {
						// reset section label
						statement = statements[i];
						statement.setReachable(DmhStatement.STMT_IS_UNREACHABLE_BUT_NECESSARY);
						i=j;
						break;
					}
				}
			}
		}
	}

	/**
	 * True when the statement before stmt, skipping one CALL, is a PL/I IF, with or without ELSE.
	 */
	private boolean previousStmtIsIf(DmhStatement stmt) {

		int prevStmtIndex;
		int prevStmtTypeId;
		DmhStatement prevStmt;

		prevStmtIndex = stmt.getPrevStmtIndex();
		prevStmt = statements[prevStmtIndex];
		prevStmtTypeId = prevStmt.getStmtTypeId();

		// skip a preceding call statement
		if (prevStmtTypeId==DmhStmtType.ID_PLI_CALL) {
			prevStmtIndex = prevStmt.getPrevStmtIndex();
			prevStmt = statements[prevStmtIndex];
			prevStmtTypeId = prevStmt.getStmtTypeId();
		}

        if (prevStmtTypeId==DmhStmtType.ID_PLI_IF) {
			return true;
		}

		return false;
	}

	/**
	 * Same lookup as previousStmtIsIf, but true only when that IF has no matching ELSE, shown by
	 * an else index of 0.
	 */
	private boolean previousStmtIsIfWithoutElse(DmhStatement stmt) {

		int elseStmtIndex;
		int prevStmtIndex;
		int prevStmtTypeId;
		DmhStatement prevStmt;
		DmhStatementIf ifStmt;

		prevStmtIndex = stmt.getPrevStmtIndex();
		prevStmt = statements[prevStmtIndex];
		prevStmtTypeId = prevStmt.getStmtTypeId();

		// skip a preceding call statement
		if (prevStmtTypeId==DmhStmtType.ID_PLI_CALL) {
			prevStmtIndex = prevStmt.getPrevStmtIndex();
			prevStmt = statements[prevStmtIndex];
			prevStmtTypeId = prevStmt.getStmtTypeId();
		}

        if (prevStmtTypeId!=DmhStmtType.ID_PLI_IF) {
			return false;
		}

        ifStmt = (DmhStatementIf) prevStmt;
        elseStmtIndex = ifStmt.getMatchingElseStmtIndex();
        if (elseStmtIndex==0) {
			return true;
		}

		return false;
	}



	/**
	 * Traces labels named by CICS HANDLE ABEND, AID and CONDITION statements like extra entry
	 * points. Each label found by getCicsHandleStatementLabels is linked from the program node in
	 * label flow, given its range and traced. A false result ends the labels of the current
	 * statement; later traces then also return false because the shared iteration count stays at
	 * the cap.
	 */
	private boolean processCicsHandleStatements(ArrayList <DmhStatementLabel> labels) {

		boolean rc;
		List <DmhStatementLabel> stmtLabels;
		DmhStatement statement;
		DmhStatementLabel label;

		rc = true;

		for (int i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}
			switch (statement.getStmtTypeId()) {

			case DmhStmtType.ID_CICS_HANDLE_ABEND:
			case DmhStmtType.ID_CICS_HANDLE_AID:
			case DmhStmtType.ID_CICS_HANDLE_CONDITION:
			{
			    stmtLabels = getCicsHandleStatementLabels(statement, labels);
			    if (stmtLabels != null) {
			         for (DmhStatementLabel stmtLabel : stmtLabels) {

			               label = stmtLabel;

			               if (label == null) {
			                 continue;
			               }

			               if (logFlowSteps) {
 		    			    System.out.println("Process "+DmhStmtType.getText(statement.getStmtTypeId())+"("+label.getName()+")...");
			               }

			           if (diagramMode==DIAGRAM_MODE_IS_LABEL_FLOW) {
			               // flow from program node to handle label node
			               Integer nodeId = graph.matchNode(AssetTypeId.ID_LABEL, label, label.isExitNode());
			               graph.matchArc(programNodeId, nodeId, label);
			            }

			           DmhRelatedStatementsByRange range = programModel.matchRange(label, true);

			           label.setReachableAndActiveRange(statements, range, null);

			           rc=traceRangeControlFlow(range);
			           if (rc==false) {
			               break;
			           }
			        }
			    }
			    break;
			}

			default:
				break;
			}
		}
		return rc;
	}

	/**
	 * Returns the labels matched to the statement's label-type references, or null when the
	 * statement has no references. Example: for a reference id ending in 127 and label ids 7, 27
	 * and 127, all three match as suffixes and 127 is kept; between equally long matches the first
	 * in the list is kept. A reference with no match adds nothing.
	 */
	private List <DmhStatementLabel> getCicsHandleStatementLabels(DmhStatement statement, ArrayList <DmhStatementLabel> labels) {

		String id;
		String labelId;
		AssetKey referenceAssetKey;
		List <DmhSourceReference> references;
		List <DmhStatementLabel> stmtLabels;

	    stmtLabels = new ArrayList<>();

		references = statement.getReferences();
		if (references==null) {
			return null;
		}
		for (DmhSourceReference reference : references) {

			referenceAssetKey = reference.getAssetKey();
			if (referenceAssetKey.getAssetTypeId() != AssetTypeId.ID_LABEL) {
			   continue;
		    }
		    id = referenceAssetKey.getId();

			DmhStatementLabel matchedLabel = null;
			for (DmhStatementLabel label : labels) {

			    labelId = String.valueOf(label.getLabelId());
				// Labels are matched by the asset id ending in the label id. When several label
				// ids match, the longest one is used.
				if (id.endsWith(labelId)==false) {
					continue;
				}
				if (matchedLabel==null || labelId.length() > String.valueOf(matchedLabel.getLabelId()).length()) {
					matchedLabel = label;
				}
			}
			if (matchedLabel!=null) {
				stmtLabels.add(matchedLabel);
			}
		}
		return stmtLabels;
	}

	/**
	 * Traces every PL/I ON statement as an extra entry with diagramMode forced to statement flow,
	 * restoring the caller's mode afterwards; the first false result from the iteration cap ends
	 * the scan.
	 */
	private boolean processPliOnStatements() {

		boolean rc;
		int diagramModeSave;
		int stmtTypeId;
		DmhStatement statement;

		rc = true;
		diagramModeSave = diagramMode;
		diagramMode=DIAGRAM_MODE_IS_STATEMENT_FLOW;

		for (int i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}

			stmtTypeId = statement.getStmtTypeId();
			if (DmhStmtType.isPliOnStatement(stmtTypeId)) {
				rc=tracePliOnStatementControlFlow(stmtTypeId, statement);
			}
			if (rc==false) {
				break;
			}
		}

		diagramMode=diagramModeSave;

		return rc;
	}

	/**
	 * Handles SQL WHENEVER statements with diagramMode forced to statement flow and restored
	 * afterwards. Each WHENEVER, and a directly following SQL_UNKNOWN statement, is marked
	 * reachable; only those with a GO TO phrase are traced, and the scan stops after the third
	 * WHENEVER, counting those without GO TO. Once rc is false, && skips any further trace call.
	 */
	private boolean processSqlWheneverGoToStatements() {

		boolean rc;
		int diagramModeSave;
		int i;
		int stmtTypeId;
		int statementCount;
		DmhStatement statement;
		DmhStatement dummyStatement;

		rc = true;
		statementCount = 0;
		diagramModeSave = diagramMode;
		diagramMode=DIAGRAM_MODE_IS_STATEMENT_FLOW;

		for (i=1; i<statements.length; i++) {

			statement = statements[i];
			if (statement==null) {
				break;
			}

			stmtTypeId = statement.getStmtTypeId();
			if (stmtTypeId==DmhStmtType.ID_SQL_WHENEVER) {

				if (statements.length > i+1 && statements[i+1].getStmtTypeId()==DmhStmtType.ID_SQL_UNKNOWN) {
				   // following statement is dummy
				   dummyStatement = statements[i+1];
				   dummyStatement.setReachable(DmhStatement.STMT_IS_REACHABLE);
				}

				statement.setReachable(DmhStatement.STMT_IS_REACHABLE);

				if (DmhStatement.hasSqlGoToPhrase(statement)) {
				    // Later WHENEVER statements are still traced after one whose label is not found;
				    // only the iteration limit (false) stops them.
				    rc = (rc && traceSqlWheneverGoToStatementControlFlow(stmtTypeId, statement));
                }

				statementCount++;
			}

			if (statementCount==3) {
				break;
			}
		}

		diagramMode=diagramModeSave;

		return rc;
	}

	/**
	 * For each entry point: adds the arc into it for the current mode, looks up its range, marks
	 * it reachable and traces it; a false result from the iteration cap stops the loop. In
	 * PERFORM_GROUP flow and COBOL statement flow, an entry point preceded only by labels back to
	 * the PROCEDURE DIVISION statement gets no arc here, while PL/I entries in statement flow are
	 * chained from their labels.
	 */
	private boolean processEntryPoints(List <DmhStatementRange> entryPointStatements) {

		boolean rc;
		DmhStatement firstLabelStmt;
		DmhStatementRange entryPoint;
		Integer toNodeId;
		DmhRelatedStatementsByRange range;


		rc = true;

		for (DmhStatementRange entryPointStatement : entryPointStatements) {

			entryPoint = entryPointStatement;

			if (logFlowSteps) {
			    System.out.println("Process " + entryPoint.getName() + " entry point...");
			}

			switch (diagramMode) {

			// flow into entry point
			case DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW:
				if (stmtId==null || stmtId.equals("") == true) {
				   if (immediatelyAfterProcDiv(entryPoint)==false) {

					   toNodeId = createNodeForStmt(entryPoint);
					   graph.matchArc(programNodeId, toNodeId, entryPoint);
				   }
				}
				break;

			case DIAGRAM_MODE_IS_STATEMENT_FLOW:
				if (programModel.getLanguageCd().equals("COB")) {
					if (immediatelyAfterProcDiv(entryPoint)==false) {
						toNodeId = createNodeForStmt(entryPoint);
						graph.matchArc(programNodeId, toNodeId, entryPoint);
					}
				} else {
					captureArcs_pliEntry((DmhStatementEntry) entryPoint);
				}
				break;

			// COBOL label flow adds no arc here; COBOL labels are joined to the program node by
			// connectFallIntoNodes when flow falls into them.
			case DIAGRAM_MODE_IS_LABEL_FLOW:
				if (programModel.getLanguageCd().equals("COB")==false) {
					firstLabelStmt = findStmtsFirstLabel(entryPoint);
					toNodeId = graph.matchNode(AssetTypeId.ID_LABEL, firstLabelStmt, false);
					graph.matchArc(programNodeId, toNodeId, firstLabelStmt);
				}
				break;

			}

			range = programModel.matchRange(entryPoint, true);
			entryPoint.setReachableAndActiveRange(statements, range, null);

			rc=traceRangeControlFlow(range);

			if (rc==false) {
				break;
			}
		}

		return rc;
	}

	/**
	 * Resets the iteration count once, so iterationsMaxValue caps all traces together. The sources
	 * are taken in order: entry points, PL/I ON statements, CICS HANDLE labels, then SQL WHENEVER
	 * GO TO, and the first false result skips the rest.
	 */
	private boolean processPointsOfEntry(List <DmhStatementRange> entryPointStatements,
			                             ArrayList <DmhStatementLabel> labels) {

		boolean rc;

		this.iterationsLimValue = 0;

		if (logFlowSteps) {
		   System.out.println("Start control flow analysis...");
		}
		rc=processEntryPoints(entryPointStatements);
		if (rc==false) {
			return rc;
		}

		//********** process unconditional entry points

		// process PL/I on statements
		rc=processPliOnStatements();
		if (rc==false) {
			return rc;
		}

		// process CICS Handle statements
		rc=processCicsHandleStatements(labels);
		if (rc==false) {
			return rc;
		}

		// process EXEC SQL WHENEVER GO TO statements
		rc=processSqlWheneverGoToStatements();
		if (rc==false) {
			return rc;
		}

		return rc;
	}

	/**
	 * Only terminators present in the source are flagged; the diagnostic is printed when
	 * addCodeReviewIssue returns true.
	 */
	private void recordOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {

		if (iScopeTerminator.isVirtual() == true) {
			// statement is virtual/synthesized
			return;
		}

		if (iScopeTerminator.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_OPTIONAL_SCOPE_TERMINATOR)) {
			// write code review error
			writeFlowDiagnostic(iScopeTerminator, DmhCodeReviewIssue.ID_COBOL_OPTIONAL_SCOPE_TERMINATOR);
		}

		return;
	}

	/**
	 * Main entry of the analysis. A null statement array or an empty entry point list returns
	 * early without the steps at the end; otherwise the issue passes, cache clearing and graph
	 * pruning run even when tracing stopped at the iteration cap.
	 */
	public void run() {

		boolean rc;
		List <DmhRelatedStatementsByRange> ranges;
		ArrayList <DmhStatementLabel> labels;
		List <DmhStatementRange> entryPointStatements;

		if (statements==null) {
			cfaRC = CFA_RC_NO_STATEMENTS;
			return;
		}


		if (logStatements) {
			writeStatements();
		}

		entryPointStatements = programModel.getEntryPointStatements();
		if (entryPointStatements.isEmpty()) {
			cfaRC = CFA_RC_NO_ENTRY_POINTS;
			return;
		}

		labels = programModel.getLabels();
		rc=processPointsOfEntry(entryPointStatements, labels);
		if (rc==false) {

			cfaRC = CFA_RC_EXCESSIVE_ITERATIONS;

		} else {

		    // control flow complete
			ranges = programModel.getRanges();
			if (ranges.isEmpty()) {
				cfaRC = CFA_RC_NO_RANGES;
			} else {
				cfaRC = CFA_RC_NORMAL;
			}
		}

		// Unresolved ranges are checked before markNecessarySectionsAsReachable changes section
		// reachability, and unreachable code is reported after it.
		captureCodeReview_unresolvedRanges();
		markNecessarySectionsAsReachable();
		captureCodeReview_unreachableStatements();

		clearStatementGraphNodeIds();
		clearStatementVisitedAttribute();

		// Pruning is skipped in debug mode so every captured node stays in the graph.
		if (debug==false) {
			graph.adjustGraphByRemovingSuperfluousNodes(includeExitNodes);
		}
	}

	/**
	 * Returns the topmost stack entry whose defining statement is an out-of-line PERFORM or a PL/I
	 * CALL, or null when there is none; inline PERFORMs and other scoped statements are passed
	 * over.
	 */
	private DmhRelatedStatementsByRange setActivePerformRange(Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		DmhRelatedStatementsByRange performRange;
		DmhRelatedStatementsByRange range;
		int definesRangeIndex;
		int i;
		int rangeFlowStackSize;
		int rangeStmtTypeId;
		DmhStatementPerform perform;
		DmhStatementRange rangeStmt;

		performRange = null;

		rangeFlowStackSize = rangeFlowStack.size();
		for (i=rangeFlowStackSize-1; i>=0; i--) {

			range = rangeFlowStack.elementAt(i);
			definesRangeIndex = range.getDefinesRangeIndex();
			rangeStmt = (DmhStatementRange) statements[definesRangeIndex];

			if (rangeStmt instanceof DmhStatementPerform) {
				perform = (DmhStatementPerform) rangeStmt;
				if (perform.isScopedStatement()) {
					continue;
				}

			} else {

				rangeStmtTypeId = rangeStmt.getStmtTypeId();

				if (rangeStmtTypeId!=DmhStmtType.ID_PLI_CALL) {
					continue;
				}
			}
			performRange = range;
			break;
		}

		return performRange;
	}

	/**
	 * Pushes each pair onto the active range and returns true when any push returned false, which
	 * callers treat as already queued; a null list queues nothing and returns false.
	 */
	private boolean queueRelatedStatements(DmhRelatedStatementsByRange activeRange, List <DmhRelatedStatementsByFlow> relatedStmtsList) {

        boolean alreadyQueued;
        boolean rc;

        if (relatedStmtsList==null) {
			return false;
		}
		alreadyQueued = false;

		for (DmhRelatedStatementsByFlow related : relatedStmtsList) {

			rc = activeRange.push(related);
			if (rc==false) {
				alreadyQueued=true;
			}
		}

		return alreadyQueued;
	}


	/**
	 * Seeds an empty range with its first flow pairs. Entries, labels, PL/I blocks and COBOL
	 * EVALUATE, IF and SEARCH use their own getFlowStmt; a PL/I CALL flows into its label; an
	 * inline PERFORM steps to its next statement; an out-of-line PERFORM flows into its performed
	 * label with its own index as first constructor argument; other scopes step to their next
	 * statement. Null, for a non-scope statement or a CALL or PERFORM without label, makes the
	 * caller pop the range unwalked.
	 */
	private List <DmhRelatedStatementsByFlow> findRangesFirstStatement(DmhStatementRange rangeStmt,
                                                                       DmhRelatedStatementsByRange activeRange,
                                                                       DmhRelatedStatementsByRange activePerformRange,
                                                                       boolean statementFlow) {

	   DmhStatementLabel label;
	   List <DmhRelatedStatementsByFlow> relatedStmtsList;
	   DmhRelatedStatementsByFlow relatedStmts;
	   int rangeStmtIndex;
	   int rangeStmtTypeId;

	   if (rangeStmt instanceof DmhStatementEntry ||
	       rangeStmt instanceof DmhStatementLabel ||
	       rangeStmt instanceof DmhStatementPliBlock) {

	       // entry, label or PL/I block
	       return rangeStmt.getFlowStmt(statements, statementFlow);
	   }

	   rangeStmtIndex = rangeStmt.getStmtIndex();

	   rangeStmtTypeId = rangeStmt.getStmtTypeId();
	   if (rangeStmtTypeId == DmhStmtType.ID_PLI_CALL) {

	       // call internal procedure
	       label = ((DmhStatementPliCall) rangeStmt).getLabel();
	       if (label==null) {
	           return null;
	       }

	       relatedStmtsList = new LinkedList<>();
	       relatedStmts = new DmhRelatedStatementsByFlow(
	                          0,
	                          rangeStmtIndex,
	                          label.getStmtIndex());
	       relatedStmtsList.add(relatedStmts);
	       return relatedStmtsList;
	   }


	   if (rangeStmt instanceof DmhStatementScope == false) {

	       return null;
	   }


	   // evaluate, if and search
	   if (rangeStmt instanceof DmhStatementEvaluate ||
	       rangeStmt instanceof DmhStatementIf ||
	       rangeStmt instanceof DmhStatementSearch) {

	       return rangeStmt.getFlowStmt(statements, statementFlow);
	   }

	   relatedStmtsList = new LinkedList<>();

	   if (rangeStmt instanceof DmhStatementPerform) {

	       if (rangeStmt.isScopedStatement()) {
	           // perform inline
	           relatedStmts = new DmhRelatedStatementsByFlow(
	                                 0,
	                                 rangeStmtIndex,
	                                 rangeStmt.getNextStmtIndex());
	        } else {

	           // perform section, paragraph
	           label = ((DmhStatementPerform) rangeStmt).getLabel();
	           if (label==null) {
	               return null;
	           }
	           relatedStmts = new DmhRelatedStatementsByFlow(
	                                 rangeStmtIndex,
	                                 rangeStmtIndex,
	                                 label.getStmtIndex());
	       }

	   } else {

	       // other scoped statements
	       relatedStmts = new DmhRelatedStatementsByFlow(
	                             0,
	                             rangeStmtIndex,
	                             rangeStmt.getNextStmtIndex()
	                         );
	   }

	   relatedStmtsList.add(relatedStmts);
	   return relatedStmtsList;
	}

	/**
	 * Traces one PL/I ON statement: marks it reachable, links it to the statement right after it
	 * and, when that is a BEGIN block, traces the block's range as a separate flow; a
	 * single-statement ON unit is only marked reachable. False comes only from the iteration cap.
	 */
	private boolean tracePliOnStatementControlFlow(int stmtTypeId, DmhStatement statement) {

	   DmhStatement stmtAfterPliOn;
	   Integer flowToNodeId;
	   Integer pliOnStmtNodeId;
	   String description;
	   DmhStatementPliBlock blockStmt;
	   DmhRelatedStatementsByRange range;

	   if (logFlowSteps) {
	   	description = programModel.convertStmtTypeIdToString(stmtTypeId);
	   	if (description==null) {
	   	   	System.out.println("Process PL/I "+Integer.toString(stmtTypeId)+" stmtTypeId...");
	   	} else {
	   	   	System.out.println("Process PL/I "+description+" statement...");
	   	}
	   }

	   statement.setReachable(DmhStatement.STMT_IS_REACHABLE);

	   pliOnStmtNodeId = createNodeForStmt(statement);

	   if (diagramMode!=DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW) {
	   }

	   // flow from PL/I on statement to beginning of ON block

	   stmtAfterPliOn = statements[statement.getStmtIndex()+1];
	   flowToNodeId = createNodeForStmt(stmtAfterPliOn);

	   graph.matchArc(pliOnStmtNodeId, flowToNodeId, statement);

       if (stmtAfterPliOn.getStmtTypeId()==DmhStmtType.ID_PLI_BEGIN) {

    	   blockStmt = (DmhStatementPliBlock) stmtAfterPliOn;

    	   // trace ON blocks
           range = programModel.matchRange(blockStmt, true);
           blockStmt.setReachableAndActiveRange(statements, range, null);

           return traceRangeControlFlow(range);
	   }

	   stmtAfterPliOn.setReachable(DmhStatement.STMT_IS_REACHABLE);

	   return true;
	}

	/**
	 * Links a WHENEVER that has a GO TO phrase to the label whose name equals the phrase text and
	 * traces that label's range; the WHENEVER node is created even when no label matches, and then
	 * true is returned.
	 */
	private boolean traceSqlWheneverGoToStatementControlFlow(int stmtTypeId, DmhStatement statement) {

	   DmhRelatedStatementsByRange range;
	   DmhStatementLabel label;
	   DmhSourceReference labelRef;
	   String description;
	   Integer flowToNodeId;
	   Integer sqlWheneverStmtNodeId;
	   List <DmhStatementLabel> labels;

	   if (logFlowSteps) {
	   	description = programModel.convertStmtTypeIdToString(stmtTypeId);
	   	if (description==null) {
	   	   	System.out.println("Process SQL "+Integer.toString(stmtTypeId)+" stmtTypeId...");
	   	} else {
	   	   	System.out.println("Process SQL "+description+" statement...");
	   	}
	   }

	   sqlWheneverStmtNodeId = createNodeForStmt(statement);

	   if (diagramMode!=DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW) {
	   }

	   // match label to go-to-destination
	   labels = programModel.getLabels();

	   labelRef = DmhStatement.getSqlGoToPhrase(statement);
	   // The target label is found by exact name. Only the first match is traced; when no label
	   // matches, the WHENEVER is passed over.
	   for (DmhStatementLabel candidate : labels) {

	       label = candidate;
	       if (labelRef.getText().equals(label.getName())==false) {
	           continue;
	       }

	       flowToNodeId = createNodeForStmt(label);
	       graph.matchArc(sqlWheneverStmtNodeId, flowToNodeId, statement);

	       range = programModel.matchRange(label, true);

	       label.setReachableAndActiveRange(statements, range, null);

	       return traceRangeControlFlow(range);
	   }

	   return true;
	}

	/**
	 * Walks one range and every range it leads into. The stack starts with range; each pass takes
	 * the top as active range and recomputes the active PERFORM or CALL range. An empty active
	 * range is seeded by findRangesFirstStatement; a non-empty one means the walk resumes after an
	 * inner range was popped. Pairs are then taken until the range is empty or a statement pushes
	 * a new range, which is walked first; an emptied range is popped. Returns false only when the
	 * shared count reached iterationsMaxValue.
	 */
	private boolean traceRangeControlFlow(DmhRelatedStatementsByRange range) {

    	boolean foundNewRange;
    	boolean statementFlow;
    	int definesRangeIndex;
    	int definesRangeStmtIndex;
    	int flowFromStmtIndex;
    	int flowToStmtIndex;
    	int flowToStmtTypeId;
    	int flowFromStmtTypeId;
    	int nextStmtIndex;
    	int rangeStmtTypeId;
    	int traceAction;
    	DmhRelatedStatementsByFlow relatedStmts;
    	DmhRelatedStatementsByRange activePerformRange;
    	DmhStatement flowFromStmt;
    	DmhStatement flowToStmt;
    	DmhRelatedStatementsByRange activeRange;
    	DmhRelatedStatementsByRange priorActiveRange;
    	DmhStatement statement;
    	DmhStatementRange rangeStmt;
    	List <DmhRelatedStatementsByFlow> relatedStmtsList;
    	Stack <DmhRelatedStatementsByRange> rangeFlowStack;

    	statementFlow =  diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW;

		activeRange = null;

		rangeFlowStack = new Stack <DmhRelatedStatementsByRange>();
		rangeFlowStack.push(range);

    	while (rangeFlowStack.empty()==false) {

    		priorActiveRange = activeRange;
    		activeRange = rangeFlowStack.peek();
    		activePerformRange = setActivePerformRange(rangeFlowStack);

			definesRangeIndex = activeRange.getDefinesRangeIndex();
			rangeStmt = (DmhStatementRange) statements[definesRangeIndex];

    	    if (activeRange.isEmpty()) {
    	    	// get range flow, walk flow, requeue for processing next sentence
    	    	relatedStmtsList = findRangesFirstStatement(rangeStmt, activeRange, activePerformRange, statementFlow);
    	    	if (relatedStmtsList==null) {
    	    	    rangeFlowStack.pop();
    	    	    continue;
    	    	}
    	    	queueRelatedStatements(activeRange, relatedStmtsList);

            } else {

            	// priorActiveRange is normally the inner range popped in the previous pass. If it
            	// never resolved, a diagnostic is printed, an unscoped inner range also marks the
            	// active range restricted and unresolved, and in both cases one pending pair of
            	// the active range is discarded.
            	if (priorActiveRange!=null) {
                    if (priorActiveRange.getRangeResolved()==DmhRelatedStatementsByRange.RANGE_RESOLVED_NEVER) {

            	       	definesRangeIndex = priorActiveRange.getDefinesRangeIndex();
                   	    statement = statements[definesRangeIndex];

                   	    if (statement.isScopedStatement()) {
                   	    	// scope terminator phrase missing
                   	    	rangeStmtTypeId = statement.getStmtTypeId();
                   	    	switch (rangeStmtTypeId) {
                   	    	case DmhStmtType.ID_PLI_BEGIN:
                   	    	case DmhStmtType.ID_PLI_DO:
                   	    	case DmhStmtType.ID_PLI_IF:
                   	    	case DmhStmtType.ID_PLI_SELECT:
                   	    		break;

                   	    	default:
                   		       // write code review error
        						writeFlowDiagnostic(statement, DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_SCOPED_STATEMENT);
                   	    		break;
                   	    	}

                   	    } else {
                   		    // unstructured range
    						writeFlowDiagnostic(statement, DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_PERFORM);
    					    activeRange.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_UNRESOLVED_RANGE);
    					    activeRange.setRangeResolved(false);
                   	    }
                   	    activeRange.pop();
                   }
            	}
            }

    	    foundNewRange = false;

    	    // walk statement flow control
		    while (activeRange.isEmpty()==false) {

		    	// Each pair taken counts toward the cap, and the check comes before the pop, so at
		    	// the cap the pending pair stays queued.
		    	iterationsLimValue++;
				if (iterationsLimValue >= iterationsMaxValue) {
					break;
				}

				relatedStmts = activeRange.pop();
				// Only pairs whose defining-range index is 0 are walked in statement flow.
				if (statementFlow) {
			    	// step over inner statement groups
				    definesRangeStmtIndex = relatedStmts.getDefinesRangeStmtIndex();
				    if (definesRangeStmtIndex!=0) {
				    	continue;
				    }
				}

				flowFromStmtIndex = relatedStmts.getFromStmtIndex();
				flowFromStmt = statements[flowFromStmtIndex];

				flowToStmtIndex = relatedStmts.getToStmtIndex();
		        flowToStmt = statements[flowToStmtIndex];
		        if (flowToStmt==null) {
		           continue;
		        }

		    	flowFromStmtTypeId = flowFromStmt.getStmtTypeId();
			    flowToStmtTypeId = flowToStmt.getStmtTypeId();

			    // skip over inner procedures unless called
			    if (flowFromStmtTypeId!=DmhStmtType.ID_PLI_CALL &&
    				flowToStmtTypeId==DmhStmtType.ID_PLI_LABEL) {

				   // A PL/I label reached other than from a CALL is passed over together with its
				   // procedure; the target becomes the statement after the procedures, or stays
				   // unchanged when skipOverInternalProcedures returns 0.
				   nextStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(flowToStmt, statements);
				   if (nextStmtIndex!=0) {
					   flowToStmtIndex = nextStmtIndex;
					   flowToStmt = statements[flowToStmtIndex];
					   flowToStmtTypeId = flowToStmt.getStmtTypeId();
				   }
			    }

			    // The step is logged and arcs are captured before the target is handled, so arcs
			    // are drawn even for flow that stops at the target.
			    writeFlowStep(rangeFlowStack.size(), flowFromStmt, flowToStmt);

				// capture node link
				captureNodesAndArcs(flowFromStmt, flowToStmt);


				// Label returns are handled first: traceStatement_LabelReturn may end the range
				// here, and TRACE_NEXT continues into the following statement.
				if (flowToStmt instanceof DmhStatementLabelReturn) {

					traceAction=traceStatement_LabelReturn(flowToStmt, rangeStmt, activeRange, activePerformRange, rangeFlowStack, flowToStmtIndex);
					if (traceAction == TRACE_NEXT){

					   flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
					   relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
					   queueRelatedStatements(activeRange, relatedStmtsList);
					}
					continue;
				}

    			// && binds tighter than ||, so this matches a PL/I CALL, or any scope statement
    			// other than COBOL EVALUATE, IF and SEARCH and PL/I IF and SELECT, which
    			// traceFlowToStmt handles instead.
    			if (flowToStmtTypeId==DmhStmtType.ID_PLI_CALL ||
    				(flowToStmt instanceof DmhStatementScope) && flowToStmtTypeId!=DmhStmtType.ID_COBOL_EVALUATE &&
    			                                                flowToStmtTypeId!=DmhStmtType.ID_COBOL_IF &&
    			                                                flowToStmtTypeId!=DmhStmtType.ID_COBOL_SEARCH &&
                                                                flowToStmtTypeId!=DmhStmtType.ID_PLI_IF &&
    															flowToStmtTypeId!=DmhStmtType.ID_PLI_SELECT) {

					traceAction=traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
	    	    	if (traceAction==TRACE_BREAK) {
	    	    		// pushed new range onto stack
	    	    	    foundNewRange = true;
	    	    		break;
	    	    	}
	    	    	if (traceAction==TRACE_NEXT) {
	    			   flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
	    			   relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
	    			   queueRelatedStatements(activeRange, relatedStmtsList);
	    		    }
	    	    	continue;
    			}

	    	    // end of the active PL/I block
    			if (flowToStmtTypeId==DmhStmtType.ID_PLI_END) {
    			   // TRACE_CONTINUE means this END closed the active range. TRACE_NEXT has already
    			   // queued the END's successors and still falls through to traceFlowToStmt, whose
    			   // END case only captures arcs.
    			   if (traceStatement_PliEnd((DmhStatementScopeTerminator) flowToStmt, rangeStmt, activeRange, activePerformRange, statementFlow)==TRACE_CONTINUE) {
    			 	   continue;
    		        }
    			}

                // ******** walk statement using current range

				foundNewRange = traceFlowToStmt(flowFromStmt, flowToStmt, rangeStmt, activeRange, activePerformRange, rangeFlowStack, statementFlow);
				// traceFlowToStmt returns true only when an IF, EVALUATE or SEARCH pushed a new
				// range; the walk then leaves this range with its remaining pairs still queued.
				if (foundNewRange) {
					break;
				}
			}
		    if (iterationsLimValue >= iterationsMaxValue) {
    		    break;
    		}
		    // A range whose queue ran dry is popped; after a new range was pushed the stack is
		    // kept so that range is walked next.
		    if (foundNewRange==false && rangeFlowStack.empty()==false) {
		    	// range exhausted
		    	rangeFlowStack.pop();
		    }
    	}

		if (iterationsLimValue >= iterationsMaxValue) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Handles every target not dispatched above, by statement type. Exception phrases, ELSE,
	 * CONTINUE, NEXT SENTENCE, terminators and labels queue their successors through their
	 * helpers; SQL WHENEVER GO TO and PL/I ON statements are stepped over, their targets being
	 * traced separately; termination statements end flow; IF, EVALUATE and SEARCH may push a new
	 * range, the only case that returns true.
	 */
	private boolean traceFlowToStmt(DmhStatement flowFromStmt, DmhStatement flowToStmt, DmhStatementRange rangeStmt,
                                    DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange  activePerformRange,
                                    Stack <DmhRelatedStatementsByRange> rangeFlowStack, boolean statementFlow) {

    	boolean foundNewRange;
    	int flowFromStmtIndex;
    	int flowToStmtIndex;
    	int flowToStmtTypeId;
    	int traceAction;
    	boolean alreadyQueued;
    	DmhRelatedStatementsByFlow relatedStmts;
    	DmhStatementLabel label;
    	List <DmhRelatedStatementsByFlow> relatedStmtsList;

    	foundNewRange = false;
    	flowToStmtTypeId = flowToStmt.getStmtTypeId();

    	// exception phrase flow out of statement
    	if (DmhStmtType.isExceptionPhrase(flowToStmtTypeId)) {

    	    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
			relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
			queueRelatedStatements(activeRange, relatedStmtsList);
			captureArcs_ExceptionPhrase(flowFromStmt, (DmhStatementExceptionPhrase) flowToStmt);

    	} else if (flowToStmtTypeId==DmhStmtType.ID_SQL_WHENEVER && DmhStatement.hasSqlGoToPhrase(flowToStmt)) {
    	    traceStatement_SqlWheneverGoTo(rangeFlowStack.size(), flowToStmt, activeRange, statementFlow);

    	} else if (DmhStmtType.isPliOnStatement(flowToStmtTypeId)) {
    	    traceStatement_PliOn(rangeFlowStack.size(), flowToStmt, activeRange, statementFlow);

    	} else {

		   flowFromStmtIndex = flowFromStmt.getStmtIndex();
		   flowToStmtIndex = flowToStmt.getStmtIndex();

		   switch (flowToStmtTypeId) {

		   case DmhStmtType.ID_COBOL_IF:
		   case DmhStmtType.ID_PLI_IF:
		 	  traceAction=traceStatement_If(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack, statementFlow);
		 	  if (traceAction==TRACE_BREAK) {
		 		foundNewRange = true;
		     	break;
		 	  }
    		  break;

		   case DmhStmtType.ID_COBOL_EVALUATE:
			  traceAction=traceStatement_Evaluate(programModel, flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
			  if (traceAction==TRACE_BREAK) {
				foundNewRange = true;
				break;
			  }
			  if (traceAction == TRACE_NEXT) {
			     flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
			     relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
			     queueRelatedStatements(activeRange, relatedStmtsList);
			  }
			  break;

		   case DmhStmtType.ID_COBOL_EXIT_PROGRAM:
		   case DmhStmtType.ID_COBOL_GOBACK:
		   case DmhStmtType.ID_COBOL_STOP_RUN:
		   case DmhStmtType.ID_PLI_EXIT:
		   case DmhStmtType.ID_PLI_STOP:
		   case DmhStmtType.ID_PLI_SIGNAL_ERROR:
		   case DmhStmtType.ID_CICS_RETURN:
			   // no flow after termination statements
			   traceStatement_Termination((DmhStatementTermination) flowToStmt, rangeStmt, activeRange, activePerformRange);
			   // Nothing is queued after a termination statement, so flow in this range ends here;
			   // in the statement modes the arc into it is still drawn.
			   captureNodeAndArc(flowFromStmt, flowToStmt);
				break;

		   case DmhStmtType.ID_PLI_END:
				// The END's successors were already queued by traceStatement_PliEnd before this
				// call; only the block exit arc is captured here.
				if (diagramMode==DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW ||
				    diagramMode==DIAGRAM_MODE_IS_STATEMENT_FLOW) {
				   captureArc_PliIfWithoutElse_BlockStmt((DmhStatementPliEnd) flowToStmt);
				}
				break;

		   case DmhStmtType.ID_PLI_RETURN:
			   traceStatement_PliReturn(flowToStmt, rangeFlowStack, activeRange, activePerformRange);
			   break;

		   case DmhStmtType.ID_PLI_LABEL:
			  traceAction=traceStatement_Label(flowFromStmt, (DmhStatementLabel) flowToStmt, activeRange, activePerformRange);
			  if (traceAction == TRACE_NEXT) {

     			 flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		    	 relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
		    	 queueRelatedStatements(activeRange, relatedStmtsList);
			  }
			  break;

		   case DmhStmtType.ID_COBOL_SECTION:
			  label = (DmhStatementLabel) flowToStmt;

			  // For sections and paragraphs the arc is captured whether or not the label is
			  // entered; only TRACE_NEXT queues the label's successors.
			  traceAction = traceStatement_Label(flowFromStmt, label, activeRange, activePerformRange);

			  // capture nodes and flows into the section
			  captureArc_CobolSection(flowFromStmt, label);

			  if (traceAction == TRACE_NEXT) {

   			      flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		    	  relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
	  	    	  queueRelatedStatements(activeRange, relatedStmtsList);
			  }
			  break;

		   case DmhStmtType.ID_COBOL_PARAGRAPH:
			  label = (DmhStatementLabel) flowToStmt;

			  traceAction = traceStatement_Label(flowFromStmt, label, activeRange, activePerformRange);

			  // capture nodes and flows into the paragraph
			  captureArc_CobolParagraph(flowFromStmt, label);

			  if (traceAction == TRACE_NEXT) {

   			      flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		    	  relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
		    	  queueRelatedStatements(activeRange, relatedStmtsList);
			  }

			  break;

		   case DmhStmtType.ID_COBOL_CONTINUE:
		      traceStatement_Continue(flowToStmt, activeRange, activePerformRange, statementFlow);
			   break;

		   case DmhStmtType.ID_COBOL_ELSE:
		   case DmhStmtType.ID_PLI_ELSE:
			   // The index of the statement that flowed into the ELSE becomes the source of the
			   // pair that skips the else branch.
			   traceStatement_Else((DmhStatementElse) flowToStmt, activeRange, flowFromStmtIndex);
				break;

		   case DmhStmtType.ID_COBOL_SEARCH:
		   case DmhStmtType.ID_PLI_SELECT:
		     traceAction=traceStatement_Search(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack, statementFlow);
			  if (traceAction==TRACE_BREAK) {
					foundNewRange = true;
					break;
				}
			  if (traceAction == TRACE_NEXT) {
			     flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
			     relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
			     queueRelatedStatements(activeRange, relatedStmtsList);
			  }
				break;

		   case DmhStmtType.ID_COBOL_NEXT_SENTENCE:
		   	   traceStatement_NextSentence((DmhStatementNextSentence) flowToStmt, activeRange, activePerformRange,
					                           rangeFlowStack, statementFlow);
			   break;

		   case DmhStmtType.ID_COBOL_END_ADD:
		   case DmhStmtType.ID_COBOL_END_CALL:
		   case DmhStmtType.ID_COBOL_END_COMPUTE:
		   case DmhStmtType.ID_COBOL_END_DELETE:
		   case DmhStmtType.ID_COBOL_END_DIVIDE:
		   case DmhStmtType.ID_COBOL_END_EVALUATE:
		   case DmhStmtType.ID_COBOL_END_IF:
		   case DmhStmtType.ID_COBOL_END_MULTIPLY:
		   case DmhStmtType.ID_COBOL_END_PERFORM:
		   case DmhStmtType.ID_COBOL_END_READ:
		   case DmhStmtType.ID_COBOL_END_RETURN:
		   case DmhStmtType.ID_COBOL_END_REWRITE:
		   case DmhStmtType.ID_COBOL_END_SEARCH:
		   case DmhStmtType.ID_COBOL_END_START:
		   case DmhStmtType.ID_COBOL_END_STRING:
		   case DmhStmtType.ID_COBOL_END_SUBTRACT:
		   case DmhStmtType.ID_COBOL_END_UNSTRING:
		   case DmhStmtType.ID_COBOL_END_WRITE:
		   case DmhStmtType.ID_COBOL_END_XML:
		   case DmhStmtType.ID_COBOL_END_INVOKE:
			   traceStatement_ScopeTerminator((DmhStatementScopeTerminator) flowToStmt, rangeStmt, activeRange, activePerformRange, statementFlow);
			   break;

			case DmhStmtType.ID_COBOL_GOTO:
			case DmhStmtType.ID_PLI_GOTO:

				traceAction =traceStatement_GoTo(flowFromStmt, (DmhStatementGoTo) flowToStmt, activeRange, activePerformRange, rangeFlowStack);
				if (traceAction == TRACE_NEXT) {

              	    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
				    relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
					queueRelatedStatements(activeRange, relatedStmtsList);
				}
				break;

   			default:
   				// Default: the statement becomes reachable in the active range and its successors
   				// are queued.
   				flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
   	    	    relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
   	    	    alreadyQueued = queueRelatedStatements(activeRange, relatedStmtsList);
   	    	    if (diagramMode==DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW ||
   	    	    	diagramMode==DIAGRAM_MODE_IS_STATEMENT_FLOW) {
   	    	    	// When a push returned false, arcs for every successor pair are drawn directly
   	    	    	// here instead of when those pairs are taken; otherwise one arc links the
   	    	    	// incoming statement to this one.
   	    	    	if (alreadyQueued) {

                       for (DmhRelatedStatementsByFlow relatedStmt : relatedStmtsList) {

                           relatedStmts = relatedStmt;

   		    	    	   flowFromStmtIndex = relatedStmts.getFromStmtIndex();
   		    	    	   flowFromStmt = statements[flowFromStmtIndex];
   		    	    	   Integer fromNodeId = createNodeForStmt(flowFromStmt);

   		    	    	   flowToStmtIndex = relatedStmts.getToStmtIndex();
   		    	    	   flowToStmt = statements[flowToStmtIndex];
   		    	    	   Integer toNodeId = createNodeForStmt(flowToStmt);

   		    	    	   graph.matchArc(fromNodeId, toNodeId, flowFromStmt);
   		    	    	}
   	    	    	} else {

		    	    	 // flow into next general statement
		    	    	 Integer toNodeId = createNodeForStmt(flowToStmt);
		    	    	 graph.matchArc(flowFromStmt.getGraphNodeId(), toNodeId, flowFromStmt);
   	    	    	}
   	    	    }
			    break;
		   }

		   // foundNewRange set by if, evaluate and search
		}

		return foundNewRange;
	}

	private void traceStatement_Continue(DmhStatement continueStmt, DmhRelatedStatementsByRange activeRange,
			                             DmhRelatedStatementsByRange activePerformRange, boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		continueStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

		codeReviewSuspectUseOfContinue(continueStmt);

		relatedStmtsList = continueStmt.getFlowStmt(statements, statementFlow);
		queueRelatedStatements(activeRange, relatedStmtsList);
	}

	/**
	 * Flow reaching an ELSE has finished the THEN branch, so the else branch is skipped: next
	 * indices are followed to a label return or a closing phrase, which becomes the target, or to
	 * the start of a sentence, whose next statement becomes the target. Example: IF A MOVE X ELSE
	 * MOVE Y END-IF queues a pair from MOVE X to END-IF. When the walk reaches index 0 nothing is
	 * queued and flow stops.
	 */
	private void traceStatement_Else(DmhStatementElse elseStmt, DmhRelatedStatementsByRange activeRange, int flowFromStmtIndex) {

		int stmtIndex;
		int stmtTypeId;
		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		DmhRelatedStatementsByFlow relatedStmts;
		DmhStatement stmt;

		relatedStmtsList = new LinkedList<>();

		// skip the else branch
		stmtIndex = elseStmt.getNextStmtIndex();
		while (stmtIndex!=0) {

			stmt = statements[stmtIndex];
			if (stmt instanceof DmhStatementLabelReturn) {
				relatedStmts = new DmhRelatedStatementsByFlow(
						              0, flowFromStmtIndex, stmt.getStmtIndex());
				relatedStmtsList.add(relatedStmts);
				break;
			}

			stmtTypeId = stmt.getStmtTypeId();
		    if (stmtTypeId==DmhStmtType.ID_COBOL_BEGIN_SENTENCE) {

				relatedStmts = new DmhRelatedStatementsByFlow(
						              0, flowFromStmtIndex, stmt.getNextStmtIndex());
				relatedStmtsList.add(relatedStmts);
				break;

		    } else if ((stmtTypeId==DmhStmtType.ID_COBOL_OTHER ||
		    		    stmtTypeId==DmhStmtType.ID_COBOL_WHEN ||
		    		    stmtTypeId==DmhStmtType.ID_COBOL_END_IF ||
		    		    stmtTypeId==DmhStmtType.ID_COBOL_END_EVALUATE ||
		    		    stmtTypeId==DmhStmtType.ID_PLI_OTHERWISE ||
		    		    stmtTypeId==DmhStmtType.ID_PLI_WHEN)) {

		    	// else branch ends at a terminating phrase
				relatedStmts = new DmhRelatedStatementsByFlow(
						              0, flowFromStmtIndex, stmt.getStmtIndex());

				relatedStmtsList.add(relatedStmts);
				break;
			}

   		    stmtIndex = stmt.getNextStmtIndex();
		}

	   	queueRelatedStatements(activeRange, relatedStmtsList);
	}


   /**
    * Checks the EVALUATE for WHEN OTHER, then in label flow asks the model for a tidy sequence. If
    * it gives flow pairs, the EVALUATE is marked reachable, its inner statements are only checked
    * by walkTidySequence, the pairs are queued and TRACE_CONTINUE is returned; otherwise it is
    * handled as a scoped range.
    */
   private int traceStatement_Evaluate(DmhProgramModel programModel,
		                               DmhStatement flowToStmt, int flowToStmtIndex,
                                        DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange,
                                        Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

    	List <DmhRelatedStatementsByFlow> relatedStmtsList;
    	DmhStatementEvaluate evaluateStmt;
    	DmhStatementScope scopeStmt;

    	evaluateStmt = (DmhStatementEvaluate) flowToStmt;
    	codeReviewMissingWhenOther(evaluateStmt);

		if (diagramMode==DIAGRAM_MODE_IS_LABEL_FLOW) {

			// check for tidy sequence
			relatedStmtsList = evaluateStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
			if (relatedStmtsList != null) {

				flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

				walkTidySequence(flowToStmt);

				queueRelatedStatements(activeRange, relatedStmtsList);
				return TRACE_CONTINUE;
			}
		}

	    scopeStmt = (DmhStatementScope) flowToStmt;
	    return traceStatement_Scoped(scopeStmt, activeRange, activePerformRange, rangeFlowStack);
	}


    /**
     * Handles a COBOL or PL/I GO TO. Without a single destination it returns TRACE_NEXT so the
     * caller queues its successors. Label flow links the owning label to each destination. A jump
     * to its own owning label is a loop: it is marked reachable, linked back in the statement
     * modes, and nothing more is queued. A COBOL GO TO is checked for unstructured jumps and,
     * under an active PERFORM range, for range violations before TRACE_NEXT.
     */
    private int traceStatement_GoTo(DmhStatement flowFromStmt, DmhStatementGoTo goToStmt, DmhRelatedStatementsByRange activeRange,
    		                        DmhRelatedStatementsByRange activePerformRange, Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		DmhStatementLabel goToLabel;
		DmhStatementLabel owningLabel;
		Integer nodeId;
		Integer owningLabelNodeId;
		Integer toNodeId;
		List <DmhStatementLabel> destinations;
		int goToLabelStmtIndex;
		int rangeStmtIndex;
		int stmtTypeId;
		DmhStatementPerform perform;

		// flow into go-to statement

    	captureNodeAndArc(flowFromStmt, goToStmt);

		goToLabel = goToStmt.getSingleDestination();

	    if (goToLabel == null) {
	    		  // no single destination
	    		  return TRACE_NEXT;
	    }

		owningLabel = goToStmt.getOwningLabel(statements);

		if (diagramMode==DIAGRAM_MODE_IS_LABEL_FLOW) {

		    // A virtual owning label is replaced by its nearest non-virtual owner, which may be
		    // null and then maps to the program node in addAnArc.
		    if (owningLabel.isVirtual()) {
		        owningLabelNodeId = getNonVirtualOwningLabel(owningLabel);
		    } else {
                owningLabelNodeId = graph.matchNode(AssetTypeId.ID_LABEL, owningLabel, false);
		    }

		    // flow from owning label to each go-to destination
		    destinations = goToStmt.getDestinations();
		    if (destinations!=null) {

		    	for (DmhStatementLabel destination : destinations) {

		    		nodeId = graph.matchNode(AssetTypeId.ID_LABEL, destination, destination.isExitNode());
		    		addAnArc(owningLabelNodeId, nodeId, goToStmt);
		    	}
		    }
		}


		//********** check for go-to out of scoped ranges

		codeReviewScopedRangeViolation(goToStmt, rangeFlowStack);

		goToLabelStmtIndex = goToLabel.getStmtIndex();
		if (goToLabelStmtIndex==owningLabel.getStmtIndex()) {

			// go-to loop
			goToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
			if (diagramMode==DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW ||
			    diagramMode==DIAGRAM_MODE_IS_STATEMENT_FLOW) {

		    	// flow into loop paragraph
		    	toNodeId = createNodeForStmt(owningLabel);
		    	graph.matchArc(goToStmt.getGraphNodeId(), toNodeId, goToStmt);
		    }
			return TRACE_CONTINUE;
		}

		stmtTypeId = goToStmt.getStmtTypeId();
		if (stmtTypeId==DmhStmtType.ID_COBOL_GOTO) {

	        codeReviewUnstructuredGoTo(goToStmt, owningLabel, goToLabelStmtIndex, rangeFlowStack);

	        if (activePerformRange!=null) {
				rangeStmtIndex = activePerformRange.getDefinesRangeIndex();
				perform = (DmhStatementPerform) statements[rangeStmtIndex];
	            codeReviewPerformRangeViolation(perform, goToStmt, goToLabel, activePerformRange);
	        }
		}
		return TRACE_NEXT;
	}


	/**
	 * In label flow an IF first tries the tidy-sequence shortcut. Otherwise it is marked
	 * reachable; an explicitly scoped IF is tried as a range, and unless that pushed a range or
	 * finished the statement, the IF's branch flows from getFlowStmt are queued.
	 */
	private int traceStatement_If(DmhStatement flowToStmt, int flowToStmtIndex, DmhRelatedStatementsByRange activeRange,
			  					   DmhRelatedStatementsByRange activePerformRange, Stack <DmhRelatedStatementsByRange> rangeFlowStack,
			  					   boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;
        DmhStatementIf ifStmt;
        DmhStatementScope scopeStmt;

		ifStmt = (DmhStatementIf) flowToStmt;

		if (diagramMode==DIAGRAM_MODE_IS_LABEL_FLOW) {

			// check for tidy sequence
			relatedStmtsList = ifStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
			if (relatedStmtsList != null) {

				flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

				walkTidySequence(flowToStmt);

				queueRelatedStatements(activeRange, relatedStmtsList);
				return TRACE_CONTINUE;
			}
		}

		ifStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

    	scopeStmt = (DmhStatementScope) flowToStmt;
    	if (scopeStmt.isScopedStatement()) {

			int traceAction = traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
    	    if (traceAction == TRACE_BREAK || traceAction == TRACE_CONTINUE) {
    	    	return traceAction;
    	    }
    	}

    	relatedStmtsList=ifStmt.getFlowStmt(statements, statementFlow);
    	queueRelatedStatements(activeRange, relatedStmtsList);
    	return TRACE_CONTINUE;
    }


	/**
	 * Decides whether flow enters a label (TRACE_NEXT) or stops at it (TRACE_CONTINUE). CALL and
	 * ENTRY sources, PL/I labels and COBOL PERFORM sources always enter, as does a COBOL label not
	 * yet visited in the active range. A visited label stops flow unless an active PERFORM range
	 * exists in which it is unvisited; when the active range is that PERFORM range it stops, after
	 * dropping the next queued pair if it leads to a reachable statement already visited there.
	 */
	private int traceStatement_Label(DmhStatement flowFromStmt, DmhStatementLabel label,
                                     DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange) {
        int fromStmtTypeId;

	    // flow into label
	    fromStmtTypeId = flowFromStmt.getStmtTypeId();
		if (fromStmtTypeId==DmhStmtType.ID_PLI_CALL) {
		   return TRACE_NEXT;
		}

		if (fromStmtTypeId==DmhStmtType.ID_PLI_ENTRY) {

			label.setCanFallInto();
            return TRACE_NEXT;
		}

		if (label.getStmtTypeId()==DmhStmtType.ID_PLI_LABEL) {

			return TRACE_NEXT;
		}

		updateFallIntoProperty(flowFromStmt, label);

		if (fromStmtTypeId==DmhStmtType.ID_COBOL_PERFORM) {

		   return TRACE_NEXT;
		}

		// if not visited, enter
		boolean visited = label.getVisited(activeRange);
		if (visited==false) {
		   return TRACE_NEXT;
		}

		// this statement was already visited in this context
		if (activePerformRange==null) {
		   return TRACE_CONTINUE;
		}

		// active range is the perform range
		if (activeRange.getDefinesRangeIndex()==activePerformRange.getDefinesRangeIndex()) {

			if (activeRange.isEmpty()) {
				return TRACE_CONTINUE;
			}

			DmhRelatedStatementsByFlow firstStmtInRange = activeRange.peek();
			int toStmtIndex = firstStmtInRange.getToStmtIndex();
			DmhStatement toStmt = statements[toStmtIndex];

			if (toStmt.getReachable()==DmhStatement.STMT_IS_REACHABLE) {

				boolean stmtVisited = toStmt.getVisited(activeRange);
				if (stmtVisited==true) {

					// next queued flow leads to an already visited statement; drop it
					activeRange.pop();
				}
			}

			return TRACE_CONTINUE;
		}

		// check for visit to this statement in active perform range
		visited = label.getVisited(activePerformRange);
		if (visited==false) {
			return TRACE_NEXT;
		}

		return TRACE_CONTINUE;
	}

	/**
	 * At the end of a paragraph or section: the unresolved-range check may stop flow; a PERFORM or
	 * SORT procedure range whose end of range is this statement is resolved and stops here;
	 * otherwise TRACE_NEXT lets flow fall through into the next label.
	 */
	private int traceStatement_LabelReturn(DmhStatement flowToStmt, DmhStatement rangeStmt,
			                               DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange,
			                               Stack <DmhRelatedStatementsByRange> rangeFlowStack, int flowToStmtIndex) {

		int endOfRangeIndex;
		DmhStatementPerform perform;

		if (checkForCobolUnresolvedRange(rangeFlowStack, flowToStmt, activeRange, activePerformRange)==true) {
			       return TRACE_CONTINUE;
		}

		if (rangeStmt instanceof DmhStatementSortProcedure || rangeStmt instanceof DmhStatementPerform) {
			// stop at label return
			perform = (DmhStatementPerform) rangeStmt;
			endOfRangeIndex = perform.getEndOfRangeIndex(statements);
			if (flowToStmtIndex==endOfRangeIndex) {

			   flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
			   activeRange.setRangeResolved(true);

			   return TRACE_CONTINUE;
		    }
		}

		return TRACE_NEXT;
	}


	private void traceStatement_NextSentence(DmhStatementNextSentence nextSentenceStmt,
                                             DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange,
                                             Stack <DmhRelatedStatementsByRange> rangeFlowStack,
                                             boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;

		// The NEXT SENTENCE is marked with no active PERFORM range, and the scoped check runs
		// before getFlowStmt, so any flow index it sets is already on the statement when
		// successors are read.
		nextSentenceStmt.setReachableAndActiveRange(statements, activeRange, null);

		// check for cobol scoped range violation
		codeReviewScopedRangeViolation(nextSentenceStmt, rangeFlowStack);

    	relatedStmtsList=nextSentenceStmt.getFlowStmt(statements, statementFlow);
    	queueRelatedStatements(activeRange, relatedStmtsList);
	}


	/**
	 * The ON unit body is not followed here; processPliOnStatements traces ON units as separate
	 * flows.
	 */
	private void traceStatement_PliOn(int flowDepth, DmhStatement flowToStmt, DmhRelatedStatementsByRange activeRange, boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;

		flowToStmt.setReachableAndActiveRange(statements, activeRange, null);

    	// step over on block
    	relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
    	queueRelatedStatements(activeRange, relatedStmtsList);
	}

	/**
	 * The WHENEVER's GO TO target is not followed here; processSqlWheneverGoToStatements traces it
	 * as a separate flow.
	 */
	private void traceStatement_SqlWheneverGoTo(int flowDepth, DmhStatement flowToStmt, DmhRelatedStatementsByRange activeRange, boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;

		flowToStmt.setReachableAndActiveRange(statements, activeRange, null);

    	// step over sql statement
    	relatedStmtsList=flowToStmt.getFlowStmt(statements, statementFlow);
    	queueRelatedStatements(activeRange, relatedStmtsList);
	}



	/**
	 * PL/I RETURN: searches the range stack from the top, stopping above the bottom entry, for the
	 * enclosing PROCEDURE range. CALL ranges are passed untouched, looping conditional DO groups
	 * are left as they are, and every other range passed is marked unresolved. When the PROCEDURE
	 * is found its range is resolved and flow is queued from the RETURN to the procedure's END;
	 * otherwise nothing is queued and flow stops at the RETURN.
	 */
	private void traceStatement_PliReturn(DmhStatement flowToStmt, Stack <DmhRelatedStatementsByRange> rangeFlowStack,
                                          DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange) {

		int i;
		int rangeIndex;
		int rangeStmtTypeId;
		int scopeTerminatorIndex;
		int stackSize;
		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		DmhRelatedStatementsByFlow relatedStmts;
		DmhRelatedStatementsByRange range;

		flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

		if (rangeFlowStack.isEmpty()) {
			return;
		}

		stackSize = rangeFlowStack.size();
		if (stackSize==1) {
		  return;
		}

		DmhStatement statement;
		DmhStatementScope rangeStmt;

		// unroll scope ranges from top of stack until the procedure
		for (i=(stackSize-1); i>0; i--) {

				range = rangeFlowStack.elementAt(i);
				rangeIndex = range.getDefinesRangeIndex();

		        statement = statements[rangeIndex];
		        if (statement instanceof DmhStatementPliCall==true) {
		        	continue;
		        }

				rangeStmt = (DmhStatementScope) statements[rangeIndex];
				rangeStmtTypeId = rangeStmt.getStmtTypeId();

		        if (rangeStmtTypeId==DmhStmtType.ID_PLI_PROCEDURE) {

		        	// return completed
					range.setRangeResolved(true);

					scopeTerminatorIndex = rangeStmt.getScopeTerminatorStmtIndex();

			    	relatedStmtsList = new LinkedList<>();
			        relatedStmts = new DmhRelatedStatementsByFlow(
			                0,
			                flowToStmt.getStmtIndex(),
			                scopeTerminatorIndex);

			        relatedStmtsList.add(relatedStmts);

			    	queueRelatedStatements(activeRange, relatedStmtsList);

			    	return;
		        }

		       // Looping, conditional DO groups are passed over, their range left as it is, because
		       // they can run again after the return.
		       if (rangeStmt.getStmtTypeId()==DmhStmtType.ID_PLI_DO && isLoopingPliDoGroup(rangeStmt) && rangeStmt.getIsConditional()) {
			    	// loop and conditional DO groups traversed multiple times
	                continue;
		        }

    		    // range not completed, unroll stack
				range.setRangeResolved(false);
       	}
		return;
	}


	/**
	 * A COBOL SEARCH tries the label-flow tidy-sequence shortcut first; a PL/I SELECT does not.
	 * Both then go through traceStatement_Scoped.
	 */
	private int traceStatement_Search(DmhStatement flowToStmt, int flowToStmtIndex, DmhRelatedStatementsByRange activeRange,
			  			   			  DmhRelatedStatementsByRange activePerformRange, Stack <DmhRelatedStatementsByRange> rangeFlowStack,
			  			   			  boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;
        DmhStatementSearch searchStmt;
        DmhStatementScope scopeStmt;

		searchStmt = (DmhStatementSearch) flowToStmt;

		if (flowToStmt.getStmtTypeId()==DmhStmtType.ID_COBOL_SEARCH) {

			if (diagramMode==DIAGRAM_MODE_IS_LABEL_FLOW) {

				// check for tidy sequence
				relatedStmtsList = searchStmt.checkForTidySequence(programModel, activeRange, activePerformRange);
				if (relatedStmtsList != null) {

					flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

					walkTidySequence(flowToStmt);

					queueRelatedStatements(activeRange, relatedStmtsList);
					return TRACE_CONTINUE;
				}
			}
		}

    	scopeStmt = (DmhStatementScope) flowToStmt;
    	return traceStatement_Scoped(scopeStmt, activeRange, activePerformRange, rangeFlowStack);
	}


	/**
	 * Sends a range-opening statement on: PL/I CALL and out-of-line PERFORM to
	 * traceStatement_Perform, explicitly scoped statements to traceStatement_Scoped, and anything
	 * else back to the caller with TRACE_NEXT.
	 */
	private int traceStatement_Scope(DmhStatement flowToStmt, int flowToStmtIndex, DmhRelatedStatementsByRange activeRange,
			                  		 DmhRelatedStatementsByRange activePerformRange,	Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		int flowToStmtTypeId;

		flowToStmtTypeId = flowToStmt.getStmtTypeId();

		if (flowToStmtTypeId==DmhStmtType.ID_PLI_CALL) {
			return traceStatement_Perform((DmhStatementRange) flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
		}

	    if (flowToStmt.isScopedStatement()==true) {
			return traceStatement_Scoped((DmhStatementScope) flowToStmt, activeRange, activePerformRange, rangeFlowStack);
		}

		if (flowToStmt instanceof DmhStatementPerform) {
			return traceStatement_Perform((DmhStatementRange) flowToStmt, flowToStmtIndex, activeRange, activePerformRange, rangeFlowStack);
		}

        return TRACE_NEXT;

	}


	/**
	 * Chooses how to pass an explicitly scoped statement from its range's resolution. UNKNOWN or
	 * SOMETIMES: the statement is marked reachable, its range is pushed to be walked next, and a
	 * pair from the statement to its terminator is queued on the outer range (TRACE_BREAK).
	 * ALWAYS: the range is not walked again and only the jump to the terminator is queued
	 * (TRACE_CONTINUE). Any other value, such as NEVER, gives TRACE_NEXT so the caller walks into
	 * the statement as ordinary flow.
	 */
	private int traceStatement_Scoped(DmhStatementScope flowToStmt, DmhRelatedStatementsByRange activeRange,
			                          DmhRelatedStatementsByRange activePerformRange, Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

        int rc;
        int rangeResolved;
        int scopeStmtIndex;
        List <DmhRelatedStatementsByFlow> relatedStmtsList;
        DmhRelatedStatementsByFlow relatedStmts;
        DmhRelatedStatementsByRange newRange;

		newRange = programModel.matchRange(flowToStmt, true);

	    rangeResolved = newRange.getRangeResolved();

		scopeStmtIndex = flowToStmt.getStmtIndex();

		if (rangeResolved==DmhRelatedStatementsByRange.RANGE_RESOLVED_UNKNOWN ||
			rangeResolved==DmhRelatedStatementsByRange.RANGE_RESOLVED_SOMETIMES)	{

		    flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

			rangeFlowStack.push(newRange);

			relatedStmtsList = new LinkedList<>();
			relatedStmts = new DmhRelatedStatementsByFlow(0,
					                                      scopeStmtIndex,
					                                      flowToStmt.getScopeTerminatorStmtIndex());
			relatedStmtsList.add(relatedStmts);
			rc = TRACE_BREAK;

		} else if (rangeResolved==DmhRelatedStatementsByRange.RANGE_RESOLVED_ALWAYS) {

			relatedStmtsList = new LinkedList<>();

	        // step from scope statement to its terminator
			relatedStmts = new DmhRelatedStatementsByFlow(0,
		  			                                      scopeStmtIndex,
					                                      flowToStmt.getScopeTerminatorStmtIndex());
	        relatedStmtsList.add(relatedStmts);
			rc = TRACE_CONTINUE;

		} else {
			relatedStmtsList=null;
		    rc = TRACE_NEXT;
		}

		// add related statements
		queueRelatedStatements(activeRange, relatedStmtsList);

		return rc;
	}

	/**
	 * Handles CALL and out-of-line PERFORM by their range's resolution after marking the statement
	 * reachable. UNKNOWN or SOMETIMES: a range already on the stack is recursion, which is flagged
	 * and stops flow; otherwise the range is pushed and a step to the next statement is queued on
	 * the outer range (TRACE_BREAK). NEVER: recursion is handled the same way, a range restricted
	 * in multiple ways is walked like above, and any other stops flow after a diagnostic. Other
	 * values, such as ALWAYS, only queue the step to the next statement.
	 */
	private int traceStatement_Perform(DmhStatementRange flowToStmt, int flowToStmtIndex, DmhRelatedStatementsByRange activeRange,
			                           DmhRelatedStatementsByRange activePerformRange,	Stack <DmhRelatedStatementsByRange> rangeFlowStack) {

		int rangeResolved;
		int rc;
		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		DmhRelatedStatementsByFlow relatedStmts;
		DmhRelatedStatementsByRange newRange;

	    newRange = programModel.matchRange(flowToStmt, true);

	    rc=TRACE_CONTINUE;

	    rangeResolved = newRange.getRangeResolved();

		relatedStmtsList = new LinkedList<>();

		// found start of range
		flowToStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);

	    switch (rangeResolved) {

	    case DmhRelatedStatementsByRange.RANGE_RESOLVED_UNKNOWN:
	    case DmhRelatedStatementsByRange.RANGE_RESOLVED_SOMETIMES:

	    	if (rangeFlowStack.contains(newRange)) {
				// recursive perform

				if (flowToStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_RECURSIVE_PERFORM)) {
					// write code review error
					writeFlowDiagnostic(flowToStmt, DmhCodeReviewIssue.ID_COBOL_RECURSIVE_PERFORM);
				}
				markStackTraceForRecursion(rangeFlowStack, newRange);
				return TRACE_CONTINUE;
			}

			rangeFlowStack.push(newRange);

			// step over range
			relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
			relatedStmtsList.add(relatedStmts);

			rc=TRACE_BREAK;
			break;

	    case DmhRelatedStatementsByRange.RANGE_RESOLVED_NEVER:

	    	if (rangeFlowStack.contains(newRange)) {
				// recursive perform

				if (flowToStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_RECURSIVE_PERFORM)) {
					// write code review error
					writeFlowDiagnostic(flowToStmt, DmhCodeReviewIssue.ID_COBOL_RECURSIVE_PERFORM);
				}
				markStackTraceForRecursion(rangeFlowStack, newRange);
				return TRACE_CONTINUE;
			}

	    	if (newRange.isRangeRestricted() == DmhRelatedStatementsByRange.RANGE_RESTRICTED_MULTIPLE_WAYS) {

				rangeFlowStack.push(newRange);

				// step over range
				relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
				relatedStmtsList.add(relatedStmts);

				rc=TRACE_BREAK;
				break;
			}

			writeFlowDiagnostic(flowToStmt, DmhCodeReviewIssue.ID_COBOL_UNRESOLVED_PERFORM);
			return TRACE_CONTINUE;

	    default:
	    	relatedStmts = new DmhRelatedStatementsByFlow(0, flowToStmtIndex, flowToStmt.getNextStmtIndex());
			relatedStmtsList.add(relatedStmts);
			rc=TRACE_CONTINUE;
			break;
	    }

		queueRelatedStatements(activeRange, relatedStmtsList);

		return rc;
	}


	/**
	 * PL/I END: stops flow with the range resolved when the END closes the active scoped range, or
	 * when the active range is a CALL whose nonzero end-of-range index equals the END's scope
	 * index. Otherwise the END is marked reachable, its successors are queued and TRACE_NEXT is
	 * returned.
	 */
	private int traceStatement_PliEnd(DmhStatementScopeTerminator scopeTerminatorStmt,  DmhStatement rangeStmt,
                                      DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange, boolean statementFlow) {

		int endOfRangeIndex;
		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		DmhStatementScope scopeStmt;

		if (rangeStmt instanceof DmhStatementScope) {

			// end of the active scoped range
			scopeStmt = (DmhStatementScope) rangeStmt ;
		    if (scopeStmt.isScopedStatement()) {
			    if (scopeStmt.getStmtIndex()==scopeTerminatorStmt.getScopeIndex()) {
					scopeTerminatorStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
					activeRange.setRangeResolved(true);
					return TRACE_CONTINUE;
					}
			}

		} else if (rangeStmt instanceof DmhStatementPliCall) {

			endOfRangeIndex=((DmhStatementPliCall)rangeStmt).getEndOfRangeIndex(statements);
			if (endOfRangeIndex!=0) {
				if (endOfRangeIndex==scopeTerminatorStmt.getScopeIndex()) {
					scopeTerminatorStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
					activeRange.setRangeResolved(true);
					return TRACE_CONTINUE;
				}
			}
		}

		scopeTerminatorStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		relatedStmtsList=scopeTerminatorStmt.getFlowStmt(statements, statementFlow);
		queueRelatedStatements(activeRange, relatedStmtsList);
		return TRACE_NEXT;
	}

	/**
	 * COBOL explicit terminators: checked for being optional, then handled like
	 * traceStatement_PliEnd for scoped ranges, without the CALL case.
	 */
	private void traceStatement_ScopeTerminator(DmhStatementScopeTerminator scopeTerminatorStmt, DmhStatement rangeStmt,
                                                DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange, boolean statementFlow) {

		List <DmhRelatedStatementsByFlow> relatedStmtsList;
		DmhStatementScope scopeStmt;

		codeReviewOptionalScopeTerminator(scopeTerminatorStmt);

		if (rangeStmt instanceof DmhStatementScope) {

			// end of the active scoped range
			scopeStmt = (DmhStatementScope) rangeStmt ;
		    if (scopeStmt.isScopedStatement()) {
			    if (scopeStmt.getStmtIndex()==scopeTerminatorStmt.getScopeIndex()) {
					scopeTerminatorStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
					activeRange.setRangeResolved(true);
					return;
					}
			}
		}

		scopeTerminatorStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		relatedStmtsList=scopeTerminatorStmt.getFlowStmt(statements, statementFlow);
		queueRelatedStatements(activeRange, relatedStmtsList);
	}


	/**
	 * Marks a termination statement reachable and queues nothing after it, so flow in the range
	 * ends. In a PERFORM range, or a PL/I DO range that is not conditional, the range is also
	 * marked restricted by termination and unresolved.
	 */
	private void traceStatement_Termination(DmhStatementTermination terminationStmt, DmhStatement rangeStmt,
			                                DmhRelatedStatementsByRange activeRange, DmhRelatedStatementsByRange activePerformRange) {

		terminationStmt.setReachableAndActiveRange(statements, activeRange, activePerformRange);
		// && binds tighter than ||, so this reads as a PERFORM range, inline or out-of-line, or a
		// PL/I DO that is not conditional.
		if (rangeStmt instanceof DmhStatementPerform || rangeStmt.getStmtTypeId()== DmhStmtType.ID_PLI_DO && rangeStmt.getIsConditional()==false) {

			activeRange.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_TERMINATION);
			activeRange.setRangeResolved(false);
		}
	}



	/**
	 * Prints the tidy-sequence debug diagnostic, then checks the statements strictly between
	 * flowToStmt and its tidy sequence end index for CONTINUE placement and missing WHEN OTHER;
	 * they are not traced or marked reachable here.
	 */
	private void walkTidySequence(DmhStatement flowToStmt) {

        DmhStatement workStmt;
        DmhStatementEvaluate evaluateStmt;

        int tidySequenceEndStmtIndex;
        int workStmtIndex;
        int workStmtTypeId;

		// walk and code review embedded statements
		writeFlowDiagnostic(flowToStmt, DmhCodeReviewIssue.ID_DEBUG_TIDY_SEQUENCE);
		tidySequenceEndStmtIndex = flowToStmt.getTidySequenceEndStmtIndex();
		for (workStmtIndex=flowToStmt.getStmtIndex()+1; workStmtIndex<tidySequenceEndStmtIndex; workStmtIndex++) {

			workStmt = statements[workStmtIndex];
			workStmtTypeId = workStmt.getStmtTypeId();

			if (workStmtTypeId==DmhStmtType.ID_COBOL_CONTINUE) {

				codeReviewSuspectUseOfContinue(workStmt);

			} else if (workStmtTypeId==DmhStmtType.ID_COBOL_EVALUATE) {

		    	evaluateStmt = (DmhStatementEvaluate) workStmt;
		    	codeReviewMissingWhenOther(evaluateStmt);
			}
		}
	}


	/**
	 * Prints a diagnostic line with file name and line number when flow logging is on; recording
	 * the issue on the statement is left to callers, some of which only print.
	 */
	private void writeFlowDiagnostic(DmhStatement iStatement, int iAttrTypeId) {

		Integer fileId;
		String fileName;
		int fileLineNo;
		DmhCodeReviewIssue codeReviewIssue;

		if (!logFlowSteps) {
			return;
		}

		fileId = iStatement.getFileId();
		fileName = programModel.getFileName(fileId);
		fileLineNo = iStatement.getFileLineNo();
		codeReviewIssue = new DmhCodeReviewIssue(iAttrTypeId, fileName, fileLineNo);
		System.out.println("***** "+codeReviewIssue.toString());
	}


	private void writeFlowStep(int flowDepth, DmhStatement flowFromStmt, DmhStatement flowToStmt) {

		int fromStmtFileLineNo;
		int fromStmtIndex;
		int toStmtFileLineNo;
		int toStmtIndex;
		String strFromStmtDesc;
		String strToStmtDesc;

		if (!logFlowSteps) {
			return;
		}

		if (flowFromStmt.getStmtIndex()==0) {
	    	fromStmtIndex = 0;
		    strFromStmtDesc = "null";
	    } else {
	    	fromStmtIndex = flowFromStmt.getStmtIndex();
		    strFromStmtDesc = flowFromStmt.toShortString();
	    }

	    if (flowToStmt.getStmtIndex()==0) {
	    	toStmtIndex = 0;
		    strToStmtDesc = "null";
	    } else {
	    	toStmtIndex = flowToStmt.getStmtIndex();
		    strToStmtDesc = flowToStmt.toShortString();
	    }

		fromStmtFileLineNo=0;
		if (flowFromStmt.isVirtual()==false) {
	    	fromStmtFileLineNo = flowFromStmt.getFileLineNo();
     	}

		toStmtFileLineNo=0;
		if (flowToStmt.isVirtual()==false) {
		  	toStmtFileLineNo = flowToStmt.getFileLineNo();
		}

	    System.out.println(String.format("depth(%2d) flow(%7d) fileLine(%5d -> %5d) stmt(%5d -> %5d) %s -> %s",
				     flowDepth,
				     this.iterationsLimValue,
				     fromStmtFileLineNo,
					 toStmtFileLineNo,
					 fromStmtIndex,
					 toStmtIndex,
					 strFromStmtDesc,
					 strToStmtDesc));
	}


	/**
	 * Marks every range from the first occurrence of iRange up to the top of the stack as
	 * restricted and unresolved, leaving ranges below untouched; the stack is iterated bottom to
	 * top. Example: stack entry, P1, P2, P3 with a recursive PERFORM of P1 marks P1, P2 and P3.
	 * With logging on, the stack is printed with an arrow on the recursive entry.
	 */
	private void markStackTraceForRecursion(Stack <DmhRelatedStatementsByRange> rangeFlowStack, DmhRelatedStatementsByRange iRange) {

		int stackDepth;
		boolean recursiveEntry;
		boolean recursiveEntryFound;

		if (logFlowSteps) {
		     System.out.println("***** --------------------------------------------------------------------------------");
		}
        recursiveEntryFound = false;
        stackDepth = 0;

        for (DmhRelatedStatementsByRange range : rangeFlowStack) {

             recursiveEntry = (range == iRange);
             if (recursiveEntryFound==false && recursiveEntry==true) {
        	     recursiveEntryFound = true;
             }
             if (logFlowSteps) {
                 System.out.println(constructStatementString(range, stackDepth, recursiveEntry));
             }
             if (recursiveEntryFound==true) {
                 range.setRangeRestricted(DmhRelatedStatementsByRange.RANGE_RESTRICTED_BY_UNRESOLVED_RANGE);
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
	 * A COBOL label is marked as one that can be fallen into when flow reaches it from a label
	 * return or straight from a PROCEDURE DIVISION, SECTION or paragraph statement;
	 * connectFallIntoNodes later reads that mark.
	 */
	private void updateFallIntoProperty(DmhStatement flowFromStmt, DmhStatementLabel label) {

		int fromStmtTypeId;

		if (flowFromStmt instanceof DmhStatementLabelReturn) {
        	label.setCanFallInto();
			return;
		}

		fromStmtTypeId = flowFromStmt.getStmtTypeId();
		switch (fromStmtTypeId) {

		case DmhStmtType.ID_COBOL_PROCEDURE:
		case DmhStmtType.ID_COBOL_SECTION:
		case DmhStmtType.ID_COBOL_PARAGRAPH:
			// label entered by falling in from a preceding label
			label.setCanFallInto();
			break;
		}
	}

	/**
	 * Prints every statement before tracing when statement logging is on.
	 */
	private void writeStatements() {

		String statement;

		System.out.println("Statements:");

		for (int i=1; i<statements.length; i++) {

			if (statements[i]==null) {
				break;
			}

			statement = statements[i].toString();

			System.out.println(statement);
		}
	}

	/**
	 * Creates the program node keyed by the program id as a string, with the program name and main
	 * source file, and returns its graph id.
	 */
	private Integer createProgramNode() {

		DmhSourceFile sourceFile;

		sourceFile = programModel.getMainSourceFile();
		DmhProgramControlFlowNode node = new DmhProgramControlFlowNode_PGM(AssetTypeId.ID_PROGRAM,
		                                                     Integer.toString(this.programModel.getProgramId()),
		                                                     this.programModel.getProgramName(),
		                                                     sourceFile);

		return graph.addNode(node);
	}


	/**
	 * Label flow, for labels marked as fall-in targets: walks back by array index, not by
	 * previous-statement links, to the nearest PROCEDURE DIVISION statement or non-virtual SECTION
	 * or paragraph. PROCEDURE links the program node to the label; a SECTION or paragraph links
	 * the label's nearest non-virtual owner rather than that statement. Virtual labels are passed
	 * over, and when nothing matches the walk ends after index 1 without an arc.
	 */
	private void connectFallIntoNodes(DmhStatement[] statements, DmhStatementLabel stmt, Integer nodeId) {

		boolean connected;
		int prevStmtIndex;
		int prevStmtTypeId;
		DmhStatement prevStmt;
		Integer owningLabelNodeId;

		if (stmt.canFallInto()==false) {
			return;
		}

		connected = false;

		prevStmtIndex = stmt.getPrevStmtIndex();
		while (prevStmtIndex>0) {

			prevStmt = statements[prevStmtIndex];
			prevStmtTypeId = prevStmt.getStmtTypeId();

			switch (prevStmtTypeId) {

			case DmhStmtType.ID_COBOL_PROCEDURE:
				graph.matchArc(programNodeId, nodeId, prevStmt, true);
				connected = true;
				break;

			case DmhStmtType.ID_COBOL_SECTION:
			case DmhStmtType.ID_COBOL_PARAGRAPH:

				if (prevStmt.isVirtual()==true) {
					break;
				}
				owningLabelNodeId = getNonVirtualOwningLabel(stmt);

				graph.matchArc(owningLabelNodeId, nodeId, prevStmt, true);
				connected = true;
				break;
			}

			if (connected) {
				break;
			}

			prevStmtIndex--;
		}
	}


	/**
	 * Returns the node cached on the statement or creates one: PROCEDURE DIVISION statements
	 * become entry-point nodes, sections, paragraphs and PL/I labels label nodes, and anything
	 * else statement nodes. The id is stored on the statement, so later calls return the same node
	 * until clearStatementGraphNodeIds runs.
	 */
	private Integer createNodeForStmt(DmhStatement statement) {

		Integer nodeId;
		int stmtTypeId;
		int assetType;

		nodeId = statement.getGraphNodeId();
		if (nodeId == null) {

			stmtTypeId = statement.getStmtTypeId();
			switch (stmtTypeId) {
			case DmhStmtType.ID_COBOL_PROCEDURE:
				assetType = AssetTypeId.ID_ENTRY_POINT;
				break;

			case DmhStmtType.ID_COBOL_SECTION:
			case DmhStmtType.ID_COBOL_PARAGRAPH:
			case DmhStmtType.ID_PLI_LABEL:
				assetType = AssetTypeId.ID_LABEL;
				break;

			default:
				assetType = AssetTypeId.ID_STATEMENT;
				break;
			}

			nodeId = graph.matchNode(assetType, statement, false);
		    statement.setGraphNodeId(nodeId);
		}

		return nodeId;
	}


	/**
	 * True when walking back by index from the entry point meets only paragraph and section
	 * statements before a PROCEDURE DIVISION statement, or reaches index 0; false when the entry
	 * point has no previous statement or any other statement comes first. Example: PROCEDURE at 1,
	 * SECTION at 2 and the entry at 3 give true.
	 */
	private boolean immediatelyAfterProcDiv(DmhStatement entryPoint) {

		boolean rc;
		int prevStmtIndex;
		int stmtTypeId;
		DmhStatement prevStmt;

		prevStmtIndex = entryPoint.getPrevStmtIndex();
		if (prevStmtIndex==0) {
			return false;
		}

		rc=true;
		while (prevStmtIndex!=0) {

		   prevStmt = statements[prevStmtIndex];
		   stmtTypeId = prevStmt.getStmtTypeId();
		   if (stmtTypeId==DmhStmtType.ID_COBOL_PROCEDURE) {
			   break;
		   }
		   if (stmtTypeId!=DmhStmtType.ID_COBOL_PARAGRAPH && stmtTypeId!=DmhStmtType.ID_COBOL_SECTION) {
			   rc=false;
			   break;
		   }
		   prevStmtIndex--;
		}

		return rc;
	}

}
