/*
 * Describes one parsed statement: its line number in the program and in its file, the column of
 * its verb, a description, the source file it came from, and the references found in it. A
 * statement starts empty from the no-argument constructor and is then filled by setters and
 * addReference calls. The reference list is created only on the first addReference, so
 * getReferences returns null until then.
 */
package com.ibm.dmh.programModel;

import java.util.ArrayList;

public class DmhSourceStatement {
	private static final String copyright =
		"Licensed Material - Property of Example Co.\n" +
		"5724-V27\n" +
		"Copyright Example Co. 2011, 2012\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";

	private String description;					// meaningful descr. if available
	private int fileLineNo;						// line number within the file
	/**
	 * Stays null until the first addReference. It then holds references in the order they were
	 * added, duplicates included.
	 */
	private ArrayList<DmhSourceReference> references;
	private DmhSourceFile sourceFile;			// source file of this statement
	private int sourceLineNo;					// line number within the program
	private int verbColumnNo;					// column index for statement id
	
	public DmhSourceStatement(){
		description = "";
		fileLineNo = 0;
		references = null;
		sourceFile = null;
		sourceLineNo = 0;
		verbColumnNo = 0;
	}
	@Deprecated
	public void addReference(int iTypeId, String iId, int iPhraseTypeId, String iText){
		// Both overloads create the list lazily here, so a statement with no references never
		// allocates one.
		if (references == null)
			references = new ArrayList<DmhSourceReference>();
		
		DmhSourceReference reference = 
			new DmhSourceReference(iTypeId, iId, iPhraseTypeId, iText);
		
		references.add(reference);
	}
	public void addReference(int iFileId, int iFileLineNo, int iTypeId, 
			String iId, int iPhraseTypeId, String iText){
		if (references == null)
			references = new ArrayList<DmhSourceReference>();
		
		DmhSourceReference reference = 
			new DmhSourceReference(iFileId, iFileLineNo, iTypeId, iId,
					iPhraseTypeId, iText);
		
		references.add(reference);
	}
	public String getDescription() {
		return(description);
	}
	/**
	 * This needs setSourceFile to have been called with a file whose Integer id is non-null.
	 * Otherwise either sourceFile is null or unboxing the id to int throws NullPointerException.
	 */
	public int getFileId() {
		return(sourceFile.getFileId());
	}
	public int getFileLineNo() {
		return(fileLineNo);
	}	
	/**
	 * Returns the internal list itself, so changes a caller makes to it change this statement. It
	 * is null if no reference has been added.
	 */
	public ArrayList<DmhSourceReference> getReferences(){
		return(references);
	}
	public DmhSourceFile getSourceFile() {
		return(sourceFile);
	}
	public int getSourceLineNo() {
		return(sourceLineNo);
	}
	public int getVerbColumnNo() {
		return(verbColumnNo);
	}	
	public void setDescription(String iSetting) {
		description = iSetting;
	}
	public void setFileLineNo(int iSetting) {
		fileLineNo = iSetting;
	}
	public void setSourceFile(DmhSourceFile iSetting) {
		sourceFile = iSetting;
	}
	public void setSourceLineNo(int iSetting) {
		sourceLineNo = iSetting;
	}
	public void setVerbColumnNo(int iSetting) {
		verbColumnNo = iSetting;
	}
	@Override
	public String toString(){
		// The output covers only the two line numbers, the verb column and the description;
		// sourceFile and references are left out.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("sourceLineNo[").
			append(String.valueOf(sourceLineNo)).append("]");
		buffer.append(" fileLineNo[").
			append(String.valueOf(fileLineNo)).append("]");
		buffer.append(" verbColumnNo[").
			append(String.valueOf(verbColumnNo)).append("]");
		buffer.append(" description[").append(description).append("]");
		
		return(buffer.toString());
	}
}
