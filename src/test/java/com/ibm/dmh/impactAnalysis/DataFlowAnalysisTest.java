/*
 * Traces the model that AnalysisExample builds with DataFlowAnalysis, going forward, backward or
 * both ways from a seed asset. Each check compares the impact records it reaches, as "key name"
 * strings in their stored order, and also graph arcs, the impacted length on one element and
 * ancestor queries. Every helper call builds a new model, except where a test traces the same
 * model twice on purpose.
 */
package com.ibm.dmh.impactAnalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.examples.AnalysisExample;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Traces through the example program: AMOUNT -> WS-IN -> WS-WORK -> WS-OUT, AMOUNT in the view ACCTVIEW. */
class DataFlowAnalysisTest {

	/**
	 * Builds a new model for each call, so no two traces in these assertions share model state.
	 */
	private static List<String> keys(AssetKey seed, TraceDirection direction) {
		return keys(AnalysisExample.trace(AnalysisExample.buildModel(), seed, direction));
	}

	/**
	 * The list follows the iteration order of getAllImpacts, and the assertions compare lists, so
	 * the order in which records are reached is part of what is checked.
	 */
	private static List<String> keys(DataFlowAnalysis analysis) {
		List<String> keys = new ArrayList<String>();
		for (DmhImpactRecord record : analysis.getAllImpacts().values()) {
			keys.add(record.getKey() + " " + record.getName());
		}
		return keys;
	}

	@Test
	void dataElementForwardAfterAnotherTraceOnTheModel() {
		DmhProgramModel model = AnalysisExample.buildModel();
		// The result of this backward trace is thrown away. It runs only so that the forward trace
		// after it uses a model that has already been traced once, and that trace must still give
		// exactly the three elements.
		AnalysisExample.trace(model, new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD);
		DataFlowAnalysis analysis = AnalysisExample.trace(model, new AssetKey(2, AnalysisExample.WS_IN), TraceDirection.FORWARD);
		assertEquals(List.of("2_1_1 WS-IN", "2_1_2 WS-WORK", "2_1_3 WS-OUT"), keys(analysis));
		// Arc 1 joins record 0001 (WS-IN) to 0002 (WS-WORK), and arc 2 joins 0002 to 0003
		// (WS-OUT), following the record order in the keys list above.
		assertEquals("0001  -> 0002 (1_13_12)", analysis.getGraph().getArcs().get(1).toString());
		assertEquals("0002  -> 0003 (1_21_12)", analysis.getGraph().getArcs().get(2).toString());
	}

	@Test
	void dataElementBackwardReachesTheColumnAndItsView() {
		// Going back from WS-OUT, the trace covers the whole chain to WS-IN, then the SQL column
		// AMOUNT, the view's AMOUNT and the view ACCTVIEW, in that order.
		assertEquals(List.of("2_1_3 WS-OUT", "2_1_2 WS-WORK", "2_1_1 WS-IN", "14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "44_5 ACCTVIEW"),
				keys(new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD));
	}

	@Test
	void sqlColumnForwardAndBackward() {
		AssetKey column = new AssetKey(14, AnalysisExample.SQL_COLUMN);
		assertEquals(List.of("14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "2_1_1 WS-IN", "44_5 ACCTVIEW", "2_1_2 WS-WORK", "2_1_3 WS-OUT"),
				keys(column, TraceDirection.FORWARD));
		// Backward from the column, only the column, the view's column and the view are reached;
		// the program's elements come in only in the forward direction.
		assertEquals(List.of("14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "44_5 ACCTVIEW"), keys(column, TraceDirection.BACKWARD));
	}

	/** IN-AMT is bytes 4-9 of REC-IN (0-9); line 12 relates REC-IN to WS-SHORT (10-17); the impact on WS-SHORT. */
	private static ImpactInfo impactOnWsShort(DmhSourceStatement statement, IaRunMode mode) {
		DmhProgramModel model = AnalysisExample.newModel();
		LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<String, DmhSourceDeclarationDataElement>();
		declarations.put("1_1", new DmhSourceDeclarationDataElement("1_1", 'W', 1, "REC-IN", null, "1_1", "1_1", 1, "GRP", 0, 10, null));
		declarations.put("1_2", new DmhSourceDeclarationDataElement("1_2", 'W', 5, "IN-AMT", null, "1_1", "1_1", 1, "CHAR", 4, 6, null));
		declarations.put("1_3", new DmhSourceDeclarationDataElement("1_3", 'W', 1, "WS-SHORT", null, "1_3", "1_3", 1, "CHAR", 10, 8, null));
		model.setSourceDeclarations(declarations, false, false);
		model.setSourceStatements(List.of(AnalysisExample.stmt(10, 4631), AnalysisExample.label(11, "1_11", "MAIN-PARA"),
				statement, AnalysisExample.stmt(12, 4640, 30)));
		new DataFlowAnalysis(mode, model, new AssetKey(2, "1_2"), TraceDirection.BOTH).run();
		// Gives the first impact whose asset is WS-SHORT, or null when there is none; the caller
		// then fails on getImpactedLength.
		for (ImpactInfo impact : model.getDataElement(new AssetKey(2, "1_1")).getImpactInfos()) {
			if (impact.getAssetKey().equals(new AssetKey(2, "1_3"))) return impact;
		}
		return null;
	}

	/**
	 * WS-SHORT covers bytes 10-17. The moved IN-AMT bytes 14-19 are cut to 14-17, which gives 17 -
	 * 14 + 1 = 4. For the compare, IN-AMT's full 6 bytes are kept.
	 */
	@Test
	void impactEndsAtTheLastByteOfTheElement() {
		// MOVE REC-IN TO WS-SHORT: IN-AMT's bytes land on 14-19 and are cut at 17
		assertEquals(4, impactOnWsShort(AnalysisExample.move(12, "1_1", "REC-IN", "1_3", "WS-SHORT"),
				IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS).getImpactedLength());
		// IF REC-IN = WS-SHORT, a reference (10-15): no end is computed and nothing is cut
		DmhSourceStatement compare = AnalysisExample.stmt(12, 4009);
		compare.addReference(1, 12, 2, "1_1", (short) 1, (short) 0, "REC-IN", "F");
		compare.addReference(1, 12, 2, "1_3", (short) 1, (short) 0, "WS-SHORT", "F");
		assertEquals(6, impactOnWsShort(compare, IaRunMode.FULL_IMPACT_ANALYSIS).getImpactedLength());
	}

	@Test
	void ancestorsOfTheGivenType() {
		DataFlowAnalysis analysis = AnalysisExample.trace(AnalysisExample.buildModel(),
				new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD);
		// Record 6 is ACCTVIEW, the sixth entry in the backward order checked in
		// dataElementBackwardReachesTheColumnAndItsView.
		DmhImpactRecord view = analysis.getAllImpacts().get(6);
		List<String> names = new ArrayList<String>();
		// Type 2 is the type used in every AssetKey of the program's data elements here. The
		// column (14) and the view's column (40) that lie between the view and WS-IN are not in
		// the result.
		for (DmhImpactRecord record : view.getAncestorsWithComponentTypeId(2, false)) {
			names.add(record.getName());
		}
		assertEquals(List.of("WS-IN", "WS-WORK", "WS-OUT"), names);
		// every record is included after the run: the seed has no ancestor, the view's parent counts
		assertFalse(analysis.getAllImpacts().get(1).hasIncludedAncestors(false));
		// Turning off only the view leaves its own ancestors included, so the check with true
		// still finds one.
		view.setInclude(false);
		assertTrue(view.hasIncludedAncestors(true));
	}
}
