package com.ibm.dmh.scan.classify.utils;

/**
 * Utility to contain response tag names and keep them synchronized. <BR>
 * <BR>
 *
 * These values are housed in this Utility class, so that it's easy for all
 * technology analyzers to know about them and keep them synchronized in one
 * spot.<BR>
 * <BR>
 *
 * Technology specific tags will contain a tech specific prefix.<BR>
 * <BR>
 *
 * Generic tags will have no prefix.<BR>
 * <BR>
 *
 * Generic tags will start with a simple word, possibly multiple words
 * concatenated so it benefits READABILITY. Each additional concatenated word
 * will be capitalized.
 */
/*
 * If you copy this class, and change it, check the JavaDoc on the methods that
 * use the tags!
 */
@SuppressWarnings("nls")
public class ResponseTags
{
    /** Response tag for assignment (move) statements */
    public static final String RESPONSE_TAG_ASSIGNMENTS = "moveStatements";

    /** Response tag prefix for file attribute nodes */
    public static final String RESPONSE_TAG_ATTRS = "attrs";

    /** AERTDLI call parent node */
    public static final String RESPONSE_TAG_CALL_AERTDLI = "callAERTDLI";

    /** AIBTDLI CALL parent node */
    public static final String RESPONSE_TAG_CALL_AIBTDLI = "callAIBTDLI";

    /** ASMTDLI CALL parent node */
    public static final String RESPONSE_TAG_CALL_ASMTDLI = "callASMTDLI";

    /** CBLTDLI CALL parent node */
    public static final String RESPONSE_TAG_CALL_CBLTDLI = "callCBLTDLI";

    /** PLITDLI CALL parent node */
    public static final String RESPONSE_TAG_CALL_PLITDLI = "callPLITDLI";

    /** Response tag prefix for blank lines */
    public static final String RESPONSE_TAG_BLANK_LINES = "blankLines";

    /** ENTRYPOINT SUBNODE */
    public static final String RESPONSE_TAG_CEEENTRY = "CEEENTRY";

    /** CEEXAHD SUBNODE */
    public static final String RESPONSE_TAG_CEEXAHD = "CEEXAHD";

    /** CEEXART SUBNODE */
    public static final String RESPONSE_TAG_CEEXART = "CEEXART";

    /** CEEXAST SUBNODE */
    public static final String RESPONSE_TAG_CEEXAST = "CEEXAST";

    /** Response tag for the CICS map node */
    public static final String RESPONSE_TAG_CICS_MAPS = "cicsMaps";

    /** Response tag prefix for classify analysis nodes */
    public static final String RESPONSE_TAG_CLASSIFY = "classify";

    /** Response tag prefix for comment nodes */
    public static final String RESPONSE_TAG_COMMENT = "comment";

    /** Response tag prefix for comment lines nodes */
    public static final String RESPONSE_TAG_COMMENT_LINES = "commentLines";

    /** Response tag for comments */
    public static final String RESPONSE_TAG_COMMENTS = "comments";

    /** Response tag for control transfers */
    public static final String RESPONSE_TAG_CONTROL_TRANSFERS = "controlTransfers";

    /** Response tag for control transfers of type call */
    public static final String RESPONSE_TAG_CONTROL_TRANSFERS_CALL = "controlTransfersCall";

    /** Response tag for control transfers of type link */
    public static final String RESPONSE_TAG_CONTROL_TRANSFERS_LINK = "controlTransfersLink";

    /** Response tag for control transfers of type xctl */
    public static final String RESPONSE_TAG_CONTROL_TRANSFERS_XCTL = "controlTransfersXctl";

    /** COPY REPLACING children node */
    public static final String RESPONSE_TAG_COPY_REPLACING = "copyReplacing";

    /** SUBNODE */
    public static final String RESPONSE_TAG_CSECT = "CSECT";

    /** Response tag prefix for data division nodes */
    public static final String RESPONSE_TAG_DATA_DIVISION = "dataDivision";

    /** Response tag prefix for data elements child nodes */
    public static final String RESPONSE_TAG_DATA_ELEMENT = "dataElement";

    /** IMS DATABASE NODE */
    public static final String RESPONSE_TAG_DBD = "DBD";

    /** Attribute tag for the DD name field */
    public static final String RESPONSE_TAG_DD_NAME = "ddName";

    /** Response tag for a destination */
    public static final String RESPONSE_TAG_DESTINATION = "destination";

    /** SUBNODE */
    public static final String RESPONSE_TAG_DFHCSDUP = "DFHCSDUP";

    /** SUBNODE */
    public static final String RESPONSE_TAG_DFHMSD = "DFHMSD";

    /** SUBNODE */
    public static final String RESPONSE_TAG_ENTRY = "ENTRY";

    /** Response tag prefix for entry point/entry statement nodes */
    public static final String RESPONSE_TAG_ENTRY_POINTS = "entryPoints";

    /** Response tag for environment division entries */
    public static final String RESPONSE_TAG_ENVIRONMENT_DIVISION = "environmentDivision";

    /** Response tag for the EXEC CICS statements */
    public static final String RESPONSE_TAG_EXEC_CICS = "execCICS";

    /** Response tag prefix for exec dli statements */
    public static final String RESPONSE_TAG_EXEC_DLI = "execDLI";

    /** Response tag prefix for exec idms statements */
    public static final String RESPONSE_TAG_EXEC_IDMS = "execIDMS";

    /** EXEC MQ children node */
    public static final String RESPONSE_TAG_EXEC_MQ = "execMQ";

    /** Response tag for exec pgm */
    public static final String RESPONSE_TAG_EXEC_PGM = "execPgm";

    /** Response tag prefix for exec sql statements */
    public static final String RESPONSE_TAG_EXEC_SQL = "execSQL";

    /** EXEC STATEMENT children node */
    public static final String RESPONSE_TAG_EXEC_STATEMENT = "execStatement";

    /** EXEC STATEMENTS parent node */
    public static final String RESPONSE_TAG_EXEC_STATEMENTS = "execStatements";

    /** Response tag for exec statement nodes */
    public static final String RESPONSE_TAG_EXEC_STMT = "execStmt";

    /** FCT */
    public static final String RESPONSE_TAG_FCT = "FCT";

    /** Response tag prefix for file hash nodes */
    public static final String RESPONSE_TAG_FILE_HASH = "fileHash";

    /** Response tag prefix for file type cd */
    public static final String RESPONSE_TAG_FILE_TYPE_CD = "fileTypeCd";

    /** node to capture function calls */
    public static final String RESPONSE_TAG_FUNCTION = "function";

    /** Generic TAG */
    public static final String RESPONSE_TAG_ICTL = "ICTL";

    /** Response tag for identification division entries */
    public static final String RESPONSE_TAG_IDENTIFICATION_DIVISION = "identificationDivision";

    /** Response tag for the IDMS control section node */
    public static final String RESPONSE_TAG_IDMS_CONTROL_SECTION = "idmsControlSection";

    /** Generic tag for instances */
    public static final String RESPONSE_TAG_INSTANCES = "instances";

    /** Response tag prefix for JCL extension */
    public static final String RESPONSE_TAG_JCL_EXTENSION = "jclExtension";

    /** Response tag prefix for job card info */
    public static final String RESPONSE_TAG_JOB_CARD = "jobCard";

    /** Response tag for the language cd */
    public static final String RESPONSE_TAG_LANGUAGE_CD = "languageCd";

    /** literal */
    public static final String RESPONSE_TAG_LITERAL = "literal";

    /** literal collection node */
    public static final String RESPONSE_TAG_LITERALS = "literals";

    /** Response tag prefix for logical name */
    public static final String RESPONSE_TAG_LOGICAL_NAME = "logicalName";

    /** Macro definition MACRO nodes */
    public static final String RESPONSE_TAG_MACRO_DEF = "macroDef";

    /** NODE in map file */
    public static final String RESPONSE_TAG_MAP = "map";

    /** NODE in map file */
    public static final String RESPONSE_TAG_MAP_SET = "mapSet";

    /** NODE in map file */
    public static final String RESPONSE_TAG_MAP_SET_TYPE = "mapSetType";

    /** NODE in map file */
    public static final String RESPONSE_TAG_MAP_TYPE = "mapType";

    /** NODE in map file */
    public static final String RESPONSE_TAG_MAPS = "maps";

    /** NODE */
    public static final String RESPONSE_TAG_MFS = "MFS";

    /** Generic tag for name */
    public static final String RESPONSE_TAG_NAME = "name";

    /** Response tag for non-comment data after the 1st PROCEDURE DIVISION. */
    public static final String RESPONSE_TAG_NON_COMMENT_AFTER_1ST = "nonCommentAfter1st";

    /** Response tag for non-comment data before the 1st PROCEDURE DIVISION. */
    public static final String RESPONSE_TAG_NON_COMMENT_BEFORE_1ST = "nonCommentBefore1st";

    /** Response tag for non-comment lines */
    public static final String RESPONSE_TAG_NON_COMMENT_LINES = "nonCommentLines";

    /** OPSYN node */
    public static final String RESPONSE_TAG_OPSYN = "OPSYN";

    /** TRANSLATION OPTION parent nodes */
    public static final String RESPONSE_TAG_OPTIONS = "OPTIONS";

    /** PCB node */
    public static final String RESPONSE_TAG_PCB = "PCB";

    /** PCT */
    public static final String RESPONSE_TAG_PCT = "PCT";

    /** Response tag for the pictures. */
    public static final String RESPONSE_TAG_PICTURE = "picture";

    /** Response tag for the pictures array. */
    public static final String RESPONSE_TAG_PICTURES = "pictures";

    /** PPT */
    public static final String RESPONSE_TAG_PPT = "PPT";

    /** NODE macro containing a proc */
    public static final String RESPONSE_TAG_PROC_DEF = "procDef";

    /** Response tag for the macro, proc or pattern names. */
    public static final String RESPONSE_TAG_PROCEDURE = "procedure";

    /** Response tag for procedure division entries */
    public static final String RESPONSE_TAG_PROCEDURE_DIVISION = "procedureDivision";

    /** Response tag for anything (maps, etc) that has procedure labels. */
    public static final String RESPONSE_TAG_PROCEDURE_LABELS = "procedureLabels";

    /** PSB node */
    public static final String RESPONSE_TAG_PSB = "PSB";

    /** Response tag for the record count */
    public static final String RESPONSE_TAG_RECORD_COUNT = "recordCount";

    /** Generic tag for references */
    public static final String RESPONSE_TAG_REFERENCES = "references";

    /** Generic tag for include references */
    public static final String RESPONSE_TAG_REFERENCES_INCL = "referencesIncl";

    /** Response tag for the source */
    public static final String RESPONSE_TAG_SOURCE = "source";

    /** SUBNODE */
    public static final String RESPONSE_TAG_SPLITTING_NODES = "splittingNodes";

    /** SUBNODE */
    public static final String RESPONSE_TAG_START = "START";

    /** Response tag to provide a reserved symbol. */
    public static final String RESPONSE_TAG_SYMBOL_RESERVED = "symbolReserved";

    /** Response tag to provide a user defined symbol. */
    public static final String RESPONSE_TAG_SYMBOL_USER_DEFINED = "symbolUserDefined";

    /** Response tag to provide the reserved symbols. */
    public static final String RESPONSE_TAG_SYMBOLS_RESERVED = "symbolsReserved";

    /** Response tag to provide the user defined symbols. */
    public static final String RESPONSE_TAG_SYMBOLS_USER_DEFINED = "symbolsUserDefined";

    /** table or view name */
    public static final String RESPONSE_TAG_TABLE_OR_VIEW_NAME = "tableName";

    /** table or view name collection node */
    public static final String RESPONSE_TAG_TABLE_OR_VIEW_NAMES = "tableNames";

    /** Response tag for a control transfer target */
    public static final String RESPONSE_TAG_TARGET = "target";

    /** Generic tag for type */
    public static final String RESPONSE_TAG_TYPE = "type";

    /** Generic tag for unknown */
    public static final String RESPONSE_TAG_UNKNOWN = "unknown";

    /** Generic tag for value */
    public static final String RESPONSE_TAG_VALUE = "value";

}
