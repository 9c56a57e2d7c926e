/*
 * Builds control-flow graphs for small program models and checks the arcs, the node order and the
 * unreachable statements that DmhProgramControlFlow finds. A model is either the AnalysisExample
 * one or a statement list assembled here with its stmt, label and jump helpers. Every run goes
 * through run, which constructs the analyzer, runs it, requires the normal return code and hands
 * back the graph. arcs turns that graph into "FROM -> TO" strings by node label so expectations
 * read as text. Unreachable statements are read back from the model after a run, so each run is
 * given a model of its own.
 */
package com.ibm.dmh.controlFlow;

import static com.ibm.dmh.examples.AnalysisExample.jump;
import static com.ibm.dmh.examples.AnalysisExample.label;
import static com.ibm.dmh.examples.AnalysisExample.stmt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.examples.AnalysisExample;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class DmhProgramControlFlowTest {

	/**
	 * mode picks label, statement or perform-group flow, and includeExitNodes keeps or drops exit
	 * paragraphs as nodes. The last flag stays false here; the PL/I test passes true to keep every
	 * node.
	 */
	private static DmhProgramControlFlowGraph run(DmhProgramModel model, int mode, boolean includeExitNodes) {
		DmhProgramControlFlow controlFlow = new DmhProgramControlFlow(model, mode, null, includeExitNodes,
				DmhProgramControlFlow.MAX_ITERATIONS, false, false, false);
		controlFlow.run();
		// A run that ends with any other code, such as the iteration limit, fails the test instead
		// of yielding a partial graph.
		assertEquals(DmhProgramControlFlow.CFA_RC_NORMAL, controlFlow.getReturnCode());
		return controlFlow.getGraph();
	}

	/** "FROM -> TO" for each arc, by node label */
	private static List<String> arcs(DmhProgramControlFlowGraph graph) {
		Map<Integer, DmhProgramControlFlowNode> nodes = graph.getNodes();
		List<String> arcs = new ArrayList<String>();
		for (DmhProgramControlFlowArc arc : graph.getArcs().values()) {
			// Both ends of each arc must be existing nodes; checking first gives a message naming
			// the arc rather than a NullPointerException on the lookup below.
			assertTrue(nodes.containsKey(arc.getSourceNodeId()) && nodes.containsKey(arc.getTargetNodeId()), arc.toString());
			// Labels are trimmed, so surrounding blanks in a node label don't change the expected
			// strings.
			arcs.add(nodes.get(arc.getSourceNodeId()).getLabel().trim() + " -> " + nodes.get(arc.getTargetNodeId()).getLabel().trim());
		}
		return arcs;
	}

	@Test
	void paragraphFlowLeavesOutTheExitParagraphAndTheDeadOne() {
		DmhProgramControlFlowGraph graph = run(AnalysisExample.buildModel(), DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, false);
		// List equality also checks order, so this fixes the order in which getArcs() returns the
		// arcs.
		assertEquals(List.of("SAMPLE -> MAIN-PARA", "MAIN-PARA -> CALC-PARA", "MAIN-PARA -> END-PARA"), arcs(graph));
	}

	@Test
	void statementFlowBranchesAtTheIf() {
		// statement flow keeps to the statements of the range: the PERFORM goes on to the IF
		List<String> arcs = arcs(run(AnalysisExample.buildModel(), DmhProgramControlFlow.DIAGRAM_MODE_IS_STATEMENT_FLOW, false));
		assertTrue(arcs.contains("4014 CALC-PARA THRU CALC-EXIT -> 4009"), arcs.toString());
		// IF (4009) goes to DISPLAY (4602) or past it to END-IF (4676)
		assertTrue(arcs.contains("4009 -> 4602"), arcs.toString());
		assertTrue(arcs.contains("4009 -> 4676"), arcs.toString());
		assertTrue(arcs.contains("4676 -> END-PARA"), arcs.toString());

		// perform group flow also goes into the performed paragraphs
		DmhProgramControlFlowGraph performGroup = run(AnalysisExample.buildModel(), DmhProgramControlFlow.DIAGRAM_MODE_IS_PERFORM_GROUP_FLOW, false);
		arcs = arcs(performGroup);
		assertTrue(arcs.contains("4014 CALC-PARA THRU CALC-EXIT -> CALC-PARA"), arcs.toString());
		// the program node leads into the one node of the entry, which goes on to MAIN-PARA
		List<String> labels = new ArrayList<String>();
		performGroup.getNodes().values().forEach(node -> labels.add(node.getLabel().trim()));
		// Only the first three nodes are checked, in the order getNodes() returns them.
		assertEquals(List.of("SAMPLE", "4631", "MAIN-PARA"), labels.subList(0, 3));
	}

	@Test
	void deadCodeIsTheParagraphAfterStopRun() {
		DmhProgramModel model = AnalysisExample.buildModel();
		run(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, false);
		List<Integer> lines = new ArrayList<Integer>();
		for (DmhStatement statement : model.getUnreachableStatements()) {
			lines.add(statement.getFileLineNo());
		}
		assertEquals(List.of(26, 27), lines);
		assertEquals("26,27", model.getDeadLinesLists().get(1));
	}

	private static List<Integer> unreachableLines(List<DmhSourceStatement> stmts) {
		// A fresh model for each call, so marks left by one run don't carry into the next.
		DmhProgramModel model = AnalysisExample.newModel();
		model.setSourceStatements(stmts);
		run(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, false);
		List<Integer> lines = new ArrayList<Integer>();
		for (DmhStatement statement : model.getUnreachableStatements()) {
			lines.add(statement.getFileLineNo());
		}
		return lines;
	}

	@Test
	void cicsHandleGoesToTheLabelOfItsWholeId() {
		// MAIN-PARA. EXEC CICS HANDLE ABEND LABEL(ERR-PARA) STOP RUN.
		// OTHER-PARA (id 1_20). DISPLAY.   ERR-PARA (id 11_20, which ends in 1_20). STOP RUN.
		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(10, 4631));
		stmts.add(label(11, "1_11", "MAIN-PARA"));
		stmts.add(stmt(12, 8055));
		stmts.get(2).addReference(1, 12, 34, "11_20", (short) 0, (short) 0, "ERR-PARA");
		stmts.add(stmt(13, 4637));
		stmts.add(stmt(13, 4640, 30));
		stmts.add(label(20, "1_20", "OTHER-PARA"));
		stmts.add(stmt(21, 4602));
		stmts.add(stmt(21, 4640, 30));
		stmts.add(label(30, "11_20", "ERR-PARA"));
		stmts.add(stmt(31, 4637));
		stmts.add(stmt(31, 4640, 30));
		assertEquals(List.of(20, 21), unreachableLines(stmts));
	}

	@Test
	void evaluateLeftOnlyByGoToIsFollowedWhenReachedAgain() {
		// MAIN-PARA. PERFORM PARA-A THRU PARA-A-EXIT.   then falls into PARA-A
		// PARA-A. EVALUATE WHEN GO TO PARA-A-EXIT WHEN OTHER GO TO PARA-A-EXIT END-EVALUATE.
		// PARA-A-EXIT. EXIT.   END-PARA. STOP RUN.
		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(10, 4631));
		stmts.add(label(11, "1_11", "MAIN-PARA"));
		// The second reference, to PARA-A-EXIT, makes the PERFORM cover PARA-A through
		// PARA-A-EXIT.
		DmhSourceStatement perform = jump(12, 4014, "1_20", "PARA-A");
		perform.addReference(1, 12, 34, "1_30", (short) 0, (short) 0, "PARA-A-EXIT");
		stmts.add(perform);
		stmts.add(stmt(12, 4640, 30));
		stmts.add(label(20, "1_20", "PARA-A"));
		stmts.add(stmt(21, 4558));
		stmts.add(stmt(22, 4643));
		stmts.add(jump(23, 4603, "1_30", "PARA-A-EXIT"));
		stmts.add(stmt(24, 4644));
		stmts.add(jump(25, 4603, "1_30", "PARA-A-EXIT"));
		stmts.add(stmt(26, 4675));
		stmts.add(stmt(26, 4640, 30));
		stmts.add(label(30, "1_30", "PARA-A-EXIT"));
		stmts.add(stmt(31, 4661));
		stmts.add(stmt(31, 4640, 30));
		stmts.add(label(40, "1_40", "END-PARA"));
		stmts.add(stmt(41, 4637));
		stmts.add(stmt(41, 4640, 30));
		// An empty list means every statement was reached, including PARA-A-EXIT and END-PARA,
		// which the EVALUATE leaves only through GO TO.
		assertEquals(List.of(), unreachableLines(stmts));
	}

	@Test
	void exitParagraphBetweenTwoParagraphsIsBypassed() {
		// MAIN-PARA. IF ... GO TO END-PARA END-IF  PERFORM CALC-PARA THRU CALC-EXIT.
		// CALC-PARA. DISPLAY.   CALC-EXIT. EXIT.   END-PARA. STOP RUN.
		// END-PARA gets its node (from the GO TO) before CALC-EXIT does
		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(10, 4631));
		stmts.add(label(11, "1_11", "MAIN-PARA"));
		stmts.add(stmt(12, 4009));
		stmts.add(jump(13, 4603, "1_24", "END-PARA"));
		stmts.add(stmt(14, 4676));
		DmhSourceStatement perform = jump(15, 4014, "1_20", "CALC-PARA");
		perform.addReference(1, 15, 34, "1_22", (short) 0, (short) 0, "CALC-EXIT");
		stmts.add(perform);
		stmts.add(stmt(15, 4640, 30));
		stmts.add(label(20, "1_20", "CALC-PARA"));
		stmts.add(stmt(21, 4602));
		stmts.add(stmt(21, 4640, 30));
		stmts.add(label(22, "1_22", "CALC-EXIT"));
		stmts.add(stmt(23, 4661));
		stmts.add(stmt(23, 4640, 30));
		stmts.add(label(24, "1_24", "END-PARA"));
		stmts.add(stmt(25, 4637));
		stmts.add(stmt(25, 4640, 30));

		// Each run gets a new model over the same statement list.
		DmhProgramModel model = AnalysisExample.newModel();
		model.setSourceStatements(stmts);
		List<String> withExit = arcs(run(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, true));
		// With exit nodes kept, CALC-EXIT sits between CALC-PARA and END-PARA.
		assertTrue(withExit.contains("CALC-PARA -> CALC-EXIT") && withExit.contains("CALC-EXIT -> END-PARA"), withExit.toString());

		model = AnalysisExample.newModel();
		model.setSourceStatements(stmts);
		List<String> withoutExit = arcs(run(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, false));
		// Without exit nodes, CALC-PARA links straight to END-PARA.
		assertTrue(withoutExit.contains("CALC-PARA -> END-PARA"), withoutExit.toString());
	}

	@Test
	void sqlWheneverWithAnUnknownLabelIsPassedOver() {
		// MAIN-PARA. EXEC SQL WHENEVER SQLERROR GO TO NO-PARA / ... GO TO ERR-PARA  STOP RUN.
		// ERR-PARA. DISPLAY. STOP RUN.
		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(10, 4631));
		stmts.add(label(11, "1_11", "MAIN-PARA"));
		stmts.add(stmt(12, 7072));
		// Id "1_99" matches no label in this list; the analyzer must skip that reference and still
		// end normally.
		stmts.get(2).addReference(1, 12, 34, "1_99", (short) 0, (short) 1017, "NO-PARA");
		stmts.add(stmt(13, 7072));
		stmts.get(3).addReference(1, 13, 34, "1_20", (short) 0, (short) 1017, "ERR-PARA");
		stmts.add(stmt(14, 4637));
		stmts.add(stmt(14, 4640, 30));
		stmts.add(label(20, "1_20", "ERR-PARA"));
		stmts.add(stmt(21, 4602));
		stmts.add(stmt(22, 4637));
		stmts.add(stmt(22, 4640, 30));

		DmhProgramModel model = AnalysisExample.newModel();
		model.setSourceStatements(stmts);
		// run() asserts the normal return code, not the iteration limit
		List<String> arcs = arcs(run(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_LABEL_FLOW, false));
		// The second reference, whose id "1_20" belongs to ERR-PARA, does produce an arc.
		assertTrue(arcs.contains("7072 -> ERR-PARA"), arcs.toString());
		assertTrue(model.getUnreachableStatements().isEmpty());
	}

	@Test
	void pliReturnInsideALoopingDoGroupEndsTheProcedure() {
		// MAIN: PROC; IF Z THEN DO WHILE(X); IF Y THEN RETURN; DISPLAY; END; PUT; END MAIN;
		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(1, 5043, 1));
		stmts.get(0).addReference(1, 1, 34, "1_1", (short) 0, (short) 0, "MAIN");
		stmts.add(stmt(1, 5027));
		stmts.add(stmt(2, 5020));
		stmts.add(stmt(2, 5010, 20));
		stmts.get(3).addReference(1, 2, 2, "1_3", (short) 1, (short) 55, "X");
		stmts.add(stmt(3, 5020));
		stmts.add(stmt(3, 5032, 25));
		stmts.add(stmt(4, 5009));
		stmts.add(stmt(5, 5011));
		stmts.add(stmt(6, 5028));
		stmts.add(stmt(7, 5011));

		// A PL/I model built by hand with a single main source file numbered 1.
		DmhProgramModel model = new DmhProgramModel(AnalysisExample.PROGRAM_ID, "MAIN", "PLI", null, null);
		model.setSourceFiles(Map.of(1, new DmhSourceFile(1, 1, "MAIN", "PLI", DmhSourceFile.FILE_TYPE_CD_MAIN)));
		model.setSourceStatements(stmts);
		// debug keeps every node, the RETURN's among them
		DmhProgramControlFlow controlFlow = new DmhProgramControlFlow(model, DmhProgramControlFlow.DIAGRAM_MODE_IS_STATEMENT_FLOW,
				null, false, DmhProgramControlFlow.MAX_ITERATIONS, false, false, true);
		controlFlow.run();
		Map<Integer, DmhProgramControlFlowNode> nodes = controlFlow.getGraph().getNodes();
		List<Integer> returnTargetLines = new ArrayList<Integer>();
		for (DmhProgramControlFlowArc arc : controlFlow.getGraph().getArcs().values()) {
			// Collects the file line of each target of the arcs that leave statements of type
			// 5032.
			if (nodes.get(arc.getSourceNodeId()).getStmtTypeId() == 5032) {
				returnTargetLines.add(nodes.get(arc.getTargetNodeId()).getFileLineNo());
			}
		}
		assertEquals(List.of(7), returnTargetLines);
	}
}
