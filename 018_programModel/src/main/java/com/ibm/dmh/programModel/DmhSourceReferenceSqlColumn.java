package com.ibm.dmh.programModel;

/**
 * Subclass of DmhSourceReference used to store additional
 * DB2 table and column information that may be needed for
 * a reference.
 */
public class DmhSourceReferenceSqlColumn extends DmhSourceReference
{
    private final static String copyright =
            "Licensed Material - Property of Example Vendor\n" +
            "5724-V27\n" +
            "Copyright Example Vendor 2017\n" +
            "The source code for this program is not published or otherwise\n"+
            "divested of its trade secrets, irrespective of what has been\n"+
            "deposited with the U.S. Copyright Office.";

    /////////////////////////////////////////////////
    // Member data
    /////////////////////////////////////////////////

    private int db2ColumnId;  // Id associated with the DB2 column that the SQL column reference is bound to
    /**
     * The three ids below are stored as given. This class does not look them up or check them.
     */
    private int db2TableId;   // Id associated with the DB2 table that the SQL column reference is bound to
    private int sqlTableId;   // Id associated with the SQL table view definition for the table reference

    /////////////////////////////////////////////////
    // Constructor
    /////////////////////////////////////////////////

    public DmhSourceReferenceSqlColumn(int fileId, int fileLineNo, int assetTypeId, String id, short expressionNo, short phraseTypeId, String text, boolean isModified,
                                       int db2TableId, int db2ColumnId, int sqlTableId)
    {
        // All common reference data, including the asset key, is set by the superclass. This class
        // only adds the DB2 and SQL table ids.
        super(fileId, fileLineNo, assetTypeId, id, expressionNo, phraseTypeId, text, isModified);
        this.db2ColumnId = db2ColumnId;
        this.db2TableId  = db2TableId;
        this.sqlTableId  = sqlTableId;
    }

    /////////////////////////////////////////////////
    // Getter methods
    /////////////////////////////////////////////////

    public int getDb2ColumnId()
    {
        return db2ColumnId;
    }

    public int getDb2TableId()
    {
        return db2TableId;
    }

    public int getSqlTableId()
    {
        return sqlTableId;
    }
}
