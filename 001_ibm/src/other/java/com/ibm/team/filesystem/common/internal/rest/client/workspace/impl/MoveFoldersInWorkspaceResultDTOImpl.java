/*
 * An EMF model object records the result of moving folders in a workspace. It holds a cancelled
 * boolean, two lazily created containment lists and three single containment references to dilemma
 * objects. One int bit field, ALL_FLAGS, is shared by all features: it packs the cancelled value
 * and a separate "set" bit for the cancelled attribute and for each single reference. The lists
 * track their own set state. Typed accessors do the real work. The reflective methods eGet, eSet,
 * eUnset and eIsSet route feature IDs 0–5 to those accessors, and eInverseRemove routes the
 * framework's detach callbacks for IDs 1–5 to the matching list or reference.
 */
package com.ibm.team.filesystem.common.internal.rest.client.workspace.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ConfigurationWithUncheckedInChangesDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.CommitDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.workspace.FilesystemRestClientDTOworkspacePackage;
import com.ibm.team.filesystem.common.internal.rest.client.workspace.MoveFoldersInWorkspaceResultDTO;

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

public class MoveFoldersInWorkspaceResultDTOImpl extends EObjectImpl implements MoveFoldersInWorkspaceResultDTO {
	/**
	 * Bit 0 holds the cancelled value, bit 1 marks cancelled as set, and bits 2–4 mark the
	 * sandbox, commit and update dilemma references as set. For example, after setCancelled(true)
	 * and setCommitDilemma(x) on a fresh object the field is 1|2|8 = 11.
	 */
	protected int ALL_FLAGS = 0;
	protected static final boolean CANCELLED_EDEFAULT = false;
	protected static final int CANCELLED_EFLAG = 1 << 0;
	protected static final int CANCELLED_ESETFLAG = 1 << 1;
	/**
	 * Stays null until its getter first runs, and the unset and isSet methods treat null as never
	 * set.
	 */
	protected EList<ShareDTO> outOfSyncShares;
	protected EList<ConfigurationWithUncheckedInChangesDTO> configurationsWithUncheckedInChanges;
	/**
	 * The value and its set bit are independent: setSandboxUpdateDilemma(null) leaves the field
	 * null but marks it set, while unsetSandboxUpdateDilemma clears both.
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;
	protected CommitDilemmaDTO commitDilemma;
	protected static final int COMMIT_DILEMMA_ESETFLAG = 1 << 3;
	protected UpdateDilemmaDTO updateDilemma;
	protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 4;
	/**
	 * ALL_FLAGS starts at 0, so every feature begins unset and cancelled reads false.
	 */
	protected MoveFoldersInWorkspaceResultDTOImpl() {
		super();
	}
	/**
	 * Supplies the EClass from the package literals that EMF reflection uses for this object.
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOworkspacePackage.Literals.MOVE_FOLDERS_IN_WORKSPACE_RESULT_DTO;
	}
	public boolean isCancelled() {
		// Reads only the value bit, so an unset attribute and one explicitly set to false both
		// return false.
		if ((ALL_FLAGS & CANCELLED_EFLAG) != 0) {
			return true;
		}
		return false;
	}
	public void setCancelled(boolean newCancelled) {
		// The old value and old set bit are captured before the writes so the notification can
		// report the transition.
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) {
			ALL_FLAGS |= CANCELLED_EFLAG;
		} else {
			ALL_FLAGS &= ~CANCELLED_EFLAG;
		}
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		// The final argument is true only when the attribute was not set before. For example,
		// setCancelled(false) on a fresh object notifies old false, new false, and the flag true,
		// because bit 1 goes from 0 to 1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCancelled, newCancelled, !oldCancelledESet));
	}
	/**
	 * Restores the default false and clears the set bit; the notification's last argument says
	 * whether it was set before.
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
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	@SuppressWarnings("unchecked")
	public List<ShareDTO> getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable<ShareDTO>(ShareDTO.class, this, 1);
		}
		return outOfSyncShares;
	}
	public void unsetOutOfSyncShares() {
		// Without a list there is nothing to unset, because the list has never been created or
		// touched.
		if (outOfSyncShares != null)
			((InternalEList.Unsettable<?>)outOfSyncShares).unset();
	}
	public boolean isSetOutOfSyncShares() {
		if (outOfSyncShares != null && ((InternalEList.Unsettable<?>)outOfSyncShares).isSet()) {
			return true;
		}
		return false;
	}
	@SuppressWarnings("unchecked")
	public List<ConfigurationWithUncheckedInChangesDTO> getConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges == null) {
			configurationsWithUncheckedInChanges = new EObjectContainmentEList.Unsettable<ConfigurationWithUncheckedInChangesDTO>(ConfigurationWithUncheckedInChangesDTO.class, this, 2);
		}
		return configurationsWithUncheckedInChanges;
	}
	public void unsetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null)
			((InternalEList.Unsettable<?>)configurationsWithUncheckedInChanges).unset();
	}
	public boolean isSetConfigurationsWithUncheckedInChanges() {
		if (configurationsWithUncheckedInChanges != null && ((InternalEList.Unsettable<?>)configurationsWithUncheckedInChanges).isSet()) {
			return true;
		}
		return false;
	}
	/**
	 * Never returns null. If the field is empty, a new default object is created through the
	 * factory and passed to the setter. So a plain read marks the feature set, makes this object
	 * its container and may fire notifications.
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
		return sandboxUpdateDilemma;
	}
	/**
	 * Assigns the field and sets its bit without touching the child's container link. Its
	 * notification is added to the caller's chain, or starts a new chain when msgs is null, and
	 * the caller must dispatch the result.
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		Object o_msgs = msgs;
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		// Only a different instance needs its containment moved. The old child is detached first,
		// then the new one is attached, and then the field is assigned. All notifications collect
		// in one chain that is dispatched once at the end.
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
			// The same instance, including null when the field is already null, changes no links.
			// Only the set bit is raised, and the notification repeats the value with the flag
			// true only on the first set.
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 3, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}
	/**
	 * Clears the field and the set bit without touching the child; eInverseRemove uses it when the
	 * child is detached from elsewhere.
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		Object o_msgs = msgs;
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 3, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	public void unsetSandboxUpdateDilemma() {
		// A present child must give up this container before the field is cleared, and both steps
		// share one notification chain.
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// With no child present, only the set bit is cleared; the notification's last argument
			// reports whether it had been set.
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 3, null, null, oldSandboxUpdateDilemmaESet));
		}
	}
	public boolean isSetSandboxUpdateDilemma() {
		if ((ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	/**
	 * Same lazy default as the sandbox dilemma, using feature ID 4, so reading it also marks it
	 * set.
	 */
	public CommitDilemmaDTO getCommitDilemma() {
		if (commitDilemma == null) {
			setCommitDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createCommitDilemmaDTO());
		}
		return commitDilemma;
	}
	public NotificationChain basicSetCommitDilemma(CommitDilemmaDTO newCommitDilemma, NotificationChain msgs) {
		Object o_msgs = msgs;
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = newCommitDilemma;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldCommitDilemma, newCommitDilemma, !oldCommitDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	/**
	 * Follows the same detach, attach, assign and dispatch order as setSandboxUpdateDilemma, using
	 * feature ID 4 and bit 3.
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
		Object o_msgs = msgs;
		CommitDilemmaDTO oldCommitDilemma = commitDilemma;
		commitDilemma = null;
		boolean oldCommitDilemmaESet = (ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~COMMIT_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 4, oldCommitDilemma, null, oldCommitDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	/**
	 * Same as unsetSandboxUpdateDilemma, using feature ID 4 and bit 3.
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
		if ((ALL_FLAGS & COMMIT_DILEMMA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	/**
	 * Lazily creates the default under feature ID 5, so reading it also marks it set.
	 */
	public UpdateDilemmaDTO getUpdateDilemma() {
		if (updateDilemma == null) {
			setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
		}
		return updateDilemma;
	}
	public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs) {
		Object o_msgs = msgs;
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = newUpdateDilemma;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	/**
	 * Uses the same containment swap as the other dilemma setters, with feature ID 5 and bit 4.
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
		Object o_msgs = msgs;
		UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
		updateDilemma = null;
		boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 5, oldUpdateDilemma, null, oldUpdateDilemmaESet);
			if (o_msgs == null) {
				o_msgs = notification;
			} else {
				((NotificationChain)o_msgs).add(notification);
			}
		}
		return (NotificationChain)o_msgs;
	}
	/**
	 * Detaches any present child under feature ID 5 before clearing the field and bit 4.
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
		if ((ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	/**
	 * Called when a contained child leaves this container. List children are removed from their
	 * list, and single references are cleared through basicUnset, which also drops their set bit.
	 * Cases 1 and 2 call the getters, which create an empty list if none exists.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<?>)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getConfigurationsWithUncheckedInChanges()).basicRemove(otherEnd, msgs);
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
	 * Cases 3–5 go through getters that create default objects, so reading these features
	 * reflectively can change the object and fire notifications.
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
		}
		return super.eGet(featureID, resolve, coreType);
	}
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCancelled((Boolean)newValue);
				return;
			case 1:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection<? extends ShareDTO>)newValue);
				return;
			case 2:
				getConfigurationsWithUncheckedInChanges().clear();
				getConfigurationsWithUncheckedInChanges().addAll((Collection<? extends ConfigurationWithUncheckedInChangesDTO>)newValue);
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
		}
		super.eSet(featureID, newValue);
	}
	/**
	 * Routes each ID to its typed unset; IDs outside 0–5 go to the superclass.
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
		}
		super.eUnset(featureID);
	}
	/**
	 * Reports set bits, not values. For example, a fresh object returns false for feature 0 even
	 * though isCancelled() is false, and true after setCancelled(false).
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
		}
		return super.eIsSet(featureID);
	}
	public String toString() {
		// A proxy prints only the superclass form, without the cancelled attribute.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		// Prints the value only when bit 1 is set. For example, ALL_FLAGS of 2 prints "false", 3
		// prints "true", and 0 or 1 prints "<unset>".
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
