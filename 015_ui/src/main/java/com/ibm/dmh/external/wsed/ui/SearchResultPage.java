/*
 * Shows search results in a tree or table and opens the source of a chosen match. Whichever of
 * configureTreeViewer or configureTableViewer runs installs a decorated label provider and a new
 * content provider. That provider is kept in contentProvider so that elementsChanged can forward
 * result updates to it. showMatch opens workspace files in an editor and moves to the match
 * through a temporary marker. For remote matches it resolves the remote container and, when no
 * physical file comes back but a URI is known, opens that URI in a workbench browser.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.RemoteFileContainer;
import com.ibm.dmh.external.wsed.ui.search.RemoteFileLocation;
import com.ibm.ftt.resources.core.physical.IPhysicalResource;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.text.AbstractTextSearchViewPage;
import org.eclipse.search.ui.text.Match;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

public class SearchResultPage extends AbstractTextSearchViewPage 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Only the configure methods set this, and elementsChanged dereferences it, so a viewer must
	 * be configured before results change.
	 */
	DmhStructuredContentProvider contentProvider;
	
	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#elementsChanged(java.lang.Object[])
	 */
	protected void elementsChanged (Object[] objects) 
	{
		contentProvider.elementsChanged(objects);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#clear()
	 */
	protected void clear() 
	{
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#configureTreeViewer(org.eclipse.jface.viewers.TreeViewer)
	 */
	@Override
	protected void configureTreeViewer(TreeViewer viewer) 
	{
		// Wrapping the tree-mode label provider in the workbench label decorator lets registered
		// decorators add their overlays to result labels.
		viewer.setLabelProvider(new DecoratingLabelProvider(new DmhLabelProvider(this, DmhLabelProvider.TREE), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		contentProvider = new DmhStructuredContentProvider(viewer,DmhStructuredContentProvider.TREE);
		viewer.setContentProvider(contentProvider);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#configureTableViewer(org.eclipse.jface.viewers.TableViewer)
	 */
	@Override
	protected void configureTableViewer(TableViewer viewer) 
	{
		viewer.setLabelProvider(new DecoratingLabelProvider(new DmhLabelProvider(this), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		// This replaces any provider from an earlier tree configuration, so elementsChanged
		// targets the viewer configured last.
		contentProvider = new DmhStructuredContentProvider(viewer);
		viewer.setContentProvider(contentProvider);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#setInput(org.eclipse.search.ui.ISearchResult, java.lang.Object)
	 */
	@Override
	public void setInput (ISearchResult search, Object viewState)
	{
		super.setInput(search,viewState);
	}	

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#showMatch(org.eclipse.search.ui.text.Match, int, int)
	 */
	protected void showMatch (Match match, int currentOffset, int currentLength) throws PartInitException 
	{
		IEditorPart editor = null;
		IFile file = null;
		if (match.getElement() instanceof IFile)
		{
			file = (IFile)match.getElement();
			// The editor opens in the active page of the active workbench window, and the returned
			// editor is needed below to reveal the match.
			editor = IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
		}
		else if (match.getElement() instanceof RemoteFileLocation || match.getElement() instanceof RemoteFileContainer)
		{
			RemoteFileContainer remoteFileContainer = null;
			
			if (match.getElement() instanceof RemoteFileContainer)
			{
				remoteFileContainer = (RemoteFileContainer)match.getElement();
			}
			else
			{
				// A location match is reduced to the container of the remote file it points into.
				remoteFileContainer = ((RemoteFileLocation)match.getElement()).getRemoteFile();
			}
			IPhysicalResource resource = remoteFileContainer.createPhysicalRemoteFile();
			
			// The URI is used only when no physical remote file could be created; when a resource
			// is returned, this method does nothing more with it.
			if (resource == null && remoteFileContainer.getRaaUri() != null)
			{
				// Errors from creating the browser or from a malformed URI are printed here rather
				// than thrown to the caller.
				try 
				{
					PlatformUI.getWorkbench().getBrowserSupport().createBrowser("RAABrowser").openURL(new URL(remoteFileContainer.getRaaUri()));
				} 
				catch (PartInitException e) 
				{
					e.printStackTrace();
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
			}			
		}
		// Only the IFile branch sets both values, so remote matches never reach the marker
		// navigation.
		if (editor != null && file != null)
		{	
			try 
			{
				// A temporary text marker carries the match position to the editor and is deleted
				// right after gotoMarker, so nothing stays on the file.
				IMarker marker = file.createMarker("org.eclipse.core.resources.textmarker");
				if (match.getBaseUnit() == Match.UNIT_LINE )
				{
					marker.setAttribute(IMarker.LINE_NUMBER, (match.getOffset() + 1)); //0 based vs 1 based stuff
				}
				else
				{
					marker.setAttribute(IMarker.CHAR_START, match.getOffset());
					// The end is offset plus length: offset 100 with length 5 gives the range 100
					// to 105.
					marker.setAttribute(IMarker.CHAR_END, match.getLength() + match.getOffset());
				}
				IDE.gotoMarker(editor, marker);
				marker.delete();
			} 
			catch (CoreException e) 
			{
				e.printStackTrace();
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.text.AbstractTextSearchViewPage#showMatch(org.eclipse.search.ui.text.Match, int, int, boolean)
	 */
	@Override
	protected void showMatch(Match match, int currentOffset, int currentLength, boolean activate) throws PartInitException 
	{
		// The activate flag is not passed on, so both overloads behave the same.
		showMatch(match,currentOffset,currentLength);
	}
}
