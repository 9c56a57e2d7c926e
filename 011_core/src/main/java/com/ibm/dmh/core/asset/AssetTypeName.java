/*
 * Holds the text names of asset types and maps integer codes from AssetTypeId to those names.
 * lookup switches on 25 codes and returns the matching name constant, falling back to Unknown for
 * any other code, so it never returns null. Many names have no code that leads to them.
 * SupportedMvs is a fixed list of 24 names, and some of them are names that lookup never produces.
 * The mapping therefore runs one way only, from code to name.
 */
package com.ibm.dmh.core.asset;

public class AssetTypeName {
	private static final String copyright = "Licensed Material - Property of IBM\n"
			+ "5724-V27\n"
			+ "Copyright IBM Corp. 2004, 2018\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Each value is a literal in a static final String, so it is a compile-time constant copied
	 * into every class that refers to it; changing a value means rebuilding those classes. Most
	 * values equal their field name, but a few differ and must be matched by value.
	 */
	public static final String ActivityLogEntry = "ActivityLogEntry";
	public static final String AnalysisQueueEntry = "AnalysisQueueEntry";
	public static final String AnalysisQueueInfo = "AnalysisQueueInfo";
	public static final String AppComponent = "AppComponent";
	public static final String Application = "Application";
	public static final String Archive = "Archive";
	public static final String ArchiveManifest = "ArchiveManifest";
	public static final String BatchJob = "BatchJob";
	/**
	 * Names ending in Errors, and others such as MissingJCLs or UnreferencedAssets, have no
	 * matching code in AssetTypeId and are not in SupportedMvs, so neither lookup nor that array
	 * yields them.
	 */
	public static final String BatchJobErrors = "BatchJobErrors";
	public static final String BmsMapDef = "BmsMapDef";
	public static final String BmsMapSetDef = "BmsMapSetDef";
	public static final String Bookmark = "Bookmark";
	public static final String BpModel = "BpModel";
	public static final String BpProcess = "BpProcess";
	public static final String BrRule = "BrRule";
	public static final String BrmCategory = "BrmCategory";
	public static final String BrmProject = "BrmProject";
	public static final String BtTerm = "BtTerm";
	public static final String BtTermProperty = "BtTermProperty";
	public static final String BytecodeClass = "BytecodeClass";
	public static final String BytecodeField = "BytecodeField";
	public static final String BytecodeMethod = "BytecodeMethod";
	public static final String ChangeImpactRow = "ChangeImpactRow";
	/**
	 * The value is Connection, without the Cics prefix that the field name carries.
	 */
	public static final String CicsConnection = "Connection";
	public static final String CicsFileWoDataSet = "CicsFileWoDataSet";
	public static final String CicsGroup = "CicsGroup";
	public static final String CicsOnlineRegion = "CicsOnlineRegion";
	public static final String CicsPipeline = "CicsPipeline";
	public static final String CicsTransaction = "CicsTransaction";
	/**
	 * The value is CicsUrimap, with a lower-case m, so a case-sensitive comparison with the text
	 * CicsUriMap does not match it.
	 */
	public static final String CicsUriMap = "CicsUrimap";
	/**
	 * The value is CicsWebservice, with a lower-case s.
	 */
	public static final String CicsWebService = "CicsWebservice";
	public static final String ConcatenationSet = "ConcatenationSet";
	public static final String Container = "Container";
	public static final String ControlTransfer = "ControlTransfer";
	public static final String Cpp = "Cpp";
	public static final String CustomQuery = "CustomQuery";
	/**
	 * The value keeps both capitals, DDName; lookup returns it for ID_DD_NAME (27).
	 */
	public static final String DDName = "DDName";
	public static final String DataElement = "DataElement";
	public static final String DataElementName = "DataElementName";
	public static final String DataElementRef = "DataElementRef";
	public static final String DataSet = "DataSet";
	public static final String DataStore = "DataStore";
	public static final String DataStoreWoDD = "DataStoreWoDD";
	public static final String DataStoreWoDS = "DataStoreWoDS";
	public static final String Db2Column = "Db2Column";
	public static final String Db2StoredProcRef = "Db2StoredProcRef";
	public static final String Db2StoredProcedure = "Db2StoredProcedure";
	public static final String Db2System = "Db2System";
	public static final String Db2Table = "Db2Table";
	public static final String Db2View = "Db2View";
	public static final String DdWithMissingDS = "DdWithMissingDS";
	public static final String DistScanRoot = "DistScanRoot";
	public static final String Ear = "Ear";
	public static final String Ejb = "Ejb";
	public static final String EjbJar = "EjbJar";
	public static final String EntryPoint = "EntryPoint";
	public static final String Errors = "Errors";
	public static final String ExploreDistAssets = "ExploreDistAssets";
	public static final String ExploreMvsAssets = "ExploreMvsAssets";
	public static final String File = "File";
	public static final String FileSourceLine = "FileSourceLine";
	public static final String FileSourceToken = "FileSourceToken";
	public static final String Filter = "Filter";
	/**
	 * Generic and GenericComponent are separate values. lookup maps ID_GENERIC_COMPONENT (99) to
	 * Unknown, not to either of them.
	 */
	public static final String Generic = "Generic";
	public static final String GenericComponent = "GenericComponent";
	public static final String Html = "Html";
	public static final String IaProject = "IaProject";
	public static final String IncludeFile = "IncludeFile";
	public static final String IORecordDesc = "IORecordDesc";
	public static final String ImportFile = "ImportFile";
	public static final String ImsCrudMatrix = "ImsCrudMatrix";
	public static final String ImsDbWoDataSet = "ImsDbWoDataSet";
	public static final String ImsDbd = "ImsDbd";
	public static final String ImsPcb = "ImsPcb";
	public static final String ImsPsb = "ImsPsb";
	public static final String ImsSegment = "ImsSegment";
	public static final String ImsSubsystem = "ImsSubsystem";
	public static final String ImsTransaction = "ImsTransaction";
	public static final String J2eeClient = "J2eeClient";
	public static final String JavaPackage = "JavaPackage";
	public static final String JobStep = "JobStep";
	public static final String Jsp = "Jsp";
	public static final String JspTag = "JspTag";
	public static final String JspTagLib = "JspTagLib";
	public static final String LinkDeck = "LinkDeck";
	public static final String Literal = "Literal";
	public static final String Message = "Message";
	public static final String MissingJCLs = "MissingJCLs";
	public static final String MissingSIs = "MissingSIs";
	public static final String OnlineDataStore = "OnlineDataStore";
	public static final String ProcedureLabel = "ProcedureLabel";
	public static final String Program = "Program";
	public static final String ProgramErrors = "ProgramErrors";
	public static final String Project = "Project";
	public static final String ProjectFocus = "ProjectFocus";
	public static final String Rar = "Rar";
	public static final String RuWithAmbiguousSrc = "RuWithAmbiguousSrc";
	public static final String RuWithMissingSrc = "RuWithMissingSrc";
	public static final String RunUnit = "RunUnit";
	public static final String RunUnitErrors = "RunUnitErrors";
	public static final String Servlet = "Servlet";
	public static final String ServletEventListener = "ServletEventListener";
	public static final String Site = "Site";
	public static final String SqlColumnRef = "SqlColumnRef";
	public static final String SqlCursorRef = "SqlCursorRef";
	public static final String SqlTableRef = "SqlTableRef";
	public static final String Statement = "Statement";
	public static final String Symbol = "Symbol";
	public static final String Tag = "Tag";
	public static final String TaglibValidator = "TaglibValidator";
	public static final String Text = "Text";
	/**
	 * lookup returns this name for every code it has no case for.
	 */
	public static final String Unknown = "Unknown";
	public static final String UnreferencedAssets = "UnreferencedAssets";
	public static final String UnresolvedAsset = "UnresolvedAsset";
	public static final String UserInputAsset = "UserInputAsset";
	public static final String UserInputLink = "UserInputLink";
	public static final String UserRelationship = "UserRelationship";
	public static final String User = "User";
	public static final String War = "War";
	public static final String WebServices = "WebServices";
	public static final String WorkProcessor = "WorkProcessor";
	public static final String Wsdd = "Wsdd";
	public static final String WsddProvider = "WsddProvider";
	public static final String WsddRequester = "WsddRequester";
	public static final String Wsdl = "Wsdl";
	public static final String WsdlPortType = "WsdlPortType";
	public static final String WsdlService = "WsdlService";
	public static final String WsdlServicePort = "WsdlServicePort";
	public static final String WsdlSoapBinding = "WsdlSoapBinding";
	public static final String WsdlType = "WsdlType";
	public static final String Xml = "Xml";

	/**
	 * Lists 24 names, mostly in alphabetical order, though ImsTransaction comes before
	 * ImsSubsystem and LinkDeck is last; anyone iterating it gets declaration order. It includes
	 * names such as CicsTransaction, IaProject and Message that lookup never returns, and leaves
	 * out lookup results such as JobStep, Literal and Symbol.
	 */
	public static final String[] SupportedMvs = {
		AssetTypeName.Application, //
		AssetTypeName.BatchJob, //
		AssetTypeName.CicsGroup, //
		AssetTypeName.CicsOnlineRegion, //
		AssetTypeName.CicsTransaction, //
		AssetTypeName.Container, //
		AssetTypeName.DataElement, //
		AssetTypeName.DataSet, //
		AssetTypeName.DataStore, //
		AssetTypeName.Db2Column, //
		AssetTypeName.Db2Table, //
		AssetTypeName.EntryPoint, //
		AssetTypeName.File, //
		AssetTypeName.IaProject, //
		AssetTypeName.ImsTransaction, //
		AssetTypeName.ImsSubsystem, //
		AssetTypeName.IncludeFile, //
		AssetTypeName.Message, //
		AssetTypeName.Program, //
		AssetTypeName.Project, //
		AssetTypeName.RunUnit, //
		AssetTypeName.Site, //
		AssetTypeName.Statement, //
		AssetTypeName.LinkDeck, //
	};

	/**
	 * Needs no state and no earlier call. For example, lookup(1) gives Program, lookup(9) gives
	 * File and lookup(23) gives Container. lookup(0), a negative code, or a code with no case
	 * gives Unknown. That includes ID_CICS_TRANSACTION (6), even though a CicsTransaction name
	 * constant exists.
	 */
	public static String lookup(int assetTypeId) {
		String result;

		// Case labels must be compile-time constants, which the static final int fields of
		// AssetTypeId are. A code added here needs a distinct value, since duplicate labels do not
		// compile.
		switch (assetTypeId) {
		// Each case ends in break, so control leaves the switch after one assignment; without it,
		// the next case would overwrite result.
		case AssetTypeId.ID_PROGRAM: {
			result = AssetTypeName.Program;
			break;
		}
		case AssetTypeId.ID_DATA_ELEMENT: {
			result = AssetTypeName.DataElement;
			break;
		}
		case AssetTypeId.ID_DATA_STORE: {
			result = AssetTypeName.DataStore;
			break;
		}
		case AssetTypeId.ID_DATA_SET: {
			result = AssetTypeName.DataSet;
			break;
		}
		case AssetTypeId.ID_RUN_UNIT: {
			result = AssetTypeName.RunUnit;
			break;
		}
		case AssetTypeId.ID_BATCH_JOB: {
			result = AssetTypeName.BatchJob;
			break;
		}
		case AssetTypeId.ID_JOB_STEP: {
			result = AssetTypeName.JobStep;
			break;
		}
		// ID_MEMBER maps to the File name; no name constant mentions members.
		case AssetTypeId.ID_MEMBER: {
			result = AssetTypeName.File;
			break;
		}
		case AssetTypeId.ID_CONTROL_TRANSFER: {
			result = AssetTypeName.ControlTransfer;
			break;
		}
		case AssetTypeId.ID_LITERAL: {
			result = AssetTypeName.Literal;
			break;
		}
		case AssetTypeId.ID_SQL_COLUMN_REFERENCE: {
			result = AssetTypeName.SqlColumnRef;
			break;
		}
		case AssetTypeId.ID_SQL_TABLE_REFERENCE: {
			result = AssetTypeName.SqlTableRef;
			break;
		}
		case AssetTypeId.ID_ENTRY_POINT: {
			result = AssetTypeName.EntryPoint;
			break;
		}
		case AssetTypeId.ID_STATEMENT: {
			result = AssetTypeName.Statement;
			break;
		}
		case AssetTypeId.ID_IMS_DBD: {
			result = AssetTypeName.ImsDbd;
			break;
		}
		case AssetTypeId.ID_IMS_PSB: {
			result = AssetTypeName.ImsPsb;
			break;
		}
		// ID_LIBRARY maps to Container, the only name here that differs this far from its code's
		// constant name.
		case AssetTypeId.ID_LIBRARY: {
			result = AssetTypeName.Container;
			break;
		}
		case AssetTypeId.ID_SITE: {
			result = AssetTypeName.Site;
			break;
		}
		case AssetTypeId.ID_APPLICATION: {
			result = AssetTypeName.Application;
			break;
		}
		case AssetTypeId.ID_DD_NAME: {
			result = AssetTypeName.DDName;
			break;
		}
		case AssetTypeId.ID_DB2_TABLE: {
			result = AssetTypeName.Db2Table;
			break;
		}
		case AssetTypeId.ID_DB2_COLUMN: {
			result = AssetTypeName.Db2Column;
			break;
		}
		case AssetTypeId.ID_IMS_PCB: {
			result = AssetTypeName.ImsPcb;
			break;
		}
		case AssetTypeId.ID_SYMBOL: {
			result = AssetTypeName.Symbol;
			break;
		}
		case AssetTypeId.ID_LINK_DECK: {
			result = AssetTypeName.LinkDeck;
			break;
		}
		// Default is the last branch, so it needs no break. It also assigns result on every path
		// that reaches the return, which the compiler requires.
		default: {
			result = AssetTypeName.Unknown;
		}
		}

		return result;
	}
}
