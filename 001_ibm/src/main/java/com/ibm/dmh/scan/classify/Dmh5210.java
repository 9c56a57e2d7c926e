package com.ibm.dmh.scan.classify;

import com.ibm.dmh.scan.classify.reservedWords.ReservedWordsASM_ibmMacros;
import com.ibm.dmh.scan.classify.reservedWords.ReservedWordsASM_optableUNI;
import com.ibm.dmh.scan.classify.utils.FileTypeCd;
import com.ibm.dmh.scan.classify.utils.ResponseTags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Classifier for z/OS Assembler source.
 * <p>
 * ProcessSingleFile reads one file's text as fixed format assembler statements (name field from
 * column 1, statement field up to column 71, a non-blank column 72 continues the statement on
 * the next line from column 16, columns 73-80 hold sequence numbers) and decides whether it is
 * assembler source: at least half of its statements must have a valid name field and an
 * operation code that is an instruction or assembler directive of the universal operation code
 * table (ReservedWordsASM_optableUNI), a word of the macro table (ReservedWordsASM_ibmMacros),
 * or a macro or OPSYN defined in the file itself.
 * <p>
 * For assembler source it gathers the file type (macro definitions only, main program with a
 * control section or END, or else included code), the CSECT and ENTRY names, the macro definitions, the
 * macro calls and COPY members it references, and its line counts. gatherAllAttributes returns
 * them keyed by the ResponseTags names.
 */
public class Dmh5210 {
	/** language code of assembler source */
	public static final String LANGUAGE_CD_ASM = "ASM";

	/** a symbol: ordinary (letter, $, #, @ or _ first), sequence (.) or variable (&) symbol */
	private static final Pattern LABEL = Pattern.compile("[.&]?[A-Za-z$#@_][A-Za-z0-9$#@_]*");

	/** an ordinary symbol, the form of a macro or member name */
	private static final Pattern NAME = Pattern.compile("[A-Za-z$#@_][A-Za-z0-9$#@_]*");

	private final int debug;
	private final ScanProperties scanProperties;

	private boolean processed = false;
	private String languageCd = "";
	private String fileTypeCd = FileTypeCd.FILE_TYPE_CD_BLANK;
	private int recordCount;
	private int blankLines;
	private int commentLines;
	private int nonCommentLines;
	private Set<String> csectNames;
	private Set<String> entryNames;
	private Set<String> macroDefs;
	private Set<String> macroRefs;
	private Set<String> copyRefs;

	/**
	 * @param scanProperties scan options
	 * @param debug          0 for no trace, more to print each file's statement counts
	 */
	public Dmh5210(ScanProperties scanProperties, int debug) {
		this.scanProperties = scanProperties;
		this.debug = debug;
	}

	/**
	 * Classify one file's text. The results are kept until the next file is processed.
	 * 
	 * @param projectName   not used for assembler source
	 * @param folderName    not used for assembler source
	 * @param memberType    not used for assembler source
	 * @param containerName folder or data set holding the file (for the trace)
	 * @param fileName      file or member name (for the trace)
	 * @param encoding      not used: the text is already decoded
	 * @param fileContent   the file's text
	 * @param languageHint  not used: only assembler is recognized
	 */
	public void ProcessSingleFile(String projectName, String folderName, String memberType, String containerName,
			String fileName, String encoding, String fileContent, String languageHint) {
		// Reset comes before the empty check, so a null or empty file leaves processed false and
		// no results from the previous file.
		reset();
		if (fileContent == null || fileContent.isEmpty()) {
			return;
		}
		processed = true;

		List<List<String>> statements = new ArrayList<List<String>>(); // lines of each statement
		List<String> current = null;
		for (String line : splitLines(fileContent)) {
			recordCount++;
			// A line that follows a continued line belongs to that statement, even when it is
			// blank or starts with "*".
			if (current != null) { // continuation of the previous statement
				nonCommentLines++;
				current.add(line);
			} else if (line.trim().isEmpty()) {
				blankLines++;
				continue;
			} else if (line.startsWith("*") || line.startsWith(".*")) {
				commentLines++;
				continue;
			} else {
				nonCommentLines++;
				current = new ArrayList<String>();
				current.add(line);
				statements.add(current);
			}
			// Column 72 is index 71. A line of 71 or fewer characters, or one with a blank in
			// column 72, ends the statement. An 80 character line with "X" in column 72 goes on to
			// the next line.
			if (line.length() <= 71 || line.charAt(71) == ' ') {
				current = null; // statement ends on this line
			}
		}

		// This also runs when every line was blank or a comment; the statement list is then empty
		// and the file is not assembler.
		analyze(statements);

		if (debug != 0) {
			System.out.println("Dmh5210: \"" + containerName + "\" \"" + fileName + "\" records=" + recordCount
					+ " statements=" + statements.size() + " languageCd=" + languageCd);
		}
	}

	/**
	 * @return "ASM" for assembler source, "UNKN" for any other text, "" before a file with
	 *         content was processed
	 */
	public String getLanguageCd() {
		return languageCd;
	}

	/**
	 * Gather the attributes of the file last processed, keyed by ResponseTags names.
	 * <p>
	 * Assembler source gives languageCd, fileTypeCd, CSECT, ENTRY, macroDef, references (macro
	 * calls) and referencesIncl (COPY members), and the record, blank, comment and non-comment
	 * line counts; the reference lists are left out when the scan properties turn off the capture
	 * of includes and macros. Any other text gives its language and file type (UNKN) and record
	 * count.
	 * 
	 * @param jsonResponseFormat the format the caller serializes the attributes in; the attributes
	 *                           are the same for every format
	 * @return the attributes, or null when no file with content was processed
	 */
	public Map<String, Object> gatherAllAttributes(String jsonResponseFormat) {
		if (!processed) {
			return null;
		}
		Map<String, Object> attributes = new LinkedHashMap<String, Object>();
		attributes.put(ResponseTags.RESPONSE_TAG_LANGUAGE_CD, languageCd);
		attributes.put(ResponseTags.RESPONSE_TAG_FILE_TYPE_CD, fileTypeCd);
		if (LANGUAGE_CD_ASM.equals(languageCd)) {
			// The sets are copied, in the order the names were first seen.
			attributes.put(ResponseTags.RESPONSE_TAG_CSECT, new ArrayList<String>(csectNames));
			attributes.put(ResponseTags.RESPONSE_TAG_ENTRY, new ArrayList<String>(entryNames));
			attributes.put(ResponseTags.RESPONSE_TAG_MACRO_DEF, new ArrayList<String>(macroDefs));
			// Without scan properties, the references are captured.
			if (scanProperties == null || scanProperties.getCaptureInclsAndMacros()) {
				attributes.put(ResponseTags.RESPONSE_TAG_REFERENCES, new ArrayList<String>(macroRefs));
				attributes.put(ResponseTags.RESPONSE_TAG_REFERENCES_INCL, new ArrayList<String>(copyRefs));
			}
		}
		attributes.put(ResponseTags.RESPONSE_TAG_RECORD_COUNT, recordCount);
		if (LANGUAGE_CD_ASM.equals(languageCd)) {
			attributes.put(ResponseTags.RESPONSE_TAG_BLANK_LINES, blankLines);
			attributes.put(ResponseTags.RESPONSE_TAG_COMMENT_LINES, commentLines);
			attributes.put(ResponseTags.RESPONSE_TAG_NON_COMMENT_LINES, nonCommentLines);
		}
		return attributes;
	}

	/**
	 * Decide the language and gather names from the statements.
	 */
	private void analyze(List<List<String>> statements) {
		// First the names this file defines as operation codes: macro prototypes and OPSYN labels.
		Set<String> definedHere = new LinkedHashSet<String>();
		boolean prototypeNext = false;
		for (List<String> lines : statements) {
			String[] fields = fields(lines.get(0));
			String opcode = fields[1].toUpperCase();
			// The statement after MACRO is the prototype, and its operation code is the macro's
			// name.
			if (prototypeNext) {
				prototypeNext = false;
				if (NAME.matcher(opcode).matches()) {
					macroDefs.add(opcode);
					definedHere.add(opcode);
				}
			} else if (opcode.equals("MACRO")) {
				prototypeNext = true;
			} else if (opcode.equals("OPSYN") && NAME.matcher(fields[0]).matches()) {
				// The label of an OPSYN becomes a new operation code name.
				definedHere.add(fields[0].toUpperCase());
			}
		}

		// This first pass runs before counting, so a macro called before its definition in the
		// file still counts as recognized.
		int recognized = 0;
		boolean onlyMacros = true; // every statement belongs to a macro definition
		boolean hasSectionOrEnd = false;
		int depth = 0; // nesting of macro definitions
		prototypeNext = false;
		for (List<String> lines : statements) {
			String[] fields = fields(lines.get(0));
			String label = fields[0];
			String opcode = fields[1].toUpperCase();
			boolean known = ReservedWordsASM_optableUNI.containsKey(opcode) || definedHere.contains(opcode);
			String macroWord = ReservedWordsASM_ibmMacros.get(opcode);
			boolean macroVerb = macroWord != null && macroWord.startsWith("Verb");
			// Table words marked "Ignore" do not make a statement recognized.
			if (macroWord != null && !macroWord.startsWith("Ignore")) {
				known = true;
			}
			// A statement counts only with a known operation code and a blank or valid name field.
			if (known && (label.isEmpty() || LABEL.matcher(label).matches())) {
				recognized++;
			}

			// This test comes before the MACRO and MEND handling. A MEND at depth 1 still counts
			// as inside the definition; any later statement at depth 0 clears onlyMacros.
			if (depth == 0 && !opcode.equals("MACRO")) {
				onlyMacros = false;
			}
			if (prototypeNext) { // the macro's prototype names the macro, it calls nothing
				prototypeNext = false;
				// The prototype is recognized above through definedHere, but it is never taken as
				// a macro call.
				continue;
			}
			if (opcode.equals("MACRO")) {
				prototypeNext = true;
				depth++;
			} else if (opcode.equals("MEND")) {
				// A MEND without a MACRO keeps the depth at 0.
				depth = Math.max(0, depth - 1);
			} else if (opcode.equals("COPY")) {
				String member = operand(lines);
				if (NAME.matcher(member).matches()) {
					copyRefs.add(member.toUpperCase());
				}
			} else if (depth == 0 && (opcode.equals("CSECT") || opcode.equals("RSECT") || opcode.equals("START"))) {
				hasSectionOrEnd = true;
				if (NAME.matcher(label).matches()) {
					csectNames.add(label.toUpperCase());
				}
			} else if (depth == 0 && opcode.equals("END")) {
				hasSectionOrEnd = true;
			} else if (opcode.equals("ENTRY")) {
				// Names that contain blanks, quotes or other non-symbol text are skipped.
				for (String name : operand(lines).split(",")) {
					if (NAME.matcher(name).matches()) {
						entryNames.add(name.toUpperCase());
					}
				}
			} else if (macroVerb || (!known && NAME.matcher(opcode).matches())) {
				macroRefs.add(opcode); // a macro of the table or one defined elsewhere
			}
		}

		// At least half must be recognized: 5 of 10 gives ASM, 4 of 10 gives UNKN.
		if (statements.isEmpty() || recognized * 2 < statements.size()) {
			languageCd = FileTypeCd.FILE_TYPE_CD_UNKNOWN;
			fileTypeCd = FileTypeCd.FILE_TYPE_CD_UNKNOWN;
		} else {
			languageCd = LANGUAGE_CD_ASM;
			// Macro-only files win over the section test, so a file of macro definitions holding
			// CSECT is still MAC.
			if (onlyMacros) {
				fileTypeCd = FileTypeCd.FILE_TYPE_CD_MAC;
			} else if (hasSectionOrEnd) {
				fileTypeCd = FileTypeCd.FILE_TYPE_CD_MAIN;
			} else {
				fileTypeCd = FileTypeCd.FILE_TYPE_CD_INCL;
			}
		}
	}

	/**
	 * Split the statement field (columns 1-71) of a statement's first line into name field and
	 * operation code.
	 * 
	 * @return name (empty when column 1 is blank) and operation code (empty when missing)
	 */
	private static String[] fields(String line) {
		// Sequence numbers in columns 73-80 are cut off before splitting.
		String field = statementField(line);
		int i = 0;
		while (i < field.length() && !isBlank(field.charAt(i))) {
			i++;
		}
		String label = field.substring(0, i);
		while (i < field.length() && isBlank(field.charAt(i))) {
			i++;
		}
		int start = i;
		while (i < field.length() && !isBlank(field.charAt(i))) {
			i++;
		}
		return new String[] { label, field.substring(start, i) };
	}

	/**
	 * The operand of a statement: from the first line after the operation code up to the first
	 * blank outside quotes; an operand that ends with a comma goes on at column 16 of the
	 * continuation line.
	 */
	private static String operand(List<String> lines) {
		String field = statementField(lines.get(0));
		int i = 0;
		// With a blank name field, the first round skips no name text, only the blanks up to the
		// operation code.
		for (int skip = 0; skip < 2; skip++) { // past the name field, then the operation code
			while (i < field.length() && !isBlank(field.charAt(i))) {
				i++;
			}
			while (i < field.length() && isBlank(field.charAt(i))) {
				i++;
			}
		}
		StringBuilder operand = new StringBuilder(token(field, i));
		// Continuation lines are read only while the operand so far ends with a comma.
		for (int n = 1; n < lines.size() && operand.length() > 0 && operand.charAt(operand.length() - 1) == ','; n++) {
			String cont = statementField(lines.get(n));
			// Index 15 is column 16, where a continuation starts.
			int from = 15;
			while (from < cont.length() && isBlank(cont.charAt(from))) {
				from++;
			}
			operand.append(token(cont, from));
		}
		return operand.toString().trim();
	}

	/** text from start up to the first blank outside quotes */
	private static String token(String field, int start) {
		boolean quoted = false;
		int i = start;
		for (; i < field.length(); i++) {
			char c = field.charAt(i);
			// A doubled quote ('') toggles twice, so blanks inside quoted text stay in the token.
			if (c == '\'') {
				quoted = !quoted;
			} else if (isBlank(c) && !quoted) {
				break;
			}
		}
		return i > start ? field.substring(start, i) : "";
	}

	private static String statementField(String line) {
		return line.length() > 71 ? line.substring(0, 71) : line;
	}

	private static boolean isBlank(char c) {
		return c == ' ' || c == '\t';
	}

	private static String[] splitLines(String content) {
		// The limit -1 keeps trailing empty strings, and only the last one is dropped. "A\nB\n"
		// gives 2 lines; "A\n\n" gives "A" and one blank line.
		String[] lines = content.split("\r\n|\r|\n", -1);
		int n = lines.length;
		if (n > 0 && lines[n - 1].isEmpty()) { // text ending with a line end has no line after it
			n--;
		}
		String[] result = new String[n];
		System.arraycopy(lines, 0, result, 0, n);
		return result;
	}

	private void reset() {
		processed = false;
		languageCd = "";
		fileTypeCd = FileTypeCd.FILE_TYPE_CD_BLANK;
		recordCount = 0;
		blankLines = 0;
		commentLines = 0;
		nonCommentLines = 0;
		// New sets for each file; the attributes hold copies, not these sets.
		csectNames = new LinkedHashSet<String>();
		entryNames = new LinkedHashSet<String>();
		macroDefs = new LinkedHashSet<String>();
		macroRefs = new LinkedHashSet<String>();
		copyRefs = new LinkedHashSet<String>();
	}
}
