package com.ibm.teamz.classify;

import com.ibm.dmh.scan.classify.Dmh5210;
import com.ibm.dmh.scan.classify.ScanProperties;
import com.ibm.dmh.util.Environment;
import com.ibm.dmh.util.StringUtils;
import com.ibm.dmh.util.TextFileContents;
import com.ibm.dmh.util.ZFile;
import com.ibm.jjson.JsonMap;
import com.ibm.jjson.JsonSerializer;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * This task classifies z/OS Assembler source files in a
 * <p>
 * Partitioned data set or Windows folder
 * <p>
 * using a file name pattern.
 * <p>
 * Execute this task giving these parameters:
 * <ol>
 * <li>Parm 1: container Name - either a z/OS data set name or a Windows folder.
 * <li>Parm 2: file name pattern - string to be matched against data set member
 * names or file names.
 * <li>Parm 3 (optional): output file name - where the JSON is written.
 * </ol>
 * This task writes JSON with property information for
 * <p>
 * each z/OS Assembler source file that matches the name pattern like this:
 * <p>
 * <code>
 * {classify:{PTDZPCS:{properties}}}
 * </code>
 */
public class MemberListScanForRSE extends MemberList {
	private static final String copyright = "Licensed Material - Property of Example Corp.\nCopyright Example Corp. 2022, 2023\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	// encoding used to read the container's files
	private String encoding = "UTF-8";
	
	/*
	 * fileContent -- content for specific fileName
	 */
	private String fileContent = null;

	/*
	 * scanProperties -- set the desired scan options for dmh5210
	 */
	private ScanProperties scanProperties = null;

	/*
	 * textFileContents -- get a file's contents and encode the results
	 */
	private TextFileContents textFileContents = null;

	/***
	 * Construct the MemberListScanForRSE object
	 */
	public MemberListScanForRSE() {
		super();
		scanProperties = null;
		textFileContents = null;
	}

	/**
	 * Get file contents into fileContent.
	 * <p>
	 * fileContent is set to null when the file cannot be read.
	 * 
	 * @param fileName name of the file
	 * @param encoding the encoding (e.g., EBCDIC, UTF-8) for the text characters
	 */
	private void getFileContent(String fileName, String encoding) {
		String path;
		if (Environment.isWindows()) {
			path = containerName + File.separatorChar + fileName;
		} else if (Environment.isZOS()) { // Windows or z/OS implementations
			// z/OS members are addressed in the data set(member) form; Windows files are joined
			// with the separator.
			path = containerName + "(" + fileName + ")";
		} else {
			throw new RuntimeException(reportInvalidRuntime());
		}
		
		// Create an instance only once
		if (textFileContents == null) {
			textFileContents = new TextFileContents();
		}
		
		try {
			fileContent = textFileContents.getFileContents(path, encoding);
		} catch (ZFile.DataSetNotFoundException e) { // data set not found
			if (debug == 2) {
				System.out.println("Path \"" + path + "\" data set not found exception");
			}
			// Each failure case leaves fileContent null so the caller skips this file; fileContent
			// is per call and must be read right after this method.
			fileContent = null;
		} catch (ZFile.MemberNotFoundException e) { // member not found
			if (debug == 2) {
				System.out.println("Path \"" + path + "\" member not found exception");
			}
			fileContent = null;
		} catch (IOException e) {
			if (debug == 2) {
				System.out.println("Path \"" + path + "\" IO exception");
			}
			fileContent = null;
		}
	}

	/***
	 * Construct a ScanProperties instance with custom scan options
	 * 
	 * @return the scan properties
	 */
	private ScanProperties getScanProperties() {
		// Built once and cached, so later changes to these settings require clearing
		// scanProperties.
		if (scanProperties == null) {
			scanProperties = new ScanProperties();

			// null leaves the default behaviour of each option
			scanProperties.setCodePage(null);

			scanProperties.setLanguageHint(null);

			scanProperties.setCaptureCicsMaps("false");

			scanProperties.setCaptureInclsAndMacros(null);

			scanProperties.setAllowIncludeInAnyColumn(null);

			scanProperties.setCaptureAssignmentStmts(null);
			scanProperties.setCaptureCharacterAttributes(null);

			scanProperties.setCaptureComments(null);

			scanProperties.setCaptureControlTransfers("false");

			scanProperties.setCaptureFilesHashValue("false");

			scanProperties.setCaptureLiterals(null);
			scanProperties.setCapturePictures(null);
			scanProperties.setCaptureProcedureLabels(null);
			scanProperties.setCaptureSymbolsReserved(null);
			scanProperties.setCaptureSymbolsUserDefined(null);
			scanProperties.setCaptureTableOrViewNames(null);
			scanProperties.setFreeFormatCobol(null);

			scanProperties.setTruncateFilenames(null);

			scanProperties.setCaptureNumericAttributes("false");
			scanProperties.setExpandIncludeInComment("false");

			// "PRETTY" selects pretty printed JSON; anything else gives condensed JSON
			scanProperties.setJsonResponseFormat("");
		}

		return scanProperties;
	}

	/**
	 * Run system method to classify z/OS Assembler source files.
	 * <p>
	 * Classify the Assembler source files and create a proper JSON response with
	 * the classification results.
	 * <p>
	 */
	@Override
	public void run() {
		if (!getFileNames()) {
			jsonText = "";
			return;
		}

		String type; // lower case for string to display
		String capitalizedType; // proper case for string to display

		if (Environment.isWindows()) {
			type = "file";
			capitalizedType = "File";
		} else {
			type = "member";
			capitalizedType = "Member";
		}

		// The response format is read once from the cached properties and used both for attributes
		// and final serialization.
		String jsonResponseFormat = getScanProperties().getJsonResponseFormat();

		// Configure the scan properties
		// This implementation reuses the same ScanProperties instance for each file
		Dmh5210 dmh5210 = new Dmh5210(getScanProperties(), 0);

		// Create JSON structure
		Map<String, Map<String, Object>> members = new TreeMap<String, Map<String, Object>>();

		for (String fileName : this.fileNames) {
			if (debug == 2) {
				System.out.println("Processing " + type + " \"" + fileName + "\"");
			}

			// Get the file contents for fileName
			getFileContent(fileName, encoding);
			// Null and empty content are both skipped without counting as successes.
			if (StringUtils.isEmpty(fileContent)) {
				if (debug != 0) {
					System.out.println(capitalizedType + " \"" + fileName + "\" is empty");
				}
				continue;
			}

			// Determine its language; if not ASM, skip it

			dmh5210.ProcessSingleFile(null, null, null, containerName, fileName, null, fileContent, null);
			String languageCd = dmh5210.getLanguageCd();
			// Only files classified as "ASM" are included; every other language is skipped and not
			// counted.
			if (!languageCd.equals("ASM")) {
				if (debug != 0) {
					System.out.println(capitalizedType + " \"" + fileName + "\" is not assembler");
				}
				continue;
			}

			// Get this file's properties
			Map<String, Object> attributes = dmh5210.gatherAllAttributes(jsonResponseFormat);
			if (attributes == null) { // source file properties were not generated
				if (debug != 0) {
					System.out.println(capitalizedType + " \"" + fileName + "\" has no properties");
				}
				continue;
			}

			// Successes count only files that were read, detected as assembler and produced
			// properties, so this can be lower than the listed total.
			this.successfulCount = this.successfulCount + 1;
			members.put(fileName, attributes);
		}

		// Complete the JSON structure
		Map<String, Map<String, Map<String, Object>>> classify = new JsonMap<String, Map<String, Map<String, Object>>>();
		classify.put("classify", members);

		// Only the exact string "PRETTY" gives indented output; every other value, including the
		// empty default, gives condensed JSON.
		if (jsonResponseFormat.equals("PRETTY")) {
			jsonText = JsonSerializer.DEFAULT_STRICT.serialize(classify);
		} else { // "AS_IS", "CONDENSED" or ""
			jsonText = JsonSerializer.DEFAULT_STRICT_CONDENSED.serialize(classify);
		}
	}

	/**
	 * Set the encoding to use when reading the files.
	 * 
	 * @param setting selected encoding to set
	 */
	public void setEncoding(String setting) {
		// This value replaces the UTF-8 default for every file read by run.
		this.encoding = setting;
	}

	/**
	 * Main program to run this task.
	 * <p>
	 * The task runs on z/OS or Windows.
	 */
	public static void main(String[] args) {
		MemberListScanForRSE task = new MemberListScanForRSE(); // create the task object
		boolean showUsage = task.parseArgs(args); // parse input parms, display parms
		if (showUsage) { // false for normal cases
			task.showUsage(MemberListScanForRSE.class.getCanonicalName());
			return;
		}

		task.beforeRunExit();
		task.run();
		task.afterRunExit();
	}
}
