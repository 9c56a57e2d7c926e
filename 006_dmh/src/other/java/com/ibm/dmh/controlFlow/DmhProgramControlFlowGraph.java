package com.ibm.dmh.controlFlow;

import com.ibm.dmh.graph.base.DmhBaseGraph;
import com.ibm.dmh.graph.base.DmhBaseNode;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStatementPliBlock;
import com.ibm.dmh.programModel.statement.DmhStatementPliEnd;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/*****************************************************************/
/*                                                               */
/* Classname:   DmhProgramControlFlowGraph                       */
/*                                                               */
/*        An instance of this class is used to represent the     */
/*        control flow graph associated with a host program.      */
/*                                                               */
/*****************************************************************/
public class DmhProgramControlFlowGraph extends DmhBaseGraph 
{
    private static final String copyright =
        "Licensed Material - Property of Acme Software\n" +
            "5724-V27\n" +
            "Copyright Acme Software 2011, 2016\n" +
            "The source code for this program is not published or otherwise\n" +
            "divested of its trade secrets, irrespective of what has been\n" +
            "deposited with the U.S. Copyright Office.";

    /*****************************************************************/
	/* 
	 *     Graph Arcs: Arrayed by unique arc id 
	 *    (key is the arc's id)
	 */
    /*****************************************************************/
    private LinkedHashMap<Integer, DmhProgramControlFlowArc> arcs =
        new LinkedHashMap<Integer, DmhProgramControlFlowArc>();

    /*****************************************************************/
    /* 
     *     Graph Nodes: Arrayed by unique node id
     *    (key is the node's nodeId)
     */
    /*****************************************************************/
    private LinkedHashMap<Integer, DmhProgramControlFlowNode> nodes =
        new LinkedHashMap<Integer, DmhProgramControlFlowNode>();

	/*****************************************************************/
	/*                                                               */
	/* METHOD addNode                                                */
	/*                                                               */
	/*                                                               */
	/*****************************************************************/
    public Integer addNode(DmhProgramControlFlowNode node)
    {
        // A node that already has an id keeps it; only unassigned nodes are numbered from
        // nodeCount.
        Integer nodeId = node.getNodeId();
        if (nodeId.equals(DmhBaseNode.UNASSIGNED_NODE_ID))
        {
            // Ids start at 1 and rise by one, so after three unnumbered adds the ids are 1, 2 and
            // 3; the removal step depends on ids being this dense run.
            nodeCount++;
            nodeId = new Integer(nodeCount);
            node.setNodeId(nodeId);
        } //  if ...
        // An existing entry with the same id is replaced silently.
        nodes.put(nodeId, node);
        return nodeId;
    } //  addNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD adjustGraphByRemovingSuperfluousNodes                  */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public void adjustGraphByRemovingSuperfluousNodes(boolean includeExitNodes)
    {
        //
        //  Identify all superfluous nodes.
        //
        if (this.checkForSuperfluousNodes(includeExitNodes) == false)
        {
            // Nothing was marked, so ids and collections stay as they are.
            return;
        } //  if ...
        
        //
        //  Define a comparator that can be used to sort the associated tree
        //    in reverse numeric order.
        //
        Comparator<Integer> reverseOrder = 
            new Comparator<Integer>()
            {
                @Override
                public int compare(Integer o1, Integer o2)
                {
                    return o2.compareTo(o1);
                } //  compare
            }; //  reverseOrder

        //
        //  Adjust all node references in the nodes and arcs collections to 
        //    account for all nodes identified as superfluous (and will later
        //    be removed).  References to nodes above each superfluous node
        //    must be decremented by one.
        //
        Set<Integer> reverseOrderNodeIds = new TreeSet<Integer>(reverseOrder);
        // Both sets run from the highest id down, so each shift applies to ids still measured
        // against the original numbering.
        Set<Integer> superfluousNodeIds = new TreeSet<Integer>(reverseOrder);
        reverseOrderNodeIds.addAll(nodes.keySet());
        // Example: nodes 1 to 5 with 2 and 4 superfluous. Handling 4 first changes an endpoint 5
        // to 4, then handling 2 changes that 4 to 3 and 3 to 2, leaving ids 1 to 3.
        for (Integer reverseOrderNodeId : reverseOrderNodeIds)
        {
            DmhProgramControlFlowNode node = nodes.get(reverseOrderNodeId);
            if (node.isSuperfluous() == false)
            {
                continue;
            } //  if ...
            else 
            {
                superfluousNodeIds.add(reverseOrderNodeId);
            } //  else 
            
            //
            //  Adjust the current node's arcs (if any).
            //
            for (Integer arcId : arcs.keySet())
            {
                DmhProgramControlFlowArc arc = arcs.get(arcId);
                Integer sourceNodeId = arc.getSourceNodeId();
                // Arcs that touch the superfluous node itself are not changed here; the check
                // methods have already removed or redirected them.
                if (sourceNodeId.intValue() > reverseOrderNodeId.intValue())
                {
                    arc.setSourceNodeId(new Integer(sourceNodeId.intValue() - 1));
                } //  if ....
                Integer targetNodeId = arc.getTargetNodeId();
                if (targetNodeId.intValue() > reverseOrderNodeId.intValue())
                {
                    arc.setTargetNodeId(new Integer(targetNodeId.intValue() - 1));
                } //  if ...
            } //  for ...
        } //  for ...

        //
        //  Adjust all node ID's above the identified superfluous nodes.
        //
        Set<Integer> nodeIds = nodes.keySet();
        // Node ids are rewritten while the map keys keep their old values, so comparisons below
        // use the key, not the changing id.
        for (Integer superfluousNodeId : superfluousNodeIds)
        {
            for (Integer nodeId : nodeIds)
            {
                DmhProgramControlFlowNode node = nodes.get(nodeId);
                // Example: key 5 with superfluous ids 4 and 2 is above both, so its id drops
                // twice, from 5 to 3.
                if (nodeId.intValue() > superfluousNodeId.intValue())
                {
                    node.setNodeId(new Integer(node.getNodeId() - 1));
                } //  if ...
            } //  for ...
        } //  for ...
        
        //
        //  Remove the superfluous nodes.
        //
        for (Integer superfluousNodeId : superfluousNodeIds)
        {
            // Removal goes by the old keys, which is why it must run before the map is rebuilt.
            nodes.remove(superfluousNodeId);
        } //  for ...
        
        //
        //  Re-key the node collection to reflect that adjusted node id's.
        //  It is not necessary to re-key the arcs collection because the 
        //    adjustments that occurred above do not affect the keys for
        //    this hashmap.
        LinkedHashMap<Integer, DmhProgramControlFlowNode> newNodes = new LinkedHashMap<Integer, DmhProgramControlFlowNode>();
        // The insertion order of the survivors is kept, so the new map stays in the same order as
        // the old one.
        for (Integer nodeId : nodes.keySet())
        {
            DmhProgramControlFlowNode node = nodes.get(nodeId);
            Integer newNodeId = node.getNodeId();
            newNodes.put(newNodeId, node);
        } //  for ...
        nodes = newNodes;

    } //  adjustGraphByRemovingSuperfluousNodes

    /*****************************************************************/
    /*                                                               */
    /* METHOD checkForSuperfluousExitNode                            */
    /*                                                               */
    /*   
	 Identify EXIT nodes that may be removed (only when exit nodes
	 are not to be included).

	 An EXIT node will be superfluous if there are no out bound
	 arcs and only one incoming arc. 
    *****************************************************************/
    private boolean checkForSuperfluousExitNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId, boolean includeExitNodes)
    {
        // When exit nodes are to be kept, this check never marks anything.
        if ((includeExitNodes == false) && (graphNode.isExitNode() == true))
        {
            List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
            List<Integer> sourceArcIds = nodesArcIds.get(0);
            List<Integer> targetArcIds = nodesArcIds.get(1);
            if ((sourceArcIds.size() == 0) &&
                (targetArcIds.size() == 1))
            {
                Integer targetArcId = targetArcIds.get(0);
                // The single in-bound arc goes with the node, so no arc is left pointing at it.
                arcs.remove(targetArcId);
                graphNode.setIsSuperfluous();
                return true;
            } //  if ...
            else
            {
                return false;
            } //  else
        } //  if ...
        return false;
    } //  checkForSuperfluousExitNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD checkForSuperfluousNode                               */
    /*                                                               */
    /*   A node with precisely one in-bound arc is superfluous if it */ 
    /*     has either no out-bound arcs or precisely one out-bound   */ 
    /*     arc.                                                      */ 
    /*   If there are no out-bound arcs, the in-bound arc is         */ 
    /*     removed.                                                  */ 
    /*   If there is one out-bound arc, the in-bound arc's source    */ 
    /*     node becomes the out-bound arc's source node and the      */ 
    /*     in-bound arc is removed.                                  */ 
    /*****************************************************************/
    private boolean checkForSuperfluousNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId)
    {
        // Element 0 holds the arcs that leave the node and element 1 the arcs that enter it.
        List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
        List<Integer> sourceArcIds = nodesArcIds.get(0);
        List<Integer> targetArcIds = nodesArcIds.get(1);
        // Nodes with no incoming arc, such as an entry node, or with several incoming arcs are
        // always kept.
        if (targetArcIds.size() != 1)
        {
            return false;
        } //  if ...

        //
        //  No out-bound arcs:
        //
        if (sourceArcIds.size() == 0)
        {
            Integer targetArcId = targetArcIds.get(0);
            arcs.remove(targetArcId);
            graphNode.setIsSuperfluous();
            return true;
        } //  if ...

        //
        //  Single out-bound arc:
        //
        else if (sourceArcIds.size() == 1)
        {
            // The out-bound arc takes over the in-bound arc's source, so the predecessor now links
            // straight to the successor.
            this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
            return true;
        } //  else if ...
        else
        {
            return false;
        } //  else
    } //  checkForSuperfluousNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD checkForSuperfluousNodes                               */
    /*                                                               */
    /*   A superfluous node is generally one that is part of a trivial  */ 
    /*     sequence or pattern.  This routine will find all such     */
    /*     nodes and reports whether any were found.                 */ 
    /*****************************************************************/
    private boolean checkForSuperfluousNodes(boolean includeExitNodes)
    {
        boolean superfluousNodeFound = false;
        Set<Integer> nodeIds = nodes.keySet();
        // Each check edits the arcs map while this loop runs, so a later node sees the arcs left
        // by earlier removals.
        for (Integer nodeId : nodeIds)
        {
            DmhProgramControlFlowNode node = nodes.get(nodeId);
            boolean removed;
            // Virtual nodes are checked by arc shape only, whatever their statement type.
            if (node.isVirtual())
            {
                removed = this.checkForSuperfluousNode(node, nodeId);
            } //  if ...
            else
            {
                int stmtTypeId = node.getStmtTypeId();
                switch (stmtTypeId)
                {
                    //
                    //  Statement types whose repeated sequences collapse.
                    //
                    case 4001:
                    case 4003:
                    case 4005:
                    case 4007:
                    case 4011:
                    case 4012:
                    case 4020:
                    case 4021:
                    case 4023:
                    case 4602:
                    case 5004:
                    case 5007:
                    case 5008:
                    case 5009:
                    case 5014:
                    case 5015:
                    case 5017:
                    case 5018:
                    case 5023:
                    case 5028:
                    case 5029:
                    case 5030:
                    case 5034:
                    case 5040:
                    case 5041:
                        // The node goes only when its predecessor has the same statement type, so
                        // a run of equal types collapses into its first node.
                        removed = this.checkForSuperfluousNodeSequences(stmtTypeId, node, nodeId);
                        break;
                    case 4603:
                    case 4640:
                    case 4661:
                    case 5027:
                        removed = this.checkForSuperfluousNode(node, nodeId);
                        break;
                    case 4633:
                        removed = this.checkForSuperfluousExitNode(node, nodeId, includeExitNodes);
                        break;
                    case 5010:
                        // The cast expects nodes of this type to be DmhProgramControlFlowNode_STMT
                        // instances.
                        removed = this.checkForSuperfluousPliDoNode((DmhProgramControlFlowNode_STMT) node, nodeId);
                        break;
                    case 5011:
                        removed = this.checkForSuperfluousPliEndNodeSequence(node, nodeId);
                        break;
                    case 5032:
                        removed = this.checkForSuperfluousPliReturnNode((DmhProgramControlFlowNode_STMT) node, nodeId);
                        break;
                    case 5046:
                        removed = this.checkForSuperfluousPliNullNode(node, nodeId);
                        break;
                    // Any statement type not listed is never marked.
                    default:
                        removed = false;
                } //  switch ...
            } //  else
            if (removed == true)
            {
                superfluousNodeFound = true;
            } //  if ...
        } //  for (Integer nodeId ...
        return superfluousNodeFound;
    } //  checkForSuperfluousNodes

    /*****************************************************************/
    /*                                                               */
    /* METHOD checkForSuperfluousNodeSequences                       */
    /*                                                               */
    /*  A node with one in-bound and one out-bound arc is            */
    /*    superfluous when the source node of its in-bound arc has   */
    /*    the same statement type.                                   */ 
    /*                                                               */
    /*****************************************************************/
    private boolean checkForSuperfluousNodeSequences(int stmtTypeId, 
            DmhProgramControlFlowNode graphNode, Integer graphNodeId)
    {
        List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
        List<Integer> sourceArcIds = nodesArcIds.get(0);
        List<Integer> targetArcIds = nodesArcIds.get(1);
        // Only a straight pass-through node can merge into its predecessor.
        if ((sourceArcIds.size() == 1) &&
            (targetArcIds.size() == 1))
        {
            DmhProgramControlFlowArc arc = arcs.get(targetArcIds.get(0));
            Integer nodeId = arc.getSourceNodeId();
            // Only the direct predecessor is compared, so in a run A, B, C of one type, B and C
            // each match the node before them.
            DmhProgramControlFlowNode srcNode = (DmhProgramControlFlowNode) nodes.get(nodeId);
            if (srcNode.getStmtTypeId() == stmtTypeId)
            {
                this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
                return true;
            } //  if ...
            else
            {
                return false;
            } //  else
        } //  if ...
        return false;
    } //  checkForSuperfluousNodeSequences
		
    /*****************************************************************/
    /*                                                               */
    /* METHOD checkForSuperfluousPliDoNode                           */
    /*                                                               */
    /*     A PL/I DO node without references that has one in-bound   */
    /*       and one out-bound arc is superfluous if its matching    */
    /*       END node does not exist in the graph or if that END     */
    /*       node can itself be removed as superfluous.              */
	/*                                                               */
    /*****************************************************************/
	private boolean checkForSuperfluousPliDoNode(DmhProgramControlFlowNode_STMT graphNode, Integer graphNodeId)
	{
		// A node with references is always kept.
		if (graphNode.hasReferences() == true)
		{
			return false;
		} //  if ...
		List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);
		if ((sourceArcIds.size() == 1) &&
			(targetArcIds.size() == 1))
		{
		    DmhStatementPliBlock doStmt = (DmhStatementPliBlock) graphNode.getStatement();
		    DmhStatementPliEnd endStmt = doStmt.getPliEndStatement();
		    // The END statement's node is looked up by the same type id, asset id and label that
		    // matchNode uses to create it.
		    Integer endStmtNodeId = this.findNode(5011, endStmt.getAssetKey().getId(), endStmt.getLabelForNode());
		    if (endStmtNodeId == null)
		    {
		        //
		        //  No end node exists, the "do" statement  should be superfluous.
		        //
	            this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
	            return true;
		    } //  if ... 
		    DmhProgramControlFlowNode endNode = nodes.get(endStmtNodeId);
		    // This call does more than test: when it returns true it has already removed the END
		    // node's out-bound arc and redirected the arcs entering that node.
		    if (this.checkForSuperfluousPliEndNode(endNode, endStmtNodeId) == true)
		    {
	            this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
	            return true;
		    } //  if ...
		    return false;
		} //  if ...
		return false;
	} //	 checkForSuperfluousPliDoNode

	/*****************************************************************/
	/*                                                               */
	/* METHOD checkForSuperfluousPliEndNode                          */
	/*                                                               */
	/*		A PL/I END node with precisely one out-bound arc is      */
	/*        superfluous.  The out-bound arc is removed and every   */
	/*        in-bound arc is redirected to the removed arc's        */
	/*        target node.                                           */
	/*                                                               */
    /*****************************************************************/
	private boolean checkForSuperfluousPliEndNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId)
	{
		List<List<Integer>> arcIds = this.findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = arcIds.get(0);
		List<Integer> targetArcIds = arcIds.get(1);
		// The number of in-bound arcs does not matter; any count, zero included, is redirected.
		if (sourceArcIds.size() == 1)
		{
			Integer sourceArcId = sourceArcIds.get(0);
			// The out-bound arc is removed before the redirect, so the loop below only touches
			// arcs that enter this node.
			DmhProgramControlFlowArc sourceArc = arcs.remove(sourceArcId);
			Integer sourceArcsTargetNodeId = sourceArc.getTargetNodeId();
			for (Integer targetArcId : targetArcIds)
			{
				DmhProgramControlFlowArc targetArc = arcs.get(targetArcId);
				// A self-loop entering this node would now point at the removed arc's target; if
				// that target is this node, the arc is left pointing at a node that is marked for
				// removal.
				targetArc.setTargetNodeId(sourceArcsTargetNodeId);
			} //  for ...
			graphNode.setIsSuperfluous();
			return true;
		} //  if ...
		return false;
	} //  checkForSuperfluousPliEndNode
	
	/*****************************************************************/
	/*                                                               */
	/* METHOD checkForSuperfluousPliEndNodeSequence                  */
	/*                                                               */
	/*	A PL/I END node with precisely one in-bound arc is           */
	/*	  superfluous when either:                                   */
	/*	  - it has no out-bound arcs and the in-bound arc does not   */
	/*	    originate at a node labelled "DO" (the in-bound arc is   */
	/*	    removed), or                                             */
	/*	  - it has one out-bound arc whose target node is labelled   */
	/*	    "DO" (the in-bound arc's source node becomes the         */
	/*	    out-bound arc's source node).                            */
	/*****************************************************************/
	private boolean checkForSuperfluousPliEndNodeSequence(DmhProgramControlFlowNode graphNode, Integer graphNodeId)
	{
    	List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = nodesArcIds.get(0);
		List<Integer> targetArcIds = nodesArcIds.get(1);

		if (targetArcIds.size() == 1)
		{
			//
			//	No out-bound arcs:
			//
			if (sourceArcIds.size() == 0)
			{
				Integer targetArcId = targetArcIds.get(0);
                DmhProgramControlFlowArc arc = arcs.get(targetArcId);
                Integer sourceNodeId = arc.getSourceNodeId();
                DmhProgramControlFlowNode sourceNode = nodes.get(sourceNodeId);
                // A node reached straight from a node labelled "DO" is kept when it has no
                // out-bound arc.
                String label = sourceNode.getLabel();
                if (label.equals("DO"))
                {
                    return false;
                } //  if ...
				arcs.remove(targetArcId);
				graphNode.setIsSuperfluous();
				return true;
			} //  if (sourceArcIds.size() == 0)
			//
			//	Single out-bound arc:
			//
			else if (sourceArcIds.size() == 1)
			{
                Integer sourceArcId = sourceArcIds.get(0);
                DmhProgramControlFlowArc arc = arcs.get(sourceArcId);
                Integer targetNodeId = arc.getTargetNodeId();
                DmhProgramControlFlowNode targetNode = nodes.get(targetNodeId);
                String label = targetNode.getLabel();
                // With one out-bound arc, the node is bypassed only when that arc leads to a node
                // labelled "DO".
                if (!label.equals("DO"))
                {
                    return false;
                } //  if ...
				this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
				return true;
			} //  else if (in-bound arc, out-bound arc)
			else
			{
				return false;
			} //  else
		} //  if ...
		else
		{
			return false;
		} //  else
	} //  checkForSuperfluousPliEndNodeSequence

	/*****************************************************************/
	/*                                                               */
	/* METHOD checkForSuperfluousPliNullNode                         */
	/*                                                               */
	/*	PL/I NULL nodes are "do nothing" nodes.  If one has          */
	/*    precisely one out-bound arc, that arc is removed and every */
	/*    in-bound arc is redirected to the removed arc's target     */ 
	/*    node.                                                      */
	/*                                                               */
    /*****************************************************************/
	private boolean checkForSuperfluousPliNullNode(DmhProgramControlFlowNode graphNode, Integer graphNodeId)
	{
		List<List<Integer>> arcIds = this.findNodesArcs(graphNodeId);
		List<Integer> sourceArcIds = arcIds.get(0);
		List<Integer> targetArcIds = arcIds.get(1);
		// Same rewiring as for an END node with one out-bound arc: the node is passed through to
		// its successor.
		if (sourceArcIds.size() == 1)
		{
			Integer sourceArcId = sourceArcIds.get(0);
			DmhProgramControlFlowArc sourceArc = arcs.remove(sourceArcId);
			Integer sourceArcsTargetNodeId = sourceArc.getTargetNodeId();
			for (Integer targetArcId : targetArcIds)
			{
				DmhProgramControlFlowArc targetArc = arcs.get(targetArcId);
				targetArc.setTargetNodeId(sourceArcsTargetNodeId);
			} //  for ...
			graphNode.setIsSuperfluous();
			return true;
		} //  if ...
		return false;
	} //  checkForSuperfluousPliNullNode
	
	/*****************************************************************/
	/*                                                               */
	/* METHOD checkForSuperfluousPliReturnNode                       */
	/*                                                               */
	/*	Search for patterns where we have the following sequence:    */
	/*		{, , RETURN,, PL/I END, , }                              */
	/*	The out-bound arc's source node is replaced with the         */ 
	/*	  in-bound arc's source node and the in-bound arc is         */
	/*	  removed.                                                   */
	/*****************************************************************/
    private boolean checkForSuperfluousPliReturnNode(DmhProgramControlFlowNode_STMT graphNode, Integer graphNodeId)
    {
        List<List<Integer>> nodesArcIds = this.findNodesArcs(graphNodeId);
        List<Integer> sourceArcIds = nodesArcIds.get(0);
        List<Integer> targetArcIds = nodesArcIds.get(1);
        if ((sourceArcIds.size() == 1) &&
            (targetArcIds.size() == 1))
        {
            DmhProgramControlFlowArc arc = arcs.get(sourceArcIds.get(0));
            Integer nodeId = arc.getTargetNodeId();
            DmhProgramControlFlowNode targetNode = (DmhProgramControlFlowNode) nodes.get(nodeId);
            // The RETURN node is removed only when it leads straight to an END node of type 5011.
            if (targetNode.getStmtTypeId() == 5011)
            {
                this.removeSuperfluousNode(graphNode, sourceArcIds.get(0), targetArcIds.get(0));
                return true;
            } //  if ...
            else
            {
                return false;
            } //  else
        } //  if ...
        return false;
    } //  checkForSuperfluousPliReturnNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD findNode                                               */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    private Integer findNode(int assetTypeId, String assetId, String label)
    {
        // The first match in insertion order wins, and null means no node matches.
        Integer matchedNodeId = null;
        Set<Integer> nodeIds = nodes.keySet();
        for (Integer nodeId : nodeIds)
        {
            DmhProgramControlFlowNode graphNode = nodes.get(nodeId);
            // Type id, asset id and label together identify a node, and matchNode relies on this
            // to reuse one node per statement label.
            if (graphNode.getAssetTypeId() == assetTypeId &&
                graphNode.getAssetId().equals(assetId) &&
                graphNode.getLabel().equals(label))
            {
                matchedNodeId = nodeId;
                break;
            } //  if graphNode ...
        } //  for ...
        return matchedNodeId;
    } //  findNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD findNodesArcs                                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    /**
     *  Locate all input and output arcs for a given node.
     * 
     * @param nodeId identifies a node within the control flow graph
     * @return list whose first element holds the arcs leaving the node and
     *         whose second element holds the arcs entering the node
     */
	private List<List<Integer>> findNodesArcs(Integer nodeId)
	{
		// Element 0 holds the out-bound arc ids and element 1 the in-bound ones; every caller
		// depends on this order.
		List<List<Integer>> nodesArcIds = new ArrayList<List<Integer>>(2);
		List<Integer> sourceArcIds = new LinkedList<Integer>();
		nodesArcIds.add(sourceArcIds);
		List<Integer> targetArcIds = new LinkedList<Integer>();
		nodesArcIds.add(targetArcIds);
		for (Integer arcId : arcs.keySet())
		{
			DmhProgramControlFlowArc arc = arcs.get(arcId);
			Integer sourceNodeId = arc.getSourceNodeId();
			// A self-loop appears in both lists.
			if (sourceNodeId.equals(nodeId))
			{
				sourceArcIds.add(arcId);
			} //  if ...
			Integer targetNodeId = arc.getTargetNodeId();
			if (targetNodeId.equals(nodeId))
			{
				targetArcIds.add(arcId);
			} //  if ...
		} //  for ...
		return nodesArcIds;
	} //  findNodesArcs

	/*****************************************************************/
	/*                                                               */
	/* METHOD getArcs                                                */
	/*                                                               */
	/*                                                               */
	/*****************************************************************/
	public LinkedHashMap<Integer, DmhProgramControlFlowArc> getArcs()
	{
		// Returns the live map, so changes made by the caller change the graph.
		return arcs;
	} //  getArcs

	/*****************************************************************/
	/*                                                               */
	/* METHOD getNodes                                               */
	/*                                                               */
	/*                                                               */
	/*****************************************************************/
	public LinkedHashMap<Integer, DmhProgramControlFlowNode> getNodes()
	{
		return nodes;
	} //  getNodes

    /*****************************************************************/
    /*                                                               */
    /* METHOD matchArc                                               */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public Integer matchArc(Integer sourceNodeId, Integer targetNodeId,
        DmhStatement statement)
    {
        // Statements added through this overload are never chosen as the fall-through statement.
        return this.matchArc(sourceNodeId, targetNodeId, statement, false);
    } //  matchArc

    /*****************************************************************/
    /*                                                               */
    /* METHOD matchArc                                               */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public Integer matchArc(Integer sourceNodeId, Integer targetNodeId,
        DmhStatement statement, boolean canFallInto)
    {
        DmhProgramControlFlowArc arc = null;
        Integer matchedArcId = null;
        for (Integer arcId : arcs.keySet())
        {
            arc = arcs.get(arcId);
            // There is at most one arc per ordered node pair, so parallel edges become extra
            // statements on a single arc.
            if (arc.getSourceNodeId().equals(sourceNodeId) &&
                arc.getTargetNodeId().equals(targetNodeId))
            {
                matchedArcId = arcId;
                break;
            } //  if arc.getSrc ...
        } //  for ...

        //
        //  Add a new arc to the arcs collection if a match was not found.
        //
        if (matchedArcId == null)
        {
            // Arc ids rise by one from arcCount and are not reused or renumbered when arcs are
            // removed, so the map keys can have gaps.
            arcCount++;
            matchedArcId = new Integer(arcCount);
            arc = new DmhProgramControlFlowArc(sourceNodeId, targetNodeId);
            arcs.put(matchedArcId, arc);
        } //  if ...

        //
        //  Add the new element to the arc's associated set.
        //
        if (statement != null)
        {
            arc.addStatement(statement);
            if (canFallInto)
            {
                arc.setCanFallInto(statement);
            } //  if ...
        } //  if ...

        return matchedArcId;
    } //  matchArc

    /*****************************************************************/
    /*                                                               */
    /* METHOD matchNode                                              */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public Integer matchNode(int assetTypeId, DmhStatement statement, 
        boolean isExitNode)
    {
        String assetId = statement.getAssetKey().getId();
        return this.matchNode(assetTypeId, assetId, statement, isExitNode);
    } //  matchNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD matchNode                                              */
    /*                                                               */
    /*   identifies a node whose label matches the label defined for */ 
    /*    the specified statement, adding a new node if none exists. */
    /*                                                               */
    /*****************************************************************/
    public Integer matchNode(int assetTypeId, String assetId, 
        DmhStatement statement, boolean isExitNode)
    {
        // One node exists per type, asset id and statement label, so statements that share a label
        // share a node.
        Integer matchedNodeId = this.findNode(assetTypeId, assetId, 
            statement.getLabelForNode());
        if (matchedNodeId == null)
        {
            DmhProgramControlFlowNode_STMT node = 
                new DmhProgramControlFlowNode_STMT(assetTypeId, assetId, 
                    statement, isExitNode);
            matchedNodeId = addNode(node);
        } //  if ...
        return matchedNodeId;
    } //  matchNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD removeSuperfluousNode                                  */
    /*                                                               */
    /*   bypasses the node: the out-bound (source) arc takes over    */ 
    /*     the source node of the in-bound (target) arc, the         */ 
    /*     in-bound arc is removed from the arcs collection and the  */ 
    /*     node is marked as superfluous.                            */ 
    /*                                                               */
    /*****************************************************************/
    private void removeSuperfluousNode(DmhProgramControlFlowNode graphNode, 
        Integer sourceArcId,
        Integer targetArcId)
    {
        // The in-bound arc is removed before its source is read, and the node keeps its id until
        // the renumbering pass.
        DmhProgramControlFlowArc sourceArc = (DmhProgramControlFlowArc) arcs.get(sourceArcId);
        DmhProgramControlFlowArc targetArc = (DmhProgramControlFlowArc) arcs.remove(targetArcId);
        sourceArc.setSourceNodeId(targetArc.getSourceNodeId());
        graphNode.setIsSuperfluous();
    } //  removeSuperfluousNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD toString                                               */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("NODEs:\n");
        for (Integer nodeId : nodes.keySet())
        {
            DmhProgramControlFlowNode node = nodes.get(nodeId);
            sb.append(node.toString());
            sb.append("\n");
        } //  for ...
        sb.append("\n");
        sb.append("ARCs:");
        sb.append("\n");
        for (Integer arcId : arcs.keySet())
        {
            DmhProgramControlFlowArc arc = arcs.get(arcId);
            // Arc ids are zero-padded to four digits, for example 7 prints as 0007.
            sb.append(String.format("   %04d", arcId));
            sb.append(" ").append(arc.toString());
            sb.append("\n");
        } //  for ...
        return sb.toString();
    } //  toString

} //  DmhProgramControlFlowGraph
