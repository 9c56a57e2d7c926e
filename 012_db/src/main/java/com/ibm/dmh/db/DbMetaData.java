/*
 * Builds an in-memory picture of one DB2 schema's tables, columns, indexes, triggers and primary
 * keys, either by querying the SYSIBM catalog over a JDBC connection or by reading an XML file.
 * Both constructors fill the same sorted, name-keyed table map, and saveToFile writes that map in
 * the XML layout the file constructor reads back. compareTo treats the other instance as the
 * expected layout and this one as the actual one, and returns readable difference messages. The
 * formatVersion field is shared by every path: it picks how columns are parsed from XML, and it
 * decides how deeply two instances are compared.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DbMetaData
{
  /**
   * Sorted by table name, so saveToFile and compareTo walk tables alphabetically. The catalog
   * constructor stores trimmed, upper-cased names, which matches the upper-casing done by
   * getTable.
   */
  private Map<String,DbTable> tables = new TreeMap();
  private String schemaName = null;
  private String schemaDesc = null;
  /**
   * Set only by the catalog constructor, to "zOS" or "UDB", and used to choose which catalog
   * columns and tables are queried. It stays null for instances loaded from XML.
   */
  private String os = null;
  /**
   * Catalog-built instances keep 2. The XML constructor overwrites it from the file, using 1 when
   * the attribute is absent. compareTo checks defaults, nullability, index columns and trigger
   * details only when both sides are at 2 or above.
   */
  private int formatVersion = 2;

  /**
   * Runs the catalog queries in a fixed order: tables, columns, indexes, index key columns,
   * triggers, then primary keys. Each later step attaches its rows to DbTable objects created by
   * the first query, so that query has to run first.
   */
  public DbMetaData(Connection conn, String schema, String schemaDesc)
    throws SQLException
  {
    // Normalised once so that queries, schemaName and getTable's prefix stripping all use the same
    // form, e.g. " prod " becomes "PROD".
    schema = schema.trim().toUpperCase();
    this.schemaName = schema;
    this.schemaDesc = schemaDesc;
    // Escaped for use inside SQL string literals
    schema = schema.replace("'", "''");

    ResultSet rs = null;
    Statement s = null;
    try
    {
      DatabaseMetaData metaData = null;
      String columnQuery = null;
      Pattern afterPattern = null;
      Pattern deletePattern;
      Pattern updatePattern;
      Pattern insertPattern;
      try
      {
        // Captures the event word after AFTER and also skips an optional "OF column-list" before
        // ON. For example, "... AFTER UPDATE OF C1 ON T ..." yields group 1 = "UPDATE". matches()
        // must cover the whole text, hence the leading and trailing ".*".
        afterPattern = Pattern.compile(".*\\s+AFTER\\s+(\\S+)\\s+(?:OF\\s+.+?\\s+)?ON\\s+.*");
        // Each target pattern needs whitespace before its keyword and captures the table name that
        // follows. The insert pattern stops at "(" so that "INSERT INTO T(A,B)" yields "T". The
        // delete and update patterns also need whitespace after the name.
        deletePattern = Pattern.compile("\\s+DELETE\\s+FROM\\s+(\\S+)\\s+");
        updatePattern = Pattern.compile("\\s+UPDATE\\s+(\\S+)\\s+");
        insertPattern = Pattern.compile("\\s+INSERT\\s+INTO\\s+([^\\s\\(]+)");
      }
      catch (PatternSyntaxException pse)
      {
        // If any pattern fails to compile, the constructor returns with no tables loaded and os
        // still null; the finally block still runs.
        pse.printStackTrace(System.err);
        return;
      }

      //
      // Determine the OS
      //
      metaData = conn.getMetaData();
      // A row for SYSIBM.SYSDATABASE is taken to mean a z/OS catalog; when no such row exists, the
      // layout is treated as UDB.
      rs = metaData.getTables(null, "SYSIBM", "SYSDATABASE", null);
      os = (rs.next()) ? "zOS" : "UDB";
      rs.close();

      //
      // Find all the tables
      //
      s = conn.createStatement();
      // Tables and views both come from this query. Only the first letter of TYPE is kept, and 'V'
      // is later used to mark views.
      rs = s.executeQuery("select NAME,TYPE from SYSIBM.SYSTABLES where CREATOR='" + schema + "' order by NAME");
      while (rs.next())
      {
        String name = rs.getString(1).trim().toUpperCase();
        String type = rs.getString(2).trim().toUpperCase();
        tables.put(name, new DbTable(name, type.charAt(0), false));
      }

      //
      // Find all the columns in all the tables
      //
      if (os.equals("zOS"))
        columnQuery = "select TBNAME,NAME,COLTYPE,LENGTH,LENGTH2,NULLS,DEFAULT,DEFAULTVALUE from SYSIBM.SYSCOLUMNS where TBCREATOR='" + schema + "' " +
                      "order by TBNAME, COLNO";
      else
        columnQuery = "select TBNAME,NAME,COLTYPE,LENGTH,LONGLENGTH,NULLS,DEFAULT,'1' from SYSIBM.SYSCOLUMNS where TBCREATOR='" + schema + "' " +
                      "order by TBNAME, COLNO";

      rs = s.executeQuery(columnQuery);
      while (rs.next())
      {
        String tableName = rs.getString(1).trim().toUpperCase();
        String colName = rs.getString(2).trim().toUpperCase();
        // Turns the catalog type name into the int code that DbColumn, compareTo and getTypeString
        // work with.
        int    colType = DbUtil.getSqlType(rs.getString(3).trim());
        int colLength  = rs.getInt(4);
        int colLength2 = rs.getInt(5);
        String colNulls = rs.getString(6);
        String colDefType = rs.getString(7);
        String colDefHasValueIndicator = rs.getString(8);

        boolean nullable = StringUtils.getBoolean(colNulls);
        int size = colLength;
        String defaultValue = null;

        if (os.equals("zOS"))
        {
          // z/OS default codes: 'Y' gives the type's standard default unless NULLS is "Y", 'B'
          // always gives it, and the listed digits take the literal DEFAULTVALUE text. Any other
          // code leaves no default. For example, a 'B' INTEGER column gets
          // DbUtil.getDefaultForColumnType(INTEGER).
          switch (colDefType.charAt(0))
          {
            case 'Y':
              if (!colNulls.equalsIgnoreCase("Y"))
                defaultValue = DbUtil.getDefaultForColumnType(colType);
              break;
            case 'B':
              defaultValue = DbUtil.getDefaultForColumnType(colType);
              break;
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '7':
              defaultValue = colDefHasValueIndicator;
              break;
            default:
              // No default was specified, so leave it as null.
              break;
          }
          // LENGTH2 replaces LENGTH only when it is positive; otherwise LENGTH stays as the size.
          if( colLength2 > 0 )
            size = colLength2;
        }
        else  // UDB
        {
          // On UDB the size always comes from LONGLENGTH, and the DEFAULT column holds the default
          // text itself. A value that starts with a quote loses its first and last characters, so
          // "'ABC'" becomes "ABC".
          size = colLength2;
          defaultValue = colDefType;
          if( defaultValue != null )
          {
            if( defaultValue.startsWith("'") )
              defaultValue = defaultValue.substring(1, defaultValue.length()-1);
          }
        }

        // Trimming happens after unquoting, so "' X '" ends up as "X".
        if( defaultValue != null )
          defaultValue = defaultValue.trim();
        
        DbTable table = tables.get(tableName);
        // Views never keep a default, so comparisons only see defaults on tables.
        if( table.getType() == 'V' )
          defaultValue = null;
        // Nullability is passed as the string "true" or "false", the same form the XML constructor
        // passes.
        table.addColumn(new DbColumn(colName, colType, size, defaultValue, ""+nullable, false));
      }
      rs.close();

      //
      // Find all the indexes for all the tables
      //
      rs = s.executeQuery("select NAME, TBNAME from SYSIBM.SYSINDEXES where " +
                          "TBCREATOR='" + schema + "' and " +
                          "CREATOR='" + schema + "'");
      while (rs.next())
      {
        String tableName = rs.getString(2).trim().toUpperCase();
        String indexName = rs.getString(1).trim().toUpperCase();

        DbTable table = tables.get(tableName);
        if (table == null)
          throw new RuntimeException("Unexpected scenario encountered.  Table [" + tableName + "] for index [" + indexName
                                     + "] was not previously found in SYSIBM.SYSTABLES.  Contact IBM support.");
        // Key columns are not known yet, so colTokens starts as null and is filled by the
        // key-column step below.
        table.addIndex(new DbIndex(indexName, null, false));
      }
      rs.close();
      s.close();

      // Joins each index to its key columns and orders them by column sequence, so each index's
      // list below is built in key order. z/OS takes the sort order from SYSKEYS.ORDERING, UDB
      // from SYSINDEXCOLUSE.COLORDER.
      if (os.equals("zOS"))
        columnQuery = "select A.TBNAME as TABLE, A.NAME as INDEX, B.COLNAME as COLUMN, B.ORDERING as ORD from SYSIBM.SYSINDEXES A, SYSIBM.SYSKEYS B where " +
                      "A.TBCREATOR='" + schema + "' and " +
                      "A.CREATOR='" + schema + "' and " +
                      "A.NAME=B.IXNAME and B.IXCREATOR='" + schema + "' " +
                      "order by table, index, colseq";
      else
        columnQuery = "select A.TBNAME as TABLE, A.NAME as INDEX, B.COLNAME as COLUMN, B.COLORDER as ORD from SYSIBM.SYSINDEXES A, SYSIBM.SYSINDEXCOLUSE B where " +
                      "A.TBCREATOR='" + schema + "' and " +
                      "A.CREATOR='" + schema + "' and " +
                      "A.NAME=B.INDNAME and B.INDSCHEMA='" + schema + "'" +
                      "order by table, index, colseq";

      //
      // Get a list of the columns for each index on each table
      //
      Map<String,List> indexInfoMap = new HashMap(); // key=<tableName>,<indexName>  value=List (of tokens like <colName>-<ord>)
      // A new statement is needed because the previous one was closed after the index query.
      s = conn.createStatement();
      rs = s.executeQuery(columnQuery);
      while (rs.next())
      {
        String tableName = rs.getString(1).trim().toUpperCase();
        String indexName = rs.getString(2).trim().toUpperCase();
        String colName = rs.getString(3).trim().toUpperCase();
        String colSort = rs.getString(4).trim().toUpperCase();

        // The key is split on its comma again later. For example, rows (ORDERS, IX1, ID, A) and
        // (ORDERS, IX1, DT, A) build "ORDERS,IX1" → ["ID-A", "DT-A"].
        String key = tableName + "," + indexName;
        if (!indexInfoMap.containsKey(key))
          indexInfoMap.put(key, new LinkedList());
        List indexInfo = indexInfoMap.get(key);
        indexInfo.add(colName + "-" + colSort);
      }
      // HashMap order does not matter here, because each list already keeps the query's column
      // order. The index is looked up directly in tables, so it must have come from the SYSINDEXES
      // query above.
      for (String key: indexInfoMap.keySet())
      {
        List indexInfo = indexInfoMap.get(key);
        String[] splitVal = key.split(",");
        String tableName = splitVal[0];
        String indexName = splitVal[1];

        DbIndex index = tables.get(tableName).indexes.get(indexName);
        // The stored string is compared as an exact string by compareTo, so column order and sort
        // flags both count; the example above becomes "ID-A,DT-A".
        index.colTokens = join(indexInfo);
      }
      rs.close();
      s.close();


      //
      // Find all the triggers for all the tables
      //
      s = conn.createStatement();
      rs = s.executeQuery("select NAME, TBNAME, TEXT from SYSIBM.SYSTRIGGERS where SCHEMA='" + schema + "'");
      while (rs.next())
      {
        String tableName = rs.getString(2).trim().toUpperCase();
        String triggerName = rs.getString(1).trim().toUpperCase();

        DbTable table = tables.get(tableName);
        if (table == null)
        {
          System.err.println("ERROR: Unknown table in SYSIBM.SYSTRIGGERS: table=[" + tableName + "], trigger=[" + triggerName + "]");
          continue;
        }
        // Newlines become spaces so that "." in afterPattern can match across the original lines.
        // Upper-casing lets the keyword patterns ignore case.
        String sql = rs.getString(3).trim().toUpperCase().replaceAll("\n", " ");
        String triggerType = "Unknown";
        List targets = new LinkedList();

        Matcher matcher = afterPattern.matcher(sql);
        if (matcher.matches())
        {
          // Only the first letter of the event is kept: INSERT → "I", UPDATE → "U", DELETE → "D".
          // Text that does not match an AFTER header keeps "Unknown".
          triggerType = matcher.group(1).substring(0, 1);
        }

        // The target search starts at the first "MODE", so the ON table in the trigger header is
        // not counted as a target. Text without "MODE" starts after the first " ON " instead.
        int modeIndex = sql.indexOf("MODE");
        // With neither "MODE" nor " ON " in the text, Math.max turns -1 into 0 and the whole text
        // is searched.
        String remainderOfSql = sql.substring(modeIndex >= 0 ? modeIndex : Math.max(sql.indexOf(" ON "), 0));
        // Targets are gathered by kind, so all deletes come first, then updates, then inserts,
        // whatever their order in the text. For example, "... MODE DB2SQL INSERT INTO S.AUDIT (ID)
        // ..." adds "AUDIT-I".
        Matcher deleteMatcher = deletePattern.matcher(remainderOfSql);
        while (deleteMatcher.find())
          targets.add(stripSchema(deleteMatcher.group(1)) + "-D");

        Matcher updateMatcher = updatePattern.matcher(remainderOfSql);
        while (updateMatcher.find())
          targets.add(stripSchema(updateMatcher.group(1)) + "-U");

        Matcher insertMatcher = insertPattern.matcher(remainderOfSql);
        while (insertMatcher.find())
          targets.add(stripSchema(insertMatcher.group(1)) + "-I");

        // Both checks only log; the trigger is still recorded with whatever type and targets were
        // found.
        if (triggerType.equals("Unknown"))
          System.err.println("ERROR: Couldn't determine trigger type on '" + triggerName + "'.");

        if (targets.size() == 0)
          System.err.println("ERROR: Couldn't find any targets on trigger '" + triggerName + "'.");

        // The joined targets, e.g. "LOG-D,AUDIT-I", are compared as one exact string by compareTo.
        table.addTrigger(new DbTrigger(triggerName, triggerType, join(targets), false));
      }
      rs.close();
      s.close();

      //
      // Determine the primary keys (unfortunately, we couldn't do this above when we were adding the columns because v6 doesn't support the "keyseq"
      // field in SYSIBM.SYSCOLUMNS.
      //
      s = conn.createStatement();
      try
      {
        // Rows come in KEYSEQ order, so the key builds up as "ID" and then "ID,SEQ". The table
        // must already have been found by the first query.
        rs = s.executeQuery("select TBNAME, NAME from SYSIBM.SYSCOLUMNS where TBCREATOR='" + schema + "' and KEYSEQ > 0 ORDER BY TBNAME, KEYSEQ");
        while (rs.next())
        {
          String tableName = rs.getString(1).trim().toUpperCase();
          String columnName = rs.getString(2).trim().toUpperCase();

          DbTable table = tables.get(tableName);
          table.pkColumns += (table.pkColumns.equals("") ? "" : ",") + columnName;
        }
      }
      catch (SQLException e)
      {
        // SQLCODE -204 is DB2's "object not found" error. Here it causes a warning and the load
        // carries on without keys; any other error is passed to the caller.
        if (e.getErrorCode() == -204) // DB2 v6 and before have no SYSCOLUMNS.KEYSEQ field.
          System.out.println("WARNING:  Database appears to be on DB2 pre-v7.  Unable to retrieve primary key information.");
        else
          throw e; // rethrow
      }
      rs.close();
      s.close();
    }
    finally
    {
      // On the normal path these objects are already closed. Closing them again in finally covers
      // the early return and any exception part-way through the queries.
      DbAdmin.close(rs);
      DbAdmin.close(s);
    }
  }


  /**
   * Reads the layout written by saveToFile. schemaName is stored exactly as given, without
   * upper-casing, and os stays null. External entities are turned off and entity references are
   * not expanded while parsing.
   */
  public DbMetaData(File xmlFile, String schemaName)
    throws ParserConfigurationException, FactoryConfigurationError, FileNotFoundException, SAXException, IOException
  {
    this.schemaName = schemaName;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setExpandEntityReferences(false);
    Element topEle = factory.newDocumentBuilder().parse(new InputSource(new FileReader(xmlFile))).getDocumentElement();
    schemaDesc = topEle.getAttribute("desc");
    // A missing attribute counts as version 1. A non-numeric value throws NumberFormatException.
    formatVersion = Integer.parseInt(StringUtils.getString(topEle.getAttribute("formatVersion"), "1"));

    // getElementsByTagName searches every descendant, so each Table element below the root is
    // picked up, as are the Column, Index and Trigger elements under each table.
    NodeList tableNodes = topEle.getElementsByTagName("Table");
    for (int tableInd=0; tableInd<tableNodes.getLength(); tableInd++)
    {
      Element tableEle = (Element)tableNodes.item(tableInd);
      String tableName = tableEle.getAttribute("name");
      String pkColumns = tableEle.getAttribute("pk");
      String tableType = tableEle.getAttribute("type");
      boolean isOptional = StringUtils.getBoolean(tableEle.getAttribute("optional"));
      // A table with no type attribute gets 'U'.
      DbTable table = new DbTable(tableName, (StringUtils.isEmpty(tableType) ? 'U' : tableType.charAt(0)), isOptional);
      table.pkColumns = pkColumns;
      tables.put(tableName, table);

      NodeList columnNodes = tableEle.getElementsByTagName("Column");
      for (int i=0; i<columnNodes.getLength(); i++)
      {
        Element column = (Element)columnNodes.item(i);
        // Version 2 files hold type and size together in one type attribute, as written by
        // getSqlTypeAndSizeString. A missing default becomes null and a missing nullable becomes
        // "false", matching how saveToFile leaves those attributes out. Version 1 files have a
        // numeric type and a separate size and no default or nullability, which is why compareTo
        // skips those checks for them.
        table.addColumn((formatVersion > 1) ?
                        new DbColumn(column.getAttribute("name"),
                                     column.getAttribute("type"),
                                     (column.hasAttribute("default") ? column.getAttribute("default") : null),
                                     (column.hasAttribute("nullable") ? column.getAttribute("nullable") : "false"),
                                     StringUtils.getBoolean(column.getAttribute("optional"))) :
                        new DbColumn(column.getAttribute("name"),
                                     Integer.parseInt(column.getAttribute("type")),
                                     Integer.parseInt(column.getAttribute("size")),
                                     null,
                                     null,
                                     StringUtils.getBoolean(column.getAttribute("optional"))));
      }

      NodeList indexNodes = tableEle.getElementsByTagName("Index");
      for (int i=0; i<indexNodes.getLength(); i++)
      {
        Element index = (Element)indexNodes.item(i);
        // A missing colTokens becomes "", which compareTo compares exactly against the other side.
        table.addIndex(new DbIndex(index.getAttribute("name"),
                                   StringUtils.getString(index.getAttribute("colTokens"), ""),
                                   StringUtils.getBoolean(index.getAttribute("optional"))));
      }

      NodeList triggerNodes = tableEle.getElementsByTagName("Trigger");
      for (int i=0; i<triggerNodes.getLength(); i++)
      {
        Element trigger = (Element)triggerNodes.item(i);
        // Missing type or targets become "".
        table.addTrigger(new DbTrigger(trigger.getAttribute("name"),
                                       StringUtils.getString(trigger.getAttribute("type"), ""),
                                       StringUtils.getString(trigger.getAttribute("targets"), ""),
                                       StringUtils.getBoolean(trigger.getAttribute("optional"))));
      }
    }
  }


  /**
   * Parent folders are created only when the target file does not yet exist. FileWriter replaces
   * any earlier contents.
   */
  public void saveToFile(File file)
    throws IOException
  {
    File parent = file.getParentFile();
    if( !file.exists() && parent != null )
      parent.mkdirs();
    // Attribute values are single-quoted and escaped. nullable is written only when true and
    // default only when it is non-null, mirroring the XML constructor's fallbacks. No optional
    // attributes are written.
    PrintWriter out = new PrintWriter(new FileWriter(file));
    // Values are written inside single quotes with XML special characters escaped, and the file is
    // always written at this object's formatVersion.
    out.println("<DbMetaData desc='" + StringUtils.escapeXml(schemaDesc) + "' formatVersion='" + formatVersion + "'>");
    // Tables come out in the map's sorted name order.
    for (DbTable table : tables.values())
    {
      out.println("\t<Table name='" + StringUtils.escapeXml(table.getName()) + "' pk='" + StringUtils.escapeXml(table.pkColumns) + "' type='" + StringUtils.escapeXml("" + table.getType()) + "'>");
      for (DbColumn col : table.columns.values())
        out.println("\t\t<Column name='" + StringUtils.escapeXml(col.getName()) + "' type='" + DbUtil.getSqlTypeAndSizeString(col.getType(), col.getSize()) + "'" +
                    (col.isAllowNull() ? " nullable='true'" : "") +
                    (col.getDefaultValue() == null ? "" : " default='" + StringUtils.escapeXml(String.valueOf(col.getDefaultValue())) + "'") +
                    "/>");
      for (DbIndex index : table.indexes.values())
        out.println("\t\t<Index name='" + StringUtils.escapeXml(index.getName()) + "' colTokens='" + StringUtils.escapeXml(index.getColTokens()) + "'/>");
      for (DbTrigger trigger : table.triggers.values())
        out.println("\t\t<Trigger name='" + StringUtils.escapeXml(trigger.getName()) + "' type='" + StringUtils.escapeXml(trigger.getType()) + "' targets='" + StringUtils.escapeXml(trigger.getTargets()) + "'/>");
      out.println("\t</Table>");
    }
    out.println("</DbMetaData>");
    out.flush();
    out.close();
  }


  /**
   * Joins the list items with commas and no trailing comma, e.g. ["A", "B"] → "A,B"; an empty list
   * gives "".
   */
  private static String join(List<String> list)
  {
    StringBuffer buff = new StringBuffer();
    for (Iterator<String> iter = list.iterator(); iter.hasNext(); )
    {
      String obj = iter.next();
      buff.append(obj + (iter.hasNext() ? "," : ""));
    }
    return buff.toString();
  }

  /**
   * First checks that everything in otherDb, the expected side, exists here unless it is marked
   * optional there, and compares its details. A second pass then reports items found only here,
   * unless they are marked optional here. An empty array means no differences were found.
   */
  public String[] compareTo(DbMetaData otherDb)
  {
    List errs = new LinkedList();

    // For example, against a version 1 file only existence, primary keys, and column type and size
    // are checked.
    boolean checkAllDetails = ((formatVersion >= 2) && (otherDb.formatVersion >= 2));

    for (DbTable otherTable : otherDb.tables.values())
    {
      String tableName = otherTable.getName();

      DbTable table = getTable(tableName);
      if (table == null)
      {
        if( !otherTable.isOptional() )
          errs.add("Database is missing table '" + tableName + "'.");
        continue;
      }

      // Primary keys are compared as exact comma-separated strings, so column order counts: "A,B"
      // differs from "B,A".
      if( !table.pkColumns.equals(otherTable.pkColumns) )
        errs.add("Table '" + tableName + "' primary key columns should be '" + otherTable.pkColumns + "' but is '" + table.pkColumns + "'");

      for (DbColumn otherCol : otherTable.columns.values())
      {
        String columnName = otherCol.getName();

        // Columns, indexes and triggers are looked up by the other side's stored name with no case
        // change, unlike table lookups through getTable.
        DbColumn col = table.columns.get(columnName);
        if (col == null)
        {
          if( !otherCol.isOptional() )
            errs.add("Database is missing column '" + columnName + "' in table '" + tableName + "'");
          continue;
        }

        // Type and size are compared whatever the format version.
        if ((col.getType() != otherCol.getType()) || (col.getSize() != otherCol.getSize()))
          errs.add("Column type should be '" + DbUtil.getSqlTypeAndSizeString(otherCol.getType(), otherCol.getSize()) + "' but is '" +
                   DbUtil.getSqlTypeAndSizeString(col.getType(), col.getSize()) + "' for column '" + columnName + "' in table '" + tableName + "'.");

        if (checkAllDetails)
        {
          if (!isEqual(col.getDefaultValue(), otherCol.getDefaultValue()))
            errs.add("Column default value should be '" + otherCol.getDefaultValue() + "' but is '" + col.getDefaultValue() +
                     "' for column '" + columnName + "' in table '" + tableName + "'.");

          if (col.isAllowNull() != otherCol.isAllowNull())
            errs.add("Column nullable should be '" + otherCol.isAllowNull() + "' but is '" + col.isAllowNull() +
                     "' for column '" + columnName + "' in table '" + tableName + "'.");
        }
      }

      for (DbIndex otherIndex : otherTable.indexes.values())
      {
        String indexName = otherIndex.getName();

        DbIndex index = table.indexes.get(indexName);
        if (index == null)
        {
          if( !otherIndex.isOptional() )
            errs.add("Database is missing index '" + indexName + "' in table '" + tableName + "'");
          continue;
        }

        if (checkAllDetails && !index.getColTokens().equals(otherIndex.getColTokens()))
          errs.add("Columns on index '" + indexName + "' are different.  Expected='" + otherIndex.getColTokens() +
                   "', actual='" + index.getColTokens() + "'.");
      }

      for (DbTrigger otherTrigger : otherTable.triggers.values())
      {
        String triggerName = otherTrigger.getName();

        DbTrigger trigger = table.triggers.get(triggerName);
        if (trigger == null)
        {
          if( !otherTrigger.isOptional() )
            errs.add("Database is missing trigger '" + triggerName + "' in table '" + tableName + "'");
          continue;
        }

        if (checkAllDetails && !trigger.getType().equals(otherTrigger.getType()))
        {
          errs.add("Trigger '" + triggerName + "' was expected to be of type '" + otherTrigger.getType() +
                   "' but was actually of type '" + trigger.getType() + "'.");
          // After a type mismatch the target check is skipped, so each trigger gets at most one
          // detail message.
          continue;
        }

        if (checkAllDetails && !trigger.getTargets().equals(otherTrigger.getTargets()))
          errs.add("Trigger target tables on '" + triggerName + "' was expected to be '" + otherTrigger.getTargets()
                   + "' but was actually '" + trigger.getTargets() + "'.");
      }
    }

    //
    // Check for stuff that's there in the database but not in the .xml file
    //
    for (DbTable table : tables.values())
    {
      String tableName = table.getName();
      // Uses otherDb's getTable, which upper-cases the name and strips otherDb's own schema
      // prefix.
      DbTable otherTable = otherDb.getTable(tableName);
      if (otherTable == null)
      {
        if( !table.isOptional() )
          errs.add("Database has extra table '" + tableName + "'.");
        continue;
      }

      for (DbColumn col : table.columns.values())
      {
        String columnName = col.getName();
        DbColumn otherCol = otherTable.columns.get(columnName);
        if (otherCol == null)
        {
          if( !col.isOptional() )
            errs.add("Database has extra column '" + columnName + "' in table '" + tableName + "'");
        }
      }

      for (DbIndex index : table.indexes.values())
      {
        String indexName = index.getName();
        DbIndex otherIndex = otherTable.indexes.get(indexName);
        if (otherIndex == null)
        {
          if( !index.isOptional() )
            errs.add("Database has extra index '" + indexName + "' in table '" + tableName + "'");
        }
      }

      for (DbTrigger trigger : table.triggers.values())
      {
        String triggerName = trigger.getName();
        DbTrigger otherTrigger = otherTable.triggers.get(triggerName);
        if (otherTrigger == null)
        {
          if( !trigger.isOptional() )
            errs.add("Database has extra trigger '" + triggerName + "' in table '" + tableName + "'");
        }
      }
    }

    return (String[])errs.toArray(new String[errs.size()]);
  }


  public Collection<DbTable> getTables()
  {
    // Returns the map's live view in name order, so later changes to the map show through it.
    return tables.values();
  }

  public Collection<String> getTableNames()
  {
    return tables.keySet();
  }

  public DbTable getTable(String tableName)
  {
    // For example, with schemaName "PROD", "prod.orders" becomes "PROD.ORDERS" and then "ORDERS".
    // A prefix naming any other schema is left in place.
    tableName = tableName.toUpperCase();
    if( tableName.startsWith(schemaName + ".") )
      tableName = tableName.substring(tableName.indexOf('.')+1);
    return tables.get(tableName.toUpperCase());
  }

  public DbColumn getColumn(String tableName, String colName)
  {
    DbTable table = getTable(tableName);
    if (table == null)
      return null;
    // Column, index and trigger names are upper-cased before lookup, matching the keys built by
    // the catalog constructor.
    return table.columns.get(colName.toUpperCase());
  }

  public DbIndex getIndex(String tableName, String indexName)
  {
    DbTable table = getTable(tableName);
    if (table == null)
      return null;
    return table.indexes.get(indexName.toUpperCase());
  }

  public DbTrigger getTrigger(String tableName, String triggerName)
  {
    DbTable table = getTable(tableName);
    if (table == null)
      return null;
    return table.triggers.get(triggerName.toUpperCase());
  }

  /**
   * Removes everything up to the first dot: "S.T" → "T", "A.B.C" → "B.C"; a name with no dot is
   * returned unchanged.
   */
  public static String stripSchema(String name)
  {
    int index = name.indexOf('.');
    return (index == -1) ? name : name.substring(index + 1);
  }
  
  /**
   * Null-safe equality: two nulls are equal, and one null against a non-null value is not.
   */
  public static boolean isEqual(Object s1, Object s2)
  {
    if (s1 == null || s2 == null)
      return (s1 == null) && (s2 == null);
    else
      return s1.equals(s2);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Static Helper Methods
  //
  ///////////////////////////////////////////////////////////////////////////////////////////////////
  
  public static String getTypeString(DbColumn col)
  {
    // Turns a java.sql.Types code into DDL-style text. Sized types add the column size, e.g.
    // VARCHAR of size 20 → "VARCHAR(20)", while DECIMAL is written without precision. Codes not
    // listed give "UNKNOWN(size)".
    switch( col.getType() )
    {
	    case java.sql.Types.BIGINT:
	      return "BIGINT";
	    case java.sql.Types.BINARY:
	      return "BINARY(" + col.getSize() + ")";
	    case java.sql.Types.BLOB:
	      return "BLOB(" + col.getSize() + ")";
	    case java.sql.Types.CHAR:
	      return "CHAR(" + col.getSize() + ")";
	    case java.sql.Types.CLOB:
	      return "CLOB(" + col.getSize() + ")";
	    case java.sql.Types.DATE:
	      return "DATE";
	    case java.sql.Types.DECIMAL:
	      return "DECIMAL";
	    case java.sql.Types.DOUBLE:
	      return "DOUBLE";
	    case java.sql.Types.FLOAT:
	      return "FLOAT";
	    case java.sql.Types.INTEGER:
	      return "INTEGER";
	    case java.sql.Types.LONGVARBINARY:
	      return "LONGVARBINARY(" + col.getSize() + ")";
	    case java.sql.Types.LONGVARCHAR:
	      return "LONGVARCHAR(" + col.getSize() + ")";
	    case java.sql.Types.REAL:
	      return "REAL";
	    case java.sql.Types.SMALLINT:
	      return "SMALLINT";
	    case java.sql.Types.TIME:
	      return "TIME";
	    case java.sql.Types.TIMESTAMP:
	      return "TIMESTAMP";
	    case java.sql.Types.TINYINT:
	      return "TINYINT";
	    case java.sql.Types.VARBINARY:
	      return "VARBINARY(" + col.getSize() + ")";
	    case java.sql.Types.VARCHAR:
	      return "VARCHAR(" + col.getSize() + ")";
	    default:
	      return "UNKNOWN(" + col.getSize() + ")";
    }
  }
}
