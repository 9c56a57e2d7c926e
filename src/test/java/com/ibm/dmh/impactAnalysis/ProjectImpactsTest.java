package com.ibm.dmh.impactAnalysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;

import org.junit.jupiter.api.Test;

class ProjectImpactsTest {

	private static final AssetKey FIELD = new AssetKey(2, "1_7");

	/**
	 * Every impact names the same field with the same type, so offset, length and direction are
	 * the only things that differ between the cases.
	 */
	private static ImpactInfo info(int offset, int length, TraceDirection direction) {
		ImpactInfo info = new ImpactInfo(FIELD, "WS-FIELD", null, ImpactTypeId.MODIFIED_BY_DATA_ELEMENT, true);
		info.setImpactedOffset(offset);
		info.setImpactedLength(length);
		info.setTraceDirection(direction);
		return info;
	}

	@Test
	void dataElementDuplicates() {
		ProjectImpacts impacts = new ProjectImpacts();
		ImpactInfo first = info(4, 6, TraceDirection.BOTH);
		assertNull(impacts.contains(first));
		impacts.addImpact(Impact.createImpact(1, first, TraceDirection.BOTH));

		// bytes 5-8 lie within 4-9: already covered
		assertNotNull(impacts.contains(info(5, 4, TraceDirection.FORWARD)));
		// same range: covered, as BOTH covers FORWARD
		assertNotNull(impacts.contains(info(4, 6, TraceDirection.FORWARD)));
		// longer, or reaching past the end: new
		assertNull(impacts.contains(info(4, 8, TraceDirection.BOTH)));
		// 6 + 5 - 1 = 10 lies one byte past the covered end 9.
		assertNull(impacts.contains(info(6, 5, TraceDirection.BOTH)));
		// same length shifted past the end, or starting before it: new
		assertNull(impacts.contains(info(5, 6, TraceDirection.BOTH)));
		assertNull(impacts.contains(info(3, 6, TraceDirection.BOTH)));
		// same range, other direction: new, so that BOTH keeps a forward and a backward impact
		ProjectImpacts forwardOnly = new ProjectImpacts();
		// This is a separate instance, so the BOTH impact added above cannot cover the BACKWARD
		// lookup here.
		forwardOnly.addImpact(Impact.createImpact(1, info(4, 6, TraceDirection.FORWARD), TraceDirection.FORWARD));
		assertNull(forwardOnly.contains(info(4, 6, TraceDirection.BACKWARD)));
		assertNotNull(forwardOnly.contains(info(4, 6, TraceDirection.FORWARD)));

		// SQL column references: the trace direction decides
		AssetKey column = new AssetKey(14, "1_12_1");
		ImpactInfo forward = new ImpactInfo(column, "AMOUNT", null, ImpactTypeId.REF_ASSET, true);
		forward.setTraceDirection(TraceDirection.FORWARD);
		impacts.addImpact(Impact.createImpact(2, forward, TraceDirection.FORWARD));
		ImpactInfo both = new ImpactInfo(column, "AMOUNT", null, ImpactTypeId.REF_ASSET, true);
		both.setTraceDirection(TraceDirection.BOTH);
		// A FORWARD column reference does not cover BOTH, although it covers another FORWARD one.
		assertNull(impacts.contains(both));
		assertNotNull(impacts.contains(forward));

		// Only the field range and the column were added; contains never adds an impact.
		assertEquals(2, impacts.getSize());
	}
}
