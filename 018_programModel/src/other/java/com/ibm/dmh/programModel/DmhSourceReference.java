/*
 * Records one reference from a source statement to an asset: an asset key built from a type id and
 * identifier string, plus the file id and line, expression number, phrase type, modified flag and
 * the text used in the code. All three constructors funnel into the eight-argument one, filling
 * missing values with zero and false, and values are only read back afterwards. DmhSourceStatement
 * creates these in its addReference methods, and DmhSourceReferenceSqlColumn extends it with DB2
 * ids.
 */
package com.ibm.dmh.programModel;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * This class is used to store the reference information
 * for each iteration record.
 */
public class DmhSourceReference
{

    /////////////////////////////////////////////////
    // Class Constants
    /////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5724-V27\n" +
        "Copyright Example Vendor 2011, 2014\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    /////////////////////////////////////////////////
    // Member data
    /////////////////////////////////////////////////

    private AssetKey assetKey;       // AssetKey for reference
    private short    expressionNo;   // Expression number of reference
    private int      fileId;         // File Id of reference
    private int      fileLineNo;     // File line number of reference
    private short    phraseTypeId;   // Phrase type id of reference
    private boolean  isModified;     // If reference was modified within statement
    private String   text;           // Text used in code to reference asset

    /////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////

    @Deprecated
    public DmhSourceReference(int assetTypeId, String id, int phraseTypeId, String text)
    {
        // phraseTypeId arrives as an int and is narrowed to short, so values outside -32768 to
        // 32767 wrap; for example 40000 becomes 40000 - 65536 = -25536.
        this(0, 0, assetTypeId, id, (short) 0, (short) phraseTypeId, text, false);
    }

    public DmhSourceReference(int fileId, int fileLineNo, int assetTypeId, String id, short expressionNo, short phraseTypeId, String text)
    {
        // Callers that do not track modification get isModified false.
        this(fileId, fileLineNo, assetTypeId, id, expressionNo, phraseTypeId, text, false);
    }

    public DmhSourceReference(int fileId, int fileLineNo, int assetTypeId, String id, short expressionNo, short phraseTypeId, String text, boolean isModified)
    {
        this.expressionNo = expressionNo;
        this.fileId       = fileId;
        this.fileLineNo   = fileLineNo;
        this.isModified   = isModified;
        this.phraseTypeId = phraseTypeId;
        this.text         = text;
        // The key is built here from the type id and identifier rather than passed in, so each
        // reference holds its own AssetKey object even when several name the same asset.
        assetKey = new AssetKey(assetTypeId, id);

    }

    /////////////////////////////////////////////////
    // Getter methods
    /////////////////////////////////////////////////

    public AssetKey  getAssetKey()
    {
        return this.assetKey;
    }

    public short getExpressionNo()
    {
        return expressionNo;
    }
    
    public int getFileId()
    {
        return fileId;
    }

    public int getFileLineNo()
    {
        return fileLineNo;
    }

    public boolean getIsModified()
    {
        return isModified;
    }

    public short getPhraseTypeId()
    {
        return phraseTypeId;
    }

    public String getText()
    {
        return text;
    }

    /////////////////////////////////////////////////
    // Overridden toString() method
    /////////////////////////////////////////////////

    public String toString()
    {
        // File id and file line number are not printed; the short fields are widened to int for
        // Integer.toString.
        StringBuffer sb = new StringBuffer();
        sb.append("assetKey[" + assetKey.toString() + "]");
        sb.append(" expressionNo[" + Integer.toString(expressionNo) + "]");
        sb.append(" phraseTypeId[" + Integer.toString(phraseTypeId) + "]");
        sb.append(" isModified[" + Boolean.toString(isModified) + "]");
        sb.append(" text[" + text + "]");
        return sb.toString();
    }
}
