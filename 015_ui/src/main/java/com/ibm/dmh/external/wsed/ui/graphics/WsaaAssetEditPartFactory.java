/*
 * Maps each model object in the diagram to its edit part. A List becomes the content part, an
 * Asset becomes an asset part, and a Relationship becomes a connection part. The same ignore set
 * is passed to every asset part, so changes to it affect all property sheets.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;

import java.util.List;
import java.util.Set;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Constructs the EditParts for the models (assets, etc).
 */
public class WsaaAssetEditPartFactory implements EditPartFactory {
	
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Set ignoreProperties;

	public WsaaAssetEditPartFactory(Set ignoreProperties) {
		this.ignoreProperties = ignoreProperties;
	}

	public EditPart createEditPart(EditPart context, Object model) {
		// The List check comes first, since the viewer's contents object is the editor's asset
		// list.
		if (model instanceof List) {
			return new AssetListContentEditPart( (List) model);
		} else if (model instanceof Asset)  {
			return new WsaaAssetEditPart( (Asset) model, ignoreProperties);
		} else if (model instanceof Relationship)  {
			return new WsaaRelationshipEditPart( (Relationship) model);
		}
		// Any other model type gets no edit part.
		return null;
	}
}
