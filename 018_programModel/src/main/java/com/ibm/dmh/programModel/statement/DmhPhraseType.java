/*
 * Phrase identifiers for parse-tree nodes, kept as short constants in separate number ranges.
 * General phrases are offsets from 0, CICS phrases are offsets from 100, SQL phrases are literal
 * values from 1001, and internally created phrases sit in the nine-thousands. The values leave
 * gaps such as 9, 11 and 13. convertPhraseTypeIdToPhrase turns a small subset of these ids back
 * into keyword text for display.
 */
package com.ibm.dmh.programModel.statement;

/**
 * PARSE-TREE phrase identifier defines
 */

public class DmhPhraseType {
	private static final String copyright=
			"Licensed Material - Property of Northwind Software\n" +
			"5724-V27\n" +
			"Copyright Northwind Software 2011, 2019\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office." ;

	
   /**
    * PHRASE_NONE shares the base value, so an id of 0 means no phrase.
    */
   public static final short PHRASE_ID_BASE        =    0;

   public static final short PHRASE_NONE           =    PHRASE_ID_BASE;

   public static final short PHRASE_DATA           =    PHRASE_ID_BASE + 8;
   public static final short PHRASE_DELIMITED      =    PHRASE_ID_BASE + 10;
   public static final short PHRASE_DEPENDING      =    PHRASE_ID_BASE + 12;
   public static final short PHRASE_EDIT           =    PHRASE_ID_BASE + 16;
   public static final short PHRASE_FILE           =    PHRASE_ID_BASE + 19;
   public static final short PHRASE_FROM           =    PHRASE_ID_BASE + 22;
   public static final short PHRASE_LIST           =    PHRASE_ID_BASE + 32;
   public static final short PHRASE_REPEAT         =    PHRASE_ID_BASE + 37;
   public static final short PHRASE_RETURNING      =    PHRASE_ID_BASE + 40;
   public static final short PHRASE_TIMES          =    PHRASE_ID_BASE + 47;
   public static final short PHRASE_TO             =    PHRASE_ID_BASE + 49;
   public static final short PHRASE_UNTIL          =    PHRASE_ID_BASE + 50;
   public static final short PHRASE_USING          =    PHRASE_ID_BASE + 52;
   public static final short PHRASE_VARYING        =    PHRASE_ID_BASE + 53;
   public static final short PHRASE_WHILE          =    PHRASE_ID_BASE + 55;
   public static final short PHRASE_INPUT          =    PHRASE_ID_BASE + 59;
   public static final short PHRASE_OUTPUT         =    PHRASE_ID_BASE + 62;
   public static final short PHRASE_UPTHRU         =    PHRASE_ID_BASE + 65;
   public static final short PHRASE_DOWNTHRU       =    PHRASE_ID_BASE + 66;
   public static final short PHRASE_TO_ENTRY       =    PHRASE_ID_BASE + 70;
   public static final short PHRASE_LOOP           =    PHRASE_ID_BASE + 71;
   public static final short PHRASE_FOREVER        =    PHRASE_ID_BASE + 72;

   /**
    * CICS ids add their offset to 100, so PHRASE_CICS_MAP is 296 and PHRASE_CICS_TRANSID is 510,
    * all below the SQL range at 1000.
    */
   public static final short PHRASE_CICS_ID_BASE   =    100 ;

   public static final short PHRASE_CICS_MAP       =    PHRASE_CICS_ID_BASE + 196;
   public static final short PHRASE_CICS_MAPSET    =    PHRASE_CICS_ID_BASE + 202;
   public static final short PHRASE_CICS_PROGRAM   =    PHRASE_CICS_ID_BASE + 312;
   public static final short PHRASE_CICS_TRANSID   =    PHRASE_CICS_ID_BASE + 410;

   public static final short PHRASE_SQL_ID_BASE    =    1000;

   /**
    * SQL ids are written as literals rather than derived from PHRASE_SQL_ID_BASE, so changing that
    * base would not move them; 1007 is not assigned.
    */
   public static final short PHRASE_SQL_FROM       =    1001;
   public static final short PHRASE_SQL_GROUPBY    =    1002;
   public static final short PHRASE_SQL_HAVING     =    1003;
   public static final short PHRASE_SQL_INTO       =    1004;
   public static final short PHRASE_SQL_OPTIMIZEFOR =   1005;
   public static final short PHRASE_SQL_ORDERBY    =    1006;
   public static final short PHRASE_SQL_READONLY   =    1008;
   public static final short PHRASE_SQL_RESULT     =    1009;
   public static final short PHRASE_SQL_SELECT     =    1010;
   public static final short PHRASE_SQL_SET        =    1011;
   public static final short PHRASE_SQL_UPDATE     =    1012;
   public static final short PHRASE_SQL_USING      =    1013;
   public static final short PHRASE_SQL_VALUES     =    1014;
   public static final short PHRASE_SQL_WHERE      =    1015;
   public static final short PHRASE_SQL_WITH       =    1016;
   public static final short PHRASE_SQL_GOTO       =    1017;

   //  Internally created phrases to support extended capabilities

   public static final short PHRASE_BR_AFTER_AND   =    9901;
   public static final short PHRASE_BR_AFTER_OR    =    9902;
   
   /**
    * These two take 9003 and 9004, separate from 9901 and 9902 above, so all four internal ids
    * stay distinct.
    */
   public static final short PHRASE_BR_ARRAY_INDEX =    9003;
   public static final short PHRASE_BR_SUBSTR_INDEX  =  9004;

	/**
	 * Accepts an int so callers can pass either a short constant or a widened value; only the
	 * eight ids listed map to a keyword. For example 47 gives "TIMES" and 9003 gives "INDEX",
	 * while PHRASE_NONE, every CICS and SQL id and any other number such as 296 fall to the
	 * default.
	 */
	public static String convertPhraseTypeIdToPhrase(int phraseTypeId) {
		String phrase;
		switch (phraseTypeId) {
		case PHRASE_TIMES:
			phrase = "TIMES";
			break;
		case PHRASE_TO:
			phrase = "TO";
			break;
		case PHRASE_UNTIL:
			phrase = "UNTIL";
			break;
		case PHRASE_VARYING:
			phrase = "VARYING";
			break;
		// Internally created branch phrases print as the plain connectives and keywords, not their
		// constant names.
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
			phrase = "<unknown>";
			break;
		}
		return phrase;
	}
		
}
