/*
 * Mutable bean pairing a program structure URL with its program's file name; both start null and
 * are stored and returned unchanged.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.ProgramLocation;

/**
 * Basic Java bean implementation of ProgramLocation.
 */
public class ProgramLocationImpl implements ProgramLocation {
    private String programStructureURL;

    private String filename;

    public String getProgramStructureURL() {
        return programStructureURL;
    }

    public void setProgramStructureURL(String url) {
        programStructureURL = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String newFilename) {
        filename = newFilename;
    }

    public String toString() {
        // Starts from the inherited Object form (class name, '@', hash) and appends both fields; a
        // null field prints as null, e.g. "...ProgramLocationImpl@1b6d (programStructureURL: null,
        // filename: a.cbl)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (programStructureURL: ");
        result.append(programStructureURL);
        result.append(", filename: ");
        result.append(filename);
        result.append(')');
        
        return result.toString();
    }
}
