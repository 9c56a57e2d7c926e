package com.ibm.dmh.programModel.utils;

/**
 * Manages general String data and provides utility functions for string manipulation.
 */
public class DmhString {
	static final String copyright = 
			"Licensed Material - Property of Example Corp\n" + 
			"5655-D92\n" + 
			"(C) Copyright Example Corp. 2000, 2001\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";
			
	private String buffer = null;

	public static void main(String[] args) {
		String s = new String("'This is a strip test'");

		System.out.println(s);
		System.out.println(DmhString.strip(s, "'"));	
		System.out.println(DmhString.strip(s, "'Th"));
	}

	public DmhString(String str){
		buffer = str;

		return;
	}
	
	public String toString(){

		return buffer;
	}
	/**
	 * Indicates if another character string complies pPattern, using '*' for zero or more characters
	 * and '?' for any single character.
	 * 
	 * @param source   The text to examine for a match with a pattern.
	 * @param pPattern The pattern to match.
	 * @return         <code>true</code> if the pattern was found; <code>false</code> otherwise.
	 */
	public static boolean isLike(String source, String pPattern) {
		char zeroOrMore = '*';
		char anyChar = '?';
		
		// A null pattern throws here. The full pattern length is used.
		return isLike(source, pPattern, pPattern.length(), zeroOrMore, anyChar);
	}
	/**
	 * Indicates if another character string complies pPattern. No substitutions, just returns
	 * a boolean.
	 * 
	 * @param  source       The text to examine for a match with a pattern.
	 * @param  pPattern     The pattern to match.
	 * @param  patternLen   The number of pattern characters to use.
	 * @param  zeroOrMore   The pattern character matching zero or more characters.
	 * @param  anyChar      The pattern character matching any single character.
	 * @return              <code>true</code> if the pattern was found; <code>false</code> otherwise.
	 */
	public static boolean isLike(String source, String pPattern, final int patternLen, 
            final char zeroOrMore, final char anyChar) {
		
		// A quickie...
		if (source.equals(pPattern)) return true;
		
		// Declare a couple of StringBuffers
		StringBuffer wildcard = new StringBuffer(pPattern);
		StringBuffer receiver = new StringBuffer(source);
		
		// Stake out the various initial counters needed
		int iText = 0;    // Next char of text 
		int iPattern = 0; // Position of next char of pattern
		int lastStar = 0; // Last position of zeroOrMore or 0 if none yet
		char p;           // Pattern character at lookAhead
		char t;           // Text character at lookAhead
		
		int len = source.length();
		
		while (iPattern < patternLen) {
			p = wildcard.charAt(iPattern++); // pattern
			if (p == zeroOrMore) {
				if (iPattern >= patternLen)
					return true; // "a*" matches "a" 
				else
					lastStar = iPattern; //Star found, not at end
            continue;
			}
			else
				if (iText >= len) return false; //Text runs out before pattern
    	
			t = receiver.charAt(iText++);
			if (p == anyChar || p == t) {
				// A match that uses up the pattern while text remains after a star is not final.
				// It falls through to the backtrack so the star can absorb more text.
				if (lastStar <= 0 || iPattern < patternLen || iText >= len)
					//nothing to correct
					continue;
			}
    	
			else // p != t
				if (lastStar == 0)
					return false; //p != t, and there was no star before.
				
			/*
			 * Backtrack: restart the pattern just after the last star and move the text
			 * back to one character past where that attempt began.
			 */
			int matched = iPattern-lastStar-1;
			iPattern = lastStar;
			iText = iText - matched;
		}
		
		// Leftover text means no match: "a" against "abc" is false.
		return (iText >= len);
	}
	
	/**
	 * Counts the number of times one string occurrs within another.
	 *
	 * @param  needle   The string for which to search.
	 * @param  hayStack The string to search.
	 * @return          The number of occurrences of needle in haystack.
	 */
	public static int occurrencesOf(String needle, String hayStack){
		int i = 0; //Where to begin looking for the needle in hayStack
		int count = 0; // How many times haystack contains needle
		
		// An empty needle counts 0, which also keeps the loop from running forever.
		if (hayStack == null || needle == null || needle.length() == 0){

			return count;
		}
		
		while (i < hayStack.length()){
			int pos = hayStack.indexOf(needle, i);
			if (pos > -1){ // Found in hayStack
				++count;
				// Occurrences do not overlap: "aa" in "aaaa" counts 2.
				i = pos + needle.length();
			}
			else{ // Not found in hayStack: move to the end
				i = hayStack.length();
			}
		}

		return count;
	}
	
	/**
	 * Removes "leading" and "ending" occurrences of needle from hayStack.
	 * For instance <code>DmhString.strip("aaalloaa", "a")</code> gives <code>"llo"</code>.
	 * 
	 * @param  haystack The string to remove zero or more occurrences of needle.
	 * @param  needle   The string for which to search.
	 * @return          The string with all occurrences of needle removed from its ends.
	 */
	public static String strip(String haystack, String needle){
		String result = haystack;
		int start = 0;
		int end = 0;
		
		if (haystack == null || needle == null){

			return result;
		}
		
		int len = haystack.length();
		end = len;
				
		// If it's never true, then start is zero, there was no leading occurrence of needle
		if (needle.length() > 0){
			// The loop body is empty; the loop only moves start past each leading copy of the
			// needle.
			for (start = 0; start < len && haystack.startsWith(needle, start);
					 start = start + needle.length()){
			}				

			// If it's never true, then end is haystack.length(), there was no ending occurrence of needle
			if (needle.length() < haystack.length()){
				for (end = len; 
						 end - needle.length() >= 0 && end > start && 
						 haystack.substring((end - needle.length()), end).equals(needle);
						 end = end - needle.length()){
				} 
			}
		}
		
		// Start is after zero or end is before len
		if (start > 0 || end < len){	
			result = haystack.substring(start, end);
		}
		
		return result;
	}
	
	/**
	 * Converts a long to a right-justified String of length size with leading spaces if necessary.
	 * If size is less than the number's length then the number's length is used.
	 * 
	 * @param number The number to convert to a string. 
	 * @param size The minimum length of the result.
	 */
	public static String longToString(long number, int size) {
		
		if(size < (""+number).length())
			size = (""+number).length();
		
		// Example: number 42 with size 5 appends five spaces and then "42", and the last five
		// characters give "   42".
		StringBuffer s = new StringBuffer(size+(""+number).length());
		for(int i = 0; i < size; i++)
			s.append(" ");
		
		s.append(number);	
		return new String(s.substring(s.length()- size));				
	}
	
}
