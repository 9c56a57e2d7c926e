package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Impact Analysis representation of an SQL column impacted by another asset.
 */
public class DmhSqlColumnRef extends ZosAliasIA {

	private static final String copyright =
			"Licensed Material - Property of IBM" + '\n' +
			"5724-V27" + '\n' +
			"Copyright IBM Corp. 2004, 2017" + '\n' +
			"The source code for this program is not published or otherwise" + '\n' +
			"divested of its trade secrets, irrespective of what has been" + '\n' +
			"deposited with the U.S. Copyright Office.";

	private int    db2ColumnId;
	private int    db2TableId;
	private int    sqlTableId;
	private String name;
	/**
	 * Null until first needed; getRelatedStatements fills it lazily and then reuses the same set.
	 */
	private Set<DmhStatement> statements;
	private String dataTypeCd;
	private int    columnLength; 
	

	/**
	 *	Constructor
	 * @param assetKey
	 * @param name
	 * @param db2TableId
	 * @param db2ColumnId
	 * @param sqlTableId
	 */
	public DmhSqlColumnRef(
		AssetKey assetKey,
		String name,
		int db2TableId,
		int db2ColumnId,
		int sqlTableId
		
		) {

		super(assetKey);

		this.db2ColumnId  = db2ColumnId;
		this.db2TableId   = db2TableId;
		this.sqlTableId   = sqlTableId;
		this.name         = name;
		// A length of -1 marks storage information as not yet loaded; loadStorageInfo later sets
		// 0.
		this.columnLength = -1;
		this.dataTypeCd   = null;
		this.statements   = null;
	}



	/**
	 * Gather information about assets impacted primarily by this asset,
	 * adding such information to the the impact analysis.
	 *
	 * @param iaRunMode Impact Analysis run mode indicating the objective in running this request.
	 * @param programModel Program model providing access to relationships and underlying elements
	 * for the application being analyzed.
	 * @param parentImpact Impact (leading to this impact analysis request) which caused this analysis
	 * to be performed.
	 */
	@Override
	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

		// Determine any immediate impacts (in most cases direct impacts).
		getImmediateImpacts(iaRunMode, programModel, parentImpact);

		// Cross reference and consider programs using column.
		getUsageRelatedByStatements(iaRunMode, programModel, parentImpact);
	}


	/**
	 * Get DB2 column data type code.
	 *
	 * @return Data type code of the column.
	 */
	public String getDataTypeCode() {
		// Loads the code lazily on first call; after that the cached value is trimmed on every
		// call.
		if (dataTypeCd == null)
			loadStorageInfo();
		return dataTypeCd.trim();
	}


	/**
	 * Determine any immediate impacts (in most cases direct impacts).
	 * This involves the containing SQL table or the DB2 column, and,
	 * for a full impact analysis, the files using the column.
	 * 
	 * @param iaRunMode Impact Analysis run mode indicating the objective in running this request.
	 * @param programModel Program model providing access to relationships and underlying elements
	 * for the application being analyzed.
	 * @param parentImpact Impact (leading to this impact analysis request) which caused this analysis
	 * to be performed.
	 */
	private void getImmediateImpacts(IaRunMode         iaRunMode,
			                         DmhProgramModel   programModel,
			                         Impact            parentImpact) {

    	// Determine direct impact information for parent container.
    	boolean directImpact = parentImpact.getDirectImpact();

		//
		// Provide information on the SQL table.
		//
		
		// Obtain information on table from associated Db2 column.
		if (db2ColumnId == 0) {
			// Without a DB2 column, the SQL host table is reported only when its id is nonzero;
			// with both ids 0 no container impact is added.
			if (sqlTableId != 0) {
				// Add SQL host table information.
				AssetKey sqlTableAssetKey = new AssetKey(15, assetKey.getId1(), sqlTableId);
				ImpactInfo impactInfo = new ImpactInfo(sqlTableAssetKey,
						                               "sqlTableName",
						                               parentImpact,
						                               ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT,
						                               directImpact);
				// Add associated information.
				addImpactInfo(impactInfo);
			}
		} else {
			// Type id 40 addresses the DB2 column by table and column id; a column missing from
			// the model adds nothing.
			AssetKey db2ColumnAssetKey = new AssetKey(40, db2TableId, db2ColumnId);
			DmhDb2Column db2Column = programModel.getDb2Column(db2ColumnAssetKey);;
			if (db2Column != null) {
				// The parent's impact type is carried over rather than choosing a new one, so the
				// DB2 column inherits how the SQL column was impacted.
				ImpactInfo impactInfo = new ImpactInfo(db2ColumnAssetKey,
						                               db2Column.getName(),
						                               parentImpact,
						                               parentImpact.getImpactTypeId(),
						                               directImpact);
				addImpactInfo(impactInfo);
			}
		}

		//
		// Obtain related files.
		//
		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {
			// Build set of distinct files based on the statements using the column.
			Set<DmhStatement> statements = getRelatedStatements(programModel);
			// A HashSet collapses statements from the same source file, so each file is reported
			// once however many statements use the column.
			Set<AssetKey> files = new HashSet<AssetKey>();
			for (DmhStatement statement : statements) {
				AssetKey file = new AssetKey(9, statement.getSourceFile().getFileId());
				files.add(file);
			}
			// Generate information on files using column.
			for (AssetKey file : files) {
				ImpactInfo impactInfo = new ImpactInfo(file,
						                               "",
						                               parentImpact,
						                               ImpactTypeId.REF_ASSET,
						                               directImpact);
				// Files are traced backward to find what feeds data into the column.
				impactInfo.setTraceDirection(TraceDirection.BACKWARD);
				addImpactInfo(impactInfo);
			}
		}

	}


	/**
	 * Placeholder for obtaining information for the column; does nothing.
	 */
	private void getInfo() {

	}


	/**
	 * Get length of the column.
	 * 
	 * @return Column length.
	 */	
	public int getPhysicalLength() {
		return columnLength;
	}


	/**
	 * Get name of column.
	 * 
	 * @return Name of column.
	 */
	public String getName() {
		return name;
	}


	/**
	 * Get set of statements associated with column.
	 * 
	 * @param programModel Program model providing access to elements from which data requested will be obtained.
	 * 
	 * @return Set of statements using column.
	 */
	private Set<DmhStatement> getRelatedStatements(DmhProgramModel programModel) {
		if (statements == null) {
			Comparator<DmhStatement> comparator = DmhStatement.getComparator();
			// The set is created before loading because loadStatements adds to this field; the
			// comparator decides ordering and which statements count as duplicates.
			statements = new TreeSet<DmhStatement>(comparator);
			loadStatements(programModel);
		}
		return statements;
	}

	/**
	 * Determine all statements using the column.
	 * This is performed lazily to avoid the expense if not needed.
	 * 
	 * @param programModel Program model providing access to elements from which data requested will be obtained.
	 */
	private void loadStatements(DmhProgramModel programModel) {

		// Load array of statements.
		DmhStatement[] statementArray  = programModel.getStatements();

		// Iterate through array of statements.
		for (int statementId=1; statementId < statementArray.length; ++statementId) {

			// Get next statement from array.
			DmhStatement statement = statementArray[statementId];

			// Skip if no more statements.
			if (statement == null)
				break;

			List<DmhSourceReference> references = statement.getReferences();
			if (references == null)
				continue;
			Iterator referenceIter = references.iterator();
			while (referenceIter.hasNext()) {
				DmhSourceReference reference = (DmhSourceReference)referenceIter.next();
				AssetKey refAssetKey = reference.getAssetKey();

				// If this column is referenced, add statement.
				if (   (refAssetKey.getAssetTypeId() == 14)
					&& (refAssetKey.getId().equals(this.assetKey.getId()))) {
					statements.add(statement);
					break;
				}
			}
		}
	}


	/**
	 * Load storage information associated with column.
	 * The length is set to 0 and the data type code to UNKN.
	 */
	private void loadStorageInfo() {
		columnLength = 0;
		dataTypeCd   = "UNKN";
	}
}
