/*
 * Computes a cyclomatic complexity value from a count of splitting nodes given to the constructor,
 * as that count plus one; the getter recomputes it on every call.
 */
package com.ibm.dmh.programMetrics;

public class DmhCyclomaticComplexity {
	
	private static final String copyright =
			"Licensed Material - Property of Example Corp\n" +
			"5724-V27\n" +
			"Copyright Example Corp. 2014, 2015\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	private int splittingNodes;
	


	public DmhCyclomaticComplexity(int iSplittingNodes) {
		splittingNodes = iSplittingNodes;
	}
	

	private int determineCyclomaticCompexity() {
		
		// Example: 3 splitting nodes give 4, and zero splitting nodes give 1.
		int CC = splittingNodes + 1;
		
		return CC;

	}
	
	
	// Get methods

	public int getCyclomaticComplexity() {
		int CC = determineCyclomaticCompexity();

		return CC;
	}
	
}
