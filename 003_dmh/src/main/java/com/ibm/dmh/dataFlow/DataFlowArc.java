package com.ibm.dmh.dataFlow;

import java.util.Iterator;

import com.ibm.dmh.programModel.graph.DmhProgramArc;

/**
 * Arc between two data flow graph nodes; ends of 1 or any other value decide how toString draws
 * the connector.
 */
public class DataFlowArc extends DmhProgramArc {

	private static final String copyright =
		(
	     "Licensed Material - Property of IBM\n" + 
		 "5655-W57, 5724-V27\n" +
   	     "Copyright IBM Corp. 2016\n" + 
  		 "The source code for this program is not published or otherwise\n" + 
		 "divested of its trade secrets, irrespective of what has been\n" + 
  		 "deposited with the U.S. Copyright Office."
		) ;

	/**
	 * Only DataFlowGraph in this package creates arcs, through matchArc, which also numbers them.
	 */
	protected DataFlowArc(Integer sourceNodeId, int sourceEnd,
							Integer targetNodeId, int targetEnd) {
		super(sourceNodeId, sourceEnd, targetNodeId, targetEnd) ;
	}
	
	public String toString() {
		// Example: source 3, target 12, source end 1, target end 2, statements "S1","S2" gives
		// "0003  -> 0012 (S1, S2)".
		StringBuffer sb = new StringBuffer() ;

		// The source node identifier is always formatted as a 
		// four-digit zero-padded string.
		sb.append(String.format("%04d", sourceNodeId)) ;

		// The connector between the node identifiers depends on the
		// source and target ends: a plain line when both ends are 1,
		// otherwise an arrow pointing to each end that is not 1.
		if (sourceEnd == 1) {
			if (targetEnd == 1) {
				sb.append("  -  ") ;
			} else {
				sb.append("  -> ") ;
			}
		} else {
			if (targetEnd == 1) {
				sb.append(" <-  ") ;
			} else {
				sb.append(" <-> ") ;
			}
		}

		// The target node identifier is always formatted as a 
		// four-digit zero-padded string.
		sb.append(String.format("%04d", targetNodeId)) ;

		// If we have statements associated with the arc, then they're
		// displayed inside parentheses.
		if (getUniqueArcCount() != 0) {
			sb.append(" (") ;
			int i = 0 ;
			Iterator<String> iterator = statementIds.iterator() ;
			while (iterator.hasNext()) {
				// The separator goes before every statement but the first, so no trailing comma
				// appears.
				if (i != 0) {
					sb.append(", ") ;
				}
				String currentValue = iterator.next() ;
				sb.append(currentValue) ;
				i++ ;
			}
			sb.append(")") ;
		}
		
		// Convert our data to a String object and return it.
		return sb.toString() ;
	}
}
