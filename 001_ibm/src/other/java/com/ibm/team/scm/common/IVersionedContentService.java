package com.ibm.team.scm.common;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * REST service for fetching, storing and checking versioned content, addressed by content hash.
 */
public interface IVersionedContentService extends ITeamRestService {
    
    /**
     * Status reported for a piece of content; PERMISSION_DENIED is separate from NOT_FOUND.
     */
    public enum ContentStatus {
        PRESENT, DELETED, NOT_FOUND, PERMISSION_DENIED
    }
    
    /**
     * Query parameter names; they must match the server side exactly.
     */
    public static final String HASH_CODE_PARAM = "hashcode"; //$NON-NLS-1$
    public static final String PREDECESSOR_HINT_HASH_PARAM = "predecessorHintHash"; //$NON-NLS-1$
    public static final String LENGTH_PARAM = "length"; //$NON-NLS-1$

    /**
     * Segment is "content"
     * Used for fetch and store operations
     */
    public static final String CONTENT_SEGMENT = "content"; //$NON-NLS-1$
    
    /**
     * Segment is "cleanupPeriod"
     */
    public static final String CLEANUP_PERIOD_SEGMENT = "cleanupPeriod"; //$NON-NLS-1$
    
    /**
     * Segment is "versionableHandle"
     */
    public static final String VERSIONABLE_HANDLE_PARAM = "versionableHandle"; //$NON-NLS-1$
    
    /**
     * Parameter is "itemType"
     */
    public static final String ITEM_TYPE_PARAM = "itemType"; //$NON-NLS-1$
    
    /**
     * Parameter is "itemId"
     */
    public static final String ITEM_ID_PARAM = "itemId"; //$NON-NLS-1$
    
    /**
     * Parameter is "stateId"
     */
    public static final String STATE_ID_PARAM = "stateId"; //$NON-NLS-1$
    
    /**
     * Segment is "contentHash"
     */
    public static final String CONTENT_HASH_PARAM = "contentHash"; //$NON-NLS-1$

    /**
     * Segment is "contentStatus"
     */
    public static final String CONTENT_STATUS_SEGMENT = "contentStatus";
    /**
     * Upper limit on status entries per request; callers with more entries must split them across
     * several requests.
     */
    public static final int MAX_CONTENT_STATUSES_PER_REQUEST = 1024;

    /**
     * Param is "force"
     */
    public static final String FORCE_PARAM = "force";

    /**
     * Keys in the content status response.
     */
    public static final String DELETED_BY_KEY = "deletedBy";
    public static final String DELETED_DATE_KEY = "deletedDate";
    public static final String CONTENT_STATUS_KEY = "contentStatus";

    /**
     * lt/config/cleanupPeriod
     */
    public void getCleanupPeriod();
    
    /**
     * lt/config/content/<hashcode>
     * hashcode: sting uuencoded hashcode
     * predecessorHintHash: [optional] uuencoded optional predecessor hint hashcode
     * length: [optional] content length in bytes
     */
    public void fetchContent();
    
    /**
     * POST lt/config/content
     * versionableHandle: versionable Handle related to newly stored content
     * predecessorHintHash: [optional] uuencoded optional predecessor hint hashcode
     * length: [optional] content length in bytes
     */
    public void storeContent();

    /**
     * DELETE lt/config/contentStatus?itemId=<uuid>&itemType=<fqn>&stateId=<uuid>&hashcode=<uuencoded>&force=true|false
     */
    public void deleteContent();

    /**
     * GET lt/config/contentStatus/<uuid>&itemType=<fqn>&stateId=<uuid>&hashcode=<uuencoded>&force=true|false
     */
    public void getContentStatus();

}
