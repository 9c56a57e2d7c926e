/*
 * Models a statement with a single flow target, which is found after the statement list has been
 * linked. setStmtFlow walks the next-statement chain forward and stores the target in
 * flowStmtIndex. getFlowStmt then reports that one edge, so flow must be set before edges are
 * read. isTidy checks the statement just before this one.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementNextSentence extends DmhStatement {
  private static final String copyright = "Licensed Material - Property of Example Corp.\n5724-V27\nCopyright Example Corp. 2002, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

  /**
   * An index into the statement array, 0 until setStmtFlow finds a target; getFlowStmt still emits
   * an edge while it is 0.
   */
  private int flowStmtIndex = 0;

  public DmhStatementNextSentence(AssetKey iAssetKey) {
    super(iAssetKey);
  }

  public int getFlowStmtIndex() {
    return flowStmtIndex;
  }

  @Override
  public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements,
      boolean iStatementFlow) {
    List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<>();

    DmhRelatedStatementsByFlow relatedStmts =
        new DmhRelatedStatementsByFlow(0, stmtIndex, flowStmtIndex);
    relatedStmtsList.add(relatedStmts);
    return relatedStmtsList;
  }

  public boolean isTidy(
      DmhStatement[] statements) {

    // Assumes getPrevStmtIndex is a valid index; the cast below relies on every type 4009
    // statement being a DmhStatementIf.
    DmhStatement prevStmt = statements[getPrevStmtIndex()];

    if (prevStmt.getStmtTypeId() == 4009) {
      DmhStatementIf ifStmt = (DmhStatementIf) prevStmt;
      if (ifStmt.getIsConditional() == false) { /* must not be in-line cond */

        if (ifStmt.getScopeTerminatorStmtIndex() == 0) { // must not have a
                                                         // scope terminator
          return true;
        }
      }
    }
    return false;
  }

  public void setFlowStmtIndex(int iSetting) {
    flowStmtIndex = iSetting;
  }

  @Override
  public void setStmtFlow(DmhStatement[] iStatements,
      List<DmhStatementLabel> iLabels) {
    // Index 0 ends the chain. The loop variable shadows the stmtIndex field.
    for (int stmtIndex = nextStmtIndex; stmtIndex != 0;) {
      DmhStatement stmt = iStatements[stmtIndex];
      if (stmt.getStmtTypeId() == 4640) {
        // Flow lands on the statement after the type 4640 one; for example, a 4640 at 13 whose
        // next is 14 gives 14.
        flowStmtIndex = stmt.getNextStmtIndex();
        break;
      } else if (stmt instanceof DmhStatementLabelReturn) {
        // A label return is itself the target.
        flowStmtIndex = stmt.getStmtIndex();
        break;
      }

      stmtIndex = stmt.getNextStmtIndex();
    }
    return;
  }

  @Override
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    toStringLineNo(buffer);
    buffer.append(" flow(");
    buffer.append(DmhString.longToString(flowStmtIndex, 5));
    /* fill out to width of IF stmt output */
    buffer.append(")        ");
    buffer.append(" type ");
    buffer.append(DmhString.longToString(getStmtTypeId(), 4));
    toStringVirtCondName(buffer);
    return buffer.toString();
  }
}
