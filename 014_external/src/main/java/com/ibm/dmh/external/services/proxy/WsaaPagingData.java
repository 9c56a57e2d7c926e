package com.ibm.dmh.external.services.proxy;

/**
 * Bean for the paging of a getAssets result: the index of the first asset and the page size
 * (0 for all); the typeDesc below maps each field to its XML element.
 */
public class WsaaPagingData implements java.io.Serializable {
    /**
     * Both ints default to 0, so a bean that is never set means start index 0 and page size 0.
     */
    private int startIndex;

    private int pageSize;

    public WsaaPagingData() {
    }


    /**
     * Gets the startIndex value for this WsaaPagingData.
     * 
     * @return startIndex
     */
    public int getStartIndex() {
        return startIndex;
    }


    /**
     * Sets the startIndex value for this WsaaPagingData.
     * 
     * @param startIndex
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Gets the pageSize value for this WsaaPagingData.
     * 
     * @return pageSize
     */
    public int getPageSize() {
        return pageSize;
    }


    /**
     * Sets the pageSize value for this WsaaPagingData.
     * 
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private Object __equalsCalc = null;

    /**
     * Both fields are primitives and are compared directly, so there is no null case.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof WsaaPagingData))
            return false;
        WsaaPagingData other = (WsaaPagingData) obj;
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
                && this.startIndex == other.getStartIndex()
                && this.pageSize == other.getPageSize();
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    /**
     * The hash is 1 + startIndex + pageSize. Start 10 with size 20 and start 20 with size 10 both
     * give 31, and large values wrap around int.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        _hashCode += getStartIndex();
        _hashCode += getPageSize();
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(
            WsaaPagingData.class);

    static {
        // This block relies on typeDesc being declared above it; otherwise typeDesc would be null
        // here.
        org.apache.axis.description.ElementDesc elemField;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("startIndex");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "startIndex"));
        // The XML type is xsd:int to match the primitive int fields.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("pageSize");
        elemField.setXmlName(new javax.xml.namespace.QName("http://services.external.dmh.ibm.com", "pageSize"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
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
