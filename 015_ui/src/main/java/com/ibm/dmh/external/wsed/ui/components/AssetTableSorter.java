package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;

import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * A sorter for asset values in a JFace table.
 */
public class AssetTableSorter extends ViewerSorter implements Comparator
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/** ascending sort direction */
	public static final int ASCENDING = 1;
	
	/** descending sort direction */
	public static final int DESCENDING = -1;
	
	/**  Data for the column to be sorted */
	protected AssetTableColumnData sortColumnData;
	
	/**
	 * Construct the sorter.
	 */
	public AssetTableSorter()
	{
		super();
	}
	
	/**
	 * Gets the sort data.
	 * @return the column data
	 */
	public AssetTableColumnData getSortColumnData()
	{
		return sortColumnData;
	}
	
	/**
	 * Sets the sort data.
	 * @param data the column data.
	 */
	public void setSortColumnData(AssetTableColumnData data)
	{
		this.sortColumnData = data;
	}
	
	/**
	 * Reverses the sort direction.
	 */
	public void reverseSortColumnDirection()
	{
		// Flips 1 to -1 and back; the column data must already be set.
		sortColumnData.direction *= -1;
	}
	
	/**
	 * @see org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public int compare(Viewer viewer, Object e1, Object e2)
	{
		// Column data must be set before sorting, since it is read here without a null check.
		if (sortColumnData.number)
		{
			return numberCompare(e1,e2);
		}
		else
		{
			String v1 = getValue((Asset)e1);
			String v2 = getValue((Asset)e2);
			if (v1 == null) v1 = "";
			if (v2 == null) v2 = "";
			// A missing attribute, or a present attribute whose value is null, sorts as an empty string.
			int c = v1.compareTo(v2);
			return c * sortColumnData.direction;
		}
	}
	
	/**
	* Gets the sort column string value for the specified item
	*
	* @param asset the asset
	* @return the string value
	*/
	protected String getValue(Asset asset)
	{
		if (sortColumnData == null)
			return "";
		
		List values = asset.getAttributeValues();	
		for (int i=0; i < values.size(); i++)
		{
			AttributeValue av = (AttributeValue) values.get(i);
			if (av.getName().equals(sortColumnData.name))
				return av.getValue();
		}
		
		return "";
	}
	
	/**
	 * Compare two item labels as integer values.
	 * 
	 * @param e1 the first object
	 * @param e2 the second object
	 * 
	 * @return an integer indicating relative order: <0 for previous in order; 0 for same order; or >0 for next in order.
	 */
	protected int numberCompare(Object e1, Object e2)
	{
		String v1 = getValue((Asset)e1);
		String v2 = getValue((Asset)e2);
		long lv1 = getLong(v1);
		long lv2 = getLong(v2);
		
		int c=0;
		if (lv1 == lv2)
		{
			c = 0;
		}
		else if (lv1 < lv2)
		{
			c = -1 * sortColumnData.direction;
		}
		else if (lv1 > lv2)
		{
			c = sortColumnData.direction;
		}
		
		return c;
	}
	
	/**
	 * Get the long value for the specified item label.
	 * 
	 * @param value the item label
	 * 
	 * @return the long value; returns 0 if value cannot be converted.
	 */
	protected long getLong(String value)
	{
		try
		{
			return Long.parseLong(value);
		}
		catch (Exception e)
		{
			// Unparsable or missing values count as 0, so they sort among real zeros.
			return 0;
		}
	}
	
	/**
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare (Object o1, Object o2)
	{
		// Lets this sorter be passed where a plain Comparator is expected; no viewer is supplied
		// to the comparison.
		return compare(null,o1,o2);
	}

}
