/*
 * Menu action that starts an impact analysis from one seed asset. The constructor takes its label
 * from the resource string "impact" and keeps the WSAA and seed. When run, it reads the seed's
 * "Name" attribute to format the job title, then schedules an ImpactAnalysisJob over a one-element
 * asset array. The analysis therefore runs as an Eclipse background job rather than on the thread
 * that fired the action.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.search.ImpactAnalysisJob;

import java.util.List;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Entry point for analyze impact seed selection
 */
public class ImpactAnalysisAction extends Action implements IAction
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// Seed Asset
	private Asset asset;
	// Related WSAA for action
	private WSAA wsaa;

	/**
	 * Constructor
	 */
	public ImpactAnalysisAction( WSAA wsaa, Asset asset )
	{
		super( DmhUIPlugin.getResourceString( "impact" ) );
		this.asset = asset;
		this.wsaa = wsaa;
	}

	/**
	 * Main action thread, starts an impact analysis job
	 */
	public void run()
	{
		String seedName = getName( asset );
		// The seed name fills the single placeholder of the "impact.job.name" resource pattern.
		String name = DmhUIPlugin.getFormattedResourceString( "impact.job.name", new Object[]{ seedName } );
		Job job = new ImpactAnalysisJob(
			name,
			wsaa,
			new Asset[]{asset} );
		job.schedule();
	}
   
	/**
	 * Extracts the name from an Asset
	 */
	private String getName( Asset asset )
	{
		List values = asset.getAttributeValues();
		for ( int i = 0; i < values.size(); i++ )
		{
			AttributeValue value = ( AttributeValue ) values.get( i );
			// The scan stops at the first attribute named "Name", so any later duplicates are
			// ignored.
			if ( "Name".equals( value.getName() ) )
			{
				// Return value
				return value.getValue();
			}
		}

		// This is reached when no attribute is named "Name", including when the list is empty; the
		// job still starts.
		return "";
	}
}
