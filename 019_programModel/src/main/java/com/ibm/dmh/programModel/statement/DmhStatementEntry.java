package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

/**
 * An entry point of the program (a COBOL PROCEDURE DIVISION, a PL/I ENTRY or PROCEDURE, or a
 * virtual entry); each entry defines a range of its own.
 */
public class DmhStatementEntry extends DmhStatementRange {

    /**
     * Adds nothing to DmhStatementRange; the class itself marks the statement as an entry.
     */
    public DmhStatementEntry(AssetKey assetKey) {
        super(assetKey);
    }
}
