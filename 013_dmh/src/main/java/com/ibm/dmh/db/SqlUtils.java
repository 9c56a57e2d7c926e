/*
 * Translates SQL column type names to java.sql.Types codes and back, using two static maps filled
 * once in the static initializer. It also splits or builds "NAME(size)" strings and gives a
 * default-value expression for a type. The name-to-code map accepts the short aliases LONGVARG,
 * LONGVAR and TIMESTMP, but the reverse map only holds full names. A round trip therefore turns an
 * alias into its full name, for example "TIMESTMP" gives Types.TIMESTAMP, which gives "TIMESTAMP".
 */
package com.ibm.dmh.db;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

public class SqlUtils {
	
	/**
	 * Keys are upper-case names and lookups are case-sensitive, so "varchar" finds nothing.
	 */
	private static Map colNameToIntMap = new HashMap();
	/**
	 * Several names can map to one code here, so each code resolves to a single full name.
	 */
	private static Map colIntToNameMap = new HashMap();

	static {
		colNameToIntMap.put("BIGINT", new Integer(Types.BIGINT));
		colNameToIntMap.put("BINARY", new Integer(Types.BINARY));
		colNameToIntMap.put("CHAR", new Integer(Types.CHAR));
		colNameToIntMap.put("CLOB", new Integer(Types.CLOB));
		colNameToIntMap.put("DATE", new Integer(Types.DATE));
		colNameToIntMap.put("DECIMAL", new Integer(Types.DECIMAL));
		colNameToIntMap.put("DOUBLE", new Integer(Types.DOUBLE));
		colNameToIntMap.put("FLOAT", new Integer(Types.FLOAT));
		colNameToIntMap.put("INTEGER", new Integer(Types.INTEGER));
		colNameToIntMap.put("LONGVARBINARY", new Integer(Types.LONGVARBINARY));
		colNameToIntMap.put("LONGVARG", new Integer(Types.LONGVARBINARY));
		colNameToIntMap.put("LONGVARCHAR", new Integer(Types.LONGVARCHAR));
		colNameToIntMap.put("LONGVAR", new Integer(Types.LONGVARCHAR));
		colNameToIntMap.put("REAL", new Integer(Types.REAL));
		colNameToIntMap.put("SMALLINT", new Integer(Types.SMALLINT));
		colNameToIntMap.put("TIME", new Integer(Types.TIME));
		colNameToIntMap.put("TIMESTAMP", new Integer(Types.TIMESTAMP));
		colNameToIntMap.put("TIMESTMP", new Integer(Types.TIMESTAMP));
		colNameToIntMap.put("TINYINT", new Integer(Types.TINYINT));
		colNameToIntMap.put("VARBINARY", new Integer(Types.VARBINARY));
		colNameToIntMap.put("VARCHAR", new Integer(Types.VARCHAR));
		// ROWID uses its own type code, not java.sql.Types.ROWID
		colNameToIntMap.put("ROWID", new Integer(10001));

		colIntToNameMap.put(new Integer(Types.BIGINT), "BIGINT");
		colIntToNameMap.put(new Integer(Types.BINARY), "BINARY");
		colIntToNameMap.put(new Integer(Types.CHAR), "CHAR");
		colIntToNameMap.put(new Integer(Types.CLOB), "CLOB");
		colIntToNameMap.put(new Integer(Types.DATE), "DATE");
		colIntToNameMap.put(new Integer(Types.DECIMAL), "DECIMAL");
		colIntToNameMap.put(new Integer(Types.DOUBLE), "DOUBLE");
		colIntToNameMap.put(new Integer(Types.FLOAT), "FLOAT");
		colIntToNameMap.put(new Integer(Types.INTEGER), "INTEGER");
		colIntToNameMap.put(new Integer(Types.LONGVARBINARY), "LONGVARBINARY");
		colIntToNameMap.put(new Integer(Types.LONGVARCHAR), "LONGVARCHAR");		
		colIntToNameMap.put(new Integer(Types.REAL), "REAL");
		colIntToNameMap.put(new Integer(Types.SMALLINT), "SMALLINT");
		colIntToNameMap.put(new Integer(Types.TIME), "TIME");
		colIntToNameMap.put(new Integer(Types.TIMESTAMP), "TIMESTAMP");	
		colIntToNameMap.put(new Integer(Types.TINYINT), "TINYINT");	
		colIntToNameMap.put(new Integer(Types.VARBINARY), "VARBINARY");	
		colIntToNameMap.put(new Integer(Types.VARCHAR), "VARCHAR");	
		colIntToNameMap.put(new Integer(10001), "ROWID");	
	}

	/**
	 * A code with no entry returns "UNKNOWN" instead of null.
	 */
	public static String getSqlTypeString(int sqlType) {
		String s = (String) colIntToNameMap.get(new Integer(sqlType));
		return s == null ? "UNKNOWN" : s;
	}	

	/**
	 * Drops any "(size)" suffix before an exact-case lookup, so "VARCHAR(30)" becomes "VARCHAR",
	 * which gives Types.VARCHAR. An unknown name returns 0.
	 */
	public static int getSqlTypeInt(String sqlType) {
		// strip the size if it's a string-type column, e.g. VARCHAR(30)
		if (sqlType.indexOf('(') != -1) {
			sqlType = sqlType.substring(0, sqlType.indexOf('('));			
		} 
		
		Integer i = (Integer) colNameToIntMap.get(sqlType);
		return i == null ? 0 : i.intValue();		
	}
	
	public static long getSqlSize(String sqlTypeAndSize) {
		int i1 = sqlTypeAndSize.indexOf('(');
		int i2 = sqlTypeAndSize.indexOf(')');
		if (i1 == -1) {
			// if no size, return 0
			return 0;
		}
		// For "VARCHAR(30)", i1 is 7 and i2 is 10, so substring(8, 10) gives "30", which parses to
		// 30. A size that is not a whole number throws NumberFormatException.
		return Long.parseLong(sqlTypeAndSize.substring(i1+1, i2));		
	}
	
	public static String getSqlTypeAndSizeString(int type, long size) {
		// For example, (Types.VARCHAR, 30) gives "VARCHAR(30)", while (Types.INTEGER, 30) ignores
		// the size and gives "INTEGER".
		return getSqlTypeString(type) + (sqlTypeHasSize(type) ? "("+size+")" : "");
	}
	
	public static boolean sqlTypeHasSize(int type) {
		return type == Types.BINARY 
			|| type == Types.LONGVARBINARY
			|| type == Types.CHAR
			|| type == Types.CLOB 
			|| type == Types.BLOB 
			|| type == Types.LONGVARCHAR
			|| type == Types.VARBINARY
			|| type == Types.VARCHAR;	
	}

	/**
	 * Returns SQL default text: CURRENT registers for date and time types, an empty string for
	 * character types, "0" for integer types and "UNKNOWN" for anything else.
	 */
	public static String getDefaultForColumnType(int colType) {
		switch (colType) {
			case Types.DATE:
				return "CURRENT DATE";
			case Types.TIME:
				return "CURRENT TIME";
			case Types.TIMESTAMP:
				return "CURRENT TIMESTAMP";
			case Types.VARCHAR:
			case Types.CHAR:
			case Types.CLOB:
				return "";
			case Types.INTEGER:
			case Types.BIGINT:
			case Types.SMALLINT:
				return "0";
		}
		return "UNKNOWN";		
	}	
	
	/**
	 * Prints the code found for "VARCHAR" to standard error.
	 */
	public static void main(String[] args) {
		System.err.println(getSqlTypeInt("VARCHAR"));
	}
	
}
