/*
 * Holds a fixed build-level string and a licensing notice as constants; two static accessors both
 * return that build level.
 */
package com.ibm.dmh.external.wsed.ui.search;

public class BuildInfo {
	
	public final static String fgBuildLevel = "20050512_0300-600Z"; //$NON-NLS-1$
	
	public final static String copyright = "Licensed Materials -- Property of IBM\n" + //$NON-NLS-1$ //$NON-NLS-2$
	"(c) Copyright International Business Machines Corporation, 2001,2003\n" + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * @return the build level.
	 */
	public static String level() {
		return fgBuildLevel;
	}
	
	/**
	 * Returns the same constant as level(), so callers of either accessor get identical text.
	 */
	public static String getWSABuildLevel() {
		return fgBuildLevel;
	}
}
