package com.ibm.dmh.util;

/**
 * The host the program runs on.
 * <p>
 * The program knows two kinds of host: z/OS, where containers are data sets and files are
 * members, and hosts with ordinary folders of files. Windows stands for the second kind, so
 * isWindows is true on any host that is not z/OS (Windows, Linux, macOS).
 */
public class Environment {

	/**
	 * @return true on a host with ordinary folders of files, that is on any host but z/OS
	 */
	public static boolean isWindows() {
		return !isZOS();
	}

	/**
	 * @return true when running on z/OS
	 */
	public static boolean isZOS() {
		// The default "" keeps a missing property from throwing, so isZOS returns false.
		String osName = System.getProperty("os.name", "");
		// OS/390 also counts as z/OS.
		return osName.equalsIgnoreCase("z/OS") || osName.equalsIgnoreCase("OS/390");
	}

	/**
	 * Describe the runtime environment.
	 * 
	 * @return text of the form "[os.name=... os.version=... os.arch=... java.version=...]"
	 */
	public static String getEnvironment() {
		StringBuilder sb = new StringBuilder("[");
		// A missing property is appended as "null".
		sb.append("os.name=").append(System.getProperty("os.name"));
		sb.append(" os.version=").append(System.getProperty("os.version"));
		sb.append(" os.arch=").append(System.getProperty("os.arch"));
		sb.append(" java.version=").append(System.getProperty("java.version"));
		sb.append("]");
		return sb.toString();
	}
}
