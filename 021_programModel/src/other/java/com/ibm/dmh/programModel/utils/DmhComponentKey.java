package com.ibm.dmh.programModel.utils;

import java.util.StringTokenizer;

/**
 * Identifies ComponentAssets with a single string value: an Id1_Id2_Id3-like structure.
 */
public class DmhComponentKey {
	private static final String copyright = 
		"Licensed Material - Property of Example Corp\n" + 
		"5724-V27\n" + 
		"Copyright Example Corp. 2000, 2011\n" + 
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";
	
	/**
	 * Normalized value of the key. Consists of a number alone or a series of numbers (up to 3) separated by
	 * the default delimiter.
	 */
	private String value = null;
	/**
	 * First numeric id (like the 2 in "2_3_1"). -1 if not defined.
	 */
	private int id1 = -1;
	/**
	 * Second numeric id (like the 3 in "2_3_1"). If defined, it is zero (0) or greater.
	 */
	private int id2 = -1;
	/**
	 * Third numeric id (like the 1 in "2_3_1"). If defined, it must always be greater than zero (0).
	 */
	private int id3 = -1;
	
	/**
	 * Default component key delimiter for parsed keys.
	 */
	public static final String KEY_DELIMITER_DEFAULT = "_";
	/**
	 * List of delimiters used to parse the key into its component parts.
	 * The order of these has no effect.
	 */
	public static final String KEY_DELIMITERS_ACCEPTED = KEY_DELIMITER_DEFAULT + ".";
	/**
	 * Key standing for an unknown component.
	 */
	public final static DmhComponentKey UNKNOWN_KEY = new DmhComponentKey("-1");
		
	/**
	 * Instantiates an empty component key.
	 */
	public DmhComponentKey() {
		super();
		// The empty key has value "" and no ids, so it is not equal to UNKNOWN_KEY, whose value is
		// "-1".
		initialize("", -1, -1, -1);
	}
	
	/**
	 * Instantiate a parsed DmhComponentKey that has an id1 but not id2 or id3.
	 * 
	 * @param  i  An id1 for a parsed component key.
	 * 
	 */
	public DmhComponentKey(int i) {
		super();

		setId(String.valueOf(i));
	}		
	
	/**
	 * Instantiates a parsed component key given an id1 and an (optional) id2.
	 * 
	 * @param  id1  An id1 for a parsed component key.
	 * @param  id2  An (optional) id2 for a parsed component key. It is used only if greater than zero (0).
	 */
	public DmhComponentKey(int id1, int id2) {
		super();
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(String.valueOf(id1));
		// Here an id2 of 0 is dropped, while the three-argument constructor keeps an id2 of 0. For
		// example, (5, 0) gives "5" but (5, 0, -1) gives "5_0".
		if (id2 > 0) {
			buffer.append(KEY_DELIMITER_DEFAULT);
			buffer.append(String.valueOf(id2));
		}
				
		setId(buffer.toString());
	}
	
	/**
	 * Instantiate a parsed DmhComponentKey
	 * @param  iId1  An id1 for a parsed component key.
	 * @param  iId2  An (optional) id2 for a parsed component key. It is used only if zero (0) or greater.
	 * @param  iId3  An (optional) id3 for a parsed component key. It is used only if greater than zero (0).
	 */
	public DmhComponentKey(int iId1, int iId2, int iId3) {
		super();
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(String.valueOf(iId1));
		if (iId2 > -1) {
			buffer.append(KEY_DELIMITER_DEFAULT);
			buffer.append(String.valueOf(iId2));
			
			// id3 is written only after an id2, so a valid id3 with a negative id2 is lost. For
			// example, (5, -1, 3) gives "5".
			if (iId3 > 0) {
				buffer.append(KEY_DELIMITER_DEFAULT);
				buffer.append(String.valueOf(iId3));
			}
		}
		
		setId(buffer.toString());
	}
	
	/**
	 * Instantiate a DmhComponentKey by parsing a string.
	 * 
	 * @param iString  A string representing a DmhComponentKey.
	 */
	public DmhComponentKey(String iString) {
		super();
		
		setId(iString);
	}
	/**
	 * Tests two DmhComponentKeys for equality.
	 *   
	 * @param  iKey  The id to compare this one to.
	 * 
	 * @return       <code>true</code> if the ids are logically equivalent; <code>false</code> otherwise.
	 */
	public boolean equals(DmhComponentKey iKey) {
		// The keys are the same as long as the normalized value strings are the same.
		if (iKey == null) {
			return false;
		}
		
		return this.value.equals(iKey.getId());
	}
	/**
	 * Tests an object for equality with this object. Equality is defined as the argument being a 
	 * <code>DmhComponentKey</code> with a logically-equivalent id.
	 *   
	 * @param  o  An object to compare to this one.
	 * @return    <code>true</code> if the ids are logically equivalent; <code>false</code> otherwise.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		
		if (!(o instanceof DmhComponentKey)) {
			return false;
		}
		
		return this.value.equals(((DmhComponentKey)o).getId());
	}
	/**
	 * Returns a hash code consistent with equality of the normalized values.
	 * 
	 * @return  The hash code of the normalized value string.
	 */
	public int hashCode() {
		return this.value.hashCode();
	}
	/**
	 * Tests a String for equality with the value of this key.
	 * @param  iKey  A string to test for equality with the value of this key.
	 * @return       <code>true</code> if iKey is equal to the value of this key; <code>false</code> otherwise.
	 */
	public boolean equals(String iKey) {
		if (iKey == null) {
			return false;
		}
		
		return this.value.equals(iKey);
	}
	/**
	 * Gets the String value of this DmhComponentKey.
	 *  
	 * @return The normalized string representing this DmhComponentKey. 
	 */
	public String getId() {
		return this.value;
	}
	
	/**
	 * Gets the first id (id1) of this DmhComponentKey.
	 */
	public int getId1() {
		return this.id1;
	}
	
	/**
	 * Gets the second id (id2) of this DmhComponentKey. Zero means there was no id2.
	 */
	public int getId2() {
		// A missing id is reported as 0, so callers cannot tell a missing id2 from a parsed "_0".
		// Use hasId2 for that.
		return this.hasId2() ? this.id2 : 0;
	}
	
	/**
	 * Gets the third id (id3) of this DmhComponentKey. Zero means there was no id3.
	 */
	public int getId3() {
		return this.hasId3() ? this.id3 : 0;
	}
	
	/**
	 * Convert an array of strings to ids. If iStrings is <code>null</code>, 
	 * <code>[ "0", "0", "0" ]</code> is returned. If iStrings has less than 3 entries, 
	 * "0" is substituted for the missing ones.
	 * 
	 * @param  iStrings  A possibly <code>null</code> array of strings.
	 * 
	 * @return           An array of 3 strings (or String representations of integers) that is
	 *                   suitable for instantiating a DmhComponentKey. 
	 */
	public static String[] getIdsFromStringArray(String[] iStrings) {
		String[] ids = new String[3];
		ids[0] = "0";
		ids[1] = "0";
		ids[2] = "0";

		if (iStrings != null){
			// At most the first three entries are copied, and any extra ones are ignored.
			for (int i=0; i < iStrings.length && i <= 2; i++) {
				ids[i] = iStrings[i];
			}
		}

		return ids;
	}
	
	/**
	 * Tests to see if this DmhComponentKey has an id1.
	 */
	public boolean hasId1() {
		return this.id1 != -1;
	}
	
	/**
	 * Tests to see if this DmhComponentKey has an id2.
	 */
	public boolean hasId2() {
		return this.id2 != -1;
	}
	
	/**
	 * Tests to see if this DmhComponentKey has an id3.
	 */
	public boolean hasId3() {
		return this.id3 != -1;
	}
	
	private void initialize(String iValue, int iId1, int iId2, int iId3) {
		this.value = iValue;
		this.id1 = iId1;
		this.id2 = iId2;
		this.id3 = iId3;
	}
	
	public static DmhComponentKey makeDmhComponentKey(int iAssetTypeId, int id1, int id2, int id3) {
		DmhComponentKey key;
		
		// Asset type 16 always keeps id2 and never uses id3
		if (iAssetTypeId == 16)
			key = new DmhComponentKey(id1, id2, -1);
		else if (id2 < 1)
			key = new DmhComponentKey(id1, -1, -1);
		else if (id3 < 1)
			key = new DmhComponentKey(id1, id2, -1);
		else
			key = new DmhComponentKey(id1, id2, id3);

		return key;
	}
	
	/**
	 * Sets the String value of this DmhComponentKey and parses out the ids.	 
	 * Any delimiter in DmhComponentKey.KEY_DELIMITERS_ACCEPTED is accepted.
	 * So 1_1_12, 1.1.12 and 1_1.12 are all the same for example 
	 *  
	 * @param iString  A string of the (possibly) form 1_1_12 (or 1.1.12 or 1_1.12) 
	 */
	private void setId(String iString) {
		// The key is reset first, so a null input leaves an empty key rather than the old values.
		this.initialize("", -1, -1, -1);
		
		if (iString == null) {
			return;
		}
		
		StringBuffer buffer = new StringBuffer();
		// Runs of delimiters produce no empty tokens, so "1__2" parses like "1_2". Tokens beyond
		// the third are ignored.
		StringTokenizer tokens = new StringTokenizer(iString, KEY_DELIMITERS_ACCEPTED);

		if (tokens.hasMoreTokens()) {
			try {
				// A token that is not a number throws after printing the stack trace, and the key
				// is left part-filled.
				this.id1 = Integer.parseInt(tokens.nextToken().trim());
				buffer.append(this.id1);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
				throw e;
			}
		}
		if (tokens.hasMoreTokens()) {
			try {
				this.id2 = Integer.parseInt(tokens.nextToken().trim());
				// A negative id2 is dropped from the value, but parsing goes on, so "1_-1_5"
				// becomes "1_5" with id3 set. That string parses back with id2 = 5.
				this.id2 = (this.id2 < 0) ? -1 : id2;
				
				if (this.id2 > -1) {
					buffer.append(KEY_DELIMITER_DEFAULT);
					buffer.append(this.id2);
				}
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
				throw e;
			}
		}
		if (tokens.hasMoreTokens()) {
			try {
				this.id3 = Integer.parseInt(tokens.nextToken().trim());
				this.id3 = (this.id3 <= 0) ? -1 : id3;
				
				if (this.id3 > -1) {
					buffer.append(KEY_DELIMITER_DEFAULT);
					buffer.append(this.id3);
				}
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
				throw e;
			}
		}
		this.value = buffer.toString();
	}
	/**
	 * Gets the String value of this DmhComponentKey.
	 *  
	 * @return "UNKNOWN_KEY" for UNKNOWN_KEY, or the normalized string representing this DmhComponentKey. 
	 */
	public String toString() {
		// The check is by identity, so a separate key parsed from "-1" still prints "-1".
		if (this == DmhComponentKey.UNKNOWN_KEY) {
			return "UNKNOWN_KEY";
		}
		
		return this.value;
	}
}
