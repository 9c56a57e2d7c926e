/*
 * Builds a read-only diagram of one program and its first-level related assets. setInput copies
 * the program and each related asset of a displayed relationship type into the shared assets list,
 * with the program first. The viewer later uses that list as the root part's model and as its
 * contents. The edit part factory receives the property names to hide, and zoom actions plus a
 * ZoomManager adapter serve the toolbar contributor.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsaadata.WsaaDataFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.ui.IEditorInput;

/**
 * 
 * The editor which displays the diagram of a programs relationships.  This diagram provides 
 * basic impact analysis (we only display first level relationships).
 *
 */
public class ProgramExternalEditor extends GraphicalEditor {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Only relationships whose name equals one of these exactly, case-sensitive, are drawn;
	 * ShowProgramExternalEditorAction loads attributes for the same four names.
	 */
	private static final String[] RELATIONSHIPS_TO_DISPLAY = {"DataStore", "Db2Table", "CicsTransaction", "ImsTransaction"};
	/**
	 * Names of attributes left out of the property sheet; they are passed through the edit part
	 * factory to every asset part.
	 */
	private static final String[] IGNORE_PROPERTIES = {"DetailsURL", "ProgramStructureURL", "ViewSourceURL", "ParentAssetId", "CanBeImpactSeed"};

	/**
	 * Holds the program copy at index 0 followed by the related copies; the layout treats element
	 * 0 as the root.
	 */
	private List assets;

	public ProgramExternalEditor() {
		setEditDomain(new DefaultEditDomain(this));
		assets = new ArrayList();
	}

    /*
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#configureGraphicalViewer()
     */
    protected void configureGraphicalViewer() {
        super.configureGraphicalViewer();
		// The root edit part shares the same list, which setInput has already filled: the editor's
		// init runs before its viewer is made.
		getGraphicalViewer().setRootEditPart(new WsaaAssetRootEditPart( assets));
		// The contributor's zoom retarget actions run these actions of the editor.
		ZoomManager zoomManager = ((WsaaAssetRootEditPart) getGraphicalViewer().getRootEditPart()).getZoomManager();
		getActionRegistry().registerAction(new ZoomInAction(zoomManager));
		getActionRegistry().registerAction(new ZoomOutAction(zoomManager));
    }

    /*
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#initializeGraphicalViewer()
     */
    protected void initializeGraphicalViewer() {
    	
    	
    	// A set gives the property source a direct lookup for each attribute name it must hide.
    	HashSet ignoreProperties = new HashSet();
    	for( int i = 0; i < IGNORE_PROPERTIES.length; i++){
    		ignoreProperties.add( IGNORE_PROPERTIES[ i]);
    	}
    	getGraphicalViewer().setEditPartFactory(new WsaaAssetEditPartFactory(ignoreProperties));
    	// The factory turns this List model into an AssetListContentEditPart, whose children are
    	// the assets.
    	getGraphicalViewer().setContents( assets);
    }

	/*
	 * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {}
	
	protected void setInput( IEditorInput input)
	{
		super.setInput( input);
		// Other input kinds leave the assets list empty, so the diagram has nothing to draw.
		if( input instanceof ProgramExternalEditorInput)
		{
			Asset program = ((ProgramExternalEditorInput) input).getAsset();
			copyProgram( program);
		}
	}
	
	private void copyProgram( Asset program)
	{
		// The diagram gets its own relationships, so the program object held by the input is never
		// changed.
		Asset newProgram = copyAsset( program);
		List relationships = program.getRelationships();
		for( int i = 0; i < relationships.size(); i++)
		{
			Relationship r = (Relationship) relationships.get(i);
			if( isDisplayRelationship( r))
			{
				List relatedAssets = r.getAssets();
				for( int j = 0; j < relatedAssets.size(); j++)
				{
					// Every related asset gets its own single-asset relationship with the original
					// name. For example, a Db2Table relationship with two tables becomes two
					// Db2Table relationships on the copy, each one a separate connection.
					Relationship newRelationship = WsaaDataFactory.instance().createRelationship();
					newRelationship.setName( r.getName());
					Asset related = copyAsset( (Asset) relatedAssets.get(j));
					newRelationship.getAssets().add( related);
					newProgram.getRelationships().add( newRelationship);
					assets.add( related);
				}
			}
		}
		// The program is inserted at the front after the related assets have been appended,
		// because the layout reads element 0 as the root.
		assets.add( 0, newProgram);
	}
	
	//make a copy so we don't add the relationships to the real asset
	private Asset copyAsset( Asset asset)
	{
		// Only id, type, the attributes-loaded flag and the attribute values are carried over, and
		// relationships are not. addAll copies the list but keeps the same AttributeValue objects.
		Asset newAsset = WsaaDataFactory.instance().createAsset();
		newAsset.setId( asset.getId());
		newAsset.setType( asset.getType());
		newAsset.setAttributesSet( asset.getAttributesSet());
		newAsset.getAttributeValues().addAll( asset.getAttributeValues());
		return newAsset;
	}

	public boolean isDisplayRelationship( Relationship relationship)
	{
	    // A null name matches nothing, since equals on a non-null string returns false for null.
	    String name = relationship.getName();
	    for( int i = 0; i < RELATIONSHIPS_TO_DISPLAY.length; i++)
	    {
	        if( RELATIONSHIPS_TO_DISPLAY[ i].equals( name))
	        {	
	            return true;
	        }
	    }
	    return false;
	}
	
	/**
	 * Returns the live list itself, not a copy.
	 */
	public List getAssets() {
		return assets;
	}
	
	public Object getAdapter(Class type) {
		if ( type == ZoomManager.class )
			return getGraphicalViewer().getProperty(ZoomManager.class.toString());

		return super.getAdapter(type);
	}
	
}
