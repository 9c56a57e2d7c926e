package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IChangeSetHandle;

/**
 * CAUTION:  This item is REPLICATED data.
 * The contents of this item represent the current commit progress for a single contributor. This item is deleted as soon as the final commit step happens.
 * A unique ID is generated for the commit operation and this comprises the change set.
 */
public interface Pending extends SimpleItem, PendingHandle {

    /**
     * The single contributor whose commit is in progress. Only this contributor may act within the
     * pending context.
     */
    IContributorHandle getContributor();

    void setContributor(IContributorHandle value);

    void unsetContributor();

    boolean isSetContributor();

    /**
     * Change set made from the unique ID generated for this commit.
     */
    IChangeSetHandle getChangeSet();

    void setChangeSet(IChangeSetHandle value);

    void unsetChangeSet();

    boolean isSetChangeSet();

}
