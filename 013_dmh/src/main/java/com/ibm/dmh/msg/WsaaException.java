package com.ibm.dmh.msg;

/**
 * An error reported to the user with a message of MsgMgr.
 */
public class WsaaException extends Exception {

    private static final long serialVersionUID = 1L;

    public WsaaException(String message) {
        super(message);
    }

    public WsaaException(String message, Throwable cause) {
        super(message, cause);
    }
}
