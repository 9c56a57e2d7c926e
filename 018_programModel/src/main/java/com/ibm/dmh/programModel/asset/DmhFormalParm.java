package com.ibm.dmh.programModel.asset;

import java.util.LinkedList;
import java.util.List;

/**
 * Lookup of formal parameters for a target compile unit.
 */
public class DmhFormalParm {

    // Formal parameters are not resolved; an empty list is always returned.
    public static List<DmhDataElement> getTargetCUsDEAs(int compUnitId, int parameterSequence, String transferTarget) {

      // Callers may iterate the result without a null check.
      List<DmhDataElement> formalParameters = new LinkedList<DmhDataElement>();

        return formalParameters;
    }

}
