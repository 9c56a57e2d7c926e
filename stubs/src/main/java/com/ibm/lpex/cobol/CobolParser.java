package com.ibm.lpex.cobol;

import com.ibm.lpex.core.LpexCommonParser;
import com.ibm.lpex.core.LpexView;

/**
 * Stand-in for the LPEX editor's COBOL parser (not served by any registry).
 */
public class CobolParser extends LpexCommonParser {
  public CobolParser(LpexView view) {
    super(view);
  }

  protected java.util.regex.Pattern declaration() {
    return java.util.regex.Pattern.compile("^\\s*\\d\\d\\s+([A-Za-z0-9][A-Za-z0-9-]*)");
  }
}
