/*
 * Holds the text codes for kinds of data store as static final string constants, each upper-case
 * with no separator and at most eight characters long.
 */
package com.ibm.dmh.core.asset;

public class DataStoreType {
	private static final String copyright =
		"Licensed Material - Property of IBM\n" +
		"5724-V27\n" +
		"Copyright IBM Corp. 2000, 2016\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";

	public static final String CICS_FILE = "CICSFILE";
	public static final String CICS_MAP = "CICSMAP";
	public static final String CICS_TDQ = "CICSTDQ";
	public static final String CICS_TSQ = "CICSTSQ";
	public static final String FILE = "FILE";
	public static final String GSAM = "GSAM";
	/**
	 * Underscores in field names do not appear in the values: IMS_SEGMT holds IMSSEGMT and
	 * MQ_QUEUE holds MQQUEUE.
	 */
	public static final String IMS_SEGMT = "IMSSEGMT";
	public static final String MQ_QUEUE = "MQQUEUE";
	public static final String SQL_TABLE = "SQLTABLE";
	public static final String TERMINAL = "TERMINAL";
}
