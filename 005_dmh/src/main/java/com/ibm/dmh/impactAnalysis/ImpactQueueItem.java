package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.impactAnalysis.Impact;

/**
 * An impact waiting in the data flow analysis queue, with the impact analysis level it was
 * found at.
 */
public class ImpactQueueItem {

	/**
	 * Both fields are set only in the constructor and never changed.
	 */
	private int iaLevel;
	private Impact impact;

	public ImpactQueueItem(int iaLevel, Impact impact) {
		this.iaLevel = iaLevel;
		this.impact = impact;
	}

	public int getIaLevel() {
		return iaLevel;
	}

	public Impact getImpact() {
		return impact;
	}
}
