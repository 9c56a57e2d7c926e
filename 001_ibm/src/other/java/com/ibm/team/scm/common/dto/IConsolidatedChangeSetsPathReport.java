package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;

/**
 * A report detailing the files and versionables under a folder in a paged
 * consolidated change set report.
 *
 * This interface contains the ids of the files within the folder that
 * were changed between the older baseline and the newer baseline.
 * As it would be a violation of access permissions to
 * display information about a component, even if there were changes, the
 * report may not include file ids for any files with an unreadable parent
 * component.  Also, a file in an unreadable parent folder will not be
 * returned in the report.  The reports for the files and their changes
 * can be retrieved from this class using their respective ids.
 *
 * @see IConsolidatedChangesReport
 */
public interface IConsolidatedChangeSetsPathReport
{

    /**
     * Answer the ids of folders within the parent directory which have changed.
     *
     * As this interface is designed specifically for marshalling of data over the
     * service interface, the content must be returned over the service as an XML
     * description.  This requires that the client can use the ids of the parent
     * folders to relationally map from folder to parent folder and from folder
     * to its respective physical path and name.  As a result, the client can
     * build an effective nested data structure allowing for iteration in content.
     *
     * @return the parent folder ids for those folders that have changed.
     */
    public Collection<UUID> getParentFolderIds();

    /**
     * Answer the information for the uuid of a folder in the defined order of
     * descendant to ancestor.
     *
     * This method is intended to be used in those cases where only a small number
     * of items are being queried (one is expected) and where it is expected that
     * a relative path can be resolved.  If a relative path is not resolved an
     * absolute path is reported as usual.
     *
     * The parent element provides the details associated with the folder and with
     * the ancestral folders of the requested item.
     *
     * NOTE: A parent path info is returned only if the component containing the
     * parent folder is accessible, otherwise <code>null</code> is returned.
     *
     * @param id for a folder, may not be <code>null</code>
     *
     * @return the info for information for the folder
     */
    public IConsolidatedParentPathInfo getParentInfo(UUID id);

	/**
	 * Answer the UUID of the component wherein the requested versionable is to
	 * be found.  A <code>null</code> return value implies that the change set
	 * summary involves a workspace having resources from more than one component.
	 *
	 * @return that component (UUID) for those parents and children within the
	 *			desired context or <code>null</code> otherwise.
	 */
	public UUID getComponentId();

}
