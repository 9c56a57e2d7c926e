package com.ibm.dmh.core.ad;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class MaintainabilityIndexTest {

	private static Map<String, Number> metrics(double volume, int cyclomatic, int lines) {
		Map<String, Number> metrics = new HashMap<String, Number>();
		metrics.put(Keys.HALSTEAD_V_PROGRAMVOLUME, volume);
		metrics.put(Keys.CYCLOMATIC, cyclomatic);
		metrics.put(Keys.MAINTAINABILITY_SLOC, lines);
		return metrics;
	}

	@Test
	void indexAndAverages() {
		Map<AssetKey, Map<String, Number>> artifacts = new HashMap<AssetKey, Map<String, Number>>();
		artifacts.put(new AssetKey(1, 1), metrics(1000d, 10, 100));
		artifacts.put(new AssetKey(1, 2), metrics(0d, 4, 1));
		MaintainabilityIndex index = new MaintainabilityIndex(artifacts, Logger.getLogger("test"));
		index.computeMaintainability();

		// (171 - 5.2 ln 1000 - 0.23 * 10 - 16.2 ln 100) * 100 / 171
		double first = (171 - 5.2 * Math.log(1000) - 2.3 - 16.2 * Math.log(100)) * 100 / 171;
		assertEquals(first, artifacts.get(new AssetKey(1, 1)).get(Keys.MAINTAINABILITY).doubleValue(), 1e-9);
		// the missing volume term and ln 1 = 0 leave 171 - 0.92
		double second = (171 - 0.92) * 100 / 171;
		assertEquals(second, artifacts.get(new AssetKey(1, 2)).get(Keys.MAINTAINABILITY).doubleValue(), 1e-9);

		assertEquals((first + second) / 2, index.computeAverage(Keys.MAINTAINABILITY), 1e-9);
		assertEquals(7d, index.computeAverage(Keys.CYCLOMATIC), 1e-9);
	}
}
