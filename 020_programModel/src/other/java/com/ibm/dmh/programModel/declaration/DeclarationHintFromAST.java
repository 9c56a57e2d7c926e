package com.ibm.dmh.programModel.declaration;

/**
 * Base hint holding only a picture string and an attribute mask; the COBOL subclass overrides the
 * occurs, sign, usage and renames getters that return defaults here.
 */
public class DeclarationHintFromAST {

	private static final String		copyright							=
		"Licensed Material - Property of Acme Software\n"
			+ "5724-V27\n"
			+ "Copyright Acme Software 2016\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	// flags for ATTRIBUTES
	public static final int			ATTRIBUTE_NONE						= 0;
	// For COBOL
	public static final int 		ATTRIBUTE_CD						= 1;
	public static final int 		ATTRIBUTE_FD						= 2;
	public static final int 		ATTRIBUTE_RD						= 3;
	public static final int 		ATTRIBUTE_SD						= 4;
			
	/**
	 * Values 1 to 6 share low bits, so OR-ing two of them can yield a third; only 16, 32 and 256
	 * are distinct single bits.
	 */
	public static final int			ATTRIBUTE_BIT						= 5;
	public static final int			ATTRIBUTE_INDEX							= 6;
	public static final int			ATTRIBUTE_RENAMES					= 16;
	public static final int			ATTRIBUTE_SYNCHRONIZED				= 32;

	public static final int 		ATTRIBUTE_XML_SCHEMA				= 256;

	private int			attributes;
	private String					picture;

	protected DeclarationHintFromAST(String tPicture) {
		this.picture = tPicture;
		this.attributes = ATTRIBUTE_NONE;
	}

	/*
	 * GET METHODS
	 */
	public int getAttributes() {
		return this.attributes;
	}

	public int getOccurs() {
		// base class always returns default value of 0
		return 0;
	}

	public String getPicture() {
		return this.picture;
	}

	public String getRenamesDeclarationId() {
		// base class always returns default value of null
		return null;
	}

	public char getSign() {
		// base class always returns default of SIGN_NONE
		return 0;
	}

	public String getThruDeclarationId() {
		// base class always returns default value of null
		return null;
	}

	public char getUsage() {
		// base class always returns default of USAGE_DISPLAY
		return 0;
	}

	/*
	 * SET METHODS
	 */
	public void setAttributes(int tAttributes) {
		// While no attribute is set the value is replaced, otherwise it is OR-ed in, so attributes
		// accumulate and can never be cleared through this method.
		if (this.attributes == ATTRIBUTE_NONE) {
			this.attributes = tAttributes;
		}
		else {
			this.attributes |= tAttributes;
		}
	}
}
