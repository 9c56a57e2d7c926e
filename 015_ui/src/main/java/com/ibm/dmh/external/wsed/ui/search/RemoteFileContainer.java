/*
 * Describes a remote file by one location string, split into a container part and a member part. A
 * location with parentheses, like A.B(C), splits at the first '(' and the member ends at the first
 * ')'. Otherwise the split falls at the last platform file separator or '/'. With none of these
 * the whole location is the container. Equality and hashing use only the location, which lets
 * containers serve as map keys.
 */
package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.ftt.resources.core.physical.IPhysicalResource;

/**
 * Container that represents a remote file.
 */
public class RemoteFileContainer implements IRemoteFileContainer {
  
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  protected String location; 

  protected String detailURI;
  
  
  protected RemoteConnection rc;
  /**
   * @return the rc
   */
  public RemoteConnection getRemoteConnection() {
    return rc;
  }

  /**
   * @param rc the rc to set
   */
  public void setRemoteConnection(RemoteConnection rc) {
    this.rc = rc;
  }


  public static char SEPERATOR = '/';
  /**
   * Joins container and member with SEPERATOR, so A.B(C) becomes A.B/C. A null member gives the
   * container alone, and a null location gives null.
   */
  public String remoteFilePath(){
    
    String remoteFilePath = null;
    
    if(location != null) {
      try{
        String member = getMember();
        remoteFilePath = (member == null) ? getContainer() : getContainer()+SEPERATOR+member;
      }catch(IndexOutOfBoundsException e){
        remoteFilePath = null;
      }
    }
    return remoteFilePath;
  }
  

  public String getLocation() {
    return location;
  }
 
  public void setLocation(String location) {
    this.location = location;
  }
 
  
  public IPhysicalResource createPhysicalRemoteFile() {
    return null; 
  }

  /**
   * Falls back to the identity hash only when location is null; otherwise containers with equal
   * locations hash alike.
   */
  public int hashCode() {
    if (location == null) {
      return super.hashCode();
    }
    return location.hashCode();
  }

  public boolean equals(Object other) {
    // Compares locations only, so the other container's location must be non-null here.
    if ((other instanceof RemoteFileContainer) && (((RemoteFileContainer) other).getLocation().equals(getLocation()))) {
      return true;
    }
    return false;
  }

  private int getContainerEndIndex() {
    // For A.B(C) this returns 3. For dir/f.c it returns 3 at the '/', and for a location with no
    // split character it returns the full length.
    int containerEndIndex = location.indexOf('(');
    if (containerEndIndex < 0) {
      containerEndIndex = location.lastIndexOf(java.io.File.separator);
    }
    if (containerEndIndex < 0) {
      containerEndIndex = location.lastIndexOf('/');
    }
    if (containerEndIndex < 0) {
      containerEndIndex = location.length();
    }
    return containerEndIndex;
  }

  private int getFileNameEndIndex() {
    // For A.B(C) this returns 5; without a ')' the member runs to the end of the location.
    int endIndex = location.indexOf(')');
    if (endIndex < 0) {
      endIndex = location.length();
    }
    return endIndex;
  }

  public String getContainer() {
    String container = null;
    
    if(location != null) {
      try{
        int containerEndIndex = getContainerEndIndex();
        container = location.substring(0, containerEndIndex);
      }catch(IndexOutOfBoundsException e){
        container = null;
      }
    }
    return container;
  }

  public String getMember() {
    String member = null;
    
    if(location != null) {
      try{
        // The member starts just after the container end, so dir/f.c gives f.c. A location with no
        // split character makes the start exceed the end, and the resulting exception gives null.
        member = location.substring(getContainerEndIndex() + 1, getFileNameEndIndex());
      }catch(IndexOutOfBoundsException e){
        member = null;
      }
    }
    return member;
  }
  
  /**
   * @param uri the url 
   */
  public void setRaaUri(String uri) {
    detailURI = uri;
  }
  
  /**
   * @return the url 
   */
  public String getRaaUri() {
    return detailURI;
  }

  public IPhysicalResource getPhysicalRemoteFile() {
    return null;
  }
  

}
