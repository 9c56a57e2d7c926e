/*
 * Value object naming one flow from a source statement index to a target index inside the range of
 * a range-defining statement. Equality covers all three indexes, which DmhRelatedStatementsByRange
 * relies on when its push calls Stack.contains to reject a repeated flow.
 */
package com.ibm.dmh.programModel.statement;

/**
 * A flow from one statement to another, within the range defined by a statement.
 */

public class DmhRelatedStatementsByFlow {
    private static final String copyright =
            "Licensed Material - Property of Northwind Software\n" +
            "5724-V27\n" +
            "Copyright Northwind Software 2002, 2016\n" +
            "The source code for this program is not published or otherwise\n" +
            "divested of its trade secrets, irrespective of what has been\n" +
            "deposited with the U.S. Copyright Office." ;

    private int definesRangeStmtIndex;
    private int fromStmtIndex;
    private int toStmtIndex;

    public DmhRelatedStatementsByFlow(int definesRangeStmtIndex,
                                      int fromStmtIndex,
                                      int toStmtIndex) {
        this.definesRangeStmtIndex = definesRangeStmtIndex;
        this.fromStmtIndex = fromStmtIndex;
        this.toStmtIndex = toStmtIndex;
        
    }

    /**
     * A null or other type fails the instanceof test and returns false; two flows are equal only
     * when range, from and to indexes all match.
     */
    public boolean equals( Object o ) {
        if ( !(o instanceof DmhRelatedStatementsByFlow) ) return(false);
        DmhRelatedStatementsByFlow relatedStatementsByFlow = (DmhRelatedStatementsByFlow) o;
        if ( (this.definesRangeStmtIndex == relatedStatementsByFlow.getDefinesRangeStmtIndex() ) &&
             (this.toStmtIndex           == relatedStatementsByFlow.getToStmtIndex() ) &&
             (this.fromStmtIndex         == relatedStatementsByFlow.getFromStmtIndex() ) ) {
            return ( true );
        } else {
            return( false );
        }        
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
	
	/**
	 * Prints only the from and to indexes, for example "3 -> 7"; the range index is left out.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append( fromStmtIndex).append(" -> ").append(toStmtIndex);
		return sb.toString();
	}
    
}
