package com.ibm.dmh.core.datetime;

/**************************************************
 *   Class:  ElapsedTime
 **************************************************/

public class ElapsedTime
{
	private long elapsedTimeInMilliseconds;
	
	public ElapsedTime(long elapsedTimeInMilliseconds)
	{
		this.elapsedTimeInMilliseconds = elapsedTimeInMilliseconds;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		// The result is whole minutes plus leftover seconds, with no hours part: 3725000 ms gives
		// 62 minutes and 5 seconds.
		long seconds = elapsedTimeInMilliseconds / 1000;
		long minutes = seconds / 60;
		seconds = seconds - (minutes * 60);
		// The leftover milliseconds are printed as three digits after the point, so 1050 ms gives
		// "1.050 seconds".
		long milliSeconds = elapsedTimeInMilliseconds % 1000;

		if (minutes != 0)
		{
			sb.append(minutes);
			sb.append(" minute");
			if (minutes != 1)
			{
				sb.append("s");
			}
			sb.append(" ");
		}

		sb.append(seconds);
		sb.append(".");
		sb.append(String.format("%03d", milliSeconds));
		sb.append(" second");
		// Singular "second" appears only for exactly one second with zero milliseconds; "0.000
		// seconds" stays plural.
		if (seconds != 1 || milliSeconds != 0)
		{
			sb.append("s");
		}

		return sb.toString();
	}
}
