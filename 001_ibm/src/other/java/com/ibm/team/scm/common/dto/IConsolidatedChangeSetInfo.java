package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;

import java.util.Date;

/**
 * Interface containing information about a change set
 * 
 * In the context of the {@link IConsolidatedChangesReport} the id of the change set
 * is the key datum.  If the caller has access to the change set then this object
 * will contain all information concerning the change set that is determined
 * to be relevant.
 * 
 * @see IConsolidatedChangesReport
 */
public interface IConsolidatedChangeSetInfo
{
	/**
	 * Answer the universally unique id of the change set
	 * 
	 * @return the universally unique id
	 */
	public UUID getItemId();
	
	/**
	 * Answer the comment for the change set
	 * 
	 * @return the comment
	 */
	public String getComment();
	
	/**
	 * Answer the contributor handle (IContributorHandle) which is recorded as 
	 * the author of the change set, if any.
	 * 
	 * @return the author of the change set
	 */
	public IContributorHandle getAuthor();
	
	/**
	 * Answer the date of the last change to the change set
	 * 
	 * @return the date of the last change to the change set
	 */
	public Date getLastChangeDate();
	
	/**
	 * Answer whether this change set is the latest active (non-suspended) change set
	 * in the workspace.
	 * 
	 * @return <code>true</code> if this is the latest active change set
	 */
	public boolean isActive();
	
}
