/*
 * Carries the criteria for an asset search as a serializable bean: three string filters, a list of
 * requested attribute names and three asset keys, plus Apache Axis metadata that maps each
 * property to an XML element. WsaaService takes it in getAssets together with paging data, and in
 * getAssetCount, so one instance can serve both calls. Nothing here checks that any property is
 * set; null fields stay null, equal only null and add nothing to the hash. The type descriptor is
 * built once in the static block and shared by every serializer and deserializer from the factory
 * methods.
 */
package com.ibm.dmh.external.services.proxy;

public class WsaaQuery implements java.io.Serializable {
    /**
     * Stored and sent verbatim; no matching happens in this class, so the pattern syntax is
     * whatever the remote service accepts.
     */
    private java.lang.String namePattern;

    private java.lang.String containerNamePattern;

    private java.lang.String assetTypeName;

    /**
     * Held by reference as passed to the setter, so changing that array afterwards also changes
     * this query.
     */
    private java.lang.String[] requestedAttributeNames;

    /**
     * Like project and site, compared with WsaaAssetKey's own equals and mapped to an element of
     * XML type WsaaAssetKey.
     */
    private com.ibm.dmh.external.services.proxy.WsaaAssetKey application;

    private com.ibm.dmh.external.services.proxy.WsaaAssetKey project;

    private com.ibm.dmh.external.services.proxy.WsaaAssetKey site;

    /**
     * Leaves every field null; callers fill in the criteria through the setters before passing the
     * query on.
     */
    public WsaaQuery() {
    }



    /**
     * Gets the namePattern value for this WsaaQuery.
     * 
     * @return namePattern
     */
    public java.lang.String getNamePattern() {
        return namePattern;
    }


    /**
     * Sets the namePattern value for this WsaaQuery.
     * 
     * @param namePattern
     */
    public void setNamePattern(java.lang.String namePattern) {
        this.namePattern = namePattern;
    }


    /**
     * Gets the containerNamePattern value for this WsaaQuery.
     * 
     * @return containerNamePattern
     */
    public java.lang.String getContainerNamePattern() {
        return containerNamePattern;
    }


    /**
     * Sets the containerNamePattern value for this WsaaQuery.
     * 
     * @param containerNamePattern
     */
    public void setContainerNamePattern(java.lang.String containerNamePattern) {
        this.containerNamePattern = containerNamePattern;
    }


    /**
     * Gets the assetTypeName value for this WsaaQuery.
     * 
     * @return assetTypeName
     */
    public java.lang.String getAssetTypeName() {
        return assetTypeName;
    }


    /**
     * Sets the assetTypeName value for this WsaaQuery.
     * 
     * @param assetTypeName
     */
    public void setAssetTypeName(java.lang.String assetTypeName) {
        this.assetTypeName = assetTypeName;
    }


    /**
     * Gets the requestedAttributeNames value for this WsaaQuery.
     * 
     * @return requestedAttributeNames
     */
    public java.lang.String[] getRequestedAttributeNames() {
        return requestedAttributeNames;
    }


    /**
     * Sets the requestedAttributeNames value for this WsaaQuery.
     * 
     * @param requestedAttributeNames
     */
    public void setRequestedAttributeNames(java.lang.String[] requestedAttributeNames) {
        this.requestedAttributeNames = requestedAttributeNames;
    }

    /**
     * Reads one name directly, so a null array throws NullPointerException and an index outside
     * 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public java.lang.String getRequestedAttributeNames(int i) {
        return this.requestedAttributeNames[i];
    }

    /**
     * Replaces one slot in the existing array; it cannot add names, so the whole array must be set
     * beforehand.
     */
    public void setRequestedAttributeNames(int i, java.lang.String _value) {
        this.requestedAttributeNames[i] = _value;
    }


    /**
     * Gets the application value for this WsaaQuery.
     * 
     * @return application
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey getApplication() {
        return application;
    }


    /**
     * Sets the application value for this WsaaQuery.
     * 
     * @param application
     */
    public void setApplication(com.ibm.dmh.external.services.proxy.WsaaAssetKey application) {
        this.application = application;
    }


    /**
     * Gets the project value for this WsaaQuery.
     * 
     * @return project
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey getProject() {
        return project;
    }


    /**
     * Sets the project value for this WsaaQuery.
     * 
     * @param project
     */
    public void setProject(com.ibm.dmh.external.services.proxy.WsaaAssetKey project) {
        this.project = project;
    }


    /**
     * Gets the site value for this WsaaQuery.
     * 
     * @return site
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey getSite() {
        return site;
    }


    /**
     * Sets the site value for this WsaaQuery.
     * 
     * @param site
     */
    public void setSite(com.ibm.dmh.external.services.proxy.WsaaAssetKey site) {
        this.site = site;
    }

    /**
     * Non-null only while equals runs on this instance, so a nested call can recognise the
     * comparison already underway.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaQuery))
            return false;
        WsaaQuery other = (WsaaQuery) obj;
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        // A nested call during a running comparison answers by identity with that object rather
        // than comparing fields again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Strings compare case-sensitively with String.equals, so a namePattern of "A*" does not
        // equal "a*"; requestedAttributeNames compare by position, so {"x","y"} and {"y","x"}
        // differ.
        _equals = true
                && ((this.namePattern == null && other.getNamePattern() == null)
                        || (this.namePattern != null && this.namePattern.equals(other.getNamePattern())))
                && ((this.containerNamePattern == null && other.getContainerNamePattern() == null)
                        || (this.containerNamePattern != null
                                && this.containerNamePattern.equals(other.getContainerNamePattern())))
                && ((this.assetTypeName == null && other.getAssetTypeName() == null)
                        || (this.assetTypeName != null && this.assetTypeName.equals(other.getAssetTypeName())))
                && ((this.requestedAttributeNames == null && other.getRequestedAttributeNames() == null)
                        || (this.requestedAttributeNames != null && java.util.Arrays.equals(this.requestedAttributeNames,
                                other.getRequestedAttributeNames())))
                && ((this.application == null && other.getApplication() == null)
                        || (this.application != null && this.application.equals(other.getApplication())))
                && ((this.project == null && other.getProject() == null)
                        || (this.project != null && this.project.equals(other.getProject())))
                && ((this.site == null && other.getSite() == null)
                        || (this.site != null && this.site.equals(other.getSite())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set during hashCode so a re-entrant call on the same instance returns 0.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field and each non-null name; only
        // assetTypeName set, hashing 40, plus names {null, s} with s hashing 3 gives 1+40+3 = 44.
        int _hashCode = 1;
        if (getNamePattern() != null) {
            _hashCode += getNamePattern().hashCode();
        }
        if (getContainerNamePattern() != null) {
            _hashCode += getContainerNamePattern().hashCode();
        }
        if (getAssetTypeName() != null) {
            _hashCode += getAssetTypeName().hashCode();
        }
        if (getRequestedAttributeNames() != null) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(getRequestedAttributeNames()); i++) {
                Object obj = java.lang.reflect.Array.get(getRequestedAttributeNames(), i);
                // Null entries add nothing, so {null, s} and {s} hash alike while equals still
                // tells them apart.
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getApplication() != null) {
            _hashCode += getApplication().hashCode();
        }
        if (getProject() != null) {
            _hashCode += getProject().hashCode();
        }
        if (getSite() != null) {
            _hashCode += getSite().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaQuery.class);

    static {
        // Each block creates a fresh ElementDesc, names the bean property, gives its element name
        // in the service namespace and, for all but requestedAttributeNames, its XML type, then
        // adds it to typeDesc.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("namePattern");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "namePattern"));
        // All three string criteria map to the XML Schema string type.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("containerNamePattern");
        elemField.setXmlName(
                new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "containerNamePattern"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("assetTypeName");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "assetTypeName"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("requestedAttributeNames");
        elemField.setXmlName(
                new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "requestedAttributeNames"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("application");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "application"));
        // The three container keys share the service's WsaaAssetKey XML type.
        elemField.setXmlType(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "WsaaAssetKey"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("project");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "project"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "WsaaAssetKey"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("site");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "site"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "WsaaAssetKey"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the shared static descriptor itself, not a copy, so changes to it affect all
        // later serialization of this class.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // A new BeanSerializer per call, driven by the field list in typeDesc.
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // A new BeanDeserializer per call reads XML elements back into the properties named in the
        // static block.
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

}
