package com.ibm.team.scm.common.dto;

import java.util.List;

/**
 * A combined update report which aggregates the update report, change history sync
 * report and item N-way conflict report which describe the result of an 
 * {@link IAcceptReport accept operation}.
 * 
 * Note that not all acceptance operations will produce each of the reports
 * which fall under this aggregated report.
 * 
 * @see IUpdateReport
 * @see IChangeHistorySyncReport
 * @see IItemNWayConflictReport
 */
public interface IAcceptCombinedUpdateReport
{
    /**
     * Return the combined update report
     * 
     * This may be <code>null</code>
     * 
     * @return the combined update report
     */
    IUpdateReport getUpdateReport();
    
    /**
     * Return the change history sync report
     * 
     * This may be <code>null</code>
     * 
     * @return the change history sync report
     */
    IChangeHistorySyncReport getSyncReport();
    
    /**
     * Return any item N-way conflict reports
     * 
     * This may be <code>null</code>
     * 
     * @return the item N-way conflict reports
     */
    List<IItemNWayConflictReport> getNWayConflictReports();
}
