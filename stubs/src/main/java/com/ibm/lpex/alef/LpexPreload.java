package com.ibm.lpex.alef;

/**
 * Stand-in for the LPEX editor's preload hook (not served by any registry): LPEX calls preload()
 * on each registered class when it starts.
 */
public interface LpexPreload {
  void preload();
}
