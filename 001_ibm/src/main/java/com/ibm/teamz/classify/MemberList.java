package com.ibm.teamz.classify;

import com.ibm.dmh.scan.classify.utils.ElapsedTime;
import com.ibm.dmh.scan.classify.utils.LocaleMgr;
import com.ibm.dmh.util.Args;
import com.ibm.dmh.util.Environment;
import com.ibm.dmh.util.FileContents;
import com.ibm.dmh.util.FileUtils;
import com.ibm.dmh.util.TextFileContents;
import com.ibm.dmh.util.ZFile;
import com.ibm.jjson.JsonList;
import com.ibm.jjson.JsonMap;
import com.ibm.jjson.JsonSerializer;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This task generates JSON listing
 * <p>
 * the partitioned data set member names (if running on z/OS) or
 * <p>
 * the file names (if running on Windows)
 * <p>
 * that match a file name pattern.
 * <p>
 * Execute this task giving these parameters:
 * <ol>
 * <li>Parm 1: container Name - either a z/OS data set name or a Windows folder.
 * <li>Parm 2: file name pattern - string to be matched against data set member
 * names or file names.
 * <li>Parm 3 (optional): output file name - where the JSON is written.
 * </ol>
 * Without an output file name, this task writes JSON on its standard output
 * with embedded file names that match the name pattern like this:
 * <p>
 * <code>
 * {classify:["JUN98DEA","JUN98DEB","JUN98DFA"]}
 * </code>
 */
public class MemberList {
	private static final String copyright = "Licensed Material - Property of Example Corp.\nCopyright Example Corp. 2022, 2023\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * debug - debug trace level: 0 (zero - no debug (default), 1 - normal debug
	 * trace, 2 - full debug trace
	 */
	protected int debug = 0;

	/**
	 * containerName - the name of either a z/OS data set or a Windows folder.
	 * <p>
	 * Must be specified: cannot be null.
	 */
	protected String containerName = null;

	/**
	 * fileNameFilter - string to be matched against partitioned data set member
	 * names (if running on z/OS) or file names (if running on Windows).
	 * <p>
	 * Must be specified: cannot be null.
	 */
	protected String fileNameFilter = null;

	/**
	 * fileNames - list of partitioned data set member names (if running on z/OS)
	 * or file names (if running on Windows).
	 * <p>
	 * On Windows the names are sorted in ascending natural order.
	 */
	protected List<String> fileNames = null;

	/**
	 * jsonText - JSON text.
	 * <p>
	 * An object containing key "classify" and value of an array with the
	 * requested member or Windows file names when successful. An empty string when
	 * unsuccessful.
	 */
	protected String jsonText = "";

	/**
	 * outputFileName - the name of a sequential or partitioned data set member (if
	 * running on z/OS) or a text file (if running on Windows).
	 * <p>
	 * The JSON text is written to this data set or file when specified. Otherwise,
	 * JSON is written to standard output.
	 */
	private String outputFileName = null;

	/**
	 * starting time (smallest time) when requests to scan begin, expressed in
	 * milliseconds
	 */
	private long startTime = 0;

	/**
	 * number of files successfully processed
	 */
	protected int successfulCount = 0;

	/***
	 * Construct the MemberList object
	 */
	public MemberList() {
		debug = 0;
		fileNameFilter = null;
		fileNames = null;
		jsonText = "";
		outputFileName = null;
		startTime = 0;
		successfulCount = 0;
	}

	/**
	 * Run exit processing.
	 * <p>
	 * Save the results in the output data set member or file if specified. Write
	 * the JSON text on standard output if an output file was not specified.
	 * <p>
	 * Compute and display overall task elapsed time.
	 */
	public void afterRunExit() {
		// Called even when run produced no names, so an empty string is then written or printed.
		writeOutputFile(outputFileName, jsonText);

		// display elapsed time
		DecimalFormat df = new DecimalFormat("###,###,###"); // numeric value format
		// fileNames stays null if run was never reached or getFileNames failed before assigning
		// it, so zero is used then.
		int fileNamesSize = fileNames == null ? 0 : fileNames.size(); // convert to print

		// noun for output reporting
		String fileOrFiles = (Environment.isWindows() ? "file" : "member") + (fileNamesSize == 1 ? "" : "s");

		// compute elapsed time
		long endTime = System.currentTimeMillis(); // ending time (greatest time)
		// startTime is set in beforeRunExit; calling afterRunExit without it measures from zero.
		long elapsedTimeInMilliseconds = endTime - startTime; // computed in milliseconds
		ElapsedTime elapsedTime = new ElapsedTime(elapsedTimeInMilliseconds); // convert to formatted string

		System.out.println("Elapsed time for successfully processing " + df.format(successfulCount) + " of "
				+ df.format(fileNamesSize) + " " + fileOrFiles + ": " + elapsedTime.toString());
	}

	/**
	 * Run entry processing.
	 * <p>
	 * Display the container name and member name filter.
	 * <p>
	 * Initialize task elapsed timing.
	 */
	public void beforeRunExit() {
		String containerPath; // path used for container
		String containerType; // type for container
		String memberType; // type for member

		// Windows paths go through File so the printed path uses the platform form; data set names
		// are shown unchanged.
		if (Environment.isWindows()) {
			File container = new File(containerName); // create File object from containerName
			containerPath = container.getPath(); // get path name
			containerType = "folder";
			memberType = "file";
		} else { // isZ_OS
			containerPath = containerName; // use as is
			containerType = "data set";
			memberType = "member";
		}

		System.out.println(
				"Running against " + containerType + " \"" + containerPath + "\" using " + memberType + " name filter \"" + fileNameFilter + "\"");

		// Timing starts only after the banner is printed, so the banner is not counted in elapsed
		// time.
		startTime = System.currentTimeMillis(); // starting time (smallest time)
	}

	/**
	 * Get list of data set member names or file names.
	 * <p>
	 * This list can be an empty list.
	 * 
	 * @return false when containerName cannot be read or does not exist.
	 */
	protected boolean getFileNames() {
		if (Environment.isWindows()) {
			return getFileNames_Windows();
		} else if (Environment.isZOS()) { 
			return getFileNames_zOS();
		} else {
			// Only Windows and z/OS are supported; any other platform stops the task.
			throw new RuntimeException(reportInvalidRuntime());
		}
	}

	/**
	 * The list is replaced up front, so a failed read still leaves an empty, non-null list for
	 * reporting.
	 */
	private boolean getFileNames_Windows() {
		fileNames = new ArrayList<String>();

		File container = new File(containerName);
		// A missing or unreadable folder is reported as false, not as an exception, so run
		// produces empty JSON.
		if (!container.exists() || !container.canRead()) {
			if (debug == 2) {
				System.out.println("\"" + containerName + "\" does not exist or can not be read");
			}
			return false;
		}

		// children of the folder matching the file name filter
		File[] files = FileUtils.findChildren(container, this.fileNameFilter);
		// A null result, unlike an empty array, is treated as a failure to list the folder and
		// stops the task.
		if (files == null) {
			throw new RuntimeException("Could not retrieve file names from \"" + containerName + "\"");
		}

		if (files.length == 0 && debug == 2) {
			System.out.println("No files found in \"" + containerName + "\"");
		}

		for (File file : files) {
			fileNames.add(file.getName());
		}

		// reorder up/low alphabetic list into ascending alphabetic case sensitive
		// collating sequence
		Collections.sort(fileNames);

		return true;
	}

	/**
	 * On z/OS fileNames is only assigned on success, so it stays null when the data set does not
	 * exist.
	 */
	private boolean getFileNames_zOS() {
		ZFile zFile = new ZFile(containerName, ZFile.AccessType.READ_TEXT);

		try {
			// Determine if target exists
			if (!zFile.exists()) {
				if (debug == 2) {
					System.out.println("\"" + containerName + "\" does not exist");
				}
				return false;
			}

			// Get list of member names for a partitioned data set that match the member name filter,
			// as the Windows path does (could be an empty list)
			fileNames = zFile.getMemberNames().stream()
					.filter(FileUtils.namePattern(fileNameFilter).asMatchPredicate()).toList();

		} catch (IOException e) {
			// Any I/O failure while listing members stops the task instead of returning false.
			throw new RuntimeException("Could not retrieve member names from \"" + containerName + "\"");
		}

		return true;
	}

	/**
	 * Parse the string[] of main(args) into fields.
	 * <p>
	 * The containerName and fileNameFilter fields determine whether to display a
	 * list of valid parameters (true is returned).
	 * 
	 * @return true when a list of valid parameters should be displayed
	 */
	public boolean parseArgs(String[] args) {
		boolean showUsage = false; // display list of valid parameters
		for (int i = 0; i < args.length; i++) {
			String arg = args[i];

			// Any argument starting with a slash is an option, so a container or file name cannot
			// start with a slash.
			if (arg.startsWith("/")) { // options
				// Option names are matched without regard to case; "/D" and "/D1" both mean level
				// 1.
				if (arg.equalsIgnoreCase("/D") || arg.equalsIgnoreCase("/D1")) {
					debug = 1;
				} else if (arg.equalsIgnoreCase("/D2")) {
					debug = 2;
				} else {
					System.err.println("ERROR: Invalid parameter specified [" + arg + "]");
					showUsage = true;
				}
			} else {
				// Positional parameters are filled strictly in order: container, then filter, then
				// output file, so their order on the command line matters.
				if (containerName == null) {
					containerName = arg; // positional parameter container name
				} else if (fileNameFilter == null) {
					fileNameFilter = arg; // positional parameter file name filter
				} else if (outputFileName == null) {
					outputFileName = arg; // positional parameter JSON output file name
				} else {
					System.err.println("ERROR: Unexpected parameter [" + arg + "]");
					showUsage = true;
				}
			}
		}

		// The echo runs after the loop so it reflects the debug level from any position in the
		// argument list.
		if (debug != 0) {
			System.out.println("Input arguments were:");
			for (int i = 0; i < args.length; i++) {
				System.out.println("   arg[" + i + "]=" + args[i]);
			}
		}

		// Container name and filter are both required positional parameters; missing either forces
		// the usage text even when no error was printed.
		if (showUsage || containerName == null || fileNameFilter == null) {
			showUsage = true;
		}

		return showUsage; // true when a list of valid parameters should be displayed
	}

	/**
	 * Report runtime error
	 * 
	 * @return detail message description
	 */
	protected String reportInvalidRuntime() {
		String environment = Environment.getEnvironment();

		// strip off job name and job id
		int index = environment.indexOf(" currentJobAndId=");
		// Without the job marker the environment text is used whole.
		if (index != -1) {
			environment = environment.substring(1, index);
		}

		return "Invalid runtime environment[" + environment + "]";
	}

	/**
	 * Build the JSON text listing the data set member names or Windows file
	 * names.
	 * <p>
	 * The JSON text is empty when the container does not exist or cannot be read.
	 */
	public void run() {
		// A false result means the container is missing or unreadable; empty JSON is then kept,
		// unlike an empty but existing container which gives an empty array.
		if (!getFileNames()) { // Could not retrieve file names from the container
			jsonText = "";
			return;
		}

		String type = (Environment.isWindows() ? "file" : "member"); // string to display

		// create member list JSON
		List<String> members = new JsonList<String>();
		for (String fileName : this.fileNames) {
			if (debug == 2) {
				System.out.println("Found " + type + " name \"" + fileName + "\"");
			}
			members.add(fileName);

			// Every listed name counts as a success here, so the count always equals the list
			// size.
			successfulCount = successfulCount + 1;
		}

		Map<String, List<String>> classify = new JsonMap<String, List<String>>();
		classify.put("classify", members);
		// Condensed output gives the single-line form shown in the class comment.
		jsonText = JsonSerializer.DEFAULT_STRICT_CONDENSED.serialize(classify);
	}

	/**
	 * Set the debug trace level to use.
	 * <ul>
	 * <li>0 (zero) is the default (no debug)
	 * <li>1 gives normal debug trace
	 * <li>2 gives full debug trace
	 * </ul>
	 * <p>
	 * Default 0 (no debug) is used for any other value.
	 * 
	 * @param setting selected debug trace level.
	 */
	public void setDebug(int setting) {
		// Any value other than 1 or 2, including negatives, falls back to no debug.
		if (setting == 1 || setting == 2) { // use a valid value
			debug = setting;
		} else { // use default
			debug = 0;
		}
	}

	public void showUsage(String className) {
		System.err.println("Usage: java " + className
				+ " containerName " + (Environment.isWindows() ? "file" : "member") + "NameFilter [outputFileName]");
		System.err.println("");
		System.err.println("with any of these optional parameters:");
		System.err.println("");
		System.err.println("   /D | /D1 | /D2");
	}

	/**
	 * Copy content to member or file when specified, otherwise to standard
	 * output.
	 * <p>
	 * 
	 * @param outputFileName output data set member name (if running on z/OS) or
	 *                       file name (if running on Windows).
	 * @param jsonText               text to be written
	 * 
	 * @throws RuntimeException if an I/O error occurs saving outputFileName.
	 */
	private static void writeOutputFile(String outputFileName, String jsonText) {
		if (outputFileName == null) {
			// use default System.out
			System.out.println(jsonText);
		} else {
			// The output type decides both whether the name is canonicalized as a host file and
			// how it is saved.
			FileContents.FileType outputFileType = Environment.isZOS() ? FileContents.FileType.MVS_PDSMEM_OR_SEQ
					: FileContents.FileType.NON_MVS;

			// canonicalize outputFileName
			outputFileName = Args.getCanonicalName(outputFileName, outputFileType == FileContents.FileType.NON_MVS);

			TextFileContents fc = new TextFileContents(); // to use the saveFile method
			fc.setContents(new StringBuffer(jsonText)); // set JSON in JSON contents

			System.out.println("Writing JSON results to \"" + outputFileName + "\"");

			try {
				// The file is written in the external default encoding, not the encoding used to
				// read any input.
				fc.saveFile(outputFileName, LocaleMgr.getExternalDefaultEncoding());
			} catch (IOException e) {
				// The IOException is not kept as the cause, so only the file name appears in the
				// error.
				throw new RuntimeException("Could not save JSON results in \"" + outputFileName + "\"");
			}
		}
	}

	/**
	 * Main program to run this task.
	 * <p>
	 * The task runs on z/OS or Windows.
	 */
	public static void main(String[] args) {
		MemberList task = new MemberList(); // create the task object
		boolean showUsage = task.parseArgs(args); // parse input parms, display parms
		// Usage is shown instead of running whenever parsing found a problem or a required
		// parameter is missing.
		if (showUsage) { // false for normal cases
			task.showUsage(MemberList.class.getCanonicalName());
			return;
		}

		// Order matters: beforeRunExit starts the timer, run builds jsonText, and afterRunExit
		// writes it and reports the time.
		task.beforeRunExit();
		task.run();
		task.afterRunExit();
	}
}
