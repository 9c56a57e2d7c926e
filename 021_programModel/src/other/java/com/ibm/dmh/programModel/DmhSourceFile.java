/*
 * Holds one source file's identity within a container: the container and file ids, a short name,
 * and codes for the file's language and whether it is main source or included text. The
 * constructor sets every field once, and the getters only read them. toString renders the values
 * as label[value] pairs.
 */
package com.ibm.dmh.programModel;

public class DmhSourceFile {
	private static final String copyright =
		"Licensed Material - Property of Example Co.\n" +
		"5724-V27\n" +
		"Copyright Example Co. 2012\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";
	
	/**
	 * The FILE_TYPE_CD values go with fileTypeCd and the LANGUAGE_CD values with languageCd, but
	 * nothing in this class enforces them.
	 */
	public static final String FILE_TYPE_CD_INCL	= "INCL";
	public static final String FILE_TYPE_CD_MAIN	= "MAIN";
	public static final String LANGUAGE_CD_ASSEMBLER= "ASM";
	public static final String LANGUAGE_CD_COBOL	= "COB";
	public static final String LANGUAGE_CD_PLI		= "PLI";
	
	private int containerId;
	private Integer fileId;					// file I.D.
	private String fileTypeCd;				// main source, included text
	private String languageCd;				// code for the source language
	private String name;					// short source file description
	
	/**
	 * DmhSourceFile constructor - initializes sourceFile to contain the passed
	 * fields.
	 * 
	 * @param iContainerId
	 * @param iFileId
	 * @param iName
	 * @param iLanguageCd
	 * @param iFileTypeCd
	 */
	public DmhSourceFile(int iContainerId, Integer iFileId, String iName,
						 String iLanguageCd, String iFileTypeCd){
		// Codes are stored exactly as passed, so null or unlisted strings are kept. The parameter
		// order puts the name before the language and file type codes, which differs from the
		// field order in toString.
		containerId = iContainerId;
		fileId = iFileId;
		fileTypeCd = iFileTypeCd;
		languageCd = iLanguageCd;
		name = iName;
	}
	public int getContainerId(){
		return(containerId);
	}
	public Integer getFileId(){
		return(fileId);
	}
	public String getFileTypeCd(){
		return(fileTypeCd);
	}
	public String getLanguageCd(){
		return(languageCd);
	}
	public String getName(){
		return(name);
	}
	@Override
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("containerId[").
			   append(String.valueOf(containerId)).append("]");
		// fileId is an Integer that is dereferenced here, so toString needs a non-null file id or
		// it throws NullPointerException; the String fields append a null as the word null.
		buffer.append(" fileId[").append(fileId.toString()).append("]");
		buffer.append(" languageCd[").append(languageCd).append("]");
		buffer.append(" fileTypeCd[").append(fileTypeCd).append("]");
		buffer.append(" name[").append(name).append("]");
		return(buffer.toString());
	}
}
