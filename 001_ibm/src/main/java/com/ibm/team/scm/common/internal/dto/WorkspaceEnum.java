package com.ibm.team.scm.common.internal.dto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * 
 * Enum to restrict a workspace search to Workspaces, Streams
 * or both
 * 
 */

public final class WorkspaceEnum extends AbstractEnumerator {

    /**
     * The '<em><b>WORKSPACES</b></em>' literal value.
     */
    public static final int WORKSPACES = 0; 

    /**
     * The '<em><b>STREAMS</b></em>' literal value.
     */
    public static final int STREAMS = 1;

    /**
     * The '<em><b>BOTH</b></em>' literal value.
     */
    public static final int BOTH = 2;

    /**
     * The '<em><b>WORKSPACES</b></em>' literal object.
     */
    public static final WorkspaceEnum WORKSPACES_LITERAL = new WorkspaceEnum(WORKSPACES, "WORKSPACES", "WORKSPACES");

    /**
     * The '<em><b>STREAMS</b></em>' literal object.
     */
    public static final WorkspaceEnum STREAMS_LITERAL = new WorkspaceEnum(STREAMS, "STREAMS", "STREAMS");

    /**
     * The '<em><b>BOTH</b></em>' literal object.
     */
    public static final WorkspaceEnum BOTH_LITERAL = new WorkspaceEnum(BOTH, "BOTH", "BOTH");

    /**
     * An array of all the '<em><b>Workspace Enum</b></em>' enumerators.
     */
    private static final WorkspaceEnum[] VALUES_ARRAY = new WorkspaceEnum[] { WORKSPACES_LITERAL, STREAMS_LITERAL, BOTH_LITERAL, };

    /**
     * A public read-only list of all the '<em><b>Workspace Enum</b></em>' enumerators.
     */
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the '<em><b>Workspace Enum</b></em>' literal with the specified literal value.
     */
    public static WorkspaceEnum get(String literal) {
            // Lookup is by literal through toString; for these constants the name and literal are
            // the same strings, so this and getByName find the same constant.
            for (int i = 0; i < VALUES_ARRAY.length; ++i) {
                    WorkspaceEnum result = VALUES_ARRAY[i];
                    if (result.toString().equals(literal)) {
                            return result;
                    }
            }
            // An unknown or null literal gives null rather than an exception, so callers must
            // check the result.
            return null;
}


    /**
     * Returns the '<em><b>Workspace Enum</b></em>' literal with the specified name.
     */
    public static WorkspaceEnum getByName(String name) {
            // A null name never matches and falls through to return null.
            for (int i = 0; i < VALUES_ARRAY.length; ++i) {
                    WorkspaceEnum result = VALUES_ARRAY[i];
                    if (result.getName().equals(name)) {
                            return result;
                    }
            }
            return null;
        }

    /**
     * Returns the '<em><b>Workspace Enum</b></em>' literal with the specified integer value.
     */
    public static WorkspaceEnum get(int value) {
            // Only 0, 1 and 2 map to a constant; any other int, such as 3 or -1, reaches the null
            // return below.
            switch (value) {
                    case WORKSPACES: return WORKSPACES_LITERAL;
                    case STREAMS: return STREAMS_LITERAL;
                    case BOTH: return BOTH_LITERAL;
            }
            return null;
        }

    /**
     * Only this class can construct instances.
     */
    private WorkspaceEnum(int value, String name, String literal) {
            // The constructor is private and the three literals are built once, so each value has
            // exactly one instance and identity comparison with == is enough.
            super(value, name, literal);
        }


}
