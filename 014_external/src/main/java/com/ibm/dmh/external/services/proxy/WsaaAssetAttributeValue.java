package com.ibm.dmh.external.services.proxy;

/**
 * Bean for one named attribute value of an asset; the typeDesc below maps each field to its
 * XML element for the Axis bean serializer.
 */
public class WsaaAssetAttributeValue implements java.io.Serializable {
    private java.lang.String name;

    private java.lang.String value;

    public WsaaAssetAttributeValue() {
    }


    /**
     * Gets the name value for this WsaaAssetAttributeValue.
     * 
     * @return name
     */
    public java.lang.String getName() {
        return name;
    }


    /**
     * Sets the name value for this WsaaAssetAttributeValue.
     * 
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * Gets the value value for this WsaaAssetAttributeValue.
     * 
     * @return value
     */
    public java.lang.String getValue() {
        return value;
    }


    /**
     * Sets the value value for this WsaaAssetAttributeValue.
     * 
     * @param value
     */
    public void setValue(java.lang.String value) {
        this.value = value;
    }

    private Object __equalsCalc = null;

    /**
     * Two beans are equal when name and value each match, with a null field equal only to a null
     * field. A null or foreign argument fails the instanceof test and gives false.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaAssetAttributeValue))
            return false;
        WsaaAssetAttributeValue other = (WsaaAssetAttributeValue) obj;
        if (this == obj)
            return true;
        // While this bean is already comparing itself with an object, a nested call answers by
        // identity with that object instead of recursing. synchronized keeps other threads from
        // seeing this marker.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true
                && ((this.name == null && other.getName() == null)
                        || (this.name != null && this.name.equals(other.getName())))
                && ((this.value == null && other.getValue() == null)
                        || (this.value != null && this.value.equals(other.getValue())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    /**
     * The hash is 1 plus the hash of each non-null field, so equal beans hash alike. For example,
     * name "a" with a null value gives 1 + 97 = 98. Swapping name and value gives the same sum,
     * and large sums wrap around silently.
     */
    public synchronized int hashCode() {
        // A nested call during the calculation adds 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getName() != null) {
            _hashCode += getName().hashCode();
        }
        if (getValue() != null) {
            _hashCode += getValue().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaAssetAttributeValue.class);

    static {
        // This block sees typeDesc already built only because that field is declared above it.
        // Moving the declaration below the block would leave typeDesc null here.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("name");
        // The field name must match the bean property (getName/setName). The XML name must match
        // the element the service uses in this namespace.
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("value");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "value"));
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
        // The serializer and the deserializer share the one static typeDesc, so any change to the
        // field table affects reading and writing alike.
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
