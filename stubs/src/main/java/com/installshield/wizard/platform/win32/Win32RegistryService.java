package com.installshield.wizard.platform.win32;

import com.installshield.wizard.service.ServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the installer framework's Windows registry service (com.installshield.*, served by
 * no registry): answers from a map that the host fills with setStringValue. Key and value names
 * are compared ignoring case, as in the Windows registry; root is the number of the root key.
 */
public class Win32RegistryService {

	private final Map<String, Map<String, String>> keys = new TreeMap<String, Map<String, String>>(String.CASE_INSENSITIVE_ORDER);

	public void setStringValue(int root, String key, String name, String value) {
		String path = root + "\\" + key;
		// the keys on the way to a value exist too
		for (int i = path.indexOf('\\'); i != -1; i = path.indexOf('\\', i + 1))
			if (!keys.containsKey(path.substring(0, i)))
				keys.put(path.substring(0, i), new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER));
		if (!keys.containsKey(path))
			keys.put(path, new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER));
		keys.get(path).put(name, value);
	}

	public boolean keyExists(int root, String key) throws ServiceException {
		return keys.containsKey(root + "\\" + key);
	}

	public boolean valueExists(int root, String key, String name) throws ServiceException {
		Map<String, String> values = keys.get(root + "\\" + key);
		return values != null && values.containsKey(name);
	}

	/** Returns null when the value is not there; the beans always pass false for the flag. */
	public String getStringValue(int root, String key, String name, boolean flag) throws ServiceException {
		Map<String, String> values = keys.get(root + "\\" + key);
		return values == null ? null : values.get(name);
	}

	public String[] getSubkeyNames(int root, String key) throws ServiceException {
		String prefix = root + "\\" + key + "\\";
		List<String> names = new ArrayList<String>();
		for (String path : keys.keySet())
			if (path.regionMatches(true, 0, prefix, 0, prefix.length()) && path.indexOf('\\', prefix.length()) == -1)
				names.add(path.substring(prefix.length()));
		return names.toArray(new String[0]);
	}
}
