package com.installshield.product;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the installer framework's required bytes table (com.installshield.*, served by no
 * registry): the disk space an action needs, by install location.
 */
public class RequiredBytesTable {

	private final Map<String, Long> bytes = new HashMap<String, Long>();

	public void addBytes(String location, long count) {
		bytes.put(location, getBytes(location) + count);
	}

	public long getBytes(String location) {
		Long count = bytes.get(location);
		return count == null ? 0 : count;
	}
}
