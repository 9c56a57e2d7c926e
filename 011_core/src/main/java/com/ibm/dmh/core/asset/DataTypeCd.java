/*
 * Holds short text codes for data item types, two to four characters each, as string constants.
 */
package com.ibm.dmh.core.asset;

public class DataTypeCd {
	private static final String copyright =
		"Licensed Material - Property of IBM\n" +
		"5724-V27\n" +
		"Copyright IBM Corp. 2000, 2016\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";

	/**
	 * Values need not echo field names: ALPHA_NUM holds CHAR and NUM holds NUMB, so match on the
	 * value.
	 */
	public static final String ALPHA_NUM = "CHAR";
	public static final String ENTR = "ENTR";
	public static final String FILE_DEF = "FD";
	public static final String GROUP = "GRP";
	public static final String NUM = "NUMB";
	public static final String POINTER = "PTR";
	public static final String REPORT_DEF = "RD";
	public static final String SORT_DEF = "SD";
	public static final String UNKNOWN = "UNKN";
}
