package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Flavor of Runnable to encapsulate and retain the Assets to show over multiple threads
 */
public class ShowAssetTableView implements Runnable
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Data to present
	private Asset[] assets;
	// Identifier of a specific view to show the data
	private String viewId;
	// Related WSAA 
	private WSAA wsaa;
	// Attributes to present
	private String[] attributes;
	// Number flags for attributes to present
	private boolean[] numberTypes;
	// Column widths for attributes that are presented
	private int[] columnWidths;
	// System attribute names to ignore
	private String[] ignoreProperties;

	/**
	 * Constructor
	 */
	public ShowAssetTableView()
	{
	}

	/**
	 * Constructor
	 */
	public ShowAssetTableView( String[] attributes, boolean[] numberTypes, int[] columnWidths )
	{
		this.attributes = attributes;
		this.numberTypes = numberTypes;
		this.columnWidths = columnWidths;
	}

	/**
	 * Constructor with View id
	 */
	public ShowAssetTableView( Asset[] assets, String viewId )
	{
		this.assets = assets;
		this.viewId = viewId;
	}

	/**
	 * Sets the View id
	 */
	public void setViewId( String viewId )
	{
		this.viewId = viewId;
	}

	/**
	 * Sets the Assets to present
	 */
	public void setAssets( Asset[] assets )
	{
		this.assets = assets;
	}

	/**
	 * Sets the related WSAA
	 */
	public void setWSAA( WSAA wsaa )
	{
		this.wsaa = wsaa;
	}

	/**
	 * Sets the attributes to ignore while presenting
	 */
	public void setIgnoreProperties( String[] ignoreProperties )
	{
		this.ignoreProperties = ignoreProperties;
	}

	/**
	 * Main processing thread
	 */
	public void run()
	{
		// Show requested View, or reactivate existing View
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();
		// An already open view is reused so its contents are replaced instead of opening a second
		// copy.
		IViewReference ref = page.findViewReference( viewId );
		if ( ref == null )
		{
			IViewPart part = null;
			try
			{
				// If this fails, part stays null and the reference lookup below receives null.
				part = page.showView( viewId, null, IWorkbenchPage.VIEW_CREATE );
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
			ref = ( IViewReference ) page.getReference( part );
		}
		// Access the View and set the Assets
		IWorkbenchPart part = ref.getPart( true );
		if ( part instanceof AssetTableView )
		{
			((AssetTableView) part).setMetadata( attributes, numberTypes, columnWidths );
			((AssetTableView) part).setContents( wsaa, assets );
			((AssetTableView) part).setIgnoreProperties( ignoreProperties );
		}
		// The view is brought forward even when it is not an AssetTableView.
		page.activate( part );
	}
}
