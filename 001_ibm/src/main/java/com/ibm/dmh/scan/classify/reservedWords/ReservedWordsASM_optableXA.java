/*
 * Builds a fixed lookup table from upper-case assembler mnemonics to a short text description, and
 * answers membership and lookup queries against it. A static initializer fills one sorted map
 * once, when the class is first initialized; after that the two static methods only read it. Each
 * value is either the marker "HLASM", used for assembler directives and conditional-assembly
 * statements, or a column-aligned string giving an instruction format, a hex opcode and an operand
 * template. Callers typically test a token with containsKey and then call get to classify it, and
 * the two calls see the same unchanging table.
 */
package com.ibm.dmh.scan.classify.reservedWords;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no instance fields or constructors of its own, so all use goes through the static methods
 * below; the table is shared by every caller in the JVM.
 */
public class ReservedWordsASM_optableXA {

	/**
	 * Private notice text joined with newline separators, with no newline after the last line;
	 * neither lookup method reads it.
	 */
	private static final String copyright = new StringBuilder()
			.append("Licensed Material - Property of Sample Vendor").append("\n")
			.append("5724-V27").append("\n")
			.append("Copyright Sample Vendor 2017").append("\n")
			.append("The source code for this program is not published or otherwise").append("\n")
			.append("divested of its trade secrets, irrespective of what has been").append("\n")
			.append("deposited with the U.S. Copyright Office.").toString();

	// CHECKSTYLE TRIGGER: RcurlyCheck OFF ============================================ 

	private static final Map<String,String> opcodes = new TreeMap<>();

	static {
		// The map is a TreeMap keyed by mnemonic with natural String ordering, so lookups are
		// case-sensitive and take logarithmic time, and the alphabetical order of these put calls
		// does not matter. If a key were repeated, the later put would replace the earlier value.
		// Instruction values use fixed columns: characters 0 to 4 hold the format padded with
		// spaces, 5 to 9 the opcode, and 10 onward the operands. For "RX   5A   R1,D2(X2,B2)",
		// substring(0,5).trim() gives "RX", substring(5,10).trim() gives "5A", and substring(10)
		// gives "R1,D2(X2,B2)".
		opcodes.put( "A",        			"RX   5A   R1,D2(X2,B2)" );
		// Entries whose value is exactly "HLASM" have no format or opcode columns, so a caller
		// must test for this marker before splitting a value by column; here the string is only 5
		// characters long.
		opcodes.put( "ACONTROL",         	"HLASM" );
		opcodes.put( "ACTR",              	"HLASM" );
		opcodes.put( "AD",    	     		"RX   6A   R1,D2(X2,B2)" );
		opcodes.put( "ADATA",        		"HLASM" );
		// RR entries carry a two-digit opcode and two register operands, such as R1,R2; the opcode
		// column is still padded to five characters ("2A   "), so the operands start at index 10.
		opcodes.put( "ADR",           	   	"RR   2A   R1,R2" );
		opcodes.put( "AE",    				"RX   7A   R1,D2(X2,B2)" );
		opcodes.put( "AEJECT",        		"HLASM" );
		opcodes.put( "AER",            		"RR   3A   R1,R2" );
		opcodes.put( "AGO",             	"HLASM" );
		opcodes.put( "AGOB",          		"HLASM" );
		opcodes.put( "AH",    				"RX   4A   R1,D2(X2,B2)" );
		opcodes.put( "AIF",             	"HLASM" );
		opcodes.put( "AIFB",          		"HLASM" );
		opcodes.put( "AINSERT",       		"HLASM" );
		opcodes.put( "AL",    				"RX   5E   R1,D2(X2,B2)" );
		opcodes.put( "ALIAS",           	"HLASM" );
		opcodes.put( "ALR",                	"RR   1E   R1,R2" );
		opcodes.put( "AMODE",         		"HLASM" );
		opcodes.put( "ANOP",            	"HLASM" );
		// SS entries with two lengths use D1(L1,B1),D2(L2,B2), where each operand carries its own
		// length. The entries that use a single L in the first operand only, such as CLC and MVC,
		// have a different template text that a parser has to handle.
		opcodes.put( "AP",    				"SS   FA   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "AR",                 	"RR   1A   R1,R2" );
		opcodes.put( "AREAD",      			"HLASM" );
		opcodes.put( "ASPACE",      		"HLASM" );
		opcodes.put( "AU",    				"RX   7E   R1,D2(X2,B2)" );
		opcodes.put( "AUR",                	"RR   3E   R1,R2" );
		opcodes.put( "AW",    				"RX   6E   R1,D2(X2,B2)" );
		opcodes.put( "AWR",                	"RR   2E   R1,R2" );
		opcodes.put( "AXR",                	"RR   36   R1,R2" );
		// Extended branch mnemonics fold a mask digit into the opcode column after the base opcode
		// and end it with a period. "47F." takes four characters plus one space, so the column is
		// still five wide, and the operand list starts at D2 because the mask operand is already
		// supplied.
		opcodes.put( "B",    				"RX   47F. D2(X2,B2)" );
		opcodes.put( "BAL",                	"RX   45   R1,D2(X2,B2)" );
		opcodes.put( "BALR",               	"RR   05   R1,R2" );
		opcodes.put( "BAS",               	"RX   4D   R1,D2(X2,B2)" );
		opcodes.put( "BASR",               	"RR   0D   R1,R2" );
		opcodes.put( "BASSM",            	"RR   0C   R1,R2" );
		// The general form keeps the mask as an explicit first operand M1, whereas B, BE, BH and
		// similar entries use the same base 47 with the mask placed in the opcode column.
		// Comparing only the first two characters of the opcode column therefore groups them all
		// together.
		opcodes.put( "BC",               	"RX   47   M1,D2(X2,B2)" );
		opcodes.put( "BCR",               	"RR   07   M1,R2" );
		opcodes.put( "BCT",               	"RX   46   R1,D2(X2,B2)" );
		opcodes.put( "BCTR",               	"RR   06   R1,R2" );
		opcodes.put( "BE",              	"RX   478. D2(X2,B2)" );
		// RR branch entries keep the same pattern with base 07: the mask digit and the period sit
		// in the opcode column, and only the R2 operand remains.
		opcodes.put( "BER",                	"RR   078. R2" );
		opcodes.put( "BH",       			"RX   472. D2(X2,B2)" );
		opcodes.put( "BHR",                	"RR   072. R2" );
		// BL and BM map to the identical value "474. D2(X2,B2)", as BE/BZ, BNE/BNZ, BH/BP, BNH/BNP
		// and BNL/BNM also do. Several keys can share one value, so a reverse lookup from value to
		// mnemonic is not one-to-one.
		opcodes.put( "BL",       			"RX   474. D2(X2,B2)" );
		opcodes.put( "BLR",                	"RR   074. R2" );
		opcodes.put( "BM",    				"RX   474. D2(X2,B2)" );
		opcodes.put( "BMR",                	"RR   074. R2" );
		opcodes.put( "BNE",             	"RX   477. D2(X2,B2)" );
		opcodes.put( "BNER",               	"RR   077. R2" );
		opcodes.put( "BNH",    				"RX   47D. D2(X2,B2)" );
		opcodes.put( "BNHR",               	"RR   07D. R2" );
		opcodes.put( "BNL",    				"RX   47B. D2(X2,B2)" );
		opcodes.put( "BNLR",               	"RR   07B. R2" );
		opcodes.put( "BNM",    				"RX   47B. D2(X2,B2)" );
		opcodes.put( "BNMR",               	"RR   07B. R2" );
		opcodes.put( "BNO",    				"RX   47E. D2(X2,B2)" );
		opcodes.put( "BNOR",               	"RR   07E. R2" );
		opcodes.put( "BNP",    				"RX   47D. D2(X2,B2)" );
		opcodes.put( "BNPR",               	"RR   07D. R2" );
		opcodes.put( "BNZ",              	"RX   477. D2(X2,B2)" );
		opcodes.put( "BNZR",               	"RR   077. R2" );
		opcodes.put( "BO",    				"RX   471. D2(X2,B2)" );
		opcodes.put( "BOR",                	"RR   071. R2" );
		opcodes.put( "BP",    				"RX   472. D2(X2,B2)" );
		opcodes.put( "BPR",                	"RR   072. R2" );
		opcodes.put( "BR",    				"RR   07F. R2" );
		opcodes.put( "BSM",               	"RR   0B   R1,R2" );
		opcodes.put( "BXH",               	"RS   86   R1,R3,D2(B2)" );
		opcodes.put( "BXLE",               	"RS   87   R1,R3,D2(B2)" );
		opcodes.put( "BZ",    				"RX   478. D2(X2,B2)" );
		opcodes.put( "BZR",                	"RR   078. R2" );
		opcodes.put( "C",    				"RX   59   R1,D2(X2,B2)" );
		opcodes.put( "CATTR",          		"HLASM" );
		opcodes.put( "CCW",          		"HLASM" );
		opcodes.put( "CCW0",          		"HLASM" );
		opcodes.put( "CCW1",          		"HLASM" );
		opcodes.put( "CD",    				"RX   69   R1,D2(X2,B2)" );
		opcodes.put( "CDR",                	"RR   29   R1,R2" );
		opcodes.put( "CDS",             	"RS   BB   R1,R3,D2(B2)" );
		opcodes.put( "CE",    				"RX   79   R1,D2(X2,B2)" );
		opcodes.put( "CEJECT",        		"HLASM" );
		opcodes.put( "CER",                	"RR   39   R1,R2" );
		// S-format entries use a four-digit opcode that fills the whole opcode column ("B21A" plus
		// one space) and at most one D2(B2) operand.
		opcodes.put( "CFC",             	"S    B21A D2(B2)" );
		opcodes.put( "CH",    				"RX   49   R1,D2(X2,B2)" );
		opcodes.put( "CL",    				"RX   55   R1,D2(X2,B2)" );
		// The single length L belongs to the first operand only; the second operand is D2(B2) and
		// carries no length, unlike the two-length form used by AP or CP.
		opcodes.put( "CLC",   				"SS   D5   D1(L,B1),D2(B2)" );
		opcodes.put( "CLCL",               	"RR   0F   R1,R2" );
		// SI entries pair one storage operand D1(B1) with an immediate I2 and use a two-digit
		// opcode.
		opcodes.put( "CLI",               	"SI   95   D1(B1),I2" );
		// In this RS form the middle operand is a mask M3, not a register R3 as in CDS or LM, so
		// code that reads operand roles should look at the template text rather than assume it
		// from the format name alone.
		opcodes.put( "CLM",               	"RS   BD   R1,M3,D2(B2)" );
		opcodes.put( "CLR",                	"RR   15   R1,R2" );
		opcodes.put( "CNOP",          		"HLASM" );
		opcodes.put( "COM",            		"HLASM" );
		opcodes.put( "COPY",          		"HLASM" );
		opcodes.put( "CP",    				"SS   F9   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "CR",                 	"RR   19   R1,R2" );
		opcodes.put( "CS",                	"RS   BA   R1,R3,D2(B2)" );
		// Some S-format entries have no operand column at all. "S    B230" is 9 characters long,
		// so substring(10) would throw StringIndexOutOfBoundsException, and column parsing must
		// check the length before it reads the operands.
		opcodes.put( "CSCH",             	"S    B230" );
		opcodes.put( "CSECT",          		"HLASM" );
		opcodes.put( "CVB",               	"RX   4F   R1,D2(X2,B2)" );
		opcodes.put( "CVD",               	"RX   4E   R1,D2(X2,B2)" );
		opcodes.put( "CXD",           		"HLASM" );
		opcodes.put( "D",    				"RX   5D   R1,D2(X2,B2)" );
		opcodes.put( "DC",              	"HLASM" );
		opcodes.put( "DD",    				"RX   6D   R1,D2(X2,B2)" );
		opcodes.put( "DDR",                	"RR   2D   R1,R2" );
		opcodes.put( "DE",    				"RX   7D   R1,D2(X2,B2)" );
		opcodes.put( "DER",                	"RR   3D   R1,R2" );
		opcodes.put( "DP",    				"SS   FD   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "DR",                	"RR   1D   R1,R2" );
		opcodes.put( "DROP",              	"HLASM" );
		opcodes.put( "DS",              	"HLASM" );
		opcodes.put( "DSECT",          		"HLASM" );
		opcodes.put( "DXD",           		"HLASM" );
		// RRE entries have a four-digit opcode and register operands only. Here the template is
		// R1,R2, but EPAR, ESAR, IAC, IPM and SSAR list R1 alone.
		opcodes.put( "DXR",                	"RRE  B22D R1,R2" );
		opcodes.put( "ED",    				"SS   DE   D1(L,B1),D2(B2)" );
		opcodes.put( "EDMK",  				"SS   DF   D1(L,B1),D2(B2)" );
		opcodes.put( "EJECT",          		"HLASM" );
		opcodes.put( "END",           		"HLASM" );
		opcodes.put( "ENTRY",         		"HLASM" );
		opcodes.put( "EPAR",               	"RRE  B226 R1" );
		opcodes.put( "EQU",           		"HLASM" );
		opcodes.put( "ESAR",               	"RRE  B227 R1" );
		opcodes.put( "EX",                 	"RX   44   R1,D2(X2,B2)" );
		opcodes.put( "EXITCTL",       		"HLASM" );
		opcodes.put( "EXTRN",        		"HLASM" );
		opcodes.put( "GBLA",         		"HLASM" );
		opcodes.put( "GBLB",         		"HLASM" );
		opcodes.put( "GBLC",         		"HLASM" );
		opcodes.put( "HDR",                	"RR   24   R1,R2" );
		opcodes.put( "HER",                	"RR   34   R1,R2" );
		opcodes.put( "HSCH",             	"S    B231" );
		opcodes.put( "IAC",                	"RRE  B224 R1" );
		opcodes.put( "IC",                 	"RX   43   R1,D2(X2,B2)" );
		opcodes.put( "ICM",              	"RS   BF   R1,M3,D2(B2)" );
		opcodes.put( "ICTL",           		"HLASM" );
		opcodes.put( "IPK",             	"S    B20B" );
		opcodes.put( "IPM",                	"RRE  B222 R1" );
		opcodes.put( "IPTE",               	"RRE  B221 R1,R2" );
		opcodes.put( "ISEQ",           		"HLASM" );
		opcodes.put( "ISKE",               	"RRE  B229 R1,R2" );
		opcodes.put( "IVSK",               	"RRE  B223 R1,R2" );
		opcodes.put( "L",                  	"RX   58   R1,D2(X2,B2)" );
		opcodes.put( "LA",                 	"RX   41   R1,D2(X2,B2)" );
		// SSE entries have a four-digit opcode and two base-displacement operands that carry no
		// length fields.
		opcodes.put( "LASP",              	"SSE  E500 D1(B1),D2(B2)" );
		opcodes.put( "LCDR",               	"RR   23   R1,R2" );
		opcodes.put( "LCER",               	"RR   33   R1,R2" );
		opcodes.put( "LCLA",          		"HLASM" );
		opcodes.put( "LCLB",          		"HLASM" );
		opcodes.put( "LCLC",          		"HLASM" );
		opcodes.put( "LCR",                	"RR   13   R1,R2" );
		opcodes.put( "LCTL",              	"RS   B7   R1,R3,D2(B2)" );
		opcodes.put( "LD",                 	"RX   68   R1,D2(X2,B2)" );
		opcodes.put( "LDR",                	"RR   28   R1,R2" );
		opcodes.put( "LE",                 	"RX   78   R1,D2(X2,B2)" );
		opcodes.put( "LER",                	"RR   38   R1,R2" );
		opcodes.put( "LH",                 	"RX   48   R1,D2(X2,B2)" );
		opcodes.put( "LM",                 	"RS   98   R1,R3,D2(B2)" );
		opcodes.put( "LNDR",               	"RR   21   R1,R2" );
		opcodes.put( "LNER",               	"RR   31   R1,R2" );
		opcodes.put( "LNR",                	"RR   11   R1,R2" );
		opcodes.put( "LOCTR",            	"HLASM" );
		opcodes.put( "LPDR",               	"RR   20   R1,R2" );
		opcodes.put( "LPER",               	"RR   30   R1,R2" );
		opcodes.put( "LPR",                	"RR   10   R1,R2" );
		opcodes.put( "LPSW",             	"S    8200 D2(B2)" );
		opcodes.put( "LR",                 	"RR   18   R1,R2" );
		opcodes.put( "LRA",                	"RX   B1   R1,D2(X2,B2)" );
		opcodes.put( "LRDR",               	"RR   25   R1,R2" );
		opcodes.put( "LRER",               	"RR   35   R1,R2" );
		opcodes.put( "LTDR",               	"RR   22   R1,R2" );
		opcodes.put( "LTER",               	"RR   32   R1,R2" );
		opcodes.put( "LTORG",           	"HLASM" );
		opcodes.put( "LTR",                	"RR   12   R1,R2" );
		opcodes.put( "M",    				"RX   5C   R1,D2(X2,B2)" );
		opcodes.put( "MACRO",         		"HLASM" );
		opcodes.put( "MC",                 	"SI   AF   D1(B1),I2" );
		opcodes.put( "MD",    				"RX   6C   R1,D2(X2,B2)" );
		opcodes.put( "MDE",    				"RX   7C   R1,D2(X2,B2)" );
		opcodes.put( "MDER",               	"RR   3C   R1,R2" );
		opcodes.put( "MDR",                	"RR   2C   R1,R2" );
		opcodes.put( "ME",                 	"RX   7C   R1,D2(X2,B2)" );
		opcodes.put( "MEND",           		"HLASM" );
		opcodes.put( "MER",                	"RR   3C   R1,R2" );
		opcodes.put( "MEXIT",         		"HLASM" );
		opcodes.put( "MH",                 	"RX   4C   R1,D2(X2,B2)" );
		opcodes.put( "MHELP",          		"HLASM" );
		opcodes.put( "MNOTE",         		"HLASM" );
		opcodes.put( "MP",    				"SS   FC   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "MR",                 	"RR   1C   R1,R2" );
		opcodes.put( "MSCH",             	"S    B232 D2(B2)" );
		opcodes.put( "MVC",   				"SS   D2   D1(L,B1),D2(B2)" );
		opcodes.put( "MVCIN", 				"SS   E8   D1(L,B1),D2(B2)" );
		// MVCK, MVCP and MVCS put a register R1 where other SS entries put a length, and they add
		// a third operand R3. The SS format name alone therefore does not fix the operand shape.
		opcodes.put( "MVCK",  				"SS   D9   D1(R1,B1),D2(B2),R3" );
		opcodes.put( "MVCL",               	"RR   0E   R1,R2" );
		opcodes.put( "MVCP",  				"SS   DA   D1(R1,B1),D2(B2),R3" );
		opcodes.put( "MVCS",  				"SS   DB   D1(R1,B1),D2(B2),R3" );
		opcodes.put( "MVI",               	"SI   92   D1(B1),I2" );
		opcodes.put( "MVN",   				"SS   D1   D1(L,B1),D2(B2)" );
		opcodes.put( "MVO",   				"SS   F1   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "MVZ",   				"SS   D3   D1(L,B1),D2(B2)" );
		opcodes.put( "MXD",               	"RX   67   R1,D2(X2,B2)" );
		opcodes.put( "MXDR",              	"RR   27   R1,R2" );
		opcodes.put( "MXR",                	"RR   26   R1,R2" );
		opcodes.put( "N",                  	"RX   54   R1,D2(X2,B2)" );
		opcodes.put( "NC",    				"SS   D4   D1(L,B1),D2(B2)" );
		opcodes.put( "NI",                 	"SI   94   D1(B1),I2" );
		// The mask digit here is 0, so the opcode column reads "470." and the value otherwise
		// keeps the same shape as the other extended RX branch entries.
		opcodes.put( "NOP",               	"RX   470. D2(X2,B2)" );
		opcodes.put( "NOPR",               	"RR   070. R2" );
		opcodes.put( "NR",                 	"RR   14   R1,R2" );
		opcodes.put( "O",                  	"RX   56   R1,D2(X2,B2)" );
		opcodes.put( "OC",    				"SS   D6   D1(L,B1),D2(B2)" );
		opcodes.put( "OI",                 	"SI   96   D1(B1),I2" );
		opcodes.put( "OPSYN",          		"HLASM" );
		opcodes.put( "OR",                 	"RR   16   R1,R2" );
		opcodes.put( "ORG",           		"HLASM" );
		opcodes.put( "PACK",  				"SS   F2   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "PC",             		"S    B218 D2(B2)" );
		opcodes.put( "POP",          		"HLASM" );
		opcodes.put( "PRINT",         		"HLASM" );
		opcodes.put( "PT",                 	"RRE  B228 R1,R2" );
		opcodes.put( "PTLB",             	"S    B20D" );
		opcodes.put( "PUNCH",     		  	"HLASM" );
		opcodes.put( "PUSH",		    	"HLASM" );
		opcodes.put( "RCHP",             	"S    B23B" );
		opcodes.put( "REPRO",			   	"HLASM" );
		opcodes.put( "RMODE",			   	"HLASM" );
		opcodes.put( "RRBE",               	"RRE  B22A R1,R2" );
		opcodes.put( "RSCH",             	"S    B238" );
		opcodes.put( "RSECT",    		  	"HLASM" );
		opcodes.put( "S",                  	"RX   5B   R1,D2(X2,B2)" );
		opcodes.put( "SAC",             	"S    B219 D2(B2)" );
		opcodes.put( "SAL",             	"S    B237" );
		opcodes.put( "SCHM",             	"S    B23C" );
		opcodes.put( "SCK",             	"S    B204 D2(B2)" );
		opcodes.put( "SCKC",            	"S    B206 D2(B2)" );
		opcodes.put( "SD",                 	"RX   6B   R1,D2(X2,B2)" );
		opcodes.put( "SDR",                	"RR   2B   R1,R2" );
		opcodes.put( "SE",                 	"RX   7B   R1,D2(X2,B2)" );
		opcodes.put( "SER",                	"RR   3B   R1,R2" );
		opcodes.put( "SETA",          		"HLASM" );
		opcodes.put( "SETAF",        		"HLASM" );
		opcodes.put( "SETB",        		"HLASM" );
		opcodes.put( "SETC",        		"HLASM" );
		opcodes.put( "SETCF",        		"HLASM" );
		opcodes.put( "SH",                 	"RX   4B   R1,D2(X2,B2)" );
		opcodes.put( "SIE",            		"S    B214 D2(B2)" );
		opcodes.put( "SIGP",            	"RS   AE   R1,R3,D2(B2)" );
		opcodes.put( "SL",                 	"RX   5F   R1,D2(X2,B2)" );
		opcodes.put( "SLA",                	"RS   8B   R1,D2(B2)" );
		opcodes.put( "SLDA",              	"RS   8F   R1,D2(B2)" );
		opcodes.put( "SLDL",              	"RS   8D   R1,D2(B2)" );
		opcodes.put( "SLL",                	"RS   89   R1,D2(B2)" );
		opcodes.put( "SLR",                	"RR   1F   R1,R2" );
		opcodes.put( "SP",    				"SS   FB   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "SPACE",          		"HLASM" );
		opcodes.put( "SPKA",         		"S    B20A D2(B2)" );
		// An RR entry can list a single operand; SPM lists only R1, so code that splits on the
		// comma gets one element, not two.
		opcodes.put( "SPM",                	"RR   04   R1" );
		opcodes.put( "SPT",           	  	"S    B208 D2(B2)" );
		opcodes.put( "SPX",        			"S    B210 D2(B2)" );
		opcodes.put( "SQDR",               	"RRE  B244 R1,R2" );
		opcodes.put( "SQER",               	"RRE  B245 R1,R2" );
		opcodes.put( "SR",                 	"RR   1B   R1,R2" );
		opcodes.put( "SRA",                	"RS   8A   R1,D2(B2)" );
		opcodes.put( "SRDA",              	"RS   8E   R1,D2(B2)" );
		opcodes.put( "SRDL",              	"RS   8C   R1,D2(B2)" );
		opcodes.put( "SRL",                	"RS   88   R1,D2(B2)" );
		// SRP ends with an immediate I3 after two storage operands, which gives three
		// comma-separated parts at the top level. Commas inside parentheses must not count as
		// separators when the operands are split.
		opcodes.put( "SRP", 				"SS   F0   D1(L1,B1),D2(B2),I3" );
		opcodes.put( "SSAR",               	"RRE  B225 R1" );
		opcodes.put( "SSCH",             	"S    B233 D2(B2)" );
		opcodes.put( "SSKE",               	"RRE  B22B R1,R2" );
		opcodes.put( "SSM",             	"S    8000 D2(B2)" );
		opcodes.put( "ST",                 	"RX   50   R1,D2(X2,B2)" );
		opcodes.put( "STAP",             	"S    B212 D2(B2)" );
		opcodes.put( "START",        	  	"HLASM" );
		opcodes.put( "STC",                	"RX   42   R1,D2(X2,B2)" );
		opcodes.put( "STCK",            	"S    B205 D2(B2)" );
		opcodes.put( "STCKC",           	"S    B207 D2(B2)" );
		opcodes.put( "STCM",              	"RS   BE   R1,M3,D2(B2)" );
		opcodes.put( "STCPS",             	"S    B23A D2(B2)" );
		opcodes.put( "STCRW",             	"S    B239 D2(B2)" );
		opcodes.put( "STCTL",              	"RS   B6   R1,R3,D2(B2)" );
		opcodes.put( "STD",                	"RX   60   R1,D2(X2,B2)" );
		opcodes.put( "STE",                	"RX   70   R1,D2(X2,B2)" );
		opcodes.put( "STH",               	"RX   40   R1,D2(X2,B2)" );
		opcodes.put( "STIDP",            	"S    B202 D2(B2)" );
		opcodes.put( "STM",               	"RS   90   R1,R3,D2(B2)" );
		opcodes.put( "STNSM",             	"SI   AC   D1(B1),I2" );
		opcodes.put( "STOSM",             	"SI   AD   D1(B1),I2" );
		opcodes.put( "STPT",            	"S    B209 D2(B2)" );
		opcodes.put( "STPX",         		"S    B211 D2(B2)" );
		opcodes.put( "STSCH",             	"S    B234 D2(B2)" );
		opcodes.put( "SU",                 	"RX   7F   R1,D2(X2,B2)" );
		opcodes.put( "SUR",                	"RR   3F   R1,R2" );
		// The only operand here is an immediate I1, not a register, although the format column
		// reads RR.
		opcodes.put( "SVC",               	"RR   0A   I1" );
		opcodes.put( "SW",                 	"RX   6F   R1,D2(X2,B2)" );
		opcodes.put( "SWR",                	"RR   2F   R1,R2" );
		opcodes.put( "SXR",                	"RR   37   R1,R2" );
		opcodes.put( "TB",                 	"RRE  B22C R1,R2" );
		opcodes.put( "TITLE",         		"HLASM" );
		opcodes.put( "TM",                 	"SI   91   D1(B1),I2" );
		opcodes.put( "TPI",             	"S    B236 D2(B2)" );
		opcodes.put( "TPROT",          		"SSE  E501 D1(B1),D2(B2)" );
		opcodes.put( "TR",        			"SS   DC   D1(L,B1),D2(B2)" );
		opcodes.put( "TRACE",             	"RS   99   R1,R3,D2(B2)" );
		opcodes.put( "TRT",       			"SS   DD   D1(L,B1),D2(B2)" );
		opcodes.put( "TS",             		"S    9300 D2(B2)" );
		opcodes.put( "TSCH",             	"S    B235 D2(B2)" );
		opcodes.put( "UNPK",  				"SS   F3   D1(L1,B1),D2(L2,B2)" );
		// The format column holds the single letter E padded to five characters, and the string
		// stops after the four-digit opcode, so it has no operand column, like CSCH.
		opcodes.put( "UPT",            		"E    0102" );
		opcodes.put( "USING",  				"HLASM" );
		// Vector entries bring in their own operand names (VR1, VR3) and a storage form RS2(RT2)
		// in place of D2(X2,B2); the column layout and the four-digit opcode width stay the same.
		opcodes.put( "VA",                 	"VST  A420 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VACD",               	"VST  A417 VR1,RS2(RT2)" );
		opcodes.put( "VACDR",              	"VV   A517 VR1,VR2" );
		opcodes.put( "VACE",               	"VST  A407 VR1,RS2(RT2)" );
		opcodes.put( "VACER",              	"VV   A507 VR1,VR2" );
		opcodes.put( "VACRS",             	"S    A6CB D2(B2)" );
		opcodes.put( "VACSV",             	"S    A6CA D2(B2)" );
		opcodes.put( "VAD",                	"VST  A410 VR1,VR3,RS2(RT2)" );
		// QV entries mix vector registers VR with QR operands; the format name uses three or fewer
		// letters and is padded to five characters like the others.
		opcodes.put( "VADQ",               	"QV   A590 VR1,QR3,VR2" );
		opcodes.put( "VADR",               	"VV   A510 VR1,VR3,VR2" );
		// QST entries combine a QR3 operand with the RS2(RT2) storage form, so they share operand
		// names with both the QV and the VST groups.
		opcodes.put( "VADS",               	"QST  A490 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VAE",                	"VST  A400 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VAEQ",               	"QV   A580 VR1,QR3,VR2" );
		opcodes.put( "VAER",               	"VV   A500 VR1,VR3,VR2" );
		opcodes.put( "VAES",               	"QST  A480 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VAQ",                	"QV   A5A0 VR1,QR3,VR2" );
		opcodes.put( "VAR",                	"VV   A520 VR1,VR3,VR2" );
		opcodes.put( "VAS",                	"QST  A4A0 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VC",                 	"VST  A428 M1,VR3,RS2(RT2)" );
		opcodes.put( "VCD",                	"VST  A418 M1,VR3,RS2(RT2)" );
		opcodes.put( "VCDQ",               	"QV   A598 M1,QR3,VR2" );
		opcodes.put( "VCDR",               	"VV   A518 M1,VR3,VR2" );
		opcodes.put( "VCDS",               	"QST  A498 M1,QR3,RS2(RT2)" );
		opcodes.put( "VCE",                	"VST  A408 M1,VR3,RS2(RT2)" );
		opcodes.put( "VCEQ",               	"QV   A588 M1,QR3,VR2" );
		opcodes.put( "VCER",               	"VV   A508 M1,VR3,VR2" );
		opcodes.put( "VCES",               	"QST  A488 M1,QR3,RS2(RT2)" );
		opcodes.put( "VCOVM",              	"RRE  A643 R1" );
		opcodes.put( "VCQ",                	"QV   A5A8 M1,QR3,VR2" );
		opcodes.put( "VCR",                	"VV   A528 M1,VR3,VR2" );
		opcodes.put( "VCS",                	"QST  A4A8 M1,QR3,RS2(RT2)" );
		// This RRE entry is just "RRE  A641", with no operands, so the length check described for
		// CSCH applies here as well.
		opcodes.put( "VCVM",              	"RRE  A641" );
		opcodes.put( "VCZVM",              	"RRE  A642 R1" );
		opcodes.put( "VDD",                	"VST  A413 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VDDQ",               	"QV   A593 VR1,QR3,VR2" );
		opcodes.put( "VDDR",               	"VV   A513 VR1,VR3,VR2" );
		opcodes.put( "VDDS",               	"QST  A493 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VDE",            	   	"VST  A403 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VDEQ",               	"QV   A583 VR1,QR3,VR2" );
		opcodes.put( "VDER",               	"VV   A503 VR1,VR3,VR2" );
		opcodes.put( "VDES",               	"QST  A483 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VL",                 	"VST  A409 VR1,RS2(RT2)" );
		// The RSEv format name mixes upper- and lower-case letters, so matching format names
		// against an all-upper-case list will not find it unless the comparison ignores case.
		opcodes.put( "VLBIX",              	"RSEv E428 VR1,VR3,D2(B2)" );
		opcodes.put( "VLCDR",              	"VV   A552 VR1,VR2" );
		opcodes.put( "VLCER",              	"VV   A542 VR1,VR2" );
		opcodes.put( "VLCR",               	"VV   A562 VR1,VR2" );
		// VS entries take a single operand RS2, a general register with no displacement or base
		// part.
		opcodes.put( "VLCVM",              	"VS   A681 RS2" );
		opcodes.put( "VLD",                	"VST  A419 VR1,RS2(RT2)" );
		opcodes.put( "VLDQ",               	"QV   A599 VR1,QR2" );
		opcodes.put( "VLDR",               	"VV   A519 VR1,VR2" );
		// VLE has the same value as VL, and likewise VLME/VLM, VLYE/VLY, VSTE/VST, VSTKE/VSTK and
		// VSTME/VSTM. Any count of distinct opcodes must therefore deduplicate values rather than
		// count keys.
		opcodes.put( "VLE",                	"VST  A409 VR1,RS2(RT2)" );
		// VR entries end with a plain general register R2 after VR1 and QR3, which sets them apart
		// from VV entries that use vector registers only.
		opcodes.put( "VLEL",               	"VR   A628 VR1,QR3,R2" );
		opcodes.put( "VLELD",              	"VR   A618 VR1,QR3,R2" );
		opcodes.put( "VLELE",              	"VR   A608 VR1,QR3,R2" );
		opcodes.put( "VLEQ",               	"QV   A589 VR1,QR2" );
		opcodes.put( "VLER",               	"VV   A509 VR1,VR2" );
		opcodes.put( "VLH",                	"VST  A429 VR1,RS2(RT2)" );
		opcodes.put( "VLI",                	"RSEv E400 VR1,VR3,D2(B2)" );
		opcodes.put( "VLID",               	"RSEv E410 VR1,VR3,D2(B2)" );
		opcodes.put( "VLIE",               	"RSEv E400 VR1,VR3,D2(B2)" );
		opcodes.put( "VLINT",              	"VST  A42A VR1,RS2(RT2)" );
		opcodes.put( "VLM",                	"VST  A40A VR1,RS2(RT2)" );
		opcodes.put( "VLMD",               	"VST  A41A VR1,RS2(RT2)" );
		opcodes.put( "VLMDQ",              	"QV   A59A VR1,QR2" );
		opcodes.put( "VLMDR",              	"VV   A51A VR1,VR2" );
		opcodes.put( "VLME",               	"VST  A40A VR1,RS2(RT2)" );
		opcodes.put( "VLMEQ",              	"QV   A58A VR1,QR2" );
		opcodes.put( "VLMER",              	"VV   A50A VR1,VR2" );
		opcodes.put( "VLMQ",               	"QV   A5AA VR1,QR2" );
		opcodes.put( "VLMR",               	"VV   A50A VR1,VR2" );
		opcodes.put( "VLNDR",              	"VV   A551 VR1,VR2" );
		opcodes.put( "VLNER",              	"VV   A541 VR1,VR2" );
		opcodes.put( "VLNR",               	"VV   A561 VR1,VR2" );
		opcodes.put( "VLPDR",              	"VV   A550 VR1,VR2" );
		opcodes.put( "VLPER",              	"VV   A540 VR1,VR2" );
		opcodes.put( "VLPR",               	"VV   A560 VR1,VR2" );
		opcodes.put( "VLQ",                	"QV   A5A9 VR1,QR2" );
		opcodes.put( "VLR",                	"VV   A509 VR1,VR2" );
		opcodes.put( "VLVCA",             	"S    A6C4 D2(B2)" );
		opcodes.put( "VLVCU",              	"RRE  A645 R1" );
		opcodes.put( "VLVM",               	"VS   A680 RS2" );
		opcodes.put( "VLVXA",             	"S    A6C7 D2(B2)" );
		opcodes.put( "VLY",                	"VST  A40B VR1,RS2(RT2)" );
		opcodes.put( "VLYD",               	"VST  A41B VR1,RS2(RT2)" );
		opcodes.put( "VLYE",               	"VST  A40B VR1,RS2(RT2)" );
		// This VV entry lists only VR1, and VLZER and VLZR share the exact value "VV   A50B VR1",
		// so the number of operands varies within the VV format.
		opcodes.put( "VLZDR",              	"VV   A51B VR1" );
		opcodes.put( "VLZER",              	"VV   A50B VR1" );
		opcodes.put( "VLZR",               	"VV   A50B VR1" );
		opcodes.put( "VM",                 	"VST  A422 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMAD",               	"VST  A414 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMADQ",              	"QV   A594 VR1,QR3,VR2" );
		opcodes.put( "VMADS",              	"QST  A494 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMAE",               	"VST  A404 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMAEQ",              	"QV   A584 VR1,QR3,VR2" );
		opcodes.put( "VMAES",              	"QST  A484 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMCD",               	"VST  A416 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMCDR",              	"VV   A516 VR1,VR3,VR2" );
		opcodes.put( "VMCE",               	"VST  A406 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMCER",              	"VV   A506 VR1,VR3,VR2" );
		opcodes.put( "VMD",                	"VST  A412 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMDQ",               	"QV   A592 VR1,QR3,VR2" );
		opcodes.put( "VMDR",               	"VV   A512 VR1,VR3,VR2" );
		opcodes.put( "VMDS",               	"QST  A492 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VME",                	"VST  A402 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMEQ",               	"QV   A582 VR1,QR3,VR2" );
		opcodes.put( "VMER",               	"VV   A502 VR1,VR3,VR2" );
		opcodes.put( "VMES",               	"QST  A482 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMNSD",              	"VR   A611 VR1,QR3,R2" );
		opcodes.put( "VMNSE",              	"VR   A601 VR1,QR3,R2" );
		opcodes.put( "VMQ",                	"QV   A5A2 VR1,QR3,VR2" );
		opcodes.put( "VMR",                	"VV   A522 VR1,VR3,VR2" );
		opcodes.put( "VMRRS",             	"S    A6C3 D2(B2)" );
		opcodes.put( "VMRSV",             	"S    A6C1 D2(B2)" );
		opcodes.put( "VMS",                	"QST  A4A2 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMSD",               	"VST  A415 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMSDQ",              	"QV   A595 VR1,QR3,VR2" );
		opcodes.put( "VMSDS",              	"QST  A495 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMSE",               	"VST  A405 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VMSEQ",              	"QV   A585 VR1,QR3,VR2" );
		opcodes.put( "VMSES",              	"QST  A485 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VMXAD",              	"VR   A612 VR1,QR3,R2" );
		opcodes.put( "VMXAE",              	"VR   A602 VR1,QR3,R2" );
		opcodes.put( "VMXSD",              	"VR   A610 VR1,QR3,R2" );
		opcodes.put( "VMXSE",              	"VR   A600 VR1,QR3,R2" );
		opcodes.put( "VN",                 	"VST  A424 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VNQ",                	"QV   A5A4 VR1,QR3,VR2" );
		opcodes.put( "VNR",                	"VV   A524 VR1,VR3,VR2" );
		opcodes.put( "VNS",                	"QST  A4A4 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VNVM",               	"VS   A684 RS2" );
		opcodes.put( "VO",                 	"VST  A425 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VOQ",                	"QV   A5A5 VR1,QR3,VR2" );
		opcodes.put( "VOR",                	"VV   A525 VR1,VR3,VR2" );
		opcodes.put( "VOS",                	"QST  A4A5 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VOVM",               	"VS   A685 RS2" );
		opcodes.put( "VRCL",               	"S    A6C5 D2(B2)" );
		opcodes.put( "VRRS",               	"RRE  A648 R1" );
		opcodes.put( "VRSV",               	"RRE  A64A R1" );
		opcodes.put( "VRSVC",              	"RRE  A649 R1" );
		opcodes.put( "VS",                 	"VST  A421 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VSD",                	"VST  A411 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VSDQ",               	"QV   A591 VR1,QR3,VR2" );
		opcodes.put( "VSDR",               	"VV   A511 VR1,VR3,VR2" );
		opcodes.put( "VSDS",               	"QST  A491 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VSE",                	"VST  A401 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VSEQ",               	"QV   A581 VR1,QR3,VR2" );
		opcodes.put( "VSER",               	"VV   A501 VR1,VR3,VR2" );
		opcodes.put( "VSES",               	"QST  A481 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VSLL",               	"RSEv E425 VR1,VR3,D2(B2)" );
		opcodes.put( "VSPSD",              	"VR   A61A VR1,QR2" );
		opcodes.put( "VSQ",                	"QV   A5A1 VR1,QR3,VR2" );
		opcodes.put( "VSQD",               	"VST  A453 VR1,RS2(RT2)" );
		opcodes.put( "VSQDR",              	"VV   A553 VR1,VR2" );
		opcodes.put( "VSQE",               	"VST  A443 VR1,RS2(RT2)" );
		opcodes.put( "VSQER",              	"VV   A543 VR1,VR2" );
		opcodes.put( "VSR",                	"VV   A521 VR1,VR3,VR2" );
		opcodes.put( "VSRL",               	"RSEv E424 VR1,VR3,D2(B2)" );
		opcodes.put( "VSRRS",              	"S    A6C2 D2(B2)" );
		opcodes.put( "VSRSV",              	"S    A6C0 D2(B2)" );
		opcodes.put( "VSS",                	"QST  A4A1 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VST",                	"VST  A40D VR1,RS2(RT2)" );
		opcodes.put( "VSTD",               	"VST  A41D VR1,RS2(RT2)" );
		opcodes.put( "VSTE",               	"VST  A40D VR1,RS2(RT2)" );
		opcodes.put( "VSTH",               	"VST  A42D VR1,RS2(RT2)" );
		opcodes.put( "VSTI",               	"RSEv E401 VR1,VR3,D2(B2)" );
		opcodes.put( "VSTID",              	"RSEv E411 VR1,VR3,D2(B2)" );
		opcodes.put( "VSTIE",              	"RSEv E401 VR1,VR3,D2(B2)" );
		opcodes.put( "VSTK",               	"VST  A40F VR1,RS2(RT2)" );
		opcodes.put( "VSTKD",              	"VST  A41F VR1,RS2(RT2)" );
		opcodes.put( "VSTKE",              	"VST  A40F VR1,RS2(RT2)" );
		opcodes.put( "VSTM",               	"VST  A40E VR1,RS2(RT2)" );
		opcodes.put( "VSTMD",              	"VST  A41E VR1,RS2(RT2)" );
		opcodes.put( "VSTME",              	"VST  A40E VR1,RS2(RT2)" );
		opcodes.put( "VSTVM",              	"VS   A682 RS2" );
		opcodes.put( "VSTVP",             	"S    A6C8 D2(B2)" );
		opcodes.put( "VSVMM",             	"S    A6C6 D2(B2)" );
		opcodes.put( "VTAD",               	"VST  A454 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VTAE",               	"VST  A444 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VTSD",               	"VST  A455 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VTSE",               	"VST  A445 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VTVM",               	"RRE  A640" );
		opcodes.put( "VX",                 	"VST  A426 VR1,VR3,RS2(RT2)" );
		opcodes.put( "VXEL",               	"VR   A629 VR1,QR3,R2" );
		opcodes.put( "VXELD",              	"VR   A619 VR1,QR3,R2" );
		opcodes.put( "VXELE",              	"VR   A609 VR1,QR3,R2" );
		opcodes.put( "VXQ",                	"QV   A5A6 VR1,QR3,VR2" );
		opcodes.put( "VXR",                	"VV   A526 VR1,VR3,VR2" );
		opcodes.put( "VXS",                	"QST  A4A6 VR1,QR3,RS2(RT2)" );
		opcodes.put( "VXVC",               	"RRE  A644 R1" );
		opcodes.put( "VXVM",               	"VS   A686 RS2" );
		opcodes.put( "VXVMM",              	"RRE  A646 R1" );
		opcodes.put( "VZPSD",              	"VR   A61B VR1" );
		// One of the directive markers near the end of the table; like the others it is "HLASM",
		// so get cannot tell apart different directive kinds.
		opcodes.put( "WXTRN",        		"HLASM" );
		opcodes.put( "X",                  	"RX   57   R1,D2(X2,B2)" );
		opcodes.put( "XATTR",          		"HLASM" );
		opcodes.put( "XC",                 	"SS   D7   D1(L,B1),D2(B2)" );
		opcodes.put( "XI",                 	"SI   97   D1(B1),I2" );
		opcodes.put( "XR",                 	"RR   17   R1,R2" );
		// The last entry in source order. Because the TreeMap sorts its keys, a new mnemonic can
		// be added anywhere in this block, but it must be upper-case to match the case-sensitive
		// lookups.
		opcodes.put( "ZAP",   				"SS   F8   D1(L1,B1),D2(L2,B2)" );
	}

	// ===========================================================================================
	// static methods
	// ===========================================================================================

	public static boolean containsKey(String token) {
		// Matches exactly, with no trimming or case folding: "ZAP" is found, while "zap" or " ZAP"
		// are not. A null token makes TreeMap's natural-order comparison throw
		// NullPointerException, so callers must filter out null first.
		return opcodes.containsKey(token);
	}

	public static String get(String key) {
		// Returns the stored description or null when the key is absent. Every stored value is a
		// non-null literal, so a null result always means the mnemonic is not in the table, and
		// calling containsKey first is not required. As with containsKey, a null key throws
		// NullPointerException.
		return opcodes.get(key);
	}

	// CHECKSTYLE TRIGGER: RcurlyCheck ON =============================================
}
