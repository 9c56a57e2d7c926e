/*
 * Models a GO TO statement whose targets are label ids taken from its source references and then
 * resolved against the program's labels. setGoToTargets must run first to collect the ids, and
 * setStmtFlow then resolves them into label statements. getFlowStmt, getSingleDestination and
 * getLabelForNode read that result and treat an unresolved statement as ALTERed. A multi-target or
 * DEPENDING form yields a fall-through edge plus one edge per destination.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * Program Model - <code>GO</code> TO Statement
 */
public class DmhStatementGoTo extends DmhStatement {
		
	private static final String copyright = "Licensed Material - Property of Examplesoft" + "\n" + "5724-V27" +
		"\n" + "Copyright Examplesoft 2002, 2016" + "\n" +
		"The source code for this program is not published or otherwise" + "\n" +
		"divested of its trade secrets, irrespective of what has been" + "\n" +
		"deposited with the U.S. Copyright Office.";

	/**
	 * Set when none of the target ids resolve. After that, setStmtFlow does nothing and
	 * getFlowStmt returns null.
	 */
	private boolean alteredGoTo = false;

	/**
	 * Stays null until at least one target resolves, so a non-null list is never empty.
	 */
	private ArrayList <DmhStatementLabel> destinations = null;

	private ArrayList <String> targetIds = new ArrayList <String> ();

	/**
	 * Creates a GO TO statement
	 * 
	 * @param iAssetKey - The instance of <code>AssetKey</code> for this statement
	 */
	public DmhStatementGoTo (AssetKey iAssetKey) {
		super (iAssetKey);
	}
		
	private boolean isGoToDependingOn () {
		// Callers check destinations for null before calling, since this dereferences it. More
		// than one destination always counts as DEPENDING ON, while a single one counts only if a
		// reference carries the DEPENDING phrase.
		int size = destinations.size();
		if (size != 1) {
			// There are multiple destinations
			return true;
		}
		if (references == null) {
			return false;
		}
		boolean hasDependingPhrase = false;
		for (DmhSourceReference reference : references) {
			int phraseTypeId = reference.getPhraseTypeId();
			if (phraseTypeId == DmhPhraseType.PHRASE_DEPENDING) {
				hasDependingPhrase = true;
				break;
			}
		}
		return hasDependingPhrase;
	}
	
	private void setDestinations (List<DmhStatementLabel> labels) {
		// Target ids are resolved in their collected order, each to the first label with an equal
		// id. Ids with no matching label are dropped, and a repeated id adds its label again.
		for (String targetId : targetIds) {
			for (DmhStatementLabel label : labels) {
				if (!label.getLabelId().equals(targetId)) continue;
				if (destinations == null) {
					destinations = new ArrayList <DmhStatementLabel> ();
				}
				destinations.add (label);
				break;
			}
		}
		if (destinations == null) {
			// No destination resolved, treat as an ALTERed GO TO
			alteredGoTo = true;
		}	
		return;
	}

	public ArrayList <DmhStatementLabel> getDestinations () {
		return destinations;
	}
	
	// Get the statement flow for this GO TO statement
		
	public List<DmhRelatedStatementsByFlow> getFlowStmt (DmhStatement [] statements, boolean statementFlow) {
		
		if (alteredGoTo || destinations == null) {
			return null;
		}
		
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow> ();
		if (isGoToDependingOn()) {
			// Fall-through flow to the following statement
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, stmtIndex + 1);
			relatedStmtsList.add (relatedStmts);
			// One flow per destination
			int size = destinations.size();
			DmhStatementLabel [] destinationsAsArray = destinations.toArray (new DmhStatementLabel [size]);
			for (int i = size - 1; i >= 0; i--) {  // in reverse order
				DmhStatementLabel destination = destinationsAsArray [i];
				relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, destination.getStmtIndex());
				relatedStmtsList.add (relatedStmts);
			}
		} else {
			// Simple GO TO with a single destination
			DmhStatementLabel destination = destinations.get(0);
			DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow (0, stmtIndex, destination.getStmtIndex());
			relatedStmtsList.add (relatedStmts);
		}
		return relatedStmtsList;
		
	}

	public String getLabelForNode () {
		StringBuffer sb = new StringBuffer ();
		// The label is the trimmed statement name, prefixed with ALTERed when unresolved.
		// Otherwise it is followed by DEPENDING ON or by the single destination's name.
		String name = super.getName().trim();
		if (alteredGoTo) {
			sb.append ("ALTERed ");
			sb.append (name);
		} else if (destinations == null) {
			sb.append (name);
		} else {
			sb.append (name);
			if (isGoToDependingOn()) {
				sb.append (" DEPENDING ON");
			} else {
				sb.append (" ");
				sb.append (destinations.get(0).getName());
			}
		}
		return sb.toString();
	}
	
	public DmhStatementLabel getSingleDestination () {
		if (alteredGoTo || destinations == null || isGoToDependingOn()) {
			// No single resolvable destination
			return null;
		}
		return destinations.get (0);
	}

	public void setStmtFlow (DmhStatement [] iStatements, List<DmhStatementLabel> iLabels) {
		
		if (alteredGoTo) {
			return;
		}
		setDestinations (iLabels);
		return;
		
	}

	// ************************
	// *****     Report   *****
	// ************************
	
	public String toString () {
		StringBuffer buffer = new StringBuffer ();
		toStringLineNo (buffer);
		// The flow column is printed as fixed text 20 characters wide, the same width as the flow
		// column of exception phrase rows, so later columns line up.
		buffer.append (" flow(xxxxx)        ");
		buffer.append (" type ");
		buffer.append (DmhString.longToString (getStmtTypeId(), 4));
		toStringVirtCondName (buffer);
		toStringReferences (buffer);
		return buffer.toString();
	}

	// Collect the ids of the labels referenced by this GO TO
	public void setGoToTargets() {
		// Each reference with asset type 34 adds its id. With no references the target list stays
		// empty, so setStmtFlow will then mark the statement ALTERed.
		if (references == null) return;
		for (DmhSourceReference reference : references) {
			AssetKey referenceAssetKey = reference.getAssetKey();
			if (referenceAssetKey.getAssetTypeId() != 34) {  // only references of asset type 34 are targets
				continue;
			}
			String targetId = referenceAssetKey.getId();
			targetIds.add(targetId);
		}
	}
	
}
