package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * A virtual statement that ends the code flow of a paragraph, section or PL/I label.
 */
public class DmhStatementLabelReturn extends DmhStatement {

    public DmhStatementLabelReturn(AssetKey assetKey) {
        super(assetKey);
        // Set in the constructor, so every instance is virtual from creation.
        virtualStmt = true;
    }
}
