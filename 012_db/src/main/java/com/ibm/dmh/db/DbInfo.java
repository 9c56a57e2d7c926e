package com.ibm.dmh.db;

import com.ibm.dmh.log.LoggerManager;
import com.ibm.dmh.msg.WsaaException;
import com.ibm.dmh.util.StringUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds and retrieves information about a database
 */
public class DbInfo {
    private Vendor vendor;
    private Product product;
    private int versionMajor;
    private int versionMinor;
    private int schemaLevel;

    // Valid Java properties that can be passed in.
    public static int SUPPORT_GET_GENERATED_KEYS = 1;

    /**
     * Constructs a DbInfo object for the database specified in the connection
     * 
     * @param connection
     * @param schemaName
     * @throws SQLException
     * @throws WsaaException
     */
    public DbInfo(Connection connection, String schemaName) throws SQLException, WsaaException {
        Statement stmt = null;
        ResultSet rs = null;

        vendor = Vendor.IBM;
        DatabaseMetaData m = null;
        try {
            m = connection.getMetaData();
            // The platform is inferred from the presence of the SYSIBM.SYSDATABASE catalog table;
            // when it is absent the database is taken to be DB2 LUW.
            rs = m.getTables(null, "SYSIBM", "SYSDATABASE", null);
            product = (rs.next() ? Product.DB2_ZOS : Product.DB2_LUW);
            rs.close();
            try {
                // Failures here are swallowed so that versionMajor stays 0 and the text parsing
                // below runs.
                versionMajor = m.getDatabaseMajorVersion();
                versionMinor = m.getDatabaseMinorVersion();
            }
            catch (Throwable t) { // Swallow and ignore.
            }
            
            if (versionMajor == 0) {
                // Fall back to parsing the product version string.
                String productVersion = m.getDatabaseProductVersion();
                // For "DSN10050" the first pattern gives major 10 and minor 05; for "09.12.0024"
                // the second gives major 9 and minor 12.
                Pattern rx0 = Pattern.compile("DSN(\\d{2})(\\d{2})(\\d+)"); // DSN09012, DSN10050
                Pattern rx1 = Pattern.compile("(\\d{2})\\.(\\d{2})\\.(\\d{4})"); // 09.12.0024, 10.50.0002 ...
                Matcher rxm = rx0.matcher(productVersion);
                if (rxm.matches()) {
                    versionMajor = StringUtils.getInt(rxm.group(1), 0);
                    versionMinor = StringUtils.getInt(rxm.group(2), 0);
                }
                else {
                    rxm = rx1.matcher(productVersion);
                    if (rxm.matches()) {
                        versionMajor = StringUtils.getInt(rxm.group(1), 0);
                        versionMinor = StringUtils.getInt(rxm.group(2), 0);
                    }
                }
            }
            
            // If no version can be found, version 8 is assumed.
            if (versionMajor==0) versionMajor = 8; // Default to version 8 if we couldn't find one.
        }
        finally {
            DbAdmin.close(rs);
        }

        LoggerManager.getMainLogger().log(Level.INFO,
                "Database os detected as vendor=[" + vendor + "], os=[" + product + "], version=[" + versionMajor + "."
                        + versionMinor + "]");

        // Query the schema level
        schemaLevel = 0;
        try {
            // schemaName is concatenated into the SQL. A missing table or query failure is only
            // logged, and the schema level stays 0.
            String query = "select SYS_INT_ATTR from " + schemaName + ".DMH_SYSTEM_ATTR where SYS_ATTR_ID=500";
            stmt = connection.createStatement();
            rs = stmt.executeQuery(query);
            if (rs.next()) {
                schemaLevel = rs.getInt(1);
            }
        }
        catch (SQLException e) {
            LoggerManager.getMainLogger().log(Level.WARNING, "Could not query " + schemaName + ".DMH_SYSTEM_ATTR", e);
        }
        finally {
            DbAdmin.close(stmt, rs);
        }
    }

    /**
     * Check whether the database support the listed parameter feature. Parameters are defined as
     * static variables of this class.
     * Reflection is used to check whether the JDBC driver supports the methods.
     * 
     * @param property
     *            Determines the support of this property.
     * @return Whether the support exists or not.
     */
    public static boolean checkSupportFor(int property) throws SQLException {
        DatabaseMetaData m = null;

        if (property == SUPPORT_GET_GENERATED_KEYS) {
            m = DbAdmin.getThreadConnection().getMetaData();
            try {
                // This reflection call checks that the driver's metadata class declares the method
                // before calling it, so older drivers return false instead of failing.
                m.getClass().getMethod("supportsGetGeneratedKeys", (Class[]) null);
            }
            catch (NoSuchMethodException e) {
                e.printStackTrace();
                return false;
            }
            return m.supportsGetGeneratedKeys();
        }
        return false;
    }

    /**
     * @return the vendor
     */
    public Vendor getVendor() {
        return vendor;
    }

    /**
     * @return the product
     */
    public Product getProduct() {
        return product;
    }

    /**
     * @return the versionMajor
     */
    public int getVersionMajor() {
        return versionMajor;
    }

    /**
     * @return the versionMinor
     */
    public int getVersionMinor() {
        return versionMinor;
    }

    /**
     * @return the schema level
     */
    public int getSchemaLevel() {
        return schemaLevel;
    }

    /**
     * @return true if the database product is zOS
     */
    public boolean isDb2Zos() {
        return product == Product.DB2_ZOS;
    }

    /**
     * The database vendors we recognize and query information for
     */
    public enum Vendor {
        IBM;
    }

    /**
     * The database products we recognize and query information. The DB2* products are all of the
     * IBM DB2 variety.
     */
    public enum Product {
        DB2_LUW, DB2_ZOS
    }
}
