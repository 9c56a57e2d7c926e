package org.eclipse.rse.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.rse.core.model.IHost;

/**
 * Stand-in for the Remote System Explorer's core plug-in (RSE is not served by any registry).
 * Its system registry holds the hosts named by the system property rse.hosts, given as
 * "alias=hostname,alias=hostname".
 */
public class RSECorePlugin {
  /** The registry of remote system connections. */
  public static class SystemRegistry {
    /**
     * Read from rse.hosts on each call, not from RSE profiles.
     */
    public IHost[] getHosts() {
      List<IHost> hosts = new ArrayList<>();
      for (String entry : System.getProperty("rse.hosts", "").split(",")) {
        String[] pair = entry.split("=", 2);
        if (pair.length == 2) {
          hosts.add(new IHost() {
            public String getAliasName() {
              return pair[0].trim();
            }

            public String getHostName() {
              return pair[1].trim();
            }
          });
        }
      }
      return hosts.toArray(new IHost[0]);
    }
  }

  private static final SystemRegistry registry = new SystemRegistry();

  public static SystemRegistry getTheSystemRegistry() {
    return registry;
  }
}
