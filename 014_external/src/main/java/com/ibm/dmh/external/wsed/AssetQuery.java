package com.ibm.dmh.external.wsed;

/**
 * A query for assets of any asset type known to the Web Services Edition
 * server, naming the attributes to be returned for each asset found.
 */
public interface AssetQuery extends Query {
    /**
     * Sets the name of the asset type involved in the query (e.g. "Program",
     * "DataElement", "File").
     * 
     * @param typeName
     *                the asset type name.
     */
    public void setType(String typeName);

    /**
     * Returns the name of the asset type involved in the query.
     * 
     * @return the asset type name.
     */
    public String getTypeName();

    /**
     * Sets the names of the attributes to be returned, in this order, for
     * each asset found. If null, all attributes are returned.
     * 
     * @param attributeNames
     *                the attribute names.
     */
    public void setAttributeNames(String[] attributeNames);

    /**
     * Returns the names of the attributes to be returned for each asset found.
     * 
     * @return the attribute names, or null for all attributes.
     */
    public String[] getAttributeNames();
}
