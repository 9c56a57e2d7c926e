package com.ibm.ftt.ui.resources.core.editor;

import com.ibm.ftt.resources.core.physical.IPhysicalResource;

/**
 * Stand-in for the z/OS resources' editor opener (not served by any registry). Remote members
 * cannot be fetched here, so nothing is opened: it records the last request.
 */
public class EditorOpener {
  private static final EditorOpener instance = new EditorOpener();
  private IPhysicalResource opened;
  private int line;

  public static EditorOpener getInstance() {
    return instance;
  }

  public void open(IPhysicalResource resource) {
    opened = resource;
    line = 0;
  }

  public void gotoLine(IPhysicalResource resource, int line, int start, int end) {
    if (resource == opened) {
      this.line = line;
    }
  }
}
