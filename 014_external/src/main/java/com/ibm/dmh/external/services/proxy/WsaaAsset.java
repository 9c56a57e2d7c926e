/*
 * Holds one asset as a serializable bean made of a key and an array of attribute values, and
 * describes both properties to Apache Axis so its bean serializer and deserializer can map them to
 * and from XML elements. The static type descriptor is built once when the class loads and is
 * shared by every serializer and deserializer the factory methods hand out. Equality compares the
 * key by its own equals and the array element by element, and hashing sums their hashes.
 * Per-instance flags cut short re-entrant calls to equals and hashCode on the same object.
 */
package com.ibm.dmh.external.services.proxy;

public class WsaaAsset implements java.io.Serializable {
    private com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue[] attributeValues;

    private com.ibm.dmh.external.services.proxy.WsaaAssetKey key;

    public WsaaAsset() {
    }


    /**
     * Gets the attributeValues value for this WsaaAsset.
     * 
     * @return attributeValues
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue[] getAttributeValues() {
        return attributeValues;
    }


    /**
     * Sets the attributeValues value for this WsaaAsset.
     * 
     * @param attributeValues
     */
    public void setAttributeValues(com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue[] attributeValues) {
        this.attributeValues = attributeValues;
    }

    /**
     * Reads one slot with no null or range check, so a null array raises NullPointerException and
     * an index outside 0..length-1 raises ArrayIndexOutOfBoundsException.
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue getAttributeValues(int i) {
        return this.attributeValues[i];
    }

    /**
     * Writes into the existing array in place and never creates or grows it, so a whole array must
     * be set with setAttributeValues first.
     */
    public void setAttributeValues(int i, com.ibm.dmh.external.services.proxy.WsaaAssetAttributeValue _value) {
        this.attributeValues[i] = _value;
    }


    /**
     * Gets the key value for this WsaaAsset.
     * 
     * @return key
     */
    public com.ibm.dmh.external.services.proxy.WsaaAssetKey getKey() {
        return key;
    }


    /**
     * Sets the key value for this WsaaAsset.
     * 
     * @param key
     */
    public void setKey(com.ibm.dmh.external.services.proxy.WsaaAssetKey key) {
        this.key = key;
    }

    /**
     * Holds the object under comparison while equals runs, so a nested call on this same instance
     * can tell it is re-entered; it is reset to null before equals returns.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaAsset))
            return false;
        WsaaAsset other = (WsaaAsset) obj;
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        // Re-entered during a comparison already in progress: answers by identity with the object
        // being compared instead of recursing again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Two null fields match; otherwise this side must be non-null and equal. Arrays.equals
        // pairs the elements by position, so arrays of different length or order are unequal.
        _equals = true
                && ((this.attributeValues == null && other.getAttributeValues() == null)
                        || (this.attributeValues != null && java.util.Arrays.equals(this.attributeValues,
                                other.getAttributeValues())))
                && ((this.key == null && other.getKey() == null)
                        || (this.key != null && this.key.equals(other.getKey())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs so that a re-entrant call on the same instance returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        // The hash is 1 plus the hashes of the non-null, non-array elements plus the key hash;
        // elements hashing 5 and 7 with a key hashing 10 give 1+5+7+10 = 23. Being a sum, it
        // ignores element order.
        if (getAttributeValues() != null) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(getAttributeValues()); i++) {
                Object obj = java.lang.reflect.Array.get(getAttributeValues(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getKey() != null) {
            _hashCode += getKey().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaAsset.class);

    static {
        // Registers each bean property with the XML element name it maps to; the key element also
        // gets its XML schema type, while attributeValues is given only a name.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("attributeValues");
        elemField.setXmlName(
                new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "attributeValues"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("key");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "key"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "WsaaAssetKey"));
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
        // Each call builds a new BeanSerializer bound to the given Java and XML types and the
        // shared typeDesc; getDeserializer below does the same for reading.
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
