package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The DmhProgramControlFlowArc class represents the arc in a directed graph connecting two nodes.
 * Each arc has two node identifiers: (1) from node, and (2) to node. An arc is identified
 * by the unique combination of from node identifier and to node identifier.
 */
public class DmhProgramControlFlowArc {

	//-------------------------------------------------------------------------------------
	//	
	//  Fields in the DmhProgramControlFlowArc class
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
     * Stays null until setCanFallInto is first called with a statement; a null passed while unset
     * leaves it unset, so the next non-null call still wins.
     */
    private DmhStatement  canFallInto = null;
    /**
     * A set, so matching the same statement twice counts it once in getUniqueArcCount.
     */
    private HashSet<DmhStatement>  statements;
	private Integer       sourceNodeId;
    private Integer       targetNodeId;
    

    //-------------------------------------------------------------------------------------
    //	
    //  Constructors for the DmhProgramControlFlowArc class
    //
    //-------------------------------------------------------------------------------------

    // Parameterized constructor.
    protected DmhProgramControlFlowArc(Integer iSourceNodeId, Integer iTargetNodeId) {

    	// Both ids must be non-null: equals, hashCode and toString dereference them without
    	// checks.
    	sourceNodeId = iSourceNodeId;
        statements = new HashSet<DmhStatement>();
    	targetNodeId = iTargetNodeId;

    } // end of constructor


    //-------------------------------------------------------------------------------------
    //	
    //  Public methods for the DmhProgramControlFlowArc class
    //
    //-------------------------------------------------------------------------------------

    // Get value of canFallInto field.
    public DmhStatement getCanFallInto() {
    	return canFallInto;
    }


    // Test to determine if this control flow arc is equal to the object passed as a parm.
    public boolean equals(Object o) {
    	
    	if (!(o instanceof DmhProgramControlFlowArc)) {
    		return false;
    	}

    	DmhProgramControlFlowArc arc = (DmhProgramControlFlowArc) o;
    	// Equality uses only the two node ids; statements and canFallInto are ignored, so arcs
    	// with different statement sets compare equal.
    	if (sourceNodeId.equals(arc.getSourceNodeId()) &&
    		targetNodeId.equals(arc.getTargetNodeId())){
    		return true;
    	}
    	
    	return false;
    	
    } // end of equals method


    // The source end of an arc has no arrowhead.
    public boolean getSourceArrow() {
    	return false;
    }


    // The target end of an arc has an arrowhead.
    public boolean getTargetArrow() {
    	return true;
    }


    // Get value of sourceNodeId field.
    public Integer getSourceNodeId() {
    	return sourceNodeId;
    }


    // Get value of statements field.
    public Set<DmhStatement> getStatements() {
    	return statements;
    }


    // Get value of targetNodeId field.
    public Integer getTargetNodeId() {
    	return targetNodeId;
    }


    // Get count of unique statements matched to this arc.
    public int getUniqueArcCount() {
    	return statements.size();
    }


    // Generate a hash code from the class fields, using 
    // sourceNodeId and targetNodeId.
    public int hashCode() {
        // Summing makes the hash symmetric, so A->B and B->A collide, though equals still tells
        // them apart.
        return sourceNodeId.hashCode() + targetNodeId.hashCode();
    }


    // Match statement to the statements field.
    public void matchStatement(DmhStatement iStatement) {
    	if (iStatement != null) {
    		// Null statements are dropped, so the unique count reflects real statements only.
    		statements.add(iStatement);
    	}
    }


    // Set DmhStatement at which falls through; only the first one is kept.
    public void setCanFallInto(DmhStatement iStatement) {
    	// First caller wins; later calls, even with a different statement, never replace the
    	// stored one.
    	if ( canFallInto == null ){
    		canFallInto = iStatement;
    	} 
    }


    // Return contents of this arc as a String.
    public String toString() {
    	
    	StringBuffer sb = new StringBuffer();
    	sb.append(DmhString.longToString(sourceNodeId.intValue(), 4));
    	sb.append(" -> ");
    	sb.append(DmhString.longToString(targetNodeId.intValue(), 4));

    	DmhStatement statement;
    	// HashSet iteration order is unspecified, so the bracketed statements may appear in any
    	// order between runs.
    	for(Iterator<DmhStatement> i = statements.iterator(); i.hasNext(); ) {
    		statement = i.next();
        	sb.append(" [");
            sb.append(DmhString.longToString(statement.getFileLineNo(), 5));
            // The " * " marker flags the fall-into statement; the other branches pad with three
            // spaces so the columns line up.
            if ( canFallInto != null ){
            	if ( statement.equals(canFallInto) ){
            		sb.append(" * ");
            	} else {
            		sb.append("   ");
            	}
            } else {
            	sb.append("   ");            	
            }
            sb.append(statement.toShortString());
            sb.append("]");
    	}
    	
    	return sb.toString();
    } // end of toString method


} // end of DmhProgramControlFlowArc class
