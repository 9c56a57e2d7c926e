package com.ibm.dmh.dbutil.tasks;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.util.FileContents;
import com.ibm.dmh.util.LocaleMgr;
import com.ibm.dmh.util.StringUtils;

import java.io.File;
import java.sql.ResultSetMetaData;
import java.util.regex.Pattern;

import org.w3c.dom.NamedNodeMap;

/**
 * Perform a sequence of SQL queries and write the results to an output file.
 */
public class SqlOutputFile implements ITask {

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
    DbResultSet rs = null;
    try {
      // The outputfile and includeheader attributes are both required; a missing one throws and
      // returns 2.
      String outputfile = attrs.getNamedItem("outputfile").getNodeValue();
      boolean includeheader = StringUtils.getBoolean (attrs.getNamedItem("includeheader").getNodeValue(), false);

      FileContents fc = new FileContents();
      StringBuffer sb = fc.getContentsBuffer();

      int numRows = 0;

      for (int i = 0; i < commands.length; i++) {
        String sql = commands[i].trim();

        // Blank lines can get in without caller even knowing about them, ignore
        // them.
        if (!sql.trim().equals("")) {

          // Strip block indentation following newlines.
          sql = sql.replaceAll("\n        ", "\n");
          sql = sql.replaceAll("\n\t\t", "\n");

          // Release the result set of the previous query
          DbAdmin.close(new Object[] { rs });
          rs = DbAdmin.query(sql, new Object[0]);

          ResultSetMetaData rsmd = rs.getMetaData();
          int numCols = rsmd.getColumnCount ();

          if (includeheader)
          {
            StringBuffer head = new StringBuffer();
            for (int j = 1; j <= numCols; j++) {
              head.append(rsmd.getColumnLabel(j).trim() + (j == numCols ? "" : ","));
            }

            // Each query writes its own header line, so output from several queries can hold
            // several headers.
            sb.append("# " + head + "\n\n");
          }

          while (rs.next()) {
            numRows++;
            for (int j = 1; j <= numCols; j++) {
              // A NULL column value is written as an empty field; values are joined with commas, with
              // no quoting or escaping.
              String value = rs.getString(j);
              sb.append((value == null ? "" : value.trim()) + (j == numCols ? "" : ","));
            }
            sb.append("\n");
          }
        }
      }

      File f = new File(outputfile);
      Main.logln("Generating file:  [" + f.getAbsolutePath() + "]");
      Main.logln("Encoding:         [" + LocaleMgr.getExternalDefaultEncoding() + "]");
      Main.logln("#-Rows:           [" + numRows + "]");

      // The file is written only after every query succeeds, so a failure leaves no partial
      // output.
      fc.saveFile(outputfile, LocaleMgr.getExternalDefaultEncoding());
    }
    catch(Exception e) {
      Main.logException(e);
      return 2;
    }
    finally {
      DbAdmin.close(new Object[] { rs });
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
    commands = commands + "\n";

    // Remove comment lines: line feed, optional whitespace, -- plus rest of
    // line.
    commands = commands.replaceAll("\n\\s*--[^\n]*", "\n");

    // Escape internal semicolons and split on non-escaped semicolons
    return StringUtils.split(commands, ';', true);
  }
}
