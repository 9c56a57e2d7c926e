/*
 * Runs the member list, scan and simulation commands against a resource folder and checks what
 * they write. Before each test, standard output and error are sent to byte buffers, and the
 * original streams kept in the fields are put back after it, so the checks read the printed text.
 * The member list writes JSON keyed by the folder name to a file. The scan prints attributes only
 * for the assembler members: the COBOL and JCL files are left out, giving 4 of 6.
 */
package com.ibm.teamz.classify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The member list and classify commands, started through their main methods on the folder
 * src/test/resources/classify (relative: an argument starting with "/" is an option).
 */
class ClassifyCommandsTest {
	private static final String FOLDER = "src/test/resources/classify";

	private final PrintStream out = System.out;
	private final PrintStream err = System.err;
	private final ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
	private final ByteArrayOutputStream errBytes = new ByteArrayOutputStream();

	@BeforeEach
	void capture() {
		System.setOut(new PrintStream(outBytes, true));
		System.setErr(new PrintStream(errBytes, true));
	}

	@AfterEach
	void restore() {
		System.setOut(out);
		System.setErr(err);
	}

	@Test
	void memberListWritesFilteredNamesToOutputFile() throws IOException {
		// The path is relative to the working directory. Deleting it first ensures the file that
		// is read was written by this run.
		Path output = Path.of("target/classify-test/list.json");
		Files.deleteIfExists(output);
		// The lower-case pattern asm* selects the upper-case ASM members, so the filter ignores
		// case.
		MemberList.main(new String[] { FOLDER, "asm*", output.toString() });
		assertEquals("{\"classify\":[\"ASMINCL\",\"ASMMAC1\",\"ASMPGM1\",\"ASMPGM2\"]}", Files.readString(output));
		assertTrue(outBytes.toString().contains("processing 4 of 4 files"));
	}

	@Test
	void scanPrintsAssemblerMembersWithAttributes() {
		MemberListScanForRSE.main(new String[] { FOLDER, "*" });
		String printed = outBytes.toString();
		assertTrue(printed.contains("\"ASMPGM1\":{\"languageCd\":\"ASM\",\"fileTypeCd\":\"MAIN\",\"CSECT\":[\"PAYROLL\"]"), printed);
		assertTrue(printed.contains("\"ASMMAC1\":{\"languageCd\":\"ASM\",\"fileTypeCd\":\"MAC\""), printed);
		assertFalse(printed.contains("COBPGM1") || printed.contains("PAYJCL"), printed);
		assertTrue(printed.contains("processing 4 of 6 files"), printed);
	}

	@Test
	void simulateRSEPrintsOneFilesMetadata() {
		new SimulateRSE(FOLDER, "ASMMAC1").run();
		String printed = outBytes.toString();
		assertTrue(printed.contains("{\"classify\":{\"ASMMAC1\":{\"languageCd\":\"ASM\",\"fileTypeCd\":\"MAC\""), printed);
		assertTrue(printed.contains("\"macroDef\":[\"CALCPAY\"]"), printed);
	}

	@Test
	void missingFolderAndBadArguments() {
		// A missing folder is no error: the count reads 0 of 0 and nothing is listed.
		MemberList.main(new String[] { "target/no-such-folder", "*" });
		assertTrue(outBytes.toString().contains("processing 0 of 0 files"));
		assertFalse(outBytes.toString().contains("classify"));

		// Clearing the buffer lets the last check show that bad arguments print nothing to
		// standard output.
		outBytes.reset();
		// A fourth plain argument is unexpected and /X is an unknown option. Each is reported on
		// standard error, followed by the usage line.
		MemberListScanForRSE.main(new String[] { FOLDER, "*", "out.json", "extra", "/X" });
		assertTrue(errBytes.toString().contains("Unexpected parameter [extra]"));
		assertTrue(errBytes.toString().contains("Invalid parameter specified [/X]"));
		assertTrue(errBytes.toString().contains("Usage: java com.ibm.teamz.classify.MemberListScanForRSE"));
		assertEquals("", outBytes.toString());
	}
}
