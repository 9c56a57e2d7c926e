package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.process.common.advice.IOperationConfigurationInfo;

public interface WorkspaceDeliveryResult extends WorkspaceItemListResult {

    public WorkspaceRefreshResult getTargetRefreshResult();

    public void setTargetRefreshResult(WorkspaceRefreshResult targetRefreshResult);

    public void unsetTargetRefreshResult();

    public boolean isSetTargetRefreshResult();

	/**
	 * @return Returns the locksToRelease.
	 */
	public WorkspaceLocks getLocksToRelease() ;

	/**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getLocksToRelease <em>Locks To Release</em>}' containment reference.
     * @param locksToRelease the new value of the '<em>Locks To Release</em>' containment reference.
     * @see #isSetLocksToRelease()
     * @see #unsetLocksToRelease()
     * @see #getLocksToRelease()
     * @generated
     */
	public void setLocksToRelease(WorkspaceLocks locksToRelease);
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getLocksToRelease <em>Locks To Release</em>}' containment reference.
     * @see #isSetLocksToRelease()
     * @see #getLocksToRelease()
     * @see #setLocksToRelease(WorkspaceLocks)
     * @generated
     */
    public void unsetLocksToRelease();
    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getLocksToRelease <em>Locks To Release</em>}' containment reference is set.
     * @return whether the value of the '<em>Locks To Release</em>' containment reference is set.
     * @see #unsetLocksToRelease()
     * @see #getLocksToRelease()
     * @see #setLocksToRelease(WorkspaceLocks)
     * @generated
     */
    public boolean isSetLocksToRelease();
    /**
     * Returns the value of the '<em><b>Op Config Info</b></em>' containment reference.
     * @return the value of the '<em>Op Config Info</em>' containment reference.
     * @see #isSetOpConfigInfo()
     * @see #unsetOpConfigInfo()
     * @see #setOpConfigInfo(IOperationConfigurationInfo)
     * @generated
     */
    public IOperationConfigurationInfo getOpConfigInfo();
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getOpConfigInfo <em>Op Config Info</em>}' containment reference.
     * @param opConfigInfo the new value of the '<em>Op Config Info</em>' containment reference.
     * @see #isSetOpConfigInfo()
     * @see #unsetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @generated
     */
    public void setOpConfigInfo(IOperationConfigurationInfo opConfigInfo);
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getOpConfigInfo <em>Op Config Info</em>}' containment reference.
     * @see #isSetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @see #setOpConfigInfo(IOperationConfigurationInfo)
     * @generated
     */
    public void unsetOpConfigInfo();
    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceDeliveryResult#getOpConfigInfo <em>Op Config Info</em>}' containment reference is set.
     * @return whether the value of the '<em>Op Config Info</em>' containment reference is set.
     * @see #unsetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @see #setOpConfigInfo(IOperationConfigurationInfo)
     * @generated
     */
    public boolean isSetOpConfigInfo();

}
