/*
 * A model is built from AnalysisExample's statement and jump helpers with three sections, S0, S1
 * and S2, where S2 is the last statement and holds nothing. DmhProgramControlFlow is run over it,
 * and the PERFORM's end-of-range index must equal the statement index of its THRU label.
 */
package com.ibm.dmh.programModel.statement;

import static com.ibm.dmh.examples.AnalysisExample.jump;
import static com.ibm.dmh.examples.AnalysisExample.stmt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.controlFlow.DmhProgramControlFlow;
import com.ibm.dmh.examples.AnalysisExample;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceStatement;

import java.util.List;

import org.junit.jupiter.api.Test;

class DmhStatementPerformTest {

	/**
	 * Statement type 4632 with a type 34 reference naming the section's label.
	 */
	private static DmhSourceStatement section(int line, String labelId, String name) {
		DmhSourceStatement s = stmt(line, 4632, 8);
		s.addReference(1, line, 34, labelId, (short) 0, (short) 0, name);
		return s;
	}

	@Test
	void performThruAnEmptyLastSection() {
		// S0 SECTION. PERFORM S1 THRU S2. STOP RUN.  S1 SECTION. GO TO S2.  S2 SECTION.
		DmhSourceStatement perform = jump(3, 4014, "1_101", "S1");
		// The second label reference gives the PERFORM its THRU target, S2, in addition to S1.
		perform.addReference(1, 3, 34, "1_102", (short) 0, (short) 0, "S2");
		DmhProgramModel model = AnalysisExample.newModel();
		model.setSourceStatements(List.of(stmt(1, 4631), section(2, "1_100", "S0"), perform, stmt(4, 4637), stmt(4, 4640, 30),
				section(5, "1_101", "S1"), jump(6, 4603, "1_102", "S2"), stmt(6, 4640, 30), section(7, "1_102", "S2")));

		// the range ends at S2 itself, which holds no statement
		DmhProgramControlFlow controlFlow = new DmhProgramControlFlow(model, DmhProgramControlFlow.MAX_ITERATIONS, false, false, false);
		controlFlow.run();
		assertEquals(DmhProgramControlFlow.CFA_RC_NORMAL, controlFlow.getReturnCode());
		// The model holds only one statement of type 4014, the PERFORM.
		DmhStatementPerform performStmt = (DmhStatementPerform) model.retrieveStatements(4014, false).get(0);
		assertEquals(performStmt.getThruLabel().getStmtIndex(), performStmt.getEndOfRangeIndex(model.getStatements()));
	}
}
