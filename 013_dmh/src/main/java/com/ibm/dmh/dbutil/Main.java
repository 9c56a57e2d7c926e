package com.ibm.dmh.dbutil;

import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.cfgmgr.ConfigRuntimeException;
import com.ibm.dmh.cfgmgr.ExpressionSolver;
import com.ibm.dmh.cfgmgr.vars.MathBoolVar;
import com.ibm.dmh.cfgmgr.vars.MathFloatVar;
import com.ibm.dmh.cfgmgr.vars.MathIntVar;
import com.ibm.dmh.cfgmgr.vars.VarResolver;
import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.db.DbInfo;
import com.ibm.dmh.db.DbMetaData;
import com.ibm.dmh.db.DbResultSet;
import com.ibm.dmh.db.DbTable;
import com.ibm.dmh.dbutil.tasks.ITask;
import com.ibm.dmh.dbutil.tasks.MigrateEndMessage;
import com.ibm.dmh.util.FileContents;
import com.ibm.dmh.util.LocaleMgr;
import com.ibm.dmh.util.StringUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Main class to provide command-line access for the major actions/functions.  Listed below is a
 * typical flow when running the upgrade utility.
 * <p>
 * 1.  Run dbutil -createMigratePlan for targeted version.  A migration plan file for each version
 * up to and including the target version is generated.
 * 2.  Ensure all values in the automatically-generated migration plan file are accurate.
 * 3.  Run dbutil -runMigrateplan
 * 4.  Any Java changes should be implemented in the appropriate task class in the runMigrationPlan
 * task classes.
 * <p>
 */
public class Main {
  private static String dbUtilHome;

  // Array of valid database levels used by utility
  public static String[] dbLevels;

  public static String[] migrateFromLevels; // All levels except for the last
  public static String[] migrateToLevels; // All levels except for the first

  // Array of valid OSes used by utility
  public static String[] validOSes = new String[] { "zOS", "WINDOWS", "AIX" };

  private static final String DIV1 =
      "======================================================================";
  private static final String DIV2 =
      "----------------------------------------------------------------------";

  private static PrintWriter logFileWriter = null;

  /**
   * Variable resolver used to evaluate the "if" conditions of tasks and test cases.
   */
  private static VarResolver varResolver = new VarResolver();
  static {
    // These variables let "if" conditions in task and test-case XML query the live schema; the
    // names used in the XML must match these keys.
    varResolver.addVar("SchemaExists", new SchemaExistsVar(), null);
    varResolver.addVar("TableExists", new TableExistsVar(), null);
    varResolver.addVar("IndexExists", new IndexExistsVar(), null);
    varResolver.addVar("ColumnExists", new ColumnExistsVar(), null);
    varResolver.addVar("TriggerExists", new TriggerExistsVar(), null);
  }

  /**
   * Map of all ITask objects available to the utility.  The keys are simple class names with
   * the fully-qualified name being com.ibm.dmh.dbutil.tasks.[ClassName].
   */
  private static Map<String, ITask> iTaskMap = new HashMap<String, ITask>();

  /**
   * Initializes DBUtil by setting up logging and initializing configuration.
   * @param configDir  Directory of config files
   */
  public static void init(String configDir) {
    dbUtilHome = System.getProperty("dbUtilHome");

    // Ensure system property has been set
    if (dbUtilHome == null || dbUtilHome.equals("")
        || !(new File(dbUtilHome)).isDirectory()) {
      System.err.println("dbUtilHome property is not set to a valid directory:  '"
          + dbUtilHome + "'.  Aborting...");
      System.exit(2);
    }

    try { 
      ConfigMgr.load(configDir);
    } catch (ConfigRuntimeException e) {
      System.err.println(e.getMessage());
      System.exit(2);
    }

    // Ensure tsprefix value is valid
    String os = ConfigMgr.get("User.Database.os");
    String tsprefix = ConfigMgr.get("User.ZOS.tsprefix");
    // Only the zOS prefix length is checked, and the comparison assumes both config values are
    // present and not null.
    if (os.equalsIgnoreCase("zOS") && tsprefix.length() > 5) {
      System.err.println("User.ZOS.tsprefix value must not exceed 5 characters.  "
          + "User.ZOS.tsprefix=[" + tsprefix + "].  Please update User.cfg.");
      System.exit(1);
    }

    // Set the database levels
    dbLevels = StringUtils.split(ConfigMgr.get("System.dbLevels"), ',');
    // migrateToLevels drops the first level and migrateFromLevels drops the last. Example:
    // "v310,v311,v411" gives {v311,v411} and {v310,v311}. At least one level is required, or the
    // sizes become negative.
    migrateToLevels = Arrays.asList(dbLevels)
        .subList(1, dbLevels.length)
        .toArray(new String[dbLevels.length - 1]);
    migrateFromLevels = Arrays.asList(dbLevels)
        .subList(0, dbLevels.length - 1)
        .toArray(new String[dbLevels.length - 1]);

    // Ensure staging directory exists
    String stagingDir = ConfigMgr.get("User.Utility.stagingDir");
    File stagingDirF = new File(stagingDir);
    // Create the staging directory if it does not exist
    if (!stagingDirF.exists()) {
      if (!stagingDirF.mkdirs()) {
        System.err.println("Could not create staging directory: ["
            + stagingDir +"].  Cannot proceed.");
        System.exit(1);
      }
    }
    // Ensure user can read the directory
    if (!stagingDirF.canRead()) {
      System.err.println("Staging directory is not readable: ["
          + stagingDir +"].  Cannot proceed.");
      System.exit(1);
    }
    // Ensure user can write to the directory
    if (!stagingDirF.canWrite()) {
      System.err.println("Staging directory is not writeable: ["
          + stagingDir +"].  Cannot proceed.");
      System.exit(1);
    }

    /*
     * Open the logging file
     */
    File f = new File(stagingDir+"/dbutil.log");
    // A single previous log is kept as dbutil.log.2; any older copy is replaced.
    if (f.exists()) {
      // The old log file exists...
      // make a backup copy of the existing log file
      File backupFile = new File(stagingDir+"/dbutil.log.2");
      if (backupFile.exists())
        backupFile.delete();
      f.renameTo(new File(stagingDir+"/dbutil.log.2"));
      f = new File(stagingDir+"/dbutil.log");
    }
    try {
      Main.logFileWriter = new PrintWriter(new FileWriter(f));
    } catch (IOException e) {
      System.err.println("User does not have write authority on this directory.  Aborting...");
      System.exit(2);
    }

    /*
     * Sort valid OSes
     */
    Arrays.sort(validOSes);
  }

  private static void initDb(String dbUrl, String user, String pw,
      String dbDriver, String schemaName) {
    // Apply command-line values overriding those in the configuration
    dbUrl = StringUtils.getString(dbUrl, ConfigMgr.get("User.Database.url"));
    user = StringUtils.getString(user, ConfigMgr.get("User.Database.user"));
    pw = StringUtils.getString(pw, ConfigMgr.get("User.Database.pw"));
    dbDriver = StringUtils.getString(dbDriver, ConfigMgr.get("User.Database.driver"));
    schemaName = StringUtils.getString(schemaName, ConfigMgr.get("User.Database.tSchema"));

    /*
     * Open database connection
     */
    try {
      // The thread's connection is set up here, and later DbAdmin calls rely on it. The final
      // numeric arguments are passed as they stand.
      DbAdmin.initializeJdbc(dbUrl, user, pw, dbDriver, null, schemaName,
          Charset.defaultCharset().toString(), false, 10000, 30000);
    } catch (ClassNotFoundException e) {
      logException(e);
      exit(2, "Database driver not located in classpath.", false);
    } catch (Exception e) {
      logException(e);
      exit(2, "Problem occurred while trying to access database.", false);
    }

    /*
     * Ensure the driver supports DB2 v8 syntax
    */
    try {
      // A common table expression on sysibm.sysdummy1 is run as a check that the driver accepts
      // this syntax.
      DbAdmin.query("with X(Y) as (select 1 from sysibm.sysdummy1) select Y from X",
          new Object[0]).toSingleRow();
    } catch (Exception e) {
      logException(e);
      exit(2, "Specified JDBC driver does not support DB2 v8 syntax.", false);
    }
  }

  public static void printUsageAndExit(String msg) {
    if (msg != null)
      System.err.println(msg);
    System.err.println();
    System.err.println("---Usage---");
    System.err.println("---------------------------------------------------------------------------");
    System.err.println("dbutil -createMigratePlan {"+StringUtils.join(migrateToLevels, "|")+"} {optional-args}");
    System.err.println("Create a database migration plan for the database defined in User.cfg.");
    System.err.println("The specified version is the targeted database version.");
    System.err.println();
    System.err.println("Optional arguments are as follows...");
    System.err.println("\t-configDir ? - The location of the /config directory.  Use if running");
    System.err.println("\t    from a read-only directory.");
    System.err.println();
    System.err.println("---------------------------------------------------------------------------");
    System.err.println("dbutil -runMigratePlan {optional-run-steps} {optional-args}");
    System.err.println("Runs a database migration plan created by the previous command against the");
    System.err.println("database defined in User.cfg.");
    System.err.println("");
    System.err.println("Examples:");
    System.err.println("Run all steps in all migration plans:");
    System.err.println("\tdbutil -runMigratePlan");
    System.err.println("Run steps v311.1 through v311.100:");
    System.err.println("\tdbutil -runMigratePlan v311.1-v311.100");
    System.err.println("Run all steps from v311.1 to v411.100:");
    System.err.println("\tdbutil -runMigratePlan v311.1-v411.100");
    System.err.println("Run all steps up to and including v311.100:");
    System.err.println("\tdbutil -runMigratePlan -v311.100");
    System.err.println("Run all steps including and after v311.100:");
    System.err.println("\tdbutil -runMigratePlan v311.100-");
    System.err.println("Run step v311.100 only:");
    System.err.println("\tdbutil -runMigratePlan v311.100");
    System.err.println();
    System.err.println("Optional arguments are as follows...");
    System.err.println("\t-configDir ? - The location of the /config directory.  Use if running");
    System.err.println("\t    from a read-only directory.");
    System.err.println();
    System.err.println("---------------------------------------------------------------------------");
    System.err.println("dbutil -verifySchema {"+StringUtils.join(dbLevels, "|")+"} {optional-args}");
    System.err.println("Verifies that the database defined in User.cfg is at the specified version.");
    System.err.println("Displays a list of all differences in tables, indexes, columns, and ");
    System.err.println("\ttriggers.");
    System.err.println("Optional arguments are as follows (all default to values in User.cfg)...");
    System.err.println("\t-configDir ? - The location of the /config directory.  Use if running");
    System.err.println("\t    from a read-only directory.");
    System.err.println("\t-dbUrl ? - The database URL.");
    System.err.println("\t-user ? - The database userid.");
    System.err.println("\t-pw ? - The database password.");
    System.err.println("\t-os {"+StringUtils.join(validOSes, "|")+"} - The operating system on ");
    System.err.println("\t\twhich the database resides.");
    System.err.println("\t-tSchema ? - The table schema name used.");
    System.err.println("\t-dbDriver ? - The database driver class name.");
    System.err.println("\t-isDistEnabled ? - True if distributed tables are present.");
    System.err.println();
    System.err.println("---------------------------------------------------------------------------");
    System.err.println("dbutil -getInfo {optional-args}");
    System.err.println("Returns the version, os, and whether dist tables are enabled on a database.");
    System.err.println("Optional arguments are as follows (all default to values in User.cfg)...");
    System.err.println("\t-configDir ? - The location of the /config directory.  Use if running");
    System.err.println("\t    from a read-only directory.");
    System.err.println("\t-dbUrl ? - The database URL.");
    System.err.println("\t-user ? - The database userid.");
    System.err.println("\t-pw ? - The database password.");
    System.err.println("\t-tSchema ? - The table schema name used.");
    System.err.println("\t-dbDriver ? - The database driver class name.");
    System.err.println();
    exit(1, null, true);
  }

  public static void promptToExit(String msg, boolean rollBackOnExit) {
    System.out.print(
        msg
      +"  Continue"+(rollBackOnExit ? " (Rollback occurs if 'N')" : "")
      +"? {Y/N}  "
    );
    InputStreamReader isr = new InputStreamReader(System.in);
    char c;
    try {
      while (true) {
        c = (char)isr.read();
        if (c == (char)-1)
          throw new EOFException("No answer on standard input.");
        c = Character.toUpperCase(c);
        if (c == 'N') {
          try {
            if (rollBackOnExit)
              DbAdmin.rollback();
          } catch (Exception e) {
            logException(e);
          }
          // On 'N' the rollback runs twice: once here, and again in exit when rollBackOnExit is
          // true.
          exit(1, null, rollBackOnExit);
        } else if (c == 'Y') {
          // Clear out stdin
          while (isr.ready())
            isr.read();
          return;
        }
      }
    } catch (Exception e){
      exit(2, e.getMessage(), true);
    }
  }

  public static char prompt(String msg, char[] opts) {
    // Sorting changes the caller's array, and binarySearch needs sorted input. Input is
    // upper-cased, so options must be given in upper case.
    Arrays.sort(opts);
    System.out.print(msg);
    InputStreamReader isr = new InputStreamReader(System.in);
    char c;
    try {
      do {
        c = (char)isr.read();
        if (c == (char)-1)
          throw new EOFException("No answer on standard input.");
        c = Character.toUpperCase(c);
      } while (Arrays.binarySearch(opts, c) < 0);
      // Clear out stdin
      while (isr.ready())
        isr.read();
      return c;
    } catch (Exception e){
      exit(2, e.getMessage(), true);
    }
    // This line is reached only if exit returns, which System.exit prevents.
    return 'x';
  }

  public static String prompt(String msg, String[] optStrings) {
    logln(msg);
    char[] opts = new char[optStrings.length];
    for (int i=0; i<optStrings.length; i++) {
      logln("{"+(i+1)+"} - "+optStrings[i]);
      // Options are shown as characters '1' upward (49 is '1'), so at most nine choices can be
      // selected. Input is not upper-cased here.
      opts[i] = (char)(49+i);
    }
    InputStreamReader isr = new InputStreamReader(System.in);
    char c;
    try {
      do {
        c = (char)isr.read();
        if (c == (char)-1)
          throw new EOFException("No answer on standard input.");
      } while (Arrays.binarySearch(opts, c) < 0);
      // Clear out stdin
      while (isr.ready())
        isr.read();
      return optStrings[c-49];
    } catch (Exception e){
      exit(2, e.getMessage(), true);
    }
    return "";
  }

  /**
   * Command-line entry point.
   * @param args  The command-line arguments
   */
  public static void main(String[] args) {
    System.out.println("JVM version detected: ["
        +System.getProperty("java.version")+"]");
    // Up to Java 8 the version is the second part of java.version ("1.8.0_202" gives 8); from
    // Java 9 on it is the first part ("17.0.2" gives 17).
    String[] cv = StringUtils.split(System.getProperty("java.version"), '.');
    if (Integer.parseInt(cv[0].equals("1") ? cv[1] : cv[0]) < 4) {
      System.err.println("This utility requires JRE 1.4 or above.");
      System.exit(1);
    }
    
    // Detect a command-line configDir option
    String configDir = "./config";
    List<String> otherArgs = new LinkedList<String>();
    for (int i=0; i<args.length; i++) {
      // -configDir is removed from the arguments before the command is read, so it may appear
      // anywhere. If it is the last argument, it is left in and treated as an ordinary argument.
      if (args[i].equalsIgnoreCase("-configDir") && (args.length > i+1)) {
        configDir = args[i+1];
        i++;
      } else {
        otherArgs.add(args[i]);
      }
    }
    args = otherArgs.toArray(new String[otherArgs.size()]);
    File f = new File(configDir);
    if (!f.exists()) {
      System.err.println("Could not locate config directory:  ["
          + configDir + "]");
      System.exit(1);
    }
    if (!f.canRead()) {
      System.err.println("Config directory is not readable:  ["
          + configDir + "]");
      System.exit(1);
    }

    /*
     * Initializing the environment
     */
    init(configDir);

    if (args.length == 0)
      printUsageAndExit("No arguments specified.");

    /*
     * Perform desired action
     */
    if (args[0].equalsIgnoreCase("-createMigratePlan") && args.length == 2) {
      // Initialize a connection to the database
      initDb(null, null, null, null, null);
      // The targeted database version
      String targetVersion = args[1];
      int r = createMigratePlan(targetVersion);
      switch (r) {
      case 0:
        logln("Finished successfully."); break;
      case 1:
        logln("Aborted by user."); break;
      default:
        logln("Errors occurred."); break;
      }
    } else if (args[0].equalsIgnoreCase("-runMigratePlan")) {
      // Initialize a connection to the database
      initDb(null, null, null, null, null);
      // Step arguments are joined with spaces, so "v311.1 - v411.2" and "v311.1-v411.2" reach the
      // same parser.
      String runSteps =
          (args.length < 2) ? "" :
            StringUtils.join(Arrays.asList(args)
                .subList(1, args.length).toArray(), " ");
      int r = runMigratePlan(runSteps);
      switch (r) {
      case 0:
        logln("Finished successfully."); break;
      case 1:
        logln("Aborted by user."); break;
      default:
        logln("Errors occurred."); break;
      }
    } else if (args[0].equalsIgnoreCase("-verifySchema") && args.length >= 2) {
      // Get the map of arguments
      Map<String, String> argMap =
          getArgMap(args, 2, new String[] {"dbUrl", "user", "pw", "os", "tSchema", "dbDriver",
          "isDistEnabled"});

      // The targeted database version
      String targetVersion = args[1];

      // Apply command-line values overriding those in the configuration
      String dbUrl = StringUtils.getString(
          argMap.get("dbUrl"), ConfigMgr.get("User.Database.url"));
      String user = StringUtils.getString(
          argMap.get("user"), ConfigMgr.get("User.Database.user"));
      String pw = StringUtils.getString(
          argMap.get("pw"), ConfigMgr.get("User.Database.pw"));
      String os = StringUtils.getString(
          argMap.get("os"), ConfigMgr.get("User.Database.os"));
      String tSchema = StringUtils.getString(
          argMap.get("tSchema"), ConfigMgr.get("User.Database.tSchema"));
      String dbDriver = StringUtils.getString(
          argMap.get("dbDriver"), ConfigMgr.get("User.Database.driver"));
      boolean isDistEnabled = StringUtils.getBoolean(
          argMap.get("isDistEnabled"),
          ConfigMgr.getBoolean("User.Database.isDistEnabled"));

      // Validate the target version
      if (Arrays.binarySearch(dbLevels, targetVersion) < 0) {
        exit(2, "Invalid database level specified.  " +
            "Run dbutil without arguments for usage.", false);
      }

      logln("Verifying database with the following properties: ");
      logln("\ttargetVersion = '"+targetVersion+"'");
      logln("\tdbUrl = '"+dbUrl+"'");
      logln("\tuser = '"+user+"'");
      logln("\tpw = '********'");
      logln("\tos = '"+os+"'");
      logln("\ttSchema = '"+tSchema+"'");
      logln("\tdbDriver = '"+dbDriver+"'");
      logln("\tisDistEnabled = '"+isDistEnabled+"'");

      if (Arrays.binarySearch(validOSes, os) < 0) {
        exit(1, "Invalid OS specified:  '"+os+"'.", false);
      }

      // Initialize a connection to the database
      initDb(dbUrl, user, pw, dbDriver, tSchema);
      int r = verifySchema(targetVersion, os, tSchema, isDistEnabled);
      switch (r) {
      case 0:
        logln("Finished successfully."); break;
      case 1:
        logln("Aborted by user."); break;
      default:
        logln("Errors occurred."); break;
      }
    } else if (args[0].equalsIgnoreCase("-generateVerifyFile")) {
      // Get the map of arguments
      Map<String, String> argMap =
          getArgMap(args, 1, new String[] {"desc", "path", "dbUrl", "user", "pw", "tSchema",
          "dbDriver"});

      // Get the file description
      String desc = argMap.get("desc");
      // Get the file path to generate
      String path = argMap.get("path");

      // Apply command-line values overriding those in the configuration
      String dbUrl = StringUtils.getString(
          argMap.get("dbUrl"), ConfigMgr.get("User.Database.url"));
      String user = StringUtils.getString(
          argMap.get("user"), ConfigMgr.get("User.Database.user"));
      String pw = StringUtils.getString(
          argMap.get("pw"), ConfigMgr.get("User.Database.pw"));
      String tSchema = StringUtils.getString(
          argMap.get("tSchema"), ConfigMgr.get("User.Database.tSchema"));
      String dbDriver = StringUtils.getString(
          argMap.get("dbDriver"), ConfigMgr.get("User.Database.driver"));

      logln("Creating verify file with the following properties: ");
      logln("\tdesc = '"+desc+"'");
      logln("\tpath = '"+path+"'");
      logln("\tdbUrl = '"+dbUrl+"'");
      logln("\tuser = '"+user+"'");
      logln("\tpw = '********'");
      logln("\ttSchema = '"+tSchema+"'");
      logln("\tdbDriver = '"+dbDriver+"'");

      // Initialize a connection to the database
      initDb(dbUrl, user, pw, dbDriver, tSchema);
      // Run the command
      int r = generateVerifyFile(desc, path, tSchema);
      switch (r) {
      case 0:
        logln("Finished successfully."); break;
      case 1:
        logln("Aborted by user."); break;
      default:
        logln("Errors occurred."); break;
      }
      // This repeats the outcome message already logged by the switch above.
      logln(r == 0 ? "Finished successfully." : "Errors occurred");
    } else if (args[0].equalsIgnoreCase("-getInfo")) {
      // Get the map of arguments
      Map<String, String> argMap =
          getArgMap(args, 1, new String[] {"dbUrl", "user", "pw", "tSchema", "dbDriver"});

      // Apply command-line values overriding those in the configuration
      String dbUrl = StringUtils.getString(
          argMap.get("dbUrl"), ConfigMgr.get("User.Database.url"));
      String user = StringUtils.getString(
          argMap.get("user"), ConfigMgr.get("User.Database.user"));
      String pw = StringUtils.getString(
          argMap.get("pw"), ConfigMgr.get("User.Database.pw"));
      String tSchema = StringUtils.getString(
          argMap.get("tSchema"), ConfigMgr.get("User.Database.tSchema"));
      String dbDriver = StringUtils.getString(
          argMap.get("dbDriver"), ConfigMgr.get("User.Database.driver"));

      // Initialize a connection to the database
      initDb(dbUrl, user, pw, dbDriver, tSchema);

      Connection c = null;
      try {
        c = DbAdmin.getThreadConnection();
        DbInfo dbi = new DbInfo(c, tSchema);

        logln("Url:  " + dbUrl);
        logln("Version:  " + dbi.getSchemaLevel());
        logln("OS:  " + dbi.getProduct());
      } catch (Exception e) {
        logException(e);
      } finally {
        DbAdmin.close(c);
      }
    } else {
      exit(2, "Command not recognized.", false);
    }
    // A normal run ends with a commit of the thread connection.
    exit(0, null, false);
  }

  public static void exit(int returnCode, String msg,
      boolean rollbackConnection) {
    if (msg != null)
      logln(msg);
    try {
      if (logFileWriter != null) {
        logFileWriter.flush();
        logFileWriter.close();
      }
      // The log is closed before the commit or rollback, so errors from those calls are reported on
      // standard error, and a zero return code becomes 2.
      if (rollbackConnection)
        DbAdmin.rollback();
      else
        DbAdmin.commit();
      DbAdmin.closeThreadConnection();
    } catch (Exception e) {
      System.err.println(e.getMessage());
      if (returnCode == 0)
        returnCode = 2;
    }
    System.exit(returnCode);
  }

  private static int generateVerifyFile(String desc, String path,
      String tSchema) {
    try {
      DbMetaData dmd =
          new DbMetaData(DbAdmin.getThreadConnection(), tSchema, desc);
      File outFile = new File(path);
      dmd.saveToFile(outFile);
    } catch (Exception e) {
      logException(e);
      return 2;
    } finally {
      DbAdmin.closeThreadConnection();
    }
    return 0;
  }

  private static int verifySchema(String targetVersion, String os,
      String tSchema, boolean isDistEnabled) {
    try {
      /*
       * verify a baseline comparison
       */
      // Get the verification file
      int v = Integer.parseInt(targetVersion.substring(1));
      os = os.equalsIgnoreCase("zOS") ? "zOS" : "UDB";
      // Same rule as verifyDbAtLevel: "woDist" is used only below level 600 when dist tables are
      // disabled.
      String xDist = (!isDistEnabled && v < 600) ? "woDist" : "wDist";
      File compFile = new File(dbUtilHome+"/verify/"+targetVersion+"/Verify_"+os+"_"+xDist+".xml");
      if (!compFile.exists()) {
        logln("Could not locate verification file:  '"+compFile.toString()+"'");
        return 2;
      }
      // Create a meta data object out of the user's database
      DbMetaData dmd = new DbMetaData(DbAdmin.getThreadConnection(), tSchema, "n/a");
      // Create a meta data object out of the file to compare
      DbMetaData dmd2 = new DbMetaData(compFile, tSchema);
      // Compare the two objects
      String[] diffs = dmd.compareTo(dmd2);

      // Inform user of results
      logln("Baseline comparison showed "+diffs.length+" differences.");
      for (int i=0; i<diffs.length; i++) {
        logln((i+1)+": "+diffs[i]);
      }
    } catch (Exception e) {
      logException(e);
      return 2;
    } finally {
      DbAdmin.closeThreadConnection();
    }
    return 0;
  }

  private static int createMigratePlan(String targetVersion) {
    /*
     * Setup the migration plan directory
     */
    File migratePlanDir = new File(ConfigMgr.get("User.Utility.stagingDir")+"/migrate_plan");
    String startVersion = null;

    if (Arrays.binarySearch(migrateToLevels, targetVersion) < 0) {
      logln("Invalid target version specified:  '"+targetVersion+"'.");
      logln("Valid target versions are:  "+StringUtils.join(migrateToLevels, ",")+".");
      return 2;
    }

    /*
     * Get the database information and run a comparison of the database
     * at the level specified in the database itself
     */
    try {
      DbInfo dbInfo = new DbInfo(DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"));
      logln("");
      logln("Database information detected...");
      logln("Version:  "+dbInfo.getSchemaLevel());
      logln("OS:  "+dbInfo.getProduct());
      logln("");

      // The database level is old
      if (dbInfo.getSchemaLevel() < 310) {
        char ch = prompt("Database appears to be at pre-v310 level.  " +
            "Migration only supported for v310+.  Proceed with creating migration plan? {Y/N}",
            new char[] {'Y', 'N'});
        if (ch != 'Y')
          return 1;
      }

      if (dbInfo.getSchemaLevel() == 0) {
        logln("\nUnable to determine the current schema version of the database.");
        startVersion = prompt("Please select from the following list of possible versions...",
            migrateFromLevels);
      } else {
        logln("Database version appears to be at level v"+dbInfo.getSchemaLevel()+".");
        // The detected level must appear in dbLevels, or the binarySearch below fails with an
        // internal error.
        startVersion = "v" + dbInfo.getSchemaLevel();
      }

      // Previous plans are deleted so runMigratePlan never picks up files for versions outside
      // this plan. Only plain files are removed, so a subdirectory makes the delete fail.
      if (migratePlanDir.exists()) {
        // Empty the directory
        File[] oldFiles = migratePlanDir.listFiles();
        for (int i=0; i<oldFiles.length; i++)
          oldFiles[i].delete();
        if (!migratePlanDir.delete()) {
          logln("Could not delete the directory '"+migratePlanDir.getAbsolutePath()+"'.");
          return 2;
        }
      }
      // Create empty migration directory
      migratePlanDir.mkdir();

      // Determine target ... start... index
      int startIndex = Arrays.binarySearch(dbLevels, startVersion);
      int targetIndex = Arrays.binarySearch(dbLevels, targetVersion);
      if (startIndex < 0 || targetIndex < 0) {
        logln("Internal error occurred:  startIndex='"+startIndex+"', " +
            "targetIndex='"+targetIndex+"'");
        return 2;
      }
      if (targetIndex <= startIndex) {
        logln("Target version '"+targetVersion+"' is less than or equal to " +
            "the current database version '"+startVersion+"'.");
        logln("No plan created.");
        return 0;
      }

      /*
       * Verify the current version of the database
       */
      logln("\n"+DIV2+"\n"+
          " Verifying current schema of database as '"+startVersion+"'\n"+DIV2);
      int r = verifyDbAtLevel(startVersion);
      if (r == 1) {
        logln("These differences could indicate custom changes made to the database.");
        logln("These differences should be investigated before proceeding with the migration plan.");
        promptToExit("Proceed with creating migration plan?", false);
      } else if (r == 2) {
        promptToExit("Proceed with creating migration plan?", false);
      }

      logln("\n"+DIV2+"\n"+
          " Creating migration plan from current version '"+startVersion+"' " +
              "to target version '"+targetVersion+"'.\n"+
          DIV2);
      // One plan file is made per level after the start level, up to and including the target.
      // Example: start v311 and target v411 with levels v310,v311,v400,v411 create plans for v400
      // and v411.
      for (int i=startIndex+1; i<=targetIndex; i++) {
        String v = dbLevels[i];
        logln("Creating migration plan for version '"+v+"'");
        int rc = createPlanFile(
            dbUtilHome+"/migrate",
            ConfigMgr.get("User.Utility.stagingDir")+"/migrate_plan",
            v
        );
        if (rc != 0)
          return rc;
      }

    } catch (Exception e) {
      logException(e);
      exit(2, null, true);
    } finally {
      DbAdmin.closeThreadConnection();
    }
    return 0;
  }

  /**
   * Creates a migration (staging) plan for a specific version.  This method parses the migration
   * file, evaluates conditionals, and generates a "staging" migration file that the user can then
   * edit before running the migration.
   * @param migrateDir  The migration directory containing migration files.
   * @param planDir  The directory to stage all generated files
   * @param version  The version to generate
   * @return 0 on success, 2 if an error occurred.
   */
  private static int createPlanFile(String migrateDir, String planDir, String version) {

    String migrateFilePath = migrateDir+"/"+version+"/Migrate.xml";
    String testSuiteFilePath = migrateDir+"/"+version+"/TestSuite.xml";
    String planFilePath = planDir+File.separator+"Migrate_"+version+".xml";

    // Ensure there is a Migrate.xml file at this version
    if (!(new File(migrateFilePath)).exists())
      throw new RuntimeException("Could not locate file '"+migrateFilePath+"'");

    // If both (1) user requested test suites be run and (2) a test suite file exists for the
    // current version...
    boolean runTestSuites = ConfigMgr.getBoolean("System.runTestSuites") &&
        (new File(testSuiteFilePath)).exists();

    try {
      FileContents fc = new FileContents();
      DocumentBuilder builder =
        DocumentBuilderFactory.newInstance().newDocumentBuilder();
      List<Map<String, String>> taskAttrList =
        new ArrayList<Map<String, String>>();
      List<String> taskBodyList = new ArrayList<String>();
      // Used only when TestSuites enabled
      List<Map<String, String>> tcSetupAttrList = new LinkedList<Map<String, String>>();
      List<String> tcSetupBodyList = new LinkedList<String>();
      List<Map<String, String>> tcTestAttrList = new LinkedList<Map<String, String>>();
      List<String> tcTestBodyList = new LinkedList<String>();
      List<Map<String, String>> tcCleanupAttrList = new LinkedList<Map<String, String>>();
      List<String> tcCleanupBodyList = new LinkedList<String>();
      Element testSuiteRoot = null;
      NodeList testCaseList;
      NodeList nl;

      /*
       * Parse test suite file
       */
      if (runTestSuites) {
        // Test-suite content is parsed before the migrate file because its setups must come ahead
        // of the migration tasks in the plan.
        fc = getResolvedXmlFileContents(testSuiteFilePath);

        testSuiteRoot =
            builder.parse(new InputSource(new StringReader(fc.getContents()))).getDocumentElement();
        testCaseList = testSuiteRoot.getElementsByTagName("TestCase");
        for (int i=0; i < testCaseList.getLength(); i++) {
          Element testCaseElement = (Element)testCaseList.item(i);
          // Evaluate the if attribute
          String ifAttr = testCaseElement.getAttribute("if");
          // "AND" and "OR" are replaced anywhere in the condition, including inside names, before
          // variables are resolved. An empty condition means the element is always included.
          ifAttr = StringUtils.replace(ifAttr, "AND", "&&");
          ifAttr = StringUtils.replace(ifAttr, "OR", "||");
          ifAttr = varResolver.resolveString(ifAttr);
          boolean ifBool = ifAttr.equals("") ? true : ExpressionSolver.solveBoolean(ifAttr);
          if (ifBool) {
            // Setups
            nl = testCaseElement.getElementsByTagName("setup");
            for (int j=0; j<nl.getLength(); j++) {
              Map<String, String> m = new HashMap<String, String>();
              m.put("class", "Sql");
              m.put("autocommit", "true");
              m.put("desc", "TestCase Setup: "+testCaseElement.getAttribute("desc")
                  +" ["+(j+1)+" of "+nl.getLength()+"]");
              tcSetupAttrList.add(m);
              tcSetupBodyList.add(getElementBody((Element)nl.item(j)));
            }
            // Tests
            nl = testCaseElement.getElementsByTagName("test");
            for (int j=0; j<nl.getLength(); j++) {
              Map<String, String> m = new HashMap<String, String>();
              m.put("class", "SqlValidate");
              m.put("autocommit", "true");
              m.put("desc", "TestCase Test: "+testCaseElement.getAttribute("desc")
                  +" ["+(j+1)+" of "+nl.getLength()+"]");
              tcTestAttrList.add(m);
              tcTestBodyList.add(getElementBody((Element)nl.item(j)));
            }
            // Cleanups
            nl = testCaseElement.getElementsByTagName("cleanup");
            for (int j=0; j<nl.getLength(); j++) {
              Map<String, String> m = new HashMap<String, String>();
              m.put("class", "Sql");
              m.put("autocommit", "true");
              m.put("desc", "TestCase Cleanup: "+testCaseElement.getAttribute("desc")
                  +" ["+(j+1)+" of "+nl.getLength()+"]");
              tcCleanupAttrList.add(m);
              tcCleanupBodyList.add(getElementBody((Element)nl.item(j)));
            }
          }
        }
      }

      /*
       * Parse migrate file
       */
      fc = getResolvedXmlFileContents(migrateFilePath);

      Element rootElement = builder.parse(
          new InputSource(new StringReader(fc.getContents()))).getDocumentElement();   

      // Get tasks and conditionally add to list
      NodeList taskList = rootElement.getElementsByTagName("Task");
      for (int i=0; i<taskList.getLength(); i++) {
        Element task = (Element)taskList.item(i);
        // Get the task body
        String taskBody = "";
        nl = task.getChildNodes();
        if (nl.getLength() > 0) {
          // Only the first child node is taken as the task body. A body split by a comment or
          // CDATA section would be cut short, unlike getElementBody, which concatenates all
          // children.
          taskBody = nl.item(0).getNodeValue();
        }
        // Evaluate the if attribute
        String ifAttr = task.getAttribute("if");
        ifAttr = StringUtils.replace(ifAttr, "AND", "&&");
        ifAttr = StringUtils.replace(ifAttr, "OR", "||");
        ifAttr = varResolver.resolveString(ifAttr);
        boolean ifBool = ifAttr.equals("") ? true : ExpressionSolver.solveBoolean(ifAttr);
        if (ifBool) {
          // Add the Map of attributes for the task
          Map<String, String> m = new HashMap<String, String>();
          NamedNodeMap nnm = task.getAttributes();
          for (int j=0; j<nnm.getLength(); j++) {
            Node n = nnm.item(j);
            String attrName = n.getNodeName();
            String attrVal = n.getNodeValue();
            // The "if" attribute is dropped because it was already evaluated and must not reappear
            // in the plan.
            if (!attrName.equalsIgnoreCase("if")) {
              m.put(attrName, attrVal);
            }
          }
          taskAttrList.add(m);

          // Get the logic for the task
          ITask iTask = getITask(task.getAttribute("class"));
          if (iTask == null) {
            logln("Could not locate task implementation class: '"+task.getAttribute("class")+"'");
          } else {
            // A task whose class cannot be loaded still has its attributes added to taskAttrList
            // but adds no body. This would shift the body list against the attribute list in the
            // loop below.
            taskBodyList.add(iTask.getPlanTaskBody(taskBody, task.getAttributes()));
          }
        }
      }

      /*
       * Create the staging file
       */
      String s = fc.getContents();
      StringBuffer sb = new StringBuffer(s.length());
      // Everything before the first "<Task " is copied as the plan header, including the root
      // element's opening tag. The source file must contain "<Task " with that trailing space.
      int tagStart = s.indexOf("<Task ");

      // The header to the plan file
      sb.append(s.substring(0, tagStart));

      // Utilize a single Map list (and Task body list) containing attributes
      // for the migration file and the test suite file (whether or not they
      // are used).
      List<Map<String, String>> allAttrs = new LinkedList<Map<String, String>>();
      // The final order is test-case setups, then migration tasks, then tests, then cleanups. Step
      // numbers follow this order, and attribute maps and bodies must be added in the same order
      // so that index step-1 pairs them.
      allAttrs.addAll(tcSetupAttrList);
      allAttrs.addAll(taskAttrList);
      allAttrs.addAll(tcTestAttrList);
      allAttrs.addAll(tcCleanupAttrList);

      List<String> allBodies = new ArrayList<String>();
      allBodies.addAll(tcSetupBodyList);
      allBodies.addAll(taskBodyList);
      allBodies.addAll(tcTestBodyList);
      allBodies.addAll(tcCleanupBodyList);

      int step = 1;
      for (Map<String, String> attr : allAttrs) {
        String className = attr.get("class");
        String desc = attr.get("desc");
        String autoCommit = attr.get("autocommit");
        String level = attr.get("level");
        String outputfile = attr.get("outputfile");
        String includeheader = attr.get("includeheader");

        // Steps are numbered version.step from 1. Example: the third entry for v411 becomes step
        // 'v411.3', the form stepIsInRunSteps parses.
        sb.append("\n\n    <Task step='"+version+"."+step+"' "
            + "class='" + className + "' "
            + (level == null ? "" : "level='"+level+"' ")
            + "desc='" + StringUtils.escapeXml(desc) + "' "
            + (autoCommit == null ? "" : "autocommit='"+autoCommit+"' ")
            + (outputfile == null ? "" : "outputfile='"+outputfile+"' ")
            + (includeheader == null ? "" : "includeheader='"+includeheader+"' ")
            + ">"
        );

        // The body of the command
        sb.append(allBodies.get(step - 1)
            .replaceAll("<", "&lt;")
            .replaceAll(">", "&gt;"));
        sb.append("\n    </Task>");

        step++;
      }
      
      // The plan is closed with a fixed </TaskSequence>, so the source's root element is expected
      // to be TaskSequence.
      sb.append("\n\n</TaskSequence>");
      fc.setContents(sb);
      fc.saveFile(planFilePath, LocaleMgr.getExternalDefaultEncoding());
    } catch (Exception e) {
      logException(e);
      logln("Error occurred while trying to create verification file for '"
          + planFilePath + "'");
      logln(e.getMessage());
      return 2;
    }
    return 0;
  }

  /**
   * Returns the named ITask from the HashMap iTaskMap.  If the ITask object does not already
   * exist in iTaskMap, it is added.
   * @param className The name of the class to return for the map.  If not found, the ITask
   * instance for the task is instantiated automatically.
   * @return The named ITask, or null if the ITask does not exist in either iTaskMap or as a Java
   * class.
   */
  private static ITask getITask(String className) {
    // Task instances are created once per class name and reused. A failed load is not cached, so
    // it is retried and logged on every call.
    if (iTaskMap.get(className) == null) {
      try {
        // The class name comes from the XML "class" attribute and is looked up only in the tasks
        // package.
        Class<?> c = Class.forName("com.ibm.dmh.dbutil.tasks."+className);
        iTaskMap.put(className, (ITask)c.newInstance());
      } catch (Exception e) {
        logException(e);
      }
    }
    return iTaskMap.get(className);
  }

  private static int runMigratePlan(String runSteps) {
    FileContents fc = new FileContents();
    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");

    /*
     * Verify migration plan directory
     */
    File migratePlanDir = new File(ConfigMgr.get("User.Utility.stagingDir")+"/migrate_plan");
    if (!migratePlanDir.exists() || migratePlanDir.listFiles().length == 0) {
      logln("ERROR:  Directory '"+ConfigMgr.get("User.Utility.stagingDir")+"/migrate_plan'" +
          " was not found. ");
      logln("You must run 'dbUtil -createMigratePlan' before using the '-runMigratePlan' option.");
      return 2;
    }

    // Get all the migration plans
    File[] planFiles = migratePlanDir.listFiles();
    // File names sort lexically, so "Migrate_v311.xml" runs before "Migrate_v411.xml". This relies
    // on versions having the same number of digits; "v1000" would sort before "v311".
    Arrays.sort(planFiles);

    /*
     * Perform minimal validation on the input parameter
     */
    // Specified start and end steps
    String startStep = "";
    String endStep = "";
    if (runSteps != null && !runSteps.equals("")) {
      // The run steps are split on '-'. Example: "v311.1-v411.100" gives start "v311.1" and end
      // "v411.100".
      String[] s = StringUtils.split(runSteps, '-');
      startStep = s[0].trim();
      // A single step with no dash becomes both start and end, so only that step runs. "v311.100-"
      // leaves endStep empty and "-v311.100" leaves startStep empty, which open the range on that
      // side.
      endStep = (s.length > 1) ? s[1].trim() : s[0].trim();
      boolean isBad = false;
      logln("startStep='"+startStep+"', "+
          "endStep='"+endStep+"', ");
      // startStep specifies the start step
      if (!startStep.equals("")) {
        // Each bound must match v<digits>.<digits> and name an existing plan file. For example,
        // "v311.5" requires Migrate_v311.xml in the plan directory.
        if (!(startStep.matches("v\\d+\\.\\d+") &&
            (new File(migratePlanDir+"/Migrate_"
                +startStep.substring(0, startStep.indexOf('.'))+".xml")).exists())) {
          isBad = true;
        }
      }
      // endStep specifies the end step
      if (!endStep.equals("")) {
        if (!(endStep.matches("v\\d+\\.\\d+") &&
            (new File(migratePlanDir+"/Migrate_"
                +endStep.substring(0, endStep.indexOf('.'))+".xml")).exists())) {
          isBad = true;
        }
      }
      if (isBad) {
        logln("Invalid steps specified.  Start and stop steps must be of the format v###.#.");
        return 2;
      }
    }

    /*
     * Execute migration steps
     */
    try {
      for (int i=0; i<planFiles.length; i++) {
        File planFile = planFiles[i];
        fc.readFile(planFile.getAbsolutePath(), LocaleMgr.getExternalDefaultEncoding());
        DocumentBuilder builder =
          DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Element rootElement = builder.parse(
            new InputSource(new StringReader(fc.getContents()))).getDocumentElement();
        String version = rootElement.getAttribute("version");

        // See if we should skip this plan
        if (!fileIsInRunSteps(version, startStep, endStep)) {
          logln("Skipping plan file '"+planFile.getAbsolutePath()+"'.");
          continue;
        }

        // Display the file being run
        logln("\n"+DIV1+"\n Running plan file '"
            +planFile.getAbsolutePath()+"'\n"+
            DIV1
        );

        // Get initial counts for each table
        logln("\n"+DIV2+"\n Getting initial counts for later comparison.\n"+DIV2);
        // Row counts are captured before any task runs so they can be compared with the end counts
        // of the same file.
        Map<String, Integer> beginCounts = getDbCounts();

        String fileVersion = rootElement.getAttribute("version");

        // Run all the tasks
        NodeList taskList = rootElement.getElementsByTagName("Task");
        // Specifies whether the last step was skipped
        boolean lastStepWasSkipped = false;
        for (int j=0; j<taskList.getLength(); j++) {
          Element task = (Element)taskList.item(j);
          // Get the task body
          String taskBody = "";
          NodeList nl = task.getChildNodes();
          if (nl.getLength() > 0) {
            taskBody = nl.item(0).getNodeValue();
          }
          String step = task.getAttribute("step");
          // Determine if we run the step
          if (!stepIsInRunSteps(step, startStep, endStep)) {
            logln("Skipping step '"+step+"'");
            // Skipped steps are tracked so that a partially run file does not report count
            // differences or verification failures.
            lastStepWasSkipped = true;
            continue;
          }

          logln("\n"+DIV2+"\n '"+step+"' - "+sdf.format(new Date())+" \n "+
              task.getAttribute("desc")+"\n"+
              DIV2);

          ITask iTask = getITask(task.getAttribute("class"));
          if (iTask == null) {
            logln("Could not locate task implementation class: '"
                +task.getAttribute("class")+"'");
            return 2;
          } else {
            // Get the name of the next task
            String stepName = task.getAttribute("step");
            // When this is the last Task in the file, nextStepName stays null until the check
            // below looks at the following plan file.
            String nextStepName = (taskList.getLength()) == (j +1 ) ?
                null : ((Element)taskList.item(j+1)).getAttribute("step");
            // If we're on last step in current file, look at next plan file for version
            if (nextStepName == null &&
                i+1 != planFiles.length)
              nextStepName = planFiles[i+1].getName().substring(8,12)+".1";
            // Run the step
            int r = iTask.run(taskBody, task.getAttributes(), stepName, nextStepName);
            if (r != 0)
              promptToExit("Last task failed.", false);
            lastStepWasSkipped = false;
          }
        }

        // Counts and the schema check are done only when the file's final step actually ran. A
        // range that ends partway through a file skips the comparison, because the schema would
        // not be at that level yet.
        if (!lastStepWasSkipped) {      
          logln("\n"+DIV2+"\n Count differences (start -> end) for '"+fileVersion+"'\n"+DIV2);

          // Compare the counts of each table
          Map<String, Integer> endCounts = getDbCounts();
          for (Map.Entry<String, Integer> e : endCounts.entrySet()) {
            String t = e.getKey();
            if (beginCounts.containsKey(t)) {
              int beginCount = beginCounts.get(t);
              int endCount = e.getValue();
              if (beginCount != endCount)
                logln(String.format("%-18s: %8d --> %-8d", t, beginCount, endCount));
            }
          }
          /*
           * Verify the current version of the database
           */
          logln("\n"+DIV2+"\n Verifying current schema of database as '"+fileVersion+"'\n"+DIV2);
          int r = verifyDbAtLevel(fileVersion);
          if (r == 1) {
            logln("These differences could indicate that a problem occurred.");
            logln("These differences should be investigated before proceeding with the migration.");
            promptToExit("Proceed with running migration?", false);
          } else if (r == 2) {
            promptToExit("Proceed with running migration?", false);
          }
        }
      }
    } catch (Exception e) {
      logException(e);
      return 2;
    }

    for (String message : MigrateEndMessage.messages) {
      logln(message);
    }
    return 0;
  }
  
  public static int verifyDbAtLevel(String level) {
    // The level must be "v" plus digits, for example "v411" gives 411.
    int v = Integer.parseInt(level.substring(1));
    String tSchema = ConfigMgr.get("User.Database.tSchema");
    // Any OS other than zOS maps to the "UDB" verification file.
    String os = ConfigMgr.get("User.Database.os")
      .equalsIgnoreCase("zOS") ? "zOS" : "UDB";
    boolean isDistEnabled = ConfigMgr.getBoolean("User.Database.isDistEnabled");
    // Verification files without distributed tables exist only below level 600. From v600 on,
    // "wDist" is always used. Example: v411 without dist gives Verify_UDB_woDist.xml.
    String xDist = (!isDistEnabled && v < 600) ? "woDist" : "wDist";
    File f = new File(dbUtilHome+"/verify/"+level+"/Verify_"+os+"_"+xDist+".xml");

    if (!f.exists()) {
      logln("WARNING:  Unable to verify current version of database.  " +
      "Could not find verify file '"+f.getAbsolutePath()+"'.");
      return 2;
    }

    try {
      DbMetaData dmd = new DbMetaData(
          DbAdmin.getThreadConnection(),
          ConfigMgr.get("User.Database.tSchema"),
          "n/a");
      DbMetaData verifyDbMetaData = new DbMetaData(f, tSchema);
      String[] diffs = dmd.compareTo(verifyDbMetaData);

      // Returns 0 when the schema matches, 1 when there are differences, and 2 when verification
      // could not run. Callers prompt on both 1 and 2.
      if (diffs.length == 0) {
        logln("Current database version verified.");
        return 0;
      }

      logln("Comparison of current database schema with expected schema at " +
          "this particular level showed "+diffs.length+" differences.");
      for (int i=0; i<diffs.length; i++) {
        logln((i+1)+": "+diffs[i]);
      }
      return 1;
    } catch (Exception e) {
      logException(e);
      return 2;
    }
  }

  private static boolean fileIsInRunSteps(String version, String startStep, String endStep) {
    // The version attribute must be "v" followed by digits, for example "v411" gives 411; anything
    // else throws NumberFormatException.
    int v = Integer.parseInt(version.substring(1));
    // Only the version part of the step bounds matters at file level. For example, startStep
    // "v311.40" gives 311, so the v311 file is still read and its early steps are filtered later
    // by stepIsInRunSteps.
    int ss =
        startStep.equals("") ? 0 : Integer.parseInt(startStep.substring(1, startStep.indexOf('.')));
    int es =
        endStep.equals("") ? 9999 : Integer.parseInt(endStep.substring(1, endStep.indexOf('.')));

    return v >= ss && v <= es;
  }

  private static boolean stepIsInRunSteps(String step, String startStep, String endStep) {
    // Steps must look like "v<digits>.<digits>", for example "v311.12", or these parses throw; the
    // step attribute is written that way by createPlanFile.
    int stepVer = Integer.parseInt(step.substring(1, step.indexOf('.')));
    // An empty start step means version 0 and step 0, so every step passes the lower bound.
    int startVer =
        startStep.equals("") ? 0 : Integer.parseInt(startStep.substring(1, startStep.indexOf('.')));
    int endVer =
        endStep.equals("") ? 9999 : Integer.parseInt(endStep.substring(1, endStep.indexOf('.')));
    int stepNum = Integer.parseInt(step.substring(step.indexOf('.')+1));
    int startNum =
        startStep.equals("") ? 0 : Integer.parseInt(startStep.substring(startStep.indexOf('.')+1));
    // With no end step the step-number ceiling is 99999, so any step below that count is admitted
    // within the last version.
    int endNum =
        endStep.equals("") ? 99999 : Integer.parseInt(endStep.substring(endStep.indexOf('.')+1));

    // A step is in range when it is at or after (startVer, startNum) and at or before (endVer,
    // endNum), compared version first, then step number. Example: start v311.50 and end v411.3
    // admit v311.50, v311.99, v400.1 and v411.3, but not v311.49 or v411.4.
    return ((stepVer > startVer) || (stepVer == startVer && stepNum >= startNum)) &&
    ((stepVer < endVer) || (stepVer == endVer && stepNum <= endNum));
  }

  /**
   * This method takes the argument array arg and returns a Map that contains the arguments
   * and their strings.  The prefix of "-" is removed from the argument names.  The values of
   * the arguments are evaluated as follows...
   * 
   * <pre>
   * args[0] = "-user"
   * args[1] = "dbuser"
   * args[2] = "-tSchema"
   * args[3] = "MYSCHEMA"
   * 
   * results of java.util.Map m are
   *  m["user"] = "dbuser"
   *  m["tSchema"] = "MYSCHEMA"
   * </pre>
   * 
   * @param args The command-line arguments
   * @param startIndex The index at which to start processing
   * @param validArgs An array of valid argument values
   * @return The resulting Map
   */
  private static Map<String, String> getArgMap(String[] args, int startIndex, String[] validArgs) {
    // All the command line parameters to evaluate ("-argName" "value" "-argName" "value"...)
    String s = StringUtils.join(
        Arrays.asList(args).subList(startIndex, args.length).toArray(new String[0]), " ");

    // validArgs is sorted in place because binarySearch requires sorted input; callers pass new
    // arrays, so the reordering is not seen elsewhere.
    Arrays.sort(validArgs);

    // Allow for quotations around values containing spaces...
    // ex:  -user "db user" -pw "pass word"
    args = StringUtils.splitQuoted(s, ' ');

    Map<String, String> m = new HashMap<String, String>();
    String arg = null;
    try {
      for (int i=0; i<args.length; i++) {
        // Each name loses its first character, which is assumed to be '-'. An odd token count
        // leaves a name without a value, and the read past the end goes to the catch below.
        arg = args[i].substring(1);
        if (Arrays.binarySearch(validArgs, arg) < 0)
          printUsageAndExit("Invalid parameter specified:  '"+arg+"'");
        i++;
        m.put(arg, args[i]);
      }
    } catch (IndexOutOfBoundsException e) {
      printUsageAndExit("Value not specified for argument '"+arg+"'");
    }
    return m;
  }

  public static int executeSql(String sql, boolean verbose, boolean ignoreWarnings,
      boolean ignoreErrors) {
    try {
      if (verbose)
        logln(sql);
      // Newlines are turned into spaces so statements split across lines still run as one line.
      sql = sql.replaceAll("\n", " ");
      DbAdmin.update(sql, new Object[0]);
      if (verbose)
        logln("STATUS:  OK\n");
      return 0;
    } catch (Exception e) {
      if (!ignoreErrors) {
        if (!verbose)
          logln(sql);
        logln("STATUS:  ERROR");
        logln(e.getMessage());
        promptToExit("Exception occurred while running the last command.", true);
      }
      return 2;
    }
  }

  public static int executeSqlValidate(String sql, String expectedResults, boolean verbose,
      boolean ignoreWarnings, boolean ignoreErrors) {
    DbResultSet rs = null;
    try {
      if (verbose)
        logln("Test query:  "+sql);
      // Newlines are removed without a space here, unlike executeSql, so a line break must not be
      // the only separator between words in a test query.
      sql = sql.replaceAll("\n", "");
      rs = DbAdmin.query(sql, new Object[0]);
      StringBuffer sb = new StringBuffer();
      int numCols = rs.getMetaData().getColumnCount();
      while (rs.next()) {
        for (int i=1; i <= numCols; i++)
          sb.append(rs.getString(i).trim()+((i==numCols) ? "" : ","));
        sb.append("\n");
      }
      String results = sb.toString().trim();
      if (!expectedResults.equals(results)) {
        logln("TEST FAILED!");
        logln("--- Expected results -------------------------------------------------");
        // Spaces are shown as '~' so that whitespace differences can be seen in the log.
        logln(expectedResults.replace(' ', '~'));
        logln("----------------------------------------------------------------------");
        logln("--- Actual results ---------------------------------------------------");
        logln(results.replace(' ', '~'));
        logln("----------------------------------------------------------------------");
        promptToExit("Test failed.", true);
      }
      if (verbose)
        logln("STATUS:  OK\n");
      return 0;
    } catch (Exception e) {
      if (!ignoreErrors) {
        if (!verbose)
          logln(sql);
        logln("STATUS:  ERROR");
        logln(e.getMessage());
        promptToExit("Exception occurred while running the last command.", true);
      }
      return 2;
    }
  }

  /**
   * Obtains a resolved FileContents object for the specified XML file path.  The following
   * occurs...
   * 
   * <ol>
   * <li>An attempt to locate the resource bundle with the same path is done.</li>
   * <li>The localized ${L.*} values are inserted, using an empty table if no bundle
   * was found.</li>
   * <li>The ${C.*} values are inserted and their values preserved.</li>
   * <li>Any Vars are resolved from their value attribute or via SQL execution.</li>
   * <li>Math variables are inserted and commands are evaluated.</li>
   * </ol>
   * 
   * @param path  The path of the XML file
   * @return The resolved file contents
   * @throws Exception
   */
  private static FileContents getResolvedXmlFileContents(String path) throws Exception {
    FileContents fc;
    fc = new FileContents();
    fc.readFile(path, LocaleMgr.getExternalDefaultEncoding());
    // Insert localized strings and configuration values
    ResourceBundle rb = LocaleMgr.getBundleForFile(
        path,
        LocaleMgr.getLocale(ConfigMgr.get("User.Database.locale"))
    );
    if (rb != null) {
      // When no bundle is found, an empty table is still passed so that ${L.*} placeholders are
      // processed the same way.
      fc.insertVars("L", rb, true, true);
    } else {
      fc.insertVars("L", new Hashtable<String, String>(), true, true);
    }
    // Configuration values are inserted before Vars are parsed, so Var sql and value attributes
    // can use ${C.*} values.
    fc.insertVars("C", ConfigMgr.getAllValues(true), true, false);

    // Parse Vars and insert their values
    DocumentBuilder builder =
        DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Element rootElement = builder.parse(
        new InputSource(new StringReader(fc.getContents()))).getDocumentElement();
    NodeList varsList = rootElement.getElementsByTagName("Vars");
    if (varsList.getLength() > 0) {
      // Run the variable queries, inserting the results into the file contents
      Hashtable<String, String> varTable = new Hashtable<String, String>();
      // Only the first Vars element is read; any later ones are ignored.
      Element vars = (Element)varsList.item(0);
      NodeList varNodes = vars.getElementsByTagName("Var");
      for (int i=0; i < varNodes.getLength(); i++) {
        Element var = (Element)varNodes.item(i);
        String value = var.getAttribute("value");
        String sql = var.getAttribute("sql");
        String defaultVal = var.hasAttribute("default") ? var.getAttribute("default") : null;
        // A non-empty value attribute takes priority over the sql attribute; the query runs only
        // when value is missing or empty.
        varTable.put(var.getAttribute("name"),
            (value != null && !value.equals("")) ? value : runVarSql(sql, defaultVal));
      }
      fc.insertVars("", varTable, true, false);
    }

    // Evaluate math variables and commands
    VarResolver vr = new VarResolver();
    vr.addVar("MB", new MathBoolVar(), null);
    vr.addVar("MF", new MathFloatVar(), null);
    vr.addVar("MI", new MathIntVar(), null);
    fc.insertVars(vr);
    fc.evaluateCommands();

    return fc;
  }

  private static String runVarSql(String sql, String defaultVal) throws Exception {
    // Only ${tSchema} is replaced here; other placeholders should already be resolved in the file
    // contents.
    sql = sql.replaceAll("\\$\\{tSchema\\}", ConfigMgr.get("User.Database.tSchema"));
    Statement st = null;
    ResultSet rs = null;
    try {
      String s = DbAdmin.query(sql, new Object[0]).toSingleString();
      // A null single value, for example from a query that matched no rows, is treated as an
      // error, so the default value applies if there is one.
      if (s == null)
        throw new Exception(
            "The variable query ["+sql+"] returned null.  "
                +"It likely needs to be modified to include a value() column function."
        );
      return s;
    } catch (Exception e) {
      // With no default, the error is logged and rethrown, which stops file resolution.
      if (defaultVal == null) {
        logln("Exception caught trying to run the following query: ["+sql+"]");
        throw e;
      }
      return defaultVal;
    } finally {
      DbAdmin.close(rs, st);
    }
  }

  /**
   * Returns the concatenated values of the child nodes of the specified element.
   * @param e  The element object
   * @return The string body of the element
   */
  private static String getElementBody(Element e) {
    NodeList nl = e.getChildNodes();
    StringBuffer sb = new StringBuffer();
    for (int i=0; i<nl.getLength(); i++)
      sb.append(nl.item(i).getNodeValue());
    return sb.toString();
  }

  public static void log(String msg) {
    if (logFileWriter != null)
      logFileWriter.print(msg);    
    System.out.print(msg);
  }

  /**
   * Each line is flushed so the log survives a System.exit call.
   */
  public static void logln(String msg) {
    if (logFileWriter != null) {
      logFileWriter.println(msg);
      logFileWriter.flush();
    }
    System.out.println(msg);
  }

  public static void logException(Exception e) {
    if (logFileWriter != null)
      e.printStackTrace(logFileWriter);
    e.printStackTrace(System.out);
  }

  private static Map<String, Integer> getDbCounts() throws SQLException {
    Map<String, Integer> m = new TreeMap<String, Integer>();
    DbMetaData dmd = new DbMetaData(
        DbAdmin.getThreadConnection(),
        DbAdmin.getSchemaName(),
        "");
    for (DbTable t : dmd.getTables()) {
      // Only type 'T' objects are counted, so every counted table costs one count(*) query.
      if (t.getType() == 'T')
        m.put(
          t.getName(),
          DbAdmin.query(
            "select count(*) from $(SCHEMA)."+t.getName(),
            new Object[0]
          ).toSingleInt()
        );
    }
    return m;
  }

}
