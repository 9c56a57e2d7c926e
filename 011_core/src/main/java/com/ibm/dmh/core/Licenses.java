package com.ibm.dmh.core;

/**
 * The copyright statement that the classes of this product carry.
 */
public class Licenses {
	public static final String COPYRIGHT_STATEMENT = "Licensed Material - Property of Example Corp\n"
			+ "(C) Copyright Example Corp. All Rights Reserved.";
}
