/*
 * Pairs an attribute name with its string value, either of which may be null; toString prints them
 * as name=value, so a missing value shows as name=null.
 */
package com.ibm.dmh.external.wsaadata;

/**
 * A named attribute value of an asset.
 */
public class AttributeValue {
    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        return name + "=" + value;
    }
}
