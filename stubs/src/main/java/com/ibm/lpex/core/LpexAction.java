package com.ibm.lpex.core;

/**
 * Stand-in for the LPEX editor's user action interface (the LPEX editor is not served by any
 * registry): an action that LPEX runs on a view when the user picks it.
 */
public interface LpexAction {
  void doAction(LpexView view);

  boolean available(LpexView view);
}
