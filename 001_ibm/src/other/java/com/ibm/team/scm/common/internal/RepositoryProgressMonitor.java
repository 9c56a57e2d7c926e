package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IRepositoryProgressMonitor;

import java.sql.Timestamp;

/**
 *	Represents the information to be displayed to the user about a long-running operation in the repository 
 *  <p>
 *  This item is manipulated using the normal transport REST API and items of this kind know their creation timestamp, the user who initiated the operation and 
 *  the current progress and other status information.
 *  <p>
 *  The unique ID of this item is used by clients to correlate their operation and the information from the repository about current progress.
 */
public interface RepositoryProgressMonitor extends SimpleItem, RepositoryProgressMonitorHandle, IRepositoryProgressMonitor {

    /**
     * Set when the long-running operation has been asked to stop. Read it together with
     * isSetIsCancelled, because an unset flag still reads as false.
     */
    boolean isIsCancelled();

    void setIsCancelled(boolean value);

    void unsetIsCancelled();

    boolean isSetIsCancelled();

    /**
     * Creation time of the monitor item, which is part of the progress state clients display.
     */
    Timestamp getCreated();

    void setCreated(Timestamp value);

    void unsetCreated();

    boolean isSetCreated();

    /**
     * Current status text for the operation. It overrides the IRepositoryProgressMonitor accessor
     * so that the model attribute supplies the value.
     */
    @Override
    String getMessage();

    void setMessage(String value);

    void unsetMessage();

    boolean isSetMessage();

}
