package com.ibm.team.scm.common;

/**
 * Identifies a past configuration of a component. Must be used in conjunction with some mapping
 * structure to determine the state it was in.
 */
public interface IPastComponentInfo {

    /**
     * @return the number of basis baselines in the associated mapping to the
     * origin component.
     */
    long numBasisInHistory();

    /**
     * @return the origin component that is resolved.
     */
    IComponentHandle component();

}
