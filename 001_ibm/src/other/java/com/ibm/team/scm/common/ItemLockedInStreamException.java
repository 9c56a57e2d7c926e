package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.dto.IStreamLockReport;
import com.ibm.team.scm.common.internal.dto.LockReport;
import com.ibm.team.scm.common.internal.dto.WorkspaceLocks;

/**
 * Exception indicating that an item locked in a stream prohibits accepting or delivering the
 * workspace / stream.
 * 
 */
public class ItemLockedInStreamException extends TeamRepositoryException {
    /**
     * Fixed serial id; the lock data travels with the exception.
     */
    private static final long serialVersionUID = 8750498005764618785L;

    /**
     * @param message
     */
    public ItemLockedInStreamException(String message) {
        super(message);
    }

    /**
     * Retrieve the detailed Lock report.
     * @return
     */
    public IStreamLockReport getLockReport() {
        // Expects the data to be a WorkspaceLocks; other data fails the cast.
        WorkspaceLocks locks = (WorkspaceLocks) super.getData();
        return new LockReport(locks);
    }        
}
