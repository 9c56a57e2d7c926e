package com.ibm.dmh.external.wsed.ui.scan;

import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.ConnectionUtility;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;

/**
 * This class is a listener to the workspace and performs the deletion and addition
 * of local workspace files from the analysis database. This also uses a scheduled
 * scan job for adding files to the database.
 */
public class DmhWorkspaceListener implements IResourceChangeListener {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Bit flags tested with &: BOTH (3) equals FOLDER | FILE, so a BOTH search matches either test
     * in createJobs.
     */
    protected static final int FOLDER = 1;
    protected static final int FILE = 2;
    protected static final int BOTH = 3;

    protected Set<String> extensions;
    /**
     * Starts empty so that the first getExtensionsToScan call rebuilds the set whenever the
     * preference is non-empty.
     */
    protected String extensionString = ""; //$NON-NLS-1$

    
    /**
     * @see IResourceChangeListener#resourceChanged(IResourceChangeEvent)
     */
    public void resourceChanged(IResourceChangeEvent event) {
    	
    	// Nothing is scanned or deleted while local scanning is switched off in the preferences.
    	if(DmhUIPlugin.getDefault().getPreferenceStore().getBoolean("enableLocalScanning")){	
    	    try {
    	      if (event.getType() == IResourceChangeEvent.PRE_DELETE) {
            	  // PRE_DELETE is handled here while the project still exists, so its location and
            	  // members can still be read.
            	  deleteContainer((IContainer)event.getResource(), null);
              } else if (event.getType() == IResourceChangeEvent.POST_BUILD) {
    	    	  if(event.getDelta() != null) {
    	    		  // A POST_BUILD event can arrive without a delta. One connection is created
    	    		  // lazily and then shared through the whole walk.
    	    		  createJobs(event.getDelta(), BOTH, null);
    	    	  }
              }
      
            } catch(Exception e) {
		        e.printStackTrace();
		        // Listeners may run off the UI thread, so the error dialog is posted to the
		        // display thread.
		        Display.getDefault().asyncExec(new Runnable() {
		            public void run() {
		                MessageDialog.openError(null, DmhUIPlugin.getResourceString("error"), DmhUIPlugin.getResourceString("error.scanning"));
		            }
		        });
            }
    	}
    }

    protected void deleteContainer(IContainer container, WSAA ret) throws Exception {
        // The container itself is deleted first, then each nested container in turn. Files are
        // only deleted through their containers.
        ret = doDelete(container.getLocation().removeTrailingSeparator().toOSString(), false, ret);
        try {
            IResource[] children = container.members();
            for (int i = 0; i < children.length; i++) {
                if (children[i] instanceof IContainer) {
                    // The same connection is passed down, so a whole tree uses at most one
                    // connection.
                    deleteContainer((IContainer)children[i], ret);
                }
            }

        } catch (CoreException e) {
            e.printStackTrace();
        }
    }

    
    
    /**
     * Returns the connection it used so callers can pass it on and avoid opening a new one for
     * every resource.
     */
    protected WSAA scheduleScanJob(final String path, WSAA wsaa, IResource resource) throws Exception {
        if(wsaa == null) {
	        wsaa = ConnectionUtility.createLocalWSAA();
        }

        Job scanJob = new DmhScanningJob(path, wsaa, resource);
        scanJob.schedule();

        return wsaa;
    }

    /**
     * Sends a request to wsaa to delete the file/directory at path.
     * @param path
     * @return the wsaa connection used, created if none was given
     */
    protected WSAA doDelete(final String path, boolean isFile, WSAA wsaa) throws Exception{
        if(wsaa == null) {
	        wsaa = ConnectionUtility.createLocalWSAA();
        }
        wsaa.delete(path, isFile);
        return wsaa;
    }

    /**
     * A recursive function that traverses the resource delta and looks for changes that pertain to
     * folders, projects and files that need to be either added to or deleted from wsaa.
     * Added folders and projects get a scanning job, removed folders are deleted, and changed
     * containers are searched further. Files with a scanned extension are scanned when added or
     * changed and deleted when removed. Marker-only changes are ignored.
     * @param delta
     * @param typeWanted this is the type of resource the method is currently looking for. It changes
     * to FOLDER below an added or removed container.
     * @return the wsaa connection used, created on first use
     */
    protected WSAA createJobs(IResourceDelta delta, int typeWanted, WSAA ret) throws Exception {

        IPath path;
        IResource resource = delta.getResource();

        final IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        
        // Projects with these names are never scanned or deleted.
        if (resource.equals(root.getProject("RemoteSystemsTempFiles"))||
            resource.equals(root.getProject("RemoteSystemsTempFiles"))||
            resource.equals(root.getProject("RemoteSystemsConnections"))){
            return ret;
        }
        
        // Resources whose names start with "." are skipped together with everything below them,
        // because the method returns before visiting their children.
        if (resource.getName().startsWith(".")) { //$NON-NLS-1$
            return ret;
        }
        if (resource.getName().startsWith("wdz_proj_") //$NON-NLS-1$
                || resource.getName().startsWith("wdz_offline_")) //$NON-NLS-1$
            return ret;

        IResourceDelta[] children = null;
        int newTypeWanted = 0;
        
        // Only the workspace root has no project. Its children are visited with BOTH, whatever
        // typeWanted was.
        if (resource.getProject() == null){
            children = delta.getAffectedChildren(IResourceDelta.ADDED | IResourceDelta.CHANGED | IResourceDelta.REMOVED);
            for (int i = 0; i < children.length; i++) {
                ret = createJobs(children[i], BOTH, ret);
            }
            return ret;
        }
        
        // A resource with no resolved location falls back to the project's raw location plus its
        // project-relative path. A resource whose path is still null is skipped.
        if (resource.getLocation() == null){
        	path = resource.getProject().getRawLocation();
        	if (path != null)
        		path = path.append(resource.getProjectRelativePath());
        } else{
            path = resource.getLocation(); 
        }
        if (path == null) {
            return ret;
        }
        
        if ((typeWanted & FOLDER) > 0 &&
                (resource.getType() == IResource.FOLDER || resource.getType() == IResource.PROJECT)){
	            if (delta.getKind() == IResourceDelta.ADDED) {
	                // A delta whose flags are exactly MARKERS carries only marker changes, so it
	                // is skipped. The children are still visited.
	                if (delta.getFlags() != IResourceDelta.MARKERS) {
	                    //given the project/folder does not exist...  create a job to add it
	                    ret = scheduleScanJob(path.removeTrailingSeparator().toOSString(), ret, resource);
	                }
	                // The scan job scheduled for the added container covers its files, so only
	                // added subfolders are visited below it, with FOLDER.
	                children = delta.getAffectedChildren(IResourceDelta.ADDED);
	                newTypeWanted = FOLDER;
	            } else if (delta.getKind() == IResourceDelta.REMOVED && resource.getType() != IResource.PROJECT) {
	                
	                // Removed projects are not handled here; a project deletion arrives through
	                // PRE_DELETE instead.
	                deleteContainer((IContainer)resource, ret);

	                // deleteContainer already handled the nested folders, so the removed children
	                // are visited with FOLDER only, which skips files.
	                children = delta.getAffectedChildren(IResourceDelta.REMOVED);
	                newTypeWanted = FOLDER;
	            } else if (delta.getKind() == IResourceDelta.CHANGED) {
	                // if a folder has changed, it could have new files so it is checked for accordingly.
	                children = delta.getAffectedChildren(IResourceDelta.ADDED | IResourceDelta.CHANGED | IResourceDelta.REMOVED);
	                newTypeWanted = BOTH;
	            }
	            // If no branch matched, children is still null and the method falls through to
	            // return ret.
	            if (children != null) {
	                for (int i = 0; i < children.length; i++) {
	                    ret = createJobs(children[i], newTypeWanted, ret);
	                }
	                return ret;
	            }
        } else if ((typeWanted & FILE) > 0
                && (resource.getType() == IResource.FILE)) {
            
            if (delta.getKind() == IResourceDelta.ADDED
                    || delta.getKind() == IResourceDelta.CHANGED) {
                // Added and changed files are both rescanned, but only if their extension appears
                // in the configured list.
                if (delta.getFlags() != IResourceDelta.MARKERS
                        && isCOBOLOrPLI(resource.getFileExtension())) {
                    //given the file does not exist...  create a job to add it
                    ret = scheduleScanJob(path.removeTrailingSeparator().toOSString(), ret, resource);
                }
            } else if (delta.getKind() == IResourceDelta.REMOVED ){
               // A failed delete of one file is logged so that the rest of the delta walk can
               // continue.
               try {
                  if(isCOBOLOrPLI(resource.getFileExtension())) {
                            // The path is not stripped of a trailing separator here, unlike for
                            // scans.
                            ret = doDelete(path.toOSString(), true, ret);
                   }
               } catch(Exception e) {
                   e.printStackTrace();
               }
            }
        }
        return ret;
    }
     
    
    
    private boolean isCOBOLOrPLI(String fileExt) {
        // A file with no extension is never scanned.
        if (fileExt == null) {
            return false;
        } else {
            // The match is exact and case-sensitive against the comma-separated tokens.
            return getExtensionsToScan().contains(fileExt);
        }
    }
    
    private Set<String> getExtensionsToScan() {
        IPreferenceStore pf = DmhUIPlugin.getDefault().getPreferenceStore();
        String temp = pf.getString("scanExtensions");

        // The preference is re-read on every call, so extension changes take effect without a
        // restart.
        if (!extensionString.equals(temp)) {
            extensionString = temp;
            createNewExtensionSet();
        }

        if (extensions == null) {
            createNewExtensionSet();
        }

        return extensions;
    }

    private void createNewExtensionSet() {
        extensions = new HashSet<String>();

        // Empty tokens are dropped. Whitespace is kept, so "cbl, pli" stores " pli" with its
        // leading space.
        StringTokenizer st = new StringTokenizer(extensionString, ","); //$NON-NLS-1$
        while (st.hasMoreTokens()) {
            extensions.add(st.nextToken());
        }
    }
}
