/*
 * Declares the remote operations of the asset service as a JAX-RPC endpoint interface, so every
 * method can fail with RemoteException. login is the only operation that returns a WsaaAuthToken,
 * and every method except login and getVersion takes such a token as its first argument, so a
 * session starts with login and passes the token on. Most operations also declare
 * WsaaExternalException; getAssetType and getVersion declare only RemoteException.
 * WsaaServiceProxy implements this interface by forwarding to a stub from
 * WsaaServiceServiceLocator.
 */
package com.ibm.dmh.external.services.proxy;

public interface WsaaService extends java.rmi.Remote {
    /**
     * Starts from one asset key and a relationship name and returns keys of the related assets,
     * not full assets.
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey[] getRelatedAssets(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey anchorAsset, java.lang.String relationshipName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    /**
     * Trades a user id and password for the token the other operations require.
     */
    public com.ibm.dmh.external.services.proxy.WsaaAuthToken login(java.lang.String pUserId, java.lang.String pPassword)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public com.ibm.dmh.external.services.proxy.WsaaAssetType getAssetType(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token, java.lang.String typeName)
            throws java.rmi.RemoteException;

    public com.ibm.dmh.external.services.proxy.WsaaAsset getAsset(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken pToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey pKey) throws java.rmi.RemoteException,
            com.ibm.dmh.external.services.proxy.WsaaExternalException;

    /**
     * Takes a WsaaQuery plus paging data; getAssetCount takes the same query without paging, so a
     * caller can count first and then page through.
     */
    public com.ibm.dmh.external.services.proxy.WsaaAsset[] getAssets(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaQuery query,
            com.ibm.dmh.external.services.proxy.WsaaPagingData pData)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public boolean analyze(com.ibm.dmh.external.services.proxy.WsaaAuthToken token, java.lang.String containerName,
            java.lang.String fileName, java.lang.String resourceManagerName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    /**
     * Takes several asset keys but returns a single key.
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey impactAnalysis(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token, WsaaAssetKey[] wsaaAssetKey)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public java.lang.String getVersion() throws java.rmi.RemoteException;

    public void delete(com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey assetKeyToDelete)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    /**
     * Writes one attribute by name on the asset given by key; getAttributeValue reads one back as
     * a string.
     */
    public void setAttributeValue(com.ibm.dmh.external.services.proxy.WsaaAuthToken authToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey key, java.lang.String attributeName,
            java.lang.String attributeValue) throws java.rmi.RemoteException,
            com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public java.lang.String getAnalysisStatus(com.ibm.dmh.external.services.proxy.WsaaAuthToken token)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public com.ibm.dmh.external.services.proxy.WsaaAssetType[] getAllAssetTypes(
            com.ibm.dmh.external.services.proxy.WsaaAuthToken token)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public int getAssetCount(com.ibm.dmh.external.services.proxy.WsaaAuthToken token,
            com.ibm.dmh.external.services.proxy.WsaaQuery query)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;

    public java.lang.String getAttributeValue(com.ibm.dmh.external.services.proxy.WsaaAuthToken pToken,
            com.ibm.dmh.external.services.proxy.WsaaAssetKey pKey, java.lang.String pAttributeName)
            throws java.rmi.RemoteException, com.ibm.dmh.external.services.proxy.WsaaExternalException;
}
