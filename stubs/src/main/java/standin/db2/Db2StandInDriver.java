/*
 * Stand-in for the DB2 JDBC driver, which can't be had here. dbutil names its driver class in
 * User.Database.driver; this one hands every call on to an in-process H2 database
 * (com.h2database:h2) opened in its DB2 mode, rewrites the few DB2-only SQL forms that the
 * project's SQL uses, and offers the SYSIBM catalog tables that the project reads as views
 * computed from H2's INFORMATION_SCHEMA.
 *
 * URL: jdbc:db2standin:<H2 database>, for example jdbc:db2standin:./target/dbutil/dmhdb or
 * jdbc:db2standin:mem:test.
 */
package standin.db2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Db2StandInDriver implements Driver {

  public static final String PREFIX = "jdbc:db2standin:";

  /** Words DB2 takes as plain names where H2 reserves them (the catalog query's aliases). */
  private static final String H2_OPTIONS = ";MODE=DB2;NON_KEYWORDS=TABLE,INDEX,COLUMN,DEFAULT";

  /** The methods whose first argument is SQL text. */
  private static final Set<String> SQL_METHODS = new HashSet<String>(Arrays.asList("execute", "executeQuery",
      "executeUpdate", "executeLargeUpdate", "addBatch", "prepareStatement", "prepareCall", "nativeSQL"));

  /** A single-quoted literal, a doubled '' inside it; one left open runs to the end. */
  private static final Pattern LITERAL = Pattern.compile("'[^']*(?:''[^']*)*'?");
  private static final Pattern VALUE_FN = Pattern.compile("(?i)\\bvalue\\s*\\(");
  private static final Pattern WITH = Pattern.compile("(?is)^(\\s*with)\\s+(?!recursive\\b)");
  private static final Pattern ORDER_BY = Pattern.compile("(?i)\\border\\s+by\\b");
  private static final Pattern ORDER_WORD = Pattern.compile("(?i)(?<![.\"\\w])(table|index|column)(?![\"\\w])");
  private static final Pattern LOCK_TABLE =
      Pattern.compile("(?is)^\\s*lock\\s+table\\s+(\\S+)\\s+in\\s+(share|exclusive)\\s+mode\\s*$");

  /** Name of an index as DB2 shows it: an index made for a named key carries the key's name. */
  private static final String INDEX_NAME =
      "coalesce((select TC.CONSTRAINT_NAME from INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC"
      + " join INFORMATION_SCHEMA.INDEXES X on X.INDEX_SCHEMA=TC.INDEX_SCHEMA and X.INDEX_NAME=TC.INDEX_NAME"
      + " where TC.INDEX_SCHEMA=%1$s.INDEX_SCHEMA and TC.INDEX_NAME=%1$s.INDEX_NAME and X.IS_GENERATED"
      + " and TC.CONSTRAINT_TYPE in ('PRIMARY KEY','UNIQUE')), %1$s.INDEX_NAME)";

  /** A column's length as DB2 counts it: bytes for numbers, dates and times, else characters. */
  private static final String LENGTH = "cast(least(2147483647,"
      + " case C.DATA_TYPE when 'SMALLINT' then 2 when 'INTEGER' then 4 when 'BIGINT' then 8"
      + " when 'REAL' then 4 when 'DOUBLE PRECISION' then 8 when 'DATE' then 4 when 'TIME' then 3"
      + " when 'TIMESTAMP' then 10 else coalesce(C.CHARACTER_MAXIMUM_LENGTH, C.NUMERIC_PRECISION, 0) end)"
      + " as integer)";

  /**
   * Only the columns the project reads, where DB2's catalog tables carry many more.
   * SYSTRIGGERS.TEXT is rebuilt from the trigger's parts and REMARKS, where DB2 keeps the CREATE
   * TRIGGER text as written.
   */
  private static final String[] CATALOG = {
    "create schema if not exists SYSIBM",
    "create or replace view SYSIBM.SYSTABLES (NAME, CREATOR, TYPE) as"
        + " select TABLE_NAME, TABLE_SCHEMA, case TABLE_TYPE when 'VIEW' then 'V' else 'T' end"
        + " from INFORMATION_SCHEMA.TABLES",
    "create or replace view SYSIBM.SYSCOLUMNS"
        + " (NAME, TBNAME, TBCREATOR, COLNO, COLTYPE, LENGTH, LONGLENGTH, NULLS, \"DEFAULT\", KEYSEQ) as"
        + " select C.COLUMN_NAME, C.TABLE_NAME, C.TABLE_SCHEMA, C.ORDINAL_POSITION-1,"
        + " case C.DATA_TYPE when 'CHARACTER VARYING' then 'VARCHAR' when 'CHARACTER' then 'CHAR'"
        + "  when 'TIMESTAMP' then 'TIMESTMP' when 'CHARACTER LARGE OBJECT' then 'CLOB'"
        + "  when 'BINARY LARGE OBJECT' then 'BLOB' when 'DOUBLE PRECISION' then 'DOUBLE'"
        + "  when 'NUMERIC' then 'DECIMAL' else C.DATA_TYPE end,"
        + " " + LENGTH + ", " + LENGTH + ","
        + " case C.IS_NULLABLE when 'YES' then 'Y' else 'N' end,"
        + " case C.COLUMN_DEFAULT when 'LOCALTIMESTAMP' then 'CURRENT TIMESTAMP'"
        + "  when 'CURRENT_TIMESTAMP' then 'CURRENT TIMESTAMP' when 'CURRENT_DATE' then 'CURRENT DATE'"
        + "  else C.COLUMN_DEFAULT end,"
        + " coalesce((select K.ORDINAL_POSITION from INFORMATION_SCHEMA.KEY_COLUMN_USAGE K"
        + "  join INFORMATION_SCHEMA.TABLE_CONSTRAINTS T on T.CONSTRAINT_SCHEMA=K.CONSTRAINT_SCHEMA"
        + "  and T.CONSTRAINT_NAME=K.CONSTRAINT_NAME and T.CONSTRAINT_TYPE='PRIMARY KEY'"
        + "  where K.TABLE_SCHEMA=C.TABLE_SCHEMA and K.TABLE_NAME=C.TABLE_NAME"
        + "  and K.COLUMN_NAME=C.COLUMN_NAME), 0)"
        + " from INFORMATION_SCHEMA.COLUMNS C",
    "create or replace view SYSIBM.SYSINDEXES (NAME, CREATOR, TBNAME, TBCREATOR) as"
        + " select " + String.format(INDEX_NAME, "I") + ", I.INDEX_SCHEMA, I.TABLE_NAME, I.TABLE_SCHEMA"
        + " from INFORMATION_SCHEMA.INDEXES I",
    "create or replace view SYSIBM.SYSINDEXCOLUSE (INDSCHEMA, INDNAME, COLNAME, COLSEQ, COLORDER) as"
        + " select I.INDEX_SCHEMA, " + String.format(INDEX_NAME, "I") + ", I.COLUMN_NAME, I.ORDINAL_POSITION,"
        + " case I.ORDERING_SPECIFICATION when 'DESC' then 'D' else 'A' end"
        + " from INFORMATION_SCHEMA.INDEX_COLUMNS I",
    "create or replace view SYSIBM.SYSTRIGGERS (NAME, SCHEMA, TBNAME, TEXT) as"
        + " select TRIGGER_NAME, TRIGGER_SCHEMA, EVENT_OBJECT_TABLE,"
        + " 'CREATE TRIGGER '||TRIGGER_NAME||' '||ACTION_TIMING||' '||EVENT_MANIPULATION||' ON '"
        + " ||EVENT_OBJECT_SCHEMA||'.'||EVENT_OBJECT_TABLE||' FOR EACH '||ACTION_ORIENTATION"
        + " ||' MODE DB2SQL '||coalesce(REMARKS, '')"
        + " from INFORMATION_SCHEMA.TRIGGERS",
  };

  static {
    try {
      DriverManager.registerDriver(new Db2StandInDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    Connection h2 = new org.h2.Driver().connect("jdbc:h2:" + url.substring(PREFIX.length()) + H2_OPTIONS, info);
    // DB2 has these catalog tables built in; here the views are created in the H2 database itself,
    // afresh on every connection.
    try (Statement s = h2.createStatement()) {
      for (String ddl : CATALOG)
        s.execute(ddl);
    }
    return wrap(Connection.class, h2, null);
  }

  /**
   * Rewrites the DB2-only forms the project's SQL uses into H2's: value() is coalesce(); H2 needs
   * RECURSIVE on a common table expression that refers to itself, which DB2 writes without (it is
   * added to every WITH); and the catalog query sorts by the reserved words it uses as aliases.
   * Only the text outside single-quoted literals is rewritten: each literal stands as '' meanwhile.
   */
  private static String translate(String sql) {
    List<String> literals = new ArrayList<String>();
    Matcher lit = LITERAL.matcher(sql);
    while (lit.find())
      literals.add(lit.group());
    sql = lit.replaceAll("''");
    sql = VALUE_FN.matcher(sql).replaceAll("coalesce(");
    sql = WITH.matcher(sql).replaceFirst("$1 recursive ");
    Matcher m = ORDER_BY.matcher(sql);
    int orderBy = -1;
    while (m.find())
      orderBy = m.end();
    if (orderBy != -1) {
      m = ORDER_WORD.matcher(sql.substring(orderBy));
      StringBuffer sb = new StringBuffer(sql.substring(0, orderBy));
      while (m.find())
        m.appendReplacement(sb, "\"" + m.group(1).toUpperCase() + "\"");
      m.appendTail(sb);
      sql = sb.toString();
    }
    lit = LITERAL.matcher(sql);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; lit.find(); i++)
      lit.appendReplacement(sb, Matcher.quoteReplacement(literals.get(i)));
    return lit.appendTail(sb).toString();
  }

  /**
   * Runs DB2's LOCK TABLE, which H2 lacks: exclusive mode locks every row of the table for this
   * transaction; share mode only checks that the table can be read, as H2's readers never block.
   * @return false if the statement is no LOCK TABLE
   */
  private static boolean lockTable(Connection h2, String sql) throws SQLException {
    Matcher m = LOCK_TABLE.matcher(sql);
    if (!m.matches())
      return false;
    try (Statement s = h2.createStatement()) {
      s.executeQuery("select * from " + m.group(1)
          + (m.group(2).equalsIgnoreCase("exclusive") ? " for update" : " where 1=0")).close();
    }
    return true;
  }

  /**
   * Wraps a connection or statement so that SQL text passing through it is translated, and the
   * statements a connection makes are wrapped in turn.
   * @param connection  the wrapped connection that made the statement, or null for a connection
   */
  private static <T> T wrap(Class<T> type, final Object target, final Connection connection) {
    InvocationHandler h = new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (SQL_METHODS.contains(name) && args != null && args[0] instanceof String) {
          if (connection != null && name.startsWith("execute")
              && lockTable(((Statement) target).getConnection(), (String) args[0])) {
            Class<?> r = method.getReturnType();
            return r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : (Object) 0;
          }
          args[0] = translate((String) args[0]);
        }
        if (connection != null && name.equals("getConnection"))
          return connection;
        try {
          Object result = method.invoke(target, args);
          Class<?> r = method.getReturnType();
          if (connection == null && result instanceof Statement)
            return wrap(r, result, (Connection) proxy);
          return result;
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    };
    return type.cast(Proxy.newProxyInstance(Db2StandInDriver.class.getClassLoader(), new Class<?>[] { type }, h));
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
