package com.ibm.dmh.external.wsed.ui.search;

import com.ibm.dmh.external.wsaadata.Asset;

/**
 * Remote match element pairing a file with a statement; DmhSearchResult deduplicates on the file.
 */
public class RemoteFileLocation
{
  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  /**
   * Create an instance of the remote file location object
   * 
   * @param file The file containing the location
   * @param statement The statement at the location
   */
  public RemoteFileLocation(RemoteFileContainer file, Asset statement)
  {
    remoteFile = file;
    this.statement = statement;
  }
  
  /**
   * Get the file associated with the location
   * 
   * @return The file associated with the location
   */
  public RemoteFileContainer getRemoteFile() {
    return remoteFile;
  }
    
  /**
   * Get the statement at the location
   * 
   * @return Asset The statement at the location
   */
  public Asset getStatement() {
    return statement;
  }
  
  
  /**
   * The remote file associated with the location
   */
  private RemoteFileContainer remoteFile;
  
  /**
   * The statement at the location
   */
  private Asset statement;   

}
