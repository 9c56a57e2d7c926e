package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.ftt.resources.core.physical.IPhysicalResource;

/**
 * Describes a remote file whose location is split into a container part and a member part.
 */
public interface IRemoteFileContainer {
  
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  public RemoteConnection getRemoteConnection();

  public void setRemoteConnection(RemoteConnection rc);

  public IPhysicalResource getPhysicalRemoteFile();

  public IPhysicalResource createPhysicalRemoteFile();

  public String getLocation();

  public void setLocation(String location);
  
  /**
   * Returns the container portion of the Remote File container
   * @return The container
   */
  public String getContainer();
  
  /**
   * Container and member joined by a separator, or null when neither can be derived.
   */
  public String remoteFilePath();

  /**
   * Returns the member portion of the Remote File container
   * @return The member
   */
  public String getMember();
  
}
