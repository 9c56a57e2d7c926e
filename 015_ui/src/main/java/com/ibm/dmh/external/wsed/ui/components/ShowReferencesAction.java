/*
 * Starts a references-only search for a single asset from a menu. The constructor stores the WSAA
 * and the asset, and run() first brings up the search result view. run() then sets just the
 * references flag, wraps the asset in a one-element array, and chooses a workspace or remote
 * search before handing the query to the Eclipse search framework.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.search.DmhRemoteSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.DmhSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.LimitToOption;
import com.ibm.dmh.external.wsed.ui.search.WorkspaceFilter;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;

/**
 * Action to perform a Reference search for an asset.
 * 
 */
public class ShowReferencesAction extends Action implements IAction
{
    private Asset     asset;
    private WSAA      wsaa;

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Create the ShowReferencesAction
     *  
     * @param wsaa WSAA
     * @param asset Asset we are looking for references on
     */
    public ShowReferencesAction(WSAA wsaa, Asset asset)
    {
        // The label text comes from the plugin's resource strings under the key "ref".
        super(DmhUIPlugin.getResourceString("ref"));
        
        /*
         * Save the asset
         */
        this.asset = asset;
        // The WSAA must not be null, because run() calls isLocal() on it.
        this.wsaa = wsaa;
    }
    
    /**
     * Routine called to perform the search.
     */
    public void run()
    {
        /*
         * Run the search
         */
        NewSearchUI.activateSearchResultView();
        LimitToOption option = new LimitToOption();
        // Only the references flag is set here, so modifications are left out of this search.
        option.references = true;
        Asset[] foundAssets = new Asset[1];
        foundAssets[0] = asset;
        ISearchQuery myQuery = null;
        // A local WSAA searches the workspace through a new WorkspaceFilter, and any other WSAA
        // searches remotely.
        if(wsaa.isLocal())
        	myQuery = new DmhSearchOperation(wsaa, foundAssets, new WorkspaceFilter(), option);
        else
        	myQuery = new DmhRemoteSearchOperation(wsaa, foundAssets, option);
        NewSearchUI.runQuery(myQuery);
    }

}
