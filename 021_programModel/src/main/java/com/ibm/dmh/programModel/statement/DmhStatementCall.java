package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.core.asset.AssetKey;

import java.util.LinkedList;
import java.util.List;

/**
 * Call of another program.
 */
public class DmhStatementCall extends DmhStatementScope {

	private static final String  copyright = "Licensed Material - Property of Acme Software" + "\n" + "5655-D92" +
    "\n" + "Copyright Acme Software 2002, 2016" + "\n" + "The source code for this program is not published or otherwise" +
    "\n" + "divested of its trade secrets, irrespective of what has been" + "\n" + "deposited with the U.S. Copyright Office.";

	private boolean matchedToControlXfer = false;
	private boolean nonReturning = false;

	public DmhStatementCall(AssetKey iAssetKey) {
		super(iAssetKey);
	}

	/**
	 * If the call is to program ILBOABN0 then this call is a non-returning branch.
	 * @param iTarget CALL target literal, enclosed in quotes
	 */
	private void checkNonReturningCallList(String iTarget) {
		// The first and last characters are dropped as the enclosing quotes; a target shorter than
		// two characters makes substring throw.
		String target = iTarget.substring(1, iTarget.length()-1);
		target = target.trim();
		if (target.equals("ILBOABN0")) nonReturning = true;
	}

	/**
	 * Return the possible flow from this statement.
	 *
	 * @param iStatements array of DmhStatement.
	 * @param iJumpInsteadOfFallThru not used by this statement.
	 * @return List of flow statements, or null if the call does not return or has no next statement.
	 */
	@Override
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] iStatements, boolean iJumpInsteadOfFallThru) {

		// A non-returning call has no successor, so no flow leaves it.
		if (nonReturning) return null;

		// Index 0 means no next statement, so the call ends the flow.
		if (nextStmtIndex == 0) return null;

		// Fall through to the next statement.
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, nextStmtIndex);
		relatedStmtsList.add(relatedStmts);

		return relatedStmtsList;
	}

	/**
	 * @return matchedToControlXfer flag
	 */
	public boolean getMatchedToControlXfer() {
		return matchedToControlXfer;
	}

	/**
	 * @return This statement is non-returning branch
	 */
	public boolean isNonReturning() {
		return nonReturning;
	}

	/**
	 * Set the matchedToControlXfer value.
	 *
	 * @param iSetting matchedToControlXfer value
	 */
	public void setMatchedToControlXfer(boolean iSetting) {
		matchedToControlXfer = iSetting;
	}

	/**
	 * If the call target is ILBOABN0 then set the non-returning flag.
	 * The target text is expected to be in quotes.
	 */
	public void setNonReturning() {
		if (references == null) return;

		for (DmhSourceReference reference : references) {
		    int phraseTypeId = reference.getPhraseTypeId();
		    // Phrase types 40, 52 and 101 to 999 other than 412 are skipped; only the first
		    // remaining reference with asset type 12 is checked, then the loop stops.
		    if (phraseTypeId == DmhPhraseType.PHRASE_RETURNING ||
                        phraseTypeId == DmhPhraseType.PHRASE_USING ||
                        (phraseTypeId > DmhPhraseType.PHRASE_CICS_ID_BASE && phraseTypeId < DmhPhraseType.PHRASE_SQL_ID_BASE &&
                        phraseTypeId != DmhPhraseType.PHRASE_CICS_PROGRAM)) continue;
                    int assetTypeId = reference.getAssetKey().getAssetTypeId();
                    if (assetTypeId == 12) {
                        checkNonReturningCallList(reference.getText());
                        break;
                    }
		}
	}
}
