/*
 * Stand-in for com.ibm.jjson.JsonList (the JSON library the classify commands use; no registry
 * serves it): a list that JsonSerializer writes as a JSON array.
 */
package com.ibm.jjson;

import java.util.ArrayList;

/**
 * A JSON array: an ordered list of values.
 */
public class JsonList<E> extends ArrayList<E> {
	private static final long serialVersionUID = 1L;
}
