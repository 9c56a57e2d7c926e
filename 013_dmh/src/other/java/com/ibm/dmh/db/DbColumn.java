/*
 * Describes one table column: its java.sql.Types code, size, nullability and a default converted
 * to a Java object of the matching type. The string constructor parses a type-and-size text
 * through SqlUtils and passes the results to the typed constructor. getGeneratedDefaultValue
 * supplies a filler value for each type.
 */
package com.ibm.dmh.db;

import com.ibm.wsaa.util.StringUtils;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

public class DbColumn {

	public String name = null;
	/**
	 * -1 marks an unset type or size.
	 */
	public int    type = -1;
	public boolean allowNull = false;
	public long   size     = -1;
	public Object defaultValue     = null;
	
	public DbColumn(String name,
					String typeAndSize,
					String defaultValue,
					String canBeNullStr)
	{
		this(name, 
			 SqlUtils.getSqlTypeInt(typeAndSize),
			 SqlUtils.getSqlSize(typeAndSize),
			 defaultValue,
			 canBeNullStr);
	}
	
	public DbColumn(String name,
					int    type,
					long    size,
					String defaultValue,
					String canBeNullStr)
	{
		this.name = name;
		// An unset type is stored as VARCHAR, but the size check and the switch below still use
		// the raw parameter, where -1 has its own case.
		this.type = (type == -1) ? Types.VARCHAR : type;
		// Size is kept only for types SqlUtils reports as sized; all others store 0.
		this.size = SqlUtils.sqlTypeHasSize(type) ? size : 0;
		
		// A null flag means not nullable; otherwise StringUtils.getBoolean decides.
		if (canBeNullStr != null && StringUtils.getBoolean(canBeNullStr)) {
			this.allowNull = true;
		} else {
			this.allowNull = false;
		}
		
		// A null default, or the text NULL in any case, leaves no default.
		if (defaultValue == null || defaultValue.equalsIgnoreCase("NULL")) {
			this.defaultValue = null;
		} else {
			try {
				switch(type)
				{
					// The first and last characters are dropped, so 'abc' becomes abc; a
					// one-character value is kept whole.
					case Types.VARCHAR:
						// fall thru
					case Types.CHAR:
						// fall thru
					case -1:
						// strip the surrounding quotes
						if (defaultValue.length() > 1)
							this.defaultValue = defaultValue.substring(1, defaultValue.length() - 1);
						else
							this.defaultValue = defaultValue;
						break;
					// Date and time defaults stay as unparsed strings.
					case Types.DATE:
						//fall thru
					case Types.TIMESTAMP:
						//fall thru
					case Types.TIME:
						this.defaultValue = defaultValue;
						break;
					case Types.DOUBLE:
						this.defaultValue =
							Double.valueOf(defaultValue);
						break;
					case Types.FLOAT:
						this.defaultValue =
							Float.valueOf(defaultValue);
						break;
					// If StringUtils.isNumeric rejects the text, "0" is decoded instead, giving 0.
					case Types.INTEGER:
						this.defaultValue = 
							Integer.decode(
							StringUtils.isNumeric(defaultValue) ? defaultValue : "0");
						break;
					case Types.SMALLINT:
						this.defaultValue =
							 Short.decode(
								StringUtils.isNumeric(defaultValue) ? defaultValue : "0");
						break;
					default: // catch all others
						this.defaultValue = defaultValue;
				}
			} catch (NumberFormatException nfe) {
				// A number that cannot be parsed, such as bad double text or a value past the int
				// range, leaves no default.
				this.defaultValue = null;
			}
		}
			
	}
	
	/**
	 * Returns empty text, "_" for CHAR, the current time for date and time types, zero for the
	 * numeric types and null for the rest. It switches on the stored type, where -1 has already
	 * become VARCHAR.
	 */
	public Object getGeneratedDefaultValue()
	{
		Object o = null;
		
		switch(type)
		{	
			case Types.VARCHAR:
				// fall thru
			case -1:
				o = "";
				break;
			case Types.CHAR:
				o = "_";
				break;
			case Types.DATE:
				o = new Date(new java.util.Date().getTime());
				break;
			case Types.TIME:
				o = new Time(new java.util.Date().getTime());
				break;
			case Types.TIMESTAMP:
				o = new Timestamp(new java.util.Date().getTime());
				break;
			case Types.DOUBLE:
				 o = Double.valueOf(0.0);
				 break;
			case Types.FLOAT:
				o = Float.valueOf(0);
				break;
			case Types.INTEGER:
				o = new Integer(""+0);
				break;
			case Types.SMALLINT:
				o = new Short((short)0);
				break;
			default: // catch all others
				o = null;
				break;
		}
		return o;
	}
	
}
