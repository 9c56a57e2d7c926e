/*
 * Holds the result of a check-in as an EMF object: a cancelled flag, a unique list of committed
 * change-set strings, a containment list of ShareDTO objects and three single-valued dilemma
 * children. One int bit field, ALL_FLAGS, stores the cancelled value and the "explicitly set"
 * state of cancelled and of each dilemma, while the two lists track their own set state. Each
 * dilemma getter builds a default object through the dilemma factory when its field is null, and
 * that goes through the setter, so a plain read marks it set and can fire notifications. Setters
 * detach the old child, attach the new one, then record the value, gathering notifications into
 * one chain that is dispatched once. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs 0 to 5 onto these accessors.
 */
package com.ibm.team.filesystem.common.internal.rest.client.changeset.impl;

import com.ibm.team.filesystem.common.internal.rest.client.changeset.CheckInResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.changeset.FilesystemRestClientDTOchangesetPackage;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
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
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CheckInResultDTOImpl extends EObjectImpl implements
		CheckInResultDTO {
	/**
	 * Bit 0 holds the cancelled value, bit 1 records that cancelled was set, and bits 2, 3 and 4
	 * record that the commit, sandbox-update and update dilemmas were set. For example, setting
	 * cancelled to true and then setting a commit dilemma leaves 1 | 2 | 4 = 7. The field is per
	 * instance, not static.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The value reported in the notification when cancelled is unset; isCancelled also returns it
	 * once bit 0 is cleared.
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	protected static final int CANCELLED_EFLAG = 1 << 0;

	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * Stays null until getChangeSetsCommitted is first called, so toString prints "null" for a
	 * list that was never read.
	 */
	protected EList/*<String>*/ changeSetsCommitted;

	protected CommitDilemmaDTO commitDilemma;

	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * Feature 3, also created lazily; the list is built with this object as its owner.
	 */
	protected EList/*<ShareDTO>*/ outOfSyncShares;

	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 3;

	protected UpdateDilemmaDTO updateDilemma;

	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;

	protected CheckInResultDTOImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 5 used in the switches and notifications below are positions within
	 * this class's metadata.
	 */
	@Override
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOchangesetPackage.Literals.CHECK_IN_RESULT_DTO;
	}

	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * The old value is read before the bit changes so the notification carries both values. The
	 * last notification argument is true only when cancelled was not set before. On a fresh
	 * object, setCancelled(false) leaves bit 0 clear, raises ALL_FLAGS to 2 and reports old false,
	 * new false, first set true.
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
	 * Clears the value bit as well as the set bit, so isCancelled afterwards returns false,
	 * matching CANCELLED_EDEFAULT.
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * Feature ID 3 is passed to the list so that a ShareDTO added here gets this object as its
	 * container. Creating the list does not by itself make isSetOutOfSyncShares return true.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 3);
		}
		return outOfSyncShares;
	}

	public void unsetOutOfSyncShares() {
		// Before the first read the list is null, so this call does nothing.
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * The list is unique, so adding a string that is already present leaves the list unchanged.
	 */
	public List getChangeSetsCommitted() {
		if (changeSetsCommitted == null) {
			changeSetsCommitted = new EDataTypeUniqueEList.Unsettable(String.class, this, 1);
		}
		return changeSetsCommitted;
	}

	public void unsetChangeSetsCommitted() {
		if (changeSetsCommitted != null) ((InternalEList.Unsettable)changeSetsCommitted).unset();
	}

	public boolean isSetChangeSetsCommitted() {
		return changeSetsCommitted != null && ((InternalEList.Unsettable)changeSetsCommitted).isSet();
	}

	/**
	 * Goes through setSandboxUpdateDilemma rather than assigning the field, so the new child is
	 * attached and the set bit is raised. After any read, isSetSandboxUpdateDilemma returns true.
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
		return sandboxUpdateDilemma;
	}

	/**
	 * Updates only the field and the set bit and does no inverse bookkeeping on either child.
	 * Callers must already have run eInverseRemove and eInverseAdd. The notification is added to
	 * msgs, or becomes the chain if msgs is null, and the chain is returned for the caller to
	 * dispatch.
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

	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		// The old child is detached first, then the new one attached, then the value recorded. All
		// resulting notifications are dispatched together at the end.
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// Re-setting the same instance, including null on an unset object, skips the child
			// handshake but still marks the feature set. In that case the notification reports the
			// same value as old and new.
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Mirror of basicSetSandboxUpdateDilemma: clears the field and the set bit, and reports the
	 * previous set state as the last argument.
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

	public void unsetSandboxUpdateDilemma() {
		// The else branch matters because the set bit can be on while the field is null. For
		// example, setSandboxUpdateDilemma(null) on a fresh object raises bit 3, and unsetting
		// then only clears the bit.
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 4, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Same lazy-default pattern for feature 2, so reading it raises bit 2 of ALL_FLAGS.
	 */
	public CommitDilemmaDTO getCommitDilemma() {
		if (commitDilemma == null) {
			setCommitDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createCommitDilemmaDTO());
		}
		return commitDilemma;
	}

	/**
	 * Records the commit dilemma and bit 2 and chains a SET notification for feature 2. Callers
	 * must already have done the child handshake.
	 */
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same ordering as setSandboxUpdateDilemma, using feature 2 for the inverse calls and
	 * notifications.
	 */
	public void setCommitDilemma(CommitDilemmaDTO newCommitDilemma) {
		if (newCommitDilemma != commitDilemma) {
			NotificationChain msgs = null;
			if (commitDilemma != null)
				msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCommitDilemma != null)
				msgs = ((InternalEObject)newCommitDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCommitDilemma(newCommitDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 2, newCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet));
		}
	}

	public NotificationChain basicUnsetCommitDilemma(NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 2, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the current child before clearing the field. When the field is already null, only
	 * bit 2 is cleared.
	 */
	public void unsetCommitDilemma() {
		if (commitDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicUnsetCommitDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 2, null, null, oldCommitDilemmaESet));
		}
	}

	public boolean isSetCommitDilemma() {
		return (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Same lazy-default pattern for feature 5, so reading it raises bit 4 of ALL_FLAGS.
	 */
	public UpdateDilemmaDTO getUpdateDilemma() {
		if (updateDilemma == null) {
			setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
		}
		return updateDilemma;
	}

	/**
	 * Records the update dilemma and bit 4 and chains a SET notification for feature 5.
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
	 * Same ordering as the other dilemma setters, using feature 5.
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
		}
		else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 5, newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
		}
	}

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
	 * Detaches the current child before clearing the field. When the field is null, only bit 4 is
	 * cleared.
	 */
	public void unsetUpdateDilemma() {
		if (updateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)updateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicUnsetUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 5, null, null, oldUpdateDilemmaESet));
		}
	}

	public boolean isSetUpdateDilemma() {
		return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Called when a child is detached from this container, for example when it is moved elsewhere.
	 * Single-valued features are cleared with their basicUnset methods, so the set bit is cleared
	 * too. Case 3 goes through getOutOfSyncShares, which creates the list if it is still null.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicUnsetCommitDilemma(msgs);
			case 3:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 4:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case 5:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getChangeSetsCommitted();
			case 2:
				return getCommitDilemma();
			case 3:
				return getOutOfSyncShares();
			case 4:
				return getSandboxUpdateDilemma();
			case 5:
				return getUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case 1:
				// Clearing first means that passing an empty collection leaves an empty list.
				// Because the list is unique, duplicate strings in newValue are kept only once.
				getChangeSetsCommitted().clear();
				getChangeSetsCommitted().addAll((Collection)newValue);
				return;
			case 2:
				// Goes through the full setter, so the previous commit dilemma is detached and the
				// new one attached.
				setCommitDilemma((CommitDilemmaDTO)newValue);
				return;
			case 3:
				// Replaces the shares. Each added ShareDTO is contained by this object.
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
				return;
			case 4:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
			case 5:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetCancelled();
				return;
			case 1:
				unsetChangeSetsCommitted();
				return;
			case 2:
				unsetCommitDilemma();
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
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCancelled();
			case 1:
				return isSetChangeSetsCommitted();
			case 2:
				return isSetCommitDilemma();
			case 3:
				return isSetOutOfSyncShares();
			case 4:
				return isSetSandboxUpdateDilemma();
			case 5:
				return isSetUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		// Prints "<unset>" unless bit 1 is on. A fresh object appends " (cancelled: <unset>,
		// changeSetsCommitted: null)". The dilemmas and shares are not printed.
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(", changeSetsCommitted: ");
		result.append(changeSetsCommitted);
		result.append(')');
		return result.toString();
	}

}
