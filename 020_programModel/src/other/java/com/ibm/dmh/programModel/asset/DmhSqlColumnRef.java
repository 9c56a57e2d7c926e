/*
 * Impact tracing for a SQL column reference. Gathering runs in two steps: first the source files
 * of statements that reference this column, then the records from getUsageRelatedByStatements. The
 * referencing statements are found on first use by scanning the model's statement array and are
 * cached in a TreeSet ordered by DmhStatement's comparator. The data type code and length are
 * filled on demand by loadStorageInfo.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DmhSqlColumnRef extends ZosAliasIA {
  private static final String copyright = "Licensed Material - Property of Example Corp\n5724-V27\n"
      + "Copyright Example Corp. 2004, 2016\n" + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

  private int db2ColumnId;
  private int _length;
  private Set<DmhStatement> statements;
  private String _dataTypeCd = null;

  public DmhSqlColumnRef(AssetKey assetKey) {
    super(assetKey);
    // -1 marks the id as not yet set.
    this.db2ColumnId = -1;
    // Stays -1 until loadStorageInfo runs, which only getDataTypeCode triggers, so
    // getPhysicalLength returns -1 before that call and 0 after it.
    this._length = -1;
    // Null means not yet loaded; getRelatedStatements uses this to decide whether to scan.
    this.statements = null;
  }

  @Override
  public List<ImpactInfo> gatherImpactInfo(RunMode runMode, DmhProgramModel programModel, Impact parentImpact) {
    List<ImpactInfo> impactInfos = new ArrayList<>();

    List<ImpactInfo> tempImpactInfos = getImmediateImpacts(runMode, programModel, parentImpact);
    impactInfos.addAll(tempImpactInfos);

    tempImpactInfos = getUsageRelatedByStatements(runMode, programModel, parentImpact);
    impactInfos.addAll(tempImpactInfos);

    return impactInfos;
  }

  public String getDataTypeCode() {
    // A null code triggers loadStorageInfo, which sets the code to "UNKN" and the length to 0.
    if (_dataTypeCd == null) {
      loadStorageInfo();
    }
    return _dataTypeCd.trim();
  }

  private int getDB2ColumnId() {
    return this.db2ColumnId;
  }

  /**
   * Provide the immediate impact info objects around the sql column. This means the files that include the column.
   *
   * @param parentImpact
   * @return list of impact info instances for the files referencing the column
   */

  private ArrayList<ImpactInfo> getImmediateImpacts(RunMode runMode, DmhProgramModel programModel, Impact parentImpact) {
    ArrayList<ImpactInfo> impactInfos = new ArrayList<>();
    boolean directImpact = parentImpact.getDirectImpact();
    // The scan runs, and fills the cache, in every run mode, even though files are only added in
    // impact-analysis mode.
    Set<DmhStatement> relatedStatements = getRelatedStatements(programModel);

    if (runMode == RunMode.IMPACT_ANALYSIS) {
      // Statements in the same file produce equal keys, and the set keeps one of them, so each
      // file gets a single record.
      Set<AssetKey> files = new HashSet<>();

      for (DmhStatement relatedStatement : relatedStatements) {
        // asset type 9: source file
        AssetKey file = new AssetKey(9, relatedStatement.getSourceFile().getFileId());
        files.add(file);
      }

      // add files
      for (AssetKey file : files) {
        ImpactInfo impactInfo = new ImpactInfo(file, "", parentImpact, ImpactTypeId.REF_ASSET, directImpact);
        // File records are traced backward, matching the file record built in
        // getProgramAndFileImpactInfos.
        impactInfo.setTraceDirection(TraceDirection.BACKWARD);
        impactInfos.add(impactInfo);
      }
    }

    return impactInfos;
  }

  public int getPhysicalLength() {
    return this._length;
  }

  /**
   * Obtain a collection of accesses to the column.
   *
   * @return the statements involved in accessing a column
   */

  private Set<DmhStatement> getRelatedStatements(DmhProgramModel programModel) {
    if (this.statements == null) {
      Comparator<DmhStatement> comparator = DmhStatement.getComparator();
      // The set must exist before loadStatements runs because that method adds to this.statements.
      // Once built, it is reused, and any later programModel argument is ignored.
      this.statements = new TreeSet<>(comparator);
      this.loadStatements(programModel);
    }
    return this.statements;
  }

  /**
   * Get SQL statements that reference the asset
   */
  private void loadStatements(DmhProgramModel programModel) {

    DmhStatement[] allStatements = programModel.getStatements();
    // The scan starts at index 1, skipping element 0, and stops at the first null. For example,
    // with [a, s1, s2, null, s4] only s1 and s2 are checked.
    for (int i = 1; i < allStatements.length; i++) {
      DmhStatement aStatement = allStatements[i];
      if (aStatement == null) {
        break;
      }
      List<DmhSourceReference> references = aStatement.getReferences();
      if (references != null) {
        for (DmhSourceReference reference : references) {
          // asset type 14: SQL column
          if (reference.getAssetTypeId() == 14 && reference.getId().equals(this.assetKey.getId())) {
            this.statements.add(aStatement);
            // Stops after the first matching reference, so a statement that names the column
            // several times is added once.
            break;
          }
        }
      }
    }
  }

  private void loadStorageInfo() {
    this._dataTypeCd = "UNKN";
    this._length = 0;

  }
}
