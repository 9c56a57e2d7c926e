package com.ibm.team.scm.common;

/**
 * These ids are compared as exact strings with link types and work item types defined outside this
 * interface. A change in any character makes them stop matching.
 */
public interface ILinksConfiguration  {
	
    /**
     * The {@link ILinkType} used to create (and remove) a relationship between an {@link IChangeSet} and
     * an {@link IWorkItem} that represents a Review.
     */
    public final static String REVIEW_LINKTYPE_ID = "com.ibm.team.filesystem.linktype.review";

    /**
     * The {@link ILinkType} used to create (and remove) a relationship between an {@link IChangeSet} and
     * an {@link IWorkItem} that represents a Verification.
     */
	public final static String VERIFY_LINKTYPE_ID = "com.ibm.team.filesystem.linktype.verification";
	

    
    /**
     * The type identifier used to create a work item that represents a Review
     */
    public final static String REVIEW_WORKITEM_TYPE = "com.ibm.team.workitem.workItemType.review";
    
    /**
     * The type identifier used to create a work item that represents a Verification
     */
	public final static String VERIFY_WORKITEM_TYPE = "com.ibm.team.workitem.workItemType.verification";
	
}
