/*
 * Menu action labelled by the resource string "showdeadcode". When run, it schedules a
 * ShowDeadCodeJob for the stored program and WSAA, so finding and highlighting the dead code
 * happens in a background job.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Entry point
 */
public class ShowDeadCodeJobAction extends Action implements IAction
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Program to analyze
	private Asset program;
	// Related WSAA
	private WSAA wsaa;

	/**
	 * Constructor
	 */
	public ShowDeadCodeJobAction( Asset program, WSAA wsaa )
	{
		super( DmhUIPlugin.getResourceString( "showdeadcode" ) );
		this.program = program;
		this.wsaa = wsaa;
	}

	/**
	 * Main action thread, starts a job
	 */
	public void run()
	{
		// Start the ShowDeadCodeJob
		Job job = new ShowDeadCodeJob( DmhUIPlugin.getResourceString( "showdeadcode" ),
			program, wsaa );
		// Each run builds and schedules a fresh job, which carries the same resource string as its
		// name.
		job.schedule();
	}
}
