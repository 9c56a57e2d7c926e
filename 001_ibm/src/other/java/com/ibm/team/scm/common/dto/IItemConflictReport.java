package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IVersionableHandle;

import java.util.Collection;

/**
 * Information describing one item for which there is a conflict.
 */
public interface IItemConflictReport extends IItemBaseReport
{
    /**
     * The common ancestor state of {@link #item()}.
     * @return an item
     */
    IVersionableHandle getCommonAncestorState();
    
    /**
     * The state selected for the item.
     *  
     * @return an item
     */
    IVersionableHandle getSelectedContributorState();

    /**
     * The item as selected before automatic conflict resolution runs.
     * 
     * @return an item or <code>null</code>
     */
    IVersionableHandle getOriginalSelectedContributorState();

    /**
     * The proposed state of the item.
     * @return an item
     */
    IVersionableHandle getProposedContributorState();

    /**
     * Text details about the merge for this item.
     */
    Collection<String> getMergeDetails();
}
