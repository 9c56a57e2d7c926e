package com.ibm.dmh.external.services.proxy;

/**
 * Bean identifying one asset by its type name and its id; the typeDesc below maps each field to
 * its XML element for the Axis bean serializer.
 */
public class WsaaAssetKey implements java.io.Serializable {
    private java.lang.String assetTypeName;

    private java.lang.String assetId;

    public WsaaAssetKey() {
    }

    /**
     * Fills both parts of the key; either may be null.
     */
    public WsaaAssetKey(java.lang.String assetTypeName, java.lang.String assetId) {
        this.assetTypeName = assetTypeName;
        this.assetId = assetId;
    }


    /**
     * Gets the assetTypeName value for this WsaaAssetKey.
     * 
     * @return assetTypeName
     */
    public java.lang.String getAssetTypeName() {
        return assetTypeName;
    }


    /**
     * Sets the assetTypeName value for this WsaaAssetKey.
     * 
     * @param assetTypeName
     */
    public void setAssetTypeName(java.lang.String assetTypeName) {
        this.assetTypeName = assetTypeName;
    }

    /**
     * Gets the assetId value for this WsaaAssetKey.
     * 
     * @return assetId
     */
    public java.lang.String getAssetId() {
        return assetId;
    }


    /**
     * Sets the assetId value for this WsaaAssetKey.
     * 
     * @param assetId
     */
    public void setAssetId(java.lang.String assetId) {
        this.assetId = assetId;
    }

    private Object __equalsCalc = null;

    /**
     * Keys are equal only when both type name and id match, with null equal only to null. The same
     * id under two type names gives two different keys.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaAssetKey))
            return false;
        WsaaAssetKey other = (WsaaAssetKey) obj;
        if (this == obj)
            return true;
        // While this key is already comparing itself with an object, a nested call answers by
        // identity with that object instead of recursing. synchronized keeps other threads from
        // seeing this marker.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true
                && ((this.assetTypeName == null && other.getAssetTypeName() == null)
                        || (this.assetTypeName != null && this.assetTypeName.equals(other.getAssetTypeName())))
                && ((this.assetId == null && other.getAssetId() == null)
                        || (this.assetId != null && this.assetId.equals(other.getAssetId())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    /**
     * The hash is 1 plus the hashes of the non-null parts. Because the parts are added, ("a", "b")
     * and ("b", "a") both give 1 + 97 + 98 = 196, though the keys are not equal.
     */
    public synchronized int hashCode() {
        // A nested call during the calculation adds 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getAssetTypeName() != null) {
            _hashCode += getAssetTypeName().hashCode();
        }
        if (getAssetId() != null) {
            _hashCode += getAssetId().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaAssetKey.class);

    static {
        // This block relies on typeDesc being declared above it; with the declaration moved below,
        // typeDesc would still be null here.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("assetTypeName");
        // The XML names must match the service's elements in this namespace, and the field names
        // must match the bean properties.
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "assetTypeName"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("assetId");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "assetId"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

}
