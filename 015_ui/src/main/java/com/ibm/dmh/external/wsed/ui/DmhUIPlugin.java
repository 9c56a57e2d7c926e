package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.WSAAFactory;
import com.ibm.dmh.external.wsed.impl.LocalWSAAImpl;
import com.ibm.dmh.external.wsed.ui.scan.DmhWorkspaceListener;

import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plug-in class to be used in the desktop.
 */
public class DmhUIPlugin extends AbstractUIPlugin implements IStartup {
	/*
     * Copyright statement constant.
     */ 
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * final string used to select and store the need for
	 *		locally scanning downed programs
	 *
	 */
	public static final String ENABLE_LOCAL_SCANNING = "enableLocalScanning";
	
	/**
	 * final string used in the absence of a default server port
	 *
	 */
	public static final String DEFAULT_PORT = "9080";
	/**
	 * final string used to select and store the server port
	 *
	 */
	public static final String PORT = "port";
	/**
	 * final string used as the DMH default user
	 *
	 */
	public static final String USER="user";
	/**
	 * final string used as the DMH default password
	 *
	 */
	public static final String PASSWD="password";
	
	/**
	 * final string used to select and store the scan warning setting
	 *
	 */
	public static final String SCAN_WARN = "scanWarnToggle";
	
	/**
	 * final string used to select and store the extensions
	 *			of the files to be scanned(application specific
	 *
	 */
	public static final String SCAN_EXTENSIONS = "scanExtensions";
	
	/**
	 * default advisory string for the extensions filed.
	 */
	public static final String SCAN_EXTENSION_DEFAULTS = "cob,cbl,cb2,cpy,pli,pliv,pl1,inc,mac";
	
	/**
	 * final string used to identify this plug in for the
	 *		perpose of registration in the plug-in registry
	 *
	 */
	public static final String PLUGIN_ID = "com.ibm.dmh.external.wsed.ui";
	
	/**
	 * separator used between entries in the strings
	 * stored in the preference store 
	 */
	public static final char SEPERATOR ='\t';
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {			
		super.start(context);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		
		// The local queue is cleared only when some scan marked this session, and failures are
		// printed rather than thrown so shutdown still completes.
		if(scansOccurred())
		{
			Connection connection = ConnectionUtility.createLocalWSAAConnection();
			// The cast assumes the factory returns the local implementation for a local
			// connection; any other type raises ClassCastException outside the try block.
			LocalWSAAImpl wsaa = (LocalWSAAImpl)WSAAFactory.createWSAA(connection);
			try{
				wsaa.connect(connection);
				wsaa.clearQueue();
			} catch (Exception e){
				// Report these errors and carry on
				e.printStackTrace();
			}
		}
	}

	/**
	 * The constructor.
	 */
	public DmhUIPlugin() {
		super();
		// The shared instance is set from whichever constructor the platform uses; getDefault
		// returns null until then.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.dmh.external.wsed.ui.bundle.DmhUIResources");
		} catch (MissingResourceException x) {
			// A missing bundle is tolerated; lookups then return the key wrapped in exclamation
			// marks instead of text.
			resourceBundle = null;
		}
	}

	/**
	 * The shared instance of the plug in for use as an object
	 */
	private static DmhUIPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * Returns the shared instance.
	 */
	public static DmhUIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the formatted 
	 * string from the plugin's resource bundle,
	 *  or 'key' if not found.
	 * @param key the key to look up
	 * @return the resulting string
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = DmhUIPlugin.getDefault().getResourceBundle();
		try {
			// Exclamation marks mean no bundle was loaded, percent signs mean the key is absent
			// from it, e.g. key "host" gives "!host!" or "%host%".
			return (bundle != null) ? bundle.getString(key) : "!" + key +"!";
		} catch (MissingResourceException e) {
			return  "%" + key +"%";
		}
	}
	
	/**
	 * Returns the formatted 
	 * string from the plugin's resource bundle,
	 *  or 'key' if not found.
	 * @param key the key to look up
	 * @param replacement the values to use to populate the string
	 * @return the resulting string
	 */
	public static String getFormattedResourceString(String key,Object[] replacement) {
		ResourceBundle bundle = DmhUIPlugin.getDefault().getResourceBundle();
		try {
			// On failure the array is appended by its default string form, not its contents.
			return (bundle != null) ? MessageFormat.format(bundle.getString(key),replacement) : "!" + key +"!"+replacement;
		} catch (MissingResourceException e) {
			return  "%" + key +"%"+replacement;
		}
	}
	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * used to attach the resource listener on plugin start
	 *
	 */
	public void earlyStartup() {
		// Get the current eclipse Workspace
		IWorkspace workspace =  ResourcesPlugin.getWorkspace();
		
		// Add the workspace listener class instance
		IResourceChangeListener listener = new DmhWorkspaceListener();
		// The listener receives only pre-delete and post-build events; other change types are
		// masked out.
		workspace.addResourceChangeListener(listener,
			IResourceChangeEvent.PRE_DELETE | IResourceChangeEvent.POST_BUILD);		
	}
	/**
	 * initializes the pugin to default values on first running after install
	 *
	 */
	protected void initializeDefaultPreferences(IPreferenceStore preferenceStore) {
		preferenceStore.setDefault(ENABLE_LOCAL_SCANNING,false);
		preferenceStore.setDefault(PASSWD,"");
		preferenceStore.setDefault(USER,"");
		preferenceStore.setDefault(PORT,DEFAULT_PORT);
		preferenceStore.setDefault(SCAN_WARN,"always");
		preferenceStore.setDefault(SCAN_EXTENSIONS,SCAN_EXTENSION_DEFAULTS);
	}
	/**
	 * mistake recovery
	 *
	 */
	public static String getUILabel(String name)
	{
		// Maps the misspelled label "PhisicalLength" to "PhysicalLength"; every other name passes
		// through unchanged.
		return "PhisicalLength".equals(name)?"PhysicalLength":name;			
	}
	
	/**
	 * retreves an icon given the location in the jar
	 *
	 */
	public static Image getImage(String pathAndName) {
		return getImageDescriptor(pathAndName).createImage();
	}
	
	/**
	 * retreves an image descriptor for use in joining the image with
	 *			a specific icon
	 *
	 */
	public static ImageDescriptor getImageDescriptor(String pathAndName) {
		try {
			// The bundle root is resolved to a local file path so relative image paths can be
			// joined against it.
			URL installURL= new URL(
				"file://"+Platform.asLocalURL(DmhUIPlugin.getDefault().getBundle().getEntry("/")).getPath()); //$NON-NLS-1$
			URL url= new URL(installURL, pathAndName);
			return ImageDescriptor.createFromURL(url);
		} catch (Exception ex) {			
			// Any failure yields the standard missing-image descriptor, so getImage never receives
			// null from here.
			return ImageDescriptor.getMissingImageDescriptor();
		}
	}
	
	/*
	 * use to set that a scan has occurred
	 *
	 */
	private boolean scansOccurred;	
	public boolean scansOccurred()
	{
		return scansOccurred;
	}
	
	public void setScansOccurred(boolean value)
	{
		scansOccurred=value;
	}
	public static final String REMOTE = "Remote_";  //$NON-NLS-1$
	public static final String REMOTE_NAMES = "remote.names"; //$NON-NLS-1$
}
