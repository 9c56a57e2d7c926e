package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor's palette helpers (not served by any registry). Attributes are
 * "fr fg fb br bg bb" RGB strings; a background given against one palette background is moved to
 * another one.
 */
public final class LpexPaletteAttributes {
  private LpexPaletteAttributes() {
  }

  /** The background of the view's palette, "r g b". */
  public static String background(LpexView view) {
    return view.paletteBackground();
  }

  /** Converts attributes given against fromBackground to the palette with toBackground. */
  public static String convert(String attributes, String fromBackground, String toBackground) {
    String[] a = attributes.trim().split("\\s+");
    if (a.length < 6 || fromBackground.trim().equals(toBackground.trim())) {
      return attributes;
    }
    String[] from = fromBackground.trim().split("\\s+");
    String[] to = toBackground.trim().split("\\s+");
    StringBuilder out = new StringBuilder(a[0] + " " + a[1] + " " + a[2]);
    for (int i = 0; i < 3; i++) {
      int v = Integer.parseInt(a[3 + i]);
      // a background equal to the old palette background follows the palette
      if (v == Integer.parseInt(from[i])) {
        v = Integer.parseInt(to[i]);
      }
      out.append(' ').append(v);
    }
    return out.toString();
  }
}
