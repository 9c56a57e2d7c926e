package com.ibm.dmh.db;

import com.ibm.dmh.ProcessExec;
import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.log.LoggerManager;
import com.ibm.dmh.msg.MsgMgr;
import com.ibm.dmh.msg.WsaaException;
import com.ibm.dmh.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Central class for database connectivity, initialization, and profiling.  This is the entry point
 * for executing database requests from WSAA code.
 *
 */
public class DbAdmin {

	private static boolean autoCommitEnabled;
	static boolean isLegacyDriver = false;
	public static boolean hasBeenInitialized = false;
	private static DbInfo dbInfo;
	private static DbMetaData dbMetaData;
	private static Logger logger = LoggerManager.getMainLogger();
	public static String encoding;
	private static String schemaName;
	private static boolean debug = logger.isLoggable(Level.FINE);
	protected static int maxBatchExecuteSize;
	protected static int maxBatchCommitSize;
	private static boolean loadsAllowed;
	private static boolean deleteFromSelectAllowed;

	public static int accessMethod = 0;
	public static final int DATASOURCE = 1;
	public static final int JDBC = 2;

	public static final int SHARE = 1;
	public static final int EXCLUSIVE = 2;

	//Connection object for the current thread
	private static ThreadLocal<String> threadUser = new ThreadLocal<String>();
	private static ThreadLocal<String> threadPw = new ThreadLocal<String>();
	private static ThreadLocal<Connection> threadConnection = new ThreadLocal<Connection>();

	//Per-thread profiling/logging stats
	protected static ThreadLocal<DbStats> dbStats = new ThreadLocal<DbStats>();
	protected static ThreadLocal<Writer> dbLog = new ThreadLocal<Writer>();

	//Caches of open Prepared Statements and Result Sets per thread, and of primary key generators
	private static ThreadLocal<Map<String, DbPreparedStatement>> psReusableCache = new ThreadLocal<Map<String, DbPreparedStatement>>();
	private static ThreadLocal<Set<DbPreparedStatement>> psNonReusableCache = new ThreadLocal<Set<DbPreparedStatement>>();
	private static ThreadLocal<Set<DbResultSet>> rsCache = new ThreadLocal<Set<DbResultSet>>();
	private static Map<String, PrimaryKeyGenerator> pkCache = new HashMap<String, PrimaryKeyGenerator>();

	//Cache of currently locked tables (and their lock modes)
	//Reset in commit() and rollback()
	private static ThreadLocal<Map<String, Integer>> lockedTables = new ThreadLocal<Map<String, Integer>>();

	//Matches the special "COPY FROM ... COPY TO ... BATCH SIZE n" statement
	private static Pattern copySqlPattern = Pattern.compile("(?i)\\s*COPY FROM\\s+(\\S.*\\S)\\s+COPY TO\\s+(\\S.*\\S)\\s+BATCH SIZE\\s+(\\d+)\\s*");

	/**
	 * Initialize the database for JDBC access.  Called upon program initialization to determine
	 * what access will be used during the life of the program.
	 *
	 * @param url           The database URL.
	 * @param user          The default user.  Can be blank.
	 * @param password      The password for the default user. Can be blank.
	 * @param driver        The name of the JDBC driver class to use.
	 * @param driverJar     The full pathname of the JAR file containing the driver.  Used to build class path.
	 * @param schema        The database schema to use.
	 * @param encoding      The database character encoding to use.
	 * @param autoCommitEnabled Whether auto-commit should be used when getting connections
	 * @param maxBatchExecuteSize The maximum batch execute size to use for comitting batches.
	 * @param maxBatchCommitSize  The maximum batch commit size to use.
	 * @return true once the database was successfully accessed using JDBC.
	 */
	public static boolean initializeJdbc(String url, String user, String password, String driver,
			String driverJar, String schema, String encoding, boolean autoCommitEnabled,
			int maxBatchExecuteSize, int maxBatchCommitSize) throws Exception {

		DbAdmin.autoCommitEnabled = autoCommitEnabled;
		DbAdmin.schemaName = schema.toUpperCase();
		DbAdmin.encoding = encoding;
		setThreadUser(user, password);
		JdbcDriverAdmin.init(url, driver, driverJar); 
		accessMethod = JDBC;
		dbInfo = new DbInfo(getThreadConnection(), schema);
		dbMetaData = new DbMetaData(getThreadConnection(), schema, "");
		DbAdmin.maxBatchExecuteSize = maxBatchExecuteSize;
		DbAdmin.maxBatchCommitSize = maxBatchCommitSize;

		return true;
	}

	/**
	 * Initialize the database for connection pooling.  Called upon program initialization to determine
	 * what access will be used during the life of the program.
	 *
	 * @param dataSource    The name of the datasource to use.
	 * @param user          The default user.  Can be blank.
	 * @param password      The password for the default user. Can be blank.
	 * @param schema        The database schema to use.
	 * @param encoding      The database character encoding to use.
	 * @param autoCommitEnabled Whether auto-commit should be used when getting connections
	 * @param maxBatchExecuteSize The maximum batch execute size to use for comitting batches.
	 * @param maxBatchCommitSize  The maximum batch commit size to use.
	 * @return true once the database was successfully accessed using a datasource.
	 */
	public static boolean initializeDatasource(String dataSource, String user, String password, String schema,
			String encoding, boolean autoCommitEnabled, int maxBatchExecuteSize, int maxBatchCommitSize) throws Exception {

		DbAdmin.autoCommitEnabled = autoCommitEnabled;
		DbAdmin.schemaName = schema.toUpperCase();
		DbAdmin.encoding = encoding;
		setThreadUser(user, password);
		DataSourceAdmin.init(dataSource);
		accessMethod = DATASOURCE;
		dbInfo = new DbInfo(getThreadConnection(), schema);
		dbMetaData = new DbMetaData(getThreadConnection(), schema, "");
		DbAdmin.maxBatchExecuteSize = maxBatchExecuteSize;
		DbAdmin.maxBatchCommitSize = maxBatchCommitSize;

		return true;
	}

	/**
	 * Initialize the database.  Called by various tools and drivers.
	 *
	 * @param autoCommit Connect to the database in auto-commit mode.
	 */
	public static void initialize(boolean autoCommit) throws WsaaException {

		if (hasBeenInitialized) { return; }

		//Read all of the config info
		final String username       = ConfigMgr.get("Common.Database.username");
		final String password       = ConfigMgr.get("Common.Database.password");
		final String schema         = ConfigMgr.get("Common.Database.schema");
		final String encoding       = ConfigMgr.get("Common.Database.encoding");
		final String dataSource     = ConfigMgr.get("Common.Database.dataSource");
		final String url            = ConfigMgr.get("Common.Database.url");
		final String driver         = ConfigMgr.get("Common.Database.driver");
		final String driverJar      = ConfigMgr.get("Common.PrereqPaths.db2JdbcDriverJar");
		final int maxBatchExecuteSize = ConfigMgr.getInt("Common.Database.maxBatchExecuteSize");
		final int maxBatchCommitSize  = ConfigMgr.getInt("Common.Database.maxBatchCommitSize");
		final String accessMethodsStr = ConfigMgr.get("Common.Database.accessMethods");
		final String accessMethods[]  = StringUtils.split(accessMethodsStr, ',');

		//Try all methods of access until one succeeds
		for (int ii=0; ii<accessMethods.length && accessMethod == 0; ii++) {

			if (accessMethods[ii].equalsIgnoreCase("DATASOURCE")) {
				try {
					initializeDatasource(dataSource, username, password, schema, encoding, autoCommit, maxBatchExecuteSize, maxBatchCommitSize);
				} catch (Throwable t) {
					logger.log(Level.WARNING, "Access to database using method [DATASOURCE] failed:  ["+ t.getClass().getName() +","+ t.getMessage() +"]");
					logger.log(Level.FINE, t.getLocalizedMessage(), t);
				}
			} else if (accessMethods[ii].equalsIgnoreCase("JDBC")) {
				try {
					initializeJdbc(url, username, password, driver, driverJar, schema, encoding, autoCommit, maxBatchExecuteSize, maxBatchCommitSize);
				} catch (Throwable t) {
					logger.log(Level.SEVERE, "Access to database using method [JDBC] failed:  ["+ t.getMessage() +"]");
					logger.log(Level.WARNING, t.getLocalizedMessage(), t);
				}
			} else {
				// An unknown method name aborts initialization at once, even if a later entry in
				// the list would have worked.
				throw new WsaaException(MsgMgr.dmh7882e(accessMethods[ii]));
			}
		}

		// Every listed method failed, or the list was empty, so no access method was chosen.
		if (accessMethod == 0) {
			throw new WsaaException(MsgMgr.dmh7883e());
		}

		logger.log(Level.INFO, "Accessing database using method ["+ (accessMethod == DATASOURCE ? "DATASOURCE" : "JDBC") +"]");

		//Do a test connection and query
		Connection c = null;
		Statement s = null;
		ResultSet rs = null;
		String sql = "Not set to anything yet";
		try {
			// The test connection is separate from the thread connection and is closed in the
			// finally block, so these probe statements never touch the per-thread caches.
			c = getConnection(autoCommit, ConfigMgr.get("Common.Database.username"), ConfigMgr.get("Common.Database.password"));
			s = c.createStatement();

			sql = "select 1 from sysibm.sysdummy1";
			s.executeQuery(sql);

			sql = "select count(*) from sysibm.syscolumns";
			s.executeQuery(sql);

			sql = "select count(*) from sysibm.systables";
			s.executeQuery(sql);

			//Check to make sure we can do DMLs
			sql = "delete from "+ schema +".DMH_SYSTEM_ATTR where SYS_ATTR_ID=999";
			s.execute(sql);

			sql = "insert into "+ schema +".DMH_SYSTEM_ATTR(SYS_ATTR_ID, UPDATE_TIMESTAMP) values (999, current timestamp)";
			s.execute(sql);

			sql = "update "+ schema +".DMH_SYSTEM_ATTR set SYS_CHAR_ATTR='test' where SYS_ATTR_ID=999";
			s.execute(sql);

			sql = "select * from "+ schema +".DMH_SYSTEM_ATTR where SYS_ATTR_ID=999";
			s.execute(sql);

			sql = "delete from "+ schema +".DMH_SYSTEM_ATTR where SYS_ATTR_ID=999";
			s.execute(sql);

			//Check to see if the user can do delete-from-select
			try {
				// Set before the attempt so that a successful statement leaves it true and only an
				// SQLException turns it off.
				deleteFromSelectAllowed = true;
				sql = "delete from (select * from "+ schema +".DMH_SYSTEM_ATTR where SYS_ATTR_ID=999)";
				s.execute(sql);
				logger.info("Delete-from-select clauses are allowed.");
			} catch (SQLException sqle) {
				logger.info("Delete-from-select clauses are not allowed.");
				deleteFromSelectAllowed = false;
			}

			//Check that we can declare global temporary tables
			try {
				sql = "declare global temporary table GTTTEST(testcol integer)" + (dbInfo.isDb2Zos() ? "" : " not logged");
				s.execute(sql);
				sql = "drop table SESSION.GTTTEST";
				s.execute(sql);
			} catch (SQLException sqle) {
				// Error -601 is tolerated here; any other failure to declare or drop the temporary
				// table aborts initialization.
				if (sqle.getErrorCode() != -601) {
					throw sqle;
				}
			}

			//Determine whether we have an old/legacy driver
			try {
				isLegacyDriver = false;
				// Any driver that cannot report or apply statement-level holdability is treated as
				// legacy; getStatement then creates statements with default attributes.
				isLegacyDriver = !c.getMetaData().supportsResultSetHoldability(ResultSet.HOLD_CURSORS_OVER_COMMIT);
				if (!isLegacyDriver) {
					Statement holdStmt = c.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);
					close(holdStmt);
				}
			} catch (AbstractMethodError | SQLException e) {
				isLegacyDriver = true;
			}
			
			//Try a commit and see whether result set rows can still be read
			if (isLegacyDriver) {
				logger.log(Level.WARNING, "Legacy driver detected.  Statement-level cursor holdability not supported.");
				// With a datasource a legacy driver is only accepted if rows can still be read
				// after a commit, which proves holdability at connection level.
				if (accessMethod == DATASOURCE) {
					try {
						rs = s.executeQuery("select * from "+ schema +".DMH_SYSTEM_ATTR");
						s.getConnection().commit();
						if (rs.next()) {
							logger.log(Level.INFO, "Connection-level cursor holdability appears to be enabled.");
						} else {
							throw new WsaaException(MsgMgr.dmh7910e());
						}
					} catch (Exception e) {
						logger.log(Level.SEVERE, e.getLocalizedMessage());
						throw new WsaaException(MsgMgr.dmh7910e());
					}
				}
			}

			// Loads are enabled only when configured and never on z/OS, where getLoadStatement
			// falls back to batched inserts.
			loadsAllowed = ConfigMgr.getBoolean("Common.Database.loadsAllowed", false) && !dbInfo.isDb2Zos();
		} catch (SQLException e) {
			int sqlCode = e.getErrorCode();
			// Known SQL codes are mapped to specific messages; anything else is reported with its
			// raw code.
			if (sqlCode == -1013) {
				throw new WsaaException(MsgMgr.dmh5983e(ConfigMgr.get("Common.Database.url")), e);
			} else if (sqlCode == -1403 || sqlCode == -30082 || sqlCode == -922) {
				throw new WsaaException(MsgMgr.dmh5984e(username), e);
			} else if (sqlCode == -551) {
				throw new WsaaException(MsgMgr.dmh5985e(), e);
			} else if (sqlCode == -204) {
				logger.log(Level.SEVERE, "SQLError["+ sqlCode +"]: Offending SQL=["+ sql +"]");
				throw new WsaaException(MsgMgr.dmh7884e(), e);
			} else {
				System.err.println("SQLError["+ sqlCode +"]: Offending SQL=["+ sql +"]");
				throw new WsaaException(MsgMgr.dmh5986e(""+ sqlCode), e);
			}
		} catch (WsaaException e) {
			logger.log(Level.SEVERE, "Error in DbAdmin.initialize(): "+ e.getMessage());
			throw e;
		} catch (Throwable t) {
			logger.log(Level.SEVERE, "SQLError["+ t.getMessage() +"]: Offending SQL=["+ sql +"]");
			throw new WsaaException(MsgMgr.dmh5986e("N/A"), t);
		} finally {
			close(s, rs);
			close(c);
		}

		// Set only after every probe has passed, so a failed initialization can be retried by
		// calling again.
		hasBeenInitialized = true;
	}


	/**
	 * Attempt to get the connection, depending on the type of access supported.
	 *
	 * @param autoCommit Get a connection in auto-commit mode.
	 * @return Connection
	 * @throws SQLRuntimeException
	 */
	private static Connection getConnection(boolean autoCommit, String username, String password) throws SQLRuntimeException {

		Connection conn = null;
		try {
			switch (accessMethod) {

				case DATASOURCE:
					conn = DataSourceAdmin.getConnection(username, password);
					break;

				case JDBC:
					conn = JdbcDriverAdmin.getConnection(username, password);
					break;
			}

			// Every connection gets the same auto-commit setting and read-uncommitted isolation,
			// whichever access method opened it.
			conn.setAutoCommit(autoCommit);
			if (conn.getTransactionIsolation() != Connection.TRANSACTION_READ_UNCOMMITTED) {
				conn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			}
		} catch (SQLException sqle) {
			throw new SQLRuntimeException(sqle);
		}

		return conn;
	}


	/**
	 * Start gathering SQL stats for the current thread.
	 * @param maxSqlStmts The max number of distinct SQL statements to collect stats for
	 */
	public static void startProfiling(int maxSqlStmts) {
		if (maxSqlStmts > 0) {
			dbStats.set(new DbStats(maxSqlStmts));
		}
	}


	/**
	 * Stop SQL stats gathering for the current thread.
	 * @return DbStats
	 */
	public static DbStats stopProfiling() {
		final DbStats currStats = dbStats.get();
		dbStats.remove();
		return (currStats != null) ? currStats : new DbStats(0);
	}


	/**
	 * Determine whether SQL stats are being collected fro the current thread.
	 * @return true if profiling is enabled for the current thread
	 */
	public static boolean isProfiling() {
		return (dbStats.get() != null);
	}


	/**
	 * Starts gathering log trace messages for the current thread.
	 * @param writer The Writer object to append SQL trace messages
	 */
	public static void startLogging(Writer writer) {
		dbLog.set(writer);
	}

	/**
	 * Stop capturing log trace messages for the curent thread.
	 */
	public static void stopLogging() {
		dbLog.remove();
	}

	/**
	 * @return true if logging is current being performed for the current thread.
	 */
	public static boolean isLogging() {
		return (dbLog.get() != null);
	}


	/**
	 * @return true if a connection was already obtained by the thread (and is still open).
	 */
	public static boolean threadConnectionExists() {
		return threadConnection.get() != null;
	}

	/**
	 * Return a Statement object for the current thread.
	 *
	 * @param flags The DB flags to be used when creating the statement.
	 * @return Statement
	 */
	private static synchronized Statement getStatement(int flags) throws SQLRuntimeException {

		try {
			final Connection c = getThreadConnection();
			// Legacy drivers get a plain statement, since the three-argument createStatement is
			// what they failed on during initialization.
			return isLegacyDriver ? c.createStatement() : c.createStatement(DbFlags.getScrollability(flags), DbFlags.getUpdatability(flags), DbFlags.getHoldability(flags));
		} catch (SQLException sqle) {
			throw new SQLRuntimeException(sqle);
		}
	}


	/**
	 * Retrieve a PreparedStatement.  Once opened, the statement will be cached for later usage by the current thread.
	 *
	 * @param sql The SQL statement text.  Can be a StringBuilder, StringBuffer, or String object.
	 * @return DbPreparedStatement
	 */
	public static synchronized DbPreparedStatement getPreparedStatement(CharSequence sql) throws SQLRuntimeException {
		return getPreparedStatement(0, sql);
	}

	public static synchronized DbPreparedStatement getPreparedStatement(int flags, CharSequence sql) throws SQLRuntimeException {

		final String realSql = sql.toString();

		//If this statement is reusable, then get or create the object in a cache (Map)
		DbPreparedStatement dbPstmt = null;
		if (DbFlags.isReusable(flags)) {
			Map<String, DbPreparedStatement> reusableCache = getPsReusableCache();
			// Reusable statements are keyed by the raw SQL text, so two texts that differ only in
			// whitespace are cached separately.
			if (!reusableCache.containsKey(realSql)) {
				reusableCache.put(realSql, new DbPreparedStatement(flags, getThreadConnection(), realSql));
			}
			dbPstmt = reusableCache.get(realSql);

			//Use a non-reusable cache (Set) to keep track of all others
		} else {
			// Non-reusable statements are tracked so that closing the thread connection can still
			// close and report any that were left open.
			dbPstmt = new DbPreparedStatement(flags, DbAdmin.getThreadConnection(), sql);
			getPsNonReusableCache().add(dbPstmt);
		}

		return dbPstmt;
	}


	/**
	 * Get a load statement object for bulk-loading into a DB2 table.
	 *
	 * @param flags The flags to be used for the load PreparedStatement
	 * @param tableName The table to be loaded
	 * @param columnNames
	 * @return DbPreparedStatement
	 * @throws IOException
	 */
	public static DbPreparedStatement getLoadStatement(int flags, String tableName, String... columnNames) throws IOException {

		//Use all of the table's columns if no columns are provided
		if (columnNames.length == 0) {
			// With no column list, every column of the table is used in metadata order.
			columnNames = dbMetaData.getTable(tableName).getColumnNames();
		}

		//If DB2 LUW and loads are allowed, then return an object that can do LUW loads (faster throughput)
		if (loadsAllowed) {
			return new DbLoadStatement(flags, tableName, columnNames);

			//Else return a Prepared Statement from the regular cache.
		} else {
			String[] wildcards = new String[columnNames.length];
			Arrays.fill(wildcards, "?");
			// Builds one "?" per column, e.g. columns A,B,C give "insert into $(SCHEMA).T (A,B,C)
			// values (?,?,?)".
			return getPreparedStatement(flags, "insert into $(SCHEMA)."+ tableName +" ("+ StringUtils.join(columnNames, ",") +") values ("+ StringUtils.join(wildcards, ",") +")");
		}
	}

	/**
	 * Close the current thread's Connection object.  Any dependent child objects
	 * (Prepared Statements and Result Sets) will also be closed.
	 */
	public static synchronized void closeThreadConnection() {
		close(threadConnection.get());
	}


	/**
	 * Set the thread-level user/password for database access.
	 *
	 * @param user
	 * @param password
	 */
	public static synchronized void setThreadUser(String user, String password) {
		threadUser.set(user);
		threadPw.set(password);
	}


	public static synchronized String getThreadUser() {
		return StringUtils.getString(threadUser.get(), "");
	}


	public static synchronized String getThreadPw() {
		return StringUtils.getString(threadPw.get(), "");
	}

	/**
	 * Return a connection for the current thread.  The connection manages a cache
	 * of PreparedStatement objects.
	 *
	 * @return Connection
	 * @throws SQLRuntimeException
	 */
	public static synchronized Connection getThreadConnection() throws SQLRuntimeException {
		return getThreadConnection(false);
	}

	/**
	 * Return a connection for the current thread.  The connection manages a cache
	 * of PreparedStatement objects.  The existing connection can optionally be validated.
	 *
	 * @param validate If true, run a test query on the existing connection and check that it
	 *                 belongs to the thread's user; otherwise it is recreated.
	 *
	 * @return Connection
	 * @throws SQLRuntimeException
	 */
	public static synchronized Connection getThreadConnection(boolean validate) throws SQLRuntimeException {

		Connection threadConn = threadConnection.get();

		try {
			//Make sure the Connection is still open
			if ((threadConn != null) && threadConn.isClosed()) {
				logger.log(Level.SEVERE, "ERROR in getConnectionForThread():  Connection object was inexplicably closed.  It will be re-created.");
				closeThreadConnection();
				threadConn = null;
			}

			//Make sure the connection is still valid
			if ((threadConn != null) && validate) {
				Statement s = null;
				ResultSet rs = null;
				try {
					s = threadConn.createStatement();
					rs = s.executeQuery("SELECT 1 FROM SYSIBM.SYSDUMMY1");
					if (!rs.next()) {
						logger.log(Level.SEVERE, "ERROR in getConnectionForThread():  Query 'SELECT 1 FROM SYSIBM.SYSDUMMY1' returned no rows.  Connection will be recreated.");
						threadConn = null;
					}
				} catch (Throwable t) {
					logger.log(Level.SEVERE, "ERROR in getConnectionForThread():  Query 'SELECT 1 FROM SYSIBM.SYSDUMMY1' caused exception.  Connection will be recreated.", t);
					close(s, rs);
					s = null;
					rs = null;
					closeThreadConnection();
					threadConn = null;
				} finally {
					close(s, rs);
				}

				//Make sure the connection for userid in thread matches the last one used
				if (threadConn != null) {
					try {
						final String thisUser = getThreadUser();
						final String connUser = StringUtils.getString(threadConn.getMetaData().getUserName(), "");
						// With no thread user set, any existing connection is accepted regardless
						// of its owner.
						if (!thisUser.equals("")) {

							final String thisShortUser = (thisUser.indexOf('\\') == -1) ? thisUser : thisUser.substring(thisUser.indexOf('\\')+1);
							final String connShortUser = (connUser.indexOf('\\') == -1) ? connUser : connUser.substring(connUser.indexOf('\\')+1);

							if (!thisShortUser.equalsIgnoreCase(connShortUser)) {
								Exception e = new Exception("Authenticating userid=["+ thisShortUser +"] to DB, but the thread already has a valid Connection for user=["+ connShortUser +"].  Previous connection will be closed.");
								e.fillInStackTrace();
								logger.log(Level.WARNING, e.getLocalizedMessage(), e);

								closeThreadConnection();
								threadConn = null;
							}
						}
					} finally {
						close(s, rs);
					}
				}
			}


			// A new connection starts with empty caches; profiling and trace logging for the
			// thread are dropped as well and must be started again.
			if (threadConn == null) {
				final String user = DbAdmin.threadUser.get();
				final String pw = threadPw.get();

				if (debug) {
					logger.log(Level.FINER, "Opening connection for thread ["+ Thread.currentThread() +"] using access method ["+ accessMethod +"], user=["+ user +"].");
				}

				threadConn = getConnection(autoCommitEnabled, user, pw);

				if (debug) {
					logger.log(Level.FINER, "Auto-commit set to "+ autoCommitEnabled +".");
				}
				if (debug) {
					logger.log(Level.FINER, "connection=["+ threadConn +"]");
				}

				threadConnection.set(threadConn);
				psReusableCache.remove();
				psNonReusableCache.remove();
				rsCache.remove();
				dbStats.remove();
				dbLog.remove();
			}

		} catch (SQLException e) {
			throw new SQLRuntimeException(e);
		}

		return threadConn;
	}

	/**
	 * Authenticate a user.
	 *
	 * @param user
	 * @param pw
	 * @return true if user authentication succeed.  false if not.
	 */
	public static synchronized boolean authenticateUser(String user, String pw) throws SQLRuntimeException {

		setThreadUser(user, pw);

		try {
			getThreadConnection(true);
			return true;
		} catch (SQLRuntimeException sqle) {
			// Expects the wrapped SQLException as the next exception; these codes mean the
			// credentials were refused, so false is returned instead of throwing.
			int errorCode = sqle.getNextException().getErrorCode();
			if (errorCode == -922 || errorCode == -1403 || errorCode == -30082) {
				return false;
			} else if (errorCode == -4461) {
				return false;
			} else if (errorCode == -4214) {
				return false;
			} else {
				throw sqle;
			}
		}
	}


	/**
	 * Attempt to close the object passed in.  Accepts a Collection, Connection,
	 * DbPreparedStatement, Statement, ResultSet, or null param values.
	 *
	 * @param objs One or more objects to be closed.
	 * @return true if all objects were succesfully closed.  false otherwise.
	 */
	public static boolean close(Object... objs) {

		boolean okay = true;
		for (Object obj : objs) {
			try {
				if (obj instanceof Collection<?>) {
					for (Object o : (Collection<?>)obj) {
						close(o);
					}

					//If the object is a prepared statement
				} else if (obj instanceof DbPreparedStatement) {
					DbPreparedStatement ps = (DbPreparedStatement)obj;
					// A closed prepared statement is removed from both caches so it is never
					// handed out again.
					getPsReusableCache().remove(ps.sql);
					getPsNonReusableCache().remove(ps);
					ps.close();

					//If the object is a result set
				} else if (obj instanceof DbResultSet) {
					DbResultSet rs = (DbResultSet)obj;

					//Only collect stats and such for cached result sets
					if (getRsCache().contains(rs)) {
						getRsCache().remove(rs);
						rs.close();
						addQueryStats(rs);
					} else {
						rs.close();
					}

					//If the object is a connection, close us off.
					//Note that closing a thread-level connection isn't the norm.  It is
					//only done if we are losing our connection and need to clean up.
				} else if (obj instanceof Connection) {
					Connection c = (Connection)obj;
					// Full cleanup happens only for the current thread's own connection; any other
					// connection is just committed and closed.
					if (threadConnection.get() == c) {

						// A warning is logged when the connection is in auto-commit mode but the
						// configuration said it should not be, since the commit below expects
						// manual mode.
						if (c.getAutoCommit() && !autoCommitEnabled) {
							Exception e = new Exception("Autocommit-enabled detected while trying to close connection.  Autocommit should always be disabled when closing the thread connection.");
							e.fillInStackTrace();
							logger.log(Level.WARNING, e.getLocalizedMessage(), e);
						}

						//Close all cached prepared statements
						for (DbPreparedStatement ps : getPsReusableCache().values()) {
							ps.close();
						}

						// Close all cached result sets.
						//Usually there will be no result sets open at this point.  Since this
						//is the DB layer, that normally means we're in a close state and can't
						//record any future stats.  However, if startProfiling() had been called
						//to collect info about an open result set, we can still log those.
						int numOpen = getRsCache().size();
						if (numOpen > 0) {
							logger.warning("["+ numOpen +"] result sets were not closed during the call to DbAdmin.close(Connection).");
							int num = 1;
							for (DbResultSet rs : getRsCache()) {
								logger.warning("\t[SQL-"+ (num++) +"] - " + rs.sql);
								rs.close();
							}
						}

						// Also make sure all non-reusable prepared statements get closed
						numOpen = getPsNonReusableCache().size();
						if (numOpen > 0) {
							logger.warning("["+ numOpen +"] non-reusable prepared statements were not closed during the call to DbAdmin.close(Connection).");
							int num = 1;
							for (DbPreparedStatement ps : getPsNonReusableCache()) {
								logger.warning("\t[SQL-"+ (num++) +"] - "+ ps.sql);
								ps.close();
							}
						}

						// All thread-level state is cleared together so the next
						// getThreadConnection starts fresh.
						threadConnection.remove();
						psReusableCache.remove();
						psNonReusableCache.remove();
						rsCache.remove();
						dbStats.remove();
						dbLog.remove();
					}

					//IMPORTANT:  The commit() here can't be in auto-commit mode!
					if (!c.isClosed()) {
						// Outstanding work is committed, not rolled back, before the connection is
						// closed.
						c.commit();
						c.close();
					}

					//If the object is some other JDBC or JDK object
				} else if (obj instanceof Statement) {
					((Statement)obj).close();
				} else if (obj instanceof ResultSet) {
					((ResultSet)obj).close();
				} else if (obj != null) {
					logger.log(Level.WARNING, "Invalid object of type ["+ obj.getClass().getName() +"] passed to DbAdmin.close()");
				}

			} catch (Exception e) {
				logger.log(Level.WARNING, e.getLocalizedMessage(), e);
				okay = false;
			}
		}

		return okay;
	}


	/**
	 * Runs a query against the database.
	 *
	 * @param sql The SQL to run.  Class can be a StringBuilder, StringBuffer, or String object.
	 * @param args                   Only needed if sql text refers to parameter markers / braces ("?")
	 * @return DbResultSet
	 * @throws SQLRuntimeException if the query failed.
	 */
	public static DbResultSet query(CharSequence sql, Object... args) throws SQLRuntimeException {
		return query(0, sql, args);
	}

	public static DbResultSet query(int flags, CharSequence sql, Object... args) throws SQLRuntimeException {

		final long start = System.currentTimeMillis();

		//Perform prepared query
		if (DbFlags.isReusable(flags) || args.length > 0) {
			// Reusable flags or any arguments force the prepared-statement path; only an
			// argument-free, non-reusable query runs as a plain statement.
			return getPreparedStatement(flags, sql).setParams(args).query();

			//Perform regular query
		} else {
			Statement s = null;
			final String realSql = replaceVars(sql);
			if (debug) {
				logger.log(Level.FINER, "Running query:  "+ sql);
			}
			try {
				s = getStatement(flags);
				// The original SQL text is kept for stats and logs while the resolved text is what
				// runs.
				final DbResultSet dbrs = new DbResultSet(flags, sql.toString(), s, s.executeQuery(realSql), start);
				// The result set is cached so close() can record its stats and closing the
				// connection can close it if it was left open.
				getRsCache().add(dbrs);
				return dbrs;
			} catch (SQLException sqle) {
				close(s);
				throw new SQLRuntimeException("Exception on SQL ["+ sql +"]", sqle);
			}
		}
	}


	/**
	 * Executes an update to the database.
	 *
	 * @param sql                    The SQL text to run.  Class can be a StringBuilder, StringBuffer, or String object.
	 * @param args                   Only needed if the sql text refers to any parameter replacements ("?").
	 * @return The total number of rows updated by the statement.
	 * @throws SQLRuntimeException
	 */
	public static int update(CharSequence sql, Object... args) throws SQLRuntimeException {
		return update(0, sql, args);
	}

	public static int update(int flags, CharSequence sql, Object... args) throws SQLRuntimeException {

		final long start = System.currentTimeMillis();

		//Perform prepared update
		if (DbFlags.isReusable(flags)) {
			return getPreparedStatement(flags, sql).setParams(args).update();

			//Perform a one-time prepared update with parameters
		} else if (args.length > 0) {
			DbPreparedStatement ps = new DbPreparedStatement(flags, getThreadConnection(), sql);
			int numRows = ps.setParams(args).update();
			// A one-time statement is closed right away and never enters any cache.
			ps.close();
			return numRows;

			//Perform regular update
		} else {

			//Check for special SQL statements (must be a COPY TO/FROM or similar)
			String realSql = replaceVars(sql);
			Matcher m = copySqlPattern.matcher(realSql);
			if (m.matches()) {
				String selSql = m.group(1);
				String insSql = m.group(2);
				int commitSize = Integer.parseInt(m.group(3));
				// The batch size given in the COPY statement is used both as the execute size and
				// the commit size.
				return insertFromSelect(flags, selSql, insSql, commitSize, commitSize);

				//Else perform a standard DB2 command
			} else {

				Statement s = null;
				if (debug) {
					logger.log(Level.FINER, "Running update:  "+ sql);
				}
				try {
					s = getStatement(flags);
					int numRows = s.executeUpdate(realSql);
					addUpdateStats(sql, start, numRows);
					// Auto-commit flag commits even when no row changed.
					if (DbFlags.isAutoCommit(flags)) {
						commit();
					}
					return numRows;
				} catch (SQLException e) {
					// With the ignore-duplicate flag, a duplicate-key error (-803) counts as zero
					// rows and is not rolled back.
					if (DbFlags.isIgnoreDuplicate(flags) && e.getErrorCode() == -803) {
						return 0;
					} else if (DbFlags.isAutoRollback(flags)) {
						rollback();
					}
					throw new SQLRuntimeException("Exception on SQL ["+ sql +"]", e);
				} finally {
					close(s);
				}
			}
		}
	}


	/**
	 * @return The DB2 database schema.
	 */
	public static String getSchemaName() {
		return schemaName;
	}


	/**
	 * @return The DBInfo object for the current database connection.
	 */
	public static DbInfo getInfo() {
		return dbInfo;
	}


	/**
	 * @return The DBMetaData object for the current database connection.
	 */
	public static DbMetaData getMetaData() {
		return dbMetaData;
	}


	/**
	 * Commit the processing done for the current thread.
	 */
	public static void commit() throws SQLRuntimeException {

		try {
			//Fail if any batches are left unexecuted
			for (DbPreparedStatement ps : getPsReusableCache().values()) {
				if (ps.executeSize > 0 && !DbFlags.isBatchFloat(ps.flags)) {
					rollback();
					throw new SQLRuntimeException("["+ ps.executeSize +"] batched rows unexecuted on prepared statement ["+ ps.getSQL() +"] at end of transaction!");
				}
			}
			for (DbPreparedStatement ps : getPsNonReusableCache()) {
				if (ps.executeSize > 0 && !DbFlags.isBatchFloat(ps.flags)) {
					rollback();
					throw new SQLRuntimeException("["+ ps.executeSize +"] batched rows unexecuted on prepared statement ["+ ps.getSQL() +"] at end of transaction!");
				}
			}

			//Issue the commit
			long start = System.currentTimeMillis();
			Connection c = threadConnection.get();

			if (c != null && !c.isClosed()) {
				c.commit();
				// Caches are reset only after a successful commit on an open connection.
				resetCacheForThread();
				if (isProfiling()) {
					dbStats.get().addCommit(System.currentTimeMillis() - start);
				}
			}

		} catch (SQLException e) {
			throw new SQLRuntimeException(e);
		}
	}


	/**
	 * Rollback the processing done for the current thread.
	 */
	public static void rollback() throws SQLRuntimeException {

		try {
			Connection c = threadConnection.get();
			if (c != null && !c.isClosed()) {
				c.rollback();
				resetCacheForThread();
			}
		} catch (SQLException e) {
			throw new SQLRuntimeException(e);
		}
	}


	/**
	 * Clear out any caches for the current thread.  Typically done
	 * at every commit and rollback.
	 */
	private static void resetCacheForThread() {

		//Reset any primary key caches with tables locked during the current UOW.
		synchronized (pkCache) {
			for (String locked : getLockedTables().keySet()) {
				// Key generators of tables locked in this unit of work are reset, since the lock that
				// protected their cached keys ends here.
				if (pkCache.containsKey(locked)) {
					pkCache.get(locked).reset();
				}
			}
		}
		getLockedTables().clear();

		//Drop cached statements whose cursors are closed at commit.
		if (getInfo().isDb2Zos()) {
			Iterator<Map.Entry<String, DbPreparedStatement>> itr = getPsReusableCache().entrySet().iterator();
			while (itr.hasNext()) {
				DbPreparedStatement ps = itr.next().getValue();
				if (ps.getResultSetHoldability() == ResultSet.CLOSE_CURSORS_AT_COMMIT) {
					ps.close();
					itr.remove();
				}
			}
		}
	}


	/**
	 * Replace any variables like &dollar;{ts}, &dollar;{tschema} or &dollar;(SCHEMA) with the value
	 * of the wsaa schema.  Also remove any names in sequence parameters that
	 * were specified with a length (like ?:seqname(4)) so that only the "?" marker
	 * remains in the SQL statement.  Also replace any inner &dollar;(...) SQL with the
	 * result of running it.  For example - &dollar;(select 1 from SYSIBM.SYSDUMMY1) will
	 * be replaced by the number 1.  These techniques allows for stored SQL statements
	 * to be rendered, evaluated and then run / executed.
	 *
	 * @param sql
	 * @return The resolved sql string
	 */
	public static String replaceVars(CharSequence sql) {
		// Replaces ${ts}, ${tschema} and $(SCHEMA) with the upper-cased schema from
		// initialization; schemaName must be set before any call, as a null replacement makes
		// replaceAll throw.
		String realSql = sql.toString().replaceAll("(\\$\\{ts\\})|(\\$\\{tschema\\})|(\\$\\(SCHEMA\\))", schemaName);
		// Strips named markers so "?:seqname(4)" and "?:seqname" both become a plain "?", which is
		// the only marker JDBC understands.
		realSql = realSql.replaceAll("\\?\\:[\\w\\d\\_]+(\\(\\d+\\))?", "?");
		
		// The inner-SQL scan runs only when a "$" survives the schema substitution above, so plain
		// statements skip the character scan.
		if (realSql.indexOf('$')!=-1) {
			return replaceInnerSql(realSql);
		} else {
			return realSql;
		}
	}


	/**
	 * Searches for dynamic, "inner" SQL to run and replaces it with the output of the SQL.
	 * The syntax identifies the SQL statement to run with "$( )" tags, like:
	 *
	 *    $(select 1 from SYSIBM.SYSDUMMY1)
	 *
	 * The replacement text can have embedded parenthesis.
	 *
	 * @param sql
	 * @return The rendered SQL.
	 */
	public static String replaceInnerSql(String sql) {

		final int NORMAL  = 1;
		final int DOLLAR  = 2;
		final int PAREN   = 3;
		
		//Loop through each character in the string
		int state = NORMAL;
		int index = 0;
		int numParen = 0;
		for (int ii=0; ii<sql.length(); ii++) {
			char c = sql.charAt(ii);
			
			//If we're in a normal state and the current char is a "$", switch states
			if (state == NORMAL && c == '$') {
				state = DOLLAR;
			
			//Else if we're in a "$" state and the next char is a "(", switch states again
			} else if (state == DOLLAR && c == '(') {
				state = PAREN;
				// index points at the "$", so substring(index+2, ii) later yields the text between
				// "$(" and its matching ")".
				index = ii-1;

			//Else a "$" not followed by "(" (or another "$") is plain text
			} else if (state == DOLLAR && c != '$') {
				state = NORMAL;

			//Else we're in a "substitution text" state
			} else if (state == PAREN) {
				
				//If another "(" is detected, increment
				if (c == '(') {
					// Nested parentheses are counted so that "$(select max(x) from t)" ends at the
					// outer ")", not the one after "x".
					numParen++;
					
				//If a ")" is detected, and we're at the end, then replace
				} else if (c == ')') {
					if (numParen > 0) {
						numParen--;
					
					//Must be the end of the substitution text
					} else {
						// For "a $(select 1 from SYSIBM.SYSDUMMY1) b", index is 2 and dynSql is
						// "select 1 from SYSIBM.SYSDUMMY1"; the whole "$(...)" is replaced by the
						// query's single-string result.
						String dynSql = sql.substring(index+2, ii);
						// Only text starting with "select" (any case) is run; other "$(...)" text
						// is left as is and the scan goes on.
						if (dynSql.toLowerCase().startsWith("select")) {
							DbResultSet rs = query(dynSql);
							// Recurses on the rebuilt string so later "$(...)" blocks, including
							// ones produced by the substituted value, are resolved too.
							return replaceInnerSql(sql.substring(0, index) + rs.toSingleString() + sql.substring(ii+1));
						}
					}
				}
			}
		}
		
		// Reached when no runnable "$(...)" block is left; an unclosed "$(" returns the text
		// unchanged.
		return sql;
	}

	/**
	 * Run runstats on one or more tables.
	 *
	 * @param tableNames One or more tables to runstats.
	 */
	public synchronized static void runstats(Set<String> tableNames) {
		if (tableNames.size() > 0) {
			runstats(tableNames.toArray(new String[tableNames.size()]));
		}
	}

	/**
	 * Run runstats on one or more tables.
	 *
	 * @param tableNames One or more tables to runstats.
	 */
	public synchronized static void runstats(String... tableNames) {

		//Only do this if we're on DB2 LUW and if the config file says its okay
		if (dbInfo.isDb2Zos()) {
			logger.log(Level.INFO,"Runstats command ignored.  Incompatible platform.");
			return;

		} else if (!ConfigMgr.getBoolean("Common.Database.enableDynamicRunstats")) {
			logger.log(Level.INFO,"Runstats command ignored.  'enableDynamicRunstats' set to false.");
			return;
		}

		//Create a DDL for the runstats command (in a temp work folder)
		File ddl = new File(ConfigMgr.get("Common.tempDir") +"/runstats.ddl");
		try {
			logger.log(Level.INFO,"Performing RUNSTATS on tables ["+ StringUtils.join(tableNames, ",") +"]");
			long start = System.currentTimeMillis();

			FileWriter ddlOut = new FileWriter(ddl);

			//Create the connect string
			final String user = getThreadUser();
			final String pw = getThreadPw();

			ddlOut.write("CONNECT TO "+ ConfigMgr.get("Common.Database.name") +
					(user.equals("") ? "" : " user "+ user) +
					(pw.equals("") ? "" : " using "+ pw) +
					";\n");

			//Write statement to run runstats
			for (String t : tableNames) {
				ddlOut.write("RUNSTATS ON TABLE "+ schemaName +"."+ t +" AND INDEXES ALL ALLOW READ ACCESS;\n");
			}
			ddlOut.write("CONNECT RESET;\n");
			ddlOut.close();

			//Create a ProcessExec to write a DB2 command
			ProcessExec db2Proc = new ProcessExec(new String[] { "db2cmd", "/i", "/c", "/w", "db2", "-vtf", "runstats.ddl" });
			db2Proc.setLocation(ConfigMgr.get("Common.tempDir"));
			db2Proc.setLogging(debug);
			db2Proc.appendEnvVar("PATH", new File(ConfigMgr.get("Common.PrereqPaths.db2Home") +"/bin").getPath(), ";");

			//Run the command and get the return code
			int rc = db2Proc.run();

			//If the command failed, log the error and junk
			if (rc != 0) {
				// On failure the command is run a second time with logging on just to capture its
				// output.
				db2Proc.setLogging(true);
				db2Proc.run();
				//The echoed CONNECT statement contains the password, so mask it
				String output = db2Proc.getLog().toString();
				if (!pw.equals("")) {
					// The echoed CONNECT line contains the password, so it is masked before the
					// output is logged.
					output = output.replace(pw, "********");
				}
				logger.log(Level.WARNING,"Command output \n------START------\n,"+ output +"\n------END------\n");
			}

			logger.log(Level.INFO,"RUNSTATS command finished with return code ["+ rc +"] in ["+ (System.currentTimeMillis()-start) +"ms]");

		} catch (IOException ioe) {
			logger.log(Level.WARNING,"Exception caught while performing RUNSTATS",ioe);
		} finally {
			ddl.delete();
		}
	}


	/**
	 * Disable logging on a table (when possible)
	 *
	 * @param tableNames
	 */
	public synchronized static void disableLogging(String... tableNames) {

		//Only do this if we're on DB2 LUW version 8 or greater.
		if (dbInfo.isDb2Zos() || dbInfo.getVersionMajor() < 8) {
			logger.log(Level.INFO,"Disable logging command ignored.  Incompatible platform.");
			return;
		}

		//Run the "alter table" command
		for (String t : tableNames) {
			try {
				DbAdmin.update("alter table "+ schemaName +"."+ t +" activate not logged initially");
			} catch (SQLRuntimeException e) {
				logger.log(Level.WARNING,"Exception caught while disabling logging on table ["+ t +"]",e);
			}
		}
	}


	/**
	 * Locks tables in the given mode.  Only tables that are not locked yet (or only share-locked,
	 * when an exclusive lock is requested) are actually locked.
	 * @param mode SHARE or EXCLUSIVE
	 * @param tables
	 */
	public synchronized static void lockTable(int mode, String... tables) throws SQLRuntimeException {

		Map<String, Integer> locks = getLockedTables();

		for (String table : tables) {
			//Don't lock table if it has already been
			table = table.toUpperCase();
			// A table is locked only if this unit of work has not locked it yet, or if a share
			// lock has to be raised to exclusive; table names are upper-cased so the check ignores
			// case.
			boolean lockTable = (!locks.containsKey(table) || (mode == EXCLUSIVE && locks.get(table) == SHARE));

			if (lockTable) {
				String modeStr = (mode == EXCLUSIVE) ? "exclusive" : "share";
				logger.fine("Locking table ["+ table +"] in ["+ modeStr +"] mode.");

				DbAdmin.update("lock table $(SCHEMA)."+ table +" in "+ modeStr +" mode");
				// The lock is recorded only after the statement succeeded; commit and rollback
				// clear this record.
				locks.put(table, mode);
			}
		}
	}

	/**
	 * Locks a table in shared mode.  Only tables that have no locked are actually locked.
	 * @param tables
	 */
	public synchronized static void lockTable(String... tables) throws SQLRuntimeException {
		lockTable(SHARE, tables);
	}


	/**
	 * Clear a table using one of several methods based on the DB2 version used
	 *
	 * @param tables
	 */
	public static void clearTable(String... tables) throws SQLRuntimeException {

		for (String table : tables) {
			// Picks the fastest way to empty the table the platform and version allow, each run
			// with auto-commit.
			if (dbInfo.isDb2Zos()) {
				if (dbInfo.getVersionMajor() >= 9) {
					DbAdmin.update(DbFlags.AC, "truncate table $(SCHEMA)."+ table +" reuse storage ignore delete triggers immediate");
				} else {
					DbAdmin.update(DbFlags.AC, "delete from $(SCHEMA)."+ table +"");
				}
			} else {
				if (dbInfo.getVersionMajor() >= 8) {
					DbAdmin.update(DbFlags.AC, "alter table $(SCHEMA)."+ table +" activate not logged initially with empty table");
				} else {
					DbAdmin.update(DbFlags.AC, "delete from $(SCHEMA)."+ table +"");
				}
			}
		}
	}


	/**
	 * Copy records from a query to a table through a batched prepared statement.
	 *
	 * @param flags
	 * @param selectQuery
	 * @param sql
	 * @throws SQLRuntimeException
	 */
	public static int insertFromSelect(int flags, String selectQuery, String sql) throws SQLRuntimeException {
		return insertFromSelect(flags, selectQuery, sql, maxBatchExecuteSize, maxBatchCommitSize);
	}

	public static int insertFromSelect(int flags, String selectQuery, String sql, int maxBatchSize, int maxCommitSize) throws SQLRuntimeException {

		DbResultSet rs = null;
		DbPreparedStatement ps = null;
		int numCopied = 0;

		try {
			ps = getPreparedStatement(flags, sql).setMaxBatchSizes(maxBatchSize, maxCommitSize);
			numCopied = ps.loadFromSelect(selectQuery);
			ps.executeBatch();
		} finally {
			close(ps, rs);
		}

		return numCopied;
	}


	/**
	 * Delete the rows of a query in chunks using DELETE FROM (SELECT ...), if allowed.
	 *
	 * @param flags
	 * @param deleteQuery
	 * @param selectQuery
	 * @throws SQLRuntimeException
	 */
	public static int deleteFromSelect(int flags, String deleteQuery, String selectQuery) throws SQLRuntimeException {
		return deleteFromSelect(flags, deleteQuery, selectQuery, maxBatchExecuteSize, maxBatchCommitSize);
	}

	public static int deleteFromSelect(int flags, String deleteQuery, String selectQuery, int maxBatchSize, int maxCommitSize) throws SQLRuntimeException {

		//If deleteFromSelect isn't allowed, then call insertFromSelect instead
		if (!deleteFromSelectAllowed) {
			return insertFromSelect(flags, deleteQuery, selectQuery, maxBatchSize, maxCommitSize);
		}

		boolean verbose = DbFlags.isVerbose(flags);
		DbPreparedStatement ps = null;
		int updated = 0;
		int totalDeleted = 0;
		try {
			//Parse table name from query
			Pattern tablePattern = Pattern.compile("select .* from (.*)");
			Matcher m = tablePattern.matcher(deleteQuery);
			if (!m.matches()) {
				throw new RuntimeException("Pattern [select .* from (.*)] didn't match sql ["+ deleteQuery +"]");
			}
			String table = m.group(1);

			//Construct delete query and prepared statement
			String fullDeleteQuery = "delete from (select * from "+ table +" fetch first "+ maxCommitSize +" rows only)";
			if (verbose) {
				logger.info("deleteFromSelect:  sql=["+ fullDeleteQuery +"]");
			}
			ps = getPreparedStatement(flags, fullDeleteQuery);

			//Loop until all rows are deleted
			int loops = 0;
			totalDeleted = 0;
			long startTotal = System.currentTimeMillis();
			do {
				long start = System.currentTimeMillis();
				updated = ps.update();
				totalDeleted += updated;

				if (verbose) {
					logger.info("Deleted ["+ updated +"] rows in ["+ (System.currentTimeMillis()-start) +"ms].  Total=["+ totalDeleted +"]");
				}
			} while (updated > 0);

			if (verbose) {
				logger.info("["+ totalDeleted +"] total rows deleted and committed ("+ (System.currentTimeMillis()-startTotal) +"ms).");
			}

		} finally {
			close(ps);
		}

		return totalDeleted;
	}


	/**
	 * Retrieve a primary key generator for the table specified.  Creates the generator
	 * if it doesn't already exist.
	 *
	 * @param table The table the primary key generator will use
	 * @param column The key column to be selected
	 */
	public static PrimaryKeyGenerator getPkGenerator(String table, String column) throws SQLRuntimeException {

		table = table.toUpperCase();

		// One generator per upper-cased table, shared by all threads; the column given on later
		// calls is ignored.
		synchronized (pkCache) {
			if (!pkCache.containsKey(table)) {
				pkCache.put(table, new PrimaryKeyGenerator(table, column));
			}

			return pkCache.get(table);
		}
	}



	//--- Various simple getters and setters ---------------------------------
	private static Map<String, DbPreparedStatement> getPsReusableCache() {
		// Per-thread maps and sets are created on first use; the reusable cache keeps insertion
		// order.
		if (psReusableCache.get() == null) {
			psReusableCache.set(new LinkedHashMap<String, DbPreparedStatement>());
		}
		return psReusableCache.get();
	}

	private static Set<DbPreparedStatement> getPsNonReusableCache() {
		if (psNonReusableCache.get() == null) {
			psNonReusableCache.set(new HashSet<DbPreparedStatement>());
		}
		return psNonReusableCache.get();
	}

	protected static Set<DbResultSet> getRsCache() {
		if (rsCache.get() == null) {
			rsCache.set(new HashSet<DbResultSet>());
		}
		return rsCache.get();
	}

	private static Map<String, Integer> getLockedTables() {
		if (lockedTables.get() == null) {
			lockedTables.set(new HashMap<String, Integer>());
		}
		return lockedTables.get();
	}


	//--- Various query logging and profiling methods


	/**
	 * Writes stats for a completed query to the "query profile" tracing system.
	 *
	 * @param rs         The DbResultSet to log and trace
	 */
	protected static void addQueryStats(DbResultSet rs) {

		if (isProfiling()) {
			dbStats.get().addSqlStats(rs.sql, rs.startTime, rs.numRowsScrolled, rs.args);
		}
		if (isLogging()) {
			try {
				dbLog.get().write(
						"<div class='sqltrace'>"+ rs.sql +
						" (time="+ StringUtils.getTimeStringShort(System.currentTimeMillis()-rs.startTime) +
						", rows=["+ rs.numRowsScrolled +"]"+
						(rs.args == null ? "" : ", parms=["+ StringUtils.join(rs.args, ",") +"]") +
						")</div>");
			} catch (IOException e) {
				logger.log(Level.WARNING, e.getLocalizedMessage(), e);
			}
		}
	}


	/**
	 * Writes status for an completed update to the "query profile" tracing system.
	 *
	 * @param sql          The SQL statement that was ran
	 * @param startTime    The start time from the call to System.currentTimeMillis()
	 * @param numRows      Number of affected rows
	 * @param args         The parms (if any)
	 */
	protected static void addUpdateStats(CharSequence sql, long startTime, int numRows, Object... args) {

		if (isProfiling()) {
			dbStats.get().addSqlStats(sql.toString(), startTime, numRows, args);
		}
		if (isLogging()) {
			try {
				dbLog.get().write(
						"<div class='sqltrace'>"+ sql +
						" (time="+ StringUtils.getTimeStringShort(System.currentTimeMillis()-startTime) +
						", rows=["+ numRows +"]"+
						(args==null ? "" : ", parms=["+ StringUtils.join(args, ",") +"]") +
						")</div>");
			} catch (IOException e) {
				logger.log(Level.WARNING, e.getLocalizedMessage(), e);
			}
		}
	}


	/**
	 * Writes stats for a batch execution to the "query profile" tracing system.
	 *
	 * @param sql          The SQL statement that was ran
	 * @param startTime    The start time from the call to System.currentTimeMillis()
	 * @param numRows      Number of affected rows
	 */
	protected static void addBatchStats(CharSequence sql, long startTime, int numRows) {
		if (isProfiling()) {
			dbStats.get().addBatchStats(sql.toString(), startTime, numRows);
		}
	}


	//--- Temp table helper methods ---------------------

	/**
	 * Declares a global temporary table for this session.  On z/OS an already declared
	 * table is reused (and emptied); elsewhere it is replaced.
	 *
	 * @param table The name of the temporary table
	 * @param preserveRow Whether rows should be preserved past commits
	 * @param columns
	 */
	public static void declareGlobalTempTable(String table, boolean preserveRow, String... columns) {

		boolean create = true;

		//Since DB2 on zOS doesn't have "if not exists", we have to create the table only if
		//it cannot be described to determine it already exists
		if (getInfo().isDb2Zos()) {
			// On z/OS, an existing table is found by querying it; any failure means it must be
			// declared.
			try {
				query("select * from SESSION."+ table +" optimize for 1 row");
				update("delete from SESSION."+ table, Boolean.FALSE, Boolean.FALSE);
				create = false;
			} catch (SQLRuntimeException sqle) {}
		}

		//Configure and run the DDL
		if (create) {
			update("declare global temporary table "+ table +"("+ StringUtils.join(columns, ", ") + ")"+
					(getInfo().isDb2Zos() ? "" : " not logged with replace") +
					" on commit "+ (preserveRow ? "preserve" : "delete") +" rows");

			//If we didn't need to recreate the table, then we probably want to at least empty it out
		} else if (preserveRow) {
			update(DbFlags.AC, "delete from SESSION."+ table);
		}

		return;
	}
}
