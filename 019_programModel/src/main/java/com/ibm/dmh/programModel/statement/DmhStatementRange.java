package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * A statement that defines a range of statements: an entry, a label, a PL/I call or a scoped
 * statement. The program model and the control flow match ranges by these statements.
 */
public class DmhStatementRange extends DmhStatement {

    /**
     * Carries only the key. The subclass type is what tells an entry apart from another range
     * start.
     */
    public DmhStatementRange(AssetKey assetKey) {
        super(assetKey);
    }
}
