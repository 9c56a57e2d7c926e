package com.ibm.dmh.core.ad;

import com.ibm.dmh.core.Licenses;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Calculates the average for each metric and the the maintainability index for the various artifacts.
 * 
 *
 */

public class MaintainabilityIndex {
	private static final String copyright = Licenses.COPYRIGHT_STATEMENT;

	private Logger logger;

	private Map<AssetKey, Map<String, Number>> artifactMap;
	private Map<String, Map<AssetKey, Number>> keyMap;

	/**
	 * Constructor
	 * @param artifactMap Map containing all the metrics for each artifact.
	 * @param logger The JUL logger to use when this class puts messages into the log
	 */
	public MaintainabilityIndex(Map<AssetKey, Map<String, Number>> artifactMap,Logger logger) {
		// The caller's map is kept, not copied, so computeMaintainability writes the
		// MAINTAINABILITY value back into it.
		this.artifactMap=artifactMap;
		this.logger=logger;

		// Metric name to per-artifact values, for the given metrics and those computed later.
		keyMap=new HashMap<String, Map<AssetKey, Number>>();
		for (AssetKey artifact : artifactMap.keySet()) {
			Map<String,Number> values=artifactMap.get(artifact);
			if (values!=null) {
				for (String key : values.keySet()) {
					addArtifactValue(artifact, key, values.get(key));
				}
			}
		}
	}

	/**
	 * Add a value to the Artifact Map
	 * This adds the metric to the particular artifact that it is for
	 * And adds it to the master list of all artifacts for a particular metric
	 * @param artifact  Artifact to add
	 * @param key  The metric
	 * @param value The value to add
	 */
	private void addArtifactValue(AssetKey artifact, String key, Number value) {

		// Add this value to the master list of all artifacts for this metric
		Map<AssetKey,Number> keyMapValues=null;
		// A metric seen for the first time gets a new per-artifact map.
		keyMapValues = keyMap.get(key);
		if(keyMapValues==null) {
			keyMapValues= new HashMap<AssetKey, Number>();
			keyMap.put(key, keyMapValues);
		}
		// A repeat call for the same artifact and metric replaces the value in both maps.
		keyMapValues.put(artifact, value);

		// Get the map for this artifact
		Map<String,Number> artifactMapValues=null;
		artifactMapValues=artifactMap.get(artifact);
		if (artifactMapValues==null) {
			artifactMapValues= new HashMap<String, Number>();
			artifactMap.put(artifact, artifactMapValues);
		}
		artifactMapValues.put(key, value);
	}  

	/**
	 * Compute the average for a given metric. (not taking into account any weighting factors)
	 * @param key The metric to tally the average for
	 * @return The average of this metric
	 */
	public double computeAverage(String key) {
		double sum=0d;

		Map<AssetKey,Number> vals=keyMap.get(key);
		// A metric with no values averages to 0 rather than dividing by zero.
		int size=vals==null? 0:vals.size();

		if(vals!=null && size!=0) {
			for (AssetKey artifact : vals.keySet()) {
				sum+=vals.get(artifact).doubleValue();
			}
		}
		if(size!=0) {
			return sum/size;
		}

		return 0d;
	}

	/**
	 * Calculate the maintainability metric for each artifact.
	 * The lower the value the less is the maintainability of the artifact.
	 */
	public void computeMaintainability() {
		// Adding MAINTAINABILITY to a map already in artifactMap does not change its key set, so
		// the loop is not disturbed.
		for (AssetKey artifact : artifactMap.keySet()) {
			double halsteadVolume=0d;
			int cyclomaticValue=0;
			int linesOfCodeValue=0;

			Map<String,Number> keyValueMap=artifactMap.get(artifact);
			if(keyValueMap==null) {
				continue;
			}
			Number hv = keyValueMap.get(Keys.HALSTEAD_V_PROGRAMVOLUME);
			Number cy = keyValueMap.get(Keys.CYCLOMATIC);
			Number sl = keyValueMap.get(Keys.MAINTAINABILITY_SLOC);

			// Missing metrics count as 0 and their term is skipped, since ln(0) is not finite.
			halsteadVolume = hv==null? 0d:hv.doubleValue();
			cyclomaticValue = cy==null? 0:cy.intValue();
			linesOfCodeValue = sl==null? 0:sl.intValue();

			// 171 - 5.2 ln(V) - 0.23 CC - 16.2 ln(SLOC); e.g. V=1000, CC=10, SLOC=100 gives about
			// 58.2.
			Double result=171d;
			if(halsteadVolume != 0d) {
				result-=5.2d*Math.log(halsteadVolume);
			} else {
				logger.info("DMH9999I: Halstead ProgramVolume metric was 0 when calculating the maintainability metric for artifact " + artifact );

			}
			if (cyclomaticValue != 0){
				result-=0.23d*cyclomaticValue;
			} else {
				logger.info("DMH9999I: cyclomatic metric was 0 for artifact " + artifact );
			}
			if (linesOfCodeValue != 0 ) {
				result-=16.2d*Math.log(linesOfCodeValue);
			} else {
				logger.info("DMH9999I: LinesOfCode metric was 0 when calculating the maintainability metric artifact: " + artifact );
			}

			// Rescales to 0..100 and clamps negatives; the example 58.2 becomes about 34.0.
			result=Math.max(0, result*100/171d);

			addArtifactValue(artifact, Keys.MAINTAINABILITY, result);
		}
	}
}
