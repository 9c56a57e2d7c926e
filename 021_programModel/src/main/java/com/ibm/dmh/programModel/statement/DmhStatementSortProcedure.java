package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.DmhComponentKey;

import java.util.ArrayList;

/**
 * Sort input or output procedure, which is modelled as a perform of a label range.
 */
public class DmhStatementSortProcedure extends DmhStatementPerform
{
	public DmhStatementSortProcedure(
		DmhComponentKey 		k)
	{
		super(k); 
	}

	public void setLabelId(
		int 						iSetting) 
	{
		this.labelId = iSetting; 
	}

	public void setThruLabelId(
		int 						iSetting) 
	{
		this.thruLabelId = iSetting; 
	}

	/**
	 * Assigns flow destinations for the procedure. 
	 * @param iStatements		the executable statements, does not include labels.
	 * @param iLabels			the label statements for this program.
	 */
	@Override
	public void setStmtFlow(
		DmhStatement[] iStatements, 
		ArrayList<DmhStatementLabel> iLabels)
	{
		// Destinations come only from the label ids, and the statement array is not used.
		getDestinations(iLabels);
	}
}
