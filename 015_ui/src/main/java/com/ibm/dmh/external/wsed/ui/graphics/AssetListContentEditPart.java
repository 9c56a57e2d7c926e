/*
 * Serves as the top-level diagram part whose model is a list of assets. Each asset in the list
 * becomes a child edit part, and the children are placed on a freeform layer by
 * WsaaAssetDiagramLayout. Incoming connections for any asset are found by scanning the
 * relationships of every asset in that same list.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Content edit part holding the list of assets shown in the diagram.
 */
public class AssetListContentEditPart extends AbstractGraphicalEditPart {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public AssetListContentEditPart( List assets){
		setModel( assets);
	}

	/*
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		Figure f = new FreeformLayer();
		
		//Layout
		IFigure contents = f;
		// The layout receives this part's own model list and the viewer, which it uses to find
		// each asset's figure.
		f.setLayoutManager( new WsaaAssetDiagramLayout( getViewer(), (List) getModel()));
		contents.setBorder(new LineBorder(1));
		return contents;	
	}

	/*
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {

	}
	
	protected List getModelChildren(){
		return (List) getModel();
	}

	public List getModelTargetConnections( Asset asset){

		// Scans every relationship of every asset in the model list and keeps those whose asset
		// list contains the given asset. In the editor's data each relationship holds one related
		// asset, so a related asset gets back just the relationship linking it to the program.
		List targets = new ArrayList();
		List assets = (List) getModel();
		for( int i = 0; i < assets.size(); i++){
			List relationships = ((Asset) assets.get(i)).getRelationships();
			for( int j = 0; j < relationships.size(); j++){
				Relationship r = (Relationship) relationships.get(j);
				if( r.getAssets().contains( asset)){
					targets.add(r);
				}
			}
		}
		return targets;
	}
}
