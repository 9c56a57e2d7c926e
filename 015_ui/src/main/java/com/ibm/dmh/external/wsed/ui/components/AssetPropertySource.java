package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * A JFace property source for an asset.
 */
public class AssetPropertySource implements IPropertySource 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private Asset asset;
	private List descriptors;
	private Set ignoreProperties;
	
	/**
	 * Construct the property source.
	 * @param asset the asset
	 * @param ignoreProperties the properties to be ignored; these properties will not be displayed in the
	 * properties view.
	 */
	public AssetPropertySource(Asset asset, Set ignoreProperties)
	{
		this.asset = asset;
		this.ignoreProperties = ignoreProperties;
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() 
	{
		// Returns this object's default string form, since the properties are read-only.
		return toString();
	}
	

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor [] getPropertyDescriptors() 
	{		
		// Descriptors are built once and cached, so changes to the asset's attributes or to the
		// ignore set afterwards are not reflected.
		if (descriptors == null)
		{
			descriptors = new ArrayList();
			
			List values = asset.getAttributeValues();
			for (int i=0; i < values.size(); i++)
			{
				AttributeValue v = (AttributeValue) values.get(i);
				if (isDisplay(v))
				{
					// create a text property descriptor having a readable name for the attribute
					TextPropertyDescriptor tpd = new TextPropertyDescriptor(v, DmhUIPlugin.getUILabel(v.getName()));
					descriptors.add(tpd);
				}
			}
	   	}
		
    	return (IPropertyDescriptor [])descriptors.toArray(new IPropertyDescriptor [descriptors.size()]);
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) 
	{
		// The id must be an AttributeValue produced by getPropertyDescriptors; any other id fails
		// the cast.
		return ((AttributeValue)id).getValue();
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		// Every property reports as set, and reset and set do nothing, so the view treats all
		// values as read-only.
		return true;
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) 
	{
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value) 
	{
	}
	

	/**
	 * Indicates whether the specified attribute value should be displayed in the properties view.
	 * 
	 * @param attributeValue
	 *            the attribute value
	 *            
	 *            @return true if the value should be displayed; false if it should not be displayed
	 */
	private boolean isDisplay(AttributeValue attributeValue)
	{
		// ignore properties is a set containing the names of the values that should not be 
		// displayed.
		return (!ignoreProperties.contains(attributeValue.getName()));
	}

}
