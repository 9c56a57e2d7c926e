package com.ibm.team.scm.common;

/**
 * Names of the Events for monitoring and reporting purposes.
 * 
 */

public interface IScmEvents {

    /* delivery events and extensions */
    /**
     * Stream delivered to another Stream
     */
    public static final String EVENT_CATEGORY_DELIVERY = "com.ibm.team.scm.eventCategory.delivery";
    /** Deprecated, never posted */
    public static final String EVENT_CATEGORY_BASELINEDELIVERY = "com.ibm.team.scm.eventCategory.baselineDelivery";
    /**
     * New Server side Stream event category
     */
    public static final String EVENT_CATEGORY_NEWSTREAM = "com.ibm.team.scm.eventCategory.newStream";
    /**
     * Delete Server side Stream event category
     */
    public static final String EVENT_CATEGORY_DELETESTREAM = "com.ibm.team.scm.eventCategory.deleteStream";

    /**
     * non delivery related properties modified for the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_PROPERTYCHANGES = "com.ibm.team.scm.eventCategory.stream.propertyChange";

    /*
     * Deprecated, never posted BaselineSet added to the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_ADDBASELINESET = "com.ibm.team.scm.eventCategory.stream.baselineset.add";

    /*
     * Deprecated, never posted BaselineSet removed from the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_REMOVEBASELINESET = "com.ibm.team.scm.eventCategory.stream.baselineset.remove";

    // component configuration changes in the source and/or target Stream

    /**
     * Component added to the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_COMPONENTADDITION = "com.ibm.team.scm.eventCategory.stream.component.add";

    /**
     * Component removed from the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_COMPONENTREMOVAL = "com.ibm.team.scm.eventCategory.stream.component.drop";

    /**
     * Component replaced by another component in the Stream
     */
    public static final String EVENT_CATEGORY_STREAM_COMPONENTREPLACED = "com.ibm.team.scm.eventCategory.stream.component.replace";

    /**
     * determine the Baseline index in the BaselineSet extension namespace
     */
    public static final String EXTENSION_BASELINE_INDEX = "com.ibm.team.scm.eventCategory.delivery.baselines.index";

    /**
     * determine the Stream seed extension namespace
     */
    public static final String EXTENSION_SEED_KIND = "com.ibm.team.scm.eventCategory.stream.extension.seed.kind";
    /**
     * Companion to EXTENSION_SEED_KIND; holds the id of the seed a stream was created from.
     */
    public static final String EXTENSION_SEED_ID = "com.ibm.team.scm.eventCategory.stream.extension.seed.id";

    /**
     * determine the name of the extension attribute used
     */
    public static final String EXTENSION_ATTRIBUTE_NAME = "com.ibm.team.scm.eventCategory.stream.extension.attribute";

    /**
     * Lock added to an item in a Stream
     */
    public static final String EVENT_CATEGORY_STREAM_ACQUIRE_LOCK = "com.ibm.team.scm.eventCategory.stream.lock.acquire";

    /**
     * Lock removed from an item in a Stream
     */
    public static final String EVENT_CATEGORY_STREAM_RELEASE_LOCK = "com.ibm.team.scm.eventCategory.stream.lock.release";

    /**
     * Locked transfered from one contributor to another
     */
    public static final String EVENT_CATEGORY_STREAM_TRANSFER_LOCK = "com.ibm.team.scm.eventCategory.stream.lock.transfer";

    /**
     * All locks removed from the component in the Stream because it was removed or replaced.
     */
    public static final String EVENT_CATEGORY_STREAM_DESTROY_LOCK = "com.ibm.team.scm.eventCategory.stream.lock.destroy";

    /**
     * Contributor lock was forcefully broken from a contributor. a broken lock (server side) will
     * result in an EVENT_CATEGORY_STREAM_RELEASE_LOCK event (client side) to fire if the workspace
     * is not accepted first.
     */
    public static final String EVENT_CATEGORY_CONTRIBUTOR_BROKEN_LOCK = "com.ibm.team.scm.eventCategory.contributor.broken.lock";

    /**
     * Contributor lock was forcefully transfered from one contributor to another
     */
    public static final String EVENT_CATEGORY_CONTRIBUTOR_TRANSFER_LOCK = "com.ibm.team.scm.eventCategory.contributor.transfer.lock";

    // other events
    /**
     * New Server side Component event category
     */
    public static final String EVENT_CATEGORY_NEWCOMPONENT = "com.ibm.team.scm.eventCategory.newComponent";

    /**
     * existing component owner changed
     */
    public static final String EVENT_CATEGORY_COMPONENT_OWNER_CHANGE = "com.ibm.team.scm.eventCategory.component.owner";

    /**
     * existing componentName changed
     */
    public static final String EVENT_CATEGORY_COMPONENT_NAME_CHANGE = "com.ibm.team.scm.eventCategory.component.name";
}
