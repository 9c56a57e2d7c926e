/*
 * Walks the statement array of a program model from each entry point and from each label named by
 * a type 8055 statement, marking statements as reached and adding code review issues as it goes,
 * then sets a return code. The walk keeps a stack of ranges, and each range has its own stack of
 * pending flows. The traceStatement_* helpers return a directive that tells the main loop whether
 * to follow a statement, skip it, or switch to a newly pushed range. After the walk, further
 * passes add issues for unresolved ranges and unreached statements and mark sections that hold a
 * reached statement. Separately, getGraph builds a DmhProgramControlFlowGraph in one of three
 * modes from the reach marks and flows recorded on the statements. The shared per-statement
 * visited marks and cached diagram node ids are cleared after each walk and after each graph.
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
import com.ibm.dmh.programModel.utils.DmhComponentKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Stack;

/**
 * This class executes the Control Flow Analysis process to walk the control flow of the program.<br>
 * 
 * Execution of the {@link #run()} method walks the ranges starting at each entry point (and at each EXEC CICS HANDLE ABEND
 * label), marking the statements that are reached and recording code review issues found along the way.<br>
 * 
 * The control flow graph is not created as a side effect of executing the Control Flow Analysis process. Rather, the control flow
 * graph is created on demand using the {@link #getGraph(int, String, boolean)} method, which stores the resulting chart within a
 * {@link DmhProgramControlFlowGraph} instance.
 */
public class DmhProgramControlFlow {

    // diagram modes
    public static final int DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW = 1;
    /**
     * Beyond choosing the getGraph builder, the mode held in the diagramMode field decides whether
     * getFlowStmt is asked for label flows or statement flows during the walk; in perform group
     * mode it is asked for neither, and getGraph with any other value returns a graph with nothing
     * added.
     */
    public static final int DIAGRAM_MODE_IS_STATEMENT_FLOW = 2;
    public static final int DIAGRAM_MODE_IS_LABEL_FLOW = 3;

    /**
     * Default ceiling for iterationsLimValue; the walk stops as soon as the counter reaches it, so
     * at most MAX_ITERATIONS - 1 flows are processed in one run.
     */
    public static final int MAX_ITERATIONS = 1000000;
    
    // rc for the CFA process
    public static final int CFA_RC_HAS_NEVER_BEEN_RUN = -1;
    /**
     * Values returned by executeControlFlowAnalysis; CFA_RC_HAS_NEVER_BEEN_RUN is not assigned
     * anywhere in this class, and both constructors start returnCode at CFA_RC_NORMAL, so
     * getReturnCode before run() reports CFA_RC_NORMAL.
     */
    public static final int CFA_RC_EXCESSIVE_ITERATIONS = 0;
    public static final int CFA_RC_NO_STATEMENTS = 1;
    public static final int CFA_RC_NO_ENTRY_POINTS = 3;
    public static final int CFA_RC_NO_RANGES = 4;
    public static final int CFA_RC_NORMAL = 5;
    
    // return code from the traceStatement_ methods
    private static final int TRACE_BREAK = 0;
    /**
     * TRACE_BREAK is produced only where traceStatement_Scoped or traceStatement_Perform pushes a
     * new range; traceStatement_Scope, traceStatement_If, traceStatement_Evaluate and
     * traceStatement_Search pass it up unchanged.
     */
    private static final int TRACE_CONTINUE = 1; 
    private static final int TRACE_NEXT = 2;

	
	/**
	 * Gates every System.out write of flow steps, graph steps, diagnostics, entry messages and
	 * recursion traces; code review issues are recorded on statements whether or not it is set.
	 */
	private boolean logFlowSteps;
	private boolean logStatements;

	/**
	 * Replaced by each getGraph call; matchPcfGraphNode, addAnArc, connectFallIntoNodes and
	 * createNodeAndArc all write into it, so they are only meaningful while a getGraph builder is
	 * running.
	 */
	private DmhProgramControlFlowGraph pcfGraph = null;
    private DmhProgramModel programModel;
    /**
     * Slot 0 is unused and every scan stops at the first null slot, so live statements sit at
     * indexes 1 up to that null; flow and statement indexes all refer to positions in this array.
     */
    private DmhStatement[] statements;              // in-memory representation of the statements

    /**
     * Read only by traceRangeControlFlow; getGraph takes its own mode argument and does not
     * consult this field.
     */
    private int diagramMode = DIAGRAM_MODE_IS_LABEL_FLOW;

    /**
     * Reset once per executeControlFlowAnalysis, not per entry point, so the ceiling bounds the
     * total steps over all entry points and handle-abend labels together.
     */
    private int iterationsLimValue = 0;              // counter monitoring each step in the graph walk (to ensure we don't walk a large number of steps...)
    private int iterationsMaxValue = MAX_ITERATIONS; // max permitted value for the iterationsLimValue variable
    
    private int returnCode;                     // return code (see the CFA_RC_* constants for further details) 
    
    /**
     * Constructor: DmhProgramControlFlow
     * 
     * @param iProgramModel the {@link DmhProgramModel} instance which holds all allocated program details. 
     */
    public DmhProgramControlFlow(DmhProgramModel iProgramModel) {
        // This constructor keeps the field defaults: label flow walk mode, the MAX_ITERATIONS
        // ceiling and both log flags false.
        programModel = iProgramModel;
        returnCode = CFA_RC_NORMAL;
        statements = iProgramModel.getStatements();
    }
    
    /**
     * Constructor: DmhProgramControlFlow
     * 
     * @param iProgramModel the {@link DmhProgramModel} instance which holds all allocated program details.
     * @param iDiagramMode one of the DIAGRAM_MODE_* values.
     * @param iIterationsMaxValue max number of steps to walk when performing the Control Flow Analysis process.
     * @param iLogStatements <i>true</i> to write all statements to {@link System#out} before the walk starts.
     * @param iLogFlowSteps <i>true</i> to write each flow step and each diagnostic to {@link System#out}.
     */
    public DmhProgramControlFlow(DmhProgramModel iProgramModel, int iDiagramMode, int iIterationsMaxValue, boolean iLogStatements, boolean iLogFlowSteps) {
        // The ceiling is used as given; with a value of 1 the first step already reaches it, so
        // any walk that pops a flow fails and run() reports CFA_RC_EXCESSIVE_ITERATIONS.
        diagramMode = iDiagramMode;
        iterationsMaxValue = iIterationsMaxValue;
        logFlowSteps = iLogFlowSteps;
        logStatements = iLogStatements;
        pcfGraph = null;
        programModel = iProgramModel;
        returnCode = CFA_RC_NORMAL;
        statements = iProgramModel.getStatements();
	}

    /*
     * codeReviewOptionalScopeTerminator
     * 
     * Check whether an explicit scope terminator is followed by an exception phrase that does not belong to the
     * terminated scope, or by a statement which implicitly terminates the scope.
     */
	private void codeReviewOptionalScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        int scopeTerminatorStmtTypeId = iScopeTerminator.getStmtTypeId();
        // Terminators of type 4678 get no check at all, and types 4675, 4676 and 4682 get only the
        // implicit-terminator check; every other type is first paired with the statement just
        // before it.
        switch (scopeTerminatorStmtTypeId) {
            case 4678:
                return;
            case 4675:
            case 4676:
            case 4682:
                followedByImplicitScopeTerminator(iScopeTerminator);
                return;
        }
        
        // Only when validateExplicitScopeTerminator accepts the previous statement's type for this
        // terminator is that statement taken as the terminated scope, which is what makes the cast
        // to DmhStatementScope below hold.
        int prevStmtIndex = iScopeTerminator.getPrevStmtIndex();
        DmhStatement prevStmt = statements[prevStmtIndex];
        int prevStmtTypeId = prevStmt.getStmtTypeId();
        if (!DmhProgramModel.validateExplicitScopeTerminator(prevStmtTypeId, scopeTerminatorStmtTypeId)) {
            followedByImplicitScopeTerminator(iScopeTerminator);
            return;
        }
        DmhStatementScope scopeStmt = (DmhStatementScope) prevStmt;
        
        // if the scope terminator is followed by an exception phrase that matches the terminated scope statement, 
        // then its ok to have the scope terminator followed by that exception phrase
        int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        if (nextStmt instanceof DmhStatementExceptionPhrase) {
            DmhStatementExceptionPhrase exceptionPhraseStmt = (DmhStatementExceptionPhrase) nextStmt;
            boolean isValid = DmhProgramModel.validateExceptionPhrase(scopeStmt, exceptionPhraseStmt);
            if (isValid) {
                return;
            }
            
            // An exception phrase that does not belong to the terminated scope raises 759 and
            // skips the implicit check; the diagnostic is printed only when addCodeReviewIssue
            // returns true, the same pattern used for every printed issue in this class.
            if (iScopeTerminator.addCodeReviewIssue(759)) {
                writeFlowDiagnostic(iScopeTerminator, 759);
            }
            return;
        }
            
        // No exception phrase follows, so the only remaining check is for an implicit terminator
        // after this one.
        followedByImplicitScopeTerminator(iScopeTerminator);
	}
	
    /**
     * codeReviewMissingWhenOther
     * 
     * Create a code review issue for an evaluate statement which does not include a when-other phrase.
     */
    private void codeReviewMissingWhenOther(DmhStatementEvaluate iEvaluate) {
        // Called each time the walk reaches an evaluate and also for evaluates inside a tidy
        // sequence, so the check must stay free of side effects other than adding issue 761.
        if (iEvaluate.hasWhenOtherPhrase()) {
            return;
        }
        
        if (iEvaluate.addCodeReviewIssue(761)) {
            writeFlowDiagnostic(iEvaluate, 761);
        }
    }
	
    /**
     * codeReviewPerformRangeViolation
     * 
     * Create a code review issue if the specified goto statement lies within the range of the perform statement that defines
     * the specified range, and the target label of the goto statement is outside of that range.
     */
    private void codeReviewPerformRangeViolation(DmhStatementGoTo iGoToStmt, DmhStatementLabel iGoToLabel, DmhRelatedStatementsByRange iRange) {
        // Only ranges defined by a non-scoped perform are checked; scoped statements, entry points
        // and labels return at once.
        int rangeStmtIndex = iRange.getDefinesRangeIndex();
        DmhStatementRange rangeStmt = (DmhStatementRange) statements[rangeStmtIndex];
        if (!(rangeStmt instanceof DmhStatementPerform)) {
    		return;
    	}
    	
        DmhStatementPerform perform = (DmhStatementPerform) rangeStmt;
        if (perform.isScopedStatement()) {
            return;
        }
                    	
        int goToStmtIndex = iGoToStmt.getStmtIndex();
        int goToLabelStmtIndex = iGoToLabel.getStmtIndex();
        
    	// Worked example: with the perform's label at 20 and its end of range at 40, a goto at 30
    	// to a label at 50 raises 762; a goto at 30 to 20 or to 40 does not, and neither does a
    	// goto at 20 itself, since the goto bound is strict and the label bound inclusive.
    	int startOfRangeIndex = perform.getLabel().getStmtIndex();
    	int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
    	if ((goToStmtIndex > startOfRangeIndex) && (goToStmtIndex < endOfRangeIndex) && !((goToLabelStmtIndex >= startOfRangeIndex) && (goToLabelStmtIndex <= endOfRangeIndex))) {
            if (iGoToStmt.addCodeReviewIssue(762)) {
                writeFlowDiagnostic(iGoToStmt, 762);
            }
            // Restricts the range passed in, which the goto handling takes from the top of
            // rangeFlowStack and the scoped check takes from the entry that stopped its scan.
            iRange.setRangeRestricted(1);
            iRange.setRangeResolved(false);
        }
    }
    
    /*
     * codeReviewScopedRangeViolation
     */
    private void codeReviewScopedRangeViolation(DmhStatement iStmt, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // range keeps the last stack entry read, so once the scan stops it holds the entry that
        // stopped it, which the goto check at the end passes to codeReviewPerformRangeViolation.
        DmhRelatedStatementsByRange range = null;
        boolean processedAtLeastOneSRV = false;
        
        int rangeFlowStackSize = iRangeFlowStack.size();
        int i = rangeFlowStackSize - 1;
        // Scans from the top of the stack down, one range per step, and stops at the first range
        // whose defining statement is not a scoped DmhStatementScope, or is a sort procedure.
        while (rangeFlowStackSize >= 0) {
            range = (DmhRelatedStatementsByRange) iRangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange) statements[rangeIndex];
            
            if (!(rangeStmt instanceof DmhStatementScope) || rangeStmt instanceof DmhStatementSortProcedure) {
                break;
            }
            
            DmhStatementScope scopeStmt = (DmhStatementScope) rangeStmt;
            if (!scopeStmt.isScopedStatement()) {
            	break;
            }
            int stmtIndex = iStmt.getStmtIndex();
            int scopeTerminatorStmtIndex = scopeStmt.getScopeTerminatorStmtIndex();
            
            // if the statement we're looking at is inside the scoped statement then we have a 
            // violation (where the statement's scope terminator isn't virtual)
        	if ((stmtIndex > scopeStmt.getStmtIndex()) && (stmtIndex < scopeTerminatorStmtIndex)) {
                // Worked example: a scoped statement at 10 with its terminator at 25 encloses a
                // statement at 18 but not one at 10 or 25; if the terminator at 25 is virtual no
                // issue is raised, though the statement still counts as enclosed for the goto
                // check below.
                processedAtLeastOneSRV = true;
                
                DmhStatement scopeTerminatorStatement = statements[scopeTerminatorStmtIndex];
                if (!scopeTerminatorStatement.isVirtual()) {
                    if (iStmt.addCodeReviewIssue(764)) {
                        writeFlowDiagnostic(iStmt, 764);
                    }
                    range.setRangeRestricted(1);
                    range.setRangeResolved(false);
                }
        	}
            
            i--;
        }

        // Only a statement enclosed by at least one scope reaches this point; of those, only a
        // type 4603 goto with a single destination outside its own paragraph goes on to the
        // perform check.
        if (processedAtLeastOneSRV) {
            // Type 4603 statements are cast to DmhStatementGoTo here, as in the main walk's
            // switch.
            if (iStmt.getStmtTypeId() != 4603) {
                return;
            }
            
            DmhStatementGoTo goToStmt = (DmhStatementGoTo) iStmt;
            DmhStatementLabel goToLabel = goToStmt.getSingleDestination();
            if (goToLabel == null) {
                return;
            }
            
            DmhStatementLabel owningLabel = goToStmt.getOwningParagraph(statements);
            if (goToLabel.getStmtIndex() == owningLabel.getStmtIndex()) {
                return;
            }
            
            codeReviewPerformRangeViolation(goToStmt, goToLabel, range);
        }
	}
	
	/**
	 * codeReviewSuspectUseOfContinue
	 * 
	 * Create a code review issue for a continue statement which is not preceded by a statement that starts a conditional
	 * block, or which is not followed by a statement that ends a conditional block.
	 */
	private void codeReviewSuspectUseOfContinue(DmhStatement iContinueStmt) {
		// Issue 760 is raised when the previous statement is not one of the listed types, a 4014
		// perform counting only when scoped, or when the next statement is not in the second list;
		// unlike the other reviews, no diagnostic is printed for it.
		boolean previousStmtStartsConditionalBlock = false;
		
		int prevStmtIndex = iContinueStmt.getPrevStmtIndex();
		DmhStatement prevStmt = statements[prevStmtIndex];
		int prevStmtTypeId = prevStmt.getStmtTypeId();
		switch (prevStmtTypeId) {
    	    case 4014:                  // scoped perform statements
    	    	DmhStatementPerform performStmt = (DmhStatementPerform) prevStmt;
    	    	if (performStmt.isScopedStatement()) {
    	    		previousStmtStartsConditionalBlock = true;
    	    		break;
    	    	}
    	    	break;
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
		}
		
		// not a conditional statement => flag and return
		if (!previousStmtStartsConditionalBlock) {
            iContinueStmt.addCodeReviewIssue(760);
            return;
		}

		// The second list holds every type of the first except 4014, plus 4640 and the terminator
		// types 4670 to 4687, 4692 and 4694 that the main walk sends to
		// traceStatement_ScopeTerminator.
		int nextStmtIndex = iContinueStmt.getNextStmtIndex();
		DmhStatement nextStmt = statements[nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();
		boolean nextStmtEndsConditionalBlock = false;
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
		}
        if (!nextStmtEndsConditionalBlock) {
            iContinueStmt.addCodeReviewIssue(760);
        }
	}

    /**
     * codeReviewUnstructuredGoTo
     * 
     * Create a code review issue if the specified goto statement jumps backwards (other than to its own section), or jumps
     * forward to a label other than the paragraph ending the innermost active perform thru range.
     */
    private void codeReviewUnstructuredGoTo(DmhStatementGoTo iGoToStmt, 
    		DmhStatementLabel iOwningLabel, 
    		DmhStatementLabel iGoToLabel, 
    		Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
    	
        // Worked example for a backward jump: a goto at 50 to a label at 30 is flagged unless its
        // owning paragraph label is virtual and the statement just before that virtual label is a
        // 4632 that is itself the goto target.
        boolean unstructuredGoTo = false;
    	int gotoStmtIndex = iGoToStmt.getStmtIndex();
    	int goToLabelStmtIndex = iGoToLabel.getStmtIndex();
    	if (goToLabelStmtIndex < gotoStmtIndex) {
    		if (iOwningLabel.isVirtual()) {
    			int prevStmtIndex = iOwningLabel.getPrevStmtIndex();
    			DmhStatement prevStmt = statements[prevStmtIndex];
    			if ((prevStmt.getStmtTypeId() != 4632) || (prevStmt.getStmtIndex() != iGoToLabel.getStmtIndex())) {
    			    unstructuredGoTo = true;
    			}
    		} else {
			    unstructuredGoTo = true;
    		}
    	} else {
    		// Stack iterates from bottom to top, so each qualifying perform overwrites
    		// innerMostThruLabel and the topmost one, the innermost active perform, wins.
    		DmhStatementLabel innerMostThruLabel = null;
            for (DmhRelatedStatementsByRange range : iRangeFlowStack) {
                int rangeIndex = range.getDefinesRangeIndex();
                DmhStatementRange rangeStmt = (DmhStatementRange) statements[rangeIndex];
                if (!(rangeStmt instanceof DmhStatementPerform)) {
            		continue;
            	}
                
                DmhStatementPerform perform = (DmhStatementPerform) rangeStmt;
                if (perform.isScopedStatement()) {
                    continue;
                }
                
            	DmhStatementLabel label = perform.getLabel(); 
            	int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
            	DmhStatement endOfRangeStmt = statements[endOfRangeIndex];
            	DmhStatementLabel owningLabel = endOfRangeStmt.getOwningParagraph(statements);
            	// A perform whose end-of-range statement lies in the paragraph of its own label
            	// covers a single paragraph and is skipped, so only multi-paragraph ranges supply
            	// a thru paragraph.
            	if (owningLabel.getStmtIndex() == label.getStmtIndex()) {
                    continue;
                }
            	innerMostThruLabel = owningLabel;
            }
            // A forward goto passes when no multi-paragraph perform is active, or when it targets
            // the paragraph that holds the innermost such range's end; inside a perform of A
            // through C, a goto to C passes and a goto to D raises 768.
            if (innerMostThruLabel == null) {
                unstructuredGoTo = false;
            } else if (innerMostThruLabel.getStmtIndex() == goToLabelStmtIndex) {
                unstructuredGoTo = false;
            } else {
                unstructuredGoTo = true;
            }
    	}

        if (unstructuredGoTo) {
            if (iGoToStmt.addCodeReviewIssue(768)) {
                writeFlowDiagnostic(iGoToStmt, 768);
            }
        }
    }

    /*
     * checkForCobolUnresolvedRange
     */
    private boolean checkForCobolUnresolvedRange(int iRangeStmtIndex, Stack<DmhRelatedStatementsByRange> iRangeFlowStack, DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange) {
        // if the active range is the only range on the stack then there is no range to check
        if (iRangeFlowStack.size() < 2) {
            return false;
        }
        
        boolean rc = false;
        
        // Scans from just below the top down to index 1; with the stack [entry, P1, P2] only P1 is
        // examined. A match means the flow has reached the end of an outer non-scoped perform's
        // range while a nested range is active.
        int i = iRangeFlowStack.size() - 2;
        for (; 0 < i; i--) {
            DmhRelatedStatementsByRange range = (DmhRelatedStatementsByRange) iRangeFlowStack.elementAt(i);
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange) statements[rangeIndex];
            if (rangeStmt instanceof DmhStatementScope) {
                DmhStatementScope scopeStmt = (DmhStatementScope) rangeStmt;
                if (!scopeStmt.isScopedStatement()) {
                    if (rangeStmt instanceof DmhStatementPerform) {
                	    if (iFlowToStmt.getStmtIndex() == ((DmhStatementPerform) rangeStmt).getEndOfRangeIndex(statements)) {
                	        rc = true;
                            break;
                	    }
                    }
                }
            }
        }
        
        // On a match the flow stops at that end statement: it is marked reached in the active
        // range, the active range is restricted (3) and unresolved, and the caller returns
        // TRACE_CONTINUE without following it.
        if (rc) {
            iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
            iActiveRange.setRangeRestricted(3);
            iActiveRange.setRangeResolved(false);
        }
        return rc;
    }

    /**
     * clearStatementDiagramNodeId
     * 
     * Clear the diagram node id for all statements allocated to this object
     */
    private void clearStatementDiagramNodeId() {
        // createStmtToNode caches node ids on statements; clearing them after each graph stops the
        // next getGraph, which starts a new pcfGraph, from reusing ids that belong to the old one.
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.setDiagramNodeId(null);
        }
    }

    /**
     * clearStatementVisitedAttribute
     * 
     * Clear the visited attribute for all statements allocated to this object
     */
    private void clearStatementVisitedAttribute() {
        // Visited marks, read by getVisited in traceStatement_Label, would otherwise carry into
        // the next walk or graph build and stop labels from being walked there.
        for (int i = 1; i < statements.length; i++) {
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            statement.freeVisited();
        }
    }

    /*
     * followedByImplicitScopeTerminator
     *   
     * Create a code review issue if the scope terminator of a non-conditional scope is followed by a statement which
     * implicitly terminates the scope.
     */
    private void followedByImplicitScopeTerminator(DmhStatementScopeTerminator iScopeTerminator) {
        // Raises 759 only when the next statement is a 4640 or a DmhStatementLabelReturn and the
        // scope found through getScopeIndex is not conditional; in every other case it returns
        // without an issue.
        int nextStmtIndex = iScopeTerminator.getNextStmtIndex();
        DmhStatement nextStmt = statements[nextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        if ((nextStmtTypeId != 4640) && !(nextStmt instanceof DmhStatementLabelReturn)) {
            return;
        }
        
        int scopeIndex = iScopeTerminator.getScopeIndex();
        DmhStatementScope scopeStmt = (DmhStatementScope) statements[scopeIndex];
        if (scopeStmt.getIsConditional()) {
            return;
        }
        
        if (iScopeTerminator.addCodeReviewIssue(759)) {
            writeFlowDiagnostic(iScopeTerminator, 759);
        }
    }

    /**
     * getGraph
     * 
     * @return the generated Program Control Flow Graph.
     */
    public DmhProgramControlFlowGraph getGraph() {
        // Shorthand for a label flow graph that includes exit nodes.
        return getGraph(true);
    }

    /**
     * getGraph
     * 
     * @param includeExitNodes true to generate control flow graph nodes for exit labels. 
     * @return the generated Program Control Flow Graph.
     */
    public DmhProgramControlFlowGraph getGraph(boolean includeExitNodes) {
        return getGraph(DIAGRAM_MODE_IS_LABEL_FLOW, null, includeExitNodes);
    }

    /**
     * getGraph
     * 
     * @param iDiagramMode
     *            one of the DIAGRAM_MODE_* constants specified against this class.
     * @param iStmtId
     *            statement id of the statement that is to be processed. May be null. Only used when <i>iDiagramMode</i> is
     *            {@value #DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW}.
     * @param includeExitNodes
     *            true to generate control flow graph nodes for exit labels.
     * @return the generated Program Control Flow Graph.
     */
    public DmhProgramControlFlowGraph getGraph(final int iDiagramMode, final String iStmtId, final boolean includeExitNodes) {
        // Each call discards the previous graph; every branch below clears the cached diagram node
        // ids when done, since those ids index into this graph.
        pcfGraph = new DmhProgramControlFlowGraph();
    	
        // Label flow mode draws nodes from each statement's getReachable value, so its content
        // reflects what the last analysis walk recorded.
        if (iDiagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
        	buildGraph_LabelFlow(includeExitNodes);
            clearStatementDiagramNodeId();
        } else if (iDiagramMode == DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW) {
        	// With a statement id only that statement's range is drawn; without one, every entry
        	// point not directly after a 4631 statement gets an arc from the main program node and
        	// has its own range drawn.
        	if ((iStmtId != null) && !iStmtId.equals("")) {
                buildGraph_PerformGroup(iStmtId, iDiagramMode);
        	} else {
            	Integer mainProgramNodeId = createMainProgramNode();
            	
                ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
                for (DmhStatement entryPoint : entryPoints) {
                    if (immediatelyAfterProcDiv(entryPoint)) {
                        continue;
                    }
                	createNodeAndArc(mainProgramNodeId, null, entryPoint, false);
                    buildGraph_PerformGroup(entryPoint.getKey().getId(), iDiagramMode);
                }
        	}
            clearStatementDiagramNodeId();
        } else if (iDiagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
        	buildGraph_StatementRange(iDiagramMode);
            clearStatementDiagramNodeId();
        }
        return pcfGraph;
    }
    
    /**
     * getIterationsLimValue
     * 
     * @return the current value for the iterationsLimValue counter which monitors each step in the Control Flow Graph walk. 
     */
    public int getIterationsLimValue() {
        return iterationsLimValue;
    }
    
    /**
     * getReturnCode
     * 
     * @return a return code for the Control Flow Analysis process (see the CFA_RC_* constants for further details)) 
     */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * Hook in the static flow calculation for each statement.
     * 
     * @param iLabels array of {@link DmhStatementLabel} instances.
	 */
	private void setStaticStatementFlows(ArrayList<DmhStatementLabel> iLabels) {
		for (int i = 1; i < statements.length; i++) {           // skip the first slot in the array ... it's empty
			DmhStatement stmt = statements[i];
			if (stmt == null) {
				break;
			}
			// Each statement works out its static flow from the whole array and the label list;
			// executeControlFlowAnalysis runs this before any walking, so the walk's getFlowStmt
			// calls come after it.
			stmt.setStmtFlow(statements, iLabels);
		}
	}
	
    /**
     * run
     * 
     * Runs the CFA process
     */
	public void run() {
		// Results of the walk stay on the statements and in the model as reach marks and code
		// review issues; only the return code is kept here.
		returnCode = executeControlFlowAnalysis();
	}
	
    /**
     * executeControlFlowAnalysis
     * 
     * Walk the range of flows associated with each of the entry points. These represent the control flow.
     */
	private int executeControlFlowAnalysis() {
		// A null array ends the analysis before any statement or range is touched.
		if (statements == null) {
		    return CFA_RC_NO_STATEMENTS;
		}

		// Order matters here: static flows first, then the walk from entry points and handle-abend
		// labels, then the passes that read the reach marks and range states the walk left.
		ArrayList<DmhStatementLabel> labels = programModel.getLabels();
		setStaticStatementFlows(labels);
        writeStatements();

        ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
        // With no entry points nothing is walked, not even handle-abend labels, and no issues are
        // added.
        if (entryPoints.isEmpty()) {
            return CFA_RC_NO_ENTRY_POINTS;
        }
        // From here every flow popped, across all walks in this run, counts toward
        // iterationsMaxValue.
        iterationsLimValue = 0;
        
        // Hitting the ceiling returns at once, skipping the issue passes and leaving visited marks
        // set on the statements.
        if (!processPointsOfEntry(entryPoints, labels)) {
        	return CFA_RC_EXCESSIVE_ITERATIONS;
        }
        
        // Ranges are checked only after the walk, so CFA_RC_NO_RANGES still follows a full walk
        // but skips the issue passes and the clearing of visited marks.
        ArrayList<DmhRelatedStatementsByRange> ranges = programModel.getRanges();
        if (ranges.isEmpty()) {
            return CFA_RC_NO_RANGES;
        }
        
        // create code review issues for the reached scoped and perform statements whose range was never resolved
        for (int i = 1; i < statements.length; i++) {      // skip the first slot in the array ... it's empty
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
        	// Reach values 0 and 1 are skipped, as in buildGraph_LabelFlow, so only statements
        	// with other reach values are checked for unresolved ranges.
        	int reachable = statement.getReachable();
        	if ((reachable != 0) && (reachable != 1)) {
        	    if (statement.isVirtual()) {
        	        continue;
        	    }
        	    if (statement instanceof DmhStatementScope ) {
        	        DmhStatementScope scopeStmt = (DmhStatementScope) statement;
        	        int stmtTypeId = statement.getStmtTypeId();
        	        // Types 4017, 4558 and 4009, cast in the main walk to search, evaluate and if
        	        // statements, are skipped when getTidySequenceEndStmtIndex is non-zero, the
        	        // same index walkTidySequence uses as its scan bound.
        	        if ((stmtTypeId == 4017) || (stmtTypeId == 4558) || (stmtTypeId == 4009)) {
                        if (scopeStmt.getTidySequenceEndStmtIndex() != 0) {
                          continue;
                        }
        	        }
            	    // A scoped statement whose range has resolved value 3 gets issue 767, and a
            	    // non-scoped perform in the same state gets 766, matching the diagnostics
            	    // traceRangeControlFlow prints on returning from such a range.
            	    if (scopeStmt.isScopedStatement()) {
        	            DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange) statement, false);
        	            int rangeResolved = range.getRangeResolved();
        	            if (rangeResolved == 3) {
        	                if (statement.addCodeReviewIssue(767)) {
        	                    writeFlowDiagnostic(statement, 767);
        	                }
        	            }
            	    } else if (statement instanceof DmhStatementPerform) {
            	        DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange) statement, false);
            	        int rangeResolved = range.getRangeResolved();
            	        if (rangeResolved == 3) {
            	            if (statement.addCodeReviewIssue(766)) {
            	                writeFlowDiagnostic(statement, 766);
            	            }
            	        }
            	    }
        	    }
        	}
        }
        // Section marks are set before the model is asked for its unreachable statements.
        markNecessarySectionsAsReachable();
        
        // log the unreachable statements as code review issues
        ArrayList<DmhStatement> unreachableStatements = programModel.getUnreachableStatements();
        for (DmhStatement unreachableStatement : unreachableStatements) {
            unreachableStatement.addCodeReviewIssue(765);
        }
        
        // Reached only on the normal path, so visited marks are cleared only when the whole
        // analysis completes.
        clearStatementVisitedAttribute();
        return CFA_RC_NORMAL;
    }
    
    /*
     * markNecessarySectionsAsReachable
     * 
     * Mark a section as reachable when it contains a reached statement
     */
    private void markNecessarySectionsAsReachable() {
        // Worked example: a section at 10 with reach other than 2 and a statement at 12 with reach
        // 2 gets reach 1, and scanning resumes at 13; if instead the next section starts at 15
        // with nothing reached before it, i becomes 14 and the outer loop resumes at 15.
        for (int i = 1; i < statements.length; i++) {
        	DmhStatement statement = statements[i];
        	if (statement == null) {
        		break;
        	}
        	// Only sections (4632) whose own reach value is not 2 are scanned forward.
        	if ((statement.getStmtTypeId() == 4632) && (statement.getReachable() != 2)) {
        		for (int j = i + 1; j < statements.length; j++) {     // scan forward until hit end of array or next section
        			statement = statements[j];
        			if ((statement == null) || (statement.getStmtTypeId() == 4632)) {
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
	 * Each 8055 statement whose single reference resolves to a label starts its own walk from that
	 * label, like an entry point; the first walk that hits the iteration ceiling ends the loop and
	 * returns false.
	 */
	private boolean processCicsHandleAbendStatements(ArrayList<DmhStatementLabel> iLabels) {
		boolean rc = true;
		for (int i = 1; i < statements.length; i++) {
			DmhStatement statement = statements[i];
			if (statement == null) {
				break;
			}
			if (statement.getStmtTypeId() == 8055) {
				DmhStatementLabel label = getCicsHandleAbendLabelStatement(statement, iLabels);
				if (label != null) {			
                    if (logFlowSteps) {
                        System.out.println("Process EXEC CICS HANDLE ABEND(" + label.getName() + ")...");
                    }
		            // The label becomes the bottom of a fresh range stack in
		            // traceRangeControlFlow, but reach marks and the step counter carry over from
		            // earlier walks.
		            DmhRelatedStatementsByRange range = programModel.matchRange(label, true);
		            label.setReachableAndActiveRange(statements, range);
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
	 * Returns null unless the statement has exactly one reference and that reference has type 34;
	 * the first label in iLabels whose id passes the suffix test below wins.
	 */
	private DmhStatementLabel getCicsHandleAbendLabelStatement(DmhStatement iStatement, ArrayList<DmhStatementLabel> iLabels) {
		ArrayList<DmhSourceReference> references = iStatement.getReferences();
		if ((references == null) || (references.size() != 1)) {
			return null;
		}	
		DmhSourceReference reference = references.get(0);
		if (reference.getTypeId() != 34) {
			return null;
		}
		DmhStatementLabel handleAbendLabel = null;
		String id = reference.getId();
		for (DmhStatementLabel label : iLabels) {
			String labelId = String.valueOf(label.getLabelId());
			// Matches by suffix of the reference id against the label id. The label id must make up
			// the whole run of trailing digits, so for example a label id of 5 does not match a
			// reference id ending in 15.
			if (id.endsWith(labelId) && ((id.length() == labelId.length()) || !Character.isDigit(id.charAt(id.length() - labelId.length() - 1)))) {
				handleAbendLabel = label;
				break;
			}
		}
		return handleAbendLabel;
	}
	
	/**
	 * Walks the entry points in list order; each gets its own range stack, but reach marks,
	 * visited marks and the step counter carry over between them, and the first failure stops the
	 * rest.
	 */
	private boolean processEntryPoints(ArrayList<DmhStatementEntry> iEntryPoints) {
		boolean rc = true;
        for (DmhStatementEntry entryPoint : iEntryPoints) {
            if (logFlowSteps) {
                System.out.println("Process " + entryPoint.getName() + " entry point...");
            }
            DmhRelatedStatementsByRange range = programModel.matchRange(entryPoint, true);
            entryPoint.setReachableAndActiveRange(statements, range);
            rc = traceRangeControlFlow(range);
            if (!rc) {
        		break;
            }
        }
        return rc;
	}

	/**
	 * Entry points are walked before handle-abend labels, so a failure while walking entry points
	 * skips the labels entirely.
	 */
	private boolean processPointsOfEntry(ArrayList<DmhStatementEntry> iEntryPoints, ArrayList<DmhStatementLabel> iLabels) {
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
     * traceRangeControlFlow
     * 
     * Walk the range associated with the argument <i>range</i> parameter.
     * 
     * @param iRange
     * @return true if all ranges were processed successfully (without exceeding the iteration limit).
     */
    private boolean traceRangeControlFlow(DmhRelatedStatementsByRange iRange) {
        DmhRelatedStatementsByRange activeRange = null;        
        // The stack of ranges being walked, with iRange at the bottom; the active range is always
        // the top, and a range is popped when its flow stack is exhausted, or at once for a
        // non-scoped perform without a label.
        Stack<DmhRelatedStatementsByRange> rangeFlowStack = new Stack<DmhRelatedStatementsByRange>();
        rangeFlowStack.push(iRange);
        
        boolean labelFlow = false;
        boolean statementFlow = false;
    	// Passed to every getFlowStmt call; in perform group mode both stay false.
    	if (diagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
    		labelFlow = true;
    	} else if (diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
    		statementFlow = true;
        }
        
        //  walk the program control flows ranges. The constants TRACE_* indicate what to do after a traceStatement_ operation ...
        //    TRACE_BREAK          :a new range was pushed, stop walking the current range
		//    TRACE_CONTINUE       :continue with the next flow of the current range
		//    TRACE_NEXT           :mark the statement and push its flows  
        while (!rangeFlowStack.empty()) {
        	// priorActiveRange is the range from the previous pass of this loop; when that range
        	// was popped, it is the one just returned from.
        	DmhRelatedStatementsByRange priorActiveRange = activeRange;
            activeRange = (DmhRelatedStatementsByRange) rangeFlowStack.peek();
            int rangeStmtIndex = activeRange.getDefinesRangeIndex();
            DmhStatementRange rangeStmt = (DmhStatementRange) statements[rangeStmtIndex];
            // An empty flow stack means the range is being entered for the first time and needs
            // its opening flow.
            if (activeRange.getStmtFlowStack().empty()) {                 // add the first entry to the active range's flow stack
                if ((rangeStmt instanceof DmhStatementEntry) || (rangeStmt instanceof DmhStatementLabel)) {
                	rangeStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                } else if (rangeStmt instanceof DmhStatementScope) {
                	if ((rangeStmt instanceof DmhStatementEvaluate) || (rangeStmt instanceof DmhStatementIf) || (rangeStmt instanceof DmhStatementSearch)) {
                	    rangeStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
        			} else {
        				DmhRelatedStatementsByFlow activeRelatedStmts = null;
                        // A non-scoped perform is entered through its label, and the flow records
                        // the perform's own index as its defining range; a scoped perform, like
                        // any other scope that is not an evaluate, if or search, starts at its
                        // next statement.
                        if (rangeStmt instanceof DmhStatementPerform) {
                            if (((DmhStatementScope) rangeStmt).isScopedStatement()) {
            					activeRelatedStmts = new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                            } else {
                            	DmhStatementLabel label = ((DmhStatementPerform) rangeStmt).getLabel();
                            	if (label == null) {
                            		rangeFlowStack.pop();
                            		continue;
                            	}
                            	activeRelatedStmts = new DmhRelatedStatementsByFlow(rangeStmtIndex, rangeStmtIndex, ((DmhStatementPerform) rangeStmt).getLabel().getStmtIndex());
                            }
                        } else {
                        	activeRelatedStmts = new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
                        }
    					activeRange.getStmtFlowStack().push(activeRelatedStmts);
                    }
                } else {
                	continue;
                }
            } else {  // the range returned from was not resolved
            	// The flow stack was already seeded, so a nested range has just been popped. If
            	// that range ended with resolved value 3, the continuation flow pushed with it is
            	// dropped, so the walk does not go on past the range statement; a non-scoped one
            	// also restricts the current range.
            	if ((priorActiveRange != null) && (priorActiveRange.getRangeResolved() == 3)) {
            		int priorActiveRangeIndex = priorActiveRange.getDefinesRangeIndex();
            		DmhStatement statement = statements[priorActiveRangeIndex];
                	if (!statement.isScopedStatement()) {
                        writeFlowDiagnostic(statement, 766);
                        activeRange.setRangeRestricted(3);
                        activeRange.setRangeResolved(false);
                	} else {
                        writeFlowDiagnostic(statement, 767);
                	}
                    activeRange.getStmtFlowStack().pop();
            	}
            }
            
            boolean foundNewRange = false;
            // Each popped flow is one step; flows are last in, first out, so branches are followed
            // depth first.
            while (!activeRange.getStmtFlowStack().empty()) {                   // walk the current range
            	iterationsLimValue += 1;
            	// Example: with iterationsMaxValue of 3, the third step brings the counter to 3
            	// and stops the walk, so only two flows are processed; the checks below then
            	// unwind both loops and report failure.
            	if (iterationsLimValue >= iterationsMaxValue) {
                    break;                    // watch against infinite program loops
            	}
            
                DmhRelatedStatementsByFlow activeRelatedStmts = (DmhRelatedStatementsByFlow) activeRange.getStmtFlowStack().pop();
            	int flowRangeStmtIndex = activeRelatedStmts.getDefinesRangeStmtIndex();
        	    int flowFromStmtIndex = activeRelatedStmts.getFromStmtIndex();
        	    DmhStatement flowFromStmt = (DmhStatement) statements[flowFromStmtIndex];
        	    int flowToStmtIndex = activeRelatedStmts.getToStmtIndex(); 
      		    DmhStatement flowToStmt = (DmhStatement) statements[flowToStmtIndex];
            
                // Flows tagged with a defining range index, such as the one seeded for a
                // non-scoped perform above, are skipped in statement flow mode.
                if ((flowRangeStmtIndex != 0) && (diagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW)) {
                    continue;
                }
                writeFlowStep(rangeFlowStack.size(), flowFromStmtIndex, flowFromStmt, flowToStmtIndex, flowToStmt);
            	// Label returns are handled first; TRACE_NEXT means no range end was reached here,
            	// so the walk passes through and follows the flows beyond.
            	if (flowToStmt instanceof DmhStatementLabelReturn) {
				    if (traceStatement_LabelReturn(flowToStmt, rangeStmt, activeRange, rangeStmtIndex, rangeFlowStack, flowToStmtIndex) == TRACE_NEXT) {
	            	    flowToStmt.setReachableAndActiveRange(statements, activeRange);
		            	flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
				    }
            		continue;
        		}

        	    int flowToStmtTypeId = flowToStmt.getStmtTypeId();
	            // Scope statements of types other than 4558, 4009 and 4017 go through
	            // traceStatement_Scope; those three are left to the switch below, which first
	            // gives them their tidy-sequence check.
	            if ((flowToStmt instanceof DmhStatementScope) && ((flowToStmtTypeId != 4558) && (flowToStmtTypeId != 4009) && (flowToStmtTypeId != 4017))) {
	    			int traceAction = traceStatement_Scope(flowToStmt, flowToStmtIndex, activeRange, rangeFlowStack);
		    		// TRACE_BREAK means a new range was pushed: the inner loop stops without
		    		// popping the active range, so the new top is walked next and this range
		    		// resumes from its pending continuation flow afterwards.
		    		if (traceAction != TRACE_BREAK) {
		    		    if (traceAction == TRACE_NEXT) {
		                    flowToStmt.setReachableAndActiveRange(statements, activeRange);
		                    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
		    		    }
                	    continue;
		    		}
            		foundNewRange = true;
            		break;
	        	} 
        	    
            	// Cases that set foundNewRange only leave the switch; the check after the switch
            	// then ends the inner loop.
            	switch (flowToStmtTypeId) {
	            	case 4659:
	            	    traceStatement_NextSentence((DmhStatementNextSentence) flowToStmt, activeRange, rangeFlowStack, labelFlow, statementFlow);
	            	    break;
	                case 4632:
	                case 4633:
	                case 5043:
	                	if (traceStatement_Label(flowFromStmt, flowFromStmtIndex, flowToStmt, activeRange) == TRACE_NEXT) {
	            		    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
	                	}
	                	break;
    	            case 4603:
    	            	if (traceStatement_GoTo((DmhStatementGoTo) flowToStmt, activeRange, rangeFlowStack) == TRACE_NEXT) {
	            		    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
    	            	}
                		break;
    	            case 4558:
    				    int evaluateAction = traceStatement_Evaluate(programModel, flowToStmt, flowToStmtIndex, activeRange, rangeFlowStack);
    				    if (evaluateAction == TRACE_BREAK) {
    					    foundNewRange = true;
    			    	    break;
    				    }
    				    if (evaluateAction == TRACE_NEXT) {
	            		    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
    				    }
        			    break;
    	            case 4009:
            		    // traceStatement_If marks the statement and pushes its flows itself, so
            		    // only TRACE_BREAK needs handling here.
            		    if (traceStatement_If(programModel, flowToStmt, flowToStmtIndex, activeRange, rangeFlowStack, labelFlow, statementFlow) == TRACE_BREAK) {
    					    foundNewRange = true;
    			    	}
                		break;
    	            case 4017:
            		    int searchAction = traceStatement_Search(programModel, flowToStmt, flowToStmtIndex, activeRange, rangeFlowStack, labelFlow, statementFlow);
            		    if (searchAction == TRACE_BREAK) {
    					    foundNewRange = true;
    			    	} else if (searchAction == TRACE_NEXT) {
	            		    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                            flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
    			    	}
                		break;
            	    case 4642:
                        // Else statements are not marked reached; traceStatement_Else only pushes
                        // a flow that skips the else branch.
                        traceStatement_Else(flowToStmt, activeRange, flowFromStmtIndex);
                		break;
            	    // A 4643 statement reached as a flow target is ignored: nothing is marked and
            	    // no flow is pushed.
            	    case 4643:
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
            	        traceStatement_ScopeTerminator((DmhStatementScopeTerminator) flowToStmt, rangeStmt, activeRange, labelFlow, statementFlow);
            		    break;
                	case 4660:
                	    traceStatement_Continue(flowToStmt, activeRange, labelFlow, statementFlow);
                		break;
                	case 4635:
                	case 4636:
                	case 4637:
                	case 8107:
                		// Termination types push no onward flow, so the path ends at them.
                		traceStatement_Termination(flowToStmt, rangeStmt, activeRange);
                		break;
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
                	    // These types are marked and followed exactly like the default case.
                	    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                	    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
                	    break;
            	    default:
                	    flowToStmt.setReachableAndActiveRange(statements, activeRange);
                	    flowToStmt.getFlowStmt(programModel, activeRange, labelFlow, statementFlow);
            	}
            	if (foundNewRange) {
                   break;
            	}
        	}
            // Hitting the ceiling breaks the outer loop too, leaving ranges on the stack and
            // making the method return false.
            if (iterationsLimValue >= iterationsMaxValue) {
                break;
            }
            // A range is popped only once it is exhausted; after TRACE_BREAK the new range stays
            // on top and the current one keeps its pending continuation flow.
            if ((!foundNewRange) && (!rangeFlowStack.empty())) {
        		rangeFlowStack.pop();
        	}
        }
        if (iterationsLimValue >= iterationsMaxValue) {
            return false;                    // watch against infinite program loops
    	}
        return true;
    }
    
    /*
     * traceStatement_Continue
     */
    private void traceStatement_Continue(DmhStatement iContinueStmt, DmhRelatedStatementsByRange iActiveRange, boolean labelFlow, boolean statementFlow) {
        // The continue review runs every time the walk reaches the statement; after it the
        // statement is marked and followed like any other.
        codeReviewSuspectUseOfContinue(iContinueStmt);
        iContinueStmt.setReachableAndActiveRange(statements, iActiveRange);
        iContinueStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
    }
    
    /*
     * traceStatement_Else
     */
    private void traceStatement_Else(DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange, int iFlowFromStmtIndex) {
    	// Scans forward through next-statement links until index 0 and pushes one flow that skips
    	// the else branch: to a label return itself, to the statement after a 4640, or to a 4644,
    	// 4643, 4676 or 4675 statement. The flow starts at the statement the walk came from, not
    	// at the else.
    	int stmtIndex = iFlowToStmt.getNextStmtIndex();
        while (stmtIndex != 0) {
        	DmhStatement stmt = statements[stmtIndex];
        	if (stmt instanceof DmhStatementLabelReturn) {
                DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getStmtIndex());
        		iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        		break;
        	}
        	int stmtTypeId = stmt.getStmtTypeId();
        	if (stmtTypeId == 4640) {
                DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getNextStmtIndex());
        		iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        		break;
        	}
        	if ((stmtTypeId == 4644) || (stmtTypeId == 4643) || (stmtTypeId == 4676) || (stmtTypeId == 4675)) {
                DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, iFlowFromStmtIndex, stmt.getStmtIndex());
        		iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        		break;
        	}
        	stmtIndex = stmt.getNextStmtIndex();
        }
    }
    
	/**
	 * Process the EVALUATE statement
     *   
	 * @return one of the TRACE_* flow control directives.
	 */
	private int traceStatement_Evaluate(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // A tidy sequence is walked flat and returns TRACE_CONTINUE; otherwise the evaluate is
        // handled as a scoped statement, and the main loop acts on that result.
        DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate) iFlowToStmt;
        codeReviewMissingWhenOther(evaluateStmt);
    	
        if (evaluateStmt.checkForTidySequence(programModel, iActiveRange)) {
            walkTidySequence(iFlowToStmt, iActiveRange);
            return TRACE_CONTINUE; 
        }
        
        DmhStatementScope scopeStmt = (DmhStatementScope) iFlowToStmt;
        return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iRangeFlowStack);
	}
	
    /**
     * Used only by buildRangeControlFlowNodes: draws an arc into the goto, and for a goto back to
     * its own paragraph also an arc to that paragraph label, then stops with TRACE_CONTINUE so the
     * loop is not walked again.
     */
    private int traceStatement_GoTo(DmhStatement iFlowFromStmt, DmhStatementGoTo iFlowToStmt) {                              // used when building the diagram
		createNodeAndArc(iFlowFromStmt.getDiagramNodeId(), iFlowFromStmt, iFlowToStmt, false);
    	DmhStatementLabel goToLabel = iFlowToStmt.getSingleDestination();
    	if (goToLabel == null) {
    		return TRACE_NEXT;
    	}
    	
    	DmhStatementLabel owningLabel = iFlowToStmt.getOwningParagraph(statements);
		if (goToLabel.getStmtIndex() == owningLabel.getStmtIndex()) {
			createNodeAndArc(iFlowToStmt.getDiagramNodeId(), iFlowToStmt, owningLabel, false);
            return TRACE_CONTINUE;
		}
 	    return TRACE_NEXT;
    }
    
    /*
     * traceStatement_GoTo
     */
    private int traceStatement_GoTo(DmhStatementGoTo iGoToStmt, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // The scoped-range review runs for every goto reached, before the destination is examined.
        codeReviewScopedRangeViolation(iGoToStmt, iRangeFlowStack);
    	DmhStatementLabel goToLabel = iGoToStmt.getSingleDestination();
    	// Without a single destination the goto gets TRACE_NEXT, so its own flows decide where the
    	// walk goes.
    	if (goToLabel == null) {
    		return TRACE_NEXT;
    	}
    	
    	DmhStatementLabel owningLabel = iGoToStmt.getOwningParagraph(statements);
		// A goto to its own paragraph is marked reached but not followed, which stops the walk
		// from circling that paragraph.
		if (goToLabel.getStmtIndex() == owningLabel.getStmtIndex()) {
            iGoToStmt.setReachableAndActiveRange(statements, iActiveRange);
            return TRACE_CONTINUE;
		}
		
		// The perform review sees only the top of the stack, the active range, while the
		// unstructured review sees the whole stack.
		DmhRelatedStatementsByRange range = iRangeFlowStack.peek();
    	codeReviewPerformRangeViolation(iGoToStmt, goToLabel, range);
    	codeReviewUnstructuredGoTo(iGoToStmt, owningLabel, goToLabel, iRangeFlowStack);
 	    return TRACE_NEXT;
    }
    
	private int traceStatement_If(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow, boolean statementFlow) {		
    	DmhStatementIf ifStmt = (DmhStatementIf) iFlowToStmt;
    	// Unlike evaluate and search, an if is marked reached before the scope check, and when the
    	// scope handling returns TRACE_NEXT, or the if is not scoped, its flows are pushed here
    	// and TRACE_CONTINUE is returned.
    	if (ifStmt.checkForTidySequence(programModel, iActiveRange)) {
    		walkTidySequence(iFlowToStmt, iActiveRange);
    		return TRACE_CONTINUE; 
    	}
    	
        ifStmt.setReachableAndActiveRange(statements, iActiveRange);
        
    	DmhStatementScope scopeStmt = (DmhStatementScope) iFlowToStmt;
        if (scopeStmt.isScopedStatement()) {                    
			int traceAction = traceStatement_Scope(iFlowToStmt, iFlowToStmtIndex, iActiveRange, iRangeFlowStack);
			if (traceAction == TRACE_BREAK || traceAction == TRACE_CONTINUE) {
				return traceAction;
			}
        }
        ifStmt.getFlowStmt(iProgramModel, iActiveRange, labelFlow, statementFlow);
        return TRACE_CONTINUE;
    }
    
    private int traceStatement_Label(DmhStatement iFlowFromStmt, int iFlowFromStmtIndex, DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange) {
        // A label counts as fallen into only when the flow came from a label return or from a
        // 4631, 4632 or 4633 statement; a from index of 0 means the flow had no source statement.
        if (iFlowFromStmtIndex != 0) {                   // mark the label as fallen into
            if (iFlowFromStmt instanceof DmhStatementLabelReturn) {
                ((DmhStatementLabel) iFlowToStmt).setFallInto(true);
            } else { 
            	int fromStmtTypeId = iFlowFromStmt.getStmtTypeId();
            	if ((fromStmtTypeId == 4631) || (fromStmtTypeId == 4632) || (fromStmtTypeId == 4633)) {
                    ((DmhStatementLabel) iFlowToStmt).setFallInto(true);
            	}
            }
        }
        
        // A label already visited in this range is not walked again, which is what ends loops
        // through labels.
        boolean visited = iFlowToStmt.getVisited(iActiveRange);
        if (!visited) {
           return TRACE_NEXT;
        }
        
        // drop the next flow if its target has already been visited in this range
        if (!iActiveRange.getStmtFlowStack().empty()) {
        	DmhRelatedStatementsByFlow tmpActiveRelatedStmts = (DmhRelatedStatementsByFlow) iActiveRange.getStmtFlowStack().peek();
        	int toStmtIndex = tmpActiveRelatedStmts.getToStmtIndex();
        	DmhStatement stmt = statements[toStmtIndex];
        	if ((stmt.getReachable() == 2) && (stmt.getVisited(iActiveRange))) {
        		iActiveRange.getStmtFlowStack().pop();
        	}
        }        
        return TRACE_CONTINUE;  
    }
    
    /*
     * traceStatement_LabelReturn
     */
    private int traceStatement_LabelReturn(DmhStatement iFlowToStmt, DmhStatement iRangeStmt, DmhRelatedStatementsByRange iActiveRange, int iRangeStmtIndex, Stack<DmhRelatedStatementsByRange> iRangeFlowStack, int iFlowToStmtIndex) {
    	// Checked first, so reaching the end of an outer perform's range takes priority over
    	// resolving the active range.
    	if (checkForCobolUnresolvedRange(iRangeStmtIndex, iRangeFlowStack, iFlowToStmt, iActiveRange)) {
        	return TRACE_CONTINUE;
    	}
        // Reaching the end-of-range statement of the active perform or sort procedure resolves the
        // range and stops this path, returning control to the enclosing range.
        if (iRangeStmt instanceof DmhStatementSortProcedure || iRangeStmt instanceof DmhStatementPerform) {
        	DmhStatementPerform perform = (DmhStatementPerform) iRangeStmt;
        	int endOfRangeIndex = perform.getEndOfRangeIndex(statements);
        	if (iFlowToStmtIndex == endOfRangeIndex) {
            	iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
            	iActiveRange.setRangeResolved(true);
    	        return TRACE_CONTINUE;
        	}
        }
        // Any other label return is passed through, and the caller follows its flows.
        return TRACE_NEXT;
    }

    /*
     * traceStatement_NextSentence
     */
    private void traceStatement_NextSentence(DmhStatementNextSentence iNextSentenceStmt, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow, boolean statementFlow) {
        // A next sentence gets the scoped-range review, then is marked and followed like any other
        // statement.
        codeReviewScopedRangeViolation(iNextSentenceStmt, iRangeFlowStack);
        iNextSentenceStmt.setReachableAndActiveRange(statements, iActiveRange);
        iNextSentenceStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
    }
    
    /*
     * traceStatement_Search
     */
    private int traceStatement_Search(DmhProgramModel iProgramModel, DmhStatement iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack, boolean labelFlow, boolean statementFlow) {
    	// Same pattern as traceStatement_Evaluate, but without the when-other review.
    	DmhStatementSearch searchStmt = (DmhStatementSearch) iFlowToStmt;
    	if (searchStmt.checkForTidySequence(programModel, iActiveRange)) {
    		walkTidySequence(iFlowToStmt, iActiveRange);
    		return TRACE_CONTINUE; 
    	}
    	
    	DmhStatementScope scopeStmt = (DmhStatementScope) iFlowToStmt;
		return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iRangeFlowStack);
	}
    
    /*
     * traceStatement_Scope
     */
    private int traceStatement_Scope(DmhStatement iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // Scoped statements become ranges of their own, and non-scoped performs jump to their
        // label's range; any other scope statement gets TRACE_NEXT and is walked inline.
        DmhStatementScope scopeStmt = (DmhStatementScope) iFlowToStmt;
        if (scopeStmt.isScopedStatement()) {                    
            return traceStatement_Scoped(scopeStmt, iFlowToStmtIndex, iActiveRange, iRangeFlowStack);
        }
    	if (iFlowToStmt instanceof DmhStatementPerform) {      
		    return traceStatement_Perform((DmhStatementRange) iFlowToStmt, iFlowToStmtIndex, iActiveRange, iRangeFlowStack);
    	}
    	return TRACE_NEXT;
    }
    
    /*
     * traceStatement_Scoped
     */
    private int traceStatement_Scoped(DmhStatementScope iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // The resolved value chooses the action. For 0 or 2 the scope is pushed as a new range,
        // along with a flow from the scope statement to its terminator, so the walk resumes at the
        // terminator when that range ends. For 1 only that flow is pushed, skipping the body. Any
        // other value returns TRACE_NEXT.
        DmhRelatedStatementsByRange newRange = programModel.matchRange(iFlowToStmt, true);
	    int rangeResolved = newRange.getRangeResolved();
    	int scopeStmtIndex = iFlowToStmt.getStmtIndex();
	    if ((rangeResolved == 0) || (rangeResolved == 2)) {
        	iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
	        iRangeFlowStack.push(newRange);
        	DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, scopeStmtIndex, iFlowToStmt.getScopeTerminatorStmtIndex());
        	iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        	return TRACE_BREAK;
	    } 
	    if (rangeResolved == 1) {
        	DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, scopeStmtIndex, iFlowToStmt.getScopeTerminatorStmtIndex());  // just walk to the end of the scope
        	iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        	return TRACE_CONTINUE;
	    }
	    return TRACE_NEXT;
    }
    
	/*
	 * traceStatement_Perform
	 */
	private int traceStatement_Perform(DmhStatementRange iFlowToStmt, int iFlowToStmtIndex, DmhRelatedStatementsByRange iActiveRange, Stack<DmhRelatedStatementsByRange> iRangeFlowStack) {
        // The perform is marked reached up front, whichever case follows.
        DmhRelatedStatementsByRange newRange = programModel.matchRange(iFlowToStmt, true);
	    int rangeResolved = newRange.getRangeResolved();
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
	    if ((rangeResolved == 0) || (rangeResolved == 2)) {
	        // A range already on the stack means the perform re-enters itself, directly or through
	        // other performs; it gets 763 and is restricted (3), and TRACE_CONTINUE drops the flow
	        // past the perform, ending this path.
	        if (iRangeFlowStack.contains(newRange)) {           // perform recursion
	            if (iFlowToStmt.addCodeReviewIssue(763)) {
    	            writeFlowDiagnostic(iFlowToStmt, 763);
    	            writeStackTraceForRecursion(iRangeFlowStack, newRange);
    	        }
    	        newRange.setRangeRestricted(3);
    	        newRange.setRangeResolved(false);
                return TRACE_CONTINUE;
	        }
	        // The continuation flow to the perform's next statement waits on the active range
	        // until the pushed range is exhausted.
	        iRangeFlowStack.push(newRange);
	    	int toStmtIndex = iFlowToStmt.getNextStmtIndex();
			DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, iFlowToStmtIndex, toStmtIndex);
			iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        	return TRACE_BREAK;
	    }
	    // For resolved value 1 the range is not walked again, and the walk moves straight on to
	    // the next statement.
	    if (rangeResolved == 1) {
	    	int toStmtIndex = iFlowToStmt.getNextStmtIndex();
			DmhRelatedStatementsByFlow activeRelatedStmts = new DmhRelatedStatementsByFlow(0, iFlowToStmtIndex, toStmtIndex);
			iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
            return TRACE_CONTINUE;
	    }
        // Any other resolved value prints 766 and pushes nothing, so the path ends at the perform.
        writeFlowDiagnostic(iFlowToStmt, 766);
        return TRACE_CONTINUE;
	}

    private void traceStatement_ScopeTerminator(DmhStatementScopeTerminator iScopeTerminatorStmt, DmhStatement iRangeStmt, DmhRelatedStatementsByRange iActiveRange, boolean iLabelFlow, boolean iStatementFlow) {
        // The terminator reviews run each time a terminator is reached, whether or not it closes
        // the active range.
        codeReviewOptionalScopeTerminator(iScopeTerminatorStmt);

    	if (iRangeStmt instanceof DmhStatementScope) {
    	    DmhStatementScope scopeStmt = (DmhStatementScope) iRangeStmt;
        	// When the active range is the very scope this terminator closes, the range is
        	// complete: it is marked resolved and its flows are not followed, so control goes back
        	// to the enclosing range's continuation flow.
        	if (scopeStmt.isScopedStatement() && ((scopeStmt.getStmtIndex() == iScopeTerminatorStmt.getScopeIndex()))) {
                iScopeTerminatorStmt.setReachableAndActiveRange(statements, iActiveRange);
                iActiveRange.setRangeResolved(true);
        	    return;
    	    }
    	}
        iScopeTerminatorStmt.setReachableAndActiveRange(statements, iActiveRange);
        iScopeTerminatorStmt.getFlowStmt(programModel, iActiveRange, iLabelFlow, iStatementFlow);
    }

    private void traceStatement_Termination(DmhStatement iFlowToStmt, DmhStatement iRangeStmt, DmhRelatedStatementsByRange iActiveRange) {
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
        // Only perform ranges are restricted (2) and marked unresolved; a termination inside any
        // other range simply ends the path.
        if (iRangeStmt instanceof DmhStatementPerform) {
        	iActiveRange.setRangeRestricted(2);
        	iActiveRange.setRangeResolved(false);
        }
    }

    private void walkTidySequence(DmhStatement iFlowToStmt, DmhRelatedStatementsByRange iActiveRange) {
        // The head statement is marked and diagnostic 799 printed. The statements strictly between
        // it and the tidy end index get only the continue and when-other reviews, and no flows are
        // pushed.
        iFlowToStmt.setReachableAndActiveRange(statements, iActiveRange);
            
        writeFlowDiagnostic(iFlowToStmt, 799);
            
        // run the continue and evaluate code reviews on the statements in the tidy sequence
        int tidySequenceEndStmtIndex = iFlowToStmt.getTidySequenceEndStmtIndex();
        for (int workStmtIndex = iFlowToStmt.getStmtIndex() + 1; workStmtIndex < tidySequenceEndStmtIndex; workStmtIndex++) {
        	DmhStatement workStmt = statements[workStmtIndex];
            int workStmtTypeId = workStmt.getStmtTypeId();
            if (workStmtTypeId == 4660) {
            	codeReviewSuspectUseOfContinue(workStmt);
            } else if (workStmtTypeId == 4558) {
                DmhStatementEvaluate evaluateStmt = (DmhStatementEvaluate) workStmt;
                codeReviewMissingWhenOther(evaluateStmt);
            }
        }
    }

    /**
     * writeFlowDiagnostic
     * 
     * Write diagnostic information to standard out to indicate a Code Review Issue was discovered during the Control Flow Analysis process.
     * 
     * @param iStatement the associated {@link DmhStatement} instance.
     * @param iAttrTypeId a code review attribute type ID value.
     */
    private void writeFlowDiagnostic(DmhStatement iStatement, int iAttrTypeId) {
    	// Prints only; the code review issue itself has already been added by the caller.
    	if (!logFlowSteps) {
    		return;
    	}
    	
        Integer fileId = iStatement.getFileId();
        String fileName = programModel.getFileName(fileId);
        int fileLineNo = iStatement.getFileLineNo();
        DmhCodeReviewIssue codeReviewIssue = new DmhCodeReviewIssue(iAttrTypeId, fileName, fileLineNo);
        System.out.println("***** " + codeReviewIssue.toString());
    }

    /**
     * writeFlowStep
     * 
     * Write diagnostic information to standard out whenever a new step is taken during the Control Flow Analysis process.
     * 
     * @param iFlowDepth the depth of the range flow stack.
     * @param iFlowFromStmtIndex index of {@link DmhStatement} instance indicating the statement from which the flow started.
     * @param iFlowFromStmt {@link DmhStatement} instance indicating the statement from which the flow started.
     * @param iFlowToStmtIndex index of {@link DmhStatement} instance indicating the statement to which the flow has arrived.
     * @param iFlowToStmt {@link DmhStatement} instance indicating the statement to which the flow has arrived.
     */
    private void writeFlowStep(int iFlowDepth, int iFlowFromStmtIndex, DmhStatement iFlowFromStmt, int iFlowToStmtIndex, DmhStatement iFlowToStmt) {
    	if (!logFlowSteps) {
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
        
        System.out.println("depth(" + DmhString.longToString(iFlowDepth, 2) + ")" +
                " flow(" + DmhString.longToString(iterationsLimValue, 7) + ")" + 
                " fileLine(" + DmhString.longToString(fromStmtFileLineNo, 5) + " -> " + DmhString.longToString(toStmtFileLineNo, 5) + ")" + 
                " stmt(" + DmhString.longToString(fromStmtIndex, 5) + " -> " + DmhString.longToString(toStmtIndex, 5) + ")" + 
                " " + strFromStmtDesc + " -> " + strToStmtDesc);
    }

    /*
     * writeGraphStep
     */
    private void writeGraphStep(int iFlowFromStmtIndex, DmhStatement iFlowFromStmt, int iFlowToStmtIndex, DmhStatement iFlowToStmt) {
    	// Same layout as writeFlowStep, without the depth and step count, for steps of the graph
    	// builder.
    	if (!logFlowSteps) {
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
        
        System.out.println("fileLine(" + DmhString.longToString(fromStmtFileLineNo, 5) + " -> " + DmhString.longToString(toStmtFileLineNo, 5) + ")" + 
                " stmt(" + DmhString.longToString(fromStmtIndex, 5) + " -> " + DmhString.longToString(toStmtIndex, 5) + ")" + 
                " " + strFromStmtDesc + " -> " + strToStmtDesc);
    }

    /*
     * writeStackTraceForRecursion
     */
    private void writeStackTraceForRecursion(Stack<DmhRelatedStatementsByRange> iRangeFlowStack, DmhRelatedStatementsByRange iRange)  {
        if (!logFlowSteps) {
            return;
        }
        // Prints the stack from the bottom, indenting two characters per depth, and puts an arrow
        // in the first indent slot of the entry equal to the recursive range; the recursive range
        // is then printed once more one level deeper. For a stack [entry, A, B] that performs A
        // again, it prints entry, A with an arrow, B, then A at depth 3.
        System.out.println("***** --------------------------------------------------------------------------------");
        int stackDepth = 0;
        for (DmhRelatedStatementsByRange range : iRangeFlowStack) {
            boolean recursiveEntry = range == iRange;
            System.out.println(constructStatementString(range, stackDepth, recursiveEntry));
            stackDepth++;
        }
        System.out.println(constructStatementString(iRange, stackDepth, false));
        System.out.println("***** --------------------------------------------------------------------------------");
    }

    private String constructStatementString(DmhRelatedStatementsByRange iRange, int iStackDepth, boolean recursiveEntry)
    {
        int stmtIndex = iRange.getDefinesRangeIndex();
        DmhStatement stmt = statements[stmtIndex]; 
        
        StringBuffer buffer = new StringBuffer();
        buffer.append("***** ");
        // At depth 0 nothing is indented, so a recursive entry at the bottom of the stack shows no
        // arrow.
        for (int i = 0; i<iStackDepth; i++) {
            if (recursiveEntry && i==0) {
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
     * writeStatements
     * 
     * Writes all {@link DmhStatement} instances {@link Object#toString()} to standard out (primarily for debugging).
     */
    private void writeStatements() {
        // Gated by logStatements rather than logFlowSteps, and called once per analysis, right
        // after the static flows are set.
        if (!logStatements) {
            return;
        }
        System.out.println("Statements:");
        for (int i = 1; i < statements.length; i++) {           // skip the first slot in the array ... it's empty
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            System.out.println(statement.toString());
        }
    }

    /*
     * createMainProgramNode
     */
    private Integer createMainProgramNode() {
    	// The main program node uses node type 1 and the program id as its id; matchPcfGraphNode
    	// returns an existing node on a full match, so repeated calls within one graph yield a
    	// single node.
    	DmhSourceFile sourceFile = programModel.getMainSourceFile();
        Integer mainProgramNodeId = matchPcfGraphNode(1, String.valueOf(programModel.getProgramId()), programModel.getProgramName(), sourceFile, 0);
        return mainProgramNodeId;
    }
    
    /*
     * buildGraph_LabelFlow
     */
    private void buildGraph_LabelFlow(boolean includeExitNodes) {
		Integer mainProgramNodeId = createMainProgramNode();
    	
        // create a node for each reached, non-virtual label
        ArrayList<DmhStatementLabel> labels = programModel.getLabels();
        for (DmhStatementLabel label : labels) {
            int reachable = label.getReachable();
            if ((reachable == 0) || (reachable == 1) || (label.isVirtual())) {
                continue;
            }
        	if (!includeExitNodes && label.isExitNode()) {
        		continue;
        	}
        	
            int sourceLineNo = label.getSourceLineNo();
            int verbColumnNo = label.getVerbColumnNo();
        	String id = String.valueOf(programModel.getProgramId()) + "_" + String.valueOf(sourceLineNo) + "_" + String.valueOf(verbColumnNo);
        	String labelForNode = label.getLabelForNode();
        	matchPcfGraphNode(34, id, labelForNode, label.getSourceFile(), label.getFileLineNo());
        }
        
        // Create all of the nodes/arcs for the statements
        DmhStatement[] statements = programModel.getStatements();
        // currentNodeId is the node of the last section or paragraph label passed in array order;
        // perform and goto arcs start there, or at the main program node before any label has been
        // passed.
        Integer currentNodeId = null;
        DmhStatement stmt;
        DmhStatementLabel label;
        
        int stopAt = statements.length;
        for (int statementsLowValue = 1; statementsLowValue < stopAt; statementsLowValue++) {        // skip the first slot in the array ... it's empty
        	stmt = (DmhStatement) statements[statementsLowValue];
        	if (stmt == null) {
            	break;
            }
        	
            // Statements with reach 0 and the label and perform return markers draw nothing;
            // statements with reach 1 still pass this test.
            if (stmt.getReachable() == 0) {
            	continue;
            }
            if ((stmt instanceof DmhStatementLabelReturn) || (stmt instanceof DmhStatementPerformReturn)) {
            	continue;
            }
            switch (stmt.getStmtTypeId()) {
            	// For perform types 4014 and 4691, an arc goes to the performed label's node; a
            	// reached thru label gets a node but no arc.
            	case 4014:
            	case 4691: 
            		label = ((DmhStatementPerform) stmt).getLabel();
            		if (label != null) {
            		    if (includeExitNodes || !label.isExitNode()) {
            			    Integer nodeId = matchPcfGraphNode(34, label.getKey().getId(), label.getLabelForNode(), label.getSourceFile(), label.getFileLineNo());
                            addAnArc(mainProgramNodeId, currentNodeId, nodeId, stmt);
            		    }
            		    
                        DmhStatementLabel thruLabel = ((DmhStatementPerform) stmt).getThruLabel();
	            		if (thruLabel != null) {
        	    			int reachable = thruLabel.getReachable();
        	    			if ((reachable != 0) && (reachable != 1)) {
                                if (includeExitNodes || !thruLabel.isExitNode()) {
                        		    matchPcfGraphNode(34, thruLabel.getKey().getId(), thruLabel.getLabelForNode(), thruLabel.getSourceFile(), thruLabel.getFileLineNo());
                                }
        	    			}
                    	}
            		}
            		break;
                // Gotos get an arc to every destination in getDestinations, not just a single one,
                // skipping exit labels when they are excluded.
                case 4603: 
                	ArrayList<DmhStatementLabel> destinations = ((DmhStatementGoTo) stmt).getDestinations();
                	if (destinations != null) {
                    	for (DmhStatementLabel destination : destinations) {
                    		if (!includeExitNodes && destination.isExitNode()) {
                    			continue;
                    		}
                    		Integer nodeId = matchPcfGraphNode(34, destination.getKey().getId(), destination.getLabelForNode(), destination.getSourceFile(), destination.getFileLineNo());
                            addAnArc(mainProgramNodeId, currentNodeId, nodeId, stmt);
                    	}
                	}
                    break;
            	// A 4632 label with reach 1 draws nothing and leaves currentNodeId unchanged, and
            	// virtual ones are skipped; otherwise it becomes the current node after any
            	// fall-into arc is drawn.
            	case 4632:
            		if (stmt.getReachable() != 1) {
                        if (stmt.isVirtual()) {
            				continue;
            		    }
                        Integer nodeId = matchPcfGraphNode(34, stmt.getKey().getId(), stmt.getLabelForNode(), stmt.getSourceFile(), stmt.getFileLineNo());
                		connectFallIntoNodes(statements, (DmhStatementLabel) stmt, mainProgramNodeId, currentNodeId, nodeId, includeExitNodes);
                		currentNodeId = nodeId;
            		}
            		break;
            	// Labels of type 4633 are drawn whatever their reach value, once past the reach 0
            	// test, unless they are virtual or excluded exit labels.
            	case 4633:
            		if (stmt.isVirtual()) {
            			continue;
            		}
            		label = (DmhStatementLabel) stmt;
            		if (!includeExitNodes && label.isExitNode()) {
            			continue;
            		}
            		Integer nodeId = matchPcfGraphNode(34, stmt.getKey().getId(), stmt.getLabelForNode(), stmt.getSourceFile(), stmt.getFileLineNo());
            		connectFallIntoNodes(statements, label, mainProgramNodeId, currentNodeId, nodeId, includeExitNodes);
            		currentNodeId = nodeId;
            		break;
                // A handle-abend target gets an arc from the main program node that carries no
                // statement, in line with processCicsHandleAbendStatements starting a walk there.
                case 8055:
                	label = getCicsHandleAbendLabelStatement(stmt, labels);
                	if (label != null) {
            		    if (includeExitNodes || !label.isExitNode()) {
                	        nodeId = matchPcfGraphNode(34, label.getKey().getId(), label.getLabelForNode(), label.getSourceFile(), label.getFileLineNo());
                            addAnArc(mainProgramNodeId, (Integer) null, nodeId, (DmhStatement) null);
            		    }
                	}
                	break;
            }
        }
    }
    
    private void connectFallIntoNodes(DmhStatement[] iStatements, DmhStatementLabel iStmt, Integer iMainProgramNodeId, Integer iCurrentNodeId, Integer iNodeId, boolean includeExitNodes) {
		// Walks backward from the label to the nearest 4631, non-virtual 4632 or non-virtual 4633
		// statement (exit labels excluded when asked) and draws one fall-into arc: from the main
		// program node for 4631, otherwise from the current node. Other statement types are passed
		// over, and the walk stops once matchArc returns an id.
		if (!iStmt.canFallInto()) {
			return;
		}
		Integer arcId = null;
		for (int prevStmtIndex = iStmt.getPrevStmtIndex(); prevStmtIndex > 0; prevStmtIndex--) {
			DmhStatement prevStmt = iStatements[prevStmtIndex];
			int prevStmtTypeId = prevStmt.getStmtTypeId();
			switch (prevStmtTypeId) {
			    case 4631:
			        arcId = pcfGraph.matchArc(iMainProgramNodeId, iNodeId, prevStmt, true);
					break;
				case 4632:
					if (prevStmt.isVirtual()) {
						continue;
					}
                    arcId = pcfGraph.matchArc(iCurrentNodeId, iNodeId, prevStmt, true);
					break;
				case 4633:
					if (prevStmt.isVirtual()) {
						continue;
					}
					if (!includeExitNodes && ((DmhStatementLabel) prevStmt).isExitNode()) {
						continue;
					}
                    arcId = pcfGraph.matchArc(iCurrentNodeId, iNodeId, prevStmt, true);
					break;
			}
			if (arcId != null) {
				break;
			}
		}
	}
    
    /**
     * Arcs from the main program node carry no statement; arcs from a label node carry the
     * statement that makes the jump.
     */
    private void addAnArc(Integer iMainProgramNodeId, Integer iSourceNodeId, Integer iTargetNodeId, DmhStatement iStatement) {
    	if (iSourceNodeId == null) {                        // no current node: connect from the main program node
            pcfGraph.matchArc(iMainProgramNodeId, iTargetNodeId, (DmhStatement) null, false);
    	} else {
            pcfGraph.matchArc(iSourceNodeId, iTargetNodeId, iStatement, false);
    	}
    }
    
	private void buildRangeControlFlowNodes(DmhRelatedStatementsByRange iActiveRange, DmhStatement[] iStatements, int iDiagramMode) {
		// walk the flows of the range, creating nodes for the statements and arcs between them
        boolean labelFlow = false;
        boolean statementFlow = false;
		// Only label and statement flow modes set a flag; in perform group mode getFlowStmt is
		// asked for neither.
		if (iDiagramMode == DIAGRAM_MODE_IS_LABEL_FLOW) {
			labelFlow = true;
		} else if (iDiagramMode == DIAGRAM_MODE_IS_STATEMENT_FLOW) {
			statementFlow = true;
		}

		int rangeStmtIndex = iActiveRange.getDefinesRangeIndex();
		DmhStatementRange rangeStmt = (DmhStatementRange) iStatements[rangeStmtIndex];
        // Seeding differs from the analysis walk: only entry points, ifs and other scopes are
        // accepted here, and a perform seeds a flow with from index 0 straight to its label.
        if (iActiveRange.getStmtFlowStack().empty()) {                 // add the first entry to the active range's flow stack
	        if (rangeStmt instanceof DmhStatementEntry) {
	        	rangeStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
	        } else if (!(rangeStmt instanceof DmhStatementScope)) {
	        	return;
	        } else {
	        	if (rangeStmt instanceof DmhStatementIf) {
        			rangeStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
	        	} else {
				    DmhRelatedStatementsByFlow activeRelatedStmts = null;
	        		if (rangeStmt instanceof DmhStatementPerform) {
						activeRelatedStmts = new DmhRelatedStatementsByFlow(0, 0, ((DmhStatementPerform) rangeStmt).getLabel().getStmtIndex());
	        		} else {
					    activeRelatedStmts = new DmhRelatedStatementsByFlow(0, rangeStmtIndex, rangeStmt.getNextStmtIndex());
	        		}
	    			iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
	        	}
	        }
        }
        
        while (!iActiveRange.getStmtFlowStack().empty()) {
            DmhRelatedStatementsByFlow activeRelatedStmts = (DmhRelatedStatementsByFlow) iActiveRange.getStmtFlowStack().pop();
        	int flowRangeStmtIndex = activeRelatedStmts.getDefinesRangeStmtIndex();
        	int flowFromStmtIndex = activeRelatedStmts.getFromStmtIndex();
    	    DmhStatement flowFromStmt = (DmhStatement) iStatements[flowFromStmtIndex];
    	    int flowToStmtIndex = activeRelatedStmts.getToStmtIndex(); 
  		    DmhStatement flowToStmt = (DmhStatement) iStatements[flowToStmtIndex];
  		    // A flow carrying a defining range index is taken as a perform's jump into its label:
  		    // an arc to the label is drawn and walking resumes at the statement after the label.
  		    if (flowRangeStmtIndex != 0) {    // flow into the label of a perform statement
                DmhStatementPerform flowDefinesRangeStmt = (DmhStatementPerform) iStatements[flowRangeStmtIndex];
        	    DmhStatementLabel label = flowDefinesRangeStmt.getLabel();
        	    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, label, false);
        	    activeRelatedStmts = new DmhRelatedStatementsByFlow(0, label.getStmtIndex(), label.getNextStmtIndex());    // continue from the label
        	    iActiveRange.getStmtFlowStack().push(activeRelatedStmts);
        	    continue;
            }

        	writeGraphStep(flowFromStmtIndex, flowFromStmt, flowToStmtIndex, flowToStmt);
            // Else statements draw no node; they only push the flow that skips the else branch.
            if (flowToStmt instanceof DmhStatementElse) {
                traceStatement_Else(flowToStmt, iActiveRange, flowFromStmtIndex);
                continue;
        	} else if (flowToStmt instanceof DmhStatementExceptionPhrase) {
                DmhStatementExceptionPhrase exceptionPhrase = (DmhStatementExceptionPhrase) flowToStmt;
                // A run of consecutive 4643 phrases collapses to its last one, which then stands
                // for the whole run.
                if (exceptionPhrase.getStmtTypeId() == 4643) {
                    int nextStmtIndex = exceptionPhrase.getNextStmtIndex();
                    DmhStatement nextStmt = (DmhStatement) iStatements[nextStmtIndex];
                    int nextStmtTypeId = nextStmt.getStmtTypeId();
                    while (nextStmtTypeId == 4643) {
                    	flowToStmt = nextStmt;
                        exceptionPhrase = (DmhStatementExceptionPhrase) flowToStmt;
                        nextStmtIndex = exceptionPhrase.getNextStmtIndex();
                        nextStmt = (DmhStatement) iStatements[nextStmtIndex];
                        nextStmtTypeId = nextStmt.getStmtTypeId();
                    }
                }
                
            	// A phrase with neither a true nor a false index links straight to its scope's
            	// terminator and is not followed.
            	if ((exceptionPhrase.getTrueStmtIndex() == 0) && (exceptionPhrase.getFalseStmtIndex() == 0)) {
					int scopeStmtIndex = exceptionPhrase.getMatchingStmtIndex();
					DmhStatementScope scope = (DmhStatementScope) iStatements[scopeStmtIndex];
                    int scopeTerminatorStmtIndex = scope.getScopeTerminatorStmtIndex();
                	DmhStatement scopeTerminator = (DmhStatement) iStatements[scopeTerminatorStmtIndex];
            	    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, scopeTerminator, false);
					continue;
            	}
            	createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
        	    flowToStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
        	    continue;
            } else if (flowToStmt instanceof DmhStatementGoTo) {
            	// Gotos to their own paragraph stop here; all others fall through to the common
            	// node-and-follow code below.
            	if (traceStatement_GoTo(flowFromStmt, (DmhStatementGoTo) flowToStmt) == TRACE_CONTINUE) {
					continue;
            	}
            } else if (flowToStmt instanceof DmhStatementLabel) {
    	        // An already visited label gets an arc to its existing node and is not walked
    	        // again, which is how loops close in the diagram.
    	        if (traceStatement_Label(flowFromStmt, flowFromStmtIndex, flowToStmt, iActiveRange) == TRACE_CONTINUE) {
            	    pcfGraph.matchArc(flowFromStmt.getDiagramNodeId(), flowToStmt.getDiagramNodeId(), flowFromStmt, false);
    	        	continue;
    	        }
    	    } else if ((flowToStmt instanceof DmhStatementLabelReturn) && (rangeStmt instanceof DmhStatementPerform)) {
    	    	// Only the end-of-range label return of a perform range closes the range, with an
    	    	// arc flagged as fall-into; any other label return falls through and is followed.
    	    	if (flowToStmtIndex == ((DmhStatementPerform) rangeStmt).getEndOfRangeIndex(iStatements)) {
                    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, true);
                	flowToStmt.setVisited(iActiveRange);
    	    	    iActiveRange.setRangeResolved(true);
    	    	    continue;
    	    	}
    	    } else if (flowToStmt instanceof DmhStatementTermination) {
    	    	// A termination gets its node and arc and ends the path.
    	    	traceStatement_Termination(flowToStmt, rangeStmt, iActiveRange);
            	createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
	    		continue;
    	    }
    	    
    	    // Common path: mark the statement visited, draw its node and arc, then follow its
    	    // flows.
    	    flowToStmt.setVisited(iActiveRange);
    	    createNodeAndArc(flowFromStmt.getDiagramNodeId(), flowFromStmt, flowToStmt, false);
    	    // A perform whose range has resolved value 3 gets its node, but the flow past it is
    	    // not followed, matching the analysis walk.
    	    if (flowToStmt instanceof DmhStatementPerform) {
	            DmhRelatedStatementsByRange range = programModel.matchRange((DmhStatementRange) flowToStmt, true);
	    	    int rangeResolved = range.getRangeResolved();
	    	    if (rangeResolved == 3) {
	    	    	continue;
	    	    }
    	    }
    	    flowToStmt.getFlowStmt(programModel, iActiveRange, labelFlow, statementFlow);
        }
    }

	private Integer createStmtToNode(DmhStatement iStmt) {
		Integer toNodeId = iStmt.getDiagramNodeId();
	    if (toNodeId == null) {
			int assetTypeId = iStmt.getStmtTypeId();
	    	// Nodes are created once per statement and the id cached on it, which later arcs use
	    	// as their source; 4631 statements are given node type 4008.
	    	if (assetTypeId == 4631) {
	    		assetTypeId = 4008;
	    	}
	    	toNodeId = matchPcfGraphNode(assetTypeId, iStmt.getKey().getId(), iStmt.getLabelForNode(), iStmt.getSourceFile(), iStmt.getFileLineNo());
	    	iStmt.setDiagramNodeId(toNodeId);
	    }
	    return toNodeId;
	}
	
	/**
	 * A linear scan of all nodes that matches type, id and display label together; a node is added
	 * only when none matches, so each call costs time proportional to the node count.
	 */
	private Integer matchPcfGraphNode(int iAssetTypeId, String iId, String iLabelForNode, DmhSourceFile iSourceFile, int iFileLineNo) {
		Integer matchedNodeId = null;
		LinkedHashMap<Integer, DmhProgramControlFlowNode> nodes = pcfGraph.getNodes();
		Set<Integer> keys = nodes.keySet();
		for (Integer key : keys) {
			DmhProgramControlFlowNode node = (DmhProgramControlFlowNode) nodes.get(key);
			if ((node.getTypeId() == iAssetTypeId) && 
					node.getId().equals(iId) && 
					node.getLabel().equals(iLabelForNode)) {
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

	private void buildGraph_PerformGroup(String iStmtId, int iDiagramMode) {
		// locate the statement
		DmhComponentKey searchKey = new DmhComponentKey(iStmtId);
		DmhStatement[] statements = programModel.getStatements();
		DmhStatementRange matchedStatement = null;
        for (int i = 1; i < statements.length; i++) {          // skip the first slot in the array ... it's empty
            DmhStatement statement = statements[i];
            if (statement == null) {
                break;
            }
            // The first statement whose three key parts equal those parsed from iStmtId is taken,
            // and the cast requires it to be a DmhStatementRange; if none matches, nothing is
            // drawn.
            int id1 = statement.getKey().getId1();
            int id2 = statement.getKey().getId2();
            int id3 = statement.getKey().getId3();
            if ((id1 == searchKey.getId1()) && (id2 == searchKey.getId2()) && (id3 == searchKey.getId3())) {
            	matchedStatement = (DmhStatementRange) statement;
            	break;
            }
        }
		
		// Visited marks are cleared after each group, so every entry point's group is walked
		// afresh, while nodes are still shared through the cached diagram node ids.
		if (matchedStatement != null) {
		    DmhRelatedStatementsByRange range = programModel.matchRange(matchedStatement, true);
		    buildRangeControlFlowNodes(range, statements, iDiagramMode);
			clearStatementVisitedAttribute();
		}
	}
	
	private void buildGraph_StatementRange(int iDiagramMode) {
		ArrayList<DmhStatementEntry> entryPoints = programModel.getEntryPoints();
    	Integer mainProgramNodeId = createMainProgramNode();
        // Entry points directly after a 4631 statement are skipped, just as in perform group mode;
        // each other entry is marked visited in its range before its range is drawn.
        for (DmhStatementEntry entryPoint : entryPoints) {
            if (immediatelyAfterProcDiv(entryPoint)) {
                continue;
            }
        	createNodeAndArc(mainProgramNodeId, (DmhStatement) null, entryPoint, false);
            DmhRelatedStatementsByRange range = programModel.matchRange(entryPoint, true);
    		entryPoint.setVisited(range);
            buildRangeControlFlowNodes(range, statements, iDiagramMode);
        }
		clearStatementVisitedAttribute();
	}
	
    private void createNodeAndArc(Integer iMainProgramNodeId, DmhStatement iFromStmt, DmhStatement iToStmt, boolean iCanFallInto) {
		// The arc starts at the given node id, records the from statement, and passes iCanFallInto
		// through to matchArc.
		Integer toNodeId = createStmtToNode(iToStmt);
        pcfGraph.matchArc(iMainProgramNodeId, toNodeId, iFromStmt, iCanFallInto);
    }

	/*
	 * immediatelyAfterProcDiv
	 * 
	 * True when only labels stand between the entry point and the preceding 4631 statement.
	 */
	private boolean immediatelyAfterProcDiv(DmhStatement iEntryPoint) {
		// A previous index of 0 gives false; otherwise the backward walk returns true on reaching
		// a 4631 statement or index 0 through 4632 and 4633 statements only. Example: an entry at
		// 5 with a 4633 at 4, a 4632 at 3 and a 4631 at 2 gives true; any other type in between
		// gives false.
		int prevStmtIndex = iEntryPoint.getPrevStmtIndex();
		if (prevStmtIndex == 0) {
			return false;
		}
        
        boolean rc = true;
        for (; prevStmtIndex != 0; prevStmtIndex--) {
        	DmhStatement prevStmt = statements[prevStmtIndex];
        	int stmtTypeId = prevStmt.getStmtTypeId();
        	if (stmtTypeId == 4631) {
        		break;
        	}
        	if ((stmtTypeId == 4633) || (stmtTypeId == 4632)) {   
        		continue;
        	}
        	rc = false;
        	break;
        }
        return rc;
    }
}
