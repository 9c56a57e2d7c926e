package com.ibm.dmh.cfgmgr.vars;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The variable usages being resolved, innermost last: a usage whose result holds itself again is
 * refused instead of resolving forever.
 */
public class VarTracker {

    private final Deque<String> usages = new ArrayDeque<String>();

    /**
     * Marks a usage as being resolved.
     *
     * @throws VarException if the usage is already being resolved
     */
    public void enter(String varName, String[] args, String usage) throws VarException {
        if (usages.contains(usage)) {
            throw new VarException(varName, args, "Recursive use in [" + usage + "]");
        }
        usages.addLast(usage);
    }

    /** Marks the innermost usage as resolved. */
    public void leave() {
        usages.removeLast();
    }
}
