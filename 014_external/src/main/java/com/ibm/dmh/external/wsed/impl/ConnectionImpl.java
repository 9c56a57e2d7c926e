/*
 * Mutable holder for a server connection's host, port, user id and password, all kept as strings
 * without checks. WSAAFactory reads the host to choose the local implementation when it equals
 * "localhost", ignoring case.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.Connection;

/**
 * Basic Java bean implementation of Connection.
 */
public class ConnectionImpl implements Connection {
    private String host;

    private String port;

    private String userId;

    private String password;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
