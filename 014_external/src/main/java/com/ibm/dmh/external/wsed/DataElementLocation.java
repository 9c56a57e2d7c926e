package com.ibm.dmh.external.wsed;

/**
 * Javabean describing the location upon a source member of a data element
 * defined within the source.
 */
public interface DataElementLocation {
    /**
     * Returns the line number within the source where the data element is
     * defined.
     * 
     * @return the line number.
     */
    public int getLine();

    /**
     * Sets the line number within the source where the data element is defined.
     * 
     * @param line
     *                the line number.
     */
    public void setLine(int line);

    /**
     * Returns the fully qualified file name of the source containing the data
     * element.
     * 
     * @return the file name.
     */
    public String getFilename();

    /**
     * Sets the fully qualified file name of the source containing the data
     * element.
     * 
     * @param filename
     *                the file name.
     */
    public void setFilename(String filename);
}
