package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;
import com.ibm.dmh.external.wsed.ui.search.RemoteFileContainer;
import com.ibm.ftt.resources.core.physical.IPhysicalResource;
import com.ibm.ftt.ui.resources.core.editor.EditorOpener;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Action to display source for an asset.
 * 
 */
public class ShowSourceAction extends Action implements IAction
{
    protected Asset     asset;
    protected WSAA      wsaa;

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Create the ShowSourceAction
     *  
     * @param wsaa WSAA
     * @param asset Asset we are looking for declarations on
     */
    public ShowSourceAction(WSAA wsaa, Asset asset)
    {
        super(DmhUIPlugin.getResourceString("decl1"));
        this.asset = asset;
        this.wsaa = wsaa;
    }

    /**
     * This constructor lets subclasses such as ViewSourceAction supply their own menu label.
     */
    public ShowSourceAction(String label, WSAA wsaa, Asset asset)
    {
        super(label);
        this.asset = asset;
        this.wsaa = wsaa;
    }

    /*
     * Use the file associator for opening a file
     */
    public void run()
    {
        IEditorPart editor = null;
        IFile file = null;
        // This returns an IFile for a local WSAA, a RemoteFileContainer otherwise, or null when
        // the local path maps to no workspace file.
        Object fileObject = getFileObject();
        
        try
        {
			// A null or unmatched file object falls through both branches, so nothing opens.
			if(fileObject instanceof IFile)
			{
				file = (IFile)fileObject;
				editor = IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),file);
			}
			else if(fileObject instanceof RemoteFileContainer)
			{
				RemoteFileContainer remoteFileContainer = (RemoteFileContainer)fileObject;
				//download contents and create a physical remote file
				IPhysicalResource resource = remoteFileContainer.createPhysicalRemoteFile();
				// A remote file is opened and positioned by EditorOpener; the early return skips
				// the marker logic below, which applies only to workspace files.
				if(resource != null)
				{
					//open resource
					EditorOpener.getInstance().open(resource);
					//go to line number
					EditorOpener.getInstance().gotoLine(resource, getLineNumber(), 0, 0);
					return;
				}
			}
        }
        catch (Exception e){e.printStackTrace();}
        
        // The marker step runs only when a workspace file was opened in an editor.
        if(editor != null && file != null)
        {
            try
            {
                /* 
                * Add a textmarker at the definition line
                * and goto the marker
                */
                IMarker marker = file.createMarker("org.eclipse.core.resources.textmarker");
                // If the line number is unavailable, the exception is logged and the editor stays
                // open at its default position.
                int line = getLineNumber();
                marker.setAttribute(IMarker.LINE_NUMBER, line);
                IDE.gotoMarker(editor,marker);
                // The temporary text marker exists only to move the editor to the line, so it is
                // deleted straight after use.
                marker.delete();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private Object getFileObject() {
		String sourceLocation = getSourceLocation();
		//if connected to host use remote file
		if(!wsaa.isLocal())
		{
			// When connected to a host, the source location is treated as a remote path on the
			// WSAA connection.
			RemoteFileContainer rfc = new RemoteFileContainer();
			rfc.setLocation(sourceLocation);
			// The cast assumes a non-local WSAA's connection is a RemoteConnection.
			rfc.setRemoteConnection((RemoteConnection) wsaa.getConnection());
			return rfc;
		}
		//else use local file
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        String location = null;
        // The path is made canonical so that it matches the workspace's view of the file location.
        try{location = new File(sourceLocation).getCanonicalPath();}
        catch(Exception e){e.printStackTrace();}
        // getFileForLocation returns null when the path lies outside every workspace project.
        return root.getFileForLocation(new Path(location));
	}

	/**
     * Get the full path and filename for the source
     * 
     * @return String representing the source location
     */
    protected String getSourceLocation()
    {
        /*
         * Return the source location
         */
        return WSAAUtil.getValue(asset, "SourceLocation");
    }

    /**
     * Get the line number in the source 
     * 
     * @return the line number at which the asset is declared
     * 
     * @throws Exception when the line number is not available  
     */
    protected int getLineNumber() throws Exception
    {
        /*
         * Return the line number at which the asset is declared in 
         * the source
         */
        return WSAAUtil.getIntValue(asset, "DefinitionLine");
    }
}
