/*
 * Holds the outcome of completing the current patch as an EMF model object: a cancelled flag, two
 * owned lists of shares and configurations, three owned dilemma objects, a list of changes it
 * refers to but does not own, and an accept queue size. Every feature is unsettable, so besides
 * its value the object tracks whether it was explicitly set; for the flag, the three dilemmas and
 * the queue size that state lives in bits of ALL_FLAGS, while each list tracks its own. Typed
 * getters, setters and unset methods do the work, and the reflective eGet, eSet, eUnset and eIsSet
 * dispatch to them by feature ID 0 to 7. Each change builds an EMF notification only when
 * eNotificationRequired says one is wanted.
 */
package com.ibm.team.filesystem.common.internal.rest.client.patch.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.patch.FilesystemRestClientDTOpatchPackage;
import com.ibm.team.filesystem.common.internal.rest.client.patch.VersionableChangeDTO;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Complete Current Patch Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#isCancelled <em>Cancelled</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getOutOfSyncShares <em>Out Of Sync Shares</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getConfigurationsWithUncheckedInChanges <em>Configurations With Unchecked In Changes</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getCommitDilemma <em>Commit Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getUpdateDilemma <em>Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getUnresolvedChanges <em>Unresolved Changes</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.patch.impl.CompleteCurrentPatchResultDTOImpl#getAcceptQueueSize <em>Accept Queue Size</em>}</li>
 * </ul>
 * Feature IDs follow the order of this list, starting at 0.
 */
public class CompleteCurrentPatchResultDTOImpl extends EObjectImpl implements CompleteCurrentPatchResultDTO {
	/**
	 * Bit field holding the cancelled value and the is-set state of the features.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list.
	 * @see #getOutOfSyncShares()
	 */
	protected EList outOfSyncShares;

	/**
	 * The cached value of the '{@link #getConfigurationsWithUncheckedInChanges() <em>Configurations With Unchecked In Changes</em>}' containment reference list.
	 * @see #getConfigurationsWithUncheckedInChanges()
	 */
	protected EList configurationsWithUncheckedInChanges;

	/**
	 * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference.
	 * @see #getSandboxUpdateDilemma()
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
	 * The cached value of the '{@link #getCommitDilemma() <em>Commit Dilemma</em>}' containment reference.
	 * @see #getCommitDilemma()
	 */
	protected CommitDilemmaDTO commitDilemma;

	/**
	 * The cached value of the '{@link #getUpdateDilemma() <em>Update Dilemma</em>}' containment reference.
	 * @see #getUpdateDilemma()
	 */
	protected UpdateDilemmaDTO updateDilemma;

	/**
	 * The cached value of the '{@link #getUnresolvedChanges() <em>Unresolved Changes</em>}' reference list.
	 * @see #getUnresolvedChanges()
	 */
	protected EList unresolvedChanges;

	/**
	 * The default value of the '{@link #getAcceptQueueSize() <em>Accept Queue Size</em>}' attribute.
	 * @see #getAcceptQueueSize()
	 */
	protected static final long ACCEPT_QUEUE_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAcceptQueueSize() <em>Accept Queue Size</em>}' attribute.
	 * @see #getAcceptQueueSize()
	 */
	protected long acceptQueueSize = ACCEPT_QUEUE_SIZE_EDEFAULT;

	/**
	 * Starts with ALL_FLAGS at 0, so every feature reads as unset, no list has been created yet
	 * and acceptQueueSize holds the default 0.
	 */
	protected CompleteCurrentPatchResultDTOImpl() {
		super();
	}

	/**
	 * Ties this object to its metaclass in the patch package; reflective access maps feature IDs
	 * to features through it.
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOpatchPackage.Literals.COMPLETE_CURRENT_PATCH_RESULT_DTO;
	}

	/**
	 * The default value of the '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#isCancelled <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The internal ALL_FLAGS flag representing the current flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#isCancelled <em>Cancelled</em>}' attribute.
	 */
	protected static final int CANCELLED_EFLAG = 0x1 << 0;

	/**
	 * The internal ALL_FLAGS flag representing the is set flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#isCancelled <em>Cancelled</em>}' attribute.
	 */
	protected static final int CANCELLED_ESETFLAG = 0x1 << 1;

	/**
	 * The internal ALL_FLAGS flag representing the is set flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}' reference.
	 * @see #getSandboxUpdateDilemma()
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 0x1 << 2;

	/**
	 * The internal ALL_FLAGS flag representing the is set flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#getCommitDilemma <em>Commit Dilemma</em>}' reference.
	 * @see #getCommitDilemma()
	 */
	protected static final int COMMIT_DILEMMA_ESETFLAG = 0x1 << 3;

	/**
	 * The internal ALL_FLAGS flag representing the is set flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#getUpdateDilemma <em>Update Dilemma</em>}' reference.
	 * @see #getUpdateDilemma()
	 */
	protected static final int UPDATE_DILEMMA_ESETFLAG = 0x1 << 4;

	/**
	 * The internal ALL_FLAGS flag representing the is set flag value for feature '{@link com.ibm.team.filesystem.common.internal.rest.client.patch.CompleteCurrentPatchResultDTO#getAcceptQueueSize <em>Accept Queue Size</em>}' attribute.
	 * @see #getAcceptQueueSize()
	 */
	protected static final int ACCEPT_QUEUE_SIZE_ESETFLAG = 0x1 << 5;

	/**
	 * Reads bit 0 of ALL_FLAGS; after unsetCancelled that bit is clear, so an unset flag reads
	 * false, the same as CANCELLED_EDEFAULT.
	 */
	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * Writes the value bit, then captures the old set bit before raising it, so the notification
	 * can say whether this call changed the set state. Example: on a fresh object
	 * setCancelled(false) leaves bit 0 clear, raises bit 1 and notifies SET from false to false
	 * with the set-state change marked true.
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
	 * Clears both bits together, so the value falls back to false and isSetCancelled turns false;
	 * the notification carries the old value, the default and whether the flag had been set.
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
	 * Creates the list lazily on first access, passing this object and feature ID 1 so the list
	 * can notify on this object's behalf and become the container of every share added to it.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 1);
		}
		return outOfSyncShares;
	}

	/**
	 * Does nothing when the list was never created, since a null list already reads as unset.
	 */
	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
	 * The set state comes from the list itself rather than ALL_FLAGS, so a list that has been
	 * created by the getter is not by that alone reported as set unless the list says so.
	 */
	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * Same lazy pattern as the shares list, for feature ID 2; added configurations become
	 * contained by this object.
	 */
	public List getConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges == null) {
			configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable(ConfigurationWithUncheckedInChangesDTO.class, this, 2);
		}
		return configurationsWithUncheckedInChanges;
	}

	public void unsetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null) ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).unset();
	}

	public boolean isSetConfigurationsWithUncheckedInChanges() {
		return configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).isSet();
	}

	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		return sandboxUpdateDilemma;
	}

	/**
	 * Stores the new dilemma and raises bit 2 without touching containment; callers must already
	 * have done the inverse remove and add. The feature 3 notification is appended to msgs, or
	 * becomes the chain when msgs is null, and the caller must dispatch the returned chain.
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
	 * For a different object, the old dilemma is detached and the new one attached before the
	 * field changes, and all notifications gathered on the way are dispatched once at the end.
	 * EOPPOSITE_FEATURE_BASE - 3 is the EMF encoding for being held through this object's feature
	 * 3. Setting the same object again, including null on a fresh object, skips containment and
	 * only raises the set bit, notifying a set-state change if it was clear.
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
	 * Mirror of basicSetSandboxUpdateDilemma: nulls the field and clears bit 2, leaving
	 * containment to the caller and returning the chain for dispatch.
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
	 * With a dilemma present, detaches it from this container first and then clears field and bit;
	 * with null, only bit 2 is cleared, so a dilemma explicitly set to null can still be unset and
	 * reported.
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
	 * Based on the bit, not the field, so a null dilemma that was explicitly set reads as set.
	 */
	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	public CommitDilemmaDTO getCommitDilemma() {
		return commitDilemma;
	}

	/**
	 * Same contract as basicSetSandboxUpdateDilemma, for feature ID 4 and bit 3.
	 */
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setSandboxUpdateDilemma steps with feature ID 4; the inverse calls must use the
	 * same ID as the notifications or the child records the wrong containing feature.
	 */
	public void setCommitDilemma(CommitDilemmaDTO newCommitDilemma) {
		if (newCommitDilemma != commitDilemma) {
			NotificationChain msgs = null;
			if (commitDilemma != null)
				msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newCommitDilemma != null)
				msgs = ((InternalEObject)newCommitDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetCommitDilemma(newCommitDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4, newCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet));
		}
	}

	public NotificationChain basicUnsetCommitDilemma(NotificationChain msgs) {
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 4, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A held dilemma is detached before the field is cleared; with null, only bit 3 is cleared and
	 * an UNSET is sent.
	 */
	public void unsetCommitDilemma() {
		if (commitDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)commitDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicUnsetCommitDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 4, null, null, oldCommitDilemmaESet));
		}
	}

	public boolean isSetCommitDilemma() {
		return (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
	}

	public UpdateDilemmaDTO getUpdateDilemma() {
		return updateDilemma;
	}

	/**
	 * Same contract as basicSetSandboxUpdateDilemma, for feature ID 5 and bit 4.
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
	 * Follows the setSandboxUpdateDilemma steps with feature ID 5.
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
	 * A held dilemma is detached before the field is cleared; with null, only bit 4 is cleared and
	 * an UNSET is sent.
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
	 * Unlike the two other lists this one does not own its elements: it refers to
	 * VersionableChangeDTO objects and resolves proxies on access, so adding a change does not
	 * take it from its current container.
	 */
	public List getUnresolvedChanges() {
		if (unresolvedChanges == null) {
			unresolvedChanges = new EObjectResolvingEList.Unsettable(VersionableChangeDTO.class, this, 6);
		}
		return unresolvedChanges;
	}

	public void unsetUnresolvedChanges() {
		if (unresolvedChanges != null) ((InternalEList.Unsettable)unresolvedChanges).unset();
	}

	public boolean isSetUnresolvedChanges() {
		return unresolvedChanges != null && ((InternalEList.Unsettable)unresolvedChanges).isSet();
	}

	public long getAcceptQueueSize() {
		return acceptQueueSize;
	}

	/**
	 * The notification uses the stored field as its new value, which is the argument just written.
	 */
	public void setAcceptQueueSize(long newAcceptQueueSize) {
		long oldAcceptQueueSize = acceptQueueSize;
		acceptQueueSize = newAcceptQueueSize;
		boolean oldAcceptQueueSizeESet = (ALL_FLAGS & ACCEPT_QUEUE_SIZE_ESETFLAG) != 0;
		ALL_FLAGS |= ACCEPT_QUEUE_SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAcceptQueueSize, acceptQueueSize, !oldAcceptQueueSizeESet));
	}

	/**
	 * Resets to 0 and clears bit 5, so getAcceptQueueSize cannot tell an unset size from an
	 * explicit 0; only isSetAcceptQueueSize can.
	 */
	public void unsetAcceptQueueSize() {
		long oldAcceptQueueSize = acceptQueueSize;
		boolean oldAcceptQueueSizeESet = (ALL_FLAGS & ACCEPT_QUEUE_SIZE_ESETFLAG) != 0;
		acceptQueueSize = ACCEPT_QUEUE_SIZE_EDEFAULT;
		ALL_FLAGS &= ~ACCEPT_QUEUE_SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldAcceptQueueSize, ACCEPT_QUEUE_SIZE_EDEFAULT, oldAcceptQueueSizeESet));
	}

	public boolean isSetAcceptQueueSize() {
		return (ALL_FLAGS & ACCEPT_QUEUE_SIZE_ESETFLAG) != 0;
	}

	/**
	 * Runs when a child held by this object is removed or moved away: list features drop it from
	 * their list without further inverse calls, and the dilemma features go to their basicUnset
	 * method, which also clears the set bit. Feature 6 has no case because those changes are only
	 * referenced, so any ID not listed goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
			case 3:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case 4:
				return basicUnsetCommitDilemma(msgs);
			case 5:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes primitives for reflective callers: the flag becomes one of the shared Boolean
	 * constants and the queue size a new Long. The local cases ignore resolve and coreType.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getOutOfSyncShares();
			case 2:
				return getConfigurationsWithUncheckedInChanges();
			case 3:
				return getSandboxUpdateDilemma();
			case 4:
				return getCommitDilemma();
			case 5:
				return getUpdateDilemma();
			case 6:
				return getUnresolvedChanges();
			case 7:
				return new Long(getAcceptQueueSize());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue per feature: a Boolean for 0, a Collection for the lists, the dilemma type
	 * for 3 to 5 and a Long for 7; a wrong type throws ClassCastException. List features are
	 * replaced by clearing and then adding every element of newValue.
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
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection)newValue);
				return;
			case 3:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
			case 4:
				setCommitDilemma((CommitDilemmaDTO)newValue);
				return;
			case 5:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
				return;
			case 6:
				getUnresolvedChanges().clear();
				getUnresolvedChanges().addAll((Collection)newValue);
				return;
			case 7:
				setAcceptQueueSize(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Dispatches to the typed unset methods, so each feature returns to its default and reports
	 * unset, with dilemmas also detached from this container.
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
				unsetConfigurationsWithUncheckedInChanges();
				return;
			case 3:
				unsetSandboxUpdateDilemma();
				return;
			case 4:
				unsetCommitDilemma();
				return;
			case 5:
				unsetUpdateDilemma();
				return;
			case 6:
				unsetUnresolvedChanges();
				return;
			case 7:
				unsetAcceptQueueSize();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports explicit-set state rather than a difference from the default, which lets an explicit
	 * false, 0 or null still count as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCancelled();
			case 1:
				return isSetOutOfSyncShares();
			case 2:
				return isSetConfigurationsWithUncheckedInChanges();
			case 3:
				return isSetSandboxUpdateDilemma();
			case 4:
				return isSetCommitDilemma();
			case 5:
				return isSetUpdateDilemma();
			case 6:
				return isSetUnresolvedChanges();
			case 7:
				return isSetAcceptQueueSize();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the two attributes, writing <unset> in place of the default when a set bit is
	 * clear. Example: after setCancelled(true) alone the suffix reads (cancelled: true,
	 * acceptQueueSize: <unset>). A proxy prints only the superclass form.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(", acceptQueueSize: ");
		if ((ALL_FLAGS & ACCEPT_QUEUE_SIZE_ESETFLAG) != 0) result.append(acceptQueueSize); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // CompleteCurrentPatchResultDTOImpl
