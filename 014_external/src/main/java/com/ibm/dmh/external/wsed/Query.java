package com.ibm.dmh.external.wsed;

/**
 * Value class used for the parameters of a query to the Web Services Edition
 * server repository.
 */
public interface Query {
    /**
     * Returns the file or asset name of the asset types involved in the query.
     * (e.g. data element's name, program's name).
     * 
     * If null, it will be ignored.
     * 
     * @return the name.
     */
    public String getNamePattern();

    /**
     * Sets the file or asset name of the asset types involved in the query.
     * (e.g. data element's name, program's name).
     * 
     * If null, it will be ignored.
     * 
     * @param namePattern
     *                the name.
     */
    public void setNamePattern(String namePattern);

    /**
     * Returns the file name of the containing asset (e.g. a containing program
     * name) of the asset involved in the query (e.g. a data element's name).
     * 
     * If null, it will be ignored.
     * 
     * @return the name.
     */
    public String getContainerNamePattern();

    /**
     * Sets the file name of the containing asset (e.g. a containing program
     * name) of the asset involved in the query (e.g. a data element's name).
     * 
     * If null, it will be ignored.
     * 
     * @param namePattern
     *                the name pattern.
     */
    public void setContainerNamePattern(String namePattern);

    /**
     * Returns the type of the asset involved in the query.
     * 
     * @return the type.
     */
    public AssetType getType();

    /**
     * Sets the type of the asset involved in the query.
     * 
     * @param type
     *                the asset type.
     */
    public void setType(AssetType type);
}
