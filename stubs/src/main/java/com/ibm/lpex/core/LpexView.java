package com.ibm.lpex.core;

import com.ibm.lpex.cobol.CobolParser;
import com.ibm.lpex.pli.PliParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

/**
 * Stand-in for the LPEX editor's document view (not served by any registry). It holds the
 * document's elements (lines, from 1) with one style character per text character, the cursor,
 * the parser chosen by the file name's extension, and LPEX's global settings
 * ("set default.X value" commands, read back as "current.X").
 */
public class LpexView {
  private static final Map<String, String> settings = new HashMap<>();
  static {
    settings.put("default.popup", "");
  }

  private final String name;
  private final Shell frame;
  private final List<String> texts = new ArrayList<>();
  private final List<String> styles = new ArrayList<>();
  private final LpexParser parser;
  private int currentElement = 1;
  private int currentPosition = 1;
  private Runnable styleListener;

  public LpexView(String name, String[] lines, Shell frame) {
    this.name = name;
    this.frame = frame;
    for (String line : lines) {
      texts.add(line);
      styles.add(line.replaceAll(".", "_"));
    }
    String lower = name.toLowerCase();
    if (lower.matches(".*\\.(cbl|cob|cb2|cpy)$")) {
      parser = new CobolParser(this);
    } else if (lower.matches(".*\\.(pli|pliv|pl1|inc|mac)$")) {
      parser = new PliParser(this);
    } else {
      parser = null;
    }
    if (parser instanceof LpexCommonParser) {
      ((LpexCommonParser) parser).parseAll();
    }
  }

  public static String globalQuery(String parameter) {
    return settings.get(parameter.startsWith("current.") ? "default." + parameter.substring(8) : parameter);
  }

  /** Only the "set" command is known: "set default.X value". */
  public static void doGlobalCommand(String command) {
    String[] parts = command.trim().split("\\s+", 3);
    if (parts.length >= 2 && "set".equals(parts[0])) {
      settings.put(parts[1], parts.length > 2 ? parts[2] : "");
    }
  }

  public String query(String parameter) {
    if ("name".equals(parameter)) {
      return name;
    }
    return globalQuery("current." + parameter);
  }

  public Shell frame() {
    return frame;
  }

  public LpexParser parser() {
    return parser;
  }

  public int elements() {
    return texts.size();
  }

  public String elementText(int element) {
    return texts.get(element - 1);
  }

  public String elementStyle(int element) {
    return styles.get(element - 1);
  }

  public void setElementStyle(int element, String style) {
    styles.set(element - 1, style);
    if (styleListener != null) {
      styleListener.run();
    }
  }

  public void setStyleListener(Runnable listener) {
    styleListener = listener;
  }

  public int currentElement() {
    return currentElement;
  }

  public int currentPosition() {
    return currentPosition;
  }

  public void jump(int element, int position) {
    currentElement = Math.max(1, Math.min(element, texts.size()));
    currentPosition = Math.max(1, position);
  }

  public LpexDocumentLocation documentLocation() {
    return new LpexDocumentLocation(currentElement, currentPosition);
  }

  /** Character offset of a location, counting eolLength characters after each element. */
  public int charOffset(LpexDocumentLocation location, int eolLength) {
    int offset = 0;
    for (int i = 1; i < location.element; i++) {
      offset += elementText(i).length() + eolLength;
    }
    return offset + location.position - 1;
  }

  public String paletteBackground() {
    return "255 255 255";
  }
}
