/*
 * Holds an asset identifier made of up to three int parts and an optional fourth part that is an
 * Integer or a String. Each constructor resets every part to the -1 sentinel, fills in the parts
 * it was given, and then caches the joined id string. That cached string feeds hashCode and
 * toString. Parts count only in order: a later part is used only when every earlier part is
 * present. In equals, parts left at -1 on the receiving key match any value.
 */
package com.ibm.dmh.programModel.utils;

import java.util.StringTokenizer;

public class AssetKey {

  private static final String copyright =
    "Licensed Material - Property of Examplesoft\n"
      + "5724-V27\n"
      + "Copyright Examplesoft 2009, 2013\n"
      + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n"
      + "deposited with the U.S. Copyright Office.";

  public static final int UNKNOWN_KEY = -1;

  public static final Integer UNKNOWN_INTEGER_KEY = new Integer(UNKNOWN_KEY);

  public static final String ACCEPTABLE_KEY_DELIMITERS = "_.";

  public static final String DEFAULT_KEY_DELIMITER = "_";

  private int id1;

  private int id2;

  private int id3;

  private Object id4;

  private String id;

  public AssetKey(int iId1) {
    initialize();
    id1 = iId1;
    // The id string is built once and never rebuilt, so it must come after the fields are set; new
    // AssetKey(5) gives "5".
    createAssetIdString();
  }

  public AssetKey(int iId1, int iId2) {
    initialize();
    id1 = iId1;
    id2 = iId2;
    createAssetIdString();
  }

  public AssetKey(int iId1, int iId2, int iId3) {
    initialize();
    id1 = iId1;
    id2 = iId2;
    id3 = iId3;
    createAssetIdString();
  }

  /**
   * @param iId
   *          This constructor requires a String containing 1 to 4 values separated by one of the following delimiters underscore, period.
   */
  public AssetKey(String iId) {
    initialize();
    if (isEmpty(iId)) {
      return;
    }
    // Both "_" and "." act as separators, and empty tokens are skipped, so "12..3" gives parts 12
    // and 3.
    StringTokenizer tokens = new StringTokenizer(iId, ACCEPTABLE_KEY_DELIMITERS);
    if (tokens.hasMoreTokens()) {
      String token = tokens.nextToken().trim();
      try {
        id1 = Integer.parseInt(token);
      } catch (NumberFormatException e) {
        // A bad first, second or third part is printed and rethrown, so the constructor fails.
        e.printStackTrace();
        throw e;
      }
      if (tokens.hasMoreTokens()) {
        token = tokens.nextToken().trim();
        try {
          id2 = Integer.parseInt(token);
        } catch (NumberFormatException e) {
          e.printStackTrace();
          throw e;
        }
        if (tokens.hasMoreTokens()) {
          token = tokens.nextToken().trim();
          try {
            id3 = Integer.parseInt(token);
          } catch (NumberFormatException e) {
            e.printStackTrace();
            throw e;
          }
          if (tokens.hasMoreTokens()) {
            token = tokens.nextToken().trim();
            try {
              id4 = Integer.valueOf(token);
            } catch (NumberFormatException e) {
              // A fourth token that is not a number is kept as text, so "1.2.3.abc" gives the id
              // "1_2_3_abc".
              id4 = token;
            }
          }
        }
      }
    }
    createAssetIdString();
  }

  public AssetKey(String iId1, String iId2, String iId3, String iId4) {
    initialize();
    // The first part has no empty check, so null or blank input throws NumberFormatException. Each
    // later part is read only if the one before it was non-empty, so ("1","","3","4") gives "1".
    id1 = Integer.parseInt(iId1);
    if (!isEmpty(iId2)) {
      id2 = Integer.parseInt(iId2);
      if (!isEmpty(iId3)) {
        id3 = Integer.parseInt(iId3);
        if (!isEmpty(iId4)) {
          try {
            id4 = Integer.valueOf(iId4);
          } catch (NumberFormatException e) {
            id4 = iId4;
          }
        }
      }
    }
    createAssetIdString();
  }

  /**
   * Appends parts until the first absent one, joined by "_". With id1=4, id2=-1 and id3=9 the
   * result is "4".
   */
  private void createAssetIdString() {
    StringBuffer sb = new StringBuffer();
    if (hasId1()) {
      sb.append(String.valueOf(id1));
      if (hasId2()) {
        sb.append(DEFAULT_KEY_DELIMITER);
        sb.append(String.valueOf(id2));
        if (hasId3()) {
          sb.append(DEFAULT_KEY_DELIMITER);
          sb.append(String.valueOf(id3));
          if (hasId4()) {
            sb.append(DEFAULT_KEY_DELIMITER);
            sb.append(id4);
          }
        }
      }
    }
    id = sb.toString();
  }

  public boolean equals(Object o) {
    if (o instanceof AssetKey) {
      AssetKey assetKey = (AssetKey) o;
      // The other key's parts are read through its getters, which report an absent second or third
      // part as 0. The fourth part is compared by reference to the sentinel, so only a key that
      // never set it acts as a wildcard there.
      if (((id1 == UNKNOWN_KEY) || (id1 == assetKey.getId1()))
          && ((id2 == UNKNOWN_KEY) || (id2 == assetKey.getId2()))
          && ((id3 == UNKNOWN_KEY) || (id3 == assetKey.getId3()))
          && ((id4 == UNKNOWN_INTEGER_KEY) || id4.equals(assetKey
            .getId4()))) {
        return true;
      }
    }
    return false;
  }

  public String getId() {
    return id;
  }

  public int getId1() {
    return id1;
  }

  public int getId2() {
    // Callers see 0 for an absent part, so use hasId2 to tell "absent" from 0.
    return id2 == -1 ? 0 : id2;
  }

  public int getId3() {
    return id3 == -1 ? 0 : id3;
  }

  public Object getId4() {
    return id4;
  }

  public int hashCode() {
    // The hash comes from the cached id, so it agrees with the parts that were rendered.
    return id.hashCode();
  }

  public boolean hasId1() {
    return id1 != -1;
  }

  public boolean hasId2() {
    return id2 != -1;
  }

  public boolean hasId3() {
    return id3 != -1;
  }

  private void initialize() {
    id = "";
    id1 = UNKNOWN_KEY;
    id2 = UNKNOWN_KEY;
    id3 = UNKNOWN_KEY;
    id4 = UNKNOWN_INTEGER_KEY;
  }

  public boolean hasId4() {
    if (id4 instanceof Integer) {
      // Integer.equals compares values, so any Integer -1 counts as absent. Any String counts as
      // present.
      return !((Integer)id4).equals(UNKNOWN_INTEGER_KEY);
    }
    return true;
  }

  static public boolean isEmpty(final CharSequence s) {
    // Null-safe, short-circuit evaluation.
    if (s == null || s.length() == 0) return true;
    // See if all characters are whitespace.
    final int len = s.length();
    for (int i = 0; i < len; i++) {
      final char c = s.charAt(i);
      // Only space, tab, CR and LF count as blank.
      if (c != ' ' && c != '\t' && c != '\r' && c != '\n') return false;
    }
    return true;
  }

  
  public static AssetKey makeAssetKey(final AssetType iAssetType,
                                      final int iId1,
                                      final int iId2,
                                      final int iId3) {
    AssetKey assetKey = null;
    
    // A second or third part below 1 cuts the key short: (7,0,5) gives "7" and (7,3,0) gives
    // "7_3".
    if (iId2 < 1) {
      assetKey = new AssetKey(iId1, -1, -1);
    } else
    if (iId3 < 1) {
      assetKey = new AssetKey(iId1, iId2, -1);
    } else {
      assetKey = new AssetKey(iId1, iId2, iId3);
    }
    
    
    return assetKey;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    // For example "assetId[1_2]".
    sb.append("assetId[");
    sb.append(id);
    sb.append("]");
    return sb.toString();
  }
}
