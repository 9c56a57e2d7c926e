package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Date;

/**
 * The <code>IComponentInfo</code> interface is the common base interface
 * for the {@link IComponentEntry} and {@link ICurrentComponentInfo}, thus
 * defines methods common to both.
 * 
 * @see IComponentEntry
 * @see ICurrentComponentInfo
 */
public interface IComponentInfo {

    /**
     * Both names come from the model's ComponentEntry features. They are declared here so that
     * IComponentEntry and ICurrentComponentInfo share the same property names.
     */
    public static final String DELIVERED_BY_PROPERTY = 
        ScmPackage.eINSTANCE.getComponentEntry_DeliveredBy().getName();
    public static final String DELIVERY_DATE_PROPERTY = 
        ScmPackage.eINSTANCE.getComponentEntry_DeliveryDate().getName();

    /**
     * @return The handle of the contributor who delivered this ComponentEntry
     */
    public IContributorHandle deliveredBy();
    
    /**
     * @return The date and time that this ComponentEntry was delivered
     */
    public Date deliveryDate();
    
    /**
     * @return The baseline on which this ComponentEntry is based, or <code>null</code> if this
     * represents a new, empty, component
     */
    public IBaselineHandle basis();
    
}
