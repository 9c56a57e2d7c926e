/*
 * A single shared factory, created when the class loads, that hands out a new, empty Asset,
 * AttributeValue or Relationship on each call; Asset.setAttributeValue uses it to add missing
 * attributes.
 */
package com.ibm.dmh.external.wsaadata;

/**
 * Creates the repository data objects.
 */
public class WsaaDataFactory {
    private static final WsaaDataFactory INSTANCE = new WsaaDataFactory();

    public static WsaaDataFactory instance() {
        return INSTANCE;
    }

    public Asset createAsset() {
        return new Asset();
    }

    public AttributeValue createAttributeValue() {
        return new AttributeValue();
    }

    public Relationship createRelationship() {
        return new Relationship();
    }
}
