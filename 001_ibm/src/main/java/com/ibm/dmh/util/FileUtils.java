package com.ibm.dmh.util;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Helpers for host files and folders.
 */
public class FileUtils {

	/**
	 * Find the files in a folder whose names match a name filter.
	 * <p>
	 * In the filter "*" stands for any characters and "?" or "%" for any one character; the
	 * match ignores case, as Windows file and z/OS member names do.
	 * 
	 * @param folder the folder
	 * @param filter the name filter, e.g. "PAY*"
	 * @return the matching files (not sub-folders), or null when the folder cannot be listed
	 */
	public static File[] findChildren(File folder, String filter) {
		Pattern pattern = namePattern(filter);
		return folder.listFiles(file -> file.isFile() && pattern.matcher(file.getName()).matches());
	}

	/**
	 * The pattern of a name filter, with which findChildren matches file names and the z/OS
	 * member list matches member names.
	 * 
	 * @param filter the name filter, e.g. "PAY*"
	 * @return the pattern, ignoring case
	 */
	public static Pattern namePattern(String filter) {
		StringBuilder regex = new StringBuilder();
		for (char c : filter.toCharArray()) {
			if (c == '*') {
				regex.append(".*");
			} else if (c == '?' || c == '%') {
				regex.append('.');
			} else {
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
	}
}
