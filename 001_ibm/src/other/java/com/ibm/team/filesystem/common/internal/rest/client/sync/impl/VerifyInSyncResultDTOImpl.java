/*
 * Holds the outcome of an in-sync check as an EMF object: a cancelled flag, a contained list of
 * ShareDTO objects and one contained SandboxUpdateDilemmaDTO. The typed accessors and the
 * reflective eGet, eSet, eUnset and eIsSet switches reach the same state, because the reflective
 * methods dispatch by feature ID to the typed methods. The cancelled attribute and the dilemma
 * reference record whether they were explicitly set, separately from their values. Replacing the
 * dilemma first detaches the old child and attaches the new one, then stores it, and gathers every
 * notification into one chain that is dispatched once.
 */
package com.ibm.team.filesystem.common.internal.rest.client.sync.impl;

import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.sync.FilesystemRestClientDTOsyncPackage;
import com.ibm.team.filesystem.common.internal.rest.client.sync.VerifyInSyncResultDTO;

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

public class VerifyInSyncResultDTOImpl extends EObjectImpl implements
		VerifyInSyncResultDTO {
	/**
	 * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
	 */
	protected static final boolean CANCELLED_EDEFAULT = false;

	/**
	 * The flags holding the values and set states of attributes
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list.
	 */
	protected EList outOfSyncShares;

	/**
	 * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference.
	 */
	protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

	/**
	 * Bit masks within ALL_FLAGS
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;
	/**
	 * Lets an explicit false be told apart from a never-set value, since isCancelled reads false
	 * in both cases.
	 */
	protected static final int CANCELLED_ESETFLAG = 1 << 1;
	/**
	 * Tracked apart from the field because setting the reference to null still counts as set.
	 */
	protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

	protected VerifyInSyncResultDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return FilesystemRestClientDTOsyncPackage.Literals.VERIFY_IN_SYNC_RESULT_DTO;
	}

	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	/**
	 * Writes the value bit first, then marks the attribute set. The notification's last argument
	 * is true only when this call is the first to set it.
	 */
	public void setCancelled(boolean newCancelled) {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		if (newCancelled) ALL_FLAGS |= CANCELLED_EFLAG; else ALL_FLAGS &= ~CANCELLED_EFLAG;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED, oldCancelled, newCancelled, !oldCancelledESet));
	}

	/**
	 * Clears both bits, so the value falls back to the default false. The notification reports
	 * that default as the new value.
	 */
	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= ~CANCELLED_EFLAG;
		ALL_FLAGS &= ~CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on first use, with this object as owner, so added shares get this object as
	 * their container. The list tracks its own set state; ALL_FLAGS does not.
	 */
	public List getOutOfSyncShares() {
		if (outOfSyncShares == null) {
			outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES);
		}
		return outOfSyncShares;
	}

	/**
	 * Does nothing when the list was never created.
	 */
	public void unsetOutOfSyncShares() {
		if (outOfSyncShares != null) ((InternalEList.Unsettable)outOfSyncShares).unset();
	}

	/**
	 * Reports false for a list that was never created, instead of creating one just to ask.
	 */
	public boolean isSetOutOfSyncShares() {
		return outOfSyncShares != null && ((InternalEList.Unsettable)outOfSyncShares).isSet();
	}

	/**
	 * Never returns null. When the field is empty it creates a dilemma and stores it through
	 * setSandboxUpdateDilemma, which marks the reference set and may fire notifications, so a
	 * plain read changes what isSetSandboxUpdateDilemma returns.
	 */
	public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma == null) {
			setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
		}
		return sandboxUpdateDilemma;
	}

	/**
	 * Only swaps the field and sets the flag, without touching the child's container link. Callers
	 * must already have done eInverseRemove and eInverseAdd. The notification starts a new chain
	 * or is appended to the given one.
	 */
	public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma, NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = newSandboxUpdateDilemma;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different value, the old child is detached, the new one attached, and the field
	 * stored, with one dispatch at the end. For the same value, including null on an unset object,
	 * only the set flag changes and a SET notification fires with equal old and new values.
	 */
	public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
		if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
			NotificationChain msgs = null;
			if (sandboxUpdateDilemma != null)
				msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			if (newSandboxUpdateDilemma != null)
				msgs = ((InternalEObject)newSandboxUpdateDilemma).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
		}
	}

	/**
	 * Counterpart of basicSetSandboxUpdateDilemma: clears the field and the flag but leaves the
	 * inverse side to the caller.
	 */
	public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
		SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
		sandboxUpdateDilemma = null;
		boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
		ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a child present, it is detached and then cleared. Without one, only the set flag is
	 * cleared, so an explicit null can still be unset.
	 */
	public void unsetSandboxUpdateDilemma() {
		if (sandboxUpdateDilemma != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)sandboxUpdateDilemma).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, msgs);
			msgs = basicUnsetSandboxUpdateDilemma(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
			ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA, null, null, oldSandboxUpdateDilemmaESet));
		}
	}

	public boolean isSetSandboxUpdateDilemma() {
		return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
	}

	/**
	 * Called from the child's side when it leaves this container. The list removes the share
	 * without calling back, and the dilemma case clears the field and the set flag.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return ((InternalEList)getOutOfSyncShares()).basicRemove(otherEnd, msgs);
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return basicUnsetSandboxUpdateDilemma(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType arguments are not used by these three features. Reading the dilemma
	 * here creates one if it is absent.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return getOutOfSyncShares();
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return getSandboxUpdateDilemma();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Cancelled needs a Boolean and a null value throws. The list is replaced as a whole by
	 * clearing it and then adding every element of the given Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED:
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES:
				getOutOfSyncShares().clear();
				getOutOfSyncShares().addAll((Collection)newValue);
				return;
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case calls the matching typed unset method, so reflective and typed unsetting behave
	 * the same.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED:
				unsetCancelled();
				return;
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES:
				unsetOutOfSyncShares();
				return;
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				unsetSandboxUpdateDilemma();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The list case reports set only after the list exists and says it is set. The other two cases
	 * read the set bits in ALL_FLAGS.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__CANCELLED:
				return isSetCancelled();
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__OUT_OF_SYNC_SHARES:
				return isSetOutOfSyncShares();
			case FilesystemRestClientDTOsyncPackage.VERIFY_IN_SYNC_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
				return isSetSandboxUpdateDilemma();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Shows only the cancelled attribute. With ALL_FLAGS at 2 it appends "cancelled: false", and
	 * with 0 it appends "<unset>". Proxies skip this and use the inherited text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0) result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //VerifyInSyncResultDTOImpl
