package com.ibm.dmh.db;

import com.ibm.wsaa.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class contains information about a Db2 schema.
 * <p>
 * It can be built from a Db2 schema using a JDBC connection, or
 * it can be populated from an XML file that was generated from
 * a Db2 schema.
 *
 */
public class DbMetaData {

    private Map tables = new TreeMap();
    private String schemaName = null;
    private String schemaDesc = null;
    private String os = null;
    private int formatVersion = 2;

    public DbMetaData( Connection conn, String schemaNameParam, String schemaDescParam ) throws SQLException {
        // The schema name is trimmed and upper-cased once. All catalog queries and map keys use
        // this normalized form, and getTable relies on it.
        schemaName = schemaNameParam.trim().toUpperCase();
        schemaDesc = schemaDescParam;
        // schema name as a safe SQL string literal body
        String quotedSchema = schemaName.replace("'", "''");
        ResultSet rs = null;
        Statement st = null;
        try {
            Pattern afterPattern = null;
            Pattern deletePattern = null;
            Pattern updatePattern = null;
            Pattern insertPattern = null;
            try {
                // The AFTER pattern must match the whole trigger text, so it starts and ends with
                // ".*". Group 1 is the event word after AFTER, and an optional "OF" column list may sit
                // between the event and ON.
                afterPattern = Pattern.compile(".*\\s+AFTER\\s+(\\S+)\\s+(?:OF\\s+.+?\\s+)?ON\\s+.*");
                // The target patterns need whitespace on both sides of the table name. A name at
                // the very end of the text, or one followed by "(" with no space, is not captured.
                deletePattern = Pattern.compile("\\s+DELETE\\s+FROM\\s+(\\S+)\\s+");
                updatePattern = Pattern.compile("\\s+UPDATE\\s+(\\S+)\\s+");
                insertPattern = Pattern.compile("\\s+INSERT\\s+INTO\\s+(\\S+)\\s+");
            } catch (PatternSyntaxException e) {
                e.printStackTrace(System.err);
                // Don't throw; leave the metadata unpopulated.
                return;
            }
            // A JDBC lookup for SYSIBM.SYSDATABASE decides the platform. If that catalog table
            // exists the server is treated as z/OS, otherwise as UDB. Every later query and the
            // column parsing branch on this value.
            rs = conn.getMetaData().getTables( null, "SYSIBM", "SYSDATABASE", null );
            os = rs.next() ? "zOS" : "UDB";
            rs.close();
            String sql = null;
            st = conn.createStatement();
            // get a list of tables
            sql = new StringBuffer("select NAME,TYPE from SYSIBM.SYSTABLES where CREATOR='").append(quotedSchema).append("' order by NAME").toString();
            rs = st.executeQuery(sql);
            while (rs.next()) {
                // Names are trimmed and upper-cased because catalog CHAR columns can be
                // blank-padded. The lookups below and in getTable use the same upper-case form.
                String tbName = rs.getString(1).trim().toUpperCase();
                String type = rs.getString(2).trim().toUpperCase();
                // Only the first letter of TYPE is stored, and later code compares it with 'V' for
                // views.
                tables.put(tbName, new DbTable(tbName, type.charAt(0)));
            }
            // get a list of columns
            if (os.equals("zOS")) {
                sql = new StringBuffer("select TBNAME,NAME,COLTYPE,LENGTH,LENGTH2,NULLS,DEFAULT,DEFAULTVALUE from SYSIBM.SYSCOLUMNS where TBCREATOR='").append(quotedSchema).append("' ").append("order by TBNAME, COLNO").toString();
            } else {
                // UDB has no DEFAULTVALUE column, so a constant '1' fills position 8 to keep both
                // queries the same shape. The UDB branch below never reads it.
                sql = new StringBuffer("select TBNAME,NAME,COLTYPE,LENGTH,LONGLENGTH,NULLS,DEFAULT,'1' from SYSIBM.SYSCOLUMNS where TBCREATOR='").append(quotedSchema).append("' ").append("order by TBNAME, COLNO").toString();
            }
            rs = st.executeQuery(sql);
            while (rs.next()) {
                String tbName = rs.getString(1).trim().toUpperCase();
                String colName = rs.getString(2).trim().toUpperCase();
                int colType = SqlUtils.getSqlTypeInt(rs.getString(3).trim());
                int length = rs.getInt(4);
                int longLength = rs.getInt(5);
                String nulls = rs.getString(6);
                String defaultExpr = rs.getString(7);
                String defaultValue = rs.getString(8);
                // NULLS is turned into a boolean here. It is passed on as the string "true" or
                // "false" because the DbColumn constructor takes that form.
                boolean canBeNull = StringUtils.getBoolean(nulls);
                // Extract the correct default from z/OS SYSCOLUMNS definition
                String colDefValue = null;
                if (os.equals("zOS")) {
                    // On z/OS the first character of DEFAULT picks where the default comes from.
                    // 'Y' and 'B' use the type's built-in default. Digits 1-5 and 7 use the stored
                    // DEFAULTVALUE. Any other character leaves no default.
                    char defaultChar = defaultExpr.charAt(0);
                    switch (defaultChar) {
                        case 'Y':
                            // if not nullable, then there must be a default coming from somewhere
                            if (!(nulls.equalsIgnoreCase("Y"))) {
                                colDefValue = SqlUtils.getDefaultForColumnType(colType);
                            }
                            break;
                        case 'B':
                            colDefValue = SqlUtils.getDefaultForColumnType(colType);
                            break;
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '7':
                            colDefValue = defaultValue;
                            break;
                        // do nothing (colDefValue = null)
                        default:
                            break;
                    }
                    // prefer the long length where one is given
                    if (longLength > 0) {
                        length = longLength;
                    }
                } else {
                    // UDB
                    length = longLength;
                    colDefValue = defaultExpr;
                    // in this case, strip quotes around string constants
                    if ((colDefValue != null) && (colDefValue.startsWith("'"))) {
                        // A default starting with a quote has its first and last characters
                        // removed. For example, 'ABC' becomes ABC. The result is trimmed
                        // afterwards.
                        colDefValue = colDefValue.substring(1, colDefValue.length() - 1);
                    }
                }
                if (colDefValue != null) {
                    colDefValue = colDefValue.trim();
                }
                // Columns are matched to tables by TBNAME. The table must have come from the
                // SYSTABLES query, or the addColumn call below has no table.
                DbTable table = (DbTable) tables.get(tbName);
                // Default values are not kept for views.
                if (table.type == 'V') {
                    colDefValue = null;
                }
                table.addColumn(new DbColumn(colName, colType, length, colDefValue, "" + canBeNull));
            }
            rs.close();
            // Get all the indexes for this schema
            sql = new StringBuffer("select NAME, TBNAME from SYSIBM.SYSINDEXES where TBCREATOR='").append(quotedSchema).append("' and CREATOR='").append(quotedSchema).append("'").toString();
            rs = st.executeQuery(sql);
            while (rs.next()) {
                String tableName = rs.getString(2).trim().toUpperCase();
                String indexName = rs.getString(1).trim().toUpperCase();
                DbTable table = (DbTable) tables.get(tableName);
                // An index whose table was not in SYSTABLES stops the whole load instead of being
                // skipped.
                if (table == null) {
                    throw new RuntimeException(new StringBuffer().append("Unexpected scenario encountered.  Table [").append(tableName).append("] for index [").append(indexName).append("] was not previously found in SYSIBM.SYSTABLES.  Contact IBM support.").toString());
                } else {
                    // The index is created without columns here. Its column tokens are filled in
                    // from the key query below.
                    table.addIndex(new DbIndex(indexName, null));
                }
            }
            rs.close();
            st.close();
            // list all columns that are in the index
            if (os.equals("zOS")) {
                sql = new StringBuffer().append("select A.TBNAME as TABLE, A.NAME as INDEX, B.COLNAME as COLUMN, B.ORDERING as ORD from ").append("SYSIBM.SYSINDEXES A, SYSIBM.SYSKEYS B where A.TBCREATOR='").append(quotedSchema).append("' and A.CREATOR='").append(quotedSchema).append("'").append(" and A.NAME=B.IXNAME and B.IXCREATOR='").append(quotedSchema).append("' ").append("order by table, index, colseq").toString();
            } else {
                sql = new StringBuffer().append("select A.TBNAME as TABLE, A.NAME as INDEX, B.COLNAME as COLUMN, B.COLORDER as ORD from ").append("SYSIBM.SYSINDEXES A, SYSIBM.SYSINDEXCOLUSE B where A.TBCREATOR='").append(quotedSchema).append("' and A.CREATOR='").append(quotedSchema).append("'").append(" and A.NAME=B.INDNAME and B.INDSCHEMA='").append(quotedSchema).append("'").append("order by table, index, colseq").toString();
            }
            Map indexColumnsByKey = new HashMap();
            st = conn.createStatement();
            rs = st.executeQuery(sql);
            while (rs.next()) {
                // Collect info on the current index column
                String tableName = rs.getString(1).trim().toUpperCase();
                String indexName = rs.getString(2).trim().toUpperCase();
                String columnName = rs.getString(3).trim().toUpperCase();
                String order = rs.getString(4).trim().toUpperCase();
                // Update the current column collection for the current index
                String key = new StringBuffer().append(tableName).append(",").append(indexName).toString();
                if (!indexColumnsByKey.containsKey(key)) {
                    indexColumnsByKey.put(key, new LinkedList());
                }
                List indexColumns = (LinkedList) indexColumnsByKey.get(key);
                // Each token is COLUMN-ORDER. For example, ID with ascending order gives "ID-A".
                indexColumns.add(new StringBuffer().append(columnName).append("-").append(order).toString());
            }
            // Now fill in the column list for each index
            Iterator i = indexColumnsByKey.keySet().iterator();
            while (i.hasNext()) {
                String key = (String) i.next();
                List columnList = (List) indexColumnsByKey.get(key);
                String[] keyParts = key.split(",");
                ((DbTable) tables.get(keyParts[0])).getIndex(keyParts[1]).colTokens = join(columnList);
            }
            rs.close();
            st.close();
            // Now get all the triggers for this schema.
            st = conn.createStatement();
            rs = st.executeQuery(new StringBuffer("select NAME, TBNAME, TEXT from SYSIBM.SYSTRIGGERS where SCHEMA='").append(quotedSchema).append("'").toString());
            while (rs.next()) {
                // Collect information on the current trigger
                String tableName = rs.getString(2).trim().toUpperCase();
                String triggerName = rs.getString(1).trim().toUpperCase();
                DbTable table = (DbTable) tables.get(tableName);
                String text = rs.getString(3).trim().toUpperCase();
                // Dot does not match a newline without DOTALL. The text is flattened to one line
                // so the ".*" parts of the AFTER pattern can span the whole definition.
                text = text.replaceAll("\n", " ");
                String triggerType = "Unknown";
                List triggerTargets = new LinkedList();
                // Parse the AFTER clause
                Matcher matcher = afterPattern.matcher(text);
                if (matcher.matches()) {
                    // Save the first character of the AFTER type clause. (Should be either I, U, or D)
                    triggerType = matcher.group(1).substring(0, 1);
                }
                // This cut keeps only the text from the first "MODE" onward, so
                // DELETE/UPDATE/INSERT in the header is not taken as a target. A text without
                // "MODE" starts at the first " ON " instead.
                int modeIndex = text.indexOf("MODE");
                text = text.substring(modeIndex >= 0 ? modeIndex : Math.max(text.indexOf(" ON "), 0));
                // Parse the DELETE FROM, UPDATE and INSERT INTO statements
                matcher = deletePattern.matcher(text);
                while (matcher.find()) {
                    // Save the table name and the letter D.
                    triggerTargets.add(new StringBuffer().append(stripSchema(matcher.group(1))).append("-D").toString());
                }
                matcher = updatePattern.matcher(text);
                while (matcher.find()) {
                    // Save the table name and the letter U.
                    triggerTargets.add(new StringBuffer().append(stripSchema(matcher.group(1))).append("-U").toString());
                }
                matcher = insertPattern.matcher(text);
                while (matcher.find()) {
                    // Save the table name and the letter I.
                    triggerTargets.add(new StringBuffer().append(stripSchema(matcher.group(1))).append("-I").toString());
                }
                // Check for some suspicious conditions
                if (triggerType.equals("Unknown")) {
                    // We failed to parse out the trigger type.
                    System.err.println(new StringBuffer().append("ERROR: Couldn't determine trigger type on '").append(triggerName).append("'.").toString());
                }
                if (triggerTargets.size() == 0) {
                    // We failed to parse out the trigger targets.
                    System.err.println(new StringBuffer().append("ERROR: Couldn't find any targets on trigger '").append(triggerName).append("'.").toString());
                }
                // Save the target info
                table.addTrigger(new DbTrigger(triggerName, triggerType, join(triggerTargets)));
            }
            rs.close();
            st.close();
            // Set primary key info for each table
            st = conn.createStatement();
            try {
                rs = st.executeQuery(new StringBuffer().append("select TBNAME, NAME from SYSIBM.SYSCOLUMNS where TBCREATOR='").append(quotedSchema).append("' and KEYSEQ > 0 ORDER BY TBNAME, KEYSEQ").toString());
                while (rs.next()) {
                    String tableName = rs.getString(1).trim().toUpperCase();
                    String columnName = rs.getString(2).trim().toUpperCase();
                    DbTable table = (DbTable) tables.get(tableName);
                    // Key columns are appended in KEYSEQ order, so a table goes from "ID" to
                    // "ID,SEQ". An empty pkColumns gets no leading comma.
                    table.pkColumns = new StringBuffer(table.pkColumns).append((table.pkColumns.equals("") ? "" : ",")).append(columnName).toString();
                }
            } catch (SQLException e) {
                // Error code -204 (undefined name) is taken to mean the catalog has no KEYSEQ. It
                // is reported as a warning and primary keys stay unset. Any other SQL error is
                // rethrown.
                if (e.getErrorCode() != -204) {
                    throw e;
                } else {
                    System.out.println("WARNING:  Database appears to be on DB2 pre-v7.  Unable to retrieve primary key information.");
                }
            }
            rs.close();
            st.close();
        } finally {
            DbAdmin.close(rs);
            DbAdmin.close(st);
        }
    }

    /**
     * This builds the metadata from a file in the format written by saveToFile. The schema name is
     * stored exactly as passed, without trimming or upper-casing.
     */
    public DbMetaData( File metaDataFile, String schema ) throws ParserConfigurationException, FactoryConfigurationError, FileNotFoundException, SAXException, IOException {
        this.schemaName = schema;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // no DOCTYPE, so no external entities
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Element root = builder.parse(new InputSource(new FileReader(metaDataFile))).getDocumentElement();
        this.schemaDesc = root.getAttribute("desc");
        // A file without formatVersion is read as version 1.
        this.formatVersion = Integer.parseInt(value(root.getAttribute("formatVersion"), "1"));
        // retrieve table nodes
        NodeList tableNodes = root.getElementsByTagName("Table");
        for (int tableIndex = 0; tableIndex < tableNodes.getLength(); tableIndex++) {
            // get the table name
            Element tableElement = (Element) (tableNodes.item(tableIndex));
            String tableName = tableElement.getAttribute("name");
            String pk = tableElement.getAttribute("pk");
            String tableType = tableElement.getAttribute("type");
            // A missing or empty type attribute is treated as 'U'.
            DbTable table = new DbTable(tableName, StringUtils.isEmpty(tableType) ? 'U' : tableType.charAt(0));
            table.pkColumns = pk;
            tables.put(tableName, table);
            // iterate through the column child nodes
            NodeList childNodes = tableElement.getElementsByTagName("Column");
            for (int childIndex = 0; childIndex < childNodes.getLength(); childIndex++) {
                Element x = (Element) (childNodes.item(childIndex));
                DbColumn column = null;
                // Version 2 and later store the type and size together in one string, plus
                // optional default and nullable attributes. A missing nullable means not nullable.
                if (formatVersion > 1) {
                    // For format version 2+
                    column = new DbColumn(x.getAttribute("name"), x.getAttribute("type"), x.hasAttribute("default") ? x.getAttribute("default") : null, x.hasAttribute("nullable") ? x.getAttribute("nullable") : "false");
                } else {
                    // For format version 1
                    column = new DbColumn(x.getAttribute("name"), Integer.parseInt(x.getAttribute("type")), Integer.parseInt(x.getAttribute("size")),
                            null, null);
                }
                table.addColumn(column);
            }
            // iterate through the index child nodes
            childNodes = tableElement.getElementsByTagName("Index");
            for (int childIndex = 0; childIndex < childNodes.getLength(); childIndex++) {
                Element x = (Element) (childNodes.item(childIndex));
                // An empty colTokens attribute becomes "", so later equals calls never see null.
                DbIndex index = new DbIndex(x.getAttribute("name"), value(x.getAttribute("colTokens"), ""));
                table.addIndex(index);
            }
            // iterate through the trigger child nodes
            childNodes = tableElement.getElementsByTagName("Trigger");
            for (int childIndex = 0; childIndex < childNodes.getLength(); childIndex++) {
                Element x = (Element) (childNodes.item(childIndex));
                DbTrigger trigger = new DbTrigger(x.getAttribute("name"), value(x.getAttribute("type"), ""), value(x.getAttribute("targets"), ""));
                table.addTrigger(trigger);
            }
        }
    }

    /** Store database info in the given file. */
    public void saveToFile( File metaDataFile ) throws IOException {
        // Parent directories are created only when the file does not exist yet. An existing file
        // is overwritten.
        if (!metaDataFile.exists()) {
            File parent = metaDataFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        PrintWriter out = new PrintWriter(new FileWriter(metaDataFile));
        // The layout written here matches what the File constructor reads: attributes in single
        // quotes, with formatVersion written so defaults and nullability are read back correctly.
        out.println(new StringBuffer("<DbMetaData desc='").append(xmlAttr(schemaDesc)).append("' formatVersion='").append(formatVersion).append("'>").toString());
        // write a line for each column of each table
        Iterator i = tables.keySet().iterator();
        while (i.hasNext()) {
            String tableName = (String) i.next();
            DbTable table = (DbTable) tables.get(tableName);
            out.println(new StringBuffer("\t<Table name='").append(xmlAttr(tableName)).append("' pk='").append(xmlAttr(table.pkColumns)).append("' type='").append(xmlAttr(String.valueOf(table.type))).append("'>").toString());
            // write a line for each column
            Iterator j = table.columns.valueList().iterator();
            while (j.hasNext()) {
                DbColumn column = (DbColumn) j.next();
                // The nullable attribute is written only when it is true, and default only when it
                // is non-null. The reader maps the missing attributes back to false and null.
                out.println(new StringBuffer("\t\t<Column name='").append(xmlAttr(column.name)).append("' type='").append(xmlAttr(SqlUtils.getSqlTypeAndSizeString(column.type, column.size))).append("'").append(column.allowNull ? " nullable='true'" : "").append(column.defaultValue == null ? "" : new StringBuffer(" default='").append(xmlAttr(column.defaultValue)).append("'").toString()).append("/>").toString());
            }
            // write a line for each index
            Iterator k = table.indexes.keySet().iterator();
            while (k.hasNext()) {
                String indexName = (String) k.next();
                DbIndex index = table.getIndex(indexName);
                out.println(new StringBuffer("\t\t<Index name='").append(xmlAttr(indexName)).append("' colTokens='").append(xmlAttr(index.colTokens)).append("'/>").toString());
            }
            // write a line for each trigger
            Iterator l = table.triggers.keySet().iterator();
            while (l.hasNext()) {
                String triggerName = (String) l.next();
                DbTrigger trigger = table.getTrigger(triggerName);
                out.println(new StringBuffer("\t\t<Trigger name='").append(xmlAttr(triggerName)).append("' type='").append(xmlAttr(trigger.type)).append("' targets='").append(xmlAttr(trigger.targets)).append("'/>").toString());
            }
            out.println("\t</Table>");
        }
        out.println("</DbMetaData>");
        out.flush();
        out.close();
    }

    /** Helper method to write a value as the text of a single-quoted XML attribute. */
    private static String xmlAttr( Object value ) {
        String s = String.valueOf(value);
        return s.replace("&", "&amp;").replace("'", "&apos;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Helper method to return a list of strings as one comma-separated string. */
    private static String join( List items ) {
        StringBuffer builder = new StringBuffer();
        Iterator i = items.iterator();
        while (i.hasNext()) {
            // Items are separated by commas with no trailing comma. An empty list gives "".
            builder.append(new StringBuffer().append(i.next()).append(i.hasNext() ? "," : "").toString());
        }
        return builder.toString();
    }

    /**
     * Compare this database to the other passed in database, and return
     * a list of differences.
     * @param dmd the other database to compare to.
     * @return a list of differences.
     */
    public String[] compareTo( DbMetaData dmd ) {
        List problems = new LinkedList();
        // Defaults, nullability, index columns and trigger details are compared only when both
        // sides are version 2 or later. Older files do not carry that data.
        boolean bothAtFV2 = (formatVersion >= 2) && (dmd.formatVersion >= 2);
        // look for table-level problems and column-level problems
        Iterator i = dmd.tables.keySet().iterator();
        while (i.hasNext()) {
            String tableName = (String) i.next();
            // try to retrieve the expected and actual table objects
            DbTable thisTable = getTable(tableName);
            DbTable compTable = dmd.getTable(tableName);
            // if that table isn't found, we are missing a table.
            // move on to next table
            if (thisTable == null) {
                problems.add(new StringBuffer().append("Database is missing table '").append(tableName).append("'.").toString());
                continue;
            }
            // good table: do column and index inspection
            // first, check primary key
            if (!thisTable.pkColumns.equals(compTable.pkColumns)) {
                problems.add(new StringBuffer().append("Table '").append(tableName).append("' primary key columns should be '").append(compTable.pkColumns).append("' but is '").append(thisTable.pkColumns).append("'").toString());
            }
            // next, check each expected column, all the info of each column is included in this one DbColumn object
            Iterator j = compTable.columns.keySet().iterator();
            while (j.hasNext()) {
                String columnName = (String) j.next();
                DbColumn thisColumn = thisTable.getColumn(columnName);
                DbColumn compColumn = compTable.getColumn(columnName);
                // If that column isn't found, we are missing a column.
                if (thisColumn == null) {
                    problems.add(new StringBuffer().append("Database is missing column '").append(columnName).append("' in table '").append(tableName).append("'").toString());
                    continue;
                }
                // Check the column's type and size
                if (thisColumn.type != compColumn.type || thisColumn.size != compColumn.size) {
                    problems.add(new StringBuffer().append("Column type should be '").append(SqlUtils.getSqlTypeAndSizeString(compColumn.type, compColumn.size)).append("' but is '").append(SqlUtils.getSqlTypeAndSizeString(thisColumn.type, thisColumn.size)).append("' for column '").append(columnName).append("' in table '").append(tableName).append("'.").toString());
                }
                if (bothAtFV2) {
                    // Check the column's default value
                    if (!isEqual(thisColumn.defaultValue, compColumn.defaultValue)) {
                        problems.add(new StringBuffer().append("Column default value should be '").append(compColumn.defaultValue).append("' but is '").append(thisColumn.defaultValue).append("' for column '").append(columnName).append("' in table '").append(tableName).append("'.").toString());
                    }
                    // Check the column's nullable
                    if (thisColumn.allowNull != compColumn.allowNull) {
                        problems.add(new StringBuffer().append("Column nullable should be '").append(compColumn.allowNull).append("' but is '").append(thisColumn.allowNull).append("' for column '").append(columnName).append("' in table '").append(tableName).append("'.").toString());
                    }
                }
            }
            // check for the expected indexes
            Iterator k = compTable.indexes.keySet().iterator();
            while (k.hasNext()) {
                String indexName = (String) k.next();
                DbIndex thisIndex = thisTable.getIndex(indexName);
                DbIndex compIndex = compTable.getIndex(indexName);
                if (thisIndex == null) {
                    problems.add(new StringBuffer().append("Database is missing index '").append(indexName).append("' in table '").append(tableName).append("'").toString());
                } else {
                    if (bothAtFV2) {
                        if (!thisIndex.colTokens.equals(compIndex.colTokens)) {
                            problems.add(new StringBuffer().append("Columns on index '").append(indexName).append("' are different.  Expected='").append(compIndex.colTokens).append("', actual='").append(thisIndex.colTokens).append("'.").toString());
                        }
                    }
                }
            }
            // check for the expected triggers
            Iterator l = compTable.triggers.keySet().iterator();
            while (l.hasNext()) {
                String triggerName = (String) l.next();
                DbTrigger thisTrigger = thisTable.getTrigger(triggerName);
                DbTrigger compTrigger = compTable.getTrigger(triggerName);
                if (thisTrigger == null) {
                    problems.add(new StringBuffer().append("Database is missing trigger '").append(triggerName).append("' in table '").append(tableName).append("'").toString());
                } else {
                    if (bothAtFV2) {
                        // Trigger targets are compared only when the trigger types already match,
                        // so a single trigger reports at most one of these two problems.
                        if (!thisTrigger.type.equals(compTrigger.type)) {
                            problems.add(new StringBuffer().append("Trigger '").append(triggerName).append("' was expected to be of type '").append(compTrigger.type).append("' but was actually of type '").append(thisTrigger.type).append("'.").toString());
                        } else {
                            if (!thisTrigger.targets.equals(compTrigger.targets)) {
                                problems.add(new StringBuffer().append("Trigger target tables on '").append(triggerName).append("' was expected to be '").append(compTrigger.targets).append("' but was actually '").append(thisTrigger.targets).append("'.").toString());
                            }
                        }
                    }
                }
            }
        }
        // look for unexpected tables, columns and indexes
        Iterator j = tables.keySet().iterator();
        while (j.hasNext()) {
            String tableName = (String) j.next();
            DbTable thisTable = getTable(tableName);
            DbTable compTable = dmd.getTable(tableName);
            // if the table wasn't found, it's an extra table
            if (compTable == null) {
                problems.add(new StringBuffer().append("Database has extra table '").append(tableName).append("'.").toString());
            } else {
                // good table: do column and index inspection
                // check each actual column
                Iterator k = thisTable.columns.keySet().iterator();
                while (k.hasNext()) {
                    String columnName = (String) k.next();
                    DbColumn compColumn = compTable.getColumn(columnName);
                    // if that column isn't found, it's an extra column
                    if (compColumn == null) {
                        problems.add(new StringBuffer().append("Database has extra column '").append(columnName).append("' in table '").append(tableName).append("'").toString());
                    }
                }
                // check each actual index
                Iterator l = thisTable.indexes.keySet().iterator();
                while (l.hasNext()) {
                    String indexName = (String) l.next();
                    DbIndex thisIndex = compTable.getIndex(indexName);
                    if (thisIndex == null) {
                        problems.add(new StringBuffer().append("Database has extra index '").append(indexName).append("' in table '").append(tableName).append("'").toString());
                    }
                }
                // check each actual trigger
                Iterator m = thisTable.triggers.keySet().iterator();
                while (m.hasNext()) {
                    String triggerName = (String) m.next();
                    DbTrigger thisTrigger = compTable.getTrigger(triggerName);
                    if (thisTrigger == null) {
                        problems.add(new StringBuffer().append("Database has extra trigger '").append(triggerName).append("' in table '").append(tableName).append("'").toString());
                    }
                }
            }
        }
        return (String[]) (problems.toArray(new String[problems.size()]));
    }

    /** Retrieve the DbTable object for the specified table name */
    public DbTable getTable( String name ) {
        // The name is upper-cased, and a leading "SCHEMA." prefix matching this schema is removed
        // before the lookup. For example, "myschema.t1" finds T1 when the schema is MYSCHEMA.
        name = name.toUpperCase();
        if (name.startsWith(new StringBuffer().append(schemaName).append(".").toString())) {
            name = name.substring(name.indexOf('.') + 1);
        }
        return (DbTable) tables.get(name.toUpperCase());
    }

    public Map getTableMap() {
        // This returns the live map itself, so changes made through it change this object.
        return tables;
    }

    public DbColumn getColumn( String tableName, String columnName ) {
        // first get the table object
        DbTable table = getTable(tableName);
        if (table == null) {
            return null;
        }
        // next look up the column
        return (DbColumn) table.columns.get(columnName.toUpperCase());
    }

    public DbIndex getIndex( String tableName, String indexName ) {
        // first get the table object
        DbTable table = getTable(tableName);
        if (table == null) {
            return null;
        }
        // next look up the index
        return (DbIndex) table.indexes.get(indexName.toUpperCase());
    }

    public DbTrigger getTrigger( String tableName, String triggerName ) {
        // first get the table object
        DbTable table = getTable(tableName);
        if (table == null) {
            return null;
        }
        // next look up the trigger
        return (DbTrigger) table.triggers.get(triggerName.toUpperCase());
    }

    public Map getColumnMap( String tableName ) {
        // first get the table object
        DbTable table = getTable(tableName);
        if (table == null) {
            return null;
        }
        // return the column map
        return table.columns;
    }

    /* Method returns param value if param is not null or empty. If it is null
     * or empty, return the second parameter.
     * 
     */
    public static String value( String s, String def ) {
        // Both null and "" fall back to def.
        if ((s == null) || (s.equals(""))) {
            return def;
        }
        return s;
    }

    /* Returns name without schema name, if schema name exists
     * 
     */
    public static String stripSchema( String name ) {
        int i = name.indexOf('.');
        // Everything up to the first dot is dropped. For example, "S.T" gives "T", and a name
        // without a dot is returned unchanged.
        return (i == -1) ? name : name.substring(i + 1);
    }

    /** Compare s1 and s2 for equality, treating null as equals null */
    public static boolean isEqual( Object s1, Object s2 ) {
        if (s1 == null || s2 == null) {
            // Two nulls count as equal. A null and a non-null value never do.
            return s1 == null && s2 == null;
        }
        return s1.equals(s2);
    }
}
