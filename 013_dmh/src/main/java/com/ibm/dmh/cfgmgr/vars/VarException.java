package com.ibm.dmh.cfgmgr.vars;

import java.util.Arrays;

/**
 * A variable usage that cannot be resolved.
 */
public class VarException extends Exception {

    private static final long serialVersionUID = 1L;

    public VarException(String varName, String[] args, String message) {
        super("Variable " + varName + (args == null ? "" : Arrays.toString(args)) + ": " + message);
    }
}
