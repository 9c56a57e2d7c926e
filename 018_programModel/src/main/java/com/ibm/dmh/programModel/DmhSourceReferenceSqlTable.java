package com.ibm.dmh.programModel;

/**
 * Subclass of DmhSourceReference that stores the DB2 table and the SQL table a table reference
 * is bound to.
 */
public class DmhSourceReferenceSqlTable extends DmhSourceReference
{
    private int db2TableId;   // Id of the DB2 table that the SQL table reference is bound to
    private int sqlTableId;   // Id of the SQL table view definition for the table reference

    /**
     * The last two arguments bind the reference; all the others pass to DmhSourceReference
     * unchanged. Neither id has a setter, so both are fixed after construction.
     */
    public DmhSourceReferenceSqlTable(int fileId, int fileLineNo, int assetTypeId, String id, short expressionNo, short phraseTypeId, String text, boolean isModified,
                                      int db2TableId, int sqlTableId)
    {
        super(fileId, fileLineNo, assetTypeId, id, expressionNo, phraseTypeId, text, isModified);
        this.db2TableId = db2TableId;
        this.sqlTableId = sqlTableId;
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
