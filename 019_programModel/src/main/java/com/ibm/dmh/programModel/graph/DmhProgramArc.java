package com.ibm.dmh.programModel.graph;

import com.ibm.dmh.core.graph.DmhBaseArc;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Arc of a graph over a program model (data flow or control flow): besides its two node ids and
 * ends, it keeps the ids of the statements it stands for, each once, in the order they were added.
 */
public class DmhProgramArc extends DmhBaseArc {

	protected Set<String> statementIds = new LinkedHashSet<String>();

	protected DmhProgramArc(Integer sourceNodeId, int sourceEnd, Integer targetNodeId, int targetEnd) {
		super(sourceNodeId, sourceEnd, targetNodeId, targetEnd);
	}

	public void addStatementId(String statementId) {
		// Adding an id that is already present changes neither the count nor its place in the
		// order.
		statementIds.add(statementId);
	}

	/**
	 * @return the number of distinct statements the arc stands for
	 */
	public int getUniqueArcCount() {
		// Counts distinct statement ids, not calls to addStatementId.
		return statementIds.size();
	}
}
