package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

/** 
 * Represents a begin (BLOCK) statement in PLI.
 */
public class DmhStatementPliBlock extends DmhStatementScope {

	private static final String copyright = "Licensed Material - Property of Sample Vendor\n5724-V27\nCopyright Sample Vendor 2015, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	DmhStatementPliEnd pliEndStatement = null;

	/**
	 * Constructor.
	 * 
	 * @param iAssetKey The asset key identifying the program.
	 */
	public DmhStatementPliBlock(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	/**
	 * @return Returns the scope terminating pliEnd statement.
	 */
	public DmhStatementPliEnd getPliEndStatement() {
		return pliEndStatement;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isScopedStatement() {
		// A block always opens a scope, and its END sets the terminator.
		return true;
	}

	/**
	 * @param setting The scope terminating pliEnd statement.
	 */
	public void setPliEnd(DmhStatementPliEnd setting) {
		pliEndStatement = setting;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		buffer.append("                    ");
		buffer.append(" type ");
		buffer.append(DmhString.longToString(getStmtTypeId(), 4));
		toStringVirtCondName(buffer);
		if (scopeTerminatorStmtIndex != 0) {
			buffer.append(" scope:");
			buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
		}
		toStringReferences(buffer);
		return buffer.toString();
	}

	/**
	 * At a PLI Entry label, we try to find and skip any internal procedures and 
	 * return the next "executable" statement index. Comment statements are skipped.
	 * 
	 * @param labelStmt The entry label statement.
	 * @param statements The list of program statements.
	 * @return executable statementIndex or 0 if not found
	 */
	public static int skipOverInternalProcedures(DmhStatement labelStmt, DmhStatement[] statements) {
		int nextStmtIndex = labelStmt.getNextStmtIndex();
		// Assumes labelStmt has a successor in statements; index 0 would read the entry at slot 0.
		DmhStatement nextStmt = statements[nextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();

		/*
		 *  If the next statement is a comment, get the next statement after
		 *  that before checking for an internal procedure.
		 */
		while (nextStmtTypeId == 5043) {
			nextStmtIndex = nextStmt.getNextStmtIndex();
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();
		}
		// If the first statement that is not a comment is not a block (type 5027), there is no
		// internal procedure to skip.
		if (nextStmtTypeId != 5027) {
			return 0;
		}

		/* 
		 * Expect this to be an internal procedure, so get index of its pliBegin and end statement
		 */
		while (nextStmtTypeId == 5027) {
			DmhStatementPliBlock blockStmt = (DmhStatementPliBlock) nextStmt;
			int scopeTerminatorIndex = blockStmt.getScopeTerminatorStmtIndex();
			// Jumps to the statement just past the block's END. This assumes the scope terminator
			// is already set and is not the last array entry.
			nextStmtIndex = scopeTerminatorIndex + 1;
			nextStmt = statements[nextStmtIndex];
			nextStmtTypeId = nextStmt.getStmtTypeId();

			/*
			 * If the next statement is not a comment we are done skipping over internal 
			 * procedure statements, and we return the index.
			 */
			if (nextStmtTypeId != 5043) {
				// Any statement other than a comment after a block is taken as the executable one,
				// even a statement that is not a block.
				break;
			}

			/*
			 *  If the next statement is a comment, get the next statement after that
			 *  before checking for another internal procedure.
			 */
			while (nextStmtTypeId == 5043) {
				nextStmtIndex = nextStmt.getNextStmtIndex();
				nextStmt = statements[nextStmtIndex];
				nextStmtTypeId = nextStmt.getStmtTypeId();
			}
		}

		// Once the comments are skipped, this can be another block, and then the outer loop skips
		// that one too.
		return nextStmtIndex;

	}

}
