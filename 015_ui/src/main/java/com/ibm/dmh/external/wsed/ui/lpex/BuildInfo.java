package com.ibm.dmh.external.wsed.ui.lpex;

/**
 * A class used to check consistency of build levels.
 *
 */
public class BuildInfo {
	/**
	 * Identical value to the scan package's BuildInfo; both should change together.
	 */
	public final static String fgBuildLevel = "20050512_0300-600Z";

	/**
	 * A string indicating which build level of Rational Asset Analyzer is associated with this version of the Asset Analyzer plug-ins/jars.
	 */

	public static String level() {
		// Same value as getWSABuildLevel.
		return fgBuildLevel;
	}

	// return Rational Asset Analyzer build level associated (and required by) this Asset Analyzer
	public static String getWSABuildLevel() {
		return fgBuildLevel;
	}

	public final static String copyright = "Licensed Materials -- Property of Sample Vendor\n" +
	"(c) Copyright Sample Vendor Co., 2001,2003\n" + "US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Co.";
}
