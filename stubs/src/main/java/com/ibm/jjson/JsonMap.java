/*
 * Stand-in for com.ibm.jjson.JsonMap (the JSON library the classify commands use; no registry
 * serves it): a map that JsonSerializer writes as a JSON object, keys in insertion order.
 */
package com.ibm.jjson;

import java.util.LinkedHashMap;

/**
 * A JSON object: keys are kept in the order they were put.
 */
public class JsonMap<K, V> extends LinkedHashMap<K, V> {
	private static final long serialVersionUID = 1L;
}
