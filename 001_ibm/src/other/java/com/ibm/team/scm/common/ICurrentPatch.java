package com.ibm.team.scm.common;

import com.ibm.team.repository.common.UUID;

import java.util.Collection;

/**
 * A current patch lets you incrementally build a patch for a component
 *
 */
public interface ICurrentPatch {

    /**
     * Returns the workspace this patch is based on.
     */
    public IWorkspaceHandle getWorkspace();

    /**
     * Returns the component this patch is based on.
     */
    public IComponentHandle getComponent();

    /**
     * Returns the identifier of the source being used as the 
     * source of this patch.
     *
     * @return the source id or null
     */
    public UUID getSourceId();

    /**
     * Returns the changeset the patch belongs to.
     */
    public IChangeSetHandle getTargetChangeSet();

    /**
     * Returns the source for this patch that shall be used as the basis for this patch.
     *
     * @return the source
     * @see IChangeSetSource
     */
    public IChangeSetSource getSource();

    /**
     * Returns a list of {@link IVersionableChange}s applied to the patch
     */
    public Collection<IVersionableChange> getVersionableChanges();
    
    /**
     * Retrieves an IVersionableChange included in this patch based on a 
     * UUID for the change.
     * @param identifier a UUID for the change
     * 
     * @return the IVersionableChange identified by the passed in UUID, or <b>null</b> if that change is not in the patch.
     */
    public IVersionableChange getVersionableChange(UUID identifier);
    
}
