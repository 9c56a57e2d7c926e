/*
 * Holds string constants that name relationships between assets; the class has no state and no
 * methods. Each value is the constant's own name with only its first letter made lowercase, so
 * BrRule gives "brRule" and Db2Table gives "db2Table", and no two constants share a value. Each
 * field is a static final String set from a literal, so the Java compiler copies the value into
 * every class that reads it. A changed value therefore reaches callers only once they are
 * recompiled.
 */
package com.ibm.dmh.core.asset;

/**
 * Names of the relationships between assets.
 */


public class RelationshipName
{
	private final static String copyright =
			"Licensed Material - Property of Sample Vendor\n" +
			"5724-V27\n" +
			"Copyright Sample Vendor 2004, 2017\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";


	public final static String AllChildren = "allChildren";

    public final static String AnalysisMessages = "analysisMessages";

	/**
	 * This field name is already lowercase, so the field and its value are spelled the same; the
	 * same holds for businessElements, businessRules and unreachableCode.
	 */
	public final static String assetReferences = "assetReferences";

	public final static String BatchJob = "batchJob";

	// Business rule
	public final static String BrRule = "brRule";

	// Term
	public final static String BtTermProperties = "btTermProperties";
	public final static String BtTerms = "btTerms";

	public final static String businessElements = "businessElements";

	public final static String businessRules = "businessRules";

	/*
	 * Parent / child
	 */
	public final static String Child = "child";
	/**
	 * Child, ImmediateChildren and AllChildren are three distinct strings, so code that compares
	 * relationship names must use the exact one it wants; none of them is an alias of another.
	 */
	public final static String ImmediateChildren = "immediateChildren";
	public final static String Parent = "parent";
	public final static String ParentContainer = "parentContainer";

	public final static String CicsTransaction = "cicsTransaction";

	/*
	 * Containers
	 */
	public final static String Container = "container";
	public final static String ContainedContainers = "containedContainers";
	public final static String Contains = "contains";

	public final static String DataElements = "dataElements";

    public final static String DataElementsTopLevel = "dataElementsTopLevel";

	/**
	 * Only the first letter is lowered, so the value keeps the capital O and R of the field name;
	 * a hand-typed "ioRecordDataElement" would not match it.
	 */
	public final static String IORecordDataElement = "iORecordDataElement";
	public final static String FormalParameterDataElement = "formalParameterDataElement";

	public final static String DataSet = "dataSet";

	public final static String DefinitionFileSourceLine = "definitionFileSourceLine";

	public final static String EntryPoint = "entryPoint";

	public final static String File = "file";

	public final static String FileSourceLine = "fileSourceLine";

	public final static String IncludedAssets = "includedAssets";

	public final static String MapsInThisMapSet = "mapsInThisMapSet";

	public final static String Program = "program";

	public final static String ProgramsWithLabel = "programsWithLabel";

	public final static String ProgramsThatIncludeThis = "programsThatIncludeThis";

	public final static String ReferencedAssets = "referencedAssets";

	public final static String Root = "root";

	public final static String RunUnit = "runUnit";
	/**
	 * Statement and Statements differ only by the final s and are separate relationship names.
	 */
	public final static String Statement = "statement";
	public final static String Statements = "statements";
	public final static String StatementsWhereModified = "statementsWhereModified";
	public final static String StatementsWhereReferenced = "statementsWhereReferenced";

	public final static String Projects = "projects";

    public final static String unreachableCode = "unreachableCode";

    public final static String Site = "site";

	public final static String Db2Column = "db2Column";
	public final static String Db2Table = "db2Table";
	
	public final static String ContainedFiles =  "containedFiles";
	public final static String DataStore =  "dataStore";
	public final static String DataStructure =  "dataStructure";

	public final static String ContainedIn =  "containedIn";
	public final static String ControlTransferStatements = "controlTransferStatements";

	public final static String ImsField = "imsField";
	public final static String ImsTransaction = "imsTransaction";

    public final static String Pcbs = "pcbs";

    public final static String Segments = "segments";

    public final static String Symbols = "symbols";

    public final static String WorkingSet = "workingSet";

	public final static String FilesNeededToBuild = "filesNeededToBuild";
	public final static String FilesThatDefineThis = "filesThatDefineThis";
	public final static String User = "user";
    public final static String Dependent  = "dependent";
    public final static String ExcludedAssets = "excludedAssets";
    public final static String ImpactedAsset = "impactedAsset";

}
