/*
 * Fills a program model by hand and runs the library's analyses over it. newModel sets up an empty
 * model around the one shared source file. buildModel adds three data declarations, a one-view DB2
 * catalog and the statement list, which small helpers build in source order, keying each statement
 * by program, line and column. main builds the model once and runs the control flow on it. It then
 * prints unreachable statements, code review issues, rules, complexity and maintainability
 * figures, and two data flow traces made through trace.
 */
package com.ibm.dmh.examples;

import com.ibm.dmh.controlFlow.DmhProgramControlFlow;
import com.ibm.dmh.core.ad.Keys;
import com.ibm.dmh.core.ad.MaintainabilityIndex;
import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.impactAnalysis.DataFlowAnalysis;
import com.ibm.dmh.impactAnalysis.DmhImpactRecord;
import com.ibm.dmh.programMetrics.DmhCyclomaticComplexity;
import com.ibm.dmh.programMetrics.DmhEssentialComplexity;
import com.ibm.dmh.programMetrics.DmhHalsteadComplexityMeasures;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.asset.DmhActualParm;
import com.ibm.dmh.programModel.asset.DmhControlXfer;
import com.ibm.dmh.programModel.asset.DmhDb2Column;
import com.ibm.dmh.programModel.asset.DmhDb2Table;
import com.ibm.dmh.programModel.codeReview.DmhCodeReviewIssue;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The start of the program analysis library: fills the model of a small COBOL program, as a
 * parser would, and prints what each analysis returns.
 *
 * <pre>
 *  10 PROCEDURE DIVISION.
 *  11 MAIN-PARA.
 *  12     EXEC SQL SELECT AMOUNT INTO :WS-IN FROM ACCTVIEW END-EXEC
 *  13     MOVE WS-IN TO WS-WORK
 *  14     PERFORM CALC-PARA THRU CALC-EXIT
 *  15     IF WS-WORK > 0
 *  16        DISPLAY WS-OUT
 *  17     END-IF
 *  18     GO TO END-PARA.
 *  20 CALC-PARA.
 *  21     MOVE WS-WORK TO WS-OUT.
 *  22 CALC-EXIT.
 *  23     EXIT.
 *  24 END-PARA.
 *  25     STOP RUN.
 *  26 DEAD-PARA.
 *  27     DISPLAY WS-OUT.
 * </pre>
 */
public class AnalysisExample {

	/**
	 * Program id shared by the model, every statement key and the program asset key given to the
	 * maintainability index.
	 */
	public static final int PROGRAM_ID = 1;

	/**
	 * Data declaration ids; main seeds its two traces with WS_IN and SQL_COLUMN.
	 */
	public static final String WS_IN = "1_1";
	public static final String WS_WORK = "1_2";
	public static final String WS_OUT = "1_3";
	public static final String SQL_COLUMN = "1_12_1";

	private static final String MAIN_PARA = "1_11";
	private static final String CALC_PARA = "1_20";
	private static final String CALC_EXIT = "1_22";
	private static final String END_PARA = "1_24";
	private static final String DEAD_PARA = "1_26";

	/**
	 * The one source file that newModel registers under id 1 and that every statement built by
	 * stmt points to.
	 */
	private static DmhSourceFile sourceFile = new DmhSourceFile(1, 1, "SAMPLE", "COB", DmhSourceFile.FILE_TYPE_CD_MAIN);

	/** An empty model of a COBOL program in one source file that calls no other program. */
	public static DmhProgramModel newModel() {
		DmhProgramModel model = new DmhProgramModel(PROGRAM_ID, "SAMPLE", "COB", null, null);

		Map<Integer, DmhSourceFile> sourceFiles = new HashMap<Integer, DmhSourceFile>();
		sourceFiles.put(1, sourceFile);
		model.setSourceFiles(sourceFiles);
		model.setControlTransfers(new HashMap<DmhControlXfer, List<DmhActualParm>>());
		return model;
	}

	/** Builds the model of the program above. */
	public static DmhProgramModel buildModel() {
		DmhProgramModel model = newModel();

		LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<String, DmhSourceDeclarationDataElement>();
		// Declared in this order, the items get storage offsets 0, 8 and 16.
		declare(declarations, WS_IN, "WS-IN");
		declare(declarations, WS_WORK, "WS-WORK");
		declare(declarations, WS_OUT, "WS-OUT");
		model.setSourceDeclarations(declarations, false, false);

		// DB2 catalog: column AMOUNT (table id 5, column id 1) of the view ACCTVIEW
		Map<AssetKey, DmhDb2Table> db2Tables = new HashMap<AssetKey, DmhDb2Table>();
		// The view and its column share table id 5, the id that the SELECT's column reference
		// names below.
		db2Tables.put(new AssetKey(44, 5), new DmhDb2Table(new AssetKey(44, 5), "ACCTVIEW"));
		model.setDb2Tables(db2Tables);
		Map<AssetKey, DmhDb2Column> db2Columns = new HashMap<AssetKey, DmhDb2Column>();
		db2Columns.put(new AssetKey(40, 5, 1), new DmhDb2Column(new AssetKey(40, 5, 1), "AMOUNT"));
		model.setDb2Columns(db2Columns);

		List<DmhSourceStatement> stmts = new ArrayList<DmhSourceStatement>();
		stmts.add(stmt(10, 4631));                                   // PROCEDURE DIVISION
		stmts.add(label(11, MAIN_PARA, "MAIN-PARA"));
		DmhSourceStatement select = stmt(12, 7057);                 // EXEC SQL SELECT INTO
		select.addSqlColumnReference(1, 12, SQL_COLUMN, (short) 1, (short) 0, "AMOUNT", "F", 5, 1, 0);
		select.addReference(1, 12, 2, WS_IN, (short) 1, (short) 0, "WS-IN", "T");
		stmts.add(select);
		stmts.add(move(13, WS_IN, "WS-IN", WS_WORK, "WS-WORK"));
		// The PERFORM names CALC-PARA as its target and gets a second label reference to CALC-EXIT
		// for the THRU end of the range.
		DmhSourceStatement perform = jump(14, 4014, CALC_PARA, "CALC-PARA"); // PERFORM THRU
		perform.addReference(1, 14, 34, CALC_EXIT, (short) 0, (short) 0, "CALC-EXIT");
		stmts.add(perform);
		DmhSourceStatement ifStmt = stmt(15, 4009);                 // IF
		// The IF condition reads WS-WORK, marked F.
		ifStmt.addReference(1, 15, 2, WS_WORK, (short) 1, (short) 0, "WS-WORK", "F");
		stmts.add(ifStmt);
		stmts.add(display(16));
		stmts.add(stmt(17, 4676));                                   // END-IF
		stmts.add(jump(18, 4603, END_PARA, "END-PARA"));            // GO TO
		// Placed at column 30 so its key differs from that of the statement at column 12 on the
		// same line; the last line of each paragraph (18, 21, 23, 25, 27) gets one such entry.
		stmts.add(stmt(18, 4640, 30));
		stmts.add(label(20, CALC_PARA, "CALC-PARA"));
		stmts.add(move(21, WS_WORK, "WS-WORK", WS_OUT, "WS-OUT"));
		stmts.add(stmt(21, 4640, 30));
		stmts.add(label(22, CALC_EXIT, "CALC-EXIT"));
		stmts.add(stmt(23, 4661));                                   // EXIT
		stmts.add(stmt(23, 4640, 30));
		stmts.add(label(24, END_PARA, "END-PARA"));
		stmts.add(stmt(25, 4637));                                   // STOP RUN
		stmts.add(stmt(25, 4640, 30));
		stmts.add(label(26, DEAD_PARA, "DEAD-PARA"));
		stmts.add(display(27));
		stmts.add(stmt(27, 4640, 30));
		model.setSourceStatements(stmts);
		return model;
	}

	/**
	 * size() is read before put, so the first item gets offset 8 * 0 = 0, the second 8 and the
	 * third 16.
	 */
	private static void declare(Map<String, DmhSourceDeclarationDataElement> declarations, String id, String name) {
		// 01-level WORKING-STORAGE items PIC X(8), each after the one before in storage
		declarations.put(id, new DmhSourceDeclarationDataElement(id, 'W', 1, name, null, id, id, 1, "CHAR", 8 * declarations.size(), 8, null));
	}

	/**
	 * Statements default to column 12, where COBOL area B starts; labels use column 8, area A.
	 */
	public static DmhSourceStatement stmt(int line, int stmtTypeId) {
		return stmt(line, stmtTypeId, 12);
	}

	public static DmhSourceStatement stmt(int line, int stmtTypeId, int column) {
		// The key is asset type 17 with program, line and column, so two statements on one line
		// need different columns.
		return new DmhSourceStatement(new AssetKey(17, PROGRAM_ID, line, column), stmtTypeId, line, sourceFile);
	}

	/**
	 * A label statement carries a reference with the same third argument, 34, that jump and the
	 * PERFORM use for the label they go to.
	 */
	public static DmhSourceStatement label(int line, String labelId, String name) {
		DmhSourceStatement s = stmt(line, 4633, 8);
		s.addReference(1, line, 34, labelId, (short) 0, (short) 0, name);
		return s;
	}

	public static DmhSourceStatement jump(int line, int stmtTypeId, String labelId, String name) {
		DmhSourceStatement s = stmt(line, stmtTypeId);
		s.addReference(1, line, 34, labelId, (short) 0, (short) 0, name);
		return s;
	}

	/**
	 * The from operand is referenced with F and the to operand with T, both with the 2 that the
	 * other data references use.
	 */
	public static DmhSourceStatement move(int line, String fromId, String fromName, String toId, String toName) {
		DmhSourceStatement s = stmt(line, 4011);
		s.addReference(1, line, 2, fromId, (short) 1, (short) 0, fromName, "F");
		s.addReference(1, line, 2, toId, (short) 1, (short) 0, toName, "T");
		return s;
	}

	/**
	 * Every DISPLAY here shows WS-OUT, referenced with F.
	 */
	private static DmhSourceStatement display(int line) {
		DmhSourceStatement s = stmt(line, 4602);
		s.addReference(1, line, 2, WS_OUT, (short) 1, (short) 0, "WS-OUT", "F");
		return s;
	}

	/** Traces the data flow from one seed. */
	public static DataFlowAnalysis trace(DmhProgramModel model, AssetKey seed, TraceDirection direction) {
		DataFlowAnalysis analysis = new DataFlowAnalysis(IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS, model, seed, direction);
		// The analysis is returned after run so the caller can read its graph and impacts.
		analysis.run();
		return analysis;
	}

	public static void main(String[] args) {
		DmhProgramModel model = buildModel();

		// The control flow is built and run over the finished model before any of the model
		// queries below.
		DmhProgramControlFlow controlFlow = new DmhProgramControlFlow(model, DmhProgramControlFlow.MAX_ITERATIONS, false, false, false);
		controlFlow.run();
		System.out.println("== Control flow graph (return code " + controlFlow.getReturnCode() + ")");
		System.out.println(controlFlow.getGraph());

		System.out.println("== Unreachable statements");
		for (DmhStatement statement : model.getUnreachableStatements()) {
			System.out.println(statement.toShortString());
		}
		System.out.println("dead lines by file: " + model.getDeadLinesLists());

		System.out.println("\n== Code review issues");
		for (DmhCodeReviewIssue issue : model.getCodeReviewIssues()) {
			System.out.println(issue);
		}

		System.out.println("\n== Rules");
		System.out.println("total " + model.getTotalRules().size() + ", simple " + model.getSimpleRules().size()
				+ ", complex " + model.getComplexRules().size() + ", nested " + model.getNestedRules().size()
				+ ", symbols used " + model.getSymbolsUsedInRulesCount());

		System.out.println("\n== Complexity");
		// Each metric is built from counts the model hands out: splitting nodes for cyclomatic,
		// entry points with non-reducible and termination statements for essential, operator and
		// operand counts for Halstead.
		int cyclomatic = new DmhCyclomaticComplexity(model.getSplittingNodes()).getCyclomaticComplexity();
		int essential = new DmhEssentialComplexity(model.getEntryPointStatements().size(),
				model.getNonReducibleStmts(), model.getTerminationStmts()).getEssentialComplexity();
		DmhHalsteadComplexityMeasures halstead = new DmhHalsteadComplexityMeasures(model.getDistinctOperators(),
				model.getDistinctOperands(), model.getTotalOperators(), model.getTotalOperands());
		System.out.println("cyclomatic " + cyclomatic + ", essential " + essential + ", Halstead volume " + halstead.getVolume());

		// Asset type 1 is the program, keyed by the same PROGRAM_ID.
		AssetKey program = new AssetKey(1, PROGRAM_ID);
		Map<String, Number> metrics = new HashMap<String, Number>();
		metrics.put(Keys.HALSTEAD_V_PROGRAMVOLUME, halstead.getVolume());
		metrics.put(Keys.CYCLOMATIC, cyclomatic);
		metrics.put(Keys.MAINTAINABILITY_SLOC, 18);
		Map<AssetKey, Map<String, Number>> artifacts = new HashMap<AssetKey, Map<String, Number>>();
		artifacts.put(program, metrics);
		MaintainabilityIndex index = new MaintainabilityIndex(artifacts, Logger.getLogger("AnalysisExample"));
		// The index is written back into the program's metrics map, where the next line reads it
		// under Keys.MAINTAINABILITY.
		index.computeMaintainability();
		System.out.println(String.format("maintainability index %.1f", artifacts.get(program).get(Keys.MAINTAINABILITY).doubleValue()));

		System.out.println("\n== Data flow forward from WS-IN");
		DataFlowAnalysis forward = trace(model, new AssetKey(2, WS_IN), TraceDirection.FORWARD);
		System.out.println(forward.getGraph());
		for (DmhImpactRecord record : forward.getAllImpacts().values()) {
			System.out.println(record);
		}

		System.out.println("\n== Data flow both ways from SQL column AMOUNT");
		DataFlowAnalysis both = trace(model, new AssetKey(14, SQL_COLUMN), TraceDirection.BOTH);
		System.out.println(both.getGraph());
	}
}
