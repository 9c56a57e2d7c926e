package com.ibm.team.scm.common.internal.dto;

import java.util.List;

public interface TransferChangeSetsResult {
    /**
     * Returns the value of the '<em><b>Replicated Change Sets</b></em>' list.
     */
    List getReplicatedChangeSets();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getReplicatedChangeSets <em>Replicated Change Sets</em>}' list.
     * @see #isSetReplicatedChangeSets()
     * @see #getReplicatedChangeSets()
     * @generated
     */
    void unsetReplicatedChangeSets();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getReplicatedChangeSets <em>Replicated Change Sets</em>}' list is set.
     * @return whether the value of the '<em>Replicated Change Sets</em>' list is set.
     * @see #unsetReplicatedChangeSets()
     * @see #getReplicatedChangeSets()
     * @generated
     */
    boolean isSetReplicatedChangeSets();

    /**
     * Returns the value of the '<em><b>Contributor Info</b></em>' containment reference.
     * @return the value of the '<em>Contributor Info</em>' containment reference.
     * @see #isSetContributorInfo()
     * @see #unsetContributorInfo()
     * @see #setContributorInfo(ContributorRefreshResult)
     * @generated
     */
    ContributorRefreshResult getContributorInfo();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getContributorInfo <em>Contributor Info</em>}' containment reference.
     * @param contributorInfo the new value of the '<em>Contributor Info</em>' containment reference.
     * @see #isSetContributorInfo()
     * @see #unsetContributorInfo()
     * @see #getContributorInfo()
     * @generated
     */
    void setContributorInfo(ContributorRefreshResult contributorInfo);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getContributorInfo <em>Contributor Info</em>}' containment reference.
     * @see #isSetContributorInfo()
     * @see #getContributorInfo()
     * @see #setContributorInfo(ContributorRefreshResult)
     * @generated
     */
    void unsetContributorInfo();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getContributorInfo <em>Contributor Info</em>}' containment reference is set.
     * @return whether the value of the '<em>Contributor Info</em>' containment reference is set.
     * @see #unsetContributorInfo()
     * @see #getContributorInfo()
     * @see #setContributorInfo(ContributorRefreshResult)
     * @generated
     */
    boolean isSetContributorInfo();

    /**
     * Returns the value of the '<em><b>Cloned Change Sets</b></em>' list.
     * @return the value of the '<em>Cloned Change Sets</em>' list.
     * @see #isSetClonedChangeSets()
     * @see #unsetClonedChangeSets()
     * @generated
     */
    List getClonedChangeSets();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getClonedChangeSets <em>Cloned Change Sets</em>}' list.
     * @see #isSetClonedChangeSets()
     * @see #getClonedChangeSets()
     * @generated
     */
    void unsetClonedChangeSets();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.TransferChangeSetsResult#getClonedChangeSets <em>Cloned Change Sets</em>}' list is set.
     * @return whether the value of the '<em>Cloned Change Sets</em>' list is set.
     * @see #unsetClonedChangeSets()
     * @see #getClonedChangeSets()
     * @generated
     */
    boolean isSetClonedChangeSets();

}
