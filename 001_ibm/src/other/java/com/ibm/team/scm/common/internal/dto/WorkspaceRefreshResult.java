package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.ComponentNotInWorkspaceException;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.ICurrentPatch;
import com.ibm.team.scm.common.IWorkspace;

import java.util.List;

/**
 * 
 * Represents the result of refreshing a workspace/stream
 * 
 * 
 */
public interface  WorkspaceRefreshResult 
{
 

    public List getActiveChangeSets() ;

    public void unsetActiveChangeSets();
    
    public boolean isSetActiveChangeSets();
    
    

    public List getActiveChangeSetHandles() ;

    public void unsetActiveChangeSetHandles();
    
    public boolean isSetActiveChangeSetHandles();

    /**
     * @return Returns the removedComponents.
     */
    public List getRemovedComponents() ;
    
    public void unsetRemovedComponents();
    
    public boolean isSetRemovedComponents();

    
    /**
     * @return Returns the contributorState.
     */
    public ContributorRefreshResult getContributorState() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getContributorState <em>Contributor State</em>}' containment reference.
     * @param contributorState the new value of the '<em>Contributor State</em>' containment reference.
     * @see #isSetContributorState()
     * @see #unsetContributorState()
     * @see #getContributorState()
     * @generated
     */
    public void setContributorState(ContributorRefreshResult contributorState);
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getContributorState <em>Contributor State</em>}' containment reference.
     * @see #isSetContributorState()
     * @see #getContributorState()
     * @see #setContributorState(ContributorRefreshResult)
     * @generated
     */
    public void unsetContributorState();
    
    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getContributorState <em>Contributor State</em>}' containment reference is set.
     * @return whether the value of the '<em>Contributor State</em>' containment reference is set.
     * @see #unsetContributorState()
     * @see #getContributorState()
     * @see #setContributorState(ContributorRefreshResult)
     * @generated
     */
    
    public boolean isSetContributorState();

    
    public List getNewUnreachableComponents() ;
    
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getNewUnreachableComponents <em>New Unreachable Components</em>}' attribute list.
     * @see #isSetNewUnreachableComponents()
     * @see #getNewUnreachableComponents()
     * @generated
     */
    public void unsetNewUnreachableComponents();


    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getNewUnreachableComponents <em>New Unreachable Components</em>}' attribute list is set.
     * @return whether the value of the '<em>New Unreachable Components</em>' attribute list is set.
     * @see #unsetNewUnreachableComponents()
     * @see #getNewUnreachableComponents()
     * @generated
     */
    public boolean isSetNewUnreachableComponents();

    
    
    public List getUnreachableComponentsRemoved() ;
    
    
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getUnreachableComponentsRemoved <em>Unreachable Components Removed</em>}' attribute list.
     * @see #isSetUnreachableComponentsRemoved()
     * @see #getUnreachableComponentsRemoved()
     * @generated
     */
    public void unsetUnreachableComponentsRemoved();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getUnreachableComponentsRemoved <em>Unreachable Components Removed</em>}' attribute list is set.
     * @return whether the value of the '<em>Unreachable Components Removed</em>' attribute list is set.
     * @see #unsetUnreachableComponentsRemoved()
     * @see #getUnreachableComponentsRemoved()
     * @generated
     */
    public boolean isSetUnreachableComponentsRemoved();

    /**
     * @return Returns the currentPatches.
     */
    public List getCurrentPatches() ;

    public void unsetCurrentPatches();

    public boolean isSetCurrentPatches();
    

    public IWorkspace getWorkspace() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspace <em>Workspace</em>}' container reference.
     * @param actualWorkspace the new value of the '<em>Workspace</em>' container reference.
     * @see #isSetWorkspace()
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @generated
     */
    void setWorkspace(IWorkspace actualWorkspace);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspace <em>Workspace</em>}' container reference.
     * @see #isSetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspace)
     * @generated
     */
    void unsetWorkspace();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspace <em>Workspace</em>}' container reference is set.
     * @return whether the value of the '<em>Workspace</em>' container reference is set.
     * @see #unsetWorkspace()
     * @see #getWorkspace()
     * @see #setWorkspace(IWorkspace)
     * @generated
     */
    boolean isSetWorkspace();
    
    /**
     * @return Returns the activeState.
     */
    public long getActiveState() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getActiveState <em>Active State</em>}' attribute.
     * @param activeState the new value of the '<em>Active State</em>' attribute.
     * @see #isSetActiveState()
     * @see #unsetActiveState()
     * @see #getActiveState()
     * @generated
     */
    public void setActiveState(long activeState); 

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getActiveState <em>Active State</em>}' attribute.
     * @see #isSetActiveState()
     * @see #getActiveState()
     * @see #setActiveState(long)
     * @generated
     */
    public void unsetActiveState();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getActiveState <em>Active State</em>}' attribute is set.
     * @return whether the value of the '<em>Active State</em>' attribute is set.
     * @see #unsetActiveState()
     * @see #getActiveState()
     * @see #setActiveState(long)
     * @generated
     */
    public boolean isSetActiveState();


    public List getActiveRemoved() ;
    
    public void unsetActiveRemoved();
    
    public boolean isSetActiveRemoved();

    /**
     * @return Returns the workspaceItemId.
     */
    public UUID getWorkspaceItemId() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspaceItemId <em>Workspace Item Id</em>}' attribute.
     * @param workspaceItemId the new value of the '<em>Workspace Item Id</em>' attribute.
     * @see #isSetWorkspaceItemId()
     * @see #unsetWorkspaceItemId()
     * @see #getWorkspaceItemId()
     * @generated
     */
    public void setWorkspaceItemId(UUID workspaceItemId); 

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspaceItemId <em>Workspace Item Id</em>}' attribute.
     * @see #isSetWorkspaceItemId()
     * @see #getWorkspaceItemId()
     * @see #setWorkspaceItemId(UUID)
     * @generated
     */
    public void unsetWorkspaceItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceRefreshResult#getWorkspaceItemId <em>Workspace Item Id</em>}' attribute is set.
     * @return whether the value of the '<em>Workspace Item Id</em>' attribute is set.
     * @see #unsetWorkspaceItemId()
     * @see #getWorkspaceItemId()
     * @see #setWorkspaceItemId(UUID)
     * @generated
     */
    public boolean isSetWorkspaceItemId();

    public List    getComponents();
    
    public ComponentInfo getComponent(IComponentHandle component) throws ComponentNotInWorkspaceException; 

    public void unsetComponents();
    
    public boolean isSetComponents();
    
    
    /**
     * used to recreate a refresh parameter after a workspace/stream is modified and saved.
     * 
     * @return WorkspaceRefreshParameter to be used for subsequent calls to refreshWorkspace.
     */
    public WorkspaceRefreshParameter createRefreshParameter(); 
    
	/**
	 * Return the latest patch to a given component, or null
	 * @param component the component to look up
	 * @return the current patch of the component
	 */
	public ICurrentPatch getCurrentPatch(IComponentHandle component);

}
