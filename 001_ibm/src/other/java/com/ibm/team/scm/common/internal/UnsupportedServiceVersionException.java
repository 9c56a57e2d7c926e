package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Thrown when a client is incompatible with the version of the SCM service
 * it runs an operation against.
 */

public class UnsupportedServiceVersionException extends TeamRepositoryException 
{

  /**
   * This is the serialization identity; changing it breaks deserialization of instances serialized
   * with the current value.
   */
  private static final long serialVersionUID = -1879199106551607414L;

  /**
   * Constructs an exception with the specified detail message. 
   * 
   * @param message
   *  The detail message.
   * @param serviceVersion 
   *  Indicates the version the SCM service being executed against.
   */
  public UnsupportedServiceVersionException(String message, String serviceVersion) 
  {
    super(message);
    setSupportedVersion(serviceVersion);
  }

  /**
   * Constructs an exception with the specified detail message and cause.
   * 
   * @param message
   *  The detail message.
   * @param cause
   *  The causing exception.
   */
  public UnsupportedServiceVersionException(String message, Throwable cause) 
  {
    super(message, cause);
  }

  private void setSupportedVersion(String serviceVersion)
  {
    // The server version is stored in the exception's data slot, where getSupportedServerVersion
    // reads it back.
    setData(serviceVersion);
  }

  /**
   * Returns the version of the SCM service against which the client
   * was incompatible.
   * 
   * @return
   *  Returns the version string of the server.
   */
  public String getSupportedServerVersion()
  {
    // Returns null when the exception was built with a cause instead of a version.
    return (String) getData();
  }

}
