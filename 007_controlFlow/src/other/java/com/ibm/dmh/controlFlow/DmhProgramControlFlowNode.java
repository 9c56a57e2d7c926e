package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.utils.DmhString;

/*
    Java model file that represents nodes in the program model represented as graph.
*/

public class DmhProgramControlFlowNode {

	//-------------------------------------------------------------------------------------
	//	
	//  Fields in the DmhProgramControlFlowNode class
	//
	//-------------------------------------------------------------------------------------

	private static final String copyright =
	    "Licensed Material - Property of IBM\n" +
	    "5724-V27\n" + 
	    "Copyright IBM Corp. 2011, 2012\n" +
	    "The source code for this program is not published or otherwise\n" +
	    "divested of its trade secrets, irrespective of what has been\n" + 
	    "deposited with the U.S. Copyright Office.";

    // Node identifier held until the node is added to a graph,
    // which then assigns a real one.
	protected static Integer UNASSIGNED_NODE_ID = new Integer(-1);

    private DmhSourceFile sourceFile;
	/**
	 * -1 means no line number has been set.
	 */
	private int fileLineNo       = -1;
	private int typeId;
	private Integer nodeId;
	private String id       = null;
	private String label    = null;

	//-------------------------------------------------------------------------------------
	//  
	//  Constructors for the DmhProgramControlFlowNode class
	//
	//-------------------------------------------------------------------------------------

	// Default constructor.
	public DmhProgramControlFlowNode() {
		nodeId = UNASSIGNED_NODE_ID;
		sourceFile = null;
		// -1 means no type has been set.
		typeId = -1;
	} // end of constructor
	
	// -------------------------------------------------------------------------------------
	// 
	//  Public methods for the DmhProgramControlFlowNode class
	//
	//-------------------------------------------------------------------------------------

	// Get container id of the source file, or 0 if there is none.
	public int getContainerId(){
        // Without a source file, 0 stands in for the container id.
        if ( sourceFile == null ) {
        	return 0;
        }
        return sourceFile.getContainerId();
	}


	// Get file id of the source file, or 0 if there is none.
	public int getFileId(){
        if ( sourceFile == null ) {
        	return 0;
        }
        return sourceFile.getFileId();
	}


	// Get value of fileLineNo field.
	public int getFileLineNo(){
		return fileLineNo;
	}


	// Get id field.
	public String getId() {
		return id;
	}


	// Get language code of the source file, or "" if there is none.
	public String getLanguageCd(){
        // Returns an empty string instead of null, so callers can use the result without a null
        // check.
        if ( sourceFile == null ) {
        	return "";
        }
        return sourceFile.getLanguageCd();
	}


	// Get label field.
	public String getLabel() {
		return label;
	}


	// Get nodeId field.
	public Integer getNodeId() {
		return nodeId;
	}


	// Get typeId field.
	public int getTypeId() {
		return typeId;
	}


	// Set fileLineNo field.
	public void setFileLineNo(int iSetting) {
		 this.fileLineNo = iSetting;
	}


	// Set id field.
	public void setId(String iSetting) {
		id = iSetting;
	}


	// Set label field.
	public void setLabel(String iSetting) {
		label = iSetting;
	}


	// Set nodeId field.
	public void setNodeId(Integer iSetting) {
		 this.nodeId = iSetting;
	}


	// Set sourceFile field.
	public void setSourceFile(DmhSourceFile iSetting) {
		this.sourceFile = iSetting;
	}


	// Set typeId field.
	public void setTypeId(int iSetting) {
		this.typeId = iSetting;
	}


	// Return contents of this node as a String.
	public String toString() {
    	StringBuffer sb = new StringBuffer(); 
    	// nodeId must be non-null; before the node is added to a graph this prints the -1
    	// placeholder.
    	sb.append(DmhString.longToString(nodeId.intValue(), 4));
    	sb.append(" ");
    	// A label never set prints as "null".
    	sb.append(label);
		return sb.toString();
	} // end of toString method


} // end of DmhProgramControlFlowNode class
