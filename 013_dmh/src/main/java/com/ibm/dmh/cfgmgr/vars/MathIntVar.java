package com.ibm.dmh.cfgmgr.vars;

import com.ibm.dmh.cfgmgr.ExpressionSolver;

/**
 * The value of a integer expression: a usage such as ${MI(expression)} is replaced by what
 * ExpressionSolver.solveMath gives for its argument (an expression holds no comma).
 */
public class MathIntVar extends AbstractVar {

    public String resolve(String varName, String[] args, VarTracker vt) throws VarException {
        if (args.length != 1) {
            throw new VarException(varName, args, "One expression expected.");
        }
        try {
            return String.valueOf(ExpressionSolver.solveMath(args[0]));
        } catch (RuntimeException e) {
            throw new VarException(varName, args, e.getMessage());
        }
    }
}
