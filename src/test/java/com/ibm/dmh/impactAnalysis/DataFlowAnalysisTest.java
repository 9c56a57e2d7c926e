package com.ibm.dmh.impactAnalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.examples.AnalysisExample;
import com.ibm.dmh.programModel.DmhProgramModel;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Traces through the example program: AMOUNT -> WS-IN -> WS-WORK -> WS-OUT, AMOUNT in the view ACCTVIEW. */
class DataFlowAnalysisTest {

	private static List<String> keys(AssetKey seed, TraceDirection direction) {
		return keys(AnalysisExample.trace(AnalysisExample.buildModel(), seed, direction));
	}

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
		AnalysisExample.trace(model, new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD);
		DataFlowAnalysis analysis = AnalysisExample.trace(model, new AssetKey(2, AnalysisExample.WS_IN), TraceDirection.FORWARD);
		assertEquals(List.of("2_1_1 WS-IN", "2_1_2 WS-WORK", "2_1_3 WS-OUT"), keys(analysis));
		assertEquals("0001  -> 0002 (1_13_12)", analysis.getGraph().getArcs().get(1).toString());
		assertEquals("0002  -> 0003 (1_21_12)", analysis.getGraph().getArcs().get(2).toString());
	}

	@Test
	void dataElementBackwardReachesTheColumnAndItsView() {
		assertEquals(List.of("2_1_3 WS-OUT", "2_1_2 WS-WORK", "2_1_1 WS-IN", "14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "44_5 ACCTVIEW"),
				keys(new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD));
	}

	@Test
	void sqlColumnForwardAndBackward() {
		AssetKey column = new AssetKey(14, AnalysisExample.SQL_COLUMN);
		assertEquals(List.of("14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "2_1_1 WS-IN", "44_5 ACCTVIEW", "2_1_2 WS-WORK", "2_1_3 WS-OUT"),
				keys(column, TraceDirection.FORWARD));
		assertEquals(List.of("14_1_12_1 AMOUNT", "40_5_1 AMOUNT", "44_5 ACCTVIEW"), keys(column, TraceDirection.BACKWARD));
	}

	@Test
	void ancestorsOfTheGivenType() {
		DataFlowAnalysis analysis = AnalysisExample.trace(AnalysisExample.buildModel(),
				new AssetKey(2, AnalysisExample.WS_OUT), TraceDirection.BACKWARD);
		DmhImpactRecord view = analysis.getAllImpacts().get(6);
		List<String> names = new ArrayList<String>();
		for (DmhImpactRecord record : view.getAncestorsWithComponentTypeId(2, false)) {
			names.add(record.getName());
		}
		assertEquals(List.of("WS-IN", "WS-WORK", "WS-OUT"), names);
	}
}
