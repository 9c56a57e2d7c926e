package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;

import java.util.Set;

import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * A JFace property source provider for an asset.
 */
public class AssetPropertySourceProvider implements IPropertySourceProvider
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private WSAA wsaa;
	private Set ignoreProperties;
	
	/**
	 * Construct the property source
	 * @param wsaa the WSAA instance
	 * @param ignoreProperties the properties to be ignored; ignored properties are not display in the
	 * properties view.
	 */
	public AssetPropertySourceProvider(WSAA wsaa, Set ignoreProperties)
	{
		this.wsaa = wsaa;
		this.ignoreProperties = ignoreProperties;
	}		
	
	/**
	 * @see org.eclipse.ui.views.properties.IPropertySourceProvider#getPropertySource(java.lang.Object)
	 */
	public IPropertySource getPropertySource(Object object) 
	{
		if (object instanceof Asset)
		{
			// Attributes are completed before the source is built, so the cached descriptors see
			// the full attribute list.
			setAttributes((Asset)object);
			return new AssetPropertySource((Asset)object,ignoreProperties);
		}
		else
			return null;
	}
	
	/**
	 * Sets all attributes for a given asset, if not already set.
	 * 
	 * @param asset
	 */
	private void setAttributes(Asset asset)
	{
		if (asset.getAttributesSet())
		{
			return;// all attributes are set, nothing more to do
		}
		
		// Without a service instance the asset is left as it is and is not flagged, so a later
		// call with a service can still fill it.
		if (wsaa == null)
		{
			return;
		}
		
		try 
		{
			wsaa.setAllAttributeValues(asset); 
		} 
		catch (Exception e) 
		{
			// A failed load is only printed; the flag below is still set, so the fetch is not
			// retried for this asset.
			e.printStackTrace();
		}
		
		// prevent setAllAttributeValues from being called again on
		// calls to getPropertySource
		asset.setAttributesSet(true); 
	}
}
