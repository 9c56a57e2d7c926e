/*
 * Checks that VarResolver replaces ${Name(args)} references with what the registered handlers
 * return, so the resulting text can go to ExpressionSolver as a condition. The test registers
 * handlers and resolves strings with nested, unknown and dotted references. It checks the text
 * produced and the VarException raised for a wrong argument count, a bad expression or a reference
 * that resolves to itself.
 */
package com.ibm.dmh.cfgmgr.vars;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.cfgmgr.ExpressionSolver;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class VarResolverTest {

    /** Answers like TableExists: whether its argument is one of the known tables. */
    static class Exists extends AbstractVar {
        /**
         * Fixed table list: resolve answers "true" only for these two names, so DMH_C gives
         * "false".
         */
        final List<String> known = Arrays.asList("DMH_A", "DMH_B");

        public String resolve(String varName, String[] args, VarTracker vt) throws VarException {
            // Exactly one argument is accepted; the two arguments of ${TableExists(A,B)} make
            // resolve throw.
            if (args.length != 1) {
                throw new VarException(varName, args, "One table expected.");
            }
            return known.contains(args[0]) ? "true" : "false";
        }
    }

    @Test
    void conditions() throws Exception {
        VarResolver vr = new VarResolver();
        vr.addVar("TableExists", new Exists(), null);
        vr.addVar("MI", new MathIntVar(), null);
        vr.addVar("MB", new MathBoolVar(), null);
        vr.addVar("MF", new MathFloatVar(), null);
        // Returns its own reference, so resolving ${Self} would never finish; the last assertion
        // expects a VarException instead.
        vr.addVar("Self", new AbstractVar() {
            public String resolve(String varName, String[] args, VarTracker vt) {
                return "${Self}";
            }
        }, null);

        // The blanks around DMH_A still give "true", so the argument reaches resolve without its
        // surrounding spaces.
        String cond = vr.resolveString("${TableExists( DMH_A )} && !${TableExists(DMH_C)}");
        assertEquals("true && !false", cond);
        assertTrue(ExpressionSolver.solveBoolean(cond));
        assertFalse(ExpressionSolver.solveBoolean(vr.resolveString("${TableExists(DMH_C)} || ${MB(1>2)}")));
        // Inner references resolve first: MI(3*2) gives 6, then MI(6+1) gives 7. MF(5/2) gives
        // 2.5, and ${C.x} and ${Unknown(1)}, which have no handler, are left as written.
        assertEquals("n=7 f=2.5 ${C.x} ${Unknown(1)}", vr.resolveString("n=${MI(${MI(3*2)}+1)} f=${MF(5/2)} ${C.x} ${Unknown(1)}"));
        assertThrows(VarException.class, () -> vr.resolveString("${TableExists(A,B)}"));
        assertThrows(VarException.class, () -> vr.resolveString("${MI(1+)}"));
        assertThrows(VarException.class, () -> vr.resolveString("${Self}"));
    }
}
