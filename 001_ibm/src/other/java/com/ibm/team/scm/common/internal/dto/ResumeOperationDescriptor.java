package com.ibm.team.scm.common.internal.dto;

/**
 * Define conditions for resuming a personal workspace (or stream)
 * 
 */
public interface ResumeOperationDescriptor extends  SiloedWorkspaceOperationDescriptor {


    /**
     * Returns the value of the '<em><b>Flags</b></em>' attribute.
     */
    public int getFlags();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.ResumeOperationDescriptor#getFlags <em>Flags</em>}' attribute.
     * @param newFlags the new value of the '<em>Flags</em>' attribute.
     * @see #isSetFlags()
     * @see #unsetFlags()
     * @see #getFlags()
     * @generated
     */
    public void setFlags(int newFlags);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.ResumeOperationDescriptor#getFlags <em>Flags</em>}' attribute.
     * @see #isSetFlags()
     * @see #getFlags()
     * @see #setFlags(int)
     * @generated
     */
    public void unsetFlags();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.ResumeOperationDescriptor#getFlags <em>Flags</em>}' attribute is set.
     * @return whether the value of the '<em>Flags</em>' attribute is set.
     * @see #unsetFlags()
     * @see #getFlags()
     * @see #setFlags(int)
     * @generated
     */
    public boolean isSetFlags();

}
