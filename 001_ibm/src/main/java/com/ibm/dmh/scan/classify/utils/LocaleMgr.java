package com.ibm.dmh.scan.classify.utils;

import java.nio.charset.Charset;

/**
 * Locale settings of the classify commands.
 */
public class LocaleMgr {

	/**
	 * The encoding of files read and written outside the program: the host's default encoding
	 * (for example UTF-8 on Linux, windows-1252 on Windows, IBM-1047 on z/OS).
	 * 
	 * @return the encoding name
	 */
	public static String getExternalDefaultEncoding() {
		return Charset.defaultCharset().name();
	}
}
