package com.ibm.dmh.scan.classify;

/**
 * Scan options for the classifier (Dmh5210).
 * <p>
 * Every option is given as a string; null leaves the default behaviour of the option. The
 * assembler classifier reads the options that apply to assembler source: capture of include
 * (COPY) and macro references, and the JSON response format. The other options belong to other
 * languages and are kept as given.
 */
public class ScanProperties {
	private String allowIncludeInAnyColumn = null;
	private String captureAssignmentStmts = null;
	private String captureCharacterAttributes = null;
	private String captureCicsMaps = null;
	private String captureComments = null;
	private String captureControlTransfers = null;
	private String captureFilesHashValue = null;
	private String captureInclsAndMacros = null;
	private String captureLiterals = null;
	private String captureNumericAttributes = null;
	private String capturePictures = null;
	private String captureProcedureLabels = null;
	private String captureSymbolsReserved = null;
	private String captureSymbolsUserDefined = null;
	private String captureTableOrViewNames = null;
	private String codePage = null;
	private String expandIncludeInComment = null;
	private String freeFormatCobol = null;
	private String jsonResponseFormat = null;
	private String languageHint = null;
	private String truncateFilenames = null;

	/**
	 * @return false only when capture of include and macro references was set to "false"
	 *         (default true)
	 */
	public boolean getCaptureInclsAndMacros() {
		// A null value gives false from equalsIgnoreCase, so capture defaults to on. Only "false"
		// in any case turns it off; "no" or "0" leave it on.
		return !"false".equalsIgnoreCase(captureInclsAndMacros);
	}

	/**
	 * @return "PRETTY", "CONDENSED", "AS_IS" or "" (the default, when not set)
	 */
	public String getJsonResponseFormat() {
		// This never returns null, so callers can compare the result directly.
		return jsonResponseFormat == null ? "" : jsonResponseFormat;
	}

	public void setAllowIncludeInAnyColumn(String setting) {
		allowIncludeInAnyColumn = setting;
	}

	public void setCaptureAssignmentStmts(String setting) {
		captureAssignmentStmts = setting;
	}

	public void setCaptureCharacterAttributes(String setting) {
		captureCharacterAttributes = setting;
	}

	public void setCaptureCicsMaps(String setting) {
		captureCicsMaps = setting;
	}

	public void setCaptureComments(String setting) {
		captureComments = setting;
	}

	public void setCaptureControlTransfers(String setting) {
		captureControlTransfers = setting;
	}

	public void setCaptureFilesHashValue(String setting) {
		captureFilesHashValue = setting;
	}

	public void setCaptureInclsAndMacros(String setting) {
		// Any string is accepted here; it is interpreted only when read through
		// getCaptureInclsAndMacros.
		captureInclsAndMacros = setting;
	}

	public void setCaptureLiterals(String setting) {
		captureLiterals = setting;
	}

	public void setCaptureNumericAttributes(String setting) {
		captureNumericAttributes = setting;
	}

	public void setCapturePictures(String setting) {
		capturePictures = setting;
	}

	public void setCaptureProcedureLabels(String setting) {
		captureProcedureLabels = setting;
	}

	public void setCaptureSymbolsReserved(String setting) {
		captureSymbolsReserved = setting;
	}

	public void setCaptureSymbolsUserDefined(String setting) {
		captureSymbolsUserDefined = setting;
	}

	public void setCaptureTableOrViewNames(String setting) {
		captureTableOrViewNames = setting;
	}

	public void setCodePage(String setting) {
		codePage = setting;
	}

	public void setExpandIncludeInComment(String setting) {
		expandIncludeInComment = setting;
	}

	public void setFreeFormatCobol(String setting) {
		freeFormatCobol = setting;
	}

	public void setJsonResponseFormat(String setting) {
		// The value is stored as given; ClassifyFileContent compares it case-sensitively with
		// "PRETTY".
		jsonResponseFormat = setting;
	}

	public void setLanguageHint(String setting) {
		languageHint = setting;
	}

	public void setTruncateFilenames(String setting) {
		truncateFilenames = setting;
	}
}
