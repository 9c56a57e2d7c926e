package com.ibm.dmh.external.wsed.impl;

import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.AssetType;

/**
 * Basic Java bean implementation of Query. The type is kept as the server's
 * asset type name ("Program" for AssetType.PROGRAM, "DataElement" for
 * AssetType.DATA_ELEMENT), so a query may also name any other asset type.
 */
public class QueryImpl implements AssetQuery {
    private String namePattern;

    private String containerNamePattern;

    private String typeName;

    private String[] attributeNames;

    public String getNamePattern() {
        return namePattern;
    }

    public void setNamePattern(String namePattern) {
        this.namePattern = namePattern;
    }

    public String getContainerNamePattern() {
        return containerNamePattern;
    }

    public void setContainerNamePattern(String namePattern) {
        containerNamePattern = namePattern;
    }

    public AssetType getType() {
        // The name is compared with the AssetType names without regard to letter case. Any other
        // type name, or null, gives null.
        if (AssetType.PROGRAM.toString().equalsIgnoreCase(typeName)) {
            return AssetType.PROGRAM;
        } else if (AssetType.DATA_ELEMENT.toString().equalsIgnoreCase(typeName)) {
            return AssetType.DATA_ELEMENT;
        }
        return null;
    }

    public void setType(AssetType type) {
        // Only the first letter is upper-cased, so "program" becomes "Program". A null type
        // throws.
        String name = type.toString();
        typeName = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The name is stored as given; nothing checks that the server knows it.
     */
    public void setType(String typeName) {
        this.typeName = typeName;
    }

    public String[] getAttributeNames() {
        return attributeNames;
    }

    public void setAttributeNames(String[] attributeNames) {
        this.attributeNames = attributeNames;
    }
}
