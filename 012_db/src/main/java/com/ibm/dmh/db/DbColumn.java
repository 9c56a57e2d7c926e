package com.ibm.dmh.db;

import com.ibm.dmh.util.StringUtils;

import java.sql.Types;

/**
 * A column of a {@link com.ibm.dmh.db.DbTable DbTable} object. Contains the column name and
 * column attributes
 */
public class DbColumn {
	/** The column name */
	private String name = null;
	/** The SQL type. One of the values defined in {@link java.sql.Types} */
	private int type = -1;
	/** Whether the column allows null values. */
	private boolean allowNull = false;
	/** The maximum length for certain SQL data types */
	private long size = -1;
	/** The column's default value. May be null. */
	private Object defaultValue = null;
	/**
	 * The optional field is used when comparing a {@link com.ibm.dmh.db.DbTable DbTable} object
	 * to the table definition found in the DB
	 */
	private boolean optional = false;

	/**
	 * Initialize the object
	 * 
	 * @param name
	 *            The column name
	 * @param sqlType
	 *            The SQL type name, from which the type and size are derived
	 * @param defAttrs
	 *            The column's default value. May be null
	 * @param allowNull
	 *            Does the column allow null values?
	 * @param optional
	 *            The optional field is used when comparing a
	 *            {@link com.ibm.dmh.db.DbTable DbTable} object to the table definition found in
	 *            the DB
	 */
	public DbColumn(String name, String sqlType, String defAttrs, String allowNull, boolean optional) {
		// The type and size are both parsed from the same SQL type text by DbUtil.
		this(name, DbUtil.getSqlType(sqlType), DbUtil.getSqlSize(sqlType), defAttrs, allowNull, optional);
	}

	/**
	 * Initialize the object
	 * 
	 * @param name
	 *            The column name
	 * @param type
	 *            The SQL type. One of the values defined in {@link java.sql.Types}
	 * @param size
	 *            The maximum length for certain SQL data types
	 * @param defValue
	 *            The column's default value. May be null
	 * @param allowNull
	 *            Does the column allow null values?
	 * @param optional
	 *            The optional field is used when comparing a
	 *            {@link com.ibm.dmh.db.DbTable DbTable} object to the table definition found in
	 *            the DB
	 */
	public DbColumn(String name, int type, long size, String defValue, String allowNull, boolean optional) {
		this.name = name;
		// A type of -1 is stored as VARCHAR, but the switch below still tests the original value.
		this.type = (type == -1 ? Types.VARCHAR : type);
		// The size is tested against the original type, so for -1 it depends on what DbUtil
		// reports for -1, not for VARCHAR.
		this.size = DbUtil.sqlTypeHasSize(type) ? size : 0;

		// A null allowNull is treated as false, meaning the column is NOT NULL.
		if (allowNull != null && StringUtils.getBoolean(allowNull))
			this.allowNull = true;
		else
			this.allowNull = false;

		this.optional = optional;
		// A default of null or the text NULL (in any case) leaves defaultValue null.
		if (defValue == null || defValue.equalsIgnoreCase("NULL"))
			this.defaultValue = null;
		else {
			try {
				switch (type) {
					case Types.VARCHAR:
					case -1:
						// Strips the first and last characters, taken to be quotes; "'ab'" becomes
						// "ab". Texts of two or fewer characters are kept as given.
						if (defValue.length() > 2)
							this.defaultValue = defValue.substring(1, defValue.length() - 1);
						else
							this.defaultValue = defValue;
						break;
					case Types.CHAR:
						// Unlike VARCHAR, a two-character text is stripped too; "''" becomes the
						// empty string.
						if (defValue.length() > 1)
							this.defaultValue = defValue.substring(1, defValue.length() - 1);
						else
							this.defaultValue = defValue;
						break;
					case Types.DATE:
						this.defaultValue = defValue;
						break;
					case Types.TIME:
						this.defaultValue = defValue;
						break;
					case Types.TIMESTAMP:
						this.defaultValue = defValue;
						break;
					case Types.SMALLINT:
						// Non-numeric text falls back to 0. Numeric text out of range for a short
						// throws NumberFormatException, which sets the default to null.
						this.defaultValue = Short.decode(StringUtils.isNumeric(defValue) ? defValue : "0");
						break;
					case Types.INTEGER:
						this.defaultValue = Integer.decode(StringUtils.isNumeric(defValue) ? defValue : "0");
						break;
					case Types.DOUBLE:
						this.defaultValue = new Double(defValue);
						break;
					case Types.FLOAT:
						this.defaultValue = new Float(defValue);
						break;
					default:
						this.defaultValue = defValue;
						break;
				}
			}
			catch (NumberFormatException e) {
				// An unparsable number gives a null default rather than failing construction.
				this.defaultValue = null;
			}
		}
	}

	/**
	 * @return The column name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the sqlType one of java.sql.Type, with our string type defaulting to VARCHAR.
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * @return true if the column is allowed to contain NULL values.
	 */
	public boolean isAllowNull() {
		return allowNull;
	}

	/**
	 * @return the size of the column according to the SQL type
	 */
	public long getSize() {
		return this.size;
	}

	/**
	 * @return the defaultValue for the column
	 */
	public Object getDefaultValue() {
		return this.defaultValue;
	}

	/**
	 * Optional columns are used when comparing {@link com.ibm.dmh.db.DbTable DbTable} objects to
	 * the table definition found in the DB.
	 * 
	 * @return the optional field
	 */
	public boolean isOptional() {
		return optional;
	}

	/**
	 * Empty columns with NOT NULL WITH DEFAULT can be populated with a known default value when
	 * retrieved
	 * 
	 * @return a value appropriate to the columns sqlType
	 */
	public Object getGeneratedDefaultValue() {
		// The date and time types return the current moment, so each call gives a different value.
		switch (type) {
			case Types.VARCHAR:
			case -1:
				return "";
			case Types.CHAR:
				return "_";
			case Types.CLOB:
			case Types.BLOB:
				return null;
			case Types.DATE:
				return new java.sql.Date(new java.util.Date().getTime());
			case Types.TIME:
				return new java.sql.Time(new java.util.Date().getTime());
			case Types.TIMESTAMP:
				return new java.sql.Timestamp(new java.util.Date().getTime());
			case Types.SMALLINT:
				return new Short((short) 0);
			case Types.INTEGER:
				return new Integer(0);
			case Types.DOUBLE:
				return new Double(0.0);
			case Types.BIGINT:
				return null;
			case Types.FLOAT:
				return new Float(0.0);
			default:
		}
		return null;
	}

	public String toString() {
		// Size and default value are left out of this text.
		return "Field \"" + this.name + "\" [" + this.type + "] - " + " {" + (this.allowNull ? "Nullable" : "Not Nullable") + ", " + '}';

	}
}
