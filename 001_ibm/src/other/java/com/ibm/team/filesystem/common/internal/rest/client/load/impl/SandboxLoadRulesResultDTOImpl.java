/*
 * Holds the result of a sandbox load-rules request as an EMF model object: a cancelled flag, three
 * containment lists of load rules, load rule files and out-of-sync shares, and one contained
 * update dilemma. The cancelled value and the "is set" states of cancelled and the dilemma share
 * one int bit field, ALL_FLAGS, kept apart from the values themselves. The lists are created
 * lazily on first read as unsettable containment lists. The reflective eGet, eSet, eUnset and
 * eIsSet methods route a feature ID to the typed accessors, so both paths keep the same flags and
 * send the same notifications.
 */
package com.ibm.team.filesystem.common.internal.rest.client.load.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.load.FilesystemRestClientDTOloadPackage;
import com.ibm.team.filesystem.common.internal.rest.client.load.SandboxLoadRuleDTO;
import com.ibm.team.filesystem.common.internal.rest.client.load.SandboxLoadRulesResultDTO;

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
 * An implementation of the model object '<em><b>Sandbox Load Rules Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.load.impl.SandboxLoadRulesResultDTOImpl#isCancelled <em>Cancelled</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.load.impl.SandboxLoadRulesResultDTOImpl#getLoadRules <em>Load Rules</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.load.impl.SandboxLoadRulesResultDTOImpl#getLoadRuleFiles <em>Load Rule Files</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.load.impl.SandboxLoadRulesResultDTOImpl#getOutOfSyncShares <em>Out Of Sync Shares</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.load.impl.SandboxLoadRulesResultDTOImpl#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}</li>
 * </ul>
 */
public class SandboxLoadRulesResultDTOImpl extends EObjectImpl implements SandboxLoadRulesResultDTO {
	/**
	 * This is a bit field that holds the values of the boolean flags
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 * @see #isCancelled()
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;

	/**
	 * The flag representing whether the cancelled attribute has been set.
	 * @see #isSetCancelled()
	 * @see #unsetCancelled()
	 * @see #setCancelled(boolean)
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getLoadRules() <em>Load Rules</em>}' containment reference list.
	 * @see #getLoadRules()
	 */
	protected EList loadRules;

	/**
	 * The cached value of the '{@link #getLoadRuleFiles() <em>Load Rule Files</em>}' containment reference list.
	 * @see #getLoadRuleFiles()
	 */
	protected EList loadRuleFiles;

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
	 * The flag representing whether the sandboxUpdateDilemma containment reference has been set.
	 * @see #getSandboxUpdateDilemma()
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

	/**
	 * Protected, so only this package and subclasses can call it; no feature starts out set, since
	 * ALL_FLAGS begins at 0.
	 */
	protected SandboxLoadRulesResultDTOImpl() {
		super();
	}

	/**
	 * EMF reflection uses this metaclass to resolve the feature IDs handled in the switch methods
	 * below.
	 */
	protected EClass eStaticClass() {
		return FilesystemRestClientDTOloadPackage.Literals.SANDBOX_LOAD_RULES_RESULT_DTO;
	}

	/**
	 * Reads bit 0 only, so an unset attribute reads as false, the same as CANCELLED_EDEFAULT.
	 */
	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * Writes the value bit first and then the set bit; setting true on a fresh object turns
	 * ALL_FLAGS from 0 into 3 (bits 0 and 1).
	 */
	public void setCancelled(boolean newCancelled) {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG; else ALL_FLAGS &= ~CANCELLED_EFLAG;
		// The earlier set state is captured before bit 1 is forced on, so the notification can
		// report whether this call changed the attribute from unset to set.
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
	 * Both old states are read before any bit is cleared, because the UNSET notification reports
	 * the old value and whether it had been set.
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		// Clearing the value bit puts the attribute back to its default of false, so a later
		// isCancelled() cannot return a stale true.
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED, oldCancelled, false, oldCancelledESet));
	}

	/**
	 * Separates an explicit false from never set; both give false from isCancelled().
	 */
	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * The list is made on first read, and the object doesn't count as set until the list itself is
	 * marked set, which happens when it is changed.
	 */
	public List getLoadRules() {
		if (loadRules == null) {
			// A containment list makes this object the container of every load rule added, so
			// adding a rule that already sits in another container moves it here.
			loadRules = new EObjectContainmentEList.Unsettable(SandboxLoadRuleDTO.class, this, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES);
		}
		return loadRules;
	}

	/**
	 * If the list was never created, nothing happens and it already counts as unset; otherwise the
	 * unsettable list clears its contents and marks itself unset.
	 */
	public void unsetLoadRules() {
		if (loadRules != null) ((InternalEList.Unsettable)loadRules).unset();
	}

	/**
	 * The null check comes first, so asking never creates the list as a side effect.
	 */
	public boolean isSetLoadRules() {
		return loadRules != null && ((InternalEList.Unsettable)loadRules).isSet();
	}

	/**
	 * Holds the same element type as the load rules list but uses its own feature ID, so
	 * notifications and inverse removes reach the right list.
	 */
	public List getLoadRuleFiles() {
		if (loadRuleFiles == null) {
			loadRuleFiles = new EObjectContainmentEList.Unsettable(SandboxLoadRuleDTO.class, this, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES);
		}
		return loadRuleFiles;
	}

	public void unsetLoadRuleFiles() {
		if (loadRuleFiles != null) ((InternalEList.Unsettable)loadRuleFiles).unset();
	}

	public boolean isSetLoadRuleFiles() {
		return loadRuleFiles != null && ((InternalEList.Unsettable)loadRuleFiles).isSet();
	}

	/**
	 * Works like the load rule lists, but the elements are shares.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES);
		}
		return outOfSyncShares;
	}

	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * Creates and sets an empty dilemma on first access.
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			// Going through the setter, not a plain field write, makes the new dilemma contained
			// here, turns on its set bit and may send a SET notification, so a read alone makes
			// isSetSandboxUpdateDilemma() true.
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
		return sandboxUpdateDilemma;
	}

	/**
	 * Only swaps the field and the set bit and adds a notification to the chain; it doesn't change
	 * containment or dispatch, and the caller must do both.
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			// With no chain yet, the notification itself becomes the chain; otherwise it is
			// appended, so one dispatch covers all changes.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses EOPPOSITE_FEATURE_BASE minus the feature ID to tell the child it is held through a
	 * containment with no opposite reference.
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			// The old dilemma is detached first, so it no longer reports this object as its
			// container.
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			// Notifications from detaching, attaching and the field change build up in one chain
			// and are dispatched together once the state is consistent.
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// The same object, both null included, is passed again: no containment change, but the
			// set bit still turns on and a touch notification with equal old and new values may be
			// sent. Setting null on a fresh object marks it set with a null value.
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Mirrors basicSetSandboxUpdateDilemma: it clears the field and set bit and returns the chain
	 * without dispatching it.
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a dilemma present, it is detached from this container before the field is cleared, and
	 * both notifications go out together.
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// No dilemma is held, so only the set bit is cleared, for example after
			// setSandboxUpdateDilemma(null).
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Reads only the flag, unlike getSandboxUpdateDilemma(), so it never creates a dilemma.
	 */
	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Called when a contained child leaves this object for another container; the child is removed
	 * from the matching list, or the dilemma field is cleared, without another inverse call to the
	 * child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES:
				return ((InternalEList)getLoadRules()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES:
				return ((InternalEList)getLoadRuleFiles()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return basicUnsetSandboxUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for these features; the cancelled value is returned boxed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES:
				return getLoadRules();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES:
				return getLoadRuleFiles();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return getOutOfSyncShares();
			// A reflective read goes through the lazy getter, so it creates a dilemma and marks it
			// set if none exists.
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return getSandboxUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts are not checked: a value of the wrong type throws ClassCastException, and a null
	 * collection fails in addAll.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED:
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES:
				// The list is replaced by clearing it and then adding every element from newValue,
				// so the new contents become contained here.
				getLoadRules().clear();
				getLoadRules().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES:
				getLoadRuleFiles().clear();
				getLoadRuleFiles().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case uses the typed unset method, so the reflective and typed paths leave the same
	 * flags and send the same notifications.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED:
				unsetCancelled();
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES:
				unsetLoadRules();
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES:
				unsetLoadRuleFiles();
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES:
				unsetOutOfSyncShares();
				return;
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				unsetSandboxUpdateDilemma();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports set state, not presence: a list that exists but was never changed still counts as
	 * unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__CANCELLED:
				return isSetCancelled();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULES:
				return isSetLoadRules();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__LOAD_RULE_FILES:
				return isSetLoadRuleFiles();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return isSetOutOfSyncShares();
			case FilesystemRestClientDTOloadPackage.SANDBOX_LOAD_RULES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return isSetSandboxUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form; otherwise only the cancelled attribute is added, and the
	 * lists and dilemma never appear.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		// Checks the set bit first, so a never-set flag prints "(cancelled: <unset>)" while an
		// explicit false prints "(cancelled: false)".
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SandboxLoadRulesResultDTOImpl
