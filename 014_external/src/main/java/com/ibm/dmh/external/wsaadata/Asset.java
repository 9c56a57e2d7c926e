package com.ibm.dmh.external.wsaadata;

import java.util.ArrayList;
import java.util.List;

/**
 * An asset of the repository (program, data element, file, statement, ...): its type and id, the
 * attribute values read so far and the relationships to other assets read so far.
 */
public class Asset {
    /**
     * Unset type and id stay null, and toString then prints them as "null".
     */
    private String type;

    private String id;

    private List<AttributeValue> attributeValues = new ArrayList<AttributeValue>();

    private List<Relationship> relationships = new ArrayList<Relationship>();

    /**
     * Nothing in this class sets the flag, so a new asset reports false until
     * setAttributesSet(true) is called.
     */
    private boolean attributesSet;

    public Asset() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the attribute values, in the order they were read; the list may be changed.
     */
    public List<AttributeValue> getAttributeValues() {
        return attributeValues;
    }

    /**
     * Sets the value of the named attribute, adding the attribute if the asset lacks it.
     */
    public void setAttributeValue(String name, String value) {
        // Linear search by name. A null name throws here. Only the first entry with that name is
        // updated, so entries added straight to the live list can leave duplicates.
        for (int i = 0; i < attributeValues.size(); i++) {
            AttributeValue av = attributeValues.get(i);
            if (name.equals(av.getName())) {
                av.setValue(value);
                return;
            }
        }
        // A new entry comes from the factory and is appended, which keeps the read order.
        AttributeValue av = WsaaDataFactory.instance().createAttributeValue();
        av.setName(name);
        av.setValue(value);
        attributeValues.add(av);
    }

    /**
     * Returns the relationships to other assets; the list may be changed.
     */
    public List<Relationship> getRelationships() {
        return relationships;
    }

    /**
     * True once all attribute values of the asset have been read.
     */
    public boolean getAttributesSet() {
        return attributesSet;
    }

    public void setAttributesSet(boolean attributesSet) {
        this.attributesSet = attributesSet;
    }

    public String toString() {
        // An asset with type Program and id 42 prints as "Program 42".
        return type + " " + id;
    }
}
