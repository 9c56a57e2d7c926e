/*
 * Metric-name map keys; MaintainabilityIndex reads cyclomatic, volume and SLOC, then stores
 * MAINTAINABILITY.
 */
package com.ibm.dmh.core.ad;

public class Keys {

	public static final String CYCLOMATIC = "CYCLOMATIC";
	public static final String HALSTEAD_V_PROGRAMVOLUME = "PROGRAMVOLUME";
	public static final String MAINTAINABILITY = "MAINTAINABILITY";
	public static final String MAINTAINABILITY_SLOC = "MAINTAINABILITY_SLOC";
}
