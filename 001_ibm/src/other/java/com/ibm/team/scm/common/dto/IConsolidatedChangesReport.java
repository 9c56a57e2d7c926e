package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;

/**
 * Interface containing the changes between multiple paged, consolidated
 * changes reports.
 * 
 * These changes are compared on an item by item basis.  That is, an item is
 * included in the delta if and only if the content, such as associated changes,
 * is different between the two baselines.
 * 
 */
public interface IConsolidatedChangesReport 
{
    /**
     * Get the delta reports for each component between the two given baselines
     * 
     * The returned collection will be retrieved in the order specified in the
     * input criteria.
     * 
     * The folders within the reports are those direct children of the root IFolder
     * for that component.
     * 
     * @return the collection of paged reports for each component with non-delta information filtered out.
     */
    public Collection<IConsolidatedChangesComponentReport> getReports();
    
    /**
     * Get the IDs of the change sets which occurred between the two given baselines
     * and which were inaccessible due to permissions
     * 
     * @return the set of IDs of the change sets which occurred on items in the target baseline.
     * 
     * @see #getReports()
     */
    public Collection<UUID> getInaccessibleChangeSetIds();
    
    /**
     * Get the number of components which were not returned due to lack of permissions
     * 
     * @return the number of components which were not returned due to lack of permissions
     */
    public int getInaccessibleComponentCount();
}
