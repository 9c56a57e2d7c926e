/*
 * An EMF model object that records one result as a cancelled flag, two containment lists and three
 * single containment references, and tracks for each feature whether it has been explicitly set.
 * The boolean value and every "is set" marker for the cancelled flag and the single references
 * live as bits in ALL_FLAGS. The lists keep their own set state. Public setters detach the old
 * child and attach the new one through eInverseRemove/eInverseAdd, then call the matching basicSet
 * or basicUnset, gathering all notifications in one NotificationChain that is dispatched once at
 * the end. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 0 to 5 onto the
 * typed accessors: 0 cancelled, 1 out-of-sync shares, 2 sandbox update dilemma, 3 configurations,
 * 4 commit dilemma and 5 update dilemma.
 */
package com.ibm.team.filesystem.common.internal.rest.client.load.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChanges2DTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.load.FilesystemRestClientDTOloadPackage;
import com.ibm.team.filesystem.common.internal.rest.client.load.UnLoadResultDTO;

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
 * Feature IDs used throughout are fixed integers. The same number must appear in each
 * ENotificationImpl, list constructor, EOPPOSITE_FEATURE_BASE offset and reflective switch case,
 * or notifications and container links will name the wrong feature.
 */
public class UnLoadResultDTOImpl extends EObjectImpl implements UnLoadResultDTO {
	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list.
	 * @see #getOutOfSyncShares()
	 */
	protected EList outOfSyncShares;

	/**
	 * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference.
	 * @see #getSandboxUpdateDilemma()
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
	 * The cached value of the '{@link #getConfigurationsWithUncheckedInChanges() <em>Configurations With Unchecked In Changes</em>}' containment reference list.
	 * @see #getConfigurationsWithUncheckedInChanges()
	 */
	protected EList configurationsWithUncheckedInChanges;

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
	 * The flag representing the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;

	/**
	 * The flag representing whether the '{@link #isSetCancelled() <em>Cancelled</em>}' attribute has been set.
	 * @see #isSetCancelled()
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * The flag representing whether the sandbox update dilemma containment reference has been set.
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * The flag representing whether the commit dilemma containment reference has been set.
	 */
	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 3;

	/**
	 * The flag representing whether the update dilemma containment reference has been set.
	 */
	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;

	/**
	 * The flags representing the values of attributes and whether the values of attributes are set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so instances are created by subclasses or code in this package rather than by
	 * arbitrary callers.
	 */
	protected UnLoadResultDTOImpl() {
		super();
	}

	/**
	 * EObjectImpl uses this class as the object's EClass when no other class has been assigned, so
	 * reflective access resolves features against this literal.
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOloadPackage.Literals.UN_LOAD_RESULT_DTO;
	}

	/**
	 * The value is bit 0 of ALL_FLAGS, which starts at 0, so a fresh object reports false,
	 * matching CANCELLED_EDEFAULT.
	 */
	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * Old value and old set state are read before any bit changes so the notification can report
	 * both. For example, on a fresh object setCancelled(false) moves ALL_FLAGS from 0 to 2 and
	 * notifies old false, new false, with isSetChange true because the attribute was previously
	 * unset.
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
	 * Clears both the value bit and the set bit. The notification reports the default false as the
	 * new value and marks a set-state change only if the attribute had been set.
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, false, oldCancelledESet));
	}

	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * The list is created lazily on first access. The Unsettable variant remembers whether it has
	 * been set even if later emptied. Passing feature ID 1 makes this object the container of
	 * every added ShareDTO.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, 1);
		}
		return outOfSyncShares;
	}

	/**
	 * A list that was never created is already unset, so there is nothing to do in that case.
	 */
	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
	 * Checks for null first so that asking the question never forces the list into existence.
	 */
	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		return sandboxUpdateDilemma;
	}

	/**
	 * Changes only this side: the field and its set bit. It does not touch the child's container
	 * link. Any notification is appended to msgs rather than sent, so the caller can dispatch
	 * everything together after the inverse updates.
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the object differs, the current child is detached and the new child is attached with
	 * EOPPOSITE_FEATURE_BASE - 2, the EMF encoding that tells the child it is contained through
	 * feature 2. Then the field is updated and all collected notifications are sent once. When the
	 * same object is passed, including null over null, only the set bit is raised. For example,
	 * setSandboxUpdateDilemma(null) on a fresh object marks the feature set and notifies with
	 * isSetChange true.
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 2, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Mirror of basicSetSandboxUpdateDilemma. It nulls the field and clears the set bit without
	 * touching the child, and leaves dispatch to the caller.
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 2, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A present child is detached from this container first, so it no longer reports this object
	 * as its parent. With no child, only the set bit is cleared, and the notification carries null
	 * for both old and new values.
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 2, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Reads the flag, not the field, so a reference explicitly set to null still counts as set.
	 */
	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Lazily created like the shares list. Feature ID 3 makes this object the container of each
	 * added ConfigurationWithUncheckedInChanges2DTO.
	 */
	public List getConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges == null) {
			configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable(ConfigurationWithUncheckedInChanges2DTO.class, this, 3);
		}
		return configurationsWithUncheckedInChanges;
	}

	public void unsetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null) ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).unset();
	}

	public boolean isSetConfigurationsWithUncheckedInChanges() {
		return configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable)configurationsWithUncheckedInChanges).isSet();
	}

	public CommitDilemmaDTO getCommitDilemma() {
		return commitDilemma;
	}

	/**
	 * Same protocol as basicSetSandboxUpdateDilemma, using feature 4 and COMMIT_DILEMMA_ESETFLAG.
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
	 * Follows the same detach, attach, basic set and single dispatch order as
	 * setSandboxUpdateDilemma. The child offset EOPPOSITE_FEATURE_BASE - 4 must match feature ID 4
	 * used in basicSetCommitDilemma and eInverseRemove.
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
	 * Detaches an existing child before clearing the field. Otherwise it only drops the set bit.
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
	 * Same protocol as the other single references, using feature 5 and UPDATE_DILEMMA_ESETFLAG.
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
	 * The offset EOPPOSITE_FEATURE_BASE - 5 links the child to feature 5. Passing the current
	 * value again only marks the feature set.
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
	 * Detaches an existing child before clearing the field. Otherwise it only drops the set bit
	 * and notifies with nulls.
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
	 * Reached when a contained child is being removed from this container through the inverse
	 * side. List features remove the element with basicRemove so no second inverse call is made.
	 * Single references use basicUnset, which also clears their set bit. Unknown IDs fall through
	 * to EObjectImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 2:
				return basicUnsetSandboxUpdateDilemma(msgs);
			case 3:
				return ((InternalEList)getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
			case 4:
				return basicUnsetCommitDilemma(msgs);
			case 5:
				return basicUnsetUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The cancelled bit is boxed to a shared Boolean constant. The resolve and coreType arguments
	 * have no effect on these six features. The list getters may create their lists as a side
	 * effect.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getOutOfSyncShares();
			case 2:
				return getSandboxUpdateDilemma();
			case 3:
				return getConfigurationsWithUncheckedInChanges();
			case 4:
				return getCommitDilemma();
			case 5:
				return getUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced by clearing, then adding every element of newValue, which must be
	 * a Collection. Feature 0 needs a non-null Boolean: a null here fails on unboxing, and a wrong
	 * type fails on the cast.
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
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
			case 3:
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection)newValue);
				return;
			case 4:
				setCommitDilemma((CommitDilemmaDTO)newValue);
				return;
			case 5:
				setUpdateDilemma((UpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the typed unset method, so reflective unsetting also detaches
	 * contained children and sends notifications.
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
				unsetSandboxUpdateDilemma();
				return;
			case 3:
				unsetConfigurationsWithUncheckedInChanges();
				return;
			case 4:
				unsetCommitDilemma();
				return;
			case 5:
				unsetUpdateDilemma();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from set state, not from content or null checks. For the lists that means the
	 * Unsettable flag. For the other features it means the ALL_FLAGS bits.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCancelled();
			case 1:
				return isSetOutOfSyncShares();
			case 2:
				return isSetSandboxUpdateDilemma();
			case 3:
				return isSetConfigurationsWithUncheckedInChanges();
			case 4:
				return isSetCommitDilemma();
			case 5:
				return isSetUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited text. Otherwise only the cancelled attribute is appended,
	 * showing "<unset>" when its set bit is clear. For example, after setCancelled(true) the
	 * suffix is " (cancelled: true)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // UnLoadResultDTOImpl
