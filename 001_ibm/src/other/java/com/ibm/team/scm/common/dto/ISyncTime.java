/*
 * Builds sync time values, each wrapping a long, from a decimal string, a SynchronizationTime,
 * random bits or a hash of a UUID. The value 0 is reserved for TIME_NONE, and generate and
 * convertFromUUID never return it.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.internal.dto.SyncTime;
import com.ibm.team.scm.common.internal.dto.SynchronizationTime;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ISyncTime {

	public static class SyncTimeFactory {

		private final Random random;

		SyncTimeFactory() {
			this.random = new Random();
		}

		/**
		 * Long.valueOf throws NumberFormatException for null or non-numeric text. A parsed 0
		 * returns the shared TIME_NONE instead of a new SyncTime.
		 */
		public ISyncTime createFrom(String timeVckVersionableItem) {
			long value = Long.valueOf(timeVckVersionableItem).longValue();
			if (value == 0L) {
				return TIME_NONE;
			} else {
				return new SyncTime(value);
			}
		}

		public ISyncTime createFrom(ISynchronizationTime timeDto) {
			return new SyncTime(((SynchronizationTime) timeDto).getTime());
		}

		public ISyncTime generate() {
			long value = 0L;
			// Redraws whenever nextLong gives 0, so the result never carries TIME_NONE's value.
			do {
				value = this.random.nextLong();
			} while (value == 0L);
			return new SyncTime(value);
		}

		private MessageDigest messageDigest;

		/**
		 * Derives a non-zero time from the first 8 bytes of the MD5 digest of the UUID.
		 */
		public ISyncTime convertFromUUID(UUID timeVckVersionableItem) {
			try {
				long result = 0;
				final byte[] digest;
				// The digest is created lazily once and then reused across calls. Locking on
				// random serializes that reuse, because a MessageDigest instance is not
				// thread-safe.
				synchronized (this.random) {
					MessageDigest md = this.messageDigest;
					if (md == null) {
						md = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
						this.messageDigest = md;
					}
					digest = md.digest(timeVckVersionableItem.getUuidValue().getBytes("UTF-8")); //$NON-NLS-1$
				}

				// Packs the first 8 digest bytes big-endian: bytes 01 02 … 08 give
				// 0x0102030405060708. The 0xFF mask stops negative bytes from sign-extending over
				// earlier bits.
				for (int i = 0; i < 8; i++) {
					result <<= 8;
					result |= (digest[i] & 0xFF);
				}
				// A zero result is bumped to 1 so it stays distinct from TIME_NONE.
				if (result == 0) {
					result += 1;
				}
				return new SyncTime(result);
			} catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(e);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}

		private static final ISyncTime BASELINE_TIME = new SyncTime(1L);

		/**
		 * Ignores both arguments and returns the same fixed time of 1 for every baseline.
		 */
		public ISyncTime getConfigTimeFor(IBaselineHandle baseline, IProgressMonitor progress) {
			return BASELINE_TIME;
		}

	}

	public static final SyncTimeFactory FACTORY = new SyncTimeFactory();
	public static final ISyncTime TIME_NONE = new SyncTime(0L);

	@Override
	public String toString();
	
	public ISynchronizationTime toSynchronizationTime();
	
}
