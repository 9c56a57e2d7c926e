package com.ibm.team.scm.common.internal.dto.impl;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.dto.IComponentSearchCriteria;
import com.ibm.team.scm.common.internal.dto.ComponentSearchCriteria;
import com.ibm.team.scm.common.internal.dto.DateRange;
import com.ibm.team.scm.common.internal.dto.NameFilter;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;
import com.ibm.team.scm.common.internal.dto.ScmDtoPackage;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component Search Criteria</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentSearchCriteriaImpl#getOptionalNameFilter <em>Optional Name Filter</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentSearchCriteriaImpl#getOptionalDateRange <em>Optional Date Range</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentSearchCriteriaImpl#getOptionalOwnerFilters <em>Optional Owner Filters</em>}</li>
 *   <li>{@link com.ibm.team.scm.common.internal.dto.impl.ComponentSearchCriteriaImpl#isOldestFirst <em>Oldest First</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComponentSearchCriteriaImpl extends EObjectImpl implements ComponentSearchCriteria {
	/**
	 * The cached value of the '{@link #getOptionalNameFilter() <em>Optional Name Filter</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptionalNameFilter()
	 * @generated
	 * @ordered
	 */
	protected NameFilter optionalNameFilter;

	/**
	 * This is true if the Optional Name Filter reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OPTIONAL_NAME_FILTER_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getOptionalDateRange() <em>Optional Date Range</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptionalDateRange()
	 * @generated
	 * @ordered
	 */
	protected DateRange optionalDateRange;

	/**
	 * This is true if the Optional Date Range reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OPTIONAL_DATE_RANGE_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getOptionalOwnerFilters() <em>Optional Owner Filters</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptionalOwnerFilters()
	 * @generated
	 * @ordered
	 */
	protected EList optionalOwnerFilters;

	/**
	 * The default value of the '{@link #isOldestFirst() <em>Oldest First</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOldestFirst()
	 * @generated
	 * @ordered
	 */
	protected static final boolean OLDEST_FIRST_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isOldestFirst() <em>Oldest First</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isOldestFirst()
	 * @generated
	 * @ordered
	 */
	protected static final int OLDEST_FIRST_EFLAG = 1 << 2;

	/**
	 * This is true if the Oldest First attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int OLDEST_FIRST_ESETFLAG = 1 << 3;

	protected int ALL_FLAGS = 0;

	protected ComponentSearchCriteriaImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ScmDtoPackage.eINSTANCE.getComponentSearchCriteria();
	}

	public NameFilter getOptionalNameFilter() {
		if (optionalNameFilter != null && ((EObject)optionalNameFilter).eIsProxy()) {
			InternalEObject oldOptionalNameFilter = (InternalEObject)optionalNameFilter;
			optionalNameFilter = (NameFilter)eResolveProxy(oldOptionalNameFilter);
			if (optionalNameFilter != oldOptionalNameFilter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldOptionalNameFilter, optionalNameFilter));
			}
		}
		return optionalNameFilter;
	}

	public NameFilter basicGetOptionalNameFilter() {
		return optionalNameFilter;
	}

	public void setOptionalNameFilter(NameFilter newOptionalNameFilter) {
		NameFilter oldOptionalNameFilter = optionalNameFilter;
		optionalNameFilter = newOptionalNameFilter;
		boolean oldOptionalNameFilterESet = (ALL_FLAGS & OPTIONAL_NAME_FILTER_ESETFLAG) != 0;
		ALL_FLAGS |= OPTIONAL_NAME_FILTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldOptionalNameFilter, optionalNameFilter, !oldOptionalNameFilterESet));
	}

	public void unsetOptionalNameFilter() {
		NameFilter oldOptionalNameFilter = optionalNameFilter;
		boolean oldOptionalNameFilterESet = (ALL_FLAGS & OPTIONAL_NAME_FILTER_ESETFLAG) != 0;
		optionalNameFilter = null;
		ALL_FLAGS &= ~OPTIONAL_NAME_FILTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldOptionalNameFilter, null, oldOptionalNameFilterESet));
	}

	public boolean isSetOptionalNameFilter() {
		if ((ALL_FLAGS & OPTIONAL_NAME_FILTER_ESETFLAG) != 0) return true;
		return false;
	}

	public DateRange getOptionalDateRange() {
		if (optionalDateRange != null && ((EObject)optionalDateRange).eIsProxy()) {
			InternalEObject oldOptionalDateRange = (InternalEObject)optionalDateRange;
			optionalDateRange = (DateRange)eResolveProxy(oldOptionalDateRange);
			if (optionalDateRange != oldOptionalDateRange) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldOptionalDateRange, optionalDateRange));
			}
		}
		return optionalDateRange;
	}

	public DateRange basicGetOptionalDateRange() {
		return optionalDateRange;
	}

	public void setOptionalDateRange(DateRange newOptionalDateRange) {
		DateRange oldOptionalDateRange = optionalDateRange;
		optionalDateRange = newOptionalDateRange;
		boolean oldOptionalDateRangeESet = (ALL_FLAGS & OPTIONAL_DATE_RANGE_ESETFLAG) != 0;
		ALL_FLAGS |= OPTIONAL_DATE_RANGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOptionalDateRange, optionalDateRange, !oldOptionalDateRangeESet));
	}

	public void unsetOptionalDateRange() {
		DateRange oldOptionalDateRange = optionalDateRange;
		boolean oldOptionalDateRangeESet = (ALL_FLAGS & OPTIONAL_DATE_RANGE_ESETFLAG) != 0;
		optionalDateRange = null;
		ALL_FLAGS &= ~OPTIONAL_DATE_RANGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldOptionalDateRange, null, oldOptionalDateRangeESet));
	}

	public boolean isSetOptionalDateRange() {
		if ((ALL_FLAGS & OPTIONAL_DATE_RANGE_ESETFLAG) != 0) return true;
		return false;
	}

	public List getOptionalOwnerFilters() {
		if (optionalOwnerFilters == null) {
			// Owner filters may contain duplicates
			optionalOwnerFilters = new EObjectResolvingEList.Unsettable(IAuditableHandle.class, this, 2) {
				protected boolean isUnique() {
					return false;
				}
			};
		}
		return optionalOwnerFilters;
	}

	public void unsetOptionalOwnerFilters() {
		if (optionalOwnerFilters != null) ((InternalEList.Unsettable)optionalOwnerFilters).unset();
	}

	public boolean isSetOptionalOwnerFilters() {
		if (optionalOwnerFilters != null) return ((InternalEList.Unsettable)optionalOwnerFilters).isSet();
		return false;
	}

	public boolean isOldestFirst() {
		if ((ALL_FLAGS & OLDEST_FIRST_EFLAG) != 0) return true;
		return false;
	}

	public void setOldestFirst(boolean newOldestFirst) {
		boolean oldOldestFirst = (ALL_FLAGS & OLDEST_FIRST_EFLAG) != 0;
		if (newOldestFirst) ALL_FLAGS |= OLDEST_FIRST_EFLAG; else ALL_FLAGS &= ~OLDEST_FIRST_EFLAG;
		boolean oldOldestFirstESet = (ALL_FLAGS & OLDEST_FIRST_ESETFLAG) != 0;
		ALL_FLAGS |= OLDEST_FIRST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOldestFirst, newOldestFirst, !oldOldestFirstESet));
	}

	public void unsetOldestFirst() {
		boolean oldOldestFirst = (ALL_FLAGS & OLDEST_FIRST_EFLAG) != 0;
		boolean oldOldestFirstESet = (ALL_FLAGS & OLDEST_FIRST_ESETFLAG) != 0;
		ALL_FLAGS &= ~OLDEST_FIRST_EFLAG;
		ALL_FLAGS &= ~OLDEST_FIRST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOldestFirst, OLDEST_FIRST_EDEFAULT, oldOldestFirstESet));
	}

	public boolean isSetOldestFirst() {
		if ((ALL_FLAGS & OLDEST_FIRST_ESETFLAG) != 0) return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getOptionalNameFilter();
				return basicGetOptionalNameFilter();
			case 1:
				if (resolve) return getOptionalDateRange();
				return basicGetOptionalDateRange();
			case 2:
				return getOptionalOwnerFilters();
			case 3:
				return isOldestFirst() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOptionalNameFilter((NameFilter)newValue);
				return;
			case 1:
				setOptionalDateRange((DateRange)newValue);
				return;
			case 2:
				getOptionalOwnerFilters().clear();
				getOptionalOwnerFilters().addAll((Collection)newValue);
				return;
			case 3:
				setOldestFirst(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetOptionalNameFilter();
				return;
			case 1:
				unsetOptionalDateRange();
				return;
			case 2:
				unsetOptionalOwnerFilters();
				return;
			case 3:
				unsetOldestFirst();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetOptionalNameFilter();
			case 1:
				return isSetOptionalDateRange();
			case 2:
				return isSetOptionalOwnerFilters();
			case 3:
				return isSetOldestFirst();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oldestFirst: ");
		if ((ALL_FLAGS & OLDEST_FIRST_ESETFLAG) != 0) result.append((ALL_FLAGS & OLDEST_FIRST_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public List<IAuditableHandle> getFilterByOwnerOptional() {
		return getOptionalOwnerFilters();
	}

	public IComponentSearchCriteria setExactName(String namePattern) {
		setOptionalNameFilter(createNameFilter(namePattern, true, false));
		return this;
	}

	private NameFilter createNameFilter(String namePattern, boolean exact, boolean ignoreCase) {
		final NameFilter filter = ScmDtoFactory.eINSTANCE.createNameFilter();
		filter.setExact(exact);
		filter.setIgnoreCase(ignoreCase);
		filter.setMatchPattern(namePattern);
		return filter;
	}

	public IComponentSearchCriteria setModifiedAfterOptional(Date d) {
		final DateRange range = getOrCreateDateRange();
		range.setStart(new Timestamp(d.getTime()));
		return this;
	}

	private DateRange getOrCreateDateRange() {
		DateRange range = getOptionalDateRange();
		if (range == null) {
			range = ScmDtoFactory.eINSTANCE.createDateRange();
			setOptionalDateRange(range);
		}
		return range;
	}

	public IComponentSearchCriteria setModifiedBeforeOptional(Date d) {
		final DateRange range = getOrCreateDateRange();
		range.setEnd(new Timestamp(d.getTime()));
		return this;
	}

	public IComponentSearchCriteria setPartialName(String namePattern) {
		setOptionalNameFilter(createNameFilter(namePattern, false, false));
		return this;
	}

	public IComponentSearchCriteria setPartialNameIgnoreCase(String namePattern) {
		setOptionalNameFilter(createNameFilter(namePattern, false, true));
		return this;
	}

} //ComponentSearchCriteriaImpl
