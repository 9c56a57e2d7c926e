/*
 * Exercises small core value types. It covers how AssetKey is parsed, formatted and matched, and
 * lookups by asset type id and by trace direction abbreviation. It also covers the maintainability
 * index with its averages over assets, and the text of two ElapsedTime classes.
 */
package com.ibm.dmh.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import com.ibm.dmh.core.ad.Keys;
import com.ibm.dmh.core.ad.MaintainabilityIndex;
import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.asset.AssetTypeName;
import com.ibm.dmh.core.datetime.ElapsedTime;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;

class CoreTest {

	@Test
	void assetKeyParsesEitherDelimiterAndFormatsWithUnderscore() {
		// Both '.' and '_' split the id into its parts; getKey puts the type id first and joins
		// everything with '_'.
		AssetKey key = new AssetKey(AssetTypeId.ID_DATA_ELEMENT, "12.3_4.FIELD");
		assertEquals(12, key.getId1());
		assertEquals(3, key.getId2());
		assertEquals(4, key.getId3());
		assertEquals("FIELD", key.getId4());
		assertEquals("2_12_3_4_FIELD", key.getKey());
		// Both a non-numeric part and a blank id give null.
		assertNull(AssetKey.isAssetIdWellFormed(1, "x_2"));
		assertNull(AssetKey.isAssetIdWellFormed(1, "  "));
		// unknown parts act as wildcards
		assertEquals(new AssetKey(2, 12), key);
		// The match is one-sided: with the full key on the left, the shorter key does not match.
		assertNotEquals(key, new AssetKey(2, 12));
		// ids below 1 end the key
		assertEquals("5", AssetKey.makeAssetKey(1, 5, 0, 7).getId());
	}

	@Test
	void assetTypeNameLookup() {
		assertEquals(AssetTypeName.Program, AssetTypeName.lookup(AssetTypeId.ID_PROGRAM));
		assertEquals("File", AssetTypeName.lookup(AssetTypeId.ID_MEMBER));
		assertEquals(AssetTypeName.Unknown, AssetTypeName.lookup(-5));
	}

	@Test
	void traceDirectionAbbreviations() {
		assertEquals(TraceDirection.FORWARD, TraceDirection.valueOfAbbreviation(" f "));
		assertEquals(TraceDirection.BOTH, TraceDirection.valueOfAbbreviation("X"));
		assertEquals("N", TraceDirection.NEITHER.getAbbreviation());
	}

	@Test
	void maintainabilityIndexAndAverages() {
		Map<AssetKey, Map<String, Number>> metrics = new HashMap<>();
		AssetKey a = new AssetKey(1, 1);
		AssetKey b = new AssetKey(1, 2);
		metrics.put(a, new HashMap<>(Map.of(Keys.HALSTEAD_V_PROGRAMVOLUME, 1000, Keys.CYCLOMATIC, 10,
				Keys.MAINTAINABILITY_SLOC, 100)));
		metrics.put(b, new HashMap<>(Map.of(Keys.CYCLOMATIC, 20)));
		MaintainabilityIndex index = new MaintainabilityIndex(metrics, Logger.getLogger("test"));
		index.computeMaintainability();

		// Traced: (171 - 5.2 ln 1000 - 0.23 * 10 - 16.2 ln 100) * 100 / 171 = 58.18 * 100 / 171 =
		// 34.02.
		assertEquals(34.02, metrics.get(a).get(Keys.MAINTAINABILITY).doubleValue(), 0.01);
		// missing metrics leave their term out: (171 - 0.23 * 20) * 100 / 171
		assertEquals(97.31, metrics.get(b).get(Keys.MAINTAINABILITY).doubleValue(), 0.01);
		// The mean of 10 and 20 across the two assets.
		assertEquals(15.0, index.computeAverage(Keys.CYCLOMATIC), 1e-9);
		// A key that no asset has averages to 0.0.
		assertEquals(0.0, index.computeAverage("NONE"), 1e-9);
	}

	@Test
	void elapsedTimePadsMilliseconds() {
		// Milliseconds are padded to three digits (50 becomes "050"), and exactly 1000 ms uses the
		// singular "second".
		assertEquals("1.050 seconds", new ElapsedTime(1050).toString());
		assertEquals("1.000 second", new ElapsedTime(1000).toString());
		assertEquals("1 minute 3.450 seconds", new ElapsedTime(63450).toString());
		// The classify utilities' ElapsedTime formats the same way: 120007 ms is 2 minutes and 7
		// ms, shown as "0.007".
		assertEquals("2 minutes 0.007 seconds",
				new com.ibm.dmh.scan.classify.utils.ElapsedTime(120007).toString());
	}
}
