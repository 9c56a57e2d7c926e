package com.ibm.team.filesystem.common.internal.rest.client.conflict.impl;

import com.ibm.team.filesystem.common.internal.rest.client.conflict.ConflictedChangeDTO;
import com.ibm.team.filesystem.common.internal.rest.client.conflict.FilesystemRestClientDTOconflictPackage;
import com.ibm.team.filesystem.common.internal.rest.client.conflict.ResolveWithProposedResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resolve With Proposed Result DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.conflict.impl.ResolveWithProposedResultDTOImpl#isCancelled <em>Cancelled</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.conflict.impl.ResolveWithProposedResultDTOImpl#getMissingRequiredChanges <em>Missing Required Changes</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.conflict.impl.ResolveWithProposedResultDTOImpl#getOutOfSyncShares <em>Out Of Sync Shares</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.conflict.impl.ResolveWithProposedResultDTOImpl#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.conflict.impl.ResolveWithProposedResultDTOImpl#getUpdateDilemma <em>Update Dilemma</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ResolveWithProposedResultDTOImpl extends EObjectImpl implements ResolveWithProposedResultDTO {
	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * This true if the cancel point was true.
	 * An explicit cancellation will send back a DTO with only cancelled = true
	 * <!-- end-user-doc -->
	 * @see #isCancelled()
	 * @generated
	 * @ordered
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutOfSyncShares()
	 * @generated
	 * @ordered
	 */
	protected EList outOfSyncShares;

	/**
	 * The cached value of the '{@link #getMissingRequiredChanges() <em>Missing Required Changes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMissingRequiredChanges()
	 * @generated
	 * @ordered
	 */
	protected EList missingRequiredChanges;

	/**
	 * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSandboxUpdateDilemma()
	 * @generated
	 * @ordered
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
	 * The cached value of the '{@link #getUpdateDilemma() <em>Update Dilemma</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpdateDilemma()
	 * @generated
	 * @ordered
	 */
	protected UpdateDilemmaDTO updateDilemma;

	/**
	 * This is true if the Cancelled attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * This is true if the Sandbox Update Dilemma containment reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * This is true if the Update Dilemma containment reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 3;

	/**
	 * This is bit mask that is used to hold both the boolean flags and the set flags.
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ResolveWithProposedResultDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOconflictPackage.Literals.RESOLVE_WITH_PROPOSED_RESULT_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This true if the cancel point was true.
	 * An explicit cancellation will send back a DTO with only cancelled = true
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This true if the cancel point was true.
	 * An explicit cancellation will send back a DTO with only cancelled = true
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCancelled(boolean newCancelled) {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG; else ALL_FLAGS &= ~CANCELLED_EFLAG;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * This true if the cancel point was true.
	 * An explicit cancellation will send back a DTO with only cancelled = true
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * This true if the cancel point was true.
	 * An explicit cancellation will send back a DTO with only cancelled = true
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 1);
		}
		return outOfSyncShares;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getMissingRequiredChanges() {
		if (missingRequiredChanges == null) {
			missingRequiredChanges = new EObjectContainmentEList.Unsettable(ConflictedChangeDTO.class, this, 2);
		}
		return missingRequiredChanges;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetMissingRequiredChanges() {
		if (missingRequiredChanges != null) ((InternalEList.Unsettable)missingRequiredChanges).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetMissingRequiredChanges() {
		return missingRequiredChanges != null && ((InternalEList.Unsettable)missingRequiredChanges).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
		return sandboxUpdateDilemma;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 3, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 3, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 3, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UpdateDilemmaDTO getUpdateDilemma() {
		if (updateDilemma == null) {
			setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
		}
		return updateDilemma;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs) {
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = newUpdateDilemma;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma) {
		if (newUpdateDilemma != updateDilemma) {
			NotificationChain msgs = null;
			if (updateDilemma != null)
				msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUpdateDilemma != null)
				msgs = ((InternalEObject)newUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUpdateDilemma(newUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4, newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicUnsetUpdateDilemma(NotificationChain msgs) {
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = null;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 4, oldUpdateDilemma, null, oldUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUpdateDilemma() {
		if (updateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicUnsetUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 4, null, null, oldUpdateDilemmaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUpdateDilemma() {
		return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getMissingRequiredChanges()).basicRemove(otherEnd, msgs);
			case 3:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case 4:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getOutOfSyncShares();
			case 2:
				return getMissingRequiredChanges();
			case 3:
				return getSandboxUpdateDilemma();
			case 4:
				return getUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case 1:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
				return;
			case 2:
				getMissingRequiredChanges().clear();
				getMissingRequiredChanges().addAll((Collection)newValue);
				return;
			case 3:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
			case 4:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetCancelled();
				return;
			case 1:
				unsetOutOfSyncShares();
				return;
			case 2:
				unsetMissingRequiredChanges();
				return;
			case 3:
				unsetSandboxUpdateDilemma();
				return;
			case 4:
				unsetUpdateDilemma();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCancelled();
			case 1:
				return isSetOutOfSyncShares();
			case 2:
				return isSetMissingRequiredChanges();
			case 3:
				return isSetSandboxUpdateDilemma();
			case 4:
				return isSetUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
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

} //ResolveWithProposedResultDTOImpl
