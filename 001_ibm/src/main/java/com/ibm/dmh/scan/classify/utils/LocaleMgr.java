package com.ibm.dmh.scan.classify.utils;

/**
 * Locale settings of the classify commands: those of the program's util LocaleMgr.
 */
public class LocaleMgr {

	/**
	 * @return the encoding of files read and written outside the program, the host's default
	 */
	public static String getExternalDefaultEncoding() {
		// This returns the same value as the util LocaleMgr.
		return com.ibm.dmh.util.LocaleMgr.getExternalDefaultEncoding();
	}
}
