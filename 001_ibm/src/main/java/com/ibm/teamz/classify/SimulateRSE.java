package com.ibm.teamz.classify;

import com.ibm.dmh.scan.classify.ScanProperties;
import com.ibm.dmh.scan.classify.utils.LocaleMgr;
import com.ibm.dmh.util.TextFileContents;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Runs a single classification of one file from a fixed folder and prints the metadata text.
 */
public class SimulateRSE {
	private static final String copyright = "Licensed Material - Property of Example Corp.\nCopyright Example Corp. 2023\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/*
	 * scanProperties -- set the desired scan options for classifyFileContent
	 */
	private ScanProperties scanProperties = null;

	private String containerName;
	private String fileName;

	/**
	 * Construct SimulateRSE
	 */
	SimulateRSE(String containerName, String fileName) {
		this.containerName = containerName;
		this.fileName = fileName;
		this.scanProperties = null;
	}

	/**
	 * Classify the file content with ClassifyFileContent and handle the
	 * resulting meta data.
	 * 
	 * @return JSON object with the results for the file
	 */
	JSONObject classifyFile(String fileName, String containerName, String content) {
		ClassifyFileContent cfc = new ClassifyFileContent();
		cfc.setDebug(0);
		// A new classifier is made per call with debug off; scan options come from the cached
		// properties.
		String metaData = cfc.getFilesMetadata(containerName, fileName, content, null, getScanProperties());
		return handleScanResult(metaData);
	}

	/**
	 * getFileContents
	 * 
	 * Get the file contents to process and display their length.
	 * <p>
	 * 
	 * @return content or null when it could not be read
	 */
	String getFileContents(String containerName, String fileName) {
		StringBuilder pathName = new StringBuilder();
		pathName.append(containerName);
		// The platform separator is used; off Windows the folder form in main is then a folder of
		// that literal name in the current directory.
		pathName.append(File.separator);
		pathName.append(fileName);

		TextFileContents fc = new TextFileContents();
		String contents = null;
		try {
			// The file is read in the external default encoding.
			contents = fc.getFileContents(pathName.toString(), LocaleMgr.getExternalDefaultEncoding());
			System.out.format("%s is %d bytes\n", pathName, contents.length());
		} catch (FileNotFoundException e) {
			System.out.format("Saving %s: %s\n", pathName, e.getLocalizedMessage());
		} catch (IOException e) {
			System.out.format("Reading %s: %s\n", pathName, e.getLocalizedMessage());
		}

		// Null means the read failed; run then skips classification.
		return contents;
	}

	/***
	 * Construct a ScanProperties instance with custom scan options
	 * 
	 * @return the scan properties
	 */
	ScanProperties getScanProperties() {
		// Created once on first use and reused by later classifications.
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

			scanProperties.setJsonResponseFormat("");
		}

		return scanProperties;
	}

	/**
	 * Display the scan meta data and return an empty JSON object.
	 * <p>
	 * 
	 * @param metaData scan result text
	 */
	JSONObject handleScanResult(String metaData) {
		JSONObject jsonObject = new JSONObject();

		// The metadata is only printed; the returned object carries no data.
		System.out.println(metaData);
		return jsonObject;
	}

	/**
	 * Run system method to get file contents and process file contents.
	 * <p>
	 */
	void run() {
		// Get the file contents for fileName
		String content = getFileContents(containerName, fileName);
		if (content != null) {
			classifyFile(fileName, containerName, content);
		}
	}

	/**
	 * JSONObject
	 * <p>
	 * placeholder for a JSON result object
	 */
	public class JSONObject {
		JSONObject() {

		}
	}

	public static void main(String[] args) {

		String containerName = "C:\\workingWith_HLASM\\SYS1.MACLIB";
		String fileName = "CBDZPARS";
		SimulateRSE task = new SimulateRSE(containerName, fileName);
		task.run();
	}
}
