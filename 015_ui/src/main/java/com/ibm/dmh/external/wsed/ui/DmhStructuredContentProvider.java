package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.DmhSearchResult;
import com.ibm.dmh.external.wsed.ui.search.IRemoteFileContainer;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;
import com.ibm.dmh.external.wsed.ui.search.RemoteFileLocation;

import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 *	This  is    a structured content provider for viewers that take DmhSearchResult
 *	 as input.       Provides the trees listed under a selected program
 *	 relative to its location descending from a parent as appropriate.
 * 
 * 
 */
public class DmhStructuredContentProvider implements IStructuredContentProvider, ITreeContentProvider {
    /*
     * Copyright statement constant.
     */ 
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	StructuredViewer viewer;
	
	DmhSearchResult searchResult;
	/**
	 * Child hashtable
	 */
	Hashtable children;
	static int TREE=0;
	static int LIST=1;
	int viewtype;
	/**
	 * Creates a new DmhStructuredContentProvider which produces a flat list.
	 * @param viewer the viewer
	 */
	public DmhStructuredContentProvider(StructuredViewer viewer)
	{
		this.viewer=viewer;
		this.viewtype=LIST;
		// Use the work bench sorter to sort.
		viewer.setSorter(new ViewerSorter());
	}
	
	/**
	 * Creates a new DmhStructuredContentProvider 
	 * @param viewer the viewer
	 * @param viewerType the display type
	 */
	public DmhStructuredContentProvider(StructuredViewer viewer,int viewerType)
	{
		this.viewer=viewer;
		this.viewtype=viewerType;
		// Use the work bench sorter to sort.
		viewer.setSorter(new ViewerSorter());
	}
	
	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElements) {
		if(inputElements instanceof DmhSearchResult) {
			if(viewtype==LIST)
				return ((DmhSearchResult) inputElements).getElements();
			else
			{	children=new Hashtable();
				Object[] elements=((DmhSearchResult) inputElements).getElements();
				for(int i=0;i<elements.length;i++)
					addChildren(elements[i]);
				// In tree mode the workspace root is the top of every parent chain built by
				// addChildren, so its child list holds the visible roots; if nothing reached the
				// root, an empty array is returned.
				Vector rootElements = (Vector)children.get(ResourcesPlugin.getWorkspace().getRoot());
				if(rootElements!=null)
					return rootElements.toArray();
			}
		}
		return new Object[0];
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
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
	{
		if(newInput instanceof DmhSearchResult)
			searchResult=(DmhSearchResult) newInput;
	}
	
	/**
	 * Adds the given element as a child of its superior
	 *@param element the child element
	 */
	private void addChildren(Object element)
	{
		Object parent;
		// Derive the parent object
		if(element instanceof IResource) {
			parent=((IResource) element).getParent();
			if(parent==null)
				return;
		} else if(element instanceof IRemoteFileContainer) {
			parent=((IRemoteFileContainer) element).getContainer();
		} else if(element instanceof String) {
			// A String element is looked up as a key in the child table and its first child's
			// connection is taken as its parent, so a String with no recorded children here
			// throws.
			parent=((IRemoteFileContainer) ((Vector) children.get(element)).firstElement()).getRemoteConnection();
		} else if(element instanceof RemoteConnection) {
			parent=ResourcesPlugin.getWorkspace().getRoot();
		} else if( element instanceof RemoteFileLocation) {
			parent=((RemoteFileLocation) element).getRemoteFile();
		}
		else return;
		
		// If the parent exists, add the child, otherwise create the parent
		Vector parentsChildren=(Vector) children.get(parent);
		// A parent seen for the first time is registered and then placed under its own parent by
		// recursion; an already known parent stops the climb, so each chain is walked upward only
		// once.
		if(parentsChildren==null) {
			parentsChildren=new Vector();
			children.put(parent, parentsChildren);
			parentsChildren.add(element);
			// The recursion ends at a RemoteConnection, whose parent is the workspace root, or at
			// a resource with no parent, where the child list was already recorded.
			addChildren(parent);
		}
		else parentsChildren.add(element);
	}
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {
		if(hasChildren(parentElement))
			return((Vector) children.get(parentElement)).toArray();
		return (new Object[0]);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		if(element instanceof IResource) 
			return ((IResource) element).getParent();
		 else if(element instanceof IRemoteFileContainer) {
			return ((IRemoteFileContainer) element).getContainer();
		} else if(element instanceof String) {
			// Mirrors the String case of addChildren and has the same dependence on the child
			// table.
			return((IRemoteFileContainer) ((Vector) children.get(element)).firstElement()).getRemoteConnection();
		 } else if(element instanceof RemoteFileLocation) {
				return ((RemoteFileLocation) element).getRemoteFile();
		} else return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		// The workspace root itself is excluded even though it has a child list, so the viewer
		// never expands it as a node.
		if(children.containsKey(element)&&!(element instanceof IWorkspace))
			return true;
		else return false;
	}
	
	/**
	 * refreshes the given objects in the viewer
	 * @param changed the objects to refresh
	 */
	public void elementsChanged(Object[] changed)
	{
		for(int i=0;i<changed.length;i++)
			viewer.refresh(changed[i]);
		// After refreshing each changed element, one full refresh with label updates follows
		// whenever anything changed; an empty array does nothing.
		if(changed.length>0)
			viewer.refresh(true);
	}
}
