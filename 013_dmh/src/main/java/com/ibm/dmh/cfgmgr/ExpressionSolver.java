package com.ibm.dmh.cfgmgr;

/**
 * The expression solver under this package's name: the one of com.ibm.wsaa.util (solveMath,
 * solveFloatMath, solveBoolean).
 */
public class ExpressionSolver extends com.ibm.wsaa.util.ExpressionSolver {
}
