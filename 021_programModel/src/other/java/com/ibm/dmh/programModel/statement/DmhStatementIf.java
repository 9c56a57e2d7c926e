/*
 * Models a conditional statement that opens a scope and branches to a true and a false target.
 * setStmtFlow chooses the false target by one of three rules: past a matching else; by scope
 * terminator or fall-through scan for type 4009; or, for other types, by the kind of the next
 * statement. scanForTidySequence walks forward from this statement to decide whether the
 * statements that follow form a tidy sequence. It recurses into nested branching statements and
 * records where the sequence ends in the inherited tidySequenceEndStmtIndex. getFlowStmt and
 * toString read the targets that setStmtFlow stored.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementIf extends DmhStatementScope {
  private static final String copyright = "Licensed Material - Property of Example Corp.\n5724-V27\nCopyright Example Corp. 2002, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

  private int falseStmtIndex = 0;

  private int matchingElseStmtIndex = 0;

  private int trueStmtIndex = 0;

  public DmhStatementIf(AssetKey iAssetKey) {
    super(iAssetKey);
  }

  @Override
  public boolean scanForTidySequence(DmhProgramModel programModel,
      DmhRelatedStatementsByRange activeRange) {
    boolean isTidy = true;
    DmhStatement[] statements = programModel.getStatements();

    // Walks the array by index, not along the next-statement chain, and stops at the first untidy
    // statement or once an end index is recorded; a non-zero tidySequenceEndStmtIndex on entry
    // ends the loop after the first statement.
    for (int workStmtIndex =
        getNextStmtIndex(); workStmtIndex < statements.length; workStmtIndex++) {

      DmhStatement workStmt = statements[workStmtIndex];
      int workStmtTypeId = workStmt.getStmtTypeId();

      switch (workStmtTypeId) {
        // These types leave the result unchanged.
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

        case 4642:

        case 4660:

        case 5041:

        case 5059:
          break;

        // For type 0, a label return ends the sequence, a perform return passes, and anything else
        // is untidy.
        case 0:
          if (workStmt instanceof DmhStatementLabelReturn) {
            tidySequenceEndStmtIndex = workStmtIndex;
          } else if (!(workStmt instanceof DmhStatementPerformReturn)) {
            isTidy = false;
          }

          break;

        case 4001:

        case 4005:

        case 4007:

        case 4012:

        case 4020:

        case 4021:

        case 4023:

        case 4693:
          // The cast requires these types to be DmhStatementScope; one that has its own scope
          // terminator makes the sequence untidy.
          if (((DmhStatementScope) workStmt)
              .getScopeTerminatorStmtIndex() != 0) {
            isTidy = false;
          }

          break;

        case 4002:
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
          // Nested branching statements scan themselves, and the outer loop resumes from their
          // end. If a nested one ends at 30 of type 4640, the index becomes 29 and the loop's
          // increment revisits 30, so this statement records that index as its own end. Otherwise
          // the index becomes 30 and scanning resumes at 31.
          if (workStmt.scanForTidySequence(programModel, activeRange)) {
            int nestedIfsTidySequenceEndStmtIndex =
                workStmt.getTidySequenceEndStmtIndex();
            DmhStatement endStmt =
                statements[nestedIfsTidySequenceEndStmtIndex];
            if (endStmt.getStmtTypeId() == 4640) {
              workStmtIndex = nestedIfsTidySequenceEndStmtIndex - 1;
            } else {
              workStmtIndex = nestedIfsTidySequenceEndStmtIndex;
            }
          } else {
            isTidy = false;
          }
          break;

        case 4014:
          DmhStatementPerform perform = (DmhStatementPerform) workStmt;
          if (!perform.isTidy(programModel, activeRange)) {
            isTidy = false;
          }
          break;

        // Reaching type 4640 or 4676 closes the sequence as tidy.
        case 4640:
          tidySequenceEndStmtIndex = workStmtIndex;
          break;

        case 4659:
          DmhStatementNextSentence nextSentence =
              (DmhStatementNextSentence) workStmt;
          if (!nextSentence.isTidy(statements)) {
            isTidy = false;
          }
          break;

        case 4676:
          tidySequenceEndStmtIndex = workStmtIndex;
          break;

        default:
          isTidy = false;
          break;
      }

      if (isTidy == false) {
        break;
      } else if (tidySequenceEndStmtIndex != 0) {
        break;
      }
    }

    return isTidy;
  }

  public int getFalseStmtIndex() {
    return falseStmtIndex;
  }

  @Override
  public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements,
      boolean iStatementFlow) {
    List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<>();

    // Zero targets are skipped, and the false edge comes before the true one.
    if (falseStmtIndex != 0) {
      DmhRelatedStatementsByFlow relatedStmts =
          new DmhRelatedStatementsByFlow(0, stmtIndex, falseStmtIndex);
      relatedStmtsList.add(relatedStmts);
    }
    if (trueStmtIndex != 0) {
      DmhRelatedStatementsByFlow relatedStmts =
          new DmhRelatedStatementsByFlow(0, stmtIndex, trueStmtIndex);
      relatedStmtsList.add(relatedStmts);
    }
    return relatedStmtsList;
  }

  public int getMatchingElseStmtIndex() {
    return matchingElseStmtIndex;
  }

  public int getTrueStmtIndex() {
    return trueStmtIndex;
  }

  @Override
  public void setReachableAndActiveRange(DmhStatement[] iStatements,
      DmhRelatedStatementsByRange iActiveRange,
      DmhRelatedStatementsByRange iActivePerformRange) {
    super.setReachableAndActiveRange(iStatements, iActiveRange,
        iActivePerformRange); /* force set of activeRange */

    if (matchingElseStmtIndex != 0) { /* propagate to ELSE */
      DmhStatement elseStmt = iStatements[matchingElseStmtIndex];
      elseStmt.setReachableAndActiveRange(iStatements, iActiveRange,
          iActivePerformRange); /* force set of activeRange */
    }
    return;
  }

  public void setFalseStmtIndex(int iSetting) {
    falseStmtIndex = iSetting;
  }

  public void setMatchingElseStmtIndex(int iSetting) {
    matchingElseStmtIndex = iSetting;
  }

  @Override
  public void setStmtFlow(DmhStatement[] statements,
      List<DmhStatementLabel> labels) {
    trueStmtIndex = nextStmtIndex; /* most common case */

    // With an else, for example at 20, the false target is 21.
    if (matchingElseStmtIndex != 0) {
      falseStmtIndex = matchingElseStmtIndex + 1; /* most common case */
    } else if (getStmtTypeId() == 4009) {
      if (scopeTerminatorStmtIndex == 0) { /* IF without END-IF or period */
        // Follows next-statement links until it reaches link 0; if the chain has no type 4640
        // statement or label return, the false target stays as it was.
        for (int workStmtIndex = nextStmtIndex; workStmtIndex != 0;) {
          DmhStatement workStmt = statements[workStmtIndex];
          int workStmtTypeId = workStmt.getStmtTypeId();
          if (workStmtTypeId == 4640
              || workStmt instanceof DmhStatementLabelReturn) {
            falseStmtIndex = workStmtIndex; /* scan for fall through stmt */
            break;
          }
          workStmtIndex = workStmt.getNextStmtIndex();
        }
      } else {
        falseStmtIndex = scopeTerminatorStmtIndex; /* IF without ELSE */
      }
    } else {
      // For other types, the false target depends on what kind of statement forms the true branch.
      DmhStatement nextStmt = statements[nextStmtIndex];
      int nextStmtTypeId = nextStmt.getStmtTypeId();
      switch (nextStmtTypeId) {
        case 5003:
          // Skips two statements, so a next index of 10 gives 12.
          falseStmtIndex = nextStmtIndex + 2;
          break;

        case 5010:
          DmhStatementPliBlock doStmt = (DmhStatementPliBlock) nextStmt;
          // Lands just past the block's scope terminator; for example, 25 gives 26.
          falseStmtIndex = doStmt.getScopeTerminatorStmtIndex() + 1;
          break;

        case 5020:
          DmhStatementIf ifStmt = (DmhStatementIf) nextStmt;
          // This local shadows the field of the same name. Without an else, the nested statement's
          // falseStmtIndex is reused, so its setStmtFlow must already have run or the value is 0.
          int matchingElseStmtIndex = ifStmt.getMatchingElseStmtIndex();
          if (matchingElseStmtIndex == 0) {
            falseStmtIndex = ifStmt.getFalseStmtIndex();
          } else {
            DmhStatementElse elseStmt =
                (DmhStatementElse) statements[matchingElseStmtIndex];
            // With an else, the target comes from findFlowPastElseStmt applied to the nested else.
            falseStmtIndex = findFlowPastElseStmt(statements, elseStmt);
          }
          break;

        default:
          // Skips one statement, so a next index of 10 gives 11.
          falseStmtIndex = nextStmtIndex + 1;
      }
    }
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    toStringLineNo(buffer);

    // Twenty spaces keep the columns aligned when neither target is set, matching the width of the
    // flow(...) part.
    if ((trueStmtIndex == 0) && (falseStmtIndex == 0)) {
      buffer.append("                    ");
    } else {
      buffer.append(" flow(");
      buffer.append(DmhString.longToString(trueStmtIndex, 5));
      buffer.append(" : ");
      buffer.append(DmhString.longToString(falseStmtIndex, 5));
      buffer.append(")");
    }
    buffer.append(" type ");
    buffer.append(DmhString.longToString(getStmtTypeId(), 4));
    toStringVirtCondName(buffer);
    // Parentheses are printed only when an else or a scope terminator is known, as in " (else:...
    // scope:...)".
    if ((matchingElseStmtIndex != 0) || (scopeTerminatorStmtIndex != 0)) {
      buffer.append(" (");
    }
    if (matchingElseStmtIndex != 0) {
      buffer.append("else:");
      buffer.append(DmhString.longToString(matchingElseStmtIndex, 5));
      if (scopeTerminatorStmtIndex != 0) {
        buffer.append(" ");
      }
    }
    if (scopeTerminatorStmtIndex != 0) {
      buffer.append("scope:");
      buffer.append(DmhString.longToString(scopeTerminatorStmtIndex, 5));
    }
    if ((matchingElseStmtIndex != 0) || (scopeTerminatorStmtIndex != 0)) {
      buffer.append(")");
    }
    toStringReferences(buffer);
    return buffer.toString();
  }
}
