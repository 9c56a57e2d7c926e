/*
 * Node of a singly linked list that pairs an asset key with an offset; a node ends the list until
 * setPloNext links a following node.
 */
package com.ibm.dmh.programModel.declaration;

import com.ibm.dmh.core.asset.AssetKey;

public class OFFSETLIST {

	private AssetKey oid;
	private int ulOffset;
	private OFFSETLIST ploNext;
	
	public OFFSETLIST(AssetKey oid, int ulOffset) {
		this.oid = oid;
		this.ulOffset = ulOffset;
		ploNext = null;
	}

	public AssetKey getOid() {
		return oid;
	}

	public OFFSETLIST getPloNext() {
		return ploNext;
	}

	public int getUlOffset() {
		return ulOffset;
	}

	public void setPloNext(OFFSETLIST setting) {
		ploNext = setting;
	}
}
