/*
 * Holds three flags that DmhSearchOperation reads to choose matches for a DataElement asset.
 * declarations wins when set; references and modifications may be combined.
 */
package com.ibm.dmh.external.wsed.ui.search;

public class LimitToOption {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44" + //$NON-NLS-1$
      ", \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved."+ //$NON-NLS-1$
      "  US Government Users Restricted Rights - Use, duplication or "+ //$NON-NLS-1$
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  public boolean declarations;
  public boolean references;
  public boolean modifications;
}
