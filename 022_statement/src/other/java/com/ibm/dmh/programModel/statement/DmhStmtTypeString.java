/*
 * Holds fixed display strings for statement and phrase kinds found in COBOL, embedded SQL, PL/I
 * and CICS source, grouped by language as public static final String fields with no methods or
 * mutable state. Because each value is a compile-time constant, Java inlines it into the classes
 * that use it, so editing a value takes effect only once those users are recompiled. Most COBOL
 * values are the verb or phrase as written in source, such as "END-IF" or "ON SIZE ERROR". The
 * three lowercase values, "begin sentence", "paragraph name" and "section name", name structural
 * entries rather than keywords. "END DECLARATIVES" uses a space where the other END- values use a
 * hyphen.
 */
package com.ibm.dmh.programModel.statement;

/**
 * Display strings for COBOL, SQL, PL/I and CICS statement and phrase types.
 */
public class DmhStmtTypeString {

    // COBOL statement and phrase strings
    public static final String
    STR_COBOL_ACCEPT="ACCEPT",
    STR_COBOL_ADD="ADD",
    STR_COBOL_ADD_CORR="ADD CORRESPONDING",
    STR_COBOL_ALTER="ALTER",
    STR_COBOL_AT_END="AT END",
    STR_COBOL_BEGIN_SENTENCE="begin sentence",
    STR_COBOL_CALL="CALL",
    STR_COBOL_CANCEL="CANCEL",
    STR_COBOL_CLOSE="CLOSE",
    STR_COBOL_COMMIT="COMMIT",
    STR_COBOL_COMPUTE="COMPUTE",
    STR_COBOL_CONTINUE="CONTINUE",

    STR_COBOL_DELETE="DELETE",
    STR_COBOL_DISABLE="DISABLE",
    STR_COBOL_DISPLAY="DISPLAY",
    STR_COBOL_DIVIDE="DIVIDE",

    STR_COBOL_ELSE="ELSE",
    STR_COBOL_ENABLE="ENABLE",
    STR_COBOL_END_ADD="END-ADD",
    STR_COBOL_END_CALL="END-CALL",
    STR_COBOL_END_COMPUTE="END-COMPUTE",
    STR_COBOL_END_DECLARATIVES="END DECLARATIVES",
    STR_COBOL_END_DELETE="END-DELETE",
    STR_COBOL_END_DIVIDE="END-DIVIDE",
    STR_COBOL_END_EVALUATE="END-EVALUATE",
    STR_COBOL_END_IF="END-IF",
    STR_COBOL_END_INVOKE="END-INVOKE",
    STR_COBOL_END_MULTIPLY="END-MULTIPLY",
    STR_COBOL_END_PERFORM="END-PERFORM",
    STR_COBOL_END_PROGRAM="END-PROGRAM",
    STR_COBOL_END_READ="END-READ",
    STR_COBOL_END_RETURN="END-RETURN",
    STR_COBOL_END_REWRITE="END-REWRITE",
    STR_COBOL_END_SEARCH="END-SEARCH",
    STR_COBOL_END_START="END-START",
    STR_COBOL_END_STRING="END-STRING",
    STR_COBOL_END_SUBTRACT="END-SUBTRACT",
    STR_COBOL_END_UNSTRING="END-UNSTRING",
    STR_COBOL_END_WRITE="END-WRITE",
    STR_COBOL_END_XML="END-XML",
    STR_COBOL_ENTRY="ENTRY",
    STR_COBOL_EOP="AT EOP",
    STR_COBOL_EVALUATE="EVALUATE",
    STR_COBOL_EXAMINE="EXAMINE",
    STR_COBOL_EXCEPTION="ON EXCEPTION",
    STR_COBOL_EXHIBIT="EXHIBIT",
    STR_COBOL_EXIT="EXIT",
    STR_COBOL_EXIT_PROGRAM="EXIT PROGRAM",

    STR_COBOL_GENERATE="GENERATE",
    STR_COBOL_GOBACK="GOBACK",
    STR_COBOL_GOTO="GO TO",

    STR_COBOL_IF="IF",
    STR_COBOL_INITIALIZE="INITIALIZE",
    STR_COBOL_INITIATE="INITIATE",
    STR_COBOL_INSPECT="INSPECT",
    STR_COBOL_INVALID="INVALID KEY",
    STR_COBOL_INVOKE="INVOKE",

    STR_COBOL_MERGE="MERGE",
    STR_COBOL_MOVE="MOVE",
    STR_COBOL_MOVE_CORR="MOVE CORRESPONDING",
    STR_COBOL_MULTIPLY="MULTIPLY",

    STR_COBOL_NEXT_SENTENCE="NEXT SENTENCE",
    STR_COBOL_NOTE="NOTE",
    STR_COBOL_NOT_AT_END="NOT AT END",
    STR_COBOL_NOT_EOP="NOT AT EOP",
    STR_COBOL_NOT_EXCEPTION="NOT ON EXCEPTION",
    STR_COBOL_NOT_INVALID="NOT INVALID KEY",
    STR_COBOL_NOT_OVERFLOW="NOT ON OVERFLOW",
    STR_COBOL_NOT_SIZE_ERROR="NOT ON SIZE ERROR",
    STR_COBOL_NO_DATA="NO DATA",

    STR_COBOL_ON="ON",
    STR_COBOL_OPEN="OPEN",
    STR_COBOL_OTHER="OTHER",
    STR_COBOL_OVERFLOW="ON OVERFLOW",

    STR_COBOL_PARAGRAPH="paragraph name",
    STR_COBOL_PERFORM="PERFORM",
    STR_COBOL_PROCEDURE="PROCEDURE DIVISION",

    STR_COBOL_READ="READ",
    STR_COBOL_RELEASE="RELEASE",
    STR_COBOL_RETURN="RETURN",
    STR_COBOL_REWRITE="REWRITE",

    STR_COBOL_SEARCH="SEARCH",
    STR_COBOL_SECTION="section name",
    STR_COBOL_SEEK="SEEK",
    STR_COBOL_SEND="SEND",
    STR_COBOL_SET="SET",
    STR_COBOL_SIZE_ERROR="ON SIZE ERROR",
    STR_COBOL_SORT="SORT",
    STR_COBOL_START="START",
    STR_COBOL_STOP_RUN="STOP RUN",
    STR_COBOL_STRING="STRING",
    STR_COBOL_SUBTRACT="SUBTRACT",
    STR_COBOL_SUBTRACT_CORR="SUBTRACT CORRESPONDING",

    STR_COBOL_TERMINATE="TERMINATE",
    STR_COBOL_THEN="THEN",
    STR_COBOL_TRANSFORM="TRANSFORM",
    STR_COBOL_TRUE="TRUE",

    STR_COBOL_UNLOCK="UNLOCK",
    STR_COBOL_UNSTRING="UNSTRING",

    STR_COBOL_WHEN="WHEN",
    STR_COBOL_WRITE="WRITE",

    STR_COBOL_XML_GENERATE="XML GENERATE",
    STR_COBOL_XML_PARSE="XML PARSE"
    ;

    /**
     * Each SQL value is "EXEC SQL " followed by only the leading words of the statement, so some
     * values are shorter than their field names suggest: ALTER TRUSTED CONTEXT appears as just
     * "EXEC SQL ALTER", and the SET CURRENT fields stop after one word past CURRENT. All nineteen
     * values differ as whole strings, but "EXEC SQL SELECT" is a prefix of "EXEC SQL SELECT INTO".
     * A prefix match against these values must therefore test the longer one first, or every
     * SELECT INTO would be taken for a plain SELECT.
     */
    public static final String STR_SQL_ALTER_TRUSTED_CONTEXT = "EXEC SQL ALTER",
                               STR_SQL_CALL                  = "EXEC SQL CALL",
                               STR_SQL_CLOSE                 = "EXEC SQL CLOSE",
                               STR_SQL_CREATE_ROLE           = "EXEC SQL CREATE ROLE",
                               STR_SQL_CREATE_TRUSTED_CONTEXT= "EXEC SQL CREATE TRUSTED",
                               STR_SQL_DECLARE_CURSOR        = "EXEC SQL DECLARE CURSOR",
                               STR_SQL_DECLARE_TABLE         = "EXEC SQL DECLARE TABLE",
                               STR_SQL_EXCHANGE              = "EXEC SQL EXCHANGE",
                               STR_SQL_FETCH                 = "EXEC SQL FETCH",
                               STR_SQL_INSERT                = "EXEC SQL INSERT",
                               STR_SQL_MERGE                 = "EXEC SQL MERGE",
                               STR_SQL_OPEN                  = "EXEC SQL OPEN",
                               STR_SQL_SELECT                = "EXEC SQL SELECT",
                               STR_SQL_SELECT_INTO           = "EXEC SQL SELECT INTO",
                               STR_SQL_SET_CURRENT_DEBUG_MODE= "EXEC SQL SET CURRENT DEBUG",
                               STR_SQL_SET_CURRENT_DECFLOAT_ROUNDING_MODE = "EXEC SQL SET CURRENT DECFLOAT",
                               STR_SQL_SET_CURRENT_ROUTINE_VERSION= "EXEC SQL SET CURRENT ROUTINE",
                               STR_SQL_TRUNCATE_TABLE        = "EXEC SQL TRUNCATE",
                               STR_SQL_UPDATE                = "EXEC SQL UPDATE"
                               ;

    /**
     * The "PLI " prefix keeps these values apart from same-named COBOL values. For example,
     * STR_PLI_ENTRY is "PLI ENTRY" while STR_COBOL_ENTRY is "ENTRY", so an equality test on the
     * string can still tell which language the statement came from.
     */
    public static final String STR_PLI_ENTRY = "PLI ENTRY",
                               STR_PLI_LABEL = "PLI LABEL",
                               STR_PLI_ASSIGN= "PLI ASSIGN"
                               ;

    /**
     * The "EXEC CICS " prefix keeps these values distinct from the COBOL SEND, START and RETURN
     * values. Within this group the values nest: "EXEC CICS SEND" is a prefix of "EXEC CICS SEND
     * MAP", which is a prefix of "EXEC CICS SEND MAP MAPPINGDEV". Any prefix-based classification
     * needs the same longest-first ordering as the SQL group.
     */
    public static final String
    STR_CICS_HANDLE_ABEND="EXEC CICS HANDLE ABEND",
    STR_CICS_LINK="EXEC CICS LINK",
    STR_CICS_RECEIVE="EXEC CICS RECEIVE",
    STR_CICS_RECEIVE_MAP="EXEC CICS RECEIVE MAP",
    STR_CICS_RECEIVE_MAP_MAPPINGDEV="EXEC CICS RECEIVE MAP MAPPINGDEV",
    STR_CICS_RECEIVE_PARTN="EXEC CICS RECEIVE PARTN",
    STR_CICS_RETURN="EXEC CICS RETURN",
    STR_CICS_SEND="EXEC CICS SEND",
    STR_CICS_SEND_CONTROL="EXEC CICS SEND CONTROL",
    STR_CICS_SEND_MAP="EXEC CICS SEND MAP",
    STR_CICS_SEND_MAP_MAPPINGDEV="EXEC CICS SEND MAP MAPPINGDEV",
    STR_CICS_SEND_PAGE="EXEC CICS SEND PAGE",
    STR_CICS_SEND_PARTNSET="EXEC CICS SEND PARTNSET",
    STR_CICS_SEND_TEXT="EXEC CICS SEND TEXT",
    STR_CICS_SEND_TEXT_MAPPED="EXEC CICS SEND TEXT MAPPED",
    STR_CICS_SEND_TEXT_NOEDIT="EXEC CICS SEND TEXT NOEDIT",
    STR_CICS_START="EXEC CICS START",
    STR_CICS_START_ATTACH="EXEC CICS START ATTACH",
    STR_CICS_START_BREXIT="EXEC CICS START BREXIT"
    ;

}
