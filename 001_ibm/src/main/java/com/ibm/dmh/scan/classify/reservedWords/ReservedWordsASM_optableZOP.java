/*
 * Holds a fixed, case-sensitive table that maps assembler operation mnemonics to a short text
 * description. The static initializer fills it once, when the class is first initialized, and
 * afterwards it is only read. Machine-instruction entries carry a fixed-column line of instruction
 * format, opcode and operand layout, while directive entries carry a single marker word instead.
 * Callers use containsKey to classify a token as a known operation and get to fetch its
 * description, which is null for an unknown token. No method changes the table after
 * initialization, so every lookup sees the same contents.
 */
package com.ibm.dmh.scan.classify.reservedWords;

import java.util.Map;
import java.util.TreeMap;

/**
 * Lookup table of assembler mnemonics. Machine instructions map to their
 * format, opcode and operand layout; assembler directives map to "HLASM".
 */
public class ReservedWordsASM_optableZOP {

	private static final String copyright = 
			"Licensed Material - Property of IBM\n"
			+ "5724-V27\n"
			+ "Copyright IBM Corp. 2017\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Backed by a TreeMap, so keys stay in natural String order whatever the order of the put
	 * calls below, and each lookup takes logarithmic time by comparing strings. Natural ordering
	 * is case-sensitive and every key here is upper case, so "l" or "Mvc" finds nothing. Because
	 * the key itself is compared, a null key passed to containsKey or get throws
	 * NullPointerException rather than returning false or null. A repeated put with an existing
	 * key silently replaces the earlier value, so the last definition wins.
	 */
	private static final Map<String, String> opcodes = new TreeMap<String, String>();

	static {
		// Instruction values use fixed columns: the format name padded to five characters, the
		// opcode padded to five more, then the operand layout from the eleventh character on. For
		// this entry, substring(0,5).trim() gives "RX", substring(5,10).trim() gives "5A" and
		// substring(10) gives "R1,D2(X2,B2)". Format names of up to four letters and opcodes of
		// two or four characters all fit these widths.
		opcodes.put( "A", "RX   5A   R1,D2(X2,B2)" );
		// Directive entries hold only the marker word, with no format, opcode or operand columns.
		// A caller can tell them from machine instructions by comparing the whole value, or by its
		// five-character length, which is shorter than any instruction value here (the shortest
		// are nine characters).
		opcodes.put( "ACONTROL", "HLASM" );
		opcodes.put( "ACTR", "HLASM" );
		// Related mnemonics such as A, AD, ADB, ADBR and ADR each get their own key with their own
		// format. Nothing in the table links a root to its suffixed variants, so each spelling
		// must be added and edited on its own.
		opcodes.put( "AD", "RX   6A   R1,D2(X2,B2)" );
		opcodes.put( "ADATA", "HLASM" );
		// A four-character opcode such as ED1A fills the opcode column and leaves one space before
		// the operands. That keeps the operands starting at the eleventh character, exactly as
		// with a two-character opcode padded by three spaces.
		opcodes.put( "ADB", "RXE  ED1A R1,D2(X2,B2)" );
		opcodes.put( "ADBR", "RRE  B31A R1,R2" );
		opcodes.put( "ADR", "RR   2A   R1,R2" );
		opcodes.put( "AE", "RX   7A   R1,D2(X2,B2)" );
		opcodes.put( "AEB", "RXE  ED0A R1,D2(X2,B2)" );
		opcodes.put( "AEBR", "RRE  B30A R1,R2" );
		opcodes.put( "AEJECT", "HLASM" );
		opcodes.put( "AER", "RR   3A   R1,R2" );
		// The RXE entries keep the RX operand shape R1,D2(X2,B2) but use a four-character opcode.
		// The format name alone therefore does not give the opcode width, while the column
		// positions stay the same for both.
		opcodes.put( "AG", "RXE  E308 R1,D2(X2,B2)" );
		opcodes.put( "AGF", "RXE  E318 R1,D2(X2,B2)" );
		opcodes.put( "AGFR", "RRE  B918 R1,R2" );
		// Some opcode columns contain a dot, as in A7.B, stored as plain text within the four
		// characters. Integer.parseInt of this column with radix 16 would throw
		// NumberFormatException because of the dot, so the opcode column is text, not a number.
		opcodes.put( "AGHI", "RI   A7.B R1,I2" );
		opcodes.put( "AGO", "HLASM" );
		opcodes.put( "AGOB", "HLASM" );
		opcodes.put( "AGR", "RRE  B908 R1,R2" );
		opcodes.put( "AH", "RX   4A   R1,D2(X2,B2)" );
		opcodes.put( "AHI", "RI   A7.A R1,I2" );
		opcodes.put( "AIF", "HLASM" );
		opcodes.put( "AIFB", "HLASM" );
		opcodes.put( "AINSERT", "HLASM" );
		opcodes.put( "AL", "RX   5E   R1,D2(X2,B2)" );
		opcodes.put( "ALC", "RXE  E398 R1,D2(X2,B2)" );
		opcodes.put( "ALCG", "RXE  E388 R1,D2(X2,B2)" );
		opcodes.put( "ALCGR", "RRE  B988 R1,R2" );
		opcodes.put( "ALCR", "RRE  B998 R1,R2" );
		opcodes.put( "ALG", "RXE  E30A R1,D2(X2,B2)" );
		opcodes.put( "ALGF", "RXE  E31A R1,D2(X2,B2)" );
		opcodes.put( "ALGFR", "RRE  B91A R1,R2" );
		opcodes.put( "ALGR", "RRE  B90A R1,R2" );
		opcodes.put( "ALIAS", "HLASM" );
		opcodes.put( "ALR", "RR   1E   R1,R2" );
		opcodes.put( "AMODE", "HLASM" );
		opcodes.put( "ANOP", "HLASM" );
		// SS entries differ in operand shape: AP lists a length for each operand,
		// D1(L1,B1),D2(L2,B2), while CLC and MVC further down list a single L on the first operand
		// only. Splitting the operand column on every comma breaks the parenthesised groups: this
		// layout has three commas but only two operands.
		opcodes.put( "AP", "SS   FA   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "AR", "RR   1A   R1,R2" );
		opcodes.put( "AREAD", "HLASM" );
		opcodes.put( "ASPACE", "HLASM" );
		opcodes.put( "AU", "RX   7E   R1,D2(X2,B2)" );
		opcodes.put( "AUR", "RR   3E   R1,R2" );
		opcodes.put( "AW", "RX   6E   R1,D2(X2,B2)" );
		opcodes.put( "AWR", "RR   2E   R1,R2" );
		opcodes.put( "AXBR", "RRE  B34A R1,R2" );
		opcodes.put( "AXR", "RR   36   R1,R2" );
		// Branch shorthand entries such as B list fewer operands than the general BC below: only
		// D2(X2,B2), with no R1 or M1. The operand count therefore cannot be inferred from the
		// format name alone.
		opcodes.put( "B", "RX   47F. D2(X2,B2)" );
		opcodes.put( "BAKR", "RRE  B240 R1,R2" );
		opcodes.put( "BAL", "RX   45   R1,D2(X2,B2)" );
		opcodes.put( "BALR", "RR   05   R1,R2" );
		opcodes.put( "BAS", "RX   4D   R1,D2(X2,B2)" );
		opcodes.put( "BASR", "RR   0D   R1,R2" );
		opcodes.put( "BASSM", "RR   0C   R1,R2" );
		// M1 in place of R1 marks a mask operand in the first position. Otherwise the layout
		// matches a register RX entry such as A.
		opcodes.put( "BC", "RX   47   M1,D2(X2,B2)" );
		opcodes.put( "BCR", "RR   07   M1,R2" );
		opcodes.put( "BCT", "RX   46   R1,D2(X2,B2)" );
		opcodes.put( "BCTG", "RXE  E346 R1,D2(X2,B2)" );
		opcodes.put( "BCTGR", "RRE  B946 R1,R2" );
		opcodes.put( "BCTR", "RR   06   R1,R2" );
		opcodes.put( "BE", "RX   478. D2(X2,B2)" );
		// The RR branch shorthands carry a single R2 operand, while plain RR entries like AR list
		// R1,R2. BR, NOPR and the other RR shorthands follow the same one-operand shape.
		opcodes.put( "BER", "RR   078. R2" );
		opcodes.put( "BH", "RX   472. D2(X2,B2)" );
		opcodes.put( "BHR", "RR   072. R2" );
		// BL and BM map to the identical value, as do BH/BP, BE/BZ, BNE/BNZ, BNH/BNP and BNL/BNM.
		// Each spelling is a separate key, so editing one value does not change its twin, and the
		// value alone cannot say which mnemonic produced it.
		opcodes.put( "BL", "RX   474. D2(X2,B2)" );
		opcodes.put( "BLR", "RR   074. R2" );
		opcodes.put( "BM", "RX   474. D2(X2,B2)" );
		opcodes.put( "BMR", "RR   074. R2" );
		opcodes.put( "BNE", "RX   477. D2(X2,B2)" );
		opcodes.put( "BNER", "RR   077. R2" );
		opcodes.put( "BNH", "RX   47D. D2(X2,B2)" );
		opcodes.put( "BNHR", "RR   07D. R2" );
		opcodes.put( "BNL", "RX   47B. D2(X2,B2)" );
		opcodes.put( "BNLR", "RR   07B. R2" );
		opcodes.put( "BNM", "RX   47B. D2(X2,B2)" );
		opcodes.put( "BNMR", "RR   07B. R2" );
		opcodes.put( "BNO", "RX   47E. D2(X2,B2)" );
		opcodes.put( "BNOR", "RR   07E. R2" );
		opcodes.put( "BNP", "RX   47D. D2(X2,B2)" );
		opcodes.put( "BNPR", "RR   07D. R2" );
		opcodes.put( "BNZ", "RX   477. D2(X2,B2)" );
		opcodes.put( "BNZR", "RR   077. R2" );
		opcodes.put( "BO", "RX   471. D2(X2,B2)" );
		opcodes.put( "BOR", "RR   071. R2" );
		opcodes.put( "BP", "RX   472. D2(X2,B2)" );
		opcodes.put( "BPR", "RR   072. R2" );
		opcodes.put( "BR", "RR   07F. R2" );
		// I2 names an immediate operand. RI and RIL entries place it after the register here,
		// while the extended relative branches below drop the register entirely.
		opcodes.put( "BRAS", "RI   A7.5 R1,I2" );
		opcodes.put( "BRASL", "RIL  C0.5 R1,I2" );
		opcodes.put( "BRC", "RI   A7.4 M1,I2" );
		opcodes.put( "BRCL", "RIL  C0.4 M1,I2" );
		opcodes.put( "BRCT", "RI   A7.6 R1,I2" );
		opcodes.put( "BRCTG", "RI   A7.7 R1,I2" );
		// The relative branch shorthands spell out all four opcode characters with no dot, unlike
		// BRC above, and take only I2.
		opcodes.put( "BRE", "RI   A784 I2" );
		// Each RI relative branch has a long RIL counterpart with an L suffix, differing in format
		// name and opcode column, as BRE and BREL show. Adding one form does not add the other.
		opcodes.put( "BREL", "RIL  C084 I2" );
		opcodes.put( "BRH", "RI   A724 I2" );
		opcodes.put( "BRHL", "RIL  C024 I2" );
		opcodes.put( "BRL", "RI   A744 I2" );
		opcodes.put( "BRLL", "RIL  C044 I2" );
		opcodes.put( "BRM", "RI   A744 I2" );
		opcodes.put( "BRML", "RIL  C044 I2" );
		opcodes.put( "BRNE", "RI   A774 I2" );
		opcodes.put( "BRNEL", "RIL  C074 I2" );
		opcodes.put( "BRNH", "RI   A7D4 I2" );
		opcodes.put( "BRNHL", "RIL  C0D4 I2" );
		opcodes.put( "BRNL", "RI   A7B4 I2" );
		opcodes.put( "BRNLL", "RIL  C0B4 I2" );
		opcodes.put( "BRNM", "RI   A7B4 I2" );
		opcodes.put( "BRNML", "RIL  C0B4 I2" );
		opcodes.put( "BRNO", "RI   A7E4 I2" );
		opcodes.put( "BRNOL", "RIL  C0E4 I2" );
		opcodes.put( "BRNP", "RI   A7D4 I2" );
		opcodes.put( "BRNPL", "RIL  C0D4 I2" );
		opcodes.put( "BRNZ", "RI   A774 I2" );
		opcodes.put( "BRNZL", "RIL  C074 I2" );
		opcodes.put( "BRO", "RI   A714 I2" );
		opcodes.put( "BROL", "RIL  C014 I2" );
		opcodes.put( "BRP", "RI   A724 I2" );
		opcodes.put( "BRPL", "RIL  C024 I2" );
		opcodes.put( "BRU", "RI   A7F4 I2" );
		opcodes.put( "BRUL", "RIL  C0F4 I2" );
		// Three-operand R1,R3,I2 layouts appear under both RSI, with a two-character opcode, and
		// RIE, with a four-character one. The fixed columns hold for both.
		opcodes.put( "BRXH", "RSI  84   R1,R3,I2" );
		opcodes.put( "BRXHG", "RIE  EC44 R1,R3,I2" );
		opcodes.put( "BRXLE", "RSI  85   R1,R3,I2" );
		opcodes.put( "BRXLG", "RIE  EC45 R1,R3,I2" );
		opcodes.put( "BRZ", "RI   A784 I2" );
		opcodes.put( "BRZL", "RIL  C084 I2" );
		opcodes.put( "BSA", "RRE  B25A R1,R2" );
		opcodes.put( "BSG", "RRE  B258 R1,R2" );
		opcodes.put( "BSM", "RR   0B   R1,R2" );
		// RS and RSE storage operands use D2(B2) without an index register, unlike the D2(X2,B2)
		// of the RX and RXE entries.
		opcodes.put( "BXH", "RS   86   R1,R3,D2(B2)" );
		opcodes.put( "BXHG", "RSE  EB44 R1,R3,D2(B2)" );
		opcodes.put( "BXLE", "RS   87   R1,R3,D2(B2)" );
		opcodes.put( "BXLEG", "RSE  EB45 R1,R3,D2(B2)" );
		opcodes.put( "BZ", "RX   478. D2(X2,B2)" );
		opcodes.put( "BZR", "RR   078. R2" );
		opcodes.put( "C", "RX   59   R1,D2(X2,B2)" );
		// Directive keys sit in alphabetical position among the instruction keys in one map.
		// containsKey answers true for either kind, so only the value returned by get separates
		// them.
		opcodes.put( "CATTR", "HLASM" );
		opcodes.put( "CCW", "HLASM" );
		// Keys may contain digits, as CCW0 and CCW1 do, and later SAM24 and TRAP2. A lookup
		// compares the whole string, so a token with a trailing digit only matches if that exact
		// spelling is present.
		opcodes.put( "CCW0", "HLASM" );
		opcodes.put( "CCW1", "HLASM" );
		opcodes.put( "CD", "RX   69   R1,D2(X2,B2)" );
		opcodes.put( "CDB", "RXE  ED19 R1,D2(X2,B2)" );
		opcodes.put( "CDBR", "RRE  B319 R1,R2" );
		opcodes.put( "CDFBR", "RRE  B395 R1,R2" );
		opcodes.put( "CDFR", "RRE  B3B5 R1,R2" );
		opcodes.put( "CDGBR", "RRE  B3A5 R1,R2" );
		opcodes.put( "CDGR", "RRE  B3C5 R1,R2" );
		opcodes.put( "CDR", "RR   29   R1,R2" );
		opcodes.put( "CDS", "RS   BB   R1,R3,D2(B2)" );
		opcodes.put( "CDSG", "RSE  EB3E R1,R3,D2(B2)" );
		opcodes.put( "CE", "RX   79   R1,D2(X2,B2)" );
		opcodes.put( "CEB", "RXE  ED09 R1,D2(X2,B2)" );
		opcodes.put( "CEBR", "RRE  B309 R1,R2" );
		opcodes.put( "CEFBR", "RRE  B394 R1,R2" );
		opcodes.put( "CEFR", "RRE  B3B4 R1,R2" );
		opcodes.put( "CEGBR", "RRE  B3A4 R1,R2" );
		opcodes.put( "CEGR", "RRE  B3C4 R1,R2" );
		opcodes.put( "CEJECT", "HLASM" );
		opcodes.put( "CER", "RR   39   R1,R2" );
		// S-format entries come in two shapes: with an operand column, as here, or with none at
		// all, as CSCH shows a few lines below.
		opcodes.put( "CFC", "S    B21A D2(B2)" );
		// RRF entries list operands in a non-sequential order such as R1,M3,R2. The operand column
		// is kept as written, not sorted by field number.
		opcodes.put( "CFDBR", "RRF  B399 R1,M3,R2" );
		opcodes.put( "CFDR", "RRF  B3B9 R1,M3,R2" );
		opcodes.put( "CFEBR", "RRF  B398 R1,M3,R2" );
		opcodes.put( "CFER", "RRF  B3B8 R1,M3,R2" );
		opcodes.put( "CFXBR", "RRF  B39A R1,M3,R2" );
		opcodes.put( "CFXR", "RRF  B3BA R1,M3,R2" );
		opcodes.put( "CG", "RXE  E320 R1,D2(X2,B2)" );
		opcodes.put( "CGDBR", "RRF  B3A9 R1,M3,R2" );
		opcodes.put( "CGDR", "RRF  B3C9 R1,M3,R2" );
		opcodes.put( "CGEBR", "RRF  B3A8 R1,M3,R2" );
		opcodes.put( "CGER", "RRF  B3C8 R1,M3,R2" );
		opcodes.put( "CGF", "RXE  E330 R1,D2(X2,B2)" );
		opcodes.put( "CGFR", "RRE  B930 R1,R2" );
		opcodes.put( "CGHI", "RI   A7.F R1,I2" );
		opcodes.put( "CGR", "RRE  B920 R1,R2" );
		opcodes.put( "CGXBR", "RRF  B3AA R1,M3,R2" );
		opcodes.put( "CGXR", "RRF  B3CA R1,M3,R2" );
		opcodes.put( "CH", "RX   49   R1,D2(X2,B2)" );
		opcodes.put( "CHI", "RI   A7.E R1,I2" );
		opcodes.put( "CKSM", "RRE  B241 R1,R2" );
		opcodes.put( "CL", "RX   55   R1,D2(X2,B2)" );
		// The single length L belongs to the first operand only; the second operand carries just
		// D2(B2).
		opcodes.put( "CLC", "SS   D5   D1(L,B1),D2(B2)" );
		opcodes.put( "CLCL", "RR   0F   R1,R2" );
		opcodes.put( "CLCLE", "RS   A9   R1,R3,D2(B2)" );
		opcodes.put( "CLCLU", "RSE  EB8F R1,R3,D2(B2)" );
		opcodes.put( "CLG", "RXE  E321 R1,D2(X2,B2)" );
		opcodes.put( "CLGF", "RXE  E331 R1,D2(X2,B2)" );
		opcodes.put( "CLGFR", "RRE  B931 R1,R2" );
		opcodes.put( "CLGR", "RRE  B921 R1,R2" );
		// SI entries pair a storage operand D1(B1) with an immediate I2, putting storage first,
		// the reverse of the register-first RX layouts.
		opcodes.put( "CLI", "SI   95   D1(B1),I2" );
		// A mask M3 can sit between a register and a storage operand in RS and RSE layouts, as in
		// CLM here and in ICM and STCM later.
		opcodes.put( "CLM", "RS   BD   R1,M3,D2(B2)" );
		opcodes.put( "CLMH", "RSE  EB20 R1,M3,D2(B2)" );
		opcodes.put( "CLR", "RR   15   R1,R2" );
		opcodes.put( "CLST", "RRE  B25D R1,R2" );
		opcodes.put( "CMPSC", "RRE  B263 R1,R2" );
		opcodes.put( "CNOP", "HLASM" );
		opcodes.put( "COM", "HLASM" );
		opcodes.put( "COPY", "HLASM" );
		opcodes.put( "CP", "SS   F9   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "CPYA", "RRE  B24D R1,R2" );
		opcodes.put( "CR", "RR   19   R1,R2" );
		opcodes.put( "CS", "RS   BA   R1,R3,D2(B2)" );
		// This value ends after the opcode and is nine characters long. Reading the operand column
		// with substring(10) would throw StringIndexOutOfBoundsException, so the length has to be
		// checked before taking that column.
		opcodes.put( "CSCH", "S    B230" );
		opcodes.put( "CSECT", "HLASM" );
		opcodes.put( "CSG", "RSE  EB30 R1,R3,D2(B2)" );
		opcodes.put( "CSP", "RRE  B250 R1,R2" );
		opcodes.put( "CUSE", "RRE  B257 R1,R2" );
		opcodes.put( "CUTFU", "RRE  B2A7 R1,R2" );
		opcodes.put( "CUUTF", "RRE  B2A6 R1,R2" );
		opcodes.put( "CVB", "RX   4F   R1,D2(X2,B2)" );
		opcodes.put( "CVBG", "RXE  E30E R1,D2(X2,B2)" );
		opcodes.put( "CVD", "RX   4E   R1,D2(X2,B2)" );
		opcodes.put( "CVDG", "RXE  E32E R1,D2(X2,B2)" );
		opcodes.put( "CXBR", "RRE  B349 R1,R2" );
		opcodes.put( "CXD", "HLASM" );
		opcodes.put( "CXFBR", "RRE  B396 R1,R2" );
		opcodes.put( "CXFR", "RRE  B3B6 R1,R2" );
		opcodes.put( "CXGBR", "RRE  B3A6 R1,R2" );
		opcodes.put( "CXGR", "RRE  B3C6 R1,R2" );
		opcodes.put( "CXR", "RRE  B369 R1,R2" );
		opcodes.put( "D", "RX   5D   R1,D2(X2,B2)" );
		opcodes.put( "DC", "HLASM" );
		opcodes.put( "DD", "RX   6D   R1,D2(X2,B2)" );
		opcodes.put( "DDB", "RXE  ED1D R1,D2(X2,B2)" );
		opcodes.put( "DDBR", "RRE  B31D R1,R2" );
		opcodes.put( "DDR", "RR   2D   R1,R2" );
		opcodes.put( "DE", "RX   7D   R1,D2(X2,B2)" );
		opcodes.put( "DEB", "RXE  ED0D R1,D2(X2,B2)" );
		opcodes.put( "DEBR", "RRE  B30D R1,R2" );
		opcodes.put( "DER", "RR   3D   R1,R2" );
		// These RRF entries have four operands, R1,R3,R2,M4, so an operand list can exceed three
		// parts even outside the SS formats.
		opcodes.put( "DIDBR", "RRF  B35B R1,R3,R2,M4" );
		opcodes.put( "DIEBR", "RRF  B353 R1,R3,R2,M4" );
		opcodes.put( "DL", "RXE  E397 R1,D2(X2,B2)" );
		opcodes.put( "DLG", "RXE  E387 R1,D2(X2,B2)" );
		opcodes.put( "DLGR", "RRE  B987 R1,R2" );
		opcodes.put( "DLR", "RRE  B997 R1,R2" );
		opcodes.put( "DP", "SS   FD   D1(L1,B1),D2(L2,B2)" );
		opcodes.put( "DR", "RR   1D   R1,R2" );
		opcodes.put( "DROP", "HLASM" );
		opcodes.put( "DS", "HLASM" );
		opcodes.put( "DSECT", "HLASM" );
		opcodes.put( "DSG", "RXE  E30D R1,D2(X2,B2)" );
		opcodes.put( "DSGF", "RXE  E31D R1,D2(X2,B2)" );
		opcodes.put( "DSGFR", "RRE  B91D R1,R2" );
		opcodes.put( "DSGR", "RRE  B90D R1,R2" );
		opcodes.put( "DXBR", "RRE  B34D R1,R2" );
		opcodes.put( "DXD", "HLASM" );
		opcodes.put( "DXR", "RRE  B22D R1,R2" );
		opcodes.put( "EAR", "RRE  B24F R1,R2" );
		opcodes.put( "ED", "SS   DE   D1(L,B1),D2(B2)" );
		opcodes.put( "EDMK", "SS   DF   D1(L,B1),D2(B2)" );
		// Some RRE entries take only R1, as EFPC, EPAR and ESAR do. The operand count therefore
		// varies within one format name as well as between formats.
		opcodes.put( "EFPC", "RRE  B38C R1" );
		opcodes.put( "EJECT", "HLASM" );
		opcodes.put( "END", "HLASM" );
		opcodes.put( "ENTRY", "HLASM" );
		opcodes.put( "EPAR", "RRE  B226 R1" );
		opcodes.put( "EPSW", "RRE  B98D R1,R2" );
		opcodes.put( "EQU", "HLASM" );
		opcodes.put( "EREG", "RRE  B249 R1,R2" );
		opcodes.put( "EREGG", "RRE  B90E R1,R2" );
		opcodes.put( "ESAR", "RRE  B227 R1" );
		opcodes.put( "ESEA", "RRE  B99D R1" );
		opcodes.put( "ESTA", "RRE  B24A R1,R2" );
		opcodes.put( "EX", "RX   44   R1,D2(X2,B2)" );
		opcodes.put( "EXITCTL", "HLASM" );
		opcodes.put( "EXTRN", "HLASM" );
		opcodes.put( "FIDBR", "RRF  B35F R1,M3,R2" );
		opcodes.put( "FIDR", "RRE  B37F R1,R2" );
		opcodes.put( "FIEBR", "RRF  B357 R1,M3,R2" );
		opcodes.put( "FIER", "RRE  B377 R1,R2" );
		opcodes.put( "FIXBR", "RRF  B347 R1,M3,R2" );
		opcodes.put( "FIXR", "RRE  B367 R1,R2" );
		opcodes.put( "GBLA", "HLASM" );
		opcodes.put( "GBLB", "HLASM" );
		opcodes.put( "GBLC", "HLASM" );
		opcodes.put( "HDR", "RR   24   R1,R2" );
		opcodes.put( "HER", "RR   34   R1,R2" );
		opcodes.put( "HSCH", "S    B231" );
		opcodes.put( "IAC", "RRE  B224 R1" );
		opcodes.put( "IC", "RX   43   R1,D2(X2,B2)" );
		opcodes.put( "ICM", "RS   BF   R1,M3,D2(B2)" );
		opcodes.put( "ICMH", "RSE  EB80 R1,M3,D2(B2)" );
		opcodes.put( "ICTL", "HLASM" );
		// The RI entries here use the dotted opcode shape like AHI above, with a different leading
		// pair of characters. Each family of four (IIHH through IILL) differs only in the last
		// opcode character.
		opcodes.put( "IIHH", "RI   A5.0 R1,I2" );
		opcodes.put( "IIHL", "RI   A5.1 R1,I2" );
		opcodes.put( "IILH", "RI   A5.2 R1,I2" );
		opcodes.put( "IILL", "RI   A5.3 R1,I2" );
		opcodes.put( "IPK", "S    B20B" );
		opcodes.put( "IPM", "RRE  B222 R1" );
		opcodes.put( "IPTE", "RRE  B221 R1,R2" );
		opcodes.put( "ISEQ", "HLASM" );
		opcodes.put( "ISKE", "RRE  B229 R1,R2" );
		opcodes.put( "IVSK", "RRE  B223 R1,R2" );
		// J holds the same value as BRU, and many J-prefixed shorthands below match a BR-prefixed
		// entry: JE with BRE, JLNE with BRNEL and so on. The pairs are independent keys, so a
		// change to one must be copied to the other by hand.
		opcodes.put( "J", "RI   A7F4 I2" );
		opcodes.put( "JAS", "RI   A7.5 R1,I2" );
		opcodes.put( "JASL", "RIL  C0.5 R1,I2" );
		opcodes.put( "JC", "RI   A7.4 M1,I2" );
		opcodes.put( "JCT", "RI   A7.6 R1,I2" );
		opcodes.put( "JCTG", "RI   A7.7 R1,I2" );
		opcodes.put( "JE", "RI   A784 I2" );
		opcodes.put( "JH", "RI   A724 I2" );
		opcodes.put( "JL", "RI   A744 I2" );
		// JLC has the same value as BRCL, the long form taking M1,I2.
		opcodes.put( "JLC", "RIL  C0.4 M1,I2" );
		opcodes.put( "JLE", "RIL  C084 I2" );
		opcodes.put( "JLH", "RIL  C024 I2" );
		opcodes.put( "JLL", "RIL  C044 I2" );
		opcodes.put( "JLM", "RIL  C044 I2" );
		opcodes.put( "JLNE", "RIL  C074 I2" );
                opcodes.put( "JLNH", "RIL  C0D4 I2" );
                opcodes.put( "JLNL", "RIL  C0B4 I2" );
                opcodes.put( "JLNM", "RIL  C0B4 I2" );
                opcodes.put( "JLNO", "RIL  C0E4 I2" );
                // JLNOP, and JNOP further down, have no BR-prefixed twin in this table.
                opcodes.put( "JLNOP", "RIL  C004 I2" );
                opcodes.put( "JLNP", "RIL  C0D4 I2" );
                opcodes.put( "JLNZ", "RIL  C074 I2" );
                opcodes.put( "JLO", "RIL  C014 I2" );
                opcodes.put( "JLP", "RIL  C024 I2" );
                opcodes.put( "JLU", "RIL  C0F4 I2" );
                opcodes.put( "JLZ", "RIL  C084 I2" );
                opcodes.put( "JM", "RI   A744 I2" );
                opcodes.put( "JNE", "RI   A774 I2" );
                opcodes.put( "JNH", "RI   A7D4 I2" );
                opcodes.put( "JNL", "RI   A7B4 I2" );
                opcodes.put( "JNM", "RI   A7B4 I2" );
                opcodes.put( "JNO", "RI   A7E4 I2" );
                opcodes.put( "JNOP", "RI   A704 I2" );
                opcodes.put( "JNP", "RI   A7D4 I2" );
                opcodes.put( "JNZ", "RI   A774 I2" );
                opcodes.put( "JO", "RI   A714 I2" );
                opcodes.put( "JP", "RI   A724 I2" );
                opcodes.put( "JXH", "RSI  84   R1,R3,I2" );
                opcodes.put( "JXHG", "RIE  EC44 R1,R3,I2" );
                opcodes.put( "JXLE", "RSI  85   R1,R3,I2" );
                opcodes.put( "JXLEG", "RIE  EC45 R1,R3,I2" );
                opcodes.put( "JZ", "RI   A784 I2" );
                opcodes.put( "KDB", "RXE  ED18 R1,D2(X2,B2)" );
                opcodes.put( "KDBR", "RRE  B318 R1,R2" );
                opcodes.put( "KEB", "RXE  ED08 R1,D2(X2,B2)" );
                opcodes.put( "KEBR", "RRE  B308 R1,R2" );
                opcodes.put( "KXBR", "RRE  B348 R1,R2" );
                // Single-letter keys such as L, M, N, O, S and X are complete mnemonics. A lookup
                // matches only the whole token, never a prefix, so "LA" finds the LA entry and not
                // L.
                opcodes.put( "L", "RX   58   R1,D2(X2,B2)" );
                opcodes.put( "LA", "RX   41   R1,D2(X2,B2)" );
                opcodes.put( "LAE", "RX   51   R1,D2(X2,B2)" );
                opcodes.put( "LAM", "RS   9A   R1,R3,D2(B2)" );
                opcodes.put( "LARL", "RIL  C0.0 R1,I2" );
                // SSE entries give two storage operands without lengths, D1(B1),D2(B2).
                opcodes.put( "LASP", "SSE  E500 D1(B1),D2(B2)" );
                opcodes.put( "LCDBR", "RRE  B313 R1,R2" );
                opcodes.put( "LCDR", "RR   23   R1,R2" );
                opcodes.put( "LCEBR", "RRE  B303 R1,R2" );
                opcodes.put( "LCER", "RR   33   R1,R2" );
                opcodes.put( "LCGFR", "RRE  B913 R1,R2" );
                opcodes.put( "LCGR", "RRE  B903 R1,R2" );
                opcodes.put( "LCLA", "HLASM" );
                opcodes.put( "LCLB", "HLASM" );
                opcodes.put( "LCLC", "HLASM" );
                opcodes.put( "LCR", "RR   13   R1,R2" );
                opcodes.put( "LCTL", "RS   B7   R1,R3,D2(B2)" );
                opcodes.put( "LCTLG", "RSE  EB2F R1,R3,D2(B2)" );
                opcodes.put( "LCXBR", "RRE  B343 R1,R2" );
                opcodes.put( "LCXR", "RRE  B363 R1,R2" );
                opcodes.put( "LD", "RX   68   R1,D2(X2,B2)" );
                opcodes.put( "LDE", "RXE  ED24 R1,D2(X2,B2)" );
                opcodes.put( "LDEB", "RXE  ED04 R1,D2(X2,B2)" );
                opcodes.put( "LDEBR", "RRE  B304 R1,R2" );
                opcodes.put( "LDER", "RRE  B324 R1,R2" );
                opcodes.put( "LDR", "RR   28   R1,R2" );
                opcodes.put( "LDXBR", "RRE  B345 R1,R2" );
                opcodes.put( "LDXR", "RR   25   R1,R2" );
                opcodes.put( "LE", "RX   78   R1,D2(X2,B2)" );
                opcodes.put( "LEDBR", "RRE  B344 R1,R2" );
                opcodes.put( "LEDR", "RR   35   R1,R2" );
                opcodes.put( "LER", "RR   38   R1,R2" );
                opcodes.put( "LEXBR", "RRE  B346 R1,R2" );
                opcodes.put( "LEXR", "RRE  B366 R1,R2" );
                // An S entry with one storage operand D2(B2). The operand keeps the "2" suffix
                // even though it is the only operand listed.
                opcodes.put( "LFPC", "S    B29D D2(B2)" );
                opcodes.put( "LG", "RXE  E304 R1,D2(X2,B2)" );
                opcodes.put( "LGF", "RXE  E314 R1,D2(X2,B2)" );
                opcodes.put( "LGFR", "RRE  B914 R1,R2" );
                opcodes.put( "LGH", "RXE  E315 R1,D2(X2,B2)" );
                opcodes.put( "LGHI", "RI   A7.9 R1,I2" );
                opcodes.put( "LGR", "RRE  B904 R1,R2" );
                opcodes.put( "LH", "RX   48   R1,D2(X2,B2)" );
                opcodes.put( "LHI", "RI   A7.8 R1,I2" );
                opcodes.put( "LLGC", "RXE  E390 R1,D2(X2,B2)" );
                opcodes.put( "LLGF", "RXE  E316 R1,D2(X2,B2)" );
                opcodes.put( "LLGFR", "RRE  B916 R1,R2" );
                opcodes.put( "LLGH", "RXE  E391 R1,D2(X2,B2)" );
                opcodes.put( "LLGT", "RXE  E317 R1,D2(X2,B2)" );
                opcodes.put( "LLGTR", "RRE  B917 R1,R2" );
                opcodes.put( "LLIHH", "RI   A5.C R1,I2" );
                opcodes.put( "LLIHL", "RI   A5.D R1,I2" );
                opcodes.put( "LLILH", "RI   A5.E R1,I2" );
                opcodes.put( "LLILL", "RI   A5.F R1,I2" );
                opcodes.put( "LM", "RS   98   R1,R3,D2(B2)" );
                // Not every SS entry has length fields. LMD here, and PLO further down, list
                // registers and two D(B) addresses, four operands in all.
                opcodes.put( "LMD", "SS   EF   R1,R3,D2(B2),D4(B4)" );
                opcodes.put( "LMG", "RSE  EB04 R1,R3,D2(B2)" );
                opcodes.put( "LMH", "RSE  EB96 R1,R3,D2(B2)" );
                opcodes.put( "LNDBR", "RRE  B311 R1,R2" );
                opcodes.put( "LNDR", "RR   21   R1,R2" );
                opcodes.put( "LNEBR", "RRE  B301 R1,R2" );
                opcodes.put( "LNER", "RR   31   R1,R2" );
                opcodes.put( "LNGFR", "RRE  B911 R1,R2" );
                opcodes.put( "LNGR", "RRE  B901 R1,R2" );
                opcodes.put( "LNR", "RR   11   R1,R2" );
                opcodes.put( "LNXBR", "RRE  B341 R1,R2" );
                opcodes.put( "LNXR", "RRE  B361 R1,R2" );
                opcodes.put( "LOCTR", "HLASM" );
                opcodes.put( "LPDBR", "RRE  B310 R1,R2" );
                opcodes.put( "LPDR", "RR   20   R1,R2" );
                opcodes.put( "LPEBR", "RRE  B300 R1,R2" );
                opcodes.put( "LPER", "RR   30   R1,R2" );
                opcodes.put( "LPGFR", "RRE  B910 R1,R2" );
                opcodes.put( "LPGR", "RRE  B900 R1,R2" );
                opcodes.put( "LPQ", "RXE  E38F R1,D2(X2,B2)" );
                opcodes.put( "LPR", "RR   10   R1,R2" );
                // This opcode column starts with digits but is still four characters wide, so the
                // operands begin at the eleventh character as for B2B2 below.
                opcodes.put( "LPSW", "S    8200 D2(B2)" );
                opcodes.put( "LPSWE", "S    B2B2 D2(B2)" );
                opcodes.put( "LPXBR", "RRE  B340 R1,R2" );
                opcodes.put( "LPXR", "RRE  B360 R1,R2" );
                opcodes.put( "LR", "RR   18   R1,R2" );
                opcodes.put( "LRA", "RX   B1   R1,D2(X2,B2)" );
                opcodes.put( "LRAG", "RXE  E303 R1,D2(X2,B2)" );
                // LRDR shares its value with LDXR, and LRER further down shares its value with
                // LEDR. A value can therefore appear under more than one key.
                opcodes.put( "LRDR", "RR   25   R1,R2" );
                opcodes.put( "LRER", "RR   35   R1,R2" );
                opcodes.put( "LRV", "RXE  E31E R1,D2(X2,B2)" );
                opcodes.put( "LRVG", "RXE  E30F R1,D2(X2,B2)" );
                opcodes.put( "LRVGR", "RRE  B90F R1,R2" );
                opcodes.put( "LRVH", "RXE  E31F R1,D2(X2,B2)" );
                opcodes.put( "LRVR", "RRE  B91F R1,R2" );
                opcodes.put( "LTDBR", "RRE  B312 R1,R2" );
                opcodes.put( "LTDR", "RR   22   R1,R2" );
                opcodes.put( "LTEBR", "RRE  B302 R1,R2" );
                opcodes.put( "LTER", "RR   32   R1,R2" );
                opcodes.put( "LTGFR", "RRE  B912 R1,R2" );
                opcodes.put( "LTGR", "RRE  B902 R1,R2" );
                opcodes.put( "LTORG", "HLASM" );
                opcodes.put( "LTR", "RR   12   R1,R2" );
                opcodes.put( "LTXBR", "RRE  B342 R1,R2" );
                opcodes.put( "LTXR", "RRE  B362 R1,R2" );
                opcodes.put( "LURA", "RRE  B24B R1,R2" );
                opcodes.put( "LURAG", "RRE  B905 R1,R2" );
                opcodes.put( "LXD", "RXE  ED25 R1,D2(X2,B2)" );
                opcodes.put( "LXDB", "RXE  ED05 R1,D2(X2,B2)" );
                opcodes.put( "LXDBR", "RRE  B305 R1,R2" );
                opcodes.put( "LXDR", "RRE  B325 R1,R2" );
                opcodes.put( "LXE", "RXE  ED26 R1,D2(X2,B2)" );
                opcodes.put( "LXEB", "RXE  ED06 R1,D2(X2,B2)" );
                opcodes.put( "LXEBR", "RRE  B306 R1,R2" );
                opcodes.put( "LXER", "RRE  B326 R1,R2" );
                opcodes.put( "LXR", "RRE  B365 R1,R2" );
                opcodes.put( "LZDR", "RRE  B375 R1" );
                opcodes.put( "LZER", "RRE  B374 R1" );
                opcodes.put( "LZXR", "RRE  B376 R1" );
                opcodes.put( "M", "RX   5C   R1,D2(X2,B2)" );
                opcodes.put( "MACRO", "HLASM" );
                // RXF adds R3 ahead of the indexed storage operand, giving R1,R3,D2(X2,B2).
                opcodes.put( "MADB", "RXF  ED1E R1,R3,D2(X2,B2)" );
                opcodes.put( "MADBR", "RRF  B31E R1,R3,R2" );
                opcodes.put( "MAEB", "RXF  ED0E R1,R3,D2(X2,B2)" );
                opcodes.put( "MAEBR", "RRF  B30E R1,R3,R2" );
                opcodes.put( "MC", "SI   AF   D1(B1),I2" );
                opcodes.put( "MD", "RX   6C   R1,D2(X2,B2)" );
                opcodes.put( "MDB", "RXE  ED1C R1,D2(X2,B2)" );
                opcodes.put( "MDBR", "RRE  B31C R1,R2" );
                opcodes.put( "MDE", "RX   7C   R1,D2(X2,B2)" );
                opcodes.put( "MDEB", "RXE  ED0C R1,D2(X2,B2)" );
                opcodes.put( "MDEBR", "RRE  B30C R1,R2" );
                opcodes.put( "MDER", "RR   3C   R1,R2" );
                opcodes.put( "MDR", "RR   2C   R1,R2" );
                // ME shares its value with MDE above, and MER with MDER, in the same way as the
                // other duplicate-value pairs.
                opcodes.put( "ME", "RX   7C   R1,D2(X2,B2)" );
                opcodes.put( "MEE", "RXE  ED37 R1,D2(X2,B2)" );
                opcodes.put( "MEEB", "RXE  ED17 R1,D2(X2,B2)" );
                opcodes.put( "MEEBR", "RRE  B317 R1,R2" );
                opcodes.put( "MEER", "RRE  B337 R1,R2" );
                opcodes.put( "MEND", "HLASM" );
                opcodes.put( "MER", "RR   3C   R1,R2" );
                opcodes.put( "MEXIT", "HLASM" );
                opcodes.put( "MGHI", "RI   A7.D R1,I2" );
                opcodes.put( "MH", "RX   4C   R1,D2(X2,B2)" );
                opcodes.put( "MHELP", "HLASM" );
                opcodes.put( "MHI", "RI   A7.C R1,I2" );
                opcodes.put( "ML", "RXE  E396 R1,D2(X2,B2)" );
                opcodes.put( "MLG", "RXE  E386 R1,D2(X2,B2)" );
                opcodes.put( "MLGR", "RRE  B986 R1,R2" );
                opcodes.put( "MLR", "RRE  B996 R1,R2" );
                opcodes.put( "MNOTE", "HLASM" );
                opcodes.put( "MP", "SS   FC   D1(L1,B1),D2(L2,B2)" );
                opcodes.put( "MR", "RR   1C   R1,R2" );
                opcodes.put( "MS", "RX   71   R1,D2(X2,B2)" );
                opcodes.put( "MSCH", "S    B232 D2(B2)" );
                opcodes.put( "MSDB", "RXF  ED1F R1,R3,D2(X2,B2)" );
                opcodes.put( "MSDBR", "RRF  B31F R1,R3,R2" );
                opcodes.put( "MSEB", "RXF  ED0F R1,R3,D2(X2,B2)" );
                opcodes.put( "MSEBR", "RRF  B30F R1,R3,R2" );
                opcodes.put( "MSG", "RXE  E30C R1,D2(X2,B2)" );
                opcodes.put( "MSGF", "RXE  E31C R1,D2(X2,B2)" );
                opcodes.put( "MSGFR", "RRE  B91C R1,R2" );
                opcodes.put( "MSGR", "RRE  B90C R1,R2" );
                opcodes.put( "MSR", "RRE  B252 R1,R2" );
                opcodes.put( "MSTA", "RRE  B247 R1" );
                opcodes.put( "MVC", "SS   D2   D1(L,B1),D2(B2)" );
                opcodes.put( "MVCDK", "SSE  E50F D1(B1),D2(B2)" );
                opcodes.put( "MVCIN", "SS   E8   D1(L,B1),D2(B2)" );
                // A register R1 takes the place a length holds in other SS entries, and a trailing
                // R3 follows the second operand. Code reading the operand column cannot assume the
                // value inside D1's parentheses is a length.
                opcodes.put( "MVCK", "SS   D9   D1(R1,B1),D2(B2),R3" );
                opcodes.put( "MVCL", "RR   0E   R1,R2" );
                opcodes.put( "MVCLE", "RS   A8   R1,R3,D2(B2)" );
                opcodes.put( "MVCLU", "RSE  EB8E R1,R3,D2(B2)" );
                opcodes.put( "MVCP", "SS   DA   D1(R1,B1),D2(B2),R3" );
                opcodes.put( "MVCS", "SS   DB   D1(R1,B1),D2(B2),R3" );
                opcodes.put( "MVCSK", "SSE  E50E D1(B1),D2(B2)" );
                opcodes.put( "MVI", "SI   92   D1(B1),I2" );
                opcodes.put( "MVN", "SS   D1   D1(L,B1),D2(B2)" );
                opcodes.put( "MVO", "SS   F1   D1(L1,B1),D2(L2,B2)" );
                opcodes.put( "MVPG", "RRE  B254 R1,R2" );
                opcodes.put( "MVST", "RRE  B255 R1,R2" );
                opcodes.put( "MVZ", "SS   D3   D1(L,B1),D2(B2)" );
                opcodes.put( "MXBR", "RRE  B34C R1,R2" );
                opcodes.put( "MXD", "RX   67   R1,D2(X2,B2)" );
                opcodes.put( "MXDB", "RXE  ED07 R1,D2(X2,B2)" );
                opcodes.put( "MXDBR", "RRE  B307 R1,R2" );
                opcodes.put( "MXDR", "RR   27   R1,R2" );
                opcodes.put( "MXR", "RR   26   R1,R2" );
                opcodes.put( "N", "RX   54   R1,D2(X2,B2)" );
                opcodes.put( "NC", "SS   D4   D1(L,B1),D2(B2)" );
                opcodes.put( "NG", "RXE  E380 R1,D2(X2,B2)" );
                opcodes.put( "NGR", "RRE  B980 R1,R2" );
                opcodes.put( "NI", "SI   94   D1(B1),I2" );
                opcodes.put( "NIHH", "RI   A5.4 R1,I2" );
                opcodes.put( "NIHL", "RI   A5.5 R1,I2" );
                opcodes.put( "NILH", "RI   A5.6 R1,I2" );
                opcodes.put( "NILL", "RI   A5.7 R1,I2" );
                // NOP lists only D2(X2,B2) and NOPR only R2, the same shapes as B and BR.
                opcodes.put( "NOP", "RX   470. D2(X2,B2)" );
                opcodes.put( "NOPR", "RR   070. R2" );
                opcodes.put( "NR", "RR   14   R1,R2" );
                opcodes.put( "O", "RX   56   R1,D2(X2,B2)" );
                opcodes.put( "OC", "SS   D6   D1(L,B1),D2(B2)" );
                opcodes.put( "OG", "RXE  E381 R1,D2(X2,B2)" );
                opcodes.put( "OGR", "RRE  B981 R1,R2" );
                opcodes.put( "OI", "SI   96   D1(B1),I2" );
                opcodes.put( "OIHH", "RI   A5.8 R1,I2" );
                opcodes.put( "OIHL", "RI   A5.9 R1,I2" );
                opcodes.put( "OILH", "RI   A5.A R1,I2" );
                opcodes.put( "OILL", "RI   A5.B R1,I2" );
                opcodes.put( "OPSYN", "HLASM" );
                opcodes.put( "OR", "RR   16   R1,R2" );
                opcodes.put( "ORG", "HLASM" );
                opcodes.put( "PACK", "SS   F2   D1(L1,B1),D2(L2,B2)" );
                // An RRE entry with no operand column. Like CSCH, its value is nine characters
                // long.
                opcodes.put( "PALB", "RRE  B248" );
                opcodes.put( "PC", "S    B218 D2(B2)" );
                opcodes.put( "PKA", "SS   E9   D1(B1),D2(L2,B2)" );
                opcodes.put( "PKU", "SS   E1   D1(B1),D2(L2,B2)" );
                opcodes.put( "PLO", "SS   EE   R1,D2(B2),R3,D4(B4)" );
                opcodes.put( "POP", "HLASM" );
                // The E-format entries (PR, SAM24, SAM31, SAM64, SCKPF, TAM, TRAP2 and UPT)
                // consist of the format and opcode columns only, with no operands.
                opcodes.put( "PR", "E    0101" );
                opcodes.put( "PRINT", "HLASM" );
                opcodes.put( "PT", "RRE  B228 R1,R2" );
                opcodes.put( "PTLB", "S    B20D" );
                opcodes.put( "PUNCH", "HLASM" );
                opcodes.put( "PUSH", "HLASM" );
                opcodes.put( "RCHP", "S    B23B" );
                opcodes.put( "REPRO", "HLASM" );
                opcodes.put( "RLL", "RSE  EB1D R1,R3,D2(B2)" );
                opcodes.put( "RLLG", "RSE  EB1C R1,R3,D2(B2)" );
                opcodes.put( "RMODE", "HLASM" );
                opcodes.put( "RP", "S    B277 D2(B2)" );
                opcodes.put( "RRBE", "RRE  B22A R1,R2" );
                opcodes.put( "RSCH", "S    B238" );
                opcodes.put( "RSECT", "HLASM" );
                opcodes.put( "S", "RX   5B   R1,D2(X2,B2)" );
                opcodes.put( "SAC", "S    B219 D2(B2)" );
                opcodes.put( "SACF", "S    B279 D2(B2)" );
                opcodes.put( "SAL", "S    B237" );
                opcodes.put( "SAM24", "E    010C" );
                opcodes.put( "SAM31", "E    010D" );
                opcodes.put( "SAM64", "E    010E" );
                opcodes.put( "SAR", "RRE  B24E R1,R2" );
                opcodes.put( "SCHM", "S    B23C" );
                opcodes.put( "SCK", "S    B204 D2(B2)" );
                opcodes.put( "SCKC", "S    B206 D2(B2)" );
                opcodes.put( "SCKPF", "E    0107" );
                opcodes.put( "SD", "RX   6B   R1,D2(X2,B2)" );
                opcodes.put( "SDB", "RXE  ED1B R1,D2(X2,B2)" );
                opcodes.put( "SDBR", "RRE  B31B R1,R2" );
                opcodes.put( "SDR", "RR   2B   R1,R2" );
                opcodes.put( "SE", "RX   7B   R1,D2(X2,B2)" );
                opcodes.put( "SEB", "RXE  ED0B R1,D2(X2,B2)" );
                opcodes.put( "SEBR", "RRE  B30B R1,R2" );
                opcodes.put( "SER", "RR   3B   R1,R2" );
                opcodes.put( "SETA", "HLASM" );
                opcodes.put( "SETAF", "HLASM" );
                opcodes.put( "SETB", "HLASM" );
                opcodes.put( "SETC", "HLASM" );
                opcodes.put( "SETCF", "HLASM" );
                opcodes.put( "SFPC", "RRE  B384 R1" );
                opcodes.put( "SG", "RXE  E309 R1,D2(X2,B2)" );
                opcodes.put( "SGF", "RXE  E319 R1,D2(X2,B2)" );
                opcodes.put( "SGFR", "RRE  B919 R1,R2" );
                opcodes.put( "SGR", "RRE  B909 R1,R2" );
                opcodes.put( "SH", "RX   4B   R1,D2(X2,B2)" );
                opcodes.put( "SIE", "S    B214 D2(B2)" );
                opcodes.put( "SIGP", "RS   AE   R1,R3,D2(B2)" );
                opcodes.put( "SL", "RX   5F   R1,D2(X2,B2)" );
                // SLA and the other two-operand shifts (SLDA, SLDL, SLL, SRA, SRDA, SRDL and SRL)
                // list R1,D2(B2) with no R3. The RSE shifts such as SLAG and SLLG keep R1,R3.
                opcodes.put( "SLA", "RS   8B   R1,D2(B2)" );
                opcodes.put( "SLAG", "RSE  EB0B R1,R3,D2(B2)" );
                opcodes.put( "SLB", "RXE  E399 R1,D2(X2,B2)" );
                opcodes.put( "SLBG", "RXE  E389 R1,D2(X2,B2)" );
                opcodes.put( "SLBGR", "RRE  B989 R1,R2" );
                opcodes.put( "SLBR", "RRE  B999 R1,R2" );
                opcodes.put( "SLDA", "RS   8F   R1,D2(B2)" );
                opcodes.put( "SLDL", "RS   8D   R1,D2(B2)" );
                opcodes.put( "SLG", "RXE  E30B R1,D2(X2,B2)" );
                opcodes.put( "SLGF", "RXE  E31B R1,D2(X2,B2)" );
                opcodes.put( "SLGFR", "RRE  B91B R1,R2" );
                opcodes.put( "SLGR", "RRE  B90B R1,R2" );
                opcodes.put( "SLL", "RS   89   R1,D2(B2)" );
                opcodes.put( "SLLG", "RSE  EB0D R1,R3,D2(B2)" );
                opcodes.put( "SLR", "RR   1F   R1,R2" );
                opcodes.put( "SP", "SS   FB   D1(L1,B1),D2(L2,B2)" );
                opcodes.put( "SPACE", "HLASM" );
                opcodes.put( "SPKA", "S    B20A D2(B2)" );
                // RR entries may carry one operand, as SPM does with R1 and SVC does with I1,
                // instead of the usual R1,R2.
                opcodes.put( "SPM", "RR   04   R1" );
                opcodes.put( "SPT", "S    B208 D2(B2)" );
                opcodes.put( "SPX", "S    B210 D2(B2)" );
                opcodes.put( "SQD", "RXE  ED35 R1,D2(X2,B2)" );
                opcodes.put( "SQDB", "RXE  ED15 R1,D2(X2,B2)" );
                opcodes.put( "SQDBR", "RRE  B315 R1,R2" );
                opcodes.put( "SQDR", "RRE  B244 R1,R2" );
                opcodes.put( "SQE", "RXE  ED34 R1,D2(X2,B2)" );
                opcodes.put( "SQEB", "RXE  ED14 R1,D2(X2,B2)" );
                opcodes.put( "SQEBR", "RRE  B314 R1,R2" );
                opcodes.put( "SQER", "RRE  B245 R1,R2" );
                opcodes.put( "SQXBR", "RRE  B316 R1,R2" );
                opcodes.put( "SQXR", "RRE  B336 R1,R2" );
                opcodes.put( "SR", "RR   1B   R1,R2" );
                opcodes.put( "SRA", "RS   8A   R1,D2(B2)" );
                opcodes.put( "SRAG", "RSE  EB0A R1,R3,D2(B2)" );
                opcodes.put( "SRDA", "RS   8E   R1,D2(B2)" );
                opcodes.put( "SRDL", "RS   8C   R1,D2(B2)" );
                opcodes.put( "SRL", "RS   88   R1,D2(B2)" );
                opcodes.put( "SRLG", "RSE  EB0C R1,R3,D2(B2)" );
                opcodes.put( "SRNM", "S    B299 D2(B2)" );
                // SRP ends with an immediate I3 after two storage operands, giving three top-level
                // operands in an SS entry.
                opcodes.put( "SRP", "SS   F0   D1(L1,B1),D2(B2),I3" );
                opcodes.put( "SRST", "RRE  B25E R1,R2" );
                opcodes.put( "SSAR", "RRE  B225 R1" );
                opcodes.put( "SSCH", "S    B233 D2(B2)" );
                opcodes.put( "SSKE", "RRE  B22B R1,R2" );
                opcodes.put( "SSM", "S    8000 D2(B2)" );
                opcodes.put( "ST", "RX   50   R1,D2(X2,B2)" );
                opcodes.put( "STAM", "RS   9B   R1,R3,D2(B2)" );
                opcodes.put( "STAP", "S    B212 D2(B2)" );
                opcodes.put( "START", "HLASM" );
                opcodes.put( "STC", "RX   42   R1,D2(X2,B2)" );
                opcodes.put( "STCK", "S    B205 D2(B2)" );
                opcodes.put( "STCKC", "S    B207 D2(B2)" );
                opcodes.put( "STCKE", "S    B278 D2(B2)" );
                opcodes.put( "STCM", "RS   BE   R1,M3,D2(B2)" );
                opcodes.put( "STCMH", "RSE  EB2C R1,M3,D2(B2)" );
                opcodes.put( "STCPS", "S    B23A D2(B2)" );
                opcodes.put( "STCRW", "S    B239 D2(B2)" );
                opcodes.put( "STCTG", "RSE  EB25 R1,R3,D2(B2)" );
                opcodes.put( "STCTL", "RS   B6   R1,R3,D2(B2)" );
                opcodes.put( "STD", "RX   60   R1,D2(X2,B2)" );
                opcodes.put( "STE", "RX   70   R1,D2(X2,B2)" );
                opcodes.put( "STFL", "S    B2B1 D2(B2)" );
                opcodes.put( "STFPC", "S    B29C D2(B2)" );
                opcodes.put( "STG", "RXE  E324 R1,D2(X2,B2)" );
                opcodes.put( "STH", "RX   40   R1,D2(X2,B2)" );
                opcodes.put( "STIDP", "S    B202 D2(B2)" );
                opcodes.put( "STM", "RS   90   R1,R3,D2(B2)" );
                opcodes.put( "STMG", "RSE  EB24 R1,R3,D2(B2)" );
                opcodes.put( "STMH", "RSE  EB26 R1,R3,D2(B2)" );
                opcodes.put( "STNSM", "SI   AC   D1(B1),I2" );
                opcodes.put( "STOSM", "SI   AD   D1(B1),I2" );
                opcodes.put( "STPQ", "RXE  E38E R1,D2(X2,B2)" );
                opcodes.put( "STPT", "S    B209 D2(B2)" );
                opcodes.put( "STPX", "S    B211 D2(B2)" );
                opcodes.put( "STRAG", "SSE  E502 D1(B1),D2(B2)" );
                opcodes.put( "STRV", "RXE  E33E R1,D2(X2,B2)" );
                opcodes.put( "STRVG", "RXE  E32F R1,D2(X2,B2)" );
                opcodes.put( "STRVH", "RXE  E33F R1,D2(X2,B2)" );
                opcodes.put( "STSCH", "S    B234 D2(B2)" );
                opcodes.put( "STSI", "S    B27D D2(B2)" );
                opcodes.put( "STURA", "RRE  B246 R1,R2" );
                opcodes.put( "STURG", "RRE  B925 R1,R2" );
                opcodes.put( "SU", "RX   7F   R1,D2(X2,B2)" );
                opcodes.put( "SUR", "RR   3F   R1,R2" );
                // The only operand is an immediate, I1, rather than a register.
                opcodes.put( "SVC", "RR   0A   I1" );
                opcodes.put( "SW", "RX   6F   R1,D2(X2,B2)" );
                opcodes.put( "SWR", "RR   2F   R1,R2" );
                opcodes.put( "SXBR", "RRE  B34B R1,R2" );
                opcodes.put( "SXR", "RR   37   R1,R2" );
                opcodes.put( "TAM", "E    010B" );
                opcodes.put( "TAR", "RRE  B24C R1,R2" );
                opcodes.put( "TB", "RRE  B22C R1,R2" );
                opcodes.put( "TBDR", "RRF  B351 R1,M3,R2" );
                opcodes.put( "TBEDR", "RRF  B350 R1,M3,R2" );
                opcodes.put( "TCDB", "RXE  ED11 R1,D2(X2,B2)" );
                opcodes.put( "TCEB", "RXE  ED10 R1,D2(X2,B2)" );
                opcodes.put( "TCXB", "RXE  ED12 R1,D2(X2,B2)" );
                opcodes.put( "THDER", "RRE  B358 R1,R2" );
                opcodes.put( "THDR", "RRE  B359 R1,R2" );
                opcodes.put( "TITLE", "HLASM" );
                opcodes.put( "TM", "SI   91   D1(B1),I2" );
                // TMH and TMLH share one value, as do TML and TMLL below.
                opcodes.put( "TMH", "RI   A7.0 R1,I2" );
                opcodes.put( "TMHH", "RI   A7.2 R1,I2" );
                opcodes.put( "TMHL", "RI   A7.3 R1,I2" );
                opcodes.put( "TML", "RI   A7.1 R1,I2" );
                opcodes.put( "TMLH", "RI   A7.0 R1,I2" );
                opcodes.put( "TMLL", "RI   A7.1 R1,I2" );
                // The only RSL entry has a single storage operand carrying its own length,
                // D1(L1,B1).
                opcodes.put( "TP", "RSL  EBC0 D1(L1,B1)" );
                opcodes.put( "TPI", "S    B236 D2(B2)" );
                opcodes.put( "TPROT", "SSE  E501 D1(B1),D2(B2)" );
                opcodes.put( "TR", "SS   DC   D1(L,B1),D2(B2)" );
                opcodes.put( "TRACE", "RS   99   R1,R3,D2(B2)" );
                opcodes.put( "TRACG", "RSE  EB0F R1,R3,D2(B2)" );
                // TRAP2 is E format with no operands, while TRAP4 on the next line is S format
                // with D2(B2). A shared prefix does not imply a shared layout.
                opcodes.put( "TRAP2", "E    01FF" );
                opcodes.put( "TRAP4", "S    B2FF D2(B2)" );
                opcodes.put( "TRE", "RRE  B2A5 R1,R2" );
                opcodes.put( "TROO", "RRE  B993 R1,R2" );
                opcodes.put( "TROT", "RRE  B992 R1,R2" );
                opcodes.put( "TRT", "SS   DD   D1(L,B1),D2(B2)" );
                opcodes.put( "TRTO", "RRE  B991 R1,R2" );
                opcodes.put( "TRTT", "RRE  B990 R1,R2" );
                opcodes.put( "TS", "S    9300 D2(B2)" );
                opcodes.put( "TSCH", "S    B235 D2(B2)" );
                opcodes.put( "UNPK", "SS   F3   D1(L1,B1),D2(L2,B2)" );
                opcodes.put( "UNPKA", "SS   EA   D1(L,B1),D2(B2)" );
                opcodes.put( "UNPKU", "SS   E2   D1(L,B1),D2(B2)" );
                opcodes.put( "UPT", "E    0102" );
                opcodes.put( "USING", "HLASM" );
                opcodes.put( "WXTRN", "HLASM" );
                opcodes.put( "X", "RX   57   R1,D2(X2,B2)" );
                opcodes.put( "XATTR", "HLASM" );
                opcodes.put( "XC", "SS   D7   D1(L,B1),D2(B2)" );
                opcodes.put( "XG", "RXE  E382 R1,D2(X2,B2)" );
                opcodes.put( "XGR", "RRE  B982 R1,R2" );
                opcodes.put( "XI", "SI   97   D1(B1),I2" );
                opcodes.put( "XR", "RR   17   R1,R2" );
                opcodes.put( "XSCH", "S    B276" );
                // Last entry. Java runs the static initializer during class initialization, before
                // any static method of this class executes, so containsKey and get never see a
                // partly filled map.
                opcodes.put( "ZAP", "SS   F8   D1(L1,B1),D2(L2,B2)" );
                }

	/**
	 * Reports whether the exact token is a key, comparing case-sensitively through the TreeMap's
	 * natural String ordering. A null token throws NullPointerException. A true result does not
	 * say whether the token is an instruction or a directive; the value from get tells them apart.
	 */
	public static boolean containsKey(String token) {
		return opcodes.containsKey(token);
	}
	
	/**
	 * Get the description of the token
	 * @param key mnemonic to look up
	 * @return definition, or null if the mnemonic is unknown
	 */
	public static String get(String key) {
		// Returns the stored description for an exact, case-sensitive match, the same String
		// reference on every call, so a directive result can be compared against the marker with
		// equals. An unknown token gives null and a null key throws NullPointerException. Because
		// no key maps to null, a null result answers the same question as containsKey without a
		// second lookup.
		return opcodes.get(key);
	}
}
