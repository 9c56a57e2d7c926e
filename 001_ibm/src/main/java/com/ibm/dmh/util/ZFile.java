package com.ibm.dmh.util;

import java.io.IOException;
import java.util.List;

/**
 * A z/OS data set or member.
 * <p>
 * Data sets exist only on z/OS. This host has no z/OS data set access, so every operation
 * reports that data sets are not available with an IOException; the programs use ordinary
 * folders of files on other hosts.
 */
public class ZFile {

	/** How a data set is opened */
	public enum AccessType {
		READ_TEXT
	}

	/** The data set does not exist */
	public static class DataSetNotFoundException extends IOException {
		private static final long serialVersionUID = 1L;
	}

	/** The member does not exist in the partitioned data set */
	public static class MemberNotFoundException extends IOException {
		private static final long serialVersionUID = 1L;
	}

	private final String name;

	/**
	 * @param name       data set name, optionally with a member: "HLQ.NAME(MEMBER)"
	 * @param accessType how the data set is opened
	 */
	public ZFile(String name, AccessType accessType) {
		// The access type is not kept; the name only appears in the error message.
		this.name = name;
	}

	/**
	 * @return true when the data set exists
	 * @throws IOException when data sets are not available on this host
	 */
	public boolean exists() throws IOException {
		// This always throws; callers must take the IOException to mean that data sets are
		// unavailable.
		throw notAvailable();
	}

	/**
	 * @return the member names of a partitioned data set
	 * @throws IOException when data sets are not available on this host
	 */
	public List<String> getMemberNames() throws IOException {
		// This always throws; it never returns a member list.
		throw notAvailable();
	}

	private IOException notAvailable() {
		// The message names the host's os.name and the data set, to tell the cause apart from a
		// missing data set.
		return new IOException("z/OS data sets are not available on " + System.getProperty("os.name") + ": \"" + name + "\"");
	}
}
