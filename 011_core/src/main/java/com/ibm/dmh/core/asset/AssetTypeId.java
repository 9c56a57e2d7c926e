/*
 * Defines integer codes for asset types, grouped into bands: 0 to 75 plus 99, then 100 to 140,
 * then 401 upward and two codes at 10000 and 10001, with gaps left unassigned. Two bound constants
 * mark the top of the first two bands, and one string field joins ten codes of the second band
 * into a text list. AssetTypeName.lookup switches on these codes, so they are the key shared by
 * the two classes.
 */
package com.ibm.dmh.core.asset;

/**
 * The joined field holds "102, 106, 108, 111, 115, 117, 112, 118, 125, 128". Each int becomes
 * decimal text when added to the ", " string, the items follow declaration order rather than
 * numeric order (112 comes after 117), and the last item has no separator. The field is neither
 * final nor a constant expression, so its text is built when the class initialises and it cannot
 * serve as a case label.
 */
public class AssetTypeId {
	private static final String copyright = "Licensed Material - Property of IBM\n"
			+ "5724-V27\n"
			+ "Copyright IBM Corp. 2004, 2016\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Upper bound of the first band. It equals ID_GENERIC_COMPONENT, so a test of id <= ID_MAX_MVS
	 * takes in code 99 and every code from 0 to 75, and rejects 100 and above.
	 */
	public static final int ID_MAX_MVS = 99;
	/**
	 * Upper bound of the second band: codes 100 to 140 lie between ID_MAX_MVS and this value,
	 * while 401, 402, 430, 431, 480, 10000 and 10001 lie above it.
	 */
	public static final int ID_MAX_DISTRIBUTED = 299;

	/**
	 * Each code is a static final int and so a compile-time constant. The compiler copies the
	 * value into every class that refers to it, so changing a number means rebuilding those
	 * classes. The values can also be case labels, as in AssetTypeName.lookup, where two equal
	 * labels would not compile. Code 0 has no case there, so lookup gives Unknown for it.
	 */
	public static final int ID_UNKNOWN_TYPE = 0;
	public static final int ID_PROGRAM = 1;
	public static final int ID_DATA_ELEMENT = 2;
	public static final int ID_DATA_STORE = 3;
	public static final int ID_DATA_SET = 4;
	public static final int ID_RUN_UNIT = 5;
	public static final int ID_CICS_TRANSACTION = 6;
	public static final int ID_BATCH_JOB = 7;
	public static final int ID_JOB_STEP = 8;
	/**
	 * AssetTypeName.lookup maps ID_MEMBER (9) to the name File, not to a name of its own.
	 */
	public static final int ID_MEMBER = 9;
	public static final int ID_CONTROL_TRANSFER = 10;
	public static final int ID_CICS_ONLINE_REGION = 11;
	public static final int ID_LITERAL = 12;
	public static final int ID_BMS_MAP_DEFINITION = 13;
	public static final int ID_SQL_COLUMN_REFERENCE = 14;
	public static final int ID_SQL_TABLE_REFERENCE = 15;
	public static final int ID_ENTRY_POINT = 16;
	public static final int ID_STATEMENT = 17;
	public static final int ID_SQL_CURSOR_REFERENCE = 18;
	public static final int ID_ONLINE_DATA_STORE = 19;
	public static final int ID_BMS_MAP_SET_DEFINITION = 20;
	public static final int ID_IMS_DBD = 21;
	public static final int ID_IMS_PSB = 22;
	/**
	 * AssetTypeName.lookup maps ID_LIBRARY (23) to the name Container.
	 */
	public static final int ID_LIBRARY = 23;
	public static final int ID_IO_RECORD_DESCRIPTION = 24;
	public static final int ID_SITE = 25;
	public static final int ID_APPLICATION = 26;
	public static final int ID_DD_NAME = 27;
	public static final int ID_IA_PROJECT = 28;
	public static final int ID_IMS_TRANSACTION = 29;
	public static final int ID_IMS_SUBSYSTEM = 30;
	public static final int ID_CONCATENATION_SET = 31;
	public static final int ID_DATA_ELEMENT_REFERENCE = 32;
	public static final int ID_CICS_GROUP = 33;
	public static final int ID_LABEL = 34;
	public static final int ID_DATA_ELEMENT_NAME = 35;
	public static final int ID_ANALYSIS_QUEUE_ROW = 36;
	public static final int ID_APPLICATION_COMPONENT = 37;
	public static final int ID_CHANGE_IMPACT_ROW = 38;
	public static final int ID_DB2_TABLE = 39;
	public static final int ID_DB2_COLUMN = 40;
	public static final int ID_DB2_STORED_PROCEDURE = 41;
	public static final int ID_DB2_SUBSYSTEM = 42;
	public static final int ID_SQL_STORED_PROCEDURE_REFERENCE = 43;
	public static final int ID_DB2_VIEW = 44;
	public static final int ID_ACTIVITY_LOG_ENTRY = 45;
	public static final int ID_IMS_PCB = 46;
	public static final int ID_IMS_SEGMENT = 47;
	public static final int ID_BOOKMARK = 48;

	public static final int ID_SCAN_ROOT = 50;

	public static final int ID_CICS_CONNECTION = 53;
	public static final int ID_USER_RELATIONSHIP = 54;
	public static final int ID_SYMBOL = 55;

	public static final int ID_BRM_PROJECT = 58;
	public static final int ID_PROJECT_FOCUS = 59;
	public static final int ID_CICS_WEB_SERVICE = 60;
	public static final int ID_CICS_PIPELINE = 61;
	public static final int ID_CICS_URI_MAP = 62;
	public static final int ID_FILE_SOURCE_TOKEN = 63;
	public static final int ID_FILE_SOURCE_LINE = 64;

	public static final int ID_IMPORT_FILE = 70;
	public static final int ID_USER = 71;
	public static final int ID_LINK_DECK = 72;
	public static final int ID_PROJECT = 73;
	public static final int ID_INCLUDE_FILE = 74;
	public static final int ID_WORKING_SET = 75;

	/**
	 * Same value as ID_MAX_MVS, so it is the last code inside the first band; lookup has no case
	 * for it and returns Unknown.
	 */
	public static final int ID_GENERIC_COMPONENT = 99;

	public static final int ID_ARCHIVE = 100;
	public static final int ID_ARCHIVE_MANIFEST = 101;
	public static final int ID_BYTECODE_CLASS = 102;
	public static final int ID_BYTECODE_FIELD = 103;
	public static final int ID_BYTECODE_METHOD = 104;
	public static final int ID_CPP = 105;
	public static final int ID_EAR = 106;
	public static final int ID_EJB = 107;
	public static final int ID_EJB_JAR = 108;
	public static final int ID_FILTER = 109;
	public static final int ID_HTML = 111;
	public static final int ID_J2EE_CLIENT = 112;
	public static final int ID_JAVA_PACKAGE = 114;
	public static final int ID_JSP = 115;
	public static final int ID_JSP_TAG = 116;
	public static final int ID_JSP_TAGLIB = 117;
	public static final int ID_RAR = 118;
	public static final int ID_SERVLET = 119;
	public static final int ID_SERVLET_EVENT_LISTENER = 120;
	public static final int ID_TAGLIB_VALIDATOR = 121;
	public static final int ID_USER_INPUT_ASSET = 124;
	public static final int ID_WAR = 125;
	public static final int ID_XML = 126;
	public static final int ID_USER_INPUT_LINK = 127;
	public static final int ID_WSDL = 128;
	public static final int ID_WSDD = 129;
	public static final int ID_WSDL_SERVICE = 130;
	public static final int ID_WSDL_SOAP_BINDING = 131;
	public static final int ID_WSDL_PORT_TYPE = 132;
	public static final int ID_WSDL_TYPE = 133;
	public static final int ID_WSDL_SERVICE_PORT = 134;
	public static final int ID_WSDD_REQUESTER = 135;
	public static final int ID_WSDD_PROVIDER = 136;
	public static final int ID_JAR = 137;
	public static final int ID_BYTECODE_ROOT = 138;
	public static final int ID_WS_JAX_RPC_FILE = 139;
	public static final int ID_WS_SEI_MAP = 140;

	/**
	 * Codes from here on exceed ID_MAX_DISTRIBUTED, so neither bound test takes them in.
	 */
	public static final int ID_BT_TERM = 401;
	public static final int ID_BT_TERM_PROPERTY = 402;

	public static final int ID_BP_MODEL = 430;
	public static final int ID_BP_PROCESS = 431;

	public static final int ID_BR_RULE = 480;

	/**
	 * 10000 and 10001 sit far above every other band; lookup returns Unknown for both.
	 */
	public static final int ID_ANNOT_TEXT_FAKE_COMPONENT = 10000;
	public static final int ID_PERIOD = 10001;

	// Comma-separated list of all distributed asset type ids.
	public static String DISTRIBUTED_ASSET_IDS = ID_BYTECODE_CLASS + ", " //
			+ ID_EAR + ", " //
			+ ID_EJB_JAR + ", " //
			+ ID_HTML + ", " //
			+ ID_JSP + ", " //
			+ ID_JSP_TAGLIB + ", " //
			+ ID_J2EE_CLIENT + ", " //
			+ ID_RAR + ", " //
			+ ID_WAR + ", " //
			+ ID_WSDL //
	;

}
