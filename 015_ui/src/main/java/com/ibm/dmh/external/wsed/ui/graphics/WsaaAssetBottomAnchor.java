package com.ibm.dmh.external.wsed.ui.graphics;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Anchors connections at the horizontal centre of the figure: on the bottom
 * edge when the reference point lies below the figure, otherwise on the top edge.
 *
 */
public class WsaaAssetBottomAnchor extends AbstractConnectionAnchor {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public WsaaAssetBottomAnchor(IFigure owner) {
		super(owner);
	}

	public Point getLocation( Point reference) {
		Rectangle r = getOwner().getBounds().getCopy();
		// Converted to absolute coordinates so it compares with the reference point.
		getOwner().translateToAbsolute(r);

		int off = r.width/2;
		// Bottom edge is used only when the reference is outside and at or below the bottom; the
		// -1 keeps the point on the figure's last row.
		if ( !r.contains( reference) && r.bottom() <= reference.y) {
			return r.getBottomLeft().translate(off, -1);
		} else {
			return r.getTopLeft().translate(off, 0);
		}
	}
}
