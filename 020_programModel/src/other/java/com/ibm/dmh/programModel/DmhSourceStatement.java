package com.ibm.dmh.programModel;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.ArrayList;

/**
 * One statement of a source file, keyed by an asset key of type 17; holds the references found in
 * it, created lazily on the first add.
 */
public  class DmhSourceStatement {
  private static final String copyright =
      //
      "Licensed Material - Property of Northwind Software"          + "\n" +
      "5724-V27"                                     + "\n" +
      "Copyright Northwind Software 2011, 2016"               + "\n" +
      "The source code for this program is not published or otherwise"     + "\n" +
      "divested of its trade secrets, irrespective of what has been"       + "\n" +
      "deposited with the U.S. Copyright Office."    ;

  /** asset key of this statement (id2 is the source line number, id3 the verb column number) **/
  private AssetKey assetKey;


  /** description for this statement */
  private String description;


  /**
   * is the line number associated with this source statement relative to the containing
   * source file; this would be a real line number for an expanded listing and a relative
   * line number for a non expanded listing
   */
  private int fileLineNo;


  /** the DmhSourceFile this source statement belongs to */
  private DmhSourceFile sourceFile;


  /** type of the statement */
  private int stmtTypeId;

  private ArrayList<DmhSourceReference> references;


  public DmhSourceStatement() {
    // Type 17 key with zero ids, empty description and no source file, so getFileId() returns 0
    // until a file is set.
    this(new AssetKey(17, 0, 0, 0), 0, "", 0, null);
  }


  /**
   * master constructor
   */
  public DmhSourceStatement(AssetKey  theAssetKey, int theStmtType, String theDescription,
      int iLineNo, DmhSourceFile sFile) {
    this.assetKey = theAssetKey;
    this.description = theDescription;
    this.fileLineNo = iLineNo;
    this.sourceFile = sFile;
    this.stmtTypeId = theStmtType;
    // Stays null until a reference is added; callers of getReferences() must handle null.
    this.references = null;
  }


  /**
   * adds a reference without file position or expression number
   */
  @Deprecated
  public void addReference(int typeId, String targetId, short phraseTypeId, String iName) {
    // The list is created on first use, so a statement with no references keeps null rather than
    // an empty list.
    if (this.references == null) {
      this.references = new ArrayList<DmhSourceReference>();
    }

    /** Create and initialize the reference object */
    DmhSourceReference ref = new DmhSourceReference(typeId, targetId, phraseTypeId, iName);
    this.references.add(ref);
  }


  /**
   * add a reference that is not marked as modified
   */
  public void addReference(int relativeFileId, int relativeFileLineNo, int typeId, String targetAssetId,
                    short expressionNo, short phraseTypeId, String iName) {
    // "F" marks the reference as not modified.
    this.addReference(relativeFileId, relativeFileLineNo, typeId, targetAssetId,
        expressionNo, phraseTypeId, iName, "F");
  }


  /**
   * constructs a DmhSourceReference object and adds it to the internal list of references;
   * the reference is marked as modified only when isModified is "T"
   */
  public void addReference(int relativeFileId, int relativeFileLineNo, int typeId, String targetAssetId,
                    short expressionNo, short phraseTypeId, String iName, String isModified) {
    if (this.references == null) {
      this.references = new ArrayList<DmhSourceReference>();
    }

    // Only exactly "T" sets the flag; "t", "Y" or any other value gives false, and a null
    // isModified throws NullPointerException.
    boolean isAssetModified = isModified.equals("T");

    /** Create and initialize the reference object */
    DmhSourceReference ref = new DmhSourceReference(relativeFileId, relativeFileLineNo, typeId, targetAssetId,
        expressionNo, phraseTypeId, iName, isAssetModified);
    this.references.add(ref);
  }


  /**
   * get asset primary keys
   */
  public AssetKey getAssetKey() {
    return this.assetKey;
  }


  /**
   * get statement description
   */
  public String getDescription() {
    return this.description;
  }


  public int getFileId() {
    // 0 stands for "no source file" when the statement is not attached to one.
    if (this.sourceFile == null) {
      return 0;
    } else {
      return this.sourceFile.getFileId();
    }
  }


  /**
   * Returns zero or the line number associated with this source statement relative to the containing source file; this
   * would be a real line number for an expanded listing and a relative line number for a non expanded listing.
   */
  public int getFileLineNo() {
    return this.fileLineNo;
  }


  /**
   * get the references; null if none were added
   */
  public ArrayList<DmhSourceReference> getReferences() {
    return this.references;
  }


  /**
   * reference to DmhSourceFile
   */
  public DmhSourceFile getSourceFile() {
    return this.sourceFile;
  }


  public int getSourceLineNo() {
    // The source line number is stored in id2 of the asset key, not in a separate field.
    return this.assetKey.getId2();
  }


  /**
   * get statement type
   */
  public int getStmtTypeId() {
    return this.stmtTypeId;
  }


  public int getVerbColumnNo() {
    return this.assetKey.getId3();
  }


  /**
   * set statement description
   */
  public void setDescription(String iSetting) {
    this.description = iSetting;
  }


  /**
   * Set the line number associated with this source statement relative to the containing source file; this would be a
   * real line number for an expanded listing and a relative line number for a non expanded listing.
   */
  public void setFileLineNo(int iSetting) {
    this.fileLineNo = iSetting;
  }


  /**
   * set sourceFile
   */
  public void setSourceFile(DmhSourceFile iSetting) {
    this.sourceFile = iSetting;
  }


  public void setSourceLineNo(int iSetting) {
    // The key is replaced, not updated: a new type 17 key keeps id1 and id3 and puts the line
    // number in id2. The key type is always reset to 17, whatever the old key held.
    this.assetKey = new AssetKey(17, this.assetKey.getId1(), iSetting, this.assetKey.getId3());
  }


  public void setVerbColumnNo(int iSetting) {
    // Same as setSourceLineNo, but replaces id3 (the verb column) and keeps id1 and id2.
    this.assetKey = new AssetKey(17, this.assetKey.getId1(), this.assetKey.getId2(), iSetting);
  }


  /**
   * dump object
   */
  @Override
  public String toString() {
    StringBuffer sbuff = new StringBuffer();

    sbuff.append("sourceLineNo[").append(Integer.toString(this.getSourceLineNo())).append("]");
    sbuff.append(" fileLineNo[").append(Integer.toString(this.fileLineNo)).append("]");
    sbuff.append(" verbColumnNo[").append(Integer.toString(this.getVerbColumnNo())).append("]");
    sbuff.append(" description[").append(this.description).append("]");

    return sbuff.toString();
  }

}
