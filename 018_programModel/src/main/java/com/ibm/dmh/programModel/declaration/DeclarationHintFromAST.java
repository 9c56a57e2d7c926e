/*
 * Carries hints about one declaration taken from a parse tree: a picture string and a bit mask of
 * attributes that starts empty. The language-specific getters here return neutral values (0, null
 * or char 0), so callers can query any hint the same way; a subclass overrides them with real
 * data.
 */
package com.ibm.dmh.programModel.declaration;

public class DeclarationHintFromAST {
	
	private static final String copyright = "Licensed Material - Property of Acme\n" +
											"5724-V27\n" +
											"Copyright Acme Ltd. 2016, 2017\n" +
											"The source code for this program is not published or otherwise\n" +
											"divested of its trade secrets, irrespective of what has been\n" +
											"deposited with the U.S. Copyright Office.";


	public static final int ATTRIBUTE_NONE = 0;
	public static final int ATTRIBUTE_CD	= 0x00000001;
	public static final int ATTRIBUTE_FD	= 0x00000002;
	public static final int ATTRIBUTE_RD	= 0x00000003;
	public static final int ATTRIBUTE_SD	= 0x00000004;
	public static final int ATTRIBUTE_BIT	= 0x00000005;
	public static final int ATTRIBUTE_INDEX	= 0x00000006;
	public static final int ATTRIBUTE_SYNCHRONIZED = 0x00000020;
	public static final int ATTRIBUTE_XML_SCHEMA = 0x00000100;

	private int attributes;
	private String picture;

	protected DeclarationHintFromAST(String picture) {
		this.picture = picture;
		attributes = ATTRIBUTE_NONE;
	}

	public int getAttributes() {
		return attributes;
	}

	public int getOccurs() {
		return 0;
	}
	
	public String getPicture() {
		return picture;
	}

	public String getRedefinesNameId2() {
		return null;
	}

	public String getRenamesNameId2() {
		return null;
	}

	public String getRenamesNameId3() {
		return null;
	}

	public char getSign() {
		return (char) 0;
	}
	
	public char getUsage() {
		return (char) 0;
	}
	
	/**
	 * Merges by OR, so setting ATTRIBUTE_SYNCHRONIZED (0x20) and then ATTRIBUTE_XML_SCHEMA (0x100)
	 * leaves 0x120. A first call on an empty mask gives the same result as OR with 0.
	 */
	public void setAttributes(int setting) {
		if (attributes == ATTRIBUTE_NONE) {
			attributes = setting;
		} else {
			attributes |= setting;
		}
	}
}
