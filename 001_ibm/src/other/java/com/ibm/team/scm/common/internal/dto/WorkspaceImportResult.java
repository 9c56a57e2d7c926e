package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IItem;

public interface  WorkspaceImportResult extends WorkspaceUpdateReportResult {


    /**
     * Returns the value of the '<em><b>Item</b></em>' containment reference.
     * Used to return the newly created workspace/stream
     */
    public IItem getItem();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceImportResult#getItem <em>Item</em>}' containment reference.
     * @param item the new value of the '<em>Item</em>' containment reference.
     * @see #isSetItem()
     * @see #unsetItem()
     * @see #getItem()
     * @generated
     */
    public void setItem(IItem item);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceImportResult#getItem <em>Item</em>}' containment reference.
     * @see #isSetItem()
     * @see #getItem()
     * @see #setItem(IItem)
     * @generated
     */
    public void unsetItem();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceImportResult#getItem <em>Item</em>}' containment reference is set.
     * @return whether the value of the '<em>Item</em>' containment reference is set.
     * @see #unsetItem()
     * @see #getItem()
     * @see #setItem(IItem)
     * @generated
     */
    public boolean isSetItem();


}
