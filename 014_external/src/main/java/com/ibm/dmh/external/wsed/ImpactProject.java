package com.ibm.dmh.external.wsed;

/**
 * Javabean representing the result of an impact analysis project.
 */
public interface ImpactProject {
    /**
     * Returns the status of the impact analysis, which is described with one of
     * the following string values: "Pending", "Incomplete", "Complete", or
     * "Error".
     * 
     * @return the status.
     */
    public String getAnalysisStatus();

    /**
     * Sets the status of the impact analysis.
     * 
     * @param status
     *                the status.
     */
    public void setAnalysisStatus(String status);

    /**
     * Returns the URL of a web page in Web Services Edition from where the
     * results of the impact analysis may be obtained.
     * 
     * @return the URL.
     */
    public String getURL();

    /**
     * Sets the URL of a web page in Web Services Edition from where the results
     * of the impact analysis may be obtained.
     * 
     * @param url
     *                the URL.
     */
    public void setURL(String url);
}
