package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor's document parser interface (not served by any registry).
 */
public interface LpexParser {
}
