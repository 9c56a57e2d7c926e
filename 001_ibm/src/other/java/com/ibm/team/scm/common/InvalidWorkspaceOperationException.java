package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Exception to be thrown when a requested operation cannot be performed on a
 * workspace.
 * 
 */
public class InvalidWorkspaceOperationException extends TeamRepositoryException {

    /**
     * Fixed serial id for wire compatibility.
     */
    private static final long serialVersionUID = 1293967190386256374L;

    /**
     * @param message
     */
    public InvalidWorkspaceOperationException(String message) {
        // Message only.
        super(message);
    }

    /**
     * @param cause
     * @param message
     */
    public InvalidWorkspaceOperationException(String message, Throwable cause) {
        // Keeps the cause.
        super(message, cause);
    }

    /**
     * @param origin
     * @param message
     */
    public InvalidWorkspaceOperationException(Object origin, String message) {
        // Records the origin object.
        super(origin, message);
    }

    /**
     * @param cause
     */
    public InvalidWorkspaceOperationException(Throwable cause) {
        // Wraps the cause alone.
        super(cause);
    }

    /**
     * @param origin
     * @param message
     * @param cause
     */
    public InvalidWorkspaceOperationException(Object origin, String message, Throwable cause) {
        // Full form that records origin, message and cause.
        super(origin, message, cause);
    }

}
