package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.dto.IRepositoryDescriptor;

/**
 * information about a repository - information that is unlikely to belong
 * with the IScmServerInfo interface.
 * 
 */
public interface RepositoryInfo extends IRepositoryDescriptor   {
    
    
    /**
     * @return Returns the repoId.
     */
    public UUID getRepoId() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoId <em>Repo Id</em>}' container reference.
     * @param repoId the new value of the '<em>Repo Id</em>' container reference.
     * @see #isSetRepoId()
     * @see #unsetRepoId()
     * @see #getRepoId()
     * @generated
     */
    void setRepoId(UUID repoId); 
     
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoId <em>Repo Id</em>}' container reference.
     * @see #isSetRepoId()
     * @see #getRepoId()
     * @see #setRepoId(UUID)
     * @generated
     */
    void unsetRepoId(); 
        
    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoId <em>Repo Id</em>}' reference is set.
     * @return whether the value of the '<em>Repo Id</em>' reference is set.
     * @see #unsetRepoId()
     * @see #getRepoId()
     * @see #setRepoId(UUID)
     * @generated
     */
    boolean isSetRepoId();


    /**
     * @return Returns the repoURL.
     */
    public String getRepoURL() ;
    
    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoURL <em>Repo URL</em>}' container reference.
     * @param repoURL the new value of the '<em>Repo URL</em>' container reference.
     * @see #isSetRepoURL()
     * @see #unsetRepoURL()
     * @see #getRepoURL()
     * @generated
     */
    void setRepoURL(String repoURL); 
 
    
    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoURL <em>Repo URL</em>}' container reference.
     * @see #isSetRepoURL()
     * @see #getRepoURL()
     * @see #setRepoURL(String)
     * @generated
     */
    void unsetRepoURL(); 

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.RepositoryInfo#getRepoURL <em>Repo URL</em>}' reference is set.
     * @return whether the value of the '<em>Repo URL</em>' reference is set.
     * @see #unsetRepoURL()
     * @see #getRepoURL()
     * @see #setRepoURL(String)
     * @generated
     */
    boolean isSetRepoURL();

}
