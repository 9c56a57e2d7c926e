package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.impl.LocalWSAAImpl;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Job to highlight dead code in a program
 */
public class ShowDeadCodeJob extends Job
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2004, 2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Related WSAA
	private WSAA wsaa;
	// Program to analyze and highlight
	private Asset program;

	/**
	 * Constructor
	 */
	public ShowDeadCodeJob( String name, Asset program, WSAA wsaa )
	{
		super( name );
		this.wsaa = wsaa;
		this.program = program;
		// Mark this job as a job for user interaction
		setUser( true );
	}

	/**
	 * Main processing thread
	 */
	protected IStatus run( IProgressMonitor monitor )
	{
		monitor.beginTask( getName(), 100 );
		monitor.worked( 10 );
		try
		{
			// Get the dead code lines
			Integer[] lines = ( ( LocalWSAAImpl )wsaa ).getDeadCode( program );
			// Locate the file that defines the module; there are several steps for
			// conversion between a location in the file system and the Eclipse Path
			String location = new File( WSAAUtil.getValue( program, "SourceLocation" ) ).
				getCanonicalPath();
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// Null when the source is not inside the workspace, so no editor can be opened.
			IFile file = root.getFileForLocation( new Path( location ) );

			// Perform the highlight and view in a Runnable for threading
			IWorkbench workbench = PlatformUI.getWorkbench();
			Display display = workbench.getDisplay();
			Runnable runnable = new HighlightLines( file, lines );
			// Editor access must run on the UI thread; the job returns before the highlighting
			// happens.
			display.asyncExec( runnable );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			// Return error
			return new Status(
				Status.ERROR,
				DmhUIPlugin.getResourceString( "PLUGIN" ),
				Status.ERROR,
				DmhUIPlugin.getResourceString( "error" ),
				e );
		}

		monitor.done();
		return Status.OK_STATUS;
	}
}
