package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;

/**
 * 
 * Specify location for each figure in the relationship diagrams.
 * The root asset is placed on top, centred over its related assets,
 * which are placed side by side in a row below it.
 */
public class WsaaAssetDiagramLayout  extends FreeformLayout {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static int LAYER_SEPARATOR = 80;
	private final static int ASSET_SEPARATOR = 20;
	private final static int DIAGRAM_BORDER = 10;
	
	EditPartViewer viewer;
	List assets;
	
	Map figuresToAssets;
	Map assetsToFigures;
	Map assetsToBounds;
	
	public WsaaAssetDiagramLayout( EditPartViewer viewer, List assets) {
		this.viewer = viewer;
		this.assets = assets;
	}
	
	//assume we have a list of assets
	//assume one root asset in the list
	private Asset getRoot() {
		// Throws on an empty list; the editor always puts the program first.
		return (Asset) assets.get(0);
	}

	private List getTargets( Asset source) {
		
		List targets = new ArrayList();
		List relationships = source.getRelationships();
		for( int i = 0; i < relationships.size(); i++) {
			Relationship r = (Relationship) relationships.get(i);		
			targets.addAll( r.getAssets());
		}
		return targets;
	}

	private Asset getAsset( IFigure figure) {
		if( figuresToAssets == null) {
			computeHashMaps();
		}
		return (Asset) figuresToAssets.get(figure);
	}
	
	private IFigure getFigure(Asset asset) {
		if( assetsToFigures == null) {
			computeHashMaps();
		}
		return (IFigure) assetsToFigures.get(asset);
	}

	private void computeHashMaps()
	{
		//forward and reverse hashmaps
		figuresToAssets = new HashMap();
		assetsToFigures = new HashMap();
		// The visual part map is keyed by figure, so it is reversed to look figures up by edit
		// part.
		Map editPartsToFigures = createEditPartsToFigures();
		for( int i = 0; i < assets.size(); i++) {
			Asset asset = (Asset) assets.get(i);
			EditPart editPart = (EditPart) viewer.getEditPartRegistry().get(asset);
			// Assets without a registered edit part are left out of both maps.
			if( editPart != null) {
				figuresToAssets.put( editPartsToFigures.get(editPart), asset);
				assetsToFigures.put( asset, editPartsToFigures.get(editPart));
			}
		}
	}

	private Map createEditPartsToFigures()
	{
		Map editPartsToFigures = new HashMap();
		editPartsToFigures = new HashMap();
		Map visualMap = viewer.getVisualPartMap();
		Set entries = visualMap.entrySet();
		Iterator i = entries.iterator();
		while( i.hasNext()) { //reverse the keys and vals
			Map.Entry entry = (Map.Entry) i.next();
			editPartsToFigures.put( entry.getValue(), entry.getKey());
		}
		return editPartsToFigures;
	}

	//here we lay out the program itself, and all the related assets (e.g. datastores, db2tables, etc)
	public void layout(IFigure parent) {
		// Bounds are computed only once, so figure size changes after the first layout do not move
		// anything.
		createAssetsToBounds();
		if(parent != null) {
			//for each child figure in the diagram, set its bounds.
			for( int i = 0; i < parent.getChildren().size(); i++) {
				IFigure figure = (IFigure) parent.getChildren().get(i);
				Asset asset = getAsset( figure);
				// Figures with no asset or no computed bounds keep their current bounds.
				Rectangle bounds = (Rectangle) assetsToBounds.get(asset);
				if( bounds != null) {
					figure.setBounds( bounds);
				}
			}
		}
	}
	
	//bounds are computed once and cached
	public void createAssetsToBounds()
	{
		if( assetsToBounds != null) {
			return;
		}
		assetsToBounds = new HashMap();
		Asset root = getRoot();
		List targets = getTargets( root);
		
		computeRootBounds( root, targets);
		for( int i = 0; i < targets.size(); i++) {
			Asset target = (Asset) targets.get(i);
			computeTargetBounds( target, i, targets, root);
		}
	}
	
	//set the bounds for the root
	private void computeRootBounds( Asset root, List targets) {
		int width = 0;

		//get the total width
		for( int i = 0; i < targets.size(); i++) {
			Asset target = (Asset) targets.get(i);
			IFigure figure = getFigure( target);
			width += figure.getPreferredSize().width;
		}
		// For example, targets 100 and 60 wide give 100+60+20+10 = 190; with no targets this term
		// is -20.
		width += (targets.size() - 1) * ASSET_SEPARATOR + DIAGRAM_BORDER; //between targets

		//place in center of total width (but not too far left)
		IFigure rootFigure = getFigure( root);
		Dimension preferred = rootFigure.getPreferredSize();
		// With width 190 and a root 80 wide, x = 95-40 = 55; never less than the border.
		int x = width/2 - preferred.width/2;
		if( x < DIAGRAM_BORDER) {
			x = DIAGRAM_BORDER;
		}
		Point loc = new Point( x, DIAGRAM_BORDER);
		Rectangle r = new Rectangle( loc, preferred);
		assetsToBounds.put( root, r);
	}

	private void computeTargetBounds( Asset target, int index, List targets, Asset root) {
		
		IFigure rootFigure = getFigure( root);
		// All targets sit in one row, 80 below the root's bottom edge.
		int y = DIAGRAM_BORDER + rootFigure.getPreferredSize().height + LAYER_SEPARATOR;
		int x = DIAGRAM_BORDER;
		
		for( int i = 0; i < index; i++) {
			IFigure f = getFigure( (Asset) targets.get(i));
			x += f.getPreferredSize().width;
		}
		// For example, index 2 after widths 100 and 60 gives x = 10+160+40 = 210.
		x += index * ASSET_SEPARATOR; //between targets

		IFigure targetFigure = getFigure( target);
		Point location = new Point( x, y);
		Rectangle bounds = new Rectangle( location, targetFigure.getPreferredSize());
		assetsToBounds.put( target, bounds);
	}
}
