package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Exception indicates an attempt to perform an illegal modification on a root folder of a workspace.
 * 
 */
public class IllegalRootFolderModificationException extends TeamRepositoryException {
    /**
     * Fixed serial id keeps serialized exceptions compatible across the wire.
     */
    private static final long serialVersionUID = 6932323265100565896L;

    /**
     * @param message
     */
    public IllegalRootFolderModificationException(String message) {
        // Message only; no origin or cause is recorded.
        super(message);
    }

    /**
     * @param cause
     * @param message
     */
    public IllegalRootFolderModificationException(String message, Throwable cause) {
        // Keeps the cause so the underlying failure stays visible.
        super(message, cause);
    }

    /**
     * @param origin
     * @param message
     */
    public IllegalRootFolderModificationException(Object origin, String message) {
        // Origin identifies the object that raised the exception.
        super(origin, message);
    }

    /**
     * @param cause
     */
    public IllegalRootFolderModificationException(Throwable cause) {
        // The message comes from the superclass handling of the cause.
        super(cause);
    }

    /**
     * @param origin
     * @param message
     * @param cause
     */
    public IllegalRootFolderModificationException(Object origin, String message, Throwable cause) {
        // Full form that records origin, message and cause.
        super(origin, message, cause);
    }

}
