/*
 * Opens the program tree for the source in an LPEX editor view. doAction finds the edited file's
 * path, which is either a workspace location or a remote data set member written as
 * "DATASET(MEMBER)", and connects to WSAA through a local or host-based connection. It then
 * searches Program assets in the path's container for one whose SourceLocation matches. A match is
 * shown only if its AnalysisStatus is "C"; it is handed to the inherited ShowAssetTreeView through
 * setRoot, setViewId and setWSAA, followed by run().
 */
package com.ibm.dmh.external.wsed.ui.lpex;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.WSAAFactory;
import com.ibm.dmh.external.wsed.WsedWsaaPlugin;
import com.ibm.dmh.external.wsed.impl.AssetQueryImpl;
import com.ibm.dmh.external.wsed.ui.ConnectionUtility;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.components.ShowAssetTreeView;
import com.ibm.ftt.projects.zos.zoslogical.LZOSDataSetMember;
import com.ibm.ftt.resources.zos.PBSystemIFileProperties;
import com.ibm.ftt.resources.zos.zosphysical.ZOSDataSetMember;
import com.ibm.lpex.core.LpexAction;
import com.ibm.lpex.core.LpexView;

import java.io.File;
import java.net.ConnectException;
import java.util.logging.Level;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Invoke the Program Tree view.
 */
public class ShowProgramTreeView
	extends ShowAssetTreeView
	implements LpexAction
{

	public static final String COPY_RIGHT = 
		"  Licensed Materials - Property of IBM, 5724-L44, " +  //$NON-NLS-1$
		"\u00A9 Copyright IBM Corp. 2007, 2008. All rights reserved.  " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * View id passed to setViewId just before run() opens the tree.
	 */
	private static final String TREE_VIEW_ID = "com.ibm.dmh.external.wsed.ui.programtreeview"; //$NON-NLS-1$

	public ShowProgramTreeView()
	{
	}

	/**
	 * Error boxes use view.frame() as their parent; each "return" leaves the tree unopened.
	 */
	public void doAction(LpexView view)
	{
		String path      = view.query("name"); //$NON-NLS-1$
		IFile  file      = getFile(path);
		PBSystemIFileProperties props = new PBSystemIFileProperties(file);
		// A remote edit object means a host member is open, so the local path is replaced by its
		// data set form.
		if (props.getRemoteEditObject() != null)
			path = getRemotePath(props);
		// Normalises separators to '/', so getContainer splits on '/' and the SourceLocation
		// comparison sees forward slashes only.
		path = path.replace('\\', '/');
		
		// connect
		Connection connection = getConnection(props);
		WSAA wsaa = WSAAFactory.createWSAA(connection);
		try
		{
			// If this throws, the user sees a message and the method carries on to the search.
			wsaa.connect(connection);
		}
		catch (Exception e)
		{
			Throwable t = e.getCause();
			WsedWsaaPlugin.getDefault().writeMsg(Level.SEVERE, "Connection error when showing program tree view", t);
			// A ConnectException cause gets the connection message; any other failure gets the
			// user/password message.
			if (t instanceof ConnectException)
			{				
				MessageBox errorMsg = new MessageBox(view.frame(), SWT.ICON_ERROR);
				errorMsg.setMessage(DmhUIPlugin.getResourceString("error.connection.exception"));
				errorMsg.setText(DmhUIPlugin.getResourceString("error"));
				errorMsg.open();
			}
			else
			{
				MessageBox errorMsg = new MessageBox(view.frame(), SWT.ICON_ERROR);
				errorMsg.setMessage(DmhUIPlugin.getResourceString("error.search.userpass"));
				errorMsg.setText(DmhUIPlugin.getResourceString("error"));
				errorMsg.open();
			}			
		}
		

		
		
		try 
		{
			if (WSAAUtil.isScanning(wsaa)) 
			{			
				String warnPref = DmhUIPlugin.getDefault().getPreferenceStore().getString("scanWarnToggle"); //$NON-NLS-1$
				// Only the value "always" shows the warning; any other stored value skips it.
				if ("always".equals(warnPref)) //$NON-NLS-1$
				{
					
    				// asyncExec queues the dialog for the UI thread without waiting, so the search
    				// below goes ahead while the warning is still pending.
    				Display.getDefault().asyncExec(new Runnable() {
    					public void run() 
    					{
    						boolean toggleState = false;
    						MessageDialogWithToggle w = MessageDialogWithToggle.openWarning(null, DmhUIPlugin.getResourceString("warning"), 
    																  DmhUIPlugin.getResourceString("analysis.queue.warning"), 
    																  DmhUIPlugin.getResourceString("show.warning.prompt"),
    																  true, DmhUIPlugin.getDefault().getPreferenceStore(), "scanWarnToggle"); //$NON-NLS-1$
    						toggleState = w.getToggleState();
    						// Clearing the toggle stores "never", so the check above fails on
    						// later calls and the warning is not shown again.
    						if (!toggleState) {
    							DmhUIPlugin.getDefault().getPreferenceStore().setValue("scanWarnToggle", "never"); //$NON-NLS-1$ //$NON-NLS-2$
    						}
    					}
    				});
    			}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		Asset program    = null;
		Asset errorProgram = null;
		
		// search
		try
		{
			
			
			
			
			
			AssetQuery         query  = new AssetQueryImpl();
			query.setContainerNamePattern(getContainer(path));
			query.setType("Program"); //$NON-NLS-1$
			// Only SourceLocation is requested, so the first attribute value of each asset is read
			// as its source location.
			query.setAttributeNames(new String[] {"SourceLocation"}); //$NON-NLS-1$
			Asset[]            assets = wsaa.getAssets(query);
			if (assets != null)
			{
				// A path match with status "C" is taken and ends the loop. A non-"C" match is
				// remembered, and a later one replaces it. For matches A ("E") then B ("C"), B
				// wins; for A ("E") then B ("R"), B is kept as errorProgram.
				for (int i = 0; i < assets.length; i++)
				{
					AttributeValue av = assets[i].getAttributeValues().get(0);
					
					if (path.equals(av.getValue()))
					{
						
						String status = wsaa.getAttributeValue(assets[i], "AnalysisStatus"); //$NON-NLS-1$
						if ("C".equals(status)) //$NON-NLS-1$
						{
							program = assets[i];
							break;
						}
						else 
						{
							errorProgram = assets[i];
						}
					}
				}
			}
		}				
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		// With no complete match, the last incomplete match is used, so the user gets the status
		// message below rather than "not found".
		if (program == null && errorProgram != null) 
		{
			program = errorProgram;
		}
		
		// there aren't any matches
		if (program == null)
		{
			MessageBox errorMsg = new MessageBox(view.frame(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.filenotfound"));
			errorMsg.setText(DmhUIPlugin.getResourceString("error"));
			errorMsg.open();
			return;
		}
	
		// Starts as "" so that a failed lookup falls into the bad-status branch.
		String status = ""; //$NON-NLS-1$
		
		try 
		{
			// Fetched again, since program may have come from errorProgram.
			status = wsaa.getAttributeValue(program, "AnalysisStatus"); //$NON-NLS-1$
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		// the file status hasn't been marked complete (successful)
		// so it can't be viewed
		if (!status.equals("C")) //$NON-NLS-1$
		{
			MessageBox errorMsg = new MessageBox(view.frame(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.filestatusbad"));
			errorMsg.setText(DmhUIPlugin.getResourceString("error"));
			errorMsg.open();
			return;
		}
	
		
		try 
		{
			// Loads every attribute and relationship of the root before it becomes the tree's
			// root.
			wsaa.setAllAttributeValues(program);
			wsaa.setAllRelationships(program);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		setRoot(program);
		setViewId(TREE_VIEW_ID);
		setWSAA(wsaa);
		run();
	}
	
	private IFile getFile(String path)
	{
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		return root.getFileForLocation(new Path(path));
	}
	
	/**
	 * A null remote edit object means a local file, which uses the local WSAA connection.
	 * Otherwise the member's system name selects the host connection, and that host's name gives
	 * the WSAA connection.
	 */
	private Connection getConnection(PBSystemIFileProperties props)
	{
		if (props.getRemoteEditObject() == null)
		{
			return ConnectionUtility.createLocalWSAAConnection();
		}
		
		String        systemName = null;
		Object        editObject = props.getRemoteEditObject();
		ZOSDataSetMember m          = null;
		
		if (editObject instanceof LZOSDataSetMember)
		{
			// A logical member is unwrapped to its physical member so both kinds are handled
			// alike.
			m = (ZOSDataSetMember) ((LZOSDataSetMember) editObject).getPhysicalResource();
		}
		else if (editObject instanceof ZOSDataSetMember)
		{
			m = (ZOSDataSetMember) editObject;
		}
		
		if (m.getSystem() != null) {
			systemName = m.getSystem().getName();
		} 
		
		IHost wdzConnection = ConnectionUtility.getWDZConnection(systemName);
		return ConnectionUtility.getWSAAConnection(wdzConnection.getHostName());
	}
	
	private String getRemotePath(PBSystemIFileProperties props)
	{
		Object          editObject = props.getRemoteEditObject();
		ZOSDataSetMember m          = null;
		
		if (editObject instanceof LZOSDataSetMember)
		{
			m = (ZOSDataSetMember) ((LZOSDataSetMember) editObject).getPhysicalResource();
		}
		else if (editObject instanceof ZOSDataSetMember)
		{
			m = (ZOSDataSetMember) editObject;
		}
		
		
		// For member PROG.cbl in data set USER.COBOL, this gives "USER.COBOL(PROG)".
		return m.getDataset().getName() + "(" + m.getNameWithoutExtension() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The action is always enabled.
	 */
	public boolean available(LpexView view)
	{
		return true;
	}
	
	/**
	 * Returns the text before the last separator. "C:/ws/proj/PROG.cbl" gives "C:/ws/proj". A
	 * remote "USER.COBOL(PROG)" has no separator, so it gives null.
	 */
	private String getContainer(String path)
	{	
		int index = path.lastIndexOf(File.separatorChar);
		
		if (index == -1)
		{
			// Paths reaching here already use '/', so on Windows the first search fails and this
			// one finds the split.
			index = path.lastIndexOf('/');
		}
		
		if (index == -1)
		{
			return null;
		}
		else
		{
			return path.substring(0, index);
		}
	}	
}
