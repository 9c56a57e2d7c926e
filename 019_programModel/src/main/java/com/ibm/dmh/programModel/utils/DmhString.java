package com.ibm.dmh.programModel.utils;

import java.util.Formatter;

public class DmhString {
	
	private String buffer;
	
	public static void main( String[] args)
	{
		String s = new String("'This is a strip test'");
		
		System.out.println(s);
		
		System.out.println(strip(s, "'"));
		
		System.out.println(strip(s, "'Th"));
	}
	
	public DmhString(String value) {
		buffer = value;
	}

	public static String format(String s, Object... args) {
		StringBuilder sb = new StringBuilder();
		new Formatter(sb).format(s, args);
		return sb.toString();
	}

	@Override
	public String toString() {
		return this.buffer;
	}

	public static boolean isLike(String source, String pPattern) {
		char zeroOrMore = '*';
		char anyChar = '?';
		return isLike(source, pPattern, pPattern.length(), zeroOrMore, anyChar);
	}

	/**
	 * Matches the source string against a wildcard pattern
	 * @param source
	 * @param pPattern pattern string
	 * @param patternLen
	 * @param zeroOrMore
	 * @param anyChar
	 * @return true if wildcard match
	 */
	public static boolean isLike(String source, String pPattern, int patternLen, char zeroOrMore, char anyChar)
	{
	    // point to the next char to examine in source and pattern strings
	    int iText;
	    int iPattern;

	    // position in pattern string just after the last star char
	    int lastStar;

	    // length of source string
	    int len;

	    char t;      // source (text) char 
	    char p;    // pattern char 

		// Fast return for equals
	    if (source.equals(pPattern))
            return true;

	    StringBuffer wildcard = new StringBuffer(pPattern);
	    StringBuffer receiver = new StringBuffer(source);

	    // initialize to beginning of string and pattern, with no star chars yet
	    iText = iPattern = lastStar = 0;

	    len = source.length();

	    // Only the first patternLen characters of the pattern are read; a patternLen above the
	    // pattern length throws StringIndexOutOfBoundsException.
	    while (iPattern < patternLen)
	    {
	        p = wildcard.charAt(iPattern++);
	        if (p == zeroOrMore)
	        {
	            // no pattern chars following '*', match
	            if (iPattern >= patternLen)
	                return true;

	            lastStar = iPattern;
	        }
	        else    // must match current pattern character
	        {
	            // already have all of the string but not all of the pattern
	            if (iText >= len)
	                return false;

	            t = receiver.charAt(iText++);
	            if (p == anyChar || p == t)
	            {
	                // pattern exhausted but text remains: retry from the last star
	                if (lastStar > 0)
	                {
	                    if (iPattern >= patternLen && iText < len)
	                    {
	                        // Backs the text up to one past where this star attempt began, so the
	                        // star absorbs one more character. Example: star at 0, pattern "*ab",
	                        // iPattern 3 gives 1 char to back up.
	                        int NumToMatch = iPattern - lastStar - 1;   // number of pattern chars to back up

	                        iPattern = lastStar;
	                        iText -= NumToMatch;
	                    }

	                }

	            }

	            else
	            {
	                // no match for current pattern?
	                if (lastStar == 0)
	                    return false;
	                else    // found star(s) so restart at last star position
	                {
	                    int NumToMatch = iPattern - lastStar - 1;	 // number of pattern chars to back up

	                    iPattern = lastStar;
	                    iText -= NumToMatch;
	                }
	            }
	        }
	    }

	    // everything allowed after a star if no more string
	    if (iText >= len)
	        return true;

	    return false;
	}

	/**
	 * Returns the total occurrence of a word in a string.
	 * The search uses binary comparison
	 * @param needle the word to match
	 * @param hayStack the overall string to search in
	 * @return number of matches
	 */
	public static int occurrencesOf(String needle, String hayStack) {
		int start = 0;
		int count = 0;
		if (hayStack != null) {
			// A null or empty needle yields 0 rather than looping forever.
			if (needle != null && needle.length() > 0) {
				while (start < hayStack.length()) {
					int pos = hayStack.indexOf(needle, start);
					if (pos > -1) {
						count++;
						// Matches do not overlap: "aa" in "aaaa" counts 2, not 3.
						start = pos + needle.length();
					} else
						start = hayStack.length();
				}
			}
		}
		return count;
	}

	/**
	 * Strips repeated occurrences of the needle string from the start and the end of the haystack string
	 * @param haystack The string to strip characters from.
	 * @param needle The string to strip.
	 * @return The string haystack after strip
	 */
	public static String strip(String haystack, String needle)
	{
	    String result = haystack;

		if (haystack != null)
		{
			if (needle != null)
			{
				int start = 0;
				int len = haystack.length();
				int end = len;

				if (needle.length() > 0)
				{
					while (start < len)
					{
						if (haystack.startsWith(needle,start))
						{
							start += needle.length();
						}
						else
							break;
					}
					// The tail is stripped only when the needle is shorter than the haystack, and
					// never past start, so a haystack made only of needles gives "".
					if (needle.length() < haystack.length())
					{
						while (end-needle.length() >= 0)
						{
							if (end > start)
							{
								if (haystack.substring(end-needle.length(),end).equals(needle))
									end -= needle.length();
								else
									break;
							}
							else
								break;
						}
					}
				}
				
				// When nothing was stripped, the original instance is returned unchanged; null
				// inputs are also returned as is.
				if (start > 0 || end < len)
	        		result = haystack.substring(start, end);
			}
		}

	    return result;
	}

	/**
	 * Right justify a long with size characters and pad with spaces
	 * @param number
	 * @param size
	 * @return the size char right justified string
	 */
	public static String longToString(long number, int size) {
		// Size grows to the digit count, so a long number is never truncated. Example: 12345 with
		// size 3 gives "12345", with size 7 gives "  12345".
		if (size < ("" + number).length()) {
			size = ("" + number).length();
		}
		StringBuffer s = new StringBuffer(size + ("" + number).length());
		for (int i = 0; i < size; i++)
			s.append(" ");
		s.append(number);
		// Keeps the last size characters, which drops the excess leading padding.
		return new String(s.substring(s.length() - size));
	}

}
