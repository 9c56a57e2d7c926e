package com.ibm.dmh.external.wsed;

import com.ibm.dmh.external.wsaadata.Asset;

/**
 * Web Services Edition repository access (WSAA) interface. The class
 * implementing this interface is implemented by the application developer to
 * assist the WSAA class in talking with the Web Services Edition server.
 * <ul>
 * <li>The implementor of WSAA is expected to provide an implementation that
 * connects with a Web Service Edition server and handles both general Web
 * Services Edition errors and Web services errors.</li>
 * <li>Errors should be reported using the Result object returned from some of
 * the operations.</li>
 * </ul>
 */
public interface WSAA {
    /**
     * Connects to the Web Services Edition server with a provided Connection
     * object containing the parameters.
     * 
     * @param connection
     *                A Connection Java bean containing the host, port, user ID,
     *                and password for connecting to the Web Services Edition
     *                server.
     * @exception Exception
     *                    error condition (e.g. bad host, bad credentials).
     */
    public void connect(Connection connection) throws Exception;

    /**
     * Retrieves all source locations for assets matching a given query. If a
     * web service has a property which cannot be set due to limitations of the
     * XMLBean generated code, the property should not be set, allowing all
     * possible matches to be returned by the web service.
     * 
     * @param query
     *                description of the source assets to be retrieved.
     * @return Result object with a list of source locations for assets matching
     *         the query.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Result getAssetLocations(Query query) throws Exception;

    /**
     * Find all source assets that have a relationship to the asset given in the
     * query.
     * 
     * @param query
     *                description of the asset whose references are to be found.
     * @return Result object with a list of source locations for all assets
     *         referring to the query
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Result getReferences(Query query) throws Exception;

    /**
     * Find all data element usages that have already been classified previously
     * by the user with through the API, or through the user interface.
     * 
     * @param query
     *                description of the assets whose modifications are to be
     *                found.
     * @return Result object with a list of source locations for all modified
     *         items.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Result getModifications(Query query) throws Exception;

    /**
     * Scans a source file or directory to add new source files to the
     * repository.
     * 
     * @param fileOrDirectoryName
     *                name of the source file or directory to scan. The file or
     *                directory must be available to the Web Services Edition
     *                server
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public void scan(String fileOrDirectoryName) throws Exception;

    /**
     * Returns the current scan status. The status will indicate whether a scan
     * is in progress, pending, completed successfully, or completed in error.
     * 
     * @return status of the last scan
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public String getScanStatus() throws Exception;

    /**
     * Removes all references to a source file or directory from the repository.
     * 
     * @param fileOrDirectoryName
     *                name of the source file or directory being removed
     * @param isFile
     *                true, if fileOrDirectoryName is a file; false if it is a
     *                directory
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public void delete(String fileOrDirectoryName, boolean isFile)
            throws Exception;

    /**
     * The method acts as a convenience method combining a call to one API to
     * retrieve assets (for example, data elements) according to the passed in
     * query description, then using each asset retrieved by that call as a seed
     * to perform cross-system impact analysis.
     * 
     * For a generalized implementation, any retrieved asset type supported by
     * the server is acceptable. However, for this volume of Web Services
     * Edition, only data element as returned as an argument to the web service.
     * 
     * This method starts an analysis operation on the server. The results of
     * the analysis operation will be available at the URL encapsulated in an
     * ImpactProject object.
     * 
     * @param query
     *                description of a set of assets to be retrieved for which an
     *                impact analysis is to be performed.
     * @return effectively, the return value is a Java bean encapsulating a
     *         status and a URL at which the results can be obtained.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public ImpactProject impactAnalysis(Query query) throws Exception;

    /**
     * Returns the scan status of the given filename. The filename is
     * case-sensitive, and is required be fully qualified
     * 
     * @param filename
     *                Fully qualified filename
     * @return the scan status of the given file, or null if scan status
     *         cannot be found
     * @exception Exception
     *                    error condition (e.g. not connected)
     */
    public String getScanStatus(String filename) throws Exception;

    /**
     * Returns true if the server is the one on this machine.
     * 
     * @return true for the local server.
     */
    public boolean isLocal();

    /**
     * Returns the connection given to connect.
     * 
     * @return the connection, or null before connect is called.
     */
    public Connection getConnection();

    /**
     * Retrieves the assets matching a query, each with the attribute values
     * named by the query (all of them if it names none).
     * 
     * @param query
     *                description of the assets to be retrieved.
     * @return the assets found.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Asset[] getAssets(AssetQuery query) throws Exception;

    /**
     * Retrieves, with their attribute values, the assets that an asset leads
     * to through the named relationship.
     * 
     * @param asset
     *                the anchor asset.
     * @param relationshipName
     *                the relationship name (e.g. "StatementsWhereReferenced").
     * @return the related assets.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Asset[] getRelatedAssets(Asset asset, String relationshipName) throws Exception;

    /**
     * Replaces the attribute values of an asset with all those the server
     * holds for it.
     * 
     * @param asset
     *                the asset.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public void setAllAttributeValues(Asset asset) throws Exception;

    /**
     * Replaces the relationships of an asset with all those of its asset
     * type, each with the assets it leads to.
     * 
     * @param asset
     *                the asset.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public void setAllRelationships(Asset asset) throws Exception;

    /**
     * Returns the value of one attribute of an asset.
     * 
     * @param asset
     *                the asset (its type and id are used).
     * @param attributeName
     *                the attribute name.
     * @return the value, or null if the asset has no such attribute.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public String getAttributeValue(Asset asset, String attributeName) throws Exception;

    /**
     * Performs a cross-system impact analysis seeded with the given assets and
     * waits until it ends.
     * 
     * @param assets
     *                the seed assets (e.g. data elements).
     * @return the impact analysis project asset, whose attribute values and
     *         relationships hold the results.
     * @exception Exception
     *                    error condition (e.g. not connected).
     */
    public Asset impactAnalysis(Asset[] assets) throws Exception;
}
