/*
 * Defines integer statement type identifiers for several source languages, grouped into numeric
 * ranges, plus string codes for data-access instructions. The is... predicates classify an
 * identifier either by testing it against a range bounded by that group's BASE and UNKNOWN
 * constants or by a switch over explicit members. getText maps an identifier back to display text
 * and falls back to "?". The read, create, update and delete instruction sets are built lazily
 * into static TreeSet fields, and getReadUpdateCaseExpression walks them to emit an SQL CASE
 * expression that labels each instruction code as a read or an update. Every member is static, so
 * callers use the class name and no instance state exists.
 */
package com.ibm.dmh.programModel.statement;

import java.util.Set;
import java.util.TreeSet;

/**
 * The range predicates use these inclusive bounds: COBOL 4000 to 4999, PL/I 5000 to 5999, SQL 7000
 * to 7999, CICS 8000 to 8999 and DL/I 9000 to 9999, each taken from the group's BASE and UNKNOWN
 * constants. The MFS block (1001 to 1033) and the ZBND block (3000 to 3005) have no range
 * predicate. A constant added to a group must keep a value inside that group's bounds, or the
 * matching predicate will not recognize it.
 */
public class DmhStmtType
{
	/**
	 * A compile-time constant built by joining literals with '\n' characters into one multi-line
	 * notice. Each //$NON-NLS-n$ marker tells string-externalization tooling that the n-th literal
	 * on that line is not to be translated, which is why lines holding two literals carry two
	 * markers.
	 */
	private static final String copyright = "Licensed Material - Property of Example Corp" + '\n' //$NON-NLS-1$
											+ "5724-V27" + '\n' //$NON-NLS-1$
											+ "Copyright Example Corp. 2011, 2019" + '\n' + "The source code for this program is not published or otherwise" + '\n' //$NON-NLS-1$ //$NON-NLS-2$
											+ "divested of its trade secrets, irrespective of what has been" + '\n' + "deposited with the U.S. Copyright Office."; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * 510 lies below every range the predicates test, so isExecCICSorCPSM returns false for it,
	 * and getText has no case for it and returns "?". It is a separate identifier from
	 * ID_CICS_START_TRANSID, which is 8295 and is the only one of the two inside the CICS range.
	 */
	public static final int ID_PHRASE_CICS_TRANSID = 510;


	/**
	 * Many CICS and CPSM constants further down are also 0, so at runtime they cannot be told
	 * apart from this value or from each other. A switch cannot list them as separate cases,
	 * getText returns "?" for all of them, and isExecCICSorCPSM returns false for them because 0
	 * is below 8000.
	 */
	public static final int ID_UNKNOWN = 0; // unknown

	// begin MFS
	public static final int ID_MFS_ALPHA = 1001; // ALPHA MFS statement
	/**
	 * The MFS identifiers run without gaps from 1001 (ALPHA, on the line above) to 1033. No isMFS
	 * predicate exists, but getText has a case for every value in this block and returns the bare
	 * keyword with no prefix.
	 */
	public static final int ID_MFS_COPY = 1002; // COPY MFS statement
	public static final int ID_MFS_DEV = 1003; // DEV MFS statement
	public static final int ID_MFS_DFLD = 1004; // DFLD MFS statement
	public static final int ID_MFS_DIV = 1005; // DIV MFS statement
	public static final int ID_MFS_DO = 1006; // DO MFS statement
	public static final int ID_MFS_DPAGE = 1007; // DPAGE MFS statement
	public static final int ID_MFS_EJECT = 1008; // EJECT MFS statement
	/**
	 * getText returns "END" both for this constant and for ID_PLI_END, so the display text alone
	 * does not tell which language a statement came from.
	 */
	public static final int ID_MFS_END = 1009; // END MFS statement
	public static final int ID_MFS_ENDDO = 1010; // ENDDO MFS statement
	public static final int ID_MFS_EQU = 1011; // EQU MFS statement
	public static final int ID_MFS_FMT = 1012; // FMT MFS statement
	public static final int ID_MFS_FMTEND = 1013; // FMTEND MFS statement
	public static final int ID_MFS_IF = 1014; // IF MFS statement
	public static final int ID_MFS_LPAGE = 1015; // LPAGE MFS statement
	public static final int ID_MFS_MFLD = 1016; // MFLD MFS statement
	public static final int ID_MFS_MSG = 1017; // MSG MFS statement
	public static final int ID_MFS_MSGEND = 1018; // MSGEND MFS statement
	public static final int ID_MFS_PASSWORD = 1019; // PASSWORD MFS statement
	public static final int ID_MFS_PD = 1020; // PD MFS statement
	public static final int ID_MFS_PDB = 1021; // PDB MFS statement
	public static final int ID_MFS_PDBEND = 1022; // PDBEND MFS statement
	public static final int ID_MFS_PPAGE = 1023; // PPAGE MFS statement
	public static final int ID_MFS_PRINT = 1024; // PRINT MFS statement
	public static final int ID_MFS_RCD = 1025; // RCD MFS statement
	public static final int ID_MFS_RESCAN = 1026; // RESCAN MFS statement
	public static final int ID_MFS_SEG = 1027; // SEG MFS statement
	public static final int ID_MFS_SPACE = 1028; // SPACE MFS statement
	public static final int ID_MFS_STACK = 1029; // STACK MFS statement
	public static final int ID_MFS_TABLE = 1030; // TABLE MFS statement
	public static final int ID_MFS_TABLEEND = 1031; // TABLEEND MFS statement
	public static final int ID_MFS_TITLE = 1032; // TITLE MFS statement
	/**
	 * Last MFS value at 1033; nothing in this class uses 1034 to 2999, so the MFS and ZBND blocks
	 * stay apart.
	 */
	public static final int ID_MFS_UNSTACK = 1033; // UNSTACK MFS statement
	// end MFS

	// begin ZBND
	public static final int ID_ZBND_ALIAS = 3000; // ALIAS statement
	/**
	 * The ZBND identifiers occupy 3000 to 3005, with ALIAS on the line above at 3000. No predicate
	 * tests this range and getText has no case for any of them, so each of the six maps to "?".
	 */
	public static final int ID_ZBND_AMODE = 3001; // AMODE statement
	public static final int ID_ZBND_ENTRY = 3002; // ENTRY statement
	public static final int ID_ZBND_INCLUDE = 3003; // INCLUDE statement
	public static final int ID_ZBND_NAME = 3004; // NAME statement
	/**
	 * Highest ZBND value; the COBOL range starts at 4000, so a new ZBND identifier above 3005
	 * stays outside every tested range.
	 */
	public static final int ID_ZBND_RMODE = 3005; // RMODE statement
	// end ZBND

	// begin COBOL
	public static final int ID_COBOL_BASE = 4000;
	/**
	 * Shares the value 4000 with ID_COBOL_BASE, so the lower bound of isCOBOL is itself a real
	 * statement. A switch cannot hold two case labels with the same constant value, so getText
	 * lists only this name, and getText(ID_COBOL_BASE) returns "ACCEPT" as well.
	 */
	public static final int ID_COBOL_ACCEPT = 4000;
	public static final int ID_COBOL_ADD = 4001;
	public static final int ID_COBOL_CALL = 4002;
	public static final int ID_COBOL_CLOSE = 4003;
	public static final int ID_COBOL_COMMIT = 4004;
	public static final int ID_COBOL_COMPUTE = 4005;
	public static final int ID_COBOL_DELETE = 4006;
	public static final int ID_COBOL_DIVIDE = 4007;
	public static final int ID_COBOL_ENTRY = 4008;
	public static final int ID_COBOL_IF = 4009;
	public static final int ID_COBOL_INITIALIZE = 4010;
	public static final int ID_COBOL_MOVE = 4011;
	public static final int ID_COBOL_MULTIPLY = 4012;
	public static final int ID_COBOL_OPEN = 4013;
	/**
	 * The plain PERFORM identifier. The inline, TIMES and UNTIL forms at 4900 to 4902 are separate
	 * values, so a check that compares only against 4014 will not match them.
	 */
	public static final int ID_COBOL_PERFORM = 4014;
	public static final int ID_COBOL_READ = 4015;
	public static final int ID_COBOL_REWRITE = 4016;
	public static final int ID_COBOL_SEARCH = 4017;
	public static final int ID_COBOL_SEND = 4018;
	public static final int ID_COBOL_START = 4019;
	public static final int ID_COBOL_STRING = 4020;
	public static final int ID_COBOL_SUBTRACT = 4021;
	public static final int ID_COBOL_UNLOCK = 4022;
	/**
	 * The core verbs run without gaps from 4000 (ACCEPT) to 4023 (UNSTRING); the next value jumps
	 * to 4500.
	 */
	public static final int ID_COBOL_UNSTRING = 4023;
	/**
	 * WRITE at 4500 and EVALUATE at 4558 sit apart from the consecutive block but within isCOBOL's
	 * bounds, because that predicate accepts any value from 4000 to 4999 whatever its position.
	 */
	public static final int ID_COBOL_WRITE = 4500;
	public static final int ID_COBOL_EVALUATE = 4558;
	/**
	 * Values 4601 to 4612 hold further verbs; the CORRESPONDING forms at 4610 to 4612 get getText
	 * strings that spell the word out in full, for example "ADD CORRESPONDING" for 4610.
	 */
	public static final int ID_COBOL_CANCEL = 4601;
	public static final int ID_COBOL_DISPLAY = 4602;
	public static final int ID_COBOL_GOTO = 4603;
	public static final int ID_COBOL_INSPECT = 4604;
	public static final int ID_COBOL_MERGE = 4605;
	public static final int ID_COBOL_RELEASE = 4606;
	public static final int ID_COBOL_RETURN = 4607;
	public static final int ID_COBOL_SET = 4608;
	public static final int ID_COBOL_SORT = 4609;
	public static final int ID_COBOL_ADD_CORR = 4610;
	public static final int ID_COBOL_MOVE_CORR = 4611;
	public static final int ID_COBOL_SUBTRACT_CORR = 4612;
	// COBOL COMM section
	public static final int ID_COBOL_DISABLE = 4620;
	/**
	 * DISABLE on the line above takes 4620 and this group runs to TRANSFORM at 4630; getText
	 * returns a bare keyword for each of these eleven identifiers.
	 */
	public static final int ID_COBOL_ENABLE = 4621;
	public static final int ID_COBOL_EXAMINE = 4622;
	public static final int ID_COBOL_EXHIBIT = 4623;
	public static final int ID_COBOL_GENERATE = 4624;
	public static final int ID_COBOL_INITIATE = 4625;
	public static final int ID_COBOL_NOTE = 4626;
	public static final int ID_COBOL_ON = 4627;
	public static final int ID_COBOL_SEEK = 4628;
	public static final int ID_COBOL_TERMINATE = 4629;
	public static final int ID_COBOL_TRANSFORM = 4630;
	// COBOL pseudo statements
	public static final int ID_COBOL_PROCEDURE = 4631; // PROCEDURE DIVISION statement
	/**
	 * getText returns lower-case descriptions rather than keywords for this constant,
	 * ID_COBOL_PARAGRAPH and ID_COBOL_BEGIN_SENTENCE, which sets these pseudo statements apart
	 * from real verbs in displayed text.
	 */
	public static final int ID_COBOL_SECTION = 4632;
	public static final int ID_COBOL_PARAGRAPH = 4633; // named paragraph
	public static final int ID_COBOL_ALTER = 4634;
	public static final int ID_COBOL_EXIT_PROGRAM = 4635;
	public static final int ID_COBOL_GOBACK = 4636;
	public static final int ID_COBOL_STOP_RUN = 4637;
	/**
	 * getText has no case for 4638, so this identifier displays as "?"; it still counts as COBOL
	 * for isCOBOL.
	 */
	public static final int ID_COBOL_RECEIVE = 4638;
	/**
	 * 4639 and 4641 are not assigned in this class, so ELSE follows at 4642; getText returns
	 * "begin sentence" for this value.
	 */
	public static final int ID_COBOL_BEGIN_SENTENCE = 4640; // pseudo statement marking the begin of a sentence
	public static final int ID_COBOL_ELSE = 4642; // ELSE in IF statements
	public static final int ID_COBOL_WHEN = 4643; // phrase in EVALUATE statement
	public static final int ID_COBOL_OTHER = 4644; // phrase in EVALUATE statement
	/**
	 * isExceptionPhrase lists WHEN and OTHER but not TRUE, so of these three EVALUATE phrases only
	 * TRUE returns false there; getText returns "TRUE" for it.
	 */
	public static final int ID_COBOL_TRUE = 4645; // phrase in EVALUATE statement
	/**
	 * Apart from NO_DATA at 4658, each phrase from 4646 to 4657 is followed by its NOT form at the
	 * next value. All thirteen values from 4646 to 4658 are listed in isExceptionPhrase, and
	 * getText renders them with their full clause wording, for example "NOT ON SIZE ERROR" for
	 * 4647.
	 */
	public static final int ID_COBOL_SIZE_ERROR = 4646;
	public static final int ID_COBOL_NOT_SIZE_ERROR = 4647;
	public static final int ID_COBOL_INVALID = 4648; // invalid key
	public static final int ID_COBOL_NOT_INVALID = 4649; // not invalid key
	public static final int ID_COBOL_AT_END = 4650;
	public static final int ID_COBOL_NOT_AT_END = 4651;
	public static final int ID_COBOL_OVERFLOW = 4652;
	public static final int ID_COBOL_NOT_OVERFLOW = 4653;
	public static final int ID_COBOL_EXCEPTION = 4654;
	public static final int ID_COBOL_NOT_EXCEPTION = 4655;
	public static final int ID_COBOL_EOP = 4656; // at EOP
	public static final int ID_COBOL_NOT_EOP = 4657;
	public static final int ID_COBOL_NO_DATA = 4658;
	public static final int ID_COBOL_NEXT_SENTENCE = 4659; // NEXT SENTENCE clause in an IF statement
	public static final int ID_COBOL_CONTINUE = 4660; // CONTINUE statement
	public static final int ID_COBOL_EXIT = 4661; // EXIT statement
	/**
	 * The scope terminators start at 4670. getText writes most of them with a hyphen, as in
	 * "END-ADD", but returns "END DECLARATIVES" with a space for 4689.
	 */
	public static final int ID_COBOL_END_ADD = 4670;
	public static final int ID_COBOL_END_CALL = 4671;
	public static final int ID_COBOL_END_COMPUTE = 4672;
	public static final int ID_COBOL_END_DELETE = 4673;
	public static final int ID_COBOL_END_DIVIDE = 4674;
	public static final int ID_COBOL_END_EVALUATE = 4675;
	public static final int ID_COBOL_END_IF = 4676;
	public static final int ID_COBOL_END_MULTIPLY = 4677;
	public static final int ID_COBOL_END_PERFORM = 4678;
	public static final int ID_COBOL_END_READ = 4679;
	public static final int ID_COBOL_END_RETURN = 4680;
	public static final int ID_COBOL_END_REWRITE = 4681;
	public static final int ID_COBOL_END_SEARCH = 4682;
	public static final int ID_COBOL_END_START = 4683;
	public static final int ID_COBOL_END_STRING = 4684;
	public static final int ID_COBOL_END_SUBTRACT = 4685;
	public static final int ID_COBOL_END_UNSTRING = 4686;
	public static final int ID_COBOL_END_WRITE = 4687;
	public static final int ID_COBOL_END_PROGRAM = 4688;
	public static final int ID_COBOL_END_DECLARATIVES = 4689;
	/**
	 * getText returns "XML GENERATE" and "XML PARSE" for 4690 and 4691 and one shared terminator
	 * text, "END-XML", for 4692.
	 */
	public static final int ID_COBOL_XML_GENERATE = 4690;
	public static final int ID_COBOL_XML_PARSE = 4691;
	public static final int ID_COBOL_END_XML = 4692;
	public static final int ID_COBOL_INVOKE = 4693;
	public static final int ID_COBOL_END_INVOKE = 4694;
	/**
	 * The four EXIT variants at 4695 to 4698 are separate from the bare ID_COBOL_EXIT at 4661;
	 * getText returns the full phrase for each, for example "EXIT PERFORM CYCLE" for 4698.
	 */
	public static final int ID_COBOL_EXIT_PARAGRAPH = 4695;
	public static final int ID_COBOL_EXIT_SECTION = 4696;
	public static final int ID_COBOL_EXIT_PERFORM = 4697;
	public static final int ID_COBOL_EXIT_PERFORM_CYCLE = 4698;
	// Other
	public static final int ID_COBOL_ALLOCATE = 4699;
	public static final int ID_COBOL_FREE = 4700;
	/**
	 * getText returns "JSON GENERATE" for this identifier, although its name ends at JSON, and
	 * "END-JSON" for the next one.
	 */
	public static final int ID_COBOL_JSON = 4701;
	public static final int ID_COBOL_END_JSON = 4702;

	// COBOL concepts
	public static final int ID_COBOL_PERFORM_INLINE = 4900;
	/**
	 * PERFORM_INLINE on the line above takes 4900; getText shows these three forms as "PERFORM
	 * (INLINE)", "PERFORM...TIMES" and "PERFORM...UNTIL".
	 */
	public static final int ID_COBOL_PERFORM_TIMES = 4901;
	public static final int ID_COBOL_PERFORM_UNTIL = 4902;
	/**
	 * Inclusive upper bound for isCOBOL, so this value counts as COBOL even though getText has no
	 * case for it and returns "?".
	 */
	public static final int ID_COBOL_UNKNOWN = 4999;
	// end COBOL

	// begin PL/I
	public static final int ID_PLI_BASE = 5000;
	/**
	 * ID_PLI_BASE (5000) is not shared with any PL/I statement, so it only marks the inclusive
	 * lower bound of isPLI and getText returns "?" for it. The constants below are listed
	 * alphabetically, not by value, so the numbers jump about: ASSERT is 5050 while ASSIGN, listed
	 * after it, is 5041.
	 */
	public static final int ID_PLI_ALLOCATE = 5001;
	public static final int ID_PLI_ASSERT = 5050;
	public static final int ID_PLI_ASSIGN = 5041;
	public static final int ID_PLI_ATTACH = 5044;
	public static final int ID_PLI_BEGIN = 5002;
	public static final int ID_PLI_CALL = 5003;
	public static final int ID_PLI_CANCEL_THREAD = 5051;
	public static final int ID_PLI_CLOSE = 5004;
	public static final int ID_PLI_DECLARE = 5005;
	public static final int ID_PLI_DEFAULT = 5006;
	public static final int ID_PLI_DEFINE_ALIAS = 5052;
	public static final int ID_PLI_DEFINE_ORDINAL = 5053;
	public static final int ID_PLI_DEFINE_STRUCTURE = 5054;
	public static final int ID_PLI_DELAY = 5007;
	public static final int ID_PLI_DELETE = 5008;
	public static final int ID_PLI_DETACH = 5045;
	public static final int ID_PLI_DISPLAY = 5009;
	public static final int ID_PLI_DO = 5010;
	public static final int ID_PLI_ELSE = 5059;
	public static final int ID_PLI_END = 5011;
	public static final int ID_PLI_ENTRY = 5012;
	public static final int ID_PLI_EXIT = 5013;
	public static final int ID_PLI_FETCH = 5014;
	public static final int ID_PLI_FLUSH = 5015;
	public static final int ID_PLI_FORMAT = 5016;
	public static final int ID_PLI_FREE = 5017;
	public static final int ID_PLI_GET = 5018;
	public static final int ID_PLI_GOTO = 5019;
	/**
	 * HALT takes 5195, one above the SIGNAL block that ends at 5194, and it is still inside the
	 * 5000 to 5999 range that isPLI accepts.
	 */
	public static final int ID_PLI_HALT = 5195;
	public static final int ID_PLI_IF = 5020;
	public static final int ID_PLI_ITERATE = 5021;
	public static final int ID_PLI_LABEL = 5043;
	public static final int ID_PLI_LEAVE = 5022;
	public static final int ID_PLI_LOCATE = 5023;
	public static final int ID_PLI_MACRO = 5042;
	/**
	 * getText returns the lower-case description "null statement" here, since no keyword exists
	 * for it.
	 */
	public static final int ID_PLI_NULL_STATEMENT = 5046;
	public static final int ID_PLI_ON = 5024; // general ON statement
	/**
	 * The condition-specific ON identifiers occupy 5071 to 5094, and each matching SIGNAL
	 * identifier below sits exactly 100 higher, for example ON_AREA at 5072 and SIGNAL_AREA at
	 * 5172. isPliOnStatement names the general ON statement and these twenty-four one by one
	 * rather than testing a range.
	 */
	public static final int ID_PLI_ON_ANYCONDITION = 5071;
	public static final int ID_PLI_ON_AREA = 5072;
	public static final int ID_PLI_ON_ATTENTION = 5073;
	public static final int ID_PLI_ON_CONDITION = 5074;
	public static final int ID_PLI_ON_CONVERSION = 5075;
	public static final int ID_PLI_ON_ENDFILE = 5076;
	public static final int ID_PLI_ON_ENDPAGE = 5077;
	public static final int ID_PLI_ON_ERROR = 5078;
	public static final int ID_PLI_ON_FINISH = 5079;
	public static final int ID_PLI_ON_FIXEDOVERFLOW = 5080;
	public static final int ID_PLI_ON_INVALIDOP = 5081;
	public static final int ID_PLI_ON_KEY = 5082;
	public static final int ID_PLI_ON_NAME = 5083;
	public static final int ID_PLI_ON_OVERFLOW = 5084;
	public static final int ID_PLI_ON_RECORD = 5085;
	public static final int ID_PLI_ON_SIZE = 5086;
	public static final int ID_PLI_ON_STORAGE = 5087;
	public static final int ID_PLI_ON_STRINGRANGE = 5088;
	public static final int ID_PLI_ON_STRINGSIZE = 5089;
	public static final int ID_PLI_ON_SUBSCRIPTRANGE = 5090;
	public static final int ID_PLI_ON_TRANSMIT = 5091;
	public static final int ID_PLI_ON_UNDEFINEDFILE = 5092;
	public static final int ID_PLI_ON_UNDERFLOW = 5093;
	public static final int ID_PLI_ON_ZERODIVIDE = 5094;
	public static final int ID_PLI_OPEN = 5025;
	/**
	 * isExceptionPhrase treats OTHERWISE and ID_PLI_WHEN (5057) as phrases in the same switch as
	 * the COBOL phrases, while ID_PLI_ELSE (5059) is not listed there.
	 */
	public static final int ID_PLI_OTHERWISE = 5055;
	public static final int ID_PLI_PACKAGE = 5026;
	public static final int ID_PLI_PROCEDURE = 5027;
	public static final int ID_PLI_PUT = 5028;
	public static final int ID_PLI_READ = 5029;
	public static final int ID_PLI_REINIT = 5056;
	public static final int ID_PLI_RELEASE = 5030;
	public static final int ID_PLI_RESIGNAL = 5031;
	public static final int ID_PLI_RETURN = 5032;
	public static final int ID_PLI_REVERT = 5033;
	public static final int ID_PLI_REWRITE = 5034;
	public static final int ID_PLI_SELECT = 5035;
	/**
	 * The general SIGNAL statement is 5036; the condition-specific SIGNAL identifiers follow from
	 * 5171 to 5194, and isPliOnStatement returns false for all of them.
	 */
	public static final int ID_PLI_SIGNAL = 5036;
	public static final int ID_PLI_SIGNAL_ANYCONDITION = 5171;
	public static final int ID_PLI_SIGNAL_AREA = 5172;
	public static final int ID_PLI_SIGNAL_ATTENTION = 5173;
	public static final int ID_PLI_SIGNAL_CONDITION = 5174;
	public static final int ID_PLI_SIGNAL_CONVERSION = 5175;
	public static final int ID_PLI_SIGNAL_ENDFILE = 5176;
	public static final int ID_PLI_SIGNAL_ENDPAGE = 5177;
	public static final int ID_PLI_SIGNAL_ERROR = 5178;
	public static final int ID_PLI_SIGNAL_FINISH = 5179;
	public static final int ID_PLI_SIGNAL_FIXEDOVERFLOW = 5180;
	public static final int ID_PLI_SIGNAL_INVALIDOP = 5181;
	public static final int ID_PLI_SIGNAL_KEY = 5182;
	public static final int ID_PLI_SIGNAL_NAME = 5183;
	public static final int ID_PLI_SIGNAL_OVERFLOW = 5184;
	public static final int ID_PLI_SIGNAL_RECORD = 5185;
	public static final int ID_PLI_SIGNAL_SIZE = 5186;
	public static final int ID_PLI_SIGNAL_STORAGE = 5187;
	public static final int ID_PLI_SIGNAL_STRINGRANGE = 5188;
	public static final int ID_PLI_SIGNAL_STRINGSIZE = 5189;
	public static final int ID_PLI_SIGNAL_SUBSCRIPTRANGE = 5190;
	public static final int ID_PLI_SIGNAL_TRANSMIT = 5191;
	public static final int ID_PLI_SIGNAL_UNDEFINEDFILE = 5192;
	public static final int ID_PLI_SIGNAL_UNDERFLOW = 5193;
	public static final int ID_PLI_SIGNAL_ZERODIVIDE = 5194;
	public static final int ID_PLI_STOP = 5037;
	public static final int ID_PLI_UNLOCK = 5038;
	public static final int ID_PLI_WAIT = 5039;
	public static final int ID_PLI_WHEN = 5057;
	public static final int ID_PLI_WRITE = 5040;
	public static final int ID_PLI_XPROCEDURE = 5058;
	/**
	 * Inclusive upper bound of isPLI; getText has no case for it, so it displays as "?".
	 */
	public static final int ID_PLI_UNKNOWN = 5999;
	// end PL/I

	// begin SQL
	public static final int ID_SQL_BASE = 7000;
	/**
	 * ID_SQL_BASE at 7000 is not shared with any statement. The ordinary statements run from 7001
	 * here to 7097, and the next block starts at 7100, so 7098 and 7099 are unassigned but still
	 * pass isExecSQL.
	 */
	public static final int ID_SQL_ALLOCATE_CURSOR = 7001;
	public static final int ID_SQL_ALTER_DATABASE = 7002;
	public static final int ID_SQL_ALTER_FUNCTION = 7003;
	public static final int ID_SQL_ALTER_INDEX = 7004;
	public static final int ID_SQL_ALTER_PROCEDURE = 7005;
	public static final int ID_SQL_ALTER_STOGROUP = 7006;
	public static final int ID_SQL_ALTER_TABLE = 7007;
	public static final int ID_SQL_ALTER_TABLESPACE = 7008;
	public static final int ID_SQL_ASSOCIATE_LOCATORS = 7009;
	public static final int ID_SQL_BEGIN_DECLARE_SECTION = 7010;
	public static final int ID_SQL_CALL = 7011;
	public static final int ID_SQL_CLOSE = 7012;
	public static final int ID_SQL_COMMENT_ON = 7013;
	public static final int ID_SQL_COMMIT = 7014;
	public static final int ID_SQL_CONNECT = 7015;
	public static final int ID_SQL_CREATE_ALIAS = 7016;
	public static final int ID_SQL_CREATE_AUXILIARY_TABLE = 7017;
	public static final int ID_SQL_CREATE_DATABASE = 7018;
	public static final int ID_SQL_CREATE_DISTINCT_TYPE = 7019;
	/**
	 * Sits among the CREATE entries at 7020 although its name has no CREATE; getText returns "EXEC
	 * SQL FUNCTION" for it.
	 */
	public static final int ID_SQL_FUNCTION = 7020;
	public static final int ID_SQL_CREATE_GLOBAL_TEMPORARY_TABLE = 7021;
	public static final int ID_SQL_CREATE_INDEX = 7022;
	public static final int ID_SQL_CREATE_PROCEDURE = 7023;
	public static final int ID_SQL_CREATE_STOGROUP = 7024;
	public static final int ID_SQL_CREATE_SYNONYM = 7025;
	public static final int ID_SQL_CREATE_TABLE = 7026;
	public static final int ID_SQL_CREATE_TABLESPACE = 7027;
	public static final int ID_SQL_CREATE_TRIGGER = 7028;
	public static final int ID_SQL_CREATE_VIEW = 7029;
	public static final int ID_SQL_DECLARE_CURSOR = 7030;
	public static final int ID_SQL_DECLARE_STATEMENT = 7031;
	public static final int ID_SQL_DECLARE_TABLE = 7032;
	public static final int ID_SQL_DELETE = 7033;
	public static final int ID_SQL_DESCRIBE = 7034;
	public static final int ID_SQL_DESCRIBE_CURSOR = 7035;
	public static final int ID_SQL_DESCRIBE_INPUT = 7036;
	public static final int ID_SQL_DESCRIBE_PROCEDURE = 7037;
	public static final int ID_SQL_DROP = 7038;
	public static final int ID_SQL_END_DECLARE_SECTION = 7039;
	public static final int ID_SQL_EXECUTE = 7040;
	public static final int ID_SQL_EXECUTE_IMMEDIATE = 7041;
	public static final int ID_SQL_EXPLAIN = 7042;
	public static final int ID_SQL_FETCH = 7043;
	public static final int ID_SQL_FREE_LOCATOR = 7044;
	public static final int ID_SQL_GRANT = 7045;
	public static final int ID_SQL_HOLD_LOCATOR = 7046;
	public static final int ID_SQL_INCLUDE = 7047;
	public static final int ID_SQL_INSERT = 7048;
	public static final int ID_SQL_LABEL_ON = 7049;
	public static final int ID_SQL_LOCK_TABLE = 7050;
	public static final int ID_SQL_OPEN = 7051;
	public static final int ID_SQL_PREPARE = 7052;
	public static final int ID_SQL_RELEASE = 7053;
	public static final int ID_SQL_RENAME = 7054;
	public static final int ID_SQL_REVOKE = 7055;
	public static final int ID_SQL_ROLLBACK = 7056;
	/**
	 * Distinct from ID_SQL_SELECT at 7109 in the procedural block; getText returns "EXEC SQL
	 * SELECT INTO" for this one and "EXEC SQL SELECT" for the other.
	 */
	public static final int ID_SQL_SELECT_INTO = 7057;
	public static final int ID_SQL_SET = 7058;
	public static final int ID_SQL_SET_CONNECTION = 7059;
	public static final int ID_SQL_SET_CURRENT_DEGREE = 7060;
	public static final int ID_SQL_SET_CURRENT_LOCALE_LC_CTYPE = 7061;
	public static final int ID_SQL_SET_CURRENT_OPTIMIZATION = 7062;
	public static final int ID_SQL_SET_CURRENT_PACKAGESET = 7063;
	public static final int ID_SQL_SET_CURRENT_PATH = 7064;
	public static final int ID_SQL_SET_CURRENT_PRECISION = 7065;
	public static final int ID_SQL_SET_CURRENT_RULES = 7066;
	public static final int ID_SQL_SET_CURRENT_SQLID = 7067;
	public static final int ID_SQL_SIGNAL_SQLSTATE = 7068;
	public static final int ID_SQL_UPDATE = 7069;
	public static final int ID_SQL_VALUES = 7070;
	public static final int ID_SQL_VALUES_INTO = 7071;
	public static final int ID_SQL_WHENEVER = 7072;
	/**
	 * Separate from ID_SQL_CREATE_GLOBAL_TEMPORARY_TABLE at 7021; getText shortens both to "GLOBAL
	 * TEMP TABLE", giving "EXEC SQL DECLARE GLOBAL TEMP TABLE" here.
	 */
	public static final int ID_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE = 7073;
	public static final int ID_SQL_DECLARE_VARIABLE = 7074;
	public static final int ID_SQL_RELEASE_SAVEPOINT = 7075;
	public static final int ID_SQL_SAVEPOINT = 7076;
	/**
	 * Several long SET names are shortened in getText; this one yields "EXEC SQL SET CURR APPL
	 * ENCOD SCHEME", so display text has to be checked against getText, not rebuilt from the
	 * constant name.
	 */
	public static final int ID_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME = 7077;
	public static final int ID_SQL_BEGIN = 7078;
	public static final int ID_SQL_ALTER_SEQUENCE = 7079;
	public static final int ID_SQL_ALTER_VIEW = 7080;
	public static final int ID_SQL_CREATE_SEQUENCE = 7081;
	public static final int ID_SQL_GET_DIAGNOSTICS = 7082;
	public static final int ID_SQL_REFRESH_TABLE = 7083;
	public static final int ID_SQL_SET_CURRENT_MAINTAINED_TABLE_TYPES_FOR_OPTIMIZATION = 7084;
	public static final int ID_SQL_SET_CURRENT_PACKAGE_PATH = 7085;
	public static final int ID_SQL_SET_CURRENT_REFRESH_AGE = 7086;
	public static final int ID_SQL_SET_ENCRYPTION_PASSWORD = 7087;
	public static final int ID_SQL_SET_CURRENT_SCHEMA = 7088;
	public static final int ID_SQL_TRUNCATE_TABLE = 7089;
	public static final int ID_SQL_SET_CURRENT_DEBUG_MODE = 7090;
	public static final int ID_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE = 7091;
	public static final int ID_SQL_SET_CURRENT_ROUTINE_VERSION = 7092;
	public static final int ID_SQL_EXCHANGE = 7093;
	public static final int ID_SQL_CREATE_ROLE = 7094;
	public static final int ID_SQL_MERGE = 7095;
	public static final int ID_SQL_CREATE_TRUSTED_CONTEXT = 7096;
	/**
	 * Last of the ordinary SQL statements at 7097.
	 */
	public static final int ID_SQL_ALTER_TRUSTED_CONTEXT = 7097;

	// SQL procedural statements
	public static final int ID_SQL_CASE = 7100;
	/**
	 * CASE on the line above opens this block at 7100, and it runs to 7120; besides the control
	 * statements it also holds the permission, mask, trigger and SET forms at 7114 to 7120.
	 */
	public static final int ID_SQL_LABEL = 7101;
	public static final int ID_SQL_IF = 7102;
	public static final int ID_SQL_LEAVE = 7103;
	public static final int ID_SQL_LOOP = 7104;
	public static final int ID_SQL_REPEAT = 7105;
	public static final int ID_SQL_WHILE = 7106;
	public static final int ID_SQL_DECLARE_CONDITION = 7107;
	public static final int ID_SQL_DECLARE_HANDLER = 7108;
	public static final int ID_SQL_SELECT = 7109;
	public static final int ID_SQL_GOTO = 7110;
	public static final int ID_SQL_ITERATE = 7111;
	public static final int ID_SQL_RESIGNAL = 7112;
	public static final int ID_SQL_RETURN = 7113;
	public static final int ID_SQL_ALTER_PERMISSION = 7114;
	public static final int ID_SQL_CREATE_PERMISSION = 7115;
	public static final int ID_SQL_ALTER_MASK = 7116;
	public static final int ID_SQL_CREATE_MASK = 7117;
	public static final int ID_SQL_ALTER_TRIGGER = 7118;
	public static final int ID_SQL_SET_SESSION_TIME_ZONE = 7119;
	/**
	 * Highest assigned SQL value at 7120; ID_SQL_UNKNOWN at 7999 caps the range.
	 */
	public static final int ID_SQL_SET_CURRENT_EXPLAIN_MODE = 7120;

	/**
	 * Inclusive upper bound of isExecSQL; getText has no case for it and returns "?".
	 */
	public static final int ID_SQL_UNKNOWN = 7999;
	// end SQL

	// begin CICS
	public static final int ID_CICS_BASE = 8000;
	/**
	 * Together with ID_CICS_BASE above, bounds the range isExecCICSorCPSM tests, both ends
	 * inclusive; getText has no case for either value.
	 */
	public static final int ID_CICS_UNKNOWN = 8999;
	// CICS other CPSM
	public static final int ID_CICS_CREATE_CORBASERVER = 8421;
	public static final int ID_CICS_CREATE_REQUESTMODEL = 8425;
	public static final int ID_CICS_DUMP = 8304;
	public static final int ID_CICS_INQUIRE_CLASSCACHE = 8430;
	public static final int ID_CICS_INQUIRE_CORBASERVER = 8431;
	public static final int ID_CICS_INQUIRE_DJAR = 8432;
	public static final int ID_CICS_INQUIRE_JVM = 8436;
	/**
	 * Zero puts this constant outside 8000 to 8999, so isExecCICSorCPSM returns false for it, and
	 * it equals ID_UNKNOWN; the same holds for each CICS or CPSM constant set to 0 below.
	 */
	public static final int ID_CICS_INQUIRE_JVMPOOL = 0;
	public static final int ID_CICS_INQUIRE_JVMPROFILE = 8437;
	public static final int ID_CICS_INQUIRE_REQUESTMODEL = 8439;
	/**
	 * Falls among the low application values at 8084 although it is declared in this group;
	 * getText returns "EXEC CICS JOURNAL" for it.
	 */
	public static final int ID_CICS_JOURNAL = 8084;
	public static final int ID_CICS_PERFORM_CLASSCACHE = 8447;
	public static final int ID_CICS_PERFORM_JVMPOOL = 0;
	public static final int ID_CICS_PERFORM_CORBASERVER = 8448;
	public static final int ID_CICS_PERFORM_DJAR = 8449;
	public static final int ID_CICS_SET_CLASSCACHE = 8451;
	public static final int ID_CICS_SET_CORBASERVER = 8452;
	public static final int ID_CICS_SET_DATASET = 8453;
	public static final int ID_CICS_SET_JVMPOOL = 8454;
	/**
	 * getText returns "EXEC CICS START TRANSID" for 8295; ID_PHRASE_CICS_TRANSID at the top is a
	 * different value (510) with no text.
	 */
	public static final int ID_CICS_START_TRANSID = 8295;
	public static final int ID_CICS_SET_WORKREQUEST = 8461;
	/**
	 * Distinct from ID_CICS_WEB_READ_FORMFIELD at 8301 and from ID_CICS_WEB_READ_HTTPHEADER, which
	 * is 0; getText returns "EXEC CICS WEB READ" for this one.
	 */
	public static final int ID_CICS_WEB_READ = 8147;
	public static final int ID_CICS_WEB_READNEXT = 8148;
	public static final int ID_CICS_WEB_STARTBROWSE = 8152;
	public static final int ID_CICS_WEB_WRITE = 8153;
	// end other CPSM
	public static final int ID_CICS_ACQUIRE_TERMINAL = 8161;
	public static final int ID_CICS_COLLECT_STATISTICS = 8162;
	public static final int ID_CICS_CREATE_ATOMSERVICE = 0;
	public static final int ID_CICS_CREATE_BUNDLE = 0;
	public static final int ID_CICS_CREATE_CONNECTION = 8163;
	public static final int ID_CICS_CREATE_DB2CONN = 8164;
	public static final int ID_CICS_CREATE_DB2ENTRY = 8165;
	public static final int ID_CICS_CREATE_DB2TRAN = 8166;
	public static final int ID_CICS_CREATE_DOCTEMPLATE = 8422;
	public static final int ID_CICS_CREATE_ENQMODEL = 8423;
	public static final int ID_CICS_CREATE_FILE = 8167;
	public static final int ID_CICS_CREATE_IPCONN = 0;
	public static final int ID_CICS_CREATE_JOURNALMODEL = 8168;
	public static final int ID_CICS_CREATE_JVMSERVER = 0;
	public static final int ID_CICS_CREATE_LIBRARY = 0;
	public static final int ID_CICS_CREATE_LSRPOOL = 8169;
	public static final int ID_CICS_CREATE_MAPSET = 8170;
	public static final int ID_CICS_CREATE_MQCONN = 0;
	public static final int ID_CICS_CREATE_PARTITIONSET = 8171;
	public static final int ID_CICS_CREATE_PARTNER = 8172;
	public static final int ID_CICS_CREATE_PIPELINE = 8400;
	public static final int ID_CICS_CREATE_PROCESSTYPE = 8424;
	public static final int ID_CICS_CREATE_PROFILE = 8173;
	public static final int ID_CICS_CREATE_PROGRAM = 8174;
	public static final int ID_CICS_CREATE_SESSIONS = 8175;
	public static final int ID_CICS_CREATE_TCPIPSERVICE = 8426;
	public static final int ID_CICS_CREATE_TDQUEUE = 8176;
	public static final int ID_CICS_CREATE_TERMINAL = 8177;
	public static final int ID_CICS_CREATE_TRANCLASS = 8178;
	public static final int ID_CICS_CREATE_TRANSACTION = 8179;
	public static final int ID_CICS_CREATE_TSMODEL = 8427;
	public static final int ID_CICS_CREATE_TYPETERM = 8180;
	public static final int ID_CICS_CREATE_URIMAP = 8401;
	public static final int ID_CICS_CREATE_WEBSERVICE = 8402;
	/**
	 * Every CSD identifier from here to CSD_USERDEFINE is 0, so none of them can be told apart
	 * from ID_UNKNOWN or from one another by value, and none reaches a getText case.
	 */
	public static final int ID_CICS_CSD_ADD = 0;
	public static final int ID_CICS_CSD_ALTER = 0;
	public static final int ID_CICS_CSD_APPEND = 0;
	public static final int ID_CICS_CSD_COPY = 0;
	public static final int ID_CICS_CSD_DEFINE = 0;
	public static final int ID_CICS_CSD_DELETE = 0;
	public static final int ID_CICS_CSD_DISCONNECT = 0;
	public static final int ID_CICS_CSD_ENDBRGROUP = 0;
	public static final int ID_CICS_CSD_ENDBRLIST = 0;
	public static final int ID_CICS_CSD_ENDBRRSRCE = 0;
	public static final int ID_CICS_CSD_GETNEXTGROUP = 0;
	public static final int ID_CICS_CSD_GETNEXTLIST = 0;
	public static final int ID_CICS_CSD_GETNEXTRSRCE = 0;
	public static final int ID_CICS_CSD_INQUIREGROUP = 0;
	public static final int ID_CICS_CSD_INQUIRELIST = 0;
	public static final int ID_CICS_CSD_INQUIRERSRCE = 0;
	public static final int ID_CICS_CSD_INSTALL = 0;
	public static final int ID_CICS_CSD_LOCK = 0;
	public static final int ID_CICS_CSD_REMOVE = 0;
	public static final int ID_CICS_CSD_RENAME = 0;
	public static final int ID_CICS_CSD_STARTBRGROUP = 0;
	public static final int ID_CICS_CSD_STARTBRLIST = 0;
	public static final int ID_CICS_CSD_STARTBRRSRCE = 0;
	public static final int ID_CICS_CSD_UNLOCK = 0;
	public static final int ID_CICS_CSD_USERDEFINE = 0;
	public static final int ID_CICS_DISABLE_PROGRAM = 8181;
	public static final int ID_CICS_DISCARD_ATOMSERVICE = 0;
	public static final int ID_CICS_DISCARD_AUTINSTMODEL = 8182;
	public static final int ID_CICS_DISCARD_BUNDLE = 0;
	public static final int ID_CICS_DISCARD_CONNECTION = 8183;
	public static final int ID_CICS_DISCARD_DB2CONN = 8184;
	public static final int ID_CICS_DISCARD_DB2ENTRY = 8185;
	public static final int ID_CICS_DISCARD_DB2TRAN = 8186;
	public static final int ID_CICS_DISCARD_DOCTEMPLATE = 0;
	public static final int ID_CICS_DISCARD_ENQMODEL = 0;
	public static final int ID_CICS_DISCARD_FILE = 8187;
	public static final int ID_CICS_DISCARD_IPCONN = 0;
	public static final int ID_CICS_DISCARD_JOURNALMODEL = 8188;
	public static final int ID_CICS_DISCARD_JOURNALNAME = 8189;
	public static final int ID_CICS_DISCARD_JVMSERVER = 0;
	public static final int ID_CICS_DISCARD_LIBRARY = 0;
	public static final int ID_CICS_DISCARD_MQCONN = 0;
	public static final int ID_CICS_DISCARD_PARTNER = 8190;
	public static final int ID_CICS_DISCARD_PIPELINE = 8403;
	public static final int ID_CICS_DISCARD_PROCESSTYPE = 0;
	public static final int ID_CICS_DISCARD_PROFILE = 8191;
	public static final int ID_CICS_DISCARD_PROGRAM = 8192;
	public static final int ID_CICS_DISCARD_TCPIPSERVICE = 0;
	public static final int ID_CICS_DISCARD_TDQUEUE = 8193;
	public static final int ID_CICS_DISCARD_TERMINAL = 8194;
	public static final int ID_CICS_DISCARD_TRANCLASS = 8195;
	public static final int ID_CICS_DISCARD_TRANSACTION = 8196;
	public static final int ID_CICS_DISCARD_TSMODEL = 0;
	public static final int ID_CICS_DISCARD_URIMAP = 8404;
	public static final int ID_CICS_DISCARD_WEBSERVICE = 8405;
	public static final int ID_CICS_ENABLE_PROGRAM = 8197;
	public static final int ID_CICS_EXTRACT_EXIT = 8198;
	public static final int ID_CICS_EXTRACT_STATISTICS = 8406;
	public static final int ID_CICS_INQUIRE_ASSOCIATION = 0;
	public static final int ID_CICS_INQUIRE_ASSOCIATION_LIST = 0;
	public static final int ID_CICS_INQUIRE_ATOMSERVICE = 0;
	public static final int ID_CICS_INQUIRE_AUTINSTMODEL = 8199;
	public static final int ID_CICS_INQUIRE_AUTOINSTALL = 8200;
	public static final int ID_CICS_INQUIRE_BRFACILITY = 8428;
	public static final int ID_CICS_INQUIRE_BUNDLE = 0;
	public static final int ID_CICS_INQUIRE_BUNDLEPART = 0;
	public static final int ID_CICS_INQUIRE_CAPDATAPRED = 0;
	public static final int ID_CICS_INQUIRE_CAPINFOSRCE = 0;
	public static final int ID_CICS_INQUIRE_CAPOPTPRED = 0;
	public static final int ID_CICS_INQUIRE_CAPTURESPEC = 0;
	public static final int ID_CICS_INQUIRE_CFDTPOOL = 8429;
	public static final int ID_CICS_INQUIRE_CONNECTION = 8201;
	public static final int ID_CICS_INQUIRE_DB2CONN = 8202;
	public static final int ID_CICS_INQUIRE_DB2ENTRY = 8203;
	public static final int ID_CICS_INQUIRE_DB2TRAN = 8204;
	public static final int ID_CICS_INQUIRE_DELETSHIPPED = 8205;
	public static final int ID_CICS_INQUIRE_DISPATCHER = 0;
	public static final int ID_CICS_INQUIRE_DOCTEMPLATE = 8433;
	public static final int ID_CICS_INQUIRE_DSNAME = 8206;
	public static final int ID_CICS_INQUIRE_DUMPDS = 8207;
	public static final int ID_CICS_INQUIRE_ENQ = 8434;
	public static final int ID_CICS_INQUIRE_ENQMODEL = 8435;
	public static final int ID_CICS_INQUIRE_EPADAPTER = 0;
	public static final int ID_CICS_INQUIRE_EPADAPTERSET = 0;
	public static final int ID_CICS_INQUIRE_EPADAPTINSET = 0;
	public static final int ID_CICS_INQUIRE_EVENTBINDING = 0;
	public static final int ID_CICS_INQUIRE_EVENTPROCESS = 0;
	public static final int ID_CICS_INQUIRE_EXCI = 0;
	public static final int ID_CICS_INQUIRE_EXITPROGRAM = 8208;
	public static final int ID_CICS_INQUIRE_FILE = 8209;
	public static final int ID_CICS_INQUIRE_HOST = 8407;
	public static final int ID_CICS_INQUIRE_IPCONN = 0;
	public static final int ID_CICS_INQUIRE_IPFACILITY = 0;
	public static final int ID_CICS_INQUIRE_IRC = 8210;
	public static final int ID_CICS_INQUIRE_JOURNALMODEL = 8211;
	public static final int ID_CICS_INQUIRE_JOURNALNAME = 8212;
	public static final int ID_CICS_INQUIRE_JOURNALNUM = 8213;
	public static final int ID_CICS_INQUIRE_JVMSERVER = 0;
	public static final int ID_CICS_INQUIRE_LIBRARY = 0;
	public static final int ID_CICS_INQUIRE_MODENAME = 8214;
	public static final int ID_CICS_INQUIRE_MONITOR = 8215;
	public static final int ID_CICS_INQUIRE_MQCONN = 0;
	public static final int ID_CICS_INQUIRE_MQINI = 0;
	public static final int ID_CICS_INQUIRE_MVSTCB = 0;
	public static final int ID_CICS_INQUIRE_NETNAME = 8216;
	public static final int ID_CICS_INQUIRE_OSGIBUNDLE = 0;
	public static final int ID_CICS_INQUIRE_OSGISERVICE = 0;
	public static final int ID_CICS_INQUIRE_PARTNER = 8218;
	public static final int ID_CICS_INQUIRE_PIPELINE = 8408;
	public static final int ID_CICS_INQUIRE_PROCESSTYPE = 8438;
	public static final int ID_CICS_INQUIRE_PROFILE = 8219;
	public static final int ID_CICS_INQUIRE_PROGRAM = 8220;
	public static final int ID_CICS_INQUIRE_REQID = 8221;
	public static final int ID_CICS_INQUIRE_RRMS = 8440;
	public static final int ID_CICS_INQUIRE_STATISTICS = 8222;
	public static final int ID_CICS_INQUIRE_STORAGE = 8223;
	public static final int ID_CICS_INQUIRE_STREAMNAME = 8224;
	public static final int ID_CICS_INQUIRE_SUBPOOL = 0;
	public static final int ID_CICS_INQUIRE_SYSDUMPCODE = 8225;
	public static final int ID_CICS_INQUIRE_SYSTEM = 8226;
	public static final int ID_CICS_INQUIRE_TASK = 8227;
	/**
	 * getText keeps the underscore in this one, returning "EXEC CICS INQUIRE TASK_LIST", unlike
	 * the space-separated text used for most identifiers.
	 */
	public static final int ID_CICS_INQUIRE_TASK_LIST = 8228;
	public static final int ID_CICS_INQUIRE_TCLASS = 8229;
	public static final int ID_CICS_INQUIRE_TCPIP = 8441;
	public static final int ID_CICS_INQUIRE_TCPIPSERVICE = 8442;
	public static final int ID_CICS_INQUIRE_TDQUEUE = 8230;
	public static final int ID_CICS_INQUIRE_TEMPSTORAGE = 0;
	public static final int ID_CICS_INQUIRE_TERMINAL = 8231;
	public static final int ID_CICS_INQUIRE_TRACEDEST = 8232;
	public static final int ID_CICS_INQUIRE_TRACEFLAG = 8233;
	public static final int ID_CICS_INQUIRE_TRACETYPE = 8234;
	public static final int ID_CICS_INQUIRE_TRANCLASS = 8235;
	public static final int ID_CICS_INQUIRE_TRANDUMPCODE = 8236;
	public static final int ID_CICS_INQUIRE_TRANSACTION = 8237;
	public static final int ID_CICS_INQUIRE_TSMODEL = 8443;
	public static final int ID_CICS_INQUIRE_TSPOOL = 8444;
	public static final int ID_CICS_INQUIRE_TSQNAME = 8445;
	public static final int ID_CICS_INQUIRE_TSQUEUE = 8238;
	public static final int ID_CICS_INQUIRE_UOW = 8239;
	public static final int ID_CICS_INQUIRE_UOWDSNFAIL = 8240;
	public static final int ID_CICS_INQUIRE_UOWENQ = 8241;
	public static final int ID_CICS_INQUIRE_UOWLINK = 8242;
	public static final int ID_CICS_INQUIRE_URIMAP = 8409;
	public static final int ID_CICS_INQUIRE_VOLUME = 8243;
	public static final int ID_CICS_INQUIRE_VTAM = 8244;
	public static final int ID_CICS_INQUIRE_WEB = 0;
	public static final int ID_CICS_INQUIRE_WEBSERVICE = 8410;
	public static final int ID_CICS_INQUIRE_WORKREQUEST = 8446;
	public static final int ID_CICS_INQUIRE_XMLTRANSFORM = 0;
	public static final int ID_CICS_PERFORM_DELETSHIPPED = 8245;
	public static final int ID_CICS_PERFORM_DUMP = 8246;
	public static final int ID_CICS_PERFORM_ENDAFFINITY = 8247;
	public static final int ID_CICS_PERFORM_PIPELINE = 8411;
	public static final int ID_CICS_PERFORM_RESETTIME = 8248;
	/**
	 * getText returns "EXEC CICS PERFORM SECURITY_REBUILD" with the underscore, as it does for
	 * ID_CICS_PERFORM_STATISTICS_RECORD.
	 */
	public static final int ID_CICS_PERFORM_SECURITY_REBUILD = 8249;
	public static final int ID_CICS_PERFORM_SHUTDOWN = 8250;
	public static final int ID_CICS_PERFORM_SSL_REBUILD = 0;
	public static final int ID_CICS_PERFORM_STATISTICS_RECORD = 8251;
	public static final int ID_CICS_RESYNC_ENTRYNAME = 8252;
	public static final int ID_CICS_SET_ATOMSERVICE = 0;
	public static final int ID_CICS_SET_AUTOINSTALL = 8253;
	public static final int ID_CICS_SET_BRFACILITY = 8450;
	public static final int ID_CICS_SET_BUNDLE = 0;
	public static final int ID_CICS_SET_CONNECTION = 8254;
	public static final int ID_CICS_SET_DB2CONN = 8255;
	public static final int ID_CICS_SET_DB2ENTRY = 8256;
	public static final int ID_CICS_SET_DB2TRAN = 8257;
	public static final int ID_CICS_SET_DELETSHIPPED = 8258;
	public static final int ID_CICS_SET_DISPATCHER = 0;
	public static final int ID_CICS_SET_DOCTEMPLATE = 0;
	public static final int ID_CICS_SET_DSNAME = 8259;
	public static final int ID_CICS_SET_DUMPDS = 8260;
	public static final int ID_CICS_SET_ENQMODEL = 8456;
	public static final int ID_CICS_SET_EPADAPTER = 0;
	public static final int ID_CICS_SET_EPADAPTERSET = 0;
	public static final int ID_CICS_SET_EVENTBINDING = 0;
	public static final int ID_CICS_SET_EVENTPROCESS = 0;
	public static final int ID_CICS_SET_FILE = 8261;
	public static final int ID_CICS_SET_HOST = 8412;
	public static final int ID_CICS_SET_IPCONN = 0;
	public static final int ID_CICS_SET_IRC = 8262;
	public static final int ID_CICS_SET_JOURNALNAME = 8263;
	public static final int ID_CICS_SET_JOURNALNUM = 8264;
	public static final int ID_CICS_SET_JVMSERVER = 0;
	public static final int ID_CICS_SET_LIBRARY = 0;
	public static final int ID_CICS_SET_MODENAME = 8265;
	public static final int ID_CICS_SET_MONITOR = 8266;
	public static final int ID_CICS_SET_MQCONN = 0;
	public static final int ID_CICS_SET_NETNAME = 8267;
	public static final int ID_CICS_SET_PIPELINE = 8413;
	public static final int ID_CICS_SET_PROCESSTYPE = 8455;
	public static final int ID_CICS_SET_PROGRAM = 8268;
	public static final int ID_CICS_SET_STATISTICS = 8269;
	public static final int ID_CICS_SET_SYSDUMPCODE = 8270;
	public static final int ID_CICS_SET_SYSTEM = 8271;
	public static final int ID_CICS_SET_TASK = 8272;
	public static final int ID_CICS_SET_TCLASS = 8273;
	public static final int ID_CICS_SET_TCPIP = 8457;
	public static final int ID_CICS_SET_TCPIPSERVICE = 8458;
	public static final int ID_CICS_SET_TDQUEUE = 8274;
	public static final int ID_CICS_SET_TEMPSTORAGE = 0;
	public static final int ID_CICS_SET_TERMINAL = 8275;
	public static final int ID_CICS_SET_TRACEDEST = 8276;
	public static final int ID_CICS_SET_TRACEFLAG = 8277;
	public static final int ID_CICS_SET_TRACETYPE = 8278;
	public static final int ID_CICS_SET_TRANCLASS = 8279;
	public static final int ID_CICS_SET_TRANDUMPCODE = 8280;
	public static final int ID_CICS_SET_TRANSACTION = 8281;
	public static final int ID_CICS_SET_TSQUEUE = 8459;
	public static final int ID_CICS_SET_TSQNAME = 8460;
	public static final int ID_CICS_SET_UOW = 8282;
	public static final int ID_CICS_SET_UOWLINK = 8283;
	public static final int ID_CICS_SET_URIMAP = 8414;
	public static final int ID_CICS_SET_VOLUME = 8284;
	public static final int ID_CICS_SET_VTAM = 8285;
	public static final int ID_CICS_SET_WEB = 0;
	public static final int ID_CICS_SET_WEBSERVICE = 8415;
	public static final int ID_CICS_SET_XMLTRANSFORM = 0;
	/**
	 * ABEND at 8001 is the first value above ID_CICS_BASE; HANDLE ABEND on the next line is a
	 * separate identifier at 8055.
	 */
	public static final int ID_CICS_ABEND = 8001;
	public static final int ID_CICS_HANDLE_ABEND = 8055;
	// GDS means "generic data stream"
	public static final int ID_CICS_GDS_ALLOCATE = 8039;
	/**
	 * The GDS identifiers run without gaps from 8039 (ALLOCATE, above) to 8052. getText prefixes
	 * each with "EXEC CICS GDS", keeping them apart from plain forms such as ID_CICS_ISSUE_ABEND
	 * at 8059.
	 */
	public static final int ID_CICS_GDS_ASSIGN = 8040;
	public static final int ID_CICS_GDS_CONNECT_PROCESS = 8041;
	public static final int ID_CICS_GDS_EXTRACT_ATTRIBUTES = 8042;
	public static final int ID_CICS_GDS_EXTRACT_PROCESS = 8043;
	public static final int ID_CICS_GDS_FREE = 8044;
	public static final int ID_CICS_GDS_ISSUE_ABEND = 8045;
	public static final int ID_CICS_GDS_ISSUE_CONFIRMATION = 8046;
	public static final int ID_CICS_GDS_ISSUE_ERROR = 8047;
	public static final int ID_CICS_GDS_ISSUE_PREPARE = 8048;
	public static final int ID_CICS_GDS_ISSUE_SIGNAL = 8049;
	public static final int ID_CICS_GDS_RECEIVE = 8050;
	public static final int ID_CICS_GDS_SEND = 8051;
	public static final int ID_CICS_GDS_WAIT = 8052;
	public static final int ID_CICS_CONNECT_PROCESS = 8012;
	public static final int ID_CICS_EXTRACT_PROCESS = 8033;
	public static final int ID_CICS_ISSUE_ABEND = 8059;
	public static final int ID_CICS_ISSUE_CONFIRMATION = 8062;
	public static final int ID_CICS_ISSUE_ERROR = 8071;
	public static final int ID_CICS_ISSUE_PREPARE = 8075;
	public static final int ID_CICS_WAIT_CONVID = 8137;
	public static final int ID_CICS_CHANGE_PASSWORD = 8010;
	public static final int ID_CICS_SIGNOFF = 8120;
	public static final int ID_CICS_SIGNON = 8121;
	/**
	 * Set to 0 like ID_CICS_VERIFY_PHRASE and ID_CICS_VERIFY_TOKEN below, so of the sign-on and
	 * verify group only SIGNOFF, SIGNON, CHANGE_PASSWORD and VERIFY_PASSWORD have values in the
	 * CICS range.
	 */
	public static final int ID_CICS_SIGNON_TOKEN = 0;
	public static final int ID_CICS_VERIFY_PASSWORD = 8136;
	public static final int ID_CICS_VERIFY_PHRASE = 0;
	public static final int ID_CICS_VERIFY_TOKEN = 0;
	public static final int ID_CICS_ISSUE_ABORT = 8060;
	public static final int ID_CICS_ISSUE_ADD = 8061;
	public static final int ID_CICS_ISSUE_END = 8065;
	public static final int ID_CICS_ISSUE_ERASE = 8069;
	public static final int ID_CICS_ISSUE_NOTE = 8073;
	public static final int ID_CICS_ISSUE_QUERY = 8077;
	public static final int ID_CICS_ISSUE_RECEIVE = 8078;
	public static final int ID_CICS_ISSUE_REPLACE = 8079;
	public static final int ID_CICS_ISSUE_SEND = 8081;
	public static final int ID_CICS_ISSUE_WAIT = 8083;
	public static final int ID_CICS_PURGE_MESSAGE = 8091;
	public static final int ID_CICS_RECEIVE_MAP = 8101;
	public static final int ID_CICS_RECEIVE_MAP_MAPPINGDEV = 8102;
	public static final int ID_CICS_RECEIVE_PARTN = 8103;
	public static final int ID_CICS_ROUTE = 8110;
	public static final int ID_CICS_SEND_CONTROL = 8112;
	public static final int ID_CICS_SEND_MAP = 8113;
	public static final int ID_CICS_SEND_MAP_MAPPINGDEV = 8114;
	public static final int ID_CICS_SEND_PAGE = 8115;
	public static final int ID_CICS_SEND_PARTNSET = 8116;
	public static final int ID_CICS_SEND_TEXT = 8117;
	public static final int ID_CICS_SEND_TEXT_MAPPED = 8118;
	public static final int ID_CICS_SEND_TEXT_NOEDIT = 8119;
	public static final int ID_CICS_BIF_DEEDIT = 8007;
	public static final int ID_CICS_BIF_DIGEST = 0;
	/**
	 * Every identifier from here to ID_CICS_TEST_EVENT is 0, so this whole block is outside the
	 * CICS range and maps to "?" in getText.
	 */
	public static final int ID_CICS_ACQUIRE = 0;
	public static final int ID_CICS_ADD_SUBEVENT = 0;
	public static final int ID_CICS_CHECK_ACQPROCESS = 0;
	public static final int ID_CICS_CHECK_ACTIVITY = 0;
	public static final int ID_CICS_CHECK_TIMER = 0;
	public static final int ID_CICS_DEFINE_ACTIVITY = 0;
	public static final int ID_CICS_DEFINE_COMPOSITE_EVENT = 0;
	public static final int ID_CICS_DEFINE_INPUT_EVENT = 0;
	public static final int ID_CICS_DEFINE_PROCESS = 0;
	public static final int ID_CICS_DEFINE_TIMER = 0;
	public static final int ID_CICS_DELETE_ACTIVITY = 0;
	public static final int ID_CICS_DELETE_EVENT = 0;
	public static final int ID_CICS_DELETE_TIMER = 0;
	public static final int ID_CICS_ENDBROWSE_ACTIVITY = 0;
	public static final int ID_CICS_ENDBROWSE_CONTAINER = 0;
	public static final int ID_CICS_ENDBROWSE_EVENT = 0;
	public static final int ID_CICS_ENDBROWSE_PROCESS = 0;
	public static final int ID_CICS_FORCE_TIMER = 0;
	public static final int ID_CICS_GETNEXT_ACTIVITY = 0;
	public static final int ID_CICS_GETNEXT_CONTAINER = 0;
	public static final int ID_CICS_GETNEXT_EVENT = 0;
	public static final int ID_CICS_GETNEXT_PROCESS = 0;
	public static final int ID_CICS_INQUIRE_ACTIVITYID = 0;
	public static final int ID_CICS_INQUIRE_CONTAINER = 0;
	public static final int ID_CICS_INQUIRE_EVENT = 0;
	public static final int ID_CICS_INQUIRE_PROCESS = 0;
	public static final int ID_CICS_INQUIRE_TIMER = 0;
	public static final int ID_CICS_LINK_ACQPROCESS = 0;
	public static final int ID_CICS_LINK_ACTIVITY = 0;
	public static final int ID_CICS_REMOVE_SUBEVENT = 0;
	public static final int ID_CICS_RESET_ACQPROCESS = 0;
	public static final int ID_CICS_RESET_ACTIVITY = 0;
	public static final int ID_CICS_RESUME = 0;
	public static final int ID_CICS_RETRIEVE_REATTACH_EVENT = 0;
	public static final int ID_CICS_RETRIEVE_SUBEVENT = 0;
	public static final int ID_CICS_RUN = 0;
	public static final int ID_CICS_STARTBROWSE_ACTIVITY = 0;
	public static final int ID_CICS_STARTBROWSE_CONTAINER = 0;
	public static final int ID_CICS_STARTBROWSE_EVENT = 0;
	public static final int ID_CICS_STARTBROWSE_PROCESS = 0;
	public static final int ID_CICS_TEST_EVENT = 0;
	public static final int ID_CICS_DELETE_CHANNEL = 0;
	public static final int ID_CICS_DELETE_CONTAINER = 8287;
	/**
	 * getText returns "EXEC CICS GET CONTAINER CHANNEL" for this value, while the other container
	 * identifiers return their bare names, such as "EXEC CICS PUT CONTAINER".
	 */
	public static final int ID_CICS_GET_CONTAINER = 8288;
	public static final int ID_CICS_GET64_CONTAINER = 0;
	public static final int ID_CICS_MOVE_CONTAINER = 8290;
	public static final int ID_CICS_PUT_CONTAINER = 8291;
	public static final int ID_CICS_PUT64_CONTAINER = 0;
	public static final int ID_CICS_QUERY_CHANNEL = 0;
	public static final int ID_CICS_START_CHANNEL = 0;
	public static final int ID_CICS_WRITE_OPERATOR = 8157;
	public static final int ID_CICS_DUMP_TRANSACTION = 8025;
	public static final int ID_CICS_ENTER_TRACENUM = 8028;
	public static final int ID_CICS_DOCUMENT_CREATE = 8021;
	public static final int ID_CICS_DOCUMENT_DELETE = 0;
	public static final int ID_CICS_DOCUMENT_INSERT = 8022;
	public static final int ID_CICS_DOCUMENT_RETRIEVE = 8023;
	public static final int ID_CICS_DOCUMENT_SET = 8024;
	public static final int ID_CICS_ADDRESS = 8002; // EXEC CICS ADDRESS
	public static final int ID_CICS_ADDRESS_SET = 8003; // EXEC CICS ADDRESS SET
	public static final int ID_CICS_ASSIGN = 8006; // EXEC CICS ASSIGN: Obtain values like current tran ID
	public static final int ID_CICS_SIGNAL_EVENT = 0; // EXEC CICS SIGNAL EVENT
	public static final int ID_CICS_HANDLE_CONDITION = 8057; // EXEC CICS HANDLE CONDITION: Error: call handler when code returns exception condition 
	public static final int ID_CICS_IGNORE_CONDITION = 8058; // EXEC CICS IGNORE CONDITION: Error: don't call handler when code returns exception condition 
	public static final int ID_CICS_POP_HANDLE = 8089; // EXEC CICS POP HANDLE: Error: remove handler from stack
	public static final int ID_CICS_PUSH_HANDLE = 8092; // EXEC CICS PUSH HANDLE: Error: push handler onto stack
	public static final int ID_CICS_DELETE = 8016; // EXEC CICS DELETE
	public static final int ID_CICS_ENDBR = 8026; // EXEC CICS ENDBR: End browse of file or data
	public static final int ID_CICS_READ = 8095; // EXEC CICS READ: Read a file record
	public static final int ID_CICS_READNEXT = 8096; // EXEC CICS READNEXT: Get next item by key in browse
	public static final int ID_CICS_READPREV = 8097; // EXEC CICS READPREV: Get previous item by key in browse
	public static final int ID_CICS_RESETBR = 8105; // EXEC CICS RESETBR: Reset a browse
	public static final int ID_CICS_REWRITE = 8109; // EXEC CICS REWRITE: Update a record or item
	public static final int ID_CICS_STARTBR = 8130; // EXEC CICS STARTBR: Start a browse
	public static final int ID_CICS_UNLOCK = 8134; // EXEC CICS UNLOCK: Release lock on item or record
	public static final int ID_CICS_WRITE = 8154; // EXEC CICS WRITE
	public static final int ID_CICS_ASKTIME = 8005; // EXEC CICS ASKTIME: Get current system time
	public static final int ID_CICS_CANCEL = 8009; // EXEC CICS CANCEL
	public static final int ID_CICS_DELAY = 8015; // EXEC CICS DELAY: Delay task until an interval elapses
	public static final int ID_CICS_FORMATTIME = 8036; // EXEC CICS FORMATTIME
	public static final int ID_CICS_POST = 8090; // EXEC CICS POST
	public static final int ID_CICS_RETRIEVE = 8106; // EXEC CICS RETRIEVE
	public static final int ID_CICS_START = 8127; // EXEC CICS START: Start a task
	public static final int ID_CICS_WAIT_EVENT = 8138; // EXEC CICS WAIT EVENT: Wait for an event or a timer
	public static final int ID_CICS_WAIT_JOURNALNAME = 8140; // EXEC CICS WAIT JOURNALNAME
	public static final int ID_CICS_WAIT_JOURNALNUM = 8141; // EXEC CICS WAIT JOURNALNUM
	public static final int ID_CICS_WRITE_JOURNALNAME = 8155; // EXEC CICS WRITE JOURNALNAME: Write to a journal
	public static final int ID_CICS_WRITE_JOURNALNUM = 8156; // EXEC CICS WRITE JOURNALNUM: Write to a journal
	public static final int ID_CICS_MONITOR = 8087; // EXEC CICS MONITOR
	public static final int ID_CICS_DEFINE_COUNTER = 8014; // EXEC CICS DEFINE COUNTER
	/**
	 * The DCOUNTER identifiers sit in 8305 to 8310, apart from their COUNTER forms, which are all
	 * below 8140. getText has cases only for the COUNTER forms, so each DCOUNTER value displays as
	 * "?".
	 */
	public static final int ID_CICS_DEFINE_DCOUNTER = 8305; // EXEC CICS DEFINE DCOUNTER
	public static final int ID_CICS_DELETE_COUNTER = 8017; // EXEC CICS DELETE COUNTER
	public static final int ID_CICS_DELETE_DCOUNTER = 8306; // EXEC CICS DELETE DCOUNTER
	public static final int ID_CICS_GET_COUNTER = 8053; // EXEC CICS GET COUNTER
	public static final int ID_CICS_GET_DCOUNTER = 8307; // EXEC CICS GET DCOUNTER
	public static final int ID_CICS_QUERY_COUNTER = 8093; // EXEC CICS QUERY COUNTER
	public static final int ID_CICS_QUERY_DCOUNTER = 8308; // EXEC CICS QUERY DCOUNTER
	public static final int ID_CICS_REWIND_COUNTER = 8108; // EXEC CICS REWIND COUNTER
	public static final int ID_CICS_REWIND_DCOUNTER = 8309; // EXEC CICS REWIND DCOUNTER
	public static final int ID_CICS_UPDATE_COUNTER = 8135; // EXEC CICS UPDATE COUNTER
	public static final int ID_CICS_UPDATE_DCOUNTER = 8310; // EXEC CICS UPDATE DCOUNTER
	public static final int ID_CICS_INVOKE_APPLICATION = 0; // EXEC CICS INVOKE APPLICATION
	public static final int ID_CICS_LINK = 8085; // EXEC CICS LINK: Call a program, channel, etc.
	public static final int ID_CICS_LOAD = 8086; // EXEC CICS LOAD: Load a program, etc. into memory for calling
	public static final int ID_CICS_RELEASE = 8104; // EXEC CICS RELEASE: Release a program, etc. from memory
	public static final int ID_CICS_RETURN = 8107; // EXEC CICS RETURN: Return control to caller with optional data
	public static final int ID_CICS_XCTL = 8160; // EXEC CICS XCTL: Transfer control to another program without returning
	public static final int ID_CICS_START_ATTACH = 8128; // EXEC CICS START ATTACH
	public static final int ID_CICS_START_BREXIT = 8129; // EXEC CICS START BREXIT
	public static final int ID_CICS_REQUEST_PASSTICKET = 0; // EXEC CICS REQUEST PASSTICKET
	public static final int ID_CICS_QUERY_SECURITY = 8094; // EXEC CICS QUERY SECURITY
	public static final int ID_CICS_SPOOLCLOSE = 8122; // EXEC CICS SPOOLCLOSE: Close a spool file
	public static final int ID_CICS_SPOOLOPEN_INPUT = 8123; // EXEC CICS SPOOLOPEN INPUT: Open a spool file for reading
	public static final int ID_CICS_SPOOLOPEN_OUTPUT = 8124; // EXEC CICS SPOOLOPEN OUTPUT: Open a spool file for writing
	public static final int ID_CICS_SPOOLREAD = 8125; // EXEC CICS SPOOLREAD: Read from a spool file
	public static final int ID_CICS_SPOOLWRITE = 8126; // EXEC CICS SPOOLWRITE: Write to a spool file
	public static final int ID_CICS_FREEMAIN = 8038; // EXEC CICS FREEMAIN: Free storage
	/**
	 * The 64-bit storage forms here and in ID_CICS_GETMAIN64 are 0, so only FREEMAIN at 8038 and
	 * GETMAIN at 8054 fall inside the CICS range.
	 */
	public static final int ID_CICS_FREEMAIN64 = 0; // EXEC CICS FREEMAIN64: Free storage (64-bit version)
	public static final int ID_CICS_GETMAIN = 8054; // EXEC CICS GETMAIN: Get storage
	public static final int ID_CICS_GETMAIN64 = 0; // EXEC CICS GETMAIN64: Get storage (64-bit version)
	public static final int ID_CICS_SYNCPOINT = 8132; // EXEC CICS SYNCPOINT
	public static final int ID_CICS_SYNCPOINT_ROLLBACK = 8133; // EXEC CICS SYNCPOINT ROLLBACK
	public static final int ID_CICS_CHANGE_TASK = 8011; // EXEC CICS CHANGE TASK: Set priority of current task
	public static final int ID_CICS_DEQ = 8020; // EXEC CICS DEQ
	public static final int ID_CICS_ENQ = 8027; // EXEC CICS ENQ
	public static final int ID_CICS_SUSPEND = 8131; // EXEC CICS SUSPEND: Suspend the current task
	public static final int ID_CICS_WAIT_EXTERNAL = 8139; // EXEC CICS WAIT EXTERNAL
	public static final int ID_CICS_WAITCICS = 8144; // EXEC CICS WAITCICS
	public static final int ID_CICS_EXTRACT_CERTIFICATE = 8031; // EXEC CICS EXTRACT CERTIFICATE
	public static final int ID_CICS_EXTRACT_TCPIP = 8034; // EXEC CICS EXTRACT TCPIP
	public static final int ID_CICS_DELETEQ_TS = 8019; // EXEC CICS DELETEQ TS
	public static final int ID_CICS_READQ_TS = 8099; // EXEC CICS READQ TS
	public static final int ID_CICS_WRITEQ_TS = 8159; // EXEC CICS WRITEQ TS
	public static final int ID_CICS_ALLOCATE = 8004; // EXEC CICS ALLOCATE
	public static final int ID_CICS_BUILD_ATTACH = 8008; // EXEC CICS BUILD ATTACH
	public static final int ID_CICS_CONVERSE = 8013; // EXEC CICS CONVERSE: Send and then receive
	public static final int ID_CICS_EXTRACT_ATTACH = 8029; // EXEC CICS EXTRACT ATTACH
	public static final int ID_CICS_EXTRACT_ATTRIBUTES = 8030; // EXEC CICS EXTRACT ATTRIBUTES
	public static final int ID_CICS_EXTRACT_LOGONMSG = 8032; // EXEC CICS EXTRACT LOGONMSG: Get logon msg from current conn
	public static final int ID_CICS_EXTRACT_TCT = 8035; // EXEC CICS EXTRACT TCT: Get terminal control table entry data
	public static final int ID_CICS_FREE = 8037; // EXEC CICS FREE: Free a conversation
	public static final int ID_CICS_HANDLE_AID = 8056; // EXEC CICS HANDLE AID
	public static final int ID_CICS_ISSUE_COPY = 8063; // EXEC CICS ISSUE COPY
	public static final int ID_CICS_ISSUE_DISCONNECT = 8064; // EXEC CICS ISSUE DISCONNECT
	public static final int ID_CICS_ISSUE_ENDFILE = 8066; // EXEC CICS ISSUE ENDFILE
	public static final int ID_CICS_ISSUE_ENDOUTPUT = 8067; // EXEC CICS ISSUE ENDOUTPUT
	public static final int ID_CICS_ISSUE_EODS = 8068; // EXEC CICS ISSUE EODS
	public static final int ID_CICS_ISSUE_ERASEAUP = 8070; // EXEC CICS ISSUE ERASEAUP: Erase all unprotected fields
	public static final int ID_CICS_ISSUE_LOAD = 8072; // EXEC CICS ISSUE LOAD
	public static final int ID_CICS_ISSUE_PASS = 8074; // EXEC CICS ISSUE PASS
	public static final int ID_CICS_ISSUE_PRINT = 8076; // EXEC CICS ISSUE PRINT
	public static final int ID_CICS_ISSUE_RESET = 8080; // EXEC CICS ISSUE RESET
	public static final int ID_CICS_ISSUE_SIGNAL = 8082; // EXEC CICS ISSUE SIGNAL
	public static final int ID_CICS_POINT = 8088; // EXEC CICS POINT
	public static final int ID_CICS_RECEIVE = 8100; // EXEC CICS RECEIVE: Receive data
	public static final int ID_CICS_SEND = 8111; // EXEC CICS SEND: Send data
	public static final int ID_CICS_WAIT_SIGNAL = 8142; // EXEC CICS WAIT SIGNAL
	public static final int ID_CICS_WAIT_TERMINAL = 8143; // EXEC CICS WAIT TERMINAL
	public static final int ID_CICS_DELETEQ_TD = 8018; // EXEC CICS DELETEQ TD
	public static final int ID_CICS_READQ_TD = 8098; // EXEC CICS READQ TD
	public static final int ID_CICS_WRITEQ_TD = 8158; // EXEC CICS WRITEQ TD
	public static final int ID_CICS_WEB_CLOSE = 8296; // EXEC CICS WEB CLOSE
	public static final int ID_CICS_WEB_CONVERSE = 8297; // EXEC CICS WEB CONVERSE: Make data transfer in a HTTP conv
	public static final int ID_CICS_WEB_ENDBROWSE_FORMFIELD = 8298; // EXEC CICS WEB ENDBROWSE FORMFIELD: End URL form field browse
	public static final int ID_CICS_WEB_OPEN = 8299; // EXEC CICS WEB OPEN: Open HTTP conversation
	public static final int ID_CICS_WEB_PARSE_URL = 8300; // EXEC CICS WEB PARSE URL
	public static final int ID_CICS_WEB_READ_FORMFIELD = 8301; // EXEC CICS WEB READ FORMFIELD: Get URL form field data
	public static final int ID_CICS_WEB_READNEXT_FORMFIELD = 8302; // EXEC CICS WEB READNEXT FORMFIELD: Get next URL form field data
	public static final int ID_CICS_WEB_STARTBROWSE_FORMFIELD = 8303; // EXEC CICS WEB STARTBROWSE FORMFIELD: Start URL form field browse
	public static final int ID_CICS_CONVERTTIME = 8286; // EXEC CICS CONVERTTIME: Convert date and time
	public static final int ID_CICS_EXTRACT_WEB = 0; // EXEC CICS EXTRACT WEB
	public static final int ID_CICS_WEB_ENDBROWSE_HTTPHEADER = 8145; // EXEC CICS WEB ENDBROWSE HTTPHEADER
	public static final int ID_CICS_WEB_EXTRACT = 8146; // EXEC CICS WEB EXTRACT
	/**
	 * This value and ID_CICS_WEB_READNEXT_HTTPHEADER are 0, while the ENDBROWSE form above is
	 * 8145, so only that one of the HTTPHEADER browse identifiers is in range.
	 */
	public static final int ID_CICS_WEB_READ_HTTPHEADER = 0; // EXEC CICS WEB READ HTTPHEADER
	public static final int ID_CICS_WEB_READNEXT_HTTPHEADER = 0; // EXEC CICS WEB READNEXT HTTPHEADER
	public static final int ID_CICS_WEB_RECEIVE = 8149; // EXEC CICS WEB RECEIVE
	public static final int ID_CICS_WEB_RETRIEVE = 8150; // EXEC CICS WEB RETRIEVE
	public static final int ID_CICS_WEB_SEND = 8151; // EXEC CICS WEB SEND
	public static final int ID_CICS_WEB_STARTBROWSE_HTTPHEADER = 0; // EXEC CICS WEB STARTBROWSE HTTPHEADER
	public static final int ID_CICS_WEB_WRITE_HTTPHEADER = 0; // EXEC CICS WEB WRITE HTTPHEADER
	public static final int ID_CICS_INVOKE_SERVICE = 0; // EXEC CICS INVOKE SERVICE
	public static final int ID_CICS_INVOKE_WEBSERVICE = 8289; // EXEC CICS INVOKE WEBSERVICE
	public static final int ID_CICS_SOAPFAULT_ADD = 8292; // EXEC CICS SOAPFAULT ADD
	public static final int ID_CICS_SOAPFAULT_CREATE = 8293; // EXEC CICS SOAPFAULT CREATE
	public static final int ID_CICS_SOAPFAULT_DELETE = 8294; // EXEC CICS SOAPFAULT DELETE
	public static final int ID_CICS_TRANSFORM_DATATOXML = 0; // EXEC CICS TRANSFORM DATATOXML
	public static final int ID_CICS_TRANSFORM_XMLTODATA = 0; // EXEC CICS TRANSFORM XMLTODATA
	public static final int ID_CICS_WSACONTEXT_BUILD = 0; // EXEC CICS WSACONTEXT BUILD
	public static final int ID_CICS_WSACONTEXT_DELETE = 0; // EXEC CICS WSACONTEXT DELETE
	public static final int ID_CICS_WSACONTEXT_GET = 0; // EXEC CICS WSACONTEXT GET
	public static final int ID_CICS_WSAEPR_CREATE = 0; // EXEC CICS WSAEPR CREATE
	/**
	 * Every ID_CPSM constant from here to ID_CPSM_UPDATE is 0, so isExecCICSorCPSM, despite its
	 * name, returns false for each of them.
	 */
	public static final int ID_CPSM_ADDRESS = 0;
	public static final int ID_CPSM_CANCEL = 0;
	public static final int ID_CPSM_CONNECT = 0;
	public static final int ID_CPSM_COPY = 0;
	public static final int ID_CPSM_CREATE = 0;
	public static final int ID_CPSM_DELETE = 0;
	public static final int ID_CPSM_DISCARD = 0;
	public static final int ID_CPSM_DISCONNECT = 0;
	public static final int ID_CPSM_EXPAND = 0;
	public static final int ID_CPSM_FEEDBACK = 0;
	public static final int ID_CPSM_FETCH = 0;
	public static final int ID_CPSM_GET = 0;
	public static final int ID_CPSM_GETDEF = 0;
	public static final int ID_CPSM_GROUP = 0;
	public static final int ID_CPSM_LISTEN = 0;
	public static final int ID_CPSM_LOCATE = 0;
	public static final int ID_CPSM_MARK = 0;
	public static final int ID_CPSM_ORDER = 0;
	public static final int ID_CPSM_PERFORM_OBJECT = 0;
	public static final int ID_CPSM_PERFORM_SET = 0;
	public static final int ID_CPSM_QUALIFY = 0;
	public static final int ID_CPSM_QUERY = 0;
	public static final int ID_CPSM_RECEIVE = 0;
	public static final int ID_CPSM_REFRESH = 0;
	public static final int ID_CPSM_REMOVE = 0;
	public static final int ID_CPSM_SET = 0;
	public static final int ID_CPSM_SPECIFY_FILTER = 0;
	public static final int ID_CPSM_SPECIFY_VIEW = 0;
	public static final int ID_CPSM_TERMINATE = 0;
	public static final int ID_CPSM_TRANSLATE = 0;
	public static final int ID_CPSM_UNMARK = 0;
	public static final int ID_CPSM_UPDATE = 0;
	// end CICS
	// begin DL/I
	public static final int ID_DLI_BASE = 9000;
	/**
	 * ID_DLI_BASE (9000) is not shared with any statement. The DL/I values run from 9001 to 9027
	 * but not in declaration order: XRST is 9015, and GHN and GHU take 9026 and 9027. getText has
	 * a case for each of these twenty-seven.
	 */
	public static final int ID_DLI_ACCEPT = 9001;
	public static final int ID_DLI_CHKP = 9002;
	public static final int ID_DLI_DEQ = 9003;
	public static final int ID_DLI_DLET = 9004;
	public static final int ID_DLI_GHN = 9026;
	public static final int ID_DLI_GHU = 9027;
	public static final int ID_DLI_GN = 9005;
	public static final int ID_DLI_GNP = 9006;
	public static final int ID_DLI_GU = 9007;
	public static final int ID_DLI_ISRT = 9008;
	public static final int ID_DLI_LOAD = 9009;
	public static final int ID_DLI_LOG = 9010;
	public static final int ID_DLI_POS = 9011;
	public static final int ID_DLI_QUERY = 9012;
	public static final int ID_DLI_REFRESH = 9013;
	public static final int ID_DLI_REPL = 9014;
	public static final int ID_DLI_RETRIEVE = 9016;
	public static final int ID_DLI_ROLB = 9017;
	public static final int ID_DLI_ROLL = 9018;
	public static final int ID_DLI_ROLS = 9019;
	public static final int ID_DLI_SCHD = 9020;
	public static final int ID_DLI_SETS = 9021;
	public static final int ID_DLI_SETU = 9022;
	public static final int ID_DLI_STAT = 9023;
	public static final int ID_DLI_SYMCHKP = 9024;
	public static final int ID_DLI_TERM = 9025;
	public static final int ID_DLI_XRST = 9015;
	/**
	 * Inclusive upper bound of isExecDLI; getText has no case for it.
	 */
	public static final int ID_DLI_UNKNOWN = 9999;
	// end DL/I

	// string constants
	public static final String STR_CLSE = "CLSE";
	/**
	 * These codes, together with STR_CLSE on the line above, supply the entries of the lazily
	 * built sets below. STR_CLSE, STR_OPEN and STR_PCB are not placed in any of those sets, so
	 * getReadUpdateCaseExpression emits no WHEN branch for them.
	 */
	public static final String STR_DELETE = "DELETE";
	public static final String STR_DLET = "DLET";
	public static final String STR_GET = "GET";
	public static final String STR_GHN = "GHN";
	/**
	 * Appears only in the read set; no ID_DLI constant in this class carries this name.
	 */
	public static final String STR_GHNP = "GHNP";
	public static final String STR_GHU = "GHU";
	public static final String STR_GN = "GN";
	public static final String STR_GNP = "GNP";
	public static final String STR_GU = "GU";
	public static final String STR_ISRT = "ISRT";
	public static final String STR_LOAD = "LOAD";
	public static final String STR_OPEN = "OPEN";
	public static final String STR_PCB = "PCB";
	public static final String STR_POS = "POS";
	public static final String STR_PUT = "PUT";
	public static final String STR_READ = "READ";
	public static final String STR_READINTO = "READINTO";
	public static final String STR_READPTR = "READPTR";
	public static final String STR_REPL = "REPL";
	public static final String STR_REWRITE = "REWRITE";
	public static final String STR_REWRITEFROM = "REWRITEFROM";
	public static final String STR_WRITE = "WRITE";
	public static final String STR_WRITEFROM = "WRITEFROM";

	// lazily built instruction sets
	private static Set<String> createInstructions;
	/**
	 * Each field stays null until its getter first finds it null, fills a new TreeSet and stores
	 * it. The getter returns this same object on later calls, so a caller that adds or removes
	 * entries changes what every later caller receives.
	 */
	private static Set<String> readInstructions;
	private static Set<String> updateInstructions;
	private static Set<String> deleteInstructions;
	/**
	 * Holds the union of the create, update and delete sets as it stood when first built; addAll
	 * copies the elements, so entries added to those three sets afterwards do not show up here.
	 */
	private static Set<String> allUpdateInstructions;

	/**
	 * Does the specified statement type ID represent a COBOL statement type?
	 * 
	 * @param stmtTypeId The statement type ID.
	 * 
	 * @return true if the statement type ID represents a COBOL statement type.
	 */
	public static boolean isCOBOL(int stmtTypeId)
	{
		// Both bounds are inclusive, so 4000 (ID_COBOL_BASE, which is also ACCEPT) and 4999
		// (ID_COBOL_UNKNOWN) return true, while 3999 and 5000 return false. The test is purely
		// numeric, so an unassigned value such as 4800 also returns true.
		if (stmtTypeId >= DmhStmtType.ID_COBOL_BASE && stmtTypeId <= DmhStmtType.ID_COBOL_UNKNOWN)
		{
			return true;
		}

		return false;
	}

	/**
	 * Does the specified statement type ID represent an exception phrase of a statement?
	 * 
	 * @param stmtTypeId The statement type ID.
	 * 
	 * @return true if the statement type ID represents a statement exception phrase type.
	 */
	public static boolean isExceptionPhrase(int stmtTypeId)
	{
		boolean rc;

		// An explicit list is used rather than a range because the phrase values are scattered:
		// the COBOL phrases sit between 4643 and 4658 and the PL/I ones at 5055 and 5057.
		// ID_COBOL_TRUE (4645), ID_COBOL_ELSE and ID_COBOL_NEXT_SENTENCE are not listed, so they
		// fall to the default and return false.
		switch (stmtTypeId)
		{
			case DmhStmtType.ID_COBOL_OTHER:
			case DmhStmtType.ID_COBOL_WHEN:
			case DmhStmtType.ID_COBOL_SIZE_ERROR:
			case DmhStmtType.ID_COBOL_NOT_SIZE_ERROR:
			case DmhStmtType.ID_COBOL_INVALID:
			case DmhStmtType.ID_COBOL_NOT_INVALID:
			case DmhStmtType.ID_COBOL_AT_END:
			case DmhStmtType.ID_COBOL_NOT_AT_END:
			case DmhStmtType.ID_COBOL_OVERFLOW:
			case DmhStmtType.ID_COBOL_NOT_OVERFLOW:
			case DmhStmtType.ID_COBOL_EXCEPTION:
			case DmhStmtType.ID_COBOL_NOT_EXCEPTION:
			case DmhStmtType.ID_COBOL_EOP:
			case DmhStmtType.ID_COBOL_NOT_EOP:
			case DmhStmtType.ID_COBOL_NO_DATA:
			// The PL/I phrases share this switch with the COBOL ones, so a true result does not
			// tell the language; isPLI or isCOBOL has to be asked separately when that matters.
			case DmhStmtType.ID_PLI_OTHERWISE:
			case DmhStmtType.ID_PLI_WHEN:
				rc = true;
				break;

			default:
				rc = false;
				break;
		}

		return rc;
	}

	/**
	 * Tests the inclusive range 8000 to 8999. Every CICS or CPSM constant set to 0 falls outside
	 * it, so this returns false for ID_CPSM_ADDRESS or ID_CICS_RUN, and ID_PHRASE_CICS_TRANSID
	 * (510) is rejected too, while any nonzero ID_CICS value returns true.
	 */
	public static boolean isExecCICSorCPSM(int stmtTypeId)
	{
		if (stmtTypeId >= DmhStmtType.ID_CICS_BASE && stmtTypeId <= DmhStmtType.ID_CICS_UNKNOWN)
		{
			return true;
		}

		return false;
	}

	/**
	 * Tests the inclusive range 9000 to 9999 against ID_DLI_BASE and ID_DLI_UNKNOWN; every ID_DLI
	 * value lies in 9001 to 9027, so each returns true, as do the two bounds themselves.
	 */
	public static boolean isExecDLI(int stmtTypeId)
	{
		if (stmtTypeId >= DmhStmtType.ID_DLI_BASE && stmtTypeId <= DmhStmtType.ID_DLI_UNKNOWN)
		{
			return true;
		}

		return false;
	}

	/**
	 * Inclusive range 7000 to 7999, covering the ordinary statements (7001 to 7097), the
	 * procedural ones (7100 to 7120) and ID_SQL_UNKNOWN; an unassigned value such as 7098 also
	 * returns true.
	 */
	public static boolean isExecSQL(int stmtTypeId)
	{
		if (stmtTypeId >= DmhStmtType.ID_SQL_BASE && stmtTypeId <= DmhStmtType.ID_SQL_UNKNOWN)
		{
			return true;
		}

		return false;
	}

	/**
	 * Inclusive range 5000 to 5999, which spans the ordinary statements, the ON block (5071 to
	 * 5094), the SIGNAL block (5171 to 5194) and HALT at 5195.
	 */
	public static boolean isPLI(int stmtTypeId)
	{
		if (stmtTypeId >= DmhStmtType.ID_PLI_BASE && stmtTypeId <= DmhStmtType.ID_PLI_UNKNOWN)
		{
			return true;
		}

		return false;
	}

	/**
	 * Returns true for the general ON statement (5024) and the twenty-four condition-specific ON
	 * identifiers. The SIGNAL forms exactly 100 above them, such as 5172, return false, as does
	 * any value outside PL/I.
	 */
	public static boolean isPliOnStatement(int stmtTypeId)
	{
		boolean rc;

		switch (stmtTypeId)
		{
			case DmhStmtType.ID_PLI_ON:
			case DmhStmtType.ID_PLI_ON_ANYCONDITION:
			case DmhStmtType.ID_PLI_ON_AREA:
			case DmhStmtType.ID_PLI_ON_ATTENTION:
			case DmhStmtType.ID_PLI_ON_CONDITION:
			case DmhStmtType.ID_PLI_ON_CONVERSION:
			case DmhStmtType.ID_PLI_ON_ENDFILE:
			case DmhStmtType.ID_PLI_ON_ENDPAGE:
			case DmhStmtType.ID_PLI_ON_ERROR:
			case DmhStmtType.ID_PLI_ON_FINISH:
			case DmhStmtType.ID_PLI_ON_FIXEDOVERFLOW:
			case DmhStmtType.ID_PLI_ON_INVALIDOP:
			case DmhStmtType.ID_PLI_ON_KEY:
			case DmhStmtType.ID_PLI_ON_NAME:
			case DmhStmtType.ID_PLI_ON_OVERFLOW:
			case DmhStmtType.ID_PLI_ON_RECORD:
			case DmhStmtType.ID_PLI_ON_SIZE:
			case DmhStmtType.ID_PLI_ON_STORAGE:
			case DmhStmtType.ID_PLI_ON_STRINGRANGE:
			case DmhStmtType.ID_PLI_ON_STRINGSIZE:
			case DmhStmtType.ID_PLI_ON_SUBSCRIPTRANGE:
			case DmhStmtType.ID_PLI_ON_TRANSMIT:
			case DmhStmtType.ID_PLI_ON_UNDEFINEDFILE:
			case DmhStmtType.ID_PLI_ON_UNDERFLOW:
			case DmhStmtType.ID_PLI_ON_ZERODIVIDE:
				rc = true;
				break;

			default:
				rc = false;
				break;
		}

		return rc;
	}

	/**
	 * On first use builds a new TreeSet from the three narrower getters, which also builds any of
	 * those sets not yet built. The result holds ten codes in sorted order: DELETE, DLET, ISRT,
	 * LOAD, PUT, REPL, REWRITE, REWRITEFROM, WRITE, WRITEFROM.
	 */
	public static Set<String> getAllUpdateInstructions()
	{
		if (allUpdateInstructions == null)
		{
			// A fresh set is needed here; adding into the set returned by getCreateInstructions
			// would instead mix the update and delete codes into createInstructions.
			allUpdateInstructions = new TreeSet<String>();
			allUpdateInstructions.addAll(getCreateInstructions());
			allUpdateInstructions.addAll(getUpdateInstructions());
			allUpdateInstructions.addAll(getDeleteInstructions());
		}
		return allUpdateInstructions;
	}

	/**
	 * Holds two codes, ISRT and LOAD, which TreeSet iterates in that alphabetical order.
	 */
	public static Set<String> getCreateInstructions()
	{
		if (createInstructions == null)
		{
			createInstructions = new TreeSet<String>();
			createInstructions.add(STR_ISRT);
			createInstructions.add(STR_LOAD);
		}
		return createInstructions;
	}

	/**
	 * Holds eleven codes. TreeSet orders them by String.compareTo, so iteration yields GET, GHN,
	 * GHNP, GHU, GN, GNP, GU, POS, READ, READINTO, READPTR, and that order fixes the order of the
	 * read WHEN branches in getReadUpdateCaseExpression.
	 */
	public static Set<String> getReadInstructions()
	{
		if (readInstructions == null)
		{
			readInstructions = new TreeSet<String>();
			readInstructions.add(STR_GET);
			readInstructions.add(STR_GHN);
			readInstructions.add(STR_GHNP);
			readInstructions.add(STR_GHU);
			readInstructions.add(STR_GN);
			readInstructions.add(STR_GNP);
			readInstructions.add(STR_GU);
			readInstructions.add(STR_POS);
			readInstructions.add(STR_READ);
			readInstructions.add(STR_READINTO);
			readInstructions.add(STR_READPTR);
		}
		return readInstructions;
	}

	/**
	 * Holds six codes, none of which is in the read set, so no code can match both a read branch
	 * and an update branch in getReadUpdateCaseExpression. Create and delete codes live in their
	 * own sets and are joined with these only by getAllUpdateInstructions.
	 */
	public static Set<String> getUpdateInstructions()
	{
		if (updateInstructions == null)
		{
			updateInstructions = new TreeSet<String>();
			updateInstructions.add(STR_PUT);
			updateInstructions.add(STR_REPL);
			updateInstructions.add(STR_REWRITE);
			updateInstructions.add(STR_REWRITEFROM);
			updateInstructions.add(STR_WRITE);
			updateInstructions.add(STR_WRITEFROM);
		}
		return updateInstructions;
	}

	/**
	 * Holds the two codes DELETE and DLET; these reach the generated CASE only through
	 * getAllUpdateInstructions.
	 */
	public static Set<String> getDeleteInstructions()
	{
		if (deleteInstructions == null)
		{
			deleteInstructions = new TreeSet<String>();
			deleteInstructions.add(STR_DELETE);
			deleteInstructions.add(STR_DLET);
		}
		return deleteInstructions;
	}

	/**
	 * Maps an identifier to display text through one switch across all languages and returns "?"
	 * when no case matches. The text is not unique: "IF" comes back for ID_COBOL_IF, ID_MFS_IF and
	 * ID_PLI_IF, so a string cannot be mapped back to an identifier. Constants that share a value
	 * cannot each have a case, which is why ID_COBOL_BASE yields "ACCEPT".
	 */
	public static String getText(int stmtTypeId)
	{
		switch (stmtTypeId)
		{
			// The exception phrases return their full clause text, so each positive phrase and its
			// NOT form get different strings even though isExceptionPhrase groups them together.
			case ID_COBOL_AT_END:
				return "AT END"; //$NON-NLS-1$

			case ID_COBOL_NOT_AT_END:
				return "NOT AT END"; //$NON-NLS-1$

			case ID_COBOL_EXCEPTION:
				return "ON EXCEPTION"; //$NON-NLS-1$

			case ID_COBOL_NOT_EXCEPTION:
				return "NOT ON EXCEPTION"; //$NON-NLS-1$

			case ID_COBOL_EOP:
				return "AT EOP"; //$NON-NLS-1$

			case ID_COBOL_NOT_EOP:
				return "NOT AT EOP"; //$NON-NLS-1$

			case ID_COBOL_INVALID:
				return "INVALID KEY"; //$NON-NLS-1$

			case ID_COBOL_NOT_INVALID:
				return "NOT INVALID KEY"; //$NON-NLS-1$

			case ID_COBOL_NO_DATA:
				return "NO DATA"; //$NON-NLS-1$

			case ID_COBOL_NOT_OVERFLOW:
				return "NOT ON OVERFLOW"; //$NON-NLS-1$

			case ID_COBOL_NOT_SIZE_ERROR:
				return "NOT ON SIZE ERROR"; //$NON-NLS-1$

			case ID_COBOL_WHEN:
				return "WHEN"; //$NON-NLS-1$

			case ID_COBOL_OTHER:
				return "OTHER"; //$NON-NLS-1$

			case ID_COBOL_OVERFLOW:
				return "ON OVERFLOW"; //$NON-NLS-1$

			// The method receives only the type identifier, not the statement, so paragraphs and
			// sections get a generic lower-case description rather than their actual label.
			case ID_COBOL_PARAGRAPH:
				return "paragraph name"; //$NON-NLS-1$

			case ID_COBOL_PROCEDURE:
				return "PROCEDURE DIVISION"; //$NON-NLS-1$

			case ID_COBOL_SECTION:
				return "section name"; //$NON-NLS-1$

			case ID_COBOL_SIZE_ERROR:
				return "ON SIZE ERROR"; //$NON-NLS-1$

			case ID_COBOL_TRUE:
				return "TRUE"; //$NON-NLS-1$

			case ID_COBOL_ACCEPT:
				return "ACCEPT"; //$NON-NLS-1$

			case ID_COBOL_ADD:
				return "ADD"; //$NON-NLS-1$

			case ID_COBOL_ADD_CORR:
				return "ADD CORRESPONDING"; //$NON-NLS-1$

			case ID_COBOL_ALLOCATE:
				return "ALLOCATE"; //$NON-NLS-1$

			case ID_COBOL_ALTER:
				return "ALTER"; //$NON-NLS-1$

			// The sentence pseudo statement also gets lower-case text, which keeps it from looking
			// like a keyword in output.
			case ID_COBOL_BEGIN_SENTENCE:
				return "begin sentence"; //$NON-NLS-1$

			case ID_COBOL_CALL:
				return "CALL"; //$NON-NLS-1$

			case ID_COBOL_CANCEL:
				return "CANCEL"; //$NON-NLS-1$

			case ID_COBOL_CLOSE:
				return "CLOSE"; //$NON-NLS-1$

			case ID_COBOL_COMMIT:
				return "COMMIT"; //$NON-NLS-1$

			case ID_COBOL_COMPUTE:
				return "COMPUTE"; //$NON-NLS-1$

			case ID_COBOL_CONTINUE:
				return "CONTINUE"; //$NON-NLS-1$

			case ID_COBOL_DELETE:
				return "DELETE"; //$NON-NLS-1$

			case ID_COBOL_DISABLE:
				return "DISABLE"; //$NON-NLS-1$

			case ID_COBOL_DISPLAY:
				return "DISPLAY"; //$NON-NLS-1$

			case ID_COBOL_DIVIDE:
				return "DIVIDE"; //$NON-NLS-1$

			case ID_COBOL_ELSE:
				return "ELSE"; //$NON-NLS-1$

			case ID_COBOL_END_ADD:
				return "END-ADD"; //$NON-NLS-1$

			case ID_COBOL_END_CALL:
				return "END-CALL"; //$NON-NLS-1$

			case ID_COBOL_END_COMPUTE:
				return "END-COMPUTE"; //$NON-NLS-1$

			// Written with a space, unlike the hyphenated END- terminators around it.
			case ID_COBOL_END_DECLARATIVES:
				return "END DECLARATIVES"; //$NON-NLS-1$

			case ID_COBOL_END_DELETE:
				return "END-DELETE"; //$NON-NLS-1$

			case ID_COBOL_END_DIVIDE:
				return "END-DIVIDE"; //$NON-NLS-1$

			case ID_COBOL_END_EVALUATE:
				return "END-EVALUATE"; //$NON-NLS-1$

			case ID_COBOL_END_IF:
				return "END-IF"; //$NON-NLS-1$

			case ID_COBOL_END_MULTIPLY:
				return "END-MULTIPLY"; //$NON-NLS-1$

			case ID_COBOL_END_PERFORM:
				return "END-PERFORM"; //$NON-NLS-1$

			// Returned with a hyphen, as for the other END- terminators.
			case ID_COBOL_END_PROGRAM:
				return "END-PROGRAM"; //$NON-NLS-1$

			case ID_COBOL_END_READ:
				return "END-READ"; //$NON-NLS-1$

			case ID_COBOL_END_RETURN:
				return "END-RETURN"; //$NON-NLS-1$

			case ID_COBOL_END_REWRITE:
				return "END-REWRITE"; //$NON-NLS-1$

			case ID_COBOL_END_SEARCH:
				return "END-SEARCH"; //$NON-NLS-1$

			case ID_COBOL_END_START:
				return "END-START"; //$NON-NLS-1$

			case ID_COBOL_END_STRING:
				return "END-STRING"; //$NON-NLS-1$

			case ID_COBOL_END_SUBTRACT:
				return "END-SUBTRACT"; //$NON-NLS-1$

			case ID_COBOL_END_UNSTRING:
				return "END-UNSTRING"; //$NON-NLS-1$

			case ID_COBOL_END_WRITE:
				return "END-WRITE"; //$NON-NLS-1$

			case ID_COBOL_ENABLE:
				return "ENABLE"; //$NON-NLS-1$

			case ID_COBOL_ENTRY:
				return "ENTRY"; //$NON-NLS-1$

			case ID_COBOL_EVALUATE:
				return "EVALUATE"; //$NON-NLS-1$

			case ID_COBOL_EXAMINE:
				return "EXAMINE"; //$NON-NLS-1$

			case ID_COBOL_EXHIBIT:
				return "EXHIBIT"; //$NON-NLS-1$

			case ID_COBOL_EXIT:
				return "EXIT"; //$NON-NLS-1$

			case ID_COBOL_EXIT_PARAGRAPH:
				return "EXIT PARAGRAPH"; //$NON-NLS-1$

			case ID_COBOL_EXIT_SECTION:
				return "EXIT SECTION"; //$NON-NLS-1$

			case ID_COBOL_EXIT_PERFORM:
				return "EXIT PERFORM"; //$NON-NLS-1$

			case ID_COBOL_EXIT_PERFORM_CYCLE:
				return "EXIT PERFORM CYCLE"; //$NON-NLS-1$

			case ID_COBOL_EXIT_PROGRAM:
				return "EXIT PROGRAM"; //$NON-NLS-1$

			case ID_COBOL_FREE:
				return "FREE"; //$NON-NLS-1$

			case ID_COBOL_GENERATE:
				return "GENERATE"; //$NON-NLS-1$

			case ID_COBOL_GOBACK:
				return "GOBACK"; //$NON-NLS-1$

			case ID_COBOL_GOTO:
				return "GO TO"; //$NON-NLS-1$

			case ID_COBOL_IF:
				return "IF"; //$NON-NLS-1$

			case ID_COBOL_INITIALIZE:
				return "INITIALIZE"; //$NON-NLS-1$

			case ID_COBOL_INITIATE:
				return "INITIATE"; //$NON-NLS-1$

			case ID_COBOL_INSPECT:
				return "INSPECT"; //$NON-NLS-1$

			case ID_COBOL_INVOKE:
				return "INVOKE"; //$NON-NLS-1$

			case ID_COBOL_END_INVOKE:
				return "END-INVOKE"; //$NON-NLS-1$

			// The constant name stops at JSON, but the text names the GENERATE form explicitly.
			case ID_COBOL_JSON:
				return "JSON GENERATE"; //$NON-NLS-1$

			case ID_COBOL_END_JSON:
				return "END-JSON"; //$NON-NLS-1$

			case ID_COBOL_MERGE:
				return "MERGE"; //$NON-NLS-1$

			case ID_COBOL_MOVE:
				return "MOVE"; //$NON-NLS-1$

			case ID_COBOL_MOVE_CORR:
				return "MOVE CORRESPONDING"; //$NON-NLS-1$

			case ID_COBOL_MULTIPLY:
				return "MULTIPLY"; //$NON-NLS-1$

			case ID_COBOL_NEXT_SENTENCE:
				return "NEXT SENTENCE"; //$NON-NLS-1$

			case ID_COBOL_NOTE:
				return "NOTE"; //$NON-NLS-1$

			case ID_COBOL_ON:
				return "ON"; //$NON-NLS-1$

			case ID_COBOL_OPEN:
				return "OPEN"; //$NON-NLS-1$

			case ID_COBOL_PERFORM:
				return "PERFORM"; //$NON-NLS-1$

			// The three derived PERFORM forms get texts that mark the variant, so they stay
			// distinct from the plain "PERFORM" returned for 4014.
			case ID_COBOL_PERFORM_INLINE:
				return "PERFORM (INLINE)"; //$NON-NLS-1$

			case ID_COBOL_PERFORM_TIMES:
				return "PERFORM...TIMES"; //$NON-NLS-1$

			case ID_COBOL_PERFORM_UNTIL:
				return "PERFORM...UNTIL"; //$NON-NLS-1$

			case ID_COBOL_READ:
				return "READ"; //$NON-NLS-1$

			case ID_COBOL_REWRITE:
				return "REWRITE"; //$NON-NLS-1$

			case ID_COBOL_RELEASE:
				return "RELEASE"; //$NON-NLS-1$

			case ID_COBOL_RETURN:
				return "RETURN"; //$NON-NLS-1$

			case ID_COBOL_SEARCH:
				return "SEARCH"; //$NON-NLS-1$

			case ID_COBOL_SEEK:
				return "SEEK"; //$NON-NLS-1$

			case ID_COBOL_SEND:
				return "SEND"; //$NON-NLS-1$

			case ID_COBOL_SET:
				return "SET"; //$NON-NLS-1$

			case ID_COBOL_SORT:
				return "SORT"; //$NON-NLS-1$

			case ID_COBOL_START:
				return "START"; //$NON-NLS-1$

			case ID_COBOL_STOP_RUN:
				return "STOP RUN"; //$NON-NLS-1$

			case ID_COBOL_STRING:
				return "STRING"; //$NON-NLS-1$

			case ID_COBOL_SUBTRACT:
				return "SUBTRACT"; //$NON-NLS-1$

			case ID_COBOL_SUBTRACT_CORR:
				return "SUBTRACT CORRESPONDING"; //$NON-NLS-1$

			case ID_COBOL_TERMINATE:
				return "TERMINATE"; //$NON-NLS-1$

			case ID_COBOL_TRANSFORM:
				return "TRANSFORM"; //$NON-NLS-1$

			case ID_COBOL_UNLOCK:
				return "UNLOCK"; //$NON-NLS-1$

			case ID_COBOL_UNSTRING:
				return "UNSTRING"; //$NON-NLS-1$

			case ID_COBOL_WRITE:
				return "WRITE"; //$NON-NLS-1$

			case ID_COBOL_XML_GENERATE:
				return "XML GENERATE"; //$NON-NLS-1$

			case ID_COBOL_XML_PARSE:
				return "XML PARSE"; //$NON-NLS-1$

			case ID_COBOL_END_XML:
				return "END-XML"; //$NON-NLS-1$

			// The MFS texts are bare keywords with no prefix, and several equal texts from other
			// languages, such as "DO", "END" and "IF", which PL/I also returns.
			case ID_MFS_ALPHA:
				return "ALPHA"; //$NON-NLS-1$

			case ID_MFS_COPY:
				return "COPY"; //$NON-NLS-1$

			case ID_MFS_DEV:
				return "DEV"; //$NON-NLS-1$

			case ID_MFS_DFLD:
				return "DFLD"; //$NON-NLS-1$

			case ID_MFS_DIV:
				return "DIV"; //$NON-NLS-1$

			case ID_MFS_DO:
				return "DO"; //$NON-NLS-1$

			case ID_MFS_DPAGE:
				return "DPAGE"; //$NON-NLS-1$

			case ID_MFS_EJECT:
				return "EJECT"; //$NON-NLS-1$

			case ID_MFS_END:
				return "END"; //$NON-NLS-1$

			case ID_MFS_ENDDO:
				return "ENDDO"; //$NON-NLS-1$

			case ID_MFS_EQU:
				return "EQU"; //$NON-NLS-1$

			case ID_MFS_FMT:
				return "FMT"; //$NON-NLS-1$

			case ID_MFS_FMTEND:
				return "FMTEND"; //$NON-NLS-1$

			case ID_MFS_IF:
				return "IF"; //$NON-NLS-1$

			case ID_MFS_LPAGE:
				return "LPAGE"; //$NON-NLS-1$

			case ID_MFS_MFLD:
				return "MFLD"; //$NON-NLS-1$

			case ID_MFS_MSG:
				return "MSG"; //$NON-NLS-1$

			case ID_MFS_MSGEND:
				return "MSGEND"; //$NON-NLS-1$

			case ID_MFS_PASSWORD:
				return "PASSWORD"; //$NON-NLS-1$

			case ID_MFS_PD:
				return "PD"; //$NON-NLS-1$

			case ID_MFS_PDB:
				return "PDB"; //$NON-NLS-1$

			case ID_MFS_PDBEND:
				return "PDBEND"; //$NON-NLS-1$

			case ID_MFS_PPAGE:
				return "PPAGE"; //$NON-NLS-1$

			case ID_MFS_PRINT:
				return "PRINT"; //$NON-NLS-1$

			case ID_MFS_RCD:
				return "RCD"; //$NON-NLS-1$

			case ID_MFS_RESCAN:
				return "RESCAN"; //$NON-NLS-1$

			case ID_MFS_SEG:
				return "SEG"; //$NON-NLS-1$

			case ID_MFS_SPACE:
				return "SPACE"; //$NON-NLS-1$

			case ID_MFS_STACK:
				return "STACK"; //$NON-NLS-1$

			case ID_MFS_TABLE:
				return "TABLE"; //$NON-NLS-1$

			case ID_MFS_TABLEEND:
				return "TABLEEND"; //$NON-NLS-1$

			case ID_MFS_TITLE:
				return "TITLE"; //$NON-NLS-1$

			case ID_MFS_UNSTACK:
				return "UNSTACK"; //$NON-NLS-1$

			// Returns "ALLOCATE", the same text as ID_COBOL_ALLOCATE, so the language has to come
			// from isPLI or isCOBOL.
			case ID_PLI_ALLOCATE:
				return "ALLOCATE"; //$NON-NLS-1$

			case ID_PLI_ASSERT:
				return "ASSERT"; //$NON-NLS-1$

			case ID_PLI_ASSIGN:
				return "ASSIGN"; //$NON-NLS-1$

			case ID_PLI_ATTACH:
				return "ATTACH"; //$NON-NLS-1$

			case ID_PLI_BEGIN:
				return "BEGIN"; //$NON-NLS-1$

			case ID_PLI_CALL:
				return "CALL"; //$NON-NLS-1$

			case ID_PLI_CANCEL_THREAD:
				return "CANCEL THREAD"; //$NON-NLS-1$

			case ID_PLI_CLOSE:
				return "CLOSE"; //$NON-NLS-1$

			case ID_PLI_DECLARE:
				return "DECLARE"; //$NON-NLS-1$

			case ID_PLI_DEFAULT:
				return "DEFAULT"; //$NON-NLS-1$

			case ID_PLI_DEFINE_ALIAS:
				return "DEFINE ALIAS"; //$NON-NLS-1$

			case ID_PLI_DEFINE_ORDINAL:
				return "DEFINE ORDINAL"; //$NON-NLS-1$

			case ID_PLI_DEFINE_STRUCTURE:
				return "DEFINE STRUCTURE"; //$NON-NLS-1$

			case ID_PLI_DELAY:
				return "DELAY"; //$NON-NLS-1$

			case ID_PLI_DELETE:
				return "DELETE"; //$NON-NLS-1$

			case ID_PLI_DETACH:
				return "DETACH"; //$NON-NLS-1$

			case ID_PLI_DISPLAY:
				return "DISPLAY"; //$NON-NLS-1$

			case ID_PLI_DO:
				return "DO"; //$NON-NLS-1$

			case ID_PLI_ELSE:
				return "ELSE"; //$NON-NLS-1$

			case ID_PLI_END:
				return "END"; //$NON-NLS-1$

			case ID_PLI_ENTRY:
				return "ENTRY"; //$NON-NLS-1$

			case ID_PLI_EXIT:
				return "EXIT"; //$NON-NLS-1$

			case ID_PLI_FETCH:
				return "FETCH"; //$NON-NLS-1$

			case ID_PLI_FLUSH:
				return "FLUSH"; //$NON-NLS-1$

			case ID_PLI_FORMAT:
				return "FORMAT"; //$NON-NLS-1$

			case ID_PLI_FREE:
				return "FREE"; //$NON-NLS-1$

			case ID_PLI_GET:
				return "GET"; //$NON-NLS-1$

			case ID_PLI_GOTO:
				return "GOTO"; //$NON-NLS-1$

			case ID_PLI_HALT:
				return "HALT"; //$NON-NLS-1$

			case ID_PLI_IF:
				return "IF"; //$NON-NLS-1$

			case ID_PLI_ITERATE:
				return "ITERATE"; //$NON-NLS-1$

			case ID_PLI_LABEL:
				return "LABEL"; //$NON-NLS-1$

			case ID_PLI_LEAVE:
				return "LEAVE"; //$NON-NLS-1$

			case ID_PLI_LOCATE:
				return "LOCATE"; //$NON-NLS-1$

			case ID_PLI_MACRO:
				return "MACRO"; //$NON-NLS-1$

			// Lower-case description, because this statement type has no keyword of its own.
			case ID_PLI_NULL_STATEMENT:
				return "null statement"; //$NON-NLS-1$

			// The same text "ON" is returned for ID_COBOL_ON at 4627.
			case ID_PLI_ON:
				return "ON"; //$NON-NLS-1$

			case ID_PLI_OPEN:
				return "OPEN"; //$NON-NLS-1$

			case ID_PLI_OTHERWISE:
				return "OTHERWISE"; //$NON-NLS-1$

			case ID_PLI_PACKAGE:
				return "PACKAGE"; //$NON-NLS-1$

			case ID_PLI_PROCEDURE:
				return "PROCEDURE"; //$NON-NLS-1$

			case ID_PLI_PUT:
				return "PUT"; //$NON-NLS-1$

			case ID_PLI_READ:
				return "READ"; //$NON-NLS-1$

			case ID_PLI_REINIT:
				return "REINIT"; //$NON-NLS-1$

			case ID_PLI_RELEASE:
				return "RELEASE"; //$NON-NLS-1$

			case ID_PLI_RESIGNAL:
				return "RESIGNAL"; //$NON-NLS-1$

			case ID_PLI_RETURN:
				return "RETURN"; //$NON-NLS-1$

			case ID_PLI_REVERT:
				return "REVERT"; //$NON-NLS-1$

			case ID_PLI_REWRITE:
				return "REWRITE"; //$NON-NLS-1$

			case ID_PLI_SELECT:
				return "SELECT"; //$NON-NLS-1$

			case ID_PLI_SIGNAL:
				return "SIGNAL"; //$NON-NLS-1$

			// Each condition-specific ON identifier returns "ON " followed by the condition name;
			// the general ON statement above returns just "ON".
			case ID_PLI_ON_ANYCONDITION:
				return "ON ANYCONDITION"; //$NON-NLS-1$

			case ID_PLI_ON_AREA:
				return "ON AREA"; //$NON-NLS-1$

			case ID_PLI_ON_ATTENTION:
				return "ON ATTENTION"; //$NON-NLS-1$

			case ID_PLI_ON_CONDITION:
				return "ON CONDITION"; //$NON-NLS-1$

			case ID_PLI_ON_CONVERSION:
				return "ON CONVERSION"; //$NON-NLS-1$

			case ID_PLI_ON_ENDFILE:
				return "ON ENDFILE"; //$NON-NLS-1$

			case ID_PLI_ON_ENDPAGE:
				return "ON ENDPAGE"; //$NON-NLS-1$

			case ID_PLI_ON_ERROR:
				return "ON ERROR"; //$NON-NLS-1$

			case ID_PLI_ON_FINISH:
				return "ON FINISH"; //$NON-NLS-1$

			case ID_PLI_ON_FIXEDOVERFLOW:
				return "ON FIXEDOVERFLOW"; //$NON-NLS-1$

			case ID_PLI_ON_INVALIDOP:
				return "ON INVALIDOP"; //$NON-NLS-1$

			case ID_PLI_ON_KEY:
				return "ON KEY"; //$NON-NLS-1$

			case ID_PLI_ON_NAME:
				return "ON NAME"; //$NON-NLS-1$

			case ID_PLI_ON_OVERFLOW:
				return "ON OVERFLOW"; //$NON-NLS-1$

			case ID_PLI_ON_RECORD:
				return "ON RECORD"; //$NON-NLS-1$

			case ID_PLI_ON_SIZE:
				return "ON SIZE"; //$NON-NLS-1$

			case ID_PLI_ON_STORAGE:
				return "ON STORAGE"; //$NON-NLS-1$

			case ID_PLI_ON_STRINGRANGE:
				return "ON STRINGRANGE"; //$NON-NLS-1$

			case ID_PLI_ON_STRINGSIZE:
				return "ON STRINGSIZE"; //$NON-NLS-1$

			case ID_PLI_ON_SUBSCRIPTRANGE:
				return "ON SUBSCRIPTRANGE"; //$NON-NLS-1$

			case ID_PLI_ON_TRANSMIT:
				return "ON TRANSMIT"; //$NON-NLS-1$

			case ID_PLI_ON_UNDEFINEDFILE:
				return "ON UNDEFINEDFILE"; //$NON-NLS-1$

			case ID_PLI_ON_UNDERFLOW:
				return "ON UNDERFLOW"; //$NON-NLS-1$

			case ID_PLI_ON_ZERODIVIDE:
				return "ON ZERODIVIDE"; //$NON-NLS-1$

			// The SIGNAL forms follow the same pattern as the ON forms, returning "SIGNAL " plus
			// the condition name for 5171 to 5194.
			case ID_PLI_SIGNAL_ANYCONDITION:
				return "SIGNAL ANYCONDITION"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_AREA:
				return "SIGNAL AREA"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_ATTENTION:
				return "SIGNAL ATTENTION"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_CONDITION:
				return "SIGNAL CONDITION"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_CONVERSION:
				return "SIGNAL CONVERSION"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_ENDFILE:
				return "SIGNAL ENDFILE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_ENDPAGE:
				return "SIGNAL ENDPAGE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_ERROR:
				return "SIGNAL ERROR"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_FINISH:
				return "SIGNAL FINISH"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_FIXEDOVERFLOW:
				return "SIGNAL FIXEDOVERFLOW"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_INVALIDOP:
				return "SIGNAL INVALIDOP"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_KEY:
				return "SIGNAL KEY"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_NAME:
				return "SIGNAL NAME"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_OVERFLOW:
				return "SIGNAL OVERFLOW"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_RECORD:
				return "SIGNAL RECORD"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_SIZE:
				return "SIGNAL SIZE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_STORAGE:
				return "SIGNAL STORAGE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_STRINGRANGE:
				return "SIGNAL STRINGRANGE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_STRINGSIZE:
				return "SIGNAL STRINGSIZE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_SUBSCRIPTRANGE:
				return "SIGNAL SUBSCRIPTRANGE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_TRANSMIT:
				return "SIGNAL TRANSMIT"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_UNDEFINEDFILE:
				return "SIGNAL UNDEFINEDFILE"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_UNDERFLOW:
				return "SIGNAL UNDERFLOW"; //$NON-NLS-1$

			case ID_PLI_SIGNAL_ZERODIVIDE:
				return "SIGNAL ZERODIVIDE"; //$NON-NLS-1$

			case ID_PLI_STOP:
				return "STOP"; //$NON-NLS-1$

			case ID_PLI_UNLOCK:
				return "UNLOCK"; //$NON-NLS-1$

			case ID_PLI_WAIT:
				return "WAIT"; //$NON-NLS-1$

			case ID_PLI_WHEN:
				return "WHEN"; //$NON-NLS-1$

			case ID_PLI_WRITE:
				return "WRITE"; //$NON-NLS-1$

			case ID_PLI_XPROCEDURE:
				return "XPROCEDURE"; //$NON-NLS-1$

			// The SQL texts carry an "EXEC SQL " prefix, so they differ from COBOL texts for the
			// same verb, as "EXEC SQL DELETE" does from COBOL's "DELETE".
			case ID_SQL_ALLOCATE_CURSOR:
				return "EXEC SQL ALLOCATE CURSOR"; //$NON-NLS-1$

			case ID_SQL_ALTER_DATABASE:
				return "EXEC SQL ALTER DATABASE"; //$NON-NLS-1$

			case ID_SQL_ALTER_FUNCTION:
				return "EXEC SQL ALTER FUNCTION"; //$NON-NLS-1$

			case ID_SQL_ALTER_INDEX:
				return "EXEC SQL ALTER INDEX"; //$NON-NLS-1$

			case ID_SQL_ALTER_PROCEDURE:
				return "EXEC SQL ALTER PROCEDURE"; //$NON-NLS-1$

			case ID_SQL_ALTER_STOGROUP:
				return "EXEC SQL ALTER STOGROUP"; //$NON-NLS-1$

			case ID_SQL_ALTER_TABLE:
				return "EXEC SQL ALTER TABLE"; //$NON-NLS-1$

			case ID_SQL_ALTER_TABLESPACE:
				return "EXEC SQL ALTER TABLESPACE"; //$NON-NLS-1$

			case ID_SQL_ASSOCIATE_LOCATORS:
				return "EXEC SQL ASSOCIATE LOCATORS"; //$NON-NLS-1$

			case ID_SQL_BEGIN_DECLARE_SECTION:
				return "EXEC SQL BEGIN DECLARE SECTION"; //$NON-NLS-1$

			case ID_SQL_CALL:
				return "EXEC SQL CALL"; //$NON-NLS-1$

			case ID_SQL_CLOSE:
				return "EXEC SQL CLOSE"; //$NON-NLS-1$

			case ID_SQL_COMMENT_ON:
				return "EXEC SQL COMMENT ON"; //$NON-NLS-1$

			case ID_SQL_COMMIT:
				return "EXEC SQL COMMIT"; //$NON-NLS-1$

			case ID_SQL_CONNECT:
				return "EXEC SQL CONNECT"; //$NON-NLS-1$

			case ID_SQL_CREATE_ALIAS:
				return "EXEC SQL CREATE ALIAS"; //$NON-NLS-1$

			case ID_SQL_CREATE_AUXILIARY_TABLE:
				return "EXEC SQL CREATE AUXILIARY TABLE"; //$NON-NLS-1$

			case ID_SQL_CREATE_DATABASE:
				return "EXEC SQL CREATE DATABASE"; //$NON-NLS-1$

			case ID_SQL_CREATE_DISTINCT_TYPE:
				return "EXEC SQL CREATE DISTINCT TYPE"; //$NON-NLS-1$

			// Returned without CREATE, matching the constant name rather than its neighbours.
			case ID_SQL_FUNCTION:
				return "EXEC SQL FUNCTION"; //$NON-NLS-1$

			// Shortened to "GLOBAL TEMP TABLE", as is the DECLARE form further down.
			case ID_SQL_CREATE_GLOBAL_TEMPORARY_TABLE:
				return "EXEC SQL CREATE GLOBAL TEMP TABLE"; //$NON-NLS-1$

			case ID_SQL_CREATE_INDEX:
				return "EXEC SQL CREATE INDEX"; //$NON-NLS-1$

			case ID_SQL_CREATE_PROCEDURE:
				return "EXEC SQL CREATE PROCEDURE"; //$NON-NLS-1$

			case ID_SQL_CREATE_STOGROUP:
				return "EXEC SQL CREATE STOGROUP"; //$NON-NLS-1$

			case ID_SQL_CREATE_SYNONYM:
				return "EXEC SQL CREATE SYNONYM"; //$NON-NLS-1$

			case ID_SQL_CREATE_TABLE:
				return "EXEC SQL CREATE TABLE"; //$NON-NLS-1$

			case ID_SQL_CREATE_TABLESPACE:
				return "EXEC SQL CREATE TABLESPACE"; //$NON-NLS-1$

			case ID_SQL_CREATE_TRIGGER:
				return "EXEC SQL CREATE TRIGGER"; //$NON-NLS-1$

			case ID_SQL_CREATE_VIEW:
				return "EXEC SQL CREATE VIEW"; //$NON-NLS-1$

			case ID_SQL_DECLARE_CURSOR:
				return "EXEC SQL DECLARE CURSOR"; //$NON-NLS-1$

			case ID_SQL_DECLARE_STATEMENT:
				return "EXEC SQL DECLARE STATEMENT"; //$NON-NLS-1$

			case ID_SQL_DECLARE_TABLE:
				return "EXEC SQL DECLARE TABLE"; //$NON-NLS-1$

			case ID_SQL_DELETE:
				return "EXEC SQL DELETE"; //$NON-NLS-1$

			case ID_SQL_DESCRIBE:
				return "EXEC SQL DESCRIBE"; //$NON-NLS-1$

			case ID_SQL_DESCRIBE_CURSOR:
				return "EXEC SQL DESCRIBE CURSOR"; //$NON-NLS-1$

			case ID_SQL_DESCRIBE_INPUT:
				return "EXEC SQL DESCRIBE INPUT"; //$NON-NLS-1$

			case ID_SQL_DESCRIBE_PROCEDURE:
				return "EXEC SQL DESCRIBE PROCEDURE"; //$NON-NLS-1$

			case ID_SQL_DROP:
				return "EXEC SQL DROP"; //$NON-NLS-1$

			case ID_SQL_END_DECLARE_SECTION:
				return "EXEC SQL END DECLARE SECTION"; //$NON-NLS-1$

			case ID_SQL_EXECUTE:
				return "EXEC SQL EXECUTE"; //$NON-NLS-1$

			case ID_SQL_EXECUTE_IMMEDIATE:
				return "EXEC SQL EXECUTE IMMEDIATE"; //$NON-NLS-1$

			case ID_SQL_EXPLAIN:
				return "EXEC SQL EXPLAIN"; //$NON-NLS-1$

			case ID_SQL_FETCH:
				return "EXEC SQL FETCH"; //$NON-NLS-1$

			case ID_SQL_FREE_LOCATOR:
				return "EXEC SQL FREE LOCATOR"; //$NON-NLS-1$

			case ID_SQL_GRANT:
				return "EXEC SQL GRANT"; //$NON-NLS-1$

			case ID_SQL_HOLD_LOCATOR:
				return "EXEC SQL HOLD LOCATOR"; //$NON-NLS-1$

			case ID_SQL_INCLUDE:
				return "EXEC SQL INCLUDE"; //$NON-NLS-1$

			case ID_SQL_INSERT:
				return "EXEC SQL INSERT"; //$NON-NLS-1$

			case ID_SQL_LABEL_ON:
				return "EXEC SQL LABEL ON"; //$NON-NLS-1$

			case ID_SQL_LOCK_TABLE:
				return "EXEC SQL LOCK TABLE"; //$NON-NLS-1$

			case ID_SQL_OPEN:
				return "EXEC SQL OPEN"; //$NON-NLS-1$

			case ID_SQL_PREPARE:
				return "EXEC SQL PREPARE"; //$NON-NLS-1$

			case ID_SQL_RELEASE:
				return "EXEC SQL RELEASE"; //$NON-NLS-1$

			case ID_SQL_RENAME:
				return "EXEC SQL RENAME"; //$NON-NLS-1$

			case ID_SQL_REVOKE:
				return "EXEC SQL REVOKE"; //$NON-NLS-1$

			case ID_SQL_ROLLBACK:
				return "EXEC SQL ROLLBACK"; //$NON-NLS-1$

			// Keeps INTO in the text, which separates it from ID_SQL_SELECT's "EXEC SQL SELECT".
			case ID_SQL_SELECT_INTO:
				return "EXEC SQL SELECT INTO"; //$NON-NLS-1$

			case ID_SQL_SET:
				return "EXEC SQL SET"; //$NON-NLS-1$

			case ID_SQL_SET_CONNECTION:
				return "EXEC SQL SET CONNECTION"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_DEGREE:
				return "EXEC SQL SET CURRENT DEGREE"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_LOCALE_LC_CTYPE:
				return "EXEC SQL SET CURRENT LOCALE LC CTYPE"; //$NON-NLS-1$

			// Uses the shortened wording "OPTIMIZATN HINT", which does not follow from the
			// constant name.
			case ID_SQL_SET_CURRENT_OPTIMIZATION:
				return "EXEC SQL SET CURRENT OPTIMIZATN HINT"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_PACKAGESET:
				return "EXEC SQL SET CURRENT PACKAGESET"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_PATH:
				return "EXEC SQL SET CURRENT PATH"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_PRECISION:
				return "EXEC SQL SET CURRENT PRECISION"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_RULES:
				return "EXEC SQL SET CURRENT RULES"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_SQLID:
				return "EXEC SQL SET CURRENT SQLID"; //$NON-NLS-1$

			case ID_SQL_SIGNAL_SQLSTATE:
				return "EXEC SQL SIGNAL SQLSTATE"; //$NON-NLS-1$

			case ID_SQL_UPDATE:
				return "EXEC SQL UPDATE"; //$NON-NLS-1$

			case ID_SQL_VALUES:
				return "EXEC SQL VALUES"; //$NON-NLS-1$

			case ID_SQL_VALUES_INTO:
				return "EXEC SQL VALUES INTO"; //$NON-NLS-1$

			case ID_SQL_WHENEVER:
				return "EXEC SQL WHENEVER"; //$NON-NLS-1$

			case ID_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE:
				return "EXEC SQL DECLARE GLOBAL TEMP TABLE"; //$NON-NLS-1$

			case ID_SQL_DECLARE_VARIABLE:
				return "EXEC SQL DECLARE VARIABLE"; //$NON-NLS-1$

			case ID_SQL_RELEASE_SAVEPOINT:
				return "EXEC SQL RELEASE SAVEPOINT"; //$NON-NLS-1$

			case ID_SQL_SAVEPOINT:
				return "EXEC SQL SAVEPOINT"; //$NON-NLS-1$

			// Shortens CURRENT APPLICATION ENCODING SCHEME to "CURR APPL ENCOD SCHEME".
			case ID_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME:
				return "EXEC SQL SET CURR APPL ENCOD SCHEME"; //$NON-NLS-1$

			case ID_SQL_BEGIN:
				return "EXEC SQL BEGIN"; //$NON-NLS-1$

			case ID_SQL_ALTER_SEQUENCE:
				return "EXEC SQL ALTER SEQUENCE"; //$NON-NLS-1$

			case ID_SQL_ALTER_VIEW:
				return "EXEC SQL ALTER VIEW"; //$NON-NLS-1$

			case ID_SQL_CREATE_SEQUENCE:
				return "EXEC SQL CREATE SEQUENCE"; //$NON-NLS-1$

			// The procedural SQL statements use the same "EXEC SQL " prefix as the ordinary ones.
			case ID_SQL_CASE:
				return "EXEC SQL CASE"; //$NON-NLS-1$

			case ID_SQL_LABEL:
				return "EXEC SQL LABEL"; //$NON-NLS-1$

			case ID_SQL_IF:
				return "EXEC SQL IF"; //$NON-NLS-1$

			case ID_SQL_LEAVE:
				return "EXEC SQL LEAVE"; //$NON-NLS-1$

			case ID_SQL_LOOP:
				return "EXEC SQL LOOP"; //$NON-NLS-1$

			case ID_SQL_REPEAT:
				return "EXEC SQL REPEAT"; //$NON-NLS-1$

			case ID_SQL_WHILE:
				return "EXEC SQL WHILE"; //$NON-NLS-1$

			case ID_SQL_DECLARE_CONDITION:
				return "EXEC SQL DECLARE CONDITION"; //$NON-NLS-1$

			case ID_SQL_DECLARE_HANDLER:
				return "EXEC SQL DECLARE HANDLER"; //$NON-NLS-1$

			// Plain SELECT from the procedural block, separate from SELECT INTO at 7057.
			case ID_SQL_SELECT:
				return "EXEC SQL SELECT"; //$NON-NLS-1$

			case ID_SQL_GOTO:
				return "EXEC SQL GOTO"; //$NON-NLS-1$

			case ID_SQL_ITERATE:
				return "EXEC SQL ITERATE"; //$NON-NLS-1$

			case ID_SQL_RESIGNAL:
				return "EXEC SQL RESIGNAL"; //$NON-NLS-1$

			case ID_SQL_RETURN:
				return "EXEC SQL RETURN"; //$NON-NLS-1$

			case ID_SQL_GET_DIAGNOSTICS:
				return "EXEC SQL GET DIAGNOSTICS"; //$NON-NLS-1$

			case ID_SQL_REFRESH_TABLE:
				return "EXEC SQL REFRESH TABLE"; //$NON-NLS-1$

			// Shortens the very long constant name to "EXEC SQL SET CURR MAINTAINED TABLE".
			case ID_SQL_SET_CURRENT_MAINTAINED_TABLE_TYPES_FOR_OPTIMIZATION:
				return "EXEC SQL SET CURR MAINTAINED TABLE"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_PACKAGE_PATH:
				return "EXEC SQL SET CURR PACKAGE PATH"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_REFRESH_AGE:
				return "EXEC SQL SET CURR REFRESH AGE"; //$NON-NLS-1$

			case ID_SQL_SET_ENCRYPTION_PASSWORD:
				return "EXEC SQL SET ENCRYPTION PASSWORD"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_SCHEMA:
				return "EXEC SQL SET CURR SCHEMA"; //$NON-NLS-1$

			case ID_SQL_TRUNCATE_TABLE:
				return "EXEC SQL TRUNCATE TABLE"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_DEBUG_MODE:
				return "EXEC SQL SET CURRENT DEBUG MODE"; //$NON-NLS-1$

			// Shortens DECFLOAT ROUNDING MODE to "DECFLT ROUND MD".
			case ID_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE:
				return "EXEC SQL SET CURRENT DECFLT ROUND MD"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_ROUTINE_VERSION:
				return "EXEC SQL SET CURRENT ROUTINE VERSION"; //$NON-NLS-1$

			case ID_SQL_EXCHANGE:
				return "EXEC SQL EXCHANGE"; //$NON-NLS-1$

			case ID_SQL_CREATE_ROLE:
				return "EXEC SQL CREATE ROLE"; //$NON-NLS-1$

			case ID_SQL_MERGE:
				return "EXEC SQL MERGE"; //$NON-NLS-1$

			case ID_SQL_CREATE_TRUSTED_CONTEXT:
				return "EXEC SQL CREATE TRUSTED CONTEXT"; //$NON-NLS-1$

			case ID_SQL_ALTER_TRUSTED_CONTEXT:
				return "EXEC SQL ALTER TRUSTED CONTEXT"; //$NON-NLS-1$

			case ID_SQL_ALTER_MASK:
				return "EXEC SQL ALTER MASK"; //$NON-NLS-1$

			case ID_SQL_CREATE_MASK:
				return "EXEC SQL CREATE MASK"; //$NON-NLS-1$

			case ID_SQL_ALTER_PERMISSION:
				return "EXEC SQL ALTER PERMISSION"; //$NON-NLS-1$

			case ID_SQL_CREATE_PERMISSION:
				return "EXEC SQL CREATE PERMISSION"; //$NON-NLS-1$

			case ID_SQL_ALTER_TRIGGER:
				return "EXEC SQL ALTER TRIGGER"; //$NON-NLS-1$

			case ID_SQL_SET_SESSION_TIME_ZONE:
				return "EXEC SQL SET SESSION TIME ZONE"; //$NON-NLS-1$

			case ID_SQL_SET_CURRENT_EXPLAIN_MODE:
				return "EXEC SQL SET CURRENT EXPLAIN MODE"; //$NON-NLS-1$

			// The CICS texts carry an "EXEC CICS " prefix; none of the zero-valued CICS or CPSM
			// constants has a case here, so they all reach the default.
			case ID_CICS_ABEND:
				return "EXEC CICS ABEND"; //$NON-NLS-1$

			case ID_CICS_ADDRESS:
				return "EXEC CICS ADDRESS"; //$NON-NLS-1$

			case ID_CICS_ADDRESS_SET:
				return "EXEC CICS ADDRESS SET"; //$NON-NLS-1$

			case ID_CICS_ALLOCATE:
				return "EXEC CICS ALLOCATE"; //$NON-NLS-1$

			case ID_CICS_ASKTIME:
				return "EXEC CICS ASKTIME"; //$NON-NLS-1$

			case ID_CICS_ASSIGN:
				return "EXEC CICS ASSIGN"; //$NON-NLS-1$

			case ID_CICS_BIF_DEEDIT:
				return "EXEC CICS BIF DEEDIT"; //$NON-NLS-1$

			case ID_CICS_BUILD_ATTACH:
				return "EXEC CICS BUILD ATTACH"; //$NON-NLS-1$

			case ID_CICS_CANCEL:
				return "EXEC CICS CANCEL"; //$NON-NLS-1$

			case ID_CICS_CHANGE_PASSWORD:
				return "EXEC CICS CHANGE PASSWORD"; //$NON-NLS-1$

			case ID_CICS_CHANGE_TASK:
				return "EXEC CICS CHANGE TASK"; //$NON-NLS-1$

			case ID_CICS_CONNECT_PROCESS:
				return "EXEC CICS CONNECT PROCESS"; //$NON-NLS-1$

			case ID_CICS_CONVERSE:
				return "EXEC CICS CONVERSE"; //$NON-NLS-1$

			case ID_CICS_DEFINE_COUNTER:
				return "EXEC CICS DEFINE COUNTER"; //$NON-NLS-1$

			case ID_CICS_DELAY:
				return "EXEC CICS DELAY"; //$NON-NLS-1$

			case ID_CICS_DELETE:
				return "EXEC CICS DELETE"; //$NON-NLS-1$

			case ID_CICS_DELETE_COUNTER:
				return "EXEC CICS DELETE COUNTER"; //$NON-NLS-1$

			case ID_CICS_DELETEQ_TD:
				return "EXEC CICS DELETEQ TD"; //$NON-NLS-1$

			case ID_CICS_DELETEQ_TS:
				return "EXEC CICS DELETEQ TS"; //$NON-NLS-1$

			case ID_CICS_DEQ:
				return "EXEC CICS DEQ"; //$NON-NLS-1$

			case ID_CICS_DOCUMENT_CREATE:
				return "EXEC CICS DOCUMENT CREATE"; //$NON-NLS-1$

			case ID_CICS_DOCUMENT_INSERT:
				return "EXEC CICS DOCUMENT INSERT"; //$NON-NLS-1$

			case ID_CICS_DOCUMENT_RETRIEVE:
				return "EXEC CICS DOCUMENT RETRIEVE"; //$NON-NLS-1$

			case ID_CICS_DOCUMENT_SET:
				return "EXEC CICS DOCUMENT SET"; //$NON-NLS-1$

			case ID_CICS_DUMP_TRANSACTION:
				return "EXEC CICS DUMP TRANSACTION"; //$NON-NLS-1$

			case ID_CICS_ENDBR:
				return "EXEC CICS ENDBR"; //$NON-NLS-1$

			case ID_CICS_ENQ:
				return "EXEC CICS ENQ"; //$NON-NLS-1$

			case ID_CICS_ENTER_TRACENUM:
				return "EXEC CICS ENTER TRACENUM"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_ATTACH:
				return "EXEC CICS EXTRACT ATTACH"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_ATTRIBUTES:
				return "EXEC CICS EXTRACT ATTRIBUTES"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_CERTIFICATE:
				return "EXEC CICS EXTRACT CERTIFICATE"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_LOGONMSG:
				return "EXEC CICS EXTRACT LOGONMSG"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_PROCESS:
				return "EXEC CICS EXTRACT PROCESS"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_TCPIP:
				return "EXEC CICS EXTRACT TCPIP"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_TCT:
				return "EXEC CICS EXTRACT TCT"; //$NON-NLS-1$

			case ID_CICS_FORMATTIME:
				return "EXEC CICS FORMATTIME"; //$NON-NLS-1$

			case ID_CICS_FREE:
				return "EXEC CICS FREE"; //$NON-NLS-1$

			case ID_CICS_FREEMAIN:
				return "EXEC CICS FREEMAIN"; //$NON-NLS-1$

			// GDS texts insert "GDS" after the prefix, keeping, for example, "EXEC CICS GDS ISSUE
			// ABEND" apart from "EXEC CICS ISSUE ABEND".
			case ID_CICS_GDS_ALLOCATE:
				return "EXEC CICS GDS ALLOCATE"; //$NON-NLS-1$

			case ID_CICS_GDS_ASSIGN:
				return "EXEC CICS GDS ASSIGN"; //$NON-NLS-1$

			case ID_CICS_GDS_CONNECT_PROCESS:
				return "EXEC CICS GDS CONNECT PROCESS"; //$NON-NLS-1$

			case ID_CICS_GDS_EXTRACT_ATTRIBUTES:
				return "EXEC CICS GDS EXTRACT ATTRIBUTES"; //$NON-NLS-1$

			case ID_CICS_GDS_EXTRACT_PROCESS:
				return "EXEC CICS GDS EXTRACT PROCESS"; //$NON-NLS-1$

			case ID_CICS_GDS_FREE:
				return "EXEC CICS GDS FREE"; //$NON-NLS-1$

			case ID_CICS_GDS_ISSUE_ABEND:
				return "EXEC CICS GDS ISSUE ABEND"; //$NON-NLS-1$

			case ID_CICS_GDS_ISSUE_CONFIRMATION:
				return "EXEC CICS GDS ISSUE CONFIRMATION"; //$NON-NLS-1$

			case ID_CICS_GDS_ISSUE_ERROR:
				return "EXEC CICS GDS ISSUE ERROR"; //$NON-NLS-1$

			case ID_CICS_GDS_ISSUE_PREPARE:
				return "EXEC CICS GDS ISSUE PREPARE"; //$NON-NLS-1$

			case ID_CICS_GDS_ISSUE_SIGNAL:
				return "EXEC CICS GDS ISSUE SIGNAL"; //$NON-NLS-1$

			case ID_CICS_GDS_RECEIVE:
				return "EXEC CICS GDS RECEIVE"; //$NON-NLS-1$

			case ID_CICS_GDS_SEND:
				return "EXEC CICS GDS SEND"; //$NON-NLS-1$

			case ID_CICS_GDS_WAIT:
				return "EXEC CICS GDS WAIT"; //$NON-NLS-1$

			case ID_CICS_GET_COUNTER:
				return "EXEC CICS GET COUNTER"; //$NON-NLS-1$

			case ID_CICS_GETMAIN:
				return "EXEC CICS GETMAIN"; //$NON-NLS-1$

			case ID_CICS_HANDLE_ABEND:
				return "EXEC CICS HANDLE ABEND"; //$NON-NLS-1$

			case ID_CICS_HANDLE_AID:
				return "EXEC CICS HANDLE AID"; //$NON-NLS-1$

			case ID_CICS_HANDLE_CONDITION:
				return "EXEC CICS HANDLE CONDITION"; //$NON-NLS-1$

			case ID_CICS_IGNORE_CONDITION:
				return "EXEC CICS IGNORE CONDITION"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ABEND:
				return "EXEC CICS ISSUE ABEND"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ABORT:
				return "EXEC CICS ISSUE ABORT"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ADD:
				return "EXEC CICS ISSUE ADD"; //$NON-NLS-1$

			case ID_CICS_ISSUE_CONFIRMATION:
				return "EXEC CICS ISSUE CONFIRMATION"; //$NON-NLS-1$

			case ID_CICS_ISSUE_COPY:
				return "EXEC CICS ISSUE COPY"; //$NON-NLS-1$

			case ID_CICS_ISSUE_DISCONNECT:
				return "EXEC CICS ISSUE DISCONNECT"; //$NON-NLS-1$

			case ID_CICS_ISSUE_END:
				return "EXEC CICS ISSUE END"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ENDFILE:
				return "EXEC CICS ISSUE ENDFILE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ENDOUTPUT:
				return "EXEC CICS ISSUE ENDOUTPUT"; //$NON-NLS-1$

			case ID_CICS_ISSUE_EODS:
				return "EXEC CICS ISSUE EODS"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ERASE:
				return "EXEC CICS ISSUE ERASE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ERASEAUP:
				return "EXEC CICS ISSUE ERASEAUP"; //$NON-NLS-1$

			case ID_CICS_ISSUE_ERROR:
				return "EXEC CICS ISSUE ERROR"; //$NON-NLS-1$

			case ID_CICS_ISSUE_LOAD:
				return "EXEC CICS ISSUE LOAD"; //$NON-NLS-1$

			case ID_CICS_ISSUE_NOTE:
				return "EXEC CICS ISSUE NOTE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_PASS:
				return "EXEC CICS ISSUE PASS"; //$NON-NLS-1$

			case ID_CICS_ISSUE_PREPARE:
				return "EXEC CICS ISSUE PREPARE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_PRINT:
				return "EXEC CICS ISSUE PRINT"; //$NON-NLS-1$

			case ID_CICS_ISSUE_QUERY:
				return "EXEC CICS ISSUE QUERY"; //$NON-NLS-1$

			case ID_CICS_ISSUE_RECEIVE:
				return "EXEC CICS ISSUE RECEIVE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_REPLACE:
				return "EXEC CICS ISSUE REPLACE"; //$NON-NLS-1$

			case ID_CICS_ISSUE_RESET:
				return "EXEC CICS ISSUE RESET"; //$NON-NLS-1$

			case ID_CICS_ISSUE_SEND:
				return "EXEC CICS ISSUE SEND"; //$NON-NLS-1$

			case ID_CICS_ISSUE_SIGNAL:
				return "EXEC CICS ISSUE SIGNAL"; //$NON-NLS-1$

			case ID_CICS_ISSUE_WAIT:
				return "EXEC CICS ISSUE WAIT"; //$NON-NLS-1$

			case ID_CICS_JOURNAL:
				return "EXEC CICS JOURNAL"; //$NON-NLS-1$

			case ID_CICS_LINK:
				return "EXEC CICS LINK"; //$NON-NLS-1$

			case ID_CICS_LOAD:
				return "EXEC CICS LOAD"; //$NON-NLS-1$

			case ID_CICS_MONITOR:
				return "EXEC CICS MONITOR"; //$NON-NLS-1$

			case ID_CICS_POINT:
				return "EXEC CICS POINT"; //$NON-NLS-1$

			case ID_CICS_POP_HANDLE:
				return "EXEC CICS POP HANDLE"; //$NON-NLS-1$

			case ID_CICS_POST:
				return "EXEC CICS POST"; //$NON-NLS-1$

			case ID_CICS_PURGE_MESSAGE:
				return "EXEC CICS PURGE MESSAGE"; //$NON-NLS-1$

			case ID_CICS_PUSH_HANDLE:
				return "EXEC CICS PUSH HANDLE"; //$NON-NLS-1$

			case ID_CICS_QUERY_COUNTER:
				return "EXEC CICS QUERY COUNTER"; //$NON-NLS-1$

			case ID_CICS_QUERY_SECURITY:
				return "EXEC CICS QUERY SECURITY"; //$NON-NLS-1$

			case ID_CICS_READ:
				return "EXEC CICS READ"; //$NON-NLS-1$

			case ID_CICS_READNEXT:
				return "EXEC CICS READNEXT"; //$NON-NLS-1$

			case ID_CICS_READPREV:
				return "EXEC CICS READPREV"; //$NON-NLS-1$

			case ID_CICS_READQ_TD:
				return "EXEC CICS READQ TD"; //$NON-NLS-1$

			case ID_CICS_READQ_TS:
				return "EXEC CICS READQ TS"; //$NON-NLS-1$

			case ID_CICS_RECEIVE:
				return "EXEC CICS RECEIVE"; //$NON-NLS-1$

			case ID_CICS_RECEIVE_MAP:
				return "EXEC CICS RECEIVE MAP"; //$NON-NLS-1$

			case ID_CICS_RECEIVE_MAP_MAPPINGDEV:
				return "EXEC CICS RECEIVE MAP MAPPINGDEV"; //$NON-NLS-1$

			case ID_CICS_RECEIVE_PARTN:
				return "EXEC CICS RECEIVE PARTN"; //$NON-NLS-1$

			case ID_CICS_RELEASE:
				return "EXEC CICS RELEASE"; //$NON-NLS-1$

			case ID_CICS_RESETBR:
				return "EXEC CICS RESETBR"; //$NON-NLS-1$

			case ID_CICS_RETRIEVE:
				return "EXEC CICS RETRIEVE"; //$NON-NLS-1$

			case ID_CICS_RETURN:
				return "EXEC CICS RETURN"; //$NON-NLS-1$

			case ID_CICS_REWIND_COUNTER:
				return "EXEC CICS REWIND COUNTER"; //$NON-NLS-1$

			case ID_CICS_REWRITE:
				return "EXEC CICS REWRITE"; //$NON-NLS-1$

			case ID_CICS_ROUTE:
				return "EXEC CICS ROUTE"; //$NON-NLS-1$

			case ID_CICS_SEND:
				return "EXEC CICS SEND"; //$NON-NLS-1$

			case ID_CICS_SEND_CONTROL:
				return "EXEC CICS SEND CONTROL"; //$NON-NLS-1$

			case ID_CICS_SEND_MAP:
				return "EXEC CICS SEND MAP"; //$NON-NLS-1$

			case ID_CICS_SEND_MAP_MAPPINGDEV:
				return "EXEC CICS SEND MAP MAPPINGDEV"; //$NON-NLS-1$

			case ID_CICS_SEND_PAGE:
				return "EXEC CICS SEND PAGE"; //$NON-NLS-1$

			case ID_CICS_SEND_PARTNSET:
				return "EXEC CICS SEND PARTNSET"; //$NON-NLS-1$

			case ID_CICS_SEND_TEXT:
				return "EXEC CICS SEND TEXT"; //$NON-NLS-1$

			case ID_CICS_SEND_TEXT_MAPPED:
				return "EXEC CICS SEND TEXT MAPPED"; //$NON-NLS-1$

			case ID_CICS_SEND_TEXT_NOEDIT:
				return "EXEC CICS SEND TEXT NOEDIT"; //$NON-NLS-1$

			case ID_CICS_SIGNOFF:
				return "EXEC CICS SIGNOFF"; //$NON-NLS-1$

			case ID_CICS_SIGNON:
				return "EXEC CICS SIGNON"; //$NON-NLS-1$

			case ID_CICS_SPOOLCLOSE:
				return "EXEC CICS SPOOLCLOSE"; //$NON-NLS-1$

			case ID_CICS_SPOOLOPEN_INPUT:
				return "EXEC CICS SPOOLOPEN INPUT"; //$NON-NLS-1$

			case ID_CICS_SPOOLOPEN_OUTPUT:
				return "EXEC CICS SPOOLOPEN OUTPUT"; //$NON-NLS-1$

			case ID_CICS_SPOOLREAD:
				return "EXEC CICS SPOOLREAD"; //$NON-NLS-1$

			case ID_CICS_SPOOLWRITE:
				return "EXEC CICS SPOOLWRITE"; //$NON-NLS-1$

			case ID_CICS_START:
				return "EXEC CICS START"; //$NON-NLS-1$

			case ID_CICS_START_ATTACH:
				return "EXEC CICS START ATTACH"; //$NON-NLS-1$

			case ID_CICS_START_BREXIT:
				return "EXEC CICS START BREXIT"; //$NON-NLS-1$

			case ID_CICS_STARTBR:
				return "EXEC CICS STARTBR"; //$NON-NLS-1$

			case ID_CICS_SUSPEND:
				return "EXEC CICS SUSPEND"; //$NON-NLS-1$

			case ID_CICS_SYNCPOINT:
				return "EXEC CICS SYNCPOINT"; //$NON-NLS-1$

			case ID_CICS_SYNCPOINT_ROLLBACK:
				return "EXEC CICS SYNCPOINT ROLLBACK"; //$NON-NLS-1$

			case ID_CICS_UNLOCK:
				return "EXEC CICS UNLOCK"; //$NON-NLS-1$

			case ID_CICS_UPDATE_COUNTER:
				return "EXEC CICS UPDATE COUNTER"; //$NON-NLS-1$

			case ID_CICS_VERIFY_PASSWORD:
				return "EXEC CICS VERIFY PASSWORD"; //$NON-NLS-1$

			case ID_CICS_WAIT_CONVID:
				return "EXEC CICS WAIT CONVID"; //$NON-NLS-1$

			case ID_CICS_WAIT_EVENT:
				return "EXEC CICS WAIT EVENT"; //$NON-NLS-1$

			case ID_CICS_WAIT_EXTERNAL:
				return "EXEC CICS WAIT EXTERNAL"; //$NON-NLS-1$

			case ID_CICS_WAIT_JOURNALNAME:
				return "EXEC CICS WAIT JOURNALNAME"; //$NON-NLS-1$

			case ID_CICS_WAIT_JOURNALNUM:
				return "EXEC CICS WAIT JOURNALNUM"; //$NON-NLS-1$

			case ID_CICS_WAIT_SIGNAL:
				return "EXEC CICS WAIT SIGNAL"; //$NON-NLS-1$

			case ID_CICS_WAIT_TERMINAL:
				return "EXEC CICS WAIT TERMINAL"; //$NON-NLS-1$

			case ID_CICS_WAITCICS:
				return "EXEC CICS WAITCICS"; //$NON-NLS-1$

			case ID_CICS_WEB_ENDBROWSE_HTTPHEADER:
				return "EXEC CICS WEB ENDBROWSE HTTPHEADER"; //$NON-NLS-1$

			case ID_CICS_WEB_EXTRACT:
				return "EXEC CICS WEB EXTRACT"; //$NON-NLS-1$

			case ID_CICS_WEB_READ:
				return "EXEC CICS WEB READ"; //$NON-NLS-1$

			case ID_CICS_WEB_READNEXT:
				return "EXEC CICS WEB READNEXT"; //$NON-NLS-1$

			case ID_CICS_WEB_RECEIVE:
				return "EXEC CICS WEB RECEIVE"; //$NON-NLS-1$

			case ID_CICS_WEB_RETRIEVE:
				return "EXEC CICS WEB RETRIEVE"; //$NON-NLS-1$

			case ID_CICS_WEB_SEND:
				return "EXEC CICS WEB SEND"; //$NON-NLS-1$

			case ID_CICS_WEB_STARTBROWSE:
				return "EXEC CICS WEB STARTBROWSE"; //$NON-NLS-1$

			case ID_CICS_WEB_WRITE:
				return "EXEC CICS WEB WRITE"; //$NON-NLS-1$

			case ID_CICS_WRITE:
				return "EXEC CICS WRITE"; //$NON-NLS-1$

			case ID_CICS_WRITE_JOURNALNAME:
				return "EXEC CICS WRITE JOURNALNAME"; //$NON-NLS-1$

			case ID_CICS_WRITE_JOURNALNUM:
				return "EXEC CICS WRITE JOURNALNUM"; //$NON-NLS-1$

			case ID_CICS_WRITE_OPERATOR:
				return "EXEC CICS WRITE OPERATOR"; //$NON-NLS-1$

			case ID_CICS_WRITEQ_TD:
				return "EXEC CICS WRITEQ TD"; //$NON-NLS-1$

			case ID_CICS_WRITEQ_TS:
				return "EXEC CICS WRITEQ TS"; //$NON-NLS-1$

			case ID_CICS_XCTL:
				return "EXEC CICS XCTL"; //$NON-NLS-1$

			case ID_CICS_ACQUIRE_TERMINAL:
				return "EXEC CICS ACQUIRE TERMINAL"; //$NON-NLS-1$

			case ID_CICS_COLLECT_STATISTICS:
				return "EXEC CICS COLLECT STATISTICS"; //$NON-NLS-1$

			case ID_CICS_CREATE_CONNECTION:
				return "EXEC CICS CREATE CONNECTION"; //$NON-NLS-1$

			case ID_CICS_CREATE_DB2CONN:
				return "EXEC CICS CREATE DB2CONN"; //$NON-NLS-1$

			case ID_CICS_CREATE_DB2ENTRY:
				return "EXEC CICS CREATE DB2ENTRY"; //$NON-NLS-1$

			case ID_CICS_CREATE_DB2TRAN:
				return "EXEC CICS CREATE DB2TRAN"; //$NON-NLS-1$

			case ID_CICS_CREATE_FILE:
				return "EXEC CICS CREATE FILE"; //$NON-NLS-1$

			case ID_CICS_CREATE_JOURNALMODEL:
				return "EXEC CICS CREATE JOURNALMODEL"; //$NON-NLS-1$

			case ID_CICS_CREATE_LSRPOOL:
				return "EXEC CICS CREATE LSRPOOL"; //$NON-NLS-1$

			case ID_CICS_CREATE_MAPSET:
				return "EXEC CICS CREATE MAPSET"; //$NON-NLS-1$

			case ID_CICS_CREATE_PARTITIONSET:
				return "EXEC CICS CREATE PARTITIONSET"; //$NON-NLS-1$

			case ID_CICS_CREATE_PARTNER:
				return "EXEC CICS CREATE PARTNER"; //$NON-NLS-1$

			case ID_CICS_CREATE_PROFILE:
				return "EXEC CICS CREATE PROFILE"; //$NON-NLS-1$

			case ID_CICS_CREATE_PROGRAM:
				return "EXEC CICS CREATE PROGRAM"; //$NON-NLS-1$

			case ID_CICS_CREATE_SESSIONS:
				return "EXEC CICS CREATE SESSIONS"; //$NON-NLS-1$

			case ID_CICS_CREATE_TDQUEUE:
				return "EXEC CICS CREATE TDQUEUE"; //$NON-NLS-1$

			case ID_CICS_CREATE_TERMINAL:
				return "EXEC CICS CREATE TERMINAL"; //$NON-NLS-1$

			case ID_CICS_CREATE_TRANCLASS:
				return "EXEC CICS CREATE TRANCLASS"; //$NON-NLS-1$

			case ID_CICS_CREATE_TRANSACTION:
				return "EXEC CICS CREATE TRANSACTION"; //$NON-NLS-1$

			case ID_CICS_CREATE_TYPETERM:
				return "EXEC CICS CREATE TYPETERM"; //$NON-NLS-1$

			case ID_CICS_DISABLE_PROGRAM:
				return "EXEC CICS DISABLE PROGRAM"; //$NON-NLS-1$

			case ID_CICS_DISCARD_AUTINSTMODEL:
				return "EXEC CICS DISCARD AUTINSTMODEL"; //$NON-NLS-1$

			case ID_CICS_DISCARD_CONNECTION:
				return "EXEC CICS DISCARD CONNECTION"; //$NON-NLS-1$

			case ID_CICS_DISCARD_DB2CONN:
				return "EXEC CICS DISCARD DB2CONN"; //$NON-NLS-1$

			case ID_CICS_DISCARD_DB2ENTRY:
				return "EXEC CICS DISCARD DB2ENTRY"; //$NON-NLS-1$

			case ID_CICS_DISCARD_DB2TRAN:
				return "EXEC CICS DISCARD DB2TRAN"; //$NON-NLS-1$

			case ID_CICS_DISCARD_FILE:
				return "EXEC CICS DISCARD FILE"; //$NON-NLS-1$

			case ID_CICS_DISCARD_JOURNALMODEL:
				return "EXEC CICS DISCARD JOURNALMODEL"; //$NON-NLS-1$

			case ID_CICS_DISCARD_JOURNALNAME:
				return "EXEC CICS DISCARD JOURNALNAME"; //$NON-NLS-1$

			case ID_CICS_DISCARD_PARTNER:
				return "EXEC CICS DISCARD PARTNER"; //$NON-NLS-1$

			case ID_CICS_DISCARD_PROFILE:
				return "EXEC CICS DISCARD PROFILE"; //$NON-NLS-1$

			case ID_CICS_DISCARD_PROGRAM:
				return "EXEC CICS DISCARD PROGRAM"; //$NON-NLS-1$

			case ID_CICS_DISCARD_TDQUEUE:
				return "EXEC CICS DISCARD TDQUEUE"; //$NON-NLS-1$

			case ID_CICS_DISCARD_TERMINAL:
				return "EXEC CICS DISCARD TERMINAL"; //$NON-NLS-1$

			case ID_CICS_DISCARD_TRANCLASS:
				return "EXEC CICS DISCARD TRANCLASS"; //$NON-NLS-1$

			case ID_CICS_DISCARD_TRANSACTION:
				return "EXEC CICS DISCARD TRANSACTION"; //$NON-NLS-1$

			case ID_CICS_ENABLE_PROGRAM:
				return "EXEC CICS ENABLE PROGRAM"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_EXIT:
				return "EXEC CICS EXTRACT EXIT"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_AUTINSTMODEL:
				return "EXEC CICS INQUIRE AUTINSTMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_AUTOINSTALL:
				return "EXEC CICS INQUIRE AUTOINSTALL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_CONNECTION:
				return "EXEC CICS INQUIRE CONNECTION"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DB2CONN:
				return "EXEC CICS INQUIRE DB2CONN"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DB2ENTRY:
				return "EXEC CICS INQUIRE DB2ENTRY"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DB2TRAN:
				return "EXEC CICS INQUIRE DB2TRAN"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DELETSHIPPED:
				return "EXEC CICS INQUIRE DELETSHIPPED"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DSNAME:
				return "EXEC CICS INQUIRE DSNAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DUMPDS:
				return "EXEC CICS INQUIRE DUMPDS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_EXITPROGRAM:
				return "EXEC CICS INQUIRE EXITPROGRAM"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_FILE:
				return "EXEC CICS INQUIRE FILE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_IRC:
				return "EXEC CICS INQUIRE IRC"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_JOURNALMODEL:
				return "EXEC CICS INQUIRE JOURNALMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_JOURNALNAME:
				return "EXEC CICS INQUIRE JOURNALNAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_JOURNALNUM:
				return "EXEC CICS INQUIRE JOURNALNUM"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_MODENAME:
				return "EXEC CICS INQUIRE MODENAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_MONITOR:
				return "EXEC CICS INQUIRE MONITOR"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_NETNAME:
				return "EXEC CICS INQUIRE NETNAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_PARTNER:
				return "EXEC CICS INQUIRE PARTNER"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_PROFILE:
				return "EXEC CICS INQUIRE PROFILE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_PROGRAM:
				return "EXEC CICS INQUIRE PROGRAM"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_REQID:
				return "EXEC CICS INQUIRE REQID"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_STATISTICS:
				return "EXEC CICS INQUIRE STATISTICS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_STORAGE:
				return "EXEC CICS INQUIRE STORAGE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_STREAMNAME:
				return "EXEC CICS INQUIRE STREAMNAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_SYSDUMPCODE:
				return "EXEC CICS INQUIRE SYSDUMPCODE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_SYSTEM:
				return "EXEC CICS INQUIRE SYSTEM"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TASK:
				return "EXEC CICS INQUIRE TASK"; //$NON-NLS-1$

			// Keeps the underscore from the constant name in the returned text.
			case ID_CICS_INQUIRE_TASK_LIST:
				return "EXEC CICS INQUIRE TASK_LIST"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TCLASS:
				return "EXEC CICS INQUIRE TCLASS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TDQUEUE:
				return "EXEC CICS INQUIRE TDQUEUE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TERMINAL:
				return "EXEC CICS INQUIRE TERMINAL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRACEDEST:
				return "EXEC CICS INQUIRE TRACEDEST"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRACEFLAG:
				return "EXEC CICS INQUIRE TRACEFLAG"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRACETYPE:
				return "EXEC CICS INQUIRE TRACETYPE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRANCLASS:
				return "EXEC CICS INQUIRE TRANCLASS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRANDUMPCODE:
				return "EXEC CICS INQUIRE TRANDUMPCODE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TRANSACTION:
				return "EXEC CICS INQUIRE TRANSACTION"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TSQUEUE:
				return "EXEC CICS INQUIRE TSQUEUE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_UOW:
				return "EXEC CICS INQUIRE UOW"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_UOWDSNFAIL:
				return "EXEC CICS INQUIRE UOWDSNFAIL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_UOWENQ:
				return "EXEC CICS INQUIRE UOWENQ"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_UOWLINK:
				return "EXEC CICS INQUIRE UOWLINK"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_VOLUME:
				return "EXEC CICS INQUIRE VOLUME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_VTAM:
				return "EXEC CICS INQUIRE VTAM"; //$NON-NLS-1$

			case ID_CICS_PERFORM_DELETSHIPPED:
				return "EXEC CICS PERFORM DELETSHIPPED"; //$NON-NLS-1$

			case ID_CICS_PERFORM_DUMP:
				return "EXEC CICS PERFORM DUMP"; //$NON-NLS-1$

			case ID_CICS_PERFORM_ENDAFFINITY:
				return "EXEC CICS PERFORM ENDAFFINITY"; //$NON-NLS-1$

			case ID_CICS_PERFORM_RESETTIME:
				return "EXEC CICS PERFORM RESETTIME"; //$NON-NLS-1$

			// Keeps the underscore, as ID_CICS_PERFORM_STATISTICS_RECORD does below.
			case ID_CICS_PERFORM_SECURITY_REBUILD:
				return "EXEC CICS PERFORM SECURITY_REBUILD"; //$NON-NLS-1$

			case ID_CICS_PERFORM_SHUTDOWN:
				return "EXEC CICS PERFORM SHUTDOWN"; //$NON-NLS-1$

			case ID_CICS_PERFORM_STATISTICS_RECORD:
				return "EXEC CICS PERFORM STATISTICS_RECORD"; //$NON-NLS-1$

			case ID_CICS_RESYNC_ENTRYNAME:
				return "EXEC CICS RESYNC ENTRYNAME"; //$NON-NLS-1$

			case ID_CICS_SET_AUTOINSTALL:
				return "EXEC CICS SET AUTOINSTALL"; //$NON-NLS-1$

			case ID_CICS_SET_CONNECTION:
				return "EXEC CICS SET CONNECTION"; //$NON-NLS-1$

			case ID_CICS_SET_DB2CONN:
				return "EXEC CICS SET DB2CONN"; //$NON-NLS-1$

			case ID_CICS_SET_DB2ENTRY:
				return "EXEC CICS SET DB2ENTRY"; //$NON-NLS-1$

			case ID_CICS_SET_DB2TRAN:
				return "EXEC CICS SET DB2TRAN"; //$NON-NLS-1$

			case ID_CICS_SET_DELETSHIPPED:
				return "EXEC CICS SET DELETSHIPPED"; //$NON-NLS-1$

			case ID_CICS_SET_DSNAME:
				return "EXEC CICS SET DSNAME"; //$NON-NLS-1$

			case ID_CICS_SET_DUMPDS:
				return "EXEC CICS SET DUMPDS"; //$NON-NLS-1$

			case ID_CICS_SET_FILE:
				return "EXEC CICS SET FILE"; //$NON-NLS-1$

			case ID_CICS_SET_IRC:
				return "EXEC CICS SET IRC"; //$NON-NLS-1$

			case ID_CICS_SET_JOURNALNAME:
				return "EXEC CICS SET JOURNALNAME"; //$NON-NLS-1$

			case ID_CICS_SET_JOURNALNUM:
				return "EXEC CICS SET JOURNALNUM"; //$NON-NLS-1$

			case ID_CICS_SET_MODENAME:
				return "EXEC CICS SET MODENAME"; //$NON-NLS-1$

			case ID_CICS_SET_MONITOR:
				return "EXEC CICS SET MONITOR"; //$NON-NLS-1$

			case ID_CICS_SET_NETNAME:
				return "EXEC CICS SET NETNAME"; //$NON-NLS-1$

			case ID_CICS_SET_PROGRAM:
				return "EXEC CICS SET PROGRAM"; //$NON-NLS-1$

			case ID_CICS_SET_STATISTICS:
				return "EXEC CICS SET STATISTICS"; //$NON-NLS-1$

			case ID_CICS_SET_SYSDUMPCODE:
				return "EXEC CICS SET SYSDUMPCODE"; //$NON-NLS-1$

			case ID_CICS_SET_SYSTEM:
				return "EXEC CICS SET SYSTEM"; //$NON-NLS-1$

			case ID_CICS_SET_TASK:
				return "EXEC CICS SET TASK"; //$NON-NLS-1$

			case ID_CICS_SET_TCLASS:
				return "EXEC CICS SET TCLASS"; //$NON-NLS-1$

			case ID_CICS_SET_TDQUEUE:
				return "EXEC CICS SET TDQUEUE"; //$NON-NLS-1$

			case ID_CICS_SET_TERMINAL:
				return "EXEC CICS SET TERMINAL"; //$NON-NLS-1$

			case ID_CICS_SET_TRACEDEST:
				return "EXEC CICS SET TRACEDEST"; //$NON-NLS-1$

			case ID_CICS_SET_TRACEFLAG:
				return "EXEC CICS SET TRACEFLAG"; //$NON-NLS-1$

			case ID_CICS_SET_TRACETYPE:
				return "EXEC CICS SET TRACETYPE"; //$NON-NLS-1$

			case ID_CICS_SET_TRANCLASS:
				return "EXEC CICS SET TRANCLASS"; //$NON-NLS-1$

			case ID_CICS_SET_TRANDUMPCODE:
				return "EXEC CICS SET TRANDUMPCODE"; //$NON-NLS-1$

			case ID_CICS_SET_TRANSACTION:
				return "EXEC CICS SET TRANSACTION"; //$NON-NLS-1$

			case ID_CICS_SET_UOW:
				return "EXEC CICS SET UOW"; //$NON-NLS-1$

			case ID_CICS_SET_UOWLINK:
				return "EXEC CICS SET UOWLINK"; //$NON-NLS-1$

			case ID_CICS_SET_VOLUME:
				return "EXEC CICS SET VOLUME"; //$NON-NLS-1$

			case ID_CICS_SET_VTAM:
				return "EXEC CICS SET VTAM"; //$NON-NLS-1$

			case ID_CICS_CONVERTTIME:
				return "EXEC CICS CONVERTTIME"; //$NON-NLS-1$

			case ID_CICS_DELETE_CONTAINER:
				return "EXEC CICS DELETE CONTAINER"; //$NON-NLS-1$

			// Adds CHANNEL to the text, although the constant name ends at CONTAINER.
			case ID_CICS_GET_CONTAINER:
				return "EXEC CICS GET CONTAINER CHANNEL"; //$NON-NLS-1$

			case ID_CICS_INVOKE_WEBSERVICE:
				return "EXEC CICS INVOKE WEBSERVICE"; //$NON-NLS-1$

			case ID_CICS_MOVE_CONTAINER:
				return "EXEC CICS MOVE CONTAINER"; //$NON-NLS-1$

			case ID_CICS_PUT_CONTAINER:
				return "EXEC CICS PUT CONTAINER"; //$NON-NLS-1$

			case ID_CICS_SOAPFAULT_ADD:
				return "EXEC CICS SOAPFAULT ADD"; //$NON-NLS-1$

			case ID_CICS_SOAPFAULT_CREATE:
				return "EXEC CICS SOAPFAULT CREATE"; //$NON-NLS-1$

			case ID_CICS_SOAPFAULT_DELETE:
				return "EXEC CICS SOAPFAULT DELETE"; //$NON-NLS-1$

			// Covers 8295 only; ID_PHRASE_CICS_TRANSID (510) has no case and reaches the default.
			case ID_CICS_START_TRANSID:
				return "EXEC CICS START TRANSID"; //$NON-NLS-1$

			case ID_CICS_WEB_CLOSE:
				return "EXEC CICS WEB CLOSE"; //$NON-NLS-1$

			case ID_CICS_WEB_CONVERSE:
				return "EXEC CICS WEB CONVERSE"; //$NON-NLS-1$

			case ID_CICS_WEB_ENDBROWSE_FORMFIELD:
				return "EXEC CICS WEB ENDBROWSE FORMFIELD"; //$NON-NLS-1$

			case ID_CICS_WEB_OPEN:
				return "EXEC CICS WEB OPEN"; //$NON-NLS-1$

			case ID_CICS_WEB_PARSE_URL:
				return "EXEC CICS WEB PARSE URL"; //$NON-NLS-1$

			case ID_CICS_WEB_READ_FORMFIELD:
				return "EXEC CICS WEB READ FORMFIELD"; //$NON-NLS-1$

			case ID_CICS_WEB_READNEXT_FORMFIELD:
				return "EXEC CICS WEB READNEXT FORMFIELD"; //$NON-NLS-1$

			case ID_CICS_WEB_STARTBROWSE_FORMFIELD:
				return "EXEC CICS WEB STARTBROWSE FORMFIELD"; //$NON-NLS-1$

			case ID_CICS_CREATE_PIPELINE:
				return "EXEC CICS CREATE PIPELINE"; //$NON-NLS-1$

			case ID_CICS_CREATE_URIMAP:
				return "EXEC CICS CREATE URIMAP"; //$NON-NLS-1$

			case ID_CICS_CREATE_WEBSERVICE:
				return "EXEC CICS CREATE WEBSERVICE"; //$NON-NLS-1$

			case ID_CICS_DISCARD_PIPELINE:
				return "EXEC CICS DISCARD PIPELINE"; //$NON-NLS-1$

			case ID_CICS_DISCARD_URIMAP:
				return "EXEC CICS DISCARD URIMAP"; //$NON-NLS-1$

			case ID_CICS_DISCARD_WEBSERVICE:
				return "EXEC CICS DISCARD WEBSERVICE"; //$NON-NLS-1$

			case ID_CICS_EXTRACT_STATISTICS:
				return "EXEC CICS EXTRACT STATISTICS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_HOST:
				return "EXEC CICS INQUIRE HOST"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_PIPELINE:
				return "EXEC CICS INQUIRE PIPELINE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_URIMAP:
				return "EXEC CICS INQUIRE URIMAP"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_WEBSERVICE:
				return "EXEC CICS INQUIRE WEBSERVICE"; //$NON-NLS-1$

			case ID_CICS_PERFORM_PIPELINE:
				return "EXEC CICS PERFORM PIPELINE"; //$NON-NLS-1$

			case ID_CICS_SET_HOST:
				return "EXEC CICS SET HOST"; //$NON-NLS-1$

			case ID_CICS_SET_PIPELINE:
				return "EXEC CICS SET PIPELINE"; //$NON-NLS-1$

			case ID_CICS_SET_URIMAP:
				return "EXEC CICS SET URIMAP"; //$NON-NLS-1$

			case ID_CICS_SET_WEBSERVICE:
				return "EXEC CICS SET WEBSERVICE"; //$NON-NLS-1$

			case ID_CICS_CREATE_CORBASERVER:
				return "EXEC CICS CREATE CORBASERVER"; //$NON-NLS-1$

			case ID_CICS_CREATE_DOCTEMPLATE:
				return "EXEC CICS CREATE DOCTEMPLATE"; //$NON-NLS-1$

			case ID_CICS_CREATE_ENQMODEL:
				return "EXEC CICS CREATE ENQMODEL"; //$NON-NLS-1$

			case ID_CICS_CREATE_PROCESSTYPE:
				return "EXEC CICS CREATE PROCESSTYPE"; //$NON-NLS-1$

			case ID_CICS_CREATE_REQUESTMODEL:
				return "EXEC CICS CREATE REQUESTMODEL"; //$NON-NLS-1$

			case ID_CICS_CREATE_TCPIPSERVICE:
				return "EXEC CICS CREATE TCPIPSERVICE"; //$NON-NLS-1$

			case ID_CICS_CREATE_TSMODEL:
				return "EXEC CICS CREATE TSMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_BRFACILITY:
				return "EXEC CICS INQUIRE BRFACILITY"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_CFDTPOOL:
				return "EXEC CICS INQUIRE CFDTPOOL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_CLASSCACHE:
				return "EXEC CICS INQUIRE CLASSCACHE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_CORBASERVER:
				return "EXEC CICS INQUIRE CORBASERVER"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DJAR:
				return "EXEC CICS INQUIRE DJAR"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_DOCTEMPLATE:
				return "EXEC CICS INQUIRE DOCTEMPLATE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_ENQ:
				return "EXEC CICS INQUIRE ENQ"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_ENQMODEL:
				return "EXEC CICS INQUIRE ENQMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_JVM:
				return "EXEC CICS INQUIRE JVM"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_JVMPROFILE:
				return "EXEC CICS INQUIRE JVMPROFILE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_PROCESSTYPE:
				return "EXEC CICS INQUIRE PROCESSTYPE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_REQUESTMODEL:
				return "EXEC CICS INQUIRE REQUESTMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_RRMS:
				return "EXEC CICS INQUIRE RRMS"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TCPIP:
				return "EXEC CICS INQUIRE TCPIP"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TCPIPSERVICE:
				return "EXEC CICS INQUIRE TCPIPSERVICE"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TSMODEL:
				return "EXEC CICS INQUIRE TSMODEL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TSPOOL:
				return "EXEC CICS INQUIRE TSPOOL"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_TSQNAME:
				return "EXEC CICS INQUIRE TSQNAME"; //$NON-NLS-1$

			case ID_CICS_INQUIRE_WORKREQUEST:
				return "EXEC CICS INQUIRE WORKREQUEST"; //$NON-NLS-1$

			case ID_CICS_PERFORM_CLASSCACHE:
				return "EXEC CICS PERFORM CLASSCACHE"; //$NON-NLS-1$

			case ID_CICS_PERFORM_CORBASERVER:
				return "EXEC CICS PERFORM CORBASERVER"; //$NON-NLS-1$

			case ID_CICS_PERFORM_DJAR:
				return "EXEC CICS PERFORM DJAR"; //$NON-NLS-1$

			case ID_CICS_SET_BRFACILITY:
				return "EXEC CICS SET BRFACILITY"; //$NON-NLS-1$

			case ID_CICS_SET_CLASSCACHE:
				return "EXEC CICS SET CLASSCACHE"; //$NON-NLS-1$

			case ID_CICS_SET_CORBASERVER:
				return "EXEC CICS SET CORBASERVER"; //$NON-NLS-1$

			case ID_CICS_SET_DATASET:
				return "EXEC CICS SET DATASET"; //$NON-NLS-1$

			case ID_CICS_SET_JVMPOOL:
				return "EXEC CICS SET JVMPOOL"; //$NON-NLS-1$

			case ID_CICS_SET_PROCESSTYPE:
				return "EXEC CICS SET PROCESSTYPE"; //$NON-NLS-1$

			case ID_CICS_SET_ENQMODEL:
				return "EXEC CICS SET ENQMODEL"; //$NON-NLS-1$

			case ID_CICS_SET_TCPIP:
				return "EXEC CICS SET TCPIP"; //$NON-NLS-1$

			case ID_CICS_SET_TCPIPSERVICE:
				return "EXEC CICS SET TCPIPSERVICE"; //$NON-NLS-1$

			case ID_CICS_SET_TSQUEUE:
				return "EXEC CICS SET TSQUEUE"; //$NON-NLS-1$

			case ID_CICS_SET_TSQNAME:
				return "EXEC CICS SET TSQNAME"; //$NON-NLS-1$

			case ID_CICS_SET_WORKREQUEST:
				return "EXEC CICS SET WORKREQUEST"; //$NON-NLS-1$

			// The DL/I texts carry an "EXEC DLI " prefix; each of the twenty-seven values from
			// 9001 to 9027 has a case.
			case ID_DLI_ACCEPT:
				return "EXEC DLI ACCEPT"; //$NON-NLS-1$

			case ID_DLI_CHKP:
				return "EXEC DLI CHKP"; //$NON-NLS-1$

			case ID_DLI_DEQ:
				return "EXEC DLI DEQ"; //$NON-NLS-1$

			case ID_DLI_DLET:
				return "EXEC DLI DLET"; //$NON-NLS-1$

			case ID_DLI_GHN:
				return "EXEC DLI GHN"; //$NON-NLS-1$

			case ID_DLI_GHU:
				return "EXEC DLI GHU"; //$NON-NLS-1$

			case ID_DLI_GN:
				return "EXEC DLI GN"; //$NON-NLS-1$

			case ID_DLI_GNP:
				return "EXEC DLI GNP"; //$NON-NLS-1$

			case ID_DLI_GU:
				return "EXEC DLI GU"; //$NON-NLS-1$

			case ID_DLI_ISRT:
				return "EXEC DLI ISRT"; //$NON-NLS-1$

			case ID_DLI_LOAD:
				return "EXEC DLI LOAD"; //$NON-NLS-1$

			case ID_DLI_LOG:
				return "EXEC DLI LOG"; //$NON-NLS-1$

			case ID_DLI_POS:
				return "EXEC DLI POS"; //$NON-NLS-1$

			case ID_DLI_QUERY:
				return "EXEC DLI QUERY"; //$NON-NLS-1$

			case ID_DLI_REFRESH:
				return "EXEC DLI REFRESH"; //$NON-NLS-1$

			case ID_DLI_REPL:
				return "EXEC DLI REPL"; //$NON-NLS-1$

			case ID_DLI_RETRIEVE:
				return "EXEC DLI RETRIEVE"; //$NON-NLS-1$

			case ID_DLI_ROLB:
				return "EXEC DLI ROLB"; //$NON-NLS-1$

			case ID_DLI_ROLL:
				return "EXEC DLI ROLL"; //$NON-NLS-1$

			case ID_DLI_ROLS:
				return "EXEC DLI ROLS"; //$NON-NLS-1$

			case ID_DLI_SCHD:
				return "EXEC DLI SCHD"; //$NON-NLS-1$

			case ID_DLI_SETS:
				return "EXEC DLI SETS"; //$NON-NLS-1$

			case ID_DLI_SETU:
				return "EXEC DLI SETU"; //$NON-NLS-1$

			case ID_DLI_STAT:
				return "EXEC DLI STAT"; //$NON-NLS-1$

			case ID_DLI_SYMCHKP:
				return "EXEC DLI SYMCHKP"; //$NON-NLS-1$

			case ID_DLI_TERM:
				return "EXEC DLI TERM"; //$NON-NLS-1$

			case ID_DLI_XRST:
				return "EXEC DLI XRST"; //$NON-NLS-1$

			// Reached by ID_UNKNOWN and each zero-valued constant, by every BASE and UNKNOWN bound
			// except ID_COBOL_BASE, by all ZBND identifiers and by any value without a case.
			// Callers get "?" rather than null, so the result can be appended without a null
			// check.
			default:
				return "?"; //$NON-NLS-1$
		}
	}

	/**
	 * Builds a case expression using the read and update operation identifiers.
	 * 
	 * @param sqlColumn the column being expressed
	 * @param readValue the value for read operations
	 * @param updateValue the value for update, create and delete operations
	 * @param otherValue the value for other operations
	 * @return case expression
	 */
	public static String getReadUpdateCaseExpression(String sqlColumn, String readValue, String updateValue, String otherValue)
	{
		// Produces a simple CASE on sqlColumn. With sqlColumn "OP", readValue "R", updateValue "U"
		// and otherValue "O", the result is "CASE OP WHEN 'GET' THEN 'R' ... WHEN 'READPTR' THEN
		// 'R' WHEN 'DELETE' THEN 'U' ... WHEN 'WRITEFROM' THEN 'U' ELSE 'O' END", with eleven read
		// branches followed by ten update branches.
		StringBuilder sql = new StringBuilder();
		// sqlColumn is appended as given and without quotes, so it must already be a column name
		// or expression the target SQL accepts.
		sql.append("CASE ").append(sqlColumn); //$NON-NLS-1$
		// Calling the getters here also builds those sets on first use; their sorted TreeSet order
		// fixes the branch order, so the same arguments give the same string on each call.
		for (String instruction : DmhStmtType.getReadInstructions())
		{
			// The value goes inside single quotes as given, with embedded quotes not doubled, so
			// readValue must be a plain literal without a quote character. A null value is
			// appended by StringBuilder as the four letters null, giving THEN 'null'.
			sql.append(" WHEN '").append(instruction).append("' THEN '").append(readValue).append("'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		// The read and update sets share no code, so the order of the two loops does not change
		// which value a code maps to; the same quoting rule applies to updateValue.
		for (String instruction : DmhStmtType.getAllUpdateInstructions())
		{
			sql.append(" WHEN '").append(instruction).append("' THEN '").append(updateValue).append("'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		// When otherValue is null the ELSE is left out. Under standard SQL a simple CASE with no
		// matching WHEN and no ELSE yields NULL, so codes outside the sets, such as CLSE, OPEN or
		// PCB, then become NULL.
		if (otherValue != null)
		{
			sql.append(" ELSE '").append(otherValue).append("'"); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		}
		// Closes the expression after the optional ELSE, so the result is a complete CASE that can
		// be embedded in a select list or a condition.
		sql.append(" END"); //$NON-NLS-1$
		return sql.toString();
	}
}
