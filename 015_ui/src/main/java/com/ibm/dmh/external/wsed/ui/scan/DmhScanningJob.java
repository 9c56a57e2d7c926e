package com.ibm.dmh.external.wsed.ui.scan;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.impl.AssetQueryImpl;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.io.File;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * The job in charge of scanning programs.
 */
public class DmhScanningJob extends Job  
{
	public static final String COPY_RIGHT = 
		"  Licensed Materials - Property of IBM, 5724-L44, " +  //$NON-NLS-1$
		"\u00A9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved.  " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * belongsTo matches this name, so all scanning jobs can be found or cancelled as one family.
	 */
	public static final String FAMILY = "WSAA.SCAN"; //$NON-NLS-1$
	private static final String WDAA_MARKER = "com.ibm.dmh.external.wsed.ui.wdaaMarker"; //$NON-NLS-1$

	protected String target = null;
	protected WSAA wsaa = null;
	protected IResource resource;

	public DmhScanningJob()
	{
		this(null);
	}

	public DmhScanningJob(String target) 
	{
		this(target, null, null);
	}
	
	public DmhScanningJob(String target, WSAA wsaa, IResource r)
	{
		super((target == null)
			? DmhUIPlugin.getResourceString("job.name")
			: DmhUIPlugin.getFormattedResourceString("job.name.arg",
					new Object[] {getNameFromTarget(target)}));
		// Every job gets its own rule instance, and isConflicting treats any two of them as
		// conflicting, so scans run one at a time.
		setRule(new DmhScanningJobRule());	
		this.target = (target == null) ? null : target.replace('\\', '/');
		this.wsaa = wsaa;
		this.resource = r;
	}

	/**
	 * Starts a scan of target, polls its status, then replaces this resource's analysis markers
	 * with one per analysis message. Without a wsaa it returns a warning and does nothing;
	 * resource must be set or the first call fails.
	 */
	protected IStatus run(IProgressMonitor monitor) 
	{
		try
		{
			if (wsaa == null)
			{
				return new Status(IStatus.WARNING,
								  DmhUIPlugin.getResourceString("PLUGIN"), //$NON-NLS-1$
								  0, "", null); //$NON-NLS-1$
			}						

			// clean the old markers
			resource.deleteMarkers(WDAA_MARKER, true, 
								   IResource.DEPTH_ZERO);
			
			// scan the program
			wsaa.scan(target);
			// The flag is set once the scan is submitted, even if it never finishes.
			DmhUIPlugin.getDefault().setScansOccurred(true);
			
			String status = null;
			// but wait until it's done
			for (int i = 0; i < 15; i++)
			{
				// Polls at most 15 times, 6 seconds apart, for about 90 seconds. "C" or "E" ends
				// it; on timeout markers are built from whatever messages exist.
				Thread.sleep(6000);
				status = wsaa.getScanStatus(target);
				// check to see if the scan has finished
				if ("C".equals(status) || //$NON-NLS-1$
					"E".equals(status)) //$NON-NLS-1$
				{
					break;
				}							
			}
			
			String name = getNameFromTarget(target);
			String container = getContainerFromTarget();

			// search for the file
			AssetQuery query = new AssetQueryImpl();
			query.setType("File"); //$NON-NLS-1$
			query.setNamePattern(name);
			query.setContainerNamePattern(container);
			Asset[] files = wsaa.getAssets(query);
			
			// if there is a file, get any messages for it
			if (files != null && files.length > 0)
			{				
				// Only the first matching file's messages are used.
				Asset[] messages = wsaa.getRelatedAssets(files[0], "AnalysisMessages");
				
				if (messages != null)
				{
					// for each message, create a marker on the resource
					for (int i = 0; i < messages.length; i++)
					{
						IMarker marker = resource.createMarker(WDAA_MARKER);								
						String message = messages[i].getAttributeValues().get(0).getValue();
						setLineNumber(marker, message);

						marker.setAttribute(IMarker.MESSAGE, createDisplayMessage(message));
					
						// Messages starting with "RC=0" become warnings; all others become errors.
						if (message.startsWith("RC=0")) { //$NON-NLS-1$
							marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
						} else {
							marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return new Status(IStatus.ERROR,
					 		  DmhUIPlugin.getResourceString("PLUGIN"), //$NON-NLS-1$
							  0, "", e); //$NON-NLS-1$
		}
		
		return Status.OK_STATUS;
	}
	
	/**
	 * Example: "a b DMH123 c d e f" gives "DMH123 c d e f ", with a trailing space.
	 */
	private String createDisplayMessage(String message) 
	{
		
		//////////////////////////////////////////////////////////////////
		//
		// Parse the message and create a display text from the
		// whitespace-separated tokens: the third token and every token
		// after the fifth are kept; if the third token starts with
		// "DMH", every token after it is kept as well.
		//
		//////////////////////////////////////////////////////////////////
		
		StringTokenizer st = new StringTokenizer(message);
		
		int count = 1;
		String displayMessage = ""; //$NON-NLS-1$
		boolean dmhMessage = false;
		
		while (st.hasMoreTokens()) 
		{
			String token = st.nextToken(); 
			
			if (count > 5 || count == 3 || dmhMessage )
			{
				displayMessage += (token) + " "; //$NON-NLS-1$
			}
			
			if (count == 3 && token.startsWith("DMH")) //$NON-NLS-1$
			{
				dmhMessage = true;
			}
			
			count++; 
		}

		//////////////////////////////////////////////////
		// strip HTML entity remnants
		//////////////////////////////////////////////////
		
		displayMessage = displayMessage.replaceAll( "&#039", "" );	 //$NON-NLS-1$ //$NON-NLS-2$
		displayMessage = displayMessage.replaceAll( "&quot", "" );	 //$NON-NLS-1$ //$NON-NLS-2$
		// Removing every ';' also removes semicolons that are part of the message text.
		displayMessage = displayMessage.replaceAll( ";", "" );	 //$NON-NLS-1$ //$NON-NLS-2$
								
		return displayMessage;
	}

	/**
	 * Returns the file name part of a target.
	 * 
	 * @param target The target to parse.
	 * @return The name without its path.
	 */
	private static String getNameFromTarget(String target)
	{
		// Null is passed through so the constructor can choose the default job name.
		if (target == null)
		{
			return target;
		}
		else
		{
			try
			{
				File file = new File(target);
				return file.getName();
			}
			catch (Exception e)
			{
				return target;
			}
		}
	}
	
	/**
	 * Uses the parent of target as the container; target must not be null, and a target without a
	 * directory gives null.
	 */
	private String getContainerFromTarget()
	{
		File file = new File(target);
		return file.getParent();
	}
	
	/**
	 * Sets LINE_NUMBER from the digits after "line:" or, failing that, "in line ". For example, "x
	 * in line 42." gives 42. With no digits or an int overflow, no line is set.
	 */
	private void setLineNumber(IMarker marker, String message)
	{
		int index = message.indexOf("line:");
		
		StringBuffer buffer = new StringBuffer();
		
		if (index != -1)
		{
			// Skips the five characters of "line:".
			index += 5;
			
			for (int i = index; i < message.length(); i++)
			{
				char c = message.charAt(i);
				if (!Character.isDigit(c))
				{
					break;
				}
				else
				{
					buffer.append(c);
				}
			}
			
		}
		else
		{
			index = message.indexOf("in line ");
			
			if (index != -1)
			{
				// Skips the eight characters of "in line ".
				index += 8;
				
				for (int i = index; i < message.length(); i++)
				{
					char c = message.charAt(i);
					if (!Character.isDigit(c))
					{
						break;
					}
					else
					{
						buffer.append(c);
					}
				}	
			}
		}
		
		if (buffer.length() > 0)
		{
			try
			{
				int number = Integer.parseInt(buffer.toString());
				marker.setAttribute(IMarker.LINE_NUMBER, number);
			}
			catch (Exception e)
			{
				
			}
		}
		
		
	}
	
	public boolean belongsTo(Object family)
	{
		return family.equals(FAMILY);
	}
		
	public void setTarget(String target) 
	{
		this.target = target;
	}
	
	public void setWsaa(WSAA wsaa)
	{
		this.wsaa = wsaa;
	}
}
