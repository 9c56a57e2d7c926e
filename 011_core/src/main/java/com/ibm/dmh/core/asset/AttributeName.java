/*
 * Holds the string keys for asset attributes, each one a static final compile-time constant. Each
 * value is its field name with the first letter lower-cased: AnalysisStatus gives analysisStatus,
 * and EBusinessTransformationIndex gives eBusinessTransformationIndex. StatementName is the one
 * exception. Two fields, hasRelatedBusinessElement and subtype, already start lower-case and keep
 * their value unchanged.
 */
package com.ibm.dmh.core.asset;

public class AttributeName {
	private static final String copyright =
		"Licensed Material - Property of IBM\n" +
		"5724-V27\n" +
		"Copyright IBM Corp. 2004, 2019\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";

	public static final String AnalysisStatus = "analysisStatus";
	public static final String AnnotationType = "annotationType";
	public static final String AnnotationTypeId = "annotationTypeId";
	public static final String AnnotationValue = "annotationValue";
	public static final String ApplicationId = "applicationId";
	public static final String CanBeImpactSeed = "canBeImpactSeed";
	public static final String CanBuildProgramModel = "canBuildProgramModel";
	public static final String ContainerAccessMethod = "containerAccessMethod";
	public static final String ContainerName = "containerName";
	public static final String Count = "count";
	public static final String CrudMatrix = "crudMatrix";
	public static final String CyclomaticComplexity = "cyclomaticComplexity";
	public static final String DataStoreType = "dataStoreType";
	public static final String DataType = "dataType";
	public static final String Db2SystemName = "db2SystemName";
	/**
	 * The value db2Table differs from AssetTypeName.Db2Table only in the case of its first letter,
	 * so a case-sensitive lookup treats them as unrelated strings.
	 */
	public static final String Db2Table = "db2Table";
	public static final String Db2TableName = "db2TableName";
	public static final String DbdType = "dbdType";
	public static final String DeclaredInCopy = "declaredInCopy";
	public static final String DefinitionColumn = "definitionColumn";
	public static final String DefinitionLine = "definitionLine";
	public static final String DetailsURL = "detailsURL";
	public static final String Dimensions = "dimensions";
	public static final String EBusinessTransformationIndex = "eBusinessTransformationIndex";
	public static final String EntryPointType = "entryPointType";
	public static final String EssentialComplexity = "essentialComplexity";
	public static final String ExternalAnnotation = "externalAnnotation";
	public static final String FfsIp = "ffsIp";
	public static final String FileId = "fileId";
	/**
	 * FileLineNo and FileLineNumber are distinct keys, fileLineNo and fileLineNumber; a value
	 * stored under one is not found under the other.
	 */
	public static final String FileLineNo = "fileLineNo";
	public static final String FileLineNumber = "fileLineNumber";
	public static final String FileName = "fileName";
	public static final String FileSource = "fileSource";
	public static final String FileSourceLineStructure = "fileSourceLineStructure";
	public static final String FileType = "fileType";	
	public static final String GroupName = "groupName";
	public static final String HalsteadEffort = "halsteadEffort";
	/**
	 * This field name and subtype start lower-case, unlike the rest, and must be referenced with
	 * that exact spelling.
	 */
	public static final String hasRelatedBusinessElement = "hasRelatedBusinessElement";
	public static final String HasBusinessRule = "hasBusinessRule";
	public static final String HasRelatedFile = "hasRelatedFile";
	public static final String HttpIp = "httpIp";
	/**
	 * The key is just id; it is separate from qualified keys such as fileId, programId and siteId.
	 */
	public static final String Id = "id";
	public static final String ImpactInIaId = "impactInIaId";
	public static final String ImsPsbName = "imsPsbName";
	public static final String ImsSubsystem = "imsSubsystem";
	public static final String InitialValue = "initialValue";
	public static final String IsActive = "isActive";
	public static final String Label = "label";
	public static final String Language = "language";
	public static final String Length = "length";
	public static final String Level = "level";
	public static final String Link = "link";
	public static final String LogicalLength = "logicalLength";
	public static final String MainTable = "mainTable";
	public static final String MetricType = "metricType";
	public static final String MetricTypeId = "metricTypeId";
	public static final String MetricValue = "metricValue";
	/**
	 * Shares the value name with StatementName, so in a map keyed by these strings the two keys
	 * collide, and the later put replaces the earlier one.
	 */
	public static final String Name = "name";
	public static final String NumberOfBlankLines = "numberOfBlankLines";
	public static final String NumberOfCommentLines = "numberOfCommentLines";
	public static final String NumberOfDataIOs = "numberOfDataIOs";
	public static final String NumberOfDds = "numberOfDds";
	public static final String NumberOfExternalControlFlowTransfers = "numberOfExternalControlFlowTransfers";
	public static final String NumberOfLinesInFile = "numberOfLinesInFile";
	public static final String NumberOfLinesInProgram = "numberOfLinesInProgram";
	public static final String NumberOfNoncommentLines = "numberOfNoncommentLines";
	public static final String NumberOfScreenIOs = "numberOfScreenIOs";
	public static final String NumberOfSplittingNodes = "numberOfSplittingNodes";
	public static final String NumberOfSteps = "numberOfSteps";
	public static final String NumberOfVariablesDefined = "numberOfVariablesDefined";
	public static final String ParentAssetId = "parentAssetId";
	public static final String PhysicalLength = "physicalLength";
	public static final String ProgramId = "programId";
	public static final String ProgramName = "programName";
	public static final String ProgramStructureURL = "programStructureURL";
	public static final String ProjectStatus = "projectStatus";
	public static final String RegionName = "regionName";
	public static final String RunUnitName = "runUnitName";
	public static final String Scale = "scale";
	/**
	 * site, siteId and siteName are three separate keys.
	 */
	public static final String Site = "site";
	public static final String SiteId = "siteId";
	public static final String SiteName = "siteName";
	public static final String SourceLocation = "sourceLocation";
	public static final String Stale = "stale";
	/**
	 * The value is name, not statementName. It equals Name, so both fields address the same key.
	 */
	public static final String StatementName = "name";
	public static final String StatementNumber = "statementNumber";
	public static final String StatementTypeId = "statementTypeId";
	public static final String Status = "status";
	public static final String subtype = "subtype";
	public static final String TermsAndFacts = "termsAndFacts";
	public static final String Type = "type";
	public static final String TypeSignature = "typeSignature";
	public static final String VerbColumn = "verbColumn";
	public static final String ViewSourceURL = "viewSourceURL";
	public static final String WorkProcessorId = "workProcessorId";
}
