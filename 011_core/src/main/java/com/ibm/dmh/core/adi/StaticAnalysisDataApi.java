package com.ibm.dmh.core.adi;

import com.ibm.dmh.core.Licenses;

/**
 * Static Analysis Data are code analysis results provided by external third-party 
 * tools (static analysis tools) as well as user entered assessment, e.g. using Web UI. 
 * Static Analysis Data can either provide information for existing Code artifacts 
 * (i.e. were extracted before) or enhance existing artifacts with further metric information.
 * This API describes the different data entities and and their corresponding relationships 
 * defining a common dataset for this domain.
 */

public class StaticAnalysisDataApi {

	private static final String copyright = Licenses.COPYRIGHT_STATEMENT;
	

	// Static analysis data model
	/**
	 * artifacts
	 */
	public static final String EZ_ARTIFACTS = "ARTIFACTS";
	/**
	 * projects
	 */
	public static final String EZ_PROJECTS = "projects";
	/**
	 * meta information
	 */
	public static final String EZ_META = "meta";
	/**
	 * provider uuid
	 */
	public static final String EZ_PROVIDER_UUID = "provideruuid";
	/**
	 * identifier[key] = static analysis project name = code analysis project uuid
	 */
	public static final String EZ_PROJECT_NAME = "name";

	/**
	 * long project name
	 */
	public static final String EZ_PROJECT_LONGNAME = "alias";
	/**
	 * product specific static analysis project uuid
	 */
	public static final String EZ_PROJECT_UUID = "uuid";
	/**
	 * snapshot information
	 */
	public static final String EZ_SNAPSHOT = "snapshot";
	/**
	 * snapshot timestamp
	 */
	public static final String EZ_TIMESTAMP = "timestamp";
	/**
	 * the snapshot measurements
	 */
	public static final String EZ_MEASURES = "measures";
	/**
	 * data for the analyzed artifact 
	 * e.g. artifactType, dmhDataType
	 * key: name of the analysis file
	 */
	public static final String EZ_DATA = "data";
	/**
	 * the measure type: either defined or heuristic
	 */
	public static final String EZ_TYPE = "type"; 
	/**
	 * defined measure
	 */
	public static final String EZ_DEFINED = "defined";
	/**
	 * Property for invisible lines of code, e.g. defined by tools like OMEGAMON.
	 * Measurement definition: 
	 * SLOC + Comments + Compiler Afterthoughts + Copyright + Compiler Skeletons
	 */
	public static final String EZ_LINES_IN_FILE = "linesInFile";
	/**
	 * Property for source lines of code (SLOC), 
	 * Measurement definition: 
	 * SLOC + Comments + Compiler Afterthoughts + Copyright - Compiler Skeletons
	 */
	public static final String EZ_SLOC = "SLOC";
	
	/**
	 * Measure property for the lines in the file
	 */
	public static final String EZ_PROPID_LINES_IN_FILE = "linesInFile";
	/**
	 * The Halstead length N of the artifact is defined as
	 * N = TotalOperators + TotalOperands 
	 */
	public static final String EZ_PROPID_PROGRAM_LENGTH= "PROGRAMLENGTH";
	/**
	 * The Halstead vocabulary size of the artifact is defined as
	 * UniqueOperators + UniqueOperands
	 */
	public static final String EZ_PROPID_PROGRAM_VOCABULARY = "PROGRAMVOCABULARY";
	/**
	 * N is the calculated program length of the code.
	 * The Halstead volume V of the artifact is defined as
	 * V = N * log2 (n) 
	 */
	public static final String EZ_PROPID_PROGRAM_VOLUME = "PROGRAMVOLUME";
	/**
	 * 
	 * The Halstead program level L of the artifact is defined as
	 * L = 1 / D
	 * where D is denoted as the program difficulty and defined as
	 * D = (n1 / 2) * (N2 / n2)
	 */
	public static final String EZ_PROPID_PROGRAM_LEVEL = "PROGRAMLEVEL";
	/**
	 * The Halstead difficulty level D of the artifact is defined as
	 * D = (UniqueOperators / 2) * (TotalOperands / UniqueOperands)
	 */
	public static final String EZ_PROPID_DIFICULTY_LEVEL = "DIFICULTYLEVEL";

	/**
	 * The Halstead total operators N1 of the artifact is
	 * the total number of operators. 
	 */
	public static final String EZ_PROPID_TOTAL_OPERATORS = "TOTALOPERATORS";
	/**
	 * The Halstead total operands N2 of the artifact is
	 * the total number of operands.
	 */
	public static final String EZ_PROPID_TOTAL_OPERANDS = "TOTALOPERANDS";
	/**
	 * The Halstead unique operators n1 of the artifact is
	 * the number of distinct operators. 
	 */
	public static final String EZ_PROPID_UNIQUE_OPERATORS = "UNIQUEOPERATORS";
	/**
	 * The Halstead unique operands n2 of the artifact is
	 * the number of distinct operands.
	 */
	public static final String EZ_PROPID_UNIQUE_OPERANDS = "UNIQUE_OPERANDS";
	/**
	 * The Halstead Tracking property
	 * BFP is the abbreviation for the number of gross bugs Fp
	 */
	public static final String EZ_PROPID_BFP = "BFP";
	/**
	 * The Halstead Tracking property
	 * Halstead tracking property for 
	 * the number of delivered bugs B 
	 */
	public static final String EZ_PROPID_DELIVERED_BUGS = "DELIVEREDBUGS";
	/**
	 * The Halstead estimated effort E of the artifact is defined as
	 * E = V * D
	 */
	public static final String EZ_PROPID_EFFORT = "EFFORT";
	/**
	 * The Halstead estimated time to implement T of the artifact is defined as
	 * T = E / Th
	 */
	public static final String EZ_PROPID_TIME_TO_IMPLEMENT = "TIMETOIMPLEMENT";

	/**
	 * Property that is based on a number of metrics with the objective to measure
	 * the general complexity and maintenance level of a software system. 
	 * HEURISTIC is the abbreviation for
	 * Heuristic Maintainability = H[SLOC+ Translated Unconditional Branch Count + Translated Defined Language Decisions or Designed Language Decisions + Halstead Volume] 
	 * = 171 - 5.2 * ln (Halstead_Volume) - 0.23 * Cargill_Modified_Cyclomatic_Complexity - 16.2 * ln (LOCs)
	 */
	public static final String EZ_PROPID_HEURISTIC = "HEURISTIC";
	/**
	 * Maintainability metric calculating the maintainability index
	 * depending on the values of 
	 * CYCLOMATIC (Cyclomatic Complexity) , SLOC (Lines of Code) and Halstead Program Volume (HALSTEAD).  
	 */
	public static final String EZ_PROPID_MAINTAINABILITY = "MAINTAINABILITY";
	/**
	 * Cyclomatic complexity metric expresses the structural complexity of the code module
	 */
	public static final String EZ_PROPID_CYCLOMATIC = "CYCLOMATIC";
	/**
	 * Control flow of an artifact is the sequence with which instructions are executed.
	 */
	public static final String EZ_PROPID_CONTROL_FLOW = "CONTROLFLOW";
	/**
	 * Active Statement is an SQL statement that leads to interaction with database. 
	 * Filter the number of active SQL Statement line.
	 */
	public static final String EZ_PROPID_ACTIVE_STATEMENTS = "ACTIVESTATEMENTS";
	/**
	 * Total Statement is the Number of SQL statement
	 */
	public static final String EZ_PROPID_TOTAL_STATEMENTS = "TOTALSTATEMENTS";
	/**
	 * Total number of Variable declaration in a statement
	 */
	public static final String EZ_PROPID_TOTAL_VARIABLES = "TOTALVARIABLES";
	/**
	 * GOTO Statements contain dependencies on lines with specific labels.
	 * Filter the number of lines with GOTO control statements.
	 */
	public static final String EZ_PROPID_GOTOS = "GOTOS";
	/**
	 * Filter the number of lines that cannot be executed due to control logic.
	 */
	public static final String EZ_PROPID_DEAD_CODE = "DEADCODE";
	/**
	 * An automated readability index to evaluate structure and comments in the code. 
	 * Readability index inputs :
	 * Sum of variable name and variable length
	 * VARReadability = 4.71 * ( Var Len/Var count ) + 0.5 * (Var count)
	 */ 
	public static final String EZ_PROPID_VAR_READABILITY = "VARREADABILITY";
	/**
	 * An automated readability index to evaluate structure and comments in the code. 
	 * Readability index inputs :
	 * Sum of paragraph length, commented lines and percent comments
	 * 
	 * PARAReadability = 8 * Paragraph Length + 0.5 * Commented Lines + 0.25 * Percent Comments
	 */ 
	public static final String EZ_PROPID_PARA_READABILITY = "PARAREADABILITY";
	/**
	 * Property for source lines of code (SLOC).
	 */ 
	public static final String EZ_PROPID_SLOC = "SLOC";
	/**
	 * The date and time of the most recent update of a module.
	 */ 
	public static final String EZ_PROPID_LASTUPDATED = "LASTUPDATED";
	/**
	 * Lower-case property names used for the artifact and relationship entries.
	 */
	public static final String ezpropertyArtifacts="artifacts";
	public static final String ezpropertyContexts="contexts";
	public static final String ezpropertyData="data";
	public static final String ezpropertyFromId="fromId";
	public static final String ezpropertyMetrics="metrics";
	public static final String ezpropertyName="name";
	public static final String ezpropertyOwns="owns";
	public static final String ezpropertyToId="toId";
	public static final String ezpropertyType="type";
	public static final String ezpropertyUid="uid";
	// Relationship types between artifacts
	public static final String contain="contain";
	public static final String linkStatic="linkStatic";
	public static final String callStatic="callStatic";
	public static final String callDynamic="callDynamic";
	public static final String start="start";
	public static final String startDynamic="startDynamic";
	public static final String startWith="startWith";
	public static final String xctlStatic="xctlStatic";
	public static final String xctlDynamic="xctlDynamic";
	public static final String linkDynamic="linkDynamic";
	public static final String readSql="readSql";
	public static final String writeSql="writeSql";
	public static final String sendMap="sendMap";
	public static final String sendMapDynamic="sendMapDynamic";
	public static final String receiveMap="receiveMap";
	public static final String reveiveMapDynamic="receiveMapDynamic";
	public static final String readFile="readFile";
	public static final String writeFile="writeFile";
	public static final String readFileDynamic="readFileDynamic";
	public static final String writeFileDynamic="writeFileDynamic";

}
