package com.ibm.ftt.projects.zos.zoslogical;

import com.ibm.ftt.resources.core.physical.IPhysicalResource;

/**
 * Stand-in for the z/OS projects' logical data set member (not served by any registry): a
 * member of a z/OS project that stands for a physical member.
 */
public class LZOSDataSetMember {
  private final IPhysicalResource physical;

  public LZOSDataSetMember(IPhysicalResource physical) {
    this.physical = physical;
  }

  public IPhysicalResource getPhysicalResource() {
    return physical;
  }
}
