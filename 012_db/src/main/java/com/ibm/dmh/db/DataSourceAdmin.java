package com.ibm.dmh.db;

import com.ibm.dmh.util.StringUtils;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NoInitialContextException;
import javax.naming.NotContextException;
import javax.sql.DataSource;

/**
 * The DataSourceAdmin class encapsulates the logic in looking up a DataSource based on the JNDI Bindings and then
 * generating an underlying connection based on that DataSource.
 * 
 * Recommended usage:
 * <ol>
 * <li>Application should initialize the DataSourceAdmin class with the DataSource's name in the JNDI registry.</li>
 * <li>Application code should call getConnection(username, password) when looking for a fresh connection.</li>
 * <dl>
 * <dt>The <b>username</b> and <b>password</b> arguments act as the userid/password. If the username is "*default*"
 * or either of them is null/empty, then the getConnection() method invoked will use the default userid/password for
 * the associated DataSource.</dt>
 * </dl>
 */
public class DataSourceAdmin {
	/** Database connection pool. */
	private static DataSource dataSource = null;

	/** Flag to indicate whether DataSourceAdmin is initialized. */
	private static boolean isInitialized = false;

	/**
	 * Initializes the DataSourceAdmin class by identifying the underlying DataSource object from the JNDI registry with
	 * the name identified by jndiName
	 * 
	 * @param jndiName
	 *            - The JNDI object name. If it cannot be found as given and does not start with "java:comp/env/",
	 *            it is also looked up with that prefix
	 * @throws Exception
	 *             if no JNDI environment is available or the DataSource cannot be found
	 */
	public static void init(String jndiName) throws Exception {
		// Initialization happens once per class loader; later calls return at once, even with a
		// different jndiName, and the first DataSource found stays in use.
		if (isInitialized) {
			return;
		}

		Context context = null;
		try {
			context = new InitialContext();
			// Attempt locating datasource using jndiName.
			try {
				// A missing name is swallowed here so the "java:comp/env/" fallback below can run;
				// any other naming error reaches the caller unchanged.
				dataSource = (DataSource) context.lookup(jndiName);
			}
			catch (NameNotFoundException | NotContextException e) {
			}

			// If we haven't yet found the datasource, and jndiName doesn't start with "java:comp/env/", prepend
			// "java:comp/env/" to the jndiName and search again.
			if (dataSource == null && !jndiName.startsWith("java:comp/env/")) {
				try {
					// Only NameNotFoundException is swallowed in this second lookup, so a
					// NotContextException here propagates to the caller.
					dataSource = (DataSource) context.lookup("java:comp/env/" + jndiName);
				}
				catch (NameNotFoundException e) {
				}
			}
		}
		catch (NoInitialContextException e) {
			// Reached when no JNDI provider is configured, as when running outside an application
			// server.
			throw new Exception("Non-J2EE environment detected.");
		}

		// If still not found, throw an exception.
		if (dataSource == null) {
			throw new Exception("DataSource with name [" + jndiName + "] could not be located in JNDI registry.");
		}

		// Set only after a DataSource was found, so a failed init can be retried.
		isInitialized = true;
	}

	/**
	 * Returns a connection per username and/or password values.
	 * 
	 * If the username is "*default*" or either of them is null/empty, then the getConnection() uses the default
	 * userid/password for the associated DataSource.
	 * 
	 * @param username
	 *            the userid to connect with
	 * @param password
	 *            the password to connect with
	 * @return a connection from the DataSource
	 * @throws SQLException
	 */
	public static Connection getConnection(String username, String password) throws SQLException {
		// At most two attempts; each failure is logged to stderr and only the second is rethrown.
		for (int i = 1; i <= 2; i++) {
			try {
				// Without init() having succeeded, dataSource is null and this fails with a
				// NullPointerException, which is caught and retried like any RuntimeException.
				if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password)
						|| username.equalsIgnoreCase("*default*")) {
					return dataSource.getConnection();
				}
				else {
					return dataSource.getConnection(username, password);
				}
			}
			catch (RuntimeException e) {
				System.err.println("Attempt #[" + i + " of 2] on getConnection() failed: " + e.getClass() + ", "
						+ e.getLocalizedMessage());
				if (i == 2)
					throw e;
			}
			catch (SQLException e) {
				int sc = e.getErrorCode();
				// These error codes are rethrown at once, without a second attempt.
				if (sc == -922 || sc == -1403 || sc == -30082) {
					throw e; // Not retried - re-throw it to the caller's error-handling
				}
				else {
					System.err.println("Attempt #[" + i + " of 2] on getConnection() failed: " + e.getClass() + ", "
							+ e.getLocalizedMessage());
					if (i == 2)
						throw e; // Hard failure
				}
			}
		}

		// An exception will have been thrown before reaching this point.
		return null;
	}

}
