/*
 * Derives Halstead measures from the counts of distinct operators (n1), distinct operands (n2),
 * total operators (N1) and total operands (N2). Each public getter computes its value on the first
 * call, stores it in a field and returns the stored value afterwards. A field value of -1 marks a
 * value that has not been computed yet. Double results are rounded to two decimals before they are
 * stored. Effort, delivered bugs and time are built from volume and difficulty through the private
 * determine methods.
 */
package com.ibm.dmh.programMetrics;

public class DmhHalsteadComplexityMeasures {

	private static final String copyright =
			"Licensed Material - Property of Example Corp\n" +
			"5724-V27\n" +
			"Copyright Example Corp. 2014\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";

	private double calculatedProgramLength;
	private double difficulty;
	private double effort;
	private double numberOfDeliveredBugs;
	private double timeRequiredToProgram;
	private double volume;
	private int programLength;
	private int programVocabulary;
	private int n1;
	private int n2;
	private int N1;
	private int N2;

	/**
	 * Every derived field starts at -1, the marker the getters test for.
	 */
	public DmhHalsteadComplexityMeasures(int iDistinctOperators, int iDistinctOperands, int iTotalOperators, int iTotalOperands) {
		calculatedProgramLength = -1;
		difficulty = -1;
		effort = -1;
		n1 = iDistinctOperators;
		n2 = iDistinctOperands;
		N1 = iTotalOperators;
		N2 = iTotalOperands;
		numberOfDeliveredBugs = -1;
		programLength = -1;
		programVocabulary = -1;
		timeRequiredToProgram = -1;
		volume = -1;
	}

	private double determineCalculatedProgramLength() {
		// If a count is zero, log2 gives negative infinity, and 0 times that is NaN in double
		// arithmetic.
		double Nprime = n1 * DmhMath.log2(n1) + n2 * DmhMath.log2(n2);

		return Nprime;
	}

	private double determineDifficulty() {
		// The cast avoids integer division. Example: n1=4, N2=10 and n2=5 give 2.0 * 2.0 = 4.0. An
		// n2 of zero yields Infinity or NaN instead of an exception.
		double D = (n1 / 2.0) * ((double) N2 / n2);

		return D;
	}

	private double determineEffort() {
		// Uses the unrounded difficulty and volume rather than the stored rounded fields, so
		// effort is rounded only once, in its getter.
		double E = determineDifficulty() * determineVolume();

		return E;
	}

	private double determineNumberOfDeliveredBugs() {
		double B = determineVolume() / 3000;
		
		return B;
	}

	private double determineTimeRequiredToProgram() {
		// Example: an effort of 360 gives 20.
		double T = determineEffort() / 18;
		
		return T;
	}

	private int determineProgramLength() {
		int N = N1 + N2;
		
		return N;
	}
	
	private int determineProgramVocabulary() {
		int n = n1 + n2;
		
		return n;
	}

	private double determineVolume() {
		double V = 0.0;
		int N = 0;
		int n = 0;
		// These getters store length and vocabulary, so computing volume also fills those fields.
		N = getProgramLength();
		n = getProgramVocabulary();
		
		// Example: N=20 and n=8 give 20 * 3 = 60.
		V = N * DmhMath.log2(n);
		
		return V;
	}


	// Get methods

	public double getCalculatedProgramLength() {
		if (calculatedProgramLength == -1)
			calculatedProgramLength = DmhMath.round(determineCalculatedProgramLength(), 2);

		return calculatedProgramLength;
	}

	public double getDifficulty() {
		if(difficulty == -1)
			difficulty = DmhMath.round(determineDifficulty(), 2);

		return difficulty;
	}

	public double getEffort() {
		if (effort == -1)
			effort = DmhMath.round(determineEffort(), 2);

		return effort;
	}

	public double getNumberOfDeliveredBugs() {
		if (numberOfDeliveredBugs == -1)
			numberOfDeliveredBugs = DmhMath.round(determineNumberOfDeliveredBugs(), 2);

		return numberOfDeliveredBugs;
	}

	public int getProgramLength() {
		if (programLength == -1)
			programLength = determineProgramLength();

		return programLength;
	}

	public int getProgramVocabulary() {
		if (programVocabulary == -1)
			programVocabulary = determineProgramVocabulary();

		return programVocabulary;
	}

	public double getTimeRequiredToProgram() {
		if (timeRequiredToProgram == -1)
			timeRequiredToProgram = DmhMath.round(determineTimeRequiredToProgram(), 2);

		return timeRequiredToProgram;
	}

	public double getVolume() {
		if (volume == -1)
			volume = DmhMath.round(determineVolume(), 2);

		return volume;
	}

}
