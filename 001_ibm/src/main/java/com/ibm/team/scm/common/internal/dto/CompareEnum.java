/*
 * Defines the five comparison operators (equals, greater, less, and their or-equal forms) as fixed
 * EMF enumerator constants. Each constant carries an int value, a name and a literal. Callers look
 * a constant up by int value, by literal or by name, and get null when nothing matches.
 */
package com.ibm.team.scm.common.internal.dto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class CompareEnum extends AbstractEnumerator {
	public static final int EQUALS = 0;
	public static final int GT = 1;
	public static final int LT = 2;
	public static final int GT_EQUALS = 3;
	public static final int LT_EQUALS = 4;
	public static final CompareEnum EQUALS_LITERAL = new CompareEnum(EQUALS, "EQUALS", "EQUALS"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CompareEnum GT_LITERAL = new CompareEnum(GT, "GT", "GT"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CompareEnum LT_LITERAL = new CompareEnum(LT, "LT", "LT"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CompareEnum GT_EQUALS_LITERAL = new CompareEnum(GT_EQUALS, "GT_EQUALS", "GT_EQUALS"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final CompareEnum LT_EQUALS_LITERAL = new CompareEnum(LT_EQUALS, "LT_EQUALS", "LT_EQUALS"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Each constant's position equals its int value, so VALUES_ARRAY[3] is GT_EQUALS_LITERAL;
	 * VALUES exposes this same order read-only.
	 */
	private static final CompareEnum[] VALUES_ARRAY =
		new CompareEnum[] {
			EQUALS_LITERAL,
			GT_LITERAL,
			LT_LITERAL,
			GT_EQUALS_LITERAL,
			LT_EQUALS_LITERAL,
		};
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Matches on toString(), which an EMF AbstractEnumerator answers with the literal. An unknown
	 * or null literal falls through to null.
	 */
	public static CompareEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompareEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Name and literal are the same string for every constant here, so this matches the same
	 * inputs as get(String).
	 */
	public static CompareEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompareEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Any value outside 0 to 4 returns null rather than throwing.
	 */
	public static CompareEnum get(int value) {
		switch (value) {
			case EQUALS: return EQUALS_LITERAL;
			case GT: return GT_LITERAL;
			case LT: return LT_LITERAL;
			case GT_EQUALS: return GT_EQUALS_LITERAL;
			case LT_EQUALS: return LT_EQUALS_LITERAL;
		}
		return null;
	}
	/**
	 * The constructor is private, so these five instances are the only ones and can be compared
	 * with ==.
	 */
	private CompareEnum(int value, String name, String literal) {
		super(value, name, literal);
	}
}
