/*
 * Static numeric helpers: a base-2 logarithm built from the natural logarithm by change of base,
 * and rounding to a given number of decimal places.
 */
package com.ibm.dmh.programMetrics;

public class DmhMath {

	private static final String copyright =
			"Licensed Material - Property of Example Corp\n" +
			"5724-V27\n" +
			"Copyright Example Corp. 2014\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	// Private Methods
	
	private static double log(double iNumber, double iBase) {
		// Change of base, ln(x)/ln(b). Example: 8 in base 2 gives 3.
		return Math.log(iNumber) / Math.log(iBase);
	}
	
	
	// Public Methods
	
	public static double log2(double iNumber) {
		return log(iNumber,2);
	}
	
	public static double round(double iNumber, double iPrecision) {
		// Example: 3.14159 at precision 2 scales to 314.159, Math.round gives 314, and dividing by
		// 100 gives 3.14. Halves round toward positive infinity.
		double numberToPow = Math.pow(10, iPrecision);
		double number = iNumber * numberToPow;
		number = Math.round(number);
		double roundedNumber = number/numberToPow;
		
		return roundedNumber;		
	}
	
}
