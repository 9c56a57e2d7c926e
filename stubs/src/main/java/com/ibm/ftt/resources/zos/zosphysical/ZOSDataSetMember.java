package com.ibm.ftt.resources.zos.zosphysical;

import com.ibm.ftt.resources.core.physical.IPhysicalResource;

/**
 * Stand-in for the z/OS resources' data set member (not served by any registry): a member
 * MEMBER.ext of data set DATASET on a named remote system.
 */
public class ZOSDataSetMember implements IPhysicalResource {
  /** A named thing: the remote system or the data set. */
  public static class Named {
    private final String name;

    public Named(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }

  private final Named system;
  private final Named dataset;
  private final String name;

  public ZOSDataSetMember(String systemName, String datasetName, String name) {
    this.system = systemName == null ? null : new Named(systemName);
    this.dataset = new Named(datasetName);
    this.name = name;
  }

  public Named getSystem() {
    return system;
  }

  public Named getDataset() {
    return dataset;
  }

  public String getName() {
    return name;
  }

  public String getNameWithoutExtension() {
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }
}
