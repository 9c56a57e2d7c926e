/*
 * Extends a workspace operation descriptor with one extra reference, a baseline-set handle exposed
 * as feature ID 1, and reports a fixed operation name. The reference's set state is bit 1 of the
 * ALL_FLAGS word inherited from WorkspaceOperationDescriptorImpl. The reflective eGet, eSet,
 * eUnset and eIsSet switches answer only feature 1 themselves and pass every other ID to that
 * superclass.
 */
package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.scm.common.IBaselineSetHandle;
import com.ibm.team.scm.common.internal.dto.CloneSnapshotOperationDescriptor;
import com.ibm.team.scm.common.internal.dto.ScmDtoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CloneSnapshotOperationDescriptorImpl extends WorkspaceOperationDescriptorImpl implements CloneSnapshotOperationDescriptor {

    /**
     * The cached value of the '{@link #getSnapshot() <em>Snapshot</em>}' reference.
     * @see #getSnapshot()
     */
    protected IBaselineSetHandle snapshot = null;

    /**
     * This is true if the Snapshot reference has been set.
     */
    protected static final int SNAPSHOT_ESETFLAG = 1 << 1;

    protected CloneSnapshotOperationDescriptorImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ScmDtoPackage.eINSTANCE.getCloneSnapshotOperationDescriptor();
    }

    public IBaselineSetHandle getSnapshot() {
        // A proxy snapshot is resolved on read and cached in the field. Listeners are notified
        // under feature ID 1 only when a different object came back.
        if (snapshot != null && ((EObject)snapshot).eIsProxy()) {
            InternalEObject oldSnapshot = (InternalEObject)snapshot;
            snapshot = (IBaselineSetHandle)eResolveProxy(oldSnapshot);
            if (snapshot != oldSnapshot) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldSnapshot, snapshot));
            }
        }
        return snapshot;
    }

    public IBaselineSetHandle basicGetSnapshot() {
        return snapshot;
    }

    public void setSnapshot(IBaselineSetHandle newSnapshot) {
        IBaselineSetHandle oldSnapshot = snapshot;
        snapshot = newSnapshot;
        // The flag word is shared with the superclass, so this bit has to stay distinct from any
        // bit the superclass sets in it. The old bit is read before being set so the notification
        // can report a first-time set, even when newSnapshot is null.
        boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSnapshot, snapshot, !oldSnapshotESet));
    }

    public void unsetSnapshot() {
        IBaselineSetHandle oldSnapshot = snapshot;
        // Captures the old flag before clearing it so the UNSET notification tells whether a
        // snapshot had been set. The field returns to null.
        boolean oldSnapshotESet = (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
        snapshot = null;
        ALL_FLAGS &= ~SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldSnapshot, null, oldSnapshotESet));
    }

    public boolean isSetSnapshot() {
        return (ALL_FLAGS & SNAPSHOT_ESETFLAG) != 0;
    }

    /**
     * Only feature 1 is answered here, with resolve choosing between the resolving and the basic
     * getter. Any other ID falls through to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                if (resolve) return getSnapshot();
                return basicGetSnapshot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                // A value that is not an IBaselineSetHandle throws ClassCastException; null is
                // accepted and marks the snapshot set.
                setSnapshot((IBaselineSetHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                unsetSnapshot();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return isSetSnapshot();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Returns a constant, whatever the snapshot holds or whether it is set.
     */
    public String getOperationName() {
        return "clone snapshot";
    }
} //CloneSnapshotOperationDescriptorImpl
