package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * A virtual statement right after a PERFORM or CALL, where the flow comes back when the
 * performed range ends.
 */
public class DmhStatementPerformReturn extends DmhStatement {

    public DmhStatementPerformReturn(AssetKey assetKey) {
        super(assetKey);
        // Always virtual; the flag is set before any caller sees the object.
        virtualStmt = true;
    }
}
