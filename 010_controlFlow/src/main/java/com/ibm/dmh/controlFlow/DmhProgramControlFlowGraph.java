/*
 * Builds a control-flow graph of program statements as integer-keyed nodes and arcs, then prunes
 * nodes that carry no branching information. matchNode and matchArc find or create entries, so a
 * statement or transition that is seen twice reuses the same node or arc.
 * adjustGraphByRemovingSuperfluousNodes first runs a marking pass in which the check methods
 * splice arcs around a removable node and flag it. removeSuperfluousNodes then deletes the flagged
 * nodes and renumbers the survivors and arc endpoints. Every check method reads node connectivity
 * through findNodesArcs, which scans all arcs.
 */
package com.ibm.dmh.controlFlow;

import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.graph.DmhBaseArc;
import com.ibm.dmh.core.graph.DmhBaseGraph;
import com.ibm.dmh.core.graph.DmhBaseNode;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStatementIf;
import com.ibm.dmh.programModel.statement.DmhStatementPliBlock;
import com.ibm.dmh.programModel.statement.DmhStatementPliEnd;
import com.ibm.dmh.programModel.statement.DmhStmtType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DmhProgramControlFlowGraph extends DmhBaseGraph {

	/**
	 * Arcs keyed by arc id; arc ids are never renumbered, only node ids carried inside the arcs
	 * change.
	 */
	private final LinkedHashMap<Integer, DmhProgramControlFlowArc> arcs;
	/**
	 * Not final because removeSuperfluousNodes replaces the whole map with a renumbered one; a
	 * reference taken from getNodes before pruning keeps the old keys.
	 */
	private LinkedHashMap<Integer, DmhProgramControlFlowNode> nodes;

	public DmhProgramControlFlowGraph() {
		super();
		arcs = new LinkedHashMap<>();
		nodes = new LinkedHashMap<>();
	}

	/**
	 * A node arriving with an id keeps it and replaces any node already stored under that id.
	 * Otherwise it gets the next counter value, which is also written back into the node.
	 */
	public Integer addNode(DmhProgramControlFlowNode node) {
		Integer nodeId = node.getNodeId();
		if (nodeId.equals(DmhBaseNode.UNASSIGNED_NODE_ID)) {
			nodeCount++;
			nodeId = nodeCount;
			node.setNodeId(nodeId);
		}
		nodes.put(nodeId, node);
		return nodeId;
	}

	/**
	 * The null-statement pass runs only after a first removal has already renumbered the graph, so
	 * each PL/I null statement is judged against the neighbours left after the first pruning. When
	 * the first pass flags nothing, null statements are not examined at all.
	 */
	public void adjustGraphByRemovingSuperfluousNodes(boolean includeExitNodes) {

		if (checkForSuperfluousNodes(includeExitNodes)) {
			removeSuperfluousNodes();
			if (checkForSuperflousPliNullStatementNodes())
				removeSuperfluousNodes();
		}
	}

	private void removeSuperfluousNodes() {

		// Descending order matters: walking from the highest id down, each decrement is applied
		// before lower removals are processed. For example, with nodes 1..5 and nodes 2 and 4
		// flagged, an arc 5->3 becomes 4->3 at node 4 and then 3->2 at node 2.
		Comparator<Integer> reverseOrder = (o1, o2) -> {
			return o2.compareTo(o1);
		};

		Set<Integer> reverseOrderNodeIds = new TreeSet<>(reverseOrder);
		Set<Integer> superfluousNodeIds = new TreeSet<>(reverseOrder);

		//
		// The next loop performs the following actions:
		// 1. Find all superfluous nodes and add their node ids to the set above
		// so the superfluous nodes can be removed a bit later
		//
		// 2. Adjust all arcs that sit above the superfluous nodes'
		// positions

		reverseOrderNodeIds.addAll(nodes.keySet());

		for (Integer reverseOrderNodeId : reverseOrderNodeIds) {
			// The loop variable is the map key, not node.getNodeId(), so the keys stay stable
			// while arc endpoints are shifted.
			DmhBaseNode node = nodes.get(reverseOrderNodeId);

			// If it isn't superfluous, it's not important to this sequence...
			if (!node.isSuperfluous())
				continue;

			// For all superfluous nodes that are found, add them to our set of
			// superfluous node ids (remember, this is a "Tree" so these
			// nodes will be sorted in descending order)

			superfluousNodeIds.add(reverseOrderNodeId);

			// For each superfluous node, adjust all the positions above
			// this superfluous node's position

			for (Integer arcId : arcs.keySet()) {
				DmhBaseArc arc = arcs.get(arcId);

				Integer sourceNodeId = arc.getSourceNodeId();
				if (sourceNodeId > reverseOrderNodeId) {
					arc.setSourceNodeId(sourceNodeId - 1);
				}

				Integer targetNodeId = arc.getTargetNodeId();
				if (targetNodeId > reverseOrderNodeId) {
					arc.setTargetNodeId(targetNodeId - 1);
				}
			}
		}

		//
		// Adjust the position for all nodes above the superfluous
		// nodes' locations

		Set<Integer> nodeIds = nodes.keySet();

		for (Integer superfluousNodeId : superfluousNodeIds) {
			for (Integer nodeId : nodeIds) {
				DmhBaseNode node = nodes.get(nodeId);

				// The comparison uses the unchanged map key, so a node is decremented once for
				// each flagged id below it. In the 1..5 example, node 5 is decremented twice and
				// ends at 3.
				if (nodeId > superfluousNodeId) {
					node.setNodeId(node.getNodeId() - 1);
				}
			}
		}

		//
		// Now, remove all the superfluous nodes...

		for (Integer superfluousNodeId : superfluousNodeIds) {
			nodes.remove(superfluousNodeId);
		}

		//
		// Finally, create our nodes map with the adjusted indexes

		LinkedHashMap<Integer, DmhProgramControlFlowNode> newNodes = new LinkedHashMap<>();

		// The ids stored in the nodes have already been shifted, so re-keying by getNodeId yields
		// contiguous keys in the original relative order.
		for (Integer nodeId : nodes.keySet()) {
			DmhProgramControlFlowNode node = nodes.get(nodeId);
			Integer newNodeId = node.getNodeId();
			newNodes.put(newNodeId, node);
		}

		nodes = newNodes;
	}

	/**
	 * Only paragraph nodes reach this method. When includeExitNodes is true, or the node is not an
	 * exit node, nothing is removed. An exit node with no outgoing arc loses its single incoming
	 * arc. An exit node with exactly one arc in and one arc out is spliced out.
	 */
	private boolean checkForSuperfluousExitNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId, boolean includeExitNodes) {
		if (!includeExitNodes && graphNode.isExitNode()) {
			List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);
			List<Integer> sourceArcIds = nodesArcIds.get(0);
			List<Integer> targetArcIds = nodesArcIds.get(1);

			// An exit node that no arc leaves drops its one incoming arc. An exit node with one
			// arc in and one arc out is bypassed by splicing the two arcs together.
			if (sourceArcIds.size() == 0 && targetArcIds.size() == 1) {
				Integer targetArcId = targetArcIds.get(0);
				arcs.remove(targetArcId);
				graphNode.setIsSuperfluous();
				return true;
			} else if (sourceArcIds.size() == 1 && targetArcIds.size() == 1) {
				removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Generic test for nodes with exactly one incoming arc. With no outgoing arc the incoming arc
	 * is dropped. With one outgoing arc the node is bypassed. Nodes with several incoming arcs are
	 * join points and are kept.
	 */
	private boolean checkForSuperfluousNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId) {
		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> targetArcIds = nodesArcIds.get(1);
		if (targetArcIds.size() == 1) {
			List<Integer> sourceArcIds = nodesArcIds.get(0);
			if (sourceArcIds.size() == 0) {
				Integer targetArcId = targetArcIds.get(0);
				arcs.remove(targetArcId);
				graphNode.setIsSuperfluous();
				return true;
			} else if (sourceArcIds.size() == 1) {
				removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks run in node insertion order, and each splice changes the arcs seen by later checks in
	 * the same pass. A run M1->M2->M3->X of MOVE nodes therefore collapses fully: M2 is bypassed
	 * to give M1->M3, then M3 is bypassed to give M1->X.
	 */
	private boolean checkForSuperfluousNodes(boolean includeExitNodes) {
		boolean nodeSuperfluous;
		boolean superfluousNodeFound = false;

		for (Integer nodeId : nodes.keySet()) {
			DmhProgramControlFlowNode node = nodes.get(nodeId);

			if (node.isVirtual()) {
				nodeSuperfluous = checkForSuperfluousNode(node, nodeId);
			} else {
				int stmtTypeId = node.getStmtTypeId();
				// Any PL/I statement type this predicate accepts is handled like the listed COBOL
				// types, collapsing runs of the same statement type.
				if (DmhStatementIf.isSuperflousPliStatement(stmtTypeId)) {
					nodeSuperfluous = checkForSuperfluousNodeSequences(stmtTypeId, node, nodeId);
				} else {
					switch (stmtTypeId) {
					case DmhStmtType.ID_COBOL_ADD:
					case DmhStmtType.ID_COBOL_CLOSE:
					case DmhStmtType.ID_COBOL_COMPUTE:
					case DmhStmtType.ID_COBOL_DIVIDE:
					case DmhStmtType.ID_COBOL_MOVE:
					case DmhStmtType.ID_COBOL_MULTIPLY:
					case DmhStmtType.ID_COBOL_STRING:
					case DmhStmtType.ID_COBOL_SUBTRACT:
					case DmhStmtType.ID_COBOL_UNSTRING:
					case DmhStmtType.ID_COBOL_DISPLAY:
						nodeSuperfluous = checkForSuperfluousNodeSequences(stmtTypeId, node, nodeId);
						break;
					case DmhStmtType.ID_COBOL_GOTO:
					case DmhStmtType.ID_COBOL_BEGIN_SENTENCE:
					case DmhStmtType.ID_COBOL_EXIT:
					case DmhStmtType.ID_PLI_PROCEDURE:
						nodeSuperfluous = checkForSuperfluousNode(node, nodeId);
						break;
					case DmhStmtType.ID_COBOL_PARAGRAPH:
						nodeSuperfluous = checkForSuperfluousExitNode(node, nodeId, includeExitNodes);
						break;
					case DmhStmtType.ID_PLI_BEGIN:
						nodeSuperfluous = checkForSuperfluousPliBeginNode((DmhProgramControlFlowNode_STMT) node, nodeId);
						break;
					case DmhStmtType.ID_PLI_DO:
						nodeSuperfluous = checkForSuperfluousPliDoNode((DmhProgramControlFlowNode_STMT) node, nodeId);
						break;
					case DmhStmtType.ID_PLI_END:
						nodeSuperfluous = checkForSuperfluousPliEndNodeSequence(node, nodeId);
						break;
					case DmhStmtType.ID_PLI_RETURN:
						nodeSuperfluous = checkForSuperfluousPliReturnNode((DmhProgramControlFlowNode_STMT) node, nodeId);
						break;
					default:
						nodeSuperfluous = false;
						break;
					}
				}
			}

			if (nodeSuperfluous)
				superfluousNodeFound = true;
		}

		return superfluousNodeFound;
	}

	/**
	 * Marks removable PL/I null statements in the already-renumbered graph; every other statement
	 * type is left alone.
	 */
	private boolean checkForSuperflousPliNullStatementNodes() {
		boolean nodeSuperfluous;
		boolean superfluousNodeFound = false;

		for (Integer nodeId : nodes.keySet()) {
			DmhProgramControlFlowNode node = nodes.get(nodeId);

			switch (node.getStmtTypeId()) {
			case DmhStmtType.ID_PLI_NULL_STATEMENT:
				nodeSuperfluous = checkForSuperfluousPliNullNode(node, nodeId);
				break;
			default:
				nodeSuperfluous = false;
				break;
			}

			if (nodeSuperfluous)
				superfluousNodeFound = true;
		}

		return superfluousNodeFound;
	}

	/**
	 * Removes a node with one arc in and one arc out only when its predecessor has the same
	 * statement type. The first node of a run therefore survives and stands for the whole run.
	 */
	private boolean checkForSuperfluousNodeSequences(int stmtTypeId, DmhProgramControlFlowNode graphNode, Integer graphNodeId) {
		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (sourceArcIds.size() == 1 && targetArcIds.size() == 1) {
			DmhProgramControlFlowArc arc = arcs.get(targetArcIds.get(0));
			DmhProgramControlFlowNode srcNode = nodes.get(arc.getSourceNodeId());
			if (srcNode.getStmtTypeId() == stmtTypeId) {
				removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			}
		}

		return false;
	}

	/**
	 * A PL/I BEGIN node is spliced out whenever it sits on a single straight path.
	 */
	private boolean checkForSuperfluousPliBeginNode(DmhProgramControlFlowNode_STMT graphNode, Integer graphNodeId) {
		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (sourceArcIds.size() == 1 && targetArcIds.size() == 1) {
			removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
			return true;
		}

		return false;
	}

	/**
	 * A DO node on a straight path is removed together with its matching END node. The END node is
	 * looked up by the END statement's asset id and node label. If the END node exists but has
	 * other than exactly one outgoing arc, the DO node is kept too.
	 */
	private boolean checkForSuperfluousPliDoNode(DmhProgramControlFlowNode_STMT graphNode, Integer graphNodeId) {

		//
		// A statement that has references to it is kept

		if (graphNode.hasReferences())
			return false;

		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (sourceArcIds.size() == 1 && targetArcIds.size() == 1) {

			DmhStatementPliBlock doStmt = (DmhStatementPliBlock) graphNode.getStatement();
			DmhStatementPliEnd endStmt = doStmt.getPliEndStatement();

			Integer endStmtNodeId = findNode(AssetTypeId.ID_STATEMENT,
											 DmhStmtType.ID_PLI_END,
											 endStmt.getAssetKey().getId(),
											 endStmt.getLabelForNode());

			if (endStmtNodeId == null) {

				// No matching END node in the graph, so only this node is removed

				removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			}

			DmhProgramControlFlowNode endNode = nodes.get(endStmtNodeId);

			if (checkForSuperfluousPliEndNode(endNode, endStmtNodeId)) {
				removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			}
			return false;

		}

		return false;
	}

	/**
	 * Unlike removeSuperfluousNode, this accepts any number of incoming arcs and retargets them
	 * all past the node. It returns false before changing anything, so the caller can safely keep
	 * the DO node when it fails.
	 */
	private boolean checkForSuperfluousPliEndNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId) {

		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = nodesArcIds.get(0);
		if (sourceArcIds.size() != 1)
			return false;

		// Remove the source arc and redirect each of the arcs that targeted
		// the superfluous node to the source arc's target node
		Integer sourceArcId = sourceArcIds.get(0);
		// The node's only outgoing arc is discarded, not reused, because several incoming arcs may
		// need to point at its target.
		DmhProgramControlFlowArc sourceArc = arcs.remove(sourceArcId);
		Integer sourceArcsTargetNodeId = sourceArc.getTargetNodeId();

		List<Integer> targetArcIds = nodesArcIds.get(1);
		for (Integer targetArcId : targetArcIds) {
			DmhProgramControlFlowArc targetArc = arcs.get(targetArcId);
			targetArc.setTargetNodeId(sourceArcsTargetNodeId);
		}

		graphNode.setIsSuperfluous();
		return true;
	}

	/**
	 * Handles an END node with a single incoming arc. If the node has no outgoing arc, it is
	 * dropped unless its predecessor's label is "DO". If it has one outgoing arc, it is spliced
	 * out only when its successor's label is "DO". In all other cases it is kept.
	 */
	private boolean checkForSuperfluousPliEndNodeSequence(DmhProgramControlFlowNode graphNode, Integer graphNodeId) {

		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (targetArcIds.size() == 1) {

			List<Integer> sourceArcIds = nodesArcIds.get(0);

			if (sourceArcIds.size() == 0) {
				Integer targetArcId = targetArcIds.get(0);
				DmhProgramControlFlowArc arc = arcs.get(targetArcId);
				Integer sourceNodeId = arc.getSourceNodeId();
				DmhProgramControlFlowNode sourceNode = nodes.get(sourceNodeId);
				String label = sourceNode.getLabel();
				if (label.equals("DO")) {
					return false;
				} else {
					arcs.remove(targetArcId);
					graphNode.setIsSuperfluous();
					return true;
				}

			} else if (sourceArcIds.size() == 1) {
				Integer sourceArcId = sourceArcIds.get(0);
				DmhProgramControlFlowArc arc = arcs.get(sourceArcId);
				Integer targetNodeId = arc.getTargetNodeId();
				DmhProgramControlFlowNode targetNode = nodes.get(targetNodeId);
				String label = targetNode.getLabel();
				if (label.equals("DO")) {
					removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * With no outgoing arc, a null node is removed only when it has exactly one incoming arc that
	 * does not come from a PL/I IF statement. With one outgoing arc, every incoming arc is
	 * redirected to its successor, as in checkForSuperfluousPliEndNode. With no outgoing arc and
	 * zero or several incoming arcs, the node is kept.
	 */
	private boolean checkForSuperfluousPliNullNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId) {

		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (sourceArcIds.size() == 0) {

			if (targetArcIds.size() == 1) {
				// A null statement with a single incoming arc is removed
				// unless that arc comes from a PL/I IF statement

				Integer targetArcId = targetArcIds.get(0);

				DmhProgramControlFlowArc targetArc = arcs.get(targetArcId);
				Integer targetArcsSourceNodeId = targetArc.getSourceNodeId();
				DmhProgramControlFlowNode sourceNode = nodes.get(targetArcsSourceNodeId);

				int assetTypeId = sourceNode.getAssetTypeId();
				// Nodes of any other asset type never protect the null statement.
				if (assetTypeId == AssetTypeId.ID_STATEMENT) {
					if (sourceNode.getStmtTypeId() != DmhStmtType.ID_PLI_IF) {
						// Not preceded by an IF, so the null statement
						// can be removed

						arcs.remove(targetArcId);
						graphNode.setIsSuperfluous();
						return true;
					} else {
						// Preceded by an IF, so the null statement is kept

						return false;
					}
				} else {
					arcs.remove(targetArcId);
					graphNode.setIsSuperfluous();
					return true;
				}

			}
		} else if (sourceArcIds.size() == 1) {
			Integer sourceArcId = sourceArcIds.get(0);
			DmhProgramControlFlowArc sourceArc = arcs.remove(sourceArcId);
			Integer sourceArcsTargetNodeId = sourceArc.getTargetNodeId();
			for (Integer targetArcId : targetArcIds) {
				DmhProgramControlFlowArc targetArc = arcs.get(targetArcId);
				targetArc.setTargetNodeId(sourceArcsTargetNodeId);
			}
			graphNode.setIsSuperfluous();
			return true;
		}

		return false;
	}

	private boolean checkForSuperfluousPliReturnNode(DmhProgramControlFlowNode_STMT graphNode, Integer graphNodeId) {
		List<List<Integer>> nodesArcIds = findNodesArcs(graphNodeId);

		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (sourceArcIds.size() == 1 && targetArcIds.size() == 1) {
			DmhProgramControlFlowArc arc = arcs.get(sourceArcIds.get(0));
			DmhProgramControlFlowNode targetNode = nodes.get(arc.getTargetNodeId());
			if (targetNode.getStmtTypeId() != DmhStmtType.ID_PLI_END)
				return false;
			removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
			return true;
		}

		return false;
	}

	/**
	 * Linear scan that returns the first node in insertion order matching all four keys, or null
	 * when none matches; matchNode relies on this for its find-or-create behaviour.
	 */
	private Integer findNode(int assetTypeId, int stmtTypeId, String assetId, String label) {
		Set<Integer> nodeIds = nodes.keySet();
		Integer matchedNodeId = null;

		for (Integer nodeId : nodeIds) {
			DmhProgramControlFlowNode graphNode = nodes.get(nodeId);
			if (graphNode.getAssetTypeId() == assetTypeId &&
				graphNode.getStmtTypeId() == stmtTypeId &&
				graphNode.getAssetId().equals(assetId) &&
				graphNode.getLabel().equals(label)) {
				matchedNodeId = nodeId;
				break;
			}
		}

		return matchedNodeId;
	}

	/**
	 * Use this method to find a source and target list of arcs associated with a given nodeId
	 *
	 * @param nodeId The node is contained in this nodeId
	 * @return A list of two lists (one for source and target) that indicate the respective arcIds
	 * that are either sourced or targeted by the nodeId
	 */
	private List<List<Integer>> findNodesArcs(Integer nodeId) {

	  // Index 0 holds outgoing arcs (the node is their source) and index 1 holds incoming arcs
	  // (the node is their target). A self-loop appears in both lists.
	  List<List<Integer>> nodesArcIds = new ArrayList<>(2);

		List<Integer> sourceArcIds = new LinkedList<>();
		nodesArcIds.add(sourceArcIds);

		List<Integer> targetArcIds = new LinkedList<>();
		nodesArcIds.add(targetArcIds);

		for (Integer arcId : arcs.keySet()) {
			DmhBaseArc arc = arcs.get(arcId);

			Integer sourceNodeId = arc.getSourceNodeId();
			if (sourceNodeId.equals(nodeId))
				sourceArcIds.add(arcId);

			Integer targetNodeId = arc.getTargetNodeId();
			if (targetNodeId.equals(nodeId))
				targetArcIds.add(arcId);
		}

		return nodesArcIds;
	}

	public LinkedHashMap<Integer, DmhProgramControlFlowArc> getArcs() {
		return arcs;
	}

	public LinkedHashMap<Integer, DmhProgramControlFlowNode> getNodes() {
		return nodes;
	}

	public void matchArc(Integer sourceNodeId, Integer targetNodeId, DmhStatement statement) {
		matchArc(sourceNodeId, targetNodeId, statement, false);
	}

	/**
	 * Reuses the first arc with the same source and target; otherwise the arc counter is advanced
	 * and a new arc is stored under it. A null statement only ensures the arc exists. A non-null
	 * statement is recorded on the arc by its asset key id, and canFallInto additionally flags
	 * that id on the arc.
	 */
	public void matchArc(Integer sourceNodeId, Integer targetNodeId, DmhStatement statement, boolean canFallInto) {
		Integer matchedArcId = null;
		DmhProgramControlFlowArc arc = null;
		for (Integer arcId : arcs.keySet()) {
			arc = arcs.get(arcId);
			if (arc.getSourceNodeId().equals(sourceNodeId) && arc.getTargetNodeId().equals(targetNodeId)) {
				matchedArcId = arcId;
				break;
			}
		}

		if (matchedArcId == null) {
			arcCount++;
			matchedArcId = arcCount;
			arc = new DmhProgramControlFlowArc(sourceNodeId,
											   1,
											   targetNodeId,
											   2);
			arcs.put(matchedArcId, arc);
		}

		if (statement != null) {
			String statementId = statement.getAssetKey().getId();
			arc.addStatementId(statementId, statement);
			if (canFallInto)
				arc.setCanFallInto(statementId);
		}
	}

	/**
	 * A node is identified by asset type, statement type, asset id and the statement's node label.
	 * A second call for the same statement therefore returns the existing id, and isExitNode is
	 * applied only when the node is first created.
	 */
	public Integer matchNode(int assetTypeId, DmhStatement statement, boolean isExitNode) {
		int stmtTypeId = statement.getStmtTypeId();
		String assetId = statement.getAssetKey().getId();

		Integer matchedNodeId = findNode(assetTypeId, stmtTypeId, assetId, statement.getLabelForNode());

		if (matchedNodeId == null) {
			DmhProgramControlFlowNode_STMT node = new DmhProgramControlFlowNode_STMT(assetTypeId, assetId, statement, isExitNode);
			matchedNodeId = addNode(node);
		}

		return matchedNodeId;
	}

	/**
	 * Bypasses a node with one arc in and one arc out. The incoming arc is deleted, and the
	 * outgoing arc is reattached to the incoming arc's source, so A->N->B becomes A->B. The
	 * statements recorded on the outgoing arc are carried over.
	 */
	private void removeSuperfluousNode(DmhProgramControlFlowNode graphNode, Integer sourceArcId, Integer targetArcId) {
		DmhProgramControlFlowArc sourceArc = arcs.get(sourceArcId);
		DmhProgramControlFlowArc targetArc = arcs.remove(targetArcId);
		sourceArc.setSourceNodeId(targetArc.getSourceNodeId());
		graphNode.setIsSuperfluous();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("NODEs:\n");
		for (Integer nodeId : nodes.keySet()) {
			DmhProgramControlFlowNode node = nodes.get(nodeId);
			sb.append(node.toString());
			sb.append("\n");
		}
		sb.append("\n");

		sb.append("ARCs:");
		sb.append("\n");
		for (Integer arcId : arcs.keySet()) {
			DmhProgramControlFlowArc arc = arcs.get(arcId);
			// Arc ids are zero-padded to four digits, so arc 7 prints as "   0007".
			sb.append(String.format("   %04d", arcId));
			sb.append(" ").append(arc.toString());
			sb.append("\n");

		}

		return sb.toString();
	}
}
