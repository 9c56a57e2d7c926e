package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Action to display an asset's RAA Details page.
 * 
 */
public class ShowRaaPage extends Action implements IAction
{
    protected Asset     asset;
    protected WSAA      wsaa;

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * ShowRaaPage
     *  
     * @param wsaa WSAA
     * @param asset Asset we are looking for details on 
     */
    public ShowRaaPage(WSAA wsaa, Asset asset)
    {
        // The menu label comes from the plugin's resource string "raa.details.page".
        super(DmhUIPlugin.getResourceString("raa.details.page"));
        this.asset = asset;
        this.wsaa = wsaa;
    }

    /**
     * ShowRaaPage 
     *  
     * @param label Label in menu to use for this action
     * @param wsaa WSAA
     * @param asset Asset we are looking for details on 
     */
    public ShowRaaPage(String label, WSAA wsaa, Asset asset)
    {
        // The caller supplies the menu label instead of the resource string.
        super(label);
        this.asset = asset;
        this.wsaa = wsaa;
    }


    /**
     * Run method for action
     */
    public void run()
    {
        try
        {
            // The browser id "RAABrowser" is passed on every run, so the workbench browser support
            // may hand back the same browser each time.
            PlatformUI.getWorkbench().getBrowserSupport().createBrowser("RAABrowser").openURL(
                    new URL(getDetailsUrl()));
        }
        catch (PartInitException e)
        {
            // A browser that cannot be created is only logged; the action gives no feedback to the
            // user.
            e.printStackTrace();
        }
        catch (MalformedURLException e)
        {
            // If the DetailsURL attribute is not a valid URL, the failure is only logged and no
            // page opens.
            e.printStackTrace();
        }
    }

    /**
     * Get the URL to the RAA Details page for the asset
     * 
     * @return String representing the URL to the RAA Details page
     */
    protected String getDetailsUrl()
    {
        /*
         * Return the Details URL value for the asset
         */
        return WSAAUtil.getValue(asset, "DetailsURL");
    }
}
