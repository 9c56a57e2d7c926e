package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;

/**
 * A report containing each folder and versionable under a certain component in a paged
 * consolidated change set report.
 *
 * This interface contains the ids of the files and folders within the component that
 * were changed between the older baseline and the newer baseline.
 * As it would be a violation of access permissions to view file information
 * without viewing its component, even if there were changes,
 * the returned report may not include file ids for any files with an unreadable parent
 * component.  The reports for the files and folders and their changes can be drilled
 * down to using their respective ids and the UUID of the repository.
 */
public interface IConsolidatedChangesComponentReport
{
    /**
     * Get the name of the component for which this report contains information
     * 
     * @return the name, may not be <code>null</code>
     */
    public String getComponentName();
    
    /**
     * Get the ID of the component for which this report contains information
     * 
     * @return the ID, may not be <code>null</code>
     */
    public UUID getComponentId();

    /**
     * Answer the ids of folders within the parent directory which have changed.
     *
     * As this interface is designed specifically for marshalling of data over the
     * service interface, the content must be returned over the service as an XML
     * description.  This requires that the client use the ids of the parent
     * folders to relationally map from folder to parent folder and from folder
     * to its respective physical path and name.  As a result, the client may
     * build an effective nested data structure allowing for iteration in content.
     *
     * @return the parent folder ids for those folders that have changed.
     */
    public Collection<UUID> getParentFolderIds();
    
    /**
     * Answer the ids of files and folders in the component report which have changed.
     * 
     * This method and its counter-parts are the collapsed representation of the non-folder item
     * changes; but are used as a short-cut to getting the representation for each individual 
     * item change.  The methods report each item change as a singular summation.
     *
     * @return the non-folder versionable ids for files and folders that have changed.
     *
     * @see #getChangesReport(UUID)
     */
    public Collection<UUID> getVersionableIds();

    /**
     * Answer the report of all changes relative to the designated versionable id
     *
     * @param versionableId the desired versionable, may be for a folder or file
     *
     * @return the change summation for the versionable
     */
    public IConsolidatedItemChanges getChangesReport(UUID versionableId);

    /**
     * Answer the ids of all change sets corresponding to changes in this report.
     *
     * The client who is interested in getting the details associated with the changes should request
     * a specific change set for details relative to the desired versionable id.  As a result, the
     * client need not request the complete set of change sets that might have been returned if
     * the desire would be to enumerate all changes for a workspace.
     *
     * The client can get the change set, delta changes or change sets summary as desired.
     *
     * @return the change sets ids for the change sets impacting this workspace
     *
     * @see #getChangeSetInfo(UUID)
     */
    public Collection<UUID> getChangeSetIds();

    /**
     * Get information about a change set
     * 
     * @param changeSetId the ID of the change set for which to retrieve information
     * @return the change set information, or <code>null</code> if not authorized to see the change set, or if the change set has already been disposed
     */
    public IConsolidatedChangeSetInfo getChangeSetInfo(UUID changeSetId);
    
    /**
     * Get a value indicating whether the report is complete, that is,
     * whether no further page of the report needs to be loaded.
     * 
     * @return <code>true</code> if the report is complete; <code>false</code> if the next page should be loaded
     */
    public boolean isComplete();
    
    /**
     * Get the descriptor which may be used to retrieve the next page of data
     * 
     * @return the descriptor for the next page of data, a non-<code>null</code> object if and only if {@link #isComplete()} returns
     * <code>false</code>
     */
    public IPagedFetchDescriptor getNextPageDescriptor();
    
    /**
     * Get the number of changesets which were not returned by the operation due to a lack of permissions
     * 
     * @return the number of change sets which were not returned due to permissions
     */
    public long getInaccessibleCount();
}
