package com.ibm.dmh.dataFlow;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.graph.DmhBaseArc;
import com.ibm.dmh.core.graph.DmhBaseGraph;
import com.ibm.dmh.core.graph.DmhBaseNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Nodes and arcs are kept in insertion-ordered maps keyed by ID, so output and matching scans
 * follow creation order.
 */
public class DataFlowGraph extends DmhBaseGraph {

	private static final String copyright =
						(
						"Licensed Material - Property of IBM\n" +
				         "5655-W57, 5724-V27\n" +
				         "Copyright IBM Corp. 2016, 2017\n" +
				         "The source code for this program is not published or otherwise\n" +
				         "divested of its trade secrets, irrespective of what has been\n" +
				         "deposited with the U.S. Copyright Office."
						) ;
	
	private Map<Integer, DataFlowArc> arcs ;
	private Map<Integer, DataFlowNode> nodes ;
	
	public DataFlowGraph() {
		super() ;
		arcs = new LinkedHashMap<Integer, DataFlowArc>() ;
		nodes = new LinkedHashMap<Integer, DataFlowNode>() ;
	}

	/**
	 * A node that already carries an ID keeps it and replaces any node stored under that ID;
	 * otherwise it gets the next count, starting from 1.
	 */
	public Integer addNode(DataFlowNode node) {
		Integer nodeId = node.getNodeId() ;
		if (nodeId.equals(DmhBaseNode.UNASSIGNED_NODE_ID)) {
			nodeCount++ ;
			nodeId = new Integer(nodeCount) ;
			node.setNodeId(nodeId) ;
		}
		nodes.put(nodeId, node) ;
		return nodeId ;
	}
	
	/**
	 * Nodes of asset types 14 and 15 with exactly one outgoing and one incoming arc are bypassed,
	 * then removed and all IDs renumbered to stay contiguous.
	 */
	public void adjustGraphByRemovingSuperfluousNodes() {
		
		boolean superfluousNodeFound = checkForSuperfluousNodes() ;

		if (superfluousNodeFound) {
			removeSuperfluousNodes() ;
		}
		return ;
	}

	private boolean checkForSuperfluousNodes() {
		
		boolean superfluousNodeFound = false ;
		AssetKey assetKey ;
		
		Set<Integer> nodeIds = nodes.keySet() ;
		// Bypassing happens during this scan, so a later node sees arcs already rewired by earlier
		// ones; only arcs change here, the node map does not.
		for (Integer nodeId : nodeIds) {
			boolean rc ;
			DataFlowNode node = nodes.get(nodeId) ;
			assetKey = node.getAssetKey() ;
			switch(assetKey.getAssetTypeId()) {
				case AssetTypeId.ID_SQL_COLUMN_REFERENCE :
				case AssetTypeId.ID_SQL_TABLE_REFERENCE :
					rc = checkForSuperfluousNode(node, nodeId) ;
					break ;
				default :
					rc = false ;
			}
			if (rc) {
				superfluousNodeFound = true ;
			}
		}
		
		return superfluousNodeFound ;
	}
	
	private boolean checkForSuperfluousNode(DataFlowNode graphNode, Integer graphNodeId) {
		
		// Index 0 holds arcs leaving the node, index 1 arcs entering it; an arc that loops back to
		// the same node is in both.
		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId) ;
		List<Integer> sourceArcIds = nodesArcIds.get(0) ;
		List<Integer> targetArcIds = nodesArcIds.get(1) ;
		if (sourceArcIds.size() == 1 &&
			targetArcIds.size() == 1) {
			removeSuperfluousNode(graphNode,
								  sourceArcIds.get(0),
								  targetArcIds.get(0)) ;
			return true ;
		} else {
			return false ;
		}
	}
	
	private Integer findNode(AssetKey assetKey) {

		Integer matchedNodeId = null ;
		DataFlowNode graphNode ;

		Set<Integer> nodeIds = nodes.keySet() ;
		for (Integer nodeId : nodeIds) {
			graphNode = nodes.get(nodeId) ;
			// First match in insertion order wins; null when no node has this key.
			if (graphNode.getAssetKey().equals(assetKey)) {
				matchedNodeId = nodeId ;
				break ;
			}
		}
		
		return matchedNodeId ;
	}

	private List<List<Integer>> findNodesArcs(Integer nodeId) {

		List<List<Integer>> nodesArcIds = new ArrayList<List<Integer>>(2) ;
		
		List<Integer> sourceArcIds = new LinkedList<Integer>() ;
		nodesArcIds.add(sourceArcIds) ;

		List<Integer> targetArcIds = new LinkedList<Integer>() ;
		nodesArcIds.add(targetArcIds) ;
		
		Set<Integer> arcIds = arcs.keySet() ;
		for (Integer arcId : arcIds) {
			DataFlowArc arc = arcs.get(arcId) ;
			Integer sourceNodeId = arc.getSourceNodeId() ;
			if (sourceNodeId.equals(nodeId)) {
				sourceArcIds.add(arcId) ;
			}
			
			Integer targetNodeId = arc.getTargetNodeId() ;
			if (targetNodeId.equals(nodeId)) {
				targetArcIds.add(arcId) ;
			}
		}
		
		return nodesArcIds ;
	}
	
	public Map<Integer, DataFlowArc> getArcs() {
		return arcs ;
	}

	public DataFlowNode getNode(Integer nodeId) {
		return nodes.get(nodeId) ;
	}

	/**
	 * The key is the asset type ID and the asset ID joined by an underscore, e.g. type 14 and ID 7
	 * give "14_7".
	 */
	public DataFlowNode getNode(String iKey) {
		
		DataFlowNode node = null ;
	
		Set<Integer> nodeIds = nodes.keySet() ;		
		for (Integer nodeId : nodeIds) {
			DataFlowNode tempNode = nodes.get(nodeId) ;
			AssetKey tempAssetKey = tempNode.getAssetKey() ;
			String key = tempAssetKey.getAssetTypeId() + "_" + tempAssetKey.getId() ;
			if (key.equals(iKey)) {
				node = tempNode ;
				break ;
			}
		}
		
		return node ;
	}

	public Map<Integer, DataFlowNode> getNodes() {
		return nodes ;
	}

	/**
	 * Arcs are matched on source and target only; ends and statements are merged into the first
	 * match.
	 */
	public Integer matchArc(Integer sourceNodeId,
							int sourceEnd,
							Integer targetNodeId,
							int targetEnd,
							String statementId) {

		DataFlowArc arc = null ;
		Integer matchedArcId = null ;
		
		// Scan for a graph arc whose source and target is the same
		// as the resolved arc.
		Set<Integer> arcIds = arcs.keySet() ;
		for (Integer arcId : arcIds) {
			arc = arcs.get(arcId) ;
			if (arc.getSourceNodeId().equals(sourceNodeId) &&
				arc.getTargetNodeId().equals(targetNodeId)) {
				matchedArcId = arcId ;
				break ;
			}
 		}
		
		if (matchedArcId == null) {
			
			// A graph arc was not found, add a new one to the graph and
			// initialize it with the known information.
			arcCount++ ;
			matchedArcId = new Integer(arcCount) ;
			arc = new DataFlowArc(sourceNodeId, sourceEnd,
								   targetNodeId, targetEnd) ;
			arcs.put(matchedArcId, arc) ;
		} else {

			// A graph arc was found for the source and target node.
			// If the source and target ends are different, ensure that
			// the ends of the arc are adjusted to show a relationship
			// with both ends of the target item.
			int existingSourceEnd = arc.getSourceEnd() ;
			int existingTargetEnd = arc.getTargetEnd() ;
			// An end moves from 1 to 2 when a different end is reported, and never moves back, so
			// once two-way it stays two-way.
			if (existingSourceEnd != sourceEnd) {
				if (existingSourceEnd == 1) {
					arc.setSourceEnd(2) ;
				}
			}
			
			if (existingTargetEnd != targetEnd) {
				if (existingTargetEnd == 1) {
					arc.setTargetEnd(2) ;
				}
			}				
		}
		
		// Add the statement ID to the graph arc.
		if (statementId != null) {
			arc.addStatementId(statementId) ;
		}
		return matchedArcId ;
	}

	public Integer matchNode(AssetKey assetKey, String label) {

		// Find the graph node that matches the specified asset key.
		Integer matchedNodeId = findNode(assetKey) ;
		
		if (matchedNodeId == null) {
			
			// A graph node was not found, add a new one to the graph.
			DataFlowNode node = new DataFlowNode(assetKey, label) ;
			matchedNodeId = addNode(node) ;
		}
		return matchedNodeId ;
	}

	private void removeSuperfluousNode(DataFlowNode graphNode, 
										Integer sourceArcId,
										Integer targetArcId) {
		
		// Remove the arc that ends at the node being removed and let
		// the arc that starts at that node begin at the removed arc's
		// source instead.  By doing this, the node being removed is
		// bypassed by the remaining arc.
		DataFlowArc sourceArc = arcs.get(sourceArcId) ;
		// The incoming arc is dropped and the outgoing arc takes over its source, so A->N->B
		// becomes A->B.
		DataFlowArc targetArc = arcs.remove(targetArcId) ;
		sourceArc.setSourceNodeId(targetArc.getSourceNodeId()) ;
		
		// Now, mark the node as superfluous.
		graphNode.setIsSuperfluous() ;
		
		return ;
	}
	
	/**
	 * Precondition: removeSuperfluousNode has already rewired the arcs, so none should still touch
	 * a node marked superfluous.
	 */
	private void removeSuperfluousNodes() {

		// Set up a reverse order comparator so that we can
		// process the nodes in reverse order so that we don't have
		// to go back and modify nodes we have already processed.
		Comparator<Integer> reverseOrder = 
				new Comparator<Integer>() {
					public int compare(Integer o1, Integer o2) {
						return o2.compareTo(o1) ;
					}
				} ;
		
		// Reorder the nodes and get the IDs in reverse order to that
		// they just need to be processed as they are iterated thru.
		Set<Integer> reverseOrderNodeIds = new TreeSet<Integer>(reverseOrder) ;
		Set<Integer> superfluousNodeIds = new TreeSet<Integer>(reverseOrder) ;
		
		reverseOrderNodeIds.addAll(nodes.keySet()) ;
		// Going from the highest ID down means each shift by one is applied against a removed ID
		// that later, lower removals cannot displace. Example: removing 3 and 5 from 1..6 turns
		// arc endpoint 6 into 5, then 4.
		for (Integer reverseOrderNodeId : reverseOrderNodeIds) {
			DataFlowNode node = nodes.get(reverseOrderNodeId) ;
			
			// If this node is not superfluous, ignore it.
			if (!node.isSuperfluous()) {
				continue ;
			}
			
			// Remember that this node was removed.
			superfluousNodeIds.add(reverseOrderNodeId) ;
			
			// Fix up the source and target node IDs in the arc
			// table to reflect the node being removed.  The IDs
			// that are tested will be in reverse order thereby
			// eliminating some repeated shifts of the same arc
			// source or target node ID.
			Set<Integer> arcIds = arcs.keySet() ;
			for (Integer arcId : arcIds) {
				DmhBaseArc arc = arcs.get(arcId) ;
				
				Integer sourceNodeId = arc.getSourceNodeId() ;
				if (sourceNodeId.intValue() > reverseOrderNodeId.intValue()) {
					arc.setSourceNodeId(new Integer(sourceNodeId.intValue() - 1)) ;
				}

				Integer targetNodeId = arc.getTargetNodeId() ;
				if (targetNodeId.intValue() > reverseOrderNodeId.intValue()) {
					arc.setTargetNodeId(new Integer(targetNodeId.intValue() - 1)) ;
				}
				
			}
		}
		
		// Reset the node IDs to remove any gaps that may exist
		// due to the removal of nodes.
		Set<Integer> nodeIds = nodes.keySet() ;
		// Node IDs, unlike arc endpoints, are compared against the unchanged map keys, so each
		// node is lowered once per removed ID below it.
		for (Integer superfluousNodeId : superfluousNodeIds) {
			
			// Reassign the node numbers such that a contiguous number
			// is assigned to each node.
			for (Integer nodeId : nodeIds) {
				DmhBaseNode node = nodes.get(nodeId) ;
				if (nodeId > superfluousNodeId) {
					node.setNodeId(new Integer(node.getNodeId() - 1)) ;
				}
			}
		}
		
		// Next, remove all of the superfluous nodes from the node table.
		for (Integer superfluousNodeId : superfluousNodeIds) {
			// Removal uses the old keys, which are still the map keys at this point.
			nodes.remove(superfluousNodeId) ;
		}
		
		// The nodes hash table is build based on the node ID.
		// Since the node IDs on the nodes have been modified,
		// we need to rebuild the table.
		Map<Integer, DataFlowNode> newNodes = new LinkedHashMap<Integer, DataFlowNode>() ;
		for (Integer nodeId : nodes.keySet()) {
			DataFlowNode node = nodes.get(nodeId) ;
			Integer newNodeId = node.getNodeId() ;
			newNodes.put(newNodeId, node) ;
		}
		nodes = newNodes ;
		
		return ;
	}
	
	public String toString() {
		
		StringBuffer sb = new StringBuffer() ;
		
		// Process all of the nodes in the graph.
		sb.append("NODEs:\n") ;
		Set<Integer> nodeIds = nodes.keySet() ;
		for (Integer nodeId : nodeIds) {
			DataFlowNode node = nodes.get(nodeId) ;
			sb.append(node.toString()) ;
			sb.append("\n") ;
		}
		sb.append("\n") ;
		
		// Process all of the arcs in the graph.
		sb.append("ARCs:") ;
		sb.append("\n") ;
		Set<Integer> arcIds = arcs.keySet() ;
		for (Integer arcId : arcIds) {
			DataFlowArc arc = arcs.get(arcId) ;
			// Arc IDs come from arcCount and are not renumbered when nodes are removed.
			sb.append(String.format("   %04d", arcId)) ;
			sb.append(" ").append(arc.toString()) ;
			sb.append("\n") ;
		}
		
		return sb.toString() ;
	}

}
