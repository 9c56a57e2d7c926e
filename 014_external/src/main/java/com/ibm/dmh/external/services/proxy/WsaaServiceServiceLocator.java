/*
 * Creates WsaaService stubs on top of the Apache Axis client Service, either for its fixed default
 * address or for a given URL, and names each stub's port after a settable service name. The
 * getPort variants serve generic JAX-RPC callers, while WsaaServiceProxy uses the no-argument
 * getWsaaService.
 */
package com.ibm.dmh.external.services.proxy;

public class WsaaServiceServiceLocator extends org.apache.axis.client.Service
        implements com.ibm.dmh.external.services.proxy.WsaaServiceService {

    public WsaaServiceServiceLocator() {
    }

    // Use to get a proxy class for WsaaService
    private final java.lang.String WsaaService_address = "https://localhost:9080/dmhws/services/WsaaService";

    public java.lang.String getWsaaServiceAddress() {
        return WsaaService_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String WsaaServiceWSDDServiceName = "WsaaService";

    public java.lang.String getWsaaServiceWSDDServiceName() {
        return WsaaServiceWSDDServiceName;
    }

    public void setWsaaServiceWSDDServiceName(java.lang.String name) {
        WsaaServiceWSDDServiceName = name;
    }

    public com.ibm.dmh.external.services.proxy.WsaaService getWsaaService()
            throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // A malformed default address yields null from this method rather than an exception.
            endpoint = new java.net.URL(WsaaService_address);
        } catch (java.net.MalformedURLException e) {
            return null;
        }
        return getWsaaService(endpoint);
    }

    /**
     * An AxisFault while constructing the stub is also turned into a null return, so callers must
     * check for null.
     */
    public com.ibm.dmh.external.services.proxy.WsaaService getWsaaService(java.net.URL portAddress)
            throws javax.xml.rpc.ServiceException {
        try {
            com.ibm.dmh.external.services.proxy.WsaaServiceSoapBindingStub _stub = new com.ibm.dmh.external.services.proxy.WsaaServiceSoapBindingStub(
                    portAddress, this);
            _stub.setPortName(getWsaaServiceWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }


    // Use to get a proxy class for WsaaService
    @Override
    public java.rmi.Remote getPort(Class serviceEndpointInterface)
        throws javax.xml.rpc.ServiceException {
      // Throwables raised while building the stub, including from a null interface argument, are
      // wrapped in ServiceException; an interface that is not WsaaService or a subtype of it falls
      // through to the exception below.
      try {
          if (com.ibm.dmh.external.services.proxy.WsaaService.class.isAssignableFrom(serviceEndpointInterface)) {
            final com.ibm.dmh.external.services.proxy.WsaaServiceSoapBindingStub _stub = new com.ibm.dmh.external.services.proxy.WsaaServiceSoapBindingStub(
                new java.net.URL(WsaaService_address),
                this);
            _stub.setPortName(getWsaaServiceWSDDServiceName());
            return _stub;
          }
      }
      catch (final Throwable t) {
        throw new javax.xml.rpc.ServiceException(t);
      }
      throw new javax.xml.rpc.ServiceException(
          "There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface)
            throws javax.xml.rpc.ServiceException {
        // Builds the stub as above, then replaces the default port name with the one given.
        java.rmi.Remote _stub = getPort(serviceEndpointInterface);
        ((org.apache.axis.client.Stub) _stub).setPortName(portName);
        return _stub;
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://services.external.dmh.ibm.com",
                "WsaaServiceService");
    }

    /**
     * Built on the first getPorts call with one QName that has a local part only and no namespace.
     */
    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("WsaaService"));
        }
        return ports.iterator();
    }

}
