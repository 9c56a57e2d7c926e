package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IItem;

public interface   WorkspaceItemResult   extends WorkspaceOperationResult
{

    public IItem getItem();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceItemResult#getItem <em>Item</em>}' containment reference.
     * @param item the new value of the '<em>Item</em>' containment reference.
     * @see #isSetItem()
     * @see #unsetItem()
     * @see #getItem()
     * @generated
     */
    public void setItem(IItem item);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceItemResult#getItem <em>Item</em>}' containment reference.
     * @see #isSetItem()
     * @see #getItem()
     * @see #setItem(IItem)
     * @generated
     */
    public void unsetItem();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceItemResult#getItem <em>Item</em>}' containment reference is set.
     * @return whether the value of the '<em>Item</em>' containment reference is set.
     * @see #unsetItem()
     * @see #getItem()
     * @see #setItem(IItem)
     * @generated
     */
    public boolean isSetItem();


}
