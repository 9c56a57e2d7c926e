package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.List;

public interface WorkspaceSearchCriteria extends IWorkspaceSearchCriteria {


    /**
     * Returns the value of the '<em><b>Kind</b></em>' attribute.
     */
    public WorkspaceEnum getKind();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getKind <em>Kind</em>}' attribute.
     * @param kind the new value of the '<em>Kind</em>' attribute.
     * @see #isSetKind()
     * @see #unsetKind()
     * @see #getKind()
     * @generated
     */
    public void setKind(WorkspaceEnum kind);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getKind <em>Kind</em>}' attribute.
     * @see #isSetKind()
     * @see #getKind()
     * @see #setKind(WorkspaceEnum)
     * @generated
     */
    public void unsetKind();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getKind <em>Kind</em>}' attribute is set.
     * @return whether the value of the '<em>Kind</em>' attribute is set.
     * @see #unsetKind()
     * @see #getKind()
     * @see #setKind(WorkspaceEnum)
     * @generated
     */
    public boolean isSetKind();

    /**
     * Returns the value of the '<em><b>Optional Name Filter</b></em>' containment reference.
     * @return the value of the '<em>Optional Name Filter</em>' containment reference.
     * @see #isSetOptionalNameFilter()
     * @see #unsetOptionalNameFilter()
     * @see #setOptionalNameFilter(NameFilter)
     * @generated
     */
    public NameFilter getOptionalNameFilter();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalNameFilter <em>Optional Name Filter</em>}' containment reference.
     * @param optionalNameFilter the new value of the '<em>Optional Name Filter</em>' containment reference.
     * @see #isSetOptionalNameFilter()
     * @see #unsetOptionalNameFilter()
     * @see #getOptionalNameFilter()
     * @generated
     */
    public void setOptionalNameFilter(NameFilter optionalNameFilter);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalNameFilter <em>Optional Name Filter</em>}' containment reference.
     * @see #isSetOptionalNameFilter()
     * @see #getOptionalNameFilter()
     * @see #setOptionalNameFilter(NameFilter)
     * @generated
     */
    public void unsetOptionalNameFilter();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalNameFilter <em>Optional Name Filter</em>}' containment reference is set.
     * @return whether the value of the '<em>Optional Name Filter</em>' containment reference is set.
     * @see #unsetOptionalNameFilter()
     * @see #getOptionalNameFilter()
     * @see #setOptionalNameFilter(NameFilter)
     * @generated
     */
    public boolean isSetOptionalNameFilter();

    /**
     * Returns the value of the '<em><b>Optional Date Range</b></em>' containment reference.
     * @return the value of the '<em>Optional Date Range</em>' containment reference.
     * @see #isSetOptionalDateRange()
     * @see #unsetOptionalDateRange()
     * @see #setOptionalDateRange(DateRange)
     * @generated
     */
    public DateRange getOptionalDateRange();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalDateRange <em>Optional Date Range</em>}' containment reference.
     * @param optionalDateRange the new value of the '<em>Optional Date Range</em>' containment reference.
     * @see #isSetOptionalDateRange()
     * @see #unsetOptionalDateRange()
     * @see #getOptionalDateRange()
     * @generated
     */
    public void setOptionalDateRange(DateRange optionalDateRange);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalDateRange <em>Optional Date Range</em>}' containment reference.
     * @see #isSetOptionalDateRange()
     * @see #getOptionalDateRange()
     * @see #setOptionalDateRange(DateRange)
     * @generated
     */
    public void unsetOptionalDateRange();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalDateRange <em>Optional Date Range</em>}' containment reference is set.
     * @return whether the value of the '<em>Optional Date Range</em>' containment reference is set.
     * @see #unsetOptionalDateRange()
     * @see #getOptionalDateRange()
     * @see #setOptionalDateRange(DateRange)
     * @generated
     */
    public boolean isSetOptionalDateRange();

    /**
     * Returns the value of the '<em><b>Optional Flow Filter</b></em>' containment reference.
     * @return the value of the '<em>Optional Flow Filter</em>' containment reference.
     * @see #isSetOptionalFlowFilter()
     * @see #unsetOptionalFlowFilter()
     * @see #setOptionalFlowFilter(FlowFilter)
     * @generated
     */
    public FlowFilter getOptionalFlowFilter();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalFlowFilter <em>Optional Flow Filter</em>}' containment reference.
     * @param optionalFlowFilter the new value of the '<em>Optional Flow Filter</em>' containment reference.
     * @see #isSetOptionalFlowFilter()
     * @see #unsetOptionalFlowFilter()
     * @see #getOptionalFlowFilter()
     * @generated
     */
    public void setOptionalFlowFilter(FlowFilter optionalFlowFilter);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalFlowFilter <em>Optional Flow Filter</em>}' containment reference.
     * @see #isSetOptionalFlowFilter()
     * @see #getOptionalFlowFilter()
     * @see #setOptionalFlowFilter(FlowFilter)
     * @generated
     */
    public void unsetOptionalFlowFilter();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalFlowFilter <em>Optional Flow Filter</em>}' containment reference is set.
     * @return whether the value of the '<em>Optional Flow Filter</em>' containment reference is set.
     * @see #unsetOptionalFlowFilter()
     * @see #getOptionalFlowFilter()
     * @see #setOptionalFlowFilter(FlowFilter)
     * @generated
     */
    public boolean isSetOptionalFlowFilter();

    /**
     * Returns the value of the '<em><b>Optional Owner Filters</b></em>' containment reference list.
     */
    public List getOptionalOwnerFilters();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalOwnerFilters <em>Optional Owner Filters</em>}' containment reference list.
     * @see #isSetOptionalOwnerFilters()
     * @see #getOptionalOwnerFilters()
     * @generated
     */
    public void unsetOptionalOwnerFilters();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalOwnerFilters <em>Optional Owner Filters</em>}' containment reference list is set.
     * @return whether the value of the '<em>Optional Owner Filters</em>' containment reference list is set.
     * @see #unsetOptionalOwnerFilters()
     * @see #getOptionalOwnerFilters()
     * @generated
     */
    public boolean isSetOptionalOwnerFilters();

    /**
     * Returns the value of the '<em><b>Optional Owner Name Filter</b></em>' containment reference.
     * @return the value of the '<em>Optional Owner Name Filter</em>' containment reference.
     * @see #isSetOptionalOwnerNameFilter()
     * @see #unsetOptionalOwnerNameFilter()
     * @see #setOptionalOwnerNameFilter(NameFilter)
     * @generated
     */
    public NameFilter getOptionalOwnerNameFilter();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalOwnerNameFilter <em>Optional Owner Name Filter</em>}' containment reference.
     * @param optionalOwnerNameFilter the new value of the '<em>Optional Owner Name Filter</em>' containment reference.
     * @see #isSetOptionalOwnerNameFilter()
     * @see #unsetOptionalOwnerNameFilter()
     * @see #getOptionalOwnerNameFilter()
     * @generated
     */
    public void setOptionalOwnerNameFilter(NameFilter optionalOwnerNameFilter);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalOwnerNameFilter <em>Optional Owner Name Filter</em>}' containment reference.
     * @see #isSetOptionalOwnerNameFilter()
     * @see #getOptionalOwnerNameFilter()
     * @see #setOptionalOwnerNameFilter(NameFilter)
     * @generated
     */
    public void unsetOptionalOwnerNameFilter();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#getOptionalOwnerNameFilter <em>Optional Owner Name Filter</em>}' containment reference is set.
     * @return whether the value of the '<em>Optional Owner Name Filter</em>' containment reference is set.
     * @see #unsetOptionalOwnerNameFilter()
     * @see #getOptionalOwnerNameFilter()
     * @see #setOptionalOwnerNameFilter(NameFilter)
     * @generated
     */
    public boolean isSetOptionalOwnerNameFilter();

    /**
     * Returns the value of the '<em><b>Name Union</b></em>' attribute.
     * If a NameFilter union is used and this is true, the filter subject
     * will be required to match any of the children of the filter.
     * If this is false then the name must match all children filters
     */
    public boolean isNameUnion();

    /**
     * @param nameUnion boolean
     */
    public void setNameUnion(boolean nameUnion);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#isNameUnion <em>Name Union</em>}' attribute.
     * @see #isSetNameUnion()
     * @see #isNameUnion()
     * @see #setNameUnion(boolean)
     */
    public void unsetNameUnion();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#isNameUnion <em>Name Union</em>}' attribute is set.
     * @return whether the value of the '<em>Name Union</em>' attribute is set.
     * @see #unsetNameUnion()
     * @see #isNameUnion()
     * @see #setNameUnion(boolean)
     * @generated
     */
    public boolean isSetNameUnion();

    @Override
    public boolean isOldestFirst();

    /**
     * @param oldestFirst boolean
     */
    @Override
    public void setOldestFirst(boolean oldestFirst);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#isOldestFirst <em>Oldest First</em>}' attribute.
     * @see #isSetOldestFirst()
     * @see #isOldestFirst()
     * @see #setOldestFirst(boolean)
     */
    public void unsetOldestFirst();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.WorkspaceSearchCriteria#isOldestFirst <em>Oldest First</em>}' attribute is set.
     * @return whether the value of the '<em>Oldest First</em>' attribute is set.
     * @see #unsetOldestFirst()
     * @see #isOldestFirst()
     * @see #setOldestFirst(boolean)
     * @generated
     */
    public boolean isSetOldestFirst();


}
