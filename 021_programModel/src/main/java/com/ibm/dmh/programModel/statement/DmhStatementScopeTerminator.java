package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

/**
 * Scope terminator statement that points back at the scoped statement it closes through
 * scopeIndex, with zero meaning unmatched.
 */
public class DmhStatementScopeTerminator extends DmhStatement
{
	private int 			scopeIndex = 0; 
	
	public DmhStatementScopeTerminator(
		AssetKey 		iKey)
	{
		super(iKey); 
	}
	
	/**
	 * Obtains the stmtIndex of the related scope statement. 
	 * @return the stmtIndex of the scope statement, or zero if none. 
	 */
	public int getScopeIndex()
	{
		return this.scopeIndex; 
	}
	
	/**
	 * Set the stmtIndex of the related scope statement.
	 * @param iSetting			the stmtIndex of the scope statement.
	 */
	public void setScopeIndex(
		int 					iSetting) 
	{
		this.scopeIndex = iSetting; 
	}
	
	/**
	 * The dump shows the back-reference to the owning scope statement only when one has been
	 * assigned.
	 */
	@Override
	public String toString()
	{
		StringBuffer 			buffer; 
		
		buffer = new StringBuffer();
		this.toStringLineNo(buffer); 
		buffer.append("                    "); 
		buffer.append(" type "); 
		buffer.append(DmhString.longToString(this.getStmtTypeId(), 4)); 
		this.toStringVirtCondName(buffer); 
		if (this.scopeIndex != 0)
		{
			buffer.append(" ("); 
			buffer.append("scope:"); 
			buffer.append(DmhString.longToString(this.scopeIndex, 5));
			buffer.append(")"); 
		}
		return buffer.toString(); 
	}
}
