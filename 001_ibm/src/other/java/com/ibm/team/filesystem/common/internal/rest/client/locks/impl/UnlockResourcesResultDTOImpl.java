/*
 * EMF model object for the result of an unlock request. It holds a cancelled flag and a contained
 * list of LockEntryDTO entries for locks the current user doesn't own. The flag's value and
 * whether it was ever set are packed into two bits of ALL_FLAGS. The list is created on first
 * access and tracks its own set state. The reflective eGet/eSet/eUnset/eIsSet methods send feature
 * ID 0 to the cancelled accessors and ID 1 to the list accessors; other IDs go to the superclass.
 */
package com.ibm.team.filesystem.common.internal.rest.client.locks.impl;

import com.ibm.team.filesystem.common.internal.rest.client.locks.FilesystemRestClientDTOlocksPackage;
import com.ibm.team.filesystem.common.internal.rest.client.locks.LockEntryDTO;
import com.ibm.team.filesystem.common.internal.rest.client.locks.UnlockResourcesResultDTO;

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

public class UnlockResourcesResultDTOImpl extends EObjectImpl implements UnlockResourcesResultDTO {
	/**
	 * Bit 0 holds the cancelled value and bit 1 records whether it has been set, so an explicit
	 * false differs from never set.
	 */
	protected static final int CANCELLED_EFLAG = 1 << 0;
	protected static final int CANCELLED_ESETFLAG = 1 << 1;
	protected static final boolean CANCELLED_EDEFAULT = false;
	protected int ALL_FLAGS = 0;
	protected EList currentUserDoesntOwnLocks;

	protected UnlockResourcesResultDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return FilesystemRestClientDTOlocksPackage.Literals.UNLOCK_RESOURCES_RESULT_DTO;
	}

	public boolean isCancelled() {
		return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
	}

	public void setCancelled(boolean newCancelled) {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		// When clearing, -(CANCELLED_EFLAG + 1) is -2, which has every bit but bit 0 set, so the
		// AND clears only the value bit.
		if (newCancelled)
			ALL_FLAGS |= CANCELLED_EFLAG;
		else
			ALL_FLAGS &= -(CANCELLED_EFLAG + 1);
		// The set bit is read before the next line forces it on, so the notification's last
		// argument is true only on the first set.
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS |= CANCELLED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCancelled, newCancelled, !oldCancelledESet));
	}

	public void unsetCancelled() {
		boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
		boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
		ALL_FLAGS &= -(CANCELLED_EFLAG + 1);
		// The mask -(CANCELLED_ESETFLAG + 1) is -3, so only bit 1 is cleared; with bit 0 also
		// cleared, isCancelled then returns the default false.
		ALL_FLAGS &= -(CANCELLED_ESETFLAG + 1);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldCancelled, CANCELLED_EDEFAULT, oldCancelledESet));
	}

	public boolean isSetCancelled() {
		return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
	}

	@SuppressWarnings("rawtypes")
	public List getCurrentUserDoesntOwnLocks() {
		if (currentUserDoesntOwnLocks == null) {
			// Feature ID 1 makes this object the container of each added entry, and the Unsettable
			// list tracks its own set state.
			currentUserDoesntOwnLocks = new EObjectContainmentEList.Unsettable(LockEntryDTO.class, this, 1);
		}
		return currentUserDoesntOwnLocks;
	}

	public void unsetCurrentUserDoesntOwnLocks() {
		// A list that was never created is already unset, so nothing is built just to unset it.
		if (currentUserDoesntOwnLocks != null)
			((InternalEList.Unsettable)currentUserDoesntOwnLocks).unset();
	}

	public boolean isSetCurrentUserDoesntOwnLocks() {
		return currentUserDoesntOwnLocks != null && ((InternalEList.Unsettable)currentUserDoesntOwnLocks).isSet();
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList)getCurrentUserDoesntOwnLocks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getCurrentUserDoesntOwnLocks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A null newValue throws NullPointerException on unboxing.
				setCancelled(((Boolean)newValue).booleanValue());
				return;
			case 1:
				// The list's contents are replaced, not the list object, so the container link
				// stays on this object.
				getCurrentUserDoesntOwnLocks().clear();
				getCurrentUserDoesntOwnLocks().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetCancelled();
				return;
			case 1:
				unsetCurrentUserDoesntOwnLocks();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetCancelled();
			case 1:
				return isSetCurrentUserDoesntOwnLocks();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cancelled: ");
		// Prints <unset> instead of the default false when cancelled was never set; the list is
		// not shown.
		if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
