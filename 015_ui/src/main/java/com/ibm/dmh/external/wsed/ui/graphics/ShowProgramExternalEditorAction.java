/*
 * Opens the program diagram editor for one asset from a menu or toolbar. Before opening, it loads
 * the attribute values of every asset in the program's displayed relationship types through the
 * WSAA service and marks each one as loaded. The editor then copies these now-loaded assets. All
 * failures are printed and swallowed, so run never throws.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * The action which launches the editor.
 *
 */
public class ShowProgramExternalEditorAction extends Action implements IAction {
	
	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static String EDITOR_ID = "com.ibm.dmh.external.wsed.ui.graphics.programexternaleditor";
	private WSAA wsaa;
	private Asset asset;

	public ShowProgramExternalEditorAction( WSAA wsaa, Asset asset)
	{
	    super(DmhUIPlugin.getResourceString("showdiagram")); //$NON-NLS-1$
	    this.asset = asset;
	    this.wsaa = wsaa;
	}

	public void run()
	{
	    try
	    {
	        // Attributes must be loaded before the editor opens, because the editor copies each
	        // related asset's attribute values when its input is set.
	        setAssets();
	        ProgramExternalEditorInput input = new ProgramExternalEditorInput( asset);
	        // Opens, or brings forward, the editor registered under EDITOR_ID in the active page
	        // of the active workbench window.
	        IDE.openEditor( PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), input, 
	        		ShowProgramExternalEditorAction.EDITOR_ID);
		}
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
	}
	
	//for all the relationships set the Asset attributes
	private void setAssets() throws Exception
	{
		List relationships = asset.getRelationships();
		for(int i = 0; i < relationships.size(); i++)
		{
		    Relationship r = (Relationship) relationships.get(i);
		    // This list of names has to match the editor's RELATIONSHIPS_TO_DISPLAY, or the
		    // diagram shows assets whose attributes were never loaded.
		    if( "DataStore".equals( r.getName()) || "Db2Table".equals( r.getName())
		            || "ImsTransaction".equals( r.getName())
		            || "CicsTransaction".equals( r.getName()))
		    {
		        setAssetAttributes( r.getAssets());
		    }
		}
	}
	
	private void setAssetAttributes( List assets) throws Exception
	{
		// A relationship with no asset list is skipped.
		if( assets != null)
		{
			for (int i = 0; i < assets.size(); i++) 
			{
				Asset element = (Asset) assets.get(i);
				// Assets already loaded are skipped, so reopening the diagram does not query the
				// service again for them.
				if(!element.getAttributesSet())
				{
					try
					{
						wsaa.setAllAttributeValues(element);
						// The flag is set only after a successful load, so an asset that failed is
						// tried again on the next run. Each failure is caught per asset, so the
						// remaining assets are still loaded.
						element.setAttributesSet( true);
					}
					catch( Exception e) 
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

}
