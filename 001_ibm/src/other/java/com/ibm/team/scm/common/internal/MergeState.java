package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * A generic mechanism for a communicating central state against which a merge input can be defined.
 * The internal repository storage structure is NOT_API.
 */
public interface MergeState extends Helper {

    /**
     * UUID of the central state that a merge input is defined against.
     */
    UUID getState();

    void setState(UUID value);

    void unsetState();

    boolean isSetState();

    /**
     * Distinguishes what the state refers to. No values are defined in this type.
     */
    int getKind();

    void setKind(int value);

    void unsetKind();

    boolean isSetKind();

}
