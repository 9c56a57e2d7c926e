/*
 * Holds an asset type's name and the names of its attributes and relationships, as a serializable
 * bean for Axis SOAP calls. The static TypeDesc is built once when the class loads and maps each
 * field to an element in the service namespace. getSerializer and getDeserializer pass that same
 * TypeDesc to Axis's BeanSerializer and BeanDeserializer. equals and hashCode cover all three
 * fields, each using a per-instance flag that stops a re-entrant call from recursing.
 */
package com.ibm.dmh.external.services.proxy;

/**
 * Bean describing an asset type: its name and the names of its attributes and relationships; the
 * typeDesc below maps each field to its XML element for the Axis bean serializer.
 */
public class WsaaAssetType implements java.io.Serializable {
    private java.lang.String name;

    /**
     * May be null; the indexed accessors below assume it has already been set to an array of
     * sufficient length.
     */
    private java.lang.String[] attributeNames;

    private java.lang.String[] relationshipNames;

    public WsaaAssetType() {
    }


    /**
     * Gets the name value for this WsaaAssetType.
     * 
     * @return name
     */
    public java.lang.String getName() {
        return name;
    }


    /**
     * Sets the name value for this WsaaAssetType.
     * 
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * Gets the attributeNames value for this WsaaAssetType.
     * 
     * @return attributeNames
     */
    public java.lang.String[] getAttributeNames() {
        return attributeNames;
    }


    /**
     * Sets the attributeNames value for this WsaaAssetType.
     * 
     * @param attributeNames
     */
    public void setAttributeNames(java.lang.String[] attributeNames) {
        this.attributeNames = attributeNames;
    }

    /**
     * Reads the element directly, so a null array throws NullPointerException and an index outside
     * 0..length-1 throws ArrayIndexOutOfBoundsException.
     */
    public java.lang.String getAttributeNames(int i) {
        return this.attributeNames[i];
    }

    /**
     * Writes into the existing array and never grows it, so setAttributeNames(String[]) must come
     * first with a long enough array.
     */
    public void setAttributeNames(int i, java.lang.String _value) {
        this.attributeNames[i] = _value;
    }

    /**
     * Gets the relationshipNames value for this WsaaAssetType.
     * 
     * @return relationshipNames
     */
    public java.lang.String[] getRelationshipNames() {
        return relationshipNames;
    }


    /**
     * Sets the relationshipNames value for this WsaaAssetType.
     * 
     * @param relationshipNames
     */
    public void setRelationshipNames(java.lang.String[] relationshipNames) {
        this.relationshipNames = relationshipNames;
    }

    /**
     * Same access rules as getAttributeNames(int): a null array or an out-of-range index throws.
     */
    public java.lang.String getRelationshipNames(int i) {
        return this.relationshipNames[i];
    }

    /**
     * Like setAttributeNames(int, String), only replaces an element of an array already set.
     */
    public void setRelationshipNames(int i, java.lang.String _value) {
        this.relationshipNames[i] = _value;
    }

    /**
     * Holds the object under comparison while equals runs; a nested call on this instance sees it
     * set and answers by identity instead of comparing fields again.
     */
    private Object __equalsCalc = null;

    /**
     * Synchronized because the guard field lives on the instance, and concurrent calls would
     * otherwise read each other's guard.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaAssetType))
            return false;
        WsaaAssetType other = (WsaaAssetType) obj;
        if (this == obj)
            return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null or this side equals the other; the arrays go
        // through Arrays.equals, so separate arrays with the same names in the same order match,
        // while a null array never matches an empty one.
        _equals = true
                && ((this.name == null && other.getName() == null)
                        || (this.name != null && this.name.equals(other.getName())))
                && ((this.attributeNames == null && other.getAttributeNames() == null)
                        || (this.attributeNames != null && java.util.Arrays.equals(this.attributeNames, other.getAttributeNames())))
                && ((this.relationshipNames == null && other.getRelationshipNames() == null)
                        || (this.relationshipNames != null && java.util.Arrays.equals(this.relationshipNames, other.getRelationshipNames())));
        // Cleared so that the next call compares fields again rather than taking the identity
        // shortcut.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs; a nested call on the same instance returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null part; int overflow wraps. Example: with
        // name null, attributeNames {"A"} and relationshipNames null, the result is 1 + 65 = 66.
        int _hashCode = 1;
        if (getName() != null) {
            _hashCode += getName().hashCode();
        }
        if (getAttributeNames() != null) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(getAttributeNames()); i++) {
                Object obj = java.lang.reflect.Array.get(getAttributeNames(), i);
                // Null elements and nested arrays add nothing; because the hashes are summed,
                // {"A","B"} and {"B","A"} hash the same even though equals tells them apart.
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getRelationshipNames() != null) {
            for (int i = 0; i < java.lang.reflect.Array.getLength(getRelationshipNames()); i++) {
                Object obj = java.lang.reflect.Array.get(getRelationshipNames(), i);
                if (obj != null && !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Reset so that later calls compute the hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaAssetType.class);

    static {
        // Runs once on class load; the two array fields are declared with the string type as well.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("attributeNames");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "attributeNames"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("relationshipNames");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "relationshipNames"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // The same shared instance that the serializer and deserializer below receive.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // Builds a new serializer on each call; mechType is not used.
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // Builds a new deserializer on each call from the same TypeDesc; mechType is not used.
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

}
