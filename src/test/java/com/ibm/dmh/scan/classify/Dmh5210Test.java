package com.ibm.dmh.scan.classify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The assembler classifier's rules, on the files of src/test/resources/classify.
 */
class Dmh5210Test {
	/**
	 * The classifier holds these properties, so the capture switch in macroAndCopyReferences
	 * reaches it. JUnit creates a new instance for each test, so the switch does not carry over.
	 */
	private final ScanProperties properties = new ScanProperties();
	private final Dmh5210 dmh5210 = new Dmh5210(properties, 0);

	/**
	 * The same Dmh5210 classifies every text; the attributes are gathered after each one.
	 */
	private Map<String, Object> classify(String text) {
		dmh5210.ProcessSingleFile(null, null, null, "classify", "FILE", null, text, null);
		return dmh5210.gatherAllAttributes("");
	}

	private Map<String, Object> classifyFile(String name) throws IOException {
		// The path is relative to the working directory, so the tests must run from the project
		// root.
		return classify(Files.readString(Path.of("src/test/resources/classify", name)));
	}

	@Test
	void languageFromOpcodeAndMacroTables() throws IOException {
		assertEquals("ASM", classifyFile("ASMPGM2").get("languageCd")); // lower case source
		assertEquals("UNKN", classifyFile("COBPGM1").get("languageCd"));
		// DD is an instruction, but "//NAME" is no assembler name field
		assertEquals("UNKN", classifyFile("PAYJCL").get("languageCd"));
		// IBM macros count, unknown operation codes do not: 2 of 3, then 1 of 3
		assertEquals("ASM", classify("         WTO   'A'\n         GETMAIN R,LV=8\n         USERMAC\n").get("languageCd"));
		assertEquals("UNKN", classify("HELLO    THERE\nSEE      YOU\n         MVC   A,B\n").get("languageCd"));
	}

	@Test
	void fileType() throws IOException {
		assertEquals("MAIN", classifyFile("ASMPGM1").get("fileTypeCd")); // CSECT
		assertEquals("MAC", classifyFile("ASMMAC1").get("fileTypeCd"));
		assertEquals("INCL", classifyFile("ASMINCL").get("fileTypeCd"));
		// LR and END alone, with no CSECT, still make a main program.
		assertEquals("MAIN", classify("         LR    1,2\n         END\n").get("fileTypeCd"));
		assertEquals("UNKN", classifyFile("COBPGM1").get("fileTypeCd"));
	}

	@Test
	void csectAndEntryNames() throws IOException {
		Map<String, Object> pgm1 = classifyFile("ASMPGM1");
		assertEquals(List.of("PAYROLL"), pgm1.get("CSECT"));
		assertEquals(List.of("PAYCALC", "PAYEND"), pgm1.get("ENTRY"));
		Map<String, Object> pgm2 = classifyFile("ASMPGM2"); // ENTRY operand continued in column 16
		assertEquals(List.of("TAXRTN"), pgm2.get("CSECT"));
		assertEquals(List.of("TAXA", "TAXB"), pgm2.get("ENTRY"));
	}

	@Test
	void macroAndCopyReferences() throws IOException {
		Map<String, Object> pgm1 = classifyFile("ASMPGM1");
		// instructions and directives are no references; CALCPAY is a macro of no table
		assertEquals(List.of("WTO", "CALCPAY", "RETURN"), pgm1.get("references"));
		assertEquals(List.of("PAYREGS"), pgm1.get("referencesIncl"));
		assertEquals(List.of("TAXREGS"), classifyFile("ASMPGM2").get("referencesIncl"));

		// a macro's prototype defines it: neither it nor a call of it in the file is a reference
		Map<String, Object> mac = classifyFile("ASMMAC1");
		assertEquals(List.of("CALCPAY"), mac.get("macroDef"));
		assertEquals(List.of(), mac.get("references"));
		Map<String, Object> inline = classify(
				"         MACRO\n         INNER\n         OUTER\n         MEND\nPGM      CSECT\n         INNER\nMOVE     OPSYN MVC\n         MOVE  A,B\n         END\n");
		assertEquals(List.of("OUTER"), inline.get("references"));
		assertEquals("MAIN", inline.get("fileTypeCd"));

		properties.setCaptureInclsAndMacros("false");
		// With capture off the key is absent, not mapped to an empty list.
		assertFalse(classifyFile("ASMPGM1").containsKey("references"));
	}

	@Test
	void lineCounts() throws IOException {
		Map<String, Object> pgm1 = classifyFile("ASMPGM1");
		// 20 = 1 blank + 2 comment + 17 non-comment lines.
		assertEquals(20, pgm1.get("recordCount"));
		assertEquals(1, pgm1.get("blankLines"));
		assertEquals(2, pgm1.get("commentLines")); // "*" and ".*" in column 1
		assertEquals(17, pgm1.get("nonCommentLines")); // the continuation line included
		// Line ends are CRLF, and the empty third line still counts as a record.
		assertEquals(3, classify("*\r\n         LR 1,2\r\n\r\n").get("recordCount"));
		// Empty text gives null, not an empty map.
		assertNull(classify(""));
	}
}
