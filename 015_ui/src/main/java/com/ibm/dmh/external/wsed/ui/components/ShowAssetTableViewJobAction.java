package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Entry point for display data elements of a program in a table
 */
public class ShowAssetTableViewJobAction extends Action implements IAction
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Program to present
	private Asset program;
	// Related WSAA
	private WSAA wsaa;

	/**
	 * Constructor
	 */
	public ShowAssetTableViewJobAction( Asset program, WSAA wsaa )
	{
		// The same resource string serves as the action label and the job name.
		super( DmhUIPlugin.getResourceString( "showdatatable" ) );
		this.program = program;
		this.wsaa = wsaa;
	}

	/**
	 * Main action thread, starts the job
	 */
	public void run()
	{
		// Start the ShowAssetTableViewJob
		Job job = new ShowAssetTableViewJob( DmhUIPlugin.getResourceString( "showdatatable" ),
			program, wsaa );
		// The job runs in the background and opens the table view when its work is done.
		job.schedule();
	}
}
