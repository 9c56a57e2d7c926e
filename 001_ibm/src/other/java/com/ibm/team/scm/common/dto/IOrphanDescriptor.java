package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * Describes an item which is orphaned.
 */
public interface IOrphanDescriptor
{
    /**
     * The orphaned item.
     */
    IVersionableHandle getItemOrphaned();

    /**
     * @return the parent folder of {@link #getItemOrphaned()}
     */
    IFolderHandle getParent();
}
