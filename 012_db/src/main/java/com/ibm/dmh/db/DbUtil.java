/*
 * Converts between SQL type names and java.sql.Types codes, and answers questions about a code:
 * its display name, whether it is numeric, timestamp or string, whether it takes a size, and a
 * default-value expression. getSqlType goes from name to code through typeMap after dropping any
 * size suffix; the getSqlTypeString methods go from code to name. getSqlSize pulls the size back
 * out of a type string.
 */
package com.ibm.dmh.db;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class DbUtil
{
    /** Map of all SQL types. */
    static public Map<String, Integer> typeMap = new HashMap<String, Integer>();
    static {
        // Keys are uppercase to match getSqlType's uppercasing; several spellings map to one code,
        // e.g. CHARACTER to CHAR and TIMESTMP to TIMESTAMP.
        typeMap.put("ARRAY", Types.ARRAY);
        typeMap.put("BIGINT", Types.BIGINT);
        typeMap.put("BINARY", Types.BINARY);
        typeMap.put("CHAR", Types.CHAR);
        typeMap.put("CHARACTER", Types.CHAR);
        typeMap.put("CLOB", Types.CLOB);
        typeMap.put("DATE", Types.DATE);
        typeMap.put("DECIMAL", Types.DECIMAL);
        typeMap.put("DOUBLE", Types.DOUBLE);
        typeMap.put("FLOAT", Types.FLOAT);
        typeMap.put("INTEGER", Types.INTEGER);
        typeMap.put("LONGVARBINARY", Types.LONGVARBINARY);
        typeMap.put("LONGVARCHAR", Types.LONGVARCHAR);
        typeMap.put("REAL", Types.REAL);
        typeMap.put("SMALLINT", Types.SMALLINT);
        typeMap.put("TIME", Types.TIME);
        typeMap.put("TIMESTAMP", Types.TIMESTAMP);
        typeMap.put("TIMESTMP", Types.TIMESTAMP);
        typeMap.put("TINYINT", Types.TINYINT);
        typeMap.put("VARBINARY", Types.VARBINARY);
        typeMap.put("VARCHAR", Types.VARCHAR);
        
        // Replaces the DATE entry put above, so getSqlType("date") yields Types.TIMESTAMP, not
        // Types.DATE.
        typeMap.put("DATE", Types.TIMESTAMP); // treat as timestamp
        typeMap.put("NUMBER", Types.INTEGER);
        typeMap.put("STRING", Types.VARCHAR);
    }
    
    /**
     * Return a string version of a SQL type as defined in java.sql.Types.
     * @param sqlTypeVal
     * @return
     */
    public static String getSqlTypeString(int sqlTypeVal)
    {
        // Codes outside the switch, including ARRAY, BLOB and NUMERIC, give UNKNOWN; the name
        // carries no size, unlike the two-argument form.
        String type = "UNKNOWN";
        switch (sqlTypeVal) {
            case Types.BIGINT: type = "BIGINT"; break;
            case Types.BINARY: type = "BINARY"; break;
            case Types.CHAR: type = "CHAR"; break;
            case Types.CLOB: type = "CLOB"; break;
            case Types.DATE: type = "DATE"; break;
            case Types.DECIMAL: type = "DECIMAL"; break;
            case Types.DOUBLE: type = "DOUBLE"; break;
            case Types.FLOAT: type = "FLOAT"; break;
            case Types.INTEGER: type = "INTEGER"; break;
            case Types.LONGVARBINARY: type = "LONGVARBINARY"; break;
            case Types.LONGVARCHAR: type = "LONGVARCHAR"; break;
            case Types.REAL: type = "REAL"; break;
            case Types.SMALLINT: type = "SMALLINT"; break;
            case Types.TIME: type = "TIME"; break;
            case Types.TIMESTAMP: type = "TIMESTAMP"; break;
            case Types.TINYINT: type = "TINYINT"; break;
            case Types.VARBINARY: type = "VARBINARY"; break;
            case Types.VARCHAR: type = "VARCHAR"; break;
        }
        return type;
    }

    public static String getSqlTypeString(int sqlTypeNum, int size)
    {
        // The size is appended only for length-bearing types, e.g. (Types.VARCHAR, 30) gives
        // VARCHAR(30) and (Types.INTEGER, 30) gives INTEGER; an unlisted code still shows the
        // size, as UNKNOWN(30).
        String type = "UNKNOWN(" + size + ")";
        switch (sqlTypeNum) {
            case Types.ARRAY: type = "ARRAY"; break;
            case Types.BIGINT: type = "BIGINT"; break;
            case Types.BINARY: type = "BINARY(" + size + ")"; break;
            case Types.CHAR: type = "CHAR(" + size + ")"; break;
            case Types.CLOB: type = "CLOB(" + size + ")"; break;
            case Types.DATE: type = "DATE"; break;
            case Types.DECIMAL: type = "DECIMAL"; break;
            case Types.DOUBLE: type = "DOUBLE"; break;
            case Types.FLOAT: type = "FLOAT"; break;
            case Types.INTEGER: type = "INTEGER"; break;
            case Types.LONGVARBINARY: type = "LONGVARBINARY(" + size + ")"; break;
            case Types.LONGVARCHAR: type = "LONGVARCHAR(" + size + ")"; break;
            case Types.REAL: type = "REAL"; break;
            case Types.SMALLINT: type = "SMALLINT"; break;
            case Types.TIME: type = "TIME"; break;
            case Types.TIMESTAMP: type = "TIMESTAMP"; break;
            case Types.TINYINT: type = "TINYINT"; break;
            case Types.VARBINARY: type = "VARBINARY(" + size + ")"; break;
            case Types.VARCHAR: type = "VARCHAR(" + size + ")"; break;
        }
        return type;
    }

    /**
     * Return true of this data type is numeric.
     * @param sqlTypeNum
     * @return
     */
    public static boolean dataTypeIsNumeric(int sqlTypeNum)
    {
        // NUMERIC counts as numeric here, though no typeMap name maps to it.
        boolean isNumeric = false;
        switch (sqlTypeNum) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.REAL:
                isNumeric = true;
                break;
        }
        return isNumeric;
    }

    /**
     * Return true of this data type is a timestamp.
     * @param sqlTypeNum
     * @return
     */
    public static boolean dataTypeIsTimestamp(int sqlTypeNum)
    {
        boolean isTimestamp = false;
        switch (sqlTypeNum) {
            // Only TIMESTAMP qualifies, so DATE and TIME codes return false. Because typeMap maps
            // DATE to TIMESTAMP, a column declared DATE and resolved through getSqlType does
            // count.
            case Types.TIMESTAMP:
                isTimestamp = true;
                break;
        }
        return isTimestamp;
    }

    /**
     * Return true of this data type is a string.
     * @param sqlTypeNum
     * @return
     */
    public static boolean dataTypeIsString(int sqlTypeNum)
    {
        boolean isString = false;
        switch (sqlTypeNum) {
            // Character codes only; BINARY, VARBINARY and LONGVARBINARY are not strings.
            case Types.CHAR:
            case Types.CLOB:
            case Types.LONGVARCHAR:
            case Types.VARCHAR:
                isString = true;
                break;
        }
        return isString;
    }

    /**
     * Return the java.sql.Types value for this SQL type name.
     * @param sqlTypeName
     * @return
     */
    public static int getSqlType(String sqlTypeName)
    {
        // Null and unmatched names both return Types.NULL, so callers cannot tell them apart.
        if (sqlTypeName == null) {
            return Types.NULL;
        }
        
        // Uppercases and drops everything from the first '(', e.g. 'varchar(254)' becomes
        // 'VARCHAR' and maps to Types.VARCHAR. Text before the paren is not trimmed, so 'VARCHAR
        // (254)' looks up 'VARCHAR ' and returns Types.NULL.
        String sqlTypeNameBase = sqlTypeName.toUpperCase();
        if (sqlTypeNameBase.indexOf('(') != -1) { // strip type size
            sqlTypeNameBase = sqlTypeNameBase.substring(0, sqlTypeNameBase.indexOf('('));
        }
        
        Integer sqlTypeVal = typeMap.get(sqlTypeNameBase);
        if (sqlTypeVal == null) {
            return Types.NULL;
        }
        
        return sqlTypeVal;
    }

    /**
     * Return the SQL type + size string, for types that use type size.
     * @param sqlTypeNum
     * @param size
     * @return
     */
    public static String getSqlTypeAndSizeString(int sqlTypeNum, long size)
    {
        // Pairs the one-argument name with the size for sized types, e.g. (Types.CHAR, 10) gives
        // CHAR(10).
        return getSqlTypeString(sqlTypeNum) + (sqlTypeHasSize(sqlTypeNum) ? "(" + size + ")" : "");
    }

    /**
     * Return true if this SQL type uses a size designator.
     * @param sqlTypeNum
     * @return
     */
    public static boolean sqlTypeHasSize(int sqlTypeNum)
    {
        return sqlTypeNum == Types.BINARY ||
            sqlTypeNum == Types.BLOB ||
            sqlTypeNum == Types.CHAR ||
            sqlTypeNum == Types.CLOB ||
            sqlTypeNum == Types.LONGVARBINARY ||
            sqlTypeNum == Types.LONGVARCHAR ||
            sqlTypeNum == Types.VARBINARY ||
            sqlTypeNum == Types.VARCHAR;
    }

    public static String getDefaultForColumnType(int sqlTypeNum)
    {
        String defaultVal;
        // Returns default-value text: zero for integer codes, the CURRENT DATE, TIME or TIMESTAMP
        // expressions for date-time codes, and an empty default for character codes. Other codes,
        // including DECIMAL, DOUBLE and TINYINT, get UNKNOWN.
        switch (sqlTypeNum) {
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                defaultVal = "0";
                break;
            case Types.DATE:
                defaultVal = "CURRENT DATE";
                break;
            case Types.TIME:
                defaultVal = "CURRENT TIME";
                break;
            case Types.TIMESTAMP:
                defaultVal = "CURRENT TIMESTAMP";
                break;
            case Types.CHAR:
            case Types.CLOB:
            case Types.VARCHAR:
                defaultVal = "";
                break;
            default:
                defaultVal = "UNKNOWN";
                break;
        }
        
        return defaultVal;
    }

    public static long getSqlSize(String columnType)
    {
        // Reads the text between the first '(' and the first ')', e.g. 'CHAR(12)' gives 12, and no
        // '(' gives 0. A '(' without ')' makes substring throw, and text that is not one integer,
        // such as '10,2', makes Long.parseLong throw NumberFormatException; columnType must not be
        // null.
        int beginParen = columnType.indexOf('(');
        int endParen = columnType.indexOf(')');
        if (beginParen == -1) {
            return 0;
        }
        return Long.parseLong(columnType.substring(beginParen+1, endParen));
    }
}
