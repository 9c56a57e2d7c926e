package com.ibm.dmh.util;

import java.io.IOException;

/**
 * The contents of a text file.
 */
public class TextFileContents extends FileContents {

	/**
	 * Read a text file and keep its contents.
	 * <p>
	 * The path names a host file (z/OS data sets are not available on this host, see ZFile).
	 * 
	 * @param path     the file
	 * @param encoding the encoding of its text
	 * @return the text
	 * @throws IOException when the file cannot be read
	 */
	public String getFileContents(String path, String encoding) throws IOException {
		// The text comes from getContents after readFile has read the path. An IOException from
		// readFile propagates to the caller.
		readFile(path, encoding);
		return getContents();
	}
}
