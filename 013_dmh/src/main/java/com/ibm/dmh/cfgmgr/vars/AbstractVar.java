package com.ibm.dmh.cfgmgr.vars;

/**
 * A variable that a VarResolver resolves where its usage ${Name(arg1,arg2,...)} or ${Name} stands
 * in a text.
 */
public abstract class AbstractVar {

    /**
     * Resolves one usage of this variable.
     *
     * @param varName the name the variable is registered under
     * @param args    the usage's arguments, trimmed (none for ${Name} and ${Name()})
     * @param vt      the usages being resolved
     * @return the text that replaces the usage
     * @throws VarException if the usage cannot be resolved
     */
    public abstract String resolve(String varName, String[] args, VarTracker vt) throws VarException;
}
