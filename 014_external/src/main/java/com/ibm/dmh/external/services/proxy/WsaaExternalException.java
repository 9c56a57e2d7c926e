/*
 * A SOAP fault that extends AxisFault and carries a single reason string. The static TypeDesc maps
 * reason to an element in the service namespace and feeds the bean serializer and deserializer.
 * writeDetails writes the whole object as the fault detail. equals and hashCode look only at
 * reason.
 */
package com.ibm.dmh.external.services.proxy;

/**
 * Fault bean raised by the asset service, carrying the reason; the typeDesc below maps its field to
 * its XML element for the Axis bean serializer.
 */
public class WsaaExternalException extends org.apache.axis.AxisFault implements java.io.Serializable {
    /**
     * The only field that equals and hashCode consider; the state inherited from AxisFault is
     * ignored by both.
     */
    private java.lang.String reason;

    public WsaaExternalException() {
    }


    /**
     * Gets the reason value for this WsaaExternalException.
     * 
     * @return reason
     */
    public java.lang.String getReason() {
        return reason;
    }


    /**
     * Sets the reason value for this WsaaExternalException.
     * 
     * @param reason
     */
    public void setReason(java.lang.String reason) {
        this.reason = reason;
    }

    /**
     * Set during equals so that a nested call on the same instance answers by identity instead of
     * recursing.
     */
    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaExternalException))
            return false;
        WsaaExternalException other = (WsaaExternalException) obj;
        if (this == obj)
            return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Matches when both reasons are null or equal strings; two faults with different inherited
        // messages but the same reason therefore count as equal.
        _equals = true
                && ((this.reason == null && other.getReason() == null)
                        || (this.reason != null && this.reason.equals(other.getReason())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the reason's hash, so a null reason gives 1.
        int _hashCode = 1;
        if (getReason() != null) {
            _hashCode += getReason().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaExternalException.class);

    static {
        // Runs once on class load and registers reason as an XML Schema string element.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("reason");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "reason"));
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
        // Builds a new bean serializer from the shared TypeDesc on each call.
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // Builds a new bean deserializer from the shared TypeDesc on each call.
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

    /**
     * Writes the fault data.
     */
    public void writeDetails(javax.xml.namespace.QName qname,
            org.apache.axis.encoding.SerializationContext context) throws java.io.IOException {
        // Passes this object as the value with no attributes, so the detail is written under qname
        // by whatever serializer the context holds for this class.
        context.serialize(qname, null, this);
    }

}
