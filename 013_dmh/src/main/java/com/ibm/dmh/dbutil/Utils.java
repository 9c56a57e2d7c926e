package com.ibm.dmh.dbutil;

import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility functions for Dbutil.
 */

public class Utils
{

  /*
   * Store the given column contents. Columns contain a list of Strings. Any
   * number of columns can be specified.
   * 
   * @param c Database connection.
   * @param contents Format: List of pairs of an asset ID and a List of String
   * arrays representing the rows of values to be stored for the asset.
   * @param tableName Name of table where contents are to be stored.
   * @param idName Name of column in table that stores the asset ID.
   * @param columns String array of valid column names in the table.
   */
  public static void storeContents(
      Connection c,
      List<List<Object>> contents,
      String tableName,
      String idName,
      String[] columns)
  {

    PreparedStatement ps = null;
    Main.logln("Storing contents of "
        + "table='" + tableName + "', columns='" + StringUtils.join(columns, ",") + "'.");

    try {
      // Create prepared statement for columns
      StringBuffer sb = new StringBuffer("INSERT INTO ");
      // Table and column names are concatenated into the SQL text, so they must be plain
      // identifiers; only the values are bound as parameters.
      sb.append(tableName).append(" (").append(idName);
      for (int i = 0; i < columns.length; i++) {
        sb.append(",").append(columns[i]);
      }
      // One placeholder for the id plus one per column, e.g. three columns give "VALUES
      // (?,?,?,?)".
      sb.append(") VALUES (?");
      for (int i = 0; i < columns.length; i++) {
        sb.append(",?");
      }
      sb.append(")");
      Main.logln(sb.toString() + "\n");
      ps = c.prepareStatement(sb.toString());

      Iterator<List<Object>> iter = contents.iterator();
      while (iter.hasNext()) {

        List<Object> element = iter.next();

        // Get asset id.
        Integer id = (Integer) element.get(0);

        // Get rows of columns for asset.
        List<String[]> rows = (List<String[]>) element.get(1);

        // Store data in database based on prepared statement
        ps.setInt(1, id.intValue());

        Iterator<String[]> iterator = rows.iterator();
        while (iterator.hasNext()) {

          String[] row = iterator.next();
          for (int i = 0; i < row.length; i++) {
            // Values start at parameter 2 because parameter 1 holds the id; a row longer than
            // columns fails on binding, and a shorter one keeps values left over from the previous
            // row.
            ps.setString(i + 2, row[i]);
          }
          ps.executeUpdate();
        }
      }
      // One commit covers all assets; on an SQLException it is logged and rows already executed
      // are rolled back.
      c.commit();
    }
    catch(SQLException e) {
      Main.logException(e);
      try {
        c.rollback();
      }
      catch(SQLException e2) {
        Main.logException(e2);
      }
    }
    finally {
      DbAdmin.close(new Object[] { ps });
    }
  }

  /*
   * Retrieve data for specified columns, one long string for each.
   */
  public static List<List<Object>> parseContents(
      Connection c,
      String tableName,
      String idName,
      String[] columns)
  {

    List<List<Object>> result = new LinkedList<List<Object>>();
    Statement st = null;
    ResultSet rs = null;
    Main.logln("Retrieving contents of "
        + "table='" + tableName + "', columns='" + StringUtils.join(columns, ",") + "'.");

    try {
      st = c.createStatement();

      StringBuffer sb = new StringBuffer("SELECT ").append(idName);
      for (int i = 0; i < columns.length; i++) {
        sb.append(",").append(columns[i]);
      }
      sb.append(" FROM ").append(tableName);
      Main.logln(sb.toString() + "\n");

      st.execute(sb.toString());

      rs = st.getResultSet();

      while (rs.next()) {
        int assetID = rs.getInt(1);
        List<Object> rowList = new LinkedList<Object>();
        // Each result entry has the same shape storeContents reads: the Integer id, then the list
        // of rows.
        rowList.add(new Integer(assetID));

        // Parse all column values into tokens on the '|' character in case they
        // can contain multiple values.
        StringTokenizer[] contents = new StringTokenizer[columns.length];
        for (int i = 0; i < columns.length; i++) {
          // Each column is split on "|"; a NULL column value is treated as empty.
          String value = rs.getString(columns[i]);
          contents[i] = new StringTokenizer(value == null ? "" : value, "|");
        }

        // Create rows of Strings from tokens
        List<String[]> rows = new LinkedList<String[]>();
        // The first column's token count sets the number of rows; when another column runs out
        // first, its cells stay null.
        while (contents[0].hasMoreTokens()) {
          String[] row = new String[columns.length];
          for (int i = 0; i < contents.length && contents[i].hasMoreTokens(); i++) {
            row[i] = contents[i].nextToken();
          }
          rows.add(row);
        }
        rowList.add(rows);
        result.add(rowList);
      }
    }
    catch(SQLException e) {
      Main.logException(e);
    }
    finally {
      // On an SQLException the rows read so far are still returned.
      DbAdmin.close(new Object[] { rs });
      DbAdmin.close(new Object[] { st });
    }
    return result;
  }
}
