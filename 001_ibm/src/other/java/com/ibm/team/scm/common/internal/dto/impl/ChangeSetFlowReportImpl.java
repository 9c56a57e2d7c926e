/*
 * Records a change-set handle, a list of workspace handles and an integer flow type as an EMF
 * object with feature IDs 0, 1 and 2 respectively. The change set and the flow type are
 * single-valued; their explicit-set state lives in bits 0 and 1 of ALL_FLAGS. The workspace list
 * is created on first access and tracks its own set state. The reflective switches dispatch
 * feature IDs to these accessors, and toString reports the flow type, marking it unset when its
 * bit is clear.
 */
package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.internal.dto.ChangeSetFlowReport;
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

public class ChangeSetFlowReportImpl extends EObjectImpl implements ChangeSetFlowReport {

    /**
     * Bit flags recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getChangeSet() <em>Change Set</em>}' reference.
     * @see #getChangeSet()
     */
    protected IChangeSetHandle changeSet = null;

    /**
     * This is true if the Change Set reference has been set.
     */
    protected static final int CHANGE_SET_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getWorkspaces() <em>Workspaces</em>}' reference list.
     * @see #getWorkspaces()
     */
    protected EList workspaces = null;

    /**
     * The default value of the '{@link #getFlowType() <em>Flow Type</em>}' attribute.
     * @see #getFlowType()
     */
    protected static final int FLOW_TYPE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getFlowType() <em>Flow Type</em>}' attribute.
     * @see #getFlowType()
     */
    protected int flowType = FLOW_TYPE_EDEFAULT;

    /**
     * This is true if the Flow Type attribute has been set.
     */
    protected static final int FLOW_TYPE_ESETFLAG = 1 << 1;

    protected ChangeSetFlowReportImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ScmDtoPackage.eINSTANCE.getChangeSetFlowReport();
    }

    public IChangeSetHandle getChangeSet() {
        // A proxy change set is resolved on read and the result is cached in the field. Listeners
        // are notified under feature ID 0 only when a different object came back.
        if (changeSet != null && ((EObject)changeSet).eIsProxy()) {
            InternalEObject oldChangeSet = (InternalEObject)changeSet;
            changeSet = (IChangeSetHandle)eResolveProxy(oldChangeSet);
            if (changeSet != oldChangeSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldChangeSet, changeSet));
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
        // The old flag is captured before the bit is set so the notification can report a
        // first-time set. Null is accepted and still counts as set.
        boolean oldChangeSetESet = (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
        ALL_FLAGS |= CHANGE_SET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldChangeSet, changeSet, !oldChangeSetESet));
    }

    public void unsetChangeSet() {
        IChangeSetHandle oldChangeSet = changeSet;
        // The old flag is read before it is cleared so the UNSET notification can say whether the
        // feature had actually been set. The field returns to null.
        boolean oldChangeSetESet = (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
        changeSet = null;
        ALL_FLAGS &= ~CHANGE_SET_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldChangeSet, null, oldChangeSetESet));
    }

    public boolean isSetChangeSet() {
        return (ALL_FLAGS & CHANGE_SET_ESETFLAG) != 0;
    }

    /**
     * The list is built lazily, so a report that never touched its workspaces has a null field.
     * The list resolves proxies on access and reports its changes under feature ID 1.
     */
    public List getWorkspaces() {
        if (workspaces == null) {
            workspaces = new EObjectResolvingEList.Unsettable(IWorkspaceHandle.class, this, 1) {
                        // Returning false lets the same workspace handle appear more than once;
                        // with uniqueness on, a duplicate add would be ignored.
                        protected boolean isUnique() {
                            return false;
                        }
                    };
        }
        return workspaces;
    }

    /**
     * If the list was never created there is nothing to unset. Otherwise the list's own unset
     * empties it and marks it unset.
     */
    public void unsetWorkspaces() {
        if (workspaces != null) ((InternalEList.Unsettable)workspaces).unset();
    }

    public boolean isSetWorkspaces() {
        // A null list counts as unset, and a new list starts unset. Merely calling getWorkspaces
        // therefore does not make the feature set.
        return workspaces != null && ((InternalEList.Unsettable)workspaces).isSet();
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int newFlowType) {
        int oldFlowType = flowType;
        flowType = newFlowType;
        // Same pattern as setChangeSet, using bit 1. The int old and new values go into the
        // notification directly.
        boolean oldFlowTypeESet = (ALL_FLAGS & FLOW_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= FLOW_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFlowType, flowType, !oldFlowTypeESet));
    }

    /**
     * Resets to FLOW_TYPE_EDEFAULT and clears bit 1. Only isSetFlowType then distinguishes this
     * state from a flow type explicitly set to 0.
     */
    public void unsetFlowType() {
        int oldFlowType = flowType;
        boolean oldFlowTypeESet = (ALL_FLAGS & FLOW_TYPE_ESETFLAG) != 0;
        flowType = FLOW_TYPE_EDEFAULT;
        ALL_FLAGS &= ~FLOW_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldFlowType, FLOW_TYPE_EDEFAULT, oldFlowTypeESet));
    }

    public boolean isSetFlowType() {
        return (ALL_FLAGS & FLOW_TYPE_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                if (resolve) return getChangeSet();
                return basicGetChangeSet();
            case 1:
                return getWorkspaces();
            case 2:
                // The int is boxed because eGet returns Object; eSet expects the same Integer form
                // back.
                return new Integer(getFlowType());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setChangeSet((IChangeSetHandle)newValue);
                return;
            case 1:
                // getWorkspaces is called instead of reading the field so the list exists before
                // it is cleared. The whole list is replaced by clearing it and then adding every
                // element of newValue, which must be a Collection.
                getWorkspaces().clear();
                getWorkspaces().addAll((Collection)newValue);
                return;
            case 2:
                // Unboxes an Integer; a null or non-Integer newValue throws before flowType
                // changes.
                setFlowType(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetChangeSet();
                return;
            case 1:
                unsetWorkspaces();
                return;
            case 2:
                unsetFlowType();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetChangeSet();
            case 1:
                return isSetWorkspaces();
            case 2:
                return isSetFlowType();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy gets only the inherited description.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (flowType: ");
        // Tests the flag, not the value. A flow type explicitly set to 0 prints as (flowType: 0),
        // while one never set prints as (flowType: <unset>).
        if ((ALL_FLAGS & FLOW_TYPE_ESETFLAG) != 0) result.append(flowType); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ChangeSetFlowReportImpl
