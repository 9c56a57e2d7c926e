/*
 * Pairs a text summary and a list of auditable-item handles with a change-set handle as an EMF
 * object. Features 0, 1 and 2 are the summary, the links and the change set. The summary and the
 * change set record explicit setting in bits 0 and 1 of ALL_FLAGS, while the links list is created
 * lazily and tracks its own set state. Feature IDs and flag bits are numbered independently: the
 * change set is feature 2 but bit 1. The reflective switches map IDs onto the typed accessors, and
 * toString shows only the summary.
 */
package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.internal.dto.ChangeSetLinkSummary;
import com.ibm.team.scm.common.internal.dto.ScmDtoPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ChangeSetLinkSummaryImpl extends EObjectImpl implements ChangeSetLinkSummary {

    /**
     * Bit flags recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @see #getSummary()
     */
    protected static final String SUMMARY_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
     * @see #getSummary()
     */
    protected String summary = SUMMARY_EDEFAULT;

    /**
     * This is true if the Summary attribute has been set.
     */
    protected static final int SUMMARY_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getLinks() <em>Links</em>}' reference list.
     * @see #getLinks()
     */
    protected EList links = null;

    /**
     * The cached value of the '{@link #getChangeSet() <em>Change Set</em>}' reference.
     * @see #getChangeSet()
     */
    protected IChangeSetHandle changeSet = null;

    /**
     * This is true if the Change Set reference has been set.
     */
    protected static final int CHANGE_SET_ESETFLAG = 1 << 1;

    protected ChangeSetLinkSummaryImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ScmDtoPackage.eINSTANCE.getChangeSetLinkSummary();
    }

    public IChangeSetHandle getChangeSet() {
        // Resolves a proxy on read and keeps the result in the field. The RESOLVE notification
        // uses feature ID 2, matching the eGet switch rather than the flag bit.
        if (changeSet != null && ((EObject)changeSet).eIsProxy()) {
            InternalEObject oldChangeSet = (InternalEObject)changeSet;
            changeSet = (IChangeSetHandle)eResolveProxy(oldChangeSet);
            if (changeSet != oldChangeSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldChangeSet, changeSet));
            }
        }
        return changeSet;
    }

    public IChangeSetHandle basicGetChangeSet() {
        return changeSet;
    }

    public void setChangeSet(IChangeSetHandle newChangeSet) {
        IChangeSetHandle oldChangeSet = changeSet;
        changeSet = newChangeSet;
        // Reading the old bit before setting it lets the notification flag a first-time set.
        // Setting null still counts as set, so isSetChangeSet turns true.
        boolean oldChangeSetESet = (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
        ALL_FLAGS |= CHANGE_SET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldChangeSet, changeSet, !oldChangeSetESet));
    }

    public void unsetChangeSet() {
        IChangeSetHandle oldChangeSet = changeSet;
        // The old flag is read before bit 1 is cleared so the UNSET notification reports whether
        // the change set had been set. The field returns to null.
        boolean oldChangeSetESet = (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
        changeSet = null;
        ALL_FLAGS &= ~CHANGE_SET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldChangeSet, null, oldChangeSetESet));
    }

    public boolean isSetChangeSet() {
        return (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
    }

    /**
     * Lazily created list of IAuditableHandle references that resolves proxies and reports changes
     * under feature ID 1. Until first access the field is null and isSetLinks is false.
     */
    public List getLinks() {
        if (links == null) {
            links = new EObjectResolvingEList.Unsettable(IAuditableHandle.class, this, 1) {
                        // Returning false allows the same handle to be listed more than once
                        // instead of ignoring a repeated add.
                        protected boolean isUnique() {
                            return false;
                        }
                    };
        }
        return links;
    }

    public void unsetLinks() {
        // A list that was never created is left alone. An existing one is emptied and marked unset
        // by its own unset.
        if (links != null) ((InternalEList.Unsettable)links).unset();
    }

    public boolean isSetLinks() {
        return links != null && ((InternalEList.Unsettable)links).isSet();
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String newSummary) {
        String oldSummary = summary;
        summary = newSummary;
        // Any string, including null, marks the summary set. The old value and flag are captured
        // first so listeners see both before and after.
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSummary, summary, !oldSummaryESet));
    }

    /**
     * Restores SUMMARY_EDEFAULT rather than null and clears bit 0. getSummary therefore returns
     * the default afterwards and isSetSummary returns false.
     */
    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldSummary, SUMMARY_EDEFAULT, oldSummaryESet));
    }

    public boolean isSetSummary() {
        return (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
    }

    /**
     * The summary and links are returned directly; only the change set honours the resolve
     * argument. For example, eGet(2, false, false) may return an unresolved proxy.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSummary();
            case 1:
                return getLinks();
            case 2:
                if (resolve) return getChangeSet();
                return basicGetChangeSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // A non-String newValue throws ClassCastException here, before anything changes.
                setSummary((String)newValue);
                return;
            case 1:
                // Going through getLinks guarantees the list exists. The old contents are cleared
                // and every element of the Collection in newValue is added.
                getLinks().clear();
                getLinks().addAll((Collection)newValue);
                return;
            case 2:
                setChangeSet((IChangeSetHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetSummary();
                return;
            case 1:
                unsetLinks();
                return;
            case 2:
                unsetChangeSet();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetSummary();
            case 1:
                return isSetLinks();
            case 2:
                return isSetChangeSet();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy gets only the inherited description.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (summary: ");
        // A set summary is appended as is, so one set to null prints as null, while one never set
        // prints as <unset>. Links and the change set are not shown.
        if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0) result.append(summary); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ChangeSetLinkSummaryImpl
