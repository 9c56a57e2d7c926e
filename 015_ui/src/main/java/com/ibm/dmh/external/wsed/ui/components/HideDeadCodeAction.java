package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.lpex.alef.LpexTextEditor;
import com.ibm.lpex.core.LpexCommonParser;
import com.ibm.lpex.core.LpexDocumentLocation;
import com.ibm.lpex.core.LpexParser;
import com.ibm.lpex.core.LpexView;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Hides the dead code highlighting by reparsing the module and shows the top of the module
 */
public class HideDeadCodeAction extends Action implements IAction
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Module
	private Asset program;

	/**
	 * Constructor
	 */
	public HideDeadCodeAction( Asset program )
	{
		super( DmhUIPlugin.getResourceString( "hidedeadcode" ) );
		this.program = program;
	}

	/**
	 * Does the actual action
	 */
	public void run()
	{
		// Locate the file that defines the module
		String location = null;
		try
		{
			// The stored source location is made canonical so it matches the absolute form the
			// workspace uses when mapping a file system location to a workspace file.
			location = new File( WSAAUtil.getValue( program, "SourceLocation" ) ).
				getCanonicalPath();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// The result is null when the location lies outside every workspace project.
		IFile file = root.getFileForLocation( new Path( location ) );
		LpexTextEditor lpex = getEditor( file );
		if ( lpex != null )
		{
			// Make sure the module is fully parsed
			LpexView view = lpex.getLpexView();
			if ( view == null )
			{
				return;
			}
			LpexCommonParser parser = getParser( view );
			if ( parser == null )
			{
				return;
			}
			// Parsing the whole document first rebuilds every element style, which replaces the
			// dead code style written by HighlightLines.
			parser.parseAll();

			// Top of the module: line 1, column 1 (not the cursor)
			LpexDocumentLocation docloc = new LpexDocumentLocation( 1, 1 );
			// Character offset of that location (0), used to place the editor at the top of the module.
			int offset = view.charOffset( docloc, 0 );

			// Setting a range somewhere else first makes the following range at the top take
			// effect as a new position before both are reset.
			lpex.setHighlightRange( 1, 1, true );
			lpex.resetHighlightRange();
			lpex.setHighlightRange( offset, 0, true );
			lpex.resetHighlightRange();
		}
	}

	/**
	 * Returns the Lpex editor associated with file         
	 */
	private LpexTextEditor getEditor( IFile file )
	{
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();

		IEditorPart editor = null;
		try
		{
			// Opens the file, or brings its open editor forward; any failure leaves editor null
			// and the method returns null.
			editor = IDE.openEditor( page, file );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		if ( editor instanceof LpexTextEditor )
		{
			return ( LpexTextEditor ) editor;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns the parser
	 */
	private LpexCommonParser getParser( LpexView view )
	{
		// Only common parsers expose parseAll, so other parsers cause the action to do nothing.
		LpexParser parser = view.parser();
		if ( parser instanceof LpexCommonParser )
		{
			return ( LpexCommonParser ) parser;
		}
		return null;
	}
}
