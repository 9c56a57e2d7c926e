/*
 * Adds no behaviour. As it is not a SearchActionProject, the inherited doAction searches the whole
 * workspace for local connections.
 */
package com.ibm.dmh.external.wsed.ui.lpex;

public class SearchActionWorkspace extends SearchAction {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
}
