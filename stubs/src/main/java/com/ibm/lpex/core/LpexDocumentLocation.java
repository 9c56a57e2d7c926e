package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor's document location (not served by any registry): an element
 * (line, from 1) and a position in it (from 1).
 */
public class LpexDocumentLocation {
  public int element;
  public int position;

  public LpexDocumentLocation(int element, int position) {
    this.element = element;
    this.position = position;
  }
}
