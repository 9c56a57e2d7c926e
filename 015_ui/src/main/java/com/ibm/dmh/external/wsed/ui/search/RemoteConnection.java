/*
 * Connection settings plus a display name, compared by value. equals holds only when name, host,
 * password, port and user id all match another RemoteConnection.
 */
package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.dmh.external.wsed.impl.ConnectionImpl;

import java.util.Objects;

public class RemoteConnection extends ConnectionImpl {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  protected String name;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
  
  /**
   * Objects.equals treats two null fields as equal instead of throwing, so partly filled
   * connections still compare.
   */
  public boolean equals(Object obj){
    if( obj instanceof RemoteConnection
      && Objects.equals(((RemoteConnection)obj).getName(), getName())
      && Objects.equals(((RemoteConnection)obj).getHost(), getHost())
      && Objects.equals(((RemoteConnection)obj).getPassword(), getPassword())
      && Objects.equals(((RemoteConnection)obj).getPort(), getPort())
      && Objects.equals(((RemoteConnection)obj).getUserId(), getUserId()))
    
    return true;
    else return false;
  }

}
