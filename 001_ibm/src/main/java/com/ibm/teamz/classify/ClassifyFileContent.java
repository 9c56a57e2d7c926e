package com.ibm.teamz.classify;

import com.ibm.dmh.scan.classify.Dmh5210;
import com.ibm.dmh.scan.classify.ScanProperties;
import com.ibm.jjson.JsonMap;
import com.ibm.jjson.JsonSerializer;

import java.util.Map;

/**
 * Classifies the content of one file, as a remote system explorer hands it over, and gives its
 * metadata as JSON text:
 * <p>
 * <code>
 * {"classify":{"PAYROLL":{"languageCd":"ASM","fileTypeCd":"MAIN",...}}}
 * </code>
 * <p>
 * The file's attributes are those Dmh5210 gathers; a file without content gives an empty
 * "classify" object.
 */
public class ClassifyFileContent {

	/** debug trace level: 0 (none), 1 (normal) or 2 (full) */
	private int debug = 0;

	/**
	 * Classify the content of a file.
	 * 
	 * @param containerName  folder or data set holding the file
	 * @param fileName       file or member name
	 * @param content        the file's text
	 * @param languageHint   language the caller expects, or null
	 * @param scanProperties scan options; "PRETTY" as JSON response format gives indented JSON,
	 *                       any other value condensed JSON
	 * @return JSON text with the file's metadata
	 */
	public String getFilesMetadata(String containerName, String fileName, String content, String languageHint,
			ScanProperties scanProperties) {
		// scanProperties must not be null. The format is never null, so the equals below needs no
		// null check.
		String jsonResponseFormat = scanProperties.getJsonResponseFormat();

		// A new classifier for each call, so no results carry over between files.
		Dmh5210 dmh5210 = new Dmh5210(scanProperties, debug);
		dmh5210.ProcessSingleFile(null, null, null, containerName, fileName, null, content, languageHint);
		Map<String, Object> attributes = dmh5210.gatherAllAttributes(jsonResponseFormat);

		Map<String, Map<String, Object>> files = new JsonMap<String, Map<String, Object>>();
		// Null or empty content gives null attributes, and the result is {"classify":{}}.
		if (attributes != null) {
			files.put(fileName, attributes);
		}
		Map<String, Map<String, Map<String, Object>>> classify = new JsonMap<String, Map<String, Map<String, Object>>>();
		classify.put("classify", files);

		// The match is case-sensitive: "pretty" gives condensed JSON.
		if (jsonResponseFormat.equals("PRETTY")) {
			return JsonSerializer.DEFAULT_STRICT.serialize(classify);
		}
		return JsonSerializer.DEFAULT_STRICT_CONDENSED.serialize(classify);
	}

	/**
	 * Set the debug trace level: 1 or 2, any other value gives 0 (no debug).
	 * 
	 * @param setting selected debug trace level
	 */
	public void setDebug(int setting) {
		// setDebug(3) or setDebug(-1) gives 0.
		debug = (setting == 1 || setting == 2) ? setting : 0;
	}
}
