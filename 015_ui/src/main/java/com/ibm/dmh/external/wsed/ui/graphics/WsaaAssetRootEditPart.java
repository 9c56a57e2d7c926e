package com.ibm.dmh.external.wsed.ui.graphics;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

/**
 * 
 * Root edit part for editor part contents
 */
public class WsaaAssetRootEditPart extends ScalableFreeformRootEditPart {
  
  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  private List assets;
  
  /**
   * Constructor
   * 
   * @param assets
   *          the assets shown in this graph
   */
  public WsaaAssetRootEditPart(List assets) {
    // The list is kept by reference, so later changes to it show up on the next getModelChildren
    // call.
    this.assets = assets;
  }
  
/**
 * Get all children of the content root edit part
 * (non-Javadoc)
 * @see org.eclipse.gef.EditPart#getModelChildren()
 */
public List getModelChildren() {
    // Returns a copy so GEF can hold or change the child list without touching the caller's list.
    return new ArrayList(assets);
}
}
