package com.ibm.dmh.db;

import com.ibm.dmh.util.StringUtils;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

public class JdbcDriverAdmin
{
    private static Driver jdbcDriver = null;
    private static String databaseUrl;
    private static boolean isInitialized = false;

    /**
     * Pseudo constructor, to manage static JDBC driver and database URL.
     * @param databaseUrl database URL
     * @param driverClassName name of driver class
     * @param driverPath driver JAR file path, may be blank
     * @throws Exception
     */
    public static void init(String databaseUrl, String driverClassName, String driverPath) throws Exception
    {
        // Only the first call takes effect; later calls with different arguments are ignored.
        if (isInitialized) {
            return;
        }
        
        JdbcDriverAdmin.databaseUrl = databaseUrl;
        if (StringUtils.isEmpty(driverPath)) {
            // Without a JAR path the driver class must be on the application's class path.
            jdbcDriver = (Driver) Class.forName(driverClassName).newInstance();
        }
        else {
            File jarFile = new File(driverPath);
            URL[] urls = { jarFile.toURL() };
    
            // Use a URL ClassLoader to create the Driver.
            @SuppressWarnings("resource")
            ClassLoader loader = new URLClassLoader(urls, JdbcDriverAdmin.class.getClassLoader());
            jdbcDriver = (Driver) loader.loadClass(driverClassName).newInstance();
        }
        // Set last, so a failed load leaves init able to be retried.
        isInitialized = true;
    }

    /**
     * Return a possibly new connection to the database.
     * @param username
     * @param password
     * @return a possibly new database connection 
     * @throws SQLException
     */
    public static Connection getConnection(String username, String password) throws SQLException
    {
        // Using the user name and password, attempt to obtain a connection to the database.
        Properties props = new Properties();
        // "*default*" or an empty user name sends no credentials, leaving authentication to the
        // driver or URL.
        if (!StringUtils.isEmpty(username) && !username.equalsIgnoreCase("*default*")) {
            props.setProperty("user", username);
            props.setProperty("password", password);
        }
        
        if (DbAdmin.isLegacyDriver) {
            props.setProperty("CURSORHOLD", "1"); // keep database returned ResultSets open after commit.  for old drivers only.
        }

        // Fails with a NullPointerException if init has not completed.
        return jdbcDriver.connect(databaseUrl, props);
    }
}
