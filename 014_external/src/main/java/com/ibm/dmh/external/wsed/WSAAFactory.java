package com.ibm.dmh.external.wsed;

import com.ibm.dmh.external.wsed.impl.LocalWSAAImpl;
import com.ibm.dmh.external.wsed.impl.WSAAImpl;

/**
 * Creates the WSAA implementation for a connection: the local one for a
 * server on this machine, else the remote one.
 */
public class WSAAFactory {
    private static final String LOCAL_HOST = "localhost";

    public static WSAA createWSAA(Connection connection) {
        // Only the host name localhost, in any letter case, selects the local implementation. A
        // null connection gets the remote one.
        if (connection != null && LOCAL_HOST.equalsIgnoreCase(connection.getHost())) {
            return new LocalWSAAImpl();
        }
        return new WSAAImpl();
    }
}
