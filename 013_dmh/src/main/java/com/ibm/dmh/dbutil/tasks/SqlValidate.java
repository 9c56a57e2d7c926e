package com.ibm.dmh.dbutil.tasks;

import com.ibm.dmh.dbutil.Main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.NamedNodeMap;

/**
 * Run a SQL query and validate its results against the expected results.
 */
public class SqlValidate implements ITask {

  public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {

    // Crush multiple blank lines into one
    taskBody = taskBody.replaceAll("\n\\s*\n", "\n");

    // Remove trailing whitespace at line ends
    taskBody = Pattern.compile("[\\s]*$", Pattern.MULTILINE).matcher(taskBody).replaceAll("");
    return taskBody;
  }

  public int run(String code, NamedNodeMap attrs, String stepName, String nextStepName) {
    String sql;
    String results;
    Matcher m;
    Pattern p;
    code = code.trim();
    try {
      // The greedy leading ".*" makes the last [QUERY] marker win; everything after [RESULTS]
      // counts as expected output.
      p = Pattern.compile(".*\\[QUERY\\](.*)\\[RESULTS\\](.*)", Pattern.DOTALL);
      m = p.matcher(code);
      if (m.matches()) {
        sql = m.group(1);
        results = m.group(2).trim();
      }
      else {
        throw new RuntimeException("Could not find [QUERY] and [RESULTS] " +
            "sections in the following string: [" + code + "]");
      }

      // Join query lines, dropping block indentation
      sql = sql.replaceAll("\n\\s*", " ");
      // A trailing semicolon is dropped, so the query runs as one statement.
      sql = sql.replaceAll(";\\s*$", "");
      sql = sql.trim();
      // Whitespace around line breaks is dropped, so expected results compare line by line without
      // indentation.
      results = results.replaceAll("\\s*\n\\s*", "\n");
      results = results.trim();

      Main.executeSqlValidate(sql, results, true, false, false);
    }
    catch(Exception e) {
      Main.logException(e);
      return 2;
    }
    return 0;
  }
}
