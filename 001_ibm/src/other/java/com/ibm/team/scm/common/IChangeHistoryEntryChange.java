/*
 * Adds the handle of the recorded change set to a change history entry's creator and creation
 * date.
 */
package com.ibm.team.scm.common;

import com.ibm.team.scm.common.internal.ScmPackage;

public interface IChangeHistoryEntryChange extends IChangeHistoryEntry {
    /**
     * The name is read from the model package's change set feature for history entries.
     */
    public static final String CHANGESET_PROPERTY = ScmPackage.eINSTANCE.getChangeHistoryEntry_ChangeSet().getName();

    /**
     * @return The changeSet for this change
     */
    public IChangeSetHandle changeSet();
}
