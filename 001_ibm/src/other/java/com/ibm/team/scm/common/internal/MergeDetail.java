package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Helper;

/**
 * Additional detail information is kept with this item - it is opaque to the server.
 */
public interface MergeDetail extends Helper {

    /**
     * Opaque text; the server stores it but does not interpret it.
     */
    String getDetail();

    void setDetail(String value);

    void unsetDetail();

    boolean isSetDetail();

}
