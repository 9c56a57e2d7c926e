package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IUpdateReport;

/**
 * Describes the Result of a Workspace operation that resulted in an UpdateReport
 * 
 * All Workspace operations other than accept can be resolved by an update
 * so, for Filesystem based workspaces all workspace operations other than accept return an UpdateReport;
 * 
 * also, used for operations on discrete workspaces, since the provider isolation suite
 * requires discrete workspaces to participate in dstream operations, and these operations
 * have common results even when the workspaces are discrete 
 * 
 *  
 */
public interface WorkspaceUpdateReportResult   extends WorkspaceOperationResult
{
   
    
    
    /**
     * @return Returns the report.
     */
    public IUpdateReport getReport();
    
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceUpdateReportResult#getReport <em>Report</em>}' containment reference.
     * @param report the new value of the '<em>Report</em>' containment reference.
     * @see #isSetReport()
     * @see #unsetReport()
     * @see #getReport()
     * @generated
     */
    public void setReport(IUpdateReport report);
    
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceUpdateReportResult#getReport <em>Report</em>}' containment reference.
     * @see #isSetReport()
     * @see #getReport()
     * @see #setReport(IUpdateReport)
     * @generated
     */
    public void unsetReport();
    
    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceUpdateReportResult#getReport <em>Report</em>}' containment reference is set.
     * @return whether the value of the '<em>Report</em>' containment reference is set.
     * @see #unsetReport()
     * @see #getReport()
     * @see #setReport(IUpdateReport)
     * @generated
     */
    public boolean isSetReport(); 


}
