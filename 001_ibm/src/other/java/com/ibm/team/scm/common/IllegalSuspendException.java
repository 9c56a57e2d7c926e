package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Exception indicates an attempt to suspend an operation in an unsuspendable state.
 * 
 */
public class IllegalSuspendException extends TeamRepositoryException {

    /**
     * Fixed serial id; this class is serialized between client and server.
     */
    private static final long serialVersionUID = 6932323265100565891L;

    /**
     * @param message
     */
    public IllegalSuspendException(String message) {
        // Message only.
        super(message);
    }

    /**
     * @param cause
     * @param message
     */
    public IllegalSuspendException(String message, Throwable cause) {
        // Keeps the cause for diagnosis.
        super(message, cause);
    }

    /**
     * @param origin
     * @param message
     */
    public IllegalSuspendException(Object origin, String message) {
        // Records the origin object with the message.
        super(origin, message);
    }

    /**
     * @param cause
     */
    public IllegalSuspendException(Throwable cause) {
        // Wraps the cause; the message is left to the superclass.
        super(cause);
    }

    /**
     * @param origin
     * @param message
     * @param cause
     */
    public IllegalSuspendException(Object origin, String message, Throwable cause) {
        // Full form that records origin, message and cause.
        super(origin, message, cause);
    }

}
