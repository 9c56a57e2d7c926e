package com.ibm.dmh.external.services.proxy;

/**
 * Bean for the token that login returns and that the other operations take; the typeDesc below
 * maps its field to its XML element for the Axis bean serializer.
 */
public class WsaaAuthToken implements java.io.Serializable {
    private java.lang.String token;

    public WsaaAuthToken() {
    }


    /**
     * Gets the token value for this WsaaAuthToken.
     * 
     * @return token
     */
    public java.lang.String getToken() {
        return token;
    }


    /**
     * Sets the token value for this WsaaAuthToken.
     * 
     * @param token
     */
    public void setToken(java.lang.String token) {
        this.token = token;
    }

    private Object __equalsCalc = null;

    /**
     * Tokens are equal only when the token strings match exactly, case included, with null equal
     * only to null.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaAuthToken))
            return false;
        WsaaAuthToken other = (WsaaAuthToken) obj;
        if (this == obj)
            return true;
        // While a comparison is under way, a nested call answers by identity with the object being
        // compared instead of recursing.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true
                && ((this.token == null && other.getToken() == null)
                        || (this.token != null && this.token.equals(other.getToken())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    /**
     * The hash is 1 plus the token's hash, so a token of "a" gives 98 and a missing token gives 1.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getToken() != null) {
            _hashCode += getToken().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaAuthToken.class);

    static {
        // This block relies on typeDesc being declared above it; otherwise typeDesc would be null
        // here.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("token");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "token"));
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
