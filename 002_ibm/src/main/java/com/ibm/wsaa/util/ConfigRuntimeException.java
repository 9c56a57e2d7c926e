package com.ibm.wsaa.util;

/**
 * Unchecked error of the configuration manager: a configuration file or folder that cannot be
 * read or written, a value that is missing or of the wrong form, an invalid expression.
 */
public class ConfigRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers of the configuration lookups need no throws clause.
     */
    public ConfigRuntimeException(String message) {
        super(message);
    }

    public ConfigRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
