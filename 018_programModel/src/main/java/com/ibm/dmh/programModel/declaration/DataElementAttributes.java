/*
 * Holds what a picture parser works out for one declaration: a data type code, a logical length
 * and a scale. They start as "UNKN", 0 and 0 until the parser sets them.
 */
package com.ibm.dmh.programModel.declaration;

public class DataElementAttributes {

	private String dataTypeCd;
	private int logicalLength;
	private int scale;

	public DataElementAttributes() {
		dataTypeCd = "UNKN";
		logicalLength = 0;
		scale = 0;
	}

	public String getDataTypeCd() {
		return dataTypeCd;
	}

	public int getLogicalLength() {
		return logicalLength;
	}

	public int getScale() {
		return scale;
	}

	public void setDataTypeCd(String setting) {
		dataTypeCd = setting;
	}

	public void setLogicalLength(int setting) {
		logicalLength = setting;
	}

	public void setScale(int setting) {
		scale = setting;
	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();
		
		sb.append("dataTypeCd(").append(dataTypeCd).append(")");
		// Pads with zeros, so length 5 and scale 2 print as logicalLength(0005) scale(02).
		sb.append(" logicalLength(").append(String.format("%04d",logicalLength)).append(")");
		sb.append(" scale(").append(String.format("%02d", scale)).append(")");
		
		return sb.toString();
	}
}
