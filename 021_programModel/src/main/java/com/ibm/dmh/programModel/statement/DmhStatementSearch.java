package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * This type represents a SEARCH statement.
 *
 */
public class DmhStatementSearch extends DmhStatementEvaluateSearch {

    private static final String copyright = 
          "Licensed Material - Property of Acme Software\n" +
          "5655-D92\n" +
          "Copyright Acme Software 2009, 2016\n" +
          "The source code for this program is not published or otherwise\n" +
          "divested of its trade secrets, irrespective of what has been\n" +
          "deposited with the U.S. Copyright Office.";

    // Statement index of the AT END phrase
    private int atEndStmtIndex = 0;

    /**
     * Constructor.
     * 
     * @param iAssetKey
     *            Asset key for this element.
     */
    public DmhStatementSearch(AssetKey iAssetKey) {
        super(iAssetKey);
    }
    
    /**
     * Return information about how to fall through this statement (for flow).
     * 
     * @param iStatements
     *            Program model statements
     * @param iUseStmtNo
     *            Flow option; not used by this statement.
     * @return List of related statements for this statement.
     */
    @Override
    public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] iStatements, boolean iUseStmtNo) {
        
        List<DmhRelatedStatementsByFlow> relatedStmtsList = 
            new LinkedList<DmhRelatedStatementsByFlow>();
        // With an AT END phrase, fall-through resumes at the statement after that phrase
        // (atEndStmtIndex + 1). Without one, it resumes at the scope terminator. With neither,
        // only the WHEN flows are returned.
        if (atEndStmtIndex != 0) {
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(
                    0, 
                    stmtIndex, atEndStmtIndex + 1);
            relatedStmtsList.add(relatedStmts);
        }
        else {
            if (scopeTerminatorStmtIndex != 0) {
                // No AT END phrase - flow continues at the scope terminator. 
                DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(
                        0, 
                        stmtIndex, scopeTerminatorStmtIndex);
                relatedStmtsList.add(relatedStmts);
            }
            
        }
        // WHEN branch flows are always appended after the fall-through entry, if there is one.
        List<DmhRelatedStatementsByFlow> relatedWhenStmtsList = getWhenFlowStmts(iStatements);
        relatedStmtsList.addAll(relatedWhenStmtsList);
        
        return relatedStmtsList;
    }
            
    /**
     * Check if the current statement and subsequent statements constitute a tidy
     * sequence. If the sequence is tidy, then set stmt indexes for the last
     * statement. If not, then NOT tidy.
     * 
     * @param iProgramModel
     *            The program model.
     * @param iActiveRange
     *            Active range.
     * 
     * @return true if tidy sequence, otherwise false.
     */
    @Override
    public boolean scanForTidySequence(DmhProgramModel iProgramModel,
            DmhRelatedStatementsByRange iActiveRange) 
    {
        DmhStatement workStmt;
        int workStmtTypeId;

        boolean isTidy = true;        

        // Scans forward from the next statement until the sequence is proved tidy (an end index is
        // set) or untidy. The first decisive statement stops the scan.
        DmhStatement[] statements = iProgramModel.getStatements();
        int workStmtIndex = getNextStmtIndex();
        
        while (workStmtIndex < statements.length) {
            workStmt = statements[workStmtIndex];
            workStmtTypeId = workStmt.getStmtTypeId();
            switch(workStmtTypeId) {
              case 0:
                // A label return ends the sequence; a perform return continues it.
                if (workStmt instanceof DmhStatementLabelReturn) {
                    // Records this statement as the end of the sequence and stops. The result
                    // remains tidy.
                    tidySequenceEndStmtIndex = workStmtIndex;
                    break;
                }
                // Any other statement of type 0 that is not a perform return makes the sequence
                // untidy.
                if (!(workStmt instanceof DmhStatementPerformReturn)) {
                    isTidy = false;
                }
                break;
              case 4000:
              case 4003:
              case 4010:
              case 4011:
              case 4013:
              case 4602:
              case 4604:
              case 4608:
              case 4610:
              case 4611:
              case 4612:
              case 4643:
              case 4650:
              case 4660:
              case 5041:
              case 5057:
                // Do nothing - Move to next statement
                break;
              case 4001:
              case 4005:
              case 4007:
              case 4012:
              case 4020:
              case 4021:
              case 4023:
              case 4693:
                // Not tidy if the statement has its own scope terminator.
                if (((DmhStatementScope) workStmt).getScopeTerminatorStmtIndex() != 0) {
                    isTidy = false;
                }
                break;
              case 4002:
                // Call might not return...
                DmhStatementCall call = (DmhStatementCall) workStmt;
                if (call.isNonReturning()) {
                    isTidy = false;
                }
                break;
              case 4009:
              case 4017:
              case 4558:
              case 5020:
              case 5035:
                // Nested statement - skip over its tidy sequence.
                if (workStmt.scanForTidySequence(iProgramModel, iActiveRange)) {
                    int nestedStmtsTidySequenceEndStmtIndex = 
                        workStmt.getTidySequenceEndStmtIndex();
                    DmhStatement endStmt = statements[nestedStmtsTidySequenceEndStmtIndex];
                    int endTypeId = endStmt.getStmtTypeId();
                    // Setting the index one below the end lets the loop's increment land on the
                    // 4640 statement, so the outer scan also ends there. For example, a nested end
                    // at 40 sets the index to 39, and the next pass handles 40 and ends the outer
                    // sequence. Any other end type is stepped past.
                    if (endTypeId == 4640) {
                        // Continue at the ending statement itself
                        workStmtIndex = nestedStmtsTidySequenceEndStmtIndex - 1;
                    }
                    else {
                        workStmtIndex = nestedStmtsTidySequenceEndStmtIndex;
                    }
                }
                else {
                    isTidy = false;
                }
                break;
              case 4014:
                  DmhStatementPerform perform = (DmhStatementPerform) workStmt;
                  // A perform keeps the sequence tidy only if the perform itself is tidy in the
                  // active range.
                  if (!DmhStatementPerform.isTidy(iProgramModel, iActiveRange, perform)) {
                      isTidy = false;
                  }
                  break;
              case 4640:
                  tidySequenceEndStmtIndex = workStmtIndex;
                  break;
              case 4659:
                  isTidy = false;
                  break;
              case 4682:
                  tidySequenceEndStmtIndex = workStmtIndex;
                  break;
                
            default:
                isTidy = false;
            }

            // Jumping the index to the array length leaves the loop. If the array runs out first,
            // the result is tidy but no end index is set.
            if (!isTidy || (tidySequenceEndStmtIndex != 0)) {
                // Flush out if we have determined it's tidy or not tidy...
                workStmtIndex = statements.length;
            }
            else {
                // Continue to next statement
                workStmtIndex++;
            }
        }

        return isTidy;
    }

    /**
     * Set reachability and active range for the search statement.
     * 
     * @param iStatements
     *            The array of statements within the program model.
     * @param iActiveRange
     *            Active range.
     * @param iActivePerformRange
     *            Active perform range.
     */
    @Override
    public void setReachableAndActiveRange(DmhStatement[] iStatements,
            DmhRelatedStatementsByRange iActiveRange, DmhRelatedStatementsByRange iActivePerformRange) 
    {
        super.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);

        // The AT END phrase shares the range of the SEARCH statement, after the superclass has
        // marked the statement itself.
        if (atEndStmtIndex != 0) {
            DmhStatementExceptionPhrase atEndStmt = 
                (DmhStatementExceptionPhrase) iStatements[atEndStmtIndex];
            
            atEndStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
        }
    }
    
    /**
     * Set the statement flow for this statement.
     * 
     * @param iStatements
     *            Statements in this program
     * @param iZeroLabels
     *            Program labels.
     */
    @Override
     public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iZeroLabels) {

        int workStmtIndex;
        DmhStatement workStmt;
        int workStmtTypeId;
        
        workStmtIndex = nextStmtIndex;
        // Follows the next-statement chain until index 0, a label return, or a 4640 statement.
        while (workStmtIndex != 0) {
            workStmt = iStatements[workStmtIndex];
            workStmtTypeId = workStmt.getStmtTypeId();
            // Nested statements of these types are passed over by jumping to their terminator.
            // Their inner phrases and terminator are therefore never matched to this statement.
            if (workStmtTypeId == 4558 ||
                workStmtTypeId == 4017 || 
                workStmtTypeId == 5035) {
                // Jump to the scope terminator of the nested statement
                workStmtIndex = ((DmhStatementEvaluateSearch) workStmt).getScopeTerminatorStmtIndex();
                workStmt = iStatements[workStmtIndex];
            }
            else {
                if (workStmt instanceof DmhStatementLabelReturn || 
                    workStmtTypeId == 4640) {
                    return;
                }
                else if (workStmt instanceof DmhStatementExceptionPhrase) {
                    // AT END phrases are only taken when their type fits this statement's type:
                    // 4650 under 4017, or 5055 under 5035.
                    if ((workStmtTypeId == 4650 && getStmtTypeId() == 4017) ||
                        (workStmtTypeId == 5055 && getStmtTypeId() == 5035)) {
                        atEndStmtIndex = workStmtIndex;
                        ((DmhStatementExceptionPhrase) workStmt).setMatchingEvaluateSearchStmtIndex(stmtIndex);
                        workStmt.setIsConditional(isConditional);
                    }
                    else if (workStmtTypeId == 4643 ||
                             workStmtTypeId == 5057) {
                        whenStmtIndices.add(new Integer(workStmtIndex));
                        ((DmhStatementExceptionPhrase) workStmt).setMatchingEvaluateSearchStmtIndex(stmtIndex);
                        workStmt.setIsConditional(isConditional);
                    }
                }
                else if (workStmt instanceof DmhStatementScopeTerminator) {
                    // Terminator already matched to this statement
                    if (((DmhStatementScopeTerminator) workStmt).getScopeIndex() == stmtIndex) {
                        return;
                    }
                    // Only a 4017 statement claims a 4682 terminator. Other terminators are passed
                    // over and the walk continues.
                    if (workStmtTypeId == 4682 && getStmtTypeId() == 4017) {
                        scopeTerminatorStmtIndex = workStmtIndex;
                        ((DmhStatementScopeTerminator) workStmt).setScopeIndex(stmtIndex);
                        return;
                    }
                }
            }
            workStmtIndex = workStmt.getNextStmtIndex();
        }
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

        // The parentheses are always written, so the output shows "()" when there is neither an AT
        // END phrase nor a terminator.
        buffer.append(" (");
        
        // AT END phrase
        if (atEndStmtIndex != 0) {
            buffer.append("atEnd:");
            buffer.append(DmhString.longToString(atEndStmtIndex, 5));
            buffer.append(" ");
        }

        // Scope terminator.
        if (scopeTerminatorStmtIndex != 0) {
            buffer.append("scope:");
            buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
        }
        buffer.append(")");
        toStringReferences(buffer);

        return buffer.toString();
    }
}
