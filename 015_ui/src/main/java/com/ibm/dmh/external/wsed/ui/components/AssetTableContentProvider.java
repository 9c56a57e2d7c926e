/*
 * Supplies table rows by treating the viewer input itself as the element array. The lifecycle
 * methods do nothing, so the provider keeps no state and needs no cleanup.
 */
package com.ibm.dmh.external.wsed.ui.components;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * A JFace content provider for asset tables
 */
public class AssetTableContentProvider implements IStructuredContentProvider {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public AssetTableContentProvider()
	{
		super();
	}
	
	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() 
	{
	}

	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer arg0, Object arg1, Object arg2) 
	{
	}

	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object arg0) {

		// Input that is not an Object[] fails with a ClassCastException. The rows appear in array
		// order unless a sorter reorders them.
		return (Object []) arg0;
	}

}
