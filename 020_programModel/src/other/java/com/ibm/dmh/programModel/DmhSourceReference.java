/*
 * Holds one reference that a source statement makes to a target asset: the target's id and asset
 * type, a phrase type, an expression number, a relative file id and line, the reference text and a
 * modified flag. Every field is set once by the eight-argument constructor, and the shorter
 * constructors delegate to it with zeros or false. No setter is shown, so after construction a
 * reference is only read through its getters. DmhSourceStatement.addReference builds these and
 * sets the flag to true only when it is passed the string "T".
 */
package com.ibm.dmh.programModel;

public class DmhSourceReference {
  private static final String copyright =
      //
      "Licensed Material - Property of Northwind Software"          + "\n" +
      "5724-V27"                                     + "\n" +
      "Copyright Northwind Software 2011, 2014"               + "\n" +
      "The source code for this program is not published or otherwise"     + "\n" +
      "divested of its trade secrets, irrespective of what has been"       + "\n" +
      "deposited with the U.S. Copyright Office."    ;

  private boolean isModified;

  private int assetTypeId;

  private int fileId;

  private int fileLineNo;

  private short expressionNo;

  private short phraseTypeId;

  private String id;

  private String text;

  /**
   * Creates a reference without file position or expression number; it is never marked as modified.
   */
  @Deprecated
  public DmhSourceReference(int typeId, String targetAssetId, int phraseTypeId, String name) {
    // File id, file line and expression number all become 0 here. The int phrase type is narrowed
    // to short and keeps only its low 16 bits, so 70000 would be stored as 4464.
    this(0, 0, typeId, targetAssetId, (short) 0, (short) phraseTypeId, name, false);
  }


  public DmhSourceReference(int theRelativeFileId, int theRelativeFileLineNo, int theTypeId, String theTargetAssetId,
                            short theExpressionNo, short thePhraseTypeId, String theName) {
    // Same as the full constructor, with the modified flag fixed at false.
    this(theRelativeFileId, theRelativeFileLineNo, theTypeId, theTargetAssetId, theExpressionNo, thePhraseTypeId, theName, false);
  }


  /**
   * The parameter names do not match the field names: theTypeId goes to assetTypeId,
   * theTargetAssetId to id, and theName to text.
   */
  public DmhSourceReference(int theRelativeFileId, int theRelativeFileLineNo, int theTypeId, String theTargetAssetId,
                            short theExpressionNo, short thePhraseTypeId, String theName, boolean isAssetModified) {
    assetTypeId = theTypeId;
    expressionNo = theExpressionNo;
    fileId = theRelativeFileId;
    fileLineNo = theRelativeFileLineNo;
    id = theTargetAssetId;
    isModified = isAssetModified;
    phraseTypeId = thePhraseTypeId;
    text = theName;
  }


  public int getAssetTypeId() {
    return assetTypeId;
  }


  public short getExpressionNo() {
    return expressionNo;
  }


  public int getFileId() {
    return fileId;
  }


  public int getFileLineNo() {
    return fileLineNo;
  }


  public String getId() {
    return id;
  }


  /**
   * @return the isModified
   */
  public boolean getIsModified() {
    return isModified;
  }


  public short getPhraseTypeId() {
    return phraseTypeId;
  }


  public String getText() {
    return text;
  }


  /**
   * Same as getAssetTypeId.
   * @return the asset type id
   */
  @Deprecated
  public int getTypeId() {
    // Reads the same field as getAssetTypeId.
    return assetTypeId;
  }


  @Override
  public String toString() {
    StringBuffer sBuff = new StringBuffer();



    // String concatenation prints a null id or text as "null". The file id and file line are left
    // out of this dump.
    sBuff.append("id[" + id + "]");
    sBuff.append(" assetTypeId[" + Integer.toString(assetTypeId) + "]");
    sBuff.append(" expressionNo[" + Integer.toString(expressionNo) + "]");
    sBuff.append(" phraseTypeId[" + Integer.toString(phraseTypeId) + "]");
    sBuff.append(" isModified[" + Boolean.toString(isModified) + "]");
    sBuff.append(" text[" + text + "]");

    return sBuff.toString();
  }

}
