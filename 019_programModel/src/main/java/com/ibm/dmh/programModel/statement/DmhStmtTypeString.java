/*
 * Holds the fixed display text for each statement type, as public constants grouped by source:
 * EXEC CICS commands, COBOL verbs and phrases, EXEC DLI calls, MFS control statements, PL/I
 * statements and conditions, and EXEC SQL statements, with the shared WHEN and ELSE last. There
 * are no methods and no mutable state, so callers read the constants directly. Every constant is
 * initialised from string literals, so Java treats it as a constant variable and copies its value
 * into each referencing class at compile time; an edited text reaches only classes that are
 * recompiled. Several texts repeat across groups, such as CALL, IF, OPEN, READ and ON OVERFLOW, so
 * a text alone does not identify the language of a statement.
 */
package com.ibm.dmh.programModel.statement;

/**
 * The display strings of the statement types.
*/
public class DmhStmtTypeString {
	
	/**
	 * A license notice built by joining string literals into one compile-time constant. It is
	 * private, so other classes cannot read it through this class, and none of the public display
	 * strings is built from it.
	 */
	private static final String copyright = 
		"Licensed Material - Property of Example Vendor\n"
			+ "5724-V27\n"
			+ "Copyright Example Vendor 2011, 2018\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";
    /** The STR_CICS_ABEND */
		public static final String STR_CICS_ABEND = "EXEC CICS ABEND";
		
    /** The STR_CICS_ACQUIRE_TERMINAL */
    public static final String STR_CICS_ACQUIRE_TERMINAL = "EXEC CICS ACQUIRE TERMINAL";

		/**
		 * "EXEC CICS ADDRESS" is a character prefix of STR_CICS_ADDRESS_SET. Any code that
		 * classifies text by startsWith against these constants must try ADDRESS SET before
		 * ADDRESS, or every ADDRESS SET would be reported as plain ADDRESS.
		 */
		public static final String STR_CICS_ADDRESS = "EXEC CICS ADDRESS";
		/** The STR_CICS_ADDRESS_SET */

		public static final String STR_CICS_ADDRESS_SET = "EXEC CICS ADDRESS SET";

    /** The STR_CICS_ALLOCATE */
    public static final String STR_CICS_ALLOCATE = "EXEC CICS ALLOCATE";

		/**
		 * ASKTIME, FORMATTIME and CONVERTTIME are each a single word after "EXEC CICS ", so their
		 * texts share no prefix beyond that and cannot be confused by a prefix test.
		 */
		public static final String STR_CICS_ASKTIME = "EXEC CICS ASKTIME";

		/**
		 * The text "EXEC CICS ASSIGN" differs from STR_CICS_GDS_ASSIGN only by the inserted GDS
		 * word. Neither is a prefix of the other, so both can be tested in any order.
		 */
		public static final String STR_CICS_ASSIGN = "EXEC CICS ASSIGN";

		/**
		 * Holds two words after the EXEC CICS prefix, BIF and DEEDIT, separated by a single space.
		 * Comparisons by equals need the caller's text to use that exact spacing.
		 */
		public static final String STR_CICS_BIF_DEEDIT = "EXEC CICS BIF DEEDIT";

		/**
		 * BUILD ATTACH, EXTRACT ATTACH and START ATTACH share the ATTACH keyword but differ in the
		 * word before it. A search for the word ATTACH alone would match all three.
		 */
		public static final String STR_CICS_BUILD_ATTACH = "EXEC CICS BUILD ATTACH";
		
		/**
		 * "EXEC CICS CANCEL" differs from the COBOL STR_COBOL_CANCEL text "CANCEL" by the EXEC
		 * CICS prefix. That prefix is what keeps the two apart when only the display text is
		 * compared.
		 */
		public static final String STR_CICS_CANCEL = "EXEC CICS CANCEL";

		/**
		 * CHANGE PASSWORD and CHANGE TASK share the prefix "EXEC CICS CHANGE ", but neither full
		 * text is a prefix of the other, so their order in a prefix test does not matter.
		 */
		public static final String STR_CICS_CHANGE_PASSWORD = "EXEC CICS CHANGE PASSWORD";

		public static final String STR_CICS_CHANGE_TASK = "EXEC CICS CHANGE TASK";

		/**
		 * COLLECT STATISTICS, EXTRACT STATISTICS, INQUIRE STATISTICS, SET STATISTICS and PERFORM
		 * STATISTICS_RECORD all name statistics. Only PERFORM STATISTICS_RECORD joins its words
		 * with an underscore, so a search for "STATISTICS " with a trailing space misses that one.
		 */
		public static final String STR_CICS_COLLECT_STATISTICS = "EXEC CICS COLLECT STATISTICS";

		/**
		 * Same words as STR_CICS_GDS_CONNECT_PROCESS apart from the GDS qualifier. A
		 * contains("CONNECT PROCESS") test would match both texts.
		 */
		public static final String STR_CICS_CONNECT_PROCESS = "EXEC CICS CONNECT PROCESS";
		
		/**
		 * CONVERSE also appears after WEB in STR_CICS_WEB_CONVERSE. "EXEC CICS CONVERSE" is not a
		 * prefix of "EXEC CICS WEB CONVERSE", so a prefix test keeps them apart, but a suffix or
		 * contains test would not.
		 */
		public static final String STR_CICS_CONVERSE = "EXEC CICS CONVERSE";

		public static final String STR_CICS_CONVERTTIME = "EXEC CICS CONVERTTIME";

		/**
		 * The CREATE texts from here through CREATE WEBSERVICE all start with "EXEC CICS CREATE "
		 * and end with one resource keyword. Adding a resource type means adding one constant in
		 * the same form.
		 */
		public static final String STR_CICS_CREATE_CONNECTION = "EXEC CICS CREATE CONNECTION";

		public static final String STR_CICS_CREATE_CORBASERVER = "EXEC CICS CREATE CORBASERVER";

		/**
		 * CREATE DB2CONN, DB2ENTRY and DB2TRAN share "EXEC CICS CREATE DB2", and none is a prefix
		 * of another. A test on the shorter "EXEC CICS CREATE DB2" would match all three.
		 */
		public static final String STR_CICS_CREATE_DB2CONN = "EXEC CICS CREATE DB2CONN";

		public static final String STR_CICS_CREATE_DB2ENTRY = "EXEC CICS CREATE DB2ENTRY";

		public static final String STR_CICS_CREATE_DB2TRAN = "EXEC CICS CREATE DB2TRAN";

		public static final String STR_CICS_CREATE_DOCTEMPLATE = "EXEC CICS CREATE DOCTEMPLATE";

		public static final String STR_CICS_CREATE_ENQMODEL = "EXEC CICS CREATE ENQMODEL";

		public static final String STR_CICS_CREATE_FILE = "EXEC CICS CREATE FILE";

		/**
		 * "EXEC CICS CREATE JOURNALMODEL" has no CREATE JOURNALNAME counterpart here, unlike
		 * DISCARD, which has both JOURNALMODEL and JOURNALNAME texts.
		 */
		public static final String STR_CICS_CREATE_JOURNALMODEL = "EXEC CICS CREATE JOURNALMODEL";

		public static final String STR_CICS_CREATE_LSRPOOL = "EXEC CICS CREATE LSRPOOL";

		public static final String STR_CICS_CREATE_MAPSET = "EXEC CICS CREATE MAPSET";

		public static final String STR_CICS_CREATE_PARTITIONSET = "EXEC CICS CREATE PARTITIONSET";

		public static final String STR_CICS_CREATE_PARTNER = "EXEC CICS CREATE PARTNER";

		public static final String STR_CICS_CREATE_PIPELINE = "EXEC CICS CREATE PIPELINE";

		public static final String STR_CICS_CREATE_PROCESSTYPE = "EXEC CICS CREATE PROCESSTYPE";

		public static final String STR_CICS_CREATE_PROFILE = "EXEC CICS CREATE PROFILE";

		/**
		 * "EXEC CICS CREATE PROGRAM" is one of five PROGRAM commands in this class: CREATE,
		 * DISCARD, ENABLE, DISABLE and INQUIRE, plus SET PROGRAM.
		 */
		public static final String STR_CICS_CREATE_PROGRAM = "EXEC CICS CREATE PROGRAM";

		public static final String STR_CICS_CREATE_REQUESTMODEL = "EXEC CICS CREATE REQUESTMODEL";

		public static final String STR_CICS_CREATE_SESSIONS = "EXEC CICS CREATE SESSIONS";

		/**
		 * "EXEC CICS CREATE TCPIPSERVICE" contains "TCPIP", as do the EXTRACT, INQUIRE and SET
		 * TCPIP texts. A contains("TCPIP") test cannot tell the service texts from the plain TCPIP
		 * ones.
		 */
		public static final String STR_CICS_CREATE_TCPIPSERVICE = "EXEC CICS CREATE TCPIPSERVICE";

		public static final String STR_CICS_CREATE_TDQUEUE = "EXEC CICS CREATE TDQUEUE";

		/**
		 * CREATE TERMINAL and CREATE TYPETERM are distinct resource keywords. Neither is a prefix
		 * of the other after the shared "EXEC CICS CREATE T".
		 */
		public static final String STR_CICS_CREATE_TERMINAL = "EXEC CICS CREATE TERMINAL";

		public static final String STR_CICS_CREATE_TRANCLASS = "EXEC CICS CREATE TRANCLASS";

		/**
		 * "EXEC CICS CREATE TRANSACTION" begins with the same characters as CREATE TRANCLASS up to
		 * "TRAN". A prefix test on "EXEC CICS CREATE TRAN" would match both.
		 */
		public static final String STR_CICS_CREATE_TRANSACTION = "EXEC CICS CREATE TRANSACTION";

		public static final String STR_CICS_CREATE_TSMODEL = "EXEC CICS CREATE TSMODEL";

		public static final String STR_CICS_CREATE_TYPETERM = "EXEC CICS CREATE TYPETERM";

		public static final String STR_CICS_CREATE_URIMAP = "EXEC CICS CREATE URIMAP";

		public static final String STR_CICS_CREATE_WEBSERVICE = "EXEC CICS CREATE WEBSERVICE";
		
		/**
		 * The named counter commands are DEFINE, DELETE, GET, QUERY, REWIND and UPDATE COUNTER.
		 * Each has the form "EXEC CICS <verb> COUNTER", so the verb is the only part that differs.
		 */
		public static final String STR_CICS_DEFINE_COUNTER = "EXEC CICS DEFINE COUNTER";
		
		public static final String STR_CICS_DELAY = "EXEC CICS DELAY";
		
		/**
		 * "EXEC CICS DELETE" is a character prefix of DELETE CONTAINER, DELETE COUNTER and also
		 * DELETEQ TD and DELETEQ TS, because startsWith compares characters, not words. For
		 * example, "EXEC CICS DELETEQ TS".startsWith(STR_CICS_DELETE) is true, so longer texts
		 * must be tested first.
		 */
		public static final String STR_CICS_DELETE = "EXEC CICS DELETE";
		
		/**
		 * The TD and TS queue forms are kept as separate constants for DELETEQ, READQ and WRITEQ.
		 * The final two letters are the only difference between each pair.
		 */
		public static final String STR_CICS_DELETEQ_TD = "EXEC CICS DELETEQ TD";
		
		public static final String STR_CICS_DELETEQ_TS = "EXEC CICS DELETEQ TS";
		
		public static final String STR_CICS_DELETE_CONTAINER = "EXEC CICS DELETE CONTAINER";
		
		public static final String STR_CICS_DELETE_COUNTER = "EXEC CICS DELETE COUNTER";
		
		/**
		 * DEQ and ENQ are single-word texts. "EXEC CICS ENQ" is a prefix of no other text, while
		 * INQUIRE ENQ and INQUIRE ENQMODEL place ENQ after INQUIRE.
		 */
		public static final String STR_CICS_DEQ = "EXEC CICS DEQ";

		/**
		 * DISABLE PROGRAM and ENABLE PROGRAM differ only by the leading DIS. "EXEC CICS ENABLE
		 * PROGRAM" is not a prefix of the disable text because both start with "EXEC CICS ".
		 */
		public static final String STR_CICS_DISABLE_PROGRAM = "EXEC CICS DISABLE PROGRAM";
		
		/**
		 * The DISCARD texts from here through DISCARD WEBSERVICE all start with "EXEC CICS DISCARD
		 * " followed by one resource keyword.
		 */
		public static final String STR_CICS_DISCARD_AUTINSTMODEL = "EXEC CICS DISCARD AUTINSTMODEL";	
		
		public static final String STR_CICS_DISCARD_CONNECTION = "EXEC CICS DISCARD CONNECTION";
		
		public static final String STR_CICS_DISCARD_DB2CONN = "EXEC CICS DISCARD DB2CONN";
		
		public static final String STR_CICS_DISCARD_DB2ENTRY = "EXEC CICS DISCARD DB2ENTRY";
		
		public static final String STR_CICS_DISCARD_DB2TRAN = "EXEC CICS DISCARD DB2TRAN";
		
		public static final String STR_CICS_DISCARD_FILE = "EXEC CICS DISCARD FILE";
		
		/**
		 * DISCARD JOURNALMODEL and DISCARD JOURNALNAME share "EXEC CICS DISCARD JOURNAL". A prefix
		 * test on that shorter string would match both.
		 */
		public static final String STR_CICS_DISCARD_JOURNALMODEL = "EXEC CICS DISCARD JOURNALMODEL";
		
		public static final String STR_CICS_DISCARD_JOURNALNAME = "EXEC CICS DISCARD JOURNALNAME";

		public static final String STR_CICS_DISCARD_PARTNER = "EXEC CICS DISCARD PARTNER";
		
		public static final String STR_CICS_DISCARD_PIPELINE = "EXEC CICS DISCARD PIPELINE";
		
		public static final String STR_CICS_DISCARD_PROFILE = "EXEC CICS DISCARD PROFILE";
		
		public static final String STR_CICS_DISCARD_PROGRAM = "EXEC CICS DISCARD PROGRAM";
		
		public static final String STR_CICS_DISCARD_TDQUEUE = "EXEC CICS DISCARD TDQUEUE";
		
		public static final String STR_CICS_DISCARD_TERMINAL = "EXEC CICS DISCARD TERMINAL";
		
		public static final String STR_CICS_DISCARD_TRANCLASS = "EXEC CICS DISCARD TRANCLASS";

		public static final String STR_CICS_DISCARD_TRANSACTION = "EXEC CICS DISCARD TRANSACTION";
		
		public static final String STR_CICS_DISCARD_URIMAP = "EXEC CICS DISCARD URIMAP";
		
		public static final String STR_CICS_DISCARD_WEBSERVICE = "EXEC CICS DISCARD WEBSERVICE";

		/**
		 * The four DOCUMENT texts share "EXEC CICS DOCUMENT " and differ in the final verb:
		 * CREATE, INSERT, RETRIEVE or SET.
		 */
		public static final String STR_CICS_DOCUMENT_CREATE = "EXEC CICS DOCUMENT CREATE";
		
		public static final String STR_CICS_DOCUMENT_INSERT = "EXEC CICS DOCUMENT INSERT";
		
		public static final String STR_CICS_DOCUMENT_RETRIEVE = "EXEC CICS DOCUMENT RETRIEVE";
		
		public static final String STR_CICS_DOCUMENT_SET = "EXEC CICS DOCUMENT SET";
		
		/**
		 * DUMP TRANSACTION and PERFORM DUMP both contain DUMP. The first starts with DUMP, the
		 * second ends with it, so a prefix test on "EXEC CICS DUMP" matches only the first.
		 */
		public static final String STR_CICS_DUMP_TRANSACTION = "EXEC CICS DUMP TRANSACTION";
		
		public static final String STR_CICS_ENABLE_PROGRAM = "EXEC CICS ENABLE PROGRAM";
		
		/**
		 * ENDBR belongs with STARTBR, READNEXT, READPREV and RESETBR as the CICS browse texts.
		 * Each is a single word, so no browse text is a prefix of another.
		 */
		public static final String STR_CICS_ENDBR = "EXEC CICS ENDBR";
		
		public static final String STR_CICS_ENQ = "EXEC CICS ENQ";

		/**
		 * ENTER TRACENUM is the only text starting with "EXEC CICS ENTER ".
		 */
		public static final String STR_CICS_ENTER_TRACENUM = "EXEC CICS ENTER TRACENUM";

		/**
		 * The EXTRACT texts from here through EXTRACT TCT start with "EXEC CICS EXTRACT ". "EXEC
		 * CICS EXTRACT TCPIP" and "EXEC CICS EXTRACT TCT" share "EXEC CICS EXTRACT TC", so a test
		 * on that shorter form matches both.
		 */
		public static final String STR_CICS_EXTRACT_ATTACH = "EXEC CICS EXTRACT ATTACH";
		
		public static final String STR_CICS_EXTRACT_ATTRIBUTES = "EXEC CICS EXTRACT ATTRIBUTES";
		
		public static final String STR_CICS_EXTRACT_CERTIFICATE = "EXEC CICS EXTRACT CERTIFICATE";
		
		public static final String STR_CICS_EXTRACT_EXIT = "EXEC CICS EXTRACT EXIT";
		
		public static final String STR_CICS_EXTRACT_LOGONMSG = "EXEC CICS EXTRACT LOGONMSG";
		
		/**
		 * Same words as STR_CICS_GDS_EXTRACT_PROCESS without the GDS qualifier.
		 */
		public static final String STR_CICS_EXTRACT_PROCESS = "EXEC CICS EXTRACT PROCESS";
		
		public static final String STR_CICS_EXTRACT_STATISTICS = "EXEC CICS EXTRACT STATISTICS";
		
		public static final String STR_CICS_EXTRACT_TCPIP = "EXEC CICS EXTRACT TCPIP";
		
		public static final String STR_CICS_EXTRACT_TCT = "EXEC CICS EXTRACT TCT";
		
		public static final String STR_CICS_FORMATTIME = "EXEC CICS FORMATTIME";
		
		/**
		 * "EXEC CICS FREE" is a character prefix of "EXEC CICS FREEMAIN". A startsWith test
		 * against FREE alone would also accept FREEMAIN.
		 */
		public static final String STR_CICS_FREE = "EXEC CICS FREE";
		
		public static final String STR_CICS_FREEMAIN = "EXEC CICS FREEMAIN";
		
		/**
		 * The GDS texts from here through GDS WAIT start with "EXEC CICS GDS ". Each one repeats
		 * the words of a non-GDS command in this class, such as ALLOCATE, ASSIGN, FREE, RECEIVE,
		 * SEND or ISSUE ABEND. The GDS word is the only thing that separates a pair.
		 */
		public static final String STR_CICS_GDS_ALLOCATE = "EXEC CICS GDS ALLOCATE";
		
		public static final String STR_CICS_GDS_ASSIGN = "EXEC CICS GDS ASSIGN";
		
		public static final String STR_CICS_GDS_CONNECT_PROCESS = "EXEC CICS GDS CONNECT PROCESS";
		
		public static final String STR_CICS_GDS_EXTRACT_ATTRIBUTES = "EXEC CICS GDS EXTRACT ATTRIBUTES";
		
		public static final String STR_CICS_GDS_EXTRACT_PROCESS = "EXEC CICS GDS EXTRACT PROCESS";
		
		public static final String STR_CICS_GDS_FREE = "EXEC CICS GDS FREE";
		
		/**
		 * "EXEC CICS GDS ISSUE ABEND" contains "ISSUE ABEND", as does STR_CICS_ISSUE_ABEND, and
		 * also contains "ABEND", as do ABEND and HANDLE ABEND. Only an exact equals comparison
		 * tells these apart.
		 */
		public static final String STR_CICS_GDS_ISSUE_ABEND = "EXEC CICS GDS ISSUE ABEND";
		
		public static final String STR_CICS_GDS_ISSUE_CONFIRMATION = "EXEC CICS GDS ISSUE CONFIRMATION";
		
		public static final String STR_CICS_GDS_ISSUE_ERROR = "EXEC CICS GDS ISSUE ERROR";
		
		public static final String STR_CICS_GDS_ISSUE_PREPARE = "EXEC CICS GDS ISSUE PREPARE";
		
		public static final String STR_CICS_GDS_ISSUE_SIGNAL = "EXEC CICS GDS ISSUE SIGNAL";
		
		/**
		 * GDS RECEIVE and GDS SEND mirror the plain RECEIVE and SEND texts. Unlike the plain ones,
		 * they have no MAP, TEXT or PARTN variants here.
		 */
		public static final String STR_CICS_GDS_RECEIVE = "EXEC CICS GDS RECEIVE";
		
		public static final String STR_CICS_GDS_SEND = "EXEC CICS GDS SEND";
		
		public static final String STR_CICS_GDS_WAIT = "EXEC CICS GDS WAIT";

		/**
		 * GETMAIN and FREEMAIN are one-word texts. "EXEC CICS GET" is not a constant, so GETMAIN,
		 * GET CONTAINER CHANNEL and GET COUNTER share no stored prefix beyond "EXEC CICS ".
		 */
		public static final String STR_CICS_GETMAIN = "EXEC CICS GETMAIN";
		
		/**
		 * The display text includes a trailing CHANNEL that the constant name leaves out. PUT
		 * CONTAINER, MOVE CONTAINER and DELETE CONTAINER have no CHANNEL word, so a comparison
		 * against "EXEC CICS GET CONTAINER" does not match this constant.
		 */
		public static final String STR_CICS_GET_CONTAINER = "EXEC CICS GET CONTAINER CHANNEL";
		
		public static final String STR_CICS_GET_COUNTER = "EXEC CICS GET COUNTER";

		/**
		 * HANDLE ABEND, HANDLE AID and HANDLE CONDITION share "EXEC CICS HANDLE ". POP HANDLE and
		 * PUSH HANDLE put HANDLE after the verb instead, so they do not share this prefix.
		 */
		public static final String STR_CICS_HANDLE_ABEND = "EXEC CICS HANDLE ABEND";
		
		public static final String STR_CICS_HANDLE_AID = "EXEC CICS HANDLE AID";
		
		public static final String STR_CICS_HANDLE_CONDITION = "EXEC CICS HANDLE CONDITION";
		
		/**
		 * IGNORE CONDITION pairs with HANDLE CONDITION. The two differ only in the verb before
		 * CONDITION.
		 */
		public static final String STR_CICS_IGNORE_CONDITION = "EXEC CICS IGNORE CONDITION";

		/**
		 * The INQUIRE texts from here through INQUIRE WORKREQUEST start with "EXEC CICS INQUIRE ".
		 * Several are prefixes of others, for example AUTINSTMODEL and AUTOINSTALL share only
		 * "EXEC CICS INQUIRE AUT", while ENQ is a full prefix of ENQMODEL.
		 */
		public static final String STR_CICS_INQUIRE_AUTINSTMODEL = "EXEC CICS INQUIRE AUTINSTMODEL";
		
		public static final String STR_CICS_INQUIRE_AUTOINSTALL = "EXEC CICS INQUIRE AUTOINSTALL";
		
		public static final String STR_CICS_INQUIRE_BRFACILITY = "EXEC CICS INQUIRE BRFACILITY";
		
		public static final String STR_CICS_INQUIRE_CFDTPOOL = "EXEC CICS INQUIRE CFDTPOOL";
		
		public static final String STR_CICS_INQUIRE_CLASSCACHE = "EXEC CICS INQUIRE CLASSCACHE";
		
		public static final String STR_CICS_INQUIRE_CONNECTION = "EXEC CICS INQUIRE CONNECTION";
		
		public static final String STR_CICS_INQUIRE_CORBASERVER = "EXEC CICS INQUIRE CORBASERVER";
		
		public static final String STR_CICS_INQUIRE_DB2CONN = "EXEC CICS INQUIRE DB2CONN";
		
		public static final String STR_CICS_INQUIRE_DB2ENTRY = "EXEC CICS INQUIRE DB2ENTRY";
		
		public static final String STR_CICS_INQUIRE_DB2TRAN = "EXEC CICS INQUIRE DB2TRAN";
		
		/**
		 * Kept with the same keyword spelling as STR_CICS_PERFORM_DELETSHIPPED and
		 * STR_CICS_SET_DELETSHIPPED. An equals comparison needs the caller's text to use that same
		 * spelling.
		 */
		public static final String STR_CICS_INQUIRE_DELETSHIPPED = "EXEC CICS INQUIRE DELETSHIPPED";

		public static final String STR_CICS_INQUIRE_DJAR = "EXEC CICS INQUIRE DJAR";
		
		public static final String STR_CICS_INQUIRE_DOCTEMPLATE = "EXEC CICS INQUIRE DOCTEMPLATE";
		
		public static final String STR_CICS_INQUIRE_DSNAME = "EXEC CICS INQUIRE DSNAME";
		
		public static final String STR_CICS_INQUIRE_DUMPDS = "EXEC CICS INQUIRE DUMPDS";

		/**
		 * "EXEC CICS INQUIRE ENQ" is a character prefix of "EXEC CICS INQUIRE ENQMODEL". A
		 * startsWith test must try ENQMODEL first or every ENQMODEL inquiry is taken for ENQ.
		 */
		public static final String STR_CICS_INQUIRE_ENQ = "EXEC CICS INQUIRE ENQ";
		
		public static final String STR_CICS_INQUIRE_ENQMODEL = "EXEC CICS INQUIRE ENQMODEL";
		
		public static final String STR_CICS_INQUIRE_EXITPROGRAM = "EXEC CICS INQUIRE EXITPROGRAM";
		
		public static final String STR_CICS_INQUIRE_FILE = "EXEC CICS INQUIRE FILE";
		
		public static final String STR_CICS_INQUIRE_HOST = "EXEC CICS INQUIRE HOST";
		
		public static final String STR_CICS_INQUIRE_IRC = "EXEC CICS INQUIRE IRC";

		public static final String STR_CICS_INQUIRE_JOURNALMODEL = "EXEC CICS INQUIRE JOURNALMODEL";
		
		/**
		 * JOURNALNAME and JOURNALNUM share "EXEC CICS INQUIRE JOURNALN", so neither is a prefix of
		 * the other, but a test on "JOURNALN" would accept both. The same pair also appears under
		 * SET, WAIT and WRITE.
		 */
		public static final String STR_CICS_INQUIRE_JOURNALNAME = "EXEC CICS INQUIRE JOURNALNAME";
		
		public static final String STR_CICS_INQUIRE_JOURNALNUM = "EXEC CICS INQUIRE JOURNALNUM";
		
		/**
		 * "EXEC CICS INQUIRE JVM" is a character prefix of "EXEC CICS INQUIRE JVMPROFILE". Under a
		 * startsWith test, JVMPROFILE must be checked first.
		 */
		public static final String STR_CICS_INQUIRE_JVM = "EXEC CICS INQUIRE JVM";
		
		public static final String STR_CICS_INQUIRE_JVMPROFILE = "EXEC CICS INQUIRE JVMPROFILE";
		
		public static final String STR_CICS_INQUIRE_MODENAME = "EXEC CICS INQUIRE MODENAME";
		
		public static final String STR_CICS_INQUIRE_MONITOR = "EXEC CICS INQUIRE MONITOR";
		
		public static final String STR_CICS_INQUIRE_NETNAME = "EXEC CICS INQUIRE NETNAME";
		
		public static final String STR_CICS_INQUIRE_PARTNER = "EXEC CICS INQUIRE PARTNER";
		
		public static final String STR_CICS_INQUIRE_PIPELINE = "EXEC CICS INQUIRE PIPELINE";
		
		public static final String STR_CICS_INQUIRE_PROCESSTYPE = "EXEC CICS INQUIRE PROCESSTYPE";
		
		public static final String STR_CICS_INQUIRE_PROFILE = "EXEC CICS INQUIRE PROFILE";
		
		/**
		 * INQUIRE PROGRAM and INQUIRE PROFILE share "EXEC CICS INQUIRE PRO", as does INQUIRE
		 * PROCESSTYPE, so only the full text separates the three.
		 */
		public static final String STR_CICS_INQUIRE_PROGRAM = "EXEC CICS INQUIRE PROGRAM";
		
		public static final String STR_CICS_INQUIRE_REQID = "EXEC CICS INQUIRE REQID";
		
		public static final String STR_CICS_INQUIRE_REQUESTMODEL = "EXEC CICS INQUIRE REQUESTMODEL";
		
		public static final String STR_CICS_INQUIRE_RRMS = "EXEC CICS INQUIRE RRMS";
		
		public static final String STR_CICS_INQUIRE_STATISTICS = "EXEC CICS INQUIRE STATISTICS";
		
		public static final String STR_CICS_INQUIRE_STORAGE = "EXEC CICS INQUIRE STORAGE";
		
		public static final String STR_CICS_INQUIRE_STREAMNAME = "EXEC CICS INQUIRE STREAMNAME";
		
		public static final String STR_CICS_INQUIRE_SYSDUMPCODE = "EXEC CICS INQUIRE SYSDUMPCODE";

		public static final String STR_CICS_INQUIRE_SYSTEM = "EXEC CICS INQUIRE SYSTEM";
		
		/**
		 * "EXEC CICS INQUIRE TASK" is a character prefix of STR_CICS_INQUIRE_TASK_LIST. For
		 * example, "EXEC CICS INQUIRE TASK_LIST".startsWith(STR_CICS_INQUIRE_TASK) is true.
		 */
		public static final String STR_CICS_INQUIRE_TASK = "EXEC CICS INQUIRE TASK";
		
		/**
		 * The words TASK and LIST are joined by an underscore in the display text, not a space. A
		 * caller comparing by equals must supply the underscore form.
		 */
		public static final String STR_CICS_INQUIRE_TASK_LIST = "EXEC CICS INQUIRE TASK_LIST";
		
		public static final String STR_CICS_INQUIRE_TCLASS = "EXEC CICS INQUIRE TCLASS";
		
		/**
		 * "EXEC CICS INQUIRE TCPIP" is a character prefix of "EXEC CICS INQUIRE TCPIPSERVICE". The
		 * same holds for the SET pair, so the SERVICE form needs to be tested first.
		 */
		public static final String STR_CICS_INQUIRE_TCPIP = "EXEC CICS INQUIRE TCPIP";
		
		public static final String STR_CICS_INQUIRE_TCPIPSERVICE = "EXEC CICS INQUIRE TCPIPSERVICE";
		
		public static final String STR_CICS_INQUIRE_TDQUEUE = "EXEC CICS INQUIRE TDQUEUE";
		
		public static final String STR_CICS_INQUIRE_TERMINAL = "EXEC CICS INQUIRE TERMINAL";
		
		public static final String STR_CICS_INQUIRE_TRACEDEST = "EXEC CICS INQUIRE TRACEDEST";
		
		public static final String STR_CICS_INQUIRE_TRACEFLAG = "EXEC CICS INQUIRE TRACEFLAG";
		
		public static final String STR_CICS_INQUIRE_TRACETYPE = "EXEC CICS INQUIRE TRACETYPE";
		
		/**
		 * INQUIRE TRANCLASS, TRANDUMPCODE and TRANSACTION share "EXEC CICS INQUIRE TRAN". INQUIRE
		 * TCLASS is a separate keyword that does not share that prefix.
		 */
		public static final String STR_CICS_INQUIRE_TRANCLASS = "EXEC CICS INQUIRE TRANCLASS";
		
		public static final String STR_CICS_INQUIRE_TRANDUMPCODE = "EXEC CICS INQUIRE TRANDUMPCODE";
		
		public static final String STR_CICS_INQUIRE_TRANSACTION = "EXEC CICS INQUIRE TRANSACTION";
		
		public static final String STR_CICS_INQUIRE_TSMODEL = "EXEC CICS INQUIRE TSMODEL";
		
		public static final String STR_CICS_INQUIRE_TSPOOL = "EXEC CICS INQUIRE TSPOOL";
		
		/**
		 * TSQNAME and TSQUEUE share "EXEC CICS INQUIRE TSQ" but neither contains the other.
		 * TSMODEL and TSPOOL share only "EXEC CICS INQUIRE TS".
		 */
		public static final String STR_CICS_INQUIRE_TSQNAME = "EXEC CICS INQUIRE TSQNAME";
		
		public static final String STR_CICS_INQUIRE_TSQUEUE = "EXEC CICS INQUIRE TSQUEUE";

		/**
		 * "EXEC CICS INQUIRE UOW" is a character prefix of UOWDSNFAIL, UOWENQ and UOWLINK. Under
		 * startsWith, those three must be tried before UOW. The same applies to SET UOW and SET
		 * UOWLINK.
		 */
		public static final String STR_CICS_INQUIRE_UOW = "EXEC CICS INQUIRE UOW";
		
		public static final String STR_CICS_INQUIRE_UOWDSNFAIL = "EXEC CICS INQUIRE UOWDSNFAIL";
		
		public static final String STR_CICS_INQUIRE_UOWENQ = "EXEC CICS INQUIRE UOWENQ";
		
		public static final String STR_CICS_INQUIRE_UOWLINK = "EXEC CICS INQUIRE UOWLINK";
		
		public static final String STR_CICS_INQUIRE_URIMAP = "EXEC CICS INQUIRE URIMAP";
		
		public static final String STR_CICS_INQUIRE_VOLUME = "EXEC CICS INQUIRE VOLUME";
		
		public static final String STR_CICS_INQUIRE_VTAM = "EXEC CICS INQUIRE VTAM";
		
		public static final String STR_CICS_INQUIRE_WEBSERVICE = "EXEC CICS INQUIRE WEBSERVICE";
		
		public static final String STR_CICS_INQUIRE_WORKREQUEST = "EXEC CICS INQUIRE WORKREQUEST";

		/**
		 * INVOKE WEBSERVICE is the only text starting with "EXEC CICS INVOKE ". WEBSERVICE also
		 * ends the CREATE, DISCARD, INQUIRE and SET texts.
		 */
		public static final String STR_CICS_INVOKE_WEBSERVICE = "EXEC CICS INVOKE WEBSERVICE";
		
		/**
		 * The ISSUE texts from here through ISSUE WAIT start with "EXEC CICS ISSUE ". Five of
		 * them, ABEND, CONFIRMATION, ERROR, PREPARE and SIGNAL, also appear under GDS ISSUE.
		 */
		public static final String STR_CICS_ISSUE_ABEND = "EXEC CICS ISSUE ABEND";
		
		public static final String STR_CICS_ISSUE_ABORT = "EXEC CICS ISSUE ABORT";

		public static final String STR_CICS_ISSUE_ADD = "EXEC CICS ISSUE ADD";

		public static final String STR_CICS_ISSUE_CONFIRMATION = "EXEC CICS ISSUE CONFIRMATION";

		public static final String STR_CICS_ISSUE_COPY = "EXEC CICS ISSUE COPY";

		public static final String STR_CICS_ISSUE_DISCONNECT = "EXEC CICS ISSUE DISCONNECT";

		/**
		 * "EXEC CICS ISSUE END" is a character prefix of ISSUE ENDFILE and ISSUE ENDOUTPUT. For
		 * example, "EXEC CICS ISSUE ENDFILE".startsWith(STR_CICS_ISSUE_END) is true.
		 */
		public static final String STR_CICS_ISSUE_END = "EXEC CICS ISSUE END";

		public static final String STR_CICS_ISSUE_ENDFILE = "EXEC CICS ISSUE ENDFILE";

		public static final String STR_CICS_ISSUE_ENDOUTPUT = "EXEC CICS ISSUE ENDOUTPUT";

		public static final String STR_CICS_ISSUE_EODS = "EXEC CICS ISSUE EODS";

		/**
		 * "EXEC CICS ISSUE ERASE" is a character prefix of "EXEC CICS ISSUE ERASEAUP". ERASEAUP
		 * must be tested first under startsWith.
		 */
		public static final String STR_CICS_ISSUE_ERASE = "EXEC CICS ISSUE ERASE";

		public static final String STR_CICS_ISSUE_ERASEAUP = "EXEC CICS ISSUE ERASEAUP";

		public static final String STR_CICS_ISSUE_ERROR = "EXEC CICS ISSUE ERROR";

		public static final String STR_CICS_ISSUE_LOAD = "EXEC CICS ISSUE LOAD";

		public static final String STR_CICS_ISSUE_NOTE = "EXEC CICS ISSUE NOTE";

		public static final String STR_CICS_ISSUE_PASS = "EXEC CICS ISSUE PASS";

		public static final String STR_CICS_ISSUE_PREPARE = "EXEC CICS ISSUE PREPARE";

		public static final String STR_CICS_ISSUE_PRINT = "EXEC CICS ISSUE PRINT";

		public static final String STR_CICS_ISSUE_QUERY = "EXEC CICS ISSUE QUERY";

		public static final String STR_CICS_ISSUE_RECEIVE = "EXEC CICS ISSUE RECEIVE";

		public static final String STR_CICS_ISSUE_REPLACE = "EXEC CICS ISSUE REPLACE";

		public static final String STR_CICS_ISSUE_RESET = "EXEC CICS ISSUE RESET";

		/**
		 * ISSUE SEND and ISSUE RECEIVE have the same words as SEND and RECEIVE with ISSUE
		 * inserted. "EXEC CICS SEND" is therefore not a prefix of "EXEC CICS ISSUE SEND".
		 */
		public static final String STR_CICS_ISSUE_SEND = "EXEC CICS ISSUE SEND";

		public static final String STR_CICS_ISSUE_SIGNAL = "EXEC CICS ISSUE SIGNAL";

		public static final String STR_CICS_ISSUE_WAIT = "EXEC CICS ISSUE WAIT";

		/**
		 * The single-word JOURNAL text is separate from WRITE JOURNALNAME and WRITE JOURNALNUM.
		 * "EXEC CICS JOURNAL" is not a prefix of either, since they start with WRITE.
		 */
		public static final String STR_CICS_JOURNAL = "EXEC CICS JOURNAL";

		/**
		 * LINK and XCTL are both one-word program transfer texts. Neither contains the other, so
		 * order of testing does not matter between them.
		 */
		public static final String STR_CICS_LINK = "EXEC CICS LINK";
		
		/**
		 * "EXEC CICS LOAD" differs from STR_CICS_ISSUE_LOAD and from the DL/I STR_DLI_LOAD text by
		 * its prefix. A contains("LOAD") test matches all three.
		 */
		public static final String STR_CICS_LOAD = "EXEC CICS LOAD";
		
		/**
		 * MONITOR alone, INQUIRE MONITOR and SET MONITOR all end in MONITOR. Only the single-word
		 * text starts with "EXEC CICS MONITOR".
		 */
		public static final String STR_CICS_MONITOR = "EXEC CICS MONITOR";
		
		public static final String STR_CICS_MOVE_CONTAINER = "EXEC CICS MOVE CONTAINER";
		
		/**
		 * The PERFORM texts from here through PERFORM STATISTICS_RECORD start with "EXEC CICS
		 * PERFORM ". That prefix also keeps them apart from the COBOL PERFORM texts, which carry
		 * no EXEC CICS prefix.
		 */
		public static final String STR_CICS_PERFORM_CLASSCACHE = "EXEC CICS PERFORM CLASSCACHE";
		
		public static final String STR_CICS_PERFORM_CORBASERVER = "EXEC CICS PERFORM CORBASERVER";

		public static final String STR_CICS_PERFORM_DELETSHIPPED = "EXEC CICS PERFORM DELETSHIPPED";
		
		public static final String STR_CICS_PERFORM_DJAR = "EXEC CICS PERFORM DJAR";
		
		public static final String STR_CICS_PERFORM_DUMP = "EXEC CICS PERFORM DUMP";
		
		public static final String STR_CICS_PERFORM_ENDAFFINITY = "EXEC CICS PERFORM ENDAFFINITY";
		
		public static final String STR_CICS_PERFORM_PIPELINE = "EXEC CICS PERFORM PIPELINE";
		
		public static final String STR_CICS_PERFORM_RESETTIME = "EXEC CICS PERFORM RESETTIME";
		
		/**
		 * SECURITY and REBUILD are joined by an underscore in the display text, so equals needs
		 * that exact form. QUERY SECURITY uses SECURITY as a separate word.
		 */
		public static final String STR_CICS_PERFORM_SECURITY_REBUILD = "EXEC CICS PERFORM SECURITY_REBUILD";
		
		public static final String STR_CICS_PERFORM_SHUTDOWN = "EXEC CICS PERFORM SHUTDOWN";
		
		/**
		 * STATISTICS and RECORD are joined by an underscore, unlike the space-separated COLLECT,
		 * EXTRACT, INQUIRE and SET STATISTICS texts.
		 */
		public static final String STR_CICS_PERFORM_STATISTICS_RECORD = "EXEC CICS PERFORM STATISTICS_RECORD";
		
		/**
		 * POINT, POP HANDLE, POST and PURGE MESSAGE share "EXEC CICS PO" or "EXEC CICS P", so none
		 * of their full texts is a prefix of another.
		 */
		public static final String STR_CICS_POINT = "EXEC CICS POINT";

		/**
		 * POP HANDLE and PUSH HANDLE form a pair whose only difference is the verb. Both end in
		 * HANDLE, like none of the HANDLE ABEND, AID or CONDITION texts.
		 */
		public static final String STR_CICS_POP_HANDLE = "EXEC CICS POP HANDLE";
		
		public static final String STR_CICS_POST = "EXEC CICS POST";
		
		public static final String STR_CICS_PURGE_MESSAGE = "EXEC CICS PURGE MESSAGE";
		
		public static final String STR_CICS_PUSH_HANDLE = "EXEC CICS PUSH HANDLE";
		
		/**
		 * "EXEC CICS PUT CONTAINER" carries no CHANNEL word, unlike STR_CICS_GET_CONTAINER.
		 */
		public static final String STR_CICS_PUT_CONTAINER = "EXEC CICS PUT CONTAINER";
		
		public static final String STR_CICS_QUERY_COUNTER = "EXEC CICS QUERY COUNTER";

		public static final String STR_CICS_QUERY_SECURITY = "EXEC CICS QUERY SECURITY";
		
		/**
		 * "EXEC CICS READ" is a character prefix of READNEXT, READPREV, READQ TD and READQ TS. For
		 * example, "EXEC CICS READQ TS".startsWith(STR_CICS_READ) is true, so the longer texts
		 * must be tested before READ.
		 */
		public static final String STR_CICS_READ = "EXEC CICS READ";
		
		public static final String STR_CICS_READNEXT = "EXEC CICS READNEXT";

		public static final String STR_CICS_READPREV = "EXEC CICS READPREV";
		
		public static final String STR_CICS_READQ_TD = "EXEC CICS READQ TD";
		
		public static final String STR_CICS_READQ_TS = "EXEC CICS READQ TS";
		
		/**
		 * "EXEC CICS RECEIVE" is a character prefix of RECEIVE MAP, RECEIVE MAP MAPPINGDEV and
		 * RECEIVE PARTN. The shortest must be tested last under startsWith.
		 */
		public static final String STR_CICS_RECEIVE = "EXEC CICS RECEIVE";
		
		public static final String STR_CICS_RECEIVE_MAP = "EXEC CICS RECEIVE MAP";
		/**
		 * "EXEC CICS RECEIVE MAP" is in turn a prefix of this text, so this MAPPINGDEV form must
		 * come before RECEIVE MAP, which must come before RECEIVE.
		 */
		public static final String STR_CICS_RECEIVE_MAP_MAPPINGDEV = "EXEC CICS RECEIVE MAP MAPPINGDEV";
		
		public static final String STR_CICS_RECEIVE_PARTN = "EXEC CICS RECEIVE PARTN";

		/**
		 * RELEASE here differs from STR_COBOL_RELEASE and STR_PLI_RELEASE by its EXEC CICS prefix.
		 * Those two share the bare text "RELEASE".
		 */
		public static final String STR_CICS_RELEASE = "EXEC CICS RELEASE";

    	/**
    	 * RESETBR and RESYNC ENTRYNAME share "EXEC CICS RES". Neither is a prefix of the other.
    	 */
    	public static final String STR_CICS_RESETBR = "EXEC CICS RESETBR";

    	public static final String STR_CICS_RESYNC_ENTRYNAME = "EXEC CICS RESYNC ENTRYNAME";
		
		/**
		 * "EXEC CICS RETRIEVE" differs from STR_DLI_RETRIEVE, STR_CICS_DOCUMENT_RETRIEVE and
		 * STR_CICS_WEB_RETRIEVE by what precedes RETRIEVE. A contains("RETRIEVE") test would match
		 * all four.
		 */
		public static final String STR_CICS_RETRIEVE = "EXEC CICS RETRIEVE";
		
		/**
		 * "EXEC CICS RETURN" is not a prefix of any other CICS text here. The bare "RETURN" is
		 * shared by STR_COBOL_RETURN and STR_PLI_RETURN.
		 */
		public static final String STR_CICS_RETURN = "EXEC CICS RETURN";
		
		public static final String STR_CICS_REWIND_COUNTER = "EXEC CICS REWIND COUNTER";
		
		/**
		 * "EXEC CICS REWRITE" does not share a prefix with WRITE, so a startsWith test against
		 * WRITE does not accept REWRITE.
		 */
		public static final String STR_CICS_REWRITE = "EXEC CICS REWRITE";

		public static final String STR_CICS_ROUTE = "EXEC CICS ROUTE";

		/**
		 * "EXEC CICS SEND" is a character prefix of SEND CONTROL, SEND MAP, SEND MAP MAPPINGDEV,
		 * SEND PAGE, SEND PARTNSET, SEND TEXT, SEND TEXT MAPPED and SEND TEXT NOEDIT. It must be
		 * tested after all eight.
		 */
		public static final String STR_CICS_SEND = "EXEC CICS SEND";
		
		public static final String STR_CICS_SEND_CONTROL = "EXEC CICS SEND CONTROL";
		
		public static final String STR_CICS_SEND_MAP = "EXEC CICS SEND MAP";
		/**
		 * "EXEC CICS SEND MAP" is a prefix of this MAPPINGDEV text, mirroring the RECEIVE MAP
		 * pair.
		 */
		public static final String STR_CICS_SEND_MAP_MAPPINGDEV = "EXEC CICS SEND MAP MAPPINGDEV";

		/**
		 * SEND PAGE and SEND PARTNSET share "EXEC CICS SEND PA", so a test on that shorter text
		 * would match both.
		 */
		public static final String STR_CICS_SEND_PAGE = "EXEC CICS SEND PAGE";

		public static final String STR_CICS_SEND_PARTNSET = "EXEC CICS SEND PARTNSET";
		
		public static final String STR_CICS_SEND_TEXT = "EXEC CICS SEND TEXT";
		/**
		 * "EXEC CICS SEND TEXT" is a prefix of both MAPPED and NOEDIT forms. Each of those needs a
		 * test before the plain SEND TEXT.
		 */
		public static final String STR_CICS_SEND_TEXT_MAPPED = "EXEC CICS SEND TEXT MAPPED";
		public static final String STR_CICS_SEND_TEXT_NOEDIT = "EXEC CICS SEND TEXT NOEDIT";

		/**
		 * The SET texts from here through SET WORKREQUEST start with "EXEC CICS SET ". They are
		 * separate from SQL SET texts, which start with "EXEC SQL SET", and from STR_COBOL_SET,
		 * which is the bare "SET".
		 */
		public static final String STR_CICS_SET_AUTOINSTALL = "EXEC CICS SET AUTOINSTALL";
		
		public static final String STR_CICS_SET_BRFACILITY = "EXEC CICS SET BRFACILITY";

		public static final String STR_CICS_SET_CLASSCACHE = "EXEC CICS SET CLASSCACHE";

		public static final String STR_CICS_SET_CONNECTION = "EXEC CICS SET CONNECTION";

		public static final String STR_CICS_SET_CORBASERVER = "EXEC CICS SET CORBASERVER";
		
		/**
		 * SET DATASET and SET DSNAME both concern data sets but are different keywords. Neither
		 * text is a prefix of the other.
		 */
		public static final String STR_CICS_SET_DATASET = "EXEC CICS SET DATASET";
		
		public static final String STR_CICS_SET_DB2CONN = "EXEC CICS SET DB2CONN";
		
		public static final String STR_CICS_SET_DB2ENTRY = "EXEC CICS SET DB2ENTRY";

		public static final String STR_CICS_SET_DB2TRAN = "EXEC CICS SET DB2TRAN";
		
		public static final String STR_CICS_SET_DELETSHIPPED = "EXEC CICS SET DELETSHIPPED";

		public static final String STR_CICS_SET_DSNAME = "EXEC CICS SET DSNAME";
		
		public static final String STR_CICS_SET_DUMPDS = "EXEC CICS SET DUMPDS";

		public static final String STR_CICS_SET_ENQMODEL = "EXEC CICS SET ENQMODEL";

		public static final String STR_CICS_SET_FILE = "EXEC CICS SET FILE";
		
		public static final String STR_CICS_SET_HOST = "EXEC CICS SET HOST";
		
		public static final String STR_CICS_SET_IRC = "EXEC CICS SET IRC";
		
		public static final String STR_CICS_SET_JOURNALNAME = "EXEC CICS SET JOURNALNAME";
		
		public static final String STR_CICS_SET_JOURNALNUM = "EXEC CICS SET JOURNALNUM";
		
		/**
		 * "EXEC CICS SET JVMPOOL" has no INQUIRE counterpart here, while INQUIRE JVM and INQUIRE
		 * JVMPROFILE have no SET counterparts.
		 */
		public static final String STR_CICS_SET_JVMPOOL = "EXEC CICS SET JVMPOOL";
		
		public static final String STR_CICS_SET_MODENAME = "EXEC CICS SET MODENAME";
		
		public static final String STR_CICS_SET_MONITOR = "EXEC CICS SET MONITOR";
		
		public static final String STR_CICS_SET_NETNAME = "EXEC CICS SET NETNAME";
		
		public static final String STR_CICS_SET_PIPELINE = "EXEC CICS SET PIPELINE";
		
		public static final String STR_CICS_SET_PROCESSTYPE = "EXEC CICS SET PROCESSTYPE";
		
		public static final String STR_CICS_SET_PROGRAM = "EXEC CICS SET PROGRAM";
		
		public static final String STR_CICS_SET_STATISTICS = "EXEC CICS SET STATISTICS";
		
		public static final String STR_CICS_SET_SYSDUMPCODE = "EXEC CICS SET SYSDUMPCODE";
		
		public static final String STR_CICS_SET_SYSTEM = "EXEC CICS SET SYSTEM";
		
		/**
		 * "EXEC CICS SET TASK" is a prefix of no other SET text, unlike its INQUIRE counterpart,
		 * which prefixes INQUIRE TASK_LIST.
		 */
		public static final String STR_CICS_SET_TASK = "EXEC CICS SET TASK";
		
		public static final String STR_CICS_SET_TCLASS = "EXEC CICS SET TCLASS";
		
		public static final String STR_CICS_SET_TCPIP = "EXEC CICS SET TCPIP";
		
		public static final String STR_CICS_SET_TCPIPSERVICE = "EXEC CICS SET TCPIPSERVICE";
		
		public static final String STR_CICS_SET_TDQUEUE = "EXEC CICS SET TDQUEUE";
		
		public static final String STR_CICS_SET_TERMINAL = "EXEC CICS SET TERMINAL";
		
		public static final String STR_CICS_SET_TRACEDEST = "EXEC CICS SET TRACEDEST";
		
		public static final String STR_CICS_SET_TRACEFLAG = "EXEC CICS SET TRACEFLAG";
		
		public static final String STR_CICS_SET_TRACETYPE = "EXEC CICS SET TRACETYPE";
		
		public static final String STR_CICS_SET_TRANCLASS = "EXEC CICS SET TRANCLASS";
		
		public static final String STR_CICS_SET_TRANDUMPCODE = "EXEC CICS SET TRANDUMPCODE";
		
		public static final String STR_CICS_SET_TRANSACTION = "EXEC CICS SET TRANSACTION";
		
		public static final String STR_CICS_SET_TSQNAME = "EXEC CICS SET TSQNAME";
		
		public static final String STR_CICS_SET_TSQUEUE = "EXEC CICS SET TSQUEUE";
		
		/**
		 * "EXEC CICS SET UOW" is a character prefix of "EXEC CICS SET UOWLINK", so SET UOWLINK
		 * must be checked first.
		 */
		public static final String STR_CICS_SET_UOW = "EXEC CICS SET UOW";
		
		public static final String STR_CICS_SET_UOWLINK = "EXEC CICS SET UOWLINK";
		
		public static final String STR_CICS_SET_URIMAP = "EXEC CICS SET URIMAP";
		
		public static final String STR_CICS_SET_VOLUME = "EXEC CICS SET VOLUME";
		
		public static final String STR_CICS_SET_VTAM = "EXEC CICS SET VTAM";
		
		public static final String STR_CICS_SET_WEBSERVICE = "EXEC CICS SET WEBSERVICE";
		
		public static final String STR_CICS_SET_WORKREQUEST = "EXEC CICS SET WORKREQUEST";
		
		/**
		 * SIGNOFF and SIGNON share "EXEC CICS SIGNO" and differ in the last letters. Neither is a
		 * prefix of the other.
		 */
		public static final String STR_CICS_SIGNOFF = "EXEC CICS SIGNOFF";
		
		public static final String STR_CICS_SIGNON = "EXEC CICS SIGNON";

		/**
		 * The three SOAPFAULT texts share "EXEC CICS SOAPFAULT " and differ in the final verb.
		 */
		public static final String STR_CICS_SOAPFAULT_ADD = "EXEC CICS SOAPFAULT ADD";

		public static final String STR_CICS_SOAPFAULT_CREATE = "EXEC CICS SOAPFAULT CREATE";

		public static final String STR_CICS_SOAPFAULT_DELETE = "EXEC CICS SOAPFAULT DELETE";

    	/**
    	 * The SPOOL texts, SPOOLCLOSE, SPOOLOPEN INPUT, SPOOLOPEN OUTPUT, SPOOLREAD and
    	 * SPOOLWRITE, share "EXEC CICS SPOOL". Only the two SPOOLOPEN forms take a second word.
    	 */
    	public static final String STR_CICS_SPOOLCLOSE = "EXEC CICS SPOOLCLOSE";

    	/**
    	 * SPOOLOPEN INPUT and SPOOLOPEN OUTPUT share "EXEC CICS SPOOLOPEN " and differ in the
    	 * direction word.
    	 */
    	public static final String STR_CICS_SPOOLOPEN_INPUT = "EXEC CICS SPOOLOPEN INPUT";
    	
    	public static final String STR_CICS_SPOOLOPEN_OUTPUT = "EXEC CICS SPOOLOPEN OUTPUT";

    	public static final String STR_CICS_SPOOLREAD = "EXEC CICS SPOOLREAD";

    	public static final String STR_CICS_SPOOLWRITE = "EXEC CICS SPOOLWRITE";
		
		/**
		 * "EXEC CICS START" is a character prefix of STARTBR, START ATTACH, START BREXIT and START
		 * TRANSID. It must be tested after those four under startsWith.
		 */
		public static final String STR_CICS_START = "EXEC CICS START";

    	/**
    	 * "EXEC CICS STARTBR" has no space after START, so it matches a "EXEC CICS START" prefix
    	 * test, but not one against "EXEC CICS START ".
    	 */
    	public static final String STR_CICS_STARTBR = "EXEC CICS STARTBR";

    	public static final String STR_CICS_START_ATTACH = "EXEC CICS START ATTACH";

    	public static final String STR_CICS_START_BREXIT = "EXEC CICS START BREXIT";

    	/**
    	 * START TRANSID has the words TRANSID, unlike the plain START text. Under startsWith the
    	 * longer form needs testing first.
    	 */
    	public static final String STR_CICS_START_TRANSID = "EXEC CICS START TRANSID";

		public static final String STR_CICS_SUSPEND = "EXEC CICS SUSPEND";

		/**
		 * "EXEC CICS SYNCPOINT" is a character prefix of "EXEC CICS SYNCPOINT ROLLBACK", so
		 * ROLLBACK must be checked first.
		 */
		public static final String STR_CICS_SYNCPOINT = "EXEC CICS SYNCPOINT";

		public static final String STR_CICS_SYNCPOINT_ROLLBACK = "EXEC CICS SYNCPOINT ROLLBACK";
		
		/**
		 * "EXEC CICS UNLOCK" differs from STR_COBOL_UNLOCK and STR_PLI_UNLOCK by its prefix. Those
		 * two share the bare "UNLOCK".
		 */
		public static final String STR_CICS_UNLOCK = "EXEC CICS UNLOCK";

		public static final String STR_CICS_UPDATE_COUNTER = "EXEC CICS UPDATE COUNTER";

		/**
		 * VERIFY PASSWORD and CHANGE PASSWORD both end in PASSWORD. The bare STR_MFS_PASSWORD text
		 * is "PASSWORD" with no prefix.
		 */
		public static final String STR_CICS_VERIFY_PASSWORD = "EXEC CICS VERIFY PASSWORD";
		
		/**
		 * "EXEC CICS WAITCICS" has no space before CICS. "EXEC CICS WAIT" is not a constant here,
		 * but a test on that string would accept both this text and every WAIT form.
		 */
		public static final String STR_CICS_WAITCICS = "EXEC CICS WAITCICS";

    	/**
    	 * The WAIT texts from here through WAIT TERMINAL share "EXEC CICS WAIT ". WAIT JOURNALNAME
    	 * and WAIT JOURNALNUM share "EXEC CICS WAIT JOURNALN".
    	 */
    	public static final String STR_CICS_WAIT_CONVID = "EXEC CICS WAIT CONVID";

    	public static final String STR_CICS_WAIT_EVENT = "EXEC CICS WAIT EVENT";

    	public static final String STR_CICS_WAIT_EXTERNAL = "EXEC CICS WAIT EXTERNAL";
		
		public static final String STR_CICS_WAIT_JOURNALNAME = "EXEC CICS WAIT JOURNALNAME";
		
		public static final String STR_CICS_WAIT_JOURNALNUM = "EXEC CICS WAIT JOURNALNUM";

		public static final String STR_CICS_WAIT_SIGNAL = "EXEC CICS WAIT SIGNAL";

		public static final String STR_CICS_WAIT_TERMINAL = "EXEC CICS WAIT TERMINAL";
		
		/**
		 * The WEB texts from here through WEB WRITE start with "EXEC CICS WEB ". Several pair a
		 * browse verb with FORMFIELD or HTTPHEADER.
		 */
		public static final String STR_CICS_WEB_CLOSE = "EXEC CICS WEB CLOSE";

		public static final String STR_CICS_WEB_CONVERSE = "EXEC CICS WEB CONVERSE";

		public static final String STR_CICS_WEB_ENDBROWSE_FORMFIELD = "EXEC CICS WEB ENDBROWSE FORMFIELD";

		public static final String STR_CICS_WEB_ENDBROWSE_HTTPHEADER = "EXEC CICS WEB ENDBROWSE HTTPHEADER";

		public static final String STR_CICS_WEB_EXTRACT = "EXEC CICS WEB EXTRACT";

		public static final String STR_CICS_WEB_OPEN = "EXEC CICS WEB OPEN";

		public static final String STR_CICS_WEB_PARSE_URL = "EXEC CICS WEB PARSE URL";

		/**
		 * "EXEC CICS WEB READ" is a character prefix of WEB READNEXT, WEB READNEXT FORMFIELD and
		 * WEB READ FORMFIELD. All three must be tested before it under startsWith.
		 */
		public static final String STR_CICS_WEB_READ = "EXEC CICS WEB READ";

		/**
		 * "EXEC CICS WEB READNEXT" is a prefix of "EXEC CICS WEB READNEXT FORMFIELD", so the
		 * FORMFIELD form must come first.
		 */
		public static final String STR_CICS_WEB_READNEXT = "EXEC CICS WEB READNEXT";

		public static final String STR_CICS_WEB_READNEXT_FORMFIELD = "EXEC CICS WEB READNEXT FORMFIELD";

		public static final String STR_CICS_WEB_READ_FORMFIELD = "EXEC CICS WEB READ FORMFIELD";

		public static final String STR_CICS_WEB_RECEIVE = "EXEC CICS WEB RECEIVE";

		public static final String STR_CICS_WEB_RETRIEVE = "EXEC CICS WEB RETRIEVE";

		public static final String STR_CICS_WEB_SEND = "EXEC CICS WEB SEND";

		/**
		 * "EXEC CICS WEB STARTBROWSE" is a prefix of the FORMFIELD form. ENDBROWSE has only
		 * FORMFIELD and HTTPHEADER forms, without a plain ENDBROWSE text.
		 */
		public static final String STR_CICS_WEB_STARTBROWSE = "EXEC CICS WEB STARTBROWSE";

		public static final String STR_CICS_WEB_STARTBROWSE_FORMFIELD = "EXEC CICS WEB STARTBROWSE FORMFIELD";

		public static final String STR_CICS_WEB_WRITE = "EXEC CICS WEB WRITE";

		/**
		 * "EXEC CICS WRITE" is a character prefix of WRITEQ TD, WRITEQ TS, WRITE JOURNALNAME,
		 * WRITE JOURNALNUM and WRITE OPERATOR. For example, "EXEC CICS WRITEQ
		 * TD".startsWith(STR_CICS_WRITE) is true.
		 */
		public static final String STR_CICS_WRITE = "EXEC CICS WRITE";

    	public static final String STR_CICS_WRITEQ_TD = "EXEC CICS WRITEQ TD";

    	public static final String STR_CICS_WRITEQ_TS = "EXEC CICS WRITEQ TS";

    	/**
    	 * WRITE JOURNALNAME and WRITE JOURNALNUM share "EXEC CICS WRITE JOURNALN", the same split
    	 * as under INQUIRE, SET and WAIT.
    	 */
    	public static final String STR_CICS_WRITE_JOURNALNAME = "EXEC CICS WRITE JOURNALNAME";

    	public static final String STR_CICS_WRITE_JOURNALNUM = "EXEC CICS WRITE JOURNALNUM";

    	public static final String STR_CICS_WRITE_OPERATOR = "EXEC CICS WRITE OPERATOR";
    	
		/**
		 * Last CICS text. The COBOL texts that follow carry no EXEC prefix and are the bare verbs
		 * or phrases.
		 */
		public static final String STR_CICS_XCTL = "EXEC CICS XCTL";

			/**
			 * COBOL texts from here through STR_COBOL_TRUE have no language prefix. Many of them,
			 * such as CALL, CLOSE, DELETE, DISPLAY, OPEN, READ and WRITE, are identical to PL/I
			 * texts. Because identical string literals are interned in Java, STR_COBOL_CALL ==
			 * STR_PLI_CALL is true, so neither == nor equals on the text can recover the language.
			 */
			public static final String STR_COBOL_ACCEPT = "ACCEPT";
				
			/**
			 * "ALLOCATE" is the same literal as STR_PLI_ALLOCATE. STR_CICS_ALLOCATE and
			 * STR_CICS_GDS_ALLOCATE are kept apart by their EXEC CICS prefixes.
			 */
			public static final String STR_COBOL_ALLOCATE = "ALLOCATE";
				
		    /** The STR_COBOL_ALTER */
		   	public static final String STR_COBOL_ALTER = "ALTER";
		   		
			/**
			 * "AT END" is contained in STR_COBOL_NOT_AT_END, "NOT AT END". An equals test keeps
			 * them apart, but a contains or endsWith test on "AT END" would accept both.
			 */
			public static final String STR_COBOL_AT_END = "AT END";
				
			/**
			 * Lowercase descriptive labels, unlike the uppercase keyword texts around them. They
			 * name a sentence start, a paragraph name and a section name, none of which is a verb.
			 * Being lowercase, they match no uppercase keyword text under equals.
			 */
			public static final String STR_COBOL_BEGIN_SENTENCE = "begin sentence";
			/**
			 * "paragraph name" differs from the COBOL exits, such as EXIT PARAGRAPH, in case and
			 * wording, so no keyword comparison matches it.
			 */
			public static final String STR_COBOL_PARAGRAPH = "paragraph name";
			/**
			 * "section name" is likewise lowercase and separate from "EXIT SECTION" and "END
			 * DECLARATIVES".
			 */
			public static final String STR_COBOL_SECTION = "section name";
				
	    	/** The STR_COBOL_CALL */
	    	public static final String STR_COBOL_CALL = "CALL";
	    		
	    	/**
	    	 * "ENTRY" is the same literal as STR_PLI_ENTRY, so the text alone does not show which
	    	 * language an entry statement came from.
	    	 */
	    	public static final String STR_COBOL_ENTRY = "ENTRY";
	    		
	    	/** The STR_COBOL_CANCEL */
	    	public static final String STR_COBOL_CANCEL = "CANCEL";
	    		
			/**
			 * The COBOL scope terminators join END and the verb with a hyphen, as here with
			 * END-CALL. An equals comparison with a space-separated form such as "END CALL" fails.
			 */
			public static final String STR_COBOL_END_CALL = "END-CALL";
				
		    /**
		     * "CLOSE" is the same literal as STR_PLI_CLOSE. SQL uses "EXEC SQL CLOSE", which
		     * differs by its prefix.
		     */
		    public static final String STR_COBOL_CLOSE = "CLOSE";
		    		
			public static final String STR_COBOL_COMPUTE = "COMPUTE";
				
			public static final String STR_COBOL_END_COMPUTE = "END-COMPUTE";
				
		    /**
		     * "COMMIT" is a bare text. STR_SQL_COMMIT carries the "EXEC SQL " prefix, so the two
		     * are not equal.
		     */
		    public static final String STR_COBOL_COMMIT = "COMMIT";
		    		
			public static final String STR_COBOL_CONTINUE = "CONTINUE";
				
			/**
			 * "DELETE" equals STR_PLI_DELETE. STR_CICS_DELETE and STR_SQL_DELETE each differ by
			 * their prefix.
			 */
			public static final String STR_COBOL_DELETE = "DELETE";
				
			public static final String STR_COBOL_END_DELETE = "END-DELETE";
				
		    public static final String STR_COBOL_DISABLE = "DISABLE";
		    		
			/**
			 * "DISPLAY" equals STR_PLI_DISPLAY.
			 */
			public static final String STR_COBOL_DISPLAY = "DISPLAY";
				
		    public static final String STR_COBOL_DIVIDE = "DIVIDE";
		    		
			public static final String STR_COBOL_END_DIVIDE = "END-DIVIDE";
				
			public static final String STR_COBOL_END_MULTIPLY = "END-MULTIPLY";
				
			public static final String STR_COBOL_END_SUBTRACT = "END-SUBTRACT";
				
			public static final String STR_COBOL_ENABLE = "ENABLE";
				
		    /**
		     * "END DECLARATIVES" uses a space, unlike the hyphenated END- texts, so an equals test
		     * must use the spaced form.
		     */
		    public static final String STR_COBOL_END_DECLARATIVES = "END DECLARATIVES";
				
		    public static final String STR_COBOL_END_START = "END-START";
				
			public static final String STR_COBOL_END_WRITE = "END-WRITE";
				
		    public static final String STR_COBOL_END_READ = "END-READ";
		    		
			public static final String STR_COBOL_END_REWRITE = "END-REWRITE";
				
		    public static final String STR_COBOL_END_SEARCH = "END-SEARCH";
		    		
			/**
			 * EVALUATE and END-EVALUATE form a pair. The shared STR_WHEN and STR_ELSE at the end
			 * of the class are not in this group.
			 */
			public static final String STR_COBOL_EVALUATE = "EVALUATE";
				
			public static final String STR_COBOL_END_EVALUATE = "END-EVALUATE";
				
			/**
			 * END-JSON pairs with STR_COBOL_JSON, whose text is "JSON GENERATE". END-XML likewise
			 * pairs with both the XML PARSE and XML GENERATE texts.
			 */
			public static final String STR_COBOL_END_JSON = "END-JSON";
				
			public static final String STR_COBOL_END_PERFORM = "END-PERFORM";
				
		    public static final String STR_COBOL_END_PROGRAM = "END-PROGRAM";
		    		
			public static final String STR_COBOL_END_RETURN = "END-RETURN";
				
			public static final String STR_COBOL_END_XML = "END-XML";
				
		    /**
		     * The text is "ON EXCEPTION" although the name has no ON. "ON EXCEPTION" is contained
		     * in STR_COBOL_NOT_EXCEPTION, "NOT ON EXCEPTION", so only equals keeps the two apart.
		     */
		    public static final String STR_COBOL_EXCEPTION = "ON EXCEPTION";
		    		
			public static final String STR_COBOL_EXAMINE = "EXAMINE";
				
		    public static final String STR_COBOL_EXHIBIT = "EXHIBIT";
		    		
			/**
			 * "EXIT" is a character prefix of EXIT PROGRAM, EXIT PERFORM, EXIT PARAGRAPH, EXIT
			 * SECTION and EXIT PERFORM CYCLE, and equals STR_PLI_EXIT. Under startsWith it must be
			 * tested last.
			 */
			public static final String STR_COBOL_EXIT = "EXIT";
				
		    public static final String STR_COBOL_EXIT_PROGRAM = "EXIT PROGRAM";
		    		
			/**
			 * "EXIT PERFORM" is a prefix of "EXIT PERFORM CYCLE", so the CYCLE form must be tested
			 * first.
			 */
			public static final String STR_COBOL_EXIT_PERFORM = "EXIT PERFORM";
				
			public static final String STR_COBOL_EXIT_PARAGRAPH = "EXIT PARAGRAPH";
				
		    public static final String STR_COBOL_EXIT_SECTION = "EXIT SECTION";
		    		
			public static final String STR_COBOL_EXIT_PERFORM_CYCLE = "EXIT PERFORM CYCLE";
				
		    public static final String STR_COBOL_GENERATE = "GENERATE";
		    		
			/**
			 * "GOBACK" is a single word and does not share a prefix with "GO TO".
			 */
			public static final String STR_COBOL_GOBACK = "GOBACK";
				
		    /**
		     * "GO TO" holds a space, while STR_PLI_GOTO is "GOTO" and STR_SQL_GOTO is "EXEC SQL
		     * GOTO". None of the three equals another.
		     */
		    public static final String STR_COBOL_GOTO = "GO TO";
		    		
			/**
			 * "FREE" equals STR_PLI_FREE. STR_CICS_FREE and STR_CICS_GDS_FREE differ by their
			 * prefixes.
			 */
			public static final String STR_COBOL_FREE = "FREE";
				
		    /**
		     * "IF" is the same literal as STR_PLI_IF and STR_MFS_IF. STR_SQL_IF differs by its
		     * prefix.
		     */
		    public static final String STR_COBOL_IF = "IF";
		    		
			public static final String STR_COBOL_END_IF = "END-IF";
				
		    /**
		     * INITIALIZE and INITIATE share "INITIA" and differ after it. Neither is a prefix of
		     * the other.
		     */
		    public static final String STR_COBOL_INITIALIZE = "INITIALIZE";
		    		
			public static final String STR_COBOL_INITIATE = "INITIATE";
				
			public static final String STR_COBOL_INSPECT = "INSPECT";
				
		    /**
		     * INVOKE and END-INVOKE pair up. STR_CICS_INVOKE_WEBSERVICE is kept apart by its EXEC
		     * CICS prefix.
		     */
		    public static final String STR_COBOL_INVOKE = "INVOKE";
		    		
			public static final String STR_COBOL_END_INVOKE = "END-INVOKE";
				
		    /**
		     * The text is "JSON GENERATE", two words, though the name ends at JSON.
		     */
		    public static final String STR_COBOL_JSON = "JSON GENERATE";
		    		
			/**
			 * "MERGE" is bare. STR_SQL_MERGE carries the "EXEC SQL " prefix.
			 */
			public static final String STR_COBOL_MERGE = "MERGE";
				
			/**
			 * "MOVE" is a character prefix of "MOVE CORRESPONDING", so under startsWith the longer
			 * text must be tested first.
			 */
			public static final String STR_COBOL_MOVE = "MOVE";
	    		
			/**
			 * CORRESPONDING is spelled out in full, as in the ADD and SUBTRACT forms, so an
			 * abbreviated CORR will not match by equals.
			 */
			public static final String STR_COBOL_MOVE_CORR = "MOVE CORRESPONDING";
				
			public static final String STR_COBOL_MULTIPLY = "MULTIPLY";
	    		
		    public static final String STR_COBOL_NOTE = "NOTE";
		    	
			/**
			 * "ON" is the same literal as STR_PLI_ON and is a prefix of every ON text, such as "ON
			 * EXCEPTION", "ON SIZE ERROR", "ON OVERFLOW" and the PL/I ON conditions. Under
			 * startsWith it must be tested after all of them.
			 */
			public static final String STR_COBOL_ON = "ON";
				
			/**
			 * "OPEN" equals STR_PLI_OPEN. STR_SQL_OPEN differs by its prefix.
			 */
			public static final String STR_COBOL_OPEN = "OPEN";
				
			public static final String STR_COBOL_OTHER = "OTHER";
				
			/**
			 * "PERFORM" is a character prefix of "PERFORM (INLINE)", "PERFORM...UNTIL" and
			 * "PERFORM...TIMES". The three variants put punctuation right after PERFORM, so only
			 * an exact equals separates the four.
			 */
			public static final String STR_COBOL_PERFORM = "PERFORM";
			
			/**
			 * The INLINE variant holds a space and parentheses, and the UNTIL and TIMES variants
			 * hold three dots with no spaces. Comparisons must reproduce those characters exactly.
			 */
			public static final String STR_COBOL_PERFORM_INLINE = "PERFORM (INLINE)";
			
			public static final String STR_COBOL_PERFORM_UNTIL = "PERFORM...UNTIL";
	    		
			public static final String STR_COBOL_PERFORM_TIMES = "PERFORM...TIMES";
	    		
			/**
			 * "PROCEDURE DIVISION" is not equal to STR_PLI_PROCEDURE, "PROCEDURE", though the PL/I
			 * text is a character prefix of it.
			 */
			public static final String STR_COBOL_PROCEDURE = "PROCEDURE DIVISION";
				
			/**
			 * "READ" equals STR_PLI_READ and is a prefix of no other COBOL text here.
			 */
			public static final String STR_COBOL_READ = "READ";
				
			/**
			 * "RETURN" equals STR_PLI_RETURN.
			 */
			public static final String STR_COBOL_RETURN = "RETURN";
				
			/**
			 * "REWRITE" equals STR_PLI_REWRITE.
			 */
			public static final String STR_COBOL_REWRITE = "REWRITE";
				
		    public static final String STR_COBOL_RELEASE = "RELEASE";
		    
			/**
			 * "ON SIZE ERROR" is contained in STR_COBOL_NOT_SIZE_ERROR, "NOT ON SIZE ERROR". The
			 * PL/I texts "ON SIZE" and "SIGNAL SIZE" share only the word SIZE.
			 */
			public static final String STR_COBOL_SIZE_ERROR = "ON SIZE ERROR";
				
			public static final String STR_COBOL_SEARCH = "SEARCH";
				
			public static final String STR_COBOL_SEEK = "SEEK";
				
			/**
			 * "SEND" is bare, unlike STR_CICS_SEND and the other CICS SEND forms, which carry
			 * "EXEC CICS ".
			 */
			public static final String STR_COBOL_SEND = "SEND";
				
			/**
			 * "SET" is bare and so differs by equals from every CICS SET and SQL SET text.
			 */
			public static final String STR_COBOL_SET = "SET";
				
			public static final String STR_COBOL_END_STRING = "END-STRING";
				
			/**
			 * "STRING" is contained in "UNSTRING" and in "END-UNSTRING". A contains test would
			 * accept all three, so only equals or a whole-word test works.
			 */
			public static final String STR_COBOL_STRING = "STRING";
				
			public static final String STR_COBOL_SUBTRACT = "SUBTRACT";
	    		
			public static final String STR_COBOL_SUBTRACT_CORR = "SUBTRACT CORRESPONDING";
				
			/**
			 * "START" is a prefix of "STARTBR" only under the CICS prefix. Bare "START" here is a
			 * prefix of no other COBOL text.
			 */
			public static final String STR_COBOL_START = "START";
				
			/**
			 * "STOP RUN" differs from STR_PLI_STOP, "STOP", though the PL/I text is a character
			 * prefix of it.
			 */
			public static final String STR_COBOL_STOP_RUN = "STOP RUN";
				
			/**
			 * "SORT" and "MERGE" are separate bare texts, and "SORT" is a prefix of no other text
			 * here.
			 */
			public static final String STR_COBOL_SORT = "SORT";
				
			public static final String STR_COBOL_TERMINATE = "TERMINATE";
				
			public static final String STR_COBOL_TRANSFORM = "TRANSFORM";
				
			public static final String STR_COBOL_END_UNSTRING = "END-UNSTRING";
				
			/**
			 * "UNSTRING" pairs with "END-UNSTRING". Neither is equal to "STRING" or "END-STRING".
			 */
			public static final String STR_COBOL_UNSTRING = "UNSTRING";
				
			/**
			 * "UNLOCK" equals STR_PLI_UNLOCK.
			 */
			public static final String STR_COBOL_UNLOCK = "UNLOCK";
			
			/**
			 * "WRITE" equals STR_PLI_WRITE. STR_CICS_WRITE differs by its prefix.
			 */
			public static final String STR_COBOL_WRITE = "WRITE";

			/**
			 * The ADD group sits here, after WRITE, rather than in alphabetical order at the
			 * start. Its texts are ADD, ADD CORRESPONDING and END-ADD.
			 */
			public static final String STR_COBOL_END_ADD = "END-ADD";
		    		
			/**
			 * "ADD" is a character prefix of "ADD CORRESPONDING", so under startsWith the longer
			 * text must be tested first.
			 */
			public static final String STR_COBOL_ADD = "ADD";
		    	
			public static final String STR_COBOL_ADD_CORR = "ADD CORRESPONDING";
		
			/**
			 * XML PARSE and XML GENERATE share "XML " and differ in the final verb. Both pair with
			 * END-XML.
			 */
			public static final String STR_COBOL_XML_PARSE = "XML PARSE";

			public static final String STR_COBOL_XML_GENERATE = "XML GENERATE";

			/**
			 * "NOT ON SIZE ERROR" contains "ON SIZE ERROR". A contains or endsWith test on the
			 * shorter text would accept both, so equals is needed.
			 */
			public static final String STR_COBOL_NOT_SIZE_ERROR = "NOT ON SIZE ERROR";
		    
			/**
			 * "NOT AT END" contains "AT END", so equals, not contains, separates the pair.
			 */
			public static final String STR_COBOL_NOT_AT_END = "NOT AT END";
				
			/**
			 * The text is "INVALID KEY", though the name ends at INVALID. "INVALID KEY" is
			 * contained in "NOT INVALID KEY".
			 */
			public static final String STR_COBOL_INVALID = "INVALID KEY";
				
			public static final String STR_COBOL_NOT_INVALID = "NOT INVALID KEY";
				
			/**
			 * "NOT ON EXCEPTION" contains "ON EXCEPTION".
			 */
			public static final String STR_COBOL_NOT_EXCEPTION = "NOT ON EXCEPTION";
				
			/**
			 * The text is "AT EOP" though the name omits AT. It is contained in "NOT AT EOP".
			 */
			public static final String STR_COBOL_EOP = "AT EOP";
				
			/**
			 * "NO DATA" is a two-word condition text. It is not a prefix of "NOT AT EOP" or the
			 * other NOT texts, because "NO " is followed by a space, not a T.
			 */
			public static final String STR_COBOL_NO_DATA = "NO DATA";
	    		
			public static final String STR_COBOL_NOT_EOP = "NOT AT EOP";

			/**
			 * "ON OVERFLOW" is the same literal as STR_PLI_ON_OVERFLOW. The COBOL and PL/I
			 * overflow conditions therefore cannot be told apart by text.
			 */
			public static final String STR_COBOL_OVERFLOW = "ON OVERFLOW";

			/**
			 * "NOT ON OVERFLOW" contains "ON OVERFLOW", so only equals keeps it apart from both
			 * STR_COBOL_OVERFLOW and STR_PLI_ON_OVERFLOW.
			 */
			public static final String STR_COBOL_NOT_OVERFLOW = "NOT ON OVERFLOW";

			/**
			 * "NEXT SENTENCE" is a two-word text. It is not equal to "begin sentence", which is
			 * lowercase and worded differently.
			 */
			public static final String STR_COBOL_NEXT_SENTENCE = "NEXT SENTENCE";
				
			/**
			 * Last COBOL text. "TRUE" is a single bare word. The EXEC DLI texts that follow all
			 * carry the "EXEC DLI " prefix.
			 */
			public static final String STR_COBOL_TRUE = "TRUE";
				
			    /** The STR_DLI_ACCEPT */
			    public static final String STR_DLI_ACCEPT = "EXEC DLI ACCEPT";
			    	    
			    /** The STR_DLI_CHKP */
			    public static final String STR_DLI_CHKP = "EXEC DLI CHKP";
			    	    
			    /** The STR_DLI_DEQ */
			    public static final String STR_DLI_DEQ = "EXEC DLI DEQ";
			    	    
			    /** The STR_DLI_DLET */
			    public static final String STR_DLI_DLET = "EXEC DLI DLET";
			    	    
			    /** The STR_DLI_GHN */
		    	public static final String STR_DLI_GHN = "EXEC DLI GHN";
		    		    
		    	/** The STR_DLI_GHU */
		    	public static final String STR_DLI_GHU = "EXEC DLI GHU";
		    		    
		    	/** The STR_DLI_GN */
		    	public static final String STR_DLI_GN = "EXEC DLI GN";
		    		    
				/** The STR_DLI_GNP */
		    	public static final String STR_DLI_GNP = "EXEC DLI GNP";
		    		    
		    	/** The STR_DLI_GU */
		    	public static final String STR_DLI_GU = "EXEC DLI GU";
		    		    
		    	/** The STR_DLI_ISRT */
		    	public static final String STR_DLI_ISRT = "EXEC DLI ISRT";
		    		    
		    	/** The STR_DLI_LOAD */
		    	public static final String STR_DLI_LOAD = "EXEC DLI LOAD";
		    		    
		    	/** The STR_DLI_LOG */
		    	public static final String STR_DLI_LOG = "EXEC DLI LOG";
		    		    
		    	/** The STR_DLI_POS */
		    	public static final String STR_DLI_POS = "EXEC DLI POS";
		    		    
		    	/** The STR_DLI_QUERY */
		    	public static final String STR_DLI_QUERY = "EXEC DLI QUERY";
		    		    
		    	/** The STR_DLI_REFRESH */
		    	public static final String STR_DLI_REFRESH = "EXEC DLI REFRESH";
		    		    
		    	/** The STR_DLI_REPL */
		    	public static final String STR_DLI_REPL = "EXEC DLI REPL";
		    		    
		    	/** The STR_DLI_RETRIEVE */
		    	public static final String STR_DLI_RETRIEVE = "EXEC DLI RETRIEVE";
		    		    
		    	/** The STR_DLI_ROLB */
		    	public static final String STR_DLI_ROLB = "EXEC DLI ROLB";
		    		    
		    	/** The STR_DLI_ROLL */
		    	public static final String STR_DLI_ROLL = "EXEC DLI ROLL";
		    		    
		    	/** The STR_DLI_ROLS */
		    	public static final String STR_DLI_ROLS = "EXEC DLI ROLS";
		    		    
		    	/** The STR_DLI_SCHD */
		    	public static final String STR_DLI_SCHD = "EXEC DLI SCHD";
		    		    
		    	/** The STR_DLI_SETS */
		    	public static final String STR_DLI_SETS = "EXEC DLI SETS";
		    		    
		    	/** The STR_DLI_SETU */
		    	public static final String STR_DLI_SETU = "EXEC DLI SETU";
		    		    
		    	/** The STR_DLI_STAT */
		    	public static final String STR_DLI_STAT = "EXEC DLI STAT";
		    		    
		    	/** The STR_DLI_SYMCHKP */
		    	public static final String STR_DLI_SYMCHKP = "EXEC DLI SYMCHKP";
		    		    
		    	/** The STR_DLI_TERM */
		    	public static final String STR_DLI_TERM = "EXEC DLI TERM";
		    		    
		    	/** The STR_DLI_XRST */
		    	public static final String STR_DLI_XRST = "EXEC DLI XRST";
		    		    
			/** The STR_MFS_ALPHA */
		    public static final String STR_MFS_ALPHA = "ALPHA";
	
		    
		    /** The STR_MFS_COPY */
			public static final String STR_MFS_COPY = "COPY";
			
		    /** The STR_MFS_DEV */
			public static final String STR_MFS_DEV = "DEV";
			
		    /** The STR_MFS_DIV */
			public static final String STR_MFS_DIV = "DIV";
			
		    /** The STR_MFS_DFLD */
			public static final String STR_MFS_DFLD = "DFLD";
			
		    /** The STR_MFS_DO */
			public static final String STR_MFS_DO = "DO";
			
		    /** The STR_MFS_DPAGE */
			public static final String STR_MFS_DPAGE = "DPAGE";
	
		    /** The STR_MFS_EJECT */
			public static final String STR_MFS_EJECT = "EJECT";
			
		    /** The STR_MFS_EQU */
			public static final String STR_MFS_EQU = "EQU";
			
		    /** The STR_MFS_FMT */
			public static final String STR_MFS_FMT = "FMT";
		    /** The STR_MFS_FMTEND */
			public static final String STR_MFS_FMTEND = "FMTEND";
			
		    /** The STR_MFS_LPAGE */
			public static final String STR_MFS_LPAGE = "LPAGE";
			
		    /** The STR_MFS_MFLD */
			public static final String STR_MFS_MFLD = "MFLD";
			
		    /** The STR_MFS_MSG */
			public static final String STR_MFS_MSG = "MSG";
		    /** The STR_MFS_MSGEND */
			public static final String STR_MFS_MSGEND = "MSGEND";
			
		    /** The STR_MFS_PDB */
			public static final String STR_MFS_PDB = "PDB";
			
		    /** The STR_MFS_PASSWORD */
			public static final String STR_MFS_PASSWORD = "PASSWORD";
			
		    /** The STR_MFS_PD */
			public static final String STR_MFS_PD = "PD";
			
		    /** The STR_MFS_PPAGE */
			public static final String STR_MFS_PPAGE = "PPAGE";
			
		    /** The STR_MFS_RCD */
		    public static final String STR_MFS_RCD = "RCD";		
			
		    /** The STR_MFS_SPACE */
			public static final String STR_MFS_SPACE = "SPACE";
	
		    /** The STR_MFS_STACK */
			public static final String STR_MFS_STACK = "STACK";
			
			
		    /** The STR_MFS_SEG */
			public static final String STR_MFS_SEG = "SEG";
			
		    /** The STR_MFS_TABLE */
			public static final String STR_MFS_TABLE = "TABLE";

			/** The STR_MFS_TABLEEND */
			public static final String STR_MFS_TABLEEND = "TABLEEND";
			
			/** The STR_MFS_TITLE */
			public static final String STR_MFS_TITLE = "TITLE";
			
			/** The STR_MFS_UNSTACK */
			public static final String STR_MFS_UNSTACK = "UNSTACK";
			
			/** The STR_MFS_RESCAN */
			public static final String STR_MFS_RESCAN = "RESCAN";
			
			/** The STR_MFS_END */
			public static final String STR_MFS_END = "END";	
			
			/** The STR_MFS_PDBEND */
			public static final String STR_MFS_PDBEND = "PDBEND";
			
			/** The STR_MFS_PRINT */
			public static final String STR_MFS_PRINT = "PRINT";
			
			/** The STR_MFS_ENDDO */
			public static final String STR_MFS_ENDDO = "ENDDO";		
			
			/** The STR_MFS_IF */
			public static final String STR_MFS_IF = "IF";
			
			
				    /**
				     * First PL/I text, the same literal as STR_COBOL_ALLOCATE. Unlike the PL/I
				     * constants after it, it has no doc comment.
				     */
				    public static final String STR_PLI_ALLOCATE = "ALLOCATE";
				    		    
				    /** The STR_PLI_ASSIGN */
			        public static final String STR_PLI_ASSIGN = "ASSIGN";
			        		    
				    /** The STR_PLI_ASSERT */
				    public static final String STR_PLI_ASSERT = "ASSERT";
				    		    
				    /** The STR_PLI_ATTACH */
				    public static final String STR_PLI_ATTACH = "ATTACH";
				    		    
				    /** The STR_PLI_BEGIN */
				    public static final String STR_PLI_BEGIN = "BEGIN";
				    		    
				    /** The STR_PLI_CALL */
				    public static final String STR_PLI_CALL = "CALL";
				    		    
				    /** The STR_PLI_CANCEL_THREAD */
				    public static final String STR_PLI_CANCEL_THREAD = "CANCEL THREAD";
				    		    
				    /** The STR_PLI_CLOSE */
				    public static final String STR_PLI_CLOSE = "CLOSE";
				    		    
				    /** The STR_PLI_DECLARE */
				    public static final String STR_PLI_DECLARE = "DECLARE";
				    		    
				    /** The STR_PLI_DEFAULT */
				    public static final String STR_PLI_DEFAULT = "DEFAULT";
				    		    
				     /** The STR_PLI_DEFINE_ALIAS */
				    public static final String STR_PLI_DEFINE_ALIAS = "DEFINE ALIAS";
				    		    
				     /** The STR_PLI_DEFINE_ORDINAL */
				      public static final String STR_PLI_DEFINE_ORDINAL = "DEFINE ORDINAL";
				      		    
				     /** The STR_PLI_DEFINE_STRUCTURE */
				    public static final String STR_PLI_DEFINE_STRUCTURE = "DEFINE STRUCTURE";
				    		    
				    /** The STR_PLI_DELAY */
				    public static final String STR_PLI_DELAY = "DELAY";
				    		    
				    /** The STR_PLI_DELETE */
				    public static final String STR_PLI_DELETE = "DELETE";
				    		    
				    /** The STR_PLI_DETACH */
				    public static final String STR_PLI_DETACH = "DETACH";
				    		    
				    /** The STR_PLI_DISPLAY */
				    public static final String STR_PLI_DISPLAY = "DISPLAY";
				    		    
				    /** The STR_PLI_DO */
				     public static final String STR_PLI_DO = "DO";
				     		    
				    /** The STR_PLI_END */
				    public static final String STR_PLI_END = "END";
				    		    
				    /** The STR_PLI_ENTRY */
				    public static final String STR_PLI_ENTRY = "ENTRY";
				    		    
				    /** The STR_PLI_EXIT */
				    public static final String STR_PLI_EXIT = "EXIT";
				    		    
				    /** The STR_PLI_FETCH */
				    public static final String STR_PLI_FETCH = "FETCH";
				    		    
				    /** The STR_PLI_FLUSH */
				     public static final String STR_PLI_FLUSH = "FLUSH";
				     		    
				    /** The STR_PLI_FORMAT */
				     public static final String STR_PLI_FORMAT = "FORMAT";
				     		    
				    /** The STR_PLI_FREE */
				     public static final String STR_PLI_FREE = "FREE";
				     		    
				    /** The STR_PLI_GET */
				    public static final String STR_PLI_GET = "GET";
				    		    
				    /** The STR_PLI_GOTO */
				   public static final String STR_PLI_GOTO = "GOTO";
				   		    
				    /** The STR_PLI_HALT */
				    public static final String STR_PLI_HALT = "HALT";
				    		    
				    /** The STR_PLI_IF */
				    public static final String STR_PLI_IF = "IF";
				    		    
				    /** The STR_PLI_ITERATE */
				    public static final String STR_PLI_ITERATE = "ITERATE";
				    		    
				    /** The STR_PLI_LABEL */
				    public static final String STR_PLI_LABEL = "LABEL";
				    		    
				    /** The STR_PLI_LEAVE */
				    public static final String STR_PLI_LEAVE = "LEAVE";
				    		    
				    /** The STR_PLI_LOCATE */
				    public static final String STR_PLI_LOCATE = "LOCATE";
				    		    
				    /** The STR_PLI_MACRO */
				    public static final String STR_PLI_MACRO = "MACRO";
				    		    
				    /** The STR_PLI_NULL_STATEMENT */
				    public static final String STR_PLI_NULL_STATEMENT = "null statement";
				    
				    /** The STR_PLI_ON */
                    public static final String STR_PLI_ON = "ON";
				    		    
				    /** The STR_PLI_ON_CONVERSION */
				    public static final String STR_PLI_ON_CONVERSION = "ON CONVERSION";
				    		    
				    /** The STR_PLI_ON_FIXEDOVERFLOW */
				    public static final String STR_PLI_ON_FIXEDOVERFLOW = "ON FIXEDOVERFLOW";
				    		    
				    /** The STR_PLI_ON_OVERFLOW */
				    public static final String STR_PLI_ON_OVERFLOW = "ON OVERFLOW";
				    		    
				    /** The STR_PLI_ON_STRINGRANGE */
				     public static final String STR_PLI_ON_STRINGRANGE = "ON STRINGRANGE";
				     		    
				    /** The STR_PLI_ON_STRINGSIZE */
				    public static final String STR_PLI_ON_STRINGSIZE = "ON STRINGSIZE";
				    		    
				    /** The STR_PLI_ON_ZERODIVIDE */
				     public static final String STR_PLI_ON_ZERODIVIDE = "ON ZERODIVIDE";
				     		    
				    /** The STR_PLI_ON_TRANSMIT */
				     public static final String STR_PLI_ON_TRANSMIT = "ON TRANSMIT";
				     		    
				    /** The STR_PLI_ON_UNDEFINEDFILE */
				    public static final String STR_PLI_ON_UNDEFINEDFILE = "ON UNDEFINEDFILE";
				    		    
				    /** The STR_PLI_ON_INVALIDOP */
				     public static final String STR_PLI_ON_INVALIDOP = "ON INVALIDOP";
				     		    
				    /** The STR_PLI_ON_ATTENTION */
				     public static final String STR_PLI_ON_ATTENTION = "ON ATTENTION";
				     		    
				    /** The STR_PLI_ON_KEY */
				   public static final String STR_PLI_ON_KEY = "ON KEY";
				   		    
				    /** The STR_PLI_ON_RECORD */
				     public static final String STR_PLI_ON_RECORD = "ON RECORD";
				     		    
				    /** The STR_PLI_ON_AREA */
				     public static final String STR_PLI_ON_AREA = "ON AREA";
				     		    
				    /** The STR_PLI_ON_CONDITION */
				     public static final String STR_PLI_ON_CONDITION = "ON CONDITION";
				     		    
				    /** The STR_PLI_ON_SIZE */
				      public static final String STR_PLI_ON_SIZE = "ON SIZE";
				      
				    /** The STR_PLI_ON_NAME */
				      public static final String STR_PLI_ON_NAME = "ON NAME";
				      		    
				    /** The STR_PLI_ON_UNDERFLOW */
				      public static final String STR_PLI_ON_UNDERFLOW = "ON UNDERFLOW";
				      		    
				    /** The STR_PLI_ON_ANYCONDITION */
				      public static final String STR_PLI_ON_ANYCONDITION = "ON ANYCONDITION";
				      		    
				    /** The STR_PLI_ON_FINISH */
				      public static final String STR_PLI_ON_FINISH = "ON FINISH";
				      		    
				    /** The STR_PLI_ON_ERROR */
				      public static final String STR_PLI_ON_ERROR = "ON ERROR";
				      		    
				    /** The STR_PLI_ON_STORAGE */
				    public static final String STR_PLI_ON_STORAGE = "ON STORAGE";
				    
				    /** The STR_PLI_ON_SUBSCRIPTRANGE */
				    public static final String STR_PLI_ON_SUBSCRIPTRANGE = "ON SUBSCRIPTRANGE";
				    
				    /** The STR_PLI_ON_ENDPAGE */
				     public static final String STR_PLI_ON_ENDPAGE = "ON ENDPAGE";
				   		    
				    /** The STR_PLI_ON_ENDFILE */
				     public static final String STR_PLI_ON_ENDFILE = "ON ENDFILE";
				     		    
				    /** The STR_PLI_OPEN */
				    public static final String STR_PLI_OPEN = "OPEN";
				    		    
				    /** The STR_PLI_OTHERWISE */
				    public static final String STR_PLI_OTHERWISE = "OTHERWISE";
				    		    
				    /** The STR_PLI_PACKAGE */
				     public static final String STR_PLI_PACKAGE = "PACKAGE";
				     		    
				    /** The STR_PLI_PROCEDURE */
				    public static final String STR_PLI_PROCEDURE = "PROCEDURE";
				    		    
				    /** The STR_PLI_PUT */
				   public static final String STR_PLI_PUT = "PUT";
				   		    
				    /** The STR_PLI_READ */
				    public static final String STR_PLI_READ = "READ";
				    		    
				    /** The STR_PLI_REINIT */
				    public static final String STR_PLI_REINIT = "REINIT";
				    		    
				    /** The STR_PLI_RELEASE */
				    public static final String STR_PLI_RELEASE = "RELEASE";
				    		    
				    /** The STR_PLI_RESIGNAL */
				    public static final String STR_PLI_RESIGNAL = "RESIGNAL";
				    		    
				    /** The STR_PLI_RETURN */
				     public static final String STR_PLI_RETURN = "RETURN";
				     		    
				    /** The STR_PLI_REVERT */
				     public static final String STR_PLI_REVERT = "REVERT";
				     		    
				    /** The STR_PLI_REWRITE */
				       public static final String STR_PLI_REWRITE = "REWRITE";
				       		    
				    /** The STR_PLI_SELECT */
				     public static final String STR_PLI_SELECT = "SELECT";
				     		    
				    /** The STR_PLI_SIGNAL */
				     public static final String STR_PLI_SIGNAL = "SIGNAL";
				     		    
				    /** The STR_PLI_SIGNAL_CONDITION */
				      public static final String STR_PLI_SIGNAL_CONDITION = "SIGNAL CONDITION";
				      		    
				    /**
				     * SIGNAL CONVERSION pairs with STR_PLI_ON_CONVERSION. Like every SIGNAL text,
				     * it starts with STR_PLI_SIGNAL, "SIGNAL", so under startsWith the bare SIGNAL
				     * text must be tested after the condition forms.
				     */
				    public static final String STR_PLI_SIGNAL_CONVERSION = "SIGNAL CONVERSION";
				      		    
				     /** The STR_PLI_SIGNAL_FIXEDOVERFLOW */
				      public static final String STR_PLI_SIGNAL_FIXEDOVERFLOW = "SIGNAL FIXEDOVERFLOW";
				      		    
				    /** The STR_PLI_SIGNAL_OVERFLOW */
				      public static final String STR_PLI_SIGNAL_OVERFLOW = "SIGNAL OVERFLOW";
				      		    
				    /** The STR_PLI_SIGNAL_ZERODIVIDE */
				       public static final String STR_PLI_SIGNAL_ZERODIVIDE = "SIGNAL ZERODIVIDE";
				       		    
				    /** The STR_PLI_SIGNAL_INVALIDOP */
				       public static final String STR_PLI_SIGNAL_INVALIDOP = "SIGNAL INVALIDOP";
				       		    
				    /** The STR_PLI_SIGNAL_KEY */
				      public static final String STR_PLI_SIGNAL_KEY = "SIGNAL KEY";
				      		    
				    /** The STR_PLI_SIGNAL_RECORD */
				      public static final String STR_PLI_SIGNAL_RECORD = "SIGNAL RECORD";
				      		    
				    /** The STR_PLI_SIGNAL_AREA */
				      public static final String STR_PLI_SIGNAL_AREA = "SIGNAL AREA";
				      		    
				    /** The STR_PLI_SIGNAL_STRINGRANGE */
				      public static final String STR_PLI_SIGNAL_STRINGRANGE = "SIGNAL STRINGRANGE";
				      		    
				    /** The STR_PLI_SIGNAL_STRINGSIZE */
				      public static final String STR_PLI_SIGNAL_STRINGSIZE = "SIGNAL STRINGSIZE";
				      		    
				    /** The STR_PLI_SIGNAL_SUBSCRIPTRANGE */
				       public static final String STR_PLI_SIGNAL_SUBSCRIPTRANGE = "SIGNAL SUBSCRIPTRANGE";
				       		    
				    /** The STR_PLI_SIGNAL_ENDPAGE */
				       public static final String STR_PLI_SIGNAL_ENDPAGE = "SIGNAL ENDPAGE";
				       		    
				    /** The STR_PLI_SIGNAL_ENDFILE */
				      public static final String STR_PLI_SIGNAL_ENDFILE = "SIGNAL ENDFILE";
				      		    
				    /** The STR_PLI_SIGNAL_TRANSMIT */
				     public static final String STR_PLI_SIGNAL_TRANSMIT = "SIGNAL TRANSMIT";
				     		    
				    /** The STR_PLI_SIGNAL_UNDERFLOW */
				      public static final String STR_PLI_SIGNAL_UNDERFLOW = "SIGNAL UNDERFLOW";
				      		    
				    /** The STR_PLI_SIGNAL_SIZE */
				     public static final String STR_PLI_SIGNAL_SIZE = "SIGNAL SIZE";
				     		    
				    /** The STR_PLI_SIGNAL_ANYCONDITION */
				      public static final String STR_PLI_SIGNAL_ANYCONDITION = "SIGNAL ANYCONDITION";
				      		    
				    /** The STR_PLI_SIGNAL_FINISH */
				      public static final String STR_PLI_SIGNAL_FINISH = "SIGNAL FINISH";
				      		    
				    /** The STR_PLI_SIGNAL_ERROR */
				      public static final String STR_PLI_SIGNAL_ERROR = "SIGNAL ERROR";
				      		    
				    /** The STR_PLI_SIGNAL_STORAGE */
				     public static final String STR_PLI_SIGNAL_STORAGE = "SIGNAL STORAGE";
				     		    
				    /** The STR_PLI_SIGNAL_NAME */
				      public static final String STR_PLI_SIGNAL_NAME = "SIGNAL NAME";
				      		    
				    /** The STR_PLI_SIGNAL_ATTENTION */
				      public static final String STR_PLI_SIGNAL_ATTENTION = "SIGNAL ATTENTION";
				      		    
				    /** The STR_PLI_SIGNAL_UNDEFINEDFILE */
				    public static final String STR_PLI_SIGNAL_UNDEFINEDFILE = "SIGNAL UNDEFINEDFILE";
				    
				    /** The STR_PLI_STOP */
				    public static final String STR_PLI_STOP = "STOP";
				    		    
				    /** The STR_PLI_UNLOCK */
				    public static final String STR_PLI_UNLOCK = "UNLOCK";
				    		    
				    /** The STR_PLI_WAIT */
				     public static final String STR_PLI_WAIT = "WAIT";
				     		    
				    /** The STR_PLI_WRITE */
				     public static final String STR_PLI_WRITE = "WRITE";
				    
				     /** The STR_PLI_XPROCEDURE */
				    public static final String STR_PLI_XPROCEDURE = "XPROCEDURE";
				    		    
					/** The STR_SQL_ALLOCATE_CURSOR */
					public static final String STR_SQL_ALLOCATE_CURSOR = "EXEC SQL ALLOCATE CURSOR";
					
					/** The STR_SQL_ALTER_DATABASE */
					public static final String STR_SQL_ALTER_DATABASE = "EXEC SQL ALTER DATABASE";
					
					/** The STR_SQL_ALTER_FUNCTION */
					public static final String STR_SQL_ALTER_FUNCTION = "EXEC SQL ALTER FUNCTION";
											
					/** The STR_SQL_ALTER_INDEX */
					public static final String STR_SQL_ALTER_INDEX = "EXEC SQL ALTER INDEX";
					
					/** The STR_SQL_ALTER_MASK */
					public static final String STR_SQL_ALTER_MASK = "EXEC SQL ALTER MASK";
					
					/** The STR_SQL_ALTER_PERMISSION */
					public static final String STR_SQL_ALTER_PERMISSION = "EXEC SQL ALTER PERMISSION";
					
					/** The STR_SQL_ALTER_PROCEDURE */
					public static final String STR_SQL_ALTER_PROCEDURE = "EXEC SQL ALTER PROCEDURE";
					
					/** The STR_SQL_ALTER_SEQUENCE */
					public static final String STR_SQL_ALTER_SEQUENCE = "EXEC SQL ALTER SEQUENCE";
					
					/** The STR_SQL_ALTER_STOGROUP */
					public static final String STR_SQL_ALTER_STOGROUP = "EXEC SQL ALTER STOGROUP";
					
					/** The STR_SQL_ALTER_TABLE */
					public static final String STR_SQL_ALTER_TABLE = "EXEC SQL ALTER TABLE";	
					
					/** The STR_SQL_ALTER_TABLESPACE */
					public static final String STR_SQL_ALTER_TABLESPACE = "EXEC SQL ALTER TABLESPACE";

					/** The STR_SQL_ALTER_TRIGGER */
					public static final String STR_SQL_ALTER_TRIGGER = "EXEC SQL ALTER TRIGGER";
					
					/** The STR_SQL_ALTER_TRUSTED_CONTEXT */
					public static final String STR_SQL_ALTER_TRUSTED_CONTEXT = "EXEC SQL ALTER TRUSTED CONTEXT";
					
					/** The STR_SQL_ALTER_VIEW */
					public static final String STR_SQL_ALTER_VIEW = "EXEC SQL ALTER VIEW";
					
					/** The STR_SQL_ASSOCIATE_LOCATORS */
					public static final String STR_SQL_ASSOCIATE_LOCATORS = "EXEC SQL ASSOCIATE LOCATORS";

					/** The STR_SQL_BEGIN */
					public static final String STR_SQL_BEGIN = "EXEC SQL BEGIN";

					/** The STR_SQL_CALL */
					public static final String STR_SQL_CALL = "EXEC SQL CALL";
					
					/** The STR_SQL_CASE */
					public static final String STR_SQL_CASE = "EXEC SQL CASE";
					
					/** The STR_SQL_BEGIN_DECLARE_SECTION */
					public static final String STR_SQL_BEGIN_DECLARE_SECTION = "EXEC SQL BEGIN DECLARE SECTION";
					
					/** The STR_SQL_CLOSE */
					public static final String STR_SQL_CLOSE = "EXEC SQL CLOSE";
					
					/** The STR_SQL_COMMENT_ON */
					public static final String STR_SQL_COMMENT_ON = "EXEC SQL COMMENT ON";
					
					/** The STR_SQL_COMMIT */
					public static final String STR_SQL_COMMIT = "EXEC SQL COMMIT";
					
					/** The STR_SQL_CONNECT */
					public static final String STR_SQL_CONNECT = "EXEC SQL CONNECT";
					
					/** The STR_SQL_CREATE_ALIAS */
					public static final String STR_SQL_CREATE_ALIAS = "EXEC SQL CREATE ALIAS";
					
					/** The STR_SQL_CREATE_AUXILIARY_TABLE */
					public static final String STR_SQL_CREATE_AUXILIARY_TABLE = "EXEC SQL CREATE AUXILIARY TABLE";
					
					/** The STR_SQL_CREATE_DATABASE */
					public static final String STR_SQL_CREATE_DATABASE = "EXEC SQL CREATE DATABASE";
					
					/** The STR_SQL_CREATE_DISTINCT_TYPE */
					public static final String STR_SQL_CREATE_DISTINCT_TYPE = "EXEC SQL CREATE DISTINCT TYPE";
					
					/** The STR_SQL_CREATE_GLOBAL_TEMPORARY_TABLE */
					public static final String STR_SQL_CREATE_GLOBAL_TEMPORARY_TABLE = "EXEC SQL CREATE GLOBAL TEMP TABLE";
					
					/** The STR_SQL_CREATE_INDEX */
					public static final String STR_SQL_CREATE_INDEX = "EXEC SQL CREATE INDEX";
					
					/** The STR_SQL_CREATE_MASK */
					public static final String STR_SQL_CREATE_MASK = "EXEC SQL CREATE MASK";
					
					/** The STR_SQL_CREATE_PERMISSION */
					public static final String STR_SQL_CREATE_PERMISSION = "EXEC SQL CREATE PERMISSION";
					
					/** The STR_SQL_CREATE_PROCEDURE */
					public static final String STR_SQL_CREATE_PROCEDURE = "EXEC SQL CREATE PROCEDURE";
					
					/** The STR_SQL_CREATE_ROLE */
					public static final String STR_SQL_CREATE_ROLE = "EXEC SQL CREATE ROLE";
					
					/** The STR_SQL_CREATE_SEQUENCE */
					public static final String STR_SQL_CREATE_SEQUENCE = "EXEC SQL CREATE SEQUENCE";
					
					/** The STR_SQL_CREATE_STOGROUP */
					public static final String STR_SQL_CREATE_STOGROUP = "EXEC SQL CREATE STOGROUP";
					
					/** The STR_SQL_CREATE_SYNONYM */
					public static final String STR_SQL_CREATE_SYNONYM = "EXEC SQL CREATE SYNONYM";
					
					/** The STR_SQL_CREATE_TABLE */
					public static final String STR_SQL_CREATE_TABLE = "EXEC SQL CREATE TABLE";
					
					/** The STR_SQL_CREATE_TABLESPACE */
					public static final String STR_SQL_CREATE_TABLESPACE = "EXEC SQL CREATE TABLESPACE";
					
					/** The STR_SQL_CREATE_TRIGGER */
					public static final String STR_SQL_CREATE_TRIGGER = "EXEC SQL CREATE TRIGGER";
					
					/** The STR_SQL_CREATE_TRUSTED_CONTEXT */
					public static final String STR_SQL_CREATE_TRUSTED_CONTEXT = "EXEC SQL CREATE TRUSTED CONTEXT";
					
					/** The STR_SQL_CREATE_VIEW */
					public static final String STR_SQL_CREATE_VIEW = "EXEC SQL CREATE VIEW";
					
					/** The STR_SQL_DECLARE_CONDITION */
					public static final String STR_SQL_DECLARE_CONDITION = "EXEC SQL DECLARE CONDITION";
					
					/** The STR_SQL_DECLARE_CURSOR */
					public static final String STR_SQL_DECLARE_CURSOR = "EXEC SQL DECLARE CURSOR";
					
					/** The STR_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE */
					public static final String STR_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE = "EXEC SQL DECLARE GLOBAL TEMP TABLE";
										
					/** The STR_SQL_DECLARE_HANDLER */
					public static final String STR_SQL_DECLARE_HANDLER = "EXEC SQL DECLARE HANDLER";
					
					/** The STR_SQL_DECLARE_STATEMENT */
					public static final String STR_SQL_DECLARE_STATEMENT = "EXEC SQL DECLARE STATEMENT";
					
					/** The STR_SQL_DECLARE_TABLE */
					public static final String STR_SQL_DECLARE_TABLE = "EXEC SQL DECLARE TABLE";
					
					/** The STR_SQL_DECLARE_VARIABLE */
					public static final String STR_SQL_DECLARE_VARIABLE = "EXEC SQL DECLARE VARIABLE";

					/** The STR_SQL_DELETE */
					public static final String STR_SQL_DELETE = "EXEC SQL DELETE";
					
					/** The STR_SQL_DESCRIBE */
					public static final String STR_SQL_DESCRIBE = "EXEC SQL DESCRIBE";
					
					/** The STR_SQL_DESCRIBE_CURSOR */
					public static final String STR_SQL_DESCRIBE_CURSOR = "EXEC SQL DESCRIBE CURSOR";
					
					/** The STR_SQL_DESCRIBE_INPUT */
					public static final String STR_SQL_DESCRIBE_INPUT = "EXEC SQL DESCRIBE INPUT";
					
					/** The STR_SQL_DESCRIBE_PROCEDURE */
					public static final String STR_SQL_DESCRIBE_PROCEDURE = "EXEC SQL DESCRIBE PROCEDURE";
					
					/** The STR_SQL_DROP */
					public static final String STR_SQL_DROP = "EXEC SQL DROP";
					
					/** The STR_SQL_END_DECLARE_SECTION */
					public static final String STR_SQL_END_DECLARE_SECTION = "EXEC SQL END DECLARE SECTION";
					
					/** The STR_SQL_EXCHANGE */
					public static final String STR_SQL_EXCHANGE = "EXEC SQL EXCHANGE";
					
					/** The STR_SQL_EXECUTE */
					public static final String STR_SQL_EXECUTE = "EXEC SQL EXECUTE";
					
					/** The STR_SQL_EXECUTE_IMMEDIATE */
					public static final String STR_SQL_EXECUTE_IMMEDIATE = "EXEC SQL EXECUTE IMMEDIATE";
					
					/** The STR_SQL_EXPLAIN */
					public static final String STR_SQL_EXPLAIN = "EXEC SQL EXPLAIN";
					
					/** The STR_SQL_FETCH */
					public static final String STR_SQL_FETCH = "EXEC SQL FETCH";
					
					/** The STR_SQL_FREE_LOCATOR */
					public static final String STR_SQL_FREE_LOCATOR = "EXEC SQL FREE LOCATOR";
					
					/** The STR_SQL_FUNCTION */
					public static final String STR_SQL_FUNCTION = "EXEC SQL FUNCTION";
					
					/** The STR_SQL_GET_DIAGNOSTICS */
					public static final String STR_SQL_GET_DIAGNOSTICS = "EXEC SQL GET DIAGNOSTICS";
					
					/** The STR_SQL_GOTO */
					public static final String STR_SQL_GOTO = "EXEC SQL GOTO";
					
					/** The STR_SQL_GRANT */
					public static final String STR_SQL_GRANT = "EXEC SQL GRANT";
					
					/** The STR_SQL_HOLD_LOCATOR */
					public static final String STR_SQL_HOLD_LOCATOR = "EXEC SQL HOLD LOCATOR";
					
					/** The STR_SQL_IF */
					public static final String STR_SQL_IF = "EXEC SQL IF";
					
					/** The STR_SQL_INCLUDE */
					public static final String STR_SQL_INCLUDE = "EXEC SQL INCLUDE";
					
					/** The STR_SQL_INSERT */
					public static final String STR_SQL_INSERT = "EXEC SQL INSERT";
					
					/** The STR_SQL_ITERATE */
					public static final String STR_SQL_ITERATE = "EXEC SQL ITERATE";
					
					/** The STR_SQL_LABEL */
					public static final String STR_SQL_LABEL = "EXEC SQL LABEL";
					
					/** The STR_SQL_LABEL_ON */
					public static final String STR_SQL_LABEL_ON = "EXEC SQL LABEL ON";
					
					/** The STR_SQL_LEAVE */
					public static final String STR_SQL_LEAVE = "EXEC SQL LEAVE";
					
					/** The STR_SQL_LOCK_TABLE */
					public static final String STR_SQL_LOCK_TABLE = "EXEC SQL LOCK TABLE";
					
					/** The STR_SQL_LOOP */
					public static final String STR_SQL_LOOP = "EXEC SQL LOOP";
					
					/** The STR_SQL_MERGE */
					public static final String STR_SQL_MERGE = "EXEC SQL MERGE";
					
					/** The STR_SQL_OPEN */
					public static final String STR_SQL_OPEN = "EXEC SQL OPEN";
					
					/** The STR_SQL_PREPARE */
					public static final String STR_SQL_PREPARE = "EXEC SQL PREPARE";
					
					/** The STR_SQL_REFRESH_TABLE */
					public static final String STR_SQL_REFRESH_TABLE = "EXEC SQL REFRESH TABLE";
					
					/** The STR_SQL_RELEASE */
					public static final String STR_SQL_RELEASE = "EXEC SQL RELEASE";
					
					/** The STR_SQL_RELEASE_SAVEPOINT */
					public static final String STR_SQL_RELEASE_SAVEPOINT = "EXEC SQL RELEASE SAVEPOINT";
					
					/** The STR_SQL_RENAME */
					public static final String STR_SQL_RENAME = "EXEC SQL RENAME";
					
					/** The STR_SQL_REPEAT */
					public static final String STR_SQL_REPEAT = "EXEC SQL REPEAT";
					
					/** The STR_SQL_RESIGNAL */
					public static final String STR_SQL_RESIGNAL = "EXEC SQL RESIGNAL";
					
					/** The STR_SQL_RETURN */
					public static final String STR_SQL_RETURN = "EXEC SQL RETURN";
					
					/** The STR_SQL_REVOKE */
					public static final String STR_SQL_REVOKE = "EXEC SQL REVOKE";
					
					/** The STR_SQL_ROLLBACK */
					public static final String STR_SQL_ROLLBACK = "EXEC SQL ROLLBACK";
					
					/** The STR_SQL_SAVEPOINT */
					public static final String STR_SQL_SAVEPOINT = "EXEC SQL SAVEPOINT";

					/** The STR_SQL_SELECT */
					public static final String STR_SQL_SELECT = "EXEC SQL SELECT";
											
					/** The STR_SQL_SELECT_INTO */
					public static final String STR_SQL_SELECT_INTO = "EXEC SQL SELECT INTO";
					
					/** The STR_SQL_SET */
					public static final String STR_SQL_SET = "EXEC SQL SET";
					
					/** The STR_SQL_SET_CONNECTION */
					public static final String STR_SQL_SET_CONNECTION = "EXEC SQL SET CONNECTION";
					
					/** The STR_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME */
					public static final String STR_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME = "EXEC SQL SET CURR APPL ENCOD SCHEME";
					
					/** The STR_SQL_SET_CURRENT_DEBUG_MODE */
					public static final String STR_SQL_SET_CURRENT_DEBUG_MODE = "EXEC SQL SET CURRENT DEBUG MODE";
					
					/** The STR_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE */
					public static final String STR_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE = "EXEC SQL SET CURRENT DECFLT ROUND MD";

					/** The STR_SQL_SET_CURRENT_DEGREE */
					public static final String STR_SQL_SET_CURRENT_DEGREE = "EXEC SQL SET CURRENT DEGREE";
					
					/** The STR_SQL_SET_CURRENT_EXPLAIN_MODE */
					public static final String STR_SQL_SET_CURRENT_EXPLAIN_MODE = "EXEC SQL SET CURRENT EXPLAIN MODE";
					
					/** The STR_SQL_SET_CURRENT_LOCALE_LC_CTYPE */
					public static final String STR_SQL_SET_CURRENT_LOCALE_LC_CTYPE = "EXEC SQL SET CURRENT LOCALE LC CTYPE";
					
					/** The STR_SQL_SET_CURRENT_MAINTAINED_TABLE_TYPES_FOR_OPTIMIZATION */
					public static final String STR_SQL_SET_CURRENT_MAINTAINED_TABLE_TYPES_FOR_OPTIMIZATION = "EXEC SQL SET CURR MAINTAINED TABLE";
					
					/** The STR_SQL_SET_CURRENT_OPTIMIZATION */
					public static final String STR_SQL_SET_CURRENT_OPTIMIZATION = "EXEC SQL SET CURRENT OPTIMIZATN HINT";
					
					/** The STR_SQL_SET_CURRENT_PACKAGESET */
					public static final String STR_SQL_SET_CURRENT_PACKAGESET = "EXEC SQL SET CURRENT PACKAGESET";
					
					/** The STR_SQL_SET_CURRENT_PACKAGE_PATH */
					public static final String STR_SQL_SET_CURRENT_PACKAGE_PATH = "EXEC SQL SET CURR PACKAGE PATH";
					
					/** The STR_SQL_SET_CURRENT_PATH */
					public static final String STR_SQL_SET_CURRENT_PATH = "EXEC SQL SET CURRENT PATH";

					/** The STR_SQL_SET_CURRENT_PRECISION */
					public static final String STR_SQL_SET_CURRENT_PRECISION = "EXEC SQL SET CURRENT PRECISION";
					
					/** The STR_SQL_SET_CURRENT_REFRESH_AGE */
					public static final String STR_SQL_SET_CURRENT_REFRESH_AGE = "EXEC SQL SET CURR REFRESH AGE";
					
					/** The STR_SQL_SET_CURRENT_ROUTINE_VERSION */
					public static final String STR_SQL_SET_CURRENT_ROUTINE_VERSION = "EXEC SQL SET CURRENT ROUTINE VERSION";
					
					/** The STR_SQL_SET_CURRENT_RULES */
					public static final String STR_SQL_SET_CURRENT_RULES = "EXEC SQL SET CURRENT RULES";
					
					/** The STR_SQL_SET_CURRENT_SCHEMA */
					public static final String STR_SQL_SET_CURRENT_SCHEMA = "EXEC SQL SET CURR SCHEMA";
					
					/** The STR_SQL_SET_CURRENT_SQLID */
					public static final String STR_SQL_SET_CURRENT_SQLID = "EXEC SQL SET CURRENT SQLID";
					
					/** The STR_SQL_SET_ENCRYPTION_PASSWORD */
					public static final String STR_SQL_SET_ENCRYPTION_PASSWORD = "EXEC SQL SET ENCRYPTION PASSWORD";
					
					/** The STR_SQL_SET_SESSION_TIME_ZONE */
					public static final String STR_SQL_SET_SESSION_TIME_ZONE = "EXEC SQL SET SESSION TIME ZONE";
					
					/** The STR_SQL_SIGNAL_SQLSTATE */
					public static final String STR_SQL_SIGNAL_SQLSTATE = "EXEC SQL SIGNAL SQLSTATE";
										
					/** The STR_SQL_TRUNCATE_TABLE */
					public static final String STR_SQL_TRUNCATE_TABLE = "EXEC SQL TRUNCATE TABLE";
					
					/** The STR_SQL_UPDATE */
					public static final String STR_SQL_UPDATE = "EXEC SQL UPDATE";
					
					/** The STR_SQL_VALUES */
					public static final String STR_SQL_VALUES = "EXEC SQL VALUES";
					
					/** The STR_SQL_VALUES_INTO */
					public static final String STR_SQL_VALUES_INTO = "EXEC SQL VALUES INTO";
										
					/** The STR_SQL_WHENEVER */
					public static final String STR_SQL_WHENEVER = "EXEC SQL WHENEVER";

					/** The STR_SQL_WHILE */
					public static final String STR_SQL_WHILE = "EXEC SQL WHILE";
					
					/** The STR_WHEN */
					public static final String STR_WHEN = "WHEN";
					
					/** The STR_ELSE */
					public static final String STR_ELSE = "ELSE";

}
