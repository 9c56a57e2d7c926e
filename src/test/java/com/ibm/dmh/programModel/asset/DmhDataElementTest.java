/*
 * trace() builds a program model from AnalysisExample with three 8-byte data elements, one literal
 * and five statements. It runs DataFlowAnalysis from a type 2 seed key and returns each impact
 * record as "key name", in the order getAllImpacts yields them. One test follows a forward program
 * data flow through a redefinition; the other runs a full impact analysis in both directions.
 */
package com.ibm.dmh.programModel.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.examples.AnalysisExample;
import com.ibm.dmh.impactAnalysis.DataFlowAnalysis;
import com.ibm.dmh.impactAnalysis.DmhImpactRecord;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Traces from the data elements of one program. */
class DmhDataElementTest {

	/**
	 * 01 REC-A PIC X(8). 01 REC-B REDEFINES REC-A PIC X(8). 01 WS-X PIC X(8).
	 * MOVE REC-B TO WS-X, and from the copy member 2: MOVE 'ABC' TO WS-X.
	 */
	private static List<String> trace(IaRunMode mode, String seed, TraceDirection direction) {
		DmhProgramModel model = AnalysisExample.newModel();
		LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<String, DmhSourceDeclarationDataElement>();
		declarations.put("1_1", new DmhSourceDeclarationDataElement("1_1", 'W', 1, "REC-A", null, "1_1", "1_1", 1, "CHAR", 0, 8, null));
		declarations.put("1_2", new DmhSourceDeclarationDataElement("1_2", 'W', 1, "REC-B", null, "1_2", "1_2", 1, "CHAR", 0, 8, null));
		declarations.put("1_3", new DmhSourceDeclarationDataElement("1_3", 'W', 1, "WS-X", null, "1_3", "1_3", 1, "CHAR", 8, 8, null));
		model.setSourceDeclarations(declarations, false, false);
		// Key 1_90 is the literal that moveLiteral references.
		model.setLiterals(Map.of("1_90", "'ABC'"));
		// The statement lies in source file 2, COPYA, of the include type, so its literal belongs
		// to that member.
		DmhSourceStatement moveLiteral = new DmhSourceStatement(new AssetKey(17, AnalysisExample.PROGRAM_ID, 13, 12), 4011, 13,
				new DmhSourceFile(1, 2, "COPYA", "COB", DmhSourceFile.FILE_TYPE_CD_INCL));
		// "F" marks the sending item and "T" the receiving one, as in MOVE 'ABC' TO WS-X.
		moveLiteral.addReference(2, 13, 12, "1_90", (short) 1, (short) 0, "'ABC'", "F");
		moveLiteral.addReference(2, 13, 2, "1_3", (short) 1, (short) 0, "WS-X", "T");
		// In order: program start, the MAIN-PARA label, MOVE REC-B TO WS-X, the copy-member move,
		// and a closing statement.
		model.setSourceStatements(List.of(AnalysisExample.stmt(10, 4631), AnalysisExample.label(11, "1_11", "MAIN-PARA"),
				AnalysisExample.move(12, "1_2", "REC-B", "1_3", "WS-X"), moveLiteral, AnalysisExample.stmt(13, 4640, 30)));

		DataFlowAnalysis analysis = new DataFlowAnalysis(mode, model, new AssetKey(2, seed), direction);
		analysis.run();
		List<String> keys = new ArrayList<String>();
		for (DmhImpactRecord record : analysis.getAllImpacts().values()) {
			// Keys carry their asset type in front, so REC-A's 1_1 with type 2 shows as "2_1_1".
			keys.add(record.getKey() + " " + record.getName());
		}
		return keys;
	}

	@Test
	void traceGoesOnThroughTheRedefinition() {
		// REC-B redefines REC-A: a change of REC-A reaches WS-X through REC-B
		assertEquals(List.of("2_1_1 REC-A", "2_1_2 REC-B", "2_1_3 WS-X"),
				trace(IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS, "1_1", TraceDirection.FORWARD));
	}

	@Test
	void literalReachesTheMemberItIsWrittenIn() {
		// the literal stands in the copy member 2, whose file is impacted too
		List<String> keys = trace(IaRunMode.FULL_IMPACT_ANALYSIS, "1_3", TraceDirection.BOTH);
		// The source file record has an empty name, so its entry reads "9_2 " with a trailing
		// space.
		assertTrue(keys.contains("12_1_90 'ABC'") && keys.contains("9_2 "), keys.toString());
	}
}
