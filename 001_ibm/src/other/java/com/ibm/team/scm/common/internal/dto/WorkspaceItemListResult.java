package com.ibm.team.scm.common.internal.dto;

import java.util.List;

/**
 * Describes the Result of a Workspace operation that resulted in zero and more items.
 * An additional list of items also ensures that those items are returned to the client
 * in the correct order of accept/accept baseline operations. (especially useful for bulk accept)
 * 
 *  
 */
public interface WorkspaceItemListResult  extends WorkspaceOperationResult
{
    public List getItems();
    
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceItemListResult#getItems <em>Items</em>}' containment reference list.
     * @see #isSetItems()
     * @see #getItems()
     * @generated
     */
    public void unsetItems();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceItemListResult#getItems <em>Items</em>}' containment reference list is set.
     * @return whether the value of the '<em>Items</em>' containment reference list is set.
     * @see #unsetItems()
     * @see #getItems()
     * @generated
     */
    public boolean isSetItems();

}
