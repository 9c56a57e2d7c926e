package com.ibm.dmh.scan.classify.utils;

/**
 * Class to display elapsed time in a user friendly format.
 * <p>
 * Instantiate this object with an elapsed time expressed in milliseconds.
 * Use its toString method to display in a user friendly format.
 * <p>
 * Examples:
 * <p>
 * <code>2 minutes 3.450 seconds</code><br>
 * <code>1 minute 3.450 seconds</code><br>
 * <code>3.450 seconds</code>
 */
public class ElapsedTime {
	private long elapsedTimeInMilliseconds;
	
	/**
	 * @param elapsedTimeInMilliseconds elapsed time expressed in milliseconds
	 */
	public ElapsedTime(long elapsedTimeInMilliseconds) {
		this.elapsedTimeInMilliseconds = elapsedTimeInMilliseconds;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		// Integer division drops the sub-second part, which is taken separately below with the
		// remainder operator.
		long seconds = elapsedTimeInMilliseconds / 1000;
		
		long minutes = seconds / 60;
		// Leaves only the seconds within the last minute, so 125000 ms gives 2 minutes and 5
		// seconds.
		seconds -= minutes * 60;

		long milliSeconds = elapsedTimeInMilliseconds % 1000;
		
		// The minutes part is left out entirely when under one minute, so short runs print seconds
		// only.
		if (minutes != 0) {
			sb.append(minutes);
			sb.append(" minute");
			// Only exactly one minute takes the singular noun; zero never reaches here.
			if (minutes != 1) {
				sb.append("s");
			}
			sb.append(' ');
		}
		
		sb.append(seconds);
		sb.append('.');
		sb.append(String.format("%03d", milliSeconds));
		sb.append(" second");
		// Singular "second" only when the value is exactly one whole second with no fraction.
		if (seconds != 1 || milliSeconds != 0) {
			sb.append("s");
		}
		
		return sb.toString();
	}
}
