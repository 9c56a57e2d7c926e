package com.ibm.lpex.pli;

import com.ibm.lpex.core.LpexCommonParser;
import com.ibm.lpex.core.LpexView;

/**
 * Stand-in for the LPEX editor's PL/I parser (not served by any registry).
 */
public class PliParser extends LpexCommonParser {
  public PliParser(LpexView view) {
    super(view);
  }

  protected java.util.regex.Pattern declaration() {
    return java.util.regex.Pattern.compile("(?i)\\b(?:DCL|DECLARE)\\s+(?:\\d+\\s+)?([A-Za-z][A-Za-z0-9_]*)");
  }
}
