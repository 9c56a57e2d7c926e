/*
 * Mutable bean holding an impact analysis status and result URL; each getter returns exactly what
 * its setter last stored, or null before any call.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.ImpactProject;

/**
 * Implementation of the ImpactProject interface.
 */
public class ImpactProjectImpl implements ImpactProject {
    /**
     * Any string, including null, is stored as given; nothing checks it against the documented
     * status values.
     */
    private String status;

    private String url;

    public String getAnalysisStatus() {
        return status;
    }

    public void setAnalysisStatus(String value) {
        status = value;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String value) {
        url = value;
    }
}
