package com.ibm.dmh.core.impactAnalysis;

/**
 * How far an impact analysis run reaches: a full impact analysis across assets, or the data flow
 * within one program.
 */
public enum IaRunMode {
    FULL_IMPACT_ANALYSIS,
    PROGRAM_DATA_FLOW_ANALYSIS
}
