package com.ibm.team.scm.common;

/*
 * SCM Namespace workspace property definitions.
 *  
 */
public interface IScmWorkspaceProperties {

    /**
     * Workspace property key; its value is not prefixed with an SCM namespace.
     */
    final static String LEGACY_REPORTS_KEY = "com.ibm.team.reports.collect.data";

}
