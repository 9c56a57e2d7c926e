/*
 * Defines the fixed text labels for the statement kinds and statement phrases a program model can
 * record: COBOL verbs, COBOL structural markers and conditional phrases, END scope terminators,
 * PL/I entries, embedded SQL and CICS commands. The class has only constants and no methods, so it
 * keeps no state and needs no call order. No two constants share a value, so a label alone is
 * enough to tell one kind apart from every other. Because each field is a compile-time constant
 * String, Java copies its value into each class that uses it, and changing a value only takes
 * effect in those classes once they are recompiled.
 */
package com.ibm.dmh.programModel.statement;

/**
 * Class to hold Strings representing different statement types that the model will support.
 */
public class DmhStmtTypeString
{
    private static final String copyright = "Licensed Material - Property of Example Corp.\n5724-V27\nCopyright Example Corp. 2011, 2012\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";


    // COBOL statement strings
    
    public static final String STR_COBOL_ACCEPT          = "ACCEPT";
    public static final String STR_COBOL_ADD             = "ADD";
    /**
     * "CALL" differs from the embedded-SQL label "EXEC SQL CALL", so a COBOL CALL and an SQL CALL
     * never compare equal even though they share the verb.
     */
    public static final String STR_COBOL_CALL            = "CALL";
    public static final String STR_COBOL_CLOSE           = "CLOSE";
    public static final String STR_COBOL_COMMIT          = "COMMIT";
    public static final String STR_COBOL_COMPUTE         = "COMPUTE";
    public static final String STR_COBOL_DELETE          = "DELETE";
    public static final String STR_COBOL_DIVIDE          = "DIVIDE";
    /**
     * Plain "ENTRY" is kept apart from the PL/I entry label by that label's "PLI " prefix, so the
     * two languages' entry points stay distinct under String.equals.
     */
    public static final String STR_COBOL_ENTRY           = "ENTRY";
    public static final String STR_COBOL_IF              = "IF";
    public static final String STR_COBOL_INITIALIZE      = "INITIALIZE";
    public static final String STR_COBOL_MOVE            = "MOVE";
    public static final String STR_COBOL_MULTIPLY        = "MULTIPLY";
    public static final String STR_COBOL_OPEN            = "OPEN";
    public static final String STR_COBOL_PERFORM         = "PERFORM";
    public static final String STR_COBOL_READ            = "READ";
    public static final String STR_COBOL_REWRITE         = "REWRITE";
    public static final String STR_COBOL_SEARCH          = "SEARCH";
    public static final String STR_COBOL_SEND            = "SEND";
    /**
     * "SEND", "START" and "RETURN" also appear as CICS commands, but the CICS labels begin with
     * "EXEC CICS ", so "START".equals("EXEC CICS START") is false.
     */
    public static final String STR_COBOL_START           = "START";
    public static final String STR_COBOL_STRING          = "STRING";
    public static final String STR_COBOL_SUBTRACT        = "SUBTRACT";
    public static final String STR_COBOL_UNLOCK          = "UNLOCK";
    public static final String STR_COBOL_UNSTRING        = "UNSTRING";
    public static final String STR_COBOL_WRITE           = "WRITE";
    public static final String STR_COBOL_EVALUATE        = "EVALUATE";

    /**
     * Several values hold more than one word, such as "GO TO" with a single space. An exact
     * comparison needs that same spacing, so "GOTO" or "GO  TO" would not match.
     */
    public static final String STR_COBOL_CANCEL          = "CANCEL";
    public static final String STR_COBOL_DISPLAY         = "DISPLAY";
    public static final String STR_COBOL_GOTO            = "GO TO";
    public static final String STR_COBOL_INSPECT         = "INSPECT";
    public static final String STR_COBOL_MERGE           = "MERGE";
    public static final String STR_COBOL_RELEASE         = "RELEASE";
    public static final String STR_COBOL_RETURN          = "RETURN";
    public static final String STR_COBOL_SET             = "SET";
    public static final String STR_COBOL_SORT            = "SORT";
    /**
     * The CORRESPONDING forms spell the word out in full, so "ADD CORR" would not equal this
     * value, and none of them equals its base verb "ADD", "MOVE" or "SUBTRACT".
     */
    public static final String STR_COBOL_ADD_CORR        = "ADD CORRESPONDING";
    public static final String STR_COBOL_MOVE_CORR       = "MOVE CORRESPONDING";
    public static final String STR_COBOL_SUBTRACT_CORR   = "SUBTRACT CORRESPONDING";

    /**
     * These verbs sit in their own group, apart from the main list above, but they are still plain
     * upper-case keyword labels.
     */
    public static final String STR_COBOL_DISABLE         = "DISABLE";
    public static final String STR_COBOL_ENABLE          = "ENABLE";
    public static final String STR_COBOL_EXAMINE         = "EXAMINE";
    public static final String STR_COBOL_EXHIBIT         = "EXHIBIT";
    public static final String STR_COBOL_GENERATE        = "GENERATE";
    public static final String STR_COBOL_INITIATE        = "INITIATE";
    public static final String STR_COBOL_NOTE            = "NOTE";

    /**
     * Bare "ON" is a label of its own, and it is not equal to phrases that start with "ON ", such
     * as "ON SIZE ERROR" or "ON OVERFLOW".
     */
    public static final String STR_COBOL_ON                   = "ON";
    public static final String STR_COBOL_SEEK                 = "SEEK";
    public static final String STR_COBOL_TERMINATE            = "TERMINATE";
    public static final String STR_COBOL_TRANSFORM            = "TRANSFORM";
    
    // Other COBOL structures
    public static final String STR_COBOL_PROCEDURE        = "PROCEDURE DIVISION";
    /**
     * Unlike the keyword labels, "section name" and "paragraph name" are lower-case descriptions,
     * not COBOL text. Because String.equals is case-sensitive, they can never equal an upper-case
     * keyword label.
     */
    public static final String STR_COBOL_SECTION          = "section name";
    public static final String STR_COBOL_PARAGRAPH        = "paragraph name";
    public static final String STR_COBOL_ALTER            = "ALTER";
    /**
     * "EXIT PROGRAM" is a different label from the bare phrase "EXIT" further down, because an
     * exact match needs the whole string.
     */
    public static final String STR_COBOL_EXIT_PROGRAM     = "EXIT PROGRAM";
    public static final String STR_COBOL_GOBACK           = "GOBACK";
    public static final String STR_COBOL_STOP_RUN         = "STOP RUN";
 
    // Phrases of COBOL statements
    public static final String STR_COBOL_BEGIN_SENTENCE   = "begin sentence";
    /**
     * The phrase labels name branches and clauses inside a statement, not whole statements, so a
     * THEN or WHEN label marks part of an IF or EVALUATE.
     */
    public static final String STR_COBOL_THEN             = "THEN";
    public static final String STR_COBOL_ELSE             = "ELSE";
    public static final String STR_COBOL_WHEN             = "WHEN";
    public static final String STR_COBOL_OTHER            = "OTHER";
    public static final String STR_COBOL_TRUE             = "TRUE";
    public static final String STR_COBOL_SIZE_ERROR       = "ON SIZE ERROR";
    /**
     * Each NOT phrase is its positive phrase with "NOT " in front, for example "ON SIZE ERROR"
     * becomes "NOT ON SIZE ERROR". The INVALID KEY and AT END pairs follow the same pattern.
     */
    public static final String STR_COBOL_NOT_SIZE_ERROR   = "NOT ON SIZE ERROR";
    public static final String STR_COBOL_INVALID          = "INVALID KEY";
    public static final String STR_COBOL_NOT_INVALID      = "NOT INVALID KEY";
    public static final String STR_COBOL_AT_END           = "AT END";
    public static final String STR_COBOL_NOT_AT_END       = "NOT AT END";
    public static final String STR_COBOL_OVERFLOW         = "ON OVERFLOW";
    public static final String STR_COBOL_NOT_OVERFLOW     = "NOT ON OVERFLOW";
    public static final String STR_COBOL_EXCEPTION        = "ON EXCEPTION";
    public static final String STR_COBOL_NOT_EXCEPTION    = "NOT ON EXCEPTION";
    public static final String STR_COBOL_EOP              = "AT EOP";
    public static final String STR_COBOL_NOT_EOP          = "NOT AT EOP";
    public static final String STR_COBOL_NO_DATA          = "NO DATA";
    /**
     * "NEXT SENTENCE" and "CONTINUE" are separate labels even though neither names a verb that
     * does work on data.
     */
    public static final String STR_COBOL_NEXT_SENTENCE    = "NEXT SENTENCE";
    public static final String STR_COBOL_CONTINUE         = "CONTINUE";
    public static final String STR_COBOL_EXIT             = "EXIT";
 
    // "END" phrases of COBOL statements
    public static final String STR_COBOL_END_ADD                = "END-ADD";
    /**
     * Each END label is the verb label joined to "END-" with a hyphen, for example "CALL" becomes
     * "END-CALL". No space is used, so "END CALL" would not match.
     */
    public static final String STR_COBOL_END_CALL               = "END-CALL";
    public static final String STR_COBOL_END_COMPUTE            = "END-COMPUTE";
    public static final String STR_COBOL_END_DELETE             = "END-DELETE";
    public static final String STR_COBOL_END_DIVIDE             = "END-DIVIDE";
    public static final String STR_COBOL_END_EVALUATE           = "END-EVALUATE";
    public static final String STR_COBOL_END_IF                 = "END-IF";
    public static final String STR_COBOL_END_MULTIPLY           = "END-MULTIPLY";
    public static final String STR_COBOL_END_PERFORM            = "END-PERFORM";
    public static final String STR_COBOL_END_READ               = "END-READ";
    public static final String STR_COBOL_END_RETURN             = "END-RETURN";
    public static final String STR_COBOL_END_REWRITE            = "END-REWRITE";
    public static final String STR_COBOL_END_SEARCH             = "END-SEARCH";
    public static final String STR_COBOL_END_START              = "END-START";
    public static final String STR_COBOL_END_STRING             = "END-STRING";
    public static final String STR_COBOL_END_SUBTRACT           = "END-SUBTRACT";
    public static final String STR_COBOL_END_UNSTRING           = "END-UNSTRING";
    public static final String STR_COBOL_END_WRITE              = "END-WRITE";
    public static final String STR_COBOL_END_PROGRAM            = "END-PROGRAM";
    /**
     * "END DECLARATIVES" uses a space where the other END labels use a hyphen, so code that builds
     * END labels by adding "END-" would not produce this value.
     */
    public static final String STR_COBOL_END_DECLARATIVES       = "END DECLARATIVES";
    /**
     * The XML labels start with "XML " and the verb, so "XML GENERATE" is not equal to the bare
     * "GENERATE" label above.
     */
    public static final String STR_COBOL_XML_GENERATE           = "XML GENERATE";
    public static final String STR_COBOL_XML_PARSE              = "XML PARSE";
    public static final String STR_COBOL_END_XML                = "END-XML";
    /**
     * "INVOKE" sits in the END group next to its terminator "END-INVOKE", but like the verb labels
     * it names the statement itself.
     */
    public static final String STR_COBOL_INVOKE           = "INVOKE";
    public static final String STR_COBOL_END_INVOKE             = "END-INVOKE";

    /**
     * The PL/I labels all start with "PLI ", which keeps them distinct from COBOL labels with the
     * same word, such as "ENTRY".
     */
    public static final String STR_PLI_ENTRY              = "PLI ENTRY";

    public static final String STR_PLI_ASSIGN                   = "PLI ASSIGN";
    public static final String STR_PLI_LABEL                    = "PLI LABEL";
    
    /**
     * Every SQL label starts with "EXEC SQL ", followed by the statement and, where needed, its
     * object, as in "DECLARE CURSOR" and "DECLARE TABLE".
     */
    public static final String STR_SQL_CALL               = "EXEC SQL CALL";
    public static final String STR_SQL_CLOSE              = "EXEC SQL CLOSE";
    public static final String STR_SQL_DECLARE_CURSOR     = "EXEC SQL DECLARE CURSOR";
    public static final String STR_SQL_DECLARE_TABLE      = "EXEC SQL DECLARE TABLE";
    public static final String STR_SQL_FETCH              = "EXEC SQL FETCH";
    public static final String STR_SQL_INSERT             = "EXEC SQL INSERT";
    public static final String STR_SQL_OPEN               = "EXEC SQL OPEN";
    /**
     * "EXEC SQL SELECT INTO" and "EXEC SQL SELECT" are separate labels. A prefix test would match
     * both against the shorter one, so only exact equality tells them apart.
     */
    public static final String STR_SQL_SELECT_INTO        = "EXEC SQL SELECT INTO";
    public static final String STR_SQL_UPDATE             = "EXEC SQL UPDATE";
    public static final String STR_SQL_SELECT             = "EXEC SQL SELECT";
    
    /**
     * Every CICS label starts with "EXEC CICS " and then the command and its qualifying options,
     * so more options give a longer, different label.
     */
    public static final String STR_CICS_HANDLE_ABEND      = "EXEC CICS HANDLE ABEND";
    public static final String STR_CICS_LINK              = "EXEC CICS LINK";
    public static final String STR_CICS_RECEIVE           = "EXEC CICS RECEIVE";
    public static final String STR_CICS_RECEIVE_MAP       = "EXEC CICS RECEIVE MAP";
    /**
     * "EXEC CICS RECEIVE MAP" is a prefix of this value, and "EXEC CICS RECEIVE" is a prefix of
     * both. A startsWith check against the shortest label would match all three.
     */
    public static final String STR_CICS_RECEIVE_MAP_MAPPINGDEV = "EXEC CICS RECEIVE MAP MAPPINGDEV";
    public static final String STR_CICS_RECEIVE_PARTN     = "EXEC CICS RECEIVE PARTN";
    public static final String STR_CICS_RETURN            = "EXEC CICS RETURN";
    public static final String STR_CICS_SEND              = "EXEC CICS SEND";
    public static final String STR_CICS_SEND_CONTROL      = "EXEC CICS SEND CONTROL";
    public static final String STR_CICS_SEND_MAP          = "EXEC CICS SEND MAP";
    /**
     * In the same way, "EXEC CICS SEND MAP" is a prefix of this label, and "EXEC CICS SEND" is a
     * prefix of every SEND label in this group.
     */
    public static final String STR_CICS_SEND_MAP_MAPPINGDEV = "EXEC CICS SEND MAP MAPPINGDEV";
    public static final String STR_CICS_SEND_PAGE         = "EXEC CICS SEND PAGE";
    public static final String STR_CICS_SEND_PARTNSET     = "EXEC CICS SEND PARTNSET";
    public static final String STR_CICS_SEND_TEXT         = "EXEC CICS SEND TEXT";
    /**
     * The TEXT variants add "MAPPED" or "NOEDIT" after "SEND TEXT", giving three labels that only
     * an exact comparison keeps separate.
     */
    public static final String STR_CICS_SEND_TEXT_MAPPED  = "EXEC CICS SEND TEXT MAPPED";
    public static final String STR_CICS_SEND_TEXT_NOEDIT  = "EXEC CICS SEND TEXT NOEDIT";
    public static final String STR_CICS_START             = "EXEC CICS START";
    public static final String STR_CICS_START_ATTACH      = "EXEC CICS START ATTACH";
    /**
     * "EXEC CICS START" is a prefix of both the ATTACH and BREXIT labels, which are the last
     * constants in the class.
     */
    public static final String STR_CICS_START_BREXIT      = "EXEC CICS START BREXIT";
}
