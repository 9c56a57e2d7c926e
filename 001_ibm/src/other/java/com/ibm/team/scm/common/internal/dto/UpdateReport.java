package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.dto.IRepositoryDescriptor;
import com.ibm.team.scm.common.dto.IUpdateReport;

import java.util.Collection;
import java.util.List;

/**
 *
 * encapsulates the result of updating a workspace
 *
 *
 *
 */
public interface UpdateReport extends IUpdateReport {


    /**
     * Returns the value of the '<em><b>Updates</b></em>' containment reference list.
     */
    List getUpdates();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getUpdates <em>Updates</em>}' containment reference list.
     * @see #isSetUpdates()
     * @see #getUpdates()
     * @generated
     */
    void unsetUpdates();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getUpdates <em>Updates</em>}' containment reference list is set.
     * @return whether the value of the '<em>Updates</em>' containment reference list is set.
     * @see #unsetUpdates()
     * @see #getUpdates()
     * @generated
     */
    boolean isSetUpdates();

    /**
     * Returns the value of the '<em><b>Incidental Updates</b></em>' containment reference list.
     */
    List getIncidentalUpdates();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getIncidentalUpdates <em>Incidental Updates</em>}' containment reference list.
     * @see #isSetIncidentalUpdates()
     * @see #getIncidentalUpdates()
     * @generated
     */
    void unsetIncidentalUpdates();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getIncidentalUpdates <em>Incidental Updates</em>}' containment reference list is set.
     * @return whether the value of the '<em>Incidental Updates</em>' containment reference list is set.
     * @see #unsetIncidentalUpdates()
     * @see #getIncidentalUpdates()
     * @generated
     */
    boolean isSetIncidentalUpdates();

    /**
     * Returns the value of the '<em><b>Component Deltas</b></em>' containment reference list.
     */
    @Override
    List getComponentDeltas();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentDeltas <em>Component Deltas</em>}' containment reference list.
     * @see #isSetComponentDeltas()
     * @see #getComponentDeltas()
     * @generated
     */
    void unsetComponentDeltas();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentDeltas <em>Component Deltas</em>}' containment reference list is set.
     * @return whether the value of the '<em>Component Deltas</em>' containment reference list is set.
     * @see #unsetComponentDeltas()
     * @see #getComponentDeltas()
     * @generated
     */
    boolean isSetComponentDeltas();

    /**
     * Returns the value of the '<em><b>Locks To Release</b></em>' containment reference list.
     */
    List getLocksToRelease();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getLocksToRelease <em>Locks To Release</em>}' containment reference list.
     * @see #isSetLocksToRelease()
     * @see #getLocksToRelease()
     * @generated
     */
    void unsetLocksToRelease();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getLocksToRelease <em>Locks To Release</em>}' containment reference list is set.
     * @return whether the value of the '<em>Locks To Release</em>' containment reference list is set.
     * @see #unsetLocksToRelease()
     * @see #getLocksToRelease()
     * @generated
     */
    boolean isSetLocksToRelease();

    /**
     * Returns the value of the '<em><b>Remote Repository Info</b></em>' containment reference.
     */
    @Override
    IRepositoryDescriptor getRemoteRepositoryInfo();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getRemoteRepositoryInfo <em>Remote Repository Info</em>}' containment reference.
     * @param remoteRepositoryInfo the new value of the '<em>Remote Repository Info</em>' containment reference.
     * @see #isSetRemoteRepositoryInfo()
     * @see #unsetRemoteRepositoryInfo()
     * @see #getRemoteRepositoryInfo()
     * @generated
     */
    void setRemoteRepositoryInfo(IRepositoryDescriptor remoteRepositoryInfo);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getRemoteRepositoryInfo <em>Remote Repository Info</em>}' containment reference.
     * @see #isSetRemoteRepositoryInfo()
     * @see #getRemoteRepositoryInfo()
     * @see #setRemoteRepositoryInfo(IRepositoryDescriptor)
     * @generated
     */
    void unsetRemoteRepositoryInfo();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getRemoteRepositoryInfo <em>Remote Repository Info</em>}' containment reference is set.
     * @return whether the value of the '<em>Remote Repository Info</em>' containment reference is set.
     * @see #unsetRemoteRepositoryInfo()
     * @see #getRemoteRepositoryInfo()
     * @see #setRemoteRepositoryInfo(IRepositoryDescriptor)
     * @generated
     */
    boolean isSetRemoteRepositoryInfo();

    /**
     * Returns the value of the '<em><b>State After</b></em>' attribute.
     */
    long getStateAfter();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateAfter <em>State After</em>}' attribute.
     * @param stateAfter the new value of the '<em>State After</em>' attribute.
     * @see #isSetStateAfter()
     * @see #unsetStateAfter()
     * @see #getStateAfter()
     * @generated
     */
    void setStateAfter(long stateAfter);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateAfter <em>State After</em>}' attribute.
     * @see #isSetStateAfter()
     * @see #getStateAfter()
     * @see #setStateAfter(long)
     * @generated
     */
    void unsetStateAfter();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateAfter <em>State After</em>}' attribute is set.
     * @return whether the value of the '<em>State After</em>' attribute is set.
     * @see #unsetStateAfter()
     * @see #getStateAfter()
     * @see #setStateAfter(long)
     * @generated
     */
    boolean isSetStateAfter();

    /**
     * Returns the value of the '<em><b>State Before</b></em>' attribute.
     */
    long getStateBefore();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateBefore <em>State Before</em>}' attribute.
     * @param stateBefore the new value of the '<em>State Before</em>' attribute.
     * @see #isSetStateBefore()
     * @see #unsetStateBefore()
     * @see #getStateBefore()
     * @generated
     */
    void setStateBefore(long stateBefore);

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateBefore <em>State Before</em>}' attribute.
     * @see #isSetStateBefore()
     * @see #getStateBefore()
     * @see #setStateBefore(long)
     * @generated
     */
    void unsetStateBefore();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getStateBefore <em>State Before</em>}' attribute is set.
     * @return whether the value of the '<em>State Before</em>' attribute is set.
     * @see #unsetStateBefore()
     * @see #getStateBefore()
     * @see #setStateBefore(long)
     * @generated
     */
    boolean isSetStateBefore();

    /**
     * Returns the value of the '<em><b>Conflicts</b></em>' containment reference list.
     */
    List getConflicts();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getConflicts <em>Conflicts</em>}' containment reference list.
     * @see #isSetConflicts()
     * @see #getConflicts()
     * @generated
     */
    void unsetConflicts();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getConflicts <em>Conflicts</em>}' containment reference list is set.
     * @return whether the value of the '<em>Conflicts</em>' containment reference list is set.
     * @see #unsetConflicts()
     * @see #getConflicts()
     * @generated
     */
    boolean isSetConflicts();

    /**
     * Used to report what the component state summaries of a workspace/stream should be
     * after an Update
     *
     * @return Returns the componentStateSummaries.
     */
    public List getComponentStateSummaries();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentStateSummaries <em>Component State Summaries</em>}' containment reference list.
     * @see #isSetComponentStateSummaries()
     * @see #getComponentStateSummaries()
     * @generated
     */
    void unsetComponentStateSummaries();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentStateSummaries <em>Component State Summaries</em>}' containment reference list is set.
     * @return whether the value of the '<em>Component State Summaries</em>' containment reference list is set.
     * @see #unsetComponentStateSummaries()
     * @see #getComponentStateSummaries()
     * @generated
     */
    boolean isSetComponentStateSummaries();

    /**
     * Used to report what the component state summaries of a workspace/stream was before a a Resolve conflict
     *
     * @return Returns the componentStateSummariesBefore.
     */
    public List getComponentStateSummariesBefore();

    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentStateSummariesBefore <em>Component State Summaries Before</em>}' containment reference list.
     * @see #isSetComponentStateSummariesBefore()
     * @see #getComponentStateSummariesBefore()
     * @generated
     */
    void unsetComponentStateSummariesBefore();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.UpdateReport#getComponentStateSummariesBefore <em>Component State Summaries Before</em>}' containment reference list is set.
     * @return whether the value of the '<em>Component State Summaries Before</em>' containment reference list is set.
     * @see #unsetComponentStateSummariesBefore()
     * @see #getComponentStateSummariesBefore()
     * @generated
     */
    boolean isSetComponentStateSummariesBefore();

    /**
     * Returns the updates that belong to the given component.
     */
    @Override
    Collection getUpdatesForComponent(IComponentHandle component);

    /**
     * Returns the conflicts that belong to the given component.
     */
    @Override
    Collection getConflictsForComponent(IComponentHandle component);


}
