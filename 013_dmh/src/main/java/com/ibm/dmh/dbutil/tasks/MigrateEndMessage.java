/*
 * Adds each run's task body to a shared static list, after stripping leading whitespace from the
 * lines that follow a newline, and always returns 0.
 */
package com.ibm.dmh.dbutil.tasks;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.NamedNodeMap;

/**
 * Store end message for migrate.
 */
public class MigrateEndMessage implements ITask {

  public static List<String> messages = new LinkedList<String>();

  public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
    return taskBody;
  }

  public int run(String code, NamedNodeMap attrs, String stepName, String nextStepName) {
    // Example: "Done.\n   Bye" becomes "Done.\nBye"; blank lines collapse too, since \s also
    // matches newlines.
    String message = code.replaceAll("\n\\s+","\n");
    messages.add(message);
    return 0;
  }
}
