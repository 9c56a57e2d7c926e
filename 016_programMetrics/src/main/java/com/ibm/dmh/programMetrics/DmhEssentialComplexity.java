/*
 * Computes an essential complexity value from counts of entry points, non-reducible statements and
 * termination statements given to the constructor. The public getter calls the private
 * calculation, which first raises the entry and termination counts to at least 1. It then adds the
 * extra entries, the non-reducible statements plus one, and the extra exits.
 */
package com.ibm.dmh.programMetrics;

public class DmhEssentialComplexity {

	private static final String copyright =
			"Licensed Material - Property of Example Corp\n" +
			"5724-V27\n" +
			"Copyright Example Corp. 2014\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	private int entryPointStmts;
	private int nonreducibleStmts;
	private int terminationStmts;
	


	public DmhEssentialComplexity(int iEntryStmts, int iNonReducibleStmts, int iTerminationStmts) {
		entryPointStmts = iEntryStmts;
		nonreducibleStmts = iNonReducibleStmts;
		terminationStmts = iTerminationStmts;
	}
	

	private int determineEssentialCompexity() {
		
		// The clamped values are written back into the fields, so later calls see the adjusted
		// counts.
		if(entryPointStmts < 1) {
			entryPointStmts = 1;
		}
		if(terminationStmts < 1) {
			terminationStmts = 1;
		}
		
		// Add the extra entrances, the non reducible statements and the extra exits
		int ESSCOM = entryPointStmts - 1 + (nonreducibleStmts + 1) + (terminationStmts - 1);
			
		// Example: 2 entries, 3 non-reducible and 1 exit give 1 + 4 + 0 = 5, and all zeros give 1.
		return ESSCOM;

	}
	
	
	// Get methods
	
	
	public int getEssentialComplexity() {
		int ESSCOM = determineEssentialCompexity();

		return ESSCOM;
	}
	
}
