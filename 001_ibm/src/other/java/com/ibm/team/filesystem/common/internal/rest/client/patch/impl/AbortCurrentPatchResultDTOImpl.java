/*
 * Holds the result of aborting a current patch as an EMF model object: a cancelled flag, three
 * single-valued child references to dilemma objects, and two child lists of configurations and
 * shares. One int bit field, ALL_FLAGS, stores the boolean's value and whether each non-list
 * feature has been explicitly set, so unset can be told apart from false or null. The reference
 * setters detach the old child, attach the new one, update the field, and collect every
 * notification into one chain that is dispatched once at the end. The reflective methods eGet,
 * eSet, eUnset and eIsSet route feature IDs 0 to 5 to the typed accessors. eInverseRemove is the
 * entry point a contained child uses to detach itself from this object.
 */
package com.ibm.team.filesystem.common.internal.rest.client.patch.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.patch.AbortCurrentPatchResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.patch.FilesystemRestClientDTOpatchPackage;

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
 * Feature IDs used throughout are 0 cancelled, 1 commitDilemma, 2
 * configurationsWithUncheckedInChanges, 3 outOfSyncShares, 4 sandboxUpdateDilemma and 5
 * updateDilemma. The same numbers appear in notifications, inverse calls and the reflective
 * switches, so they must stay in step.
 */
public class AbortCurrentPatchResultDTOImpl extends EObjectImpl implements AbortCurrentPatchResultDTO {
	/**
	 * Bit 0 holds the cancelled value and bit 1 records that cancelled was set. Bits 2 to 4 record
	 * the set state of the three dilemma references. For example, after setCancelled(true) and
	 * setCommitDilemma(x) the value is 1|2|4 = 7.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Value reported as the new value in the UNSET notification from unsetCancelled.
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	protected static final int CANCELLED_EFLAG = 1 << 0;

	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	protected CommitDilemmaDTO commitDilemma;

	protected EList configurationsWithUncheckedInChanges;

	protected EList outOfSyncShares;

	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	protected UpdateDilemmaDTO updateDilemma;

	/**
	 * Set state is tracked apart from the reference itself, so an explicit set to null still
	 * counts as set.
	 */
	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 2;

	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 3;

	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;

	/**
	 * Not public, so other code outside the package and subclasses cannot construct it with new.
	 */
	protected AbortCurrentPatchResultDTOImpl() {
	}

	/**
	 * Gives EMF the metaclass whose feature positions match the numeric IDs used in the switches
	 * below.
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOpatchPackage.Literals.ABORT_CURRENT_PATCH_RESULT_DTO;
	}

	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * Writes the value bit first, then marks the feature set. A SET notification is sent even when
	 * the value does not change, and its wasUnset argument is true only on the first set.
	 */
	public void setCancelled(boolean newCancelled) {
		final boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG;
		else ALL_FLAGS &= ~CANCELLED_EFLAG;
		final boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
	 * Clears both the value and the set bit, so afterwards isCancelled reads the default false and
	 * isSetCancelled reads false.
	 */
	public void unsetCancelled() {
		final boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		final boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	public CommitDilemmaDTO getCommitDilemma() {
		return commitDilemma;
	}

	/**
	 * Updates only the field and its set flag, with no inverse bookkeeping on either child. The
	 * notification starts a new chain when msgs is null and is appended otherwise. The caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs) {
		Object chain = msgs;
		final CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		final boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * When the reference changes, the old child is detached before the new one is attached, and
	 * basicSetCommitDilemma then records the change. All three steps share one chain, so listeners
	 * receive a single batch after the state is consistent.
	 */
	public void setCommitDilemma(CommitDilemmaDTO newCommitDilemma) {
		if (newCommitDilemma != commitDilemma) {
			NotificationChain msgs = null;
			// The ID -1 - 1 is EMF's opposite-less containment form for feature 1, meaning the
			// child sees this object as its container rather than a named opposite.
			if (commitDilemma != null) msgs = ((InternalEObject) commitDilemma).eInverseRemove(this, -1 - 1, null, msgs);
			if (newCommitDilemma != null) msgs = ((InternalEObject) newCommitDilemma).eInverseAdd(this, -1 - 1, null, msgs);
			msgs = basicSetCommitDilemma(newCommitDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			// Setting the same instance again, including null on a fresh object, skips inverse
			// work but still marks the feature set and notifies with equal old and new values.
			final boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, newCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet));
		}
	}

	/**
	 * Counterpart of basicSetCommitDilemma. It nulls the field, clears the set bit and adds an
	 * UNSET notification to the chain without dispatching it.
	 */
	public NotificationChain basicUnsetCommitDilemma(NotificationChain msgs) {
		Object chain = msgs;
		final CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		final boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 1, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * When a child is present it is detached through the inverse call before the field is cleared.
	 * Otherwise only the set bit is cleared, and an UNSET notification with null values is still
	 * sent.
	 */
	public void unsetCommitDilemma() {
		if (commitDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) commitDilemma).eInverseRemove(this, -1 - 1, null, msgs);
			msgs = basicUnsetCommitDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			final boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 1, null, null, oldCommitDilemmaESet));
		}
	}

	public boolean isSetCommitDilemma() {
		return (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * The list is created lazily. Feature ID 2 tells the list which feature of this owner it
	 * backs, and the Unsettable variant tracks its own set state, so no ALL_FLAGS bit is used.
	 */
	public List getConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges == null) {
			configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable(ConfigurationWithUncheckedInChangesDTO.class, this, 2);
		}
		return configurationsWithUncheckedInChanges;
	}

	/**
	 * Does nothing if the list was never created, since a missing list already reads as unset.
	 */
	public void unsetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null) ((InternalEList.Unsettable) configurationsWithUncheckedInChanges).unset();
	}

	/**
	 * False while the list is still null, so merely reading it through the getter does not make it
	 * set.
	 */
	public boolean isSetConfigurationsWithUncheckedInChanges() {
		return configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable) configurationsWithUncheckedInChanges).isSet();
	}

	/**
	 * Same lazy containment list as configurationsWithUncheckedInChanges, but for ShareDTO
	 * elements under feature ID 3.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 3);
		}
		return outOfSyncShares;
	}

	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable) outOfSyncShares).unset();
	}

	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable) outOfSyncShares).isSet();
	}

	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		return sandboxUpdateDilemma;
	}

	/**
	 * Same chain-building pattern as basicSetCommitDilemma, but for feature 4 and its set flag.
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		Object chain = msgs;
		final SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		final boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * Same detach, attach and record order as setCommitDilemma, using the containment ID -4 - 1
	 * for feature 4.
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null) msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this, -4 - 1, null, msgs);
			if (newSandboxUpdateDilemma != null) msgs = ((InternalEObject) newSandboxUpdateDilemma).eInverseAdd(this, -4 - 1, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			final boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Clears feature 4 and its set bit, then adds an UNSET notification to the caller's chain.
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		Object chain = msgs;
		final SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		final boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 4, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * Follows unsetCommitDilemma: detach an existing child, otherwise just clear the set bit and
	 * notify.
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this, -4 - 1, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			final boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 4, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	public UpdateDilemmaDTO getUpdateDilemma() {
		return updateDilemma;
	}

	/**
	 * Same chain-building pattern as basicSetCommitDilemma, for feature 5.
	 */
	public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs) {
		Object chain = msgs;
		final UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = newUpdateDilemma;
		final boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * Same detach, attach and record order as setCommitDilemma, using the containment ID -5 - 1
	 * for feature 5.
	 */
	public void setUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma) {
		if (newUpdateDilemma != updateDilemma) {
			NotificationChain msgs = null;
			if (updateDilemma != null) msgs = ((InternalEObject) updateDilemma).eInverseRemove(this, -5 - 1, null, msgs);
			if (newUpdateDilemma != null) msgs = ((InternalEObject) newUpdateDilemma).eInverseAdd(this, -5 - 1, null, msgs);
			msgs = basicSetUpdateDilemma(newUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			final boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
		}
	}

	/**
	 * Clears feature 5 and its set bit, then adds an UNSET notification to the caller's chain.
	 */
	public NotificationChain basicUnsetUpdateDilemma(NotificationChain msgs) {
		Object chain = msgs;
		final UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = null;
		final boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 5, oldUpdateDilemma, null, oldUpdateDilemmaESet);
			if (chain == null) {
				chain = notification;
			} else {
				((NotificationChain) chain).add(notification);
			}
		}
		return (NotificationChain) chain;
	}

	/**
	 * Follows unsetCommitDilemma for feature 5.
	 */
	public void unsetUpdateDilemma() {
		if (updateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) updateDilemma).eInverseRemove(this, -5 - 1, null, msgs);
			msgs = basicUnsetUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			final boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 5, null, null, oldUpdateDilemmaESet));
		}
	}

	public boolean isSetUpdateDilemma() {
		return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * A child that is detaching calls this with the positive feature ID. Single references use the
	 * basicUnset methods so nothing calls back into the child, and lists use basicRemove for the
	 * same reason. Feature 0 and unknown IDs fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch(featureID) {
			case 1:
				return basicUnsetCommitDilemma(msgs);
			case 2:
				return ((InternalEList) getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList) getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 4:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case 5:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The boolean is boxed to a Boolean constant. The resolve and coreType arguments do not affect
	 * any of these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match each feature's type. Feature 0 needs a non-null Boolean, and features 2
	 * and 3 need a Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
			case 0:
				setCancelled(((Boolean) newValue).booleanValue());
				return;
			case 1:
				setCommitDilemma((CommitDilemmaDTO) newValue);
				return;
			case 2:
				// List features are replaced in full, by clearing and then adding every element,
				// rather than merged.
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection) newValue);
				return;
			case 3:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection) newValue);
				return;
			case 4:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO) newValue);
				return;
			case 5:
				setUpdateDilemma((UpdateDilemmaDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the typed unset methods. For the two lists this clears and unmarks only lists that
	 * already exist.
	 */
	public void eUnset(int featureID) {
		switch(featureID) {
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
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports explicit set state, not whether a value is non-null, so a reference set to null
	 * still reads as set here.
	 */
	public boolean eIsSet(int featureID) {
		switch(featureID) {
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
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise only cancelled is appended, so a set,
	 * cancelled object prints "(cancelled: true)", and one never set prints "(cancelled:
	 * <unset>)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
