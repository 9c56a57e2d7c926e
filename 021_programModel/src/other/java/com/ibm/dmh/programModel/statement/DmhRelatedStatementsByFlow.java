/*
 * Holds three statement indexes that relate statements by control flow: a from index, a to index,
 * and the index of a statement that defines a range. The constructor sets them, the getters only
 * read them, and no value is checked, so zero or negative indexes are kept as given.
 */
package com.ibm.dmh.programModel.statement;

public class DmhRelatedStatementsByFlow {
	static final String copyright =
		"Licensed Material - Property of Example Co.\n" +
		"5724-V27\n" +
		"Copyright Example Co. 2002, 2011\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";
	
	private int definesRangeStmtIndex;					// !=0 means this stmt defines range 
	private int fromStmtIndex;
	private int toStmtIndex;
	
	public DmhRelatedStatementsByFlow(int iDefinesRangeStmtIndex,
									  int iFromStmtIndex,
									  int iToStmtIndex) {
		definesRangeStmtIndex = iDefinesRangeStmtIndex;
		fromStmtIndex = iFromStmtIndex;
		toStmtIndex = iToStmtIndex;
	}
	public int getDefinesRangeStmtIndex() {
		return definesRangeStmtIndex;
	}
	public int getFromStmtIndex() {
		return fromStmtIndex;
	}
	public int getToStmtIndex() {
		return toStmtIndex;
	}
}
