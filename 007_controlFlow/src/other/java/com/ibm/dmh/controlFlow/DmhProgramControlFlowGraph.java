package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The DmhProgramControlFlowGraph class represents the control flow of a program module 
 * expressed as a directed graph of nodes and arcs.
 * Each arc represents a path between a source node and a target node, together with the
 * statements that take that path.
 */
public class DmhProgramControlFlowGraph {

	//-------------------------------------------------------------------------------------
	//	
	//  Fields in the DmhProgramControlFlowGraph class
	//
	//-------------------------------------------------------------------------------------

	private static final String copyright =
	    "Licensed Material - Property of IBM\n" +
	    "5724-V27\n" + 
	    "Copyright IBM Corp. 2011, 2012\n" +
	    "The source code for this program is not published or otherwise\n" +
	    "divested of its trade secrets, irrespective of what has been\n" + 
	    "deposited with the U.S. Copyright Office.";

    /**
     * Arc ids are assigned from this counter starting at 1 and are never reused, since arcs are
     * never removed.
     */
    private int arcCount = 0;
    /**
     * Counts only ids the graph assigns itself; nodes arriving with their own ids do not advance
     * it, so an assigned id can collide with and replace one of those.
     */
    private int nodeCount;
    private LinkedHashMap<Integer, DmhProgramControlFlowArc> arcs = 
    	new LinkedHashMap<Integer, DmhProgramControlFlowArc>();
    /**
     * LinkedHashMap keeps insertion order, so toString lists nodes in the order they were added.
     */
    private LinkedHashMap<Integer, DmhProgramControlFlowNode> nodes;


    //-------------------------------------------------------------------------------------
    //	
    //  Constructors for the DmhProgramControlFlowGraph class
    //
    //-------------------------------------------------------------------------------------
    
    // Default constructor.
    public DmhProgramControlFlowGraph() { 
        nodeCount = 0;
        nodes = new LinkedHashMap<Integer, DmhProgramControlFlowNode>();
    } // end of constructor


    //-------------------------------------------------------------------------------------
    //	
    //  Public methods for the DmhProgramControlFlowGraph class
    //
    //-------------------------------------------------------------------------------------

    // Add node to control flow graph.
    public Integer addNode(DmhProgramControlFlowNode iNode) {
    	Integer nodeId = iNode.getNodeId();
    	// Only nodes still holding the placeholder id get a new one; a node with an existing id is
    	// stored under it, replacing any node already there.
    	if ( nodeId.equals(DmhProgramControlFlowNode.UNASSIGNED_NODE_ID )) {
            nodeCount++;
            nodeId = new Integer(nodeCount);         
            iNode.setNodeId(nodeId);
    	}
        nodes.put(nodeId, iNode);
        return nodeId;
    } // end of addNode method


    // Get LinkedHashMap<Integer, DmhProgramControlFlowArc> field.
    public LinkedHashMap<Integer, DmhProgramControlFlowArc> getArcs() {
    	return arcs;
    }
    

    // Get LinkedHashMap<Integer, DmhProgramControlFlowNode> field.
    public LinkedHashMap<Integer, DmhProgramControlFlowNode> getNodes() {
    	return nodes;
    }


    // Match arc specified by passed parameters to the arcs field.
    public Integer matchArc(Integer iSourceNodeId, Integer iTargetNodeId, 
    		DmhStatement iStatement, boolean canFallInto) {

        // Linear scan over all arcs, so each match costs time proportional to the arc count.
        Integer arcId = null;
        DmhProgramControlFlowArc  arc = null;
        for(Iterator<Integer> i = arcs.keySet().iterator(); i.hasNext(); ) {
        	arcId = i.next();
        	arc = arcs.get(arcId);
        	if ( arc.getSourceNodeId().equals(iSourceNodeId) &&
        			arc.getTargetNodeId().equals(iTargetNodeId)) { 
        		// Leaving the loop keeps both arcId and arc pointing at the match; on a miss arc
        		// is nulled each pass so the check below creates a new arc.
        		break;
        	} else {
        		arc = null;
        	}
        }

        // See if arc was found. If not, add a new one.
        if ( arc == null ) {
            // For example, with arcs 1 and 2 present, a new source/target pair becomes arc 3.
            arcCount++;
            arcId = new Integer(arcCount);         
        	arc = new DmhProgramControlFlowArc(iSourceNodeId, iTargetNodeId);
        	arcs.put(arcId, arc);
        }

        // Now match the statement.
        if ( iStatement != null ) {
            arc.matchStatement(iStatement);
            // The flag only records the statement when it is non-null, and setCanFallInto keeps
            // only the first one per arc.
            if ( canFallInto ) {
            	arc.setCanFallInto(iStatement);
            }
        }        
        
        // Returns the existing id when the pair was already present, so repeated calls with one
        // pair return one id.
        return arcId;
        
    } // end of matchArc method


    // Return contents of this control flow graph as a String.
    public String toString() {
    	
    	StringBuffer sb = new StringBuffer(); 

    	sb.append("NODEs:\n");
    	
    	DmhProgramControlFlowNode node;
    	for(Iterator<Integer> i = nodes.keySet().iterator(); i.hasNext(); ) {
        	node = nodes.get(i.next());
            sb.append(node.toString());
            sb.append("\n");
    	}
    	sb.append("\n");

    	
    	sb.append("ARCs:");
    	sb.append("\n");
    	DmhProgramControlFlowArc arc;
    	for(Iterator<Integer> i = arcs.keySet().iterator(); i.hasNext(); ) {
        	arc = arcs.get(i.next());
        	sb.append(arc.toString());
        	sb.append("\n");
    	}
    	
    	return sb.toString();
    } // end of toString method


} // end of DmhProgramControlFlowGraph class
