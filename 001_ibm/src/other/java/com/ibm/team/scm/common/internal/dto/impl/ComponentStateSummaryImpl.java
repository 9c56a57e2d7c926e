package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.dto.ISyncTime;
import com.ibm.team.scm.common.internal.dto.ComponentStateSummary;
import com.ibm.team.scm.common.internal.dto.ScmDtoPackage;
import com.ibm.team.scm.common.internal.dto.SyncTime;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component State Summary</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getChangeHistoryState <em>Change History State</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getConfigurationState <em>Configuration State</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getComponent <em>Component</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getLockState <em>Lock State</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getAcceptQueueState <em>Accept Queue State</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentStateSummaryImpl#getCurrentPatchState <em>Current Patch State</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComponentStateSummaryImpl extends EObjectImpl implements ComponentStateSummary {
	/**
	 * The default value of the '{@link #getChangeHistoryState() <em>Change History State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChangeHistoryState()
	 * @generated
	 * @ordered
	 */
	protected static final long CHANGE_HISTORY_STATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getChangeHistoryState() <em>Change History State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChangeHistoryState()
	 * @generated
	 * @ordered
	 */
	protected long changeHistoryState = CHANGE_HISTORY_STATE_EDEFAULT;

	/**
	 * This is true if the Change History State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CHANGE_HISTORY_STATE_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getConfigurationState() <em>Configuration State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationState()
	 * @generated
	 * @ordered
	 */
	protected static final long CONFIGURATION_STATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getConfigurationState() <em>Configuration State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationState()
	 * @generated
	 * @ordered
	 */
	protected long configurationState = CONFIGURATION_STATE_EDEFAULT;

	/**
	 * This is true if the Configuration State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CONFIGURATION_STATE_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getComponent() <em>Component</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent()
	 * @generated
	 * @ordered
	 */
	protected IComponentHandle component;

	/**
	 * This is true if the Component reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int COMPONENT_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getLockState() <em>Lock State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLockState()
	 * @generated
	 * @ordered
	 */
	protected static final long LOCK_STATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getLockState() <em>Lock State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLockState()
	 * @generated
	 * @ordered
	 */
	protected long lockState = LOCK_STATE_EDEFAULT;

	/**
	 * This is true if the Lock State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int LOCK_STATE_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getAcceptQueueState() <em>Accept Queue State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAcceptQueueState()
	 * @generated
	 * @ordered
	 */
	protected static final long ACCEPT_QUEUE_STATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAcceptQueueState() <em>Accept Queue State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAcceptQueueState()
	 * @generated
	 * @ordered
	 */
	protected long acceptQueueState = ACCEPT_QUEUE_STATE_EDEFAULT;

	/**
	 * This is true if the Accept Queue State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ACCEPT_QUEUE_STATE_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getCurrentPatchState() <em>Current Patch State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentPatchState()
	 * @generated
	 * @ordered
	 */
	protected static final long CURRENT_PATCH_STATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCurrentPatchState() <em>Current Patch State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCurrentPatchState()
	 * @generated
	 * @ordered
	 */
	protected long currentPatchState = CURRENT_PATCH_STATE_EDEFAULT;

	/**
	 * This is true if the Current Patch State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CURRENT_PATCH_STATE_ESETFLAG = 1 << 5;

	protected int ALL_FLAGS = 0;

	protected ComponentStateSummaryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ScmDtoPackage.eINSTANCE.getComponentStateSummary();
	}

	public IComponentHandle getComponent() {
		if (component != null && ((EObject)component).eIsProxy()) {
			InternalEObject oldComponent = (InternalEObject)component;
			component = (IComponentHandle)eResolveProxy(oldComponent);
			if (component != oldComponent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldComponent, component));
			}
		}
		return component;
	}

	public IComponentHandle basicGetComponent() {
		return component;
	}

	public void setComponent(IComponentHandle newComponent) {
		IComponentHandle oldComponent = component;
		component = newComponent;
		boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
		ALL_FLAGS |= COMPONENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComponent, component, !oldComponentESet));
	}

	public void unsetComponent() {
		IComponentHandle oldComponent = component;
		boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
		component = null;
		ALL_FLAGS &= ~COMPONENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldComponent, null, oldComponentESet));
	}

	public boolean isSetComponent() {
		if ((ALL_FLAGS & COMPONENT_ESETFLAG) != 0) return true;
		return false;
	}

	public long getLockState() {
		return lockState;
	}

	public void setLockState(long newLockState) {
		long oldLockState = lockState;
		lockState = newLockState;
		boolean oldLockStateESet = (ALL_FLAGS & LOCK_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= LOCK_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLockState, lockState, !oldLockStateESet));
	}

	public void unsetLockState() {
		long oldLockState = lockState;
		boolean oldLockStateESet = (ALL_FLAGS & LOCK_STATE_ESETFLAG) != 0;
		lockState = LOCK_STATE_EDEFAULT;
		ALL_FLAGS &= ~LOCK_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldLockState, LOCK_STATE_EDEFAULT, oldLockStateESet));
	}

	public boolean isSetLockState() {
		if ((ALL_FLAGS & LOCK_STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public long getAcceptQueueState() {
		return acceptQueueState;
	}

	public void setAcceptQueueState(long newAcceptQueueState) {
		long oldAcceptQueueState = acceptQueueState;
		acceptQueueState = newAcceptQueueState;
		boolean oldAcceptQueueStateESet = (ALL_FLAGS & ACCEPT_QUEUE_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= ACCEPT_QUEUE_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAcceptQueueState, acceptQueueState, !oldAcceptQueueStateESet));
	}

	public void unsetAcceptQueueState() {
		long oldAcceptQueueState = acceptQueueState;
		boolean oldAcceptQueueStateESet = (ALL_FLAGS & ACCEPT_QUEUE_STATE_ESETFLAG) != 0;
		acceptQueueState = ACCEPT_QUEUE_STATE_EDEFAULT;
		ALL_FLAGS &= ~ACCEPT_QUEUE_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldAcceptQueueState, ACCEPT_QUEUE_STATE_EDEFAULT, oldAcceptQueueStateESet));
	}

	public boolean isSetAcceptQueueState() {
		if ((ALL_FLAGS & ACCEPT_QUEUE_STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public long getCurrentPatchState() {
		return currentPatchState;
	}

	public void setCurrentPatchState(long newCurrentPatchState) {
		long oldCurrentPatchState = currentPatchState;
		currentPatchState = newCurrentPatchState;
		boolean oldCurrentPatchStateESet = (ALL_FLAGS & CURRENT_PATCH_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_PATCH_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCurrentPatchState, currentPatchState, !oldCurrentPatchStateESet));
	}

	public void unsetCurrentPatchState() {
		long oldCurrentPatchState = currentPatchState;
		boolean oldCurrentPatchStateESet = (ALL_FLAGS & CURRENT_PATCH_STATE_ESETFLAG) != 0;
		currentPatchState = CURRENT_PATCH_STATE_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_PATCH_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldCurrentPatchState, CURRENT_PATCH_STATE_EDEFAULT, oldCurrentPatchStateESet));
	}

	public boolean isSetCurrentPatchState() {
		if ((ALL_FLAGS & CURRENT_PATCH_STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public long getConfigurationState() {
		return configurationState;
	}

	public void setConfigurationState(long newConfigurationState) {
		long oldConfigurationState = configurationState;
		configurationState = newConfigurationState;
		boolean oldConfigurationStateESet = (ALL_FLAGS & CONFIGURATION_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= CONFIGURATION_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldConfigurationState, configurationState, !oldConfigurationStateESet));
	}

	public void unsetConfigurationState() {
		long oldConfigurationState = configurationState;
		boolean oldConfigurationStateESet = (ALL_FLAGS & CONFIGURATION_STATE_ESETFLAG) != 0;
		configurationState = CONFIGURATION_STATE_EDEFAULT;
		ALL_FLAGS &= ~CONFIGURATION_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldConfigurationState, CONFIGURATION_STATE_EDEFAULT, oldConfigurationStateESet));
	}

	public boolean isSetConfigurationState() {
		if ((ALL_FLAGS & CONFIGURATION_STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public long getChangeHistoryState() {
		return changeHistoryState;
	}

	public void setChangeHistoryState(long newChangeHistoryState) {
		long oldChangeHistoryState = changeHistoryState;
		changeHistoryState = newChangeHistoryState;
		boolean oldChangeHistoryStateESet = (ALL_FLAGS & CHANGE_HISTORY_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= CHANGE_HISTORY_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldChangeHistoryState, changeHistoryState, !oldChangeHistoryStateESet));
	}

	public void unsetChangeHistoryState() {
		long oldChangeHistoryState = changeHistoryState;
		boolean oldChangeHistoryStateESet = (ALL_FLAGS & CHANGE_HISTORY_STATE_ESETFLAG) != 0;
		changeHistoryState = CHANGE_HISTORY_STATE_EDEFAULT;
		ALL_FLAGS &= ~CHANGE_HISTORY_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldChangeHistoryState, CHANGE_HISTORY_STATE_EDEFAULT, oldChangeHistoryStateESet));
	}

	public boolean isSetChangeHistoryState() {
		if ((ALL_FLAGS & CHANGE_HISTORY_STATE_ESETFLAG) != 0) return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getChangeHistoryState());
			case 1:
				return new Long(getConfigurationState());
			case 2:
				if (resolve) return getComponent();
				return basicGetComponent();
			case 3:
				return new Long(getLockState());
			case 4:
				return new Long(getAcceptQueueState());
			case 5:
				return new Long(getCurrentPatchState());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setChangeHistoryState(((Long)newValue).longValue());
				return;
			case 1:
				setConfigurationState(((Long)newValue).longValue());
				return;
			case 2:
				setComponent((IComponentHandle)newValue);
				return;
			case 3:
				setLockState(((Long)newValue).longValue());
				return;
			case 4:
				setAcceptQueueState(((Long)newValue).longValue());
				return;
			case 5:
				setCurrentPatchState(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetChangeHistoryState();
				return;
			case 1:
				unsetConfigurationState();
				return;
			case 2:
				unsetComponent();
				return;
			case 3:
				unsetLockState();
				return;
			case 4:
				unsetAcceptQueueState();
				return;
			case 5:
				unsetCurrentPatchState();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetChangeHistoryState();
			case 1:
				return isSetConfigurationState();
			case 2:
				return isSetComponent();
			case 3:
				return isSetLockState();
			case 4:
				return isSetAcceptQueueState();
			case 5:
				return isSetCurrentPatchState();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (changeHistoryState: ");
		if ((ALL_FLAGS & CHANGE_HISTORY_STATE_ESETFLAG) != 0) result.append(changeHistoryState); else result.append("<unset>");
		result.append(", configurationState: ");
		if ((ALL_FLAGS & CONFIGURATION_STATE_ESETFLAG) != 0) result.append(configurationState); else result.append("<unset>");
		result.append(", lockState: ");
		if ((ALL_FLAGS & LOCK_STATE_ESETFLAG) != 0) result.append(lockState); else result.append("<unset>");
		result.append(", acceptQueueState: ");
		if ((ALL_FLAGS & ACCEPT_QUEUE_STATE_ESETFLAG) != 0) result.append(acceptQueueState); else result.append("<unset>");
		result.append(", currentPatchState: ");
		if ((ALL_FLAGS & CURRENT_PATCH_STATE_ESETFLAG) != 0) result.append(currentPatchState); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public ISyncTime getChangeHistoryTime() {
		return new SyncTime(getChangeHistoryState());
	}

	public ISyncTime getConfigurationTime() {
		return new SyncTime(getConfigurationState());
	}

	public ISyncTime getPendingPortsListTime() {
		return new SyncTime(getAcceptQueueState());
	}

	public ISyncTime getCurrentPortTime() {
		return new SyncTime(getCurrentPatchState());
	}

} //ComponentStateSummaryImpl
