/*
 * Adapts the WSAA integration interface to the Web Services Edition server by calling a generated
 * web-service proxy. connect must run first: it builds an https URL from the connection's host and
 * port, gets a proxy from the locator and logs in for a token that every later proxy call passes
 * back. Most public methods throw NotConnectedException while the proxy is null. Query methods
 * turn caller queries into WsaaQuery objects that name an asset type and the attributes wanted,
 * call getAssets, then convert the returned WsaaAsset arrays into location objects or into Asset
 * objects built by WsaaDataFactory. Impact analysis starts a server project and polls its
 * AnalysisStatus attribute until it reports completion or an error.
 */
package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.services.proxy.WsaaAsset;
import com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue;
import com.ibm.dmh.external.services.proxy.WsaaAssetKey;
import com.ibm.dmh.external.services.proxy.WsaaAssetType;
import com.ibm.dmh.external.services.proxy.WsaaAuthToken;
import com.ibm.dmh.external.services.proxy.WsaaPagingData;
import com.ibm.dmh.external.services.proxy.WsaaQuery;
import com.ibm.dmh.external.services.proxy.WsaaService;
import com.ibm.dmh.external.services.proxy.WsaaServiceServiceLocator;
import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsaadata.WsaaDataFactory;
import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.AssetType;
import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.DataElementLocation;
import com.ibm.dmh.external.wsed.ImpactProject;
import com.ibm.dmh.external.wsed.NotConnectedException;
import com.ibm.dmh.external.wsed.ProgramLocation;
import com.ibm.dmh.external.wsed.Query;
import com.ibm.dmh.external.wsed.Result;
import com.ibm.dmh.external.wsed.ScanNotAcceptedException;
import com.ibm.dmh.external.wsed.WSAA;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of WSAA. Converts between WSAA integration layer
 * interface and web services implemented by the Web Services Edition server.
 */
public class WSAAImpl implements WSAA {
    /**
     * Asset type names sent as the query's asset type; they must match the names the server uses.
     */
    private static final String PROGRAM_TYPE = "Program";

    private static final String DATA_ELEMENT_TYPE = "DataElement";

    private static final String CONTAINER_TYPE = "Container";

    private static final String FILE_TYPE = "File";

    /**
     * Attribute names are both requested in queries and matched by getAttributeValue with exact,
     * case-sensitive equals.
     */
    private static final String NAME_ATTRIBUTE = "Name";

    private static final String SOURCE_LOCATION_ATTRIBUTE = "SourceLocation";

    private static final String DEFINITION_LINE_ATTRIBUTE = "DefinitionLine";

    private static final String ANALYSIS_STATUS_ATTRIBUTE = "AnalysisStatus";

    private static final String PROGRAM_STRUCTURE_URL_ATTRIBUTE = "ProgramStructureURL";

    private static final String DETAILS_URL_ATTRIBUTE = "DetailsURL";

    private static final String PROTOCOL = "https://";

    private static final String WSAA_WEB_SERVICES = "/dmhws/services/WsaaService";

    private static final String INCOMPLETE = "Incomplete";

    private static final String PENDING = "Pending";

    /**
     * Both the full word and the single-letter form count as a finished analysis wherever status
     * is tested.
     */
    private static final String COMPLETE = "Complete";

    private static final String COMPLETE2 = "C";

    /**
     * Like the completion values, both error forms end the polling loops in the impact analysis
     * methods.
     */
    private static final String ERROR = "Error";

    private static final String ERROR2 = "E";

    /**
     * Null until connect obtains it; the null checks at the start of the public methods rely on
     * this.
     */
    protected WsaaService proxy;

    /**
     * Session token returned by login and passed as the first argument of every proxy call.
     */
    protected WsaaAuthToken token;

    /**
     * Assigned only after login returns, so getConnection reports the last connection that logged
     * in.
     */
    private Connection connection;

    public void connect(Connection connection) throws Exception {
        URL url = createURL(connection);

        WsaaServiceServiceLocator locator = new WsaaServiceServiceLocator();
        proxy = locator.getWsaaService(url);

        // A null proxy from the locator is reported as not connected, before any login is tried.
        if (proxy == null) {
            throw new NotConnectedException();
        }

        token = proxy.login(connection.getUserId(), connection.getPassword());
        this.connection = connection;
    }

    private URL createURL(Connection connection) throws Exception {
        // new URL throws MalformedURLException when the joined string is not a valid URL, so a bad
        // host or port fails here.
        String urlString = new StringBuffer(PROTOCOL).append(
                connection.getHost()).append(":").append(connection.getPort())
                .append(WSAA_WEB_SERVICES).toString();

        return new URL(urlString);
    }

    public Result getAssetLocations(Query query) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        WsaaQuery wsaaQuery = null;

        // Only program and data element queries are supported; each gets its own attribute list
        // because the converters below read different attributes.
        if (query.getType() == AssetType.PROGRAM) {
            // Query the list of program assets...
            wsaaQuery = createProgramWsaaQuery(query);
        } else if (query.getType() == AssetType.DATA_ELEMENT) {
            // Query the list of data element assets...
            wsaaQuery = createDataElementQuery(query);
        } else {
            // Other types are rejected before any server call is made.
            throw new UnsupportedOperationException();
        }

        // One getAssets call is made with a fresh paging object, and pData is not read afterwards.
        WsaaPagingData pData = new WsaaPagingData();
        WsaaAsset[] assets = proxy.getAssets(token, wsaaQuery, pData);

        List results = null;
        List errors = new ArrayList();

        if (query.getType() == AssetType.PROGRAM) {
            results = createProgramLocations(assets, errors);
        } else if (query.getType() == AssetType.DATA_ELEMENT) {
            results = createDataElementLocations(assets, errors);
        } else {
            results = Collections.EMPTY_LIST;
        }

        // The result is OK only when every returned asset was fully analyzed; otherwise it is
        // ERROR, but the locations of the complete assets are still returned next to the error
        // list.
        if (errors.isEmpty()) {
            return new ResultImpl(Result.OK, results, null);
        } else {
            return new ResultImpl(Result.ERROR, results, errors);
        }
    }

    private WsaaQuery createProgramWsaaQuery(Query query) {
        WsaaQuery wsaaQuery = new WsaaQuery();
        wsaaQuery.setNamePattern(query.getNamePattern());
        wsaaQuery.setContainerNamePattern(query.getContainerNamePattern());

        // The four attributes cover what createProgramLocations reads: status, source location and
        // structure URL.
        String[] attributeNames = new String[4];
        attributeNames[0] = NAME_ATTRIBUTE;
        attributeNames[1] = SOURCE_LOCATION_ATTRIBUTE;
        attributeNames[2] = PROGRAM_STRUCTURE_URL_ATTRIBUTE;
        attributeNames[3] = ANALYSIS_STATUS_ATTRIBUTE;

        wsaaQuery.setRequestedAttributeNames(attributeNames);
        wsaaQuery.setAssetTypeName(PROGRAM_TYPE);

        return wsaaQuery;
    }

    private WsaaQuery createDataElementQuery(Query query) {
        WsaaQuery wsaaQuery = new WsaaQuery();
        wsaaQuery.setNamePattern(query.getNamePattern());
        wsaaQuery.setContainerNamePattern(query.getContainerNamePattern());

        // DefinitionLine replaces the structure URL because data element locations carry a line
        // number instead.
        String[] attributeNames = new String[4];
        attributeNames[0] = NAME_ATTRIBUTE;
        attributeNames[1] = SOURCE_LOCATION_ATTRIBUTE;
        attributeNames[2] = DEFINITION_LINE_ATTRIBUTE;
        attributeNames[3] = ANALYSIS_STATUS_ATTRIBUTE;

        wsaaQuery.setRequestedAttributeNames(attributeNames);
        wsaaQuery.setAssetTypeName(DATA_ELEMENT_TYPE);

        return wsaaQuery;
    }

    /**
     * Builds a location for each asset whose status is complete and adds the source location of
     * every other asset to errors; a null array gives an empty list and no errors.
     */
    private List createProgramLocations(WsaaAsset[] assets, List errors) {
        List locations = new ArrayList();

        if (assets == null) {
            return locations;
        }

        for (int i = 0; i < assets.length; i++) {
            String status = getAttributeValue(assets[i], ANALYSIS_STATUS_ATTRIBUTE);
            String filename = getAttributeValue(assets[i],
                    SOURCE_LOCATION_ATTRIBUTE);

            // Calling equals on the constant sends a missing (null) status to the error branch
            // instead of throwing.
            if (COMPLETE.equals(status) || COMPLETE2.equals(status)) {
                ProgramLocation l = new ProgramLocationImpl();
                l.setFilename(filename);

                l.setProgramStructureURL(getAttributeValue(assets[i],
                        PROGRAM_STRUCTURE_URL_ATTRIBUTE));

                locations.add(l);
            } else {
                // The recorded entry is the SourceLocation value, which is null if the asset lacks
                // that attribute.
                errors.add(filename);
            }
        }

        return locations;
    }

    /**
     * Same split as createProgramLocations, but each complete asset also gets its definition line.
     */
    private List createDataElementLocations(WsaaAsset[] assets, List errors) {
        List locations = new ArrayList();

        if (assets == null) {
            return locations;
        }

        for (int i = 0; i < assets.length; i++) {
            // Writes each asset's Name to standard output before it is classified.
            System.out.println(getAttributeValue(assets[i],NAME_ATTRIBUTE));
            String status = getAttributeValue(assets[i],
                    ANALYSIS_STATUS_ATTRIBUTE);
            String filename = getAttributeValue(assets[i],
                    SOURCE_LOCATION_ATTRIBUTE);

            if (COMPLETE.equals(status) || COMPLETE2.equals(status)) {
                DataElementLocation l = new DataElementLocationImpl();
                l.setFilename(filename);

                String lineString = getAttributeValue(assets[i],
                        DEFINITION_LINE_ATTRIBUTE);
                // parseInt throws NumberFormatException when DefinitionLine is absent or not
                // numeric, which ends the whole getAssetLocations call.
                int line = Integer.parseInt(lineString);
                l.setLine(line);

                locations.add(l);
            } else {
                errors.add(filename);
            }
        }

        return locations;
    }

    /**
     * Linear search over the asset's attribute values; returns the first value whose name matches
     * exactly, or null when there are no values or no match.
     */
    private String getAttributeValue(WsaaAsset asset, String attribute) {
        WsaaAssetAttributeValue[] values = asset.getAttributeValues();

        if (values == null) {
            return null;
        }

        for (int i = 0; i < values.length; i++) {
            if (values[i].getName().equals(attribute)) {
                return values[i].getValue();
            }
        }

        return null;
    }

    public Result getReferences(Query query) throws Exception {
        // The connection is checked first, so a disconnected caller gets NotConnectedException
        // rather than UnsupportedOperationException.
        if (proxy == null) {
            throw new NotConnectedException();
        }

        throw new UnsupportedOperationException();
    }

    public Result getModifications(Query query) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        throw new UnsupportedOperationException();
    }

    public void scan(String fileOrDirectoryName) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        boolean accepted;

        // The path is inspected on the local file system to decide how to pass it to the server.
        File file = new File(fileOrDirectoryName);

        // A directory is sent whole with a null file name; any other path, including one that does
        // not exist locally, is split into parent and name, e.g. "/src/a.cbl" becomes "/src" and
        // "a.cbl".
        if (file.isDirectory()) {
            accepted = proxy.analyze(token, fileOrDirectoryName, null, null);
        } else {
            String parent = file.getParent();

            accepted = proxy.analyze(token, parent, file.getName(), null);
        }

        // A refusal by the server becomes ScanNotAcceptedException, so callers see a failure
        // instead of a false return.
        if (!accepted) {
            throw new ScanNotAcceptedException();
        }

    }

    /*
     * Invokes the getAnalysisStatus() of the proxy, and returns the status.
     */
    public String getScanStatus() throws Exception {

        if (proxy == null) {
            throw new NotConnectedException();
        }

        // The status string from the server is returned unchanged.
        return proxy.getAnalysisStatus(token);

    }

    public void delete(String pathName, boolean isFile) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        File file = new File(pathName);
        // The path is first resolved to a server asset key; when no asset matches, nothing is
        // deleted and no error is raised.
        WsaaAssetKey key = getKey(file, isFile);

        if (key != null) {
            proxy.delete(token, key);
        }
    }

    /**
     * Runs the file or container query and returns the key of the first match only, or null when
     * nothing matches.
     */
    private WsaaAssetKey getKey(File file, boolean isFile) throws Exception {
        WsaaQuery query = createFileOrDirectoryQuery(file, isFile);

        WsaaPagingData pData = new WsaaPagingData();
        WsaaAsset[] assets = proxy.getAssets(token, query, pData);

        if (assets == null || assets.length == 0) {
            return null;
        }

        return assets[0].getKey();
    }

    /**
     * Files and directories are matched in different ways: a file by its name inside a container
     * pattern set to its parent, a directory by its full path as the name.
     */
    private WsaaQuery createFileOrDirectoryQuery(File file, boolean isFile) {
        WsaaQuery wsaaQuery = new WsaaQuery();

        // Ensure that different names are used to match against files and
        // directories.

        if (isFile) {
            // For "/src/a.cbl" the name pattern is "a.cbl" and the container pattern "/src"; a
            // directory "/src" would use "/src" as the name.
            wsaaQuery.setNamePattern(file.getName());
            wsaaQuery.setContainerNamePattern(file.getParent());
        } else {
            wsaaQuery.setNamePattern(file.getPath());
        }

        if (!isFile) {
            wsaaQuery.setAssetTypeName(CONTAINER_TYPE);
        } else {
            wsaaQuery.setAssetTypeName(FILE_TYPE);
        }

        return wsaaQuery;
    }

    private WsaaQuery createFileOrDirectoryQuery(File file) {
        // The file or container choice comes from the local file system, so a path that does not
        // exist locally is queried as a Container.
        return createFileOrDirectoryQuery(file, file.isFile());
    }

    /**
     * Resolves the path through the local file system, asks the server only for AnalysisStatus,
     * and returns null when no asset matches or the attribute is absent.
     */
    public String getScanStatus(String filename) throws Exception {

        File file = new File(filename);
        WsaaQuery query = createFileOrDirectoryQuery(file);

        String[] attributeNames = new String[1];
        attributeNames[0] = ANALYSIS_STATUS_ATTRIBUTE;

        query.setRequestedAttributeNames(attributeNames);

        WsaaPagingData pData = new WsaaPagingData();
        WsaaAsset[] assets = proxy.getAssets(token, query, pData);

        if (assets == null || assets.length == 0) {
            return null;
        }

        return getAttributeValue(assets[0], ANALYSIS_STATUS_ATTRIBUTE);

    }

    /* Currently assuming query is actually dataelement */
    public ImpactProject impactAnalysis(Query query) throws Exception {

        if (proxy == null) {
            throw new NotConnectedException();
        }

        // The query is always built as a data element query, whatever type it carries, and every
        // matching element goes into one impact project.
        WsaaQuery wsaaQuery = createDataElementQuery(query);
        WsaaPagingData pData = new WsaaPagingData();
        WsaaAsset[] assets = proxy.getAssets(token, wsaaQuery, pData);

        if (assets == null || assets.length == 0) {
            return null; // no data element found to perform analysis on
        }

        WsaaAssetKey[] assetKeys = new WsaaAssetKey[assets.length];

        for (int i = 0; i < assets.length; i++) {
            assetKeys[i] = assets[i].getKey();
        }

        // The server returns the key of the new project asset, which is then used for the status
        // and URL reads.
        WsaaAssetKey project = proxy.impactAnalysis(token, assetKeys);

        // Get the analysis status and wait until it is done
        String status = proxy.getAttributeValue(token, project,
                ANALYSIS_STATUS_ATTRIBUTE);

        // Repeats the status request until the status is one of the four terminal values.
        while (!(status.equals(COMPLETE) || status.equals(COMPLETE2)
                || status.equals(ERROR) || status.equals(ERROR2))) {
            status = proxy.getAttributeValue(token, project,
                    ANALYSIS_STATUS_ATTRIBUTE);
        }

        // DetailsURL is read only after the loop, so it belongs to the finished (or failed)
        // project.
        String url = proxy.getAttributeValue(token, project, DETAILS_URL_ATTRIBUTE);

        ImpactProject impact = new ImpactProjectImpl();
        impact.setAnalysisStatus(status);
        impact.setURL(url);

        return impact;

    }

    public boolean isLocal() {
        // Returns false because this implementation works through the remote server proxy.
        return false;
    }

    public Connection getConnection() {
        // Null until a connect call gets past login.
        return connection;
    }

    public Asset[] getAssets(AssetQuery query) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        WsaaQuery wsaaQuery = new WsaaQuery();
        wsaaQuery.setNamePattern(query.getNamePattern());
        wsaaQuery.setContainerNamePattern(query.getContainerNamePattern());
        // The caller's type name and attribute names are passed to the server unchanged, unlike
        // the fixed lists used by getAssetLocations.
        wsaaQuery.setAssetTypeName(query.getTypeName());
        wsaaQuery.setRequestedAttributeNames(query.getAttributeNames());

        WsaaAsset[] wsaaAssets = proxy.getAssets(token, wsaaQuery, new WsaaPagingData());

        if (wsaaAssets == null) {
            return new Asset[0];
        }

        Asset[] assets = new Asset[wsaaAssets.length];

        for (int i = 0; i < wsaaAssets.length; i++) {
            // Each result becomes an Asset carrying the key's type and id plus the attribute
            // values the server returned; a null array gives an empty one.
            assets[i] = createAsset(wsaaAssets[i].getKey());
            setAttributeValues(assets[i], wsaaAssets[i]);
        }

        return assets;
    }

    public Asset[] getRelatedAssets(Asset asset, String relationshipName) throws Exception {
        // Takes two steps: one call for the related keys, then one getAsset call per related asset
        // to fill in all attributes, so n related assets cost n + 1 server calls.
        Asset[] related = getRelatedAssetKeys(asset, relationshipName);

        for (int i = 0; i < related.length; i++) {
            setAllAttributeValues(related[i]);
        }

        return related;
    }

    /**
     * Returns assets that hold only type and id; the connection check for getRelatedAssets happens
     * here.
     */
    private Asset[] getRelatedAssetKeys(Asset asset, String relationshipName) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        WsaaAssetKey[] keys = proxy.getRelatedAssets(token, createKey(asset), relationshipName);

        if (keys == null) {
            return new Asset[0];
        }

        Asset[] related = new Asset[keys.length];

        for (int i = 0; i < keys.length; i++) {
            related[i] = createAsset(keys[i]);
        }

        return related;
    }

    public void setAllAttributeValues(Asset asset) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        // Replaces the asset's attribute list with the server's full set; a null reply leaves the
        // list empty.
        setAttributeValues(asset, proxy.getAsset(token, createKey(asset)));
    }

    public void setAllRelationships(Asset asset) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        // An unknown type (null) or a type with no relationship names leaves the asset with no
        // relationships.
        WsaaAssetType type = proxy.getAssetType(token, asset.getType());
        String[] names = type == null ? null : type.getRelationshipNames();

        // Existing relationships are cleared first, so repeated calls do not duplicate them.
        asset.getRelationships().clear();

        // One Relationship per declared name, each filled with key-only assets; a type with two
        // names costs one getAssetType call and two getRelatedAssets calls.
        for (int i = 0; names != null && i < names.length; i++) {
            Relationship relationship = WsaaDataFactory.instance().createRelationship();
            relationship.setName(names[i]);

            Asset[] related = getRelatedAssetKeys(asset, names[i]);

            for (int j = 0; j < related.length; j++) {
                relationship.getAssets().add(related[j]);
            }

            asset.getRelationships().add(relationship);
        }
    }

    public String getAttributeValue(Asset asset, String attributeName) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        // Asks the server each time rather than reading values already stored on the Asset.
        return proxy.getAttributeValue(token, createKey(asset), attributeName);
    }

    public Asset impactAnalysis(Asset[] assets) throws Exception {
        if (proxy == null) {
            throw new NotConnectedException();
        }

        // Assets are turned into keys from their type and id; an empty array sends an empty key
        // array to the server.
        WsaaAssetKey[] assetKeys = new WsaaAssetKey[assets.length];

        for (int i = 0; i < assets.length; i++) {
            assetKeys[i] = createKey(assets[i]);
        }

        WsaaAssetKey project = proxy.impactAnalysis(token, assetKeys);

        // Wait until the analysis is done
        String status = proxy.getAttributeValue(token, project, ANALYSIS_STATUS_ATTRIBUTE);

        // Polls every 100 milliseconds; the null-tolerant equals keeps waiting while the status is
        // missing.
        while (!(COMPLETE.equals(status) || COMPLETE2.equals(status)
                || ERROR.equals(status) || ERROR2.equals(status))) {
            Thread.sleep(100);
            status = proxy.getAttributeValue(token, project, ANALYSIS_STATUS_ATTRIBUTE);
        }

        // The project is returned as an Asset holding only its type and id; callers can load its
        // attributes with setAllAttributeValues.
        return createAsset(project);
    }

    private WsaaAssetKey createKey(Asset asset) {
        // Inverse of createAsset: only type and id are carried in a key.
        return new WsaaAssetKey(asset.getType(), asset.getId());
    }

    private Asset createAsset(WsaaAssetKey key) {
        Asset asset = WsaaDataFactory.instance().createAsset();
        asset.setType(key.getAssetTypeName());
        asset.setId(key.getAssetId());
        return asset;
    }

    /**
     * Clears the target list first so that repeated calls replace rather than append values; a
     * null wsaaAsset or null value array leaves the list empty.
     */
    private void setAttributeValues(Asset asset, WsaaAsset wsaaAsset) {
        List values = asset.getAttributeValues();
        values.clear();

        WsaaAssetAttributeValue[] wsaaValues = wsaaAsset == null ? null : wsaaAsset.getAttributeValues();

        for (int i = 0; wsaaValues != null && i < wsaaValues.length; i++) {
            AttributeValue value = WsaaDataFactory.instance().createAttributeValue();
            value.setName(wsaaValues[i].getName());
            value.setValue(wsaaValues[i].getValue());
            values.add(value);
        }
    }
}
