package com.ibm.dmh.dataFlow;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.graph.DmhBaseGraph;
import com.ibm.dmh.core.graph.DmhBaseNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class <code>DataFlowGraph</code>.  This class defines a graph for data flows between program components.
 */
public class DataFlowGraph extends DmhBaseGraph {

	@SuppressWarnings("unused")
	private static final String copyright =
              "Licensed Material - Property of Example Corp\n"
			+ "5655-W57, 5724-V27\n"
			+ "Copyright Example Corp. 2016\n"
	    	+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Keyed by arc id. LinkedHashMap keeps insertion order, so matchArc and toString walk arcs in
	 * creation order.
	 */
	private  Map<Integer,DataFlowArc>            arcs;
	/**
	 * Keyed by node id in insertion order, so lookups by asset key return the earliest added node
	 * that matches.
	 */
	private  Map<Integer,DataFlowNode>           nodes;
	
			
	/**
	 * Constructs an empty instance of a <code>DataFlowGraph</code> object.
	 */
	public DataFlowGraph() {
		super();
		arcs  = new LinkedHashMap<>();
		nodes = new LinkedHashMap<>();
	}

	/**
	 * Add a node to its graph.
	 * @param dataFlowNode <code>DataFlowNode</code>.
	 * @return the assigned nodeId.
	 */
	public Integer addNode(DataFlowNode dataFlowNode) {
		// A node that already carries an id keeps it, and a second node with the same id replaces
		// the first in the map.
		Integer nodeId = dataFlowNode.getNodeId();
		if (nodeId.equals(DmhBaseNode.UNASSIGNED_NODE_ID)) {
			// nodeCount is incremented before use, so the first generated id is 1, the second 2,
			// and so on.
			nodeCount++;
			nodeId = new Integer(nodeCount);
			dataFlowNode.setNodeId(nodeId);
		}
		// No duplicate check on asset key is done here; matchNode performs that check before
		// calling this.
		nodes.put(nodeId, dataFlowNode);
		return nodeId;
	}
		
	/**
	 * Hook for removing superfluous nodes once graph construction is complete.  Currently it does nothing.
	 */
	public void adjustGraphByRemovingSuperfluousNodes() {}
	
	/*
	 * Find a node in a graph given an assetKey.
	 * @param assetKey <code>AssetKey</code>.
	 * @return nodeId  If a match full exists, the corresponding nodeId; otherwise null.
	 */
	private Integer findNode(AssetKey assetKey) {
		// Linear scan over all nodes, so the cost grows with graph size. The first match in
		// insertion order wins.
		Integer matchedNodeId = null;
		Set<Integer> nodeIds = nodes.keySet();
		for (Integer nodeId : nodeIds) {
			DataFlowNode graphNode = nodes.get(nodeId);
			if (graphNode.getAssetKey().equals(assetKey)) {
				matchedNodeId = nodeId;
				break;
			}
		}
		return matchedNodeId;
	}
	
	/**
	 * Gets a <code>Map&lt;Integer, DataFlowArc&gt;</code> containing all of the data flow arcs 
	 * in this data flow graph.
	 * @return arcs <code>Map&lt;Integer, DataFlowArc&gt;</code>.
	 */
	public Map<Integer, DataFlowArc> getArcs() {
		return arcs;
	}
	
	/**
	 * Get a node based on its nodeId.
	 * @param nodeId  Graph node id.  Note, a nodeId is not an assetId, it is assigned by a graph as it 
	 *                builds.  A nodeId should only be considered valid within the current graph instance;
	 *                a nodeId value dies upon deconstruction of the graph.  When the graph rebuilds, the nodeId
	 *                values may not remain the same.
	 *                
	 * @return <code>DataFlowNode</code> based on the passed in nodeId.
	 */
	public DataFlowNode getNode(Integer nodeId) {
		return nodes.get(nodeId);
	}

	/**
	 * Get a node based on its key, where key is assetTypeId_assetId .
	 * @param iKey  Key based on assetTypeId_assetId, which identifies an asset instance in the inventory.
	 *                
	 * @return <code>DataFlowNode</code> based on the passed in information.
	 */
	public DataFlowNode getNode(String iKey) {
		DataFlowNode node = null;
		Set<Integer> nodeIds = nodes.keySet();
		for (Integer nodeId : nodeIds) {
			DataFlowNode tempNode = nodes.get(nodeId);
			AssetKey tempAssetKey = tempNode.getAssetKey();
			// Builds a key such as "2_57" for asset type id 2 and asset id 57. It must match the
			// format of the keys callers pass in.
			String key = tempAssetKey.getAssetTypeId() + "_" + tempAssetKey.getId();
			if (key.equals(iKey)) {
				node = tempNode;
				break;
			}
		}
		return node;
	}
	
	/**
	 * Gets a <code>Map&lt;Integer, DataFlowNode&gt;</code> containing all of the data flow nodes 
	 * in this data flow graph.
	 * @return nodes <code>Map&lt;Integer, DataFlowNode&gt;</code>.
	 */
	public Map<Integer, DataFlowNode> getNodes() {
		return nodes;
	}

	/**
	 * Locate an arc based on the endpoints, i.e, the combination of nodes at either end of the arc.  
	 * If no matching arc exists, a new one is created.  The statement id (if non-null) is added to the arc.
	 * 
	 * @param sourceNodeId  Node id at the source of the arc.
	 * @param sourceEnd     End type at the source of a newly created arc.
	 * @param targetNodeId  Node id at the target of the arc.
	 * @param targetEnd     End type at the target of a newly created arc.
	 * @param statementId   If non-null, add a copy to the matching arc.
	 * @return the id of the matching or newly created arc.
	 */
	public Integer matchArc(Integer sourceNodeId, int sourceEnd, Integer targetNodeId, int targetEnd, 
			String statementId) 
	{
		DataFlowArc arc = null;
		Integer matchedArcId = null;
		
		// Arcs are matched on source and target node ids only. End types are ignored, and reversed
		// direction counts as a different arc.
		Set<Integer> arcIds = arcs.keySet();
		for (Integer arcId : arcIds) {
			arc = arcs.get(arcId);
			if (arc.getSourceNodeId().equals(sourceNodeId) && arc.getTargetNodeId().equals(targetNodeId)) {
				matchedArcId = arcId;
				break;
			}
		}
		
		if (matchedArcId == null) {
			// As with nodes, the first arc id is 1. Ids are never reused because arcs are never
			// removed here.
			arcCount++;
			matchedArcId = new Integer(arcCount);
			arc = new DataFlowArc(sourceNodeId, sourceEnd, targetNodeId, targetEnd);
			arcs.put(matchedArcId, arc);
		}

		// Add the statement id, if non-null, to the arc.
		if (statementId != null) {
			// When an existing arc matches, the statement id is appended to it. Repeated calls
			// therefore collect every statement for one endpoint pair.
			arc.addStatementId(statementId);
		}
		
		return matchedArcId;
	}

	/**
	 * Find a node in a graph given an assetKey, adding a new node if none exists.
	 * @param assetKey <code>AssetKey</code>.
	 * @param label    Text string intended for human consumption.
	 * @return nodeId  The nodeId of the matching node, or of the newly added node.
	 */
	public Integer matchNode(AssetKey assetKey, String label) {
		Integer matchedNodeId = findNode(assetKey);
		if (matchedNodeId == null) {
			// If no node already exists, then add a node.
			DataFlowNode node = new DataFlowNode(assetKey, label);
			matchedNodeId = addNode(node);
		}
		return matchedNodeId;
	}
		
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("NODEs:\n");
		Set<Integer> nodeIds = nodes.keySet();
		for (Integer nodeId : nodeIds) {
			DataFlowNode node = nodes.get(nodeId);
			sb.append(node.toString());
			sb.append("\n");
		}
		
		sb.append("\n");
		sb.append("ARCs:");
		sb.append("\n");
		Set<Integer> arcIds = arcs.keySet();
		for (Integer arcId : arcIds) {
			DataFlowArc arc = arcs.get(arcId);
			// Pads the arc id to four digits, so arc 7 prints as "   0007".
			sb.append(String.format("   %04d" , arcId));
			sb.append(" ").append(arc.toString());
			sb.append("\n");
		}
	
		return sb.toString();
	}
	
}
