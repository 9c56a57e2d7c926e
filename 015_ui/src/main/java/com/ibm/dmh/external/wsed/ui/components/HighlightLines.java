package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.lpex.alef.LpexTextEditor;
import com.ibm.lpex.core.LpexCommonParser;
import com.ibm.lpex.core.LpexPaletteAttributes;
import com.ibm.lpex.core.LpexParser;
import com.ibm.lpex.core.LpexView;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Supports highlighting and showing lines in a file
 */
public class HighlightLines implements Runnable
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// This character is used in the Lpex source viewer to identify the dead code style
	private static final char DEAD_CODE_STYLE_CHARACTER = 'z';

	// File to work on
	private IFile file;
	// Lines to highlight
	private Integer[] lines;

	/**
	 * Constructor
	 */
	public HighlightLines( IFile file, Integer[] lines )
	{
		this.file = file;
		this.lines = lines;
	}

	/**
	 * Main processing thread
	 */
	public void run()
	{
		LpexTextEditor lpex = getEditor();
		if ( lpex != null )
		{
			setStyle( lpex );
			highlightLines( lpex );
			showFirstLine( lpex );
		}
	}

	/**
	 * Returns the Lpex editor associated with file         
	 */
	private LpexTextEditor getEditor()
	{
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window.getActivePage();

		IEditorPart editor = null;
		try
		{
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
	 * Sets the appearance style for the dead code character (z)     
	 */
	private void setStyle( LpexTextEditor lpex )
	{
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

		String styles = parser.getStyles();
		// The style is created only once per parser; later runs reuse the existing style
		// character.
		int index = styles.indexOf( DEAD_CODE_STYLE_CHARACTER );
		if ( index == -1 )
		{
			createStyle( parser, view );
		}
	}

	/**
	 * Returns the parser
	 */
	private LpexCommonParser getParser( LpexView view )
	{
		LpexParser parser = view.parser();
		if ( parser instanceof LpexCommonParser )
		{
			return ( LpexCommonParser ) parser;
		}
		return null;
	}

	/**
	 * Creates the appearance style character DEAD_CODE_STYLE_CHARACTER       
	 */
	private void createStyle( LpexCommonParser parser, LpexView view )
	{
		// Foreground black on a grey background, given against a white background and converted to
		// the view's own background.
		String attributes = "0 0 0 128 128 128";
		String toBackground = LpexPaletteAttributes.background( view );
		String converted = LpexPaletteAttributes.convert( attributes, "255 255 255", toBackground );
		// Registers the style under the single character so element style strings can refer to it.
		parser.setStyle( "" + DEAD_CODE_STYLE_CHARACTER, converted );
	}

	/**
	 * Highlights the lines
	 */
	private void highlightLines( LpexTextEditor lpex )
	{
		LpexView view = lpex.getLpexView();
		if ( view == null )
		{
			return;
		}

		// Highlight each line
		for ( Integer line : lines )
		{
			// Each entry is a line number in the view; unboxing throws if an entry is null.
			highlightLine( view, line );
		}
	}

	/**
	 * Highlights a line       
	 */
	private void highlightLine( LpexView view, int line )
	{
		// Determine line length
		int size = view.elementStyle( line ).length();

		// Create a string with DEAD_CODE_STYLE_CHARACTER across the entire line
		StringBuffer buffer = new StringBuffer();
		// The style string must be exactly as long as the element's text, so it is rebuilt to the
		// current length.
		while ( buffer.length() < size )
		{
			buffer.append( DEAD_CODE_STYLE_CHARACTER );
		}
		view.setElementStyle( line, buffer.toString() );
	}

	/**
	 * Shows the first highlighted line
	 */
	private void showFirstLine( LpexTextEditor lpex )
	{
		LpexView view = lpex.getLpexView();
		if ( view == null )
		{
			return;
		}

		// Nothing to show when no lines were highlighted
		if ( lines.length == 0 )
		{
			return;
		}

		// Jump to the first highlighted line
		view.jump( lines[0], 1 );
	}
}
