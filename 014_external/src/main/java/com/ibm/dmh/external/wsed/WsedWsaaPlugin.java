package com.ibm.dmh.external.wsed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shared instance of the WSAA client library; writes its messages to the
 * "com.ibm.dmh.external.wsed" logger.
 */
public class WsedWsaaPlugin {
    private static final WsedWsaaPlugin DEFAULT = new WsedWsaaPlugin();

    private final Logger logger = Logger.getLogger("com.ibm.dmh.external.wsed");

    public static WsedWsaaPlugin getDefault() {
        return DEFAULT;
    }

    /**
     * The throwable goes to the logger unchanged; null is accepted and logs the message without a
     * stack trace.
     */
    public void writeMsg(Level level, String message, Throwable t) {
        logger.log(level, message, t);
    }
}
