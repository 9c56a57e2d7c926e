package com.ibm.dmh.external.wsed.ui.components;

/**
 * Data for a column in an asset table.
 */
public class AssetTableColumnData 
{
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp., 5724-L44, \u00a9 Copyright Example Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Construct the column data.
	 */
    public AssetTableColumnData()
    {
    }
    
    /** the attribute name */
    public String name;
    
   
   /** the current sort direction (ascending = 1; descending = -1)*/
    public int direction;
    
    /** indicates if the sort is numeric (a string sort otherwise) */
    public boolean number;

}
