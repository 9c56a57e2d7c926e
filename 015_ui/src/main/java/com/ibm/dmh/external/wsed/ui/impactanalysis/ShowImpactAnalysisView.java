/*
 * Opens the impact analysis view for a project. It passes the project and this view's id to
 * ShowAssetTreeView, then hands over the WSAA connection.
 */
package com.ibm.dmh.external.wsed.ui.impactanalysis;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.components.ShowAssetTreeView;

public class ShowImpactAnalysisView extends ShowAssetTreeView {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * View id given to the superclass together with the project.
   */
  private static final String IMPACT_VIEW_ID = "com.ibm.dmh.external.wsed.ui.impactanalysisview";

  /**
   * Constructor
   * @param project the project
   * @param wsaa the connection to WSAA
   */
  public ShowImpactAnalysisView(Asset project, WSAA wsaa) {
    super(project, IMPACT_VIEW_ID);
    // The connection is set only after the superclass constructor has received the project and
    // view id.
    setWSAA(wsaa);
  }
}
