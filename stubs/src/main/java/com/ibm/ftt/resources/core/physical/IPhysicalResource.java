package com.ibm.ftt.resources.core.physical;

/**
 * Stand-in for the z/OS resources' physical resource type (the z/OS resource plug-ins are not
 * served by any registry): a file on a remote system.
 */
public interface IPhysicalResource {
  String getName();
}
