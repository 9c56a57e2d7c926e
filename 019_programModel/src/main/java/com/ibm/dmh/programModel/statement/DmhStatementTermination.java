package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * A statement that ends the run of the program (STOP RUN, GOBACK, EXEC CICS RETURN and the like);
 * no flow leaves it.
 */
public class DmhStatementTermination extends DmhStatement {

    /**
     * Unlike the virtual return statements, it leaves virtualStmt as DmhStatement sets it.
     */
    public DmhStatementTermination(AssetKey assetKey) {
        super(assetKey);
    }
}
