package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.internal.ScmPackage;

import java.util.Date;

public interface IChangeHistoryEntry {
    /**
     * These names come from the model's ChangeHistoryEntry features, matching createdBy() and
     * creationDate() below.
     */
    public final static String CREATED_BY_PROPERTY = ScmPackage.eINSTANCE.getChangeHistoryEntry_CreatedBy().getName();
    public final static String CREATION_DATE_PROPERTY = ScmPackage.eINSTANCE.getChangeHistoryEntry_CreationDate().getName();
    
    /**
     * @return The user who made this change.
     */
    public IContributorHandle createdBy();
    
    /**
     * @return The time at which this change was created.
     */
    public Date creationDate();
    
}
