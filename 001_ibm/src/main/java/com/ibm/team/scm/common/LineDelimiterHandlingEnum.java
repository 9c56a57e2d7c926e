package com.ibm.team.scm.common;

/**
 * Line delimiter preference for shared folders
 */
public enum LineDelimiterHandlingEnum {
	/**
	 * UNDEFINED uses 0x4, outside the 0 to 2 range that getLineDelimiterHandling(int) maps, so
	 * unknown ints and 0x4 both map back to UNDEFINED.
	 */
	UNDEFINED(0x4), DEFAULT(0x0), NONE(0x1), FORCE_NONE(0x2);

	private final int index;

	private LineDelimiterHandlingEnum(int idx) {
		this.index = idx;
	}

	/**
	 * Get the matching LineDelimiterHandling enum for the given string
	 * 
	 * @param value
	 * @return The matching strategy, UNDEFINED if none is found.
	 */
    public static LineDelimiterHandlingEnum getLineDelimiterHandling(String value) {
        // The match is exact and case-sensitive; "none" gives UNDEFINED.
        if (value == null)
            return UNDEFINED;
        else if (value.equals("DEFAULT"))
            return DEFAULT;
        else if (value.equals("NONE"))
            return NONE;
        else if (value.equals("FORCE_NONE"))
            return FORCE_NONE;
        else
            return UNDEFINED;
    }

    /**
     * Get the matching LineDelimiterHandling enum for the given int
     * 
     * @param value
     * @return The matching strategy, UNDEFINED if none is found.
     */
    public static LineDelimiterHandlingEnum getLineDelimiterHandling(int value) {
        // Inverse of getEnumIndex for the three defined values.
        if (value == 0x0)
            return DEFAULT;
        else if (value == 0x1)
            return NONE;
        else if (value == 0x2)
            return FORCE_NONE;
        else
            return UNDEFINED;
    }
	
	public int getEnumIndex() {
		return this.index;
	}
}
