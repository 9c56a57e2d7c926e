/*
 * Bit flags, each a distinct power of two, so values combine with bitwise OR.
 */
package com.ibm.team.scm.common.internal.util;

public interface ISelectionFlags {
	public final static int ROOTS = 1;
	public final static int ITEMS = 2;
	public final static int CHILDREN = 4;
	public final static int PARENTS = 8;
	public final static int DESCENDANTS = 16;
	public final static int ANCESTORS = 32;
}
