package com.ibm.dmh.external.wsed;

/**
 * Connection parameters for the Web Services Edition web services.
 */
public interface Connection {
    /**
     * Returns the host name of the Web Services Edition server to which the
     * client shall connect.
     * 
     * @return the host name.
     */
    public String getHost();

    /**
     * Sets the host name of the Web Services Edition server to which the client
     * shall connect.
     * 
     * @param host
     *                the host name.
     */
    public void setHost(String host);

    /**
     * Returns the TCP port on the host of the Web Services Edition server to
     * which the client shall connect.
     * 
     * @return the port.
     */
    public String getPort();

    /**
     * Sets the TCP port on the host of the Web Services Edition server to
     * which the client shall connect.
     * 
     * @param port
     *                the port.
     */
    public void setPort(String port);

    /**
     * Returns the user identifier (ID) to use to log in to the Web Services
     * Edition server.
     * 
     * @return the user id.
     */
    public String getUserId();

    /**
     * Sets the user identifier (ID) to use to log in to the Web Services
     * Edition server.
     * 
     * @param userId
     *                the user id.
     */
    public void setUserId(String userId);

    /**
     * Returns the user password to use to log in to the Web Services Edition
     * server.
     * 
     * @return the user password.
     */
    public String getPassword();

    /**
     * Sets the user password to use to log in to the Web Services Edition
     * server.
     * 
     * @param password
     *                the user password.
     */
    public void setPassword(String password);
}
