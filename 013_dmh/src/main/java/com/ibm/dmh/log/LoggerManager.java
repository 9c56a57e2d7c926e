package com.ibm.dmh.log;

import java.util.logging.Logger;

/**
 * The program's loggers.
 */
public class LoggerManager {

    /** The main logger, "com.ibm.dmh", set up by the java.util.logging configuration. */
    public static Logger getMainLogger() {
        return Logger.getLogger("com.ibm.dmh");
    }
}
