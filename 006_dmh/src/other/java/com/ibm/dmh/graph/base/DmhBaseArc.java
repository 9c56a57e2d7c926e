/*
 * Represents a directed edge as a source and target node id, with value equality on both ids so
 * that arcs can be compared or used as hash keys. The ids can be changed after construction
 * through the setters.
 */
package com.ibm.dmh.graph.base;

/**
 * <pre>
 * This is the base class for the arcs (edges) in a graph, each arc
 * running from a source node to a target node.
 * </pre>
 */
public class DmhBaseArc {

    //========================================================================================
    // Constants
    //========================================================================================
    private static final String copyright = "Licensed Material - Property of Acme\n"
        + "5724-V27\n"
        + "Copyright Acme Corp. 2015, 2016\n"
        + "The source code for this program is not published or otherwise\n"
        + "divested of its trade secrets, irrespective of what has been\n"
        + "deposited with the U.S. Copyright Office.";

    //========================================================================================
    // Instance Variables
    //========================================================================================
    protected Integer sourceNodeId;
    protected Integer targetNodeId;

    //========================================================================================
    // Constructor and Methods
    //========================================================================================
    protected DmhBaseArc(Integer sNodeId, Integer tNodeId) {
        // Stores the ids as given without a null check, so a null id makes equals and hashCode
        // throw later.
        this.sourceNodeId = sNodeId;
        this.targetNodeId = tNodeId;
    }

    @Override
    public boolean equals(Object obj) {
        // A subclass instance passes this test, and a null argument returns false.
        if (!(obj instanceof DmhBaseArc)) {
            return false;
        }

        DmhBaseArc target = (DmhBaseArc) obj;
        // Direction matters: the arc 1→2 does not equal the arc 2→1.
        if (this.sourceNodeId.equals(target.getSourceNodeId())
            && this.targetNodeId.equals(target.getTargetNodeId())) {
            return true;
        }
        return false;
    }

    public Integer getSourceNodeId() {
        return this.sourceNodeId;
    }

    public Integer getTargetNodeId() {
        return this.targetNodeId;
    }

    @Override
    public int hashCode() {
        // The sum ignores direction, so 1→2 and 2→1 both hash to 3. This stays consistent with
        // equals because equal arcs share both ids.
        return this.sourceNodeId.hashCode() + this.targetNodeId.hashCode();
    }

    /**
     * Changing either id changes this arc's equality and hash code.
     */
    public void setSourceNodeId(Integer setting) {
        this.sourceNodeId = setting;
    }

    public void setTargetNodeId(Integer setting) {
        this.targetNodeId = setting;
    }
}
