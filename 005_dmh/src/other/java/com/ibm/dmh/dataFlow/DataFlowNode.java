/*
 * Pairs an asset key with a display label to form one data flow graph node, plus a highlight flag
 * that starts off. Only the highlight can change after construction, since the class offers no
 * setter for the key or the label.
 */
package com.ibm.dmh.dataFlow;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.graph.DmhBaseNode;

public class DataFlowNode extends DmhBaseNode {

	private static final String copyright = "Licensed Material - Property of Example Corp\n"
			+ "5655-W57, 5724-V27\n"
			+ "Copyright Example Corp. 2018\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	// --------------------------------------------------------------------------------------------
	private AssetKey assetKey;

	private String label;

	private boolean highlight;

	// --------------------------------------------------------------------------------------------
	public DataFlowNode(AssetKey assetKey, String label) {

		this.assetKey = assetKey;
		this.label = label;

		// A new node is never highlighted until setHighlight(true) is called.
		highlight = false;
	}

	// -- Get Methods ---------------------------------------------------------------------------
	public AssetKey getAssetKey() {
		return assetKey;
	}

	public String getLabel() {
		return label;
	}

	public boolean isHighlight() {
		return highlight;
	}

	// -- Set Methods ---------------------------------------------------------------------------
	public void setDataStoreType(String setting) {
		// intentionally does nothing
	}

	public void setHighlight(boolean setting) {
		this.highlight = setting;
	}

	// -- Other Methods -------------------------------------------------------------------------
	@Override
	public String toString() {

		// The node id comes from the base node. For example, id 7 with label "X" prints as three
		// spaces, "0007", a space, then "X" padded on the right to 18 characters; longer labels
		// are not cut.
		return String.format("   %04d %-18s", nodeId, label);
	}
}
