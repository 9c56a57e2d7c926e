/*
 * Converts the verb text of a parsed statement into an integer type ID, converts some IDs back
 * into text, and tests IDs against fixed sets. convertStmtToStmtTypeId is the entry point. It
 * sends any description starting with "EXEC CICS" or "EXEC SQL" to a private converter for that
 * prefix, whatever language code is passed. Otherwise it picks the COBOL or PL/I converter from
 * the exact code "COB" or "PLI". convertStmtTypeIdToStmt maps a subset of the IDs back to text,
 * and isExceptionPhrase and isPliOnStatement test an ID against hard-coded case lists. Every
 * member is static and no method keeps state between calls, so the methods need no set-up and can
 * be called in any order.
 */
package com.ibm.dmh.programModel.statement;

/**
 * A list of the statements.
 *
 */
public class DmhStmtType {

    @SuppressWarnings("unused")
    private static final String copyright =
        "Licensed Material - Property of Example Corp\n5724-V27\nCopyright Example Corp. 2011, 2016\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * Holds 510, which is below 3000, the start of the lowest category range this class uses, so
	 * it falls in none of those ranges. convertStmtTypeIdToStmt has no case for it and returns
	 * "<unknown>".
	 */
	public static final int ID_PHRASE_CICS_TRANSID = 510;

	/*
	 * Returned where the statement type is not known.
	 */
	public static final int ID_UNKNOWN = 0;

	/*
	 * Convert a string to a value from this list with the method
	 * DmhStmtType.convertStmtToStmtTypeId(String, String).
	 * Convert a value from this list to a string with the method
	 * DmhStmtType.convertStmtTypeIdToStmt(int).
	 */

	public static final int ID_CICS_INQUIRE_JVMPOOL = 0;
	/**
	 * This constant and the one above it both hold 0, the value of ID_UNKNOWN. A test such as id
	 * == ID_CICS_PERFORM_JVMPOOL is therefore also true for every unrecognized statement. Two
	 * zero-valued constants also cannot both be case labels in one switch, because Java rejects
	 * duplicate case values.
	 */
	public static final int ID_CICS_PERFORM_JVMPOOL = 0;

	/*
	 * The first number specifies the category, where:
	 * 3000 - 3999 is used for "Binder Control Statements".
	 * 4000 - 4999 is used for "COBOL commands".
	 * 5000 - 5999 is used for "PL/I commands".
	 * 7000 - 7999 is used for EXEC SQL statements.
	 * 8000 - 8999 is used for CICS Transaction commands.
	 * 9000 - 9999 is used for DLI statements.
	 */

	public static final int ID_ZBND_ALIAS = 3000;
	/**
	 * The binder IDs fill 3000 to 3005, one apart. No string converter in this class returns a
	 * 3000s value. convertStmtTypeIdToStmt has no case for them either, so it gives "<unknown>"
	 * for each one.
	 */
	public static final int ID_ZBND_AMODE = 3001;
	public static final int ID_ZBND_ENTRY = 3002;
	public static final int ID_ZBND_INCLUDE = 3003;
	public static final int ID_ZBND_NAME = 3004;
	public static final int ID_ZBND_RMODE = 3005;

	/**
	 * Has the same value as ID_COBOL_ACCEPT, so convertStmtTypeIdToStmt(ID_COBOL_BASE) returns
	 * "ACCEPT". Used as a lower bound, a test id >= ID_COBOL_BASE includes ACCEPT itself. It also
	 * cannot share a switch with ID_COBOL_ACCEPT as a case label.
	 */
	public static final int ID_COBOL_BASE = 4000;

	// The COBOL statements.
	public static final int ID_COBOL_ACCEPT = 4000;
	/**
	 * The first COBOL verbs run without gaps from 4000 to 4023, in alphabetical order, so there is
	 * no free value inside this run for another verb. All of these are compile-time constants, and
	 * Java copies their values into every class that reads them. Changing a number therefore needs
	 * those classes recompiled, or they keep the old value.
	 */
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
	public static final int ID_COBOL_PERFORM = 4014;
	public static final int ID_COBOL_READ = 4015;
	public static final int ID_COBOL_REWRITE = 4016;
	public static final int ID_COBOL_SEARCH = 4017;
	public static final int ID_COBOL_SEND = 4018;
	public static final int ID_COBOL_START = 4019;
	public static final int ID_COBOL_STRING = 4020;
	public static final int ID_COBOL_SUBTRACT = 4021;
	public static final int ID_COBOL_UNLOCK = 4022;
	public static final int ID_COBOL_UNSTRING = 4023;
	/**
	 * WRITE jumps to 4500 instead of following at 4024. Values need not be contiguous. They only
	 * have to differ from every other label used in the same switch, and from the other texts'
	 * IDs, so that a lookup stays one-to-one.
	 */
	public static final int ID_COBOL_WRITE = 4500;

	/**
	 * Stands alone at 4558. The COBOL converter returns it for "EVALUATE", and
	 * convertStmtTypeIdToStmt turns it back into "EVALUATE", so this one round-trips.
	 */
	public static final int ID_COBOL_EVALUATE = 4558;

	/**
	 * The 4601 to 4612 run holds further verbs and the CORRESPONDING forms. Of these,
	 * convertStmtTypeIdToStmt has text only for DISPLAY, GO TO, SET and SORT. CANCEL, INSPECT,
	 * MERGE, RELEASE, RETURN and the three CORRESPONDING IDs come back as "<unknown>".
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
	/**
	 * The COBOL converter matches only the full words "ADD CORRESPONDING", so a description
	 * shortened to "ADD CORR" gives ID_UNKNOWN rather than this ID. MOVE and SUBTRACT below work
	 * the same way.
	 */
	public static final int ID_COBOL_ADD_CORR = 4610;      // COBOL ADD CORRESPONDING
	public static final int ID_COBOL_MOVE_CORR = 4611;     // COBOL MOVE CORRESPONDING
	public static final int ID_COBOL_SUBTRACT_CORR = 4612; // COBOL SUBTRACT CORRESPONDING

	/**
	 * The 4620 to 4630 block has no case in convertStmtTypeIdToStmt. The COBOL converter reaches
	 * each of them from its exact uppercase verb, for example "EXAMINE" gives 4622 and "TRANSFORM"
	 * gives 4630.
	 */
	public static final int ID_COBOL_DISABLE = 4620;
	public static final int ID_COBOL_ENABLE = 4621;
	public static final int ID_COBOL_EXAMINE = 4622;
	public static final int ID_COBOL_EXHIBIT = 4623;
	public static final int ID_COBOL_GENERATE = 4624;
	public static final int ID_COBOL_INITIATE = 4625;
	public static final int ID_COBOL_NOTE = 4626;
	/**
	 * Returned only for the bare word "ON". The texts "ON EXCEPTION", "ON SIZE ERROR" and "ON
	 * OVERFLOW" map to the phrase IDs 4654, 4646 and 4652 instead, which isExceptionPhrase accepts
	 * and this one it does not.
	 */
	public static final int ID_COBOL_ON = 4627;
	public static final int ID_COBOL_SEEK = 4628;
	public static final int ID_COBOL_TERMINATE = 4629;
	public static final int ID_COBOL_TRANSFORM = 4630;

	// 4631 is a special "statement" for the PROCEDURE DIVISION header.
	public static final int ID_COBOL_PROCEDURE = 4631;
	// two special internal statements to tag all COBOL section names and COBOL paragraph names
	public static final int ID_COBOL_SECTION = 4632;
	/**
	 * Its text is the lowercase "paragraph name", not a COBOL keyword, so it cannot clash with an
	 * uppercase verb. The COBOL converter checks its three lowercase markers before any
	 * first-letter branch. convertStmtTypeIdToStmt gives the same lowercase text back.
	 */
	public static final int ID_COBOL_PARAGRAPH = 4633;

	/**
	 * 4634 to 4638 hold ALTER, EXIT PROGRAM, GOBACK, STOP RUN and RECEIVE. Only GOBACK and STOP
	 * RUN have reverse text, so the other three return "<unknown>" from convertStmtTypeIdToStmt.
	 */
	public static final int ID_COBOL_ALTER = 4634;
	public static final int ID_COBOL_EXIT_PROGRAM = 4635;
	public static final int ID_COBOL_GOBACK = 4636;
	public static final int ID_COBOL_STOP_RUN = 4637;
	/**
	 * The next value, 4639, is left free, and the sentence marker below takes 4640. Its text form
	 * in both directions is the lowercase "begin sentence".
	 */
	public static final int ID_COBOL_RECEIVE = 4638;

	// Marks the beginning of a COBOL sentence.
	public static final int ID_COBOL_BEGIN_SENTENCE = 4640;

	// 464x are used for COBOL "phrases".  See isExceptionPhrase(int) for
	// the ones that are exception phrases.
	public static final int ID_COBOL_ELSE = 4642;
	/**
	 * ELSE (4642) and TRUE (4645) sit in the phrase run but not in isExceptionPhrase's switch, so
	 * it returns false for them. WHEN (4643) and OTHER (4644), between them, return true.
	 */
	public static final int ID_COBOL_WHEN = 4643;
	public static final int ID_COBOL_OTHER = 4644;
	public static final int ID_COBOL_TRUE = 4645;
	/**
	 * Each condition phrase is followed by its NOT form at the next value, for example SIZE_ERROR
	 * 4646 and NOT_SIZE_ERROR 4647. isExceptionPhrase returns true for both members of each of the
	 * six pairs from 4646 to 4657.
	 */
	public static final int ID_COBOL_SIZE_ERROR = 4646;
	public static final int ID_COBOL_NOT_SIZE_ERROR = 4647;
	public static final int ID_COBOL_INVALID = 4648;
	public static final int ID_COBOL_NOT_INVALID = 4649;
	public static final int ID_COBOL_AT_END = 4650;
	public static final int ID_COBOL_NOT_AT_END = 4651;
	public static final int ID_COBOL_OVERFLOW = 4652;
	public static final int ID_COBOL_NOT_OVERFLOW = 4653;
	public static final int ID_COBOL_EXCEPTION = 4654;
	public static final int ID_COBOL_NOT_EXCEPTION = 4655;
	/**
	 * ID_COBOL_EOP comes from the text "AT EOP" in the converter's 'A' branch, and
	 * ID_COBOL_NOT_EOP comes from "NOT AT EOP" in its 'N' branch. Neither has reverse text, so
	 * both give "<unknown>" from convertStmtTypeIdToStmt.
	 */
	public static final int ID_COBOL_EOP = 4656;
	public static final int ID_COBOL_NOT_EOP = 4657;
	/**
	 * NO_DATA has no NOT partner. It is the last COBOL value that isExceptionPhrase accepts and
	 * comes from the text "NO DATA".
	 */
	public static final int ID_COBOL_NO_DATA = 4658;

	/**
	 * NEXT SENTENCE, CONTINUE and EXIT are returned only by the COBOL converter. CONTINUE and EXIT
	 * carry no COBOL prefix in their names, yet PL/I text "EXIT" maps to ID_PLI_EXIT (5013), not
	 * to ID_EXIT (4661).
	 */
	public static final int ID_COBOL_NEXT_SENTENCE = 4659;
	public static final int ID_CONTINUE = 4660;
	public static final int ID_EXIT = 4661;

    // The scope terminators.
	public static final int ID_END_ADD = 4670;
	/**
	 * The scope terminators run from 4670 to 4688 in alphabetical order, and the COBOL converter
	 * matches the hyphenated forms such as "END-IF". Only CALL, COMPUTE, DIVIDE, EVALUATE, IF,
	 * PERFORM, READ, REWRITE, STRING and WRITE terminators have reverse text. ADD, DELETE,
	 * MULTIPLY and the others give "<unknown>".
	 */
	public static final int ID_END_CALL = 4671;
	public static final int ID_END_COMPUTE = 4672;
	public static final int ID_END_DELETE = 4673;
	public static final int ID_END_DIVIDE = 4674;
	public static final int ID_END_EVALUATE = 4675;
	public static final int ID_END_IF = 4676;
	public static final int ID_END_MULTIPLY = 4677;
	public static final int ID_END_PERFORM = 4678;
	public static final int ID_END_READ = 4679;
	public static final int ID_END_RETURN = 4680;
	public static final int ID_END_REWRITE = 4681;
	public static final int ID_END_SEARCH = 4682;
	public static final int ID_END_START = 4683;
	public static final int ID_END_STRING = 4684;
	public static final int ID_END_SUBTRACT = 4685;
	public static final int ID_END_UNSTRING = 4686;
	public static final int ID_END_WRITE = 4687;
	/**
	 * Closes the terminator run at 4688. It has no reverse text, so
	 * convertStmtTypeIdToStmt(ID_END_PROGRAM) gives "<unknown>".
	 */
	public static final int ID_END_PROGRAM = 4688;

	/**
	 * The converter text "END DECLARATIVES" uses a space, unlike the hyphenated terminators above.
	 * The text "END-DECLARATIVES" therefore gives ID_UNKNOWN.
	 */
	public static final int ID_END_DECLARATIVES = 4689; // COBOL
	/**
	 * The XML and INVOKE IDs fill 4690 to 4694. "XML GENERATE" and "XML PARSE" share the single
	 * terminator ID_END_XML (4692). None of these five has reverse text.
	 */
	public static final int ID_XML_GENERATE = 4690;     // COBOL
	public static final int ID_XML_PARSE = 4691;        // COBOL
	public static final int ID_END_XML = 4692;          // COBOL
	/**
	 * "INVOKE" and "END-INVOKE" reach 4693 and 4694 through the converter's 'I' and 'E' branches,
	 * which sit far apart in the code.
	 */
	public static final int ID_COBOL_INVOKE = 4693;     // COBOL
	public static final int ID_END_INVOKE = 4694;       // COBOL

    // Variants of the PERFORM statement.
    public static final int ID_COBOL_PERFORM_INLINE = 4900;
    /**
     * The PERFORM variants sit apart at 4900 to 4902. Their converter texts are the literal
     * markers "PERFORM (INLINE)", "PERFORM...TIMES" and "PERFORM...UNTIL", parentheses and three
     * dots included. convertStmtTypeIdToStmt gives back the same strings, so all three round-trip
     * exactly.
     */
    public static final int ID_COBOL_PERFORM_TIMES = 4901;
    public static final int ID_COBOL_PERFORM_UNTIL = 4902;

	/**
	 * 4999 closes the COBOL range, but the COBOL converter returns ID_UNKNOWN (0) for text it does
	 * not know, not this value. A caller testing for an unrecognized COBOL verb from
	 * convertStmtToStmtTypeId must compare with 0.
	 */
	public static final int ID_COBOL_UNKNOWN = 4999;

	// All PL/I statements use the 5000 - 5999 range
	public static final int ID_PLI_BASE = 5000;

	/**
	 * No PL/I ID uses 5000, the base value. The first 40 verbs, ALLOCATE to WRITE, take 5001 to
	 * 5040 in alphabetical order. Later ones such as ASSIGN (5041) or ASSERT (5050) take the next
	 * free value, so declaration order and numeric order differ.
	 */
	public static final int ID_PLI_ALLOCATE = 5001;
	public static final int ID_PLI_ASSERT = 5050;
	public static final int ID_PLI_ASSIGN = 5041;
	public static final int ID_PLI_ATTACH = 5044;
	public static final int ID_PLI_BEGIN = 5002;
	public static final int ID_PLI_CALL = 5003;
	/**
	 * The PL/I converter matches "CANCEL THREAD" only as two words. A bare "CANCEL" with language
	 * "PLI" gives ID_UNKNOWN, while with "COB" it gives ID_COBOL_CANCEL (4601).
	 */
	public static final int ID_PLI_CANCEL_THREAD = 5051;

	public static final int ID_PLI_CLOSE = 5004;
	public static final int ID_PLI_DECLARE = 5005;
	public static final int ID_PLI_DEFAULT = 5006;
	/**
	 * The three DEFINE forms, 5052 to 5054, each need the full two-word text, such as "DEFINE
	 * STRUCTURE". A bare "DEFINE" matches none of them and gives 0.
	 */
	public static final int ID_PLI_DEFINE_ALIAS = 5052;
	public static final int ID_PLI_DEFINE_ORDINAL = 5053;
	public static final int ID_PLI_DEFINE_STRUCTURE = 5054;
	public static final int ID_PLI_DELAY = 5007;
	public static final int ID_PLI_DELETE = 5008;
	public static final int ID_PLI_DETACH = 5045;

	public static final int ID_PLI_DISPLAY = 5009;
	public static final int ID_PLI_DO = 5010;

	/**
	 * The highest plain PL/I statement value, placed after XPROCEDURE at 5058. Its reverse text
	 * "ELSE" is the same string COBOL's 4642 gives, so the text alone does not say which language
	 * it came from.
	 */
	public static final int ID_PLI_ELSE = 5059;

	public static final int ID_PLI_END = 5011;
	public static final int ID_PLI_ENTRY = 5012;
	public static final int ID_PLI_EXIT = 5013;
	public static final int ID_PLI_FETCH = 5014;
	public static final int ID_PLI_FLUSH = 5015;
	public static final int ID_PLI_FORMAT = 5016;
	public static final int ID_PLI_FREE = 5017;
	public static final int ID_PLI_GET = 5018;
	/**
	 * PL/I uses "GOTO" as one word, while ID_COBOL_GOTO uses "GO TO". Each converter accepts only
	 * its own spelling, so "GO TO" with "PLI" gives 0.
	 */
	public static final int ID_PLI_GOTO = 5019;
	public static final int ID_PLI_IF = 5020;

	public static final int ID_PLI_ITERATE = 5021;
	/**
	 * LABEL (5043) and MACRO (5042) sit in the later block of PL/I values. They are reached from
	 * the 'L' and 'M' branches of the PL/I converter and both have reverse text.
	 */
	public static final int ID_PLI_LABEL = 5043;
	public static final int ID_PLI_LEAVE = 5022;
	public static final int ID_PLI_LOCATE = 5023;
	public static final int ID_PLI_MACRO = 5042;

    // The PL/I null statement.
	public static final int ID_PLI_NULL_STATEMENT = 5046;

	/**
	 * The bare ON keeps its place in the alphabetical run at 5024, apart from the
	 * condition-specific ON IDs below. isPliOnStatement lists it together with them, so it returns
	 * true for 5024 too.
	 */
	public static final int ID_PLI_ON = 5024;
	// the 507x - 509x IDs are the "ON" conditions.
	public static final int ID_PLI_ON_ANYCONDITION = 5071;
	/**
	 * The ON conditions fill 5071 to 5094, one apart, in alphabetical order, starting with
	 * ANYCONDITION at 5071. The converter matches "ON " followed by the condition name, so "ON
	 * ZERODIVIDE" gives 5094 and "ON AREA" gives 5072.
	 */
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
	/**
	 * Declared after the condition list but numbered 5025, directly after ON at 5024, in the first
	 * alphabetical run. It is reached from the PL/I converter's 'O' branch.
	 */
	public static final int ID_PLI_OPEN = 5025;
	/**
	 * OTHERWISE (5055) and WHEN (5057) are the two PL/I IDs that isExceptionPhrase accepts.
	 * REINIT, at 5056 between them, is not one.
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
	 * The bare SIGNAL is 5036. Its conditions below add 100 to the matching ON value, so
	 * ID_PLI_SIGNAL_AREA (5172) equals ID_PLI_ON_AREA (5072) plus 100.
	 */
	public static final int ID_PLI_SIGNAL = 5036;

    // the 517x - 519x IDs are the "SIGNAL" conditions.
	public static final int ID_PLI_SIGNAL_ANYCONDITION = 5171;
	/**
	 * SIGNAL conditions fill 5171 to 5194. isPliOnStatement returns false for all of them.
	 * convertStmtTypeIdToStmt has no text for them, although it has text for every ON condition.
	 */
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
	/**
	 * WHEN (5057) sits next to OTHERWISE (5055). In the PL/I converter it shares the 'W' branch
	 * with WAIT and WRITE, and equals keeps the three apart.
	 */
	public static final int ID_PLI_WHEN = 5057;
	public static final int ID_PLI_WRITE = 5040;
	/**
	 * XPROCEDURE has a branch of its own in the PL/I converter, the single test under 'X'. Its
	 * reverse text is "XPROCEDURE".
	 */
	public static final int ID_PLI_XPROCEDURE = 5058;


	// All SQL statement numbers start with "7"
	public static final int ID_SQL_BASE = 7000;

	/**
	 * SQL IDs run without gaps from 7001 to 7097. ID_SQL_BASE (7000) is no statement's value.
	 * convertStmtTypeIdToStmt has text for only eight SQL IDs: CLOSE, DECLARE CURSOR, DECLARE
	 * TABLE, FETCH, INSERT, OPEN, SELECT INTO and UPDATE.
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
	 * Sits in the CREATE run at 7020, but the SQL converter returns it for the text "EXEC SQL
	 * FUNCTION", which has no CREATE word.
	 */
	public static final int ID_SQL_FUNCTION = 7020;
	/**
	 * The converter text is the shortened "EXEC SQL CREATE GLOBAL TEMP TABLE", so the spelled-out
	 * TEMPORARY form gives ID_SQL_UNKNOWN. The DECLARE form at 7073 uses the same TEMP
	 * abbreviation.
	 */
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
	 * SELECT INTO is 7057, while plain SELECT is 7109 in the later block. Both texts fall under
	 * the "EXEC SQL S" prefix and are told apart by exact equality.
	 */
	public static final int ID_SQL_SELECT_INTO = 7057;
	public static final int ID_SQL_SET = 7058;
	public static final int ID_SQL_SET_CONNECTION = 7059;
	public static final int ID_SQL_SET_CURRENT_DEGREE = 7060;
	public static final int ID_SQL_SET_CURRENT_LOCALE_LC_CTYPE = 7061;
	/**
	 * This ID is reached from "EXEC SQL SET CURRENT OPTIMIZATN HINT", a shortened text with HINT
	 * added. The constant's name is not the text word for word, so callers must pass the
	 * converter's exact string.
	 */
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
	public static final int ID_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE = 7073;
	public static final int ID_SQL_DECLARE_VARIABLE = 7074;
	public static final int ID_SQL_RELEASE_SAVEPOINT = 7075;
	public static final int ID_SQL_SAVEPOINT = 7076;
	/**
	 * This ID is reached from the shortened text "EXEC SQL SET CURR APPL ENCOD SCHEME". Several
	 * SET texts in the converter use shortened words such as CURR, DECFLT and MD, and an
	 * unshortened description gives 7999.
	 */
	public static final int ID_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME = 7077;
	public static final int ID_SQL_BEGIN = 7078;
	public static final int ID_SQL_ALTER_SEQUENCE = 7079;
	public static final int ID_SQL_ALTER_VIEW = 7080;
	public static final int ID_SQL_CREATE_SEQUENCE = 7081;
	public static final int ID_SQL_GET_DIAGNOSTICS = 7082;
	public static final int ID_SQL_REFRESH_TABLE = 7083;
	/**
	 * Maps from "EXEC SQL SET CURR MAINTAINED TABLE", which stops after TABLE. A description
	 * carrying the rest of the name gives ID_SQL_UNKNOWN.
	 */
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
	public static final int ID_SQL_ALTER_TRUSTED_CONTEXT = 7097;

	/**
	 * A second SQL block starts at 7100 and runs to 7120. 7098 and 7099 hold no ID, so code that
	 * tests the range 7001 to 7097 misses every value from CASE onwards.
	 */
	public static final int ID_SQL_CASE = 7100;
	public static final int ID_SQL_LABEL = 7101;
	public static final int ID_SQL_IF = 7102;
	public static final int ID_SQL_LEAVE = 7103;
	public static final int ID_SQL_LOOP = 7104;
	public static final int ID_SQL_REPEAT = 7105;
	public static final int ID_SQL_WHILE = 7106;
	public static final int ID_SQL_DECLARE_CONDITION = 7107;
	public static final int ID_SQL_DECLARE_HANDLER = 7108;
	/**
	 * Plain SELECT, at 7109, has no reverse text. Only SELECT INTO (7057) converts back, as "EXEC
	 * SQL SELECT INTO".
	 */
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
	public static final int ID_SQL_SET_CURRENT_EXPLAIN_MODE = 7120;

	// Returned for unrecognised EXEC SQL statements
	public static final int ID_SQL_UNKNOWN = 7999;

	// All CICS Transaction Command statements use the 8000 - 8999 range
	public static final int ID_CICS_BASE = 8000;
	// Returned for unrecognised EXEC CICS commands
	public static final int ID_CICS_UNKNOWN = 8999;

	/**
	 * The CICS IDs are declared in topical groups, not in numeric order, with values spread from
	 * 8001 to 8461 with gaps. Many are 0. Non-zero values must stay distinct, because a repeated
	 * value would make two texts give one ID and would break any switch that lists both.
	 */
	public static final int ID_CICS_CREATE_CORBASERVER = 8421;
	public static final int ID_CICS_CREATE_REQUESTMODEL = 8425;
	/**
	 * The CICS converter has no text for this ID. "EXEC CICS DUMP TRANSACTION" gives
	 * ID_CICS_DUMP_TRANSACTION (8025) instead, and "EXEC CICS PERFORM DUMP" gives 8246.
	 */
	public static final int ID_CICS_DUMP = 8304;
	public static final int ID_CICS_INQUIRE_CLASSCACHE = 8430;
	public static final int ID_CICS_INQUIRE_CORBASERVER = 8431;
	public static final int ID_CICS_INQUIRE_DJAR = 8432;
	public static final int ID_CICS_INQUIRE_JVM = 8436;
	public static final int ID_CICS_INQUIRE_JVMPROFILE = 8437;
	public static final int ID_CICS_INQUIRE_REQUESTMODEL = 8439;
	public static final int ID_CICS_JOURNAL = 8084;
	public static final int ID_CICS_PERFORM_CLASSCACHE = 8447;
	public static final int ID_CICS_PERFORM_CORBASERVER = 8448;
	public static final int ID_CICS_PERFORM_DJAR = 8449;
	public static final int ID_CICS_SET_CLASSCACHE = 8451;
	public static final int ID_CICS_SET_CORBASERVER = 8452;
	public static final int ID_CICS_SET_DATASET = 8453;
	/**
	 * Unlike the zero-valued INQUIRE and PERFORM JVMPOOL constants, this one has a real value, and
	 * "EXEC CICS SET JVMPOOL" returns it.
	 */
	public static final int ID_CICS_SET_JVMPOOL = 8454;
	/**
	 * Reached from "EXEC CICS START TRANSID". Plain "EXEC CICS START" gives ID_CICS_START (8127),
	 * because the converter compares whole strings.
	 */
	public static final int ID_CICS_START_TRANSID = 8295;
	public static final int ID_CICS_SET_WORKREQUEST = 8461;
	public static final int ID_CICS_ACQUIRE_TERMINAL = 8161;
	public static final int ID_CICS_COLLECT_STATISTICS = 8162;
	/**
	 * A constant set to 0, like this one, has ID_UNKNOWN's value. The CICS converter has no text
	 * for any zero-valued constant, so its result is never 0. A description naming such a command
	 * gives 8999.
	 */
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
	 * The whole CSD block holds 0. The converter has no text starting "EXEC CICS CSD", so such a
	 * description goes to the 'C' case, matches nothing and gives ID_CICS_UNKNOWN.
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
	/**
	 * The ASSOCIATION constants and many of the INQUIRE resources below hold 0. Only INQUIRE texts
	 * whose constant is non-zero appear in the converter's 'I' case.
	 */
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
	 * The converter text keeps the underscore, "EXEC CICS INQUIRE TASK_LIST". The same words
	 * joined by a space give ID_CICS_UNKNOWN.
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
	 * The converter texts for SECURITY_REBUILD and STATISTICS_RECORD keep the underscore as well.
	 * PERFORM SSL_REBUILD holds 0 and has no text.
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
	 * 8001 is the lowest CICS value, one above ID_CICS_BASE, which is no command's value. "EXEC
	 * CICS ABEND" gives it, while "EXEC CICS HANDLE ABEND" gives 8055.
	 */
	public static final int ID_CICS_ABEND = 8001;
	public static final int ID_CICS_HANDLE_ABEND = 8055;

	/*
	 * GDS commands.
	 */
	public static final int ID_CICS_GDS_ALLOCATE = 8039;
	/**
	 * The GDS forms, 8039 to 8052, are IDs separate from the plain forms. "EXEC CICS GDS ISSUE
	 * ABEND" gives 8045, while "EXEC CICS ISSUE ABEND" gives 8059. The two texts fall into
	 * different cases, 'G' and 'I'.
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

	/**
	 * These plain forms match their GDS twins above word for word apart from the GDS word. For
	 * example, CONNECT PROCESS is 8012 here and 8041 with GDS.
	 */
	public static final int ID_CICS_CONNECT_PROCESS = 8012;
	public static final int ID_CICS_EXTRACT_PROCESS = 8033;
	public static final int ID_CICS_ISSUE_ABEND = 8059;
	public static final int ID_CICS_ISSUE_CONFIRMATION = 8062;
	public static final int ID_CICS_ISSUE_ERROR = 8071;
	public static final int ID_CICS_ISSUE_PREPARE = 8075;
	public static final int ID_CICS_WAIT_CONVID = 8137;

	/*
	 * Sign-on and password commands.
	 */
	public static final int ID_CICS_CHANGE_PASSWORD = 8010;
	public static final int ID_CICS_SIGNOFF = 8120;
	public static final int ID_CICS_SIGNON = 8121;
	/**
	 * In the sign-on group, SIGNON_TOKEN, VERIFY_PHRASE and VERIFY_TOKEN hold 0. "EXEC CICS VERIFY
	 * PASSWORD" is the only text the converter's 'V' case matches.
	 */
	public static final int ID_CICS_SIGNON_TOKEN = 0;
	public static final int ID_CICS_VERIFY_PASSWORD = 8136;
	public static final int ID_CICS_VERIFY_PHRASE = 0;
	public static final int ID_CICS_VERIFY_TOKEN = 0;

	/*
	 * Terminal I/O commands.
	 */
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
	/**
	 * RECEIVE MAP and RECEIVE MAP MAPPINGDEV are separate texts. The converter compares whole
	 * strings, so "EXEC CICS RECEIVE MAP" gives 8101 and the longer text gives 8102, in either
	 * order of testing.
	 */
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

	/*
	 * BIF commands.
	 */
	public static final int ID_CICS_BIF_DEEDIT = 8007;
	/**
	 * BIF DIGEST holds 0 and has no text, so "EXEC CICS BIF DIGEST" goes to the 'B' case and gives
	 * 8999. BIF DEEDIT gives 8007.
	 */
	public static final int ID_CICS_BIF_DIGEST = 0;

	/**
	 * The process, activity, event, timer and container-browse constants in this block all hold 0.
	 * They cannot be told apart from ID_UNKNOWN, or from each other, by value.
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

	/*
	 * 8xxx is used for channel APIs.
	 */
	public static final int ID_CICS_DELETE_CHANNEL = 0;
	/**
	 * The container IDs take 8287 to 8291, with INVOKE WEBSERVICE at 8289 among them. The GET form
	 * is matched from "EXEC CICS GET CONTAINER CHANNEL", so "EXEC CICS GET CONTAINER" alone gives
	 * ID_CICS_UNKNOWN.
	 */
	public static final int ID_CICS_DELETE_CONTAINER = 8287;
	public static final int ID_CICS_GET_CONTAINER = 8288;
	public static final int ID_CICS_GET64_CONTAINER = 0;
	public static final int ID_CICS_MOVE_CONTAINER = 8290;
	public static final int ID_CICS_PUT_CONTAINER = 8291;
	public static final int ID_CICS_PUT64_CONTAINER = 0;
	public static final int ID_CICS_QUERY_CHANNEL = 0;
	public static final int ID_CICS_START_CHANNEL = 0;

	/*
	 * Operator messages.
	 */
	public static final int ID_CICS_WRITE_OPERATOR = 8157;

	/*
	 * 8xxx is reserved for commands relating to CICS tracing, dumping, etc.
	 */
	public static final int ID_CICS_DUMP_TRANSACTION = 8025;
	public static final int ID_CICS_ENTER_TRACENUM = 8028;

	/*
	 * Document commands.
	 */
	public static final int ID_CICS_DOCUMENT_CREATE = 8021;
	/**
	 * DOCUMENT DELETE holds 0, while the other four document commands, 8021 to 8024, have values
	 * and converter texts.
	 */
	public static final int ID_CICS_DOCUMENT_DELETE = 0;
	public static final int ID_CICS_DOCUMENT_INSERT = 8022;
	public static final int ID_CICS_DOCUMENT_RETRIEVE = 8023;
	public static final int ID_CICS_DOCUMENT_SET = 8024;

	/*
	 * ADDRESS and ASSIGN commands.
	 */
	public static final int ID_CICS_ADDRESS = 8002;
	/**
	 * "EXEC CICS ADDRESS" gives 8002 and "EXEC CICS ADDRESS SET" gives 8003. The exact comparison
	 * keeps the shorter text from matching the longer one.
	 */
	public static final int ID_CICS_ADDRESS_SET = 8003;
	public static final int ID_CICS_ASSIGN = 8006;

	/*
	 * 8xxx is reserved for Event Monitoring APIs.
	 */
	public static final int ID_CICS_SIGNAL_EVENT = 0;


	/*
	 * Exception condition handling commands.
	 */
	public static final int ID_CICS_HANDLE_CONDITION = 8057;
	public static final int ID_CICS_IGNORE_CONDITION = 8058;
	public static final int ID_CICS_POP_HANDLE = 8089;
	public static final int ID_CICS_PUSH_HANDLE = 8092;

	/*
	 * File control commands.
	 */
	public static final int ID_CICS_DELETE = 8016;
	public static final int ID_CICS_ENDBR = 8026;
	public static final int ID_CICS_READ = 8095;
	public static final int ID_CICS_READNEXT = 8096;
	public static final int ID_CICS_READPREV = 8097;
	public static final int ID_CICS_RESETBR = 8105;
	public static final int ID_CICS_REWRITE = 8109;
	public static final int ID_CICS_STARTBR = 8130;
	public static final int ID_CICS_UNLOCK = 8134;
	public static final int ID_CICS_WRITE = 8154;

	public static final int ID_CICS_ASKTIME = 8005;
	public static final int ID_CICS_CANCEL = 8009;
	public static final int ID_CICS_DELAY = 8015;
	public static final int ID_CICS_FORMATTIME = 8036;
	public static final int ID_CICS_POST = 8090;
	public static final int ID_CICS_RETRIEVE = 8106;
	public static final int ID_CICS_START = 8127;
	public static final int ID_CICS_WAIT_EVENT = 8138;
	public static final int ID_CICS_WAIT_JOURNALNAME = 8140;
	public static final int ID_CICS_WAIT_JOURNALNUM = 8141;
	public static final int ID_CICS_WRITE_JOURNALNAME = 8155;
	public static final int ID_CICS_WRITE_JOURNALNUM = 8156;

	/*
	 * 8xxx is reserved for monitoring and performance measurement.
	 */
	public static final int ID_CICS_MONITOR = 8087;

	/*
	 * Named counter commands.
	 */
	public static final int ID_CICS_DEFINE_COUNTER = 8014;
	/**
	 * Each COUNTER command has a DCOUNTER twin at 8305 to 8310, but the converter has texts only
	 * for the COUNTER forms. "EXEC CICS GET DCOUNTER" and the other five DCOUNTER texts give
	 * ID_CICS_UNKNOWN.
	 */
	public static final int ID_CICS_DEFINE_DCOUNTER = 8305;
	public static final int ID_CICS_DELETE_COUNTER = 8017;
	public static final int ID_CICS_DELETE_DCOUNTER = 8306;
	public static final int ID_CICS_GET_COUNTER = 8053;
	public static final int ID_CICS_GET_DCOUNTER = 8307;
	public static final int ID_CICS_QUERY_COUNTER = 8093;
	public static final int ID_CICS_QUERY_DCOUNTER = 8308;
	public static final int ID_CICS_REWIND_COUNTER = 8108;
	public static final int ID_CICS_REWIND_DCOUNTER = 8309;
	public static final int ID_CICS_UPDATE_COUNTER = 8135;
	public static final int ID_CICS_UPDATE_DCOUNTER = 8310;

	/*
	 * Program control commands.
	 */
	public static final int ID_CICS_INVOKE_APPLICATION = 0;
	/**
	 * RETURN and XCTL in this group are among the eight CICS IDs that convertStmtTypeIdToStmt
	 * turns back into text. LINK (8085) and LOAD (8086) give "<unknown>".
	 */
	public static final int ID_CICS_LINK = 8085;
	public static final int ID_CICS_LOAD = 8086;
	public static final int ID_CICS_RELEASE = 8104;
	public static final int ID_CICS_RETURN = 8107;
	public static final int ID_CICS_XCTL = 8160;

	public static final int ID_CICS_START_ATTACH = 8128;
	public static final int ID_CICS_START_BREXIT = 8129;

	public static final int ID_CICS_REQUEST_PASSTICKET = 0;

	/*
	 * 8xxx is reserved for commands relating to security.
	 */
	public static final int ID_CICS_QUERY_SECURITY = 8094;

	/*
	 * Spool commands.
	 */
	public static final int ID_CICS_SPOOLCLOSE = 8122;
	/**
	 * SPOOLOPEN splits into INPUT and OUTPUT texts. SPOOLCLOSE, SPOOLREAD and SPOOLWRITE are
	 * single words. All five are matched in the converter's 'S' case.
	 */
	public static final int ID_CICS_SPOOLOPEN_INPUT = 8123;
	public static final int ID_CICS_SPOOLOPEN_OUTPUT = 8124;
	public static final int ID_CICS_SPOOLREAD = 8125;
	public static final int ID_CICS_SPOOLWRITE = 8126;

	/*
	 * 8xxx is reserved for storage allocation or deallocation.
	 */
	public static final int ID_CICS_FREEMAIN = 8038;
	/**
	 * The 64-bit FREEMAIN and GETMAIN forms hold 0. "EXEC CICS FREEMAIN" and "EXEC CICS GETMAIN"
	 * give 8038 and 8054.
	 */
	public static final int ID_CICS_FREEMAIN64 = 0;
	public static final int ID_CICS_GETMAIN = 8054;
	public static final int ID_CICS_GETMAIN64 = 0;

	/*
	 * Sync point commands.
	 */
	public static final int ID_CICS_SYNCPOINT = 8132;
	public static final int ID_CICS_SYNCPOINT_ROLLBACK = 8133;

	/*
	 * 8xxx is reserved for CICS TASK commands.
	 */
	public static final int ID_CICS_CHANGE_TASK = 8011;
	public static final int ID_CICS_DEQ = 8020;
	public static final int ID_CICS_ENQ = 8027;
	public static final int ID_CICS_SUSPEND = 8131;
	public static final int ID_CICS_WAIT_EXTERNAL = 8139;
	public static final int ID_CICS_WAITCICS = 8144;

	/*
	 * 8xxx is reserved for certificate commands.
	 */
	public static final int ID_CICS_EXTRACT_CERTIFICATE = 8031;

	/*
	 * EXTRACT TCPIP command.
	 */
	public static final int ID_CICS_EXTRACT_TCPIP = 8034;

	/*
	 * 8xxx is reserved for Temporary Storage Queue.
	 */
	public static final int ID_CICS_DELETEQ_TS = 8019;
	/**
	 * The TS and TD queue commands end in a separate word. "EXEC CICS READQ TS" (8099) and "EXEC
	 * CICS READQ TD" (8098) differ only in their last letter.
	 */
	public static final int ID_CICS_READQ_TS = 8099;
	public static final int ID_CICS_WRITEQ_TS = 8159;

	/*
	 * Conversation and terminal commands.
	 */
	public static final int ID_CICS_ALLOCATE = 8004;
	public static final int ID_CICS_BUILD_ATTACH = 8008;
	public static final int ID_CICS_CONVERSE = 8013;
	public static final int ID_CICS_EXTRACT_ATTACH = 8029;
	public static final int ID_CICS_EXTRACT_ATTRIBUTES = 8030;
	public static final int ID_CICS_EXTRACT_LOGONMSG = 8032;
	public static final int ID_CICS_EXTRACT_TCT = 8035;
	public static final int ID_CICS_FREE = 8037;
	public static final int ID_CICS_HANDLE_AID = 8056;
	public static final int ID_CICS_ISSUE_COPY = 8063;
	public static final int ID_CICS_ISSUE_DISCONNECT = 8064;
	public static final int ID_CICS_ISSUE_ENDFILE = 8066;
	public static final int ID_CICS_ISSUE_ENDOUTPUT = 8067;
	public static final int ID_CICS_ISSUE_EODS = 8068;
	public static final int ID_CICS_ISSUE_ERASEAUP = 8070;
	public static final int ID_CICS_ISSUE_LOAD = 8072;
	public static final int ID_CICS_ISSUE_PASS = 8074;
	public static final int ID_CICS_ISSUE_PRINT = 8076;
	public static final int ID_CICS_ISSUE_RESET = 8080;
	public static final int ID_CICS_ISSUE_SIGNAL = 8082;
	public static final int ID_CICS_POINT = 8088;
	public static final int ID_CICS_RECEIVE = 8100;
	public static final int ID_CICS_SEND = 8111;
	public static final int ID_CICS_WAIT_SIGNAL = 8142;
	public static final int ID_CICS_WAIT_TERMINAL = 8143;

	/*
	 * 8xxx is reserved for TD queue commands.
	 */
	public static final int ID_CICS_DELETEQ_TD = 8018;
	public static final int ID_CICS_READQ_TD = 8098;
	public static final int ID_CICS_WRITEQ_TD = 8158;

	/*
	 * Web commands.
	 */
	public static final int ID_CICS_WEB_CLOSE = 8296;
	/**
	 * The WEB commands fall in two runs, 8145 to 8153 and 8296 to 8303. Every converter text for
	 * them begins "EXEC CICS WEB", so all of them go to the 'W' case along with WAIT and WRITE.
	 */
	public static final int ID_CICS_WEB_CONVERSE = 8297;
	public static final int ID_CICS_WEB_ENDBROWSE_FORMFIELD = 8298;
	public static final int ID_CICS_WEB_OPEN = 8299;
	public static final int ID_CICS_WEB_PARSE_URL = 8300;
	public static final int ID_CICS_WEB_READ_FORMFIELD = 8301;
	public static final int ID_CICS_WEB_READNEXT_FORMFIELD = 8302;
	public static final int ID_CICS_WEB_STARTBROWSE_FORMFIELD = 8303;

	public static final int ID_CICS_CONVERTTIME = 8286;

	/**
	 * EXTRACT WEB holds 0. The WEB EXTRACT form, "EXEC CICS WEB EXTRACT", gives 8146, so word
	 * order matters.
	 */
	public static final int ID_CICS_EXTRACT_WEB = 0;
	public static final int ID_CICS_WEB_ENDBROWSE_HTTPHEADER = 8145;
	public static final int ID_CICS_WEB_EXTRACT = 8146;
	public static final int ID_CICS_WEB_READ = 8147;
	public static final int ID_CICS_WEB_READNEXT = 8148;
	public static final int ID_CICS_WEB_RECEIVE = 8149;
	public static final int ID_CICS_WEB_RETRIEVE = 8150;
	public static final int ID_CICS_WEB_SEND = 8151;
	public static final int ID_CICS_WEB_STARTBROWSE = 8152;
	public static final int ID_CICS_WEB_WRITE = 8153;
	/**
	 * Of the HTTPHEADER forms only ENDBROWSE has a value (8145). READ, READNEXT, STARTBROWSE and
	 * WRITE HTTPHEADER hold 0 and have no converter text.
	 */
	public static final int ID_CICS_WEB_READ_HTTPHEADER = 0;
	public static final int ID_CICS_WEB_READNEXT_HTTPHEADER = 0;
	public static final int ID_CICS_WEB_STARTBROWSE_HTTPHEADER = 0;
	public static final int ID_CICS_WEB_WRITE_HTTPHEADER = 0;

	/*
	 * 8xxx is reserved for web commands relating to SOAP Web Services Enablement.
	 */
	public static final int ID_CICS_INVOKE_SERVICE = 0;
	/**
	 * INVOKE SERVICE holds 0, while INVOKE WEBSERVICE is 8289 and comes from "EXEC CICS INVOKE
	 * WEBSERVICE". The three SOAPFAULT texts give 8292 to 8294.
	 */
	public static final int ID_CICS_INVOKE_WEBSERVICE = 8289;
	public static final int ID_CICS_SOAPFAULT_ADD = 8292;
	public static final int ID_CICS_SOAPFAULT_CREATE = 8293;
	public static final int ID_CICS_SOAPFAULT_DELETE = 8294;
	public static final int ID_CICS_TRANSFORM_DATATOXML = 0;
	public static final int ID_CICS_TRANSFORM_XMLTODATA = 0;
	public static final int ID_CICS_WSACONTEXT_BUILD = 0;
	public static final int ID_CICS_WSACONTEXT_DELETE = 0;
	public static final int ID_CICS_WSACONTEXT_GET = 0;
	public static final int ID_CICS_WSAEPR_CREATE = 0;

	/*
	 * CICSPlex SM commands.
	 */
	public static final int ID_CPSM_ADDRESS = 0;
	/**
	 * Every CPSM constant holds 0, so none has a value in the 8000s range, and no converter text
	 * maps to any of them.
	 */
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

	/*
	 * 9xxx is reserved for DLI commands.
	 */
	public static final int ID_DLI_BASE = 9000;

	/**
	 * The DLI IDs run from 9001 to 9025, with XRST declared separately at 9015. No string
	 * converter here returns a 9000s value, and convertStmtTypeIdToStmt has no text for them.
	 */
	public static final int ID_DLI_ACCEPT = 9001;
	public static final int ID_DLI_CHKP = 9002;
	public static final int ID_DLI_DEQ = 9003;
	public static final int ID_DLI_DLET = 9004;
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

	/**
	 * Declared after TERM but numbered 9015, it fills the slot between REPL (9014) and RETRIEVE
	 * (9016).
	 */
	public static final int ID_DLI_XRST = 9015;

	/**
	 * 9999 closes the DLI range, in the same way as 4999, 7999 and 8999 close their ranges.
	 */
	public static final int ID_DLI_UNKNOWN = 9999;

	/*
	 * Keyword strings used as parameter values.
	 */
	public static final String STR_DLET = "DLET";
	/**
	 * These are compile-time String constants, so the compiler copies their text into any class
	 * that reads them. Comparing a parsed token with one of them should use equals, because a
	 * string built at run time is not the same object as the literal.
	 */
	public static final String STR_GET = "GET";
	public static final String STR_GHN = "GHN";
	public static final String STR_GHNP = "GHNP";
	public static final String STR_GHU = "GHU";
	public static final String STR_GN = "GN";
	public static final String STR_GNP = "GNP";
	public static final String STR_GU = "GU";
	public static final String STR_ISRT = "ISRT";
	public static final String STR_LOAD = "LOAD";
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


	/*
	 * Maps an entire EXEC CICS statement description to its ID.
	 * Unrecognised descriptions give ID_CICS_UNKNOWN.
	 */
	private static int convertExecCicsStrings(String description){
		// Starts at ID_CICS_UNKNOWN (8999), so a text that passed the "EXEC CICS" test in
		// convertStmtToStmtTypeId but matches nothing here still returns a value in the CICS
		// range, not ID_UNKNOWN.
		int convertedNumber = ID_CICS_UNKNOWN;
		// The bare "EXEC CICS" is 9 characters long, so the length test below would also skip it.
		// This branch names that case and keeps the default. A 10-character "EXEC CICS " with a
		// trailing space also ends at 8999.
		if(description.equals("EXEC CICS")){
			convertedNumber = ID_CICS_UNKNOWN;
		}
		else if(description.length() > 10){
			// the first letter of the command, after "EXEC CICS "
			char firstChar = description.charAt(10);
			// Switching on one character narrows the search to the texts sharing that first
			// letter. For "EXEC CICS LINK" (length 14), charAt(10) is 'L', so it is compared with
			// two strings instead of all of them. Each break inside an if leaves the whole switch,
			// because an if is not a break target, so the first exact match wins. A letter with no
			// case, such as 'T', or any lowercase letter, goes to default and leaves 8999.
			switch (firstChar){
			// The 'A' case holds seven texts. "EXEC CICS ACQUIRE TERMINAL" gives 8161, the highest
			// value in this case. The others map to IDs between 8001 and 8006.
			case 'A':
				if(description.equals("EXEC CICS ABEND")){
					convertedNumber = ID_CICS_ABEND;
					break;
				}
				if(description.equals("EXEC CICS ACQUIRE TERMINAL")){
					convertedNumber = ID_CICS_ACQUIRE_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS ADDRESS")){
					convertedNumber = ID_CICS_ADDRESS;
					break;
				}
				// The longer ADDRESS text fails the equals test above, because equals needs the
				// same length and characters, and stops here with 8003.
				if(description.equals("EXEC CICS ADDRESS SET")){
					convertedNumber = ID_CICS_ADDRESS_SET;
					break;
				}
				if(description.equals("EXEC CICS ALLOCATE")){
					convertedNumber = ID_CICS_ALLOCATE;
					break;
				}
				if(description.equals("EXEC CICS ASKTIME")){
					convertedNumber = ID_CICS_ASKTIME;
					break;
				}
				if(description.equals("EXEC CICS ASSIGN")){
					convertedNumber = ID_CICS_ASSIGN;
					break;
				}
				// Reached only when no text in the case matched, so convertedNumber still holds
				// 8999. The same closing break ends every letter case.
				break;
			// "EXEC CICS BIF DEEDIT" gives 8007 and "EXEC CICS BUILD ATTACH" gives 8008. BIF
			// DIGEST has no text here.
			case 'B':
				if(description.equals("EXEC CICS BIF DEEDIT")){
					convertedNumber = ID_CICS_BIF_DEEDIT;
					break;
				}
				if(description.equals("EXEC CICS BUILD ATTACH")){
					convertedNumber = ID_CICS_BUILD_ATTACH;
					break;
				}
				break;
			// The 'C' case gathers CANCEL, CHANGE, COLLECT, CONNECT, CONVERSE, CONVERTTIME and the
			// long CREATE list. A CREATE text whose constant is 0, such as "EXEC CICS CREATE
			// BUNDLE", matches nothing and gives 8999.
			case 'C':
				if(description.equals("EXEC CICS CANCEL")){
					convertedNumber = ID_CICS_CANCEL;
					break;
				}
				if(description.equals("EXEC CICS CHANGE PASSWORD")){
					convertedNumber = ID_CICS_CHANGE_PASSWORD;
					break;
				}
				if(description.equals("EXEC CICS CHANGE TASK")){
					convertedNumber = ID_CICS_CHANGE_TASK;
					break;
				}
				if(description.equals("EXEC CICS COLLECT STATISTICS")){
					convertedNumber = ID_CICS_COLLECT_STATISTICS;
					break;
				}
				if(description.equals("EXEC CICS CONNECT PROCESS")){
					convertedNumber = ID_CICS_CONNECT_PROCESS;
					break;
				}
				if(description.equals("EXEC CICS CONVERSE")){
					convertedNumber = ID_CICS_CONVERSE;
					break;
				}
				// CONVERTTIME is one word in the text, so "EXEC CICS CONVERT TIME" gives 8999.
				if(description.equals("EXEC CICS CONVERTTIME")){
					convertedNumber = ID_CICS_CONVERTTIME;
					break;
				}
				// Each CREATE text maps to its own ID. The tests follow alphabetical order of
				// resource, but order does not change the result, because no two texts are equal.
				if(description.equals("EXEC CICS CREATE CONNECTION")) {
					convertedNumber = ID_CICS_CREATE_CONNECTION;
					break;
				}
				if(description.equals("EXEC CICS CREATE CORBASERVER")) {
					convertedNumber = ID_CICS_CREATE_CORBASERVER;
					break;
				}
				if(description.equals("EXEC CICS CREATE DB2CONN")) {
					convertedNumber = ID_CICS_CREATE_DB2CONN;
					break;
				}
				if(description.equals("EXEC CICS CREATE DB2ENTRY")) {
					convertedNumber = ID_CICS_CREATE_DB2ENTRY;
					break;
				}
				if(description.equals("EXEC CICS CREATE DB2TRAN")) {
					convertedNumber = ID_CICS_CREATE_DB2TRAN;
					break;
				}
				if(description.equals("EXEC CICS CREATE DOCTEMPLATE")) {
					convertedNumber = ID_CICS_CREATE_DOCTEMPLATE;
					break;
				}
				if(description.equals("EXEC CICS CREATE ENQMODEL")) {
					convertedNumber = ID_CICS_CREATE_ENQMODEL;
					break;
				}
				if(description.equals("EXEC CICS CREATE FILE")) {
					convertedNumber = ID_CICS_CREATE_FILE;
					break;
				}
				if(description.equals("EXEC CICS CREATE JOURNALMODEL")) {
					convertedNumber = ID_CICS_CREATE_JOURNALMODEL;
					break;
				}
				if(description.equals("EXEC CICS CREATE LSRPOOL")) {
					convertedNumber = ID_CICS_CREATE_LSRPOOL;
					break;
				}
				if(description.equals("EXEC CICS CREATE MAPSET")) {
					convertedNumber = ID_CICS_CREATE_MAPSET;
					break;
				}
				if(description.equals("EXEC CICS CREATE PARTITIONSET")) {
					convertedNumber = ID_CICS_CREATE_PARTITIONSET;
					break;
				}
				if(description.equals("EXEC CICS CREATE PARTNER")) {
					convertedNumber = ID_CICS_CREATE_PARTNER;
					break;
				}
				if(description.equals("EXEC CICS CREATE PIPELINE")) {
					convertedNumber = ID_CICS_CREATE_PIPELINE;
					break;
				}
				if(description.equals("EXEC CICS CREATE PROCESSTYPE")) {
					convertedNumber = ID_CICS_CREATE_PROCESSTYPE;
					break;
				}
				if(description.equals("EXEC CICS CREATE PROFILE")) {
					convertedNumber = ID_CICS_CREATE_PROFILE;
					break;
				}
				if(description.equals("EXEC CICS CREATE PROGRAM")) {
					convertedNumber = ID_CICS_CREATE_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS CREATE REQUESTMODEL")) {
					convertedNumber = ID_CICS_CREATE_REQUESTMODEL;
					break;
				}
				if(description.equals("EXEC CICS CREATE SESSIONS")) {
					convertedNumber = ID_CICS_CREATE_SESSIONS;
					break;
				}
				if(description.equals("EXEC CICS CREATE TCPIPSERVICE")) {
					convertedNumber = ID_CICS_CREATE_TCPIPSERVICE;
					break;
				}
				if(description.equals("EXEC CICS CREATE TDQUEUE")) {
					convertedNumber = ID_CICS_CREATE_TDQUEUE;
					break;
				}
				if(description.equals("EXEC CICS CREATE TERMINAL")){
					convertedNumber = ID_CICS_CREATE_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS CREATE TRANCLASS")) {
					convertedNumber = ID_CICS_CREATE_TRANCLASS;
					break;
				}
				if(description.equals("EXEC CICS CREATE TRANSACTION")) {
					convertedNumber = ID_CICS_CREATE_TRANSACTION;
					break;
				}
				if(description.equals("EXEC CICS CREATE TSMODEL")) {
					convertedNumber = ID_CICS_CREATE_TSMODEL;
					break;
				}
				if(description.equals("EXEC CICS CREATE TYPETERM")) {
					convertedNumber = ID_CICS_CREATE_TYPETERM;
					break;
				}
				if(description.equals("EXEC CICS CREATE URIMAP")) {
					convertedNumber = ID_CICS_CREATE_URIMAP;
					break;
				}
				if(description.equals("EXEC CICS CREATE WEBSERVICE")) {
					convertedNumber = ID_CICS_CREATE_WEBSERVICE;
					break;
				}
				break;
			// The 'D' case covers DEFINE, DELAY, DELETE, DELETEQ, DEQ, DISABLE, DISCARD, DOCUMENT
			// and DUMP texts. Only DEFINE COUNTER is recognized among the DEFINE forms.
			case 'D':
				if(description.equals("EXEC CICS DEFINE COUNTER")){
					convertedNumber = ID_CICS_DEFINE_COUNTER;
					break;
				}
				if(description.equals("EXEC CICS DELAY")){
					convertedNumber = ID_CICS_DELAY;
					break;
				}
				// Tested before "EXEC CICS DELETE CONTAINER" (8287), but it cannot match that
				// text, because equals compares the whole string.
				if(description.equals("EXEC CICS DELETE")){
					convertedNumber = ID_CICS_DELETE;
					break;
				}
				if(description.equals("EXEC CICS DELETEQ TD")){
					convertedNumber = ID_CICS_DELETEQ_TD;
					break;
				}
				if(description.equals("EXEC CICS DELETEQ TS")){
					convertedNumber = ID_CICS_DELETEQ_TS;
					break;
				}
				// Tested after the DELETEQ texts. "EXEC CICS DELETE CONTAINER" gives 8287, and
				// "EXEC CICS DELETE COUNTER", on the next test, gives 8017.
				if(description.equals("EXEC CICS DELETE CONTAINER")) {
					convertedNumber = ID_CICS_DELETE_CONTAINER;
					break;
				}
				if(description.equals("EXEC CICS DELETE COUNTER")){
					convertedNumber = ID_CICS_DELETE_COUNTER;
					break;
				}
				if(description.equals("EXEC CICS DEQ")){
					convertedNumber = ID_CICS_DEQ;
					break;
				}
				if(description.equals("EXEC CICS DISABLE PROGRAM")){
					convertedNumber = ID_CICS_DISABLE_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS DISCARD AUTINSTMODEL")) {
					convertedNumber = ID_CICS_DISCARD_AUTINSTMODEL;
					break;
				}
				if(description.equals("EXEC CICS DISCARD CONNECTION")) {
					convertedNumber = ID_CICS_DISCARD_CONNECTION;
					break;
				}
				if(description.equals("EXEC CICS DISCARD DB2CONN")) {
					convertedNumber = ID_CICS_DISCARD_DB2CONN;
					break;
				}
				if(description.equals("EXEC CICS DISCARD DB2ENTRY")) {
					convertedNumber = ID_CICS_DISCARD_DB2ENTRY;
					break;
				}
				if(description.equals("EXEC CICS DISCARD DB2TRAN")) {
					convertedNumber = ID_CICS_DISCARD_DB2TRAN;
					break;
				}
				if(description.equals("EXEC CICS DISCARD FILE")) {
					convertedNumber = ID_CICS_DISCARD_FILE;
					break;
				}
				if(description.equals("EXEC CICS DISCARD JOURNALMODEL")) {
					convertedNumber = ID_CICS_DISCARD_JOURNALMODEL;
					break;
				}
				if(description.equals("EXEC CICS DISCARD JOURNALNAME")) {
					convertedNumber = ID_CICS_DISCARD_JOURNALNAME;
					break;
				}
				if(description.equals("EXEC CICS DISCARD PARTNER")) {
					convertedNumber = ID_CICS_DISCARD_PARTNER;
					break;
				}
				if(description.equals("EXEC CICS DISCARD PIPELINE")) {
					convertedNumber = ID_CICS_DISCARD_PIPELINE;
					break;
				}
				if(description.equals("EXEC CICS DISCARD PROFILE")) {
					convertedNumber = ID_CICS_DISCARD_PROFILE;
					break;
				}
				if(description.equals("EXEC CICS DISCARD PROGRAM")) {
					convertedNumber = ID_CICS_DISCARD_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS DISCARD TDQUEUE")) {
					convertedNumber = ID_CICS_DISCARD_TDQUEUE;
					break;
				}
				if(description.equals("EXEC CICS DISCARD TERMINAL")) {
					convertedNumber = ID_CICS_DISCARD_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS DISCARD TRANCLASS")) {
					convertedNumber = ID_CICS_DISCARD_TRANCLASS;
					break;
				}
				if(description.equals("EXEC CICS DISCARD TRANSACTION")) {
					convertedNumber = ID_CICS_DISCARD_TRANSACTION;
					break;
				}
				if(description.equals("EXEC CICS DISCARD URIMAP")) {
					convertedNumber = ID_CICS_DISCARD_URIMAP;
					break;
				}
				if(description.equals("EXEC CICS DISCARD WEBSERVICE")){
					convertedNumber = ID_CICS_DISCARD_WEBSERVICE;
					break;
				}
				if(description.equals("EXEC CICS DOCUMENT CREATE")){
					convertedNumber = ID_CICS_DOCUMENT_CREATE;
					break;
				}
				if(description.equals("EXEC CICS DOCUMENT INSERT")){
					convertedNumber = ID_CICS_DOCUMENT_INSERT;
					break;
				}
				if(description.equals("EXEC CICS DOCUMENT RETRIEVE")){
					convertedNumber = ID_CICS_DOCUMENT_RETRIEVE;
					break;
				}
				if(description.equals("EXEC CICS DOCUMENT SET")){
					convertedNumber = ID_CICS_DOCUMENT_SET;
					break;
				}
				// DUMP TRANSACTION is the only DUMP text, giving 8025. "EXEC CICS DUMP" alone
				// gives 8999.
				if(description.equals("EXEC CICS DUMP TRANSACTION")){
					convertedNumber = ID_CICS_DUMP_TRANSACTION;
					break;
				}
				break;
			// The 'E' case holds ENABLE PROGRAM, ENDBR, ENQ, ENTER TRACENUM and nine EXTRACT
			// texts. EXTRACT WEB, whose constant is 0, is not among them.
			case 'E':
				if(description.equals("EXEC CICS ENABLE PROGRAM")){
					convertedNumber = ID_CICS_ENABLE_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS ENDBR")){
					convertedNumber = ID_CICS_ENDBR;
					break;
				}
				if(description.equals("EXEC CICS ENQ")){
					convertedNumber = ID_CICS_ENQ;
					break;
				}
				if(description.equals("EXEC CICS ENTER TRACENUM")){
					convertedNumber = ID_CICS_ENTER_TRACENUM;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT ATTACH")){
					convertedNumber = ID_CICS_EXTRACT_ATTACH;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT ATTRIBUTES")){
					convertedNumber = ID_CICS_EXTRACT_ATTRIBUTES;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT CERTIFICATE")){
					convertedNumber = ID_CICS_EXTRACT_CERTIFICATE;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT EXIT")){
					convertedNumber = ID_CICS_EXTRACT_EXIT;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT LOGONMSG")){
					convertedNumber = ID_CICS_EXTRACT_LOGONMSG;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT PROCESS")){
					convertedNumber = ID_CICS_EXTRACT_PROCESS;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT STATISTICS")){
					convertedNumber = ID_CICS_EXTRACT_STATISTICS;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT TCPIP")){
					convertedNumber = ID_CICS_EXTRACT_TCPIP;
					break;
				}
				if(description.equals("EXEC CICS EXTRACT TCT")){
					convertedNumber = ID_CICS_EXTRACT_TCT;
					break;
				}
				break;
			// Three texts share 'F'. "EXEC CICS FREE" (8037) and "EXEC CICS FREEMAIN" (8038)
			// differ only by the trailing MAIN.
			case 'F':
				if(description.equals("EXEC CICS FORMATTIME")){
					convertedNumber = ID_CICS_FORMATTIME;
					break;
				}
				if(description.equals("EXEC CICS FREE")){
					convertedNumber = ID_CICS_FREE;
					break;
				}
				if(description.equals("EXEC CICS FREEMAIN")){
					convertedNumber = ID_CICS_FREEMAIN;
					break;
				}
				break;
			// The 'G' case holds the fourteen GDS texts, GETMAIN, and the two GET texts for
			// containers and counters.
			case 'G':
				if(description.equals("EXEC CICS GDS ALLOCATE")){
					convertedNumber = ID_CICS_GDS_ALLOCATE;
					break;
				}
				if(description.equals("EXEC CICS GDS ASSIGN")){
					convertedNumber = ID_CICS_GDS_ASSIGN;
					break;
				}
				if(description.equals("EXEC CICS GDS CONNECT PROCESS")){
					convertedNumber = ID_CICS_GDS_CONNECT_PROCESS;
					break;
				}
				if(description.equals("EXEC CICS GDS EXTRACT ATTRIBUTES")){
					convertedNumber = ID_CICS_GDS_EXTRACT_ATTRIBUTES;
					break;
				}
				if(description.equals("EXEC CICS GDS EXTRACT PROCESS")){
					convertedNumber = ID_CICS_GDS_EXTRACT_PROCESS;
					break;
				}
				if(description.equals("EXEC CICS GDS FREE")){
					convertedNumber = ID_CICS_GDS_FREE;
					break;
				}
				if(description.equals("EXEC CICS GDS ISSUE ABEND")){
					convertedNumber = ID_CICS_GDS_ISSUE_ABEND;
					break;
				}
				if(description.equals("EXEC CICS GDS ISSUE CONFIRMATION")){
					convertedNumber = ID_CICS_GDS_ISSUE_CONFIRMATION;
					break;
				}
				if(description.equals("EXEC CICS GDS ISSUE ERROR")){
					convertedNumber = ID_CICS_GDS_ISSUE_ERROR;
					break;
				}
				if(description.equals("EXEC CICS GDS ISSUE PREPARE")){
					convertedNumber = ID_CICS_GDS_ISSUE_PREPARE;
					break;
				}
				if(description.equals("EXEC CICS GDS ISSUE SIGNAL")){
					convertedNumber = ID_CICS_GDS_ISSUE_SIGNAL;
					break;
				}
				if(description.equals("EXEC CICS GDS RECEIVE")){
					convertedNumber = ID_CICS_GDS_RECEIVE;
					break;
				}
				if(description.equals("EXEC CICS GDS SEND")){
					convertedNumber = ID_CICS_GDS_SEND;
					break;
				}
				if(description.equals("EXEC CICS GDS WAIT")){
					convertedNumber = ID_CICS_GDS_WAIT;
					break;
				}
				if(description.equals("EXEC CICS GETMAIN")){
					convertedNumber = ID_CICS_GETMAIN;
					break;
				}
				// The container text must carry the trailing word CHANNEL to give 8288. The other
				// container texts in 'D', 'M' and 'P' end at CONTAINER.
				if(description.equals("EXEC CICS GET CONTAINER CHANNEL")) {
					convertedNumber = ID_CICS_GET_CONTAINER;
					break;
				}
				if(description.equals("EXEC CICS GET COUNTER")){
					convertedNumber = ID_CICS_GET_COUNTER;
					break;
				}
				break;
			// Three HANDLE texts share 'H', giving 8055, 8056 and 8057.
			case 'H':
				if(description.equals("EXEC CICS HANDLE ABEND")){
					convertedNumber = ID_CICS_HANDLE_ABEND;
					break;
				}
				if(description.equals("EXEC CICS HANDLE AID")){
					convertedNumber = ID_CICS_HANDLE_AID;
					break;
				}
				if(description.equals("EXEC CICS HANDLE CONDITION")){
					convertedNumber = ID_CICS_HANDLE_CONDITION;
					break;
				}
				break;
			// 'I' is the largest case. It holds IGNORE CONDITION, every recognized INQUIRE text,
			// INVOKE WEBSERVICE and every ISSUE text, so an unknown 'I' text runs through the most
			// equals calls before leaving with 8999.
			case 'I':
				if(description.equals("EXEC CICS IGNORE CONDITION")){
					convertedNumber = ID_CICS_IGNORE_CONDITION;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE AUTINSTMODEL")){
					convertedNumber = ID_CICS_INQUIRE_AUTINSTMODEL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE AUTOINSTALL")){
					convertedNumber = ID_CICS_INQUIRE_AUTOINSTALL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE BRFACILITY")){
					convertedNumber = ID_CICS_INQUIRE_BRFACILITY;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE CFDTPOOL")){
					convertedNumber = ID_CICS_INQUIRE_CFDTPOOL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE CLASSCACHE")){
					convertedNumber = ID_CICS_INQUIRE_CLASSCACHE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE CONNECTION")){
					convertedNumber = ID_CICS_INQUIRE_CONNECTION;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE CORBASERVER")){
					convertedNumber = ID_CICS_INQUIRE_CORBASERVER;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DB2CONN")){
					convertedNumber = ID_CICS_INQUIRE_DB2CONN;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DB2ENTRY")){
					convertedNumber = ID_CICS_INQUIRE_DB2ENTRY;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DB2TRAN")){
					convertedNumber = ID_CICS_INQUIRE_DB2TRAN;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DELETSHIPPED")){
					convertedNumber = ID_CICS_INQUIRE_DELETSHIPPED;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DJAR")){
					convertedNumber = ID_CICS_INQUIRE_DJAR;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DOCTEMPLATE")){
					convertedNumber = ID_CICS_INQUIRE_DOCTEMPLATE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DSNAME")){
					convertedNumber = ID_CICS_INQUIRE_DSNAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE DUMPDS")){
					convertedNumber = ID_CICS_INQUIRE_DUMPDS;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE ENQ")){
					convertedNumber = ID_CICS_INQUIRE_ENQ;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE ENQMODEL")){
					convertedNumber = ID_CICS_INQUIRE_ENQMODEL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE EXITPROGRAM")){
					convertedNumber = ID_CICS_INQUIRE_EXITPROGRAM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE FILE")){
					convertedNumber = ID_CICS_INQUIRE_FILE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE HOST")){
					convertedNumber = ID_CICS_INQUIRE_HOST;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE IRC")){
					convertedNumber = ID_CICS_INQUIRE_IRC;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE JOURNALMODEL")){
					convertedNumber = ID_CICS_INQUIRE_JOURNALMODEL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE JOURNALNAME")){
					convertedNumber = ID_CICS_INQUIRE_JOURNALNAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE JOURNALNUM")){
					convertedNumber = ID_CICS_INQUIRE_JOURNALNUM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE JVM")){
					convertedNumber = ID_CICS_INQUIRE_JVM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE JVMPROFILE")){
					convertedNumber = ID_CICS_INQUIRE_JVMPROFILE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE MODENAME")){
					convertedNumber = ID_CICS_INQUIRE_MODENAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE MONITOR")){
					convertedNumber = ID_CICS_INQUIRE_MONITOR;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE NETNAME")){
					convertedNumber = ID_CICS_INQUIRE_NETNAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE PARTNER")){
					convertedNumber = ID_CICS_INQUIRE_PARTNER;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE PIPELINE")){
					convertedNumber = ID_CICS_INQUIRE_PIPELINE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE PROCESSTYPE")) {
					convertedNumber = ID_CICS_INQUIRE_PROCESSTYPE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE PROFILE")){
					convertedNumber = ID_CICS_INQUIRE_PROFILE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE PROGRAM")){
					convertedNumber = ID_CICS_INQUIRE_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE REQID")){
					convertedNumber = ID_CICS_INQUIRE_REQID;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE REQUESTMODEL")){
					convertedNumber = ID_CICS_INQUIRE_REQUESTMODEL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE RRMS")){
					convertedNumber = ID_CICS_INQUIRE_RRMS;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE STATISTICS")){
					convertedNumber = ID_CICS_INQUIRE_STATISTICS;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE STORAGE")){
					convertedNumber = ID_CICS_INQUIRE_STORAGE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE STREAMNAME")){
					convertedNumber = ID_CICS_INQUIRE_STREAMNAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE SYSDUMPCODE")){
					convertedNumber = ID_CICS_INQUIRE_SYSDUMPCODE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE SYSTEM")){
					convertedNumber = ID_CICS_INQUIRE_SYSTEM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TASK")){
					convertedNumber = ID_CICS_INQUIRE_TASK;
					break;
				}
				// The converter text keeps the underscore in TASK_LIST.
				if(description.equals("EXEC CICS INQUIRE TASK_LIST")){
					convertedNumber = ID_CICS_INQUIRE_TASK_LIST;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TCLASS")){
					convertedNumber = ID_CICS_INQUIRE_TCLASS;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TCPIP")){
					convertedNumber = ID_CICS_INQUIRE_TCPIP;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TCPIPSERVICE")){
					convertedNumber = ID_CICS_INQUIRE_TCPIPSERVICE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TDQUEUE")){
					convertedNumber = ID_CICS_INQUIRE_TDQUEUE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TERMINAL")){
					convertedNumber = ID_CICS_INQUIRE_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRACEDEST")){
					convertedNumber = ID_CICS_INQUIRE_TRACEDEST;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRACEFLAG")){
					convertedNumber = ID_CICS_INQUIRE_TRACEFLAG;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRACETYPE")){
					convertedNumber = ID_CICS_INQUIRE_TRACETYPE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRANCLASS")){
					convertedNumber = ID_CICS_INQUIRE_TRANCLASS;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRANDUMPCODE")){
					convertedNumber = ID_CICS_INQUIRE_TRANDUMPCODE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TRANSACTION")){
					convertedNumber = ID_CICS_INQUIRE_TRANSACTION;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TSMODEL")){
					convertedNumber = ID_CICS_INQUIRE_TSMODEL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TSPOOL")){
					convertedNumber = ID_CICS_INQUIRE_TSPOOL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TSQNAME")){
					convertedNumber = ID_CICS_INQUIRE_TSQNAME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE TSQUEUE")){
					convertedNumber = ID_CICS_INQUIRE_TSQUEUE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE UOW")){
					convertedNumber = ID_CICS_INQUIRE_UOW;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE UOWDSNFAIL")){
					convertedNumber = ID_CICS_INQUIRE_UOWDSNFAIL;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE UOWENQ")){
					convertedNumber = ID_CICS_INQUIRE_UOWENQ;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE UOWLINK")){
					convertedNumber = ID_CICS_INQUIRE_UOWLINK;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE URIMAP")){
					convertedNumber = ID_CICS_INQUIRE_URIMAP;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE VOLUME")){
					convertedNumber = ID_CICS_INQUIRE_VOLUME;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE VTAM")){
					convertedNumber = ID_CICS_INQUIRE_VTAM;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE WEBSERVICE")){
					convertedNumber = ID_CICS_INQUIRE_WEBSERVICE;
					break;
				}
				if(description.equals("EXEC CICS INQUIRE WORKREQUEST")){
					convertedNumber = ID_CICS_INQUIRE_WORKREQUEST;
					break;
				}
				// The 'I' case returns INVOKE WEBSERVICE, 8289, for this text. INVOKE SERVICE and
				// INVOKE APPLICATION hold 0 and have no text.
				if(description.equals("EXEC CICS INVOKE WEBSERVICE")){
					convertedNumber = ID_CICS_INVOKE_WEBSERVICE;
					break;
				}
				// The ISSUE texts give values from 8059 to 8083. They are separate from the GDS
				// ISSUE texts, which are matched in the 'G' case.
				if(description.equals("EXEC CICS ISSUE ABEND")){
					convertedNumber = ID_CICS_ISSUE_ABEND;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ABORT")){
					convertedNumber = ID_CICS_ISSUE_ABORT;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ADD")){
					convertedNumber = ID_CICS_ISSUE_ADD;
					break;
				}
				if(description.equals("EXEC CICS ISSUE CONFIRMATION")){
					convertedNumber = ID_CICS_ISSUE_CONFIRMATION;
					break;
				}
				if(description.equals("EXEC CICS ISSUE COPY")){
					convertedNumber = ID_CICS_ISSUE_COPY;
					break;
				}
				if(description.equals("EXEC CICS ISSUE DISCONNECT")){
					convertedNumber = ID_CICS_ISSUE_DISCONNECT;
					break;
				}
				if(description.equals("EXEC CICS ISSUE END")){
					convertedNumber = ID_CICS_ISSUE_END;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ENDFILE")){
					convertedNumber = ID_CICS_ISSUE_ENDFILE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ENDOUTPUT")){
					convertedNumber = ID_CICS_ISSUE_ENDOUTPUT;
					break;
				}
				if(description.equals("EXEC CICS ISSUE EODS")){
					convertedNumber = ID_CICS_ISSUE_EODS;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ERASE")){
					convertedNumber = ID_CICS_ISSUE_ERASE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ERASEAUP")){
					convertedNumber = ID_CICS_ISSUE_ERASEAUP;
					break;
				}
				if(description.equals("EXEC CICS ISSUE ERROR")){
					convertedNumber = ID_CICS_ISSUE_ERROR;
					break;
				}
				if(description.equals("EXEC CICS ISSUE LOAD")){
					convertedNumber = ID_CICS_ISSUE_LOAD;
					break;
				}
				if(description.equals("EXEC CICS ISSUE NOTE")){
					convertedNumber = ID_CICS_ISSUE_NOTE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE PASS")){
					convertedNumber = ID_CICS_ISSUE_PASS;
					break;
				}
				if(description.equals("EXEC CICS ISSUE PREPARE")){
					convertedNumber = ID_CICS_ISSUE_PREPARE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE PRINT")){
					convertedNumber = ID_CICS_ISSUE_PRINT;
					break;
				}
				if(description.equals("EXEC CICS ISSUE QUERY")){
					convertedNumber = ID_CICS_ISSUE_QUERY;
					break;
				}
				if(description.equals("EXEC CICS ISSUE RECEIVE")){
					convertedNumber = ID_CICS_ISSUE_RECEIVE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE REPLACE")){
					convertedNumber = ID_CICS_ISSUE_REPLACE;
					break;
				}
				if(description.equals("EXEC CICS ISSUE RESET")){
					convertedNumber = ID_CICS_ISSUE_RESET;
					break;
				}
				if(description.equals("EXEC CICS ISSUE SEND")){
					convertedNumber = ID_CICS_ISSUE_SEND;
					break;
				}
				if(description.equals("EXEC CICS ISSUE SIGNAL")){
					convertedNumber = ID_CICS_ISSUE_SIGNAL;
					break;
				}
				if(description.equals("EXEC CICS ISSUE WAIT")){
					convertedNumber = ID_CICS_ISSUE_WAIT;
					break;
				}
				break;
			// The 'J' case holds only "EXEC CICS JOURNAL", which gives 8084.
			case 'J':
				if(description.equals("EXEC CICS JOURNAL")){
					convertedNumber = ID_CICS_JOURNAL;
					break;
				}
				break;
			// LINK (8085) and LOAD (8086) share 'L'.
			case 'L':
				if(description.equals("EXEC CICS LINK")){
					convertedNumber = ID_CICS_LINK;
					break;
				}
				if(description.equals("EXEC CICS LOAD")){
					convertedNumber = ID_CICS_LOAD;
					break;
				}
				break;
			// MONITOR (8087) and MOVE CONTAINER (8290) share 'M'.
			case 'M':
				if(description.equals("EXEC CICS MONITOR")){
					convertedNumber = ID_CICS_MONITOR;
					break;
				}
				if(description.equals("EXEC CICS MOVE CONTAINER")) {
					convertedNumber = ID_CICS_MOVE_CONTAINER;
					break;
				}
				break;
			// The 'P' case holds the PERFORM resource texts plus POINT, POP HANDLE, POST, PURGE
			// MESSAGE, PUSH HANDLE and PUT CONTAINER. Two PERFORM texts keep underscores.
			case 'P':
				if(description.equals("EXEC CICS PERFORM CLASSCACHE")) {
					convertedNumber = ID_CICS_PERFORM_CLASSCACHE;
					break;
				}
				if(description.equals("EXEC CICS PERFORM CORBASERVER")) {
					convertedNumber = ID_CICS_PERFORM_CORBASERVER;
					break;
				}
				if(description.equals("EXEC CICS PERFORM DELETSHIPPED")){
					convertedNumber = ID_CICS_PERFORM_DELETSHIPPED;
					break;
				}
				if(description.equals("EXEC CICS PERFORM DJAR")) {
					convertedNumber = ID_CICS_PERFORM_DJAR;
					break;
				}
				if(description.equals("EXEC CICS PERFORM DUMP")){
					convertedNumber = ID_CICS_PERFORM_DUMP;
					break;
				}
				if(description.equals("EXEC CICS PERFORM ENDAFFINITY")){
					convertedNumber = ID_CICS_PERFORM_ENDAFFINITY;
					break;
				}
				if(description.equals("EXEC CICS PERFORM PIPELINE")) {
					convertedNumber = ID_CICS_PERFORM_PIPELINE;
					break;
				}
				if(description.equals("EXEC CICS PERFORM RESETTIME")){
					convertedNumber = ID_CICS_PERFORM_RESETTIME;
					break;
				}
				// The text must be SECURITY_REBUILD with an underscore. STATISTICS_RECORD below
				// follows the same rule.
				if(description.equals("EXEC CICS PERFORM SECURITY_REBUILD")){
					convertedNumber = ID_CICS_PERFORM_SECURITY_REBUILD;
					break;
				}
				if(description.equals("EXEC CICS PERFORM SHUTDOWN")){
					convertedNumber = ID_CICS_PERFORM_SHUTDOWN;
					break;
				}
				if(description.equals("EXEC CICS PERFORM STATISTICS_RECORD")){
					convertedNumber = ID_CICS_PERFORM_STATISTICS_RECORD;
					break;
				}
				if(description.equals("EXEC CICS POINT")){
					convertedNumber = ID_CICS_POINT;
					break;
				}
				if(description.equals("EXEC CICS POP HANDLE")){
					convertedNumber = ID_CICS_POP_HANDLE;
					break;
				}
				if(description.equals("EXEC CICS POST")){
					convertedNumber = ID_CICS_POST;
					break;
				}
				if(description.equals("EXEC CICS PURGE MESSAGE")){
					convertedNumber = ID_CICS_PURGE_MESSAGE;
					break;
				}
				if(description.equals("EXEC CICS PUSH HANDLE")){
					convertedNumber = ID_CICS_PUSH_HANDLE;
					break;
				}
				if(description.equals("EXEC CICS PUT CONTAINER")) {
					convertedNumber = ID_CICS_PUT_CONTAINER;
					break;
				}
				break;
			// QUERY COUNTER (8093) and QUERY SECURITY (8094) are the two texts in the 'Q' case.
			case 'Q':
				if(description.equals("EXEC CICS QUERY COUNTER")){
					convertedNumber = ID_CICS_QUERY_COUNTER;
					break;
				}
				if(description.equals("EXEC CICS QUERY SECURITY")){
					convertedNumber = ID_CICS_QUERY_SECURITY;
					break;
				}
				break;
			// The 'R' case covers READ, READNEXT, READPREV, the two READQ forms, the RECEIVE
			// forms, RELEASE, RESETBR, RESYNC, RETRIEVE, RETURN, REWIND COUNTER, REWRITE and
			// ROUTE.
			case 'R':
				if(description.equals("EXEC CICS READ")){
					convertedNumber = ID_CICS_READ;
					break;
				}
				if(description.equals("EXEC CICS READNEXT")){
					convertedNumber = ID_CICS_READNEXT;
					break;
				}
				if(description.equals("EXEC CICS READPREV")){
					convertedNumber = ID_CICS_READPREV;
					break;
				}
				if(description.equals("EXEC CICS READQ TD")){
					convertedNumber = ID_CICS_READQ_TD;
					break;
				}
				if(description.equals("EXEC CICS READQ TS")){
					convertedNumber = ID_CICS_READQ_TS;
					break;
				}
				if(description.equals("EXEC CICS RECEIVE")){
					convertedNumber = ID_CICS_RECEIVE;
					break;
				}
				if(description.equals("EXEC CICS RECEIVE MAP")){
					convertedNumber = ID_CICS_RECEIVE_MAP;
					break;
				}
				// The longest RECEIVE text. "EXEC CICS RECEIVE", "EXEC CICS RECEIVE MAP" and this
				// one give 8100, 8101 and 8102.
				if(description.equals("EXEC CICS RECEIVE MAP MAPPINGDEV")){
					convertedNumber = ID_CICS_RECEIVE_MAP_MAPPINGDEV;
					break;
				}
				if(description.equals("EXEC CICS RECEIVE PARTN")){
					convertedNumber = ID_CICS_RECEIVE_PARTN;
					break;
				}
				if(description.equals("EXEC CICS RELEASE")){
					convertedNumber = ID_CICS_RELEASE;
					break;
				}
				if(description.equals("EXEC CICS RESETBR")){
					convertedNumber = ID_CICS_RESETBR;
					break;
				}
				if(description.equals("EXEC CICS RESYNC ENTRYNAME")){
					convertedNumber = ID_CICS_RESYNC_ENTRYNAME;
					break;
				}
				if(description.equals("EXEC CICS RETRIEVE")){
					convertedNumber = ID_CICS_RETRIEVE;
					break;
				}
				if(description.equals("EXEC CICS RETURN")){
					convertedNumber = ID_CICS_RETURN;
					break;
				}
				if(description.equals("EXEC CICS REWIND COUNTER")){
					convertedNumber = ID_CICS_REWIND_COUNTER;
					break;
				}
				if(description.equals("EXEC CICS REWRITE")){
					convertedNumber = ID_CICS_REWRITE;
					break;
				}
				if(description.equals("EXEC CICS ROUTE")){
					convertedNumber = ID_CICS_ROUTE;
					break;
				}
				break;
			// The 'S' case holds SEND, SET, SIGNOFF, SIGNON, SOAPFAULT, SPOOL, START, SUSPEND and
			// SYNCPOINT texts. SEND alone, SEND MAP and SEND TEXT forms are told apart by exact
			// equality.
			case 'S':
				if(description.equals("EXEC CICS SEND")){
					convertedNumber = ID_CICS_SEND;
					break;
				}
				if(description.equals("EXEC CICS SEND CONTROL")){
					convertedNumber = ID_CICS_SEND_CONTROL;
					break;
				}
				if(description.equals("EXEC CICS SEND MAP")){
					convertedNumber = ID_CICS_SEND_MAP;
					break;
				}
				if(description.equals("EXEC CICS SEND MAP MAPPINGDEV")){
					convertedNumber = ID_CICS_SEND_MAP_MAPPINGDEV;
					break;
				}
				if(description.equals("EXEC CICS SEND PAGE")){
					convertedNumber = ID_CICS_SEND_PAGE;
					break;
				}
				if(description.equals("EXEC CICS SEND PARTNSET")){
					convertedNumber = ID_CICS_SEND_PARTNSET;
					break;
				}
				if(description.equals("EXEC CICS SEND TEXT")){
					convertedNumber = ID_CICS_SEND_TEXT;
					break;
				}
				if(description.equals("EXEC CICS SEND TEXT MAPPED")){
					convertedNumber = ID_CICS_SEND_TEXT_MAPPED;
					break;
				}
				if(description.equals("EXEC CICS SEND TEXT NOEDIT")){
					convertedNumber = ID_CICS_SEND_TEXT_NOEDIT;
					break;
				}
				if(description.equals("EXEC CICS SET AUTOINSTALL")){
					convertedNumber = ID_CICS_SET_AUTOINSTALL;
					break;
				}
				if(description.equals("EXEC CICS SET BRFACILITY")) {
					convertedNumber = ID_CICS_SET_BRFACILITY;
					break;
				}
				if(description.equals("EXEC CICS SET CLASSCACHE")) {
					convertedNumber = ID_CICS_SET_CLASSCACHE;
					break;
				}
				if(description.equals("EXEC CICS SET CONNECTION")){
					convertedNumber = ID_CICS_SET_CONNECTION;
					break;
				}
				if(description.equals("EXEC CICS SET CORBASERVER")) {
					convertedNumber = ID_CICS_SET_CORBASERVER;
					break;
				}
				if(description.equals("EXEC CICS SET DATASET")) {
					convertedNumber = ID_CICS_SET_DATASET;
					break;
				}
				if(description.equals("EXEC CICS SET DB2CONN")){
					convertedNumber = ID_CICS_SET_DB2CONN;
					break;
				}
				if(description.equals("EXEC CICS SET DB2ENTRY")){
					convertedNumber = ID_CICS_SET_DB2ENTRY;
					break;
				}
				if(description.equals("EXEC CICS SET DB2TRAN")){
					convertedNumber = ID_CICS_SET_DB2TRAN;
					break;
				}
				if(description.equals("EXEC CICS SET DELETSHIPPED")){
					convertedNumber = ID_CICS_SET_DELETSHIPPED;
					break;
				}
				if(description.equals("EXEC CICS SET DSNAME")){
					convertedNumber = ID_CICS_SET_DSNAME;
					break;
				}
				if(description.equals("EXEC CICS SET DUMPDS")){
					convertedNumber = ID_CICS_SET_DUMPDS;
					break;
				}
				if(description.equals("EXEC CICS SET ENQMODEL")) {
					convertedNumber = ID_CICS_SET_ENQMODEL;
					break;
				}
				if(description.equals("EXEC CICS SET FILE")){
					convertedNumber = ID_CICS_SET_FILE;
					break;
				}
				if(description.equals("EXEC CICS SET HOST")) {
					convertedNumber = ID_CICS_SET_HOST;
					break;
				}
				if(description.equals("EXEC CICS SET IRC")){
					convertedNumber = ID_CICS_SET_IRC;
					break;
				}
				if(description.equals("EXEC CICS SET JOURNALNAME")){
					convertedNumber = ID_CICS_SET_JOURNALNAME;
					break;
				}
				if(description.equals("EXEC CICS SET JOURNALNUM")){
					convertedNumber = ID_CICS_SET_JOURNALNUM;
					break;
				}
				// Returns 8454, the only JVMPOOL command here with a non-zero ID.
				if(description.equals("EXEC CICS SET JVMPOOL")) {
					convertedNumber = ID_CICS_SET_JVMPOOL;
					break;
				}
				if(description.equals("EXEC CICS SET MODENAME")){
					convertedNumber = ID_CICS_SET_MODENAME;
					break;
				}
				if(description.equals("EXEC CICS SET MONITOR")){
					convertedNumber = ID_CICS_SET_MONITOR;
					break;
				}
				if(description.equals("EXEC CICS SET NETNAME")){
					convertedNumber = ID_CICS_SET_NETNAME;
					break;
				}
				if(description.equals("EXEC CICS SET PIPELINE")) {
					convertedNumber = ID_CICS_SET_PIPELINE;
					break;
				}
				if(description.equals("EXEC CICS SET PROCESSTYPE")) {
					convertedNumber = ID_CICS_SET_PROCESSTYPE;
					break;
				}
				if(description.equals("EXEC CICS SET PROGRAM")){
					convertedNumber = ID_CICS_SET_PROGRAM;
					break;
				}
				if(description.equals("EXEC CICS SET STATISTICS")){
					convertedNumber = ID_CICS_SET_STATISTICS;
					break;
				}
				if(description.equals("EXEC CICS SET SYSDUMPCODE")){
					convertedNumber = ID_CICS_SET_SYSDUMPCODE;
					break;
				}
				if(description.equals("EXEC CICS SET SYSTEM")){
					convertedNumber = ID_CICS_SET_SYSTEM;
					break;
				}
				if(description.equals("EXEC CICS SET TASK")){
					convertedNumber = ID_CICS_SET_TASK;
					break;
				}
				if(description.equals("EXEC CICS SET TCLASS")){
					convertedNumber = ID_CICS_SET_TCLASS;
					break;
				}
				if(description.equals("EXEC CICS SET TCPIP")) {
					convertedNumber = ID_CICS_SET_TCPIP;
					break;
				}
				if(description.equals("EXEC CICS SET TCPIPSERVICE")) {
					convertedNumber = ID_CICS_SET_TCPIPSERVICE;
					break;
				}
				if(description.equals("EXEC CICS SET TDQUEUE")){
					convertedNumber = ID_CICS_SET_TDQUEUE;
					break;
				}
				if(description.equals("EXEC CICS SET TERMINAL")){
					convertedNumber = ID_CICS_SET_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS SET TRACEDEST")){
					convertedNumber = ID_CICS_SET_TRACEDEST;
					break;
				}
				if(description.equals("EXEC CICS SET TRACEFLAG")){
					convertedNumber = ID_CICS_SET_TRACEFLAG;
					break;
				}
				if(description.equals("EXEC CICS SET TRACETYPE")){
					convertedNumber = ID_CICS_SET_TRACETYPE;
					break;
				}
				if(description.equals("EXEC CICS SET TRANCLASS")){
					convertedNumber = ID_CICS_SET_TRANCLASS;
					break;
				}
				if(description.equals("EXEC CICS SET TRANDUMPCODE")){
					convertedNumber = ID_CICS_SET_TRANDUMPCODE;
					break;
				}
				if(description.equals("EXEC CICS SET TRANSACTION")){
					convertedNumber = ID_CICS_SET_TRANSACTION;
					break;
				}
				if(description.equals("EXEC CICS SET TSQNAME")) {
					convertedNumber = ID_CICS_SET_TSQNAME;
					break;
				}
				if(description.equals("EXEC CICS SET TSQUEUE")) {
					convertedNumber = ID_CICS_SET_TSQUEUE;
					break;
				}
				if(description.equals("EXEC CICS SET UOW")){
					convertedNumber = ID_CICS_SET_UOW;
					break;
				}
				if(description.equals("EXEC CICS SET UOWLINK")){
					convertedNumber = ID_CICS_SET_UOWLINK;
					break;
				}
				if(description.equals("EXEC CICS SET URIMAP")) {
					convertedNumber = ID_CICS_SET_URIMAP;
					break;
				}
				if(description.equals("EXEC CICS SET VOLUME")){
					convertedNumber = ID_CICS_SET_VOLUME;
					break;
				}
				if(description.equals("EXEC CICS SET VTAM")){
					convertedNumber = ID_CICS_SET_VTAM;
					break;
				}
				if(description.equals("EXEC CICS SET WEBSERVICE")) {
					convertedNumber = ID_CICS_SET_WEBSERVICE;
					break;
				}
				if(description.equals("EXEC CICS SET WORKREQUEST")) {
					convertedNumber = ID_CICS_SET_WORKREQUEST;
					break;
				}
				if(description.equals("EXEC CICS SIGNOFF")){
					convertedNumber = ID_CICS_SIGNOFF;
					break;
				}
				if(description.equals("EXEC CICS SIGNON")){
					convertedNumber = ID_CICS_SIGNON;
					break;
				}
				if(description.equals("EXEC CICS SOAPFAULT ADD")){
					convertedNumber = ID_CICS_SOAPFAULT_ADD;
					break;
				}
				if(description.equals("EXEC CICS SOAPFAULT CREATE")){
					convertedNumber = ID_CICS_SOAPFAULT_CREATE;
					break;
				}
				if(description.equals("EXEC CICS SOAPFAULT DELETE")){
					convertedNumber = ID_CICS_SOAPFAULT_DELETE;
					break;
				}
				if(description.equals("EXEC CICS SPOOLCLOSE")){
					convertedNumber = ID_CICS_SPOOLCLOSE;
					break;
				}
				if(description.equals("EXEC CICS SPOOLOPEN INPUT")){
					convertedNumber = ID_CICS_SPOOLOPEN_INPUT;
					break;
				}
				if(description.equals("EXEC CICS SPOOLOPEN OUTPUT")){
					convertedNumber = ID_CICS_SPOOLOPEN_OUTPUT;
					break;
				}
				if(description.equals("EXEC CICS SPOOLREAD")){
					convertedNumber = ID_CICS_SPOOLREAD;
					break;
				}
				if(description.equals("EXEC CICS SPOOLWRITE")){
					convertedNumber = ID_CICS_SPOOLWRITE;
					break;
				}
				// "EXEC CICS START" and "EXEC CICS STARTBR" differ only by the trailing BR and
				// give 8127 and 8130. The exact comparison means this test order does not matter.
				if(description.equals("EXEC CICS START")){
					convertedNumber = ID_CICS_START;
					break;
				}
				if(description.equals("EXEC CICS STARTBR")){
					convertedNumber = ID_CICS_STARTBR;
					break;
				}
				if(description.equals("EXEC CICS START ATTACH")){
					convertedNumber = ID_CICS_START_ATTACH;
					break;
				}
				if(description.equals("EXEC CICS START BREXIT")){
					convertedNumber = ID_CICS_START_BREXIT;
					break;
				}
				// Placed after START ATTACH and START BREXIT, it gives 8295 for this text.
				if(description.equals("EXEC CICS START TRANSID")) {
					convertedNumber = ID_CICS_START_TRANSID;
					break;
				}
				if(description.equals("EXEC CICS SUSPEND")){
					convertedNumber = ID_CICS_SUSPEND;
					break;
				}
				if(description.equals("EXEC CICS SYNCPOINT")){
					convertedNumber = ID_CICS_SYNCPOINT;
					break;
				}
				// The plain SYNCPOINT above gives 8132. Adding ROLLBACK gives 8133.
				if(description.equals("EXEC CICS SYNCPOINT ROLLBACK")){
					convertedNumber = ID_CICS_SYNCPOINT_ROLLBACK;
					break;
				}
				break;
			// UNLOCK (8134) and UPDATE COUNTER (8135) are the two texts in the 'U' case.
			case 'U':
				if(description.equals("EXEC CICS UNLOCK")){
					convertedNumber = ID_CICS_UNLOCK;
					break;
				}
				if(description.equals("EXEC CICS UPDATE COUNTER")){
					convertedNumber = ID_CICS_UPDATE_COUNTER;
					break;
				}
				break;
			// The 'V' case has one text. VERIFY PHRASE and VERIFY TOKEN hold 0 and give 8999.
			case 'V':
				if(description.equals("EXEC CICS VERIFY PASSWORD")){
					convertedNumber = ID_CICS_VERIFY_PASSWORD;
					break;
				}
				break;
			// The 'W' case covers WAITCICS, the WAIT forms, the WEB forms and the WRITE forms.
			// "EXEC CICS WAITCICS" is one word and maps to 8144, while "EXEC CICS WAIT EXTERNAL"
			// maps to 8139.
			case 'W':
				// WAITCICS has no space after WAIT, so it is a different text from every "EXEC
				// CICS WAIT ..." form.
				if(description.equals("EXEC CICS WAITCICS")){
					convertedNumber = ID_CICS_WAITCICS;
					break;
				}
				if(description.equals("EXEC CICS WAIT CONVID")){
					convertedNumber = ID_CICS_WAIT_CONVID;
					break;
				}
				if(description.equals("EXEC CICS WAIT EVENT")){
					convertedNumber = ID_CICS_WAIT_EVENT;
					break;
				}
				if(description.equals("EXEC CICS WAIT EXTERNAL")){
					convertedNumber = ID_CICS_WAIT_EXTERNAL;
					break;
				}
				if(description.equals("EXEC CICS WAIT JOURNALNAME")){
					convertedNumber = ID_CICS_WAIT_JOURNALNAME;
					break;
				}
				if(description.equals("EXEC CICS WAIT JOURNALNUM")){
					convertedNumber = ID_CICS_WAIT_JOURNALNUM;
					break;
				}
				if(description.equals("EXEC CICS WAIT SIGNAL")){
					convertedNumber = ID_CICS_WAIT_SIGNAL;
					break;
				}
				if(description.equals("EXEC CICS WAIT TERMINAL")){
					convertedNumber = ID_CICS_WAIT_TERMINAL;
					break;
				}
				if(description.equals("EXEC CICS WEB CLOSE")){
					convertedNumber = ID_CICS_WEB_CLOSE;
					break;
				}
				if(description.equals("EXEC CICS WEB CONVERSE")){
					convertedNumber = ID_CICS_WEB_CONVERSE;
					break;
				}
				if(description.equals("EXEC CICS WEB ENDBROWSE FORMFIELD")){
					convertedNumber = ID_CICS_WEB_ENDBROWSE_FORMFIELD;
					break;
				}
				// ENDBROWSE HTTPHEADER is the only HTTPHEADER text, giving 8145. The zero-valued
				// READ, READNEXT, STARTBROWSE and WRITE HTTPHEADER forms are not matched.
				if(description.equals("EXEC CICS WEB ENDBROWSE HTTPHEADER")){
					convertedNumber = ID_CICS_WEB_ENDBROWSE_HTTPHEADER;
					break;
				}
				if(description.equals("EXEC CICS WEB EXTRACT")){
					convertedNumber = ID_CICS_WEB_EXTRACT;
					break;
				}
				if(description.equals("EXEC CICS WEB OPEN")){
					convertedNumber = ID_CICS_WEB_OPEN;
					break;
				}
				if(description.equals("EXEC CICS WEB PARSE URL")){
					convertedNumber = ID_CICS_WEB_PARSE_URL;
					break;
				}
				if(description.equals("EXEC CICS WEB READ")){
					convertedNumber = ID_CICS_WEB_READ;
					break;
				}
				if(description.equals("EXEC CICS WEB READNEXT")){
					convertedNumber = ID_CICS_WEB_READNEXT;
					break;
				}
				if(description.equals("EXEC CICS WEB READNEXT FORMFIELD")){
					convertedNumber = ID_CICS_WEB_READNEXT_FORMFIELD;
					break;
				}
				if(description.equals("EXEC CICS WEB READ FORMFIELD")){
					convertedNumber = ID_CICS_WEB_READ_FORMFIELD;
					break;
				}
				if(description.equals("EXEC CICS WEB RECEIVE")){
					convertedNumber = ID_CICS_WEB_RECEIVE;
					break;
				}
				if(description.equals("EXEC CICS WEB RETRIEVE")){
					convertedNumber = ID_CICS_WEB_RETRIEVE;
					break;
				}
				if(description.equals("EXEC CICS WEB SEND")){
					convertedNumber = ID_CICS_WEB_SEND;
					break;
				}
				if(description.equals("EXEC CICS WEB STARTBROWSE")){
					convertedNumber = ID_CICS_WEB_STARTBROWSE;
					break;
				}
				if(description.equals("EXEC CICS WEB STARTBROWSE FORMFIELD")){
					convertedNumber = ID_CICS_WEB_STARTBROWSE_FORMFIELD;
					break;
				}
				if(description.equals("EXEC CICS WEB WRITE")){
					convertedNumber = ID_CICS_WEB_WRITE;
					break;
				}
				if(description.equals("EXEC CICS WRITE")){
					convertedNumber = ID_CICS_WRITE;
					break;
				}
				if(description.equals("EXEC CICS WRITEQ TD")){
					convertedNumber = ID_CICS_WRITEQ_TD;
					break;
				}
				if(description.equals("EXEC CICS WRITEQ TS")){
					convertedNumber = ID_CICS_WRITEQ_TS;
					break;
				}
				if(description.equals("EXEC CICS WRITE JOURNALNAME")){
					convertedNumber = ID_CICS_WRITE_JOURNALNAME;
					break;
				}
				if(description.equals("EXEC CICS WRITE JOURNALNUM")){
					convertedNumber = ID_CICS_WRITE_JOURNALNUM;
					break;
				}
				if(description.equals("EXEC CICS WRITE OPERATOR")){
					convertedNumber = ID_CICS_WRITE_OPERATOR;
					break;
				}
				break;
			// "EXEC CICS XCTL" is the only 'X' text. It gives 8160, which also has reverse text.
			case 'X':
				if(description.equals("EXEC CICS XCTL")){
					convertedNumber = ID_CICS_XCTL;
					break;
				}
				break;
			// Letters with no case, and any non-letter, land here and keep 8999.
			default:
				break;
			}
		}
		// Each path leaves through this return. The result is either a non-zero CICS constant or
		// 8999.
		return convertedNumber;
	}

	/**
	 * Maps a whole EXEC SQL description to its ID. It picks a group with one startsWith test per
	 * first letter after "EXEC SQL ", then compares the whole text inside that group. Unmatched
	 * text returns ID_SQL_UNKNOWN, including a letter with no group, such as "EXEC SQL N...".
	 */
	private static int convertExecSqlStrings(String description) {
		// Starts at 7999, so no path through this method returns 0.
		int retval = ID_SQL_UNKNOWN;
		// Names the bare "EXEC SQL" case. It would also match no prefix below and keep 7999.
		if (description.equals("EXEC SQL")) {
			retval = ID_SQL_UNKNOWN;
		}
		else if (description.startsWith("EXEC SQL A")) {
			// For example, "EXEC SQL ALTER TABLE" passes the "EXEC SQL A" prefix, fails the
			// earlier equals tests and gives 7007 further down. A prefix test runs only when every
			// earlier letter failed.
			if (description.equals("EXEC SQL ALLOCATE CURSOR")) {
				retval = ID_SQL_ALLOCATE_CURSOR;
			}
			else if (description.equals("EXEC SQL ALTER DATABASE")) {
				retval = ID_SQL_ALTER_DATABASE;
			}
			else if (description.equals("EXEC SQL ALTER FUNCTION")) {
				retval = ID_SQL_ALTER_FUNCTION;
			}
			else if (description.equals("EXEC SQL ALTER INDEX")) {
				retval = ID_SQL_ALTER_INDEX;
			}
			else if (description.equals("EXEC SQL ALTER MASK")) {
				retval = ID_SQL_ALTER_MASK;
			}
			else if (description.equals("EXEC SQL ALTER PERMISSION")) {
				retval = ID_SQL_ALTER_PERMISSION;
			}
			else if (description.equals("EXEC SQL ALTER PROCEDURE")) {
				retval = ID_SQL_ALTER_PROCEDURE;
			}
			else if (description.equals("EXEC SQL ALTER SEQUENCE")) {
				retval = ID_SQL_ALTER_SEQUENCE;
			}
			else if (description.equals("EXEC SQL ALTER STOGROUP")) {
				retval = ID_SQL_ALTER_STOGROUP;
			}
			else if (description.equals("EXEC SQL ALTER TABLE")) {
				retval = ID_SQL_ALTER_TABLE;
			}
			else if (description.equals("EXEC SQL ALTER TABLESPACE")) {
				retval = ID_SQL_ALTER_TABLESPACE;
			}
			else if (description.equals("EXEC SQL ALTER TRIGGER")) {
				retval = ID_SQL_ALTER_TRIGGER;
			}
			else if (description.equals("EXEC SQL ALTER TRUSTED CONTEXT")) {
				retval = ID_SQL_ALTER_TRUSTED_CONTEXT;
			}
			else if (description.equals("EXEC SQL ALTER VIEW")) {
				retval = ID_SQL_ALTER_VIEW;
			}
			else if (description.equals("EXEC SQL ASSOCIATE LOCATORS")) {
				retval = ID_SQL_ASSOCIATE_LOCATORS;
			}
		}
		else if (description.startsWith("EXEC SQL B")) {
			// "EXEC SQL BEGIN" gives 7078 and "EXEC SQL BEGIN DECLARE SECTION" gives 7010. The
			// shorter text cannot take the longer one's match, because the comparison is exact.
			if (description.equals("EXEC SQL BEGIN")) {
				retval = ID_SQL_BEGIN;
			}
			else if (description.equals("EXEC SQL BEGIN DECLARE SECTION")) {
				retval = ID_SQL_BEGIN_DECLARE_SECTION;
			}
		}
		else if (description.startsWith("EXEC SQL C")) {
			// The 'C' group covers CALL, CASE, CLOSE, COMMENT ON, COMMIT, CONNECT and every
			// recognized CREATE text.
			if (description.equals("EXEC SQL CALL")) {
				retval = ID_SQL_CALL;
			}
			else if (description.equals("EXEC SQL CASE")) {
				retval = ID_SQL_CASE;
			}
			else if (description.equals("EXEC SQL CLOSE")) {
				retval = ID_SQL_CLOSE;
			}
			else if (description.equals("EXEC SQL COMMENT ON")) {
				retval = ID_SQL_COMMENT_ON;
			}
			else if (description.equals("EXEC SQL COMMIT")) {
				retval = ID_SQL_COMMIT;
			}
			else if (description.equals("EXEC SQL CONNECT")) {
				retval = ID_SQL_CONNECT;
			}
			else if (description.equals("EXEC SQL CREATE ALIAS")) {
				retval = ID_SQL_CREATE_ALIAS;
			}
			else if (description.equals("EXEC SQL CREATE AUXILIARY TABLE")) {
				retval = ID_SQL_CREATE_AUXILIARY_TABLE;
			}
			else if (description.equals("EXEC SQL CREATE DATABASE")) {
				retval = ID_SQL_CREATE_DATABASE;
			}
			else if (description.equals("EXEC SQL CREATE DISTINCT TYPE")) {
				retval = ID_SQL_CREATE_DISTINCT_TYPE;
			}
			else if (description.equals("EXEC SQL CREATE GLOBAL TEMP TABLE")) {
				// The converter accepts only the TEMP abbreviation. The full word TEMPORARY falls
				// through to 7999.
				retval = ID_SQL_CREATE_GLOBAL_TEMPORARY_TABLE;
			}
			else if (description.equals("EXEC SQL CREATE INDEX")) {
				retval = ID_SQL_CREATE_INDEX;
			}
			else if (description.equals("EXEC SQL CREATE MASK")) {
				retval = ID_SQL_CREATE_MASK;
			}
			else if (description.equals("EXEC SQL CREATE PERMISSION")) {
				retval = ID_SQL_CREATE_PERMISSION;
			}
			else if (description.equals("EXEC SQL CREATE PROCEDURE")) {
				retval = ID_SQL_CREATE_PROCEDURE;
			}
			else if (description.equals("EXEC SQL CREATE ROLE")) {
				retval = ID_SQL_CREATE_ROLE;
			}

			else if (description.equals("EXEC SQL CREATE SEQUENCE")) {
				retval = ID_SQL_CREATE_SEQUENCE;
			}
			else if (description.equals("EXEC SQL CREATE STOGROUP")) {
				retval = ID_SQL_CREATE_STOGROUP;
			}
			else if (description.equals("EXEC SQL CREATE SYNONYM")) {
				retval = ID_SQL_CREATE_SYNONYM;
			}
			else if (description.equals("EXEC SQL CREATE TABLE")) {
				retval = ID_SQL_CREATE_TABLE;
			}
			else if (description.equals("EXEC SQL CREATE TABLESPACE")) {
				retval = ID_SQL_CREATE_TABLESPACE;
			}
			else if (description.equals("EXEC SQL CREATE TRIGGER")) {
				retval = ID_SQL_CREATE_TRIGGER;
			}
			else if (description.equals("EXEC SQL CREATE TRUSTED CONTEXT")) {
				retval = ID_SQL_CREATE_TRUSTED_CONTEXT;
			}
			else if (description.equals("EXEC SQL CREATE VIEW")) {
				retval = ID_SQL_CREATE_VIEW;
			}
		}
		else if (description.startsWith("EXEC SQL D")) {
			// The 'D' group covers the seven DECLARE forms, DELETE, the four DESCRIBE forms and
			// DROP. "EXEC SQL DESCRIBE" alone gives 7034.
			if (description.equals("EXEC SQL DECLARE CONDITION")) {
				retval = ID_SQL_DECLARE_CONDITION;
			}
			else if (description.equals("EXEC SQL DECLARE CURSOR")) {
				retval = ID_SQL_DECLARE_CURSOR;
			}
			else if (description.equals("EXEC SQL DECLARE GLOBAL TEMP TABLE")) {
				// DECLARE GLOBAL TEMP TABLE gives 7073. The CREATE form in the 'C' group gives
				// 7021.
				retval = ID_SQL_DECLARE_GLOBAL_TEMPORARY_TABLE;
			}
			else if (description.equals("EXEC SQL DECLARE HANDLER")) {
				retval = ID_SQL_DECLARE_HANDLER;
			}
			else if (description.equals("EXEC SQL DECLARE STATEMENT")) {
				retval = ID_SQL_DECLARE_STATEMENT;
			}
			else if (description.equals("EXEC SQL DECLARE TABLE")) {
				retval = ID_SQL_DECLARE_TABLE;
			}
			else if (description.equals("EXEC SQL DECLARE VARIABLE")) {
				retval = ID_SQL_DECLARE_VARIABLE;
			}
			else if (description.equals("EXEC SQL DELETE")) {
				retval = ID_SQL_DELETE;
			}
			else if (description.equals("EXEC SQL DESCRIBE")) {
				retval = ID_SQL_DESCRIBE;
			}
			else if (description.equals("EXEC SQL DESCRIBE CURSOR")) {
				retval = ID_SQL_DESCRIBE_CURSOR;
			}
			else if (description.equals("EXEC SQL DESCRIBE INPUT")) {
				retval = ID_SQL_DESCRIBE_INPUT;
			}
			else if (description.equals("EXEC SQL DESCRIBE PROCEDURE")) {
				retval = ID_SQL_DESCRIBE_PROCEDURE;
			}
			else if (description.equals("EXEC SQL DROP")) {
				retval = ID_SQL_DROP;
			}
		}
		else if (description.startsWith("EXEC SQL E")) {
			// "EXEC SQL EXECUTE" gives 7040 and "EXEC SQL EXECUTE IMMEDIATE" gives 7041. END
			// DECLARE SECTION also belongs to this group.
			if (description.equals("EXEC SQL END DECLARE SECTION")) {
				retval = ID_SQL_END_DECLARE_SECTION;
			}
			else if (description.equals("EXEC SQL EXCHANGE")) {
				retval = ID_SQL_EXCHANGE;
			}
			else if (description.equals("EXEC SQL EXECUTE")) {
				retval = ID_SQL_EXECUTE;
			}
			else if (description.equals("EXEC SQL EXECUTE IMMEDIATE")) {
				retval = ID_SQL_EXECUTE_IMMEDIATE;
			}
			else if (description.equals("EXEC SQL EXPLAIN")) {
				retval = ID_SQL_EXPLAIN;
			}
		}
		else if (description.startsWith("EXEC SQL F")) {
			// FETCH here has reverse text, so ID 7043 round-trips to "EXEC SQL FETCH".
			if (description.equals("EXEC SQL FETCH")) {
				retval = ID_SQL_FETCH;
			}
			else if (description.equals("EXEC SQL FREE LOCATOR")) {
				retval = ID_SQL_FREE_LOCATOR;
			}
			else if (description.equals("EXEC SQL FUNCTION")) {
				// The text is "EXEC SQL FUNCTION", with no CREATE word. It gives the 7020 that the
				// ID list places in the CREATE run.
				retval = ID_SQL_FUNCTION;
			}
		}
		else if (description.startsWith("EXEC SQL G")) {
			// "EXEC SQL GOTO" is one word. "EXEC SQL GO TO" gives 7999.
			if (description.equals("EXEC SQL GET DIAGNOSTICS")) {
				retval = ID_SQL_GET_DIAGNOSTICS;
			}
			else if (description.equals("EXEC SQL GOTO")) {
				retval = ID_SQL_GOTO;
			}
			else if (description.equals("EXEC SQL GRANT")) {
				retval = ID_SQL_GRANT;
			}
		}
		else if (description.startsWith("EXEC SQL H")) {
			// HOLD LOCATOR is the only 'H' text, giving 7046.
			if (description.equals("EXEC SQL HOLD LOCATOR")) {
				retval = ID_SQL_HOLD_LOCATOR;
			}
		}
		else if (description.startsWith("EXEC SQL I")) {
			// The 'I' group covers IF (7102), INCLUDE (7047), INSERT (7048) and ITERATE (7111),
			// which come from two separate number blocks.
			if (description.equals("EXEC SQL IF")) {
				retval = ID_SQL_IF;
			}
			else if (description.equals("EXEC SQL INCLUDE")) {
				retval = ID_SQL_INCLUDE;
			}
			else if (description.equals("EXEC SQL INSERT")) {
				retval = ID_SQL_INSERT;
			}
			else if (description.equals("EXEC SQL ITERATE")) {
				retval = ID_SQL_ITERATE;
			}
		}
		else if (description.startsWith("EXEC SQL L")) {
			// "EXEC SQL LABEL" gives 7101 and "EXEC SQL LABEL ON" gives 7049.
			if (description.equals("EXEC SQL LABEL")) {
				retval = ID_SQL_LABEL;
			}
			else if (description.equals("EXEC SQL LABEL ON")) {
				// The longer LABEL text gets the lower ID, 7049.
				retval = ID_SQL_LABEL_ON;
			}
			else if (description.equals("EXEC SQL LEAVE")) {
				retval = ID_SQL_LEAVE;
			}
			else if (description.equals("EXEC SQL LOCK TABLE")) {
				retval = ID_SQL_LOCK_TABLE;
			}
			else if (description.equals("EXEC SQL LOOP")) {
				retval = ID_SQL_LOOP;
			}
		}
		else if (description.startsWith("EXEC SQL M")) {
			// MERGE (7095) is the only 'M' text.
			if (description.equals("EXEC SQL MERGE")) {
				retval = ID_SQL_MERGE;
			}
		}
		else if (description.startsWith("EXEC SQL O")) {
			// OPEN (7051) is the only 'O' text, and it has reverse text.
			if (description.equals("EXEC SQL OPEN")) {
				retval = ID_SQL_OPEN;
			}
		}
		else if (description.startsWith("EXEC SQL P")) {
			// PREPARE (7052) is the only 'P' text.
			if (description.equals("EXEC SQL PREPARE")) {
				retval = ID_SQL_PREPARE;
			}
		}
		else if (description.startsWith("EXEC SQL R")) {
			// The 'R' group covers REFRESH TABLE, both RELEASE forms, RENAME, REPEAT, RESIGNAL,
			// RETURN, REVOKE and ROLLBACK.
			if (description.equals("EXEC SQL REFRESH TABLE")) {
				retval = ID_SQL_REFRESH_TABLE;
			}
			else if (description.equals("EXEC SQL RELEASE")) {
				retval = ID_SQL_RELEASE;
			}
			else if (description.equals("EXEC SQL RELEASE SAVEPOINT")) {
				retval = ID_SQL_RELEASE_SAVEPOINT;
			}
			else if (description.equals("EXEC SQL RENAME")) {
				retval = ID_SQL_RENAME;
			}
			else if (description.equals("EXEC SQL REPEAT")) {
				retval = ID_SQL_REPEAT;
			}
			else if (description.equals("EXEC SQL RESIGNAL")) {
				retval = ID_SQL_RESIGNAL;
			}
			else if (description.equals("EXEC SQL RETURN")) {
				retval = ID_SQL_RETURN;
			}
			else if (description.equals("EXEC SQL REVOKE")) {
				retval = ID_SQL_REVOKE;
			}
			else if (description.equals("EXEC SQL ROLLBACK")) {
				retval = ID_SQL_ROLLBACK;
			}
		}
		else if (description.startsWith("EXEC SQL S")) {
			// The 'S' group holds SAVEPOINT, both SELECT forms, the SET family and SIGNAL
			// SQLSTATE. Many SET texts use shortened words and must be passed exactly as written
			// in the code.
			if (description.equals("EXEC SQL SAVEPOINT")) {
				retval = ID_SQL_SAVEPOINT;
			}
			else if (description.equals("EXEC SQL SELECT")) {
				retval = ID_SQL_SELECT;
			}
			else if (description.equals("EXEC SQL SELECT INTO")) {
				retval = ID_SQL_SELECT_INTO;
			}
			else if (description.equals("EXEC SQL SET")) {
				retval = ID_SQL_SET;
			}
			else if (description.equals("EXEC SQL SET CONNECTION")) {
				retval = ID_SQL_SET_CONNECTION;
			}
			else if (description.equals("EXEC SQL SET CURR APPL ENCOD SCHEME")) {
				// CURR, APPL and ENCOD are shortened in the text, so the fully spelled phrase
				// gives 7999.
				retval = ID_SQL_SET_CURRENT_APPLICATION_ENCODING_SCHEME;
			}
			else if (description.equals("EXEC SQL SET CURRENT DEBUG MODE")) {
				retval = ID_SQL_SET_CURRENT_DEBUG_MODE;
			}
			else if (description.equals("EXEC SQL SET CURRENT DECFLT ROUND MD")) {
				// The text shortens DECFLOAT to DECFLT and MODE to MD.
				retval = ID_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE;
			}
			else if (description.equals("EXEC SQL SET CURRENT DEGREE")) {
				retval = ID_SQL_SET_CURRENT_DEGREE;
			}
			else if (description.equals("EXEC SQL SET CURRENT EXPLAIN MODE")) {
				retval = ID_SQL_SET_CURRENT_EXPLAIN_MODE;
			}
			else if (description.equals("EXEC SQL SET CURRENT LOCALE LC CTYPE")) {
				retval = ID_SQL_SET_CURRENT_LOCALE_LC_CTYPE;
			}
			else if (description.equals("EXEC SQL SET CURR MAINTAINED TABLE")) {
				// The text stops after TABLE and uses CURR, unlike the CURRENT used by several
				// neighbouring SET texts.
				retval = ID_SQL_SET_CURRENT_MAINTAINED_TABLE_TYPES_FOR_OPTIMIZATION;
			}
			else if (description.equals("EXEC SQL SET CURRENT OPTIMIZATN HINT")) {
				// OPTIMIZATN is shortened and HINT is added, which differs from the constant's
				// name.
				retval = ID_SQL_SET_CURRENT_OPTIMIZATION;
			}
			else if (description.equals("EXEC SQL SET CURRENT PACKAGESET")) {
				retval = ID_SQL_SET_CURRENT_PACKAGESET;
			}
			else if (description.equals("EXEC SQL SET CURR PACKAGE PATH")) {
				// CURR PACKAGE PATH gives 7085, while "EXEC SQL SET CURRENT PACKAGESET" gives
				// 7063. The two are told apart by exact equality.
				retval = ID_SQL_SET_CURRENT_PACKAGE_PATH;
			}
			else if (description.equals("EXEC SQL SET CURRENT PATH")) {
				retval = ID_SQL_SET_CURRENT_PATH;
			}
			else if (description.equals("EXEC SQL SET CURRENT PRECISION")) {
				retval = ID_SQL_SET_CURRENT_PRECISION;
			}
			else if (description.equals("EXEC SQL SET CURR REFRESH AGE")) {
				// CURR REFRESH AGE gives 7086.
				retval = ID_SQL_SET_CURRENT_REFRESH_AGE;
			}
			else if (description.equals("EXEC SQL SET CURRENT ROUTINE VERSION")) {
				retval = ID_SQL_SET_CURRENT_ROUTINE_VERSION;
			}
			else if (description.equals("EXEC SQL SET CURRENT RULES")) {
				retval = ID_SQL_SET_CURRENT_RULES;
			}
			else if (description.equals("EXEC SQL SET CURR SCHEMA")) {
				// The text uses CURR SCHEMA, so "EXEC SQL SET CURRENT SCHEMA" gives 7999.
				retval = ID_SQL_SET_CURRENT_SCHEMA;
			}
			else if (description.equals("EXEC SQL SET CURRENT SQLID")) {
				retval = ID_SQL_SET_CURRENT_SQLID;
			}
			else if (description.equals("EXEC SQL SET ENCRYPTION PASSWORD")) {
				retval = ID_SQL_SET_ENCRYPTION_PASSWORD;
			}
			else if (description.equals("EXEC SQL SET SESSION TIME ZONE")) {
				retval = ID_SQL_SET_SESSION_TIME_ZONE;
			}
			else if (description.equals("EXEC SQL SIGNAL SQLSTATE")) {
				retval = ID_SQL_SIGNAL_SQLSTATE;
			}
		}
		else if (description.startsWith("EXEC SQL T")) {
			// TRUNCATE TABLE (7089) is the only 'T' text.
			if (description.equals("EXEC SQL TRUNCATE TABLE")) {
				retval = ID_SQL_TRUNCATE_TABLE;
			}
		}
		else if (description.startsWith("EXEC SQL U")) {
			// UPDATE (7069) is the only 'U' text, and it has reverse text.
			if (description.equals("EXEC SQL UPDATE")) {
				retval = ID_SQL_UPDATE;
			}
		}
		else if (description.startsWith("EXEC SQL V")) {
			// "EXEC SQL VALUES" gives 7070 and "EXEC SQL VALUES INTO" gives 7071.
			if (description.equals("EXEC SQL VALUES")) {
				retval = ID_SQL_VALUES;
			}
			else if (description.equals("EXEC SQL VALUES INTO")) {
				retval = ID_SQL_VALUES_INTO;
			}
		}
		else if (description.startsWith("EXEC SQL W")) {
			// WHENEVER (7072) and WHILE (7106) share 'W'.
			if (description.equals("EXEC SQL WHENEVER")) {
				retval = ID_SQL_WHENEVER;
			}
			else if (description.equals("EXEC SQL WHILE")) {
				retval = ID_SQL_WHILE;
			}
		}
		// Returns either a recognized SQL constant or 7999, never 0.
		return retval;
	}

	/**
	 * Convert the string to its integer value from this list.
	 *
	 * @param languageCd "COB" or "PLI".  EXEC CICS and EXEC SQL descriptions
	 *                   are recognised for any language.
	 * @param description The statement "verb" in uppercase format.
	 *                    e.g.: "EXEC SQL FETCH" or "PERFORM"
	 *
	 * @return the statement type ID, or ID_UNKNOWN if it is not recognised.
	 */
	public static int convertStmtToStmtTypeId(String languageCd, String description) {
		// Stays ID_UNKNOWN (0) when the text is not an EXEC form and the language code is neither
		// "COB" nor "PLI".
		int retval = ID_UNKNOWN;
		// The EXEC prefixes are tested before the language code, so "EXEC SQL FETCH" gives 7043
		// with "COB", "PLI" or any other code. description must not be null, because calling
		// startsWith on null throws NullPointerException.
		if (description.startsWith("EXEC CICS")) {
			retval = convertExecCicsStrings(description);
		}
		else if (description.startsWith("EXEC SQL")) {
			retval = convertExecSqlStrings(description);
		}
		else if (languageCd.equals("COB")) {
			retval = convertStmtToStmtTypeId_COBOL(description);
		}
		else if (languageCd.equals("PLI")) {
			retval = convertStmtToStmtTypeId_PLI(description);
		}
		// The result for unrecognized text depends on the path: 8999 for EXEC CICS text, 7999 for
		// EXEC SQL text, and 0 for COBOL, PL/I or an unknown code.
		return retval;
	}


	/**
	 * Convert the string to its integer value from this list.
	 *
	 * @param description The COBOL "verb" in uppercase format.
	 *                    e.g.: "ACCEPT" or "PERFORM"
	 */
	private static int convertStmtToStmtTypeId_COBOL(String description) {
		// Unknown COBOL text gives ID_UNKNOWN (0), not ID_COBOL_UNKNOWN (4999).
		int retval = ID_UNKNOWN;
		// The three lowercase markers are checked first. Matching is case-sensitive, so "BEGIN
		// SENTENCE" gives 0, while "begin sentence" gives 4640.
		if (description.equals("begin sentence")) {
			retval = ID_COBOL_BEGIN_SENTENCE;
		}
		else if (description.equals("paragraph name")) {
			retval = ID_COBOL_PARAGRAPH;
		}
		else if (description.equals("section name")) {
			retval = ID_COBOL_SECTION;
		}
		else if (description.startsWith("A")) {
			// Each branch filters by first letter and then compares whole strings. "AT EOP" is
			// found here because the branch depends only on the text's first character.
			if (description.equals("ACCEPT")) {
				retval = ID_COBOL_ACCEPT;
			}
			else if (description.equals("ADD")) {
				retval = ID_COBOL_ADD;
			}
			else if (description.equals("ADD CORRESPONDING")) {
				retval = ID_COBOL_ADD_CORR;
			}
			else if (description.equals("ALTER")) {
				retval = ID_COBOL_ALTER;
			}
			else if (description.equals("AT END")) {
				retval = ID_COBOL_AT_END;
			}
			else if (description.equals("AT EOP")) {
				// The phrase text is "AT EOP", but the ID it gives is ID_COBOL_EOP, with no AT in
				// the name.
				retval = ID_COBOL_EOP;
			}
		}
		else if (description.startsWith("C")) {
			if (description.equals("CALL")) {
				retval = ID_COBOL_CALL;
			}
			else if (description.equals("CANCEL")) {
				retval = ID_COBOL_CANCEL;
			}
			else if (description.equals("CLOSE")) {
				retval = ID_COBOL_CLOSE;
			}
			else if (description.equals("COMMIT")) {
				retval = ID_COBOL_COMMIT;
			}
			else if (description.equals("COMPUTE")) {
				retval = ID_COBOL_COMPUTE;
			}
			else if (description.equals("CONTINUE")) {
				retval = ID_CONTINUE;
			}
		}
		else if (description.startsWith("D")) {
			if (description.equals("DELETE")) {
				retval = ID_COBOL_DELETE;
			}
			else if (description.equals("DISABLE")) {
				retval = ID_COBOL_DISABLE;
			}
			else if (description.equals("DISPLAY")) {
				retval = ID_COBOL_DISPLAY;
			}
			else if (description.equals("DIVIDE")) {
				retval = ID_COBOL_DIVIDE;
			}
		}
		else if (description.startsWith("E")) {
			// 'E' is the busiest COBOL branch. It holds ELSE, the END- terminators, END
			// DECLARATIVES, ENABLE, ENTRY, EVALUATE, EXAMINE, EXHIBIT and both EXIT forms.
			if (description.equals("ELSE")) {
				retval = ID_COBOL_ELSE;
			}
			else if (description.equals("END DECLARATIVES")) {
				retval = ID_END_DECLARATIVES;
			}
			else if (description.equals("ENABLE")) {
				retval = ID_COBOL_ENABLE;
			}
			else if (description.equals("END-ADD")) {
				retval = ID_END_ADD;
			}
			else if (description.equals("END-CALL")) {
				retval = ID_END_CALL;
			}
			else if (description.equals("END-COMPUTE")) {
				retval = ID_END_COMPUTE;
			}
			else if (description.equals("END-DELETE")) {
				retval = ID_END_DELETE;
			}
			else if (description.equals("END-DIVIDE")) {
				retval = ID_END_DIVIDE;
			}
			else if (description.equals("END-EVALUATE")) {
				retval = ID_END_EVALUATE;
			}
			else if (description.equals("END-IF")) {
				retval = ID_END_IF;
			}
			else if (description.equals("END-INVOKE")) {
				retval = ID_END_INVOKE;
			}
			else if (description.equals("END-MULTIPLY")) {
				retval = ID_END_MULTIPLY;
			}
			else if (description.equals("END-PERFORM")) {
				retval = ID_END_PERFORM;
			}
			else if (description.equals("END-PROGRAM")) {
				// not "END PROGRAM"
				retval = ID_END_PROGRAM;
			}
			else if (description.equals("END-READ")) {
				retval = ID_END_READ;
			}
			else if (description.equals("END-RETURN")) {
				retval = ID_END_RETURN;
			}
			else if (description.equals("END-REWRITE")) {
				retval = ID_END_REWRITE;
			}
			else if (description.equals("END-SEARCH")) {
				retval = ID_END_SEARCH;
			}
			else if (description.equals("END-START")) {
				retval = ID_END_START;
			}
			else if (description.equals("END-STRING")) {
				retval = ID_END_STRING;
			}
			else if (description.equals("END-SUBTRACT")) {
				retval = ID_END_SUBTRACT;
			}
			else if (description.equals("END-UNSTRING")) {
				retval = ID_END_UNSTRING;
			}
			else if (description.equals("END-WRITE")) {
				retval = ID_END_WRITE;
			}
			else if (description.equals("END-XML")) {
				retval = ID_END_XML;
			}
			else if (description.equals("ENTRY")) {
				retval = ID_COBOL_ENTRY;
			}
			else if (description.equals("EVALUATE")) {
				retval = ID_COBOL_EVALUATE;
			}
			else if (description.equals("EXAMINE")) {
				retval = ID_COBOL_EXAMINE;
			}
			else if (description.equals("EXHIBIT")) {
				retval = ID_COBOL_EXHIBIT;
			}
			else if (description.equals("EXIT")) {
				// "EXIT" gives ID_EXIT (4661), while "EXIT PROGRAM" on the next test gives 4635.
				retval = ID_EXIT;
			}
			else if (description.equals("EXIT PROGRAM")) {
				retval = ID_COBOL_EXIT_PROGRAM;
			}
		}
		else if (description.startsWith("G")) {
			if (description.equals("GENERATE")) {
				retval = ID_COBOL_GENERATE;
			}
			else if (description.equals("GOBACK")) {
				retval = ID_COBOL_GOBACK;
			}
			else if (description.equals("GO TO")) {
				// COBOL's spelling "GO TO" has a space. "GOTO" with "COB" gives 0.
				retval = ID_COBOL_GOTO;
			}
		}
		else if (description.startsWith("I")) {
			if (description.equals("IF")) {
				retval = ID_COBOL_IF;
			}
			else if (description.equals("INITIALIZE")) {
				retval = ID_COBOL_INITIALIZE;
			}
			else if (description.equals("INITIATE")) {
				retval = ID_COBOL_INITIATE;
			}
			else if (description.equals("INSPECT")) {
				retval = ID_COBOL_INSPECT;
			}
			else if (description.equals("INVALID KEY")) {
				// "INVALID KEY" gives 4648, and its NOT form is matched in the 'N' branch.
				retval = ID_COBOL_INVALID;
			}
			else if (description.equals("INVOKE")) {
				retval = ID_COBOL_INVOKE;
			}
		}
		else if (description.startsWith("M")) {
			if (description.equals("MERGE")) {
				retval = ID_COBOL_MERGE;
			}
			else if (description.equals("MOVE")) {
				retval = ID_COBOL_MOVE;
			}
			else if (description.equals("MOVE CORRESPONDING")) {
				retval = ID_COBOL_MOVE_CORR;
			}
			else if (description.equals("MULTIPLY")) {
				retval = ID_COBOL_MULTIPLY;
			}
		}
		else if (description.startsWith("N")) {
			// The NOT phrases start with 'N' and sit in this branch, away from their positive
			// forms in 'A', 'I' and 'O'. "NOT ON SIZE ERROR" gives 4647 here, while "ON SIZE
			// ERROR" gives 4646 in the 'O' branch.
			if (description.equals("NEXT SENTENCE")) {
				retval = ID_COBOL_NEXT_SENTENCE;
			}
			else if (description.equals("NO DATA")) {
				retval = ID_COBOL_NO_DATA;
			}
			else if (description.equals("NOT AT END")) {
				retval = ID_COBOL_NOT_AT_END;
			}
			else if (description.equals("NOT AT EOP")) {
				retval = ID_COBOL_NOT_EOP;
			}
			else if (description.equals("NOT ON EXCEPTION")) {
				retval = ID_COBOL_NOT_EXCEPTION;
			}
			else if (description.equals("NOT INVALID KEY")) {
				retval = ID_COBOL_NOT_INVALID;
			}
			else if (description.equals("NOT ON OVERFLOW")) {
				retval = ID_COBOL_NOT_OVERFLOW;
			}
			else if (description.equals("NOT ON SIZE ERROR")) {
				retval = ID_COBOL_NOT_SIZE_ERROR;
			}
			else if (description.equals("NOTE")) {
				retval = ID_COBOL_NOTE;
			}
		}
		else if (description.startsWith("O")) {
			// The bare "ON" gives 4627, a statement ID. "ON EXCEPTION", "ON SIZE ERROR" and "ON
			// OVERFLOW" give exception-phrase IDs. OPEN and OTHER also live here.
			if (description.equals("ON")) {
				retval = ID_COBOL_ON;
			}
			else if (description.equals("ON EXCEPTION")) {
				retval = ID_COBOL_EXCEPTION;
			}
			else if (description.equals("ON SIZE ERROR")) {
				retval = ID_COBOL_SIZE_ERROR;
			}
			else if (description.equals("OPEN")) {
				retval = ID_COBOL_OPEN;
			}
			else if (description.equals("OTHER")) {
				retval = ID_COBOL_OTHER;
			}
			else if (description.equals("ON OVERFLOW")) {
				retval = ID_COBOL_OVERFLOW;
			}
		}
		else if (description.startsWith("P")) {
			// Plain "PERFORM" gives 4014. The three variant markers give 4900 to 4902, and
			// "PROCEDURE DIVISION" gives 4631.
			if (description.equals("PERFORM")) {
				retval = ID_COBOL_PERFORM;
			}
			else if (description.equals("PERFORM (INLINE)")) {
				retval = ID_COBOL_PERFORM_INLINE;
			}
			else if (description.equals("PERFORM...TIMES")) {
				// The marker text contains three dots and no spaces.
				retval = ID_COBOL_PERFORM_TIMES;
			}
			else if (description.equals("PERFORM...UNTIL")) {
				retval = ID_COBOL_PERFORM_UNTIL;
			}
			else if (description.equals("PROCEDURE DIVISION")) {
				retval = ID_COBOL_PROCEDURE;
			}
		}
		else if (description.startsWith("R")) {
			if (description.equals("READ")) {
				retval = ID_COBOL_READ;
			}
			else if (description.equals("RELEASE")) {
				retval = ID_COBOL_RELEASE;
			}
			else if (description.equals("RETURN")) {
				retval = ID_COBOL_RETURN;
			}
			else if (description.equals("REWRITE")) {
				retval = ID_COBOL_REWRITE;
			}
		}
		else if (description.startsWith("S")) {
			// The 'S' branch covers SEARCH, SEEK, SEND, SET, SORT, START, STOP RUN, STRING and the
			// two SUBTRACT forms.
			if (description.equals("SEARCH")) {
				retval = ID_COBOL_SEARCH;
			}
			else if (description.equals("SEEK")) {
				retval = ID_COBOL_SEEK;
			}
			else if (description.equals("SEND")) {
				retval = ID_COBOL_SEND;
			}
			else if (description.equals("SET")) {
				retval = ID_COBOL_SET;
			}
			else if (description.equals("SORT")) {
				retval = ID_COBOL_SORT;
			}
			else if (description.equals("START")) {
				retval = ID_COBOL_START;
			}
			else if (description.equals("STOP RUN")) {
				// STOP RUN needs both words, so "STOP" alone with "COB" gives 0.
				retval = ID_COBOL_STOP_RUN;
			}
			else if (description.equals("STRING")) {
				retval = ID_COBOL_STRING;
			}
			else if (description.equals("SUBTRACT")) {
				retval = ID_COBOL_SUBTRACT;
			}
			else if (description.equals("SUBTRACT CORRESPONDING")) {
				retval = ID_COBOL_SUBTRACT_CORR;
			}
		}
		else if (description.startsWith("T")) {
			if (description.equals("TERMINATE")) {
				retval = ID_COBOL_TERMINATE;
			}
			else if (description.equals("TRANSFORM")) {
				retval = ID_COBOL_TRANSFORM;
			}
			else if (description.equals("TRUE")) {
				// "TRUE" gives 4645, a phrase ID that isExceptionPhrase does not accept.
				retval = ID_COBOL_TRUE;
			}
		}
		else if (description.startsWith("U")) {
			if (description.equals("UNLOCK")) {
				retval = ID_COBOL_UNLOCK;
			}
			else if (description.equals("UNSTRING")) {
				retval = ID_COBOL_UNSTRING;
			}
		}
		else if (description.startsWith("W")) {
			// "WRITE" gives 4500 and "WHEN" gives 4643.
			if (description.equals("WRITE")) {
				retval = ID_COBOL_WRITE;
			}
			else if (description.equals("WHEN")) {
				retval = ID_COBOL_WHEN;
			}
		}
		else if (description.startsWith("X")) {
			// Both XML texts need the XML word. "GENERATE" alone gives ID_COBOL_GENERATE (4624)
			// instead.
			if (description.equals("XML GENERATE")) {
				retval = ID_XML_GENERATE;
			}
			else if (description.equals("XML PARSE")) {
				retval = ID_XML_PARSE;
			}
		}
		// Returns a COBOL-range ID or 0.
		return retval;
	}


	/**
	 * Convert the string to its integer value from this list.
	 *
	 * @param description The PL/I "verb" in uppercase format.
	 *                    e.g.: "ASSIGN" or "CALL"
	 */
	private static int convertStmtToStmtTypeId_PLI(String description) {
		// Follows the COBOL converter's pattern: unknown PL/I text gives 0. Its only lowercase
		// text is "null statement".
		int retval = ID_UNKNOWN;
		if (description.startsWith("A")) {
			// The 'A' branch gives 5001, 5050, 5041 and 5044, whose values are not in alphabetical
			// order.
			if (description.equals("ALLOCATE")) {
				retval = ID_PLI_ALLOCATE;
			}
			else if (description.equals("ASSERT")) {
				retval = ID_PLI_ASSERT;
			}
			else if (description.equals("ASSIGN")) {
				retval = ID_PLI_ASSIGN;
			}
			else if (description.equals("ATTACH")) {
				retval = ID_PLI_ATTACH;
			}
		}
		else if (description.startsWith("B")) {
			if (description.equals("BEGIN")) {
				retval = ID_PLI_BEGIN;
			}
		}
		else if (description.startsWith("C")) {
			if (description.equals("CALL")) {
				retval = ID_PLI_CALL;
			}
			else if (description.equals("CANCEL THREAD")) {
				// The PL/I converter accepts only the two-word form. The bare CANCEL is matched
				// only by the COBOL converter.
				retval = ID_PLI_CANCEL_THREAD;
			}
			else if (description.equals("CLOSE")) {
				retval = ID_PLI_CLOSE;
			}
		}
		else if (description.startsWith("D")) {
			// The 'D' branch covers DECLARE, DEFAULT, the three DEFINE forms, DELAY, DELETE,
			// DETACH, DISPLAY and DO.
			if (description.equals("DECLARE")) {
				retval = ID_PLI_DECLARE;
			}
			else if (description.equals("DEFAULT")) {
				retval = ID_PLI_DEFAULT;
			}
			else if (description.equals("DEFINE ALIAS")) {
				retval = ID_PLI_DEFINE_ALIAS;
			}
			else if (description.equals("DEFINE ORDINAL")) {
				retval = ID_PLI_DEFINE_ORDINAL;
			}
			else if (description.equals("DEFINE STRUCTURE")) {
				retval = ID_PLI_DEFINE_STRUCTURE;
			}
			else if (description.equals("DELAY")) {
				retval = ID_PLI_DELAY;
			}
			else if (description.equals("DELETE")) {
				retval = ID_PLI_DELETE;
			}
			else if (description.equals("DETACH")) {
				retval = ID_PLI_DETACH;
			}
			else if (description.equals("DISPLAY")) {
				retval = ID_PLI_DISPLAY;
			}
			else if (description.equals("DO")) {
				retval = ID_PLI_DO;
			}
		}
		else if (description.startsWith("E")) {
			if (description.equals("ELSE")) {
				retval = ID_PLI_ELSE;
			}
			else if (description.equals("END")) {
				retval = ID_PLI_END;
			}
			else if (description.equals("ENTRY")) {
				retval = ID_PLI_ENTRY;
			}
			else if (description.equals("EXIT")) {
				retval = ID_PLI_EXIT;
			}
		}
		else if (description.startsWith("F")) {
			if (description.equals("FETCH")) {
				retval = ID_PLI_FETCH;
			}
			else if (description.equals("FLUSH")) {
				retval = ID_PLI_FLUSH;
			}
			else if (description.equals("FORMAT")) {
				retval = ID_PLI_FORMAT;
			}
			else if (description.equals("FREE")) {
				retval = ID_PLI_FREE;
			}
		}
		else if (description.startsWith("G")) {
			if (description.equals("GET")) {
				retval = ID_PLI_GET;
			}
			else if (description.equals("GOTO")) {
				// PL/I spells it "GOTO" as one word, which gives 5019.
				retval = ID_PLI_GOTO;
			}
		}
		else if (description.startsWith("I")) {
			if (description.equals("IF")) {
				retval = ID_PLI_IF;
			}
			else if (description.equals("ITERATE")) {
				retval = ID_PLI_ITERATE;
			}
		}
		else if (description.startsWith("L")) {
			if (description.equals("LABEL")) {
				retval = ID_PLI_LABEL;
			}
			else if (description.equals("LEAVE")) {
				retval = ID_PLI_LEAVE;
			}
			else if (description.equals("LOCATE")) {
				retval = ID_PLI_LOCATE;
			}
		}
		else if (description.startsWith("M")) {
			if (description.equals("MACRO")) {
				retval = ID_PLI_MACRO;
			}
		}
		else if (description.startsWith("n")) {
			// This is the only lowercase branch. It exists because "null statement" starts with
			// 'n', which no uppercase test would catch.
			if (description.equals("null statement")) {
				retval = ID_PLI_NULL_STATEMENT;
			}
		}
		else if (description.startsWith("O")) {
			// A bare "ON" gives 5024, and "ON " followed by a condition gives a value from 5071 to
			// 5094. "OPEN" and "OTHERWISE" share this branch.
			if (description.equals("ON")) {
				retval = ID_PLI_ON;
			}
			else if (description.equals("ON ANYCONDITION")) {
				retval = ID_PLI_ON_ANYCONDITION;
			}
			else if (description.equals("ON AREA")) {
				retval = ID_PLI_ON_AREA;
			}
			else if (description.equals("ON ATTENTION")) {
				retval = ID_PLI_ON_ATTENTION;
			}
			else if (description.equals("ON CONDITION")) {
				retval = ID_PLI_ON_CONDITION;
			}
			else if (description.equals("ON CONVERSION")) {
				retval = ID_PLI_ON_CONVERSION;
			}
			else if (description.equals("ON ENDFILE")) {
				retval = ID_PLI_ON_ENDFILE;
			}
			else if (description.equals("ON ENDPAGE")) {
				retval = ID_PLI_ON_ENDPAGE;
			}
			else if (description.equals("ON ERROR")) {
				retval = ID_PLI_ON_ERROR;
			}
			else if (description.equals("ON FINISH")) {
				retval = ID_PLI_ON_FINISH;
			}
			else if (description.equals("ON FIXEDOVERFLOW")) {
				retval = ID_PLI_ON_FIXEDOVERFLOW;
			}
			else if (description.equals("ON INVALIDOP")) {
				retval = ID_PLI_ON_INVALIDOP;
			}
			else if (description.equals("ON KEY")) {
				retval = ID_PLI_ON_KEY;
			}
			else if (description.equals("ON NAME")) {
				retval = ID_PLI_ON_NAME;
			}
			else if (description.equals("ON OVERFLOW")) {
				retval = ID_PLI_ON_OVERFLOW;
			}
			else if (description.equals("ON RECORD")) {
				retval = ID_PLI_ON_RECORD;
			}
			else if (description.equals("ON SIZE")) {
				retval = ID_PLI_ON_SIZE;
			}
			else if (description.equals("ON STORAGE")) {
				retval = ID_PLI_ON_STORAGE;
			}
			else if (description.equals("ON STRINGRANGE")) {
				retval = ID_PLI_ON_STRINGRANGE;
			}
			else if (description.equals("ON STRINGSIZE")) {
				retval = ID_PLI_ON_STRINGSIZE;
			}
			else if (description.equals("ON SUBSCRIPTRANGE")) {
				retval = ID_PLI_ON_SUBSCRIPTRANGE;
			}
			else if (description.equals("ON TRANSMIT")) {
				retval = ID_PLI_ON_TRANSMIT;
			}
			else if (description.equals("ON UNDEFINEDFILE")) {
				retval = ID_PLI_ON_UNDEFINEDFILE;
			}
			else if (description.equals("ON UNDERFLOW")) {
				retval = ID_PLI_ON_UNDERFLOW;
			}
			else if (description.equals("ON ZERODIVIDE")) {
				retval = ID_PLI_ON_ZERODIVIDE;
			}
			else if (description.equals("OPEN")) {
				// OPEN is 5025, tested after the 24 ON conditions. Being an exact test, it is
				// unaffected by their position.
				retval = ID_PLI_OPEN;
			}
			else if (description.equals("OTHERWISE")) {
				retval = ID_PLI_OTHERWISE;
			}
		}
		else if (description.startsWith("P")) {
			if (description.equals("PACKAGE")) {
				retval = ID_PLI_PACKAGE;
			}
			else if (description.equals("PROCEDURE")) {
				retval = ID_PLI_PROCEDURE;
			}
			else if (description.equals("PUT")) {
				retval = ID_PLI_PUT;
			}
		}
		else if (description.startsWith("R")) {
			if (description.equals("READ")) {
				retval = ID_PLI_READ;
			}
			else if (description.equals("REINIT")) {
				retval = ID_PLI_REINIT;
			}
			else if (description.equals("RELEASE")) {
				retval = ID_PLI_RELEASE;
			}
			else if (description.equals("RESIGNAL")) {
				retval = ID_PLI_RESIGNAL;
			}
			else if (description.equals("RETURN")) {
				retval = ID_PLI_RETURN;
			}
			else if (description.equals("REVERT")) {
				retval = ID_PLI_REVERT;
			}
			else if (description.equals("REWRITE")) {
				retval = ID_PLI_REWRITE;
			}
		}
		else if (description.startsWith("S")) {
			// The 'S' branch holds SELECT, the bare SIGNAL (5036), the 24 SIGNAL conditions (5171
			// to 5194) and STOP.
			if (description.equals("SELECT")) {
				retval = ID_PLI_SELECT;
			}
			else if (description.equals("SIGNAL")) {
				retval = ID_PLI_SIGNAL;
			}
			else if (description.equals("SIGNAL ANYCONDITION")) {
				retval = ID_PLI_SIGNAL_ANYCONDITION;
			}
			else if (description.equals("SIGNAL AREA")) {
				retval = ID_PLI_SIGNAL_AREA;
			}
			else if (description.equals("SIGNAL ATTENTION")) {
				retval = ID_PLI_SIGNAL_ATTENTION;
			}
			else if (description.equals("SIGNAL CONDITION")) {
				retval = ID_PLI_SIGNAL_CONDITION;
			}
			else if (description.equals("SIGNAL CONVERSION")) {
				retval = ID_PLI_SIGNAL_CONVERSION;
			}
			else if (description.equals("SIGNAL ENDFILE")) {
				retval = ID_PLI_SIGNAL_ENDFILE;
			}
			else if (description.equals("SIGNAL ENDPAGE")) {
				retval = ID_PLI_SIGNAL_ENDPAGE;
			}
			else if (description.equals("SIGNAL ERROR")) {
				retval = ID_PLI_SIGNAL_ERROR;
			}
			else if (description.equals("SIGNAL FINISH")) {
				retval = ID_PLI_SIGNAL_FINISH;
			}
			else if (description.equals("SIGNAL FIXEDOVERFLOW")) {
				retval = ID_PLI_SIGNAL_FIXEDOVERFLOW;
			}
			else if (description.equals("SIGNAL INVALIDOP")) {
				retval = ID_PLI_SIGNAL_INVALIDOP;
			}
			else if (description.equals("SIGNAL KEY")) {
				retval = ID_PLI_SIGNAL_KEY;
			}
			else if (description.equals("SIGNAL NAME")) {
				retval = ID_PLI_SIGNAL_NAME;
			}
			else if (description.equals("SIGNAL OVERFLOW")) {
				retval = ID_PLI_SIGNAL_OVERFLOW;
			}
			else if (description.equals("SIGNAL RECORD")) {
				retval = ID_PLI_SIGNAL_RECORD;
			}
			else if (description.equals("SIGNAL SIZE")) {
				retval = ID_PLI_SIGNAL_SIZE;
			}
			else if (description.equals("SIGNAL STORAGE")) {
				retval = ID_PLI_SIGNAL_STORAGE;
			}
			else if (description.equals("SIGNAL STRINGRANGE")) {
				retval = ID_PLI_SIGNAL_STRINGRANGE;
			}
			else if (description.equals("SIGNAL STRINGSIZE")) {
				retval = ID_PLI_SIGNAL_STRINGSIZE;
			}
			else if (description.equals("SIGNAL SUBSCRIPTRANGE")) {
				retval = ID_PLI_SIGNAL_SUBSCRIPTRANGE;
			}
			else if (description.equals("SIGNAL TRANSMIT")) {
				retval = ID_PLI_SIGNAL_TRANSMIT;
			}
			else if (description.equals("SIGNAL UNDEFINEDFILE")) {
				retval = ID_PLI_SIGNAL_UNDEFINEDFILE;
			}
			else if (description.equals("SIGNAL UNDERFLOW")) {
				retval = ID_PLI_SIGNAL_UNDERFLOW;
			}
			else if (description.equals("SIGNAL ZERODIVIDE")) {
				retval = ID_PLI_SIGNAL_ZERODIVIDE;
			}
			else if (description.equals("STOP")) {
				// "STOP" gives 5037 under PL/I. COBOL needs "STOP RUN".
				retval = ID_PLI_STOP;
			}
		}
		else if (description.startsWith("U")) {
			if (description.equals("UNLOCK")) {
				retval = ID_PLI_UNLOCK;
			}
		}
		else if (description.startsWith("W")) {
			// The 'W' branch covers WAIT, WRITE and WHEN, giving 5039, 5040 and 5057.
			if (description.equals("WAIT")) {
				retval = ID_PLI_WAIT;
			}
			else if (description.equals("WRITE")) {
				retval = ID_PLI_WRITE;
			}
			else if (description.equals("WHEN")) {
				retval = ID_PLI_WHEN;
			}
		}
		else if (description.startsWith("X")) {
			if (description.equals("XPROCEDURE")) {
				retval = ID_PLI_XPROCEDURE;
			}
		}
		// Returns a PL/I-range ID or 0.
		return retval;
	}


	/**
	 * Convert the integer value for the "stmtTypeCd" field back to its statement text.
	 *
	 * @param iStmtTypeId The internal ID that tells the statement type.
	 *
	 * @return "<unknown>" if the ID is not recognised,
	 *         otherwise, the statement, with single spaces between words.
	 */
	public static String convertStmtTypeIdToStmt(int iStmtTypeId) {
		// An ID with no case below keeps "<unknown>". This includes 0, every zero-valued constant,
		// and IDs such as ID_COBOL_COMMIT that the converters do produce from text.
		String retval = "<unknown>";
		// Each case label is a constant from this class, so no two labels may share a value. A new
		// ID added here must not repeat any value already listed, such as 4000, which
		// ID_COBOL_BASE and ID_COBOL_ACCEPT share.
		switch (iStmtTypeId) {
		// COBOL statements
		case ID_COBOL_ACCEPT : retval = "ACCEPT"; break;
		// The COBOL texts are the same uppercase words the COBOL converter accepts, so these IDs
		// round-trip. For example, 4001 gives "ADD", and "ADD" with "COB" gives 4001.
		case ID_COBOL_ADD : retval = "ADD"; break;
		case ID_COBOL_CALL : retval = "CALL"; break;
		case ID_COBOL_CLOSE : retval = "CLOSE"; break;
		case ID_COBOL_COMPUTE : retval = "COMPUTE"; break;
		case ID_COBOL_DELETE : retval = "DELETE"; break;
		case ID_COBOL_DIVIDE : retval = "DIVIDE"; break;
		case ID_COBOL_ENTRY : retval = "ENTRY"; break;
		case ID_COBOL_IF : retval = "IF"; break;
		case ID_COBOL_MOVE : retval = "MOVE"; break;
		case ID_COBOL_MULTIPLY : retval = "MULTIPLY"; break;
		case ID_COBOL_OPEN : retval = "OPEN"; break;
		case ID_COBOL_PERFORM : retval = "PERFORM"; break;
		case ID_COBOL_READ : retval = "READ"; break;
		case ID_COBOL_REWRITE : retval = "REWRITE"; break;
		case ID_COBOL_STRING : retval = "STRING"; break;
		case ID_COBOL_SUBTRACT : retval = "SUBTRACT"; break;
		case ID_COBOL_WRITE : retval = "WRITE"; break;
		case ID_COBOL_EVALUATE : retval = "EVALUATE"; break;
		case ID_COBOL_DISPLAY : retval = "DISPLAY"; break;
		// Returns "GO TO" with a space, matching what the COBOL converter accepts.
		case ID_COBOL_GOTO : retval = "GO TO"; break;
		case ID_COBOL_SET : retval = "SET"; break;
		case ID_COBOL_SORT : retval = "SORT"; break;
		case ID_COBOL_PROCEDURE : retval = "PROCEDURE DIVISION"; break;
		// Returns the same lowercase markers the COBOL converter tests first.
		case ID_COBOL_SECTION : retval = "section name"; break;
		case ID_COBOL_PARAGRAPH : retval = "paragraph name"; break;
		case ID_COBOL_GOBACK : retval = "GOBACK"; break;
		case ID_COBOL_STOP_RUN : retval = "STOP RUN"; break;
		// The sentence marker comes back as lowercase text, not a keyword.
		case ID_COBOL_BEGIN_SENTENCE : retval = "begin sentence"; break;
		case ID_COBOL_ELSE : retval = "ELSE"; break;
		case ID_COBOL_WHEN : retval = "WHEN"; break;
		case ID_COBOL_OTHER : retval = "OTHER"; break;
		case ID_COBOL_SIZE_ERROR : retval = "ON SIZE ERROR"; break;
		case ID_COBOL_INVALID : retval = "INVALID KEY"; break;
		case ID_COBOL_NOT_INVALID : retval = "NOT INVALID KEY"; break;
		case ID_COBOL_AT_END : retval = "AT END"; break;
		case ID_COBOL_NOT_AT_END : retval = "NOT AT END"; break;
		case ID_CONTINUE : retval = "CONTINUE"; break;
		case ID_EXIT : retval = "EXIT"; break;
		case ID_END_CALL : retval = "END-CALL"; break;
		case ID_END_COMPUTE : retval = "END-COMPUTE"; break;
		case ID_END_DIVIDE : retval = "END-DIVIDE"; break;
		case ID_END_EVALUATE : retval = "END-EVALUATE"; break;
		case ID_END_IF : retval = "END-IF"; break;
		case ID_END_PERFORM : retval = "END-PERFORM"; break;
		case ID_END_READ : retval = "END-READ"; break;
		case ID_END_REWRITE : retval = "END-REWRITE"; break;
		case ID_END_STRING : retval = "END-STRING"; break;
		case ID_END_WRITE : retval = "END-WRITE"; break;
		// The three PERFORM markers come back exactly as the COBOL converter expects them.
		case ID_COBOL_PERFORM_INLINE : retval = "PERFORM (INLINE)"; break;
		case ID_COBOL_PERFORM_TIMES : retval = "PERFORM...TIMES"; break;
		case ID_COBOL_PERFORM_UNTIL : retval = "PERFORM...UNTIL"; break;

		// PLI statements
		case ID_PLI_ALLOCATE : retval = "ALLOCATE"; break;
		// The PL/I texts carry no language mark, so "CALL" comes back for both ID_PLI_CALL (5003)
		// and ID_COBOL_CALL (4002). The caller needs the language code to convert the text again.
		case ID_PLI_BEGIN : retval = "BEGIN"; break;
		case ID_PLI_CALL : retval = "CALL"; break;
		case ID_PLI_CLOSE : retval = "CLOSE"; break;
		case ID_PLI_DECLARE : retval = "DECLARE"; break;
		case ID_PLI_DEFAULT : retval = "DEFAULT"; break;
		case ID_PLI_DELAY : retval = "DELAY"; break;
		case ID_PLI_DELETE : retval = "DELETE"; break;
		case ID_PLI_DISPLAY : retval = "DISPLAY"; break;
		case ID_PLI_DO : retval = "DO"; break;
		case ID_PLI_END : retval = "END"; break;
		case ID_PLI_ENTRY : retval = "ENTRY"; break;
		case ID_PLI_EXIT : retval = "EXIT"; break;
		case ID_PLI_FETCH : retval = "FETCH"; break;
		case ID_PLI_FLUSH : retval = "FLUSH"; break;
		case ID_PLI_FORMAT : retval = "FORMAT"; break;
		case ID_PLI_FREE : retval = "FREE"; break;
		case ID_PLI_GET : retval = "GET"; break;
		// Returns the one-word "GOTO" that the PL/I converter expects.
		case ID_PLI_GOTO : retval = "GOTO"; break;
		case ID_PLI_IF : retval = "IF"; break;
		case ID_PLI_ITERATE : retval = "ITERATE"; break;
		case ID_PLI_LEAVE : retval = "LEAVE"; break;
		case ID_PLI_LOCATE : retval = "LOCATE"; break;
		case ID_PLI_ON : retval = "ON"; break;
		case ID_PLI_OPEN : retval = "OPEN"; break;
		case ID_PLI_PACKAGE : retval = "PACKAGE"; break;
		case ID_PLI_PROCEDURE : retval = "PROCEDURE"; break;
		case ID_PLI_PUT : retval = "PUT"; break;
		case ID_PLI_READ : retval = "READ"; break;
		case ID_PLI_RELEASE : retval = "RELEASE"; break;
		case ID_PLI_RESIGNAL : retval = "RESIGNAL"; break;
		case ID_PLI_RETURN : retval = "RETURN"; break;
		case ID_PLI_REVERT : retval = "REVERT"; break;
		case ID_PLI_REWRITE : retval = "REWRITE"; break;
		case ID_PLI_SELECT : retval = "SELECT"; break;
		case ID_PLI_SIGNAL : retval = "SIGNAL"; break;
		case ID_PLI_STOP : retval = "STOP"; break;
		case ID_PLI_UNLOCK : retval = "UNLOCK"; break;
		case ID_PLI_WAIT : retval = "WAIT"; break;
		case ID_PLI_WRITE : retval = "WRITE"; break;

		// The later PL/I additions from 5041 to 5059 have reverse text, including the two-word
		// DEFINE and CANCEL THREAD forms.
		case ID_PLI_ASSIGN : retval = "ASSIGN"; break;
		case ID_PLI_MACRO : retval = "MACRO"; break;
		case ID_PLI_LABEL : retval = "LABEL"; break;
		case ID_PLI_ATTACH : retval = "ATTACH"; break;
		case ID_PLI_DETACH : retval = "DETACH"; break;
		case ID_PLI_ASSERT : retval = "ASSERT"; break;
		case ID_PLI_CANCEL_THREAD : retval = "CANCEL THREAD"; break;
		case ID_PLI_DEFINE_ALIAS : retval = "DEFINE ALIAS"; break;
		case ID_PLI_DEFINE_ORDINAL : retval = "DEFINE ORDINAL"; break;
		case ID_PLI_DEFINE_STRUCTURE : retval = "DEFINE STRUCTURE"; break;
		case ID_PLI_OTHERWISE : retval = "OTHERWISE"; break;
		case ID_PLI_REINIT : retval = "REINIT"; break;
		case ID_PLI_WHEN : retval = "WHEN"; break;
		case ID_PLI_XPROCEDURE : retval = "XPROCEDURE"; break;
		case ID_PLI_ELSE : retval = "ELSE"; break;
		// Returns the lowercase "null statement" that the PL/I converter matches in its 'n'
		// branch.
		case ID_PLI_NULL_STATEMENT : retval = "null statement"; break;

		// Each ON condition returns "ON " followed by its name, ready for the PL/I converter. The
		// SIGNAL conditions have no such cases.
		case ID_PLI_ON_ANYCONDITION : retval = "ON ANYCONDITION"; break;
		case ID_PLI_ON_AREA : retval = "ON AREA"; break;
		case ID_PLI_ON_ATTENTION : retval = "ON ATTENTION"; break;
		case ID_PLI_ON_CONDITION : retval = "ON CONDITION"; break;
		case ID_PLI_ON_CONVERSION : retval = "ON CONVERSION"; break;
		case ID_PLI_ON_ENDFILE : retval = "ON ENDFILE"; break;
		case ID_PLI_ON_ENDPAGE : retval = "ON ENDPAGE"; break;
		case ID_PLI_ON_ERROR : retval = "ON ERROR"; break;
		case ID_PLI_ON_FINISH : retval = "ON FINISH"; break;
		case ID_PLI_ON_FIXEDOVERFLOW : retval = "ON FIXEDOVERFLOW"; break;
		case ID_PLI_ON_INVALIDOP : retval = "ON INVALIDOP"; break;
		case ID_PLI_ON_KEY : retval = "ON KEY"; break;
		case ID_PLI_ON_NAME : retval = "ON NAME"; break;
		case ID_PLI_ON_OVERFLOW : retval = "ON OVERFLOW"; break;
		case ID_PLI_ON_RECORD : retval = "ON RECORD"; break;
		case ID_PLI_ON_SIZE : retval = "ON SIZE"; break;
		case ID_PLI_ON_STORAGE : retval = "ON STORAGE"; break;
		case ID_PLI_ON_STRINGRANGE : retval = "ON STRINGRANGE"; break;
		case ID_PLI_ON_STRINGSIZE : retval = "ON STRINGSIZE"; break;
		case ID_PLI_ON_SUBSCRIPTRANGE : retval = "ON SUBSCRIPTRANGE"; break;
		case ID_PLI_ON_TRANSMIT : retval = "ON TRANSMIT"; break;
		case ID_PLI_ON_UNDEFINEDFILE : retval = "ON UNDEFINEDFILE"; break;
		case ID_PLI_ON_UNDERFLOW : retval = "ON UNDERFLOW"; break;
		case ID_PLI_ON_ZERODIVIDE : retval = "ON ZERODIVIDE"; break;

		// SQL statements
		case ID_SQL_CLOSE : retval = "EXEC SQL CLOSE"; break;
		// The SQL and CICS texts keep their EXEC prefix, so convertStmtToStmtTypeId turns them
		// back into the same ID whatever language code is passed. Only eight SQL and eight CICS
		// IDs have text.
		case ID_SQL_DECLARE_CURSOR : retval = "EXEC SQL DECLARE CURSOR"; break;
		case ID_SQL_DECLARE_TABLE : retval = "EXEC SQL DECLARE TABLE"; break;
		case ID_SQL_FETCH : retval = "EXEC SQL FETCH"; break;
		case ID_SQL_INSERT : retval = "EXEC SQL INSERT"; break;
		case ID_SQL_OPEN : retval = "EXEC SQL OPEN"; break;
		case ID_SQL_SELECT_INTO : retval = "EXEC SQL SELECT INTO"; break;
		case ID_SQL_UPDATE : retval = "EXEC SQL UPDATE"; break;

		// CICS statements
		case ID_CICS_RECEIVE_MAP : retval = "EXEC CICS RECEIVE MAP"; break;
		// The CICS cases cover RECEIVE MAP, SEND MAP, XCTL, RETURN, READ, STARTBR, READNEXT and
		// ENDBR. Any other CICS ID gives "<unknown>".
		case ID_CICS_SEND_MAP : retval = "EXEC CICS SEND MAP"; break;
		case ID_CICS_XCTL : retval = "EXEC CICS XCTL"; break;
		case ID_CICS_RETURN : retval = "EXEC CICS RETURN"; break;
		case ID_CICS_READ: retval = "EXEC CICS READ"; break;
		case ID_CICS_STARTBR: retval = "EXEC CICS STARTBR"; break;
		case ID_CICS_READNEXT: retval = "EXEC CICS READNEXT"; break;
		case ID_CICS_ENDBR: retval = "EXEC CICS ENDBR"; break;

		// Any ID not listed keeps the default "<unknown>".
		default:
			break;
		}
		// Never returns null. The result is either "<unknown>" or one of the literal texts above.
		return retval;
	}


	/**
	 * Tells whether the ID is one of the "exception condition" phrases.
	 *
	 * @param stmtTypeId The internal ID that tells the statement type.
	 *
	 * @return true if it is one of the "exception condition" phrases.
	 *         This list so far is
	 *         ID_COBOL_WHEN, ID_COBOL_OTHER,
	 *         ID_COBOL_SIZE_ERROR, ID_COBOL_NOT_SIZE_ERROR,
	 *         ID_COBOL_INVALID, ID_COBOL_NOT_INVALID,
	 *         ID_COBOL_AT_END, ID_COBOL_NOT_AT_END,
	 *         ID_COBOL_OVERFLOW, ID_COBOL_NOT_OVERFLOW,
	 *         ID_COBOL_EXCEPTION, ID_COBOL_NOT_EXCEPTION,
	 *         ID_COBOL_EOP, ID_COBOL_NOT_EOP,
	 *         ID_COBOL_NO_DATA,
	 *         ID_PLI_OTHERWISE, ID_PLI_WHEN
	 *
	 *         Any other ID gives false.
	 */
	public static boolean isExceptionPhrase(int stmtTypeId) {
		// No default case is needed. retval keeps false for any ID the switch does not list,
		// including 0 and negative values.
		boolean retval = false;
		// The switch tests exact values, so a new phrase ID returns false until it gets its own
		// case here.
		switch (stmtTypeId) {
		// COBOL commands
		case ID_COBOL_WHEN : retval = true; break;
		// Each listed case sets true and breaks. Removing a break would only fall into another
		// true assignment, so it would not change the result.
		case ID_COBOL_OTHER : retval = true; break;
		case ID_COBOL_SIZE_ERROR : retval = true; break;
		case ID_COBOL_NOT_SIZE_ERROR : retval = true; break;
		case ID_COBOL_INVALID : retval = true; break;
		case ID_COBOL_NOT_INVALID : retval = true; break;
		case ID_COBOL_AT_END : retval = true; break;
		case ID_COBOL_NOT_AT_END : retval = true; break;
		case ID_COBOL_OVERFLOW : retval = true; break;
		case ID_COBOL_NOT_OVERFLOW : retval = true; break;
		case ID_COBOL_EXCEPTION : retval = true; break;
		case ID_COBOL_NOT_EXCEPTION : retval = true; break;
		case ID_COBOL_EOP : retval = true; break;
		case ID_COBOL_NOT_EOP : retval = true; break;
		case ID_COBOL_NO_DATA : retval = true; break;
		// PL/I commands
		case ID_PLI_OTHERWISE : retval = true; break;
		// PL/I WHEN (5057) and OTHERWISE (5055) are the only IDs outside the COBOL 4643 to 4658
		// span that return true.
		case ID_PLI_WHEN : retval = true; break;
		}
		// Returns true for exactly the 17 listed IDs: 15 COBOL and 2 PL/I.
		return retval;
	}


	/**
	 *
	 * @param stmtTypeId The internal ID that tells the statement type.
	 *
	 * @return true for the bare ON statement and the IDs from
	 *         PLI_ON_ANYCONDITION to PLI_ON_ZERODIVIDE.
	 */
	public static boolean isPliOnStatement(int stmtTypeId) {
		// No default case is needed. Any ID not listed returns false.
		boolean retval = false;
		// Tests exact values, not a numeric range, so ID_PLI_SIGNAL_AREA (5172) and ID_PLI_OPEN
		// (5025) both return false.
		switch (stmtTypeId) {
		case ID_PLI_ON :                     // bare ON
		// The condition cases have no statements and fall through to the last label's assignment,
		// so all 25 labels share the one retval = true.
		case ID_PLI_ON_ANYCONDITION : 
		case ID_PLI_ON_AREA : 
		case ID_PLI_ON_ATTENTION : 
		case ID_PLI_ON_CONDITION : 
		case ID_PLI_ON_CONVERSION : 
		case ID_PLI_ON_ENDFILE : 
		case ID_PLI_ON_ENDPAGE : 
		case ID_PLI_ON_ERROR : 
		case ID_PLI_ON_FINISH : 
		case ID_PLI_ON_FIXEDOVERFLOW : 
		case ID_PLI_ON_INVALIDOP : 
		case ID_PLI_ON_KEY : 
		case ID_PLI_ON_NAME : 
		case ID_PLI_ON_OVERFLOW : 
		case ID_PLI_ON_RECORD : 
		case ID_PLI_ON_SIZE : 
		case ID_PLI_ON_STORAGE : 
		case ID_PLI_ON_STRINGRANGE : 
		case ID_PLI_ON_STRINGSIZE : 
		case ID_PLI_ON_SUBSCRIPTRANGE : 
		case ID_PLI_ON_TRANSMIT : 
		case ID_PLI_ON_UNDEFINEDFILE : 
		case ID_PLI_ON_UNDERFLOW : 
		// A new ON condition ID needs its own label here, as well as a text in the PL/I converter
		// and a case in convertStmtTypeIdToStmt, or this method returns false for it.
		case ID_PLI_ON_ZERODIVIDE : retval = true; break;
		}
		// Returns true for 5024 and for 5071 to 5094, and false for everything else.
		return retval;
	}

}
