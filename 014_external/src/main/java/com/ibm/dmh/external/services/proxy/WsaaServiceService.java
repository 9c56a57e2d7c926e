/*
 * Declares the JAX-RPC service that hands out WsaaService stubs, either at the default address
 * from getWsaaServiceAddress or at a given URL.
 */
package com.ibm.dmh.external.services.proxy;

public interface WsaaServiceService extends javax.xml.rpc.Service {
    public java.lang.String getWsaaServiceAddress();

    public com.ibm.dmh.external.services.proxy.WsaaService getWsaaService()
            throws javax.xml.rpc.ServiceException;

    public com.ibm.dmh.external.services.proxy.WsaaService getWsaaService(java.net.URL portAddress)
            throws javax.xml.rpc.ServiceException;
}
