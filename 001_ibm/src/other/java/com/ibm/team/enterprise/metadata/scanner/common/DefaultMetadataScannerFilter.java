/*
 * Accepts a metadata scanner only when its name exactly matches one fixed default identifier; a
 * null scanner is always rejected.
 */
package com.ibm.team.enterprise.metadata.scanner.common;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;

public class DefaultMetadataScannerFilter implements IFileMetadataScannerFilter
{
    public boolean accept(IFileMetadataScanner scanner) {
        if (scanner != null)
        {
            // The string comparison is exact and case-sensitive.
            return scanner.getName().equals("com.ibm.teamz.metadata.scanner.default");
        }
        return false;
    }
}
