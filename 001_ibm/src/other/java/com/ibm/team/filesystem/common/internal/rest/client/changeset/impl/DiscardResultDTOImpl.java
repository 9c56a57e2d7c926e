package com.ibm.team.filesystem.common.internal.rest.client.changeset.impl;

import com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.changeset.FilesystemRestClientDTOchangesetPackage;
import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.locks.StreamLockReportDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Discard Result DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#isCancelled <em>Cancelled</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getCommitDilemma <em>Commit Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getConfigurationsWithUncheckedInChanges <em>Configurations With Unchecked In Changes</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getOutOfSyncShares <em>Out Of Sync Shares</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getUpdateDilemma <em>Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.DiscardResultDTOImpl#getLocksToRelease <em>Locks To Release</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DiscardResultDTOImpl extends EObjectImpl implements DiscardResultDTO {
	// Feature IDs: 0 cancelled, 1 commitDilemma, 2 configurationsWithUncheckedInChanges,
	// 3 outOfSyncShares, 4 sandboxUpdateDilemma, 5 updateDilemma, 6 locksToRelease.

	/**
     * The cached value of the '{@link #getCommitDilemma() <em>Commit Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCommitDilemma()
     * @generated
	 * @ordered
	 */
	protected CommitDilemmaDTO commitDilemma;

	/**
     * The cached value of the '{@link #getConfigurationsWithUncheckedInChanges() <em>Configurations With Unchecked In Changes</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConfigurationsWithUncheckedInChanges()
     * @generated
	 * @ordered
	 */
	protected EList configurationsWithUncheckedInChanges;

	/**
     * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOutOfSyncShares()
     * @generated
	 * @ordered
	 */
	protected EList outOfSyncShares;

	/**
     * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSandboxUpdateDilemma()
     * @generated
	 * @ordered
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
     * The cached value of the '{@link #getUpdateDilemma() <em>Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUpdateDilemma()
     * @generated
	 * @ordered
	 */
	protected UpdateDilemmaDTO updateDilemma;

	/**
     * The cached value of the '{@link #getLocksToRelease() <em>Locks To Release</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLocksToRelease()
     * @generated
	 * @ordered
	 */
	protected EList locksToRelease;

	/**
	 * The flag representing the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCancelled()
     * @generated
	 * @ordered
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCancelled()
     * @generated
	 * @ordered
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
     * The flags representing which features have been overridden for {@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO <em>Discard Result DTO</em>}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
     * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The flag representing whether the Cancelled attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
     * @generated NOT
	 * @ordered
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * The flag representing whether the Commit Dilemma reference has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
    * @generated
	 * @ordered
	 */
	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * The flag representing whether the Sandbox Update Dilemma containment reference has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 3;

	/**
	 * The flag representing whether the Update Dilemma containment reference has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DiscardResultDTOImpl() {
        super();
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
        return FilesystemRestClientDTOchangesetPackage.Literals.DISCARD_RESULT_DTO;
	}

	/**
     * Returns the value of the '<em><b>Cancelled</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Cancelled</em>' attribute.
	 * @see #isSetCancelled()
	 * @see #unsetCancelled()
	 * @see #setCancelled(boolean)
     * @generated
	 */
	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
     * Sets the value of the '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#isCancelled <em>Cancelled</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newCancelled
     *            the new value of the '<em>Cancelled</em>' attribute.
	 * @see #isSetCancelled()
	 * @see #unsetCancelled()
	 * @see #isCancelled()
     * @generated NOT
	 */
	public void setCancelled(boolean newCancelled) {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled)
			ALL_FLAGS |= CANCELLED_EFLAG;
		else
			ALL_FLAGS &= ~CANCELLED_EFLAG;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#isCancelled
     * <em>Cancelled</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isSetCancelled()
	 * @see #isCancelled()
	 * @see #setCancelled(boolean)
     * @generated NOT
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, false, oldCancelledESet));
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#isCancelled
     * <em>Cancelled</em>}' attribute is set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Cancelled</em>' attribute is set.
	 * @see #unsetCancelled()
	 * @see #isCancelled()
	 * @see #setCancelled(boolean)
     * @generated NOT
	 */
	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Out Of Sync Shares</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Out Of Sync Shares</em>' containment reference list.
	 * @see #isSetOutOfSyncShares()
	 * @see #unsetOutOfSyncShares()
     * @generated
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
            outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 3);
		}
		return outOfSyncShares;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getOutOfSyncShares
     * <em>Out Of Sync Shares</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetOutOfSyncShares()
	 * @see #getOutOfSyncShares()
     * @generated
	 */
	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null)
			((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getOutOfSyncShares
     * <em>Out Of Sync Shares</em>}' containment reference list is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Out Of Sync Shares</em>' containment reference list is set.
	 * @see #unsetOutOfSyncShares()
	 * @see #getOutOfSyncShares()
     * @generated
	 */
	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * Returns the value of the '<em><b>Configurations With Unchecked In Changes</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Configurations With Unchecked In Changes</em>' containment reference list.
	 * @see #isSetConfigurationsWithUncheckedInChanges()
	 * @see #unsetConfigurationsWithUncheckedInChanges()
     * @generated
	 */
	public List getConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges == null) {
            configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable(ConfigurationWithUncheckedInChangesDTO.class, this, 2);
		}
		return configurationsWithUncheckedInChanges;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getConfigurationsWithUncheckedInChanges <em>Configurations With Unchecked In Changes</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
     * @see #isSetConfigurationsWithUncheckedInChanges()
     * @see #getConfigurationsWithUncheckedInChanges()
	 * @generated
	 */
	public void unsetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null)
			((InternalEList.Unsettable)configurationsWithUncheckedInChanges).unset();
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getConfigurationsWithUncheckedInChanges <em>Configurations With Unchecked In Changes</em>}' containment reference list is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
     * @return whether the value of the '<em>Configurations With Unchecked In Changes</em>' containment reference list is set.
     * @see #unsetConfigurationsWithUncheckedInChanges()
     * @see #getConfigurationsWithUncheckedInChanges()
	 * @generated
	 */
	public boolean isSetConfigurationsWithUncheckedInChanges() {
		return configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).isSet();
	}

	/**
	 * Returns the value of the '<em><b>Sandbox Update Dilemma</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Sandbox Update Dilemma</em>' containment reference.
	 * @see #isSetSandboxUpdateDilemma()
	 * @see #unsetSandboxUpdateDilemma()
	 * @see #setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO)
     * @generated NOT
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
				return sandboxUpdateDilemma;
	}

	/**
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Sets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getSandboxUpdateDilemma
     * <em>Sandbox Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newSandboxUpdateDilemma
     *            the new value of the '<em>Sandbox Update Dilemma</em>'
     *            containment reference.
	 * @see #isSetSandboxUpdateDilemma()
	 * @see #unsetSandboxUpdateDilemma()
	 * @see #getSandboxUpdateDilemma()
     * @generated NOT
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 4, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getSandboxUpdateDilemma
     * <em>Sandbox Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetSandboxUpdateDilemma()
	 * @see #getSandboxUpdateDilemma()
	 * @see #setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO)
     * @generated NOT
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 4, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getSandboxUpdateDilemma
     * <em>Sandbox Update Dilemma</em>}' containment reference is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Sandbox Update Dilemma</em>' containment reference is set.
	 * @see #unsetSandboxUpdateDilemma()
	 * @see #getSandboxUpdateDilemma()
	 * @see #setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO)
     * @generated NOT
	 */
	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Commit Dilemma</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Commit Dilemma</em>' containment reference.
	 * @see #isSetCommitDilemma()
	 * @see #unsetCommitDilemma()
	 * @see #setCommitDilemma(CommitDilemmaDTO)
     * @generated NOT
	 */
	public CommitDilemmaDTO getCommitDilemma() {
		if (commitDilemma == null) {
			setCommitDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createCommitDilemmaDTO());
		}
				return commitDilemma;
	}

	/**
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
	 */
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Sets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getCommitDilemma
     * <em>Commit Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newCommitDilemma
     *            the new value of the '<em>Commit Dilemma</em>' containment
     *            reference.
	 * @see #isSetCommitDilemma()
	 * @see #unsetCommitDilemma()
	 * @see #getCommitDilemma()
     * @generated NOT
	 */
	public void setCommitDilemma(CommitDilemmaDTO newCommitDilemma) {
		if (newCommitDilemma != commitDilemma) {
			NotificationChain msgs = null;
			if (commitDilemma != null)
				msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newCommitDilemma != null)
				msgs = ((InternalEObject)newCommitDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetCommitDilemma(newCommitDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 1, newCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet));
		}
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
	 */
	public NotificationChain basicUnsetCommitDilemma(NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 1, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getCommitDilemma
     * <em>Commit Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetCommitDilemma()
	 * @see #getCommitDilemma()
	 * @see #setCommitDilemma(CommitDilemmaDTO)
     * @generated NOT
	 */
	public void unsetCommitDilemma() {
		if (commitDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicUnsetCommitDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 1, null, null, oldCommitDilemmaESet));
		}
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getCommitDilemma
     * <em>Commit Dilemma</em>}' containment reference is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Commit Dilemma</em>' containment reference is set.
	 * @see #unsetCommitDilemma()
	 * @see #getCommitDilemma()
	 * @see #setCommitDilemma(CommitDilemmaDTO)
     * @generated NOT
	 */
	public boolean isSetCommitDilemma() {
		return (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Update Dilemma</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Update Dilemma</em>' containment reference.
	 * @see #isSetUpdateDilemma()
	 * @see #unsetUpdateDilemma()
	 * @see #setUpdateDilemma(UpdateDilemmaDTO)
     * @generated NOT
	 */
	public UpdateDilemmaDTO getUpdateDilemma() {
		if (updateDilemma == null) {
			setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
		}
				return updateDilemma;
	}

	/**
	 * 
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
	 */
	public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs) {
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = newUpdateDilemma;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Sets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getUpdateDilemma
     * <em>Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newUpdateDilemma
     *            the new value of the '<em>Update Dilemma</em>' containment
     *            reference.
	 * @see #isSetUpdateDilemma()
	 * @see #unsetUpdateDilemma()
	 * @see #getUpdateDilemma()
     * @generated NOT
	 */
	public void setUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma) {
		if (newUpdateDilemma != updateDilemma) {
			NotificationChain msgs = null;
			if (updateDilemma != null)
				msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUpdateDilemma != null)
				msgs = ((InternalEObject)newUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUpdateDilemma(newUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 5, newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
		}
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
	 */
	public NotificationChain basicUnsetUpdateDilemma(NotificationChain msgs) {
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = null;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 5, oldUpdateDilemma, null, oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getUpdateDilemma
     * <em>Update Dilemma</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetUpdateDilemma()
	 * @see #getUpdateDilemma()
	 * @see #setUpdateDilemma(UpdateDilemmaDTO)
     * @generated NOT
	 */
	public void unsetUpdateDilemma() {
		if (updateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicUnsetUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 5, null, null, oldUpdateDilemmaESet));
		}
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getUpdateDilemma
     * <em>Update Dilemma</em>}' containment reference is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Update Dilemma</em>' containment reference is set.
	 * @see #unsetUpdateDilemma()
	 * @see #getUpdateDilemma()
	 * @see #setUpdateDilemma(UpdateDilemmaDTO)
     * @generated NOT
	 */
	public boolean isSetUpdateDilemma() {
		return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Locks To Release</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.team.filesystem.common.internal.rest.client.locks.StreamLockReportDTO}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
     * <!-- begin-model-doc -->
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Locks To Release</em>' containment reference list.
	 * @see #isSetLocksToRelease()
	 * @see #unsetLocksToRelease()
     * @generated
	 */
	public List getLocksToRelease() {
		if (locksToRelease == null) {
            locksToRelease = new EObjectContainmentEList.Unsettable(StreamLockReportDTO.class, this, 6);
		}
		return locksToRelease;
	}

	/**
     * Unsets the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getLocksToRelease
     * <em>Locks To Release</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetLocksToRelease()
	 * @see #getLocksToRelease()
     * @generated
	 */
	public void unsetLocksToRelease() {
		if (locksToRelease != null)
			((InternalEList.Unsettable)locksToRelease).unset();
	}

	/**
     * Returns whether the value of the
     * '{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.DiscardResultDTO#getLocksToRelease
     * <em>Locks To Release</em>}' containment reference list is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Locks To Release</em>' containment reference list is set.
	 * @see #unsetLocksToRelease()
	 * @see #getLocksToRelease()
     * @generated
	 */
	public boolean isSetLocksToRelease() {
		return locksToRelease != null && ((InternalEList.Unsettable)locksToRelease).isSet();
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
            case 1:
				return basicUnsetCommitDilemma(msgs);
            case 2:
				return ((InternalEList)getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
            case 3:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
            case 4:
				return basicUnsetSandboxUpdateDilemma(msgs);
            case 5:
				return basicUnsetUpdateDilemma(msgs);
            case 6:
				return ((InternalEList)getLocksToRelease()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
            case 0:
			return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
            case 1:
			return getCommitDilemma();
            case 2:
			return getConfigurationsWithUncheckedInChanges();
            case 3:
			return getOutOfSyncShares();
            case 4:
			return getSandboxUpdateDilemma();
            case 5:
			return getUpdateDilemma();
            case 6:
			return getLocksToRelease();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
            case 0:
				setCancelled(((Boolean)newValue).booleanValue());
			return;
            case 1:
				setCommitDilemma((CommitDilemmaDTO)newValue);
			return;
            case 2:
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection)newValue);
			return;
            case 3:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
			return;
            case 4:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
			return;
            case 5:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
			return;
            case 6:
				getLocksToRelease().clear();
				getLocksToRelease().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
            case 0:
			unsetCancelled();
			return;
            case 1:
			unsetCommitDilemma();
			return;
            case 2:
			unsetConfigurationsWithUncheckedInChanges();
			return;
            case 3:
			unsetOutOfSyncShares();
			return;
            case 4:
			unsetSandboxUpdateDilemma();
			return;
            case 5:
			unsetUpdateDilemma();
			return;
            case 6:
			unsetLocksToRelease();
			return;
		}
		super.eUnset(featureID);
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
            case 0:
			return isSetCancelled();
            case 1:
			return isSetCommitDilemma();
            case 2:
			return isSetConfigurationsWithUncheckedInChanges();
            case 3:
			return isSetOutOfSyncShares();
            case 4:
			return isSetSandboxUpdateDilemma();
            case 5:
			return isSetUpdateDilemma();
            case 6:
			return isSetLocksToRelease();
		}
		return super.eIsSet(featureID);
	}

	/**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DiscardResultDTOImpl
