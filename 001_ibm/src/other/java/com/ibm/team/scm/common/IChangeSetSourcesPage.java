package com.ibm.team.scm.common;

import java.util.List;

/**
 * A single page of IChangeSetSources objects returned from a query for the IChangeSetSources
 * 
 * The content that is returned to the client depends on the pageSize that is provided by the client
 * 
 * There can be zero or more IChangeSetSources objects returned on a page
 * 
 */
public interface IChangeSetSourcesPage {

    /**
     * Returns true if there is already another page of data.
     */
    public boolean hasNextPage();

    /**
     * Returns the total size of the IChangeSetSourcesQuery results regardless of 
     * the pagination setting.
     */
    public long getTotalSize();

    /**
     * Returns the list of IChangeSetSource objects for this page.
     */
    public List<IChangeSetSource> getChangeSetSources();

    /**
     * Returns the pageDescriptor used to retrieve this page. 
     */
    public IPageDescriptor getPageDescriptor();

}
