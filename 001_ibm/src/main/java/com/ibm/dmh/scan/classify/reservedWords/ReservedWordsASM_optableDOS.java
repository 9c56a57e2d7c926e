/*
 * Holds a fixed lookup table from uppercase assembler mnemonics to a short text description. The
 * static initializer fills it once, when the class is first initialized, and after that it is only
 * read through two static methods. containsKey answers whether a token is a known mnemonic, and
 * get returns that mnemonic's description, or null when the token is absent. Each description is
 * either the bare marker "HLASM" or a fixed-column entry holding a format tag, a hex code and an
 * operand template. Keys are matched exactly, so lookups are case-sensitive.
 */
package com.ibm.dmh.scan.classify.reservedWords;

import java.util.Map;
import java.util.TreeMap;

/**
 * All members are static, so callers look tokens up without creating an instance, and every caller
 * sees the same table.
 */
public class ReservedWordsASM_optableDOS {
	private static final String copyright = "Licensed Material - Property of Examplecorp\n" +
            "5724-V27\n" +
            "Copyright Examplecorp 2017\n" +
            "The source code for this program is not published or otherwise\n" +
	    	"divested of its trade secrets, irrespective of what has been\n" +
	    	"deposited with the U.S. Copyright Office.";

	/**
	 * Only the static block below writes to this map, because it is private and the two accessors
	 * only read it. As a TreeMap with natural ordering it compares keys on each lookup, so passing
	 * null to either accessor throws NullPointerException instead of returning false or null.
	 */
	private static final Map<String, String> opcodes = new TreeMap<String, String>();

	static {
	// Every non-marker value keeps fixed columns: the format tag is padded to five characters, the
	// code is padded to five more, and the operand template starts at index 10. For "A", the value
	// "RX   5A   R1,D2(X2,B2)" puts "RX" at index 0, "5A" at index 5 and "R1,D2(X2,B2)" from index
	// 10 onward.
	opcodes.put("A", "RX   5A   R1,D2(X2,B2)");
	// A value that is exactly "HLASM" has no format, code or operand columns beyond those five
	// letters. Code that reads columns out of a value must test for this marker before taking
	// anything from index 5 or 10.
	opcodes.put("ACTR", "HLASM");
	opcodes.put("AD", "RX   6A   R1,D2(X2,B2)");
	opcodes.put("ADR", "RR   2A   R1,R2");
	opcodes.put("AE", "RX   7A   R1,D2(X2,B2)");
	opcodes.put("AER", "RR   3A   R1,R2");
	opcodes.put("AGO", "HLASM");
	opcodes.put("AGOB", "HLASM");
	opcodes.put("AH", "RX   4A   R1,D2(X2,B2)");
	opcodes.put("AIF", "HLASM");
	opcodes.put("AIFB", "HLASM");
	opcodes.put("AL", "RX   5E   R1,D2(X2,B2)");
	opcodes.put("ALR", "RR   1E   R1,R2");
	opcodes.put("ANOP", "HLASM");
	opcodes.put("AP", "SS   FA   D1(L1,B1),D2(L2,B2)");
	opcodes.put("AR", "RR   1A   R1,R2");
	opcodes.put("AU", "RX   7E   R1,D2(X2,B2)");
	opcodes.put("AUR", "RR   3E   R1,R2");
	opcodes.put("AW", "RX   6E   R1,D2(X2,B2)");
	opcodes.put("AWR", "RR   2E   R1,R2");
	opcodes.put("AXR", "RR   36   R1,R2");
	// Extended branch mnemonics use a four-character code ending in a dot, here "47F.", plus one
	// trailing space, which still fills the five-character code column. Their operand template
	// omits the first operand, so "B" lists only D2(X2,B2).
	opcodes.put("B", "RX   47F. D2(X2,B2)");
	opcodes.put("BAL", "RX   45   R1,D2(X2,B2)");
	opcodes.put("BALR", "RR   05   R1,R2");
	opcodes.put("BC", "RX   47   M1,D2(X2,B2)");
	opcodes.put("BCR", "RR   07   M1,R2");
	opcodes.put("BCT", "RX   46   R1,D2(X2,B2)");
	opcodes.put("BCTR", "RR   06   R1,R2");
	// Distinct keys can hold identical values: "BE" here and "BZ" further down both map to "RX
	// 478. D2(X2,B2)". The pairs BH/BP, BL/BM, BNE/BNZ, BNH/BNP and BNL/BNM, together with their
	// RR forms, do the same, so a value cannot be mapped back to a single key.
	opcodes.put("BE", "RX   478. D2(X2,B2)");
	opcodes.put("BER", "RR   078. R2");
	opcodes.put("BH", "RX   472. D2(X2,B2)");
	opcodes.put("BHR", "RR   072. R2");
	opcodes.put("BL", "RX   474. D2(X2,B2)");
	opcodes.put("BLR", "RR   074. R2");
	opcodes.put("BM", "RX   474. D2(X2,B2)");
	opcodes.put("BMR", "RR   074. R2");
	opcodes.put("BNE", "RX   477. D2(X2,B2)");
	opcodes.put("BNER", "RR   077. R2");
	opcodes.put("BNH", "RX   47D. D2(X2,B2)");
	opcodes.put("BNHR", "RR   07D. R2");
	opcodes.put("BNL", "RX   47B. D2(X2,B2)");
	opcodes.put("BNLR", "RR   07B. R2");
	opcodes.put("BNM", "RX   47B. D2(X2,B2)");
	opcodes.put("BNMR", "RR   07B. R2");
	opcodes.put("BNO", "RX   47E. D2(X2,B2)");
	opcodes.put("BNOR", "RR   07E. R2");
	opcodes.put("BNP", "RX   47D. D2(X2,B2)");
	opcodes.put("BNPR", "RR   07D. R2");
	opcodes.put("BNZ", "RX   477. D2(X2,B2)");
	opcodes.put("BNZR", "RR   077. R2");
	opcodes.put("BO", "RX   471. D2(X2,B2)");
	opcodes.put("BOR", "RR   071. R2");
	opcodes.put("BP", "RX   472. D2(X2,B2)");
	opcodes.put("BPR", "RR   072. R2");
	opcodes.put("BR", "RR   07F. R2");
	opcodes.put("BXH", "RS   86   R1,R3,D2(B2)");
	opcodes.put("BXLE", "RS   87   R1,R3,D2(B2)");
	opcodes.put("BZ", "RX   478. D2(X2,B2)");
	opcodes.put("BZR", "RR   078. R2");
	opcodes.put("C", "RX   59   R1,D2(X2,B2)");
	opcodes.put("CCW", "HLASM");
	opcodes.put("CD", "RX   69   R1,D2(X2,B2)");
	opcodes.put("CDR", "RR   29   R1,R2");
	opcodes.put("CDS", "RS   BB   R1,R3,D2(B2)");
	opcodes.put("CE", "RX   79   R1,D2(X2,B2)");
	opcodes.put("CER", "RR   39   R1,R2");
	opcodes.put("CH", "RX   49   R1,D2(X2,B2)");
	opcodes.put("CL", "RX   55   R1,D2(X2,B2)");
	opcodes.put("CLC", "SS   D5   D1(L,B1),D2(B2)");
	opcodes.put("CLCL", "RR   0F   R1,R2");
	opcodes.put("CLI", "SI   95   D1(B1),I2");
	opcodes.put("CLM", "RS   BD   R1,M3,D2(B2)");
	opcodes.put("CLR", "RR   15   R1,R2");
	// S-format entries put a four-digit code in the code column, such as "9D01" followed by one
	// space, so the operand template still begins at index 10, as it does for the two-digit codes.
	opcodes.put("CLRIO", "S    9D01 D2(B2)");
	opcodes.put("CNOP", "HLASM");
	opcodes.put("COM", "HLASM");
	opcodes.put("COPY", "HLASM");
	opcodes.put("CP", "SS   F9   D1(L1,B1),D2(L2,B2)");
	opcodes.put("CR", "RR   19   R1,R2");
	opcodes.put("CS", "RS   BA   R1,R3,D2(B2)");
	opcodes.put("CSECT", "HLASM");
	opcodes.put("CVB", "RX   4F   R1,D2(X2,B2)");
	opcodes.put("CVD", "RX   4E   R1,D2(X2,B2)");
	opcodes.put("D", "RX   5D   R1,D2(X2,B2)");
	opcodes.put("DC", "HLASM");
	opcodes.put("DD", "RX   6D   R1,D2(X2,B2)");
	opcodes.put("DDR", "RR   2D   R1,R2");
	opcodes.put("DE", "RX   7D   R1,D2(X2,B2)");
	opcodes.put("DER", "RR   3D   R1,R2");
	opcodes.put("DP", "SS   FD   D1(L1,B1),D2(L2,B2)");
	opcodes.put("DR", "RR   1D   R1,R2");
	opcodes.put("DROP", "HLASM");
	opcodes.put("DS", "HLASM");
	opcodes.put("DSECT", "HLASM");
	opcodes.put("ED", "SS   DE   D1(L,B1),D2(B2)");
	opcodes.put("EDMK", "SS   DF   D1(L,B1),D2(B2)");
	opcodes.put("EJECT", "HLASM");
	opcodes.put("END", "HLASM");
	opcodes.put("ENTRY", "HLASM");
	opcodes.put("EQU", "HLASM");
	opcodes.put("EX", "RX   44   R1,D2(X2,B2)");
	opcodes.put("EXTRN", "HLASM");
	opcodes.put("GBLA", "HLASM");
	opcodes.put("GBLB", "HLASM");
	opcodes.put("GBLC", "HLASM");
	opcodes.put("HDR", "RR   24   R1,R2");
	opcodes.put("HDV", "S    9E01 D2(B2)");
	opcodes.put("HER", "RR   34   R1,R2");
	opcodes.put("HIO", "S    9E00 D2(B2)");
	opcodes.put("IC", "RX   43   R1,D2(X2,B2)");
	opcodes.put("ICM", "RS   BF   R1,M3,D2(B2)");
	opcodes.put("ICTL", "HLASM");
	// Some S-format values stop right after the code and have no operand template. "S    B20B" is
	// only nine characters long, so reading operands from index 10 would run past its end.
	opcodes.put("IPK", "S    B20B");
	opcodes.put("ISEQ", "HLASM");
	opcodes.put("ISK", "RR   09   R1,R2");
	opcodes.put("L", "RX   58   R1,D2(X2,B2)");
	opcodes.put("LA", "RX   41   R1,D2(X2,B2)");
	opcodes.put("LCDR", "RR   23   R1,R2");
	opcodes.put("LCER", "RR   33   R1,R2");
	opcodes.put("LCLA", "HLASM");
	opcodes.put("LCLB", "HLASM");
	opcodes.put("LCLC", "HLASM");
	opcodes.put("LCR", "RR   13   R1,R2");
	opcodes.put("LCTL", "RS   B7   R1,R3,D2(B2)");
	opcodes.put("LD", "RX   68   R1,D2(X2,B2)");
	opcodes.put("LDR", "RR   28   R1,R2");
	opcodes.put("LE", "RX   78   R1,D2(X2,B2)");
	opcodes.put("LER", "RR   38   R1,R2");
	opcodes.put("LH", "RX   48   R1,D2(X2,B2)");
	opcodes.put("LM", "RS   98   R1,R3,D2(B2)");
	opcodes.put("LNDR", "RR   21   R1,R2");
	opcodes.put("LNER", "RR   31   R1,R2");
	opcodes.put("LNR", "RR   11   R1,R2");
	opcodes.put("LPDR", "RR   20   R1,R2");
	opcodes.put("LPER", "RR   30   R1,R2");
	opcodes.put("LPR", "RR   10   R1,R2");
	opcodes.put("LPSW", "S    8200 D2(B2)");
	opcodes.put("LR", "RR   18   R1,R2");
	opcodes.put("LRA", "RX   B1   R1,D2(X2,B2)");
	opcodes.put("LRDR", "RR   25   R1,R2");
	opcodes.put("LRER", "RR   35   R1,R2");
	opcodes.put("LTDR", "RR   22   R1,R2");
	opcodes.put("LTER", "RR   32   R1,R2");
	opcodes.put("LTORG", "HLASM");
	opcodes.put("LTR", "RR   12   R1,R2");
	opcodes.put("M", "RX   5C   R1,D2(X2,B2)");
	opcodes.put("MACRO", "HLASM");
	opcodes.put("MC", "SI   AF   D1(B1),I2");
	opcodes.put("MD", "RX   6C   R1,D2(X2,B2)");
	opcodes.put("MDE", "RX   7C   R1,D2(X2,B2)");
	opcodes.put("MDER", "RR   3C   R1,R2");
	opcodes.put("MDR", "RR   2C   R1,R2");
	// "ME" and "MDE" share the value "RX   7C   R1,D2(X2,B2)", and "MER" and "MDER" share "RR   3C
	// R1,R2". The same code therefore appears under two keys here as well.
	opcodes.put("ME", "RX   7C   R1,D2(X2,B2)");
	opcodes.put("MEND", "HLASM");
	opcodes.put("MER", "RR   3C   R1,R2");
	opcodes.put("MEXIT", "HLASM");
	opcodes.put("MH", "RX   4C   R1,D2(X2,B2)");
	opcodes.put("MNOTE", "HLASM");
	opcodes.put("MP", "SS   FC   D1(L1,B1),D2(L2,B2)");
	opcodes.put("MR", "RR   1C   R1,R2");
	opcodes.put("MVC", "SS   D2   D1(L,B1),D2(B2)");
	opcodes.put("MVCIN", "SS   E8   D1(L,B1),D2(B2)");
	opcodes.put("MVCL", "RR   0E   R1,R2");
	opcodes.put("MVI", "SI   92   D1(B1),I2");
	opcodes.put("MVN", "SS   D1   D1(L,B1),D2(B2)");
	opcodes.put("MVO", "SS   F1   D1(L1,B1),D2(L2,B2)");
	opcodes.put("MVZ", "SS   D3   D1(L,B1),D2(B2)");
	opcodes.put("MXD", "RX   67   R1,D2(X2,B2)");
	opcodes.put("MXDR", "RR   27   R1,R2");
	opcodes.put("MXR", "RR   26   R1,R2");
	opcodes.put("N", "RX   54   R1,D2(X2,B2)");
	opcodes.put("NC", "SS   D4   D1(L,B1),D2(B2)");
	opcodes.put("NI", "SI   94   D1(B1),I2");
	opcodes.put("NOP", "RX   470. D2(X2,B2)");
	opcodes.put("NOPR", "RR   070. R2");
	opcodes.put("NR", "RR   14   R1,R2");
	opcodes.put("O", "RX   56   R1,D2(X2,B2)");
	opcodes.put("OC", "SS   D6   D1(L,B1),D2(B2)");
	opcodes.put("OI", "SI   96   D1(B1),I2");
	opcodes.put("OR", "RR   16   R1,R2");
	opcodes.put("ORG", "HLASM");
	opcodes.put("PACK", "SS   F2   D1(L1,B1),D2(L2,B2)");
	opcodes.put("PRINT", "HLASM");
	opcodes.put("PTLB", "S    B20D");
	opcodes.put("PUNCH", "HLASM");
	opcodes.put("RDD", "SI   85   D1(B1),I2");
	opcodes.put("REPRO", "HLASM");
	opcodes.put("RRB", "S    B213 D2(B2)");
	opcodes.put("S", "RX   5B   R1,D2(X2,B2)");
	opcodes.put("SCK", "S    B204 D2(B2)");
	opcodes.put("SCKC", "S    B206 D2(B2)");
	opcodes.put("SD", "RX   6B   R1,D2(X2,B2)");
	opcodes.put("SDR", "RR   2B   R1,R2");
	opcodes.put("SE", "RX   7B   R1,D2(X2,B2)");
	opcodes.put("SER", "RR   3B   R1,R2");
	opcodes.put("SETA", "HLASM");
	opcodes.put("SETB", "HLASM");
	opcodes.put("SETC", "HLASM");
	opcodes.put("SH", "RX   4B   R1,D2(X2,B2)");
	opcodes.put("SIO", "S    9C00 D2(B2)");
	opcodes.put("SIOF", "S    9C01 D2(B2)");
	opcodes.put("SL", "RX   5F   R1,D2(X2,B2)");
	opcodes.put("SLA", "RS   8B   R1,D2(B2)");
	opcodes.put("SLDA", "RS   8F   R1,D2(B2)");
	opcodes.put("SLDL", "RS   8D   R1,D2(B2)");
	opcodes.put("SLL", "RS   89   R1,D2(B2)");
	opcodes.put("SLR", "RR   1F   R1,R2");
	opcodes.put("SP", "SS   FB   D1(L1,B1),D2(L2,B2)");
	opcodes.put("SPACE", "HLASM");
	opcodes.put("SPKA", "S    B20A D2(B2)");
	// Not every RR entry takes two registers: SPM lists only R1, and SVC lists a single immediate
	// I1. The number of operands has to be read from the template rather than assumed from the
	// format tag.
	opcodes.put("SPM", "RR   04   R1");
	opcodes.put("SPT", "S    B208 D2(B2)");
	opcodes.put("SR", "RR   1B   R1,R2");
	opcodes.put("SRA", "RS   8A   R1,D2(B2)");
	opcodes.put("SRDA", "RS   8E   R1,D2(B2)");
	opcodes.put("SRDL", "RS   8C   R1,D2(B2)");
	opcodes.put("SRL", "RS   88   R1,D2(B2)");
	// SRP is the only SS entry with three operands, the last being an immediate I3.
	opcodes.put("SRP", "SS   F0   D1(L1,B1),D2(B2),I3");
	opcodes.put("SSK", "RR   08   R1,R2");
	opcodes.put("SSM", "S    8000 D2(B2)");
	opcodes.put("ST", "RX   50   R1,D2(X2,B2)");
	opcodes.put("START", "HLASM");
	opcodes.put("STC", "RX   42   R1,D2(X2,B2)");
	opcodes.put("STCK", "S    B205 D2(B2)");
	opcodes.put("STCKC", "S    B207 D2(B2)");
	opcodes.put("STCM", "RS   BE   R1,M3,D2(B2)");
	opcodes.put("STCTL", "RS   B6   R1,R3,D2(B2)");
	opcodes.put("STD", "RX   60   R1,D2(X2,B2)");
	opcodes.put("STE", "RX   70   R1,D2(X2,B2)");
	opcodes.put("STH", "RX   40   R1,D2(X2,B2)");
	opcodes.put("STIDC", "S    B203 D2(B2)");
	opcodes.put("STIDP", "S    B202 D2(B2)");
	opcodes.put("STM", "RS   90   R1,R3,D2(B2)");
	opcodes.put("STNSM", "SI   AC   D1(B1),I2");
	opcodes.put("STOSM", "SI   AD   D1(B1),I2");
	opcodes.put("STPT", "S    B209 D2(B2)");
	opcodes.put("SU", "RX   7F   R1,D2(X2,B2)");
	opcodes.put("SUR", "RR   3F   R1,R2");
	opcodes.put("SVC", "RR   0A   I1");
	opcodes.put("SW", "RX   6F   R1,D2(X2,B2)");
	opcodes.put("SWR", "RR   2F   R1,R2");
	opcodes.put("SXR", "RR   37   R1,R2");
	opcodes.put("TCH", "S    9F00 D2(B2)");
	opcodes.put("TIO", "S    9D00 D2(B2)");
	opcodes.put("TITLE", "HLASM");
	opcodes.put("TM", "SI   91   D1(B1),I2");
	opcodes.put("TR", "SS   DC   D1(L,B1),D2(B2)");
	opcodes.put("TRT", "SS   DD   D1(L,B1),D2(B2)");
	opcodes.put("TS", "S    9300 D2(B2)");
	opcodes.put("UNPK", "SS   F3   D1(L1,B1),D2(L2,B2)");
	opcodes.put("USING", "HLASM");
	opcodes.put("WRD", "SI   84   D1(B1),I2");
	opcodes.put("WXTRN", "HLASM");
	opcodes.put("X", "RX   57   R1,D2(X2,B2)");
	opcodes.put("XC", "SS   D7   D1(L,B1),D2(B2)");
	opcodes.put("XI", "SI   97   D1(B1),I2");
	opcodes.put("XR", "RR   17   R1,R2");
	opcodes.put("ZAP", "SS   F8   D1(L1,B1),D2(L2,B2)");
	}
	
	/**
	 * Reports whether the exact token is a key, using the TreeMap's logarithmic-time search. "a"
	 * is not found even though "A" is. Directive entries whose value is "HLASM" count as found,
	 * just like machine-instruction entries.
	 */
	public static boolean containsKey(String key) {
		return opcodes.containsKey(key);
	}
	
	/**
	 * Returns the stored description, or null when the token is not a key. Every value put into
	 * the table is a non-null literal, so a null result always means the token is absent. Passing
	 * null as the key throws NullPointerException rather than returning null.
	 */
	public static String get(String key) {
		return opcodes.get(key);
	}
}
