/*
 * An EMF model object that holds a workspace, component and baseline reference, a contained list
 * of overlap descriptions and a list of ancestor report references. Each single reference keeps a
 * cached field plus one bit in the shared ALL_FLAGS mask, so an explicitly set null can be told
 * apart from a reference never set. Both lists are created on first access and track their own set
 * state. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs 0 to 4 to the
 * typed accessors. setContext and getContext treat workspace and baseline as two alternative forms
 * of one context.
 */
package com.ibm.team.filesystem.common.internal.dto.impl;

import com.ibm.team.filesystem.common.internal.dto.FilesystemDTOPackage;
import com.ibm.team.filesystem.common.internal.dto.OverlapDescription;
import com.ibm.team.filesystem.common.internal.dto.OverlapResponse;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IAncestorReport;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Overlap Response</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.team.filesystem.common.internal.dto.impl.OverlapResponseImpl#getWorkspace <em>Workspace</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.dto.impl.OverlapResponseImpl#getComponent <em>Component</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.dto.impl.OverlapResponseImpl#getBaseline <em>Baseline</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.dto.impl.OverlapResponseImpl#getOverlapDescriptions <em>Overlap Descriptions</em>}</li>
 *   <li>{@link com.ibm.team.filesystem.common.internal.dto.impl.OverlapResponseImpl#getAncestorReports <em>Ancestor Reports</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 0 workspace, 1 component, 2 baseline, 3 overlap descriptions, 4 ancestor reports.
 * </p>
 */
public class OverlapResponseImpl extends EObjectImpl implements OverlapResponse {
    /**
     * The bitmask that records the presence or absence of the isSet feature for all of the attributes in this EClass.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getWorkspace() <em>Workspace</em>}' reference.
     * @see #getWorkspace()
     * @ordered
     */
    protected IWorkspaceHandle workspace;

    /**
     * The isSet flag representing whether the Workspace reference has been set. 
     * @see #unsetWorkspace()
     * @see #isSetWorkspace()
     * @see #setWorkspace(IWorkspaceHandle)
     */
    protected static final int WORKSPACE_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getComponent() <em>Component</em>}' reference.
     * @see #getComponent()
     * @ordered
     */
    protected IComponentHandle component;

    /**
     * The isSet flag representing whether the Component reference has been set. 
     * @see #unsetComponent()
     * @see #isSetComponent()
     * @see #setComponent(IComponentHandle)
     */
    protected static final int COMPONENT_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getBaseline() <em>Baseline</em>}' reference.
     * @see #getBaseline()
     * @ordered
     */
    protected IBaselineHandle baseline;

    /**
     * The isSet flag representing whether the Baseline reference has been set. 
     * @see #unsetBaseline()
     * @see #isSetBaseline()
     * @see #setBaseline(IBaselineHandle)
     */
    protected static final int BASELINE_ESETFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getOverlapDescriptions() <em>Overlap Descriptions</em>}' containment reference list.
     * @see #getOverlapDescriptions()
     * @ordered
     */
    protected EList overlapDescriptions;

    /**
     * The cached value of the '{@link #getAncestorReports() <em>Ancestor Reports</em>}' reference list.
     * @see #getAncestorReports()
     * @ordered
     */
    protected EList ancestorReports;

    /**
     * A new instance has every ESET bit clear, all three references null and both lists null until
     * a getter creates them.
     */
    protected OverlapResponseImpl() {
        super();
    }

    /**
     * The reflective machinery reads feature metadata from this class literal, so the feature IDs
     * used in the switches and notifications below must match its feature order.
     */
    protected EClass eStaticClass() {
        return FilesystemDTOPackage.Literals.OVERLAP_RESPONSE;
    }

    /**
     * Resolves a proxy lazily and stores the resolved object back in the field, so later calls
     * skip resolution. A RESOLVE notification is sent only when resolution returned a different
     * object. The ESET flag is left unchanged.
     */
    public IWorkspaceHandle getWorkspace() {
        if (workspace != null && ((EObject)workspace).eIsProxy()) {
            InternalEObject oldWorkspace = (InternalEObject)workspace;
            workspace = (IWorkspaceHandle)eResolveProxy(oldWorkspace);
            if (workspace != oldWorkspace) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldWorkspace, workspace));
            }
        }
        return workspace;
    }

    /**
     * Returns the raw field, which may still be an unresolved proxy. eGet uses it when resolve is
     * false.
     */
    public IWorkspaceHandle basicGetWorkspace() {
        return workspace;
    }

    /**
     * Any call, including one with null, sets the ESET bit. The last notification argument reports
     * whether the feature was unset before this call.
     */
    public void setWorkspace(IWorkspaceHandle newWorkspace) {
        IWorkspaceHandle oldWorkspace = workspace;
        workspace = newWorkspace;
        // The old bit must be read before the OR below, otherwise the notification would always
        // report the feature as previously set. For example, on a fresh object oldWorkspaceESet is
        // false, so the notification says the feature was unset.
        boolean oldWorkspaceESet = (ALL_FLAGS & WORKSPACE_ESETFLAG) != 0;
        ALL_FLAGS |= WORKSPACE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldWorkspace, workspace, !oldWorkspaceESet));
    }

    /**
     * Clears both the value and the bit. The notification carries the previous set state, so
     * unsetting an already unset feature still notifies, with false.
     */
    public void unsetWorkspace() {
        IWorkspaceHandle oldWorkspace = workspace;
        boolean oldWorkspaceESet = (ALL_FLAGS & WORKSPACE_ESETFLAG) != 0;
        workspace = null;
        ALL_FLAGS &= ~WORKSPACE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldWorkspace, null, oldWorkspaceESet));
    }

    /**
     * Tests only the bit, not the value, so after setWorkspace(null) this returns true while
     * getWorkspace returns null.
     */
    public boolean isSetWorkspace() {
        if ((ALL_FLAGS & WORKSPACE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Uses the same lazy proxy resolution as getWorkspace, with notification feature ID 1.
     */
    public IComponentHandle getComponent() {
        if (component != null && ((EObject)component).eIsProxy()) {
            InternalEObject oldComponent = (InternalEObject)component;
            component = (IComponentHandle)eResolveProxy(oldComponent);
            if (component != oldComponent) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldComponent, component));
            }
        }
        return component;
    }

    public IComponentHandle basicGetComponent() {
        return component;
    }

    /**
     * Sets COMPONENT_ESETFLAG (bit 1) even for a null value. The notification reports whether the
     * bit was clear beforehand.
     */
    public void setComponent(IComponentHandle newComponent) {
        IComponentHandle oldComponent = component;
        component = newComponent;
        boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
        ALL_FLAGS |= COMPONENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldComponent, component, !oldComponentESet));
    }

    /**
     * Clears the component and its bit. The previous set state goes into the UNSET notification.
     */
    public void unsetComponent() {
        IComponentHandle oldComponent = component;
        boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
        component = null;
        ALL_FLAGS &= ~COMPONENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldComponent, null, oldComponentESet));
    }

    public boolean isSetComponent() {
        if ((ALL_FLAGS & COMPONENT_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Uses the same lazy proxy resolution as the other references, with feature ID 2.
     */
    public IBaselineHandle getBaseline() {
        if (baseline != null && ((EObject)baseline).eIsProxy()) {
            InternalEObject oldBaseline = (InternalEObject)baseline;
            baseline = (IBaselineHandle)eResolveProxy(oldBaseline);
            if (baseline != oldBaseline) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldBaseline, baseline));
            }
        }
        return baseline;
    }

    public IBaselineHandle basicGetBaseline() {
        return baseline;
    }

    /**
     * Sets BASELINE_ESETFLAG (bit 2) even when the new value is null, which setContext relies on
     * when it clears the baseline.
     */
    public void setBaseline(IBaselineHandle newBaseline) {
        IBaselineHandle oldBaseline = baseline;
        baseline = newBaseline;
        boolean oldBaselineESet = (ALL_FLAGS & BASELINE_ESETFLAG) != 0;
        ALL_FLAGS |= BASELINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBaseline, baseline, !oldBaselineESet));
    }

    /**
     * Clears the value and bit 2. The old set state is reported to listeners.
     */
    public void unsetBaseline() {
        IBaselineHandle oldBaseline = baseline;
        boolean oldBaselineESet = (ALL_FLAGS & BASELINE_ESETFLAG) != 0;
        baseline = null;
        ALL_FLAGS &= ~BASELINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldBaseline, null, oldBaselineESet));
    }

    public boolean isSetBaseline() {
        if ((ALL_FLAGS & BASELINE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Created on the first call, with feature ID 3. Because it is a containment list, added
     * descriptions take this object as their container. Overriding isUnique to false turns off the
     * list's duplicate check on add.
     */
    public List getOverlapDescriptions() {
        if (overlapDescriptions == null) {
            overlapDescriptions = new EObjectContainmentEList.Unsettable(OverlapDescription.class, this, 3) {
                protected boolean isUnique() {
                    return false;
                }
            };
        }
        return overlapDescriptions;
    }

    /**
     * Does nothing if the list was never created. Otherwise the list clears its elements and marks
     * itself unset.
     */
    public void unsetOverlapDescriptions() {
        if (overlapDescriptions != null) ((InternalEList.Unsettable)overlapDescriptions).unset();
    }

    /**
     * A list that was never created counts as unset. A created list reports its own set state, so
     * calling the getter alone does not make the feature set.
     */
    public boolean isSetOverlapDescriptions() {
        return overlapDescriptions != null && ((InternalEList.Unsettable)overlapDescriptions).isSet();
    }

    /**
     * A non-containment list with feature ID 4. Its elements are only referenced, and proxies
     * among them are resolved when read.
     */
    public List getAncestorReports() {
        if (ancestorReports == null) {
            ancestorReports = new EObjectResolvingEList.Unsettable(IAncestorReport.class, this, 4);
        }
        return ancestorReports;
    }

    public void unsetAncestorReports() {
        if (ancestorReports != null) ((InternalEList.Unsettable)ancestorReports).unset();
    }

    public boolean isSetAncestorReports() {
        return ancestorReports != null && ((InternalEList.Unsettable)ancestorReports).isSet();
    }

    /**
     * Only the containment feature 3 needs inverse handling. When a description is detached from
     * this container, it is removed here without sending another inverse notification back to it.
     * Every other feature falls through to the superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                return ((InternalEList)getOverlapDescriptions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * When resolve is false, the basicGet variants return any proxy unresolved. The list features
     * return the live list, creating it if needed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                if (resolve) return getWorkspace();
                return basicGetWorkspace();
            case 1:
                if (resolve) return getComponent();
                return basicGetComponent();
            case 2:
                if (resolve) return getBaseline();
                return basicGetBaseline();
            case 3:
                return getOverlapDescriptions();
            case 4:
                return getAncestorReports();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * List features are replaced, not merged. Clearing first means that eSet(3, [a, b]) on a list
     * holding [c] detaches c and leaves [a, b]. newValue must be a Collection, or the cast throws.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setWorkspace((IWorkspaceHandle)newValue);
                return;
            case 1:
                setComponent((IComponentHandle)newValue);
                return;
            case 2:
                setBaseline((IBaselineHandle)newValue);
                return;
            case 3:
                getOverlapDescriptions().clear();
                getOverlapDescriptions().addAll((Collection)newValue);
                return;
            case 4:
                getAncestorReports().clear();
                getAncestorReports().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each feature maps to its unset method. IDs outside 0 to 4 go to the superclass.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetWorkspace();
                return;
            case 1:
                unsetComponent();
                return;
            case 2:
                unsetBaseline();
                return;
            case 3:
                unsetOverlapDescriptions();
                return;
            case 4:
                unsetAncestorReports();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * For 0 to 2 the answer comes from the ALL_FLAGS bits. For 3 and 4 it comes from the list's
     * own set state.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetWorkspace();
            case 1:
                return isSetComponent();
            case 2:
                return isSetBaseline();
            case 3:
                return isSetOverlapDescriptions();
            case 4:
                return isSetAncestorReports();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Keeps workspace and baseline mutually exclusive, and leaves the component as it is. Clearing
     * the other side goes through the setter with null, so afterwards both features report isSet
     * true.
     */
    public void setContext(IContextHandle contextHandle) {
    	if (contextHandle instanceof IWorkspaceHandle) {
    		setWorkspace((IWorkspaceHandle) contextHandle);
    		// After setContext(ws), getContext returns ws because the baseline field is now null.
    		setBaseline(null);
    	} else if (contextHandle instanceof IBaselineHandle) {
    		setWorkspace(null);
    		setBaseline((IBaselineHandle) contextHandle);
    	} else {
    		// A null handle fails both instanceof tests, so it ends up here along with any other
    		// context type.
    		throw new IllegalArgumentException();
    	}
    	
    }

    /**
     * The workspace wins when present. Both getters resolve proxies, so the result is never an
     * unresolved proxy that could have been resolved.
     */
    public IContextHandle getContext() {
    	IWorkspaceHandle workspaceHandle = getWorkspace();
    	if (workspaceHandle != null) {
    		return workspaceHandle;
    	}
    	// Returns null when neither the workspace nor the baseline is held, for example on a fresh
    	// object.
    	return getBaseline();
    	
    }

} //OverlapResponseImpl
