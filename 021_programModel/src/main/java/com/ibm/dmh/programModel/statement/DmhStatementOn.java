/*
 * Models a two-way branching statement with a true and a false flow target, both array indices
 * where 0 means none. setStmtFlow fills them in. The true target is always the next statement, and
 * the false target is either just past the matching else or the first fall-through statement found
 * on the next-statement chain. getFlowStmt turns the non-zero targets into edges, and
 * setReachableAndActiveRange also passes the active ranges on to the matching else.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementOn extends DmhStatement {
  private static final String copyright =
      "Licensed Material - Property of Example Corp.\n5724-V27\nCopyright Example Corp. 2012, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";
  private int falseStmtIndex = 0;
  /**
   * Set from outside through setMatchingElseStmtIndex; it must be set before setStmtFlow runs,
   * because it decides how the false target is found.
   */
  private int matchingElseStmtIndex = 0;
  private int trueStmtIndex = 0;

  public DmhStatementOn(AssetKey iAssetKey) {
    super(iAssetKey);
    return;
  }

  public int getFalseStmtIndex() {
    return falseStmtIndex;
  }

  @Override
  public List<DmhRelatedStatementsByFlow> getFlowStmt(
      DmhStatement[] statements, boolean statementFlow) {
    List<DmhRelatedStatementsByFlow> relatedStmtsList =
        new LinkedList<>();

    // When both are present, the false edge is listed before the true edge.
    if (falseStmtIndex != 0) {
      DmhRelatedStatementsByFlow relatedStmts =
          new DmhRelatedStatementsByFlow(0, stmtIndex,
              falseStmtIndex);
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
    this.falseStmtIndex = iSetting;
    return;
  }

  public void setMatchingElseStmtIndex(int iSetting) {
    this.matchingElseStmtIndex = iSetting;
    return;
  }

  @Override
  public void setStmtFlow(DmhStatement[] iStatements,
      List<DmhStatementLabel> iLabels) {
    this.trueStmtIndex = this.nextStmtIndex; // most common case
    if (this.matchingElseStmtIndex == 0) {
      // Follows next-statement links, not array order, until it reaches link 0; if no type 4640
      // statement or label return turns up, falseStmtIndex keeps its earlier value.
      for (int stmtIndex = this.nextStmtIndex; stmtIndex != 0;) {
        DmhStatement stmt = iStatements[stmtIndex];
        int stmtTypeId = stmt.getStmtTypeId();
        if (stmtTypeId == 4640
            || stmt instanceof DmhStatementLabelReturn) {
          this.falseStmtIndex = stmtIndex; // scan for fall through stmt
          break;
        }
        stmtIndex = stmt.getNextStmtIndex();
      }
    } else {
      // For example, an else at 20 gives a false target of 21.
      this.falseStmtIndex =
          this.matchingElseStmtIndex + 1; // most common case
    }
    return;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    toStringLineNo(buffer);

    // Twenty spaces match the width of the flow part: 6 for " flow(", 5 + 3 + 5 for the two
    // indices and the separator, and 1 for ")".
    if ((trueStmtIndex == 0) && (falseStmtIndex == 0)) {
      buffer.append("                    ");
    } else {
      buffer.append(" flow(");
      buffer.append(DmhString.longToString(this.trueStmtIndex, 5));
      buffer.append(" : ");
      buffer.append(DmhString.longToString(this.falseStmtIndex, 5));
      buffer.append(")");
    }
    buffer.append(" type ");
    buffer.append(DmhString.longToString(getStmtTypeId(), 4));

    toStringVirtCondName(buffer);

    // The parentheses are printed even when empty, giving " ()" when there is no else.
    buffer.append(" (");
    if (matchingElseStmtIndex != 0) {
      buffer.append("else:");
      buffer.append(
          DmhString.longToString(this.matchingElseStmtIndex, 5));
      buffer.append(" ");
    }
    buffer.append(")");

    toStringReferences(buffer);
    return buffer.toString();
  }
}
