/*
 * Models a label statement as a range statement that carries flags and links which other code sets
 * during flow analysis. These are whether control can fall into it, whether it is an exit node,
 * its label id and its matching label-return statement. Its name is stored in the inherited name
 * field through setLabelName.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

public class DmhStatementLabel extends DmhStatementRange {
  private static final String copyright = "Licensed Material - Property of Example Corp.\n5724-V27\nCopyright Example Corp. 2002, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

  /**
   * Starts false and has no reset; setCanFallInto can only turn it on.
   */
  private boolean canFallInto = false;

  private boolean isExitNode = false;

  private DmhStatementLabelReturn labelReturn; // LABEL_RETURN stmt

  private String labelId = null;

  public DmhStatementLabel(AssetKey assetKey) {
    super(assetKey);
    labelReturn = null;
    return;
  }

  public boolean canFallInto() {
    return canFallInto;
  }

  public String getLabelId() {
    return labelId;
  }

  public DmhStatementLabelReturn getLabelReturn() {
    return labelReturn;
  }

  public boolean isExitNode() {
    return isExitNode;
  }

  public void setCanFallInto() {
    canFallInto = true;
    return;
  }

  public void setIsExitNode() {
    isExitNode = true;
    return;
  }

  public void setLabelId(String setting) {
    this.labelId = setting;
    return;
  }

  /**
   * Writes the inherited name field; there is no separate label-name field.
   */
  public void setLabelName(String setting) {
    this.name = setting;
    return;
  }

  public void setLabelReturn(DmhStatementLabelReturn setting) {
    this.labelReturn = setting;
    return;
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    toStringLineNo(sb);
    // Twenty spaces pad the column where branching statements print their flow(...) part, so the
    // type column stays aligned.
    sb.append("                    ");
    sb.append(" type ");
    sb.append(DmhString.longToString(getStmtTypeId(), 4));
    toStringVirtCondName(sb);
    sb.append(isExitNode ? " [isExitNode]" : "");

    return sb.toString();
  }
}
