package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Job to present data elements of a program in a table
 */
public class ShowAssetTableViewJob extends Job
{
	// Standard copyright notice
	public static final String COPY_RIGHT =
		"  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. " +
		"2004, 2007, 2008." +
		" All rights reserved." +
		"  US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	// View id
	private static String VIEW_ID = "com.ibm.dmh.external.wsed.ui.components.assettableview";

	// Properties to ignore in the data elements presented
	private static final String[] IGNORE_PROPERTIES
		= new String[] { "DetailsURL", "ProgramStructureURL", "ViewSourceURL", "ParentAssetId",
		"FileId", "ProgramId", "StatementNumber", "StatementTypeId", "CanBeImpactSeed" };

	// Related WSAA
	private WSAA wsaa;
	// Program to present
	private Asset program;

	/**
	 * Constructor
	 */
	public ShowAssetTableViewJob( String name, Asset program, WSAA wsaa )
	{
		super( name );
		this.wsaa = wsaa;
		this.program = program;
		// Mark this job as a user job
		setUser( true );
	}

	/**
	 * Main processing thread
	 */
	protected IStatus run( IProgressMonitor monitor )
	{
		// Reasonable length progress bar
		monitor.beginTask( getName(), 100 );
		try
		{
			// Metadata
			String[] attributes = new String[]
			{
				"Name", "Level", "Type", "PhisicalLength", "LogicalLength",
				"InitialValue", "Scale" };
			// One flag and one width per attribute, in the same order as the attribute names.
			boolean[] numberTypes = new boolean[] {
				false, true, false, true, true, false, true };
			int[] columnWidths = new int[]
			{
				200,
				75, 75, 125, 110, 100, 75 };

			// Create ShowAssetTableView object
			ShowAssetTableView show = new ShowAssetTableView( attributes, numberTypes, columnWidths );
			// Create the Assets for the data elements
			show.setAssets( createAssets( monitor ) );
			// Save the WSAA for later actions
			show.setWSAA( wsaa );
			// Set view id
			show.setViewId( VIEW_ID );
			// Set attributes to ignore
			show.setIgnoreProperties( IGNORE_PROPERTIES );
			// Display view asynchronously
			IWorkbench workbench = PlatformUI.getWorkbench();
			Display display = workbench.getDisplay();
			// Runs on the UI thread, since views can only be opened from there; the job itself
			// runs in the background.
			display.asyncExec( show );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			// Return error
			return new Status( 
				Status.ERROR, 
				DmhUIPlugin.getResourceString( "PLUGIN" ), 
				Status.ERROR, 
				DmhUIPlugin.getResourceString( "error.impact.unexpected" ), 
				e );
		}

		monitor.done();
		return Status.OK_STATUS;
	}

	/**
	 * Creates Assets for the data elements of the program
	 */
	protected Asset[] createAssets( IProgressMonitor monitor )
	{
		// Obtain assets for the data elements of the program
		List relationships = program.getRelationships();
		List elements = null;
		for ( int i = 0; i < relationships.size(); i++ )
		{
			Relationship r = ( Relationship )relationships.get( i );
			// If several relationships have this name, the last one is used.
			if ( "DataElements".equals( r.getName() ) )
			{
				// Save
				elements = r.getAssets();
			}
		}

		// Incremental progress
		double ticks = 100D / elements.size();
		double cumulativeTicks = 0D;

		for ( int i = 0; i < elements.size(); i++ )
		{
			// Show progress, in reasonably visible increments
			cumulativeTicks = ( cumulativeTicks + ticks );
			// Whole ticks are reported and the fraction is dropped on reset, so the total can stay
			// below 100.
			if ( cumulativeTicks > 1 )
			{
				// Show and reset
				monitor.worked( ( int )cumulativeTicks );
				cumulativeTicks = 0D;
			}

			// Element
			Asset element = ( Asset )elements.get( i );
			// Fill in attributes
			if ( !element.getAttributesSet() )
			{
				try
				{
					// Attributes are loaded only once per element; a failure leaves the flag false
					// so a later run retries.
					wsaa.setAllAttributeValues( element );
					element.setAttributesSet( true );
				}
				catch ( Exception e )
				{
					e.printStackTrace();
				}
			}
		}

		// Return data elements as Assets
		return ( Asset[] ) elements.toArray( new Asset[0] );
	}
}
