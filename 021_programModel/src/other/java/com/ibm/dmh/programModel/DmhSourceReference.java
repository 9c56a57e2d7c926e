/*
 * Records one reference found in a source statement: an id, its text, numeric type and phrase-type
 * codes, and optionally the file id and line where it occurs. Only the constructors set the
 * values, and the getters expose them.
 */
package com.ibm.dmh.programModel;

public class DmhSourceReference {
	private static final String copyright =
		"Licensed Material - Property of Example Co.\n" +
		"5724-V27\n" +
		"Copyright Example Co. 2011\n" +
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";
	
	private int fileId;
	private int fileLineNo;
	private String id;
	private int phraseTypeId;
	private String text;
	private int typeId;
	
	/**
	 * This form never assigns fileId or fileLineNo, so they keep Java's default of 0 and the
	 * getters return 0 for references built this way.
	 */
	@Deprecated
	public DmhSourceReference(int iTypeId, String iId, int iPhraseTypeId, String iText) {
		id = iId;
		phraseTypeId = iPhraseTypeId;
		text = iText;
		typeId = iTypeId;
	}
	public DmhSourceReference(int iFileId, int iFileLineNo, int iTypeId, String iId, 
			int iPhraseTypeId, String iText) {
		fileId = iFileId;
		fileLineNo = iFileLineNo;
		id = iId;
		phraseTypeId = iPhraseTypeId;
		text = iText;
		typeId = iTypeId;
	}
	public int getFileId() {
		return(fileId);
	}
	public int getFileLineNo() {
		return(fileLineNo); 
	}
	public String getId() {
		return(id);
	}
	public int getPhraseTypeId() { 
		return(phraseTypeId);
	}
	public String getText() {
		return(text);
	}
	public int getTypeId() {
		return(typeId);
	}
	@Override	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
				
		// Only id, typeId, phraseTypeId and text are shown, not the file position. A null id or
		// text prints as the word null, since StringBuffer.append and String.valueOf both render
		// null that way.
		buffer.append("id[").append(id).append("]");
		buffer.append(" typeId[").append(String.valueOf(typeId)).append("]");
		buffer.append(" phraseTypeId[").append(String.valueOf(phraseTypeId)).
			append("]");
		buffer.append(" text[").append(String.valueOf(text)).append("]");
		return(buffer.toString());
	}
}
