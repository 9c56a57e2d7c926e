/*
 * Implements the service interface by forwarding each call to a SOAP stub obtained from
 * WsaaServiceServiceLocator, so callers can use a plain object instead of the locator. The
 * constructor tries to create the stub at once; if that fails, the field stays null and every
 * later operation and getWsaaService try again before delegating. The endpoint field and the
 * stub's endpoint property are kept in step: a preset endpoint is pushed into a new stub,
 * otherwise the stub's default is read back into the field.
 */
package com.ibm.dmh.external.services.proxy;

public class WsaaServiceProxy implements com.ibm.dmh.external.services.proxy.WsaaService {
    /**
     * Endpoint URL as a string; null until init reads the stub's default or setEndpoint stores
     * one.
     */
    private String _endpoint = null;
    /**
     * Delegate stub; null when creation failed, which makes the next call retry creation.
     */
    private com.ibm.dmh.external.services.proxy.WsaaService wsaaService = null;

    public WsaaServiceProxy() {
        _initWsaaServiceProxy();
    }

    /**
     * Runs from the constructor and again lazily whenever an operation finds no stub.
     */
    private void _initWsaaServiceProxy() {
        // A ServiceException is swallowed here, leaving wsaaService null so a later call retries
        // rather than failing at construction.
        try {
            // The no-argument locator call uses the locator's fixed default address and returns
            // null instead of a stub when that address is malformed or stub creation fails.
            wsaaService = (new com.ibm.dmh.external.services.proxy.WsaaServiceServiceLocator()).getWsaaService();
            if (wsaaService != null) {
                // Example: setEndpoint(u) before any stub exists stores u, and the next init
                // writes u into the new stub; with no endpoint set, init copies the stub's default
                // address into _endpoint so getEndpoint reports it.
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub) wsaaService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String) ((javax.xml.rpc.Stub) wsaaService)
                            ._getProperty("javax.xml.rpc.service.endpoint.address");
            }

        } catch (javax.xml.rpc.ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * Updates the field first so a stub created later also picks it up; an existing stub is
     * changed at once through the JAX-RPC endpoint address property.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (wsaaService != null)
            ((javax.xml.rpc.Stub) wsaaService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    }

    /**
     * Exposes the underlying stub, creating it first if needed; it can still be null if creation
     * fails again.
     */
    public com.ibm.dmh.external.services.proxy.WsaaService getWsaaService() {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService;
    }

    public com.ibm.dmh.external.services.proxy.WsaaAssetKey[] getRelatedAssets(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey anchorAsset, java.lang.String relationshipName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        // Each operation below follows the same pattern: create the stub if missing, then pass the
        // arguments through unchanged and return or rethrow whatever the stub does.
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getRelatedAssets(token, anchorAsset, relationshipName);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAuthToken login(java.lang.String pUserId,
            java.lang.String pPassword)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        // The credentials go straight to the stub; the proxy keeps no copy of them or of the
        // returned token, so callers hold the token themselves.
        return wsaaService.login(pUserId, pPassword);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAssetType getAssetType(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token, java.lang.String typeName)
            throws java.rmi.RemoteException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAssetType(token, typeName);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAsset getAsset(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken pToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey pKey)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAsset(pToken, pKey);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAsset[] getAssets(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaQuery query,
            com.ibm.dmh.external.services.proxy.WsaaPagingData pData)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAssets(token, query, pData);
    }

    public boolean analyze(com.ibm.dmh.external.services.proxy.WsaaAuthToken token, java.lang.String containerName,
            java.lang.String fileName, java.lang.String resourceManagerName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.analyze(token, containerName, fileName, resourceManagerName);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAssetKey impactAnalysis(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey[] wsaaAssetKey)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.impactAnalysis(token, wsaaAssetKey);
    }

    public java.lang.String getVersion() throws java.rmi.RemoteException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getVersion();
    }

    public void delete(com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey assetKeyToDelete)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        wsaaService.delete(token, assetKeyToDelete);
    }

    public void setAttributeValue(com.ibm.dmh.external.services.proxy.WsaaAuthToken authToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey key, java.lang.String attributeName,
            java.lang.String attributeValue)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        wsaaService.setAttributeValue(authToken, key, attributeName, attributeValue);
    }

    public java.lang.String getAnalysisStatus(com.ibm.dmh.external.services.proxy.WsaaAuthToken token)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAnalysisStatus(token);
    }

    public com.ibm.dmh.external.services.proxy.WsaaAssetType[] getAllAssetTypes(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAllAssetTypes(token);
    }

    public int getAssetCount(com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaQuery query)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAssetCount(token, query);
    }

    public java.lang.String getAttributeValue(com.ibm.dmh.external.services.proxy.WsaaAuthToken pToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey pKey, java.lang.String pAttributeName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException {
        if (wsaaService == null)
            _initWsaaServiceProxy();
        return wsaaService.getAttributeValue(pToken, pKey, pAttributeName);
    }

}
