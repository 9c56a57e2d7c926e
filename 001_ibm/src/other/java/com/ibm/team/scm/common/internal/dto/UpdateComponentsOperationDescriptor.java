package com.ibm.team.scm.common.internal.dto;

import java.util.List;

/**
 * Define conditions for a "hybrid" workspace operations
 * 
 */
public interface UpdateComponentsOperationDescriptor extends WorkspaceOperationDescriptor {


    /**
     * Returns the value of the '<em><b>Component Operations</b></em>' containment reference list.
     */
    List getComponentOperations();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateComponentsOperationDescriptor#getComponentOperations <em>Component Operations</em>}' containment reference list.
     * @see #isSetComponentOperations()
     * @see #getComponentOperations()
     * @generated
     */
    void unsetComponentOperations();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateComponentsOperationDescriptor#getComponentOperations <em>Component Operations</em>}' containment reference list is set.
     * @return whether the value of the '<em>Component Operations</em>' containment reference list is set.
     * @see #unsetComponentOperations()
     * @see #getComponentOperations()
     * @generated
     */
    boolean isSetComponentOperations();

}
