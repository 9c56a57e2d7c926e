package com.ibm.team.scm.common;

/**
 * Provides metadata about the referents of the claimed to be kept content.
 */
public interface IVersionedContentClaimerData {

    /**
     * Path returned when no approximate path can be worked out for the claimer.
     */
    public static final String UNKNOWN_PATH = "UNKNOWN"; //$NON-NLS-1$

    /**
     * Determine the approximate path, based on the associated update change detail,
     * delta change detail, folder change detail, update before base, or update current base,
     * or configuration state of the claiming item.
     */
    public String getApproximatePath();

    /**
     * Determine the component name of the claimer referent.
     */  
    public String getComponentName();

    /**
     * Determine the configuration state of the claiming item.
     */
    public IVersionableHandle getItemState();

}
