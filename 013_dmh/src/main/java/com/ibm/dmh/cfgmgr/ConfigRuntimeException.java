/*
 * Unchecked configuration error under this package's name; catching the com.ibm.wsaa.util type
 * also catches it.
 */
package com.ibm.dmh.cfgmgr;

/**
 * Unchecked error of the configuration manager (see com.ibm.wsaa.util.ConfigRuntimeException).
 */
public class ConfigRuntimeException extends com.ibm.wsaa.util.ConfigRuntimeException {

    private static final long serialVersionUID = 1L;

    public ConfigRuntimeException(String message) {
        super(message);
    }

    public ConfigRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
