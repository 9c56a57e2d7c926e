package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Exception to be thrown when a requested operation cannot be performed on a
 * stream. Note that a stream is a special kind of workspace that permits
 * Contributor-based workflows.
 * 
 */
public class InvalidStreamOperationException extends TeamRepositoryException {

    /**
     * Fixed serial id; change it only if the serialized form must break compatibility.
     */
    private static final long serialVersionUID = 3029068739907405179L;

    /**
     * @param message
     */
    public InvalidStreamOperationException(String message) {
        // Message only; use this when there is no cause.
        super(message);
    }

    /**
     * @param cause
     * @param message
     */
    public InvalidStreamOperationException(String message, Throwable cause) {
        // Keeps the cause so the underlying failure stays visible.
        super(message, cause);
    }

    /**
     * @param origin
     * @param message
     */
    public InvalidStreamOperationException(Object origin, String message) {
        // Records which object raised the exception.
        super(origin, message);
    }

    /**
     * @param cause
     */
    public InvalidStreamOperationException(Throwable cause) {
        // Wraps the cause alone.
        super(cause);
    }

    /**
     * @param origin
     * @param message
     * @param cause
     */
    public InvalidStreamOperationException(Object origin, String message, Throwable cause) {
        // Full form that records origin, message and cause.
        super(origin, message, cause);
    }

}
