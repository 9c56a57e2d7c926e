package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;

import java.util.List;

/**
 * Sort input or output procedure, which is modelled as a perform of a label range.
 */
public class DmhStatementSortProcedure extends DmhStatementPerform
{
	public DmhStatementSortProcedure(
		AssetKey 		k)
	{
		super(k); 
	}

	public void setLabelId(
		String 						iSetting) 
	{
		this.labelId = iSetting; 
	}

	public void setThruLabelId(
		String 						iSetting) 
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
		List<DmhStatementLabel> iLabels)
	{
		// Destinations come only from the label ids, and the statement array is not used.
		getDestinations(iLabels);
	}
}
