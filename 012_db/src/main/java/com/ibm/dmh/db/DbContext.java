/*
 * Holds the state of one connection: the connection, its credentials, statistics and log writer,
 * and caches of prepared statements, open result sets, key generators and locked tables.
 * closeContext closes whatever the caches still hold, then commits and closes the connection.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.log.LoggerManager;

import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class DbContext {
	protected Connection c;
	protected String user;
	protected String pw;
	protected DbStats dbStats;
	protected Writer dbLog;

	private Logger logger = LoggerManager.getMainLogger();

	/**
	 * Reusable statements are kept under a string key so they can be found again; non-reusable
	 * statements and result sets are only tracked so that they can be closed.
	 */
	protected Map<String, DbPreparedStatement> psReusableCache = new HashMap<String, DbPreparedStatement>();
	protected Set<DbPreparedStatement> psNonReusableCache = new HashSet<DbPreparedStatement>();
	protected Set<DbResultSet> rsCache = new HashSet<DbResultSet>();
	protected Map<String, PrimaryKeyGenerator> pkCache = new HashMap<String, PrimaryKeyGenerator>();
	protected Set<String> lockedTables = new HashSet<String>();

	protected DbContext(Connection c, String user, String pw) {
		this.c = c;
		this.user = user;
		this.pw = pw;
	}

	protected void closeContext() throws SQLException {
		for (DbPreparedStatement ps : psReusableCache.values()) {
			ps.close();
		}

		// Result sets and non-reusable statements still open at this point were never closed by
		// their users, so each one is logged with its SQL and then closed.
		int size = rsCache.size();

		if (size > 0) {
			logger.warning("[" + size
					+ "] result sets were not closed during the call to DbAdmin.close(Connection).");
			int i = 1;

			for (DbResultSet rs : rsCache) {
				logger.warning("\t[SQL-" + i++ + "] - " + rs.sql);
				rs.close();
			}
		}

		size = psNonReusableCache.size();
		if (size > 0) {
			logger.warning("[" + size
					+ "] non-reusable prepared statements were not closed during the call to DbAdmin.close(Connection)."
					);

			int i = 1;
			for (DbPreparedStatement ps : psNonReusableCache) {
				logger.warning("\t[SQL-" + i++ + "] - " + ps.sql);
				ps.close();
			}
		}

		// Pending work is committed, not rolled back, before the connection is closed; a
		// connection that is already closed is left alone.
		if (!c.isClosed()) {
			c.commit();
			c.close();
		}

	}

}
