package com.ibm.wsaa.util;

/**
 * Error of PasswordCipherUtil. The reason is 1 when no bytes were produced and 4 when the crypto
 * algorithm is missing or not supported.
 */
public class SecurityException extends Exception {

    private static final long serialVersionUID = 1L;

    public SecurityException(int reason) {
        // Any reason other than 1 or 4 keeps its number in the message.
        super(reason == 4 ? "Crypto algorithm missing or not supported"
            : reason == 1 ? "No bytes were produced" : "Security error " + reason);
    }
}
