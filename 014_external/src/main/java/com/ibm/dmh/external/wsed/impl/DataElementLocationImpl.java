/*
 * Holds a data element's source location as a line number and a file name; the line defaults to 0
 * and the file name to null.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.DataElementLocation;

/**
 * Basic Java bean implementation of DataElementLocation.
 */
public class DataElementLocationImpl implements DataElementLocation {
    private int line;

    private String filename;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String newFilename) {
        filename = newFilename;
    }

    public String toString() {
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (line: ");
        result.append(line);
        result.append(", filename: ");
        result.append(filename);
        result.append(')');

        return result.toString();
    }
}
