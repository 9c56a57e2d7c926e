package com.ibm.dmh.programModel;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * Records one reference from a source statement to an asset, with its file position, expression
 * and phrase type, and the text describing it.
 */
public class DmhSourceReference {

	private static final String copyright =
			"Licensed Material - Property of IBM" + '\n' +
            "5724-V27" + '\n' +
            "Copyright IBM Corp. 2011, 2014" + '\n' +
            "The source code for this program is not published or otherwise" + '\n' +
            "divested of its trade secrets, irrespective of what has been" + '\n' +
            "deposited with the U.S. Copyright Office.";

	private AssetKey assetKey;
	private boolean isModified;
	private int     fileId;
	private int     fileLineNo;
	private short   expressionNo;
	private short   phraseTypeId;
	private String  text;


	/**
	 * Constructor
	 */
	@Deprecated
	public DmhSourceReference(int assetTypeId, String id, int phraseTypeId, String text) {
		// Delegates with file id 0, line number 0, expression number 0 and isModified false;
		// phraseTypeId is narrowed to short, so values outside the short range wrap.
		this(0, 0, assetTypeId, id, (short)0, (short)phraseTypeId, text, false);
	}

    /**
     * Constructor
     */
    public DmhSourceReference(int fileId, int fileLineNo, int assetTypeId, String id,
                              short expressionNo, short phraseTypeId, String text) {
        this(fileId, fileLineNo, assetTypeId, id, expressionNo, phraseTypeId, text, false);
    }

	/**
	 * Constructor
	 */
	public DmhSourceReference(int fileId, int fileLineNo, int assetTypeId, String id,
			                  short expressionNo, short phraseTypeId, String text, boolean isModified) {

		this.expressionNo = expressionNo;
		this.fileId = fileId;
		this.fileLineNo = fileLineNo;
		this.isModified = isModified;
		this.phraseTypeId = phraseTypeId;
		this.text = text;
		// A new AssetKey is built from the type id and id on every construction, so two references
		// to the same asset hold distinct key objects.
		this.assetKey = new AssetKey(assetTypeId, id);
	}

	/**
	 * Get asset key identifying the asset referenced.
	 *
	 * @return AssetKey identifying the asset referenced.
	 */
	public AssetKey getAssetKey() {
		return assetKey;
	}

	/**
	 * Get the expression number.
     *
	 * @return Expression number
	 */
	public short getExpressionNo() {
		return expressionNo;
	}


	/**
	 * @return Returns the fileId.
	 */
	public int getFileId() {
		return fileId;
	}


	/**
	 * @return Returns the fileLineNo.
	 */
	public int getFileLineNo() {
		return fileLineNo;
	}


	/**
	 * Get an indication of whether or not the source line containing the
	 * reference to an asset has been modified.
	 *
	 * @return Whether or not the source line containing the
	 * reference to the asset has been modified.
	 */
	public boolean getIsModified() {
		return isModified;
	}

	/**
	 * Get phrase type ID for the type of reference.
	 *
	 * @return Phrase type ID for the type of reference.
	 */
	public short getPhraseTypeId() {
		return phraseTypeId;
	}

	/**
	 * Get text describing the reference.
	 *
	 * @return Text describing the reference.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Get generated string representing contents of object.
	 *
	 * @return Generated string representing contents of object.
	 */
	@Override
	public String toString() {
		// fileId and fileLineNo are left out of this text, so two references on different lines
		// can print identically.
		StringBuffer sb = new StringBuffer();
		// Throws NullPointerException only if assetKey is null, which the constructors never allow
		// since they always create one.
		sb.append("assetKey[" + assetKey.toString() + "]");
		sb.append(" expressionNo[" + Integer.toString(expressionNo) + "]");
		sb.append(" phraseTypeId[" + Integer.toString(phraseTypeId) + "]");
		sb.append(" isModified[" + Boolean.toString(isModified) + "]");
		sb.append(" text[" + text + "]");
		return sb.toString();

	}
}
