/*
 * Holds one-character codes for the section where a data item is defined; as static final char
 * constants, all eight distinct values can serve as switch case labels.
 */
package com.ibm.dmh.core.asset;

public class DefiningSection {
	private static final String copyright =
		"Licensed Material - Property of IBM\n" +
		"5724-V27\n" +
		"Copyright IBM Corp. 2000, 2016\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";

	public static final char COMMUNICATION = 'C';
	/**
	 * CONFIGURATION uses X rather than its initial, since C is the code of COMMUNICATION.
	 */
	public static final char CONFIGURATION = 'X';
	public static final char FILE = 'F';
	public static final char LINKAGE = 'L';
	public static final char LOCAL_STORAGE = 'S';
	public static final char REPORT = 'R';
	public static final char WORKING_STORAGE = 'W';
	public static final char UNDEFINED = 'U';
}
