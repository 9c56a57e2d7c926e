package com.ibm.dmh.msg;

import java.text.MessageFormat;

/**
 * The program's messages; each method gives the text of one message, with its id first.
 */
public class MsgMgr {

    private static String msg(String id, String text, Object... args) {
        return id + ": " + MessageFormat.format(text, args);
    }

    /** A configured database access method is not known. */
    public static String dmh7882e(String accessMethod) {
        return msg("DMH7882E", "The database access method [{0}] is not valid; use DATASOURCE or JDBC.", accessMethod);
    }

    /** No configured database access method succeeded. */
    public static String dmh7883e() {
        return msg("DMH7883E", "The database could not be accessed with any of the configured access methods.");
    }

    /** The driver holds no cursors over a commit. */
    public static String dmh7910e() {
        return msg("DMH7910E", "The database driver does not keep cursors open across a commit (cursor holdability).");
    }

    /** The database of the URL does not exist (SQLCODE -1013). */
    public static String dmh5983e(String url) {
        return msg("DMH5983E", "The database [{0}] could not be found.", url);
    }

    /** The user could not sign on (SQLCODE -1403, -30082, -922). */
    public static String dmh5984e(String user) {
        return msg("DMH5984E", "The user [{0}] could not be authenticated to the database.", user);
    }

    /** The user may not read the tables (SQLCODE -551). */
    public static String dmh5985e() {
        return msg("DMH5985E", "The user is not authorized to access the database tables.");
    }

    /** The tables of the schema are missing (SQLCODE -204). */
    public static String dmh7884e() {
        return msg("DMH7884E", "The database tables were not found in the schema.");
    }

    /** Any other database error. */
    public static String dmh5986e(String sqlCode) {
        return msg("DMH5986E", "A database error occurred, SQLCODE [{0}].", sqlCode);
    }
}
