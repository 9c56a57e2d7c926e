/*
 * Stand-in for com.ibm.jjson.JsonSerializer (the JSON library the classify commands use; no
 * registry serves it): writes maps, collections, arrays, strings, numbers, booleans and null as
 * strict JSON (quoted keys and strings), either indented or on one line.
 */
package com.ibm.jjson;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Serializes Java objects to JSON text.
 */
public class JsonSerializer {

	/** Strict JSON, indented with two spaces per level, one member or element a line. */
	public static final JsonSerializer DEFAULT_STRICT = new JsonSerializer(true);

	/** Strict JSON on a single line with no white space. */
	public static final JsonSerializer DEFAULT_STRICT_CONDENSED = new JsonSerializer(false);

	private final boolean indent;

	private JsonSerializer(boolean indent) {
		this.indent = indent;
	}

	/**
	 * Serialize an object to JSON text.
	 * <p>
	 * Maps become objects (keys by their string value), collections and arrays become arrays,
	 * numbers and booleans are written as they are, null as null, and any other object as the
	 * JSON string of its toString value.
	 * 
	 * @param o object to serialize
	 * @return JSON text
	 */
	public String serialize(Object o) {
		StringBuilder sb = new StringBuilder();
		write(sb, o, 0);
		return sb.toString();
	}

	private void write(StringBuilder sb, Object o, int level) {
		if (o == null) {
			sb.append("null");
		} else if (o instanceof Map) {
			Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) o).entrySet().iterator();
			sb.append('{');
			while (it.hasNext()) {
				Map.Entry<?, ?> e = it.next();
				newLine(sb, level + 1);
				writeString(sb, String.valueOf(e.getKey()));
				sb.append(indent ? ": " : ":");
				write(sb, e.getValue(), level + 1);
				if (it.hasNext()) {
					sb.append(',');
				}
			}
			if (!((Map<?, ?>) o).isEmpty()) {
				newLine(sb, level);
			}
			sb.append('}');
		} else if (o instanceof Collection || o.getClass().isArray()) {
			Object[] items = o instanceof Collection ? ((Collection<?>) o).toArray() : toArray(o);
			sb.append('[');
			for (int i = 0; i < items.length; i++) {
				newLine(sb, level + 1);
				write(sb, items[i], level + 1);
				if (i < items.length - 1) {
					sb.append(',');
				}
			}
			if (items.length > 0) {
				newLine(sb, level);
			}
			sb.append(']');
		} else if (o instanceof Number || o instanceof Boolean) {
			sb.append(o);
		} else {
			writeString(sb, o.toString());
		}
	}

	private static Object[] toArray(Object array) {
		Object[] items = new Object[Array.getLength(array)];
		for (int i = 0; i < items.length; i++) {
			items[i] = Array.get(array, i);
		}
		return items;
	}

	private void newLine(StringBuilder sb, int level) {
		if (indent) {
			sb.append('\n');
			for (int i = 0; i < level; i++) {
				sb.append("  ");
			}
		}
	}

	private static void writeString(StringBuilder sb, String s) {
		sb.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\f':
				sb.append("\\f");
				break;
			default:
				if (c < 0x20 || c == '\u2028' || c == '\u2029') {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
	}
}
