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
 * Flavor of Runnable to encapsulate and retain an Asset tree to show over multiple threads
 */
public class ShowAssetTreeView implements Runnable
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Asset information
	private Asset root;
	// Identifier of a specific view to show the data
	private String viewId;
	// Related WSAA
	private WSAA wsaa;

	/**
	 * Constructor
	 */
	public ShowAssetTreeView()
	{
	}

	/**
	 * Constructor with root Asset and view id         
	 */
	public ShowAssetTreeView( Asset root, String viewId )
	{
		this.root = root;
		this.viewId = viewId;
	}

	/**
	 * Sets the view id
	 */
	public void setViewId( String viewId )
	{
		this.viewId = viewId;
	}

	/**
	 * Sets the root tree asset
	 */
	public void setRoot( Asset root )
	{
		this.root = root;
	}

	/**
	 * Sets the related WSAA
	 */
	public void setWSAA( WSAA wsaa )
	{
		this.wsaa = wsaa;
	}

	/**
	 * Main processing thread
	 */
	public void run()
	{
		// Show requested View, or reactivate existing View
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();
		// An existing tree view is reused and its root replaced.
		IViewReference ref = page.findViewReference( viewId );
		if ( ref == null )
		{
			IViewPart part = null;
			try
			{
				part = page.showView( viewId, null, IWorkbenchPage.VIEW_CREATE );
			}
			catch ( Exception e )
			{
				e.printStackTrace();
			}
			// Only when showView failed is part null here.
			ref = ( IViewReference ) page.getReference( part );
		}
		IWorkbenchPart part = ref.getPart( true );
		// Access the View and set the root
		if ( part instanceof AssetTreeView )
		{
			( ( AssetTreeView ) part ).setRoot( root, wsaa );
		}
		page.activate( part );
	}
}
