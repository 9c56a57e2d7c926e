/*
 * Connection anchor that attaches to the horizontal centre of its owner figure, using the bottom
 * edge or the top edge depending on where the reference point lies.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * This class is the anchor for the top of the figure
 * 
 *
 */
public class WsaaAssetTopAnchor extends AbstractConnectionAnchor {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  public WsaaAssetTopAnchor(IFigure owner) {
    super(owner);
  }

  public Point getLocation(Point reference) {

    // The bounds are copied so that translating them does not move the owner, and made absolute so
    // they can be compared with the reference point.
    Rectangle r = getOwner().getBounds().getCopy();
    getOwner().translateToAbsolute(r);
    int off = r.width / 2;

    // If reference point is below figure
    if (r.contains(reference) || r.y < reference.y) {
      // For absolute bounds (10,20) 100x40, off is 50, and a reference at y 30 gives (60,59),
      // which is one pixel above the bottom edge.
      return r.getBottomLeft().translate(off, -1);
    }
    // Otherwise above figure
    else {
      return r.getTopLeft().translate(off, 0);
    }

  }
}
