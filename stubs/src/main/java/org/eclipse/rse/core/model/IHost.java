package org.eclipse.rse.core.model;

/**
 * Stand-in for the Remote System Explorer's host (RSE is not served by any registry): a
 * connection to a remote system, named by its alias.
 */
public interface IHost {
  String getAliasName();

  String getHostName();
}
