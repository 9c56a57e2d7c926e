package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Reports an item that could not be added to a change set because another change set already holds
 * it.
 */
public interface IItemOverlapData
{
    /**
     * The offending item
     */
    IVersionableHandle getItem();

    /**
     * The change set to which the {@link #getItem() item} was attempted to be added.
     */
    IChangeSetHandle getAttemptedTargetChangeSet();

    /**
     * The change set which already contains the {@link #getItem() item}.
     */
    IChangeSetHandle getChangeSetWhichContainsItem();

    /**
     * The path to the {@link #getItem() item} in the configuration.
     */
    String getItemsPathInConfiguration();
}
