/*
 * Produces the text of each table cell by looking up an asset attribute by name. The column index
 * selects the name from the array passed to setAttributes, so that array must be set, in column
 * order, before any cell is rendered. There are no images or listeners.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A JFace label provider for asset tables.
 */
public class AssetTableLabelProvider implements ITableLabelProvider 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Entry i is the attribute name shown in column i.
	 */
	private String [] attributes;
	
	public AssetTableLabelProvider()
	{
		super();
	}
	
	public void setAttributes(String [] attributes)
	{
		this.attributes = attributes;
	}

	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) 
	{
		return null;
	}

	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) 
	{
		Asset asset = (Asset)(element);
		List values = asset.getAttributeValues();
		for (int i=0; i < values.size(); i++)
		{
			AttributeValue av = (AttributeValue) values.get(i);
			// With attributes {"Name", "Language"}, column 1 returns the value of the first
			// attribute named "Language"; later duplicates are ignored.
			if (attributes[columnIndex].equals(av.getName()))
			{
				return av.getValue();
			}
		}
		// An asset without the attribute gets a null cell text.
		return null;
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener arg0) 
	{
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() 
	{
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object arg0, String arg1) 
	{
		// Returning false means no property change ever causes the viewer to refresh labels.
		return false;
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener arg0) 
	{		
	}

}
