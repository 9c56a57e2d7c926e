/*
 * Looks up strings by key in one resource bundle, loaded once at class initialization.
 */
package com.ibm.team.scm.common.internal;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

	private static final String BUNDLE_NAME = "com.ibm.team.scm.common.internal.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// Missing keys come back wrapped instead of throwing, e.g. "abc" gives "!abc!".
			return '!' + key + '!';
		}
	}

}
