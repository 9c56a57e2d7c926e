/*
 * Plain holder that links a comp unit id and alias id to a literal id and its initial flag; the
 * fields are set only by the constructor and are read back through getters.
 */
package com.ibm.dmh.programModel.asset;

public class DmhLitForDea {

	private int aliasId;
	private int compUnitId;
	private int literalId;
	private String initialFlag;
	
	public DmhLitForDea(int compUnitId, int aliasId, int literalId, String initialFlag) {
		this.aliasId = aliasId;
		this.compUnitId = compUnitId;
		this.initialFlag = initialFlag;
		this.literalId = literalId;
	}

	public int getAliasId() {
		return this.aliasId;
	}
	public int getCompUnitId() {
		return this.compUnitId;
	}
	public String getInitialFlag() {
		return this.initialFlag;
	}
	public int getLiteralId() {
		return this.literalId;
	}
}
