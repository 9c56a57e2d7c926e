package com.ibm.dmh.external.wsed;

/**
 * Javabean describing the location of a program file in a PDT attached to the
 * repository.
 */
public interface ProgramLocation {
    /**
     * Returns the URL of the entry point in a program structure web page for a
     * program that was source scanned from the PDT.
     * 
     * @return the URL: the URL
     */
    public String getProgramStructureURL();

    /**
     * Sets the URL of the entry point in a program structure web page for a
     * program that was source scanned from the PDT.
     * 
     * @param url
     *                the URL.
     */
    public void setProgramStructureURL(String url);

    /**
     * Returns the file name for the program associated with the program
     * structure URL.
     * 
     * @return the file name.
     */
    public String getFilename();

    /**
     * Sets the file name for the program associated with the program structure
     * URL.
     * 
     * @param filename
     *                the file name.
     */
    public void setFilename(String filename);
}
