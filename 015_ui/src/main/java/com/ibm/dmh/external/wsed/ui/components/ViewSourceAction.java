package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.WsaaDataFactory;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import java.util.List;

/**
 * Action to display source for an asset.
 * 
 */
public class ViewSourceAction extends ShowSourceAction
{
    public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Create the ViewSourceAction
     *  
     * @param wsaa WSAA
     * @param asset Asset we are looking for declarations on
     */
    public ViewSourceAction(WSAA wsaa, Asset asset)
    {
        // The menu label comes from the resource string "source" rather than "decl1".
        super(DmhUIPlugin.getResourceString("source"),wsaa,asset);
    }

    /**
     * Get the full path and filename for the source
     * 
     * @return String representing the source location
     */
    protected String getSourceLocation()
    {
        String id = "";
        List values = asset.getAttributeValues();
        // If more than one FileId attribute is present, the last one is used; if there is none,
        // the id stays empty.
        for(int i=0;i < values.size(); i++)
        {
        	AttributeValue attributeValue = (AttributeValue)values.get(i);
        	if("FileId".equals(attributeValue.getName()))
        	{
        		id = attributeValue.getValue();
        	}
        }
        
        // A stub asset of type "File" carrying only the id is built so the WSAA can be asked for
        // that file's SourceLocation.
        Asset fileAsset = WsaaDataFactory.instance().createAsset();
        fileAsset.setType("File");
        fileAsset.setId(id);
        
        // On failure, an empty location is returned, and the parent's run then finds no file to
        // open.
        try{return wsaa.getAttributeValue(fileAsset, "SourceLocation");}
        catch(Exception e){e.printStackTrace();}
        return "";
    }

    /**
     * Get the line number in the source 
     * 
     * @return the line number of the asset in its file
     * 
     * @throws Exception when the line number is not available  
     */
    protected int getLineNumber() throws Exception
    {
        /*
         * Return the line number at which the asset is located in 
         * the source
         */
        return WSAAUtil.getIntValue(asset, "FileLineNumber");
    }
}
