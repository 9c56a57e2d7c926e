package com.ibm.dmh.dbutil.tasks;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.util.StringUtils;

import java.sql.Statement;
import java.util.regex.Pattern;

import org.w3c.dom.NamedNodeMap;

/**
 * Perform a sequence of SQL commands.
 */
public class Sql implements ITask {

  public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {

    // Crush multiple blank lines into one
    taskBody = taskBody.replaceAll("\n\\s*\n", "\n");

    // A semicolon not preceded by a backslash should get a newline character
    // after it.
    taskBody = taskBody.replaceAll("([^\\\\];)", "$1\n");

    // Remove trailing whitespace at line ends
    taskBody = Pattern.compile("[\\s]*$", Pattern.MULTILINE).matcher(taskBody).replaceAll("");
    return taskBody;
  }

  public int run(String code, NamedNodeMap attrs, String stepName, String nextStepName) {

    // Break up text at each semicolon
    String[] commands = breakUpCommands(code);

    // Get autocommit status
    boolean doAutoCommit = attrs.getNamedItem("autocommit").getNodeValue().equals("true");
    Statement st = null;
    try {
      // Execute update for all commands
      for (int i = 0; i < commands.length; i++) {
        String sql = commands[i].trim();

        // Blank lines can get in without caller even knowing about them.  Ignore
        // them.
        if (!sql.trim().equals("")) {

          // Strip block indentation following newlines.
          sql = sql.replaceAll("\n        ", "\n");
          sql = sql.replaceAll("\n\t\t","\n");

          Main.executeSql(sql, true, true, false);
          // With autocommit each statement is committed on its own; otherwise a single commit
          // follows the last statement.
          if (doAutoCommit) Main.executeSql("COMMIT", true, true, false);
        }
      }
      if (!doAutoCommit) Main.executeSql("COMMIT", true, true, false);
    }
    catch(Exception e) {
      Main.logException(e);
      // Every failure maps to 2; statements already committed stay committed.
      return 2;
    }
    finally {
      DbAdmin.close(new Object[] { st });
    }
    return 0;
  }

  /*
   * Break up SQL commands in a string into individual commands delimited by
   * ";". If multiple commands on the same line, all but the last must have a
   * ";" proceeding the line feed.
   * 
   * @param commands Text parameter containing the SQL commands.
   * @return An array of strings where each string is a single command.
   */
  private static String[] breakUpCommands(String commands) {
    // The trailing newline lets a final "--" comment line match the comment pattern too.
    commands = commands + "\n";

    // Remove comment lines: line feed, optional whitespace, -- plus rest of
    // line.
    commands = commands.replaceAll("\n\\s*--[^\n]*", "\n");

    // Escape internal semicolons and split on non-escaped semicolons
    return StringUtils.split(commands, ';', true);
  }
}
