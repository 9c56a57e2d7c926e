package com.ibm.team.scm.common.internal.rich.rest.dto;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Consolidated State Info</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getNameIndex <em>Name Index</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getParentIndex <em>Parent Index</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface ScmConsolidatedStateInfo
{
    /**
     * Returns the value of the '<em><b>State Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>State Id</em>' attribute.
     * @see #isSetStateId()
     * @see #unsetStateId()
     * @see #setStateId(String)
     * @model unsettable="true"
     * @generated
     */
    String getStateId();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getStateId <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>State Id</em>' attribute.
     * @see #isSetStateId()
     * @see #unsetStateId()
     * @see #getStateId()
     * @generated
     */
    void setStateId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getStateId <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    void unsetStateId();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getStateId <em>State Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>State Id</em>' attribute is set.
     * @see #unsetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    boolean isSetStateId();

    /**
     * Returns the value of the '<em><b>Name Index</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Name Index</em>' attribute.
     * @see #isSetNameIndex()
     * @see #unsetNameIndex()
     * @see #setNameIndex(int)
     * @model unsettable="true"
     * @generated
     */
    int getNameIndex();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getNameIndex <em>Name Index</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Name Index</em>' attribute.
     * @see #isSetNameIndex()
     * @see #unsetNameIndex()
     * @see #getNameIndex()
     * @generated
     */
    void setNameIndex(int value);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getNameIndex <em>Name Index</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetNameIndex()
     * @see #getNameIndex()
     * @see #setNameIndex(int)
     * @generated
     */
    void unsetNameIndex();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getNameIndex <em>Name Index</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Name Index</em>' attribute is set.
     * @see #unsetNameIndex()
     * @see #getNameIndex()
     * @see #setNameIndex(int)
     * @generated
     */
    boolean isSetNameIndex();

    /**
     * Returns the value of the '<em><b>Parent Index</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Parent Index</em>' attribute.
     * @see #isSetParentIndex()
     * @see #unsetParentIndex()
     * @see #setParentIndex(int)
     * @model unsettable="true"
     * @generated
     */
    int getParentIndex();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getParentIndex <em>Parent Index</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Parent Index</em>' attribute.
     * @see #isSetParentIndex()
     * @see #unsetParentIndex()
     * @see #getParentIndex()
     * @generated
     */
    void setParentIndex(int value);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getParentIndex <em>Parent Index</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetParentIndex()
     * @see #getParentIndex()
     * @see #setParentIndex(int)
     * @generated
     */
    void unsetParentIndex();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.rich.rest.dto.ScmConsolidatedStateInfo#getParentIndex <em>Parent Index</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Parent Index</em>' attribute is set.
     * @see #unsetParentIndex()
     * @see #getParentIndex()
     * @see #setParentIndex(int)
     * @generated
     */
    boolean isSetParentIndex();

} // ScmConsolidatedStateInfo
