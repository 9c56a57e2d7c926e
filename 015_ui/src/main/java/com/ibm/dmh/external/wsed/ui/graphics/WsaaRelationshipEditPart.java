package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Relationship;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;

/**
 * Draws a relationship of the diagram: a line with an arrow from the bottom of the program to
 * the top of the related asset.
 */
public class WsaaRelationshipEditPart extends AbstractConnectionEditPart {

	public WsaaRelationshipEditPart( Relationship relationship) {
		setModel( relationship);
	}

	protected IFigure createFigure() {
		PolylineConnection connection = new PolylineConnection();
		// The decoration sits at the target end, so the arrow points at the related asset.
		connection.setTargetDecoration( new PolygonDecoration());
		connection.setToolTip( new Label( ((Relationship) getModel()).getName()));
		return connection;
	}

	/**
	 * No edit policies are installed, so the connection takes no editing requests.
	 */
	protected void createEditPolicies() {
	}

	// Until both ends have their edit parts, GEF's default anchor stands in.
	protected ConnectionAnchor getSourceConnectionAnchor() {
		if( getSource() == null)
			return super.getSourceConnectionAnchor();
		// A new anchor is built on every call and tied to the source figure. The source must be a
		// GraphicalEditPart, or the cast throws.
		return new WsaaAssetBottomAnchor( ((GraphicalEditPart) getSource()).getFigure());
	}

	protected ConnectionAnchor getTargetConnectionAnchor() {
		if( getTarget() == null)
			return super.getTargetConnectionAnchor();
		return new WsaaAssetTopAnchor( ((GraphicalEditPart) getTarget()).getFigure());
	}
}
