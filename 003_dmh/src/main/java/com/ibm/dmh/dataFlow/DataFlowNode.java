/*
 * Data flow graph node identified by an asset key; DataFlowGraph reuses the existing node whose
 * asset key is equal instead of adding another, and assigns the inherited node ID when the node is
 * added.
 */
package com.ibm.dmh.dataFlow;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.graph.DmhBaseNode;

public class DataFlowNode extends DmhBaseNode {

	private static final String copyright =
		(
		 "Licensed Material - Property of IBM\n" +
		  "5655-W57, 5724-V27\n" +
	      "Copyright IBM Corp. 2018\n" +
		  "The source code for this program is not published or otherwise\n" +
		  "divested of its trade secrets, irrespective of what has been\n" +
		  "deposited with the U.S. Copyright Office."
		) ;

	private AssetKey assetKey ;
	private boolean highlight ;
	private String dataStoreType ;
	private String label ;

	public DataFlowNode(AssetKey assetKey, String label) {
		super() ;
		this.assetKey = assetKey ;
		this.label = label ;
		dataStoreType = null ;
		highlight = false ;
	}

	public AssetKey getAssetKey() {
		return assetKey ;
	}
	
	public String getLabel() {
		return label ;
	}
	
	public boolean isHighlight() {
		return highlight ;
	}
	
	public void setDataStoreType(String setting) {
		this.dataStoreType = setting ;
		return ;
	}

	public void setHighlight(boolean setting) {
		this.highlight = setting ;
		return ;
	}

	public String toString() {
		// Pads the ID to four digits and the label to 18 columns, so node 7 labelled TAB1 prints
		// as "   0007 TAB1" plus 14 spaces; longer labels are not cut.
		return String.format("   %04d %-18s", nodeId, label) ;
	}
}
