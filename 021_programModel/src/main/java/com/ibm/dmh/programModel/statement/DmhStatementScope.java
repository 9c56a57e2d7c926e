package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * This type represents a statement within a program model which utilizes a
 * scope terminator.
 *
 */
public class DmhStatementScope extends DmhStatementRange {

    private static final String copyright = 
          "Licensed Material - Property of Acme Software\n" +
          "5724-V27\n" +
          "Copyright Acme Software 2009, 2013\n" +
          "The source code for this program is not published or otherwise\n" +
          "divested of its trade secrets, irrespective of what has been\n" +
          "deposited with the U.S. Copyright Office.";

    // Exception phrase kinds.
    static public int EXCEPTION_PHRASE_NONE = 0;
    static public int EXCEPTION_PHRASE_SINGLE = 1;
    static public int EXCEPTION_PHRASE_DUAL = 2;

    // PL/I DO group loop types.
    public final static int DO_GROUP_LOOP_TYPE_NONE = 0;
    public final static int DO_GROUP_LOOP_TYPE_UNTIL = 1;
    public final static int DO_GROUP_LOOP_TYPE_WHILE = 2;
    public final static int DO_GROUP_LOOP_TYPE_BOTH = 3;

    private int dualExceptionPhraseStmtIndex = 0;
    private int exceptionPhraseStmtIndex = 0;
    // Statement index for the scope terminator
    protected int scopeTerminatorStmtIndex = 0;
    // Statement index where the tidy sequence ends. 0 when no tidy sequence end is known.
    protected int tidySequenceEndStmtIndex = 0;;

    /**
     * Constructor.
     * 
     * @param iAssetKey
     *            Asset key for this element.
     */
    public DmhStatementScope(AssetKey iAssetKey) {
        super(iAssetKey);
    }

    /*
     * 
     * Check if a tidy sequence exists for this scope statement. If so, the
     * statements of the sequence are set reachable with the given ranges.
     * 
     * @param iProgramModel
     *            Program model
     * @param iActiveRange
     *            Active range
     * @param iActivePerformRange
     *            Active perform range
     *            
     * @returns List of ways to fall through this scope, or null if there is no tidy sequence
     */
    public List<DmhRelatedStatementsByFlow> checkForTidySequence(DmhProgramModel iProgramModel,
            DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange){

        // Index 0 means "not yet known", so a scan runs only until an end is found. A scan that
        // proves the sequence untidy leaves it 0 and will be repeated on the next call.
        if (tidySequenceEndStmtIndex == 0) {
            // scan for tidy sequence and set the tidy sequence end statement index.
            scanForTidySequence(iProgramModel, iActiveRange);
        }

        if (tidySequenceEndStmtIndex != 0) {
            // we have a sequence that is known to be tidy. Set active range for all 
            // statements following the scope statement up to the end of the sequence. 
            // Then return.
            
            DmhStatement[] statements = iProgramModel.getStatements();
            // Walks forward from the statement after this one and stops before the end statement.
            // The end statement itself is not marked here, and the walk never goes past the array.
            int tidyStmtIndex = getNextStmtIndex();
            DmhStatement tidyStmt;

            // set active ranges for the sequence
            while (tidyStmtIndex < statements.length && tidyStmtIndex != tidySequenceEndStmtIndex) {
                tidyStmt = statements[tidyStmtIndex];
                tidyStmt.setReachableAndActiveRange(statements, iActiveRange, iActivePerformRange);
                tidyStmtIndex ++;
            }

            // set up related statements for this statement.
            List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
            // One flow edge from this statement straight to the end of the tidy sequence, so flow
            // skips the statements between them.
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(
                    0,
                    getStmtIndex(), tidySequenceEndStmtIndex);
            relatedStmtsList.add(relatedStmts);
            return relatedStmtsList;
        }
        // Null, not an empty list, tells the caller no tidy sequence was found.
        return null;
    }

    /**
     * Return exception phrase.
     * 
     * @return Exception phrase
     */
    public int getExceptionPhrase() {
        // A second exception phrase is only recorded after a first one, so a dual index without a
        // first index does not occur through setExceptionPhrase.
        if (exceptionPhraseStmtIndex == 0) {
            return EXCEPTION_PHRASE_NONE;
        }
        else if (dualExceptionPhraseStmtIndex == 0) {
            return EXCEPTION_PHRASE_SINGLE;
        }
        else {
            return EXCEPTION_PHRASE_DUAL;
        }
    }

    /**
     * Return statement index for scope terminator statement.
     * 
     * @return scope terminator statement index.
     */
    public int getScopeTerminatorStmtIndex() {
        return scopeTerminatorStmtIndex;
    }
    
    /*
     * Get the tidy sequence end statement index. 
     */
    @Override
    public int getTidySequenceEndStmtIndex() {
        return tidySequenceEndStmtIndex;
    }
    
    /**
     * Indicate if this statement is a scoped control statement.
     * 
     * @return true if statement is a scoped control statement; otherwise, false
     */
    @Override
    public boolean isScopedStatement() {
        // Index 0 means no terminator was matched, because statement 0 is never used as a
        // terminator.
        return scopeTerminatorStmtIndex != 0;
    }

    // Set the statements of type 5043 directly preceding this one as reachable,
    // looking backwards through the program and skipping virtual statements.
    private void setPriorLabelsReachable(DmhStatement[] iStatements,
            DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange) {
        DmhStatement stmt;
        // Walks backwards and stops before index 0, so statement 0 is never examined. Virtual
        // statements are passed over without ending the walk.
        int stmtIndex = getStmtIndex() - 1;

        while (stmtIndex != 0) {
            stmt = iStatements[stmtIndex];
            if (!stmt.isVirtual()) {
                int stmtTypeId = stmt.getStmtTypeId();
                // The first non-virtual statement that is not of type 5043 ends the run of
                // preceding labels.
                if (stmtTypeId != 5043) {
                    break;
                }
                
                stmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
            }
            
            stmtIndex--;
        }
    }

    /**
     * Set reachability and active range for the scoped statement. For statement type 5027
     * the preceding labels are set as reachable instead of the exception phrases and
     * scope terminator.
     *
     * @param iStatements
     *            The array of statements within the program model.
     * @param iActiveRange
     *            Active range.
     * @param iActivePerformRange
     *            Active perform range.
     */
    @Override
    public void setReachableAndActiveRange(DmhStatement[] iStatements, DmhRelatedStatementsByRange iActiveRange,
            DmhRelatedStatementsByRange iActivePerformRange) 
    {
        DmhStatementScopeTerminator scopeTerminatorStmt;
        DmhStatement stmt;
        
        super.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
        // Type 5027 marks only its preceding labels. Its exception phrases and terminator are left
        // untouched.
        if (getStmtTypeId() == 5027) {
            setPriorLabelsReachable(iStatements, iActiveRange, iActivePerformRange);
            return;
        }
                
        // The dual phrase is only marked when a first phrase exists, matching how
        // setExceptionPhrase fills the two fields.
        if (exceptionPhraseStmtIndex != 0) {
            DmhStatementExceptionPhrase exceptionPhrase = 
                (DmhStatementExceptionPhrase) iStatements[exceptionPhraseStmtIndex];
            exceptionPhrase.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
            if (dualExceptionPhraseStmtIndex != 0) {
                DmhStatementExceptionPhrase dualExceptionPhrase = 
                    (DmhStatementExceptionPhrase) iStatements[dualExceptionPhraseStmtIndex];
                dualExceptionPhrase.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
            }
        }
        if (scopeTerminatorStmtIndex != 0) {
            stmt = iStatements[scopeTerminatorStmtIndex];
            // A terminator slot holding some other kind of statement is left unmarked rather than
            // cast.
            if (!(stmt instanceof DmhStatementScopeTerminator)) {
                return;
            }
                
            scopeTerminatorStmt = 
                (DmhStatementScopeTerminator) iStatements[scopeTerminatorStmtIndex];
            scopeTerminatorStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
        }
    }

    /**
     * Set statement index for an exception phrase.
     * @param iStmtIndex
     */
    public void setExceptionPhrase(int iStmtIndex) {
        // The first call fills the single phrase. Every later call overwrites the dual phrase, so
        // at most two phrases are kept.
        if (exceptionPhraseStmtIndex == 0) {
            exceptionPhraseStmtIndex = iStmtIndex;
        }
        else {
            dualExceptionPhraseStmtIndex = iStmtIndex;
        }
    }

    /**
     * Set statement index for scope terminator.
     * 
     * @param iSetting
     *            the scope terminator statement index.
     */
    public void setScopeTerminatorStmtIndex(int iSetting) {
        scopeTerminatorStmtIndex = iSetting;
    }
    
    /**
     * Return this statement as a string.
     * 
     * @return String representation of this statement.
     */
    @Override
    public String toString() {

        StringBuffer buffer = new StringBuffer();
        toStringLineNo(buffer);
        buffer.append("                    ");
        buffer.append(" type ");
        buffer.append(DmhString.longToString(getStmtTypeId(), 4));
        toStringVirtCondName(buffer);
        
        // Scope terminator
        if (scopeTerminatorStmtIndex != 0) {
            buffer.append(" (");
            buffer.append("scope:");
            buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
            buffer.append(")");
        }
        toStringReferences(buffer);

        return buffer.toString();
    }

    /**
     * Determine the loop type of a PL/I DO group.
     * 
     * @param pliDoStatement - PL/I DO group.
     * @return the loop type - see DO_GROUP_LOOP_TYPE_xxx for possible loop types.
     */
    public static int doGroupLoopType(DmhStatementPliBlock pliDoStatement) {
        List<DmhSourceReference> references = pliDoStatement.getReferences();
        if (references == null) {
            return DO_GROUP_LOOP_TYPE_NONE;
        }
        int doLoopGroupType = DO_GROUP_LOOP_TYPE_NONE;
        for (DmhSourceReference reference : references) {
            int phraseTypeId = reference.getPhraseTypeId();
            // Phrase type 50 moves NONE to UNTIL and WHILE to BOTH. A repeated UNTIL leaves the
            // type unchanged, so order does not matter: UNTIL, WHILE gives BOTH, and WHILE, UNTIL
            // gives BOTH as well.
            if (phraseTypeId == DmhPhraseType.PHRASE_UNTIL) {
                if (doLoopGroupType == DO_GROUP_LOOP_TYPE_NONE) {
                    doLoopGroupType = DO_GROUP_LOOP_TYPE_UNTIL;
                    continue;
                }
                if (doLoopGroupType == DO_GROUP_LOOP_TYPE_WHILE) {
                    doLoopGroupType = DO_GROUP_LOOP_TYPE_BOTH;
                }
                continue;
            }
            // Phrase type 55 mirrors the branch above: NONE becomes WHILE, UNTIL becomes BOTH, and
            // a repeated WHILE or an existing BOTH is left as it is.
            if (phraseTypeId == DmhPhraseType.PHRASE_WHILE) {
                if (doLoopGroupType == DO_GROUP_LOOP_TYPE_NONE) {
                    doLoopGroupType = DO_GROUP_LOOP_TYPE_WHILE;
                    continue;
                }
                if (doLoopGroupType == DO_GROUP_LOOP_TYPE_UNTIL) {
                    doLoopGroupType = DO_GROUP_LOOP_TYPE_BOTH;
                }
                continue;
            }
        }
        // A DO group with neither an UNTIL nor a WHILE phrase reference is still reported as
        // UNTIL, so this method never returns DO_GROUP_LOOP_TYPE_NONE unless the statement has no
        // reference list at all. Callers that test for NONE to skip loop handling therefore only
        // skip when getReferences() returns null.
        if (doLoopGroupType == DO_GROUP_LOOP_TYPE_NONE) {
            return DO_GROUP_LOOP_TYPE_UNTIL;
        }
        return doLoopGroupType;
    }
}
