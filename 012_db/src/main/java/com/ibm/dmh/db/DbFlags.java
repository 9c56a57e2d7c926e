/*
 * Defines bit flags that callers OR together into one int, with helpers that test those bits or
 * turn them into the JDBC ResultSet constants for holdability, scrollability and concurrency.
 */
package com.ibm.dmh.db;

import java.sql.ResultSet;

public class DbFlags {
	private static final String copyright = "Licensed Material - Property of Example Corp\n" + "5724-V27\n"
			+ "Copyright Example Corp. 2011\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Each flag is a distinct power of two, so in a combined value such as REUSABLE|TRIM = 129
	 * each bit can still be tested on its own.
	 */
	public static int REUSABLE = 1;
	public static int HOLDABLE = 2;
	public static int UPDATABLE = 4;
	public static int SCROLLABLE = 8;
	public static int SCROLL_SENSITIVE = 16;
	public static int AC = 32;
	public static int ACR = 64;
	public static int TRIM = 128;
	public static int LOCK = 256;
	public static int ABEC = 512;
	public static int VERBOSE = 1024;
	public static int BATCHFLOAT = 2048;
	public static int IGNORE_DUPLICATE = 4096;

	protected static boolean isVerbose(int flags) {
		return (flags & VERBOSE) > 0;
	}

	protected static boolean isLocking(int flags) {
		return (flags & LOCK) > 0;
	}

	/**
	 * ACR implies auto-commit: flags of 64 alone make both isAutoCommit and isAutoRollback return
	 * true.
	 */
	protected static boolean isAutoCommit(int flags) {
		return (flags & AC) > 0 || (flags & ACR) > 0;
	}

	protected static boolean isAutoRollback(int flags) {
		return (flags & ACR) > 0;
	}

	protected static boolean isReusable(int flags) {
		return (flags & REUSABLE) > 0;
	}

	protected static boolean isBatchFloat(int flags) {
		return (flags & BATCHFLOAT) > 0;
	}

	protected static boolean isTrimming(int flags) {
		return (flags & TRIM) > 0;
	}

	protected static boolean isAutoBatchExecuteAndCommit(int flags) {
		return (flags & ABEC) > 0;
	}

	protected static boolean isIgnoreDuplicate(int flags) {
		return (flags & IGNORE_DUPLICATE) > 0;
	}

	protected static int getHoldability(int flags) {
		return ((flags & HOLDABLE) > 0 ? ResultSet.HOLD_CURSORS_OVER_COMMIT
				: ResultSet.CLOSE_CURSORS_AT_COMMIT);
	}

	/**
	 * SCROLL_SENSITIVE counts only together with SCROLLABLE: 24 gives TYPE_SCROLL_SENSITIVE, 8
	 * gives TYPE_SCROLL_INSENSITIVE, and 16 alone stays TYPE_FORWARD_ONLY.
	 */
	protected static int getScrollability(int flags) {
		return (flags & SCROLLABLE) > 0 ? ((flags & SCROLL_SENSITIVE) > 0 ? ResultSet.TYPE_SCROLL_SENSITIVE
				: ResultSet.TYPE_SCROLL_INSENSITIVE)
				: ResultSet.TYPE_FORWARD_ONLY;
	}

	/**
	 * Without the UPDATABLE bit, result sets are read-only.
	 */
	protected static int getUpdatability(int flags) {
		return (flags & UPDATABLE) > 0 ? ResultSet.CONCUR_UPDATABLE : ResultSet.CONCUR_READ_ONLY;
	}
	
	
}
