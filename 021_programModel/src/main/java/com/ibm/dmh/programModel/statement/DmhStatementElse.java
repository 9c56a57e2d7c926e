/*
 * Models an ELSE statement in the program model: it extends the base statement with the index of
 * its matching IF and renders both in a one-line text dump.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

public class DmhStatementElse
        extends DmhStatement {

	static final String copyright =
	"Licensed Material - Property of Acme Software\n" +
	 "5655-D92\n" +
	 "Copyright Acme Software 2009" +
	 "\nThe source code for this program is not published or otherwise" +
	 "\ndivested of its trade secrets, irrespective of what has been" +
	 "\ndeposited with the U.S. Copyright Office.";

	/**
	 * Zero means no matching IF index has been set, and toString then leaves out the if: suffix.
	 */
	private int ifStmtIndex = 0;		        //  stmt idx of matching preceding IF stmt

	//  Constructor.
	public DmhStatementElse(AssetKey iKey) {
		super(iKey);
	}

	// Statement Index of matching IF
	public int getIfStmtIndex() {
		return ifStmtIndex;
	}
	/**
	 * There is no range check, so any int is stored; zero reads as unset.
	 */
	public void setIfStmtIndex(int iSetting) {
		ifStmtIndex = iSetting;
	}

	public String toString() {
	    // Appends the line number, type id, virtual condition name and then the optional
	    // matching-IF index, in that order.
	    StringBuffer buffer = new StringBuffer();
	    toStringLineNo(buffer);
	    buffer.append("                    ");
	    buffer.append(" type ");
	    buffer.append(DmhString.longToString(getStmtTypeId(), 4));
	    toStringVirtCondName(buffer);
	    if (ifStmtIndex != 0) {
	        buffer.append(" (");
	        buffer.append("if:");
	        buffer.append(DmhString.longToString(ifStmtIndex, 5));
	        buffer.append(")");
	    }
	    return(buffer.toString());
	}
}
