package com.ibm.dmh.external.wsed;

/**
 * Javabean class providing filename and line-number information about a
 * src/copy-file member in the PDT.
 */
public interface Location {
    /**
     * Returns the line number in the member's file that identifies the location
     * about which information is stored.
     * 
     * @return the line number.
     */
    public int getLine();

    /**
     * Sets the line number in the member's file that identifies the location
     * about which information is stored.
     * 
     * @param line
     *                the line number.
     */
    public void setLine(int line);

    /**
     * Returns the file name of the src/copy-file member in the PDT that is
     * associated with the location.
     * 
     * @return the file name.
     */
    public String getFilename();

    /**
     * Sets the file name of the src/copy-file member in the PDT that is
     * associated with the location.
     * 
     * @param filename
     *                the file name.
     */
    public void setFilename(String filename);
}
