/*
 * Static helpers that find or build connections. They look up RSE hosts in the system registry by
 * alias or by resolved address, look up the remote connections stored in preferences by address,
 * and build and connect a WSAA on the local host from plugin preferences. The two address-matching
 * methods share one shape: a lone entry is returned unchecked; otherwise both names are resolved
 * to IP addresses and the first entry sharing any address wins.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.WSAAFactory;
import com.ibm.dmh.external.wsed.impl.ConnectionImpl;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.model.IHost;

public class ConnectionUtility {
  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, © Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public static final String WSAA_LOCAL_HOST_NAME = "localhost";

  /**
   * Returns the first host whose alias equals name exactly, case included, or null when none
   * matches.
   */
  public static IHost getWDZConnection(String name) {
    IHost[] connections = RSECorePlugin.getTheSystemRegistry().getHosts();
    for (int i = 0; i < connections.length; i++) {
      IHost connection = connections[i];
      if (connection.getAliasName().equals(name))
        return connection;

    } 
    return null;
  }
  
  /**
   * Local connection uses the "user" and "port" preferences and the stored password.
   */
  public static Connection createLocalWSAAConnection() {
    // The host is always the fixed local name. The user ID and port come from preferences and the
    // password comes from DmhPreferencePage.
    Connection connection = new ConnectionImpl();
    IPreferenceStore wsaaPrefStore = DmhUIPlugin.getDefault().getPreferenceStore();
    connection.setHost(WSAA_LOCAL_HOST_NAME);
    connection.setUserId(wsaaPrefStore.getString("user"));
    connection.setPassword(DmhPreferencePage.getPassword());
    connection.setPort(wsaaPrefStore.getString(DmhUIPlugin.PORT));
    return connection;
  }
  
  /**
   * Example: if host resolves to one address and a registry host's name resolves to several, one
   * of which is the same address, that host is returned. The registry order decides ties.
   */
  public static IHost getMatchingWDZConnection(String host) {
    IHost[] connections = RSECorePlugin.getTheSystemRegistry().getHosts();
    // With exactly one registered host, it is returned without resolving or comparing any
    // addresses.
    if (connections.length == 1)
      return connections[0];
    
    try {
      InetAddress[] hostIPs = InetAddress.getAllByName(host);
      for (int i = 0; i < connections.length; i++) {
        String hostName = connections[i].getHostName();
        try {
          InetAddress[] connectionIPs = InetAddress.getAllByName(hostName);
          for (int j = 0; j < hostIPs.length; j++)
            for (int k = 0; k < connectionIPs.length; k++) {
            if (hostIPs[j].equals(connectionIPs[k])) {
              return connections[i];
            }
          } 
        } catch (UnknownHostException e1) {}
      } 
    } catch (UnknownHostException unknownHostException) {
      return null;
    } catch (NullPointerException nullPointerException) {}
    return null;
  }
  
  /**
   * Same matching as getMatchingWDZConnection, applied to the connections stored in preferences. A
   * RemoteConnection is returned through the Connection type.
   */
  public static Connection getWSAAConnection(String host) {
    RemoteConnection[] connections = PreferenceUtility.getRemoteConnections();
    if (connections.length == 1)
      return connections[0];
    
    try {
      InetAddress[] hostIPs = InetAddress.getAllByName(host);
      for (int i = 0; i < connections.length; i++) {
        String hostName = connections[i].getHost();
        try {
          InetAddress[] connectionIPs = InetAddress.getAllByName(hostName);
          for (int j = 0; j < hostIPs.length; j++)
            for (int k = 0; k < connectionIPs.length; k++) {
            if (hostIPs[j].equals(connectionIPs[k])) {
              return connections[i];
            }
          } 
        } catch (UnknownHostException e) {}
      } 
    } catch (UnknownHostException unknownHostException) {
      return null;
    } catch (NullPointerException nullPointerException) {}
    return null;
  }
  
  /**
   * The same connection object is used both to create the WSAA and to connect it. Any failure to
   * connect propagates to the caller.
   */
  public static WSAA createLocalWSAA() throws Exception {
    Connection connection = createLocalWSAAConnection();
    WSAA localWSAA = WSAAFactory.createWSAA(connection);
    localWSAA.connect(connection);
    return localWSAA;
  }
}
