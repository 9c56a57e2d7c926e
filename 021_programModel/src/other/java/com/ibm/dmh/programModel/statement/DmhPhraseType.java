/*
 * Defines integer identifiers for statement phrase types and turns a few of them back into keyword
 * text. The standard, CICS and SQL groups each add an offset to their own base value, while the
 * business-rule identifiers are plain literals. The static conversion method only reads these
 * constants, so it needs no instance and no call order.
 */
package com.ibm.dmh.programModel.statement;

/**
 * Phrase types
 */
public class DmhPhraseType {
	private static final String copyright =
	    "Licensed Material - Property of Example Corp\n" +
	    "5724-V27\n" +
	    "Copyright Example Corp. 2011, 2016\n" +
	    "The source code for this program is not published or otherwise\n" +
	    "divested of its trade secrets, irrespective of what has been\n" +
	    "deposited with the U.S. Copyright Office.";
 
    // Phrase type identifiers for standard use.
    public static final int PHRASE_ID_BASE = 0;
    /**
     * Each trailing number counts the constant's position within its group, not its value; the
     * value is base plus offset, so PHRASE_DATA, the second entry, is 0 + 8 = 8. The standard
     * values shown run from 0 to 72, below the CICS base of 100, so the groups do not overlap.
     */
    public static final int PHRASE_NONE                 = PHRASE_ID_BASE + 0;        //  1
    public static final int PHRASE_DATA                 = PHRASE_ID_BASE + 8;        //  2
    public static final int PHRASE_DELIMITED            = PHRASE_ID_BASE + 10;       //  3
    public static final int PHRASE_DEPENDING            = PHRASE_ID_BASE + 12 ;      //  4
    public static final int PHRASE_EDIT                 = PHRASE_ID_BASE + 16;       //  5
    public static final int PHRASE_FILE                 = PHRASE_ID_BASE + 19;       //  6
    public static final int PHRASE_FROM                 = PHRASE_ID_BASE + 22;       //  7
    public static final int PHRASE_LIST                 = PHRASE_ID_BASE + 32;       //  8
    public static final int PHRASE_REPEAT               = PHRASE_ID_BASE + 37;       //  9
    public static final int PHRASE_RETURNING            = PHRASE_ID_BASE + 40;       // 10
    public static final int PHRASE_TIMES                = PHRASE_ID_BASE + 47 ;      // 11
    public static final int PHRASE_UNTIL                = PHRASE_ID_BASE + 50 ;      // 12
    public static final int PHRASE_USING                = PHRASE_ID_BASE + 52;       // 13
    public static final int PHRASE_VARYING              = PHRASE_ID_BASE + 53 ;      // 14
    public static final int PHRASE_WHILE                = PHRASE_ID_BASE + 55;       // 15
    public static final int PHRASE_INPUT                = PHRASE_ID_BASE + 59;       // 16
    public static final int PHRASE_OUTPUT               = PHRASE_ID_BASE + 62;       // 17
    public static final int PHRASE_UPTHRU               = PHRASE_ID_BASE + 65;       // 18
    public static final int PHRASE_DOWNTHRU             = PHRASE_ID_BASE + 66;       // 19
    public static final int PHRASE_TO_ENTRY             = PHRASE_ID_BASE + 70;       // 20
    public static final int PHRASE_LOOP                 = PHRASE_ID_BASE + 71;       // 21
    public static final int PHRASE_FOREVER              = PHRASE_ID_BASE + 72;        // 22

    // Phrase type identifiers for CICS use.
    public static final int PHRASE_CICS_ID_BASE = 100;
    /**
     * CICS values run from 100 + 196 = 296 up to 100 + 410 = 510, which stays below the SQL base
     * of 1000.
     */
    public static final int PHRASE_CICS_MAP             = PHRASE_CICS_ID_BASE + 196;     //  1
    public static final int PHRASE_CICS_MAPSET          = PHRASE_CICS_ID_BASE + 202;     //  2
    public static final int PHRASE_CICS_PROGRAM         = PHRASE_CICS_ID_BASE + 312;     //  3
    public static final int PHRASE_CICS_TRANSID         = PHRASE_CICS_ID_BASE + 410;     //  4

    // Phrase type identifiers for SQL use.
    public static final int PHRASE_SQL_ID_BASE = 1000;
    /**
     * SQL values run from 1000 + 1 = 1001 to 1000 + 15 = 1015.
     */
    public static final int PHRASE_SQL_FROM           = PHRASE_SQL_ID_BASE + 1;         //  1
    public static final int PHRASE_SQL_INTO           = PHRASE_SQL_ID_BASE + 4;         //  2
    public static final int PHRASE_SQL_ORDERBY        = PHRASE_SQL_ID_BASE + 6;         //  3
    public static final int PHRASE_SQL_SELECT         = PHRASE_SQL_ID_BASE + 10;        //  4
    public static final int PHRASE_SQL_WHERE          = PHRASE_SQL_ID_BASE + 15;        //  5

    // Phrase type identifiers for Business Rule design phrases.
    public static final int PHRASE_BR_AFTER_AND             = 9901;              //  1
    /**
     * These business-rule identifiers, like the one on the line above, are absolute literals
     * rather than a base plus offset, so changing a base value does not move them.
     */
    public static final int PHRASE_BR_AFTER_OR              = 9902;              //  2
    public static final int PHRASE_BR_ARRAY_INDEX           = 9003;              //  3
    public static final int PHRASE_BR_SUBSTR_INDEX          = 9004;              //  4

    
    /**
     * Convert a phrase type identifier to the equivalent phrase
     * 
     * @param phraseTypeId phrase type identifier
     * @return string designating the phrase type.
     */
    public static String convertPhraseTypeIdToPhrase(int phraseTypeId) {
        // Any identifier without a matching case falls through to this default text, including
        // defined ones such as PHRASE_DATA or PHRASE_SQL_WHERE.
        String phrase = "<unknown>";
        // Case labels must be distinct compile-time constants, so giving two handled identifiers
        // the same value stops this switch from compiling. Only seven identifiers produce text:
        // the loop keywords TIMES, UNTIL and VARYING, and the four business-rule phrases.
        switch (phraseTypeId) {
        // Program Model phrases.
        case PHRASE_TIMES:
            phrase = "TIMES";
            break;
        case PHRASE_UNTIL:
            phrase = "UNTIL";
            break;
        case PHRASE_VARYING:
            phrase = "VARYING";
            break;
        // The business-rule cases map to short words rather than constant names; for example, 9901
        // yields AND and PHRASE_BR_ARRAY_INDEX yields INDEX.
        case PHRASE_BR_AFTER_AND:
            phrase = "AND";
            break;
        case PHRASE_BR_AFTER_OR:
            phrase = "OR";
            break;
        case PHRASE_BR_ARRAY_INDEX:
            phrase = "INDEX";
            break;
        case PHRASE_BR_SUBSTR_INDEX:
            phrase = "SUBSTR";
            break;
        default:
            break;
        }
        // Each path assigns a string literal, so the result is never null.
        return phrase;
    }
}
