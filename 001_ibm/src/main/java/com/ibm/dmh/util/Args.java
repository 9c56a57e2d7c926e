package com.ibm.dmh.util;

import java.io.File;
import java.io.IOException;

/**
 * Helpers for command line arguments.
 */
public class Args {

	/**
	 * Canonicalize a file name given on the command line.
	 * <p>
	 * A host file name becomes its canonical (absolute, resolved) path. A z/OS data set name
	 * becomes the fully qualified, upper case form in quotes, "//'HLQ.NAME(MEMBER)'".
	 * 
	 * @param name       file or data set name
	 * @param isHostFile true for a host file, false for a data set
	 * @return the canonical name
	 */
	public static String getCanonicalName(String name, boolean isHostFile) {
		if (isHostFile) {
			File file = new File(name);
			try {
				return file.getCanonicalPath();
			} catch (IOException e) {
				// Resolving the path can fail with an IOException; the absolute path is then
				// returned without resolving links.
				return file.getAbsolutePath();
			}
		}
		String dsn = name.startsWith("//") ? name.substring(2) : name;
		// The length check keeps a lone "'" from counting as both quotes. "//'hlq.pay(m1)'" and
		// "hlq.pay(m1)" both give "//'HLQ.PAY(M1)'".
		if (dsn.startsWith("'") && dsn.endsWith("'") && dsn.length() > 1) {
			dsn = dsn.substring(1, dsn.length() - 1);
		}
		return "//'" + dsn.toUpperCase() + "'";
	}
}
