/*
 * Holds two references, a baseline handle and a component handle, as an EMF object whose feature 0
 * is the baseline and feature 1 is the component. Each reference has a getter that resolves
 * proxies, a basic getter that does not, a setter, an unsetter and an isSet query. The reflective
 * eGet, eSet, eUnset and eIsSet switches route feature IDs to those accessors. Whether a reference
 * was explicitly set is kept as a bit in the ALL_FLAGS word rather than inferred from null.
 * Setters and unsetters send an EMF notification whenever listeners are attached.
 */
package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.internal.dto.BasisMapping;
import com.ibm.team.scm.common.internal.dto.ScmDtoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BasisMappingImpl extends EObjectImpl implements BasisMapping {

    /**
     * Bit flags recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getBaseline() <em>Baseline</em>}' reference.
     * @see #getBaseline()
     */
    protected IBaselineHandle baseline = null;

    /**
     * This is true if the Baseline reference has been set.
     */
    protected static final int BASELINE_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getComponent() <em>Component</em>}' reference.
     * @see #getComponent()
     */
    protected IComponentHandle component = null;

    /**
     * This is true if the Component reference has been set.
     */
    protected static final int COMPONENT_ESETFLAG = 1 << 1;

    protected BasisMappingImpl() {
        super();
    }

    /**
     * EMF uses this metaclass for reflection, so the numeric feature IDs in the switches and
     * notifications below refer to its features.
     */
    protected EClass eStaticClass() {
        return ScmDtoPackage.eINSTANCE.getBasisMapping();
    }

    public IComponentHandle getComponent() {
        // A proxy placeholder is swapped for the resolved object the first time it is read through
        // this getter. The field then keeps the resolved object, so later reads skip resolution.
        if (component != null && ((EObject)component).eIsProxy()) {
            InternalEObject oldComponent = (InternalEObject)component;
            component = (IComponentHandle)eResolveProxy(oldComponent);
            // A RESOLVE notification goes out only when resolution returned a different object. If
            // eResolveProxy cannot resolve, it hands back the proxy itself and nothing is sent.
            if (component != oldComponent) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldComponent, component));
            }
        }
        return component;
    }

    /**
     * Returns the stored reference untouched, so it may still be an unresolved proxy; eGet uses
     * this when called with resolve false.
     */
    public IComponentHandle basicGetComponent() {
        return component;
    }

    public void setComponent(IComponentHandle newComponent) {
        IComponentHandle oldComponent = component;
        component = newComponent;
        // The old flag is read before the bit is set so the notification can tell listeners
        // whether this call moved the reference from unset to set. Setting null still marks it
        // set: after setComponent(null), isSetComponent is true while getComponent returns null.
        boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
        ALL_FLAGS |= COMPONENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldComponent, component, !oldComponentESet));
    }

    /**
     * Unlike setComponent(null), this also clears the set bit, so isSetComponent becomes false.
     * The notification's last argument is true only if the reference had been set before.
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
        return (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
    }

    /**
     * Same resolve-on-read rule as getComponent, but the RESOLVE notification carries feature ID
     * 0.
     */
    public IBaselineHandle getBaseline() {
        if (baseline != null && ((EObject)baseline).eIsProxy()) {
            InternalEObject oldBaseline = (InternalEObject)baseline;
            baseline = (IBaselineHandle)eResolveProxy(oldBaseline);
            if (baseline != oldBaseline) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldBaseline, baseline));
            }
        }
        return baseline;
    }

    public IBaselineHandle basicGetBaseline() {
        return baseline;
    }

    /**
     * Mirrors setComponent, using feature ID 0 and BASELINE_ESETFLAG, which is bit 0 of ALL_FLAGS.
     */
    public void setBaseline(IBaselineHandle newBaseline) {
        IBaselineHandle oldBaseline = baseline;
        baseline = newBaseline;
        boolean oldBaselineESet = (ALL_FLAGS & BASELINE_ESETFLAG) != 0;
        ALL_FLAGS |= BASELINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBaseline, baseline, !oldBaselineESet));
    }

    public void unsetBaseline() {
        IBaselineHandle oldBaseline = baseline;
        boolean oldBaselineESet = (ALL_FLAGS & BASELINE_ESETFLAG) != 0;
        baseline = null;
        ALL_FLAGS &= ~BASELINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldBaseline, null, oldBaselineESet));
    }

    public boolean isSetBaseline() {
        return (ALL_FLAGS & BASELINE_ESETFLAG) != 0;
    }

    /**
     * With resolve true the proxy-resolving getter is used, otherwise the basic one. For example,
     * eGet(1, false, false) returns the component field exactly as stored. IDs other than 0 and 1
     * go to EObjectImpl.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                if (resolve) return getBaseline();
                return basicGetBaseline();
            case 1:
                if (resolve) return getComponent();
                return basicGetComponent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue is cast to the feature's handle type, so a value of the wrong type throws
     * ClassCastException. Null passes the cast and marks the feature set.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setBaseline((IBaselineHandle)newValue);
                return;
            case 1:
                setComponent((IComponentHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetBaseline();
                return;
            case 1:
                unsetComponent();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the explicit set bits, not from whether the fields are non-null.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetBaseline();
            case 1:
                return isSetComponent();
        }
        return super.eIsSet(featureID);
    }

} //BasisMappingImpl
