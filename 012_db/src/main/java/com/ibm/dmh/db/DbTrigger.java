/*
 * Holds a trigger's name, type, target text and optional flag, set once by the constructor and
 * read through getters; DbTable keys its triggers by getName.
 */
package com.ibm.dmh.db;

public class DbTrigger
{
    private String name;
    private String type;
    private String targets;
    private boolean optional;
    
    public DbTrigger(String name, String type, String targets, boolean optional) {
        this.name = name;
        this.type = type;
        this.targets = targets;
        this.optional = optional;
    }
    
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTargets() {
        return targets;
    }

    public boolean isOptional() {
        return optional;
    }
}
