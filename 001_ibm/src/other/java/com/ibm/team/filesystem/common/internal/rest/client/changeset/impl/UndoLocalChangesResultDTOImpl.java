/*
 * Holds the outcome of undoing local changes as an EMF model object: a cancelled flag, two
 * containment lists of shares and stream lock reports, and two single containment references to
 * dilemma objects. The flag's boolean value, and the "has been set" state of the flag and of both
 * single references, are packed into the int ALL_FLAGS; the lists track their own set state. The
 * typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches route through the same
 * setters. Every change therefore takes one path that updates the flags, keeps containment links
 * consistent and sends EMF notifications to any attached adapters.
 */
package com.ibm.team.filesystem.common.internal.rest.client.changeset.impl;

import com.ibm.team.filesystem.common.internal.rest.client.changeset.FilesystemRestClientDTOchangesetPackage;
import com.ibm.team.filesystem.common.internal.rest.client.changeset.UndoLocalChangesResultDTO;
import com.ibm.team.filesystem.common.internal.rest.client.core.ShareDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.FilesystemRestClientDTOdilemmaFactory;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.SandboxUpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.dilemma.UpdateDilemmaDTO;
import com.ibm.team.filesystem.common.internal.rest.client.locks.StreamLockReportDTO;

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
 * An implementation of the model object '<em><b>Undo Local Changes Result DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.UndoLocalChangesResultDTOImpl#isCancelled <em>Cancelled</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.UndoLocalChangesResultDTOImpl#getOutOfSyncShares <em>Out Of Sync Shares</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.UndoLocalChangesResultDTOImpl#getSandboxUpdateDilemma <em>Sandbox Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.UndoLocalChangesResultDTOImpl#getUpdateDilemma <em>Update Dilemma</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.rest.client.changeset.impl.UndoLocalChangesResultDTOImpl#getLocksToRelease <em>Locks To Release</em>}</li>
 * </ul>
 * </p>
 */
public class UndoLocalChangesResultDTOImpl extends EObjectImpl implements UndoLocalChangesResultDTO {
    /**
     * Defines bitmasks for several boolean flags, as well as indicating which of the isSet flags have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
     *
     * @see #isCancelled()
     */
    protected static final boolean CANCELLED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute.
     *
     * @see #isCancelled()
     */
    protected static final int CANCELLED_EFLAG = 1 << 0;

    /**
     * The flag indicating whether the value of the '{@link #isCancelled() <em>Cancelled</em>}' attribute has been set.
     *
     * @see #isCancelled()
     */
    protected static final int CANCELLED_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getOutOfSyncShares() <em>Out Of Sync Shares</em>}' containment reference list.
     *
     * @see #getOutOfSyncShares()
     */
    protected EList outOfSyncShares;

    /**
     * The cached value of the '{@link #getSandboxUpdateDilemma() <em>Sandbox Update Dilemma</em>}' containment reference
     * if the feature has been set, <code>null</code> otherwise.
     *
     * @see #getSandboxUpdateDilemma()
     */
    protected SandboxUpdateDilemmaDTO sandboxUpdateDilemma;

    /**
     * The flag representing whether the sandboxUpdateDilemma containment reference has been set or not.
     *
     * @see #getSandboxUpdateDilemma()
     */
    protected static final int SANDBOX_UPDATE_DILEMMA_ESETFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getUpdateDilemma() <em>Update Dilemma</em>}' containment reference if the
     * feature has been set, <code>null</code> otherwise.
     *
     * @see #getUpdateDilemma()
     */
    protected UpdateDilemmaDTO updateDilemma;

    /**
     * The flag representing whether the updateDilemma containment reference has been set or not.
     *
     * @see #getUpdateDilemma()
     */
    protected static final int UPDATE_DILEMMA_ESETFLAG = 1 << 3;

    /**
     * The cached value of the '{@link #getLocksToRelease() <em>Locks To Release</em>}' containment reference list.
     *
     * @see #getLocksToRelease()
     */
    protected EList locksToRelease;

    /**
     * Instances start with every feature unset, ALL_FLAGS at zero and every reference field null.
     */
    protected UndoLocalChangesResultDTOImpl() {
        super();
    }

    /**
     * Tells EMF reflection which metaclass describes this object; the feature IDs used in the
     * switches below belong to that class.
     */
    @Override
    protected EClass eStaticClass() {
        return FilesystemRestClientDTOchangesetPackage.Literals.UNDO_LOCAL_CHANGES_RESULT_DTO;
    }

    /**
     * Reads bit 0 of ALL_FLAGS, so an unset flag reads as false, matching CANCELLED_EDEFAULT.
     */
    @Override
    public boolean isCancelled() {
        return (ALL_FLAGS & CANCELLED_EFLAG) != 0;
    }

    /**
     * Writes the value bit, then marks the attribute set even when the value is unchanged, so
     * setCancelled(false) on a fresh object still makes isSetCancelled return true. Example:
     * starting from ALL_FLAGS 0, setCancelled(true) leaves binary 0011, that is 3.
     */
    @Override
    public void setCancelled(boolean newCancelled) {
        boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
        if (newCancelled)
            ALL_FLAGS |= CANCELLED_EFLAG;
        else
            ALL_FLAGS &= ~CANCELLED_EFLAG;
        // The previous set state is captured before the set bit is forced on, so the notification
        // can report whether the attribute was unset before this call.
        boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
        ALL_FLAGS |= CANCELLED_ESETFLAG;
        // A notification is built only when adapters are listening; its last argument tells
        // listeners whether the feature went from unset to set.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED, oldCancelled,
                    newCancelled, !oldCancelledESet));
    }

    /**
     * Clears both bits, restoring the default false and the unset state; the UNSET notification
     * carries the old value and whether the attribute was set before.
     */
    @Override
    public void unsetCancelled() {
        boolean oldCancelled = (ALL_FLAGS & CANCELLED_EFLAG) != 0;
        boolean oldCancelledESet = (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
        ALL_FLAGS &= ~CANCELLED_EFLAG;
        ALL_FLAGS &= ~CANCELLED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED, oldCancelled,
                    CANCELLED_EDEFAULT, oldCancelledESet));
    }

    /**
     * Reports only the set bit, whether the stored value is true or false.
     */
    @Override
    public boolean isSetCancelled() {
        return (ALL_FLAGS & CANCELLED_ESETFLAG) != 0;
    }

    /**
     * Creates the list on first access, so this getter never returns null; a list created here
     * starts unset and becomes set once it is modified.
     */
    @Override
    public List getOutOfSyncShares() {
        if (outOfSyncShares == null) {
            // The containment list accepts only ShareDTO elements and makes this object the
            // container of each element added.
            outOfSyncShares = new EObjectContainmentEList.Unsettable(ShareDTO.class, this,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES);
        }
        return outOfSyncShares;
    }

    /**
     * When the list was never created there is nothing to unset; otherwise the Unsettable list
     * empties itself and drops its set state.
     */
    @Override
    public void unsetOutOfSyncShares() {
        if (outOfSyncShares != null)
            ((InternalEList.Unsettable) outOfSyncShares).unset();
    }

    /**
     * Checks for null first so that querying the set state does not create the list as a side
     * effect.
     */
    @Override
    public boolean isSetOutOfSyncShares() {
        return outOfSyncShares != null && ((InternalEList.Unsettable) outOfSyncShares).isSet();
    }

    /**
     * When no dilemma is held, builds an empty one from the dilemma factory and installs it
     * through the setter. Reading this feature on a fresh object therefore also marks it set and
     * fires a SET notification.
     */
    @Override
    public SandboxUpdateDilemmaDTO getSandboxUpdateDilemma() {
        if (sandboxUpdateDilemma == null) {
            setSandboxUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createSandboxUpdateDilemmaDTO());
        }
        return sandboxUpdateDilemma;
    }

    /**
     * Only swaps the field, raises bit 2 and queues a SET notification into the chain; it does not
     * touch the child's container link, which callers must handle first.
     */
    public NotificationChain basicSetSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma,
            NotificationChain msgs) {
        SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
        sandboxUpdateDilemma = newSandboxUpdateDilemma;
        boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
        ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                    oldSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet);
            // With no chain yet, the notification itself becomes the chain, so later notifications
            // can be appended to it and all dispatched together.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Changes the contained dilemma in containment order: detach the old child, attach the new
     * one, then update the field. All collected notifications are dispatched at once at the end,
     * so listeners see the final state.
     */
    @Override
    public void setSandboxUpdateDilemma(SandboxUpdateDilemmaDTO newSandboxUpdateDilemma) {
        if (newSandboxUpdateDilemma != sandboxUpdateDilemma) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a containment
            // with no explicit opposite; this call tells the old child to clear its container
            // pointer.
            if (sandboxUpdateDilemma != null)
                msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                        null, msgs);
            // Attaching the new child makes this object its container and removes the child from
            // whatever container held it before.
            if (newSandboxUpdateDilemma != null)
                msgs = ((InternalEObject) newSandboxUpdateDilemma).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                        null, msgs);
            msgs = basicSetSandboxUpdateDilemma(newSandboxUpdateDilemma, msgs);
            // The chain is null when no adapters are attached and neither inverse step produced a
            // notification; nothing is sent then.
            if (msgs != null)
                msgs.dispatch();
        } else {
            // The new value is the same instance as the current one, including null when nothing
            // is held. No containment work is needed, but the feature is still marked set and a
            // SET with equal old and new values is sent. After setSandboxUpdateDilemma(null) on a
            // fresh object, isSetSandboxUpdateDilemma is true while the field stays null.
            boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
            ALL_FLAGS |= SANDBOX_UPDATE_DILEMMA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET,
                        FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                        newSandboxUpdateDilemma, newSandboxUpdateDilemma, !oldSandboxUpdateDilemmaESet));
        }
    }

    /**
     * Counterpart of basicSet: clears the field and bit 2 and queues an UNSET notification. It is
     * also reached from eInverseRemove when the child is detached from this object.
     */
    public NotificationChain basicUnsetSandboxUpdateDilemma(NotificationChain msgs) {
        SandboxUpdateDilemmaDTO oldSandboxUpdateDilemma = sandboxUpdateDilemma;
        sandboxUpdateDilemma = null;
        boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
        ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                    oldSandboxUpdateDilemma, null, oldSandboxUpdateDilemmaESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * With a child held, first clears the child's container link, then clears the field and flag,
     * and sends the collected notifications together.
     */
    @Override
    public void unsetSandboxUpdateDilemma() {
        if (sandboxUpdateDilemma != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) sandboxUpdateDilemma).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                    null, msgs);
            msgs = basicUnsetSandboxUpdateDilemma(msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            // Nothing is held, but the set bit may still be on after a null set; it is cleared and
            // an UNSET with null values is sent.
            boolean oldSandboxUpdateDilemmaESet = (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
            ALL_FLAGS &= ~SANDBOX_UPDATE_DILEMMA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET,
                        FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA,
                        null, null, oldSandboxUpdateDilemmaESet));
        }
    }

    /**
     * Reads bit 2; it can be true while the field is null, as after a null set.
     */
    @Override
    public boolean isSetSandboxUpdateDilemma() {
        return (ALL_FLAGS & SANDBOX_UPDATE_DILEMMA_ESETFLAG) != 0;
    }

    /**
     * When no update dilemma is held, an empty UpdateDilemmaDTO is created and installed through
     * the setter. Reading therefore marks the feature set.
     */
    @Override
    public UpdateDilemmaDTO getUpdateDilemma() {
        if (updateDilemma == null) {
            setUpdateDilemma(FilesystemRestClientDTOdilemmaFactory.eINSTANCE.createUpdateDilemmaDTO());
        }
        return updateDilemma;
    }

    /**
     * Swaps the field, raises bit 3 and appends a SET notification to the chain; containment links
     * are left to the caller.
     */
    public NotificationChain basicSetUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma, NotificationChain msgs) {
        UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
        updateDilemma = newUpdateDilemma;
        boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
        ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                    oldUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches the old child, attaches the new one, then updates the field and dispatches all
     * notifications together. Passing the value already held only marks the feature set and
     * notifies.
     */
    @Override
    public void setUpdateDilemma(UpdateDilemmaDTO newUpdateDilemma) {
        if (newUpdateDilemma != updateDilemma) {
            NotificationChain msgs = null;
            if (updateDilemma != null)
                msgs = ((InternalEObject) updateDilemma).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                        null, msgs);
            if (newUpdateDilemma != null)
                msgs = ((InternalEObject) newUpdateDilemma).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                        null, msgs);
            msgs = basicSetUpdateDilemma(newUpdateDilemma, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
            ALL_FLAGS |= UPDATE_DILEMMA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET,
                        FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                        newUpdateDilemma, newUpdateDilemma, !oldUpdateDilemmaESet));
        }
    }

    /**
     * Clears the field and bit 3 and queues an UNSET notification; used by unsetUpdateDilemma and
     * by eInverseRemove.
     */
    public NotificationChain basicUnsetUpdateDilemma(NotificationChain msgs) {
        UpdateDilemmaDTO oldUpdateDilemma = updateDilemma;
        updateDilemma = null;
        boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
        ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                    oldUpdateDilemma, null, oldUpdateDilemmaESet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * With a child held, detaches and clears it. When the field is already null, only bit 3 is
     * cleared and an UNSET with null values is sent.
     */
    @Override
    public void unsetUpdateDilemma() {
        if (updateDilemma != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) updateDilemma).eInverseRemove(this,
                    EOPPOSITE_FEATURE_BASE - FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA,
                    null, msgs);
            msgs = basicUnsetUpdateDilemma(msgs);
            if (msgs != null)
                msgs.dispatch();
        } else {
            boolean oldUpdateDilemmaESet = (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
            ALL_FLAGS &= ~UPDATE_DILEMMA_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET,
                        FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA, null,
                        null, oldUpdateDilemmaESet));
        }
    }

    /**
     * Reads bit 3; like the sandbox flag, it can be true with a null field.
     */
    @Override
    public boolean isSetUpdateDilemma() {
        return (ALL_FLAGS & UPDATE_DILEMMA_ESETFLAG) != 0;
    }

    /**
     * Created on first access like the shares list; it accepts only StreamLockReportDTO elements
     * and becomes their container.
     */
    @Override
    public List getLocksToRelease() {
        if (locksToRelease == null) {
            locksToRelease = new EObjectContainmentEList.Unsettable(StreamLockReportDTO.class, this,
                    FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE);
        }
        return locksToRelease;
    }

    /**
     * Does nothing when the list was never created; otherwise the list empties itself and clears
     * its set state.
     */
    @Override
    public void unsetLocksToRelease() {
        if (locksToRelease != null)
            ((InternalEList.Unsettable) locksToRelease).unset();
    }

    /**
     * The null check avoids creating the list just to answer the query.
     */
    @Override
    public boolean isSetLocksToRelease() {
        return locksToRelease != null && ((InternalEList.Unsettable) locksToRelease).isSet();
    }

    /**
     * Called on this container when a contained child is detached from it, with the ID of the
     * feature the child occupied here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES:
            // For lists, the child is taken out with basicRemove, which makes no further inverse
            // call on the child; getOutOfSyncShares guarantees the list exists.
            return ((InternalEList) getOutOfSyncShares()).basicRemove(otherEnd, msgs);
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
            // Single references are cleared through the basic unset, which does not call back into
            // the child.
            return basicUnsetSandboxUpdateDilemma(msgs);
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA:
            return basicUnsetUpdateDilemma(msgs);
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE:
            return ((InternalEList) getLocksToRelease()).basicRemove(otherEnd, msgs);
        }
        // Feature IDs not handled here fall through to the base class.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID; the resolve and coreType arguments are not used for these
     * features. Reading either dilemma goes through its getter, so it can create that dilemma and
     * mark it set.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED:
            // Boxes the primitive flag as one of the shared Boolean constants.
            return isCancelled() ? Boolean.TRUE : Boolean.FALSE;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES:
            return getOutOfSyncShares();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
            return getSandboxUpdateDilemma();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA:
            return getUpdateDilemma();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE:
            return getLocksToRelease();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. A value of the wrong type fails with a ClassCastException. A null Boolean,
     * or a null collection after the list has been cleared, fails with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED:
            setCancelled(((Boolean) newValue).booleanValue());
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES:
            // A list is replaced by clearing it and then adding every given element; because these
            // are containment lists, each added element moves out of its previous container.
            getOutOfSyncShares().clear();
            getOutOfSyncShares().addAll((Collection) newValue);
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
            // Single references go through the full setter, so containment links and notifications
            // match a direct call; null is accepted.
            setSandboxUpdateDilemma((SandboxUpdateDilemmaDTO) newValue);
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA:
            setUpdateDilemma((UpdateDilemmaDTO) newValue);
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE:
            getLocksToRelease().clear();
            getLocksToRelease().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset that dispatches to the matching unset method; each one restores the default
     * and the unset state.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED:
            unsetCancelled();
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES:
            unsetOutOfSyncShares();
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
            unsetSandboxUpdateDilemma();
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA:
            unsetUpdateDilemma();
            return;
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE:
            unsetLocksToRelease();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reflective set-state query; for these features it reports the tracked set state, not whether
     * the value differs from its default.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__CANCELLED:
            return isSetCancelled();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__OUT_OF_SYNC_SHARES:
            return isSetOutOfSyncShares();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__SANDBOX_UPDATE_DILEMMA:
            return isSetSandboxUpdateDilemma();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__UPDATE_DILEMMA:
            return isSetUpdateDilemma();
        case FilesystemRestClientDTOchangesetPackage.UNDO_LOCAL_CHANGES_RESULT_DTO__LOCKS_TO_RELEASE:
            return isSetLocksToRelease();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the cancelled attribute after the base description; references and lists are
     * left out. Example: a flag set to true yields the base text followed by " (cancelled: true)".
     */
    @Override
    public String toString() {
        // A proxy is described by the base text alone, without the attribute summary.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (cancelled: ");
        // An unset attribute prints "<unset>" instead of false, so an explicit false can be told
        // apart from a flag that was never set.
        if ((ALL_FLAGS & CANCELLED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & CANCELLED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //UndoLocalChangesResultDTOImpl
