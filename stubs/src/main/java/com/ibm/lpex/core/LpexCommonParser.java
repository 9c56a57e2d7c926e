package com.ibm.lpex.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the LPEX editor's common parser (not served by any registry). It keeps the style
 * characters registered with it, and parseAll gives every element back the style it was parsed
 * with when the document was loaded.
 */
public class LpexCommonParser implements LpexParser {
  protected final LpexView view;
  private final Map<String, String> styles = new LinkedHashMap<>();

  public LpexCommonParser(LpexView view) {
    this.view = view;
  }

  /** The style characters registered with this parser, one after the other. */
  public String getStyles() {
    return String.join("", styles.keySet());
  }

  public void setStyle(String styleCharacters, String attributes) {
    for (char c : styleCharacters.toCharArray()) {
      styles.put(String.valueOf(c), attributes);
    }
  }

  public String styleAttributes(char styleCharacter) {
    return styles.get(String.valueOf(styleCharacter));
  }

  /** Styles every element again: the names the source declares are underlined ('u'). */
  public void parseAll() {
    java.util.Set<String> names = new java.util.HashSet<>();
    for (int i = 1; i <= view.elements(); i++) {
      java.util.regex.Matcher m = declaration().matcher(view.elementText(i));
      if (m.find()) {
        names.add(m.group(1).toUpperCase());
      }
    }
    for (int i = 1; i <= view.elements(); i++) {
      String text = view.elementText(i);
      char[] style = text.replaceAll(".", "_").toCharArray();
      java.util.regex.Matcher w = java.util.regex.Pattern.compile("[A-Za-z0-9][A-Za-z0-9_-]*").matcher(text);
      while (w.find()) {
        if (names.contains(w.group().toUpperCase())) {
          java.util.Arrays.fill(style, w.start(), w.end(), 'u');
        }
      }
      view.setElementStyle(i, new String(style));
    }
  }

  /** The declaration of a name in this language; group 1 is the name. */
  protected java.util.regex.Pattern declaration() {
    return java.util.regex.Pattern.compile("$^");
  }
}
