/*
 * Models one source statement: its asset key carries the source line number as id 2 and the verb
 * column as id 3, next to the statement type, file line number and source file. Every addReference
 * overload and both SQL methods end in addReference(DmhSourceReference), which creates the
 * reference list on first use; the SQL methods build column or table subclasses instead of plain
 * references. The line and column setters replace the key rather than change it.
 */
package com.ibm.dmh.programModel;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.ArrayList;
import java.util.List;

public class DmhSourceStatement
{
    ////////////////////////////////////////////////////////////////////////////
    // Class constants
    ////////////////////////////////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5724-V27\n" +
        "Copyright Example Vendor 2011, 2017\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    ////////////////////////////////////////////////////////////////////////////
    // Instance fields
    ////////////////////////////////////////////////////////////////////////////

    private AssetKey  assetKey;
    private int       fileLineNo;
    private DmhSourceFile sourceFile;
    private int       stmtTypeId;

    // List of DmhSourceReference objects belonging to this source line
    private ArrayList<DmhSourceReference> references;

    ////////////////////////////////////////////////////////////////////////////
    // Constructor method
    ////////////////////////////////////////////////////////////////////////////

    public DmhSourceStatement()
    {
        // Starts with a key of type 17 whose ids are all zero, statement type and file line zero
        // and no source file, so getFileId reports 0 until setSourceFile is called.
        this(new AssetKey(17, 0, 0, 0), 0, 0, null);
    }

    /**
     * Note the argument order: stmtTypeId comes before fileLineNo, and both are plain ints, so
     * swapping them still compiles.
     */
    public DmhSourceStatement(AssetKey assetKey, int stmtTypeId,
                              int fileLineNo, DmhSourceFile sourceFile)
    {
        this.assetKey   = assetKey;
        this.fileLineNo = fileLineNo;
        this.sourceFile = sourceFile;
        this.stmtTypeId = stmtTypeId;
        this.references = null;
    }

    /////////////////////////////////////////////////
    // Getter methods
    /////////////////////////////////////////////////

    public AssetKey getAssetKey()
    {
        return this.assetKey;
    }
    
    public int getFileId()
    {
        // With no source file the file id is reported as 0; otherwise the Integer from
        // DmhSourceFile is unboxed, which throws a NullPointerException if that file was built
        // with a null file id.
        if (sourceFile == null)
            return 0;
        return sourceFile.getFileId();
    }

    public int getFileLineNo()
    {
        return fileLineNo;
    }

    /**
     * Returns the internal list itself, not a copy, and null when no reference has been added yet,
     * so callers must check for null and any change they make alters this statement.
     */
    public List<DmhSourceReference> getReferences()
    {
        return references;
    }

    public DmhSourceFile getSourceFile()
    {
        return sourceFile;
    }

    public int getSourceLineNo()
    {
        return assetKey.getId2();
    }

    public int getStmtTypeId()
    {
        return stmtTypeId;
    }

    public int getVerbColumnNo()
    {
        return assetKey.getId3();
    }

    /////////////////////////////////////////////////
    //Setter methods
    /////////////////////////////////////////////////

    public void setFileLineNo(int iSetting)
    {
        fileLineNo = iSetting;
    }

    public void setSourceFile(DmhSourceFile setting)
    {
        sourceFile = setting;
    }

    public void setSourceLineNo(int setting)
    {
        // Builds a new key of type 17 keeping ids 1 and 3; for example ids 5, 10, 3 become 5, 42,
        // 3 after setSourceLineNo(42). A key fetched earlier from getAssetKey keeps the old
        // values, and setVerbColumnNo works the same way on id 3.
        assetKey = new AssetKey(17, assetKey.getId1(), setting, assetKey.getId3());
    }

    public void setVerbColumnNo(int setting)
    {
        assetKey = new AssetKey(17, assetKey.getId1(), assetKey.getId2(), setting);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Other methods
    ////////////////////////////////////////////////////////////////////////////

    @Deprecated
    public void addReference(int assetTypeId, String id, short phraseTypeId, String text)
    {
        // Records the reference with file id, file line and expression number of 0, and through
        // the next overload with flag F, so it is never marked modified.
        addReference(0, 0, assetTypeId, id, (short) 0, phraseTypeId, text);
    }

    public void addReference(int fileId, int fileLineNo, int assetTypeId, String id,
                             short expressionNo, short phraseTypeId, String text)
    {
        addReference(fileId, fileLineNo, assetTypeId, id, expressionNo, phraseTypeId, text, "F");
    }

    public void addReference(int fileId, int fileLineNo, int assetTypeId, String id,
                             short expressionNo, short phraseTypeId, String text,
                             String modifiedFlag)
    {
        // Only the exact string T marks the reference as modified; any other value such as t or F
        // gives false, and a null flag throws a NullPointerException.
        boolean isModified = modifiedFlag.equals("T");
        DmhSourceReference reference = new DmhSourceReference(fileId, fileLineNo, assetTypeId, id,
                                                              expressionNo, phraseTypeId, text,
                                                              isModified);
        addReference(reference);
    }

    public void addReference(DmhSourceReference reference)
    {
        if (references == null)
        {
            references = new ArrayList<DmhSourceReference>();
        }
        references.add(reference);
    }

    // Adds a reference to an SQL column (asset type 14)
    public void addSqlColumnReference(int fileId, int fileLineNo, String id,
                                      short expressionNo, short phraseTypeId, String text,
                                      String modifiedFlag, int db2TableId, int db2ColumnId,
                                      int sqlTableId)
    {
        boolean isModified = modifiedFlag.equals("T");
        // Asset type 14 is fixed here, so callers supply only the identifier and the DB2 table,
        // DB2 column and SQL table ids that the subclass keeps.
        DmhSourceReferenceSqlColumn reference = new DmhSourceReferenceSqlColumn(fileId, fileLineNo, 14, id,
                                                                                expressionNo, phraseTypeId, text,
                                                                                isModified, db2TableId, db2ColumnId,
                                                                                sqlTableId);
        addReference(reference);
    }

    public void addSqlTableReference(int fileId, int fileLineNo, String id,
                                      short expressionNo, short phraseTypeId, String text,
                                      String modifiedFlag, int db2TableId, int sqlTableId)
    {
        boolean isModified = modifiedFlag.equals("T");
        // Works like the column case but with asset type 15 fixed and no column id; the result
        // goes into the same reference list.
        DmhSourceReferenceSqlTable reference = new DmhSourceReferenceSqlTable(fileId, fileLineNo, 15, id,
                                                                              expressionNo, phraseTypeId, text,
                                                                              isModified, db2TableId, sqlTableId);
        addReference(reference);
    }

    /////////////////////////////////////////////////
    // Overridden toString() method
    /////////////////////////////////////////////////

    public String toString()
    {
        // Prints source line, file line, verb column and statement type; the source file, the
        // first key id and the references are left out.
        StringBuffer buffer = new StringBuffer();
        buffer.append("sourceLineNo")
              .append("(").append(Integer.toString(getSourceLineNo())).append(")");
        buffer.append(" fileLineNo")
              .append("(").append(Integer.toString(fileLineNo)).append(")");
        buffer.append(" verbColumnNo")
              .append("(").append(Integer.toString(getVerbColumnNo())).append(")");
        buffer.append(" stmtTypeId")
              .append("(").append(stmtTypeId).append(")");
        return buffer.toString();
    }

}
