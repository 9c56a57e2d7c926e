/*
 * Holds COBOL-specific declaration details: sign, usage, OCCURS count, and the RENAMES/THRU
 * declaration ids. The base-class getters return fixed defaults, and this class overrides them to
 * return the stored values. Every constructor funnels into the four-argument form, which fills in
 * sign, usage, occurs and picture. The RENAMES form also goes through that path and then sets the
 * two ids.
 */
package com.ibm.dmh.programModel.declaration;

public class DeclarationHintFromCobolAST extends DeclarationHintFromAST {

	private static final String		copyright								=
		"Licensed Material - Property of Acme Software\n"
			+ "5724-V27\n"
			+ "Copyright Acme Software 2016\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	// for SIGN parameter
	public final static char	SIGN_NONE								= 0x00;
	/**
	 * Sign codes are returned unchanged by getSign; SIGN_NONE (0) matches the base-class default.
	 */
	public final static char	SIGN_IS_LEADING_SEP						= 0x02;
	public final static char	SIGN_IS_TRAILING_SEP					= 0x04;
	public final static char	STORAGE_TYPE_SPECIAL_REGISTERS			= 0x05;

	// for USAGE parameter
	public final static char	USAGE_DISPLAY							= 0x00;
	public final static char	USAGE_COMP1								= 0x01;
	public final static char	USAGE_COMP2								= 0x02;
	public final static char	USAGE_PACKED_DECIMAL					= 0x03;
	public final static char	USAGE_BINARY							= 0x04;
	public final static char	USAGE_DISPLAY1							= 0x05;
	public final static char	USAGE_POINTER							= 0x06;
	public final static char	USAGE_INDEX								= 0x07;
	public final static char	USAGE_PROC_PTR							= 0x08;

	private char				sign;
	private char				usage;

	private int					occurs;

	private String				renamesDeclarationId;
	private String				thruDeclarationId;

	public DeclarationHintFromCobolAST() {
		// Builds a hint with no picture, as for a group item; the picture stays null, so
		// DmhSourceDeclaration.getPicString returns null for it.
		this(null, SIGN_NONE, USAGE_DISPLAY);
	}

	public DeclarationHintFromCobolAST(String tPicture) {
		this(tPicture, SIGN_NONE, USAGE_DISPLAY);
	}

	public DeclarationHintFromCobolAST(String tPicture, int tOccurs) {
		this(tPicture, SIGN_NONE, USAGE_DISPLAY, tOccurs);
	}

	public DeclarationHintFromCobolAST(String tPicture, char tUsage) {
		this(tPicture, SIGN_NONE, tUsage);
	}

	public DeclarationHintFromCobolAST(String tPicture, char tUsage, int tOccurs) {
		this(tPicture, SIGN_NONE, tUsage, tOccurs);
	}

	public DeclarationHintFromCobolAST(String tPicture, char tSign, char tUsage) {
		this(tPicture, tSign, tUsage, 0);
	}

	/**
	 * All other constructors delegate here, and this is the only place picture, sign, usage and
	 * occurs are set. An omitted occurs becomes 0.
	 */
	public DeclarationHintFromCobolAST(String tPicture, char tSign, char tUsage, int tOccurs) {
		super(tPicture);
		this.occurs = tOccurs;
		this.renamesDeclarationId = null;
		this.sign = tSign;
		this.thruDeclarationId = null;
		this.usage = tUsage;
	}

	public DeclarationHintFromCobolAST(String tRenamesDeclarationId, String tThruDeclarationId) {

		// The delegate sets both ids to null, so they must be assigned after this call or they
		// would be overwritten.
		this(null, SIGN_NONE, USAGE_DISPLAY);

		this.renamesDeclarationId = tRenamesDeclarationId;
		this.thruDeclarationId = tThruDeclarationId;
	}

	/*
	 * GET METHODS
	 */
	@Override
	public int getOccurs() {
		// Returns 0 when the constructor used had no occurs argument.
		return this.occurs;
	}

	@Override
	public String getRenamesDeclarationId() {
		return this.renamesDeclarationId;
	}

	@Override
	public char getSign() {
		return this.sign;
	}

	@Override
	public String getThruDeclarationId() {
		return this.thruDeclarationId;
	}

	@Override
	public char getUsage() {
		return this.usage;
	}
}
