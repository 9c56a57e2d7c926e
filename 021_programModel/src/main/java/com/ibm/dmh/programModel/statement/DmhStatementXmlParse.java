package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.DmhComponentKey;

import java.util.ArrayList;

/**
 * XML PARSE processing procedure, which is modelled as a perform of its label range.
 */
public class DmhStatementXmlParse extends DmhStatementPerform
{
	public DmhStatementXmlParse(
		DmhComponentKey 	k)
	{
		super(k); 
	}

	public void setLabelId(
		int 				iSetting) 
	{
		this.labelId = iSetting; 
	}

	public void setThruLabelId(
		int 				iSetting) 
	{
		this.thruLabelId = iSetting; 
	}

	/**
	 * Assigns flow destinations for the Xml Parse.
	 * @param iStatements		the executable statements, does not include labels.
	 * @param iLabels			the label statements for this program.
	 */
	@Override
	public void setStmtFlow(
		DmhStatement[] 				iStatements, 
		ArrayList<DmhStatementLabel> 		iLabels)
	{
		// Flow targets are resolved from labelId and thruLabelId only, so both must be set before
		// this call.
		getDestinations(iLabels); 
	}
}
