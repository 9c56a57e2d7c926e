/*
 * Acts as a client proxy for a remote SOAP service, built on the Apache Axis client API. Each
 * operation method first checks that an endpoint is set. It then gets a fresh Call from
 * createCall, declares every parameter and the return type, and invokes the remote operation with
 * the arguments in the declared order. Finally it casts or converts the reply to the Java type the
 * method returns. The constructor fills four parallel lists that bind eight service XML types to
 * Java bean classes, and createCall registers those bindings only on the stub's first request.
 * Java classes are looked up lazily by name and cached in static fields that every instance
 * shares. A RemoteException object handed back by invoke is thrown instead of being returned.
 */
package com.ibm.dmh.external.services.proxy;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.utils.JavaUtils;

/**
 * Implements WsaaService by turning each interface method into one wrapped, literal-encoded SOAP
 * request. Per-instance state is the four mapping lists plus the endpoint, credentials and
 * properties held by the Axis Stub superclass.
 */
public class WsaaServiceSoapBindingStub extends Stub implements WsaaService {
  /**
   * Java classes of the type mappings. Entry i here, in cachedSerQNames, in cachedSerFactories and
   * in cachedDeserFactories together describe one mapping. Every addition must therefore go to all
   * four lists in the same order, or createCall will pair a class with the wrong XML name or
   * factory.
   */
  private Vector cachedSerClasses = new Vector();

  /**
   * XML type names in the service namespace, aligned by index with cachedSerClasses.
   */
  private Vector cachedSerQNames = new Vector();

  /**
   * Serializer factory classes, aligned by index with the other three lists; the constructor
   * stores the bean serializer factory in every entry.
   */
  private Vector cachedSerFactories = new Vector();

  /**
   * Deserializer factory classes, aligned by index; the constructor stores the bean deserializer
   * factory in every entry.
   */
  private Vector cachedDeserFactories = new Vector();

  /**
   * Lazily resolved Class objects shared by all stub instances. Null means not yet looked up, and
   * each use site runs Class.forName and stores the result the first time it needs the class.
   */
  static Class beanSerializerFactoryClass;

  static Class beanDeserializerFactoryClass;

  static Class enumSerializerFactoryClass;

  static Class enumDeserializerFactoryClass;

  static Class arraySerializerFactoryClass;

  static Class arrayDeserializerFactoryClass;

  static Class simpleSerializerFactoryClass;

  static Class simpleDeserializerFactoryClass;

  /**
   * Caches for the service's bean classes, filled both by the constructor and by the operation
   * methods, whichever runs first.
   */
  static Class wsaaQueryClass;

  static Class wsaaAssetTypeClass;

  static Class wsaaPagingDataClass;

  static Class wsaaAssetKeyClass;

  static Class wsaaAssetAttributeValueClass;

  static Class wsaaAuthTokenClass;

  static Class wsaaExternalExceptionClass;

  static Class wsaaAssetClass;

  /**
   * Cache for java.lang.String, used for every XML Schema string parameter and return value.
   */
  static Class stringClass;

  /**
   * Holds the array class rather than the element class. Class.forName can only resolve an array
   * class from its JVM binary name, so the lookups below use that form.
   */
  static Class wsaaAssetKeyArrayClass;

  /**
   * Array class for WsaaAsset, used as the return class of getAssets.
   */
  static Class wsaaAssetArrayClass;

  static Class unusedClass;

  /**
   * Array class for WsaaAssetType, used as the return class of getAllAssetTypes.
   */
  static Class wsaaAssetTypeArrayClass;

  static Class unusedClass2;

  /**
   * Delegates with a null service, so a default Axis client Service is created. No endpoint is
   * recorded, so every operation throws NoEndPointException until one is supplied through the
   * Stub.
   */
  public WsaaServiceSoapBindingStub() throws AxisFault {
    this(null);
  }

  /**
   * Runs the Service constructor first, which builds the mapping lists, then records the endpoint.
   * Every operation checks that endpoint, and createCall copies it onto each Call.
   */
  public WsaaServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
    this(service);
    super.cachedEndpoint = endpointURL;
  }

  /**
   * Uses the given Service, or a new default Axis client Service when it is null. It then resolves
   * the serializer factory classes and appends the eight type mappings to this instance's lists. A
   * second stub builds its own lists but reuses the static Class caches.
   */
  public WsaaServiceSoapBindingStub(Service service) throws AxisFault {
    if (service == null) {
      super.service = new org.apache.axis.client.Service();
    } else {
      super.service = service;
    }
    // The two bean factory locals matter, because every mapping below is paired with them. When
    // the static cache is already filled, the local simply takes the cached value.
    Class beanSerializerFactory = beanSerializerFactoryClass;
    if (beanSerializerFactory == null) {
      try {
        beanSerializerFactory = Class.forName("org.apache.axis.encoding.ser.BeanSerializerFactory");
      } catch (ClassNotFoundException thr) {
        // A class missing from the classpath surfaces as NoClassDefFoundError, an Error rather
        // than an AxisFault, so it escapes the throws clause of this constructor.
        throw new NoClassDefFoundError(thr.getMessage());
      }
      beanSerializerFactoryClass = beanSerializerFactory;
    }
    Class beanDeserializerFactory = beanDeserializerFactoryClass;
    if (beanDeserializerFactory == null) {
      try {
        beanDeserializerFactory = Class.forName("org.apache.axis.encoding.ser.BeanDeserializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      beanDeserializerFactoryClass = beanDeserializerFactory;
    }
    Class enumSerializerFactory;
    if (enumSerializerFactoryClass == null) {
      try {
        enumSerializerFactory = Class.forName("org.apache.axis.encoding.ser.EnumSerializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      enumSerializerFactoryClass = enumSerializerFactory;
    }
    Class enumDeserializerFactory;
    if (enumDeserializerFactoryClass == null) {
      try {
        enumDeserializerFactory = Class.forName("org.apache.axis.encoding.ser.EnumDeserializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      enumDeserializerFactoryClass = enumDeserializerFactory;
    }
    Class arraySerializerFactory;
    if (arraySerializerFactoryClass == null) {
      try {
        arraySerializerFactory = Class.forName("org.apache.axis.encoding.ser.ArraySerializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      arraySerializerFactoryClass = arraySerializerFactory;
    }
    Class arrayDeserializerFactory;
    if (arrayDeserializerFactoryClass == null) {
      try {
        arrayDeserializerFactory = Class.forName("org.apache.axis.encoding.ser.ArrayDeserializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      arrayDeserializerFactoryClass = arrayDeserializerFactory;
    }
    Class simpleSerializerFactory;
    if (simpleSerializerFactoryClass == null) {
      try {
        simpleSerializerFactory = Class.forName("org.apache.axis.encoding.ser.SimpleSerializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      simpleSerializerFactoryClass = simpleSerializerFactory;
    }
    Class simpleDeserializerFactory;
    if (simpleDeserializerFactoryClass == null) {
      try {
        simpleDeserializerFactory = Class.forName("org.apache.axis.encoding.ser.SimpleDeserializerFactory");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      simpleDeserializerFactoryClass = simpleDeserializerFactory;
    }
    // First mapping (index 0): the WsaaQuery XML type in the service namespace binds to the
    // WsaaQuery class. Each block adds the name, then the class, then the two factories, so all
    // four lists grow by one and stay aligned.
    QName qName = new QName("http://services.external.dmh.ibm.com", "WsaaQuery");
    cachedSerQNames.add(qName);
    // Reuses the shared static cache when an earlier stub or operation has already resolved the
    // class.
    Class serClass = wsaaQueryClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaQuery");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaQueryClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 1: the asset type bean, used as the reply of getAssetType and as the element type of
    // the getAllAssetTypes array.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaAssetType");
    cachedSerQNames.add(qName);
    serClass = wsaaAssetTypeClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetType");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetTypeClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 2: the paging bean sent as the third parameter of getAssets.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaPagingData");
    cachedSerQNames.add(qName);
    serClass = wsaaPagingDataClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaPagingData");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaPagingDataClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 3: the asset key bean, used both singly and as the element type of key arrays.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    cachedSerQNames.add(qName);
    serClass = wsaaAssetKeyClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 4: the attribute value bean. No operation here declares it directly, so it is
    // presumably read only as a nested bean property.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaAssetAttributeValue");
    cachedSerQNames.add(qName);
    serClass = wsaaAssetAttributeValueClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetAttributeValueClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 5: the token bean that login returns and that every other operation except getVersion
    // sends first.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    cachedSerQNames.add(qName);
    serClass = wsaaAuthTokenClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 6: the exception type is registered with the same bean factories as the data types.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaExternalException");
    cachedSerQNames.add(qName);
    serClass = wsaaExternalExceptionClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaExternalException");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaExternalExceptionClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

    // Index 7 and the last mapping; after this block each of the four lists holds eight entries,
    // running from WsaaQuery at index 0 to WsaaAsset at index 7.
    qName = new QName("http://services.external.dmh.ibm.com", "WsaaAsset");
    cachedSerQNames.add(qName);
    serClass = wsaaAssetClass;
    if (serClass == null) {
      try {
        serClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAsset");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetClass = serClass;
    }
    cachedSerClasses.add(serClass);
    cachedSerFactories.add(beanSerializerFactory);
    cachedDeserFactories.add(beanDeserializerFactory);

  }

  /**
   * Builds a new Call for a single request. It copies each stub setting that has been set; null
   * settings leave the Call's defaults in place. Any Throwable raised here, including one from
   * type registration, is wrapped in an AxisFault, which is a RemoteException, so callers see one
   * exception type.
   */
  private Call createCall() throws RemoteException {
    try {
      Call _call = (Call) super.service.createCall();
      // The separate maintainSessionSet flag tells an explicit false apart from never set, so the
      // Call's own default is overridden only when the caller asked.
      if (super.maintainSessionSet) {
        _call.setMaintainSession(super.maintainSession);
      }
      if (super.cachedUsername != null) {
        _call.setUsername(super.cachedUsername);
      }
      if (super.cachedPassword != null) {
        _call.setPassword(super.cachedPassword);
      }
      if (super.cachedEndpoint != null) {
        _call.setTargetEndpointAddress(super.cachedEndpoint);
      }
      if (super.cachedTimeout != null) {
        _call.setTimeout(super.cachedTimeout);
      }
      if (super.cachedPortName != null) {
        _call.setPortName(super.cachedPortName);
      }
      // Names the Call supports as standard properties go through setProperty. Every other name is
      // carried as a scoped property, so custom settings still reach the Call instead of being
      // refused.
      Enumeration keys = super.cachedProperties.keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        if (_call.isPropertySupported(key)) {
          _call.setProperty(key, super.cachedProperties.get(key));
        } else {
          _call.setScopedProperty(key, super.cachedProperties.get(key));
        }
      }
      // The type mappings are registered only on the first call.
      synchronized (this) {
        // The inherited firstCall check and the registration run under the stub's lock. A second
        // thread making its first request at the same moment waits here until the mappings are
        // registered, then sees firstCall as false.
        if (firstCall()) {
          // Registers the mappings under the null encoding style, the same style every operation
          // sets before invoking.
          _call.setEncodingStyle(null);
          // Walks the parallel lists by index. With the constructor's eight entries, i runs from 0
          // to 7; for example, i = 1 registers WsaaAssetType with the bean factories.
          for (int i = 0; i < cachedSerFactories.size(); ++i) {
            Class cls = (Class) cachedSerClasses.get(i);
            QName qName = (QName) cachedSerQNames.get(i);
            Class sf = (Class) cachedSerFactories.get(i);
            Class df = (Class) cachedDeserFactories.get(i);
            _call.registerTypeMapping(cls, qName, sf, df, false);
          }
        }
      }
      return _call;
    } catch (Throwable t) {
      // Wraps with the original Throwable as the cause, so the underlying failure stays visible to
      // callers.
      throw new AxisFault("Failure trying to get the Call object", t);
    }
  }

  /**
   * Sends a token, an anchor asset key and a relationship name, and returns the related keys as an
   * array. The addParameter calls must stay in the same order as the argument array passed to
   * invoke, because the arguments are matched to parameters by position.
   */
  public WsaaAssetKey[] getRelatedAssets(WsaaAuthToken token, WsaaAssetKey anchorAsset, String relationshipName)
      throws RemoteException, WsaaExternalException {
    // Fails before building a Call when no endpoint is set. The same guard opens every operation
    // method.
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    // Each parameter is described by its element name, its XML type and its Java class. The
    // element names go on the wire as written, so they must match the names the server expects.
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "anchorAsset");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    QName p2Name = new QName("http://services.external.dmh.ibm.com", "relationshipName");
    // Strings use the XML Schema string type instead of a service-namespace type, so they need
    // none of the bean mappings the constructor registers.
    QName p2Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p2Class = stringClass;
    if (p2Class == null) {
      try {
        p2Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p2Class;
    }
    _call.addParameter(p2Name, p2Type, p2Class, ParameterMode.IN);
    // The return XML type names the element type, WsaaAssetKey, while the Java return class is the
    // key array class. The reply is therefore read as a repeated key element and collected into an
    // array.
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class returnClass = wsaaAssetKeyArrayClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAssetKey;");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyArrayClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    // A SOAPAction header is sent with an empty value; the wrapper element named by the operation
    // identifies the request.
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    // Literal encoding, with no xsi:type attributes and no multi-reference values: every object is
    // written inline where it occurs, as the wrapped literal style expects.
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    // Wrapped style places the three parameters inside an element named after the operation, and
    // reads the result from the element named by the return QName.
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getRelatedAssets"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getRelatedAssetsReturn"));
    // Besides returning a RemoteException object, invoke can also throw one directly; both reach
    // the caller as RemoteException.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, anchorAsset, relationshipName});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    // The direct cast works when the deserializer already built a WsaaAssetKey array, and a null
    // reply passes the cast and is returned as null. A ClassCastException falls into the catch,
    // which converts the value to the array class with JavaUtils.convert.
    try {
      return (com.ibm.dmh.external.services.proxy.WsaaAssetKey[]) complexReturn;
    } catch (java.lang.Exception e) {
      // Resolves the conversion target the same lazy way, so this branch does not depend on the
      // lookup earlier in the method.
      Class target = wsaaAssetKeyArrayClass;
      if (target == null) {
        try {
          target = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAssetKey;");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetKeyArrayClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAssetKey[]) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Trades a user id and a password, sent as two string elements, for the token bean. Every other
   * operation except getVersion sends that token as its first argument.
   */
  public WsaaAuthToken login(String pUserId, String pPassword) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "pUserId");
    QName p0Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    // Both string parameters read the shared stringClass cache; after the first lookup, the second
    // finds it already set.
    Class p0Class = stringClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "pPassword");
    QName p1Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p1Class = stringClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // The reply is a single token bean, so the return class is the element class itself rather
    // than an array.
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class returnClass = wsaaAuthTokenClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "login"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "loginReturn"));
    // The argument order, user id then password, matches the two parameters declared above.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{pUserId, pPassword});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    // Returns the token as deserialized; a reply of another type is converted to WsaaAuthToken
    // below.
    try {
      return (com.ibm.dmh.external.services.proxy.WsaaAuthToken) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAuthTokenClass;
      if (target == null) {
        try {
          target = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAuthTokenClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAuthToken) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Fetches one asset type description by its name. Unlike most operations here, its throws clause
   * lists only RemoteException.
   */
  public WsaaAssetType getAssetType(WsaaAuthToken token, String typeName) throws RemoteException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "typeName");
    QName p1Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p1Class = stringClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // The reply is one WsaaAssetType bean, read through mapping index 1 that createCall
    // registered.
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAssetType");
    Class returnClass = wsaaAssetTypeClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetType");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetTypeClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAssetType"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAssetTypeReturn"));
    // Token first, then type name, in the same order as the addParameter calls.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, typeName});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      return (com.ibm.dmh.external.services.proxy.WsaaAssetType) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAssetTypeClass;
      if (target == null) {
        try {
          target = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetType");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetTypeClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAssetType) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Looks up one asset by its key. The two parameters go on the wire as pToken and pKey, unlike
   * the token element name that most other operations use.
   */
  public WsaaAsset getAsset(WsaaAuthToken pToken, WsaaAssetKey pKey) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "pToken");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "pKey");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // The reply is one WsaaAsset bean; getAssets returns the array form of the same type.
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAsset");
    Class returnClass = wsaaAssetClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAsset");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAsset"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAssetReturn"));
    // Argument order matches the pToken and pKey parameter declarations.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{pToken, pKey});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      return (com.ibm.dmh.external.services.proxy.WsaaAsset) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAssetClass;
      if (target == null) {
        try {
          target = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAsset");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAsset) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Runs a query and returns the matching assets as an array, with paging data sent as a third
   * bean parameter. getAssetCount sends the same token and query without the paging data.
   */
  public WsaaAsset[] getAssets(WsaaAuthToken token, WsaaQuery query, WsaaPagingData pData) throws RemoteException,
      WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "query");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaQuery");
    Class p1Class = wsaaQueryClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaQuery");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaQueryClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // The paging bean relies on mapping index 2 from the constructor.
    QName p2Name = new QName("http://services.external.dmh.ibm.com", "pData");
    QName p2Type = new QName("http://services.external.dmh.ibm.com", "WsaaPagingData");
    Class p2Class = wsaaPagingDataClass;
    if (p2Class == null) {
      try {
        p2Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaPagingData");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaPagingDataClass = p2Class;
    }
    _call.addParameter(p2Name, p2Type, p2Class, ParameterMode.IN);
    // As in getRelatedAssets, the XML type names the element type, WsaaAsset, while the Java class
    // is the WsaaAsset array class.
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAsset");
    Class returnClass = wsaaAssetArrayClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAsset;");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetArrayClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAssets"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAssetsReturn"));
    // The three arguments line up with token, query and pData as declared.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, query, pData});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // Returns the array as deserialized; any other reply type is converted to the WsaaAsset
      // array class in the catch.
      return (com.ibm.dmh.external.services.proxy.WsaaAsset[]) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAssetArrayClass;
      if (target == null) {
        try {
          target = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAsset;");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetArrayClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAsset[]) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Submits a file, identified by container name, file name and resource manager name, together
   * with the token, and returns the boolean reply unboxed.
   */
  public boolean analyze(WsaaAuthToken token, String containerName, String fileName, String resourceManagerName)
      throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "containerName");
    QName p1Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p1Class = stringClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // The wire element name is capitalized, unlike the Java parameter fileName; the server
    // receives exactly this name.
    QName p2Name = new QName("http://services.external.dmh.ibm.com", "FileName");
    QName p2Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p2Class = stringClass;
    if (p2Class == null) {
      try {
        p2Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p2Class;
    }
    _call.addParameter(p2Name, p2Type, p2Class, ParameterMode.IN);
    QName p3Name = new QName("http://services.external.dmh.ibm.com", "resourceManagerName");
    QName p3Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p3Class = stringClass;
    if (p3Class == null) {
      try {
        p3Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p3Class;
    }
    _call.addParameter(p3Name, p3Type, p3Class, ParameterMode.IN);
    QName returnType = new QName("http://www.w3.org/2001/XMLSchema", "boolean");
    // A primitive class literal needs no lazy lookup. The deserializer yields a Boolean, which is
    // unboxed below.
    Class returnClass = boolean.class;
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "analyze"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "analyzeReturn"));
    // The four arguments follow the order token, containerName, FileName, resourceManagerName
    // declared above.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, containerName, fileName, resourceManagerName});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // A null reply makes booleanValue throw a NullPointerException, and the catch below handles
      // that too, trying conversion before giving up.
      return ((java.lang.Boolean) complexReturn).booleanValue();
    } catch (java.lang.Exception e) {
      Class target = boolean.class;
      return ((java.lang.Boolean) JavaUtils.convert(complexReturn, target)).booleanValue();
    }
  }

  /**
   * Sends an array of asset keys and receives a single key back, the reverse shape of
   * getRelatedAssets.
   */
  public WsaaAssetKey impactAnalysis(WsaaAuthToken token, WsaaAssetKey[] wsaaAssetKey) throws RemoteException,
      WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    // The array goes out under the element name dataElements, not the Java parameter name.
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "dataElements");
    // The XML type names the element type while the Java class is the key array class, the same
    // pairing used for array return values.
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyArrayClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAssetKey;");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyArrayClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    // The return class is the single key class, not the array class used for the parameter.
    Class returnClass = wsaaAssetKeyClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "impactAnalysis"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "impactAnalysisReturn"));
    // The key array is passed as one argument; the Call serializes it as repeated elements because
    // of the array class declared above.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, wsaaAssetKey});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      return (com.ibm.dmh.external.services.proxy.WsaaAssetKey) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAssetKeyClass;
      if (target == null) {
        try {
          target = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetKeyClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAssetKey) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Takes no parameters, so no addParameter calls are made and invoke receives an empty argument
   * array. The endpoint check still applies.
   */
  public String getVersion() throws RemoteException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName returnType = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class returnClass = stringClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getVersion"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getVersionReturn"));
    // The empty argument array matches the zero declared parameters.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // A null reply passes the cast and is returned as null; a non-String reply is converted to
      // String below.
      return (java.lang.String) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = stringClass;
      if (target == null) {
        try {
          target = Class.forName("java.lang.String");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        stringClass = target;
      }
      return (java.lang.String) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Deletes the asset named by the key. The return type is AXIS_VOID and no return QName is set,
   * because the operation returns nothing.
   */
  public void delete(WsaaAuthToken token, WsaaAssetKey assetKeyToDelete) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "assetKeyToDelete");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    // Marks the operation as returning nothing, so the Call does not look for a return element.
    _call.setReturnType(XMLType.AXIS_VOID);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "delete"));
    // The returned value is not used beyond the RemoteException check below.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, assetKeyToDelete});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
  }

  /**
   * Sets one named attribute of the asset identified by the key to a string value. The token is
   * sent under the element name authToken, which differs from the token element name of most
   * operations; like delete, it returns nothing.
   */
  public void setAttributeValue(WsaaAuthToken authToken, WsaaAssetKey key, String attributeName, String attributeValue)
      throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "authToken");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "key");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    QName p2Name = new QName("http://services.external.dmh.ibm.com", "attributeName");
    QName p2Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p2Class = stringClass;
    if (p2Class == null) {
      try {
        p2Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p2Class;
    }
    _call.addParameter(p2Name, p2Type, p2Class, ParameterMode.IN);
    QName p3Name = new QName("http://services.external.dmh.ibm.com", "attributeValue");
    QName p3Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p3Class = stringClass;
    if (p3Class == null) {
      try {
        p3Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p3Class;
    }
    _call.addParameter(p3Name, p3Type, p3Class, ParameterMode.IN);
    // Void return, as in delete; the only result examined is a returned RemoteException.
    _call.setReturnType(XMLType.AXIS_VOID);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "setAttributeValue"));
    // The argument order matches authToken, key, attributeName and attributeValue as declared.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{authToken, key, attributeName, attributeValue});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
  }

  /**
   * Sends only the token and returns the string reply, cast or converted the same way as in
   * getVersion.
   */
  public String getAnalysisStatus(WsaaAuthToken token) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName returnType = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class returnClass = stringClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAnalysisStatus"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAnalysisStatusReturn"));
    // The single-element argument array matches the one declared parameter.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      return (java.lang.String) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = stringClass;
      if (target == null) {
        try {
          target = Class.forName("java.lang.String");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        stringClass = target;
      }
      return (java.lang.String) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Sends only the token and reads the reply as a WsaaAssetType array, pairing the element type
   * name with the array class.
   */
  public WsaaAssetType[] getAllAssetTypes(WsaaAuthToken token) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName returnType = new QName("http://services.external.dmh.ibm.com", "WsaaAssetType");
    Class returnClass = wsaaAssetTypeArrayClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAssetType;");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetTypeArrayClass = returnClass;
    }
    // The return class is the array class, while the XML type is the element type WsaaAssetType.
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAllAssetTypes"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAllAssetTypesReturn"));
    // Only the token is sent, matching the single declared parameter.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // Returns the array as deserialized; any other reply type is converted to the WsaaAssetType
      // array class below.
      return (com.ibm.dmh.external.services.proxy.WsaaAssetType[]) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = wsaaAssetTypeArrayClass;
      if (target == null) {
        try {
          target = Class.forName("[Lcom.ibm.dmh.external.services.proxy.WsaaAssetType;");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        wsaaAssetTypeArrayClass = target;
      }
      return (com.ibm.dmh.external.services.proxy.WsaaAssetType[]) JavaUtils.convert(complexReturn, target);
    }
  }

  /**
   * Sends the token and query without paging data and returns the int count, unboxed from the
   * Integer the deserializer produces.
   */
  public int getAssetCount(WsaaAuthToken token, WsaaQuery query) throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "token");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "query");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaQuery");
    Class p1Class = wsaaQueryClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaQuery");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaQueryClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    QName returnType = new QName("http://www.w3.org/2001/XMLSchema", "int");
    // A primitive class literal needs no lazy lookup; the reply arrives as an Integer and is
    // unboxed below.
    Class returnClass = int.class;
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAssetCount"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAssetCountReturn"));
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{token, query});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // A null reply throws a NullPointerException on intValue, which the catch handles along with
      // a ClassCastException, trying conversion to int instead.
      return ((java.lang.Integer) complexReturn).intValue();
    } catch (java.lang.Exception e) {
      Class target = int.class;
      return ((java.lang.Integer) JavaUtils.convert(complexReturn, target)).intValue();
    }
  }

  /**
   * Reads one attribute value of the asset identified by the key as a string. The parameters go on
   * the wire as pToken, pKey and pAttributeName, the same token and key element names that
   * getAsset uses.
   */
  public String getAttributeValue(WsaaAuthToken pToken, WsaaAssetKey pKey, String pAttributeName)
      throws RemoteException, WsaaExternalException {
    if (super.cachedEndpoint == null) {
      throw new NoEndPointException();
    }
    Call _call = createCall();
    QName p0Name = new QName("http://services.external.dmh.ibm.com", "pToken");
    QName p0Type = new QName("http://services.external.dmh.ibm.com", "WsaaAuthToken");
    Class p0Class = wsaaAuthTokenClass;
    if (p0Class == null) {
      try {
        p0Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAuthToken");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAuthTokenClass = p0Class;
    }
    _call.addParameter(p0Name, p0Type, p0Class, ParameterMode.IN);
    QName p1Name = new QName("http://services.external.dmh.ibm.com", "pKey");
    QName p1Type = new QName("http://services.external.dmh.ibm.com", "WsaaAssetKey");
    Class p1Class = wsaaAssetKeyClass;
    if (p1Class == null) {
      try {
        p1Class = Class.forName("com.ibm.dmh.external.services.proxy.WsaaAssetKey");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      wsaaAssetKeyClass = p1Class;
    }
    _call.addParameter(p1Name, p1Type, p1Class, ParameterMode.IN);
    QName p2Name = new QName("http://services.external.dmh.ibm.com", "pAttributeName");
    QName p2Type = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class p2Class = stringClass;
    if (p2Class == null) {
      try {
        p2Class = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = p2Class;
    }
    _call.addParameter(p2Name, p2Type, p2Class, ParameterMode.IN);
    // The reply is a plain XML Schema string, so it needs none of the bean mappings.
    QName returnType = new QName("http://www.w3.org/2001/XMLSchema", "string");
    Class returnClass = stringClass;
    if (returnClass == null) {
      try {
        returnClass = Class.forName("java.lang.String");
      } catch (ClassNotFoundException thr) {
        throw new NoClassDefFoundError(thr.getMessage());
      }
      stringClass = returnClass;
    }
    _call.setReturnType(returnType, returnClass);
    _call.setUseSOAPAction(true);
    _call.setSOAPActionURI("");
    _call.setEncodingStyle(null);
    _call.setScopedProperty("send_type_attr", Boolean.FALSE);
    _call.setScopedProperty("sendMultiRefs", Boolean.FALSE);
    _call.setOperationStyle("wrapped");
    _call.setOperationName(new QName("http://services.external.dmh.ibm.com", "getAttributeValue"));
    _call.setReturnQName(new QName("http://services.external.dmh.ibm.com", "getAttributeValueReturn"));
    // The argument order matches the three parameter declarations above.
    java.lang.Object complexReturn = _call.invoke(new java.lang.Object[]{pToken, pKey, pAttributeName});
    if (complexReturn instanceof RemoteException) {
      throw (RemoteException) complexReturn;
    }
    try {
      // A null reply passes the cast and is returned as null; any other type is converted to
      // String in the catch.
      return (java.lang.String) complexReturn;
    } catch (java.lang.Exception e) {
      Class target = stringClass;
      if (target == null) {
        try {
          target = Class.forName("java.lang.String");
        } catch (ClassNotFoundException thr) {
         throw new NoClassDefFoundError(thr.getMessage());
        }
        stringClass = target;
      }
      return (java.lang.String) JavaUtils.convert(complexReturn, target);
    }
  }
}
