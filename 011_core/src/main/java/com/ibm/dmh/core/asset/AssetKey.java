/*
 * Identifies an asset by a numeric type id plus up to four parts, where -1 marks a missing part
 * and the fourth part may be a number or text. Every constructor fills the parts from ints or
 * strings and then builds a canonical id string that joins the present parts with underscores.
 * That string drives hashCode, getKey, toString and ordering, while equals compares the parts
 * directly.
 */
package com.ibm.dmh.core.asset;

import com.ibm.dmh.core.Licenses;

import java.util.StringTokenizer;

public class AssetKey implements Comparable<AssetKey> {
	private static final String copyright = Licenses.COPYRIGHT_STATEMENT;
	
	public static final int UNKNOWN_KEY = -1;
	/**
	 * Sentinel for a missing fourth part; equals tests id4 against this exact instance by
	 * reference.
	 */
	private static final Integer UNKNOWN_INTEGER_KEY = new Integer(UNKNOWN_KEY);
	
	public static final String ACCEPTABLE_KEY_DELIMITERS = "_.";
	public static final String DEFAULT_KEY_DELIMITER = "_";
	
	private int assetTypeId;
	private int id1;
	private int id2;
	private int id3;
	private Object id4;
	/**
	 * Canonical form, such as "12_3" for id1 12 and id2 3; it is empty when id1 is missing.
	 */
	private String id;
	
	public AssetKey(int assetTypeId, int id1) {
		this(assetTypeId, id1, UNKNOWN_KEY, UNKNOWN_KEY);
	}

	public AssetKey(int assetTypeId, int id1, int id2) {
		this(assetTypeId, id1, id2, UNKNOWN_KEY);
	}

	public AssetKey(int assetTypeId, int id1, int id2, int id3) {
		this.assetTypeId = assetTypeId;
		this.id1 = id1;
		this.id2 = id2;
		this.id3 = id3;
		this.id4 = UNKNOWN_INTEGER_KEY;
		id = createAssetIdString();
	}

	public AssetKey(int assetTypeId, int id1, int id2, int id3, Object id4) {
		this.assetTypeId = assetTypeId;
		this.id1 = id1;
		this.id2 = id2;
		this.id3 = id3;
		this.id4 = (id4==null)?(UNKNOWN_INTEGER_KEY):(id4);
		id = createAssetIdString();
	}

	public AssetKey(int assetTypeId, String id) {
		this.assetTypeId = assetTypeId;
		this.id1 = UNKNOWN_KEY;
		this.id2 = UNKNOWN_KEY;
		this.id3 = UNKNOWN_KEY;
		this.id4 = UNKNOWN_INTEGER_KEY;
		
		// Null, empty or whitespace-only input leaves every part missing and the id string empty.
		if (isEmpty(id)) {
			this.id = "";
		}
		else {
			// Either '_' or '.' separates parts, and runs of separators are skipped, so "12.3__7"
			// yields parts 12, 3 and 7 with id string "12_3_7"; tokens past the fourth are
			// ignored.
			StringTokenizer tokens = new StringTokenizer(id, ACCEPTABLE_KEY_DELIMITERS);

			
			if (tokens.hasMoreTokens()) {
				String token = tokens.nextToken().trim();

				try {
					this.id1 = Integer.parseInt(token);
				} catch (NumberFormatException e) {
					// A non-numeric token in any of the first three parts fails the whole
					// construction, which isAssetIdWellFormed relies on.
					throw new RuntimeException(e.getLocalizedMessage());
				}
				
				if (tokens.hasMoreTokens()) {
					token = tokens.nextToken().trim();

					try {
						this.id2 = Integer.parseInt(token);
					} catch (NumberFormatException e) {
						throw new RuntimeException(e.getLocalizedMessage());
					}
					
					if (tokens.hasMoreTokens()) {
						token = tokens.nextToken().trim();

						try {
							this.id3 = Integer.parseInt(token);
						} catch (NumberFormatException e) {
							throw new RuntimeException(e.getLocalizedMessage());
						}
						
						if (tokens.hasMoreTokens()) {
							token = tokens.nextToken().trim();

							try {
								this.id4 = Integer.valueOf(token);
							} catch (NumberFormatException e) {
								// Unlike the first three parts, a non-numeric fourth part is kept
								// as text.
								this.id4 = token;
							}
						}
					}
				}
			}
			
			this.id = createAssetIdString();
		}
	}
	
	public AssetKey(int assetTypeId, String id1, String id2, String id3, String id4) {
		this.assetTypeId = assetTypeId;

		// id1 is required here: a null or blank value throws NumberFormatException rather than
		// becoming missing.
		this.id1 = Integer.parseInt(id1);

		// A blank part hides every later part, so ("7", "", "9", "x") keeps only id1 7.
		if (isEmpty(id2)) {
			this.id2 = UNKNOWN_KEY;
			this.id3 = UNKNOWN_KEY;
			this.id4 = UNKNOWN_INTEGER_KEY;
		}
		else {
			this.id2 = Integer.parseInt(id2);
	
			if (isEmpty(id3)) {
				this.id3 = UNKNOWN_KEY;
				this.id4 = UNKNOWN_INTEGER_KEY;
			}
			else {
				this.id3 = Integer.parseInt(id3);
				if (isEmpty(id4)) {
					this.id4 = UNKNOWN_INTEGER_KEY;
				}
				else {
					try {
						this.id4 = Integer.valueOf(id4);
					} catch (NumberFormatException e) {
						this.id4 = id4;
					}
				}
	
			}
		}
		
		this.id = createAssetIdString();
	}

	
	/**
	 * Each part is appended only if all earlier parts are present, so a gap truncates the string
	 * at that point.
	 */
	private String createAssetIdString() {
		StringBuilder sb = new StringBuilder();

		if (hasId1()) {
			sb.append(Integer.toString(id1));
		
			if (hasId2()) {
				sb.append(DEFAULT_KEY_DELIMITER);
				sb.append(Integer.toString(id2));
			
				if (hasId3()) {
					sb.append(DEFAULT_KEY_DELIMITER);
					sb.append(Integer.toString(id3));
					
					if (hasId4()) {
						sb.append(DEFAULT_KEY_DELIMITER);
						sb.append(id4.toString());
					}
				}
			}
		}
		
		return sb.toString();
	}

	public boolean equals(Object o) {
		boolean rc = false;
		
		if (o instanceof AssetKey) {
			AssetKey assetKey = (AssetKey)o;
			if (this.assetTypeId == assetKey.getAssetTypeId()) {
				// A missing part on this key matches any value on the other key, and the other
				// key's missing id2 or id3 reads as 0 through its getters.
				if ((id1 == UNKNOWN_KEY) || (id1 == assetKey.getId1())) {
					if ((id2 == UNKNOWN_KEY) || (id2 == assetKey.getId2())) {
						if ((id3 == UNKNOWN_KEY) || (id3 == assetKey.getId3())) {
							if (id4 == UNKNOWN_INTEGER_KEY) {
								rc = true;
							}
							else {
								if (id4.equals(assetKey.getId4())) {
									rc = true;
								}
							}
						}
					}
				}
			}
			
		}
		
		return rc;
	}
	
	public int getAssetTypeId() {
		return assetTypeId;
	}

	public String getId() {
		return id;
	}
	
	public int getId1() {
		return id1;
	}

	/**
	 * A missing id2 is reported as 0, not -1; getId3 does the same, unlike getId1.
	 */
	public int getId2() {
		if (id2 == UNKNOWN_KEY) {
			return 0;
		}
		return id2;
	}

	public int getId3() {
		if (id3 == UNKNOWN_KEY) {
			return 0;
		}
		return id3;
	}

	public Object getId4() {
		return id4;
	}

	/**
	 * Prefixes the type id, so type 5 with id "12_3" gives "5_12_3"; hashCode hashes the same
	 * string.
	 */
	public String getKey() {
		return Integer.toString(assetTypeId) + "_" + id;
	}

	public int hashCode() {
		String unique = Integer.toString(assetTypeId) + "_" + id;
		return unique.hashCode();
	}


	public boolean hasId1() {
		return(id1 != UNKNOWN_KEY);
	}

	public boolean hasId2() {
		return(id2 != UNKNOWN_KEY);
	}

	public boolean hasId3() {
		return(id3 != UNKNOWN_KEY);
	}

	public boolean hasId4() {
		boolean rc = true;
		
		// A text fourth part always counts as present.
		if (id4 instanceof Integer)	{
			rc = (!id4.equals(UNKNOWN_INTEGER_KEY));
		}
		
		return rc;
	}
	
	/**
	 * Returns the parsed key, or null when the string fails to parse or yields no id1, such as a
	 * blank string or "-1".
	 */
	public static AssetKey isAssetIdWellFormed(int assetTypeId, String id) {
		AssetKey assetKey = null;
		
		try {
			assetKey = new AssetKey(assetTypeId, id);
		}
		catch (RuntimeException e) {
			// the constructor wraps number format errors in a RuntimeException
			assetKey = null;
		}
		
		if (assetKey != null) {
			if (assetKey.getId1() == UNKNOWN_KEY) {
				assetKey = null;
			}
		}
		
		return assetKey;
	}
	
	/**
	 * True for null, for length zero, and for strings made only of spaces, tabs, carriage returns
	 * and line feeds.
	 */
	private static boolean isEmpty(CharSequence s) {
		if (s == null || s.length() == 0) {
			return true;
		} else {
			boolean rc = true;
			for (int i = 0; i < s.length(); i++) {
				switch (s.charAt(i)) {
				case ' ':
				case '\t':
				case '\r':
				case '\n':
					break;
				default:
					rc = false;
				}
				if (!rc) {
					break;
				}
			}
			return rc;
		}
	}
	
	public static AssetKey makeAssetKey(int assetTypeId, final int id1, int id2) {
		return makeAssetKey(assetTypeId, id1, id2, UNKNOWN_KEY);
	}
	
	public static AssetKey makeAssetKey(int assetTypeId, final int id1, int id2, int id3) {
		AssetKey assetKey;


		// asset type 16 is always keyed by id1 and id2
		if (assetTypeId==AssetTypeId.ID_ENTRY_POINT) {
			assetKey = new AssetKey(AssetTypeId.ID_ENTRY_POINT, id1, id2);
			
		}
		else {
		
			// Other types drop parts below 1: (t, 4, 0, 9) keeps only id1 4, and (t, 4, 2, 0)
			// keeps 4 and 2.
			if (id2 < 1) {
				assetKey = new AssetKey(assetTypeId, id1);
			}
		
			else {
				if (id3 < 1) {
					assetKey = new AssetKey(assetTypeId, id1, id2);
				}
				else {
					assetKey = new AssetKey(assetTypeId, id1, id2, id3);
				}
			}
		}
		
		return assetKey;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("assetTypeId(");
		sb.append(assetTypeId);
		sb.append(")");
		
		sb.append(" ");

		sb.append("assetId(");
		sb.append(id);
		sb.append(")");
		
		return sb.toString();
	}

	/**
	 * Orders by type id, then by id string compared as text, so "10" sorts before "9".
	 */
	public int compareTo(AssetKey o) {
		if (this == o) {
			return 0;
		}
		if (assetTypeId != o.assetTypeId) {
			return assetTypeId - o.assetTypeId;
		}
		
		return getId().compareTo(o.getId());
	}
}
