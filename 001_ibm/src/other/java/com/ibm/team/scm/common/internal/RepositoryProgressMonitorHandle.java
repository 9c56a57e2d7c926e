package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;
import com.ibm.team.scm.common.IRepositoryProgressMonitorHandle;

/**
 *	Represents the information to be displayed to the user about a long-running operation in the repository 
 *  <p>
 *  This item is manipulated using the normal transport REST API and items of this kind know their creation timestamp, the user who initiated the operation and 
 *  the current progress and other status information.
 *  <p>
 *  The unique ID of this item is used by clients to correlate their operation and the information from the repository about current progress.
 */
public interface RepositoryProgressMonitorHandle extends SimpleItemHandle, IRepositoryProgressMonitorHandle {
}
