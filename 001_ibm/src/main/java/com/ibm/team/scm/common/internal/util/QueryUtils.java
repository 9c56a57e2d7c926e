package com.ibm.team.scm.common.internal.util;

/**
 * Static methods that assist with queries
 */
public abstract class QueryUtils {
		
	
	/**
	 * Convert the given query text into the proper JDBC LIKE pattern.  
	 * @param text A string that may contain the * or ? wildcard characters
	 * @param matchAnyAtBeginning
	 * @param matchAnyAtEnd
	 * @return the LIKE pattern
	 */
	public static String convertToQueryPattern(String text, boolean matchAnyAtBeginning, boolean matchAnyAtEnd) {
		// Escapes the LIKE special characters with a backslash, then maps * to % and ? to _. For
		// example, "a_b*" with both flags set gives "%a\_b%".
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			// A leading or trailing * already yields %, so no second % is added. Empty text
			// returns an empty string even when both flags are set.
			if (matchAnyAtBeginning && i == 0 && ch != '*')
				buffer.append("%");
			switch (ch) {
			case '_':
				buffer.append("\\_");
				break;
			case '*':
				buffer.append("%");
				break;
			case '\\':
				buffer.append("\\\\");
				break;
			case '%':
				buffer.append("\\%");
				break;
			case '?':
				buffer.append("_");
				break;
			default:
				buffer.append(ch);
				break;
			}
			if (matchAnyAtEnd && i == text.length() - 1 && ch != '*')
				buffer.append("%");
		}
		return buffer.toString();
	}
}
