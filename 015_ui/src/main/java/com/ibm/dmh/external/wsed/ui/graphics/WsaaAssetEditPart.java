/*
 * Shows one asset as a box in the diagram, with a display name, an optional type icon and a
 * tooltip taken from its attributes. Its source connections are the asset's own relationships. Its
 * target connections are found by asking the parent list part which relationships contain this
 * asset. As an adapter it supplies a property source that hides the names in the shared ignore
 * set.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.components.AssetPropertySource;

import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Wraps an asset in the relationship diagram.  Its outgoing connections are
 * the asset's relationships.
 */
public class WsaaAssetEditPart extends AbstractGraphicalEditPart {
	
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Set ignoreProperties;

	public WsaaAssetEditPart( Asset asset, Set ignoreProperties){
		setModel( asset);
		this.ignoreProperties = ignoreProperties;
	}

	/*
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		return new WsaaAssetFigure();
	}

	/*
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {	
	}
	
	protected void refreshVisuals(){
		// The icon is replaced only when one is found, so an asset type with no icon keeps the
		// figure's current image.
		WsaaAssetFigure af = (WsaaAssetFigure) getFigure();
		af.setName( getName());
		Image icon = getImage();
		if( icon != null){
			af.setImage( icon);
		}
		af.setTooltipText( getTooltipText());
	}
	
	/**
	 * Returns the value of the first attribute named "Name". If no such attribute exists, it falls
	 * back to the asset type followed by a newline.
	 */
	private String getName(){		
		Asset asset = (Asset) getModel();
		String type = asset.getType() + "\n";
		List values = asset.getAttributeValues();
		for( int i = 0; i < values.size(); i++){
			AttributeValue v = (AttributeValue) values.get(i);
			if( v.getName().equals("Name")){
				return v.getValue();
			}
		}
		return type;
	}
	
	private String getTooltipText(){
		Asset asset = (Asset) getModel();
		String name = WSAAUtil.getValue( asset, "Name");
		// Type and name are joined with a single space.
		return asset.getType() + " " + name;
	}
	
	private Image getImage(){
		Asset asset = (Asset) getModel();
		// Icons depend on the asset type. A DataStore gets an icon only when its "Type" attribute
		// is FILE or CICSFILE, and any other DataStore or unknown asset type gets null.
		if( "Program".equals( asset.getType())){
			return DmhUIPlugin.getImage("icons/program.gif");  
		}else if( "DataStore".equals( asset.getType())){
			String type = WSAAUtil.getValue( asset, "Type");
			if( "FILE".equals( type)){
				return DmhUIPlugin.getImage("icons/file.gif");
			}else if( "CICSFILE".equals( type)){
				return DmhUIPlugin.getImage("icons/cicsfile.gif");
			}else{
				return null; //no image
			}
		}else if( "Db2Table".equals( asset.getType())){
			return DmhUIPlugin.getImage("icons/db2table.gif");
		}else if( "CicsTransaction".equals( asset.getType())){
		    return DmhUIPlugin.getImage("icons/cics.gif");
		}else if( "ImsTransaction".equals( asset.getType())){
		    return DmhUIPlugin.getImage("icons/ims.gif");
		}
		return null;
	}
	
	/*
	 * Provides the outgoing connections (the asset's relationships).
	 */
	protected List getModelSourceConnections() {
		// Each relationship here becomes a WsaaRelationshipEditPart through the factory. For the
		// program copy that is one connection for each related asset.
		return ((Asset) getModel()).getRelationships();
	}

	/*
	 * Provides the incoming connections (relationships that point at this asset).
     */
	protected List getModelTargetConnections() {
		// The cast holds because the factory gives every asset the list content part as its
		// parent.
		return ((AssetListContentEditPart) getParent()).getModelTargetConnections( (Asset) getModel());
	}
	
	public Object getAdapter( Class key) {
		if( IPropertySource.class == key) {
			// A new property source is built on each request, so it always reflects the asset's
			// current attribute values.
			return getPropertySource();
		} else {
			return super.getAdapter(key);
		}
	}
	
	protected IPropertySource getPropertySource(){
		return new AssetPropertySource( (Asset) getModel(), ignoreProperties);
	}

}
