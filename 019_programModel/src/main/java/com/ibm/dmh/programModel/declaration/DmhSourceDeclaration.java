package com.ibm.dmh.programModel.declaration;

/**
 * A declaration in a source program, known by its id and its declared name; data element
 * declarations extend it.
 */
public class DmhSourceDeclaration {

    private String id;
    /**
     * name is protected so subclasses can change it; id has no setter and stays fixed.
     */
    protected String name;

    public DmhSourceDeclaration(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
