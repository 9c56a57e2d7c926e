package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.List;

/**
 * XML PARSE processing procedure, which is modelled as a perform of its label range.
 */
public class DmhStatementXmlParse extends DmhStatementPerform
{
	public DmhStatementXmlParse(
		AssetKey 	k)
	{
		super(k); 
	}

	public void setLabelId(
		String 				iSetting) 
	{
		this.labelId = iSetting; 
	}

	public void setThruLabelId(
		String 				iSetting) 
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
		List<DmhStatementLabel> 		iLabels)
	{
		// Flow targets are resolved from labelId and thruLabelId only, so both must be set before
		// this call.
		getDestinations(iLabels); 
	}
}
