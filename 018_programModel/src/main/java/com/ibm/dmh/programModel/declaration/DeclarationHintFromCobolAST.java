/*
 * COBOL form of the declaration hint. It stores the sign, usage, OCCURS count and the redefines
 * and renames names given at construction, and returns them through the base getters it overrides.
 * The picture and attribute mask stay in the base class. Nothing here changes these values after
 * construction.
 */
package com.ibm.dmh.programModel.declaration;

public class DeclarationHintFromCobolAST extends DeclarationHintFromAST {
	
	private static final String copyright = "Licensed Material - Property of Acme\n" +
											"5724-V27\n" +
											"Copyright Acme Ltd. 2016, 2017\n" +
											"The source code for this program is not published or otherwise\n" +
											"divested of its trade secrets, irrespective of what has been\n" +
											"deposited with the U.S. Copyright Office.";

	/**
	 * SIGN_NONE and USAGE_DISPLAY are both char 0, the same value the base class returns from
	 * getSign and getUsage, so a plain base hint reads as no sign with display usage.
	 */
	public static final char SIGN_NONE = (char) 0;
	public static final char SIGN_IS_LEADING_SEP = (char) 2;
	public static final char SIGN_IS_TRAILING_SEP = (char) 4;

	public static final char STORAGE_TYPE_SPECIAL_REGISTERS = (char) 5;

	public static final char USAGE_DISPLAY = (char) 0;
	public static final char USAGE_COMP1 = (char) 1;
	public static final char USAGE_COMP2 = (char) 2;
	public static final char USAGE_PACKED_DECIMAL = (char) 3;
	public static final char USAGE_BINARY = (char) 4;
	public static final char USAGE_DISPLAY1 = (char) 5;
	public static final char USAGE_POINTER = (char) 6;
	public static final char USAGE_INDEX = (char) 7;
	public static final char USAGE_PROC_PTR = (char) 8;


	private char sign;
	private char usage;
	private int occurs;
	private String redefinesNameId2;
	private String renamesNameId2;
	private String renamesNameId3;

	/**
	 * Builds an empty hint: no picture, no sign, display usage, no occurrences and no redefined or
	 * renamed names.
	 */
	public DeclarationHintFromCobolAST() {
		this(null, SIGN_NONE, USAGE_DISPLAY, 0, null, null, null);
	}

	public DeclarationHintFromCobolAST(String picture, char sign, char usage,
			int occurs, String redefinesNameId2, String renamesNameId2,
			String renamesNameId3) {
		super(picture);

		this.occurs = occurs;
		this.redefinesNameId2 = redefinesNameId2;
		this.renamesNameId2 = renamesNameId2;
		this.renamesNameId3 = renamesNameId3;
		this.sign = sign;
		this.usage = usage;
	}

	@Override
	public int getOccurs() {
		return occurs;
	}

	@Override
	public String getRedefinesNameId2() {
		return redefinesNameId2;
	}

	@Override
	public String getRenamesNameId2() {
		return renamesNameId2;
	}

	@Override
	public String getRenamesNameId3() {
		return renamesNameId3;
	}

	@Override
	public char getSign() {
		return sign;
	}

	@Override
	public char getUsage() {
		return usage;
	}
}
