package com.ibm.team.scm.common.dto;

import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.scm.common.IChangeSetHandle;

import java.util.List;

/**
 * A summary of a change set and the possible links it shares with workitems.
 */
public interface IChangeSetLinkSummary
{
    /**
     * Answer the handle to the change set in question.
     * 
     * @return the change set, will not be <code>null</code>
     */
    public IChangeSetHandle getChangeSet();
    
    /**
     * Answer the list of link handles reflecting any link between the change
     * set and a workitem.  If there are none, or the caller does not have
     * permission to read links then the list is empty.
     * 
     * @return the list, possibly empty, of links.
     */
    public List<ILinkHandle> getLinks();
    
    /**
     * Answer a summary String for use in presenting the linkage.  As such, the
     * summary is some what user-understandable. This should be identical to
     * the String representation of the link handles.
     * 
     * @return the linkage summary for the change set.
     */
    public String getSummary();
}
