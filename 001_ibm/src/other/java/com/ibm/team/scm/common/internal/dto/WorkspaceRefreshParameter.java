package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.process.common.advice.IOperationConfigurationInfo;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.util.List;

/**
 * 
 * Represents the data needed to refresh a workspace/stream
 * 
 * 
 */
public interface  WorkspaceRefreshParameter 
{
 

    public List getActiveChangeSets() ;

    public void unsetActiveChangeSets();
    
    public boolean isSetActiveChangeSets();

    /**
     * @return Returns the activeState.
     */
    public long getActiveState() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getActiveState <em>Active State</em>}' attribute.
     * @param activeState the new value of the '<em>Active State</em>' attribute.
     * @see #isSetActiveState()
     * @see #unsetActiveState()
     * @see #getActiveState()
     * @generated
     */
    public void setActiveState(long activeState); 

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getActiveState <em>Active State</em>}' attribute.
     * @see #isSetActiveState()
     * @see #getActiveState()
     * @see #setActiveState(long)
     * @generated
     */
    public void unsetActiveState();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getActiveState <em>Active State</em>}' attribute is set.
     * @return whether the value of the '<em>Active State</em>' attribute is set.
     * @see #unsetActiveState()
     * @see #getActiveState()
     * @see #setActiveState(long)
     * @generated
     */
    public boolean isSetActiveState();
 
    
    /**
     * @return Returns the currentComponents.
     */
    public List getCurrentComponents() ;

    public void unsetCurrentComponents();

    public boolean isSetCurrentComponents();

    
    public ContributorRefreshParameter getContributorState();
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getContributorState <em>Contributor State</em>}' containment reference.
     * @param contributorState the new value of the '<em>Contributor State</em>' containment reference.
     * @see #isSetContributorState()
     * @see #unsetContributorState()
     * @see #getContributorState()
     * @generated
     */
    public void setContributorState(ContributorRefreshParameter contributorState);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getContributorState <em>Contributor State</em>}' containment reference.
     * @see #isSetContributorState()
     * @see #getContributorState()
     * @see #setContributorState(ContributorRefreshParameter)
     * @generated
     */
    public void unsetContributorState();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getContributorState <em>Contributor State</em>}' containment reference is set.
     * @return whether the value of the '<em>Contributor State</em>' containment reference is set.
     * @see #unsetContributorState()
     * @see #getContributorState()
     * @see #setContributorState(ContributorRefreshParameter)
     * @generated
     */
    public boolean isSetContributorState();

    public List getUnreachableComponents() ;

    public void unsetUnreachableComponents();
    
    public boolean isSetUnreachableComponents();

	public IOperationConfigurationInfo getOpConfigInfo();

	/**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getOpConfigInfo <em>Op Config Info</em>}' containment reference.
     * @param opConfigInfo the new value of the '<em>Op Config Info</em>' containment reference.
     * @see #isSetOpConfigInfo()
     * @see #unsetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @generated
     */
	public void setOpConfigInfo(IOperationConfigurationInfo opConfigInfo);
	/**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getOpConfigInfo <em>Op Config Info</em>}' containment reference.
     * @see #isSetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @see #setOpConfigInfo(IOperationConfigurationInfo)
     * @generated
     */
	public void unsetOpConfigInfo();
	/**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getOpConfigInfo <em>Op Config Info</em>}' containment reference is set.
     * @return whether the value of the '<em>Op Config Info</em>' containment reference is set.
     * @see #unsetOpConfigInfo()
     * @see #getOpConfigInfo()
     * @see #setOpConfigInfo(IOperationConfigurationInfo)
     * @generated
     */
	public boolean isSetOpConfigInfo();

	public IWorkspaceHandle getWorkspace() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getWorkspace <em>Workspace</em>}' container reference.
     * @param actualWorkspace the new value of the '<em>Workspace</em>' container reference.
     * @see #isSetWorkspace()
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @generated
     */
    void setWorkspace(IWorkspaceHandle actualWorkspace);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getWorkspace <em>Workspace</em>}' container reference.
     * @see #isSetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    void unsetWorkspace();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshParameter#getWorkspace <em>Workspace</em>}' container reference is set.
     * @return whether the value of the '<em>Workspace</em>' container reference is set.
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     * @generated
     */
    boolean isSetWorkspace();

}
