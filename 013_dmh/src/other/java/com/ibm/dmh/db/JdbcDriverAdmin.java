package com.ibm.dmh.db;

import com.ibm.wsaa.util.StringUtils;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

public class JdbcDriverAdmin {

	private static Driver jdbcDriver = null;

	private static String databaseUrl;
	
	private static boolean isInitialized = false;

	/**
	 * Runs only once. Later calls return at once and keep the first URL and driver, even if their
	 * arguments differ.
	 */
	public static void init(String databaseUrl, String jdbcDriverName, String jdbcDriverPath) throws Exception {
		if (isInitialized) {
			return;
		}
		JdbcDriverAdmin.databaseUrl = databaseUrl;

		File jdbcDriverFile = new File(jdbcDriverPath);
		
		// Create a class loader from the JDBC driver's JAR
		URL[] urls = new URL[] {jdbcDriverFile.toURL()};
		// The driver is loaded from its own JAR with this class's loader as parent. It is never
		// registered with DriverManager, so connections must go through getConnection.
		ClassLoader cl = new URLClassLoader(urls, JdbcDriverAdmin.class.getClassLoader());
		
		// use the class loader to load the JDBC driver in that JAR
		jdbcDriver = (Driver) cl.loadClass(jdbcDriverName).newInstance();
		
		isInitialized = true;
	}

	/**
	 * init must have run first. userId must not be null, because equalsIgnoreCase is called on it
	 * before the empty check.
	 */
	public static Connection getConnection(String userId, String pw) throws SQLException {
		Properties p = new Properties();
		
		if (userId.equalsIgnoreCase("*default*") || StringUtils.isEmpty(userId)) {
			// default credentials: connect without user and password
		} else {
			p.setProperty("user", userId);
			p.setProperty("password", pw);
		}
		return jdbcDriver.connect(databaseUrl, p);	
	}
}
